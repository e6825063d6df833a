/*
 * Shows the World Cup menu as a plain list and opens a screen for the tapped entry. onCreate sets
 * the header, loads ads and binds a MenuAdapters built from getItensMenu, which returns Ranking
 * and História. onItemClick calls getItensMenu again to read the tapped entry's description. It
 * compares that description with the string constants to choose the target activity and the
 * campeonato and nomeCampeonato extras. Any toolbar item closes the screen through onBackPressed.
 */
package br.com.draledor.Telas.Principal;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import br.com.draledor.Adapters.MenuAdapters;
import br.com.draledor.Model.Menu;
import br.com.draledor.R;
import br.com.draledor.Regras.FuncoesBo;
import br.com.draledor.Telas.FormPadrao.FormHistoricoCopa;
import br.com.draledor.Telas.FormPadrao.FormPadrao;
import br.com.draledor.Telas.FormPadrao.FormPadraoFifa;
import br.com.draledor.Telas.FormPadrao.FormRanking;

import java.util.ArrayList;

public class PrincipalCopaDoMundo extends FormPadrao implements AdapterView.OnItemClickListener {
    private ListView listaMenuEstaduais;
    /**
     * Reused for each launch. Every branch overwrites both keys, so no extra from an earlier tap
     * survives into the next intent.
     */
    private Bundle bundle = new Bundle();

    //Constantes
    private static String AFRICA = "África";
    private static String ASIA = "Ásia";
    private static String EUROPA = "Europa";
    private static String NORTECENTRAL = "América Norte/Central";
    private static String OCEANIA = "Oceania";
    private static String AMERICADOSUL = "América do sul";
    private static String NOTICIAS = "Notícias";
    /**
     * RANKING and HISTORIA are also the labels getItensMenu gives its entries, which keeps them
     * matching in onItemClick.
     */
    private static String RANKING = "Ranking";
    private static String HISTORIA = "História";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_principal_copa_do_mundo);

        FuncoesBo.getInstance().Cabecalho(getSupportActionBar(), getApplicationContext().getString(R.string.app_name), getResources());

        //Carregando propagandas
        carregaPropagandas();

        listaMenuEstaduais = (ListView) findViewById(R.id.listaMenuCopaDoMundo);
        // Reads the menu through getItensMenu, which also drives onItemClick, so both see the same
        // entries.
        listaMenuEstaduais.setAdapter(new MenuAdapters(getApplicationContext(), getItensMenu(), getResources()));
        listaMenuEstaduais.setOnItemClickListener(this);
    }

    @Override
    public void onBackPressed() {
        //Chamando super sendo do menu
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item, including the home arrow, is treated as back, so the screen closes before
        // super handles the item.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a fresh list on each call. The order here is also the list order, so position 0 is
     * Ranking and position 1 is História in onItemClick too.
     */
    public ArrayList<Menu> getItensMenu(){
        ArrayList<Menu> m = new ArrayList<Menu>();
        m.add(new Menu(getResources().getDrawable(R.mipmap.classificacao), RANKING));
        m.add(new Menu(getResources().getDrawable(R.mipmap.historia), HISTORIA));
        return m;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list is rebuilt for each comparison. It must keep the same order as the one given to
        // the adapter, or a tap resolves to another entry.
        if (getItensMenu().get(position).getDescricao().equals(AFRICA)) {
            bundle.putString("campeonato", FuncoesBo.getInstance().AFRICA());
            bundle.putString("nomeCampeonato", "África");
            startActivity(new Intent(this, FormPadraoFifa.class).putExtras(bundle));
        }else if (getItensMenu().get(position).getDescricao().equals(ASIA)) {
            bundle.putString("campeonato", FuncoesBo.getInstance().ASIA());
            bundle.putString("nomeCampeonato", "Ásia");
            startActivity(new Intent(this, FormPadraoFifa.class).putExtras(bundle));
        }else if (getItensMenu().get(position).getDescricao().equals(EUROPA)) {
            bundle.putString("campeonato", FuncoesBo.getInstance().EUROPA());
            bundle.putString("nomeCampeonato", "Europa");
            startActivity(new Intent(this, FormPadraoFifa.class).putExtras(bundle));
        }else if (getItensMenu().get(position).getDescricao().equals(NORTECENTRAL)) {
            bundle.putString("campeonato", FuncoesBo.getInstance().NORTECENTRALAMERICA());
            bundle.putString("nomeCampeonato", "América do Norte/Central");
            startActivity(new Intent(this, FormPadraoFifa.class).putExtras(bundle));
        }else if (getItensMenu().get(position).getDescricao().equals(OCEANIA)) {
            bundle.putString("campeonato", FuncoesBo.getInstance().OCEANIA());
            bundle.putString("nomeCampeonato", "Oceania");
            startActivity(new Intent(this, FormPadraoFifa.class).putExtras(bundle));
        }else if (getItensMenu().get(position).getDescricao().equals(AMERICADOSUL)) {
            bundle.putString("campeonato", FuncoesBo.getInstance().SULAMERICA());
            bundle.putString("nomeCampeonato", "América do Sul");
            startActivity(new Intent(this, FormPadraoFifa.class).putExtras(bundle));
        }else if (getItensMenu().get(position).getDescricao().equals(RANKING)) {
            // Example: tapping position 0 gives the description Ranking. It puts the value of
            // COPADOMUNDO() and the name Ranking in the bundle and opens FormRanking.
            bundle.putString("campeonato", FuncoesBo.getInstance().COPADOMUNDO());
            bundle.putString("nomeCampeonato","Ranking");
            startActivity(new Intent(this, FormRanking.class).putExtras(bundle));
        }else if (getItensMenu().get(position).getDescricao().equals(HISTORIA)) {
            // Position 1 lands here and opens FormHistoricoCopa with the HISTORICO() value. The
            // shown name Histórico differs from the menu label História.
            bundle.putString("campeonato", FuncoesBo.getInstance().HISTORICO());
            bundle.putString("nomeCampeonato","Histórico");
            startActivity(new Intent(this, FormHistoricoCopa.class).putExtras(bundle));
        }
    }
}
