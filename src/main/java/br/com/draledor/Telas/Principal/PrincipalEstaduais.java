/*
 * Shows the state championships as a list and opens the championship screen for a tapped row.
 * onCreate decides from the saved configuration and the app edition whether to show the welcome
 * screen and the arc menu. It then fills two parallel lists in a background task: campeonatos from
 * the ESTADUAIS edition, and menus built from them. The adapter is set only in onPostExecute, and
 * onItemClick uses the row position as an index into campeonatos.
 */
package br.com.draledor.Telas.Principal;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import br.com.draledor.Adapters.MenuAdapters;
import br.com.draledor.Model.CampeonatoBo;
import br.com.draledor.Model.Campeonatos;
import br.com.draledor.Model.Configuracao;
import br.com.draledor.Model.DistribuicaoApp;
import br.com.draledor.Model.Menu;
import br.com.draledor.R;
import br.com.draledor.Regras.ConfiguracaoBo;
import br.com.draledor.Regras.FuncoesBo;
import br.com.draledor.Telas.FormPadrao.FormPadrao;
import br.com.draledor.Telas.FormPadrao.FormPadraoCampeonato;

import com.bvapp.arcmenulibrary.ArcMenu;
import com.stephentuso.welcome.WelcomeHelper;

import java.util.ArrayList;

import org.json.JSONException;

public class PrincipalEstaduais extends FormPadrao implements AdapterView.OnItemClickListener {
    private ListView listaMenuEstaduais;
    private WelcomeHelper welcomeScreen;

    private Bundle bundle = new Bundle();
    /**
     * Written on the background thread and read on the main thread after the task ends. Index i
     * matches row i of menus.
     */
    private ArrayList<Campeonatos> campeonatos = new ArrayList<>();
    private ArrayList<Menu> menus = new ArrayList<>();

    /**
     * Five drawables listed in the same order as the five labels in STR. Both arrays are handed
     * together to preencherMenuNovo.
     */
    private static final int[] ITEM_DRAWABLES = {R.mipmap.configuracao, R.mipmap.favorito, R.mipmap.compartilharpreto,
            R.mipmap.videos, R.mipmap.logo1};
    private static final String[] STR = {CONFIGURACAO, AVALIAR, COMPARTILHAR, VIDEOS, MAISJOGOSAOVIVO};


    /**
     * The anonymous AsyncTask below holds a reference to this activity, and the annotation
     * silences the lint warning about it.
     */
    @SuppressLint("StaticFieldLeak")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        boolean liberado = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_principal_estaduais);

        Configuracao configuracao = ConfiguracaoBo.getInstance().CarregaConfiguracoes(this);
        // The welcome screen is forced only when the flag is "S" and the edition is not FULL. In
        // that case the arc menu is also filled, whatever the edition.
        if(configuracao.getMostraTelaBoasVindas().equals("S") && getDistribuicaoApp() != DistribuicaoApp.FULL){
            welcomeScreen = new WelcomeHelper(this, BoasVindasActivity.class);
            welcomeScreen.forceShow();
            preencherMenuNovo(ITEM_DRAWABLES, STR, "Estaduais");
            liberado = true;
        }else if (getDistribuicaoApp() == DistribuicaoApp.ESTADUAIS){
            preencherMenuNovo(ITEM_DRAWABLES, STR, "Estaduais");
            liberado = true;
        }
        // liberado is false only when neither branch ran, for example in a FULL edition, and the
        // arc menu is then hidden.
        if (!liberado){
            ArcMenu arcMenu = (ArcMenu)findViewById(R.id.arcMenu);
            arcMenu.setVisibility(View.GONE);
        }

        FuncoesBo.getInstance().Cabecalho(getSupportActionBar(), "Principal Estadual", getResources());

        //Carregando propagandas
        carregaPropagandas();

        listaMenuEstaduais = (ListView) findViewById(R.id.listaMenuEstaduais);
        listaMenuEstaduais.setOnItemClickListener(this);
        // The list gets no adapter until onPostExecute, so no row can be tapped before both lists
        // are filled.
        new AsyncTask<Void, Void, Void>() {
            private boolean falhou;

            @Override
            protected Void doInBackground(Void... params) {
                try {
                    // The ESTADUAIS edition's list, read without storing it over the running
                    // edition's list.
                    campeonatos.addAll(CampeonatoBo.getInstance().montaCampeonatos(CampeonatoBo.getInstance().atualizaListaDeCampeonatos(DistribuicaoApp.ESTADUAIS), getResources()));
                    // One menu entry per championship, in the same order, with the access count
                    // read by name.
                    for (Campeonatos c : campeonatos) {
                        menus.add(new Menu(c.getLogoCampeonato(), c.getNome(), FuncoesBo.getInstance().getQtdAcessos(c.getNome(), getApplicationContext()), c.getId()));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    falhou = true;
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // The adapter is set even after a failure, showing whatever entries were built.
                listaMenuEstaduais.setAdapter(new MenuAdapters(getApplicationContext(), menus, getResources()));
                if (falhou) {
                    Toast.makeText(PrincipalEstaduais.this, "Não foi possível carregar os campeonatos.", Toast.LENGTH_LONG).show();
                }
            }
        }.execute();
    }

    @Override
    public void onBackPressed() {
        //Chamando super sendo do menu
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Relies on menus and campeonatos sharing order: tapping row 2 opens campeonatos.get(2).
        Campeonatos c = campeonatos.get(position);
        bundle.putString("campeonato", c.getNome());
        bundle.putString("idCampeonato", c.getId());
        bundle.putString("nomeCampeonato", c.getNome());
        bundle.putString("formaClassificacao", c.getFormaClassificacao());
        bundle.putString("formaCampeonato", c.getFormaCampeonato());
        startActivity(new Intent(this, FormPadraoCampeonato.class).putExtras(bundle));
    }
}
