/*
 * Drives the World Cup hub and the screens it opens, checking each screen's text as gathered by
 * textos. abrirDoHub builds PrincipalCopaDoMundo, clicks a list position and builds the started
 * screen from that very intent. The screen therefore receives exactly the extras the hub sent. The
 * confederation tests skip the hub and start FormPadraoFifa directly with the campeonato and
 * nomeCampeonato extras. One passes a key that loads a confederation and one passes a key that
 * loads nothing.
 */
package br.com.draledor.Telas.Principal;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.ExpandableListView;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import br.com.draledor.AppTeste;
import br.com.draledor.R;
import br.com.draledor.Regras.FuncoesBo;
import br.com.draledor.Telas.FormPadrao.FormHistoricoCopa;
import br.com.draledor.Telas.FormPadrao.FormPadraoFifa;
import br.com.draledor.Telas.FormPadrao.FormRanking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CopaDoMundoTest extends AppTeste {

    /** Clicks the hub's item and starts the screen it opens with the extras it sends. */
    private <T extends Activity> T abrirDoHub(int item, Class<T> esperada) throws Exception {
        PrincipalCopaDoMundo copa = Robolectric.buildActivity(PrincipalCopaDoMundo.class).setup().get();
        ((ListView) copa.findViewById(R.id.listaMenuCopaDoMundo)).performItemClick(null, item, item);
        // The click must have started an activity of the expected class; a null intent here fails
        // with an exception instead.
        Intent proxima = shadowOf(copa).getNextStartedActivity();
        assertEquals(esperada.getName(), proxima.getComponent().getClassName());
        // Building from proxima hands the hub's extras to the screen unchanged.
        T tela = Robolectric.buildActivity(esperada, proxima).setup().get();
        esperar();
        return tela;
    }

    @Test
    public void rankingMasculinoEFeminino() throws Exception {
        String textos = textos(abrirDoHub(0, FormRanking.class));
        // Position 0 opens the ranking: the men's table opens the text and the women's table
        // follows later in the same text.
        assertTrue(textos, textos.startsWith("Masculino\n1\nAlemanha\n1609\n0\n2\nBrasil\n"));
        assertTrue(textos, textos.contains("Feminino\n1\nEstados Unidos\n2123\n"));
    }

    @Test
    public void historiaComArtilheirosEMelhoresJogadores() throws Exception {
        FormHistoricoCopa tela = abrirDoHub(1, FormHistoricoCopa.class);
        ((ExpandableListView) tela.findViewById(R.id.listaFavorito)).expandGroup(0);
        // Children of group 0 join the text only after the expansion and the wait, so the scorer
        // and player checks depend on both.
        esperar();
        String textos = textos(tela);
        assertTrue(textos, textos.startsWith("Copa do Mundo da FIFA Brasil 2014\nCampeão: Alemanha\nVice campeão: Argentina\n"));
        assertTrue(textos, textos.contains("James Rodríguez\nGols: 6\n"));
        assertTrue(textos, textos.contains("Lionel Messi"));
    }

    /** A confederation (as the hub's branches send it): its groups, kept by a refresh, its matches and its rules. */
    @Test
    public void eliminatoriasDeUmaConfederacao() throws Exception {
        Intent intent = new Intent(contexto, FormPadraoFifa.class).putExtra("campeonato", FuncoesBo.getInstance().AFRICA()).putExtra("nomeCampeonato", "África");
        FormPadraoFifa tela = Robolectric.buildActivity(FormPadraoFifa.class, intent).setup().get();
        esperar();
        tela.findViewById(R.id.fab).performClick();
        esperar();
        // After the refresh settles the fab must be usable again.
        assertTrue(tela.findViewById(R.id.fab).isEnabled());
        // Kept as one exact block so the same standings can be compared after the page switch
        // below.
        String grupos = "Classificação\nGrupo B\n 1 - Nigéria\n9\n3\n3\n0\n0\n9\n2\n7\n 2 - Zâmbia";
        assertTrue(textos(tela), textos(tela).contains(grupos));
        ((ViewPager) tela.findViewById(R.id.pager)).setCurrentItem(2, false);
        // Smooth scrolling is off, so page index 2 is current at once; its text must hold a match
        // line and the rules line.
        esperar();
        String textos = textos(tela);
        assertTrue(textos, textos.contains("09/10/2016 14:00\nZâmbia\n1\n2\nNigéria\n"));
        assertTrue(textos, textos.contains("26 seleções africanas"));
        ((ViewPager) tela.findViewById(R.id.pager)).setCurrentItem(0, false);
        esperar();
        // Back on page 0, the standings must read exactly as before the switch.
        assertTrue(textos(tela), textos(tela).contains(grupos));
    }

    /** A key that names no confederation loads nothing: the error dialog, whose OK leaves the screen. */
    @Test
    public void semConfederacaoMostraErroEVolta() throws Exception {
        Intent intent = new Intent(contexto, FormPadraoFifa.class).putExtra("campeonato", FuncoesBo.getInstance().COPADOMUNDO()).putExtra("nomeCampeonato", "Copa");
        FormPadraoFifa tela = Robolectric.buildActivity(FormPadraoFifa.class, intent).setup().get();
        esperar();
        // The cast requires the latest dialog to be the support AlertDialog; any other dialog type
        // fails the test here.
        android.support.v7.app.AlertDialog erro = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        erro.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        esperar();
        // Pressing the positive button must finish the screen.
        assertTrue(tela.isFinishing());
    }
}
