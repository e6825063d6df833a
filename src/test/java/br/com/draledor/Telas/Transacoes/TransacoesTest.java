/*
 * Tests the transfers screen and the parsing behind it. The first test follows Principal's entry
 * with id "xxx" to Transacoes and checks the player, club and status lines it renders. The second
 * test feeds TransacoesBo a hand-built JSONArray and reads back the partial result after the
 * failure. It then checks the status labels TransacaoAdapters gives.
 */
package br.com.draledor.Telas.Transacoes;

import android.content.Intent;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;

import br.com.draledor.Adapters.TransacaoAdapters;
import br.com.draledor.AppTeste;
import br.com.draledor.Model.ServidoresEnderecos;
import br.com.draledor.Model.Transacao;
import br.com.draledor.Regras.TransacoesBo;
import br.com.draledor.Telas.AoVivo.AoVivoTeste;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class TransacoesTest extends AppTeste {

    /** "Transferências" (id "xxx") in Principal's list opens the transfers: each player, his club and the clubs after him with their status. */
    @Test
    public void menuTransferenciasListaJogadoresClubesEStatus() throws Exception {
        Intent proxima = AoVivoTeste.entradaDoMenu("xxx");
        assertEquals(Transacoes.class.getName(), proxima.getComponent().getClassName());
        Transacoes tela = Robolectric.buildActivity(Transacoes.class, proxima).setup().get();
        esperar();
        String textos = textos(tela);
        assertTrue(textos, textos.contains("Renan Vidal - Palmeiras\nMeia, 24 anos\n"));
        assertTrue(textos, textos.contains("Grêmio\nNegociando\nWesley Prado - Grêmio"));
        assertTrue(textos, textos.contains("Flamengo\nOficial\n"));
        assertTrue(textos, textos.contains("Otávio Luz - Corinthians\nZagueiro, 22 anos\n"));
        assertTrue(textos, textos.contains("Benfica\nRumor\nPalmeiras\nNegociando\n"));
    }

    /** A club without "nome-completo" gets neither names nor status; a transfer without "collection3" ends the parse, keeping those read before. */
    @Test
    public void leituraDasTransacoes() throws Exception {
        // Fields shared by both transfers; the empty time object in collection2 is the club
        // without nome-completo.
        String saindo = "\"titulo\":\"A\",\"created\":\"20180101080000\",\"descricao\":\"d\",\"collection4\":\"c\",\"imagem\":\"" + ServidoresEnderecos.SERVIDOR_UOL + "jogadores/1.png\",\"collection2\":{\"time\":{}}";
        // The first transfer carries collection3 with one arriving club, status "2"; the second
        // has no collection3.
        JSONArray dados = new JSONArray("[{" + saindo + ",\"collection3\":[{\"status\":\"2\",\"time\":{\"sigla\":\"X\"}}]},{" + saindo + "}]");
        try {
            TransacoesBo.getInstance().getTransacoes(dados);
            // Reaching here means the second transfer did not make the parse throw, which fails
            // the test.
            fail();
        } catch (Exception semCollection3) {
            ArrayList<Transacao> lidas = TransacoesBo.getInstance().getTransacoesParciais();
            // Only the first transfer was kept.
            assertEquals(1, lidas.size());
            assertNull(lidas.get(0).getJogadorSaindo().getNome_comum());
            assertNull(lidas.get(0).getJogadorChegandos().get(0).getStatus());
        }
        // The adapter holds no transfers; only getStatusReal is exercised on it.
        TransacaoAdapters adapter = new TransacaoAdapters(contexto, new ArrayList<Transacao>());
        // Codes map to labels: "12" Oficial, "24" Negociando, "4" Não rolou.
        assertEquals("Oficial", adapter.getStatusReal("12"));
        assertEquals("Negociando", adapter.getStatusReal("24"));
        assertEquals("Não rolou", adapter.getStatusReal("4"));
        // A null code gives an empty string rather than an exception.
        assertEquals("", adapter.getStatusReal(null));
    }
}
