/*
 * Lists Clube items, each row showing the club name, the Cartola player's name, the round score
 * when present and a crest loaded from its PNG URL.
 */
package br.com.draledor.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.draledor.Model.Clube;
import br.com.draledor.R;

import com.guardanis.imageloader.ImageRequest;

import java.util.ArrayList;

/**
 * Cartola club search results: crest, club name and the Cartola player's name.
 */
public class ClubeAdapters extends BaseAdapter {
    /**
     * The list is kept as given; the adapter reads it directly on every call.
     */
    private ArrayList<Clube> itens;
    private LayoutInflater mInflater;

    public ClubeAdapters(Context context, ArrayList<Clube> itens) {
        this.itens = itens;
        mInflater = LayoutInflater.from(context);
    }

    public int getCount() {
        return itens.size();
    }

    public Clube getItem(int position) {
        return itens.get(position);
    }

    public long getItemId(int position) {
        // The position doubles as the id, so ids shift if the list changes.
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        Clube item = itens.get(position);
        // The passed convertView is discarded and a new itemclube row is inflated on every call.
        convertView = mInflater.inflate(R.layout.itemclube, null);

        ((TextView) convertView.findViewById(R.id.tvNomeClube)).setText(item.getNome());
        ((TextView) convertView.findViewById(R.id.tvNomeCartola)).setText(item.getNome_cartola());
        // Only the clubs of a league loaded with the partials carry pontos.
        ((TextView) convertView.findViewById(R.id.tvPontosClube)).setText(item.getPontos() != null ? item.getPontos().getRodada() : "");

        // The image loader is given the row's ImageView and the crest's URL and then started.
        ImageRequest.create((ImageView) convertView.findViewById(R.id.ivEscudoClube))
                .setTargetUrl(item.getUrl_escudo_png())
                .execute();

        return convertView;
    }
}
