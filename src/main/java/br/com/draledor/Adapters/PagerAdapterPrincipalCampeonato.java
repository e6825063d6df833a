/*
 * Chooses the fragment for each tab of a championship screen by checking, in order, which data the
 * constructor stored. With no competition format it tries rankings, then history, then a groups,
 * matches and rules layout. With a format it returns fragments prepared in the last constructor,
 * plus a league information page built on each call. Fields a constructor does not set keep their
 * initial values, so the facts and club fields start as empty objects rather than null. The tab
 * count comes from the caller and is not checked against the pages each path maps.
 */
package br.com.draledor.Adapters;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import br.com.draledor.Fragments.ArtilheiroFragments;
import br.com.draledor.Fragments.ClassificacaoFragments;
import br.com.draledor.Fragments.FavoritoFragments;
import br.com.draledor.Fragments.HistoricoFragments;
import br.com.draledor.Fragments.InformacoesLiga;
import br.com.draledor.Fragments.ListarClassificacaoEquipeTrajetoriaFragments;
import br.com.draledor.Fragments.NoticiaFragments;
import br.com.draledor.Fragments.RankingFragments;
import br.com.draledor.Fragments.RegulamentoFragments;
import br.com.draledor.Fragments.TabelaFragments;
import br.com.draledor.Model.Artilheiro;
import br.com.draledor.Model.Classificacao;
import br.com.draledor.Model.Clube;
import br.com.draledor.Model.DistribuicaoApp;
import br.com.draledor.Model.Facts;
import br.com.draledor.Model.Historico;
import br.com.draledor.Model.Noticia;
import br.com.draledor.Model.Ranking;
import br.com.draledor.Model.Round;
import br.com.draledor.Model.Tabela;

import java.util.ArrayList;

/**
 * Pager for a championship's main screen. The four constructors fill different subsets of fields.
 * Only the last one sets formaCampeonato and the cached fragments; the others give the World Cup
 * screens their pages (rankings, history, or a confederation's groups, matches and rules).
 */
public class PagerAdapterPrincipalCampeonato extends FragmentStatePagerAdapter {

    private int mNumOfTabs;
    private ArrayList<Artilheiro> artilheiros;
    private ArrayList<Classificacao> classificacaos;
    private ArrayList<ArrayList<Classificacao>> classificacaoss;
    private ArrayList<Noticia> noticias;
    private ArrayList<Tabela> tabelas;
    private Round rodadaAtual;
    private String qtdRodada;
    private String idCampeonato;
    private ArrayList<Round> rounds;
    private ArrayList<Historico> historicos;
    private ArrayList<Ranking> rankingsMasculino;
    /**
     * These fields are initialised so that constructors which skip them still leave non-null,
     * empty objects. The last constructor replaces them with whatever it is given.
     */
    private Facts facts = new Facts();
    private ArrayList<Clube> clubesDivisaoAnterior = new ArrayList<Clube>();
    private ArrayList<Clube> clubesDivisaoSuperior = new ArrayList<Clube>();
    private Clube maiorCampeao = new Clube();
    private Clube atualCampeao = new Clube();
    private Resources resources;
    private ArrayList<Ranking> rankingsFeminino;
    /**
     * When null, getItem picks pages by which lists are set; otherwise the value is compared with
     * MATA_MATA.
     */
    private String formaCampeonato;
    private Context context;

    private DistribuicaoApp distribuicaoApp;

    /**
     * All five are created once in the last constructor and returned on every getItem call for
     * their positions.
     */
    private TabelaFragments tabelaFragments;
    private ArtilheiroFragments artilheiroFragments;
    private NoticiaFragments noticiaFragments;
    private FavoritoFragments favoritoFragments;
    private ClassificacaoFragments classificacaoFragments;

    /**
     * Groups-and-matches constructor. Its classificacaos parameter is a list of lists and goes
     * into the classificacaoss field, not the flat classificacaos field.
     */
    public PagerAdapterPrincipalCampeonato(FragmentManager fm, int NumOfTabs, String idCampeonato
            , ArrayList<ArrayList<Classificacao>> classificacaos, ArrayList<Tabela> tabelas) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
        this.idCampeonato = idCampeonato;
        this.classificacaoss = classificacaos;
        this.tabelas = tabelas;
    }

    /**
     * History constructor. While historicos is non-null and no rankings are set, getItem returns a
     * history page for every position.
     */
    public PagerAdapterPrincipalCampeonato(FragmentManager fm, int NumOfTabs, ArrayList<Historico> historicos, String idCampeonato) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
        this.historicos = historicos;
        this.idCampeonato = idCampeonato;
    }

    /**
     * Ranking constructor. getItem checks only rankingsMasculino, so a null men's list sends it on
     * to the history and group checks.
     */
    public PagerAdapterPrincipalCampeonato(FragmentManager fm, int NumOfTabs, ArrayList<Ranking> rankingsMasculino
            , ArrayList<Ranking> rankingsFeminino, String idCampeonato) {

        super(fm);
        this.mNumOfTabs = NumOfTabs;
        this.idCampeonato = idCampeonato;
        this.rankingsMasculino = rankingsMasculino;
        this.rankingsFeminino = rankingsFeminino;

    }

    public PagerAdapterPrincipalCampeonato(FragmentManager fm, int NumOfTabs,
                                           ArrayList<Artilheiro> artilheiros,
                                           ArrayList<Classificacao> classificacaos,
                                           ArrayList<Noticia> noticias,
                                           ArrayList<Tabela> tabelas, Round rodadaAtual,
                                           String qtdRodada, String idCampeonato, ArrayList<Round> rounds,
                                           ArrayList<ArrayList<Classificacao>> classificacaoss, ArrayList<Clube> clubesDivisaoAnterior,
                                           ArrayList<Clube> clubesDivisaoSuperior, Clube maiorCampeao, Facts facts,
                                           Clube atualCampeao, Resources resources, Context context,
                                           String formaCampeonato, DistribuicaoApp distribuicaoApp) {
        super(fm);
        this.artilheiros = artilheiros;
        this.classificacaos = classificacaos;
        this.noticias = noticias;
        this.tabelas = tabelas;
        this.rodadaAtual = rodadaAtual;
        this.qtdRodada = qtdRodada;
        this.mNumOfTabs = NumOfTabs;
        this.idCampeonato = idCampeonato;
        this.rounds = rounds;
        this.facts = facts;
        this.clubesDivisaoAnterior = clubesDivisaoAnterior;
        this.clubesDivisaoSuperior = clubesDivisaoSuperior;
        this.maiorCampeao = maiorCampeao;
        this.atualCampeao = atualCampeao;
        this.classificacaoss = classificacaoss;
        this.resources = resources;
        this.context = context;
        this.formaCampeonato = formaCampeonato;
        this.distribuicaoApp = distribuicaoApp;

        // Built after every field is assigned, so each fragment receives the values passed to this
        // constructor.
        tabelaFragments = new TabelaFragments(this.tabelas, this.rodadaAtual, this.qtdRodada, this.idCampeonato, this.rounds, distribuicaoApp);
        artilheiroFragments = new ArtilheiroFragments(this.artilheiros, idCampeonato);
        noticiaFragments = new NoticiaFragments(this.noticias);
        favoritoFragments = new FavoritoFragments(this.classificacaos, idCampeonato);
        classificacaoFragments = new ClassificacaoFragments(this.classificacaos, this.classificacaoss, this.idCampeonato, distribuicaoApp);
    }

    @Override
    public Fragment getItem(int position) {

        // Null for the first three constructors, which never assign it.
        if (formaCampeonato == null) {
            // Men's ranking first, then women's.
            if (rankingsMasculino != null)
                return new RankingFragments(position == 0 ? rankingsMasculino : rankingsFeminino, idCampeonato, position == 0 ? "Masculino" : "Feminino");
            // Every position gets a new history page built from the same list, with null as the
            // third argument.
            if (historicos != null)
                return new HistoricoFragments(historicos, idCampeonato, null);
            switch (position) {
                case 0:
                    // The flat list is empty and the grouped list is a shallow copy of
                    // classificacaoss: the fragment gets its own outer list but shares the inner
                    // ones. distribuicaoApp is null on this path.
                    return new ClassificacaoFragments(new ArrayList<Classificacao>(), new ArrayList<ArrayList<Classificacao>>(classificacaoss), idCampeonato, distribuicaoApp);
                case 1:
                    // The second tab lists the matches in tabelas and passes null as the second
                    // argument.
                    return new ListarClassificacaoEquipeTrajetoriaFragments(tabelas, null);
                case 2:
                    return new RegulamentoFragments(idCampeonato);
            }
            return null;
        }
        // "MATA_MATA" maps two tabs, table then league info; any other value maps four.
        if (formaCampeonato.equals("MATA_MATA")) {
            switch (position) {
                case 0:
                    return tabelaFragments;
                case 1:
                    // A new InformacoesLiga is built on every call, unlike the cached table page
                    // at position 0.
                    return new InformacoesLiga(facts, clubesDivisaoAnterior, clubesDivisaoSuperior, maiorCampeao
                            , atualCampeao, resources, idCampeonato, rodadaAtual, distribuicaoApp);
            }
        } else {

            switch (position) {
                case 0:
                    // Four pages in order: standings, matches, league info, then favourites built
                    // from the flat standings list.
                    return classificacaoFragments;
                case 1:
                    return tabelaFragments;
                case 2:
                    return new InformacoesLiga(facts, clubesDivisaoAnterior, clubesDivisaoSuperior, maiorCampeao
                            , atualCampeao, resources, idCampeonato, rodadaAtual, distribuicaoApp);
                case 3:
                    return favoritoFragments;
            }
        }

        // Reached for positions neither format maps; for example, position 2 under MATA_MATA lands
        // here.
        return null;
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }
}
