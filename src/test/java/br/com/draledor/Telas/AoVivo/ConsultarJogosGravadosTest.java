package br.com.draledor.Telas.AoVivo;

import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;

import br.com.draledor.Model.Transmissao;
import br.com.draledor.R;

import static br.com.draledor.Telas.Floating.UltimasInformacoesTest.tocarNoMenu;
import static org.junit.Assert.assertEquals;

public class ConsultarJogosGravadosTest extends AoVivoTeste {

    @Test
    public void menuDosJogosAoVivoAbreOsEncerradosGravadosComPesquisaPorTime() throws Exception {
        JogosAoVivo jogos = jogosAoVivo();
        ConsultarJogosGravados tela = Robolectric.buildActivity(ConsultarJogosGravados.class, tocarNoMenu(jogos, "Jogos gravados")).setup().get();
        esperar();

        ListAdapter lista = ((ListView) tela.findViewById(R.id.listaJogosGravados)).getAdapter();
        assertEquals(1, lista.getCount());
        assertEquals(5003, ((Transmissao) lista.getItem(0)).getId());
        MenuItem pesquisa = ((Toolbar) tela.findViewById(R.id.action_bar)).getMenu().findItem(R.id.app_bar_search);
        pesquisa.expandActionView();
        SearchView campo = (SearchView) pesquisa.getActionView();
        campo.setQuery(" CORINTHIANS ", false);
        assertEquals(1, lista.getCount());
        campo.setQuery("Flamengo", false);
        assertEquals(0, lista.getCount());
    }
}
