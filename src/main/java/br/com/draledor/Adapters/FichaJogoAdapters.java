/*
 * Lists players for a match sheet, one row per Mensagem entry. The telaChamou string given to the
 * constructor picks one of two layouts for every row: "fichaJogo" shows the shirt number and the
 * position in the app's language, and any other value shows the team name. Each row also gets a
 * photo. It is sized from the density string that FuncoesBo derives from the supplied Resources
 * and loaded from the statistics server through an image loader obtained from FuncoesBo. Label
 * texts come from string resources through the application context.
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

import br.com.draledor.Model.Mensagem;
import br.com.draledor.Model.ServidoresEnderecos;
import br.com.draledor.R;
import br.com.draledor.Regras.FuncoesBo;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class FichaJogoAdapters extends BaseAdapter {
    private ArrayList<Mensagem> itens;
    private LayoutInflater mInflater;
    private Context context;
    private Resources resources;
    /**
     * Compared with equals on every getView call, so a null value throws there.
     */
    private String telaChamou;

    public FichaJogoAdapters(Context context, ArrayList<Mensagem> itens, Resources resources, String telaChamou) {
        // Itens que preencheram o listview
        this.itens = itens;
        // Objeto responsavel pela pegagem do Layout
        mInflater = LayoutInflater.from(context);

        this.context = context;
        this.resources = resources;
        this.telaChamou = telaChamou;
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
    public Mensagem getItem(int position) {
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

        Mensagem item = itens.get(position);
        View itemView;

        // Only the exact string "fichaJogo" selects the position layout; any other value,
        // including a different capitalization, uses the team layout.
        if(telaChamou.equals("fichaJogo")){
            // The text has three lines: the name label and name, then "Pos: " with the shirt
            // number and translated position, then the score label and score. Shirt 10 with
            // "Forward" gives "Pos: 10 " followed by the atacante string.
            itemView = mInflater.inflate(R.layout.itemfichajogo, null);
            ((TextView) itemView.findViewById(R.id.jogador)).setText(context.getApplicationContext().getString(R.string.nome) + " " + item.getNome() + "\nPos: " +
                    item.getCamisa() + " " + getTraducaoPosicao(item.getPosicao_descricao(), context) + "\n" + context.getApplicationContext().getString(R.string.nota) + " " + item.getNotaJogador());
        } else{
            itemView = mInflater.inflate(R.layout.itemfichajogotime, null);
            ((TextView) itemView.findViewById(R.id.jogador)).setText(context.getApplicationContext().getString(R.string.nome) + " " + item.getNome() + "\nTime: " +
                    item.getNomeTime() + "\n" + context.getApplicationContext().getString(R.string.nota) + " " + item.getNotaJogador());
        }

        ((ImageView) itemView.findViewById(R.id.imgJogador)).requestLayout();

        // Six exact density strings map to sizes of 38, 56, 75, 113, 150 and 150 pixels, so "3"
        // and "4" both give 150 by 150. An unlisted value keeps the layout's own size.
        if (FuncoesBo.getInstance().getDensidade(resources).equals("0.75")) {
            ((ImageView) itemView.findViewById(R.id.imgJogador)).getLayoutParams().height = 38;
            ((ImageView) itemView.findViewById(R.id.imgJogador)).getLayoutParams().width = 38;
        } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1")) {
            ((ImageView) itemView.findViewById(R.id.imgJogador)).getLayoutParams().height = 56;
            ((ImageView) itemView.findViewById(R.id.imgJogador)).getLayoutParams().width = 56;
        } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1.5")) {
            ((ImageView) itemView.findViewById(R.id.imgJogador)).getLayoutParams().height = 75;
            ((ImageView) itemView.findViewById(R.id.imgJogador)).getLayoutParams().width = 75;
        } else if (FuncoesBo.getInstance().getDensidade(resources).equals("2")) {
            ((ImageView) itemView.findViewById(R.id.imgJogador)).getLayoutParams().height = 113;
            ((ImageView) itemView.findViewById(R.id.imgJogador)).getLayoutParams().width = 113;
        } else if (FuncoesBo.getInstance().getDensidade(resources).equals("3")) {
            ((ImageView) itemView.findViewById(R.id.imgJogador)).getLayoutParams().height = 150;
            ((ImageView) itemView.findViewById(R.id.imgJogador)).getLayoutParams().width = 150;
        } else if (FuncoesBo.getInstance().getDensidade(resources).equals("4")) {
            ((ImageView) itemView.findViewById(R.id.imgJogador)).getLayoutParams().height = 150;
            ((ImageView) itemView.findViewById(R.id.imgJogador)).getLayoutParams().width = 150;
        }

        // Obtained from FuncoesBo on every getView call instead of being kept in a field.
        ImageLoader imageLoader = FuncoesBo.getInstance().imageDownloadPadrao(context);
        // The URL is SERVIDOR_ESTATISTICAS + "images/player/image_" + id + ".png", so player id 42
        // gives base + "images/player/image_42.png".
        imageLoader.displayImage(ServidoresEnderecos.SERVIDOR_ESTATISTICAS + "images/player/image_" + item.getId() + ".png",
                ((ImageView) itemView.findViewById(R.id.imgJogador)));

        return itemView;
    }

    /**
     * Maps the four English position names to localized string resources. Any other value comes
     * back unchanged, and a null argument throws on the first equals.
     */
    private String getTraducaoPosicao(String posicaoIngles, Context context) {

        if (posicaoIngles.equals("Goalkeeper")) {
            posicaoIngles = context.getApplicationContext().getString(R.string.goleiro);
        } else if (posicaoIngles.equals("Defender")) {
            posicaoIngles = context.getApplicationContext().getString(R.string.defensor);
        } else if (posicaoIngles.equals("Midfielder")) {
            posicaoIngles = context.getApplicationContext().getString(R.string.meia);
        } else if (posicaoIngles.equals("Forward")) {
            posicaoIngles = context.getApplicationContext().getString(R.string.atacante);
        }

        return posicaoIngles;
    }
}
