/*
 * Lists Formacao items in the itemtexto layout, each row showing only the formation's description.
 */
package br.com.draledor.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.draledor.Model.Formacao;
import br.com.draledor.R;

import java.util.ArrayList;

/**
 * Spinner of team formations. BaseAdapter's getDropDownView draws the drop-down rows with getView,
 * so both show the description.
 */
public class FormacaoAdapters extends BaseAdapter {
    private ArrayList<Formacao> itens;
    private LayoutInflater mInflater;

    public FormacaoAdapters(Context context, ArrayList<Formacao> itens) {
        this.itens = itens;
        mInflater = LayoutInflater.from(context);
    }

    public int getCount() {
        return itens.size();
    }

    /**
     * Returns the Formacao itself, so a selection handler can read its id as well as its
     * description.
     */
    public Formacao getItem(int position) {
        return itens.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated for every call, so recycled views are ignored.
        convertView = mInflater.inflate(R.layout.itemtexto, null);
        ((TextView) convertView.findViewById(R.id.tvTexto)).setText(itens.get(position).getDescricao());
        return convertView;
    }
}
