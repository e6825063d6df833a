/*
 * Shows a match's incident list through IncidentesAdapters, with the two team names and scores
 * above it, all taken from data handed to the constructor.
 */
package br.com.draledor.Telas.LanceLance;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import br.com.draledor.Adapters.IncidentesAdapters;
import br.com.draledor.Model.Jogo;
import br.com.draledor.Model.Mensagem;
import br.com.draledor.R;

import java.util.ArrayList;

public class ComentariosJogo extends Fragment {

    private ArrayList<Mensagem> escalacao;
    private Jogo mandante, visitante;

    /**
     * Only this constructor supplies data, and the field named escalacao receives the incidentes
     * list. A fragment the system recreates through the no-argument constructor has all three
     * fields null.
     */
    @SuppressLint("ValidFragment")
    public ComentariosJogo(Jogo mandante,Jogo visitante, ArrayList<Mensagem> incidentes){
        this.mandante = mandante;
        this.visitante = visitante;
        this.escalacao = incidentes;
    }

    public ComentariosJogo(){

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.activity_comentario_tabela, container, false);
        // If any of the three is null, the inflated layout is returned as is, with an empty list
        // and the layout's own header text.
        if (this.escalacao != null && this.mandante != null && this.visitante != null) {
            ListView comentarios = (ListView) view.findViewById(R.id.listView20);
            comentarios.setAdapter(new IncidentesAdapters(getContext(), this.escalacao, getResources()));

            ((TextView) view.findViewById(R.id.timeCasa)).setText(this.mandante.getEquipe_mandante());
            ((TextView) view.findViewById(R.id.timeVisitante)).setText(this.visitante.getEquipe_visitante());

            ((TextView) view.findViewById(R.id.placarTimeCasa)).setText(mandante.getGols());
            ((TextView) view.findViewById(R.id.placartimeVisitante)).setText(visitante.getGols());
        }
        return view;
    }
}
