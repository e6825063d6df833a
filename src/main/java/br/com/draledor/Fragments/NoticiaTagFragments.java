/*
 * Shows news items as an expandable list, with each title as a group and its description as the
 * only child, and opens a dialog with a web view on the item's URL when a child is tapped. The
 * news list arrives only through the one-argument constructor. onCreateView copies it into the
 * title list and the title-to-description map that feed the adapter. The child-click listener
 * passes the group index to onItemClick, which uses it to index back into the same news list.
 */
package br.com.draledor.Fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ExpandableListView;

import br.com.draledor.Adapters.AdapterExpandableNoticiaTag;
import br.com.draledor.Model.Noticia;
import br.com.draledor.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NoticiaTagFragments extends Fragment implements AdapterView.OnItemClickListener {
    /**
     * Holds the group titles in news-list order, so index i here matches index i of noticias.
     */
    private List<String> lstGrupos = new ArrayList<String>();
    /**
     * Keyed by title, so a later news item with the same title replaces the earlier description.
     */
    private HashMap<String, String> lstItensGrupo = new HashMap<String, String>();
    private AdapterExpandableNoticiaTag adapterExpandableNoticiaTag;
    private ArrayList<Noticia> noticias;

    public NoticiaTagFragments() {
    }


    @SuppressLint("ValidFragment")
    public NoticiaTagFragments( ArrayList<Noticia> noticias) {
        this.noticias = noticias;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_form_padrao_noticiatag, container, false);

        // With no news list, the adapter is still built over the two empty collections. Both are
        // cleared first so that recreating the view does not append the titles a second time.
        if(noticias != null){
            this.lstGrupos.clear();
            this.lstItensGrupo.clear();
            for (int i = 0; i < noticias.size(); i++) {
                this.lstGrupos.add(noticias.get(i).getTitle());
                this.lstItensGrupo.put(this.lstGrupos.get(i), noticias.get(i).getDescription());
            }
        }
        adapterExpandableNoticiaTag = new AdapterExpandableNoticiaTag(getContext(), this.lstGrupos, this.lstItensGrupo, getResources());
        ExpandableListView listaNoticias = (ExpandableListView) view.findViewById(R.id.listaNoticias);
        listaNoticias.setAdapter(adapterExpandableNoticiaTag);
        listaNoticias.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // The group index is passed as the position, so the URL comes from the news item
                // at the same index as the tapped title. Returning true marks the click as
                // handled.
                onItemClick(parent, v, groupPosition, id);
                return true;
            }
        });
        return view;
    }

    /**
     * Builds and shows a new dialog on each call. The web view has JavaScript, zoom and app cache
     * turned on, and the plain WebViewClient keeps page navigation inside it.
     */
    private void buiderVideo(String url){
        AlertDialog.Builder builderSingle = new AlertDialog.Builder(getContext());
        builderSingle.setIcon(R.mipmap.logo1);
        builderSingle.setTitle("Futebol Série A");

        LayoutInflater inflate = getLayoutInflater(getArguments());
        View alertLayout = inflate.inflate(R.layout.activity_web_noticias, null);
        ((WebView) alertLayout.findViewById(R.id.video)).getSettings().setJavaScriptEnabled(true);
        ((WebView) alertLayout.findViewById(R.id.video)).getSettings().setSupportZoom(true);
        ((WebView) alertLayout.findViewById(R.id.video)).getSettings().setAppCacheEnabled(true);
        ((WebView) alertLayout.findViewById(R.id.video)).setWebChromeClient(new WebChromeClient());
        ((WebView) alertLayout.findViewById(R.id.video)).setWebViewClient(new WebViewClient());
        ((WebView) alertLayout.findViewById(R.id.video)).loadUrl(url);
        builderSingle.setInverseBackgroundForced(true);
        builderSingle.setView(alertLayout);
        builderSingle.show();
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Relies on noticias being set, which holds whenever the list has any groups to click.
        buiderVideo(noticias.get(position).getUrl());
    }
}
