/*
 * Checks that the settings screen saves every check box, text field and favourite championship
 * across closing and reopening. It also checks that the Firebase topics subscribed follow the goal
 * and video boxes. Changes are applied when back closes the screen, and each reopening builds a
 * fresh Configuracoes to read them back. The last test changes the application package name to
 * check which fields each edition hides.
 */
package br.com.draledor.Telas.Floating;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import br.com.draledor.AppTeste;
import br.com.draledor.R;
import br.com.draledor.Telas.Principal.Principal;

import static org.junit.Assert.*;

public class ConfiguracoesTest extends AppTeste {

    /**
     * The seven boxes that are toggled and later read back in this same order.
     */
    private static final int[] CAIXAS = {R.id.cbNotificaGolsJogosAoVivo, R.id.cbNotificaGolsFavoritos,
            R.id.cbNotificaGolsSomenteCampeonatosFavoritos, R.id.cbNotificaGolsAvisoSonoro, R.id.cbNotificaComentarioTorcida,
            R.id.cbNotificaNovosVideos, R.id.cbMostraTelaBoasVinda};
    /**
     * The five text fields, shown in the default edition and hidden in both other editions tested.
     */
    private static final int[] CAMPOS = {R.id.edEmailGeral, R.id.edEmailCartola, R.id.nomeClubeCartola, R.id.edSenhaCartola, R.id.etIdCartola};

    /** The favourite box of the first championship in the favourites dialog. */
    private static CheckBox primeiroCampeonato(Configuracoes tela) throws Exception {
        tela.findViewById(R.id.btCampeonatosFavoritos).performClick();
        esperar();
        ListView lista = ShadowDialog.getLatestDialog().findViewById(R.id.lvCampeonatosFavoritos);
        // getView builds the row at position 0, so its check box can be read and clicked.
        return lista.getAdapter().getView(0, null, lista).findViewById(R.id.cbItemCampeonatoFavorito);
    }

    private static boolean marcada(Configuracoes tela, int id) {
        return ((CheckBox) tela.findViewById(id)).isChecked();
    }

    @Test
    public void configuracoesFicamGravadasETopicosSeguemAsCaixas() throws Exception {
        Principal principal = Robolectric.buildActivity(Principal.class).setup().get();
        esperar();
        Configuracoes tela = Robolectric.buildActivity(Configuracoes.class, UltimasInformacoesTest.tocarNoMenu(principal, "Config/Sobre")).setup().get();
        // Each box's starting state is kept, so the reopened screen must show the opposite state.
        boolean[] antes = new boolean[CAIXAS.length];
        for (int i = 0; i < CAIXAS.length; i++) {
            antes[i] = marcada(tela, CAIXAS[i]);
            tela.findViewById(CAIXAS[i]).performClick();
        }
        // Each field must be visible and gets a distinct value, "valor0" to "valor4".
        for (int i = 0; i < CAMPOS.length; i++) {
            assertEquals(View.VISIBLE, tela.findViewById(CAMPOS[i]).getVisibility());
            ((EditText) tela.findViewById(CAMPOS[i])).setText("valor" + i);
        }
        CheckBox campeonato = primeiroCampeonato(tela);
        assertTrue(campeonato.isChecked());
        campeonato.performClick();
        Dialog favoritos = ShadowDialog.getLatestDialog();
        favoritos.findViewById(R.id.btVoltar).performClick();
        // Back finishes the screen, and the reopened screens below show the changes were saved at
        // that point.
        tela.onBackPressed();
        assertTrue(tela.isFinishing());
        // defaults: goals of favourite clubs and new videos on; now live games and favourite championships are on
        assertTrue(FirebaseMessaging.getInstance().getTopicos().contains("gol"));
        assertFalse(FirebaseMessaging.getInstance().getTopicos().contains("video"));

        // Built without any intent, the new screen reads only what was saved.
        tela = Robolectric.buildActivity(Configuracoes.class).setup().get();
        for (int i = 0; i < CAIXAS.length; i++) assertEquals(!antes[i], marcada(tela, CAIXAS[i]));
        for (int i = 0; i < CAMPOS.length; i++) assertEquals("valor" + i, ((EditText) tela.findViewById(CAMPOS[i])).getText().toString());
        assertFalse(primeiroCampeonato(tela).isChecked());
        // Closes the favourites dialog that primeiroCampeonato opened.
        ShadowDialog.getLatestDialog().dismiss();

        // "gol" goes only when all three goal boxes are off; "video" follows its box
        tela.findViewById(R.id.cbNotificaGolsJogosAoVivo).performClick();
        tela.findViewById(R.id.cbNotificaNovosVideos).performClick();
        tela.onBackPressed();
        // Live games is now off, favourite championships is still on and favourite clubs is off,
        // so "gol" stays; videos is back on, so "video" is subscribed.
        assertTrue(FirebaseMessaging.getInstance().getTopicos().contains("gol"));
        assertTrue(FirebaseMessaging.getInstance().getTopicos().contains("video"));
        tela = Robolectric.buildActivity(Configuracoes.class).setup().get();
        tela.findViewById(R.id.cbNotificaGolsSomenteCampeonatosFavoritos).performClick();
        tela.onBackPressed();
        // With favourite championships also off, all three goal boxes are off and "gol" is
        // removed.
        assertFalse(FirebaseMessaging.getInstance().getTopicos().contains("gol"));
    }

    @Test
    public void semDataDeAtualizacaoAsConfiguracoesFicamGravadas() throws Exception {
        // Opened directly rather than from the home menu, a toggled box must still be saved.
        Configuracoes tela = Robolectric.buildActivity(Configuracoes.class).setup().get();
        boolean antes = marcada(tela, R.id.cbNotificaNovosVideos);
        tela.findViewById(R.id.cbNotificaNovosVideos).performClick();
        tela.onBackPressed();
        tela = Robolectric.buildActivity(Configuracoes.class).setup().get();
        assertEquals(!antes, marcada(tela, R.id.cbNotificaNovosVideos));
    }

    @Test
    public void edicoesEscondemOsCamposDoCartola() throws Exception {
        // The package name selects the edition; "estaduais" hides the five fields but keeps the
        // new-video box.
        RuntimeEnvironment.getApplication().getApplicationInfo().packageName = "br.com.draledor.estaduais";
        Configuracoes tela = Robolectric.buildActivity(Configuracoes.class).setup().get();
        for (int id : CAMPOS) assertEquals(View.GONE, tela.findViewById(id).getVisibility());
        assertEquals(View.VISIBLE, tela.findViewById(R.id.cbNotificaNovosVideos).getVisibility());

        // The "chile" edition additionally hides the new-video and fan-comment boxes.
        RuntimeEnvironment.getApplication().getApplicationInfo().packageName = "br.com.draledor.chile";
        tela = Robolectric.buildActivity(Configuracoes.class).setup().get();
        for (int id : CAMPOS) assertEquals(View.GONE, tela.findViewById(id).getVisibility());
        assertEquals(View.GONE, tela.findViewById(R.id.cbNotificaNovosVideos).getVisibility());
        assertEquals(View.GONE, tela.findViewById(R.id.cbNotificaComentarioTorcida).getVisibility());
    }
}
