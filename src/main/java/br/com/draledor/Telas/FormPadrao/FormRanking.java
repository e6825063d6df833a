/*
 * Shows two ranking lists, men's and women's, in two pager tabs, reusing the qualifying screen's
 * layout and adapter type. onCreate reads the extras, starts FichaCartola and builds the tabs. The
 * task shows a cancellable loading dialog and fetches one "api/ranking" response in the
 * background. It parses the "data.m" and "data.f" objects into rankingMasculino and
 * rankingFeminino and attaches a badge to each entry. onPostExecute gives both lists to the
 * adapter, or calls erro() if either is null, and that alert's OK goes back.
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
import br.com.draledor.Model.Ranking;
import br.com.draledor.Model.RankingCopaDoMundo;
import br.com.draledor.Model.ServidoresEnderecos;
import br.com.draledor.R;
import br.com.draledor.Regras.FuncoesBo;

import com.google.gson.GsonBuilder;

import org.json.JSONObject;

public class FormRanking extends FormPadrao implements TabLayout.OnTabSelectedListener {

    private ProgressDialog progressDialog;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private PagerAdapterPrincipalCampeonato pagerAdapter;
    private String campeonato = null;
    private String nomeCampeonato;
    /**
     * Replaced in doInBackground by the "m" ranking; onPostExecute treats a null getRanking() on
     * this object as a failure.
     */
    RankingCopaDoMundo rankingMasculino = new RankingCopaDoMundo();
    /**
     * Same role as rankingMasculino, for the "f" ranking.
     */
    RankingCopaDoMundo rankingFeminino = new RankingCopaDoMundo();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form_padrao_fifa);

        if (getIntent().getExtras() != null){
            campeonato = getIntent().getStringExtra("campeonato");
            nomeCampeonato = getIntent().getStringExtra("nomeCampeonato");
        }

        FuncoesBo.getInstance().Cabecalho(getSupportActionBar(), nomeCampeonato, getResources());

        this.carregaPropagandas();
        // onPreExecute runs here synchronously, while onPostExecute waits until onCreate returns,
        // so the tabs and pager built next are ready for it.
        new FichaCartola().execute();
        this.carregaTabelaLigaCampeoes();
    }

    /**
     * Efeito do botão voltar
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        viewPager.setCurrentItem(tab.getPosition());
        Log.i("PASSOU_POR_AQUI", "onTabSelected");
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }


    //Cria as tabs para os rankings masculino e feminino
    private void carregaTabelaLigaCampeoes() {
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        tabLayout.setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        //Adiciona as tabs com o icone da Classificação
        tabLayout.addTab(tabLayout.newTab().setIcon(R.mipmap.classificacao));
        // Both tabs use the same icon; the count of 2 is what the adapter receives through
        // getTabCount().
        tabLayout.addTab(tabLayout.newTab().setIcon(R.mipmap.classificacao));


        //Ajusta o tabLayout em tela inteira
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        viewPager = (ViewPager) findViewById(R.id.pager);
        tabLayout.setOnTabSelectedListener(this);
    }

    //Caso de erro na API não deixa o usuário ficar na tela e o joga para trás.
    private void erro() {
        try {
            // The loading dialog is closed first; a BadTokenException from showing the alert after
            // the window is gone is logged instead.
            progressDialog.dismiss();
            AlertDialog.Builder builder = FuncoesBo.getInstance().Alerta(FormRanking.this);
            builder.setMessage("Não foi possível carregar os dados. Tente novamente")
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            try {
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
            Log.i("ERRO", e.getMessage());
        }
    }

    public class FichaCartola extends AsyncTask<Void, String, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = FuncoesBo.getInstance().showLoadingDialog(FormRanking.this);
            // Cancel stops the fetch and leaves the screen; a cancelled AsyncTask skips
            // onPostExecute, so erro() does not run.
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
            try {
                // One request returns both rankings; a null response skips parsing and leaves both
                // fields as they were.
                String retornoRanking = FuncoesBo.getInstance().getJSONFromAPI(ServidoresEnderecos.SERVIDOR_FIFA + "api/ranking");

                if (retornoRanking != null) {
                    JSONObject jsonObject = new JSONObject(retornoRanking);

                    // Only @Expose fields are read. The men's list comes from data.m and the
                    // women's from data.f, and a missing key throws a JSONException that is
                    // handled below.
                    FormRanking.this.rankingMasculino = new GsonBuilder().excludeFieldsWithoutExposeAnnotation()
                            .create().fromJson(jsonObject.getJSONObject("data")
                                    .getJSONObject("m").toString(), RankingCopaDoMundo.class);

                    FormRanking.this.rankingFeminino = new GsonBuilder().excludeFieldsWithoutExposeAnnotation()
                            .create().fromJson(jsonObject.getJSONObject("data")
                                    .getJSONObject("f").toString(), RankingCopaDoMundo.class);

                    // Badges are looked up by country name, off the UI thread, for every entry of
                    // both lists.
                    for(Ranking r : FormRanking.this.rankingMasculino.getRanking()){

                        r.setImagem(FuncoesBo.getInstance().getImagemClube(r.getC_CountryName_pt(), getResources()));

                    }

                    for(Ranking r : FormRanking.this.rankingFeminino.getRanking()){

                        r.setImagem(FuncoesBo.getInstance().getImagemClube(r.getC_CountryName_pt(), getResources()));

                    }

                }

            } catch (IllegalArgumentException ex) {
                // Exceptions are only printed; the fields keep whatever was assigned before the
                // failure, and onPostExecute judges success from their lists.
                ex.printStackTrace();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Success needs both lists; if either is null, the dialog is closed and erro() shows
            // the alert.
            if (FormRanking.this.rankingMasculino.getRanking() != null && FormRanking.this.rankingFeminino.getRanking() != null) {
                // This adapter constructor takes the two ranking lists before the campeonato id,
                // unlike the one used for standings.
                pagerAdapter = new PagerAdapterPrincipalCampeonato(getSupportFragmentManager(),
                        tabLayout.getTabCount(), rankingMasculino.getRanking(), rankingFeminino.getRanking(), campeonato);
                viewPager.setAdapter(pagerAdapter);
                viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

            }else {
                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();

                erro();
            }

            // Also runs on success to close the loading dialog; an IllegalArgumentException from
            // dismiss is printed.
            if (progressDialog != null && progressDialog.isShowing()) {
                try {
                    progressDialog.dismiss();
                } catch (IllegalArgumentException ex) {
                    ex.printStackTrace();
                }
            }

        }
    }
}
