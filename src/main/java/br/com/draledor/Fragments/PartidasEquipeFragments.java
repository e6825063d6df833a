/*
 * Filters a team's games down to one result type and lists them under a matching heading. The
 * constructor receives the games and the chosen action. onCreateView picks the result string for
 * that action, keeps the games whose result equals it, and hands that subset to a
 * PartidasEquipeAdapter.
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

import br.com.draledor.Adapters.PartidasEquipeAdapter;
import br.com.draledor.Model.Jogo;
import br.com.draledor.R;

import java.util.ArrayList;

public class PartidasEquipeFragments extends Fragment {
    private ArrayList<Jogo> jogos;
    private String acao;

    /**
     * acao should be exactly "Vitorias", "Empates" or "Derrotas". Recreated without acao or jogos,
     * the fragment shows nothing.
     */
    @SuppressLint("ValidFragment")
    public PartidasEquipeFragments(ArrayList<Jogo> jogo, String acao) {
        this.jogos = jogo;
        this.acao = acao;
    }

    public PartidasEquipeFragments() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_partidas_equipe_fragments, container, false);
        // Creates one list per action, but only the one matching acao is filled and shown.
        ArrayList<Jogo> jogo1 = new ArrayList<>();
        ArrayList<Jogo> jogo2 = new ArrayList<>();
        ArrayList<Jogo> jogo3 = new ArrayList<>();
        // The null check must come before the equals calls below, which would otherwise throw on a
        // null acao.
        if (this.acao == null || this.jogos == null) {
            // Recreated without its data, so the fragment shows nothing.
            return null;
        }

       // The action is plural and the result singular. For "Vitorias", games with results Vitoria,
       // Derrota, Vitoria yield two rows under the heading Vitórias. Each game's getResultado()
       // must be non-null, since equals is called on it.
       if (this.acao.equals("Vitorias")){
           for (Jogo j: jogos) {
                if(j.getResultado().equals("Vitoria")){
                    jogo1.add(j);
                }
           }
           ((ListView)view.findViewById(R.id.listaJogos)).setAdapter(new PartidasEquipeAdapter(getContext(), getResources(),jogo1));
            ((TextView) view.findViewById(R.id.resultado)).setText("Vitórias");
        } else if(this.acao.equals("Empates")){
           for (Jogo j: jogos) {
               if(j.getResultado().equals("Empate")){
                   jogo2.add(j);
               }
           }
           ((TextView) view.findViewById(R.id.resultado)).setText("Empates");
           ((ListView)view.findViewById(R.id.listaJogos)).setAdapter(new PartidasEquipeAdapter(getContext(), getResources(),jogo2));
       }
       else if(this.acao.equals("Derrotas")){
           for (Jogo j: jogos) {
               if(j.getResultado().equals("Derrota")){
                   jogo3.add(j);
               }
           }
           ((TextView) view.findViewById(R.id.resultado)).setText("Derrotas");
           ((ListView)view.findViewById(R.id.listaJogos)).setAdapter(new PartidasEquipeAdapter(getContext(), getResources(),jogo3));
       }
       else {
           // Any other action returns no view, the same as when the data is missing.
           view=null;
       }
        return view;
    }
}
