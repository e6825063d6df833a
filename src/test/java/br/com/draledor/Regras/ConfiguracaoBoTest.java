package br.com.draledor.Regras;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import br.com.draledor.Helpers.DatabaseHelper;
import br.com.draledor.Model.Configuracao;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ConfiguracaoBoTest {

    @Test
    public void primeiraLeituraDaOsPadroesEAlteracaoGravadaEhLidaDeVolta() throws Exception {
        Context contexto = RuntimeEnvironment.getApplication();
        Configuracao configuracao = ConfiguracaoBo.getInstance().CarregaConfiguracoes(contexto);
        assertEquals("S", configuracao.getMostraTelaBoasVindas());
        assertEquals("S", configuracao.getNotificaGolsSomenteFavorito());
        assertEquals("N", configuracao.getNotificaGolsJogosAoVivo());

        configuracao.setMostraTelaBoasVindas("N");
        DatabaseHelper.getInstace(contexto).getConfiguracaoDao().create(configuracao);

        assertEquals("N", ConfiguracaoBo.getInstance().CarregaConfiguracoes(contexto).getMostraTelaBoasVindas());
    }
}
