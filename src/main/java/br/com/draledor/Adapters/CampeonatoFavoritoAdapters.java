/*
 * Feeds a list of championships (Campeonatos) to an Android list widget, one row per item, each
 * row showing the name, a favorite checkbox and an image. The list given to the constructor is
 * kept by reference, so getCount, getItem and getView all read that same list, and checkbox clicks
 * write the favorite flag straight back into its items. Each getView call builds a new row, sizes
 * the image from the density string FuncoesBo reports, and passes the image to the loader created
 * once in the constructor.
 */
package br.com.draledor.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.draledor.Model.Campeonatos;
import br.com.draledor.Model.ServidoresEnderecos;
import br.com.draledor.R;
import br.com.draledor.Regras.FuncoesBo;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class CampeonatoFavoritoAdapters extends BaseAdapter {
    /**
     * Stored as given, not copied; a null list gives zero rows in getCount, though getItem and
     * getView would fail on it.
     */
    private ArrayList<Campeonatos> itens;
    private LayoutInflater mInflater;
    private Context context;
    private ImageLoader imageLoader;


    public CampeonatoFavoritoAdapters(Context context, ArrayList<Campeonatos> itens) {
        // Itens que preencheram o listview
        this.itens = itens;
        // Objeto responsavel pela pegagem do Layout
        mInflater = LayoutInflater.from(context);

        this.context = context;
        // Created once here and shared by every row this adapter builds.
        imageLoader = FuncoesBo.getInstance().imageDownloadPadrao(context);
    }

    /**
     * Retorna a quantidade de itens
     */
    public int getCount() {
        return itens != null ? itens.size() : 0;
    }

    /**
     * Retorna o item de acordo com a posicao dele na tela.
     */
    public Campeonatos getItem(int position) {
        return itens.get(position);
    }

    /**
     * Usa a propria posicao como id.
     */
    public long getItemId(int position) {
        // Because the id is the position, an item's id changes whenever the list is reordered.
        return position;
    }

    /**
     * Monta a view de acordo com sua posicao.
     */
    public View getView(final int position, View view, ViewGroup parent) {

        final Campeonatos item = itens.get(position);
        // A new row is inflated on every call and the recycled view argument is ignored, so
        // nothing from a previous row carries over.
        View itemView =  mInflater.inflate(R.layout.item_menu_favorito, null);

        ((TextView) itemView.findViewById(R.id.tvItemFavoritoCampeonato)).setText(item.getNome());

        ((CheckBox) itemView.findViewById(R.id.cbItemCampeonatoFavorito)).setChecked(item.getFavorito().equals("S"));

        ((CheckBox) itemView.findViewById(R.id.cbItemCampeonatoFavorito)).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Flips the flag on the model object itself: "S" becomes "N", and any other value
                // becomes "S". A null flag would throw here and in setChecked above.
                if (item.getFavorito().equals("S")) {
                    item.setFavorito("N");
                } else {
                    item.setFavorito("S");
                }
            }

        });

        ((ImageView) itemView.findViewById(R.id.imageView)).requestLayout();

        // The density string is compared against six exact values; "1.5" makes the image 72 by 72
        // pixels, and any unlisted value keeps the size from the layout file.
        if(FuncoesBo.getInstance().getDensidade(context.getResources()).equals("0.75")) {
            ((ImageView) itemView.findViewById(R.id.imageView)).getLayoutParams().height = 24;
            ((ImageView) itemView.findViewById(R.id.imageView)).getLayoutParams().width =  24;
        }else if(FuncoesBo.getInstance().getDensidade(context.getResources()).equals("1")) {
            ((ImageView) itemView.findViewById(R.id.imageView)).getLayoutParams().height = 48;
            ((ImageView) itemView.findViewById(R.id.imageView)).getLayoutParams().width =  48;
        }else if(FuncoesBo.getInstance().getDensidade(context.getResources()).equals("1.5")) {
            ((ImageView) itemView.findViewById(R.id.imageView)).getLayoutParams().height = 72;
            ((ImageView) itemView.findViewById(R.id.imageView)).getLayoutParams().width =  72;
        }else if(FuncoesBo.getInstance().getDensidade(context.getResources()).equals("2")) {
            ((ImageView) itemView.findViewById(R.id.imageView)).getLayoutParams().height = 96;
            ((ImageView) itemView.findViewById(R.id.imageView)).getLayoutParams().width =  96;
        }else if(FuncoesBo.getInstance().getDensidade(context.getResources()).equals("3")) {
            ((ImageView) itemView.findViewById(R.id.imageView)).getLayoutParams().height = 120;
            ((ImageView) itemView.findViewById(R.id.imageView)).getLayoutParams().width =  120;
        }else if(FuncoesBo.getInstance().getDensidade(context.getResources()).equals("4")) {
            ((ImageView) itemView.findViewById(R.id.imageView)).getLayoutParams().height = 144;
            ((ImageView) itemView.findViewById(R.id.imageView)).getLayoutParams().width =  144;
        }

        // The URL joins the images server base, the championship id and ".png", so id 7 gives base
        // + "7.png".
        imageLoader.displayImage(ServidoresEnderecos.SERVIDOR_IMAGENS + item.getId() + ".png", ((ImageView) itemView.findViewById(R.id.imageView)));

        return itemView;
    }

}
