/*
 * Feeds an ExpandableListView from a list of Menu sections and a map from each section to its Menu
 * entries. A group position indexes lstGrupos, and the Menu found there is the map key, so lookups
 * go through Menu's equals and hashCode and the map must hold the same or equal objects. Group
 * rows show the section's description with its image beside it; child rows come from a
 * MenuAdapters built over the section's list and asked for one row.
 */
package br.com.draledor.Adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import br.com.draledor.Model.Menu;
import br.com.draledor.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Home menu sections, each with its icon and description, expanding into entries drawn as the
 * rows of the flat home menu; getChild returns the Menu entry.
 */
public class AdapterExpandableMenu extends BaseExpandableListAdapter {

    private Context context;
    private List<Menu> lstGrupos;
    /**
     * Keyed by the Menu objects in lstGrupos; a section absent from the map reads as null.
     */
    private HashMap<Menu, List<Menu>> lstItensGrupos;
    private Resources resources;

    public AdapterExpandableMenu(Context context, List<Menu> listagrupo, HashMap<Menu, List<Menu>> listaitemdogrupo, Resources resources) {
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
        // A section with no entry in the map has no children.
        return lstItensGrupos.get(this.getGroup(i)) == null ? 0 : lstItensGrupos.get(this.getGroup(i)).size();
    }

    @Override
    public Menu getGroup(int i) {
        return lstGrupos.get(i);
    }

    @Override
    public Menu getChild(int i, int i1) {
        // Relies on getChildrenCount being non-zero for this group, since a null list is not
        // checked here.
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
        TextView grupo = (TextView) convertView.findViewById(R.id.tvGrupoExpandable);
        grupo.setText(getGroup(groupPosition).getDescricao());
        // Puts the image at the start of the text at its own intrinsic size and clears the other
        // three sides. Because this runs on every bind, a recycled row never keeps the previous
        // section's icon.
        grupo.setCompoundDrawablesWithIntrinsicBounds(getGroup(groupPosition).getImagem(), null, null, null);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup parent) {
        // The cast needs each map value to be an ArrayList; a fresh MenuAdapters is built for
        // every child row drawn.
        return new MenuAdapters(context, (ArrayList<Menu>) lstItensGrupos.get(getGroup(groupPosition)), resources).getView(childPosition, view, parent);
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }
}
