/*
 * Builds a match statistics screen as a fragment from one Estatisticas object and two Jogo objects
 * given to its constructor. onCreateView inflates the layout and writes the team header from the
 * two Jogo objects. It then either fills each per-team statistic row from the home and away parts
 * of Estatisticas, or hides every row when either part is missing. After that it writes the
 * head-to-head record, stadium, city, referee, vote counts and attendance, hiding the referee and
 * attendance rows when those values are null. When the Estatisticas field is null, the method
 * returns no view at all.
 */
package br.com.draledor.Telas.LanceLance;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.draledor.Model.Estatisticas;
import br.com.draledor.Model.Jogo;
import br.com.draledor.R;

/**
 * Data lives only in fields set by the constructor. Nothing is read from or written to a Bundle,
 * so the values exist only on the instance that was built with them.
 */
public class EstatisticaJogo extends Fragment {

    /**
     * Starts as an empty Estatisticas rather than null. A fragment made through the no-argument
     * constructor therefore still passes the null check in onCreateView and returns its layout.
     * Only the three-argument constructor given a null leads to a null view.
     */
    private Estatisticas estatisticas = new Estatisticas();
    /**
     * These are two separate Jogo objects. The home name is read with getEquipe_mandante from the
     * first and the away name with getEquipe_visitante from the second, and each object supplies
     * its own getGols for the score.
     */
    private Jogo mandante, visitante;

    /**
     * This is the constructor the system uses when it recreates the fragment. The team fields stay
     * null here, so the header keeps the layout's own text.
     */
    public EstatisticaJogo(){

    }

    /**
     * Lint's ValidFragment warning about a constructor with arguments is suppressed. The values
     * stored here are not put into the fragment arguments, so a recreated instance gets the
     * no-argument constructor's defaults instead.
     */
    @SuppressLint("ValidFragment")
    public EstatisticaJogo(Estatisticas estatisticas, Jogo mandante, Jogo visitante){
        // Stored as given, including null, and a null here makes onCreateView return null instead
        // of a view.
        this.estatisticas = estatisticas;
        this.mandante = mandante;
        this.visitante = visitante;
    }

    /**
     * Every lookup casts the result of findViewById to TextView. Each id used must therefore name
     * a TextView inside activity_estatisticas, or the cast throws a ClassCastException. An id
     * absent from the layout gives null, and the following setText or setVisibility call then
     * throws a NullPointerException.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The header is filled before the estatisticas check, and only when mandante and
        // visitante are both present. It is written even when the method goes on to return null.
        View view = inflater.inflate(R.layout.activity_estatisticas, container, false);
        // Both team objects must be non-null. With only one present, the header is left entirely
        // as inflated, not half filled.
        if (mandante != null && visitante != null) {
            ((TextView) view.findViewById(R.id.nomeTimeMandante)).setText(mandante.getEquipe_mandante());
            ((TextView) view.findViewById(R.id.nomeTimeVisitante)).setText(visitante.getEquipe_visitante());
            ((TextView) view.findViewById(R.id.golsTimeMandante)).setText(mandante.getGols());
            ((TextView) view.findViewById(R.id.golsTimeVisitante)).setText(visitante.getGols());
        }
        // This check covers only the Estatisticas object itself. Its per-team parts are tested
        // next, and the match-level fields after that branch are read in both cases. The layout
        // has 18 statistics, each with a home value, an away value and a label. The hide branch
        // sets all 54 to GONE, so they take no space. In the fill branch only ball possession gets
        // a suffix: a getPosseBola of 55 shows as "55%", while every other count is passed to
        // setText unchanged. The head-to-head record, stadium, city and the three vote counts are
        // set without a null check.
        if(this.estatisticas != null){
            // Without per-team statistics, hide every statistic row
            if(this.estatisticas.getMandante() == null || this.estatisticas.getVisitante() == null) {

                ((TextView) view.findViewById(R.id.txtPercentualPosseBolaMandante)).setVisibility(View.GONE);
                ((TextView) view.findViewById(R.id.txtPercentualPosseBolaVisitante)).setVisibility(View.GONE);
                ((TextView) view.findViewById(R.id.txtPosseBola)).setVisibility(View.GONE);

                ((TextView) view.findViewById(R.id.txtTotalChutesMandante)).setVisibility(View.GONE);
                ((TextView) view.findViewById(R.id.txtTotalChutesVisitante)).setVisibility(View.GONE);
                ((TextView) view.findViewById(R.id.txtTotalChutes)).setVisibility(View.GONE);

                ((TextView) view.findViewById(R.id.txtChutesNoGolMandante)).setVisibility(View.GONE);
                ((TextView) view.findViewById(R.id.txtChutesNoGolVisitante)).setVisibility(View.GONE);
                ((TextView) view.findViewById(R.id.txtChutesNoGol)).setVisibility(View.GONE);

                ((TextView) view.findViewById(R.id.txtChutesParaForaGolMandante)).setVisibility(View.GONE);
                ((TextView) view.findViewById(R.id.txtChutesParaForaGolVisitante)).setVisibility(View.GONE);
                ((TextView) view.findViewById(R.id.txtChutesParaForaGol)).setVisibility(View.GONE);

                ((TextView) view.findViewById(R.id.txtChutesBloqueadosMandante)).setVisibility(View.GONE);
                ((TextView) view.findViewById(R.id.txtChutesBloqueadosVisitante)).setVisibility(View.GONE);
                ((TextView) view.findViewById(R.id.txtChutesBloqueados)).setVisibility(View.GONE);

                ((TextView) view.findViewById(R.id.txtChutesDentroDaAreaMandante)).setVisibility(View.GONE);
                ((TextView) view.findViewById(R.id.txtChutesDentroDaAreaVisitante)).setVisibility(View.GONE);
                ((TextView) view.findViewById(R.id.txtChutesDentroDaArea)).setVisibility(View.GONE);

                ((TextView) view.findViewById(R.id.txtChutesDeForaDaAreaMandante)).setVisibility(View.GONE);
                ((TextView) view.findViewById(R.id.txtChutesDeForaDaAreaVisitante)).setVisibility(View.GONE);
                ((TextView) view.findViewById(R.id.txtChutesDeForaDaArea)).setVisibility(View.GONE);

                ((TextView) view.findViewById(R.id.txtDefesasGoleiroMandante)).setVisibility(View.GONE);
                ((TextView) view.findViewById(R.id.txtDefesasGoleiroVisitante)).setVisibility(View.GONE);
                ((TextView) view.findViewById(R.id.txtDefesasGoleiro)).setVisibility(View.GONE);

                ((TextView) view.findViewById(R.id.txtEscanteiosMandante)).setVisibility(View.GONE);
                ((TextView) view.findViewById(R.id.txtEscanteiosVisitante)).setVisibility(View.GONE);
                ((TextView) view.findViewById(R.id.txtEscanteios)).setVisibility(View.GONE);

                ((TextView) view.findViewById(R.id.txtPassesMandante)).setVisibility(View.GONE);
                ((TextView) view.findViewById(R.id.txtPassesVisitante)).setVisibility(View.GONE);
                ((TextView) view.findViewById(R.id.txtPasses)).setVisibility(View.GONE);

                ((TextView) view.findViewById(R.id.txtPassesCertosMandante)).setVisibility(View.GONE);
                ((TextView) view.findViewById(R.id.txtPassesCertosVisitante)).setVisibility(View.GONE);
                ((TextView) view.findViewById(R.id.txtPassesCertos)).setVisibility(View.GONE);

                ((TextView) view.findViewById(R.id.txtPassesPrecisosMandante)).setVisibility(View.GONE);
                ((TextView) view.findViewById(R.id.txtPassesPrecisosVisitante)).setVisibility(View.GONE);
                ((TextView) view.findViewById(R.id.txtPassesPrecisos)).setVisibility(View.GONE);

                ((TextView) view.findViewById(R.id.txtImpedimentosMandante)).setVisibility(View.GONE);
                ((TextView) view.findViewById(R.id.txtImpedimentosVisitante)).setVisibility(View.GONE);
                ((TextView) view.findViewById(R.id.txtImpedimentos)).setVisibility(View.GONE);

                ((TextView) view.findViewById(R.id.txtQtdFaltasMandante)).setVisibility(View.GONE);
                ((TextView) view.findViewById(R.id.txtQtdFaltasVisitante)).setVisibility(View.GONE);
                ((TextView) view.findViewById(R.id.txtFaltas)).setVisibility(View.GONE);

                ((TextView) view.findViewById(R.id.txtCartoesAmarelosMandante)).setVisibility(View.GONE);
                ((TextView) view.findViewById(R.id.txtCartoesAmarelosVisitante)).setVisibility(View.GONE);
                ((TextView) view.findViewById(R.id.txtCartoesAmarelos)).setVisibility(View.GONE);

                ((TextView) view.findViewById(R.id.txtCartoesVermelhosMandante)).setVisibility(View.GONE);
                ((TextView) view.findViewById(R.id.txtCartoesVermelhoVisitante)).setVisibility(View.GONE);
                ((TextView) view.findViewById(R.id.txtCartoesVermelho)).setVisibility(View.GONE);

                ((TextView) view.findViewById(R.id.txtQtdDuelosGanhosMandante)).setVisibility(View.GONE);
                ((TextView) view.findViewById(R.id.txtQtdDuelosGanhosVisitante)).setVisibility(View.GONE);
                ((TextView) view.findViewById(R.id.txtDuelosGanhos)).setVisibility(View.GONE);

                ((TextView) view.findViewById(R.id.txtQtdDisputasAeriaVencidasMandante)).setVisibility(View.GONE);
                ((TextView) view.findViewById(R.id.txtQtdDisputasAeriaVencidasVisitante)).setVisibility(View.GONE);
                ((TextView) view.findViewById(R.id.txtQtdDisputasAeriaVencidas)).setVisibility(View.GONE);

            }else{
                ((TextView) view.findViewById(R.id.txtPercentualPosseBolaMandante)).setText(estatisticas.getMandante().getPosseBola() + "%");
                ((TextView) view.findViewById(R.id.txtPercentualPosseBolaVisitante)).setText(estatisticas.getVisitante().getPosseBola() + "%");

                ((TextView) view.findViewById(R.id.txtTotalChutesMandante)).setText(estatisticas.getMandante().getTotalChutes());
                ((TextView) view.findViewById(R.id.txtTotalChutesVisitante)).setText(estatisticas.getVisitante().getTotalChutes());

                ((TextView) view.findViewById(R.id.txtChutesNoGolMandante)).setText(estatisticas.getMandante().getChutesGol());
                ((TextView) view.findViewById(R.id.txtChutesNoGolVisitante)).setText(estatisticas.getVisitante().getChutesGol());

                ((TextView) view.findViewById(R.id.txtChutesParaForaGolMandante)).setText(estatisticas.getMandante().getChutesFora());
                ((TextView) view.findViewById(R.id.txtChutesParaForaGolVisitante)).setText(estatisticas.getVisitante().getChutesFora());

                ((TextView) view.findViewById(R.id.txtChutesBloqueadosMandante)).setText(estatisticas.getMandante().getChutesBloqueados());
                ((TextView) view.findViewById(R.id.txtChutesBloqueadosVisitante)).setText(estatisticas.getVisitante().getChutesBloqueados());

                ((TextView) view.findViewById(R.id.txtChutesDentroDaAreaMandante)).setText(estatisticas.getMandante().getChutesDentroArea());
                ((TextView) view.findViewById(R.id.txtChutesDentroDaAreaVisitante)).setText(estatisticas.getVisitante().getChutesDentroArea());

                ((TextView) view.findViewById(R.id.txtChutesDeForaDaAreaMandante)).setText(estatisticas.getMandante().getChutesForaArea());
                ((TextView) view.findViewById(R.id.txtChutesDeForaDaAreaVisitante)).setText(estatisticas.getVisitante().getChutesForaArea());

                ((TextView) view.findViewById(R.id.txtDefesasGoleiroMandante)).setText(estatisticas.getMandante().getDefesaGoleiro());
                ((TextView) view.findViewById(R.id.txtDefesasGoleiroVisitante)).setText(estatisticas.getVisitante().getDefesaGoleiro());

                ((TextView) view.findViewById(R.id.txtEscanteiosMandante)).setText(estatisticas.getMandante().getEscanteios());
                ((TextView) view.findViewById(R.id.txtEscanteiosVisitante)).setText(estatisticas.getVisitante().getEscanteios());

                ((TextView) view.findViewById(R.id.txtPassesMandante)).setText(estatisticas.getMandante().getPasses());
                ((TextView) view.findViewById(R.id.txtPassesVisitante)).setText(estatisticas.getVisitante().getPasses());

                ((TextView) view.findViewById(R.id.txtPassesCertosMandante)).setText(estatisticas.getMandante().getPassesCertos());
                ((TextView) view.findViewById(R.id.txtPassesCertosVisitante)).setText(estatisticas.getVisitante().getPassesCertos());

                ((TextView) view.findViewById(R.id.txtPassesPrecisosMandante)).setText(estatisticas.getMandante().getPassesPrecisos());
                ((TextView) view.findViewById(R.id.txtPassesPrecisosVisitante)).setText(estatisticas.getVisitante().getPassesPrecisos());

                ((TextView) view.findViewById(R.id.txtImpedimentosMandante)).setText(estatisticas.getMandante().getImpedimento());
                ((TextView) view.findViewById(R.id.txtImpedimentosVisitante)).setText(estatisticas.getVisitante().getImpedimento());

                ((TextView) view.findViewById(R.id.txtQtdFaltasMandante)).setText(estatisticas.getMandante().getFaltas());
                ((TextView) view.findViewById(R.id.txtQtdFaltasVisitante)).setText(estatisticas.getVisitante().getFaltas());

                ((TextView) view.findViewById(R.id.txtCartoesAmarelosMandante)).setText(estatisticas.getMandante().getCartaoAmarelo());
                ((TextView) view.findViewById(R.id.txtCartoesAmarelosVisitante)).setText(estatisticas.getVisitante().getCartaoAmarelo());

                ((TextView) view.findViewById(R.id.txtCartoesVermelhosMandante)).setText(estatisticas.getMandante().getCartaoVermelho());
                ((TextView) view.findViewById(R.id.txtCartoesVermelhoVisitante)).setText(estatisticas.getVisitante().getCartaoVermelho());

                ((TextView) view.findViewById(R.id.txtQtdDuelosGanhosMandante)).setText(estatisticas.getMandante().getDuelosGanhos());
                ((TextView) view.findViewById(R.id.txtQtdDuelosGanhosVisitante)).setText(estatisticas.getVisitante().getDuelosGanhos());

                ((TextView) view.findViewById(R.id.txtQtdDisputasAeriaVencidasMandante)).setText(estatisticas.getMandante().getDisputasAeriasVencidas());
                ((TextView) view.findViewById(R.id.txtQtdDisputasAeriaVencidasVisitante)).setText(estatisticas.getVisitante().getDisputasAeriasVencidas());
            }

            ((TextView) view.findViewById(R.id.txtEmpatesConfronto)).setText(estatisticas.getEmpates());
            ((TextView) view.findViewById(R.id.txtVitoriasMandante)).setText(estatisticas.getVitoriaMandante());
            ((TextView) view.findViewById(R.id.txtVitoriasVisitante)).setText(estatisticas.getVitoriaVisitante());

            ((TextView) view.findViewById(R.id.txtEstadio)).setText(estatisticas.getEstadio());
            ((TextView) view.findViewById(R.id.txtCidade)).setText(estatisticas.getLocal());

            ((TextView) view.findViewById(R.id.txtVitoriasVisitante)).setText(estatisticas.getVitoriaVisitante());

            // Only null hides the referee, so an empty string is still set as the text. The value
            // view and its label view, txtArbitroPartida, are hidden together so no bare label is
            // left on screen.
            if(estatisticas.getArbitro() !=null)
                ((TextView) view.findViewById(R.id.txtArbitro)).setText(estatisticas.getArbitro());
            else{
                ((TextView) view.findViewById(R.id.txtArbitro)).setVisibility(View.GONE);
                ((TextView) view.findViewById(R.id.txtArbitroPartida)).setVisibility(View.GONE);
            }

            ((TextView) view.findViewById(R.id.txtQuemVaiGanharMandante)).setText(estatisticas.getVote1());
            ((TextView) view.findViewById(R.id.txtQuemVaiGanharEmpate)).setText(estatisticas.getVoteX());
            ((TextView) view.findViewById(R.id.txtQuemVaiGanharVisitante)).setText(estatisticas.getVote2());

            // Works the same way as the referee. A null attendance hides both txtQtdPublico and
            // its label txtPublico, while any other value, even an empty one, is shown.
            if(estatisticas.getPublico() !=null)
                ((TextView) view.findViewById(R.id.txtQtdPublico)).setText(estatisticas.getPublico());
            else{
                ((TextView) view.findViewById(R.id.txtQtdPublico)).setVisibility(View.GONE);
                ((TextView) view.findViewById(R.id.txtPublico)).setVisibility(View.GONE);
            }
        }
        else
            view = null;
        // Null is returned only when the Estatisticas field was null. The fragment then has no
        // view of its own, and the layout filled above is discarded with nothing displayed for it.
        return view;
    }
}
