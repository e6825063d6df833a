/*
 * Checks the welcome screen's "show again" box across two rounds. Each round starts Principal and
 * takes the BoasVindasActivity intent it launched. It opens that activity with the intent, sets
 * the box and clicks the screen's button, then reads the stored configuration. A ticked box keeps
 * "S" and an unticked one stores "N", after which Principal starts no welcome screen.
 */
package br.com.draledor.Telas.Principal;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CheckBox;

import org.junit.Test;
import org.robolectric.Robolectric;

import br.com.draledor.AppTeste;
import br.com.draledor.R;
import br.com.draledor.Regras.ConfiguracaoBo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class BoasVindasTest extends AppTeste {

    /** Starts Principal; the welcome screen's intent if it started one, else null. */
    private Intent boasVindasPedida() throws Exception {
        Principal principal = Robolectric.buildActivity(Principal.class).setup().get();
        esperar();
        Intent proxima = shadowOf(principal).getNextStartedActivity();
        // Only the next started activity is looked at: none at all, or one of another class, both
        // give null.
        return proxima != null && proxima.getComponent().getClassName().equals(BoasVindasActivity.class.getName()) ? proxima : null;
    }

    private void concluir(Intent intent, boolean mostrarDeNovo) throws Exception {
        assertNotNull(intent);
        BoasVindasActivity boasVindas = Robolectric.buildActivity(BoasVindasActivity.class, intent).setup().get();
        esperar();
        ((CheckBox) boasVindas.findViewById(R.id.cbMostraTelaBoasVinda)).setChecked(mostrarDeNovo);
        // the welcome screen's "Concluir" button, under the page
        ((ViewGroup) ((ViewGroup) boasVindas.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1).performClick();
        // The click must finish the activity before the caller reads the stored preference.
        assertEquals(true, boasVindas.isFinishing());
    }

    @Test
    public void caixaMarcadaMantemSDesmarcadaGravaNEATelaNaoVoltaMais() throws Exception {
        concluir(boasVindasPedida(), true);
        assertEquals("S", ConfiguracaoBo.getInstance().CarregaConfiguracoes(contexto).getMostraTelaBoasVindas());

        concluir(boasVindasPedida(), false);
        assertEquals("N", ConfiguracaoBo.getInstance().CarregaConfiguracoes(contexto).getMostraTelaBoasVindas());
        // With "N" stored, a freshly built Principal starts no welcome screen.
        assertNull(boasVindasPedida());
    }
}
