/*
 * Lists ComentarioTorcida items, each row showing only the comment's descricao text in the
 * itemtexto layout.
 */
package br.com.draledor.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.draledor.Model.ComentarioTorcida;
import br.com.draledor.R;

import java.util.ArrayList;

/**
 * Fan chat lines of one game; each row shows the comment's "hh:mm - text".
 */
public class ComentarioTorcidaAdapters extends BaseAdapter {
    private ArrayList<ComentarioTorcida> itens;
    private LayoutInflater mInflater;

    public ComentarioTorcidaAdapters(Context context, ArrayList<ComentarioTorcida> itens) {
        this.itens = itens;
        mInflater = LayoutInflater.from(context);
    }

    public int getCount() {
        return itens.size();
    }

    public ComentarioTorcida getItem(int position) {
        return itens.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call; the recycled convertView is overwritten rather than
        // reused.
        convertView = mInflater.inflate(R.layout.itemtexto, null);
        ((TextView) convertView.findViewById(R.id.tvTexto)).setText(itens.get(position).getDescricao());
        return convertView;
    }
}
