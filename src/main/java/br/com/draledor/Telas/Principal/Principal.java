/*
 * Runs the app's main screen, a searchable list of championships plus special entries that each
 * open their own screen, and a dialog that finds a club with CartolaBo by name or by email and
 * password. For the COPAMUNDO and CHAVEIRO distributions it only forwards to FormPadraoCampeonato
 * and finishes. The list loads in the background into menuAux, which is shown, and menuPesquisa,
 * the full copy. Search text filters menuPesquisa into menuAux, list clicks index menuAux, and a
 * refresh from the options menu replaces both lists. The club lookup runs in getClube, which reads
 * the dialog's views in onPreExecute, fills clubes in the background, then lists the clubs or
 * opens FormPadraoCartola.
 */
package br.com.draledor.Telas.Principal;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import br.com.draledor.Adapters.ClubeAdapters;
import br.com.draledor.Adapters.MenuAdapters;
import br.com.draledor.Helpers.DatabaseHelper;
import br.com.draledor.Model.CampeonatoBo;
import br.com.draledor.Model.Campeonatos;
import br.com.draledor.Model.Clube;
import br.com.draledor.Model.Configuracao;
import br.com.draledor.Model.DistribuicaoApp;
import br.com.draledor.Model.Menu;
import br.com.draledor.R;
import br.com.draledor.Regras.CartolaBo;
import br.com.draledor.Regras.ConfiguracaoBo;
import br.com.draledor.Regras.FuncoesBo;
import br.com.draledor.Telas.AoVivo.JogosAoVivo;
import br.com.draledor.Telas.AoVivo.MaisJogosAoVivo;
import br.com.draledor.Telas.FormPadrao.FormPadrao;
import br.com.draledor.Telas.FormPadrao.FormPadraoCampeonato;
import br.com.draledor.Telas.FormPadrao.FormPadraoCartola;
import br.com.draledor.Telas.Transacoes.Transacoes;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.GsonBuilder;
import com.stephentuso.welcome.WelcomeHelper;

import java.io.IOException;
import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class Principal extends FormPadrao implements AdapterView.OnItemClickListener, View.OnClickListener {

    /**
     * Menu labels paired by index with ITEM_DRAWABLES, so both arrays must keep the same order and
     * length. It is only filled inside carregaVariaveisTela, so that call must run before
     * preencherMenuNovo reads it.
     */
    private String[] STR;
    /**
     * Keeps this placeholder text unless Firebase returns a non-empty registration token at the
     * end of onCreate.
     */
    private String token = "Toke não definido";
    /**
     * One Bundle shared by every championship launch. Each launch overwrites the same five keys
     * before starting FormPadraoCampeonato, so earlier values don't survive into the next Intent.
     */
    private Bundle bundle = new Bundle();
    private ListView menuPricipal;
    private WelcomeHelper welcomeScreen;
    private TextView txtQtdCampeonatos;
    private ProgressBar progressBar;
    private AlertDialog alertDialog;
    private AlertDialog.Builder builderSingle = null;
    private String nomeClubePesquisa;
    private EditText nomeClube, senhaCartola, emailCartola;
    private ListView listaClubes;
    private Button pesquisar;
    private CheckBox usuarioAvancado;
    /**
     * Results of the club lookup, read by getClube's onPostExecute and its item click handler.
     * Simple mode replaces the reference, while advanced mode and the empty-name path clear it in
     * place.
     */
    private ArrayList<Clube> clubes = new ArrayList<Clube>();
    /**
     * Items currently shown and clicked. The search filter clears and refills it, so a click
     * position always refers to the filtered list.
     */
    private ArrayList<Menu> menuAux = new ArrayList<Menu>();
    /**
     * Full, unfiltered copy of the menu. Filtering reads from it and never changes it, which lets
     * a broader query bring back items hidden by a narrower one.
     */
    private ArrayList<Menu> menuPesquisa = new ArrayList<Menu>();
    private MenuAdapters menuAdapters;
    /**
     * Icons for the four header menu entries, in the same order as the labels in STR.
     */
    private static final int[] ITEM_DRAWABLES = {
            R.mipmap.configuracao, R.mipmap.favorito, R.mipmap.compartilharpreto, R.mipmap.videos};
    /**
     * Loading dialog shared by the getClube task: shown in onPreExecute and dismissed in every
     * branch of onPostExecute.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both special distributions skip the main layout and open one fixed championship screen
        // at once. finish() takes this activity off the back stack, so Back from the championship
        // leaves the app instead of showing an empty main screen.
        if (DistribuicaoApp.COPAMUNDO == getDistribuicaoApp()) {

            bundle.putString("campeonato", getApplicationContext().getString(R.string.copa_do_mundo).toString());
            bundle.putString("idCampeonato", "16");
            bundle.putString("nomeCampeonato", getApplicationContext().getString(R.string.app_name).toString());
            bundle.putString("formaClassificacao", "GRUPO");
            bundle.putString("formaCampeonato", "GRUPO_MATA_MATA");
            startActivity(new Intent(this, FormPadraoCampeonato.class).putExtras(bundle));
            finish();
        }
        else if (DistribuicaoApp.CHAVEIRO == getDistribuicaoApp()) {

            // Same hard-coded championship extras as the branch above, so both distributions land
            // on the same screen.
            bundle.putString("campeonato", getApplicationContext().getString(R.string.copa_do_mundo).toString());
            bundle.putString("idCampeonato", "16");
            bundle.putString("nomeCampeonato", getApplicationContext().getString(R.string.app_name).toString());
            bundle.putString("formaClassificacao", "GRUPO");
            bundle.putString("formaCampeonato", "GRUPO_MATA_MATA");
            startActivity(new Intent(this, FormPadraoCampeonato.class).putExtras(bundle));
            finish();
        }
        else {

            // Push topics are subscribed only when the saved setting is exactly "S". An
            // IllegalStateException from Firebase is logged and the screen keeps loading without
            // the subscription.
            String configuracaoNoticia = ConfiguracaoBo.getInstance().CarregaConfiguracoes(getApplicationContext()).getNotificaNovosVideo();
            if (configuracaoNoticia.equals("S")) {
                try {
                    FirebaseMessaging.getInstance().subscribeToTopic("video");
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }

            // Second, independent topic, with its own saved flag and the same failure handling as
            // the one above.
            String configuracaoGols = ConfiguracaoBo.getInstance().CarregaConfiguracoes(getApplicationContext()).getNotificaGolsSomenteFavorito();
            if (configuracaoGols.equals("S")) {
                try {
                    FirebaseMessaging.getInstance().subscribeToTopic("gol");
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }

            // Order matters here: this call sets the layout and fills STR, and the menu setup on
            // the next lines needs both.
            carregaVariaveisTela();
            carregaPropagandas();
            preencherMenuNovo(ITEM_DRAWABLES, STR, "Principal");
            // Each getToken() call queries Firebase again. The field changes only when a token is
            // returned and it isn't empty.
            if (FirebaseInstanceId.getInstance().getToken() != null && !FirebaseInstanceId.getInstance().getToken().isEmpty() && FirebaseInstanceId.getInstance().getToken().length() > 0) {
                token = FirebaseInstanceId.getInstance().getToken();
            }
        }
    }

    /********************************************************************************
     START Metodos Carregamento Principal
     ****************************************************************************/
    @SuppressLint({"SetTextI18n", "StaticFieldLeak"})
    private void carregaVariaveisTela() {
        //SETA LAYOUT
        setContentView(R.layout.activity_principal);
        // Four labels built from string resources, one per icon in ITEM_DRAWABLES, then passed as
        // the menu captions.
        STR = new String[]{
                getApplicationContext().getString(R.string.configuracao_sobre),
                getApplicationContext().getString(R.string.avaliar_atualiar),
                getApplicationContext().getString(R.string.compartilhar_app),
                getApplicationContext().getString(R.string.video_noticias)
        };
        // The welcome screen is forced open on every creation while the saved flag is "S". Any
        // later change to that flag happens outside this class.
        if (ConfiguracaoBo.getInstance().CarregaConfiguracoes(this).getMostraTelaBoasVindas().equals("S")) {
            welcomeScreen = new WelcomeHelper(this, BoasVindasActivity.class);
            welcomeScreen.forceShow();
        }
        FuncoesBo.getInstance().Cabecalho(getSupportActionBar(), getApplicationContext().getString(R.string.app_name), getResources());
        menuPricipal = (ListView) findViewById(R.id.listView);
        progressBar = (ProgressBar) findViewById(R.id.progressBar3);
        txtQtdCampeonatos = (TextView) findViewById(R.id.txtQtdCampeonatos);
        // Loads only when no items are held yet. The item click listener is set inside this branch
        // too, so it is attached only on a load.
        if (menuAux.size() <= 0) {
            new AsyncTask<Void, Void, Void>() {

                @Override
                protected void onPreExecute() {
                    super.onPreExecute();
                }

                @Override
                protected Void doInBackground(Void... params) {
                    // Runs off the UI thread and fills both lists with the same items, so
                    // menuPesquisa starts as a full copy of what is shown.
                    menuAux.addAll(FuncoesBo.getInstance().getItensMenu(getApplicationContext(), getDistribuicaoApp()));
                    menuPesquisa.addAll(menuAux);
                    return null;
                }

                @Override
                protected void onPostExecute(Void aVoid) {
                    super.onPostExecute(aVoid);
                    // Back on the UI thread. With items, it builds the adapter over menuAux and
                    // shows the count, for example "12 " followed by the qtd_campeonatos text.
                    // With none, it shows an error toast. The progress bar is hidden either way.
                    if (menuAux.size() > 0) {
                        menuAdapters = new MenuAdapters(getApplicationContext(), menuAux, getResources());
                        menuPricipal.setAdapter(menuAdapters);
                        menuAdapters.notifyDataSetChanged();
                        txtQtdCampeonatos.setText(menuAux.size() + " " + getApplicationContext().getString(R.string.qtd_campeonatos).toString());
                        progressBar.setVisibility(View.GONE);
                    } else {
                        progressBar.setVisibility(View.GONE);
                        FuncoesBo.getInstance().toastLong(getApplicationContext(), getApplicationContext().getString(R.string.erro_carregar_campeonato)).show();
                    }
                }
            }.execute();

            // Clicks are handled by onItemClick, which looks up the tapped item in menuAux by
            // position.
            menuPricipal.setOnItemClickListener(this);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
        // Adds the search view to the options menu. Its text changes reach onQueryTextChange.
        carregaPesquisa(menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to the default handling. Filtering already happens while
        // typing.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Until the first load has built the adapter there is no list to filter.
        if (menuAdapters != null) {
            // Rebuilds the shown list in place from the full copy, so the adapter built over
            // menuAux gets the filtered items without being replaced.
            menuAux.clear();
            for (Menu m : menuPesquisa) {
                // Case-insensitive substring match: both the description and the query are
                // lowercased and passed through removerAcentos, so whatever that normalization
                // does applies to both sides alike.
                if (FuncoesBo.getInstance().removerAcentos(m.getDescricao().toLowerCase()).contains(FuncoesBo.getInstance().removerAcentos(newText.toLowerCase()))) {
                    menuAux.add(m);
                }
            }
            // After the refill, the adapter is told to redraw and the visible count shows how many
            // items matched.
            menuAdapters.notifyDataSetChanged();
            txtQtdCampeonatos.setText(menuAux.size() + " " + getApplicationContext().getString(R.string.qtd_campeonatos).toString());
        }
        return false;
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Closes the club dialog when the screen comes back to the front, for example after
        // returning from FormPadraoCartola. On the first resume the field is still null and
        // nothing happens.
        if (alertDialog != null) {
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        }
    }
    /********************************************************************************
     * END Metodos Carregamento Principal
     ****************************************************************************/

    /********************************************************************************
     * START  Metodos ListView Principal
     ****************************************************************************/
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            // Any click needs a connection. When conectado's result contains "SEM CONEXAO" only a
            // toast appears, and neither the access record nor navigation happens.
            if (!FuncoesBo.getInstance().conectado(getApplicationContext()).contains("SEM CONEXAO")) {
                ArrayList<Campeonatos> campeonatos = new ArrayList<Campeonatos>();
                // The championship list is loaded on every click, but only the last branch, for
                // ordinary championships, uses it.
                campeonatos.addAll(CampeonatoBo.getInstance().getListaCampeonatos(getApplicationContext(), getResources(), getDistribuicaoApp()));
                // Fixed id values route to dedicated screens: "x" and "xxxx" open MaisJogosAoVivo,
                // "xxx" opens Transacoes, and "xxxxx" opens JogosAoVivo. Each branch first saves
                // the clicked Menu through the menu DAO.
                if (menuAux.get(position).getIdCampeonato().equals("x")) {
                    DatabaseHelper.getInstace(getApplication()).getMenuDao().create(menuAux.get(position));
                    startActivity(new Intent(this, MaisJogosAoVivo.class));
                }
                else if (menuAux.get(position).getDescricao().equals(CARTOLAFC)) {//CARTOLA
                    // This entry is matched by its description, not its id. It opens the club
                    // lookup dialog instead of a new screen.
                    DatabaseHelper.getInstace(getApplication()).getMenuDao().create(menuAux.get(position));
                    builderSingle = new AlertDialog.Builder(Principal.this);
                    builderSingle.setIcon(R.mipmap.cartola);
                    builderSingle.setTitle(CARTOLAFC);
                    View alertLayout = getLayoutInflater().inflate(R.layout.cartolapesquisatime, null);
                    builderSingle.setInverseBackgroundForced(true);
                    builderSingle.setView(alertLayout);
                    builderSingle.create();
                    alertDialog = builderSingle.create();
                    alertDialog.show();
                    pesquisar = (Button) alertLayout.findViewById(R.id.btPesquisar);
                    usuarioAvancado = (CheckBox) alertLayout.findViewById(R.id.checkBoxUsuarioAvancado);
                    listaClubes = (ListView) alertLayout.findViewById(R.id.listaClubles);
                    nomeClube = (EditText) alertLayout.findViewById(R.id.nomeClube);
                    senhaCartola = (EditText) alertLayout.findViewById(R.id.senhaCartola);
                    emailCartola = (EditText) alertLayout.findViewById(R.id.emailCartola);
                    // Pre-fills the club name saved when a club was last picked from the results
                    // list in getClube.onItemClick.
                    nomeClube.setText(ConfiguracaoBo.getInstance().CarregaConfiguracoes(getApplicationContext()).getClubeCartola());
                    // The search button and the checkbox both go to onClick in this activity. The
                    // views they use are kept in fields because onClick and getClube read them
                    // later.
                    pesquisar.setOnClickListener(this);
                    usuarioAvancado.setOnClickListener(this);
                } else if (menuAux.get(position).getIdCampeonato().equals("xxx")) {
                    DatabaseHelper.getInstace(getApplication()).getMenuDao().create(menuAux.get(position));
                    startActivity(new Intent(this, Transacoes.class));
                } else if (menuAux.get(position).getIdCampeonato().equals("xxxx")) {
                    DatabaseHelper.getInstace(getApplication()).getMenuDao().create(menuAux.get(position));
                    startActivity(new Intent(this, MaisJogosAoVivo.class));
                } else if (menuAux.get(position).getIdCampeonato().equals("xxxxx")) {
                    DatabaseHelper.getInstace(getApplication()).getMenuDao().create(menuAux.get(position));
                    startActivity(new Intent(this, JogosAoVivo.class));
                }
                else {//OUTROS CAMPEONATOS
                    // Ordinary championships: the item's id is matched against the loaded list,
                    // and a match fills the shared bundle with that championship's name, id and
                    // format fields before launching FormPadraoCampeonato. An id with no match
                    // does nothing.
                    for (Campeonatos c : campeonatos) {
                        if (c.getId().equals(menuAux.get(position).getIdCampeonato())) {
                            DatabaseHelper.getInstace(getApplication()).getMenuDao().create(menuAux.get(position));
                            bundle.putString("campeonato", c.getNome());
                            bundle.putString("idCampeonato", c.getId());
                            bundle.putString("nomeCampeonato", c.getNome());
                            bundle.putString("formaClassificacao", c.getFormaClassificacao());
                            bundle.putString("formaCampeonato", c.getFormaCampeonato());
                            startActivity(new Intent(this, FormPadraoCampeonato.class).putExtras(bundle));
                        }
                    }
                }
            } else {
                // Shown for the no-connection case. SQLException and JSONException from the DAO or
                // the list loading below are only logged.
                Toast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.voce_nao_esta_conectado), Toast.LENGTH_LONG).show();
            }
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the refresh task's background thread, so its error toasts are posted through
     * runOnUiThread. It returns an empty list on every failure or when the server sends nothing,
     * and onPostExecute treats that as a failed refresh.
     */
    public ArrayList<Menu> getItensMenuAtualizar() {
        ArrayList<Menu> menus = new ArrayList<Menu>();
        ArrayList<Campeonatos> campeonatos = new ArrayList<>();
        Campeonatos camp = new Campeonatos();
        try {
            // The raw response is checked before any state is touched: null, the literal text
            // "null" or an empty string skips saving and parsing.
            String retorno = CampeonatoBo.getInstance().atualizaListaDeCampeonatos(getDistribuicaoApp());
            if (retorno != null && !retorno.equals("null") && retorno.length() > 0) {
                // The raw response is saved as a Campeonatos row before parsing, so the stored
                // data matches what the server sent.
                camp.setDados(retorno);
                DatabaseHelper.getInstace(getApplicationContext()).getCampeonatosDao().create(camp);
                campeonatos = CampeonatoBo.getInstance().montaCampeonatos(retorno, getResources());
                Configuracao config = ConfiguracaoBo.getInstance().CarregaConfiguracoes(getApplicationContext());
                config.setDataUltimaAtualizacaoCampeonato(new Date());
                // The configuration is written back as JSON holding only @Expose fields, with the
                // new refresh time, and saved through the configuration DAO.
                config.setDados(new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(config, Configuracao.class));
                DatabaseHelper.getInstace(getApplicationContext()).getConfiguracaoDao().create(config);
                if (campeonatos != null && campeonatos.size() > 0) {
                    menus.clear();
                    for (Campeonatos c : campeonatos) {
                        // One Menu per championship, carrying its logo, name, access count from
                        // getQtdAcessos and id. The id is what onItemClick later matches.
                        menus.add(new Menu(c.getLogoCampeonato(), c.getNome(), FuncoesBo.getInstance().getQtdAcessos(c.getNome(), getApplicationContext()), c.getId()));
                    }
                    // Ordered by Menu's own natural ordering before the list is returned to the
                    // UI.
                    Collections.sort(menus);
                } else {
                    // A response that parses to no championships still counts as a failure and
                    // toasts here, after the raw data and timestamp were already saved.
                    runOnUiThread(() -> FuncoesBo.getInstance().toastLong(getApplicationContext(), getApplicationContext().getString(R.string.erro_carregar_campeonato)).show());
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
            runOnUiThread(() -> FuncoesBo.getInstance().toastLong(getApplicationContext(), getApplicationContext().getString(R.string.erro_carregar_campeonato)).show());
        } catch (JSONException e) {
            e.printStackTrace();
            runOnUiThread(() -> FuncoesBo.getInstance().toastLong(getApplicationContext(), getApplicationContext().getString(R.string.erro_carregar_campeonato)).show());
        }
        // On success this holds the new sorted items. Otherwise it is the empty list created at
        // the start.
        return menus;
    }

    @SuppressLint("StaticFieldLeak")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.btAtualizar) {
            ratingApp();
        } else if (item.getItemId() == R.id.btCompatilhar) {
            compartilhar();
        } else if (item.getItemId() == R.id.btAtualizarCampeonatos) {
            // A refresh starts only when estaConectado reports a connection. The progress bar is
            // shown before the background work starts.
            if (FuncoesBo.getInstance().estaConectado(getApplicationContext())) {
                new AsyncTask<Void, Void, ArrayList<Menu>>() {

                    @Override
                    protected void onPreExecute() {
                        super.onPreExecute();
                        progressBar.setVisibility(View.VISIBLE);
                    }

                    @Override
                    protected ArrayList<Menu> doInBackground(Void... params) {
                        // Runs off the UI thread, so the lists the adapter shows are left to
                        // onPostExecute.
                        return getItensMenuAtualizar();
                    }

                    @Override
                    protected void onPostExecute(ArrayList<Menu> m) {
                        super.onPostExecute(m);
                        // Both lists are replaced only when the refresh returned items, so a
                        // failed refresh leaves the old menu visible.
                        if (m.size() > 0) {
                            menuAux.clear();
                            menuAux.addAll(m);
                            menuPesquisa.clear();
                            menuPesquisa.addAll(m);
                            menuAdapters = new MenuAdapters(getApplicationContext(), menuAux, getResources());
                            menuPricipal.setAdapter(menuAdapters);
                            menuAdapters.notifyDataSetChanged();
                            txtQtdCampeonatos.setText(menuAux.size() + " " + getApplicationContext().getString(R.string.qtd_campeonatos).toString());
                            progressBar.setVisibility(View.GONE);
                            FuncoesBo.getInstance().toastLong(getApplicationContext(), getApplicationContext().getString(R.string.lista_de_campeonato_atualizada)).show();
                        } else {
                            progressBar.setVisibility(View.GONE);
                            FuncoesBo.getInstance().toastLong(getApplicationContext(), getApplicationContext().getString(R.string.erro_carregar_campeonato)).show();
                        }
                    }
                }.execute();
            } else {
                // Shown when there is no connection, and no task is started.
                FuncoesBo.getInstance().toastLong(getApplicationContext(), "Você não está conectado").show();
            }
        } else {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btPesquisar) {
            // Advanced mode always runs the lookup, since it signs in with email and password.
            // Simple mode needs a non-empty club name.
            if (usuarioAvancado.isChecked()) {
                new getClube().execute();
            } else if (nomeClube.length() > 0 && !usuarioAvancado.isChecked()) {
                new getClube().execute();
            } else {
                // Empty name in simple mode: the results list is cleared and redrawn empty before
                // the prompt toast.
                clubes.clear();
                listaClubes.setAdapter(new ClubeAdapters(getApplicationContext(), clubes));
                FuncoesBo.getInstance().toastShort(this, "Digite o nome do time para pesquisar").show();
            }
        } else if (v.getId() == R.id.checkBoxUsuarioAvancado) {
            // Unchecked returns to name search. Checked swaps to the email and password fields,
            // relabels the button and empties and hides the results list.
            if (!usuarioAvancado.isChecked()) {
                senhaCartola.setVisibility(View.GONE);
                emailCartola.setVisibility(View.GONE);
                pesquisar.setText("Pesquisar");
                nomeClube.setVisibility(View.VISIBLE);
            } else {
                //USUARIO AVANCADO
                senhaCartola.setVisibility(View.VISIBLE);
                emailCartola.setVisibility(View.VISIBLE);
                pesquisar.setText("Login");
                clubes.clear();
                listaClubes.setAdapter(new ClubeAdapters(getApplicationContext(), clubes));
                nomeClube.setVisibility(View.GONE);
                listaClubes.setVisibility(View.GONE);
                Configuracao configuracao = ConfiguracaoBo.getInstance().CarregaConfiguracoes(this);
                // Saved credentials are filled in only when both the email and the password are
                // non-empty, so a partial pair leaves the fields as typed.
                if (configuracao.getEmailCartola().length() > 0 && configuracao.getSenhaCartola().length() > 0) {
                    emailCartola.setText(configuracao.getEmailCartola());
                    senhaCartola.setText(configuracao.getSenhaCartola());
                }
            }
        }
    }

    /**
     * Runs one club lookup and also handles taps on the results list it shows. A new instance is
     * created per search, because an AsyncTask can be executed only once.
     */
    private class getClube extends AsyncTask<Void, String, Void> implements AdapterView.OnItemClickListener {
        /**
         * Mode captured at start, so toggling the checkbox during the request doesn't change which
         * branch runs or how the result is shown.
         */
        private Boolean ehUsuarioAvancado;
        private String sC, uC;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // All view reads happen here on the UI thread. doInBackground uses only these copies:
            // the mode, the club name and the lowercased email and password.
            progressDialog = FuncoesBo.getInstance().showLoadingDialog(Principal.this);
            if (progressDialog != null) {
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }
            // nomeClubePesquisa is refreshed only in simple mode, so in advanced mode it keeps the
            // last searched name.
            ehUsuarioAvancado = usuarioAvancado.isChecked();
            if (!usuarioAvancado.isChecked()) {
                nomeClubePesquisa = nomeClube.getText().toString();
            }
            // The email is lowercased before it is sent, while the password is sent exactly as
            // typed.
            uC = emailCartola.getText().toString().toLowerCase();
            sC = senhaCartola.getText().toString();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                if (!ehUsuarioAvancado) {
                    // Simple mode replaces the clubes reference with the returned list. Advanced
                    // mode clears the list and adds one club (null when the sign-in fails, none when it throws). Every adapter and click
                    // handler reads the field, so they all see the newest result.
                    clubes = CartolaBo.getInstance().getClubePorNome(nomeClubePesquisa);
                }
                if (ehUsuarioAvancado) {
                    /*** START Pega Senha    ***/
                    JSONObject cabelho = new JSONObject();
                    // Sign-in request body shaped as
                    // {"payload":{"email":...,"password":...,"serviceId":438}}, which CartolaBo
                    // receives together with the raw email and password.
                    JSONObject dados = new JSONObject();
                    dados.put("email", uC);
                    dados.put("password", sC);
                    dados.put("serviceId", 438);
                    cabelho.put("payload", dados);
                    // Clearing before the call means a throw leaves the list empty, which
                    // onPostExecute reports as invalid credentials.
                    clubes.clear();
                    Clube clube = CartolaBo.getInstance().getClubePorNome(cabelho, getApplicationContext(), uC, sC);
                    clubes.add(clube);

                    /*** END Pega Senha    ***/
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (SQLException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // A null list, only possible when simple mode's lookup returns null, shows nothing and
            // just closes the loading dialog.
            if (clubes != null) {
                // Simple mode with results shows them and makes this task the click handler, so
                // picking a club goes to onItemClick below.
                if (clubes.size() > 0 && !ehUsuarioAvancado) {
                    listaClubes.setVisibility(View.VISIBLE);
                    listaClubes.setAdapter(new ClubeAdapters(getApplicationContext(), clubes));
                    listaClubes.setOnItemClickListener(this);
                    if (progressDialog != null) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                } else if (clubes.size() == 0 && !ehUsuarioAvancado) {
                    listaClubes.setVisibility(View.VISIBLE);
                    listaClubes.setAdapter(new ClubeAdapters(getApplicationContext(), clubes));
                    if (progressDialog != null) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                }
                else {
                    if (progressDialog != null) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                    // Advanced mode opens the club screen only when the first entry is a real
                    // club. An empty list or a null entry both mean the sign-in failed.
                    if (!clubes.isEmpty() && clubes.get(0) != null) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("CLUBE", (Serializable) clubes.get(0));
                        bundle.putBoolean("USUARIOAVANCADO", ehUsuarioAvancado);
                        startActivity(new Intent(Principal.this, FormPadraoCartola.class).putExtras(bundle));
                    } else {
                        FuncoesBo.getInstance().toastShort(Principal.this, "Usuário ou senha invalidos").show();
                    }
                }
            } else {
                // Dismissed here too, so the loading dialog never stays up after a null result.
                if (progressDialog != null) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            }
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // This handler is attached only in simple mode, so ehUsuarioAvancado is false for
            // every launch made from here.
            if (clubes != null && clubes.size() > 0) {
                try {
                    Configuracao configuracao = ConfiguracaoBo.getInstance().CarregaConfiguracoes(getApplicationContext());
                    // Saves the picked club's name so the next dialog opens with it pre-filled. A
                    // failure to save is logged and the club screen still opens.
                    configuracao.setClubeCartola(clubes.get(position).getNome());
                    configuracao.setDados(new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(configuracao, Configuracao.class));
                    DatabaseHelper.getInstace(getApplicationContext()).getConfiguracaoDao().create(configuracao);
                } catch (SQLException e) {
                    e.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("CLUBE", (Serializable) clubes.get(position));
                // The selected Clube is passed as a Serializable extra, with the mode flag, to
                // FormPadraoCartola.
                bundle.putBoolean("USUARIOAVANCADO", ehUsuarioAvancado);
                startActivity(new Intent(Principal.this, FormPadraoCartola.class).putExtras(bundle));
            }
        }
    }
}
