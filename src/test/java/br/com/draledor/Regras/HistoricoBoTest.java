package br.com.draledor.Regras;

import org.junit.Test;

import java.util.ArrayList;

import br.com.draledor.AppTeste;
import br.com.draledor.Model.ListaEdicoes;

import static org.junit.Assert.assertEquals;

public class HistoricoBoTest extends AppTeste {

    /** One edition per row of the page's table, its heading left out, newest first. */
    @Test
    public void edicoesDoBrasileirao() throws Exception {
        ArrayList<ListaEdicoes> edicoes = HistoricoBo.getInstance().listaEdicoesBrasileiraoA(contexto.getResources());
        assertEquals(5, edicoes.size());
        assertEquals("Flamengo", edicoes.get(0).getCampeao());
        assertEquals("Palmeiras", edicoes.get(1).getCampeao());
        assertEquals("Corinthians", edicoes.get(4).getCampeao());
    }
}
