/*
 * Checks the play-by-play screen for a live game and the conversion of raw play entries into
 * messages. The first two tests go through the live list: a started game opens Comentarios showing
 * its score, teams and plays, while a game that has not started shows only a toast. The third test
 * calls TransmissaoBo.comentariosJogo directly on JSON built by hand.
 */
package br.com.draledor.Telas.AoVivo;

import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import br.com.draledor.Model.Mensagem;
import br.com.draledor.R;
import br.com.draledor.Regras.TransmissaoBo;
import servidor.ServidorSubstituto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class ComentariosTest extends AoVivoTeste {

    @Test
    public void jogoComecadoAbreOsLancesDoMaisNovoAoMaisAntigo() throws Exception {
        JogosAoVivo jogos = jogosAoVivo();
        linha(jogos, 5001).performClick();
        // The row click starts Comentarios, and the captured intent is used to build it, so the
        // extras the list sends are what the screen reads.
        Intent intent = shadowOf(jogos).getNextStartedActivity();
        Comentarios tela = Robolectric.buildActivity(Comentarios.class, intent).setup().get();
        esperar();

        assertEquals("2", ((TextView) tela.findViewById(R.id.placarTimeCasa)).getText().toString());
        assertEquals("Palmeiras", ((TextView) tela.findViewById(R.id.timeVisitante)).getText().toString());
        ListAdapter lances = ((ListView) tela.findViewById(R.id.listView20)).getAdapter();
        // There are six plays. The latest goal text is at position 0 and the opening event is at
        // 5, which shows the order runs from newest to oldest.
        assertEquals(6, lances.getCount());
        assertEquals("Vitinho Neves marca o segundo dele na partida.", ((Mensagem) lances.getItem(0)).getTexto());
        assertEquals("Começa o jogo", ((Mensagem) lances.getItem(5)).getTitulo());
    }

    @Test
    public void jogoNaoIniciadoSoAvisa() throws Exception {
        JogosAoVivo jogos = jogosAoVivo();
        linha(jogos, 5004).performClick();
        assertNull(shadowOf(jogos).getNextStartedActivity());
        assertEquals("Transmissão não iniciada ou jogo sem transmissão", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void soInclusoesForaDoTwitterComTextoSemHtmlEMiniaturaQuandoHa() throws Exception {
        // The thumbnail address is served through ServidorSubstituto, so the image for the first
        // entry can be loaded.
        String miniatura = ServidorSubstituto.iniciar() + "/globoesporte.globo.com/thumbs/v1.png";
        // Of these four entries, only INCLUSAO entries of a type other than LANCE_TWITTER are
        // kept, so the ALTERACAO entry and the LANCE_TWITTER entry drop out.
        JSONArray lances = new JSONArray("[{operacao:'INCLUSAO', tipo:'LANCE', texto:'<p>Chute <b>forte</b></p>', url_thumb_pequeno:'" + miniatura + "'},"
                + "{operacao:'ALTERACAO', tipo:'LANCE', texto:'corrigido'}, {operacao:'INCLUSAO', tipo:'LANCE_TWITTER', texto:'tweet'},"
                + "{operacao:'INCLUSAO', tipo:'GOL', titulo:'Gol', url_thumb_pequeno:null}]");

        ArrayList<Mensagem> mensagens = TransmissaoBo.getInstance().comentariosJogo(lances);

        assertEquals(2, mensagens.size());
        // The two kept entries come out in reverse input order. The GOL entry is first and has no
        // image because its thumbnail is null. The LANCE entry follows, with its HTML tags removed
        // to leave "Chute forte", and has an image.
        assertEquals("Gol", mensagens.get(0).getTitulo());
        assertNull(mensagens.get(0).getImagem());
        assertEquals("Chute forte", mensagens.get(1).getTexto());
        assertNotNull(mensagens.get(1).getImagem());
    }
}
