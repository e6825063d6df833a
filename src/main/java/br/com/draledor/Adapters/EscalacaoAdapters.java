/*
 * Lists the athletes of a line-up, one row per Atleta with nickname, status, position and club,
 * points, scouts, photo and stats (average, games, last score, price, variation). The caller
 * supplies the image loader through the constructor, and the photo always gets a fixed 140 by 140
 * size. getView builds a new row only when the list has items; otherwise it returns the view it
 * was given.
 */
package br.com.draledor.Adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.draledor.Model.Atleta;
import br.com.draledor.R;
import br.com.draledor.Regras.FuncoesBo;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import org.json.JSONException;

public class EscalacaoAdapters extends BaseAdapter {
    private ArrayList<Atleta> itens;
    private LayoutInflater mInflater;
    private Context context;
    private String densidade;
    private ImageLoader imageLoader;

    public EscalacaoAdapters(Context context, ArrayList<Atleta> itens, String densidade, ImageLoader imageLoader) {
        // Itens que preencheram o listview
        this.itens = itens;
        this.context = context;
        this.densidade = densidade;
        // Objeto responsavel pela pegagem do Layout
        mInflater = LayoutInflater.from(context);
        this.imageLoader = imageLoader;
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
    public Atleta getItem(int position) {
        return itens.get(position);
    }

    /**
     * Usa a propria posicao como id.
     */
    public long getItemId(int position) {
        return position;
    }

    /**
     * Monta a view de acordo com sua posicao.
     */
    public View getView(int position, View view, ViewGroup parent) {

        Atleta item;

        // With an empty list nothing is inflated, and the incoming view, which may be null, is
        // returned as is.
        if (itens.size() > 0) {

            item = itens.get(position);

            view = mInflater.inflate(R.layout.itemescalacao, null);

            ((TextView) view.findViewById(R.id.apelido)).setText(item.getApelido());


            // FuncoesBo.getStatusPorId turns the status id into text. A JSONException there is
            // printed, and the status view keeps whatever the layout defines.
            try {
                ((TextView) view.findViewById(R.id.status)).setText("Status: " + FuncoesBo.getInstance().getStatusPorId(item.getStatus_id()));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            ((TextView) view.findViewById(R.id.posicao)).setText("Posição: " + item.getPosicao() + " - " + item.getClube());

            // The points string is parsed as a double: "2.5" is green, while "0" or any negative
            // value is red. A non-numeric string throws NumberFormatException, which is not caught
            // here.
            if (Double.parseDouble(item.getPontuacao()) > 0) {
                ((TextView) view.findViewById(R.id.pontos)).setTextColor(Color.GREEN);
            } else {
                ((TextView) view.findViewById(R.id.pontos)).setTextColor(Color.RED);
            }

            ((TextView) view.findViewById(R.id.pontos)).setText(item.getPontuacao());

            // The string form of the scouts has every comma and square bracket removed, so "[A,
            // B]" shows as "A B". With no scouts, the view is set to GONE and takes no space.
            if (item.getScouts() != null) {
                ((TextView) view.findViewById(R.id.txtDetalhesJogador)).setText(item.getScouts().toString().replaceAll("[,\\[\\]]", ""));
            } else {
                ((TextView) view.findViewById(R.id.txtDetalhesJogador)).setVisibility(View.GONE);
            }

            ((ImageView) view.findViewById(R.id.imagem)).requestLayout();

            ((ImageView) view.findViewById(R.id.imagem)).getLayoutParams().height = 140;
            ((ImageView) view.findViewById(R.id.imagem)).getLayoutParams().width = 140;

            // A null photo skips loading. Otherwise FORMATO in the URL becomes 140x140, matching
            // the fixed view size set just above.
            if (item.getFoto() != null) {
                imageLoader.displayImage(item.getFoto().replaceAll("FORMATO", "140x140"), ((ImageView) view.findViewById(R.id.imagem)));
            }

            ((TextView) view.findViewById(R.id.tvMedia)).setText(item.getMedia());
            ((TextView) view.findViewById(R.id.tvJogos)).setText(item.getJogos());
            ((TextView) view.findViewById(R.id.tvUltima)).setText(item.getUltima());
            ((TextView) view.findViewById(R.id.tvPreco)).setText("C$: " + item.getPrecoNumerico());
            ((TextView) view.findViewById(R.id.tvVariacao)).setText(item.getVariacaoNumerica());

        }

        return view;
    }
}
