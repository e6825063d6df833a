/*
 * Shows a ranking table: each Ranking becomes an itemranking row with its position, country name,
 * points, change from the previous position and flag image, all read straight from its getters. A
 * null list yields zero rows.
 */
package br.com.draledor.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.draledor.Model.Ranking;
import br.com.draledor.R;

import java.util.ArrayList;

public class RankingAdapters extends BaseAdapter {

    /**
     * Rows appear in this list's order; the adapter does not sort.
     */
    private ArrayList<Ranking> itens;
    private LayoutInflater mInflater;

    public RankingAdapters(Context context, ArrayList<Ranking> itens) {
        this.itens = itens;
        mInflater = LayoutInflater.from(context);
    }

    public int getCount() {
        return itens != null ? itens.size() : 0;
    }

    public Ranking getItem(int position) {
        return itens.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        Ranking item = this.itens.get(position);
        // convertView is not reused, so a fresh row is inflated on every call.
        View view = mInflater.inflate(R.layout.itemranking, null);


        ((TextView) view.findViewById(R.id.posicao)).setText(item.getN_OverallPosition());
        ((TextView) view.findViewById(R.id.nomeSelecao)).setText(item.getC_CountryName_pt());
        ((TextView) view.findViewById(R.id.pontos)).setText(item.getN_Points());
        ((TextView) view.findViewById(R.id.variacao)).setText(item.getN_DiffPrevOverallPosition());
        ((ImageView) view.findViewById(R.id.imagem)).setImageDrawable(item.getImagem());

        return view;
    }

}
