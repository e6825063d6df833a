/*
 * Supplies two tabs for a club's path screen: first its matches together with the promocao text,
 * then its news. Each fragment is created anew whenever getItem is called, and other positions
 * return null, so the tab count passed in must not exceed two.
 */
package br.com.draledor.Adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import br.com.draledor.Fragments.ListarClassificacaoEquipeTrajetoriaFragments;
import br.com.draledor.Fragments.NoticiaFragments;
import br.com.draledor.Model.Noticia;
import br.com.draledor.Model.Tabela;

import java.util.ArrayList;

public class PagerAdapterTrajetoriaClube extends FragmentStatePagerAdapter {

    private int mNumOfTabs;

    private ArrayList<Tabela> jogosClubes;
    private ArrayList<Noticia> noticias;
    private String promocao;

    public PagerAdapterTrajetoriaClube(FragmentManager fm, int NumOfTabs,
                                       ArrayList<Tabela> jogosClubes, String promocao,
                                       ArrayList<Noticia> noticias) {

        super(fm);

        this.jogosClubes = new ArrayList<>();
        this.mNumOfTabs = NumOfTabs;
        this.jogosClubes = jogosClubes;
        this.promocao = promocao;
        this.noticias = noticias;
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }

    @Override
    public Fragment getItem(int position) {

        switch (position) {
            case 0:
                return new ListarClassificacaoEquipeTrajetoriaFragments(jogosClubes, promocao);
            case 1:
                return new NoticiaFragments(noticias);
            default:
                return null;
        }
    }

}
