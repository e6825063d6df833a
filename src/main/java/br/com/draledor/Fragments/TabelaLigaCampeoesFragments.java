/*
 * Shows a knockout stage's matches in an expandable list with four fixed groups, in order oitavas,
 * quartas, semi and finais, each backed by the list passed to the constructor. onCreateView maps
 * each group title to its list and hands both to AdapterExpandable. onChildClick uses the group
 * position to pick the same list and opens PrincipalLanceLance for the tapped match unless its
 * status marks it as not started.
 */
package br.com.draledor.Fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import br.com.draledor.Adapters.AdapterExpandable;
import br.com.draledor.Model.Tabela;
import br.com.draledor.R;
import br.com.draledor.Regras.FuncoesBo;
import br.com.draledor.Telas.LanceLance.PrincipalLanceLance;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TabelaLigaCampeoesFragments extends Fragment implements ExpandableListView.OnChildClickListener {
    private ArrayList<Tabela> oitavas, quartas, semi, finais;
    private ExpandableListView expandableListView;
    private String campeonato;
    public TabelaLigaCampeoesFragments() {
    }

    /**
     * Keeps the caller's lists by reference without copying; a fragment rebuilt through the empty
     * constructor has all of them null.
     */
    @SuppressLint("ValidFragment")
    public TabelaLigaCampeoesFragments(ArrayList<Tabela> oitavas, ArrayList<Tabela> quartas,
                                       ArrayList<Tabela> semi, ArrayList<Tabela> finais, String campeonato) {
            this.oitavas = oitavas;
            this.quartas = quartas;
            this.semi = semi;
            this.finais = finais;
            this.campeonato = campeonato;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.layout, container, false);
        expandableListView = (ExpandableListView) v.findViewById(R.id.elvCompra);
        // The order of these titles fixes groupPosition 0 to 3, which onChildClick maps back to
        // the four lists, so a change here needs the same change there.
        List<String> lstGrupos;
        lstGrupos = new ArrayList<>();
        lstGrupos.add("Oitavas de final");
        lstGrupos.add("Quartas de final");
        lstGrupos.add("Semi final");
        lstGrupos.add("Final");

        // The four titles are distinct, so each maps to exactly one list; a null list is stored as
        // it is.
        HashMap<String, List<Tabela>> lstItensGrupo = new HashMap<String, List<Tabela>>();
        lstItensGrupo.put(lstGrupos.get(0), this.oitavas);
        lstItensGrupo.put(lstGrupos.get(1), this.quartas);
        lstItensGrupo.put(lstGrupos.get(2), this.semi);
        lstItensGrupo.put(lstGrupos.get(3),  this.finais);

        AdapterExpandable adaptador = new AdapterExpandable(getContext(), lstGrupos, lstItensGrupo,getResources());
        expandableListView.setAdapter(adaptador);
        expandableListView.setOnChildClickListener(this);

        return v;
    }

    /**
     * childPosition indexes the list chosen by groupPosition. The extras here differ from the
     * round table: the game id goes as a String under "JOGO", with "campeonato" and the team
     * names, and no scores or team ids.
     */
    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        Bundle bundle = new Bundle();

        if(groupPosition == 0){
            bundle.putString("JOGO", String.valueOf(this.oitavas.get(childPosition).getId()));
            bundle.putString("campeonato", this.campeonato);
            bundle.putString("mandante", this.oitavas.get(childPosition).getMandante());
            bundle.putString("visitante", this.oitavas.get(childPosition).getVisitante());

            // Only these two status texts block navigation; any other status opens the
            // play-by-play screen.
            if(oitavas.get(childPosition).getStatus().equals("Partida não iniciada") || this.oitavas.get(childPosition).getStatus().equals("Não Iniciada")){
                FuncoesBo.getInstance().toastShort(getContext(),"Partida não iniciada").show();
            }else{
                startActivity(new Intent(getContext(), PrincipalLanceLance.class).putExtras(bundle));
            }

        }else if(groupPosition == 1){
            bundle.putString("JOGO", String.valueOf(this.quartas.get(childPosition).getId()));
            bundle.putString("campeonato", this.campeonato);
            bundle.putString("mandante", this.quartas.get(childPosition).getMandante());
            bundle.putString("visitante", this.quartas.get(childPosition).getVisitante());

            if(quartas.get(childPosition).getStatus().equals("Partida não iniciada") || this.quartas.get(childPosition).getStatus().equals("Não Iniciada")){
                FuncoesBo.getInstance().toastShort(getContext(),"Partida não iniciada").show();
            }else{
                startActivity(new Intent(getContext(), PrincipalLanceLance.class).putExtras(bundle));
            }
        }else if(groupPosition == 2){
            bundle.putString("JOGO", String.valueOf(this.semi.get(childPosition).getId()));
            bundle.putString("campeonato", this.campeonato);
            bundle.putString("mandante", this.semi.get(childPosition).getMandante());
            bundle.putString("visitante", this.semi.get(childPosition).getVisitante());

            if(semi.get(childPosition).getStatus().equals("Partida não iniciada") || this.semi.get(childPosition).getStatus().equals("Não Iniciada")){
                FuncoesBo.getInstance().toastShort(getContext(),"Partida não iniciada").show();
            }else{
                startActivity(new Intent(getContext(), PrincipalLanceLance.class).putExtras(bundle));
            }

        }else if(groupPosition == 3){
            bundle.putString("JOGO", String.valueOf(this.finais.get(childPosition).getId()));
            bundle.putString("campeonato", this.campeonato);
            bundle.putString("mandante", this.finais.get(childPosition).getMandante());
            bundle.putString("visitante", this.finais.get(childPosition).getVisitante());

            if(finais.get(childPosition).getStatus().equals("Partida não iniciada") || this.finais.get(childPosition).getStatus().equals("Não Iniciada")){
                FuncoesBo.getInstance().toastShort(getContext(),"Partida não iniciada").show();
            }else{
                startActivity(new Intent(getContext(), PrincipalLanceLance.class).putExtras(bundle));
            }

        }
        // Returning false tells ExpandableListView the click was not consumed.
        return false;
    }
}
