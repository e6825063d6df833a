/*
 * Checks NoticiaBo against the replacement server and the local database: news by tag, general
 * news and news per championship level, and news pushed through RecebeNotificacao and then read
 * back from storage. Each test starts with a fresh database set up by AppTeste, so the second test
 * counts only the rows it writes.
 */
package br.com.draledor.Regras;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import br.com.draledor.AppTeste;
import br.com.draledor.Helpers.DatabaseHelper;
import br.com.draledor.Model.Noticia;
import br.com.draledor.Servicos.RecebeNotificacao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class NoticiaBoTest extends AppTeste {

    /** News of a tag, all news, and the news of a championship level (none for a level it has no search for). */
    @Test
    public void noticiasPorEtiquetaECampeonato() throws Exception {
        // The tag is passed as is; the server gives exactly one item for it.
        ArrayList<Noticia> flamengo = NoticiaBo.getInstance().getNoticiasPorTag("flamengo");
        assertEquals(1, flamengo.size());
        assertEquals("Flamengo vence e segue líder", flamengo.get(0).getTitulo());
        // The general feed yields ten items.
        assertEquals(10, NoticiaBo.getInstance().getNoticiasGerais().size());

        ArrayList<Noticia> serieA = NoticiaBo.getInstance().noticias(FuncoesBo.getInstance().BRASILEIRAO());
        assertEquals(3, serieA.size());
        // The list keeps the server's order, so the third Série A item is the Palmeiras one.
        assertEquals("Palmeiras encara sequência fora de casa", serieA.get(2).getTitulo());
        assertEquals("Cruzeiro avança nos pênaltis", NoticiaBo.getInstance().noticias(FuncoesBo.getInstance().MINEIRO()).get(0).getTitulo());
        assertEquals("River Plate vence o superclássico", NoticiaBo.getInstance().noticias(FuncoesBo.getInstance().ARGENTINO()).get(0).getTitulo());
        // A level NoticiaBo has no search for gives null, not an empty list.
        assertNull(NoticiaBo.getInstance().noticias("Nenhum"));
    }

    /** Pushed news are read back newest first with their title and link; a row without data is left out. */
    @Test
    public void noticiasRecebidasGravadas() throws Exception {
        for (String titulo : new String[]{"Primeira", "Segunda"}) {
            Map<String, String> dados = new HashMap<>();
            dados.put("tipomensagem", "NOTICIA");
            // Each push carries its news as JSON with a title under noticia and a link under
            // fonte; the titles hold no quotes, so concatenation builds valid JSON.
            dados.put("noticia", "{\"noticia\":\"" + titulo + "\",\"fonte\":\"http://noticias.example/" + titulo + "\"}");
            // Each message goes through the service so its news item is stored the way the app
            // stores it.
            Robolectric.setupService(RecebeNotificacao.class).onMessageReceived(new RemoteMessage(dados));
        }
        // A row with no data is added on purpose; the count of 2 below proves it is skipped.
        DatabaseHelper.getInstace(contexto).getNoticiaDao().create(new Noticia());

        ArrayList<Noticia> gravadas = NoticiaBo.getInstance().getNoticiasGravadas(contexto);
        assertEquals(2, gravadas.size());
        // The later push, Segunda, comes first, showing newest-first order.
        assertEquals("Segunda", gravadas.get(0).getTitulo());
        assertEquals("http://noticias.example/Primeira", gravadas.get(1).getUrl());
    }
}
