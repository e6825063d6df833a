package br.com.draledor;

import android.content.Context;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.widget.SearchView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class ResaTmpLayoutsTest {
    @Test
    public void inflaTudo() throws Exception {
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inf = a.getLayoutInflater().cloneInContext(a);
        inf.setFactory2(new LayoutInflater.Factory2() {
            public View onCreateView(View p, String name, Context c, AttributeSet at) { return onCreateView(name, c, at); }
            public View onCreateView(String name, Context c, AttributeSet at) {
                if (name.startsWith("com.google") || name.startsWith("com.bvapp") || name.startsWith("com.bluejamesbond")) return new FrameLayout(c, at);
                return null;
            }
        });
        int[] ls = {R.layout.activity_comentarios, R.layout.activity_comentarios_torcida, R.layout.activity_configuracao,
            R.layout.activity_consultar_jogos_gravados, R.layout.activity_form_padrao_campeonato, R.layout.activity_form_padrao_cartolafc,
            R.layout.activity_form_padrao_fifa, R.layout.activity_jogos_ao_vivo, R.layout.activity_lance_lance, R.layout.activity_mais_jogos_ao_vivo,
            R.layout.activity_principal, R.layout.activity_principal2, R.layout.activity_principal_copa_do_mundo, R.layout.activity_principal_estaduais,
            R.layout.activity_regulamento_informacao, R.layout.activity_ultimas_informacoes, R.layout.campeonatos_favoritos, R.layout.cartolapesquisatime,
            R.layout.simple_spinner_item, R.layout.simple_spinner_dropdown_item, R.layout.activity_ligas, R.layout.activity_comentario_tabela,
            R.layout.activity_estatisticas, R.layout.activity_estatisticas_jogador, R.layout.tab_fragmen_ficha_jogo, R.layout.tab_fragmen_mensagem};
        for (int l : ls) {
            View v = inf.inflate(l, null);
            System.out.println("OK " + a.getResources().getResourceEntryName(l) + " " + v.getClass().getSimpleName());
        }
        int[] ms = {R.menu.menu_item, R.menu.menu_item_principal, R.menu.menu_item_principal_campeonato, R.menu.menu_principal_lance};
        for (int m : ms) {
            MenuBuilder mb = new MenuBuilder(a);
            a.getMenuInflater().inflate(m, mb);
            for (int i = 0; i < mb.size(); i++) System.out.println("MENU " + a.getResources().getResourceEntryName(m) + " " + i + " " + a.getResources().getResourceEntryName(mb.getItem(i).getItemId()) + " " + mb.getItem(i).getTitle() + " icon=" + (mb.getItem(i).getIcon() != null));
        }
        MenuBuilder mb = new MenuBuilder(a);
        a.getMenuInflater().inflate(R.menu.menu_item, mb);
        SearchView sv = (SearchView) MenuItemCompat.getActionView(mb.findItem(R.id.app_bar_search));
        assertTrue(sv.findViewById(R.id.search_close_btn) instanceof ImageView);
        assertTrue(sv.findViewById(R.id.search_button) instanceof ImageView);
        assertTrue(sv.findViewById(R.id.search_src_text) instanceof EditText);
    }
}
