/*
 * Checks the sharing actions. Two arc-menu entries on the main screen must start a chooser that
 * wraps a send Intent with the store page text and the app name, and a view Intent with the market
 * URI. The match centre's menu item must ask for the write-storage permission. When the permission
 * is denied the screen shows a toast and starts nothing. When it is granted, the screen sends a
 * non-empty JPEG file through the chooser.
 */
package br.com.draledor.Telas.FormPadrao;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import br.com.draledor.AppTeste;
import br.com.draledor.R;
import br.com.draledor.Telas.Floating.UltimasInformacoesTest;
import br.com.draledor.Telas.LanceLance.PrincipalLanceLance;
import br.com.draledor.Telas.Principal.Principal;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class CompartilharTest extends AppTeste {

    /**
     * Fails unless the outer Intent is a chooser and the wrapped one is a send. It returns the
     * wrapped Intent so callers can check its extras.
     */
    private static Intent enviado(Intent escolha) {
        assertEquals(Intent.ACTION_CHOOSER, escolha.getAction());
        Intent envio = escolha.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, envio.getAction());
        return envio;
    }

    @Test
    public void compartilharEAvaliarApp() throws Exception {
        Principal principal = Robolectric.buildActivity(Principal.class).setup().get();
        esperar();
        Intent envio = enviado(UltimasInformacoesTest.tocarNoMenu(principal, "Compartilhar app"));
        assertEquals("https://play.google.com/store/apps/details?id=br.com.draledor&hl=pt_BR", envio.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(principal.getString(R.string.app_name), envio.getStringExtra(Intent.EXTRA_SUBJECT));

        Intent loja = UltimasInformacoesTest.tocarNoMenu(principal, "Avaliar/Atualizar");
        assertEquals(Intent.ACTION_VIEW, loja.getAction());
        assertEquals(Uri.parse("market://details?id=br.com.draledor"), loja.getData());
    }

    @Test
    public void compartilharTelaPedeLicencaSalvaAImagemEEnvia() throws Exception {
        Intent jogo = new Intent(contexto, PrincipalLanceLance.class).putExtra("idJogo", 9105).putExtra("mandante", 201)
                .putExtra("visitante", 202).putExtra("nomeMandante", "Flamengo").putExtra("nomeVisitante", "Palmeiras")
                .putExtra("placarMandante", "1").putExtra("placarVisitante", "1");
        PrincipalLanceLance tela = Robolectric.buildActivity(PrincipalLanceLance.class, jogo).setup().get();
        esperar();
        String[] escrita = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

        // The request made by the first click is kept in pedido. Its requestCode is used again for
        // the granted result later on.
        shadowOf(tela).clickMenuItem(R.id.CompartilhamentoTela);
        ShadowActivity.PermissionsRequest pedido = shadowOf(tela).getLastRequestedPermission();
        assertArrayEquals(escrita, pedido.requestedPermissions);
        // Cleared before the denial is delivered, so the null check below sees only what the
        // denial started.
        shadowOf(tela).clearNextStartedActivities();
        tela.onRequestPermissionsResult(pedido.requestCode, escrita, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Você não permitiu a operação", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(tela).getNextStartedActivity());

        shadowOf(tela).clickMenuItem(R.id.CompartilhamentoTela);
        shadowOf(tela).clearNextStartedActivities();
        // The grant is recorded in the application as well as passed in the result array.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(escrita);
        tela.onRequestPermissionsResult(pedido.requestCode, escrita, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent envio = enviado(shadowOf(tela).getNextStartedActivity());
        assertEquals("image/*", envio.getType());
        // The stream URI's path is read as a local file. A non-zero length shows the image was
        // actually written before it was sent.
        File imagem = new File(((Uri) envio.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        assertTrue(imagem.getName().endsWith(".jpg"));
        assertTrue(imagem.length() > 0);
    }
}
