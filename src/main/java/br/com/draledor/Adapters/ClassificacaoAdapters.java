/*
 * Fills a standings table, one row per Classificacao entry, with position, name, points, games,
 * wins, draws, losses, goals against, goals for and goal difference, plus a team crest. getCount
 * and getView read the list given to the constructor. Each row is built from scratch. Its crest is
 * sized by the density string that FuncoesBo derives from the separately supplied Resources, and
 * the crest is then fetched through an ImageRequest.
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

import br.com.draledor.Model.Classificacao;
import br.com.draledor.Model.ServidoresEnderecos;
import br.com.draledor.R;
import br.com.draledor.Regras.FuncoesBo;

import com.guardanis.imageloader.ImageRequest;

import java.util.ArrayList;

public class ClassificacaoAdapters extends BaseAdapter {
    private ArrayList<Classificacao> itens;
    private LayoutInflater mInflater;
    private Context context;
    /**
     * Used only for the density lookup in getView; the Context is only used to create the
     * inflater.
     */
    private Resources resources;

    public ClassificacaoAdapters(Context context,
                                 ArrayList<Classificacao> itens, Resources resources) {
        // Itens que preencheram o listview
        this.itens = itens;
        this.context = context;

        this.resources = resources;
        // Objeto responsavel pela pegagem do Layout
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Retorna a quantidade de itens
     */
    public int getCount() {
        // A null list shows as an empty table instead of failing.
        return itens != null ? itens.size() : 0;
    }

    /**
     * Retorna o item de acordo com a posicao dele na tela.
     */
    public Classificacao getItem(int position) {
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

        Classificacao item = itens.get(position);
        // Every call inflates a new row rather than reusing the view argument, so each row starts
        // from the layout's defaults.
        View itemView = mInflater.inflate(R.layout.itemclassificacao, null);

        ((TextView) itemView.findViewById(R.id.posicao)).setText(String.valueOf(item.getPosicao()));
        ((TextView) itemView.findViewById(R.id.textView)).setText(String.valueOf(" - " + item.getNome().trim()));
        ((TextView) itemView.findViewById(R.id.textView2)).setText(String.valueOf(item.getPontosGanhos()));
        ((TextView) itemView.findViewById(R.id.textView3)).setText(String.valueOf(item.getJogos()));
        ((TextView) itemView.findViewById(R.id.textView4)).setText(String.valueOf(item.getVitorias()));
        ((TextView) itemView.findViewById(R.id.textView5)).setText(String.valueOf(item.getEmpates()));
        ((TextView) itemView.findViewById(R.id.textView6)).setText(String.valueOf(item.getDerrotas()));
        ((TextView) itemView.findViewById(R.id.golsContra)).setText(String.valueOf(item.getGolsContra()));
        ((TextView) itemView.findViewById(R.id.golsPro)).setText(String.valueOf(item.getGolsPro()));
        ((TextView) itemView.findViewById(R.id.saldoGols)).setText(String.valueOf(item.getSaldoGols()));

        ((ImageView) itemView.findViewById(R.id.imageView6)).requestLayout();

        // Six exact density strings map to crest sizes of 28, 38, 56, 75, 112 and 150 pixels. For
        // example, "2" gives 75 by 75. An unlisted value keeps the size from the layout file.
        if(FuncoesBo.getInstance().getDensidade(resources).equals("0.75")) {
            ((ImageView) itemView.findViewById(R.id.imageView6)).getLayoutParams().height = 28;
            ((ImageView) itemView.findViewById(R.id.imageView6)).getLayoutParams().width =  28;
        }else  if(FuncoesBo.getInstance().getDensidade(resources).equals("1")) {
            ((ImageView) itemView.findViewById(R.id.imageView6)).getLayoutParams().height = 38;
            ((ImageView) itemView.findViewById(R.id.imageView6)).getLayoutParams().width =  38;
        }else  if(FuncoesBo.getInstance().getDensidade(resources).equals("1.5")) {
            ((ImageView) itemView.findViewById(R.id.imageView6)).getLayoutParams().height = 56;
            ((ImageView) itemView.findViewById(R.id.imageView6)).getLayoutParams().width =  56;
        }else  if(FuncoesBo.getInstance().getDensidade(resources).equals("2")) {
            ((ImageView) itemView.findViewById(R.id.imageView6)).getLayoutParams().height = 75;
            ((ImageView) itemView.findViewById(R.id.imageView6)).getLayoutParams().width =  75;
        }else  if(FuncoesBo.getInstance().getDensidade(resources).equals("3")) {
            ((ImageView) itemView.findViewById(R.id.imageView6)).getLayoutParams().height = 112;
            ((ImageView) itemView.findViewById(R.id.imageView6)).getLayoutParams().width =  112;
        }else  if(FuncoesBo.getInstance().getDensidade(resources).equals("4")) {
            ((ImageView) itemView.findViewById(R.id.imageView6)).getLayoutParams().height = 150;
            ((ImageView) itemView.findViewById(R.id.imageView6)).getLayoutParams().width =  150;
        }

        // The crest URL joins SERVIDOR_IMAGENS__SS, the team id from getN_TeamID and ".png". The
        // request loads it into this row's image view after the size above is set.
        ImageRequest.create(((ImageView) itemView.findViewById(R.id.imageView6)))
                .setTargetUrl(ServidoresEnderecos.SERVIDOR_IMAGENS__SS + item.getN_TeamID() + ".png")
                .execute();
        return itemView;
    }

}
