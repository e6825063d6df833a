/*
 * Feeds a RecyclerView with one row per Artilheiro, showing a rank and name line, a goal count and
 * an image. Each holder inflates its row once and is then bound by position. A holder's click
 * handler forwards the row's current adapter position to the optional OnDataSelected callback. A
 * null item list is treated as empty.
 */
package br.com.draledor.Adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.draledor.Model.Artilheiro;
import br.com.draledor.R;

import java.util.ArrayList;

public class AdapterRecyclerViewArtilheiro extends RecyclerView.Adapter<AdapterRecyclerViewArtilheiro.ViewHolder> {

    private Context context;
    private OnDataSelected onDataSelected;
    private ArrayList<Artilheiro> itens;


    /**
     * Callback that receives the tapped row view and its adapter position.
     */
    public interface OnDataSelected {
        void onDataSelected(View view, int position);
    }


    public AdapterRecyclerViewArtilheiro(Context context, OnDataSelected onDataSelected, ArrayList<Artilheiro> arrayList) {

        this.context = context;
        this.onDataSelected = onDataSelected;
        this.itens = arrayList;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return itens != null ? itens.size() : 0;
    }

    @Override
    public AdapterRecyclerViewArtilheiro.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.itemartilheiro, parent, false);

        ViewHolder vh = new ViewHolder(v);
        return vh;
    }



    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Skips binding when the list is null or shorter than the position, which leaves the
        // holder's previous contents in place.
        if (itens == null || itens.size() <= position) return;
        Artilheiro item = itens.get(position);
        // The name falls back to getNome when getJogadorNome is null; for example, position "1"
        // and name "X" give "1 - X".
        holder.textView.setText(item.getPosicao() + " - " + (item.getJogadorNome() == null ? item.getNome() : item.getJogadorNome()));
        // The goal text falls back to getTotal when getQuantidadeGols is null.
        holder.textView3.setText(item.getQuantidadeGols() == null ? item.getTotal() : item.getQuantidadeGols());
        holder.imageView.setImageDrawable(item.getImagem());
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public class ViewHolder extends RecyclerView.ViewHolder{
        public TextView textView;
        public TextView textView2;
        public TextView textView3;
        public ImageView imageView;
        public ViewHolder(View v) {
            super(v);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read at click time, so the callback gets the row's
                    // current position. It gets RecyclerView.NO_POSITION (-1) if the item has
                    // already left the adapter.
                    treatOnDataSelectedIfNecessary(v, getAdapterPosition());
                }
            });
            textView = (TextView) v.findViewById(R.id.textView7);
            textView3 = (TextView) v.findViewById(R.id.textView9);
            imageView = (ImageView) v.findViewById(R.id.imageView5);
        }
    }

    /**
     * Does nothing when no listener was passed to the constructor.
     */
    private void treatOnDataSelectedIfNecessary(View view, int adapterPosition) {
        if (onDataSelected != null) {
            onDataSelected.onDataSelected(view, adapterPosition);
        }
    }
}
