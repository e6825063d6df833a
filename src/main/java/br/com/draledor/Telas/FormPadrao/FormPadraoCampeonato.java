/*
 * Shows one championship's screen: standings, match table and statistics in swipeable tabs. On
 * creation it checks connectivity, may force a welcome screen, reads the championship's
 * identifiers from the launching intent, builds a two- or four-tab strip depending on the
 * championship id, and starts the background task fichaJogo. That task fetches standings, round
 * data and the current round's games into the activity's fields, reporting each stage in a
 * progress dialog. Back on the UI thread it hands all of that state, plus the tab count, to a
 * pager adapter bound to the ViewPager. Any failure along the way ends in an alert whose OK button
 * leaves the screen. The options menu separately loads the favourite club's crest for this
 * championship.
 */
package br.com.draledor.Telas.FormPadrao;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.WindowManager;

import br.com.draledor.Adapters.PagerAdapterPrincipalCampeonato;
import br.com.draledor.Model.Artilheiro;
import br.com.draledor.Model.Classificacao;
import br.com.draledor.Model.Clube;
import br.com.draledor.Model.DistribuicaoApp;
import br.com.draledor.Model.Facts;
import br.com.draledor.Model.Noticia;
import br.com.draledor.Model.Round;
import br.com.draledor.Model.ServidoresEnderecos;
import br.com.draledor.Model.Tabela;
import br.com.draledor.R;
import br.com.draledor.Regras.ClassificacaoBo;
import br.com.draledor.Regras.ConfiguracaoBo;
import br.com.draledor.Regras.FavoritoBo;
import br.com.draledor.Regras.FuncoesBo;
import br.com.draledor.Regras.TabelaBo;
import br.com.draledor.Telas.Principal.BoasVindasActivity;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.BitmapRequestListener;
import com.stephentuso.welcome.WelcomeHelper;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.sql.SQLException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields below are written by the background task and read by its onPostExecute on the UI thread,
 * so they are only meaningful after a successful load.
 */
public class FormPadraoCampeonato extends FormPadrao implements TabLayout.OnTabSelectedListener {

    /**
     * Flat standings list; in group mode it is the concatenation of every group in
     * classificacaoss.
     */
    private ArrayList<Classificacao> classificacaos = new ArrayList<>();
    /**
     * Standings split by group; assigned only when formaClassificacao is "GRUPO", otherwise it
     * keeps its default and is passed to the adapter as such.
     */
    private ArrayList<ArrayList<Classificacao>> classificacaoss;
    private ArrayList<Artilheiro> artilheiros = new ArrayList<>();
    private ArrayList<Noticia> noticias = new ArrayList<>();
    private ArrayList<Tabela> tabelas;
    private Round rodadaAtual;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private PagerAdapterPrincipalCampeonato pagerAdapter;
    /**
     * Number of rounds kept as text, derived from rounds.size() in the task.
     */
    private String qtdRodada;
    private String campeonato;
    private String nomeCampeonato;
    private String idCampeonato;
    private String formaClassificacao;
    private String formaCampeonato;
    private WelcomeHelper welcomeScreen;
    private ArrayList<Round> rounds;
    private ProgressDialog progressDialog;
    private fichaJogo tarefaFicha;
    private Facts facts = new Facts();
    private ArrayList<Clube> clubesDivisaoAnterior = new ArrayList<>();
    private ArrayList<Clube> clubesDivisaoSuperior = new ArrayList<>();
    private Clube maiorCampeao = new Clube();
    private Clube atualCampeao = new Clube();

    public FormPadraoCampeonato() {
        this.campeonato = null;
        this.idCampeonato = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form_padrao_campeonato);

        // Without a connection nothing is built (no tabs, no task); only the error alert is shown.
        if (FuncoesBo.getInstance().estaConectado(getApplicationContext())) {

            /*--------------------------------------CARREGAMENTO DE CONFIGURAÇÕES---------------------------------------*/

            if (ConfiguracaoBo.getInstance().CarregaConfiguracoes(this).getMostraTelaBoasVindas().equals("S")) {
                // The welcome screen is forced only when the configuration flag is "S" and the
                // distribution is none of the six listed here.
                if (!(getDistribuicaoApp() == DistribuicaoApp.FULL || getDistribuicaoApp() == DistribuicaoApp.ESTADUAIS || getDistribuicaoApp()
                        == DistribuicaoApp.CHILE || getDistribuicaoApp() == DistribuicaoApp.ARGENTINA ||
                        getDistribuicaoApp() == DistribuicaoApp.PERU || getDistribuicaoApp() == DistribuicaoApp.COLOMBIA)) {
                    welcomeScreen = new WelcomeHelper(this, BoasVindasActivity.class);
                    welcomeScreen.forceShow();
                }
            }
            // All five values come from the launching intent; later code calls equals on
            // idCampeonato, formaClassificacao and formaCampeonato, so callers are expected to
            // supply them.
            if (getIntent().getExtras() != null) {
                this.campeonato = getIntent().getStringExtra("campeonato");
                this.nomeCampeonato = getIntent().getStringExtra("nomeCampeonato");
                this.idCampeonato = getIntent().getStringExtra("idCampeonato");
                this.formaClassificacao = getIntent().getStringExtra("formaClassificacao");
                this.formaCampeonato = getIntent().getStringExtra("formaCampeonato");
            }

            /*-----------------------------------------------------------------------------------------------------------*/

            // Estes campeonatos usam as abas sem classificação
            if (idCampeonato.equals("480") || idCampeonato.equals("373") || idCampeonato.equals("329")
                    || idCampeonato.equals("1221") || idCampeonato.equals("10158") || idCampeonato.equals("490") || idCampeonato.equals("1335")) {
                // These championship ids get only the table and statistics tabs; every other id
                // gets four tabs starting with standings. The tab count chosen here becomes the
                // adapter's page count in onPostExecute.
                carregaTabelaSulamericana();
            } else {
                carregaTabelaCampeonatosNacionais();
            }

            FuncoesBo.getInstance().Cabecalho(getSupportActionBar(), nomeCampeonato, getResources());
            carregaPropagandas();

            /*-----------------------------------------------ASYNCTASK-----------------------------------------------*/

            tarefaFicha = new fichaJogo();
            // Started after the tabs and pager are set up because onPostExecute reads tabLayout
            // and viewPager.
            tarefaFicha.execute();

            /*-----------------------------------------------ASYNCTASK-----------------------------------------------*/

        } else {
            erro();
        }
    }

    /*-----------------------------------------------------MENU (navbar)-----------------------------------------------------*/

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Menu failures are only logged so the base menu still gets created.
        try {
            CarregaMenu(menu);
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception e1) {
            e1.printStackTrace();
        }

        return super.onCreateOptionsMenu(menu);

    }

    // MENU
    public void CarregaMenu(final Menu menu) throws Exception {

        final MenuInflater inflater = getMenuInflater();
        // The crest request below is asynchronous; the inflated menu shows its default icons until
        // the bitmap arrives.
        inflater.inflate(R.menu.menu_item_principal_campeonato, menu);

        // The crest is fetched only when a favourite club exists for this championship; its image
        // URL is the image server base plus the club id plus ".png".
        if (FavoritoBo.getInstance().verificaSePossuiFavoritoNesseCampeonato(getApplicationContext(), idCampeonato)) {
            AndroidNetworking.get(ServidoresEnderecos.SERVIDOR_IMAGENS__SS + FavoritoBo.getInstance().carregaFavoritoDesseCampeonato(getApplicationContext(), idCampeonato).getIdClube() + ".png")
                    .build()
                    .getAsBitmap(new BitmapRequestListener() {
                        @Override
                        public void onResponse(Bitmap response) {
                            // Replaces the icon of the item at index 1, so this relies on the
                            // order of items in the menu resource.
                            menu.getItem(1).setIcon(new BitmapDrawable(getResources(), response));
                        }

                        @Override
                        public void onError(ANError anError) {
                            Log.d("anError", anError.getMessage());
                        }
                    });
        }

    }

    //Navbar
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The favourite icon shows the club name in a toast; share runs off the UI thread; any
        // other item, such as the home arrow, acts as back.
        if (item.getItemId() == R.id.ImagemClubeFavorito) {
            try {
                FuncoesBo.getInstance().toastLong(getApplicationContext(), FavoritoBo.getInstance().carregaFavoritoDesseCampeonato(getApplicationContext(), idCampeonato).getClube()).show();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        } else if (item.getItemId() == R.id.CompartilhamentoTela) {
            // compartilharTela runs inside doInBackground, on a background thread.
            new AsyncTask<Integer, Void, Void>() {
                @Override
                protected Void doInBackground(Integer... integers) {
                    compartilharTela();
                    return null;
                }
            }.execute();
        } else {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /*---------------------------------------------TABELA-----------------------------------------------------*/

    public void carregaTabelaCampeonatosNacionais() {
        tabLayout = findViewById(R.id.tab_layout);
        // Four tabs in this order: standings, table, statistics, favourite; each position maps to
        // the adapter page with the same index.
        tabLayout.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        tabLayout.addTab(tabLayout.newTab().setIcon(R.mipmap.classificacao));
        tabLayout.addTab(tabLayout.newTab().setIcon(R.mipmap.tabela));
        tabLayout.addTab(tabLayout.newTab().setIcon(R.mipmap.estatisticas));
        tabLayout.addTab(tabLayout.newTab().setIcon(R.mipmap.favoritotabela));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        viewPager = (ViewPager) findViewById(R.id.pager);
        // Only tab-to-pager sync is wired here; pager-to-tab sync is added in onPostExecute once
        // the adapter exists.
        tabLayout.setOnTabSelectedListener(this);
    }

    public void carregaTabelaSulamericana() {
        tabLayout = findViewById(R.id.tab_layout);
        tabLayout.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Two tabs for the championships picked in onCreate: table and statistics.
        tabLayout.addTab(tabLayout.newTab().setIcon(R.mipmap.tabela));
        tabLayout.addTab(tabLayout.newTab().setIcon(R.mipmap.estatisticas));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        viewPager = findViewById(R.id.pager);
        tabLayout.setOnTabSelectedListener(this);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab index equals page index, since the adapter is built with tabLayout.getTabCount()
        // pages.
        viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Shared failure path: closes the loading dialog if one exists, then shows an alert whose OK
     * button goes back.
     */
    private void erro() {
        try {
            if (progressDialog != null) progressDialog.dismiss();
            AlertDialog.Builder erro = FuncoesBo.getInstance().Alerta(FormPadraoCampeonato.this);
            erro.setMessage("Não foi possível carregar os dados. Tente novamente")
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {
                            try {
                                // onBackPressed can throw IllegalStateException if the activity
                                // state is already saved; it is only logged.
                                onBackPressed();
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                            }
                        }
                    });
            AlertDialog alert = erro.create();
            if (alert != null) alert.show();
        } catch (WindowManager.BadTokenException e) {
            Log.i("ERRO", e.getMessage());
        } catch (IllegalArgumentException e) {
            Log.i("ERRO", e.getMessage());
        }
    }

    /*----------------------------------------ASYNCTASK-----------------------------------------*/

    @Override
    protected void onDestroy() {
        // The task and its dialog are passed to encerraCarga before the activity is torn down, so
        // a late result does not act on a destroyed screen.
        encerraCarga(tarefaFicha, progressDialog);
        super.onDestroy();
    }

    /**
     * Loads all data in three stages (standings, current round, games) and then builds the tab
     * pages.
     */
    private class fichaJogo extends AsyncTask<Void, String, Void> {

        /**
         * Becomes true only after every stage in doInBackground completes; any exception leaves it
         * false and onPostExecute shows the error.
         */
        private boolean carregou = false;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before the background work, so the dialog is visible from the
            // first stage.
            progressDialog = FuncoesBo.getInstance().showLoadingDialog(FormPadraoCampeonato.this);
            progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancelar", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog,
                                    int which) {
                    dialog.dismiss();
                    // cancel(true) stops the task so onPostExecute never runs; the screen is then
                    // closed.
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

                // Each publishProgress call sends one message that onProgressUpdate puts into the
                // dialog.
                publishProgress(getApplicationContext().getString(R.string.carregando_classificacao) + "...");

                // Group mode: the grouped lists are flattened in group order, e.g. two groups of 4
                // clubs give classificacaos of 8 entries.
                if (formaClassificacao.equals("GRUPO")) {
                    // One standings JSON feeds the standings and every extra fact: facts, clubs
                    // from the lower and upper divisions, record and current champions.
                    JSONObject jsonClassificacao = ClassificacaoBo.getInstance().jsonClassificacao(idCampeonato, getResources(), getApplicationContext(), getDistribuicaoApp());
                    classificacaoss = ClassificacaoBo.getInstance().classificacaoGrupo(jsonClassificacao);
                    facts = ClassificacaoBo.getInstance().getFacts(jsonClassificacao);
                    clubesDivisaoAnterior = ClassificacaoBo.getInstance().getClubesDivisaoAnterior(jsonClassificacao);
                    clubesDivisaoSuperior = ClassificacaoBo.getInstance().getClubesDivisaoSuperior(jsonClassificacao);
                    maiorCampeao = ClassificacaoBo.getInstance().getMaiorCampeao(jsonClassificacao);
                    atualCampeao = ClassificacaoBo.getInstance().getAtualCampeao(jsonClassificacao);
                    classificacaos = new ArrayList<>();

                    // A null group list leaves classificacaos as the new empty list instead of
                    // failing.
                    if (classificacaoss != null) {
                        for (int i = 0; i < classificacaoss.size(); i++) {
                            classificacaos.addAll(classificacaoss.get(i));
                        }
                    }

                } else {
                    JSONObject jsonClassificacao = ClassificacaoBo.getInstance().jsonClassificacao(idCampeonato, getResources(), getApplicationContext(), getDistribuicaoApp());
                    facts = ClassificacaoBo.getInstance().getFacts(jsonClassificacao);
                    clubesDivisaoAnterior = ClassificacaoBo.getInstance().getClubesDivisaoAnterior(jsonClassificacao);
                    clubesDivisaoSuperior = ClassificacaoBo.getInstance().getClubesDivisaoSuperior(jsonClassificacao);
                    maiorCampeao = ClassificacaoBo.getInstance().getMaiorCampeao(jsonClassificacao);
                    atualCampeao = ClassificacaoBo.getInstance().getAtualCampeao(jsonClassificacao);

                    // For championships 480 and 373 the flat standings stay as they were, the
                    // empty list from field initialization.
                    if (!idCampeonato.equals("480") && !idCampeonato.equals("373")) {
                        classificacaos = ClassificacaoBo.getInstance().classificacao(jsonClassificacao);
                    }
                }

                publishProgress(getApplicationContext().getString(R.string.carregando_rodada_atual) + "...");

                // The current-round response is parsed once and reused for both the current round
                // and the full round list; e.g. 38 rounds make qtdRodada "38".
                JSONObject jsonRodadaAtual = new JSONObject(TabelaBo.getInstance().jsonRodadaAtual(idCampeonato, getResources(), getApplicationContext(), getDistribuicaoApp()));
                rodadaAtual = TabelaBo.getInstance().rodadaAtual(jsonRodadaAtual);
                rounds = TabelaBo.getInstance().rodadasCampeonato(jsonRodadaAtual);
                qtdRodada = String.valueOf(rounds.size());

                publishProgress(getApplicationContext().getString(R.string.carregando_tabela_jogos) + "...");

                // Fetches the games of the round found above, so it must come after rodadaAtual is
                // set.
                tabelas = TabelaBo.getInstance().jogosPorRodada(idCampeonato, rodadaAtual, getResources(), getApplicationContext(), getDistribuicaoApp());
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
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // Failure path: nothing is bound to the pager and the error alert replaces the loading
            // dialog.
            if (!carregou) {
                erro();
                return;
            }

            try {
                // Both branches give the adapter the same loaded state plus formaCampeonato, with
                // the page count taken from the tabs built in onCreate.
                if (!formaCampeonato.equals("MATA_MATA")) {
                    pagerAdapter = new PagerAdapterPrincipalCampeonato(
                            getSupportFragmentManager(),
                            tabLayout.getTabCount(),
                            artilheiros,
                            classificacaos,
                            noticias,
                            tabelas,
                            rodadaAtual,
                            qtdRodada,
                            idCampeonato,
                            rounds,
                            classificacaoss,
                            clubesDivisaoAnterior,
                            clubesDivisaoSuperior,
                            maiorCampeao,
                            facts,
                            atualCampeao,
                            getResources(),
                            getApplicationContext(),
                            formaCampeonato,
                            getDistribuicaoApp());
                    viewPager.setAdapter(pagerAdapter);
                    // Syncs swipes back to the tab strip, completing the two-way link begun in the
                    // tab setup methods.
                    viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
                    // The dialog is closed only after the adapter is attached, so the user never
                    // sees empty pages behind it.
                    if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
                } else {
                    pagerAdapter = new PagerAdapterPrincipalCampeonato(
                            getSupportFragmentManager(),
                            tabLayout.getTabCount(),
                            artilheiros,
                            classificacaos,
                            noticias,
                            tabelas,
                            rodadaAtual,
                            qtdRodada,
                            idCampeonato,
                            rounds,
                            classificacaoss,
                            clubesDivisaoAnterior,
                            clubesDivisaoSuperior,
                            maiorCampeao,
                            facts,
                            atualCampeao,
                            getResources(),
                            getApplicationContext(),
                            formaCampeonato,
                            getDistribuicaoApp());
                    viewPager.setAdapter(pagerAdapter);
                    viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
                    if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                erro();
            } catch (IllegalStateException e) {
                e.printStackTrace();
                erro();
            }
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
            // Only the first value is used, since each publishProgress call passes a single
            // message.
            if (values != null) progressDialog.setMessage(values[0]);
        }
    }

}
