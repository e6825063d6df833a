/*
 * Inflates the tab_fragmen_mensagem layout and returns it as-is; nothing in this class reads
 * mensagems or binds data to the view.
 */
package br.com.draledor.Telas.LanceLance;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.draledor.Model.Mensagem;
import br.com.draledor.R;

import java.util.ArrayList;

public class FragmentComentario extends Fragment {

    private ArrayList<Mensagem> mensagems;

    public FragmentComentario() {
        this.mensagems = this.mensagems;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.tab_fragmen_mensagem, container, false);
        return rootView;
    }
}
