/*
 * Checks the news and videos screen. One test reaches it through the main screen's arc menu, then
 * taps a video and a news item and checks which address the web view of the newest dialog loaded.
 * The other test points the static video server address at a path that does not exist and expects
 * the error dialog. tocarNoMenu is public and static, and other tests reuse it to get the Intent a
 * menu entry starts.
 */
package br.com.draledor.Telas.Floating;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import br.com.draledor.AppTeste;
import br.com.draledor.Model.Noticia;
import br.com.draledor.Model.ServidoresEnderecos;
import br.com.draledor.R;
import br.com.draledor.Telas.Principal.Principal;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class UltimasInformacoesTest extends AppTeste {

    /** Opens the arc menu, taps the item with this label and gives the screen it starts. */
    public static Intent tocarNoMenu(Activity tela, String rotulo) {
        // The "+" view opens the menu, so it must be clicked before the labelled entry can be
        // searched for. The list is cleared in between so that get(0) picks the entry and not the
        // "+" again. If no view matches, get(0) throws.
        ArrayList<View> achadas = new ArrayList<>();
        View menu = tela.findViewById(R.id.arcMenu);
        menu.findViewsWithText(achadas, "+", View.FIND_VIEWS_WITH_TEXT);
        achadas.get(0).performClick();
        achadas.clear();
        menu.findViewsWithText(achadas, rotulo, View.FIND_VIEWS_WITH_TEXT);
        // Clearing the queue before the click means the returned Intent is the one this click
        // started and not one queued earlier, for example while Principal was set up. If the click
        // starts nothing, the result is null.
        shadowOf(tela).clearNextStartedActivities();
        achadas.get(0).performClick();
        return shadowOf(tela).getNextStartedActivity();
    }

    /**
     * Reads the WebView with id video from the dialog shown last, so it gives a useful answer only
     * after a tap that opened that dialog.
     */
    private static String urlDoNavegador() {
        return shadowOf((WebView) ShadowDialog.getLatestDialog().findViewById(R.id.video)).getLastLoadedUrl();
    }

    @Test
    public void videosENoticiasAbremNoNavegador() throws Exception {
        Principal principal = Robolectric.buildActivity(Principal.class).setup().get();
        esperar();
        UltimasInformacoes tela = Robolectric.buildActivity(UltimasInformacoes.class, tocarNoMenu(principal, "Vídeos/Notícias")).setup().get();
        esperar();
        assertTrue(textos(tela).contains("Os gols da 11ª rodada"));
        assertTrue(textos(tela).contains("Flamengo 1 x 1 Palmeiras"));

        // The test relies on the order of the fragments: the first holds the expandable video list
        // and the second the plain news list, both under the id listaNoticias.
        List<android.support.v4.app.Fragment> abas = tela.getSupportFragmentManager().getFragments();
        ExpandableListView videos = abas.get(0).getView().findViewById(R.id.listaNoticias);
        videos.expandGroup(0);
        // With group 0 expanded, flat position 0 is the group header and position 1 is its first
        // child, so this taps the first video.
        videos.performItemClick(null, 1, 0);
        assertTrue(urlDoNavegador().endsWith("/www.videos.example/videos/v101"));

        ListView noticias = abas.get(1).getView().findViewById(R.id.listaNoticias);
        noticias.performItemClick(null, 0, 0);
        assertEquals(((Noticia) noticias.getAdapter().getItem(0)).getUrl(), urlDoNavegador());
        assertTrue(urlDoNavegador().contains("/futebolseriea/noticias/jogo/"));
    }

    @Test
    public void semVideosMostraErro() throws Exception {
        // The static address is restored in finally, so a failing setup cannot leave later tests
        // pointing at the missing path.
        String videos = ServidoresEnderecos.SERVIDOR_VIDEOS;
        ServidoresEnderecos.SERVIDOR_VIDEOS = videos + "inexistente/";
        try {
            Robolectric.buildActivity(UltimasInformacoes.class).setup();
            esperar();
        } finally {
            ServidoresEnderecos.SERVIDOR_VIDEOS = videos;
        }
        // The dialog is read after the address is restored; it is the one shown while the bad
        // address was in use.
        TextView mensagem = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Não foi possível carregar os dados. Tente novamente", mensagem.getText().toString());
    }
}
