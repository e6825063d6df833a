/*
 * Checks the fan chat opened from a live-games row: a sent comment appears with its time, it is
 * kept for that game only, and an empty message is refused. chat taps the row's comment button and
 * builds ComentariosTorcida from the intent recorded on the application. comentarios reduces the
 * chat list to each item's description, so results can be compared as strings.
 */
package br.com.draledor.Telas.AoVivo;

import android.app.Application;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import br.com.draledor.Model.ComentarioTorcida;
import br.com.draledor.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ComentariosTorcidaTest extends AoVivoTeste {

    private ComentariosTorcida chat(JogosAoVivo jogos, int idTransmissao) throws Exception {
        linha(jogos, idTransmissao).findViewById(R.id.btEnviarComentario).performClick();
        // The intent is taken from the Application shadow rather than from the activity shadow,
        // because that is where the row's button click is recorded.
        ComentariosTorcida tela = Robolectric.buildActivity(ComentariosTorcida.class,
                shadowOf((Application) contexto).getNextStartedActivity()).setup().get();
        esperar();
        return tela;
    }

    private static List<String> comentarios(ComentariosTorcida tela) {
        ListAdapter lista = ((ListView) tela.findViewById(R.id.msgListView)).getAdapter();
        List<String> textos = new ArrayList<>();
        for (int i = 0; i < lista.getCount(); i++) textos.add(((ComentarioTorcida) lista.getItem(i)).getDescricao());
        return textos;
    }

    @Test
    public void comentarioEnviadoApareceSoNoChatDaqueleJogo() throws Exception {
        JogosAoVivo jogos = jogosAoVivo();
        ComentariosTorcida tela = chat(jogos, 5003);
        // Appending nanoTime makes the text unique, so the filter below matches only this send.
        String texto = "Vai Cruzeiro " + System.nanoTime();

        ((EditText) tela.findViewById(R.id.messageEditText)).setText(texto);
        tela.findViewById(R.id.sendMessageButton).performClick();
        esperar();

        List<String> enviados = new ArrayList<>();
        for (String c : comentarios(tela)) if (c.endsWith(" - " + texto)) enviados.add(c);
        assertEquals(1, enviados.size());
        String enviado = enviados.get(0);
        // The shown form is two digits, a colon, two digits, then " - " and the text, for example
        // "14:05 - Vai Cruzeiro 123".
        assertTrue(enviado.matches("\\d\\d:\\d\\d - " + texto));
        // Reopening the chat for 5003 must still show the comment, while the chat for 5001 must
        // not show it.
        assertTrue(comentarios(chat(jogos, 5003)).contains(enviado));
        assertFalse(comentarios(chat(jogos, 5001)).contains(enviado));
    }

    @Test
    public void semTextoNadaEEnviado() throws Exception {
        ComentariosTorcida tela = chat(jogosAoVivo(), 5002);
        // The count is taken before the empty send, so the refusal must leave it unchanged.
        int antes = comentarios(tela).size();
        tela.findViewById(R.id.sendMessageButton).performClick();
        esperar();
        assertEquals("Você precisa escrever algo.", ShadowToast.getTextOfLatestToast());
        assertEquals(antes, comentarios(tela).size());
    }
}
