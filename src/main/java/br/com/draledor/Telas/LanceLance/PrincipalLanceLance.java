/*
 * Shows the details of one match: onCreate reads the match and team ids, names and scores from the
 * intent extras, then starts the fichaJogo task, which fetches the game data and the lineups
 * through TransmissaoBo on a background thread. When the task finishes it builds the tabs and a
 * PagerAdapter. If both lineups are non-empty, four tabs are built, two of them carrying team
 * logos downloaded from the image server. If only the tournament name was read, two tabs are
 * built. Otherwise an alert offers a way back. The progress dialog and the task are kept in fields
 * so onDestroy can pass both to encerraCarga.
 */
package br.com.draledor.Telas.LanceLance;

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
import android.view.MenuItem;
import android.view.View;

import br.com.draledor.Adapters.PagerAdapter;
import br.com.draledor.Model.Estatisticas;
import br.com.draledor.Model.Jogo;
import br.com.draledor.Model.Mensagem;
import br.com.draledor.Model.ServidoresEnderecos;
import br.com.draledor.R;
import br.com.draledor.Regras.FuncoesBo;
import br.com.draledor.Regras.TransmissaoBo;
import br.com.draledor.Telas.FormPadrao.FormPadrao;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.BitmapRequestListener;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class PrincipalLanceLance extends FormPadrao implements View.OnClickListener {


    //Variaveis
    private ProgressDialog progressDialog;
    /**
     * Only set when extras exist, so it can be null when onDestroy passes it to encerraCarga.
     */
    private fichaJogo tarefaFicha;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private PagerAdapter pagerAdapter;
    /**
     * Home and away data live in separate Jogo objects: mandante only gets the home name and
     * score, visitante only the away ones.
     */
    private Jogo visitante = new Jogo();
    private Jogo mandante = new Jogo();
    /**
     * These three lists start empty and are replaced from the background thread, then read in
     * onPostExecute; if a fetch fails they stay empty.
     */
    private ArrayList<Mensagem> escalacaoTimeVisitante = new ArrayList<>();
    private ArrayList<Mensagem> escalacaoTimeMandante = new ArrayList<>();
    private ArrayList<Mensagem> narracao = new ArrayList<>();
    private String id;
    private String idCampeonato;
    /**
     * These ids are used only to build the logo image URLs in preencherTabelaCompleta.
     */
    private int idMandante, idVIsitante;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lance_lance);
        FuncoesBo.getInstance().Cabecalho(getSupportActionBar(), getApplication().getString(R.string.detalhes_jogo), getResources());
        this.tabLayout = (TabLayout)findViewById(R.id.tab_layout);
        this.tabLayout.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        this.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        carregaPropagandas();
        //Preenchendo os dados do jogo
        Bundle getBundle = this.getIntent().getExtras();

        // Without extras no task is started, so no tabs are ever added and no loading dialog
        // appears.
        if (getBundle != null) {
            // getInt returns 0 for a missing key, so a missing idJogo becomes the string "0".
            this.id = String.valueOf(getBundle.getInt("idJogo"));
            this.idCampeonato = getBundle.getString("idCampeonato");
            this.idMandante = getBundle.getInt("mandante");
            this.idVIsitante = getBundle.getInt("visitante");
            this.mandante.setEquipe_mandante(getBundle.getString("nomeMandante"));
            this.mandante.setGols(getBundle.getString("placarMandante"));
            this.visitante.setEquipe_visitante(getBundle.getString("nomeVisitante"));
            this.visitante.setGols(getBundle.getString("placarVisitante"));
            // The task starts only after the fields above are set, because doInBackground reads
            // id.
            tarefaFicha = new fichaJogo();
            tarefaFicha.execute();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        try {
            CarregaMenu(menu);
        }catch (Exception h){h.printStackTrace();}
        return super.onCreateOptionsMenu(menu);
    }

    private void CarregaMenu(Menu menu) throws Exception {
        //carrega itens do menu pricipal
        getMenuInflater().inflate(R.menu.menu_principal_lance, menu);

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        encerraCarga(tarefaFicha, progressDialog);
        super.onDestroy();
    }

    public boolean onOptionsItemSelected(MenuItem item){
        // Every item other than the share item, including the action bar's up button, leaves the
        // screen.
        if(item.getItemId() == R.id.CompartilhamentoTela)
            compartilharTela();
        else
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }


    /**
     * Tab order matters because each tab position is used as the pager index: 0 and 1 are the
     * teams, 2 is comments and 3 is statistics. The first two start without icons until the logo
     * downloads finish.
     */
    private void preencherTabelaCompleta(){
        this.tabLayout.addTab(this.tabLayout.newTab());
        this.tabLayout.addTab(this.tabLayout.newTab());
        this.tabLayout.addTab(this.tabLayout.newTab().setIcon(R.mipmap.comentarios));
        this.tabLayout.addTab(this.tabLayout.newTab().setIcon(R.mipmap.estatisticas));
        this.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // viewPager is only assigned here or in preencherTabelaIncompleta, so onPostExecute must
        // call one of them before using it.
        this.viewPager = (ViewPager) findViewById(R.id.pager);
        this.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}

            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        });
        /**Pegando o logo do time mandante para colocar como icon na tabela.**/
        AndroidNetworking.get(ServidoresEnderecos.SERVIDOR_IMAGENS__SS+this.idMandante+".png").build().getAsBitmap(new BitmapRequestListener() {
            @Override
            public void onResponse(Bitmap response) {
                tabLayout.getTabAt(0).setIcon(new BitmapDrawable(getResources(), response));
            }
            @Override
            public void onError(ANError anError) {
                anError.printStackTrace();}
        });
        /**Pegando o logo do time visitante para colocar como icon na tabela.**/
        AndroidNetworking.get(ServidoresEnderecos.SERVIDOR_IMAGENS__SS+this.idVIsitante+".png").build().getAsBitmap(new BitmapRequestListener() {
            @Override
            public void onResponse(Bitmap response) {
                tabLayout.getTabAt(1).setIcon(new BitmapDrawable(getResources(), response));
            }
            @Override
            public void onError(ANError anError) {
                anError.printStackTrace();}
        });
    }

    /**
     * Only comments and statistics get tabs, used when no lineup could be loaded.
     */
    private void preencherTabelaIncompleta(){
        this.tabLayout.addTab(this.tabLayout.newTab().setIcon(R.mipmap.comentarios));
        this.tabLayout.addTab(this.tabLayout.newTab().setIcon(R.mipmap.estatisticas));
        this.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        this.viewPager = (ViewPager) findViewById(R.id.pager);
        this.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}
            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        });
    }

    /**AsyncTask para pegar todas as informações do jogo**/
    public class fichaJogo extends AsyncTask<Void, String, Void> {
        /**
         * Starts empty so onPostExecute can use isEmpty to tell whether the game data request got
         * as far as the tournament name.
         */
        private String nomeCampeonato = "";
        /**
         * Starts non-null, but is replaced by whatever getEstatiscas returns, which may be null.
         */
        private Estatisticas estatisticas = new Estatisticas();
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Created on the UI thread before the background work, so onProgressUpdate and
            // onPostExecute can rely on the field being set.
            progressDialog = FuncoesBo.getInstance().showLoadingDialog(PrincipalLanceLance.this);
            progressDialog.show();
        }
        @Override
        protected Void doInBackground(Void... params) {
            JSONObject resposta;
            try {
                // The message is delivered to onProgressUpdate on the UI thread and shown in the
                // dialog.
                publishProgress("Dados do jogo....");
                resposta = TransmissaoBo.getInstance().dadosJogo(id);
                // The tournament name is read from the path event.tournament.name of the game data
                // response.
                nomeCampeonato = resposta.getJSONObject("event").getJSONObject("tournament").getString("name");
                estatisticas=TransmissaoBo.getInstance().getEstatiscas(resposta);
                narracao = TransmissaoBo.getInstance().narracao(resposta,getApplicationContext());
                // This reuses resposta, so from here on it holds the lineup response, not the game
                // data.
                resposta = TransmissaoBo.getInstance().escalacaoJogo(id);
                // Both lineups come from the second response; the complete layout needs both to be
                // non-empty.
                escalacaoTimeMandante = TransmissaoBo.getInstance().escalacaoTimeMandante(resposta);
                escalacaoTimeVisitante = TransmissaoBo.getInstance().escalacaoTimeVisitante(resposta);
            } catch (InterruptedIOException e) {
                e.printStackTrace();
            }catch (ConnectException e){
                e.printStackTrace();
            }catch (IOException e){
                e.printStackTrace();
            }catch (JSONException e){
                e.printStackTrace();
            }catch (IllegalArgumentException e){
                e.printStackTrace();}
            catch (Exception u){ u.printStackTrace();}
            // The result type is Void, so everything is handed to onPostExecute through the
            // fields.
            return null;
        }
        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
            // Only the first value is shown, since each publishProgress call passes one message.
            if(values!=null){
                progressDialog.setMessage(values[0]);
            }
        }
        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // When getEstatiscas returned null, none of the branches below run, including the
            // dialog dismissal.
            if(estatisticas != null){
                // The header is replaced with the country and the tournament name once both are
                // known.
                if(estatisticas.getPais()!=null && nomeCampeonato != null){
                    FuncoesBo.getInstance().Cabecalho(getSupportActionBar(),estatisticas.getPais(),nomeCampeonato,getResources());
                }
                try {
                    if(mandante!=null && visitante!=null && escalacaoTimeVisitante!=null && escalacaoTimeVisitante.size()>0 && escalacaoTimeMandante !=null && escalacaoTimeMandante.size()>0) {
                        preencherTabelaCompleta();
                        // tabLayout.getTabCount() is read after the tabs were added, so it is 4
                        // here. The visitante lineup is passed before the mandante one.
                        pagerAdapter = new PagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount(), mandante, visitante,escalacaoTimeVisitante, escalacaoTimeMandante, narracao, estatisticas, id);
                        viewPager.setAdapter(pagerAdapter);
                        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
                    } else if (mandante != null && visitante != null && !nomeCampeonato.isEmpty()) {
                        preencherTabelaIncompleta();
                        pagerAdapter = new PagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount(), mandante, visitante, narracao, estatisticas, id);
                        viewPager.setAdapter(pagerAdapter);
                        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
                    } else {
                        // The loading dialog is dismissed before the alert so the two are not
                        // shown together.
                        if(progressDialog!=null && progressDialog.isShowing())
                            progressDialog.dismiss();
                        android.support.v7.app.AlertDialog.Builder build = FuncoesBo.getInstance().Alerta(PrincipalLanceLance.this);
                        build.setMessage("Houve um erro, ou não há informações para esse jogo").
                        setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface arg0, int arg1) {
                        // Pressing OK runs the back action, closing this screen.
                        onBackPressed();
                        }
                        });
                        AlertDialog alertDialog = build.create();
                        if(alertDialog!=null) alertDialog.show();
                    }
                    // Dismisses the loading dialog after either tab layout has been built; after
                    // the alert branch the check finds it already closed.
                    if(progressDialog!=null && progressDialog.isShowing())
                        progressDialog.dismiss();

                } catch (IllegalArgumentException e) {
                    // An IllegalArgumentException while building the tabs or the adapter is only
                    // logged under the tag ERRO, leaving the screen as it is.
                    Log.i ("ERRO", e.getMessage());
                }
            }
        }
    }
}
