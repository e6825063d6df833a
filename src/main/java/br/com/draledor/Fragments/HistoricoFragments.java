/*
 * Hands a list of Historico records to an expandable-list adapter, with each record used both as a
 * group and as that group's child.
 */
package br.com.draledor.Fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import br.com.draledor.Adapters.AdapterExpandableHistorico;
import br.com.draledor.Model.Historico;
import br.com.draledor.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Shows each Historico as a group in an expandable list. Data comes only through the constructor;
 * recreated through the no-argument one, the list is empty.
 */
@SuppressLint("ValidFragment")
public class HistoricoFragments extends Fragment {
    private ArrayList<Historico> historicos;
    private String campeonato;
    private String titulo;
    public HistoricoFragments() {
        this(new ArrayList<Historico>(), null, null);
    }

    public HistoricoFragments(ArrayList<Historico> historicos, String campeonato, String titulo) {
        this.historicos = historicos;
        this.campeonato = campeonato;
        this.titulo = titulo;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.activity_form_historico, container, false);
        // The adapter receives a new list of the same records in the same order, not the list
        // passed to the constructor.
        List<Historico> lstGrupos = new ArrayList<Historico>();
        for(Historico h : this.historicos){
            lstGrupos.add(h);
        }

        // Each record maps to itself, so expanding a group shows that same record. Records equal
        // under equals/hashCode share one map entry, while each still appears as a group.
        HashMap<Historico, Historico> lstItensGrupo = new HashMap<Historico, Historico>();
        for (int i = 0; i < this.historicos.size(); i++) {
            lstItensGrupo.put(this.historicos.get(i), this.historicos.get(i));
        }

        AdapterExpandableHistorico adaptador =
                new AdapterExpandableHistorico(getContext(), lstGrupos, lstItensGrupo, getResources());

        ((ExpandableListView)view.findViewById(R.id.listaFavorito)).setAdapter(adaptador);

        return view;
    }
}
