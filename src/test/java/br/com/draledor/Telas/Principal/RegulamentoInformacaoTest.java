/*
 * Checks the participation rules screen in one test that builds RegulamentoInformacao twice.
 * Between the two builds, the stored configuration is read back through ConfiguracaoBo. Clicking
 * the terms box and filling the e-mail enable taking part, which shows a confirmation toast.
 */
package br.com.draledor.Telas.Principal;

import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import br.com.draledor.AppTeste;
import br.com.draledor.R;
import br.com.draledor.Regras.ConfiguracaoBo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class RegulamentoInformacaoTest extends AppTeste {

    /** The rules are shown; the button waits for the box; taking part stores the e-mail, and the screen opens locked with it. */
    @Test
    public void aceitarGravaOEmail() throws Exception {
        RegulamentoInformacao tela = Robolectric.buildActivity(RegulamentoInformacao.class).setup().get();
        assertTrue(textos(tela).contains("3. Deverá cadastrar e-mail para contato."));
        // Disabled before the box is clicked.
        assertFalse(tela.findViewById(R.id.btParticipar).isEnabled());
        tela.findViewById(R.id.cbAceitoTermos).performClick();
        ((EditText) tela.findViewById(R.id.edEmail)).setText("torcedor@exemplo.com");
        tela.findViewById(R.id.btParticipar).performClick();
        assertEquals("Agora vc está pronto para participar", ShadowToast.getTextOfLatestToast());

        assertEquals("torcedor@exemplo.com", ConfiguracaoBo.getInstance().CarregaConfiguracoes(contexto).getEmailgeral());
        // A new instance picks up the stored e-mail at setup and locks both the field and the
        // button.
        RegulamentoInformacao denovo = Robolectric.buildActivity(RegulamentoInformacao.class).setup().get();
        assertEquals("torcedor@exemplo.com", ((EditText) denovo.findViewById(R.id.edEmail)).getText().toString());
        assertFalse(denovo.findViewById(R.id.edEmail).isEnabled());
        assertFalse(denovo.findViewById(R.id.btParticipar).isEnabled());
    }
}
