/*
 * Lists the news items passed to the constructor. Tapping one opens its URL in a WebView inside a
 * dialog, after adding an https: prefix when the URL lacks "http". Items with a null URL do
 * nothing.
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
import android.widget.ListView;

import br.com.draledor.Adapters.NoticiaAdapters;
import br.com.draledor.Model.Noticia;
import br.com.draledor.R;

import java.util.ArrayList;

/**
 * The data comes only through the constructor, so the empty constructor leaves noticias null.
 */
@SuppressLint("ValidFragment")
public class NoticiaFragments extends Fragment implements AdapterView.OnItemClickListener {
    private ArrayList<Noticia> noticias;
    public NoticiaFragments(ArrayList<Noticia> noticias) {
        this.noticias =  noticias;
    }

    public NoticiaFragments() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_form_padrao_noticia, container, false);
        ((ListView) view.findViewById(R.id.listaNoticias)).setAdapter(new NoticiaAdapters(getContext(), noticias));
        ((ListView) view.findViewById(R.id.listaNoticias)).setOnItemClickListener(this);
        return view;
    }

    /**
     * Builds and shows a dialog with a JavaScript-enabled WebView that loads the given URL. Its
     * WebViewClient keeps page navigation inside the view instead of handing it to a browser.
     */
    private void buiderVideo(String url) {
        AlertDialog.Builder builderSingle = new AlertDialog.Builder(getContext());
        builderSingle.setIcon(R.mipmap.logo1);
        builderSingle.setTitle("Futebol Série A");
        View alertLayout = getLayoutInflater(getArguments()).inflate(R.layout.activity_web_noticias, null);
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
        String url = noticias.get(position).getUrl();
        if(url != null){
            if(!url.contains("http")){
                url = "https:" + url;
            }
            buiderVideo(url);
        }
    }
}
