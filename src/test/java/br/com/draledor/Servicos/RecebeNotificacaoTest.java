/*
 * Checks how the push-message service turns incoming data messages into system notifications.
 * receber builds a RemoteMessage carrying a "tipomensagem" key and hands it to a RecebeNotificacao
 * created by Robolectric. avisos reads the posted notifications back from the NotificationManager
 * shadow. configurar rewrites the stored settings and clears every notification, so each phase of
 * a test counts only what the next message posts. The idTransmissao values in GOLS become the
 * notification ids that the assertions look up.
 */
package br.com.draledor.Servicos;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.GsonBuilder;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import br.com.draledor.AppTeste;
import br.com.draledor.Helpers.DatabaseHelper;
import br.com.draledor.Model.Campeonatos;
import br.com.draledor.Model.Configuracao;
import br.com.draledor.Model.Favorito;
import br.com.draledor.Regras.ConfiguracaoBo;
import br.com.draledor.Telas.Floating.UltimasInformacoes;
import br.com.draledor.Telas.LanceLance.PrincipalLanceLance;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class RecebeNotificacaoTest extends AppTeste {

    /**
     * Two goal entries: transmission 9105 in championship 325 with home club 201, and transmission
     * 9015 in championship 16.
     */
    private static final String GOLS = "[{\"mandante\":\"Flamengo\",\"placarMandante\":\"2\",\"idMandante\":\"201\",\"visitante\":\"Palmeiras\","
            + "\"placarVisitante\":\"1\",\"idVisitante\":\"202\",\"idTransmissao\":\"9105\",\"temDetalhes\":true,\"idCampeonato\":\"325\"},"
            + "{\"mandante\":\"Coreia do Sul\",\"placarMandante\":\"1\",\"idMandante\":\"107\",\"visitante\":\"Alemanha\","
            + "\"placarVisitante\":\"2\",\"idVisitante\":\"102\",\"idTransmissao\":\"9015\",\"temDetalhes\":true,\"idCampeonato\":\"16\"}]";

    private void receber(String tipo, String chave, String valor) throws Exception {
        Map<String, String> dados = new HashMap<>();
        dados.put("tipomensagem", tipo);
        // With a null key only the message type is sent, which is how the VIDEO messages below
        // arrive.
        if (chave != null) dados.put(chave, valor);
        Robolectric.setupService(RecebeNotificacao.class).onMessageReceived(new RemoteMessage(dados));
        esperar();
    }

    private ShadowNotificationManager avisos() {
        return shadowOf((NotificationManager) contexto.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /** Saves the settings as the settings screen does. */
    private void configurar(Consumer<Configuracao> mudanca) throws Exception {
        Configuracao configuracao = ConfiguracaoBo.getInstance().CarregaConfiguracoes(contexto);
        mudanca.accept(configuracao);
        // The dados column gets the Gson form built only from fields annotated with @Expose, and
        // the row is then written through the DAO's create.
        configuracao.setDados(new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(configuracao));
        // After saving, the following cancelAll empties the notification shadow, so later size
        // checks start from zero.
        DatabaseHelper.getInstace(contexto).getConfiguracaoDao().create(configuracao);
        ((NotificationManager) contexto.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
    }

    /**
     * Builds a championship whose favourite flag is "S" or "N"; the goal filter below counts only
     * the "S" ones.
     */
    private static Campeonatos campeonato(String id, String favorito) {
        Campeonatos campeonato = new Campeonatos();
        campeonato.setId(id);
        campeonato.setFavorito(favorito);
        return campeonato;
    }

    @Test
    public void golDoClubeFavoritoAbreOCentroDoJogo() throws Exception {
        // Club 201 is home only in the first entry of GOLS, so under the default settings a single
        // notification, id 9105, is expected.
        Favorito favorito = new Favorito();
        favorito.setIdClube("201");
        DatabaseHelper.getInstace(contexto).getFavoritoDao().create(favorito);
        receber("GOL", "transmissao", GOLS);

        assertEquals(1, avisos().size());
        Notification aviso = avisos().getNotification(9105);
        assertEquals("Gol !!!!!", aviso.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Flamengo X Palmeiras", aviso.extras.getString(Notification.EXTRA_TEXT));
        // Under default settings the goal notification carries no sound.
        assertNull(aviso.sound);
        // The tap intent is replayed to build the match screen, so the test covers the whole path
        // from notification to game centre.
        Intent toque = shadowOf(aviso.contentIntent).getSavedIntent();
        assertEquals(PrincipalLanceLance.class.getName(), toque.getComponent().getClassName());
        PrincipalLanceLance jogo = Robolectric.buildActivity(PrincipalLanceLance.class, toque).setup().get();
        esperar();
        // The joined screen texts must show the home name, both scores and the visitor name in
        // that order.
        assertTrue(textos(jogo).contains("Flamengo\n2\n1\nPalmeiras"));
        assertTrue(textos(jogo).contains("Treinador:"));
    }

    @Test
    public void golSegueAsConfiguracoes() throws Exception {
        // With the favourite-club filter off and no other goal filter on, neither goal posts
        // anything.
        configurar(c -> c.setNotificaGolsSomenteFavorito("N"));
        receber("GOL", "transmissao", GOLS);
        assertEquals(0, avisos().size());

        // Switching the live-games filter on lets both entries through (2 notifications), and the
        // sound setting gives each one a sound.
        configurar(c -> {
            c.setNotificaGolsJogosAoVivo("S");
            c.setNotificaGolsComAvisoSonoro("S");
        });
        receber("GOL", "transmissao", GOLS);
        assertEquals(2, avisos().size());
        assertNotNull(avisos().getNotification(9015).sound);

        // With live games off and favourite championships on, only 325 is marked "S", so only 9105
        // is left.
        configurar(c -> {
            c.setNotificaGolsJogosAoVivo("N");
            c.setNotificaGolsSomenteCampeonatosFavoritos("S");
            c.setCampeonatos(new ArrayList<>(Arrays.asList(campeonato("325", "S"), campeonato("16", "N"))));
        });
        receber("GOL", "transmissao", GOLS);
        assertEquals(1, avisos().size());
        assertNotNull(avisos().getNotification(9105));
    }

    @Test
    public void videoAbreNoticias() throws Exception {
        // A VIDEO message with no extra data posts notification id 0, and tapping it opens
        // UltimasInformacoes.
        receber("VIDEO", null, null);
        Notification aviso = avisos().getNotification(0);
        assertEquals("Novo vídeo !!!!!", aviso.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(UltimasInformacoes.class.getName(), shadowOf(aviso.contentIntent).getSavedIntent().getComponent().getClassName());

        // Turning the new-video setting off silences the same message.
        configurar(c -> c.setNotificaNovosVideo("N"));
        receber("VIDEO", null, null);
        assertEquals(0, avisos().size());
    }
}
