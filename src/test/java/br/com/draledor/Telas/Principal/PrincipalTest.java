/*
 * Tests the main championship list Principal. It covers the menu text and the single-championship
 * editions that jump straight to one championship. It also covers the stored list and its fetch
 * once old, search filtering, and manual refresh with failing servers. The last test covers
 * opening entries with access counting and the offline refusal. iniciar builds a fresh Principal,
 * keeps it and its ListView in the fields the helpers share, and drains the started intents.
 * linhasCampeonatos counts rows in the championships table through DatabaseHelper, and the tests
 * read a new row as one more fetch stored.
 */
package br.com.draledor.Telas.Principal;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;
import java.util.concurrent.CountDownLatch;

import org.json.JSONArray;

import br.com.draledor.AppTeste;
import br.com.draledor.Helpers.DatabaseHelper;
import br.com.draledor.Model.Configuracao;
import br.com.draledor.Model.DistribuicaoApp;
import br.com.draledor.Model.Menu;
import br.com.draledor.R;
import br.com.draledor.Regras.ConfiguracaoBo;
import br.com.draledor.Regras.FuncoesBo;
import br.com.draledor.Telas.FormPadrao.FormPadraoCampeonato;
import servidor.RotaServidorProprio;
import servidor.ServidorSubstituto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PrincipalTest extends AppTeste {

    /**
     * Set by iniciar; each call replaces both with a new activity's.
     */
    private Principal principal;
    private ListView lista;

    private void iniciar() throws Exception {
        principal = Robolectric.buildActivity(Principal.class).setup().get();
        esperar();
        // The loop below drains every queued start, the welcome screen included, so later reads
        // see only starts the test itself triggered.
        lista = principal.findViewById(R.id.listView);
        while (shadowOf(principal).getNextStartedActivity() != null) ; // the welcome screen
    }

    private int posicao(String nome) {
        for (int i = 0; i < lista.getAdapter().getCount(); i++) {
            if (((Menu) lista.getAdapter().getItem(i)).getDescricao().equals(nome)) return i;
        }
        // -1 when no entry has that exact description; the match is case and accent sensitive.
        return -1;
    }

    private long linhasCampeonatos() throws Exception {
        // Rows, not distinct championships: the tests expect 1 after the first load and 2 after a
        // second fetch.
        return DatabaseHelper.getInstace(contexto).getCampeonatosDao().countOf();
    }

    @Test
    public void inicioMostraOMenuDeCampeonatos() throws Exception {
        iniciar();
        String tela = textos(principal);
        assertTrue(tela, tela.contains(lista.getAdapter().getCount() + " campeonatos\nCopa do Mundo\nBrasileirão Série A\n"));
    }

    @Test
    public void copaMundoEChaveiroAbremOCampeonato16EFecham() throws Exception {
        // Both packages are tried in one test; each build sees the name set just before it.
        for (String pacote : new String[]{"br.com.draledor.copamundo", "br.com.draledor.chaveiro"}) {
            RuntimeEnvironment.getApplication().getApplicationInfo().packageName = pacote;
            Principal tela = Robolectric.buildActivity(Principal.class).setup().get();
            // No esperar here: the championship screen must already have been started during
            // setup.
            Intent proxima = shadowOf(tela).getNextStartedActivity();
            assertEquals(FormPadraoCampeonato.class.getName(), proxima.getComponent().getClassName());
            assertEquals("16", proxima.getStringExtra("idCampeonato"));
            assertEquals("Copa do Mundo", proxima.getStringExtra("campeonato"));
            assertEquals("GRUPO_MATA_MATA", proxima.getStringExtra("formaCampeonato"));
            // The home screen finishes itself, so only the championship remains.
            assertTrue(tela.isFinishing());
        }
    }

    @Test
    public void listaGuardadaEhLidaDeVoltaPorDezDiasDepoisBuscadaDeNovo() throws Exception {
        iniciar();
        assertEquals(1, linhasCampeonatos());
        // With a recent update date, asking again for the FULL items reads the stored list: the
        // sizes match and the row count stays 1.
        assertEquals(lista.getAdapter().getCount(), FuncoesBo.getInstance().getItensMenu(contexto, DistribuicaoApp.FULL).size());
        assertEquals(1, linhasCampeonatos());

        Configuracao configuracao = ConfiguracaoBo.getInstance().CarregaConfiguracoes(contexto);
        // 11 × 24 × 60 × 60 × 1000 = 950,400,000 ms back, older than the ten days in the test's
        // name, so the next request fetches again.
        configuracao.setDataUltimaAtualizacaoCampeonato(new Date(System.currentTimeMillis() - 11L * 24 * 60 * 60 * 1000));
        DatabaseHelper.getInstace(contexto).getConfiguracaoDao().create(configuracao);
        // Same menu size, but a second stored row shows the list was fetched once more.
        assertEquals(lista.getAdapter().getCount(), FuncoesBo.getInstance().getItensMenu(contexto, DistribuicaoApp.FULL).size());
        assertEquals(2, linhasCampeonatos());
    }

    private static SearchView pesquisa(Principal tela) {
        // The search item lives in the toolbar's menu; expanding it first makes the SearchView the
        // one receiving the query.
        android.view.MenuItem pesquisa = ((Toolbar) tela.findViewById(R.id.action_bar)).getMenu().findItem(R.id.app_bar_search);
        pesquisa.expandActionView();
        return (SearchView) pesquisa.getActionView();
    }

    @Test
    public void pesquisaFiltraPorNomeSemCaixaNemAcento() throws Exception {
        // Typed while the list is still loading, the search leaves the load to fill the menu.
        final CountDownLatch liberar = new CountDownLatch(1);
        // This route for the list server blocks on the latch, so the activity is still loading
        // while the query is typed.
        ServidorSubstituto.registrar("series-server.example", pedido -> {
            liberar.await();
            return new RotaServidorProprio().atender(pedido);
        });
        // Built without esperar, since the fetch stays held until the latch opens.
        Principal carregando = Robolectric.buildActivity(Principal.class).setup().get();
        try {
            pesquisa(carregando).setQuery("serie", false);
        } finally {
            // Released and the normal route put back in finally, so a failing setQuery cannot
            // leave the server blocked for later tests.
            liberar.countDown();
            ServidorSubstituto.registrar("series-server.example", new RotaServidorProprio());
        }
        esperar();
        assertTrue(((ListView) carregando.findViewById(R.id.listView)).getAdapter().getCount() > 1);

        iniciar();
        SearchView campo = pesquisa(principal);
        // Upper case and missing accents still match "Brasileirão Série A", and it alone.
        campo.setQuery("BRASILEIRAO serie", false);
        assertEquals(1, lista.getAdapter().getCount());
        assertEquals("Brasileirão Série A", ((Menu) lista.getAdapter().getItem(0)).getDescricao());
        // The counter label follows the filtered count.
        assertEquals("1 campeonatos", ((TextView) principal.findViewById(R.id.txtQtdCampeonatos)).getText().toString());
        campo.setQuery("división", false);
        assertEquals("Primera División", ((Menu) lista.getAdapter().getItem(0)).getDescricao());
        int todos = lista.getAdapter().getCount();
        campo.setQuery("", false);
        assertTrue(lista.getAdapter().getCount() > todos);
    }

    @Test
    public void atualizarListaBuscaDeNovo() throws Exception {
        iniciar();
        int todos = lista.getAdapter().getCount();
        // clickMenuItem fires the refresh option directly, without opening the menu.
        shadowOf(principal).clickMenuItem(R.id.btAtualizarCampeonatos);
        esperar();
        assertEquals("Lista de campeonatos atualizada", ShadowToast.getTextOfLatestToast());
        // A second stored row shows the refresh fetched the list again.
        assertEquals(2, linhasCampeonatos());

        // With the list server down, or answering an empty list, the refresh says so and keeps the menu.
        try {
            for (ServidorSubstituto.Rota rota : new ServidorSubstituto.Rota[]{pedido -> null, pedido -> ServidorSubstituto.Resposta.json(new JSONArray())}) {
                ServidorSubstituto.registrar("series-server.example", rota);
                // Cleared each round so a round that shows no toast cannot pass on the previous
                // round's message.
                ShadowToast.reset();
                shadowOf(principal).clickMenuItem(R.id.btAtualizarCampeonatos);
                esperar();
                assertEquals("Não foi possível carregar o campeonato", ShadowToast.getTextOfLatestToast());
                assertEquals(todos, lista.getAdapter().getCount());
            }
        } finally {
            // Restored in finally so later tests get the normal list server even if an assertion
            // failed.
            ServidorSubstituto.registrar("series-server.example", new RotaServidorProprio());
        }
    }

    @Test
    public void aberturasAbremOCampeonatoContamEOrdenamESemConexaoNaoAbre() throws Exception {
        iniciar();
        lista.performItemClick(null, posicao("Primera División"), 0);
        Intent proxima = shadowOf(principal).getNextStartedActivity();
        assertEquals(FormPadraoCampeonato.class.getName(), proxima.getComponent().getClassName());
        assertEquals("Primera División", proxima.getStringExtra("nomeCampeonato"));
        assertEquals("PONTOS_CORRIDOS", proxima.getStringExtra("formaCampeonato"));
        // A second click is a second access; the count comes back as the string "2".
        lista.performItemClick(null, posicao("Primera División"), 0);
        assertEquals("2", FuncoesBo.getInstance().getQtdAcessos("Primera División", contexto));

        iniciar();
        // In a fresh Principal, Primera División, opened twice, is now at position 0.
        assertEquals("Primera División", ((Menu) lista.getAdapter().getItem(0)).getDescricao());

        ConnectivityManager conexoes = (ConnectivityManager) contexto.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // Mobile is marked disconnected; the next click must start nothing and show the
        // not-connected toast.
        shadowOf(conexoes).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, false, NetworkInfo.State.DISCONNECTED));
        lista.performItemClick(null, posicao("Brasileirão Série A"), 0);
        assertNull(shadowOf(principal).getNextStartedActivity());
        assertEquals("Você não está conectado", ShadowToast.getTextOfLatestToast());
        // A click refused offline adds no access, so the count stays "0".
        assertEquals("0", FuncoesBo.getInstance().getQtdAcessos("Brasileirão Série A", contexto));
    }
}
