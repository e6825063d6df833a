/*
 * Checks the stored-games screen reached from the live-games menu: it lists stored games whose end
 * was recorded, and a team search narrows them. The first jogosAoVivo call saves the day's
 * transmissions. The test then marks 5003 as in progress, so the second load has to record its
 * end.
 */
package br.com.draledor.Telas.AoVivo;

import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.j256.ormlite.dao.Dao;

import org.junit.Test;
import org.robolectric.Robolectric;

import br.com.draledor.Helpers.DatabaseHelper;
import br.com.draledor.Model.Transmissao;
import br.com.draledor.R;

import static br.com.draledor.Telas.Floating.UltimasInformacoesTest.tocarNoMenu;
import static org.junit.Assert.assertEquals;

public class ConsultarJogosGravadosTest extends AoVivoTeste {

    /** 5003 was stored while still being played; the next load, with the same score, records its end. */
    @Test
    public void menuDosJogosAoVivoAbreOsEncerradosGravadosComPesquisaPorTime() throws Exception {
        // This first load saves the transmissions, so 5003 can be read back and changed.
        jogosAoVivo();
        Dao<Transmissao, Integer> gravados = DatabaseHelper.getInstace(contexto).getTransmissaoDao();
        Transmissao emAndamento = gravados.queryForId(5003);
        emAndamento.setStatus("Em Andamento");
        gravados.update(emAndamento);
        JogosAoVivo jogos = jogosAoVivo();
        ConsultarJogosGravados tela = Robolectric.buildActivity(ConsultarJogosGravados.class, tocarNoMenu(jogos, "Jogos gravados")).setup().get();
        esperar();

        ListAdapter lista = ((ListView) tela.findViewById(R.id.listaJogosGravados)).getAdapter();
        // Only 5003 is listed, which matches the end recorded by the second load.
        assertEquals(1, lista.getCount());
        assertEquals(5003, ((Transmissao) lista.getItem(0)).getId());
        MenuItem pesquisa = ((Toolbar) tela.findViewById(R.id.action_bar)).getMenu().findItem(R.id.app_bar_search);
        pesquisa.expandActionView();
        SearchView campo = (SearchView) pesquisa.getActionView();
        // The padded upper-case query still keeps that one game, while a team name that is not in
        // it leaves the list empty.
        campo.setQuery(" CORINTHIANS ", false);
        assertEquals(1, lista.getCount());
        campo.setQuery("Flamengo", false);
        assertEquals(0, lista.getCount());
    }
}
