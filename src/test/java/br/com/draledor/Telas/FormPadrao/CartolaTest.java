/*
 * Runs the fantasy-team screen against replacement server routes. It covers a search by club name,
 * sign-in with a wrong password, a sign-in page that returns HTML, sign-in with the right password
 * showing leagues, and a team built, saved, reopened and sold. The helpers open the search dialog
 * from the main menu and fill the sign-in fields. abrirCartola catches the FormPadraoCartola
 * Intent the app starts and builds the screen from it, and aba selects a tab and returns its page
 * view. The controle field keeps the screen built last so a test can recreate it.
 */
package br.com.draledor.Telas.FormPadrao;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

import br.com.draledor.AppTeste;
import br.com.draledor.Helpers.DatabaseHelper;
import br.com.draledor.Model.Atleta;
import br.com.draledor.Model.Destaque;
import br.com.draledor.Model.Mercado;
import br.com.draledor.R;
import br.com.draledor.Regras.ConfiguracaoBo;
import br.com.draledor.Telas.AoVivo.AoVivoTeste;
import servidor.RotaCartola;
import servidor.ServidorSubstituto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Cartola FC from Principal's menu: search by name, sign-in with leagues, and build your team. */
public class CartolaTest extends AppTeste {

    /**
     * Relies on the menu entry showing a dialog; whichever dialog was shown last is returned.
     */
    private Dialog abrirDialogo() throws Exception {
        AoVivoTeste.entradaDoMenu("cartola");
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Each call opens a fresh dialog. The same btPesquisar button that runs the name search is
     * used, but only after the checkBoxUsuarioAvancado box is ticked and both fields are filled.
     */
    private void entrar(String email, String senha) throws Exception {
        Dialog dialogo = abrirDialogo();
        dialogo.findViewById(R.id.checkBoxUsuarioAvancado).performClick();
        ((EditText) dialogo.findViewById(R.id.emailCartola)).setText(email);
        ((EditText) dialogo.findViewById(R.id.senhaCartola)).setText(senha);
        dialogo.findViewById(R.id.btPesquisar).performClick();
    }

    /** The Cartola screen started last. */
    private ActivityController<FormPadraoCartola> controle;

    /** Starts the Cartola screen Principal asked for, once its pages are loaded. */
    private FormPadraoCartola abrirCartola(int abas) throws Exception {
        // A one-element array lets the lambda store the Intent it finds, because captured locals
        // must be effectively final.
        final Intent[] proxima = new Intent[1];
        esperarAte(() -> {
            // Each check takes the next started Intent off the application's queue. Intents for
            // other screens are dropped, and once the Cartola Intent is stored later checks keep
            // it.
            Intent pedida = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (pedida != null && pedida.getComponent().getClassName().equals(FormPadraoCartola.class.getName())) proxima[0] = pedida;
            return proxima[0] != null;
        });
        // Kept in the field so a test can later call recreate on the same screen.
        controle = Robolectric.buildActivity(FormPadraoCartola.class, proxima[0]).setup();
        FormPadraoCartola tela = controle.get();
        final ViewPager pager = tela.findViewById(R.id.pager);
        // The pager has no adapter until the screen has loaded its pages. The extra esperar then
        // lets pending work finish before the tab count is checked: 3 after a name search, 5 after
        // sign-in.
        esperarAte(() -> pager.getAdapter() != null);
        esperar();
        assertEquals(abas, ((TabLayout) tela.findViewById(R.id.tab_layout)).getTabCount());
        return tela;
    }

    /**
     * The tab is selected and waited on before the adapter is asked for the fragment at that
     * position; the fragment's view is what the caller searches.
     */
    private static View aba(FormPadraoCartola tela, int posicao) throws Exception {
        ((TabLayout) tela.findViewById(R.id.tab_layout)).getTabAt(posicao).select();
        esperar();
        ViewPager pager = tela.findViewById(R.id.pager);
        return ((Fragment) pager.getAdapter().instantiateItem(pager, posicao)).getView();
    }

    /** A list of a dialog (by default the one shown last), once its background load has filled it. */
    private static <V extends android.widget.AdapterView<?>> V listaDoDialogo(int id) throws Exception {
        return listaDoDialogo(ShadowDialog.getLatestDialog(), id);
    }

    /**
     * A null adapter means the dialog's background load has not filled the list yet.
     */
    private static <V extends android.widget.AdapterView<?>> V listaDoDialogo(Dialog dialogo, int id) throws Exception {
        final V lista = dialogo.findViewById(id);
        esperarAte(() -> lista.getAdapter() != null);
        return lista;
    }

    @Test
    public void pesquisaPorNomeMostraPainelEscalacaoEDestaques() throws Exception {
        Dialog dialogo = abrirDialogo();
        ((EditText) dialogo.findViewById(R.id.nomeClube)).setText("Urubu rubro");
        dialogo.findViewById(R.id.btPesquisar).performClick();
        // listaClubles is the list id as declared in the app's resources.
        ListView clubes = listaDoDialogo(dialogo, R.id.listaClubles);
        assertEquals(1, clubes.getAdapter().getCount());
        assertTrue(textos(clubes.getAdapter().getView(0, null, clubes)).contains("Ana Souza"));
        clubes.performItemClick(null, 0, 0);
        // Tapping the club stores its name in the saved configuration, and the screen started next
        // uses that configuration.
        assertEquals("Urubu Rubro-Negro FC", ConfiguracaoBo.getInstance().CarregaConfiguracoes(contexto).getClubeCartola());

        FormPadraoCartola tela = abrirCartola(3);
        String painel = textos(aba(tela, 0));
        for (String texto : new String[]{"Rodada: 12", "Data fechamento: ", "Urubu Rubro-Negro FC",
                "Ana Souza\n93.65", "Vitinho Neves\nFlamengo\n34.0", "Hugo Brandão\nFlamengo\n1"}) {
            assertTrue(texto, painel.contains(texto));
        }
        // (?s) lets .* match across newlines. \d accepts any last digit, so "1,520" through
        // "1,529" all pass.
        assertTrue(painel.matches("(?s).*Times escalados: 1,52\\d.*"));
        final View escalacao = aba(tela, 1);
        escalacao.findViewById(R.id.btPontos).performClick();
        // Points are loaded once the progress bar is no longer visible; the score and the 12
        // groups are read only after that.
        esperarAte(() -> escalacao.findViewById(R.id.progressBar2).getVisibility() != View.VISIBLE);
        assertEquals("93.65", ((TextView) escalacao.findViewById(R.id.pontuacao)).getText().toString());
        assertEquals(12, ((ExpandableListView) escalacao.findViewById(R.id.listaDestaque)).getExpandableListAdapter().getGroupCount());

        View destaques = aba(tela, 2);
        Adapter maisEscalados = ((ListView) destaques.findViewById(R.id.listaDestaque)).getAdapter();
        assertEquals(5, maisEscalados.getCount());
        assertEquals("Vitinho Neves", ((Destaque) maisEscalados.getItem(0)).getAtleta().getApelido());
        destaques.findViewById(R.id.btPontuadosRodadaAtual).performClick();
        // The button opens a dialog, so the list is looked up in the dialog shown last.
        ExpandableListView pontuados = listaDoDialogo(R.id.listaDestaque);
        assertEquals(11, pontuados.getExpandableListAdapter().getGroupCount());
    }

    @Test
    public void entrarAvisaSenhaErradaEComACertaMostraAsLigas() throws Exception {
        entrar("torcedor@exemplo.com.br", "errada");
        esperarAte(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Usuário ou senha invalidos", ShadowToast.getTextOfLatestToast());
        // A sign-in page that answers something other than JSON gives the same warning.
        ServidorSubstituto.registrar("login.globo.com", pedido -> ServidorSubstituto.Resposta.html("<html>Em manutenção</html>"));
        try {
            // Resetting removes the first warning, so the wait below stops only when a new toast
            // appears.
            ShadowToast.reset();
            entrar("Torcedor@exemplo.com.br", "cartola123");
            esperarAte(() -> ShadowToast.getTextOfLatestToast() != null);
        } finally {
            ServidorSubstituto.registrar("login.globo.com", new RotaCartola());
        }
        assertEquals("Usuário ou senha invalidos", ShadowToast.getTextOfLatestToast());

        entrar("Torcedor@exemplo.com.br", "cartola123");
        // A signed-in user gets 5 tabs; tab 3 holds the leagues.
        View ligas = aba(abrirCartola(5), 3);
        assertEquals(64, ConfiguracaoBo.getInstance().CarregaConfiguracoes(contexto).getIdCartola().length());
        ExpandableListView lista = ligas.findViewById(R.id.elvCompra);
        ExpandableListAdapter adaptador = lista.getExpandableListAdapter();
        assertEquals("Amigos do Trabalho", adaptador.getGroup(0));
        assertEquals(3, adaptador.getChildrenCount(0));
        // Group 0 stays collapsed, so its 3 children take no flat positions: position 1 is group
        // 1's header and position 2 is its first child, which is the row tapped below.
        lista.expandGroup(1);
        shadowOf(lista).performItemClick(2);
        ExpandableListView escalacao = listaDoDialogo(R.id.listaDestaque);
        assertEquals(12, escalacao.getExpandableListAdapter().getGroupCount());
        assertEquals("93.65", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.btPontos)).getText().toString());

        ligas.findViewById(R.id.btCarregaParciaisLigas).performClick();
        ExpandableListView parciais = listaDoDialogo(R.id.elvCompra);
        // This is the first child of group 1 in the partial-scores list; each field is followed by
        // a newline.
        String familia = textos(parciais.getExpandableListAdapter().getChildView(1, 0, false, null, parciais));
        assertEquals("Urubu Rubro-Negro FC\nAna Souza\n93.65\n", familia);
    }

    @Test
    public void monteSeuTimeEscalaSalvaReabreEVende() throws Exception {
        // Tab 4 is the team builder. Formation 3 gives 12 slots in the lineup list.
        entrar("bruno@exemplo.com.br", "verdao2024");
        View time = aba(abrirCartola(5), 4);
        ((Spinner) time.findViewById(R.id.spinnerFormacao)).setSelection(3);
        esperar();
        ListView escalacao = time.findViewById(R.id.listaEscalacao);
        assertEquals(12, escalacao.getAdapter().getCount());
        Set<String> escolhidos = new HashSet<>();
        // For each slot, the market dialog must offer only players of that slot's position with
        // status "Provável" who have not been picked yet. Its first row is picked and the id
        // recorded, so a player picked once is rejected by the check in later slots.
        for (int i = 0; i < 12; i++) {
            String posicao = ((Atleta) escalacao.getAdapter().getItem(i)).getPosicao();
            escalacao.performItemClick(null, i, i);
            ListView mercado = listaDoDialogo(R.id.listaDestaque);
            for (int j = 0; j < mercado.getAdapter().getCount(); j++) {
                Mercado m = (Mercado) mercado.getAdapter().getItem(j);
                assertEquals(posicao, m.getPosicao());
                assertEquals("Provável", m.getStatus());
                assertFalse(escolhidos.contains(m.getAtleta_id()));
            }
            // Only the first slot checks the text of the match row.
            if (i == 0) assertTrue(textos(mercado.getAdapter().getView(0, null, mercado)).contains("1º\nFlamengo\nPalmeiras\n2º"));
            escolhidos.add(((Mercado) mercado.getAdapter().getItem(0)).getAtleta_id());
            mercado.performItemClick(null, 0, 0);
        }
        time.findViewById(R.id.btCapitao).performClick();
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listaDestaque)).performItemClick(null, 9, 9);
        time.findViewById(R.id.btSalvarTime).performClick();
        // Saving is done when exactly one lineup row is in the database; esperar then lets the
        // success toast appear.
        esperarAte(() -> DatabaseHelper.getInstace(contexto).getEscalacaoCartolaDao().countOf() == 1);
        esperar();
        assertEquals("Time Foi Escalado e Salvo! Boa Sorte!", ShadowToast.getTextOfLatestToast());

        // Signing in again rebuilds the screen. Tab 1 shows the team as the server returns it, and
        // tab 4 restores the saved formation, captain and lineup.
        entrar("bruno@exemplo.com.br", "verdao2024");
        FormPadraoCartola reaberta = abrirCartola(5);
        ExpandableListAdapter doServidor = ((ExpandableListView) aba(reaberta, 1).findViewById(R.id.listaDestaque)).getExpandableListAdapter();
        assertEquals("Hugo Brandão", ((Atleta) doServidor.getGroup(0)).getApelido());
        View salvo = aba(reaberta, 4);
        assertEquals(3, ((Spinner) salvo.findViewById(R.id.spinnerFormacao)).getSelectedItemPosition());
        assertEquals("Vitinho Neves", ((TextView) salvo.findViewById(R.id.txtCapitao)).getText().toString());
        Adapter lista = ((ListView) salvo.findViewById(R.id.listaEscalacao)).getAdapter();
        assertEquals("Hugo Brandão", ((Atleta) lista.getItem(0)).getApelido());

        // Selling resets every slot to "Não definido" and credits the team's value back to the
        // funds shown.
        salvo.findViewById(R.id.btVenderTime).performClick();
        for (int i = 0; i < lista.getCount(); i++) assertEquals("Não definido", ((Atleta) lista.getItem(i)).getApelido());
        assertEquals("124.05 C$", ((TextView) salvo.findViewById(R.id.pontosDisponiveis)).getText().toString());
        // The captain went with the team: nothing is sent until one is chosen again.
        salvo.findViewById(R.id.btSalvarTime).performClick();
        esperar();
        assertEquals("Você não definiu o capitão", ShadowToast.getTextOfLatestToast());

        // Turned, the screen is built again with its tabs.
        FormPadraoCartola virada = controle.recreate().get();
        esperar();
        assertEquals(5, ((TabLayout) virada.findViewById(R.id.tab_layout)).getTabCount());
    }
}
