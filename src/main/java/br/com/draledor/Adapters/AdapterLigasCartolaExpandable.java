package br.com.draledor.Adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.draledor.Model.Clube;
import br.com.draledor.R;

import com.guardanis.imageloader.ImageRequest;

import java.util.HashMap;
import java.util.List;

/**
 * Cartola leagues, each expanding into its clubs. A club that carries pontos (the partials loaded
 * with the lineups) shows its round score.
 */
public class AdapterLigasCartolaExpandable extends BaseExpandableListAdapter {

    private Context context;
    private List<String> lstGrupos;
    private HashMap<String, List<Clube>> lstItensGrupos;
    private Resources resources;

    public AdapterLigasCartolaExpandable(Context context, List<String> listagrupo, HashMap<String, List<Clube>> listaitemdogrupo, Resources resources) {
        this.context = context;
        this.lstGrupos = listagrupo;
        this.lstItensGrupos = listaitemdogrupo;
        this.resources = resources;
    }

    @Override
    public int getGroupCount() {
        return this.lstGrupos.size();
    }

    @Override
    public int getChildrenCount(int i) {
        // A league whose clubs could not be loaded has a null list.
        return lstItensGrupos.get(this.getGroup(i)) == null ? 0 : lstItensGrupos.get(this.getGroup(i)).size();
    }

    @Override
    public Object getGroup(int i) {
        return lstGrupos.get(i);
    }

    @Override
    public Object getChild(int i, int i1) {
        return lstItensGrupos.get(this.getGroup(i)).get(i1);
    }

    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.grupoexpandable, null);
        }
        ((TextView) convertView.findViewById(R.id.tvGrupoExpandable)).setText((String) getGroup(groupPosition));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.itemclube, null);
        }
        Clube clube = (Clube) getChild(groupPosition, childPosition);

        ((TextView) view.findViewById(R.id.tvNomeClube)).setText(clube.getNome());
        ((TextView) view.findViewById(R.id.tvNomeCartola)).setText(clube.getNome_cartola());
        // Set on every call, so a recycled row keeps no score from another club.
        ((TextView) view.findViewById(R.id.tvPontosClube)).setText(clube.getPontos() != null ? clube.getPontos().getRodada() : "");

        ImageRequest.create((ImageView) view.findViewById(R.id.ivEscudoClube))
                .setTargetUrl(clube.getUrl_escudo_png())
                .execute();

        return view;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }
}
