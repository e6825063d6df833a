/*
 * Lists a ranking table under a title, both handed in through the three-argument constructor and
 * bound each time the view is created.
 */
package br.com.draledor.Fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import br.com.draledor.Adapters.RankingAdapters;
import br.com.draledor.Model.Ranking;
import br.com.draledor.R;

import java.util.ArrayList;

public class RankingFragments extends Fragment {
    private ArrayList<Ranking> rankings;
    private String campeonato;
    private String titulo;

    public RankingFragments() {
        // A recreated fragment gets an empty list, so the list shows no rows, and its title and
        // championship are null.
        this(new ArrayList<Ranking>(), null, null);
    }

    @SuppressLint("ValidFragment")
    public RankingFragments(ArrayList<Ranking> rankings, String campeonato, String titulo) {
        this.rankings = rankings;
        this.campeonato = campeonato;
        this.titulo = titulo;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_form_ranking, container, false);
        ListView listaFavorito = (ListView) view.findViewById(R.id.listaFavorito);

        // A new adapter is built over the same list on every view creation, so the rows reflect
        // the list's contents at that moment.
        listaFavorito.setAdapter(new RankingAdapters(getContext(), this.rankings));
        ((TextView) view.findViewById(R.id.titulo)).setText(titulo);


        return view;
    }

}
