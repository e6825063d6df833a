/*
 * Checks the live-games screen against the central server: which of the day's games appear and in
 * what order, and how a refreshed score updates stored transmissions without adding rows. It also
 * covers the status filter, fan voting, and the empty-day and failed-load paths. Each test opens
 * the screen through jogosAoVivo or the home menu and reads rows with the base-class helpers,
 * whose labels look like "5001 - Em Andamento".
 */
package br.com.draledor.Telas.AoVivo;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import br.com.draledor.Helpers.DatabaseHelper;
import br.com.draledor.Model.Clube;
import br.com.draledor.Model.ServidoresEnderecos;
import br.com.draledor.Model.Transmissao;
import br.com.draledor.R;
import br.com.draledor.Regras.FuncoesBo;
import servidor.ServidorSubstituto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class JogosAoVivoTest extends AoVivoTeste {

    @Test
    public void jogosDeHojeDaCentralEmAndamentoCriadosEncerradosEGravados() throws Exception {
        // Opening the screen from the home menu entry also checks that this entry starts
        // JogosAoVivo with the intent it needs.
        Intent intent = entradaDoMenu("xxxxx");
        JogosAoVivo tela = Robolectric.buildActivity(JogosAoVivo.class, intent).setup().get();
        esperar();

        // In-progress games come first, then the created game, then the finished one, and all four
        // are saved.
        assertEquals(Arrays.asList("5002 - Em Andamento", "5001 - Em Andamento", "5004 - Criada", "5003 - Encerrada"), linhas(tela));
        assertEquals("4 jogos serão transmitidos hoje !!!", ((TextView) tela.findViewById(R.id.qtdJogosAoVivo)).getText().toString());
        assertEquals("Flamengo", texto(linha(tela, 5001), R.id.textView15));
        assertEquals("2", texto(linha(tela, 5001), R.id.textView19));
        assertEquals("1 (4", texto(linha(tela, 5003), R.id.textView19));
        assertEquals(4, DatabaseHelper.getInstace(contexto).getTransmissaoDao().countOf());
    }

    @Test
    public void placarNovoAtualizaOJogoGravadoSemGravarDeNovo() throws Exception {
        // Transmission 5001 is stored in advance with both clubs at "0", so the refresh has to
        // update these rows instead of creating them.
        Clube casa = clube("Flamengo"), fora = clube("Palmeiras");
        Transmissao gravada = new Transmissao();
        gravada.setId(5001);
        gravada.setData(FuncoesBo.getInstance().DiaAtual());
        gravada.setStatus("Em Andamento");
        gravada.setTimeCasa(casa);
        gravada.setVisitante(fora);
        DatabaseHelper.getInstace(contexto).getTransmissaoDao().create(gravada);

        JogosAoVivo tela = jogosAoVivo();
        shadowOf(tela).clickMenuItem(R.id.btAtualizar);
        esperar();

        Transmissao lida = DatabaseHelper.getInstace(contexto).getTransmissaoDao().queryForId(5001);
        assertEquals("2", lida.getTimeCasa().getPlacar());
        assertEquals("1", lida.getVisitante().getPlacar());
        // The home club keeps its stored id, so the new score was written to the existing club
        // row.
        assertEquals(casa.getId(), lida.getTimeCasa().getId());
        // Four games times two clubs gives 8 club rows: the two clubs created above were reused,
        // not duplicated.
        assertEquals(4, DatabaseHelper.getInstace(contexto).getTransmissaoDao().countOf());
        assertEquals(8, DatabaseHelper.getInstace(contexto).getClubeDao().countOf());
    }

    /**
     * Saves a club with score "0" and returns it, so its id can be compared after the refresh.
     */
    private Clube clube(String nome) throws Exception {
        Clube clube = new Clube();
        clube.setNome(nome);
        clube.setPlacar("0");
        DatabaseHelper.getInstace(contexto).getClubeDao().create(clube);
        return clube;
    }

    @Test
    public void filtroPorSituacao() throws Exception {
        JogosAoVivo tela = jogosAoVivo();
        Spinner filtro = tela.findViewById(R.id.spinner);
        TextView quantidade = tela.findViewById(R.id.qtdJogosAoVivo);

        // Spinner position 1 keeps the in-progress games and position 2 keeps the finished ones;
        // the count label's wording changes with each.
        filtro.setSelection(1);
        esperar();
        assertEquals(Arrays.asList("5002 - Em Andamento", "5001 - Em Andamento"), linhas(tela));
        assertEquals("2 Jogo(s) em andamento", quantidade.getText().toString());
        filtro.setSelection(2);
        esperar();
        assertEquals(Arrays.asList("5003 - Encerrada"), linhas(tela));
        assertEquals("1 Jogo(s) encerrado(s)", quantidade.getText().toString());
    }

    @Test
    public void votoMostraONovoTotalQueAContagemDosTorcedoresTraz() throws Exception {
        JogosAoVivo tela = jogosAoVivo();
        // The fan count arrives after the screen loads, so the test waits until the label reads "N
        // Torcedores" before parsing N.
        esperarAte(() -> texto(linha(tela, 5002), R.id.torcidaVisitante).matches("\\d+ Torcedores"));
        int antes = Integer.parseInt(texto(linha(tela, 5002), R.id.torcidaVisitante).split(" ")[0]);

        linha(tela, 5002).findViewById(R.id.btVotarVisitante).performClick();
        // The expected total is one more than before, so 12 becomes "13 Torcedores".
        String total = (antes + 1) + " Torcedores";
        esperarAte(() -> texto(linha(tela, 5002), R.id.torcidaVisitante).equals(total));

        // On a fresh screen the same total must come back from the count, not only stay in the
        // clicked row.
        JogosAoVivo denovo = jogosAoVivo();
        esperarAte(() -> texto(linha(denovo, 5002), R.id.torcidaVisitante).equals(total));
    }

    @Test
    public void diaSemJogosAbreMaisJogosEFalhaOfereceTentarDeNovo() throws Exception {
        // The server address is a static field, so it is saved here and restored in finally for
        // the other tests.
        String central = ServidoresEnderecos.SERVIDOR_CENTRAL;
        String base = ServidorSubstituto.iniciar();
        // This route answers with today's date and an empty game list.
        ServidorSubstituto.registrar("vazia.example", pedido -> ServidorSubstituto.Resposta.json(
                "{\"data_hoje\":\"" + FuncoesBo.getInstance().DiaAtual() + "\",\"jogos\":[]}"));
        try {
            ServidoresEnderecos.SERVIDOR_CENTRAL = base + "/vazia.example/";
            JogosAoVivo vazia = jogosAoVivo();
            // With no games today, the screen forwards to MaisJogosAoVivo and finishes itself.
            assertEquals(MaisJogosAoVivo.class.getName(), shadowOf(vazia).getNextStartedActivity().getComponent().getClassName());
            assertTrue(vazia.isFinishing());

            // With fora.example the load is expected to fail with an alert; its negative button
            // restarts JogosAoVivo and finishes the current screen.
            ServidoresEnderecos.SERVIDOR_CENTRAL = base + "/fora.example/";
            JogosAoVivo falha = jogosAoVivo();
            Dialog alerta = ShadowDialog.getLatestDialog();
            assertTrue(alerta.isShowing());
            ((AlertDialog) alerta).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            esperar();
            assertEquals(JogosAoVivo.class.getName(), shadowOf(falha).getNextStartedActivity().getComponent().getClassName());
            assertTrue(falha.isFinishing());
        } finally {
            ServidoresEnderecos.SERVIDOR_CENTRAL = central;
        }
    }
}
