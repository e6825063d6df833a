/*
 * Supplies two tabs of recent news. The first shows the video items through the tag-style news
 * fragment and the second shows the general news list. Each getItem call builds a new fragment,
 * and positions past 1 return null.
 */
package br.com.draledor.Adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import br.com.draledor.Fragments.NoticiaFragments;
import br.com.draledor.Fragments.NoticiaTagFragments;
import br.com.draledor.Model.Noticia;

import java.util.ArrayList;

public class PagerAdapterUltimasInformacoes extends FragmentStatePagerAdapter {

    private ArrayList<Noticia> noticias;
    /**
     * Shown on the first tab, ahead of the general news.
     */
    private ArrayList<Noticia> noticiasVideos;
    private int mNumOfTabs;

    public PagerAdapterUltimasInformacoes(FragmentManager fm, int NumOfTabs
            , ArrayList<Noticia> noticias, ArrayList<Noticia> noticiasVideos) {

        super(fm);

        this.mNumOfTabs = NumOfTabs;
        this.noticias = noticias;
        this.noticiasVideos = noticiasVideos;

    }

    @Override
    public Fragment getItem(int position) {

        switch (position) {
            case 0:
                return new NoticiaTagFragments(noticiasVideos);
            case 1:
                return new NoticiaFragments(noticias);
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }

}
