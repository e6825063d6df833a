/*
 * Renders a one-screen summary of the Cartola round: closing date and time, current round, number
 * of lineups entered, club name, manager name and crest, the lineup's summed score, and the
 * highest and lowest scoring athletes with their photos. onCreateView reads the three constructor
 * fields once and writes them into the inflated layout. FuncoesBo does the summing, number
 * formatting, picking of the extremes and image loading. When statusCartola or escalacao is null,
 * the bare layout is returned with nothing filled in.
 */
package br.com.draledor.Fragments;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.draledor.Model.Atleta;
import br.com.draledor.Model.Clube;
import br.com.draledor.Model.StatusCartola;
import br.com.draledor.R;
import br.com.draledor.Regras.FuncoesBo;

import java.util.ArrayList;

/**
 * Fields are filled only by the three-argument constructor, and nothing is written to a Bundle.
 */
@SuppressLint("ValidFragment")
public class DashboardCartolaFragments extends Fragment {

    /**
     * Source of the closing date, round number and lineup count; with escalacao it decides whether
     * anything is filled in.
     */
    private StatusCartola statusCartola;
    /**
     * Supplies the club name, the manager name and the crest drawable.
     */
    private Clube clube;
    /**
     * Lineup used both for the total score and for picking the top and bottom scorers.
     */
    private ArrayList<Atleta> escalacao;

    /**
     * With this constructor all three fields stay null, so onCreateView skips every fill step and
     * shows the bare layout.
     */
    public DashboardCartolaFragments() {
    }

    public DashboardCartolaFragments(StatusCartola statusCartola, Clube clube, ArrayList<Atleta> escalacao) {
        this.statusCartola = statusCartola;
        this.clube = clube;
        this.escalacao = escalacao;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.activity_dashboard_cartola, container, false);

        if (statusCartola != null && escalacao != null){
            // Sum of the lineup's scores, computed once and reused below for both the text and its
            // colour.
            double pontuacao = FuncoesBo.getInstance().getPontuação(escalacao);


            TextView textView = (TextView) view.findViewById(R.id.dataFechamento);
            // minutos com um digito recebem o zero a esquerda
            String minutos = (statusCartola.getFechamentoMinuto().length()<2)?"0"+statusCartola.getFechamentoMinuto():statusCartola.getFechamentoMinuto();
            // Only the minutes are padded; day, month and hour print as given, so hour "9" and
            // minute "5" read as 9:05.
            String dataFechamento = "Data fechamento: "+statusCartola.getFechamentoDia()+"/"+statusCartola.getFechamentoMes()+"/"+statusCartola.getFechamentoAno()+" "+statusCartola.getFechamentoHora()+":"+minutos;
            textView.setText(dataFechamento);

            TextView tvRodada = (TextView) view.findViewById(R.id.rodadaAtual);
            tvRodada.setText("Rodada: "+statusCartola.getRodada_atual());

            TextView tvTimesEscalados = (TextView) view.findViewById(R.id.timesEscalados);
            // The lineup count is shown through FuncoesBo's numeric formatting rather than raw.
            tvTimesEscalados.setText("Times escalados: "+FuncoesBo.getInstance().formataStringNumerico(statusCartola.getTimes_escalados()));


            TextView tvNomeTime = (TextView) view.findViewById(R.id.nomeTime);
            tvNomeTime.setText(clube.getNome());

            TextView tvNomeCartola = (TextView) view.findViewById(R.id.nomeCartola);
            tvNomeCartola.setText(clube.getNome_cartola());

            TextView tvPontuacaoTotal = (TextView) view.findViewById(R.id.parcial);
            tvPontuacaoTotal.setText(FuncoesBo.getInstance().formataDoubleNumerico(pontuacao));
            // Only a total strictly above zero is green; exactly 0.0 falls to the else branch and
            // is red, as are negative totals.
            if (pontuacao > 0){
                tvPontuacaoTotal.setTextColor(Color.GREEN);
            }else{
                tvPontuacaoTotal.setTextColor(Color.RED);
            }

            ImageView imgEscudoCartola = (ImageView) view.findViewById(R.id.imagemCartola);
            imgEscudoCartola.setImageDrawable(clube.getImagem());

            // Both extremes must be non-null for the block below to run; otherwise the player
            // widgets keep their layout defaults.
            Atleta menorPontuador = FuncoesBo.getInstance().menorPontuador(escalacao);
            Atleta maiorPontuador = FuncoesBo.getInstance().maiorPontuador(escalacao);
            if (maiorPontuador != null && menorPontuador != null){

                TextView txtMenorPontuador = (TextView) view.findViewById(R.id.menorPontuador);
                txtMenorPontuador.setText(menorPontuador.getApelido());

                TextView txtMaiorPontuador = (TextView) view.findViewById(R.id.maiorPontuador);
                txtMaiorPontuador.setText(maiorPontuador.getApelido());

                TextView pontosMaiorPontuador = (TextView) view.findViewById(R.id.pontosMaiorPontuador);
                pontosMaiorPontuador.setText(maiorPontuador.getPontuacao());


                // The photo address carries a FORMATO token that is replaced with 140x140 to
                // request that image size; replaceAll treats the token as a regex, and it has no
                // special characters.
                FuncoesBo.getInstance().imageDownloadPadrao(getContext()).displayImage(maiorPontuador.getFoto().replaceAll("FORMATO", "140x140"), (ImageView) view.findViewById(R.id.imgMaiorPontuador));

                // Scores are held as strings, so the value is parsed here to pick the colour, with
                // the same above-zero rule as the total; text that is not a number makes
                // parseDouble throw NumberFormatException.
                if (Double.parseDouble(maiorPontuador.getPontuacao())>0){
                    pontosMaiorPontuador.setTextColor(Color.GREEN);
                }else{
                    pontosMaiorPontuador.setTextColor(Color.RED);
                }

                TextView pontosMenorPontuador = (TextView) view.findViewById(R.id.pontosMenorPontuador);
                pontosMenorPontuador.setText(menorPontuador.getPontuacao());

                if (Double.parseDouble(menorPontuador.getPontuacao())>0){
                    pontosMenorPontuador.setTextColor(Color.GREEN);
                }else{
                    pontosMenorPontuador.setTextColor(Color.RED);
                }

                TextView clubeMaiorPontuador = (TextView) view.findViewById(R.id.clubeMaiorPontuador);
                clubeMaiorPontuador.setText(maiorPontuador.getClube());

                TextView clubeMenorPontuador = (TextView) view.findViewById(R.id.clubeMenorPontuador);
                clubeMenorPontuador.setText(menorPontuador.getClube());

                FuncoesBo.getInstance().imageDownloadPadrao(getContext()).displayImage(menorPontuador.getFoto().replaceAll("FORMATO", "140x140"), (ImageView) view.findViewById(R.id.imgMenorPontuador));
            }
        }


        return view;
    }
}
