package br.com.draledor.Telas.AoVivo;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import br.com.draledor.AppTeste;
import br.com.draledor.Model.Menu;
import br.com.draledor.R;
import br.com.draledor.Telas.Principal.Principal;

import static org.robolectric.Shadows.shadowOf;

/** The live-games screens on a screen tall enough to lay out every row of the day. */
@Config(qualifiers = "w360dp-h2000dp")
public abstract class AoVivoTeste extends AppTeste {

    /** Taps the home menu entry with this id and returns the screen it asks for. */
    public static Intent entradaDoMenu(String idCampeonato) throws Exception {
        Principal principal = Robolectric.buildActivity(Principal.class).setup().get();
        esperar();
        ListView lista = principal.findViewById(R.id.listView);
        for (int i = 0; i < lista.getAdapter().getCount(); i++) {
            if (((Menu) lista.getAdapter().getItem(i)).getIdCampeonato().equals(idCampeonato)) {
                while (shadowOf(principal).getNextStartedActivity() != null) ;
                lista.performItemClick(null, i, i);
                return shadowOf(principal).getNextStartedActivity();
            }
        }
        throw new AssertionError("sem a entrada " + idCampeonato);
    }

    protected JogosAoVivo jogosAoVivo() throws Exception {
        JogosAoVivo tela = Robolectric.buildActivity(JogosAoVivo.class).setup().get();
        esperar();
        return tela;
    }

    /** The rows of the live games list, each as "id - status". */
    protected static List<String> linhas(JogosAoVivo tela) {
        RecyclerView lista = tela.findViewById(R.id.RecyclerView5);
        List<String> linhas = new ArrayList<>();
        for (int i = 0; i < lista.getChildCount(); i++) {
            linhas.add(((TextView) lista.getChildAt(i).findViewById(R.id.textView10)).getText().toString());
        }
        return linhas;
    }

    /** The row of the live games list showing this transmission. */
    protected static View linha(JogosAoVivo tela, int idTransmissao) {
        RecyclerView lista = tela.findViewById(R.id.RecyclerView5);
        for (int i = 0; i < lista.getChildCount(); i++) {
            View linha = lista.getChildAt(i);
            if (((TextView) linha.findViewById(R.id.textView10)).getText().toString().startsWith(idTransmissao + " ")) return linha;
        }
        throw new AssertionError("sem a linha " + idTransmissao);
    }

    protected static String texto(View linha, int id) {
        return ((TextView) linha.findViewById(id)).getText().toString();
    }
}
