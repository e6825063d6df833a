/*
 * Shows a confederation's World Cup qualifying standings and match list in a tabbed pager, loaded
 * from the FIFA server chosen by the "campeonato" intent extra. onCreate reads the extras, starts
 * the FichaCartola background task and then builds the tabs. The task's onPreExecute shows a
 * cancellable loading dialog. doInBackground picks two endpoints, fetches them and parses the
 * results into the classificacao and tabelaCopaDoMundo fields. onPostExecute, back on the UI
 * thread, groups the standings and hands them and the matches to the pager adapter. An exception
 * while loading sets classificacao to null, and onPostExecute then shows an error dialog whose OK
 * goes back; the dialog and task are kept in fields so onDestroy can pass them to encerraCarga.
 */
package br.com.draledor.Telas.FormPadrao;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.MenuItem;
import android.view.WindowManager;

import br.com.draledor.Adapters.PagerAdapterPrincipalCampeonato;
import br.com.draledor.Model.Classificacao;
import br.com.draledor.Model.GrupoCopaDoMundo;
import br.com.draledor.Model.ServidoresEnderecos;
import br.com.draledor.Model.Tabela;
import br.com.draledor.Model.TabelaCopaDoMundo;
import br.com.draledor.R;
import br.com.draledor.Regras.FuncoesBo;

import com.google.gson.GsonBuilder;

import java.util.ArrayList;

import org.json.JSONObject;

public class FormPadraoFifa extends FormPadrao implements TabLayout.OnTabSelectedListener {

    /**
     * Created in onPreExecute and shared with the task's progress updates, onPostExecute, erro()
     * and onDestroy; it is null until the task starts.
     */
    private ProgressDialog progressDialog;
    /**
     * Kept so onDestroy can hand the running load to encerraCarga.
     */
    private FichaCartola tarefaFicha;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private PagerAdapterPrincipalCampeonato pagerAdapter;
    private String campeonato = null;
    private String nomeCampeonato;
    /**
     * Replaced by the parsed result in doInBackground and set to null on any exception;
     * onPostExecute treats null here, or null groups, as the failure signal.
     */
    GrupoCopaDoMundo classificacao = new GrupoCopaDoMundo();
    /**
     * Filled in doInBackground alongside classificacao; its match list is passed to the adapter
     * for the table tab.
     */
    TabelaCopaDoMundo tabelaCopaDoMundo = new TabelaCopaDoMundo();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form_padrao_fifa);

        // Without extras campeonato stays null; the first comparison in doInBackground then
        // throws, which is caught and leads to erro().
        if (getIntent().getExtras() != null){
            campeonato = getIntent().getStringExtra("campeonato");
            nomeCampeonato = getIntent().getStringExtra("nomeCampeonato");
        }

        FuncoesBo.getInstance().Cabecalho(getSupportActionBar(), nomeCampeonato, getResources());

        this.carregaPropagandas();
        // execute() runs onPreExecute synchronously here, so the loading dialog exists before the
        // tabs are built. onPostExecute is posted to the UI thread and cannot run until onCreate
        // returns, by which time carregaTabelaLigaCampeoes has set tabLayout and viewPager.
        tarefaFicha = new FichaCartola();
        tarefaFicha.execute();
        this.carregaTabelaLigaCampeoes();
    }

    /**
     * Efeito do botão voltar
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, including the action bar's up arrow, goes back.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Keeps the pager in step with the tab; the other direction is wired in onPostExecute
        // through TabLayoutOnPageChangeListener.
        viewPager.setCurrentItem(tab.getPosition());
        Log.i("PASSOU_POR_AQUI", "onTabSelected");
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }


    //Cria as tabs para a tabela e a classificação
    public void carregaTabelaLigaCampeoes() {
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        tabLayout.setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        //Adiciona as tabs com o icones da Classificação e Tabela
        tabLayout.addTab(tabLayout.newTab().setIcon(R.mipmap.classificacao));
        tabLayout.addTab(tabLayout.newTab().setIcon(R.mipmap.tabela));
        // Three tabs are added, and onPostExecute passes getTabCount() (3) to the adapter, so
        // adding or removing a tab here changes how many pages the adapter is told to build.
        tabLayout.addTab(tabLayout.newTab().setIcon(R.mipmap.logo1));

        //Ajusta o tabLayout em tela inteira
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // Only looked up here; the adapter is attached later, once the data has loaded.
        viewPager = (ViewPager) findViewById(R.id.pager);
        tabLayout.setOnTabSelectedListener(this);
    }

    //Caso de erro na API não deixa o usuário ficar na tela e o joga para trás.
    private void erro() {
        try {
            // The loading dialog is closed before the alert is shown over it.
            progressDialog.dismiss();
            AlertDialog.Builder builder = FuncoesBo.getInstance().Alerta(FormPadraoFifa.this);
            builder.setMessage("Não foi possível carregar os dados. Tente novamente")
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            try {
                                // An IllegalStateException from the back navigation is printed
                                // rather than propagated out of the click.
                                onBackPressed();

                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                            }
                        }
                    });

            AlertDialog dialog = builder.create();
            if (dialog != null)
                dialog.show();

        } catch (WindowManager.BadTokenException e) {
            // BadTokenException is raised when the activity's window is no longer valid, for
            // example after it finished before the load failed; the alert is then skipped and only
            // logged.
            Log.i("ERRO", e.getMessage());
        }
    }

    //Faz a consulta na API da FIFA, para trazer a classificação e a tabela de jogos da eliminatória
    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy so the task and dialog are handed over while the activity
        // still exists.
        encerraCarga(tarefaFicha, progressDialog);
        super.onDestroy();
    }

    /**
     * Background loader for this screen; it runs once per onCreate and writes its results into the
     * outer activity's fields.
     */
    public class FichaCartola extends AsyncTask<Void, String, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = FuncoesBo.getInstance().showLoadingDialog(FormPadraoFifa.this);
            // Cancelling interrupts the fetch through cancel(true) and leaves the screen; a
            // cancelled AsyncTask does not get onPostExecute, so no error alert follows.
            progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE,
                    "Cancelar", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            FichaCartola.this.cancel(true);
                            onBackPressed();
                            finish();
                        }
                    });
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Both fetches run one after the other, and each publishProgress call updates the
            // dialog text before its request.
            try {
                String retornoClassificacao = null;
                String retornoTabela = null;

                //Escolhe os endereços da API conforme a confederação selecionada
                if (FormPadraoFifa.this.campeonato.equals(FuncoesBo.getInstance().AFRICA())) {
                    publishProgress("Classificação....");
                    retornoClassificacao = FuncoesBo.getInstance().getJSONFromAPI(ServidoresEnderecos.SERVIDOR_FIFA + "api/wc/2018/confed/CAF/en");
                    publishProgress("Tabela de jogos....");
                    retornoTabela = FuncoesBo.getInstance().getJSONFromAPI(ServidoresEnderecos.SERVIDOR_FIFA + "api/wc/2018/confed/CAF/phase/276412/matches/en");
                } else if (FormPadraoFifa.this.campeonato.equals(FuncoesBo.getInstance().ASIA())) {
                    publishProgress("Classificação....");
                    retornoClassificacao = FuncoesBo.getInstance().getJSONFromAPI(ServidoresEnderecos.SERVIDOR_FIFA + "api/wc/2018/confed/AFC/en");
                    publishProgress("Tabela de jogos....");
                    retornoTabela = FuncoesBo.getInstance().getJSONFromAPI(ServidoresEnderecos.SERVIDOR_FIFA + "api/wc/2018/confed/AFC/phase/275175/matches/en");
                } else if (FormPadraoFifa.this.campeonato.equals(FuncoesBo.getInstance().EUROPA())) {
                    publishProgress("Classificação....");
                    retornoClassificacao = FuncoesBo.getInstance().getJSONFromAPI(ServidoresEnderecos.SERVIDOR_FIFA + "api/wc/2018/confed/UEFA/en");
                    publishProgress("Tabela de jogos....");
                    retornoTabela = FuncoesBo.getInstance().getJSONFromAPI(ServidoresEnderecos.SERVIDOR_FIFA + "api/wc/2018/confed/UEFA/phase/276483/matches/en");
                } else if (FormPadraoFifa.this.campeonato.equals(FuncoesBo.getInstance().NORTECENTRALAMERICA())) {
                    publishProgress("Classificação....");
                    retornoClassificacao = FuncoesBo.getInstance().getJSONFromAPI(ServidoresEnderecos.SERVIDOR_FIFA + "api/wc/2018/confed/CONCACAF/en");
                    publishProgress("Tabela de jogos....");
                    retornoTabela = FuncoesBo.getInstance().getJSONFromAPI(ServidoresEnderecos.SERVIDOR_FIFA + "api/wc/2018/confed/CONCACAF/phase/276449/matches/en");
                } else if (FormPadraoFifa.this.campeonato.equals(FuncoesBo.getInstance().SULAMERICA())) {
                    publishProgress("Classificação....");
                    retornoClassificacao = FuncoesBo.getInstance().getJSONFromAPI(ServidoresEnderecos.SERVIDOR_FIFA + "api/wc/2018/confed/CONMEBOL/en");
                    publishProgress("Tabela de jogos....");
                    retornoTabela = FuncoesBo.getInstance().getJSONFromAPI(ServidoresEnderecos.SERVIDOR_FIFA + "api/wc/2018/confed/CONMEBOL/phase/276453/matches/en");
                } else if (FormPadraoFifa.this.campeonato.equals(FuncoesBo.getInstance().OCEANIA())) {
                    publishProgress("Classificação....");
                    retornoClassificacao = FuncoesBo.getInstance().getJSONFromAPI(ServidoresEnderecos.SERVIDOR_FIFA + "api/wc/2018/confed/OFC/en");
                    publishProgress("Tabela de jogos....");
                    retornoTabela = FuncoesBo.getInstance().getJSONFromAPI(ServidoresEnderecos.SERVIDOR_FIFA + "api/wc/2018/confed/OFC/phase/276475/matches/en");
                }

                // Parsing runs only when this check passes; otherwise both fields keep their
                // previous values.
                if (FormPadraoFifa.this.classificacao != null && retornoTabela != null) {
                    JSONObject jsonObjectClassificacao = new JSONObject(retornoClassificacao);
                    JSONObject jsonObjectTabela = new JSONObject(retornoTabela);

                    // With excludeFieldsWithoutExposeAnnotation only @Expose-annotated model
                    // fields are filled; the standings come from the "data" object, while the
                    // match list is parsed from the whole response.
                    FormPadraoFifa.this.classificacao = new GsonBuilder().excludeFieldsWithoutExposeAnnotation()
                            .create().fromJson(jsonObjectClassificacao.getJSONObject("data").toString(), GrupoCopaDoMundo.class);

                    FormPadraoFifa.this.tabelaCopaDoMundo = new GsonBuilder().excludeFieldsWithoutExposeAnnotation()
                            .create().fromJson(jsonObjectTabela.toString(), TabelaCopaDoMundo.class);

                    // Team badges are resolved here, off the UI thread, from the two team names of
                    // each match.
                    for (Tabela t : FormPadraoFifa.this.tabelaCopaDoMundo.getData()) {

                        t.setImagemMandante(FuncoesBo.getInstance().getImagemClube(t.getMandante(), getResources()));
                        t.setImagemVisitante(FuncoesBo.getInstance().getImagemClube(t.getVisitante(), getResources()));

                    }

                }

            } catch (IllegalArgumentException ex) {
                // Any exception while fetching or parsing sets classificacao to null, so
                // onPostExecute reports the failure.
                ex.printStackTrace();
                FormPadraoFifa.this.classificacao = null;
            } catch (Exception ex) {
                ex.printStackTrace();
                FormPadraoFifa.this.classificacao = null;
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
            if (values != null) {
                // Each publishProgress call passes one string, so values[0] is the whole message.
                progressDialog.setMessage(values[0]);
            }
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            try {
                super.onPostExecute(aVoid);
                // Success needs both a parsed object and its group list; otherwise the dialog is
                // closed and erro() shows the alert.
                if (FormPadraoFifa.this.classificacao != null && FormPadraoFifa.this.classificacao.getGroups() != null) {

                    ArrayList<ArrayList<Classificacao>> classificacaoes = new ArrayList<>();

                    // Each standing row is tagged with its group name and team badge, so the list
                    // pages can show them without the group object.
                    for (Classificacao c : FormPadraoFifa.this.classificacao.getGroups()){
                        for (Classificacao cs : c.getStandings()){
                            cs.setGrupo(c.getC_GroupName_pt());
                            cs.setImagem(FuncoesBo.getInstance().getImagemClube(cs.getC_Team_pt(), getResources()));
                        }
                    }

                    // Builds one standings list per group, in group order; for example, two groups
                    // of four teams give an outer list of two lists with four rows each.
                    for (int i = 0; i < FormPadraoFifa.this.classificacao.getGroups().size(); i++){
                        classificacaoes.add(FormPadraoFifa.this.classificacao.getGroups().get(i).getStandings());
                    }

                    // The adapter receives the tab count, the campeonato id, the grouped standings
                    // and the match list from tabelaCopaDoMundo.
                    pagerAdapter = new PagerAdapterPrincipalCampeonato(getSupportFragmentManager(),
                            tabLayout.getTabCount(), FormPadraoFifa.this.campeonato, classificacaoes, tabelaCopaDoMundo.getData());
                    viewPager.setAdapter(pagerAdapter);
                    // Swiping to a page selects the matching tab, which pairs with onTabSelected.
                    viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

                } else {
                    if (progressDialog != null && progressDialog.isShowing())
                        progressDialog.dismiss();

                    erro();
                }

                // Also reached on success, closing the loading dialog once the pager has its
                // adapter.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

            } catch (IllegalArgumentException ex) {
                // An IllegalArgumentException raised in this method is only printed, and the
                // screen stays as it is.
                ex.printStackTrace();

            }

        }
    }
}
