/*
 * Loads a set of data in the background and shows it on a tabbed, swipeable screen. onCreate reads
 * the club and the advanced-user flag from the intent extras, builds the tabs to match, then
 * starts FichaCartola. Its doInBackground fills this activity's fields: status, highlights, scored
 * players and a lineup, plus leagues and their clubs for advanced users. Meanwhile, progress
 * messages update a loading dialog. onPostExecute then passes those fields to PagerAdapterCartola,
 * or shows an error alert and leaves the screen. Tab clicks move the ViewPager, and a page-change
 * listener moves the tabs back, so the two stay in step.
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
import android.view.MenuItem;

import br.com.draledor.Adapters.PagerAdapterCartola;
import br.com.draledor.Helpers.DatabaseHelper;
import br.com.draledor.Model.Atleta;
import br.com.draledor.Model.Clube;
import br.com.draledor.Model.Destaque;
import br.com.draledor.Model.EscalacaoCartola;
import br.com.draledor.Model.Ligas;
import br.com.draledor.Model.Noticia;
import br.com.draledor.Model.StatusCartola;
import br.com.draledor.R;
import br.com.draledor.Regras.CartolaBo;
import br.com.draledor.Regras.ConfiguracaoBo;
import br.com.draledor.Regras.FuncoesBo;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.sql.SQLException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own tab listener, so tab clicks arrive at onTabSelected below.
 */
public class FormPadraoCartola extends FormPadrao implements TabLayout.OnTabSelectedListener {


    private TabLayout tabLayout;
    private PagerAdapterCartola pagerAdapter;
    private ViewPager viewPager;
    private ProgressDialog progressDialog;
    /**
     * Kept in a field so onDestroy can pass the running load to encerraCarga.
     */
    private FichaCartola tarefaFicha;
    private StatusCartola statusCartola;
    /**
     * These lists are written on the background thread and read in onPostExecute. Setting
     * destaques to null is how a failed load is signalled.
     */
    private ArrayList<Destaque> destaques = new ArrayList<>();
    private ArrayList<Noticia> noticias = new ArrayList<>();
    private ArrayList<Atleta> escacalao = new ArrayList<>();
    private ArrayList<Atleta> escacalaoRodadaAtual = new ArrayList<>();
    private Clube clube = new Clube();
    /**
     * Scored-player data is fetched once, then reused both to build the lineup and by the pager
     * adapter.
     */
    private JSONObject pontuadoses;
    /**
     * Stays false unless the extras say otherwise. It decides the tab count, which requests run
     * and which adapter constructor is used.
     */
    private Boolean ehUsuarioAvancado = false;
    private ArrayList<Ligas> ligases = new ArrayList<>();
    private ArrayList<Clube> clubes = new ArrayList<>();
    /**
     * Starts as "1". A saved lineup that carries the key overwrites it, and it is also handed to
     * the adapter for advanced users.
     */
    private String esquema = "1";
    /**
     * Stays 0 when there is no saved lineup or it has no captain key.
     */
    private int capitao;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form_padrao_cartolafc);
        FuncoesBo.getInstance().Cabecalho(getSupportActionBar(), "Cartola inf", getResources());
        carregaPropagandas();

        // When there are no extras, clube stays an empty Clube and the flag stays false.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            clube = (Clube) bundle.getSerializable("CLUBE");
            ehUsuarioAvancado = bundle.getBoolean("USUARIOAVANCADO");
        }
        // Must run before addOnPageChangeListener and before the task, because it is what assigns
        // tabLayout and viewPager.
        carregaTabelaCartola();
        tarefaFicha = new FichaCartola();
        tarefaFicha.execute();
        // Swiping the pager selects the matching tab. Together with onTabSelected, this keeps tabs
        // and pages in sync in both directions.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // A tab index maps directly to a page index, because the adapter is created with
        // tabLayout.getTabCount() pages.
        viewPager.setCurrentItem(tab.getPosition());
    }


    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Basic users get three tabs. Advanced users get five: the same three plus a league tab and a
     * second lineup tab. The adapter later sizes itself from this count, so both must agree.
     */
    private void carregaTabelaCartola() {
        if (!ehUsuarioAvancado) {
            tabLayout = (TabLayout) findViewById(R.id.tab_layout);
            tabLayout.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            tabLayout.addTab(tabLayout.newTab().setIcon(R.mipmap.cartola));
            tabLayout.addTab(tabLayout.newTab().setIcon(R.mipmap.escalacao));
            tabLayout.addTab(tabLayout.newTab().setIcon(R.mipmap.destaque));
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
            viewPager = (ViewPager) findViewById(R.id.pager);
            tabLayout.setOnTabSelectedListener(this);
        } else {
            tabLayout = (TabLayout) findViewById(R.id.tab_layout);
            tabLayout.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            tabLayout.addTab(tabLayout.newTab().setIcon(R.mipmap.cartola));
            tabLayout.addTab(tabLayout.newTab().setIcon(R.mipmap.escalacao));
            tabLayout.addTab(tabLayout.newTab().setIcon(R.mipmap.destaque));
            tabLayout.addTab(tabLayout.newTab().setIcon(R.mipmap.liga));
            tabLayout.addTab(tabLayout.newTab().setIcon(R.mipmap.escalacao));
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
            viewPager = (ViewPager) findViewById(R.id.pager);
            tabLayout.setOnTabSelectedListener(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy, so the task and its dialog are handed over while the
        // activity is still alive.
        encerraCarga(tarefaFicha, progressDialog);
        super.onDestroy();
    }

    /**
     * A non-static inner class, so it reads and writes the activity's fields directly, from both
     * the UI thread and the worker thread.
     */
    public class FichaCartola extends AsyncTask<Void, String, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = FuncoesBo.getInstance().showLoadingDialog(FormPadraoCartola.this);
            // Cancel dismisses the dialog, cancels the task with interruption, and leaves the
            // screen. After cancel(true), AsyncTask skips onPostExecute.
            progressDialog.setButton(ProgressDialog.BUTTON_NEGATIVE, "Cancelar", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    FichaCartola.this.cancel(true);
                    FormPadraoCartola.this.onBackPressed();
                    finish();
                }
            });

            progressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            // This only becomes true if every remote step completes. Any exception caught below
            // leaves it false.
            boolean carregou = false;
            try {
                publishProgress("Status cartola....");
                statusCartola = CartolaBo.getInstance().getStatus();
                publishProgress("Destaques....");
                destaques = CartolaBo.getInstance().getDestaques(getResources());
                publishProgress("Notícias....");
                publishProgress("Pontuadores....");
                pontuadoses = FuncoesBo.getInstance().postPontuadosCartola();

                // The club's image is downloaded from its profile photo value before the lineup is
                // requested.
                clube.setImagem(FuncoesBo.getInstance().getImagem(clube.getFoto_perfil()));
                publishProgress("Escalação....");
                // For advanced users, the lineup is looked up by the id in the saved
                // configuration. Otherwise it is looked up by the club slug from the extras.
                if (ehUsuarioAvancado) {
                    escacalao = CartolaBo.getInstance().getEscalacaoComChave(pontuadoses, ConfiguracaoBo.getInstance().CarregaConfiguracoes(getApplicationContext()).getIdCartola());
                } else {
                    escacalao = CartolaBo.getInstance().getEscalacao(pontuadoses, clube.getSlug());
                }
                // Failures reading the locally saved lineup are caught here, so they do not abort
                // the remote load. escacalaoRodadaAtual then keeps its previous value, which
                // starts as an empty list.
                try {
                    escacalaoRodadaAtual = getEscacalao();
                } catch (SQLException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (ehUsuarioAvancado) {
                    publishProgress("Ligas....");
                    ligases = CartolaBo.getInstance().getLigas(ConfiguracaoBo.getInstance().CarregaConfiguracoes(getApplicationContext()).getIdCartola());
                    publishProgress("Clube ligas....");
                    // One request is made per league, and each league is given its own clubs list.
                    if (ligases != null) {
                        for (Ligas l : ligases) {
                            clubes = CartolaBo.getInstance().getClubesLiga(l.getSlug(), ConfiguracaoBo.getInstance().CarregaConfiguracoes(getApplicationContext()).getIdCartola());
                            l.setClubes(clubes);
                        }
                    }
                }
                carregou = true;
            } catch (InterruptedIOException e) {
                e.printStackTrace();
            } catch (ConnectException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A failed load is marked by nulling destaques, which both branches of onPostExecute
            // check.
            if (!carregou) {
                destaques = null;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            try {
                // Advanced users also need non-null leagues. The saved lineup is preferred when it
                // is non-empty. For example, 12 saved athletes are shown as they are, but an empty
                // saved array falls back to the remote escacalao.
                if(ehUsuarioAvancado) {
                    if (destaques != null && noticias != null && escacalao != null && ligases != null) {
                        pagerAdapter = new PagerAdapterCartola(getSupportFragmentManager(), tabLayout.getTabCount(), destaques, noticias, escacalao, statusCartola, clube, clube.getSlug(), pontuadoses, ehUsuarioAvancado, ligases, escacalaoRodadaAtual.size()>0?escacalaoRodadaAtual:escacalao, esquema, capitao);
                        viewPager.setAdapter(pagerAdapter);
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    } else {
                        // The error alert is only raised while the loading dialog is still
                        // showing, so a dialog closed earlier suppresses it.
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                            erro();
                        }
                    }
                }else{
                    if (!ehUsuarioAvancado) {
                        if (destaques != null && noticias != null && escacalao != null) {
                            // This shorter constructor, used for basic users, takes no leagues,
                            // current lineup, scheme or captain.
                            pagerAdapter = new PagerAdapterCartola(getSupportFragmentManager(), tabLayout.getTabCount(), destaques, noticias, escacalao, statusCartola, clube, clube.getSlug(), pontuadoses, ehUsuarioAvancado);
                            viewPager.setAdapter(pagerAdapter);
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        } else {
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                                erro();
                            }
                        }
                    }
                }

            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
            // Each publishProgress call passes a single message, so only the first value is shown.
            if (values != null) {
                progressDialog.setMessage(values[0]);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the action bar home button, goes back.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    private void erro() {
        progressDialog.dismiss();
        // The alert's only button, OK, navigates back, so a failed load always ends by leaving the
        // screen.
        AlertDialog.Builder builder = FuncoesBo.getInstance().Alerta(this);
        builder.setMessage("Não foi possível carregar os dados. Tente novamente")
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        FormPadraoCartola.this.onBackPressed();
                    }
                })
        ;
        AlertDialog dialog = builder.create();
        if (dialog != null) {
            dialog.show();
        }
    }

    // Usa a última escalação salva; sem nenhuma salva, monta uma vazia conforme o esquema
    private ArrayList<Atleta> getEscacalao() throws SQLException, JSONException {

        // Reads every saved row and treats the last one, in query order, as the most recent.
        ArrayList<EscalacaoCartola> escalacaoCartolas = (ArrayList<EscalacaoCartola>) DatabaseHelper.getInstace(getApplicationContext()).getEscalacaoCartolaDao().queryForAll();
        ArrayList<Atleta> atletaRodadaAtual;
        if (escalacaoCartolas.size() > 0) {
            EscalacaoCartola escalacaoCartola = escalacaoCartolas.get(escalacaoCartolas.size() - 1);
            JSONObject jsonObject = new JSONObject(escalacaoCartola.getEscalacao());
            // The key text is checked first, so a missing key keeps esquema at "1" and capitao at
            // 0.
            if (jsonObject.toString().contains("esquema")) {
                esquema = jsonObject.getString("esquema");
            }
            if (jsonObject.toString().contains("capitao")) {
                capitao = jsonObject.getInt("capitao");
            }

            JSONArray jsonArray = new JSONArray();
            // The "escalacao" array is required. If it is missing, a JSONException propagates to
            // the catch around the call in doInBackground.
            jsonArray = jsonObject.getJSONArray("escalacao");


            atletaRodadaAtual = new ArrayList<>();
            // Each field is copied only when its key exists on that entry, so absent fields keep
            // their Atleta defaults. Scouts are stored twice: once parsed through getScouts and
            // once as the raw JSON object.
            for (int i = 0; i < jsonArray.length(); i++) {
                Atleta atleta = new Atleta();
                if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("nome", jsonArray.getJSONObject(i).keys())) {
                    atleta.setNome(jsonArray.getJSONObject(i).getString("nome"));
                }

                if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("posicao", jsonArray.getJSONObject(i).keys())) {
                    atleta.setPosicao(jsonArray.getJSONObject(i).getString("posicao"));
                }

                if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("apelido", jsonArray.getJSONObject(i).keys())) {
                    atleta.setApelido(jsonArray.getJSONObject(i).getString("apelido"));
                }

                if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("atleta_id", jsonArray.getJSONObject(i).keys())) {
                    atleta.setAtleta_id(jsonArray.getJSONObject(i).getString("atleta_id"));
                }

                if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("scouts", jsonArray.getJSONObject(i).keys())) {
                    atleta.setScouts(FuncoesBo.getInstance().getScouts(jsonArray.getJSONObject(i).getJSONObject("scouts")));
                    atleta.setjScout(jsonArray.getJSONObject(i).getJSONObject("scouts"));
                }

                if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("clube", jsonArray.getJSONObject(i).keys())) {
                    atleta.setClube(jsonArray.getJSONObject(i).getString("clube"));
                }

                if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("jogos", jsonArray.getJSONObject(i).keys())) {
                    atleta.setJogos(jsonArray.getJSONObject(i).getString("jogos"));
                }

                if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("media", jsonArray.getJSONObject(i).keys())) {
                    atleta.setMedia(jsonArray.getJSONObject(i).getString("media"));
                }

                if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("preco_numerico", jsonArray.getJSONObject(i).keys())) {
                    atleta.setPrecoNumerico(jsonArray.getJSONObject(i).getString("preco_numerico"));
                }

                if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("preco_editorial", jsonArray.getJSONObject(i).keys())) {
                    atleta.setPreco_editorial(jsonArray.getJSONObject(i).getString("preco_editorial"));
                }

                if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("status_id", jsonArray.getJSONObject(i).keys())) {
                    atleta.setStatus_id(jsonArray.getJSONObject(i).getString("status_id"));
                }

                if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("status", jsonArray.getJSONObject(i).keys())) {
                    atleta.setStatus(jsonArray.getJSONObject(i).getString("status"));
                }

                if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("pontuacao", jsonArray.getJSONObject(i).keys())) {
                    atleta.setPontuacao(jsonArray.getJSONObject(i).getString("pontuacao"));
                }

                if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("foto", jsonArray.getJSONObject(i).keys())) {
                    atleta.setFoto(jsonArray.getJSONObject(i).getString("foto"));
                }

                atletaRodadaAtual.add(atleta);

            }

        } else {
            // With no saved row, a placeholder lineup is built from esquema, which is still "1"
            // here because only a saved row can change it.
            atletaRodadaAtual = FuncoesBo.getInstance().montarEscalacaoConformeEsquema(esquema);
        }

        return atletaRodadaAtual;
    }


}
