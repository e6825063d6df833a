/*
 * Supplies the pages of a match screen in one of two modes, fixed by the constructor used. The
 * first constructor stores both line-ups and maps four pages: home line-up sheet, away line-up
 * sheet, commentary and statistics. The second leaves the line-ups unset and maps only commentary
 * and statistics. getItem builds a new fragment on every call from the stored match data. getCount
 * reports the tab count passed in, and positions the mode does not map yield null.
 */
package br.com.draledor.Adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import br.com.draledor.Model.Estatisticas;
import br.com.draledor.Model.Jogo;
import br.com.draledor.Model.Mensagem;
import br.com.draledor.Telas.LanceLance.ComentariosJogo;
import br.com.draledor.Telas.LanceLance.EstatisticaJogo;
import br.com.draledor.Telas.LanceLance.FichaJogo;

import java.util.ArrayList;

public class PagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Tab count reported to the pager, taken as given and not checked against the pages the mode
     * maps.
     */
    private int mNumOfTabs;
    private Jogo mandante;
    private Jogo visitante;
    private ArrayList<Mensagem> escalacaoTimeMandante;
    private ArrayList<Mensagem> escalacaoTimeVisitante;
    private Estatisticas estatisticas;
    private ArrayList<Mensagem> narracao;
    /**
     * 1 selects the four-page line-up mode and 2 the two-page mode. Only the constructors set it.
     */
    private int nivelDados;
    private String idPartida;

    /**
     * The visiting line-up comes before the home line-up in this parameter list, the reverse of
     * the field order, so callers must pass them in that order.
     */
    public PagerAdapter(FragmentManager fm,
                        int NumOfTabs, Jogo mandante
            , Jogo visitante
            , ArrayList<Mensagem> escalacaoTimeVisitante
            , ArrayList<Mensagem> escalacaoTimeMandante
            , ArrayList<Mensagem> narracao
            , Estatisticas estatisticas, String idPartida) {
        super(fm);
        this.mandante = mandante;
        this.visitante = visitante;
        this.escalacaoTimeMandante =
                escalacaoTimeMandante;
        this.escalacaoTimeVisitante = escalacaoTimeVisitante;
        this.estatisticas = estatisticas;
        this.narracao = narracao;
        this.mNumOfTabs = NumOfTabs;
        this.idPartida = idPartida;
        nivelDados = 1;
    }

    public PagerAdapter(FragmentManager fm, int NumOfTabs
            , Jogo mandante, Jogo visitante
            , ArrayList<Mensagem> narracao
            , Estatisticas estatisticas, String idPartida) {

        super(fm);

        this.mandante = mandante;
        this.visitante = visitante;

        this.estatisticas = estatisticas;
        this.narracao = narracao;

        this.mNumOfTabs = NumOfTabs;
        this.idPartida = idPartida;
        // The line-up fields stay null in this mode. getItem never reads them when nivelDados is
        // 2.
        nivelDados = 2;
        this.estatisticas = estatisticas;
    }

    @Override
    public Fragment getItem(int position) {

        if (nivelDados == 1) {

            switch (position) {
                case 0:
                    // Both line-up pages use FichaJogo and differ only in which team's list they
                    // receive: home at position 0, visitor at position 1.
                    return new FichaJogo(mandante, visitante, escalacaoTimeMandante, idPartida);
                case 1:
                    return new FichaJogo(mandante, visitante, escalacaoTimeVisitante, idPartida);
                case 2:
                    return new ComentariosJogo(mandante, visitante, narracao);
                case 3:
                    return new EstatisticaJogo(estatisticas, mandante, visitante);
                default:
                    return null;
            }
        } else {

            switch (position) {
                case 0:
                    return new ComentariosJogo(mandante, visitante, narracao);
                case 1:
                    return new EstatisticaJogo(estatisticas, mandante, visitante);
            }
        }

        return null;
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }

}
