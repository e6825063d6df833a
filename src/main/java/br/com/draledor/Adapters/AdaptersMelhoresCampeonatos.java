/*
 * Fills a list with player statistics, one row per Estatisticas entry. getView writes two text
 * blocks of localized labels and the player's figures, sizes the player photo from the density
 * string returned by FuncoesBo, and loads the photo from the statistics server by player id.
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

import br.com.draledor.Model.Estatisticas;
import br.com.draledor.Model.ServidoresEnderecos;
import br.com.draledor.R;
import br.com.draledor.Regras.FuncoesBo;

import java.util.ArrayList;

public class AdaptersMelhoresCampeonatos extends BaseAdapter {


    /**
     * Held by reference; getCount treats null as an empty list, while getItem and getView index it
     * directly.
     */
    private ArrayList<Estatisticas> itens;
    private LayoutInflater mInflater;
    private Context context;
    private Resources resources;
    private String telaChamou;

    public AdaptersMelhoresCampeonatos(Context context, ArrayList<Estatisticas> itens, Resources resources){
        this.itens = itens;
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.resources = resources;
        this.telaChamou = telaChamou;
    }

    @Override
    public int getCount() {
        return itens != null ? itens.size() : 0;
    }

    @Override
    public Estatisticas getItem(int position) {
        return itens.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow list order and are not stable across
        // changes to the list.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final Estatisticas item = itens.get(position);
        TextView dados1,dados2;
        ImageView img;
        // Each call inflates a new row with no parent; convertView is not used.
        View vi = mInflater.inflate(R.layout.itemmelhorescampeonatos,null);
        dados1 = (TextView) vi.findViewById(R.id.dados1);
        // Five lines, each a localized label and one value, joined with newlines; the second block
        // below follows the same pattern.
        dados1.setText(context.getApplicationContext().getString(R.string.nome)+" "+item.getNomeJogador()+"\n"+
                context.getApplicationContext().getString(R.string.clube)+": "+item.getNomeClube()+"\n"+
                context.getApplicationContext().getString(R.string.gols)+": "+item.getGol()+"\n"+
                context.getApplicationContext().getString(R.string.dribles)+" "+item.getDribles()+"\n"+
                context.getApplicationContext().getString(R.string.desarmes)+": "+item.getDesarmes());
        dados2 = (TextView) vi.findViewById(R.id.dados2);
        dados2.setText(context.getApplicationContext().getString(R.string.assistencias)+": "+item.getAssistencia()+"\n"+
                context.getApplicationContext().getString(R.string.passes_precisos)+" "+item.getPassesPreciso()+"\n"+
                context.getApplicationContext().getString(R.string.nota)+" "+item.getNota()+"\n"+
                context.getApplicationContext().getString(R.string.minutos_jogados)+": "+item.getMinutosJogados()+"\n"+
                context.getApplicationContext().getString(R.string.jogos)+" "+item.getJogos()
        );
        img = (ImageView) vi.findViewById(R.id.imgJogador);
        img.requestLayout();
        // The density string picks a square photo size in pixels: "0.75" gives 38, "1" 56, "1.5"
        // 75, "2" 113, and both "3" and "4" give 150. Any other string keeps the layout's size.
        // This table differs from the crest sizes used for match rows.
        if(FuncoesBo.getInstance().getDensidade(resources).equals("0.75")){
            ((ImageView) vi.findViewById(R.id.imgJogador)).getLayoutParams().height = 38;
            ((ImageView) vi.findViewById(R.id.imgJogador)).getLayoutParams().width = 38;
        }else if(FuncoesBo.getInstance().getDensidade(resources).equals("1")){
            ((ImageView) vi.findViewById(R.id.imgJogador)).getLayoutParams().height = 56;
            ((ImageView) vi.findViewById(R.id.imgJogador)).getLayoutParams().width = 56;
        }else if(FuncoesBo.getInstance().getDensidade(resources).equals("1.5")){
            ((ImageView) vi.findViewById(R.id.imgJogador)).getLayoutParams().height = 75;
            ((ImageView) vi.findViewById(R.id.imgJogador)).getLayoutParams().width = 75;
        }else if(FuncoesBo.getInstance().getDensidade(resources).equals("2")){
            ((ImageView) vi.findViewById(R.id.imgJogador)).getLayoutParams().height = 113;
            ((ImageView) vi.findViewById(R.id.imgJogador)).getLayoutParams().width = 113;
        }else if(FuncoesBo.getInstance().getDensidade(resources).equals("3")){
            ((ImageView) vi.findViewById(R.id.imgJogador)).getLayoutParams().height = 150;
            ((ImageView) vi.findViewById(R.id.imgJogador)).getLayoutParams().width = 150;
        }else if(FuncoesBo.getInstance().getDensidade(resources).equals("4")){
            ((ImageView) vi.findViewById(R.id.imgJogador)).getLayoutParams().height = 150;
            ((ImageView) vi.findViewById(R.id.imgJogador)).getLayoutParams().width = 150;
        }
        // The photo URL is built from the player id; for id 42, the path under
        // SERVIDOR_ESTATISTICAS ends in images/player/image_42.png.
        FuncoesBo.getInstance().imageDownloadPadrao(context).displayImage(ServidoresEnderecos.SERVIDOR_ESTATISTICAS + "images/player/image_"+item.getIdJogador()+".png",(ImageView)vi.findViewById(R.id.imgJogador));
        return vi;
    }
}
