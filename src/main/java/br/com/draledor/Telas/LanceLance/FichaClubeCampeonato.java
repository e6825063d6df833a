/*
 * Shows one club's last games and its news in a two-tab pager. onCreate reads the club id, name
 * and promocao from the intent, builds the header, ads and tabs, then starts CarregaJogos. That
 * task fetches both lists off the main thread and, in onPostExecute, builds the pager adapter and
 * links page changes back to the tabs. The jogos and noticias fields are shared between the task's
 * background and main-thread steps.
 */
package br.com.draledor.Telas.LanceLance;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;

import br.com.draledor.Adapters.PagerAdapterTrajetoriaClube;
import br.com.draledor.Model.Noticia;
import br.com.draledor.Model.Tabela;
import br.com.draledor.R;
import br.com.draledor.Regras.FichaClubeCampeonatoBo;
import br.com.draledor.Regras.FuncoesBo;
import br.com.draledor.Regras.NoticiaBo;
import br.com.draledor.Telas.FormPadrao.FormPadrao;

import java.util.ArrayList;

/**
 * A club of a championship table: its last games in the first tab and its news in the second.
 */
public class FichaClubeCampeonato extends FormPadrao {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Copied from the intent extras in onCreate; idEquipe picks the games, nomeClube both titles
     * the header and searches the news, and promocao is passed through to the adapter.
     */
    private String idEquipe, nomeClube, promocao;
    /**
     * Written on the background thread and read in onPostExecute on the main thread; AsyncTask
     * runs those two steps in that order, so the read sees the write.
     */
    private ArrayList<Tabela> jogos = new ArrayList<Tabela>();
    private ArrayList<Noticia> noticias = new ArrayList<Noticia>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ficha_clube_campeonato);

        // getExtras is null if the screen is started without extras, so callers must put idequipe,
        // nomeclube and promocao or this line throws.
        Bundle getBundle = getIntent().getExtras();
        idEquipe = getBundle.getString("idequipe");
        nomeClube = getBundle.getString("nomeclube");
        promocao = getBundle.getString("promocao");

        FuncoesBo.getInstance().Cabecalho(getSupportActionBar(), nomeClube, getResources());
        carregaPropagandas();

        // Tab 0 is the games and tab 1 the news, the order of PagerAdapterTrajetoriaClube's pages.
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        tabLayout.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        tabLayout.addTab(tabLayout.newTab().setIcon(R.mipmap.tabela));
        tabLayout.addTab(tabLayout.newTab().setIcon(R.mipmap.noticias));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        viewPager = (ViewPager) findViewById(R.id.pager);
        // This only drives the pager from the tabs; the opposite direction is added in
        // onPostExecute, once the pager has an adapter.
        tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));

        // Started last so viewPager and tabLayout are already set when onPostExecute uses them.
        new CarregaJogos().execute();
    }

    private class CarregaJogos extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shown on the main thread before the background work; onPostExecute closes it.
            FuncoesBo.getInstance().showLoadingDialog(FichaClubeCampeonato.this).show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Each load that fails leaves its list empty.
            try {
                // The raw JSON is fetched first and then parsed into the list; a failure in either
                // step leaves jogos as it was.
                jogos = FichaClubeCampeonatoBo.getInstance().getUltimosJogos(FichaClubeCampeonatoBo.getInstance().getJsonUltimosJogos(idEquipe));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // Uri.encode percent-encodes the name for the query, so "São Paulo" becomes
                // "S%C3%A3o%20Paulo".
                noticias = NoticiaBo.getInstance().getNoticiasPorTag(Uri.encode(nomeClube));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // getTabCount is 2 here, matching the two tabs added in onCreate; the lists are
            // whatever the background step left, possibly empty.
            viewPager.setAdapter(new PagerAdapterTrajetoriaClube(getSupportFragmentManager(), tabLayout.getTabCount(), jogos, promocao, noticias));
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
            FuncoesBo.getInstance().dismissLoadingDialog();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, including the up arrow, behaves as back.
        onBackPressed();
        // The result of super is returned after onBackPressed has already been called.
        return super.onOptionsItemSelected(item);
    }
}
