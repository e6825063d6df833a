/*
 * Checks that ConfiguracaoBo gives the default settings on a fresh database and then returns a
 * value once a row holding it is stored.
 */
package br.com.draledor.Regras;

import org.junit.Test;

import br.com.draledor.AppTeste;
import br.com.draledor.Helpers.DatabaseHelper;
import br.com.draledor.Model.Configuracao;

import static org.junit.Assert.assertEquals;

public class ConfiguracaoBoTest extends AppTeste {

    @Test
    public void primeiraLeituraDaOsPadroesEAlteracaoGravadaEhLidaDeVolta() throws Exception {
        // AppTeste clears the database helper before each test, so this is a first read and must
        // give the defaults.
        Configuracao configuracao = ConfiguracaoBo.getInstance().CarregaConfiguracoes(contexto);
        assertEquals("S", configuracao.getMostraTelaBoasVindas());
        assertEquals("S", configuracao.getNotificaGolsSomenteFavorito());
        assertEquals("N", configuracao.getNotificaGolsJogosAoVivo());

        configuracao.setMostraTelaBoasVindas("N");
        // The changed setting is written as a row straight through the DAO, bypassing
        // ConfiguracaoBo.
        DatabaseHelper.getInstace(contexto).getConfiguracaoDao().create(configuracao);

        // The second read must now see the stored N rather than the default S.
        assertEquals("N", ConfiguracaoBo.getInstance().CarregaConfiguracoes(contexto).getMostraTelaBoasVindas());
    }
}
