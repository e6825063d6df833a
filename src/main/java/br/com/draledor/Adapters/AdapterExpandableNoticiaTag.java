/*
 * Feeds an ExpandableListView where each group is a news title and its only child is the
 * description stored under that title in the map. getChildrenCount yields one or zero, so getChild
 * ignores the child index and returns the map value for the group's title. Child rows reuse a
 * recycled view when one is given and show the description after Jsoup has stripped it to plain
 * text.
 */
package br.com.draledor.Adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import br.com.draledor.R;

import java.util.HashMap;
import java.util.List;

import org.jsoup.Jsoup;

/**
 * News titles, each expanding into one child: its description as plain text.
 */
public class AdapterExpandableNoticiaTag extends BaseExpandableListAdapter {

    private Context context;
    private List<String> lstGrupos;
    /**
     * Maps each title in lstGrupos to one description string, not to a list.
     */
    private HashMap<String, String> lstItensGrupos;

    public AdapterExpandableNoticiaTag(Context context, List<String> listagrupo, HashMap<String, String> listaitemdogrupo, Resources resources) {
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
        // A news item without a description has no child.
        return lstItensGrupos.get(this.getGroup(i)) == null ? 0 : 1;
    }

    @Override
    public Object getGroup(int i) {
        return lstGrupos.get(i);
    }

    @Override
    public Object getChild(int i, int i1) {
        // The child index is not read, because a group holds at most one child.
        return lstItensGrupos.get(this.getGroup(i));
    }

    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        // Always zero in practice, as each group has at most the single child at index zero.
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
            // Inflated only when no recycled view is passed, so scrolling reuses rows.
            view = LayoutInflater.from(context).inflate(R.layout.itemtexto, null);
        }
        // The description may hold HTML; Jsoup keeps only its visible text.
        ((TextView) view.findViewById(R.id.tvTexto)).setText(Jsoup.parse((String) getChild(groupPosition, childPosition)).text());
        return view;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }
}
