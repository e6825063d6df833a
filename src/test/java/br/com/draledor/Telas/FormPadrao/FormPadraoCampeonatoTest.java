/*
 * Tests the championship screen with Intents that carry its id, name and two format strings. A cup
 * in groups is checked for group tables, a refresh, named rounds paged and picked from a list, and
 * league information. A points league is checked for promoted clubs and for a favourite club that
 * is saved, then replaced, and shown as the menu icon. A standings row must open the club card,
 * and the card's last games must open the match centre. abrir is public and static, and the
 * match-centre test reuses it.
 */
package br.com.draledor.Telas.FormPadrao;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import br.com.draledor.AppTeste;
import br.com.draledor.Helpers.DatabaseHelper;
import br.com.draledor.Model.Favorito;
import br.com.draledor.R;
import br.com.draledor.Telas.LanceLance.FichaClubeCampeonato;
import br.com.draledor.Telas.LanceLance.PrincipalLanceLance;
import servidor.RotaEstatisticas;
import servidor.ServidorSubstituto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The championship screen as Principal opens it, with the extras of the replacement server's list. */
public class FormPadraoCampeonatoTest extends AppTeste {

    /**
     * The name goes into both "campeonato" and "nomeCampeonato". The screen is built and then
     * waited on, so callers get it with its first data loaded.
     */
    public static FormPadraoCampeonato abrir(String id, String nome, String classificacao, String forma) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FormPadraoCampeonato.class).putExtra("campeonato", nome).putExtra("idCampeonato", id)
                .putExtra("nomeCampeonato", nome).putExtra("formaClassificacao", classificacao).putExtra("formaCampeonato", forma);
        FormPadraoCampeonato tela = Robolectric.buildActivity(FormPadraoCampeonato.class, intent).setup().get();
        esperar();
        return tela;
    }

    private static Drawable icone(FormPadraoCampeonato tela) {
        return shadowOf(tela).getOptionsMenu().findItem(R.id.ImagemClubeFavorito).getIcon();
    }

    /** The refresh button of the standings; returns the rows (or groups) shown after it. */
    private static int atualizarClassificacao(FormPadraoCampeonato tela) throws Exception {
        // Page 0 of the pager is the standings page. The fab being enabled again after clicar
        // shows the refresh finished before the rows are counted.
        View pagina = ((FragmentStatePagerAdapter) ((ViewPager) tela.findViewById(R.id.pager)).getAdapter()).getItem(0).getView();
        clicar(pagina.findViewById(R.id.fab));
        assertTrue(pagina.findViewById(R.id.fab).isEnabled());
        return ((ListView) pagina.findViewById(R.id.litaClassificacao)).getAdapter().getCount();
    }

    /** Chooses the club of that row in the favourite tab, confirms, and opens the screen the app restarts. */
    private static FormPadraoCampeonato escolherFavorito(FormPadraoCampeonato tela, int linha) throws Exception {
        ((ViewPager) tela.findViewById(R.id.pager)).setCurrentItem(3);
        esperar();
        ListView clubes = tela.findViewById(R.id.listaFavorito);
        clubes.performItemClick(clubes.getChildAt(linha), linha, linha);
        clicar(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(tela.isFinishing());
        FormPadraoCampeonato reaberta = Robolectric.buildActivity(FormPadraoCampeonato.class, shadowOf(tela).getNextStartedActivity()).setup().get();
        esperar();
        return reaberta;
    }

    /**
     * Lists every favourite row as championship/club id/club, comma-separated inside brackets. An
     * empty table gives "[]", and one row 325, 201, flamengo gives "[325/201/flamengo]".
     */
    private String favoritos() throws Exception {
        StringBuilder saida = new StringBuilder();
        for (Favorito f : DatabaseHelper.getInstace(contexto).getFavoritoDao().queryForAll()) {
            saida.append(saida.length() == 0 ? "" : ",").append(f.getCampeonato()).append('/').append(f.getIdClube()).append('/').append(f.getClube());
        }
        return "[" + saida + "]";
    }

    /**
     * Every click in these tests is followed by a wait, so assertions see the screen after its
     * work is done.
     */
    private static void clicar(View vista) throws Exception {
        vista.performClick();
        esperar();
    }

    /** The World Cup: groups with the refresh button, named rounds back and forth and chosen from the list, league info and its two lists. */
    @Test
    public void copaEmGruposRodadasNomeadasEInformacoes() throws Exception {
        FormPadraoCampeonato tela = abrir("16", "Copa do Mundo", "GRUPO", "GRUPO_MATA_MATA");
        ViewPager paginas = tela.findViewById(R.id.pager);
        String textos = textos(tela);
        assertTrue(textos, textos.contains("Grupo Group A\n 1 - Brasil\n7\n3\n2\n1\n0\n5\n2\n3\n 2 - Alemanha"));
        assertTrue(textos, textos.contains("Grupo Group B\n 1 - França\n"));

        // The cup has two groups, so the refresh shows 2 group rows.
        assertEquals(2, atualizarClassificacao(tela));

        paginas.setCurrentItem(1);
        esperar();
        Button rodada = tela.findViewById(R.id.btnRodata);
        // The rounds run ..., "3", "Semifinals", "Match for 3rd place", "Final". Next on "Final"
        // stays put, and each Previous steps back one name.
        assertEquals("Final", rodada.getText().toString());
        clicar(tela.findViewById(R.id.btnProximo));
        assertEquals("Final", rodada.getText().toString());
        clicar(tela.findViewById(R.id.btnAnterior));
        assertEquals("Match for 3rd place", rodada.getText().toString());
        assertTrue(textos(tela).contains("9015 - Encerrada\n"));
        clicar(tela.findViewById(R.id.btnAnterior));
        clicar(tela.findViewById(R.id.btnAnterior));
        assertEquals("3", rodada.getText().toString());
        clicar(tela.findViewById(R.id.btnProximo));
        assertEquals("Semifinals", rodada.getText().toString());
        assertTrue(textos(tela).contains("9014 - Encerrada\n"));
        // With the stats site down the round stays, the dialog closes and both buttons come back;
        // the next tap then goes to the very next round.
        ServidorSubstituto.registrar("www.sofascore.com", pedido -> null);
        try {
            clicar(tela.findViewById(R.id.btnProximo));
        } finally {
            ServidorSubstituto.registrar("www.sofascore.com", new RotaEstatisticas());
        }
        assertEquals("Semifinals", rodada.getText().toString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(tela.findViewById(R.id.btnProximo).isEnabled());
        clicar(tela.findViewById(R.id.btnProximo));
        assertEquals("Match for 3rd place", rodada.getText().toString());
        // Tapping the round's own button opens a list of every round; choosing item 0 jumps
        // straight to round "1".
        rodada.performClick();
        AlertDialog rodadas = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("1", rodadas.getListView().getAdapter().getItem(0));
        rodadas.getListView().performItemClick(null, 0, 0);
        esperar();
        assertEquals("1", rodada.getText().toString());
        assertTrue(textos(tela).contains("9001 - Encerrada\n"));

        // Page 2 holds the league information and the two best-of lists.
        paginas.setCurrentItem(2);
        esperar();
        textos = textos(tela);
        assertTrue(textos, textos.contains("Maior campeão:\nBrasil\nAtual campeão:\nArgentina\n"));
        assertTrue(textos, textos.contains("Número de rodadas:\n6\n"));
        // The Final has no team of the week yet: the one of the round before it.
        clicar(tela.findViewById(R.id.btSelecaoDaRodadaAtual));
        clicar(tela.findViewById(R.id.btMelhoresCampeonato));
        textos = textos(tela);
        assertTrue(textos, textos.contains("Nome: Max Hoffmann\nTime: Alemanha\nNota: 8.3\n"));
        assertTrue(textos, textos.contains("Nome: Kylian Moreau\nClube: franca\nGols: 5\n"));
    }

    /** A league: one table, promoted clubs, and the favourite club saved for it, its crest in the menu. */
    @Test
    public void ligaEmTabelaComClubeFavorito() throws Exception {
        FormPadraoCampeonato tela = abrir("325", "Brasileirão Série A", "PONTOS_CORRIDOS", "PONTOS_CORRIDOS");
        String textos = textos(tela);
        assertTrue(textos, textos.contains("Classificação\n1\n - Palmeiras\n5\n3\n1\n2\n0\n4\n2\n2\n2\n - Flamengo\n"));
        // The league table has 4 rows after a refresh.
        assertEquals(4, atualizarClassificacao(tela));
        ViewPager paginas = tela.findViewById(R.id.pager);
        paginas.setCurrentItem(2);
        esperar();
        textos = textos(tela);
        assertTrue(textos, textos.contains("Vindos da divisão inferior:\n - Cruzeiro\n"));

        // Before any choice the menu shows the default favourite icon.
        assertEquals(R.mipmap.favorito, shadowOf(icone(tela)).getCreatedFromResId());
        // Row 1 is the club with id 201, which favoritos then shows.
        FormPadraoCampeonato reaberta = escolherFavorito(tela, 1);
        assertEquals("[325/201/flamengo]", favoritos());
        // The reopened screen loads the club's crest in the background; the wait ends when the
        // icon comes from a different resource.
        esperarAte(() -> shadowOf(icone(reaberta)).getCreatedFromResId() != R.mipmap.favorito);
        shadowOf(reaberta).clickMenuItem(R.id.ImagemClubeFavorito);
        assertEquals("flamengo", ShadowToast.getTextOfLatestToast());
        // One favourite per championship: a second choice replaces the first.
        escolherFavorito(reaberta, 0);
        assertEquals("[325/202/palmeiras]", favoritos());
    }

    /** A standings row opens the club card; its last games open the match centre. */
    @Test
    public void fichaDoClubeComUltimosJogos() throws Exception {
        FormPadraoCampeonato tela = abrir("325", "Brasileirão Série A", "PONTOS_CORRIDOS", "PONTOS_CORRIDOS");
        ListView tabela = tela.findViewById(R.id.litaClassificacao);
        // The first standings row starts FichaClubeCampeonato, which is then built from that
        // Intent.
        tabela.performItemClick(tabela.getChildAt(0), 0, 0);
        Intent ficha = shadowOf(tela).getNextStartedActivity();
        assertEquals(FichaClubeCampeonato.class.getName(), ficha.getComponent().getClassName());
        FichaClubeCampeonato clube = Robolectric.buildActivity(FichaClubeCampeonato.class, ficha).setup().get();
        esperar();
        String textos = textos(clube);
        assertTrue(textos, textos.contains("Promoção - Copa Libertadores\n"));
        assertTrue(textos, textos.contains("encerrada\nCruzeiro\n0\n2\nPalmeiras\n"));

        ListView jogos = clube.findViewById(R.id.lista);
        // Tapping the first of the last games starts the match centre for match 9104.
        jogos.performItemClick(jogos.getChildAt(0), 0, 0);
        Intent jogo = shadowOf(clube).getNextStartedActivity();
        assertEquals(PrincipalLanceLance.class.getName(), jogo.getComponent().getClassName());
        assertEquals(9104, jogo.getIntExtra("idJogo", 0));
    }
}
