/*
 * Supplies the tabs of a fantasy-football screen and picks one of two page sets by
 * ehUsuarioAvancado. Advanced users get five pages (dashboard, line-up, highlights, leagues and a
 * team builder); others get four (dashboard, line-up, highlights and news). The advanced set's
 * line-up and team-builder fragments are built once in the constructor and returned on each
 * request, while every other page is created anew on each getItem call. Only the longer
 * constructor fills the leagues, the current-round line-up and the team builder.
 */
package br.com.draledor.Adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import br.com.draledor.Fragments.DashboardCartolaFragments;
import br.com.draledor.Fragments.DestaqueFragments;
import br.com.draledor.Fragments.EscalacaoFragments;
import br.com.draledor.Fragments.LigasCartolaFragments;
import br.com.draledor.Fragments.MonteSeuTimeFragments;
import br.com.draledor.Fragments.NoticiaFragments;
import br.com.draledor.Model.Atleta;
import br.com.draledor.Model.Clube;
import br.com.draledor.Model.Destaque;
import br.com.draledor.Model.Ligas;
import br.com.draledor.Model.Noticia;
import br.com.draledor.Model.StatusCartola;

import java.util.ArrayList;

import org.json.JSONObject;

public class PagerAdapterCartola extends FragmentStatePagerAdapter {

    private int mNumOfTabs;
    private ArrayList<Destaque> destaques;
    private ArrayList<Noticia> noticias;
    private ArrayList<Atleta> escalacao;
    private ArrayList<Atleta> escalacaoRodadaAtual;
    private StatusCartola statusCartola;
    private Clube clube;
    private String slug;
    private JSONObject jsonObject;
    private ArrayList<Ligas> ligases;
    /**
     * This boxed flag is unboxed in getItem, so it must be non-null.
     */
    private Boolean ehUsuarioAvancado;

    /**
     * Built once per adapter. The advanced page set hands back this same instance each time, so
     * its state carries over between requests.
     */
    private EscalacaoFragments escalacaoFragments;
    private MonteSeuTimeFragments monteSeuTimeFragments;

    public PagerAdapterCartola(FragmentManager fm, int NumOfTabs
            , ArrayList<Destaque> destaques, ArrayList<Noticia> noticias
            , ArrayList<Atleta> escalacao, StatusCartola statusCartola
            , Clube clube, String slug, JSONObject jsonObject,
                               Boolean ehUsuarioAvancado, ArrayList<Ligas> ligases
            , ArrayList<Atleta> escalacaoRodadaAtual, String esquema, int capitao) {

        super(fm);

        this.mNumOfTabs = NumOfTabs;
        this.destaques = destaques;
        this.noticias = noticias;
        this.escalacao = escalacao;
        this.statusCartola = statusCartola;
        this.clube = clube;
        this.slug = slug;
        this.jsonObject = jsonObject;
        this.ehUsuarioAvancado = ehUsuarioAvancado;
        this.ligases = ligases;
        this.escalacaoRodadaAtual = escalacaoRodadaAtual;
        escalacaoFragments = new EscalacaoFragments(this.escalacao, slug, jsonObject, clube, ehUsuarioAvancado);
        // esquema and capitao are not kept as fields; only the team builder built here receives
        // them.
        monteSeuTimeFragments = new MonteSeuTimeFragments(this.escalacaoRodadaAtual, clube, esquema, statusCartola, capitao);
    }

    public PagerAdapterCartola(FragmentManager fm, int NumOfTabs
            , ArrayList<Destaque> destaques, ArrayList<Noticia> noticias
            , ArrayList<Atleta> escalacao, StatusCartola statusCartola
            , Clube clube, String slug, JSONObject jsonObject, Boolean ehUsuarioAvancado) {

        super(fm);

        this.mNumOfTabs = NumOfTabs;
        this.destaques = destaques;
        this.noticias = noticias;
        this.escalacao = escalacao;
        this.statusCartola = statusCartola;
        this.clube = clube;
        this.slug = slug;
        this.jsonObject = jsonObject;
        this.ehUsuarioAvancado = ehUsuarioAvancado;
        // Leaves ligases, escalacaoRodadaAtual and monteSeuTimeFragments null, so with this
        // constructor advanced pages 3 and 4 get no league list and no team builder.
        escalacaoFragments = new EscalacaoFragments(this.escalacao, slug, jsonObject, clube, ehUsuarioAvancado);
    }

    @Override
    public Fragment getItem(int position) {
        // In both branches, positions past the mapped pages get a DestaqueFragments built with no
        // arguments, not null.
        if (ehUsuarioAvancado) {
            switch (position) {
                case 0:
                    return new DashboardCartolaFragments(statusCartola, clube, escalacao);
                case 1:
                    return escalacaoFragments;
                case 2:
                    return new DestaqueFragments(destaques, jsonObject);
                case 3:
                    return new LigasCartolaFragments(ligases, jsonObject);
                case 4:
                return monteSeuTimeFragments;
                default:
                    return new DestaqueFragments();
            }
        } else if (!ehUsuarioAvancado) {

            switch (position) {
                case 0:
                    return new DashboardCartolaFragments(statusCartola, clube, escalacao);
                case 1:
                    // Unlike the advanced branch, this branch builds a fresh line-up fragment on
                    // every call instead of returning the cached one.
                    return new EscalacaoFragments(escalacao, slug, jsonObject, clube, ehUsuarioAvancado);
                case 2:
                    return new DestaqueFragments(destaques, jsonObject);
                case 3:
                    return new NoticiaFragments(noticias);
                default:
                    return new DestaqueFragments();
            }
        }

        return null;
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }

}
