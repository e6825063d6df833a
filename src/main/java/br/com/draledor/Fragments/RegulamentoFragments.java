/*
 * Shows the qualifying rules of one championship as fixed Portuguese text in a DocumentView. The
 * championship key is given to the constructor. onCreateView compares it against the keys returned
 * by FuncoesBo's singleton, with one branch per confederation, and the first match sets the text.
 */
package br.com.draledor.Fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.draledor.R;
import br.com.draledor.Regras.FuncoesBo;

import com.bluejamesbond.text.DocumentView;

public class RegulamentoFragments extends Fragment {
    private String campeonato;

    public RegulamentoFragments() {
        // Passing a non-null string here means the equals chain in onCreateView cannot throw when
        // the no-argument constructor is used.
        this("");
    }

    @SuppressLint("ValidFragment")
    public RegulamentoFragments( String campeonato) {
        // A null key would make the first equals call in onCreateView throw, so callers must pass
        // a non-null key.
        this.campeonato = campeonato;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_regulamento, container, false);
        DocumentView regulamento = (DocumentView) view.findViewById(R.id.tvRegulamento);
        // The keys are checked in order and checking stops at the first match. A key that matches
        // none leaves the DocumentView with whatever text the layout gives it.
        if(campeonato.equals(FuncoesBo.getInstance().SULAMERICA())){
            regulamento.setText("As 10 seleções se enfrentam em turno e returno em grupo único. Os quatro" +
                    " primeiros colocados garantem vaga para a Copa do Mundo Rússia 2018, enquanto o quinto" +
                    " lugar disputa um playoff intercontinental no sistema mata-mata contra o representante da Oceania.");
        } else if(campeonato.equals(FuncoesBo.getInstance().AFRICA())){
            // The counts are fixed text: 26 teams are cut to 13 winners, who join 27 more for 40
            // in the second round, and its knockout winners fill five groups of four.
            regulamento.setText("Na primeira fase, as 26 seleções africanas de pior ranking na Fifa disputam uma etapa de mata-mata" +
                    " em que os 13 vencedores se classificam. Na segunda fase, essas equipes se juntam a outras 27 para mais uma etapa" +
                    " de mata-mata, cujos vencedores irão disputar a fase de grupos. Nessa, serão cinco grupos com quatro times cada," +
                    " sendo que apenas o primeiro colocado de cada chave estará na Copa do Mundo de 2018.");
        } else if(campeonato.equals(FuncoesBo.getInstance().OCEANIA())){
            // The text is a single sentence with a leading space.
            regulamento.setText(" Será a única zona das eliminatórias que não terá vaga direta para a Copa do Mundo FIFA");
        } else if(campeonato.equals(FuncoesBo.getInstance().NORTECENTRALAMERICA())){
            // The text traces the rounds by FIFA rank: ranks 22 to 35 open, and the winners meet
            // ranks 9 to 21. Those winners join the 7th and 8th for 12 teams, six of whom join the
            // top six for three groups of four. The top two of each group form the final group of
            // six.
            regulamento.setText("A fase preliminar será disputada entre as seleções ranqueadas entre 22º e 35º no sistema" +
                    " eliminatório em jogos de ida e volta. Na segunda fase, entram as equipes ranqueadas entre 9º e 21º, mais as" +
                    " sete seleções classificadas da fase anterior no sistema eliminatório em jogos de ida e volta. Os ganhadores de" +
                    " cada partida avançam para a terceira fase e se juntam ao 7º e 8º da CONCACAF no ranking da FIFA. " +
                    "As 12 seleções fazem jogos de ida e volta, onde seis serão classificadas para a quarta fase, onde se juntam também às" +
                    " seleções qualificadas entre 1º e 6º no ranking. Serão três grupos de quatro seleções cada um, dos quais os dois mais" +
                    " bem classificados avançam para a quinta fase. Nesta última etapa, as seis seleções se enfrentam entre si em apenas um grupo," +
                    " sendo os três primeiros colocados classificados diretamente para a Copa do Mundo de 2018. O quarto colocado disputará a repescagem contra o representante da Ásia.");
        } else if(campeonato.equals(FuncoesBo.getInstance().ASIA())){
            // The Asian path in the text: 12 teams play six ties, and the six winners join 34 for
            // eight groups of five. The eight group winners plus the four best runners-up make 12
            // for two groups of six.
            regulamento.setText("Na primeira fase, as 12 seleções de pior posição no ranking da Fifa se" +
                    " enfrentam em seis mata-matas. Na segunda, as seis classificadas se juntam a outras 34," +
                    " sendo divididas em oito grupos de cinco seleções cada. Avançam os primeiros colocados mais" +
                    " os quatro melhores segundos, num total de 12. Na terceira fase, serão dois grupos de seis seleções" +
                    " cada, obtendo vaga na Copa do Mundo de 2018 as duas melhores de cada chave. As terceiras colocadas" +
                    " dos grupos se enfrentam num mata-mata extra para decidir qual delas jogará a repescagem intercontinental" +
                    " contra o quinto colocado da Concacaf (América do Norte e Central).");
        } else if(campeonato.equals(FuncoesBo.getInstance().EUROPA())){
            // In the text, nine groups of six account for the 54 teams.
            regulamento.setText("As 54 seleções são divididas em nove grupos, todos eles de seis equipes, no sistema de pontos corridos em" +
                    " turno e returno. Os nove primeiros colocados de cada chave garantem vaga na Copa do Mundo de 2018. Já as oito segundas colocadas" +
                    " de cada grupo com melhor campanha disputam uma repescagem no sistema mata-mata em jogos de ida e volta para decidir" +
                    " as outras quatro vagas do Velho Continente.");
        }
        // The view is returned whether or not any branch matched.
        return view;
    }


}
