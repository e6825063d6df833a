/*
 * Turns a list of matches into item_trajetoria rows, each showing both team names, both scores and
 * both crests. The crests come from the FuncoesBo singleton, which receives a team name and the
 * Resources passed at construction. Rows are read by position from the list, and a null list
 * yields zero rows.
 */
package br.com.draledor.Adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.draledor.Model.Jogo;
import br.com.draledor.R;
import br.com.draledor.Regras.FuncoesBo;

import java.util.ArrayList;

public class PartidasEquipeAdapter extends BaseAdapter {

    private ArrayList<Jogo> itens;
    private LayoutInflater mInflater;
    /**
     * Used only in getView to look up each team's crest by name.
     */
    private Resources resources;

    public PartidasEquipeAdapter(Context context, Resources resources, ArrayList<Jogo> itens) {
        this.itens = itens;
        mInflater = LayoutInflater.from(context);
        this.resources = resources;
    }

    public int getCount() {
        return itens != null ? itens.size() : 0;
    }

    public Jogo getItem(int position) {
        return itens.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        Jogo item = this.itens.get(position);
        // convertView is not used, so a new row is inflated on each call with no parent attached.
        View view = mInflater.inflate(R.layout.item_trajetoria, null);

        ((TextView) view.findViewById(R.id.nomeClubeCasa)).setText(item.getMandante());
        ((TextView) view.findViewById(R.id.nomeClubeVisitante)).setText(item.getVisitante());

        ((TextView) view.findViewById(R.id.placarCasa)).setText(item.getPlacarMandante());
        ((TextView) view.findViewById(R.id.placarVisitante)).setText(item.getPlacarVisitante());

        ((ImageView) view.findViewById(R.id.imagemClubeCasa)).setImageDrawable(
                FuncoesBo.getInstance().getImagemClube(item.getMandante(), resources));

        ((ImageView) view.findViewById(R.id.imagemClubeVisitante)).setImageDrawable(
                FuncoesBo.getInstance().getImagemClube(item.getVisitante(), resources));

        return view;
    }

}
