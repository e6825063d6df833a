/*
 * Feeds a list view with news rows: each Noticia becomes an itemnoticia row that shows its title,
 * its description parsed as HTML by Jsoup and reduced to plain text, and either a formatted date
 * or, when there is no date, a hidden date field. Rows are read by position from the list given at
 * construction.
 */
package br.com.draledor.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.draledor.Funcoes.Funcoes;
import br.com.draledor.Model.Noticia;
import br.com.draledor.R;

import java.util.ArrayList;

import org.jsoup.Jsoup;

public class NoticiaTagAdapters extends BaseAdapter {

    private ArrayList<Noticia> itens;
    private LayoutInflater mInflater;
    private Funcoes funcoes = new Funcoes();

    public NoticiaTagAdapters(Context context, ArrayList<Noticia> itens) {
        this.itens = itens;
        mInflater = LayoutInflater.from(context);
    }

    public int getCount() {
        // A null list counts as empty, so the list view asks for no rows and getItem and getView
        // are never reached.
        return itens != null ? itens.size() : 0;
    }

    public Noticia getItem(int position) {
        return itens.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Noticia item = this.itens.get(position);
        // convertView is not used, so a new row is inflated on every call with no parent attached.
        View view = mInflater.inflate(R.layout.itemnoticia, null);

        ((TextView) view.findViewById(R.id.textView28))
                .setText(item.getTitle());

        ((TextView) view.findViewById(R.id.textView27))
                .setText(Jsoup.parse(item.getDescription()).text());

        if (item.getData() != null) {
            // getData must hold at least ten characters. The first ten, in a form like yyyy-MM-dd,
            // lose their dashes to become yyyyMMdd before dataMostrar formats them.
            String data = item.getData().substring(0, 10).replaceAll("-", "");
            ((TextView) view.findViewById(R.id.dataNoticia)).setText(
                    funcoes.dataMostrar(data));
        }else{
            ((TextView) view.findViewById(R.id.dataNoticia)).setVisibility(View.GONE);
        }

        return view;
    }

}
