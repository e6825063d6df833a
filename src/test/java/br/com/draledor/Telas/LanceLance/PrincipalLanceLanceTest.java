/*
 * Tests the match centre. Opened from the second fixture of a league screen, it must show four
 * tabs with lineups, events, statistics and venue, and still have four tabs after recreation.
 * Opened directly for match 9103, tapping lineup rows must show each player's statistics in a
 * dialog. For a match id with no data, it must show the warning dialog.
 */
package br.com.draledor.Telas.LanceLance;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import br.com.draledor.AppTeste;
import br.com.draledor.R;
import br.com.draledor.Telas.FormPadrao.FormPadraoCampeonato;
import br.com.draledor.Telas.FormPadrao.FormPadraoCampeonatoTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The match centre, opened from a match of the fixtures as the championship screen opens it. */
public class PrincipalLanceLanceTest extends AppTeste {

    @Test
    public void partidaDaTabelaComEscalacoesLancesEEstatisticas() throws Exception {
        FormPadraoCampeonato campeonato = FormPadraoCampeonatoTest.abrir("325", "Brasileirão Série A", "PONTOS_CORRIDOS", "PONTOS_CORRIDOS");
        ListView jogos = campeonato.findViewById(R.id.listaTabela);
        // Position 1 is the second fixture. The match centre is built from the Intent this tap
        // left on the championship screen.
        jogos.performItemClick(jogos.getChildAt(1), 1, 1);
        // The controller is kept so the same screen can be recreated below.
        ActivityController<PrincipalLanceLance> controle = Robolectric.buildActivity(PrincipalLanceLance.class, shadowOf(campeonato).getNextStartedActivity()).setup();
        PrincipalLanceLance tela = controle.get();
        esperar();
        assertEquals(4, ((TabLayout) tela.findViewById(R.id.tab_layout)).getTabCount());
        String textos = textos(tela);
        assertTrue(textos, textos.contains("Flamengo\n1\n1\nPalmeiras\nFormação: 2-1-1\nTreinador: Renato Dias\n"));

        ViewPager paginas = tela.findViewById(R.id.pager);
        // Page 3 shows events, statistics and venue together, so all three are read from one text
        // dump.
        paginas.setCurrentItem(3);
        esperar();
        textos = textos(tela);
        assertTrue(textos, textos.contains("Substituição\nSai: Gilson Prado\nEntra: Vitor Amaral\nTime: Mandante\n60\nGol\n"
                + "Evento: Gol\nAutor: Pedro Alcântara\nAssistência: Gilson Prado\n"));
        assertTrue(textos, textos.contains("52%\nPosse de bola\n48%\n7\nTotal de chutes\n5\n"));
        assertTrue(textos, textos.contains("Maracanã\nRio de Janeiro\nÁrbitro\nWilton Sampaio Leal\n9100\n2800\n7300\nPúblico\n62000\n"));
        // Turned, the screen is built again with its tabs.
        tela = controle.recreate().get();
        esperar();
        assertEquals(4, ((TabLayout) tela.findViewById(R.id.tab_layout)).getTabCount());

        // Built directly from an Intent, without the championship screen, for a match whose lineup
        // has player statistics.
        Intent intent = new Intent(contexto, PrincipalLanceLance.class).putExtra("idJogo", 9103).putExtra("idCampeonato", "325")
                .putExtra("nomeMandante", "Grêmio").putExtra("nomeVisitante", "Flamengo");
        tela = Robolectric.buildActivity(PrincipalLanceLance.class, intent).setup().get();
        esperar();
        ListView titulares = tela.findViewById(R.id.listView17);
        titulares.performItemClick(titulares.getChildAt(0), 0, 0);
        esperar();
        // The statistics are in a dialog, so its window's decor view is read rather than the
        // activity's views.
        textos = textos(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(textos, textos.contains("Caíque Borba\nMinutos jogados:\n90\n"));
        assertTrue(textos, textos.contains("Defesas:\n4\nSocos:\n2\nSaídas do gol certas:\n1\nBolas aéreas afastadas:\n3\n"));
        // The same row view is passed but with position 4, and a different player's statistics
        // appear, so the player is chosen by position.
        titulares.performItemClick(titulares.getChildAt(0), 4, 4);
        esperar();
        textos = textos(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(textos, textos.contains("Diego Sosa\nMinutos jogados:\n90\nGols:\n1\nAssistências:\n0\nChutes no gol:\n4\n"
                + "Chutes bloqueados:\n1\nDribles certos:\n3\nPasses certos:\n21\nPasses decisivos:\n2\nCruzamentos certos:\n1\n"
                + "Bolas longas:\n2\nPerdas de bola:\n5\nDesarmes:\n2\nInterceptações:\n1\nDuelos vencidos:\n7\n"
                + "Faltas cometidas:\n2\nFaltas sofridas:\n3\nDistância percorrida:\n1\nDefesas:\n"));
    }

    @Test
    public void partidaSemDadosMostraAviso() throws Exception {
        // The server has no data for match id 1, so the screen must fall back to the warning
        // message.
        Intent intent = new Intent(contexto, PrincipalLanceLance.class).putExtra("idJogo", 1).putExtra("idCampeonato", "325")
                .putExtra("nomeMandante", "Flamengo").putExtra("nomeVisitante", "Palmeiras");
        PrincipalLanceLance tela = Robolectric.buildActivity(PrincipalLanceLance.class, intent).setup().get();
        esperar();
        assertEquals("Houve um erro, ou não há informações para esse jogo",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }
}
