/*
 * Checks the screen that lists the day's games from the statistics server: the list for a chosen
 * day, opening the play-by-play for started games, and moving between days. It also covers server
 * failure and filtering by country and by search text. jogos reduces the adapter items to "id
 * status" strings, so order and content fit in one assertion. abrir opens the screen directly for
 * the current day.
 */
package br.com.draledor.Telas.AoVivo;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import br.com.draledor.Model.ServidoresEnderecos;
import br.com.draledor.Model.Transmissao;
import br.com.draledor.R;
import br.com.draledor.Telas.LanceLance.PrincipalLanceLance;
import servidor.ServidorSubstituto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class MaisJogosAoVivoTest extends AoVivoTeste {

    private static List<String> jogos(MaisJogosAoVivo tela) {
        ListAdapter lista = ((ListView) tela.findViewById(R.id.listaTransmissao)).getAdapter();
        List<String> jogos = new ArrayList<>();
        for (int i = 0; i < lista.getCount(); i++) {
            Transmissao t = (Transmissao) lista.getItem(i);
            jogos.add(t.getId() + " " + t.getStatus());
        }
        return jogos;
    }

    private MaisJogosAoVivo abrir() throws Exception {
        MaisJogosAoVivo tela = Robolectric.buildActivity(MaisJogosAoVivo.class).setup().get();
        esperar();
        return tela;
    }

    @Test
    public void jogosDoDiaDoSiteDeEstatisticasEJogoComecadoAbreOLanceALance() throws Exception {
        // Opening the screen from the home menu entry "x" also checks that this entry starts the
        // screen correctly.
        Intent intent = entradaDoMenu("x");
        MaisJogosAoVivo tela = Robolectric.buildActivity(MaisJogosAoVivo.class, intent).setup().get();
        esperar();

        // In-progress games come first, then created games, then finished ones.
        assertEquals(Arrays.asList("9105 em andamento", "9016 criada", "9206 criada", "9205 criada", "9015 encerrada", "9106 encerrada"), jogos(tela));
        ListView lista = tela.findViewById(R.id.listaTransmissao);
        // Tapping the started game 9105 passes its id as idJogo and the visitor name as extras to
        // PrincipalLanceLance.
        lista.performItemClick(null, 0, 0);
        Intent lances = shadowOf(tela).getNextStartedActivity();
        assertEquals(PrincipalLanceLance.class.getName(), lances.getComponent().getClassName());
        assertEquals(9105, lances.getIntExtra("idJogo", 0));
        assertEquals("Palmeiras", lances.getStringExtra("nomeVisitante"));

        // A game that has not started only shows a toast and starts nothing.
        lista.performItemClick(null, 1, 1);
        assertNull(shadowOf(tela).getNextStartedActivity());
        assertEquals("Partida não iniciada", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void diaAnteriorProximoSemJogosEEscolhido() throws Exception {
        MaisJogosAoVivo tela = abrir();
        Button data = tela.findViewById(R.id.btData);
        // The button holds today's shown date, which must return after one step back and one
        // forward.
        String hoje = data.getText().toString();

        // The previous day has two finished games; stepping forward again restores today's six.
        tela.findViewById(R.id.btDataAnterior).performClick();
        esperar();
        assertEquals(Arrays.asList("9203 encerrada", "9204 encerrada"), jogos(tela));
        tela.findViewById(R.id.btDataProximo).performClick();
        esperar();
        assertEquals(hoje, data.getText().toString());
        assertEquals(6, jogos(tela).size());

        // Moving past today is expected to show the load-error dialog and leave the list empty.
        tela.findViewById(R.id.btDataProximo).performClick();
        esperar();
        assertEquals("Não foi possível carregar os dados. Tente novamente", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertEquals(0, jogos(tela).size());

        // The site down on another day: the error again, and no games of the day before.
        tela.findViewById(R.id.btDataAnterior).performClick();
        esperar();
        // The statistics address is static, so it is saved here and restored in finally for the
        // other tests.
        String estatisticas = ServidoresEnderecos.SERVIDOR_ESTATISTICAS;
        ServidoresEnderecos.SERVIDOR_ESTATISTICAS = ServidorSubstituto.iniciar() + "/fora.example/";
        try {
            tela.findViewById(R.id.btDataAnterior).performClick();
            esperar();
        } finally {
            ServidoresEnderecos.SERVIDOR_ESTATISTICAS = estatisticas;
        }
        assertEquals("Não foi possível carregar os dados. Tente novamente", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        // The list is still empty after the failed load, even though that day has two games when
        // the server answers.
        assertEquals(0, jogos(tela).size());

        // The date button opens a picker; confirming yesterday loads that day and writes the date
        // to the button as dd/MM/yyyy.
        data.performClick();
        DatePickerDialog escolha = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar ontem = Calendar.getInstance();
        // Calendar.add rolls over month and year, so on the 1st of March this gives the last day
        // of February.
        ontem.add(Calendar.DAY_OF_MONTH, -1);
        escolha.updateDate(ontem.get(Calendar.YEAR), ontem.get(Calendar.MONTH), ontem.get(Calendar.DAY_OF_MONTH));
        escolha.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        esperar();
        assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(ontem.getTime()), data.getText().toString());
        assertEquals(Arrays.asList("9203 encerrada", "9204 encerrada"), jogos(tela));
    }

    @Test
    public void filtroPorPaisEPesquisa() throws Exception {
        MaisJogosAoVivo tela = abrir();
        Spinner pais = tela.findViewById(R.id.spinnerPais);
        // Position 0 is the "all" option and the country names follow it, with Chile at position
        // 2.
        assertEquals("01 - Todos", pais.getItemAtPosition(0));
        assertEquals("Chile", pais.getItemAtPosition(2));

        // Selecting Chile keeps its two games, 9206 and 9205.
        pais.setSelection(2);
        esperar();
        assertEquals(Arrays.asList("9206 criada", "9205 criada"), jogos(tela));

        MenuItem pesquisa = ((Toolbar) tela.findViewById(R.id.action_bar)).getMenu().findItem(R.id.app_bar_search);
        pesquisa.expandActionView();
        ((SearchView) pesquisa.getActionView()).setQuery("gremio", true);
        // A lower-case query returns 9106, which was not among the two country-filtered rows, so
        // the search is checked against the day's whole list.
        assertEquals(Arrays.asList("9106 encerrada"), jogos(tela));
        ((SearchView) pesquisa.getActionView()).setQuery("COPA DO", true);
        // An upper-case query also matches, giving 9016 and 9015 in list order.
        assertEquals(Arrays.asList("9016 criada", "9015 encerrada"), jogos(tela));
    }
}
