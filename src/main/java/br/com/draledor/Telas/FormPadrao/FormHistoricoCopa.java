/*
 * Shows a World Cup archive screen. onCreate reads the championship extras, sets the header and
 * ads, starts a background task and builds a one-tab TabLayout with a ViewPager. The task fetches
 * the archive list from the FIFA server, then fetches each year's details to attach golden boot
 * and golden ball players, storing everything in the shared historicoCopas field. Back on the main
 * thread, the list is reversed and handed to a pager adapter; if no data loaded, an error alert
 * leads back. The loading dialog's cancel button and onDestroy both end the task.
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
import br.com.draledor.Model.Historico;
import br.com.draledor.Model.HistoricoArtilheiro;
import br.com.draledor.Model.HistoricoCopas;
import br.com.draledor.Model.HistoricoMelhorJogador;
import br.com.draledor.Model.ServidoresEnderecos;
import br.com.draledor.R;
import br.com.draledor.Regras.FuncoesBo;

import com.google.gson.GsonBuilder;

import java.util.Collections;

import org.json.JSONObject;

public class FormHistoricoCopa extends FormPadrao implements TabLayout.OnTabSelectedListener {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private PagerAdapterPrincipalCampeonato pagerAdapter;
    /**
     * Replaced in doInBackground and read in onPostExecute. If the first request returns null,
     * this keeps its initial instance, and onPostExecute's null-data check decides between the
     * pager and the error alert.
     */
    private HistoricoCopas historicoCopas = new HistoricoCopas();
    /**
     * Stays null unless the starting intent carries extras; it is passed unchanged to the pager
     * adapter.
     */
    private String campeonato = null;
    private String nomeCampeonato;
    private ProgressDialog progressDialog;
    private FichaCartola tarefaFicha;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form_padrao_fifa);

        if (getIntent().getExtras() != null) {
            campeonato = getIntent().getStringExtra("campeonato");
            nomeCampeonato = getIntent().getStringExtra("nomeCampeonato");
        }

        FuncoesBo.getInstance().Cabecalho(getSupportActionBar(), nomeCampeonato, getResources());

        carregaPropagandas();

        // Starting the task before the views are looked up works because onPostExecute runs on the
        // main thread and cannot run before onCreate returns. By then tabLayout and viewPager are
        // already assigned.
        tarefaFicha = new FichaCartola();
        tarefaFicha.execute();

        carregaTabelaLigaCampeoes();
    }

    //QUALQUER ITEM DO MENU SELECIONADO VOLTA PARA A TELA ANTERIOR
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

    public void carregaTabelaLigaCampeoes() {
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        tabLayout.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Only this tab is added, so the getTabCount() passed to the adapter in onPostExecute is
        // 1.
        tabLayout.addTab(tabLayout.newTab().setIcon(R.mipmap.historia));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        viewPager = (ViewPager) findViewById(R.id.pager);
        tabLayout.setOnTabSelectedListener(FormHistoricoCopa.this);
    }

    @Override
    protected void onDestroy() {
        // Hands the running task and the loading dialog to the inherited encerraCarga before the
        // activity is destroyed.
        encerraCarga(tarefaFicha, progressDialog);
        super.onDestroy();
    }

    public class FichaCartola extends AsyncTask<Void, String, Void> {

        protected void onPreExecute() {
            super.onPreExecute();

            progressDialog = FuncoesBo.getInstance().showLoadingDialog(FormHistoricoCopa.this);
            // cancel(true) interrupts doInBackground and makes AsyncTask skip onPostExecute, so no
            // adapter is attached to a screen that is closing.
            progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancelar", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    cancel(true);
                    onBackPressed();
                    finish();
                }
            });
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                FuncoesBo funcoesBo = FuncoesBo.getInstance();
                // The first request returns the list of editions. A null reply skips all per-year
                // requests.
                String retornoHistorico = funcoesBo.getJSONFromAPI(ServidoresEnderecos.SERVIDOR_FIFA + "api/wc/archive/pt");

                if (retornoHistorico != null) {
                    JSONObject jsonObject = new JSONObject(retornoHistorico);
                    // Only fields marked with @Expose are filled from the reply.
                    historicoCopas = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().fromJson(jsonObject.toString(), HistoricoCopas.class);

                    // BUSCA OS DETALHES DE CADA ANO PARA PREENCHER ARTILHEIRO E MELHOR JOGADOR
                    for (Historico hist : historicoCopas.getData()) {
                        // Each year has its own try. A failing request or bad reply, including a
                        // null reply that makes the JSONObject constructor throw, leaves only that
                        // year without awards and the loop moves on.
                        try {
                        funcoesBo = FuncoesBo.getInstance();
                        String retornoDetalhesHistorico = funcoesBo.getJSONFromAPI(ServidoresEnderecos.SERVIDOR_FIFA + "api/wc/archive/pt/" + hist.getN_Year());
                        JSONObject dtr = new JSONObject(retornoDetalhesHistorico);

                        // Each level is checked before it is read because getJSONObject throws
                        // when a key is missing. A year whose awards lack goldenBoot skips this
                        // block but still gets its goldenBall check below.
                        if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("data", dtr.keys()) &&
                                FuncoesBo.getInstance().verificaSeTemChaveJsonObject("awards", dtr.getJSONObject("data").keys()) &&
                                FuncoesBo.getInstance().verificaSeTemChaveJsonObject("goldenBoot", dtr.getJSONObject("data").getJSONObject("awards").keys())) {
                            HistoricoArtilheiro historicoArtilheiro = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().fromJson(dtr.getJSONObject("data").getJSONObject("awards").getJSONObject("goldenBoot").toString(), HistoricoArtilheiro.class);
                            hist.setHitoricoArtilheiro(historicoArtilheiro.getPlayers());
                        }

                        if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("data", dtr.keys()) &&
                                FuncoesBo.getInstance().verificaSeTemChaveJsonObject("awards", dtr.getJSONObject("data").keys()) &&
                                FuncoesBo.getInstance().verificaSeTemChaveJsonObject("goldenBall", dtr.getJSONObject("data").getJSONObject("awards").keys())) {
                            HistoricoMelhorJogador historicoMelhorJogador = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().fromJson(dtr.getJSONObject("data").getJSONObject("awards").getJSONObject("goldenBall").toString(), HistoricoMelhorJogador.class);
                            hist.setHistoricoMelhorJogador(historicoMelhorJogador.getPlayers());
                        }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (IllegalArgumentException e) {
                // Errors are only logged. If parsing fails at the list step, historicoCopas keeps
                // its initial instance; if it fails later, the years already processed keep their
                // awards.
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            try {
                if (historicoCopas != null && historicoCopas.getData() != null) {

                    // Reverses the list in place, flipping the server's order, so [a, b, c]
                    // becomes [c, b, a] before it reaches the adapter.
                    Collections.reverse(historicoCopas.getData());

                    pagerAdapter = new PagerAdapterPrincipalCampeonato
                            (getSupportFragmentManager(), tabLayout.getTabCount(), historicoCopas.getData(), campeonato);
                    viewPager.setAdapter(pagerAdapter);
                    // Syncs tab selection when the user swipes. Together with onTabSelected, this
                    // keeps tabs and pages matched in both directions.
                    viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

                } else {
                    // The dialog is closed before the alert so the two do not overlap.
                    if (progressDialog != null && progressDialog.isShowing())
                        progressDialog.dismiss();

                    erro();
                }
                // Runs on both branches. The isShowing guard keeps it from dismissing twice after
                // the error branch has already closed it.
                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    private void erro() {
        try {

            // Reached only from onPostExecute's error branch.
            progressDialog.dismiss();
            AlertDialog.Builder msgErro = FuncoesBo.getInstance().Alerta(FormHistoricoCopa.this);
            msgErro.setMessage("N\u00e3o foi poss\u00edvel carregar os dados. Tente novamente")
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                            try {
                                // Closes the screen when the user acknowledges the error; an
                                // IllegalStateException here is only logged.
                                onBackPressed();
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                            }

                        }
                    });

            AlertDialog alert = msgErro.create();
            if (alert != null)
                alert.show();
        } catch (WindowManager.BadTokenException e) {
            Log.i("ERRO", e.getMessage());
        }
    }

}
