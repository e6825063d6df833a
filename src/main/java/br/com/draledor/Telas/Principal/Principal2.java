/*
 * Builds the main screen as an expandable menu of five country groups and sends each child tap to
 * another screen. onCreate fills a fixed group list and a map from group to children, binds both
 * to the adapter, and starts a background task that appends entries from FuncoesBo to the Brasil
 * group. onChildClick reloads the championship list from CampeonatoBo, then picks the target
 * screen by the tapped child's description. Any description that is not a fixed entry is matched
 * by name against the reloaded championships, whose fields go into a shared bundle for
 * FormPadraoCampeonato.
 */
package br.com.draledor.Telas.Principal;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.Toast;

import br.com.draledor.Adapters.AdapterExpandableMenu;
import br.com.draledor.Model.CampeonatoBo;
import br.com.draledor.Model.Campeonatos;
import br.com.draledor.Model.Menu;
import br.com.draledor.R;
import br.com.draledor.Regras.FuncoesBo;
import br.com.draledor.Telas.AoVivo.JogosAoVivo;
import br.com.draledor.Telas.FormPadrao.FormPadrao;
import br.com.draledor.Telas.FormPadrao.FormPadraoCampeonato;
import br.com.draledor.Telas.Transacoes.Transacoes;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;

public class Principal2 extends FormPadrao implements ExpandableListView.OnChildClickListener{
    private ExpandableListView menu;
    private List<Menu> lstGrupos = new ArrayList<>();
    /**
     * Children per group, looked up with the Menu instances taken from lstGrupos. Only the first
     * two groups get an entry in onCreate.
     */
    private HashMap<Menu, List<Menu>> lstItensGrupo = new HashMap<Menu, List<Menu>>();
    private AdapterExpandableMenu adapterExpandableMenu;
    /**
     * Shared by every click, so extras are overwritten, not cleared, between launches.
     */
    private Bundle bundle = new Bundle();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_principal2);

        menu = (ExpandableListView) findViewById(R.id.listaMenu);
        FuncoesBo.getInstance().Cabecalho(getSupportActionBar(), "Principal", getResources());

        lstGrupos.add(new Menu(getResources().getDrawable(R.mipmap.logo1), "Jogos ao vivo"));
        lstGrupos.add(new Menu(getResources().getDrawable(R.mipmap.logobrasileirao), "Brasil"));
        lstGrupos.add(new Menu(getResources().getDrawable(R.mipmap.logo1), "Holanda"));
        lstGrupos.add(new Menu(getResources().getDrawable(R.mipmap.logo1), "França"));
        lstGrupos.add(new Menu(getResources().getDrawable(R.mipmap.logo1), "Alemanha"));
        // Jogos ao vivo opens the live games; Brasil holds the state championships and the list's entries (markers "x..." left out).
        lstItensGrupo.put(lstGrupos.get(0), new ArrayList<Menu>(Arrays.asList(new Menu(getResources().getDrawable(R.mipmap.logo1), JOGOSAOVIVO))));
        lstItensGrupo.put(lstGrupos.get(1), new ArrayList<Menu>(Arrays.asList(new Menu(getResources().getDrawable(R.mipmap.logobrasileirao), ESTADUAIS))));
        // The task is started before the adapter is created. This works because onPostExecute runs
        // on the main thread only after onCreate has returned, so adapterExpandableMenu is already
        // set.
        new AsyncTask<Void, Void, ArrayList<Menu>>() {
            @Override
            protected ArrayList<Menu> doInBackground(Void... params) {
                return FuncoesBo.getInstance().getItensMenu(getApplicationContext(), getDistribuicaoApp());
            }

            @Override
            protected void onPostExecute(ArrayList<Menu> itens) {
                // Example: an id "x7" is dropped and an id "7" is appended after the ESTADUAIS
                // child, so Brasil ends up with one fixed entry followed by the kept ones in
                // returned order.
                for (Menu m : itens) if (!m.getIdCampeonato().startsWith("x")) lstItensGrupo.get(lstGrupos.get(1)).add(m);
                // Refreshes the menu so the appended Brasil children are drawn.
                adapterExpandableMenu.notifyDataSetChanged();
            }
        }.execute();

        // The adapter gets the group list and child map built above. Later changes to them reach
        // the screen through notifyDataSetChanged.
        adapterExpandableMenu = new AdapterExpandableMenu(getApplicationContext(), lstGrupos,  lstItensGrupo, getResources());
        menu.setAdapter(adapterExpandableMenu);
        menu.setOnChildClickListener(this);
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

        // The championship list is reloaded on every child click. If loading throws, the list
        // stays empty, the fallback loop below opens nothing and a toast says so.
        ArrayList<Campeonatos> campeonatos = new ArrayList<Campeonatos>();
        boolean falhou = false;
        try {
            campeonatos.addAll(CampeonatoBo.getInstance().getListaCampeonatos(getApplicationContext(), getResources(), getDistribuicaoApp()));
        } catch (SQLException e) {
            e.printStackTrace();
            falhou = true;
        } catch (JSONException e) {
            e.printStackTrace();
            falhou = true;
        }

        ExpandableListAdapter adapter = parent.getExpandableListAdapter();
        // The child is read back from the adapter rather than from lstItensGrupo, and its
        // description alone decides the action.
        Menu menu = (Menu) adapter.getChild(groupPosition, childPosition);
        // The three fixed entries open their own screens and do not use the reloaded list.
        if (menu.getDescricao().equals(JOGOSAOVIVO)) {
            startActivity(new Intent(this, JogosAoVivo.class));
        }else if (menu.getDescricao().equals(CARTOLAFC)) {
            startActivity(new Intent(this, Transacoes.class));
        }else if (menu.getDescricao().equals(ESTADUAIS)) {
            startActivity(new Intent(this, PrincipalEstaduais.class));
        }else {
            if (falhou) {
                Toast.makeText(this, "Não foi possível carregar os campeonatos.", Toast.LENGTH_SHORT).show();
            }
            // Names are compared with equals, so a name that differs only in case or spacing opens
            // nothing. Each match launches its own FormPadraoCampeonato.
            for (Campeonatos c: campeonatos ) {
                if(c.getNome().equals(menu.getDescricao())){
                    // The bundle field is reused across clicks, and these keys are overwritten
                    // each time. campeonato and nomeCampeonato both carry the championship name.
                    bundle.putString("campeonato", c.getNome());
                    bundle.putString("nomeCampeonato", c.getNome());
                    bundle.putString("idCampeonato", c.getId());
                    bundle.putString("formaClassificacao", c.getFormaClassificacao());
                    bundle.putString("formaCampeonato", c.getFormaCampeonato());
                    startActivity(new Intent(this, FormPadraoCampeonato.class).putExtras(bundle));
                }
            }
        }
        // Returning false tells ExpandableListView that the click was not consumed.
        return false;
    }
}
