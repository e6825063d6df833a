/*
 * Shows a list of highlighted players (Destaque), each row with name, nickname, editorial price,
 * number of line-ups, position, standing and a photo. The constructor keeps the given list and
 * Context. getView reads one entry and takes most of the text from its Atleta. It sizes the photo
 * from the density string FuncoesBo derives from the Context's resources, then loads the photo
 * through an ImageRequest.
 */
package br.com.draledor.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.draledor.Model.Destaque;
import br.com.draledor.R;
import br.com.draledor.Regras.FuncoesBo;

import com.guardanis.imageloader.ImageRequest;

import java.util.ArrayList;

public class DestaqueAdapters extends BaseAdapter {
    private ArrayList<Destaque> itens;
    private LayoutInflater mInflater;
    private Context context;

    public DestaqueAdapters(Context context, ArrayList<Destaque> itens) {
        // Itens que preencheram o listview
        this.itens = itens;
        this.context = context;

        // Objeto responsavel pela pegagem do Layout
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Retorna a quantidade de itens
     */
    public int getCount() {
        // A null list gives zero rows; getItem and getView assume a non-null list.
        return itens != null ? itens.size(): 0;
    }

    /**
     * Retorna o item de acordo com a posicao dele na tela.
     */
    public Destaque getItem(int position) {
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

        Destaque item = itens.get(position);
        // A fresh row is inflated on each call; the view argument is not reused.
        View itemView =  mInflater.inflate(R.layout.itemdestaque, null);

        ((TextView) itemView.findViewById(R.id.nome)).setText("Nome: " + item.getAtleta().getNome());
        ((TextView) itemView.findViewById(R.id.apelido)).setText("Apelido: " + item.getAtleta().getApelido());
        ((TextView) itemView.findViewById(R.id.precoEditorial)).setText("Preço editorial: " + item.getAtleta().getPreco_editorial()+" $");
        ((TextView) itemView.findViewById(R.id.escalacoes)).setText("Qtd Escalações: " + FuncoesBo.getInstance().formataStringNumerico(item.getEscalacoes()));
        ((TextView) itemView.findViewById(R.id.posicao)).setText("Posição: " + item.getPosicao());
        ((TextView) itemView.findViewById(R.id.classificacao)).setText(item.getPosicaoClassificacao());

        ((ImageView) itemView.findViewById(R.id.imgJogador)).requestLayout();

        // Six exact density strings map to sizes of 24, 48, 72, 96, 120 and 144 pixels. For
        // example, "3" gives 120 by 120, and an unlisted value keeps the layout's own size.
        if(FuncoesBo.getInstance().getDensidade(context.getResources()).equals("0.75")) {
            ((ImageView) itemView.findViewById(R.id.imgJogador)).getLayoutParams().height = 24;
            ((ImageView) itemView.findViewById(R.id.imgJogador)).getLayoutParams().width =  24;
        }else if(FuncoesBo.getInstance().getDensidade(context.getResources()).equals("1")) {
            ((ImageView) itemView.findViewById(R.id.imgJogador)).getLayoutParams().height = 48;
            ((ImageView) itemView.findViewById(R.id.imgJogador)).getLayoutParams().width =  48;
        }else if(FuncoesBo.getInstance().getDensidade(context.getResources()).equals("1.5")) {
            ((ImageView) itemView.findViewById(R.id.imgJogador)).getLayoutParams().height = 72;
            ((ImageView) itemView.findViewById(R.id.imgJogador)).getLayoutParams().width =  72;
        }else if(FuncoesBo.getInstance().getDensidade(context.getResources()).equals("2")) {
            ((ImageView) itemView.findViewById(R.id.imgJogador)).getLayoutParams().height = 96;
            ((ImageView) itemView.findViewById(R.id.imgJogador)).getLayoutParams().width =  96;
        }else if(FuncoesBo.getInstance().getDensidade(context.getResources()).equals("3")) {
            ((ImageView) itemView.findViewById(R.id.imgJogador)).getLayoutParams().height = 120;
            ((ImageView) itemView.findViewById(R.id.imgJogador)).getLayoutParams().width =  120;
        }else if(FuncoesBo.getInstance().getDensidade(context.getResources()).equals("4")) {
            ((ImageView) itemView.findViewById(R.id.imgJogador)).getLayoutParams().height = 144;
            ((ImageView) itemView.findViewById(R.id.imgJogador)).getLayoutParams().width =  144;
        }

        // Every FORMATO in the photo URL becomes 140x140, so the same image size is requested
        // whatever size the view got above; a null photo URL would throw.
        ImageRequest.create(((ImageView) itemView.findViewById(R.id.imgJogador)))
                .setTargetUrl(item.getAtleta().getFoto().replaceAll("FORMATO", "140x140"))
                .execute();
        return itemView;
    }

}
