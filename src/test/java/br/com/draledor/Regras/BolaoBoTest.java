package br.com.draledor.Regras;

import org.json.JSONException;
import org.junit.Test;

import java.util.ArrayList;

import br.com.draledor.AppTeste;
import br.com.draledor.Model.PontuacaoBolao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

public class BolaoBoTest extends AppTeste {

    /** The pool ranking of a championship comes best first; a championship the server doesn't know is no JSON. */
    @Test
    public void rankingDoBolao() throws Exception {
        ArrayList<PontuacaoBolao> ranking = BolaoBo.getInstance().consulaPontucaoBolao("Copa do Mundo", contexto);
        assertEquals(3, ranking.size());
        assertEquals(7, ranking.get(0).getPontucao());
        assertEquals(6, ranking.get(1).getPontucao());
        assertEquals(4, ranking.get(2).getPontucao());
        try {
            BolaoBo.getInstance().consulaPontucaoBolao("Inexistente", contexto);
            fail();
        } catch (JSONException semRanking) {
            // "Did not work!" is no JSON
        }
    }
}
