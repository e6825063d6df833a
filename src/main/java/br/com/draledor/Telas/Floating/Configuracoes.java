/*
 * A settings screen that loads a Configuracao through ConfiguracaoBo and shows its "S"/"N" flags
 * as checkboxes, along with its Cartola and email text fields. Non-FULL distributions hide the
 * Cartola and email fields. The favourite championships dialog shows the list already held in
 * campeonatos, or fetches it in the background first when that list is null or empty. On leaving
 * the screen, onBackPressed reads every widget back into the configuracao field, subscribes to or
 * unsubscribes from the Firebase "gol" and "video" topics, and saves the record. The fields
 * configuracao and campeonatos are the state shared by the load, the dialog and the save.
 */
package br.com.draledor.Telas.Floating;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import br.com.draledor.Adapters.CampeonatoFavoritoAdapters;
import br.com.draledor.Helpers.DatabaseHelper;
import br.com.draledor.Model.CampeonatoBo;
import br.com.draledor.Model.Campeonatos;
import br.com.draledor.Model.Configuracao;
import br.com.draledor.Model.DistribuicaoApp;
import br.com.draledor.R;
import br.com.draledor.Regras.ConfiguracaoBo;
import br.com.draledor.Regras.FuncoesBo;
import br.com.draledor.Telas.FormPadrao.FormPadrao;

import com.bluejamesbond.text.DocumentView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.GsonBuilder;

import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.json.JSONException;

public class Configuracoes extends FormPadrao implements View.OnClickListener
{

    /**
     * Starts empty and collects the values written in onBackPressed. atualizaConfiguracoes copies
     * only the id from the loaded record into it, so the saved object carries that id.
     */
    private Configuracao configuracao = new Configuracao();
    private CheckBox cbNotificaGolsJogosAoVivo,
            cbMostraTelaBoasVinda,
            cbNotificaGolsFavoritos ,
            cbNotificaComentarioTorcida ,
            cbNotificaGolsComAvisoSonoro,
            cbNotificaGolsSomenteCampeonatosFavoritos,
            cbEmailCartola,
            cbEmailGeral,
            cbNomeTimeCartola,
            cbNotificaNovosVideos,
            cbSenhaCartola,
            cbIdCartola;
    private Button btCampeonatosFavoritos;
    private EditText nomeClubeCartola ,
            emailCartola ,
            emailGeral,
            senhaCartola,
            idCartola;
    private DocumentView tvtSobre;
    private DocumentView tvtFonte;
    private TextView tvtVersao;
    private LinearLayout llFundo;
    private AlertDialog.Builder builderSingle;
    private AlertDialog alertDialog;
    private View view;
    private Button btVoltar;
    private ListView rvCampeonatosFavoritos;
    /**
     * Shared by atualizaConfiguracoes, the favourites dialog and onBackPressed. It stays null when
     * no configuration was loaded. A background fetch in onClick replaces it, and that new list is
     * what gets saved.
     */
    private ArrayList<Campeonatos> campeonatos;
    private TextView txtDataUltimaAtualizacaoCampeonatos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_configuracao);

        FuncoesBo.getInstance().Cabecalho(getSupportActionBar(), getApplicationContext().getString(R.string.configuracao), getResources());

        // Must run right after setContentView and before any widget field is used, or the calls
        // that follow would hit null fields.
        carregaVariaveisTela();

        tvtVersao.setText(versaoApp());
        tvtSobre.setText(getApplicationContext().getString(R.string.aplicativo_desenvolvido_trabalho_faculdade));
        tvtFonte.setText("Score");

        // If the loader returns null, atualizaConfiguracoes does nothing: widgets keep their
        // layout defaults and configuracao keeps no id.
        atualizaConfiguracoes(ConfiguracaoBo.getInstance().CarregaConfiguracoes(getApplicationContext()));


        // ESTADUAIS hides the Cartola and email fields with their labels. CHILE, ARGENTINA, PERU
        // and COLOMBIA also hide the fan comment and new video checkboxes. Any other non-FULL
        // value hides nothing.
        if(getDistribuicaoApp() != DistribuicaoApp.FULL )
        {
            if(getDistribuicaoApp() == DistribuicaoApp.ESTADUAIS)
            {
                cbEmailCartola.setVisibility(View.GONE);
                cbIdCartola.setVisibility(View.GONE);
                nomeClubeCartola.setVisibility(View.GONE);
                cbEmailCartola.setVisibility(View.GONE);
                emailCartola.setVisibility(View.GONE);
                idCartola.setVisibility(View.GONE);
                cbEmailGeral.setVisibility(View.GONE);
                emailGeral.setVisibility(View.GONE);
                senhaCartola.setVisibility(View.GONE);
                cbSenhaCartola.setVisibility(View.GONE);
                cbNomeTimeCartola.setVisibility(View.GONE);

                ((TextView)findViewById(R.id.tvEmailGeral)).setVisibility(View.GONE);
                ((TextView)findViewById(R.id.tvEmailCartola)).setVisibility(View.GONE);
                ((TextView)findViewById(R.id.textView77)).setVisibility(View.GONE);
                ((TextView)findViewById(R.id.tvSenha)).setVisibility(View.GONE);
                ((TextView)findViewById(R.id.idCartola)).setVisibility(View.GONE);

            }
            else if((getDistribuicaoApp() == DistribuicaoApp.CHILE
                    || getDistribuicaoApp() == DistribuicaoApp.ARGENTINA
                    || getDistribuicaoApp() == DistribuicaoApp.PERU
                    || getDistribuicaoApp() == DistribuicaoApp.COLOMBIA) ) {
                cbEmailCartola.setVisibility(View.GONE);
                cbIdCartola.setVisibility(View.GONE);
                nomeClubeCartola.setVisibility(View.GONE);
                cbEmailCartola.setVisibility(View.GONE);
                emailCartola.setVisibility(View.GONE);
                idCartola.setVisibility(View.GONE);
                cbEmailGeral.setVisibility(View.GONE);
                emailGeral.setVisibility(View.GONE);
                senhaCartola.setVisibility(View.GONE);
                cbSenhaCartola.setVisibility(View.GONE);
                cbNomeTimeCartola.setVisibility(View.GONE);
                cbNotificaComentarioTorcida.setVisibility(View.GONE);
                cbNotificaNovosVideos.setVisibility(View.GONE);

                ((TextView) findViewById(R.id.tvEmailGeral)).setVisibility(View.GONE);
                ((TextView) findViewById(R.id.tvEmailCartola)).setVisibility(View.GONE);
                ((TextView) findViewById(R.id.textView77)).setVisibility(View.GONE);
                ((TextView) findViewById(R.id.tvSenha)).setVisibility(View.GONE);
                ((TextView) findViewById(R.id.idCartola)).setVisibility(View.GONE);

            }
        }






    }

    /**
     * A checkbox is checked when its flag string contains "S", so "S" checks it and "N" clears it.
     */
    private void atualizaConfiguracoes(Configuracao c)
    {
        if(c != null)
        {
            cbNotificaGolsJogosAoVivo.setChecked(c.getNotificaGolsJogosAoVivo().contains("S") ? true : false);
            cbNotificaGolsFavoritos.setChecked(c.getNotificaGolsSomenteFavorito().contains("S") ? true : false);
            cbNotificaComentarioTorcida.setChecked(c.getNotificaComentariosTorcida().contains("S") ? true : false);
            cbMostraTelaBoasVinda.setChecked(c.getMostraTelaBoasVindas().contains("S") ? true : false);
            cbNotificaNovosVideos.setChecked(c.getNotificaNovosVideo().contains("S") ? true : false);
            cbNotificaGolsSomenteCampeonatosFavoritos.setChecked(c.getNotificaGolsSomenteCampeonatosFavoritos().contains("S") ? true : false);
            cbNotificaGolsComAvisoSonoro.setChecked(c.getNotificaGolsComAvisoSonoro().contains("S") ? true : false);
            nomeClubeCartola.setText(c.getClubeCartola());
            emailCartola.setText(c.getEmailCartola());
            emailGeral.setText(c.getEmailgeral());
            senhaCartola.setText(c.getSenhaCartola());
            configuracao.setId(c.getId());



            // The same display pattern is parsed back in onBackPressed. When no date is set, the
            // placeholder text "Data não definida" fails that parse, so a missing date stays
            // missing after saving.
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");

            if(c.getDataUltimaAtualizacaoCampeonato() != null) txtDataUltimaAtualizacaoCampeonatos.setText(sdf.format(c.getDataUltimaAtualizacaoCampeonato()));
            else txtDataUltimaAtualizacaoCampeonatos.setText("Data não definida");


            // Keeps the loaded list so the favourites dialog can open without fetching and
            // onBackPressed can write the list back.
            campeonatos = c.getCampeonatos();

            idCartola.setText(c.getIdCartola());

        }
    }

    /**
     * Every menu item, including the action bar home button, goes through onBackPressed, so it
     * saves and finishes.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reads every widget into configuracao, updates the Firebase topic subscriptions and persists
     * the result. A ParseException on the date is printed and the date is left unset. A
     * SQLException is printed and the remaining steps are skipped, but the screen still finishes.
     */
    @Override
    public void onBackPressed() {
        // The rest of the method still runs after this call, so the widget values are read while
        // the views still exist.
        super.onBackPressed();


        try
        {
            // Each checkbox becomes "S" or "N", which is the form atualizaConfiguracoes checks
            // with contains("S") on the next load.
            configuracao.setNotificaGolsJogosAoVivo(cbNotificaGolsJogosAoVivo.isChecked() ? "S" : "N");
            configuracao.setNotificaGolsSomenteFavorito(cbNotificaGolsFavoritos.isChecked() ? "S" : "N");
            configuracao.setNotificaComentariosTorcida(cbNotificaComentarioTorcida.isChecked() ? "S" : "N");
            configuracao.setMostraTelaBoasVindas(cbMostraTelaBoasVinda.isChecked() ? "S" : "N");
            configuracao.setNotificaNovosVideo(cbNotificaNovosVideos.isChecked() ? "S" : "N");
            configuracao.setNotificaGolsSomenteCampeonatosFavoritos(cbNotificaGolsSomenteCampeonatosFavoritos.isChecked() ? "S" : "N");
            configuracao.setNotificaGolsComAvisoSonoro(cbNotificaGolsComAvisoSonoro.isChecked() ? "S" : "N");
            configuracao.setClubeCartola(nomeClubeCartola.getText().toString());
            configuracao.setSenhaCartola(senhaCartola.getText().toString());
            configuracao.setEmailCartola(emailCartola.getText().toString());
            configuracao.setEmailgeral(emailGeral.getText().toString());
            configuracao.setIdCartola(idCartola.getText().toString());
            // If this parse throws, the date is left unset and the steps below still run.
            try {
                configuracao.setDataUltimaAtualizacaoCampeonato(new SimpleDateFormat("dd/MM/yyy HH:mm").parse(txtDataUltimaAtualizacaoCampeonatos.getText().toString()));
            } catch (ParseException e) {
                e.printStackTrace();
            }


            // Any one of the three goal options keeps the "gol" topic. For example, only live-game
            // goals checked means subscribe, and all three unchecked means unsubscribe.
            if(configuracao.getNotificaGolsJogosAoVivo().equals("S")
                    || configuracao.getNotificaGolsSomenteFavorito().equals("S")
                    || configuracao.getNotificaGolsSomenteCampeonatosFavoritos().equals("S"))
            {
                FirebaseMessaging.getInstance().subscribeToTopic("gol");
            }
            else
            {
                FirebaseMessaging.getInstance().unsubscribeFromTopic("gol");
            }

            if(configuracao.getNotificaNovosVideo().equals("S"))
            {
                FirebaseMessaging.getInstance().subscribeToTopic("video");
            }
            else
            {
                FirebaseMessaging.getInstance().unsubscribeFromTopic("video");
            }

            // Set before serializing so the championship list is part of the object handed to
            // Gson.
            configuracao.setCampeonatos(campeonatos);


            // Dados gets a JSON copy of only the fields marked with @Expose, taken after every
            // setter above has run.
            configuracao.setDados((new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()).toJson(configuracao));
            DatabaseHelper.getInstace(getApplicationContext()).getConfiguracaoDao().create(configuracao);
        }
        catch (java.sql.SQLException ex)
        {
            ex.printStackTrace();
        }

        // Runs on every path, including after a caught SQLException, so the screen always closes.
        finish();
    }

    @SuppressLint("StaticFieldLeak")
    @Override
    public void onClick(View v) {

        // Dispatches by view id. Each checkbox case flips the enabled state of its paired text
        // field without reading isChecked, so the box and the field stay in step only if they
        // start in step.
        switch (v.getId())
        {
            case R.id.btCampeonatosFavoritos:

                builderSingle = new AlertDialog.Builder(Configuracoes.this);
                // A new layout is inflated on every click, and the fields builderSingle, view,
                // btVoltar and rvCampeonatosFavoritos are overwritten. The background task below
                // uses whatever these fields hold when it finishes.
                view = getLayoutInflater().inflate(R.layout.campeonatos_favoritos, null);

                btVoltar = (Button) view.findViewById(R.id.btVoltar);

                rvCampeonatosFavoritos = (ListView) view.findViewById(R.id.lvCampeonatosFavoritos);

                // A non-empty list already in memory is shown at once. A null or empty list starts
                // a background fetch first.
                if(campeonatos != null && campeonatos.size() != 0)
                {
                    rvCampeonatosFavoritos.setAdapter(new CampeonatoFavoritoAdapters(getApplicationContext(), campeonatos));

                    builderSingle.setInverseBackgroundForced(true);
                    builderSingle.setView(view);
                    // Not cancelable, so only btVoltar closes the dialog. btVoltar stores
                    // campeonatos into configuracao before cancelling.
                    builderSingle.setCancelable(false);

                    alertDialog = builderSingle.create();
                    alertDialog.show();

                    btVoltar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            configuracao.setCampeonatos(campeonatos);
                            alertDialog.cancel();
                        }
                    });
                }
                else
                {


                    // getListaCampeonatos runs off the UI thread. On SQLException or JSONException
                    // the exception is printed, campeonatos keeps its previous value, and the
                    // dialog is still built with it in onPostExecute.
                    new AsyncTask<Void, Void, Void>()
                    {
                        @Override
                        protected void onPreExecute() {
                            super.onPreExecute();
                        }

                        @Override
                        protected Void doInBackground(Void... voids) {
                            try {
                                campeonatos = CampeonatoBo.getInstance().getListaCampeonatos(getApplicationContext(),getResources(), getDistribuicaoApp());
                            } catch (java.sql.SQLException e) {
                                e.printStackTrace();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void aVoid) {
                            // Runs on the UI thread after the fetch, so it can set the adapter and
                            // show the dialog here.
                            rvCampeonatosFavoritos.setAdapter(new CampeonatoFavoritoAdapters(getApplicationContext(), campeonatos));

                            builderSingle.setInverseBackgroundForced(true);
                            builderSingle.setView(view);
                            builderSingle.setCancelable(false);

                            alertDialog = builderSingle.create();
                            alertDialog.show();

                            btVoltar.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    configuracao.setCampeonatos(campeonatos);
                                    alertDialog.cancel();
                                }
                            });
                        }
                    }.execute();




                }
                break;
            // Flips whether the general email field can be edited.
            case R.id.cbEmailGeral:

                if(emailGeral.isEnabled()) {
                    emailGeral.setEnabled(false);
                }else
                {
                    emailGeral.setEnabled(true);
                }
                break;
            // Flips whether the Cartola email field can be edited.
            case R.id.cbEmailCartola:

                if(emailCartola.isEnabled()) {
                    emailCartola.setEnabled(false);
                }else
                {
                    emailCartola.setEnabled(true);
                }
                break;
            // Flips whether the Cartola team name field can be edited.
            case R.id.cbNomeTimeCartola:

                if(nomeClubeCartola.isEnabled()) {
                    nomeClubeCartola.setEnabled(false);
                }else
                {
                    nomeClubeCartola.setEnabled(true);
                }
                break;
            // Flips whether the Cartola password field can be edited.
            case R.id.cbSenhaCartola:

                if(senhaCartola.isEnabled()) {
                    senhaCartola.setEnabled(false);
                }else
                {
                    senhaCartola.setEnabled(true);
                }
                break;
            // Flips whether the Cartola id field can be edited.
            case R.id.cbIdCartola:

                if(idCartola.isEnabled()) {
                    idCartola.setEnabled(false);
                }else
                {
                    idCartola.setEnabled(true);
                }
                break;
        }
    }

    /**
     * Binds every widget field from the current content view, so it needs setContentView to have
     * run. It also registers this activity as the click listener that onClick dispatches on.
     */
    public void carregaVariaveisTela()
    {
        cbNotificaGolsJogosAoVivo = (CheckBox) findViewById(R.id.cbNotificaGolsJogosAoVivo);
        cbMostraTelaBoasVinda = (CheckBox) findViewById(R.id.cbMostraTelaBoasVinda);
        cbNotificaGolsFavoritos = (CheckBox) findViewById(R.id.cbNotificaGolsFavoritos);
        cbNotificaComentarioTorcida = (CheckBox) findViewById(R.id.cbNotificaComentarioTorcida);
        cbNotificaGolsSomenteCampeonatosFavoritos = (CheckBox) findViewById(R.id.cbNotificaGolsSomenteCampeonatosFavoritos);
        cbNotificaGolsComAvisoSonoro = (CheckBox) findViewById(R.id.cbNotificaGolsAvisoSonoro);
        cbEmailCartola = (CheckBox) findViewById(R.id.cbEmailCartola);
        cbEmailGeral = (CheckBox) findViewById(R.id.cbEmailGeral);
        cbNomeTimeCartola = (CheckBox) findViewById(R.id.cbNomeTimeCartola);
        cbSenhaCartola = (CheckBox) findViewById(R.id.cbSenhaCartola);
        cbIdCartola = (CheckBox) findViewById(R.id.cbIdCartola);


        nomeClubeCartola = (EditText) findViewById(R.id.nomeClubeCartola);
        senhaCartola = (EditText) findViewById(R.id.edSenhaCartola);
        emailCartola = (EditText) findViewById(R.id.edEmailCartola);
        emailGeral = (EditText) findViewById(R.id.edEmailGeral);
        idCartola = (EditText) findViewById(R.id.etIdCartola);

        tvtSobre = (DocumentView) findViewById(R.id.tvtSobre);
        tvtFonte = (DocumentView) findViewById(R.id.tvtFonte);
        tvtVersao = (TextView) findViewById(R.id.tvtVersao);

        llFundo = (LinearLayout) findViewById(R.id.llFundo);

        txtDataUltimaAtualizacaoCampeonatos = (TextView) findViewById(R.id.txtDataUltimaAtualizacaoCampeonatos);

        btCampeonatosFavoritos = (Button) findViewById(R.id.btCampeonatosFavoritos);
        cbNotificaNovosVideos = (CheckBox) findViewById(R.id.cbNotificaNovosVideos);

        cbIdCartola.setOnClickListener(this);
        cbSenhaCartola.setOnClickListener(this);
        cbNomeTimeCartola.setOnClickListener(this);
        cbEmailCartola.setOnClickListener(this);
        cbEmailGeral.setOnClickListener(this);
        cbNotificaNovosVideos.setOnClickListener(this);


        btCampeonatosFavoritos.setOnClickListener(this);

        // Lets the background layout take focus in touch mode.
        llFundo.setFocusableInTouchMode(true);

    }

}
