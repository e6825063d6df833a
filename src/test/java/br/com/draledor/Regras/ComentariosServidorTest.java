/*
 * Writes a fan comment to the app's server through TransmissaoBo and reads it back by game. The
 * comment is stored under transmissao 4242, so reading game 4242 gives it once with its text and
 * game, while reading game 4243 gives nothing.
 */
package br.com.draledor.Regras;

import org.junit.Test;

import java.util.ArrayList;

import br.com.draledor.AppTeste;
import br.com.draledor.Model.ComentarioTorcida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ComentariosServidorTest extends AppTeste {

    /** A comment put on the app's own server is read back for its game only. */
    @Test
    public void comentarioGravadoVoltaParaOSeuJogo() throws Exception {
        ComentarioTorcida comentario = new ComentarioTorcida();
        comentario.setTransmissao(4242);
        comentario.setDescricao("Que golaço!");
        // putComentarioTorcida reports success as a boolean, which must be true before the read
        // back makes sense.
        assertTrue(TransmissaoBo.getInstance().putComentarioTorcida(comentario, contexto));

        ArrayList<ComentarioTorcida> lidos = TransmissaoBo.getInstance().getComentariosPorJogos("4242", contexto);
        assertEquals(1, lidos.size());
        assertEquals("Que golaço!", lidos.get(0).getDescricao());
        assertEquals(4242, lidos.get(0).getTransmissao());
        // A neighbouring game id must not pick up the comment, showing the read filters by game.
        assertEquals(0, TransmissaoBo.getInstance().getComentariosPorJogos("4243", contexto).size());
    }
}
