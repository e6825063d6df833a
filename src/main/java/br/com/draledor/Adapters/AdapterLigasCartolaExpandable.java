/*
 * Feeds an ExpandableListView from a list of league names and a map from each name to its Clube
 * list. A group position indexes lstGrupos, and the name found there is the key for the clubs.
 * Group rows show the name; each child row comes from a ClubeAdapters built over the league's
 * list, which inflates a fresh row and shows crest, names and points.
 */
package br.com.draledor.Adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import br.com.draledor.Model.Clube;
import br.com.draledor.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Cartola leagues, each expanding into its clubs, drawn as the rows of the club search.
 */
public class AdapterLigasCartolaExpandable extends BaseExpandableListAdapter {

    private Context context;
    private List<String> lstGrupos;
    /**
     * Keyed by the names in lstGrupos; values must be ArrayList instances for the cast in
     * getChildView.
     */
    private HashMap<String, List<Clube>> lstItensGrupos;

    public AdapterLigasCartolaExpandable(Context context, List<String> listagrupo, HashMap<String, List<Clube>> listaitemdogrupo, Resources resources) {
        this.context = context;
        this.lstGrupos = listagrupo;
        this.lstItensGrupos = listaitemdogrupo;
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
        // Unchecked for a null list, so it is only valid for a group with a non-zero
        // getChildrenCount.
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
        // ClubeAdapters inflates a new row on every call, so the recycled view passed here is not
        // reused.
        return new ClubeAdapters(context, (ArrayList<Clube>) lstItensGrupos.get(getGroup(groupPosition))).getView(childPosition, view, parent);
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }
}
