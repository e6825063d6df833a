/*
 * Exercises the grouped home Principal2 and the state-championship list PrincipalEstaduais. Each
 * test taps menu entries and checks which activity each tap starts and with which extras. tocar
 * expands a group, finds the child whose Menu description matches exactly and clicks its flat
 * position, then reads the next started intent. Some started intents are then used to build the
 * championship screen, whose text is checked. Before the last screen is built, the estaduais test
 * rewrites the application package name so that PrincipalEstaduais runs as another edition with
 * its floating menu.
 */
package br.com.draledor.Telas.Principal;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import br.com.draledor.AppTeste;
import br.com.draledor.Model.Menu;
import br.com.draledor.R;
import br.com.draledor.Telas.AoVivo.JogosAoVivo;
import br.com.draledor.Telas.AoVivo.MaisJogosAoVivo;
import br.com.draledor.Telas.Floating.Configuracoes;
import br.com.draledor.Telas.FormPadrao.FormPadraoCampeonato;
import br.com.draledor.Telas.Transacoes.Transacoes;

import static br.com.draledor.Telas.Floating.UltimasInformacoesTest.tocarNoMenu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The grouped home and the state-championship menu it opens. */
public class Principal2Test extends AppTeste {

    /** Taps the child of the group whose text is given and returns the screen it starts. */
    private static Intent tocar(Principal2 tela, int grupo, String texto) {
        ExpandableListView lista = tela.findViewById(R.id.listaMenu);
        // Expanding first is needed: children of a collapsed group have no flat position to click.
        lista.expandGroup(grupo);
        for (int filho = 0; filho < lista.getExpandableListAdapter().getChildrenCount(grupo); filho++) {
            if (((Menu) lista.getExpandableListAdapter().getChild(grupo, filho)).getDescricao().equals(texto)) {
                // The packed child position is turned into the flat index the list click expects;
                // the child index is passed as the id.
                lista.performItemClick(null, lista.getFlatListPosition(ExpandableListView.getPackedPositionForChild(grupo, filho)), filho);
            }
        }
        // When no child matched, nothing was clicked, so this gives whatever start is still
        // unread, or null, which makes the caller's getComponent throw.
        return shadowOf(tela).getNextStartedActivity();
    }

    /** Live games, the state championships, Cartola FC and a championship of the server's list each open their screen. */
    @Test
    public void gruposLevamAsTelasDoMenu() throws Exception {
        Principal2 tela = Robolectric.buildActivity(Principal2.class).setup().get();
        esperar();
        assertEquals(JogosAoVivo.class.getName(), tocar(tela, 0, "Jogos ao vivo").getComponent().getClassName());
        assertEquals(PrincipalEstaduais.class.getName(), tocar(tela, 1, "Estaduais").getComponent().getClassName());
        assertEquals(Transacoes.class.getName(), tocar(tela, 1, "Cartola FC").getComponent().getClassName());

        // This entry comes from the server's list; its intent must carry id "325", and the screen
        // built from it must show a standings table.
        Intent campeonato = tocar(tela, 1, "Brasileirão Série A");
        assertEquals("325", campeonato.getStringExtra("idCampeonato"));
        FormPadraoCampeonato aberta = Robolectric.buildActivity(FormPadraoCampeonato.class, campeonato).setup().get();
        esperar();
        assertTrue(textos(aberta), textos(aberta).contains("Classificação\n1\n - Palmeiras"));
    }

    /** The state championships of their edition's list open their screen; the floating menu shows in their edition and leads to its screens, the full edition hides it. */
    @Test
    public void estaduaisListaEMenuFlutuante() throws Exception {
        PrincipalEstaduais cheia = Robolectric.buildActivity(PrincipalEstaduais.class).setup().get();
        esperar();
        // cheia is built before the package name is changed below, so it sees the full edition.
        assertEquals(View.GONE, cheia.findViewById(R.id.arcMenu).getVisibility());
        ListView lista = cheia.findViewById(R.id.listaMenuEstaduais);
        assertEquals("Campeonato Paulista", ((Menu) lista.getAdapter().getItem(0)).getDescricao());
        lista.performItemClick(null, 0, 0);
        Intent campeonato = shadowOf(cheia).getNextStartedActivity();
        assertEquals(FormPadraoCampeonato.class.getName(), campeonato.getComponent().getClassName());
        assertEquals("372", campeonato.getStringExtra("idCampeonato"));
        // The format extra travels with the id; the screen built from this intent must list
        // standings and a not-started match.
        assertEquals("PONTOS_CORRIDOS", campeonato.getStringExtra("formaCampeonato"));
        FormPadraoCampeonato paulista = Robolectric.buildActivity(FormPadraoCampeonato.class, campeonato).setup().get();
        esperar();
        String textos = textos(paulista);
        assertTrue(textos, textos.contains("Classificação\n1\n - Palmeiras\n") && textos.contains("2\n - Santos\n"));
        assertTrue(textos, textos.contains("Not started\nSantos\nPalmeiras\n"));

        // Changing packageName on the application's info affects activities built afterwards, so
        // tela below sees this edition while cheia above did not.
        RuntimeEnvironment.getApplication().getApplicationInfo().packageName = "br.com.draledor.estaduais";
        PrincipalEstaduais tela = Robolectric.buildActivity(PrincipalEstaduais.class).setup().get();
        // tocarNoMenu comes from UltimasInformacoesTest; the intent it returns must name each
        // floating entry's screen.
        assertEquals(MaisJogosAoVivo.class.getName(), tocarNoMenu(tela, "Mais jogos").getComponent().getClassName());
        assertEquals(Configuracoes.class.getName(), tocarNoMenu(tela, "Config/Sobre").getComponent().getClassName());
    }
}
