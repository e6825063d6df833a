/*
 * Lists a team's Tabela matches under a promotion header and opens PrincipalLanceLance for a
 * tapped match whose status is not one of the not-started values. Match data comes only from the
 * constructor. The tap handler copies the chosen match's ids, names and scores into intent extras.
 */
package br.com.draledor.Fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import br.com.draledor.Adapters.ListarClassificacaoEquipeTrajetoriaAdapter;
import br.com.draledor.Model.Tabela;
import br.com.draledor.R;
import br.com.draledor.Telas.LanceLance.PrincipalLanceLance;

import java.util.ArrayList;

@SuppressLint("ValidFragment")
public class ListarClassificacaoEquipeTrajetoriaFragments extends Fragment implements AdapterView.OnItemClickListener {
    private ArrayList<Tabela> jogosClubes;
    private ListView lista;
    private String promocao;

    public ListarClassificacaoEquipeTrajetoriaFragments(ArrayList<Tabela> jogosClubes, String promocao) {
        this.jogosClubes = jogosClubes;
        this.promocao = promocao;
    }

    public ListarClassificacaoEquipeTrajetoriaFragments() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_listar_classificacao_equipe_trajetoria, container, false);

        lista = (ListView) view.findViewById(R.id.lista);
        ((TextView)view.findViewById(R.id.promocao)).setText(getContext().getString(R.string.promocao) + " - " + (promocao != null? promocao: ""));

        lista.setAdapter(new ListarClassificacaoEquipeTrajetoriaAdapter(getContext(), getResources(), jogosClubes));
        lista.setOnItemClickListener(this);

        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Matches whose status exactly equals one of the three not-started strings are ignored.
        // Any other casing or wording counts as started and opens the screen.
        if (!(jogosClubes.get(i).getStatus().equals("Partida não iniciada") ||
                jogosClubes.get(i).getStatus().equals("Não Iniciada") ||
                jogosClubes.get(i).getStatus().equals("criada"))
                ){

            Bundle bundle = new Bundle();
            bundle.putInt("idJogo", jogosClubes.get(i).getId());
            // The championship id goes out as a String while the club ids stay ints, so the
            // receiving screen must read each key with the matching type.
            bundle.putString("idCampeonato", String.valueOf(jogosClubes.get(i).getIdCampeonato()));
            bundle.putInt("mandante", jogosClubes.get(i).getIdMandante());
            bundle.putInt("visitante", jogosClubes.get(i).getIdVisitante());
            bundle.putString("nomeMandante", jogosClubes.get(i).getMandante());
            bundle.putString("nomeVisitante", jogosClubes.get(i).getVisitante());
            bundle.putString("placarMandante", jogosClubes.get(i).getPlacarMandante());
            bundle.putString("placarVisitante", jogosClubes.get(i).getPlacarVisitante());

            Intent intent = new Intent(getContext(), PrincipalLanceLance.class).putExtras(bundle);
            startActivity(intent);
        }
    }
}
