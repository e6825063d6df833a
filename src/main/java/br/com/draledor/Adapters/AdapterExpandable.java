/*
 * Feeds an ExpandableListView from a list of group titles and a map from each title to its Tabela
 * rows. A group position indexes lstGrupos, and the title found there is the key for that group's
 * children, so the map's keys must equal those titles. Group rows show the title; each child row
 * comes from a TabelaAdapters built over the group's list and asked for that one row.
 */
package br.com.draledor.Adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import br.com.draledor.Model.Tabela;
import br.com.draledor.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Knockout stages, each expanding into its matches, drawn as the rows of the fixtures list.
 */
public class AdapterExpandable extends BaseExpandableListAdapter {

    private Context context;
    private List<String> lstGrupos;
    /**
     * A title absent from the map reads as null, which getChildrenCount turns into zero children.
     */
    private HashMap<String, List<Tabela>> lstItensGrupos;
    private Resources resources;

    public AdapterExpandable(Context context, List<String> listagrupo, HashMap<String, List<Tabela>> listaitemdogrupo, Resources resources) {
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
        // A stage not yet drawn has a null list.
        return lstItensGrupos.get(this.getGroup(i)) == null ? 0 : lstItensGrupos.get(this.getGroup(i)).size();
    }

    @Override
    public Object getGroup(int i) {
        return lstGrupos.get(i);
    }

    @Override
    public Object getChild(int i, int i1) {
        // No null check here, so callers must stay below getChildrenCount, which is zero for a
        // null list.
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
        // Ids are bare positions that shift when lists change, and false tells the list view not
        // to rely on them.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A recycled view skips inflation and only has its text replaced.
            convertView = LayoutInflater.from(context).inflate(R.layout.grupoexpandable, null);
        }
        ((TextView) convertView.findViewById(R.id.tvGrupoExpandable)).setText((String) getGroup(groupPosition));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup parent) {
        // The cast needs each map value to be an ArrayList. A new TabelaAdapters is built for
        // every child row drawn, and the recycled view is handed on to it.
        return new TabelaAdapters(context, (ArrayList<Tabela>) lstItensGrupos.get(getGroup(groupPosition)), resources).getView(childPosition, view, parent);
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }
}
