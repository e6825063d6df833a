/*
 * Inflates the Cartola market layout and returns it as the fragment's view, without attaching it
 * to the container.
 */
package br.com.draledor.Fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.draledor.Model.Mercado;
import br.com.draledor.R;

import java.util.ArrayList;

@SuppressLint("ValidFragment")
public class MercadoFragments extends Fragment {
    /**
     * Stays null when the no-argument constructor is used.
     */
    private ArrayList<Mercado> mercados;

    public MercadoFragments(ArrayList<Mercado> mercados) {
        this.mercados = mercados;
    }

    public MercadoFragments() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_mercado_cartola, container, false);

        if (mercados != null) {
        }

        return view;
    }
}
