/*
 * Builds the rows of a league standings list in a RecyclerView. Each Classificacao in itens
 * becomes one row with the team name, points, games, wins, draws, losses, goals for and against,
 * goal difference and position, plus a team badge fetched from an image server. The colour of the
 * position text is picked from a range table chosen by comparing campeonato with competition names
 * from FuncoesBo, and the badge size follows the screen density string from the same helper. A tap
 * on a row goes from the ViewHolder's click listener to treatOnDataSelectedIfNecessary, which
 * passes the adapter position on to the OnDataSelected callback given at construction.
 */
package br.com.draledor.Adapters;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.draledor.Model.Classificacao;
import br.com.draledor.Model.ServidoresEnderecos;
import br.com.draledor.R;
import br.com.draledor.Regras.FuncoesBo;

import com.guardanis.imageloader.ImageRequest;

import java.util.ArrayList;

public class AdapterRecyclerViewClassificacao extends RecyclerView.Adapter<AdapterRecyclerViewClassificacao.ViewHolder>{

    /**
     * May be null; treatOnDataSelectedIfNecessary checks it before each call, so a list built
     * without a listener ignores taps.
     */
    private OnDataSelected onDataSelected;

    private Context context;
    /**
     * Read by index in onBindViewHolder and sized in getItemCount, so it must not be null; the
     * list is held by reference, not copied.
     */
    private ArrayList<Classificacao> itens;
    /**
     * Matched against the FuncoesBo competition names to choose which position colour table
     * applies.
     */
    private String campeonato;
    /**
     * Passed to FuncoesBo.getDensidade so the badge size can follow the screen density.
     */
    private Resources resources;

    public interface OnDataSelected{
        /**
         * Receives the clicked row view and its adapter position, which can be
         * RecyclerView.NO_POSITION (-1) if the row is tapped while its item is being removed.
         */
        public void onDataSelected(View view, int i);
    }

    public AdapterRecyclerViewClassificacao(Context context, OnDataSelected onDataSelected, ArrayList<Classificacao> itens,
                                            String campeonato, Resources resources){

        this.context = context;
        this.onDataSelected = onDataSelected;
        this.itens = itens;
        this.campeonato = campeonato;
        this.resources = resources;
    }

    @Override
    public AdapterRecyclerViewClassificacao.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself while
        // still taking layout params from the parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemclassificacao, parent, false);

        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(AdapterRecyclerViewClassificacao.ViewHolder holder, int position) {
        // Position and name come out as " 3" and " - Name"; the leading spaces come from the
        // concatenation.
        Classificacao classificacao = itens.get(position);
        holder.textView.setText(" - " + classificacao.getNome());
        holder.textView2.setText(classificacao.getPontosGanhos());
        holder.textView3.setText(classificacao.getJogos());
        holder.textView4.setText(classificacao.getVitorias());
        holder.textView5.setText(classificacao.getEmpates());
        holder.textView6.setText(classificacao.getDerrotas());
        holder.golsContra.setText(classificacao.getGolsContra());
        holder.golsPro.setText(classificacao.getGolsPro());
        holder.saldoGols.setText(classificacao.getSaldoGols());
        holder.posicao.setText(" " + classificacao.getPosicao());

        // The competition checks are separate ifs, not else-ifs. If campeonato matches none of
        // them, the text colour is never set and a recycled holder keeps the colour from its last
        // bind. Every check parses getPosicao, so a value that is not a plain integer throws
        // NumberFormatException. For example, 5 turns grey, 10 green (7 to 12), 13 black, and 17
        // red.
        if(campeonato.equals(FuncoesBo.getInstance().BRASILEIRAO())){
            if (Integer.parseInt(classificacao.getPosicao()) >= 17)
                holder.posicao.setTextColor(Color.RED);
            else
            if (Integer.parseInt(classificacao.getPosicao()) <= 4)
                holder.posicao.setTextColor(Color.BLUE);
            else
            if ( (Integer.parseInt(classificacao.getPosicao()) == 5) || (Integer.parseInt(classificacao.getPosicao()) == 6) )
                holder.posicao.setTextColor(-7829368);//Color.GRAY
            else
            if (Integer.parseInt(classificacao.getPosicao()) >= 7 && Integer.parseInt(classificacao.getPosicao()) <= 12)
                holder.posicao.setTextColor(Color.GREEN);
            else
                holder.posicao.setTextColor(Color.BLACK);
        }
        // This table has only three bands: 17 and up red, 1 to 4 blue, all others black.
        if(campeonato.equals(FuncoesBo.getInstance().BRASILEIRAOB())){
            if (Integer.parseInt(classificacao.getPosicao()) >= 17)
                holder.posicao.setTextColor(Color.RED);
            else
            if (Integer.parseInt(classificacao.getPosicao()) <= 4)
                holder.posicao.setTextColor(Color.BLUE);
            else
                holder.posicao.setTextColor(Color.BLACK);
        }
        if(campeonato.equals(FuncoesBo.getInstance().ESPANHOL())){
            // The bottom band begins above 17 here, so 17 stays black and 18 turns red.
            if (Integer.parseInt(classificacao.getPosicao()) > 17)
                holder.posicao.setTextColor(Color.RED);
            else
            if (Integer.parseInt(classificacao.getPosicao()) <= 4)
                holder.posicao.setTextColor(Color.BLUE);
            else
            if ( (Integer.parseInt(classificacao.getPosicao()) == 5) || (Integer.parseInt(classificacao.getPosicao()) == 6) )
                holder.posicao.setTextColor(-7829368);//Color.GRAY
            else
                holder.posicao.setTextColor(Color.BLACK);
        }
        if(campeonato.equals(FuncoesBo.getInstance().PORTUGUES())){
            // Blue stops at 3 here, and the grey pair moves to positions 4 and 5.
            if (Integer.parseInt(classificacao.getPosicao()) >= 17)
                holder.posicao.setTextColor(Color.RED);
            else
            if (Integer.parseInt(classificacao.getPosicao()) <= 3)
                holder.posicao.setTextColor(Color.BLUE);
            else
            if ( (Integer.parseInt(classificacao.getPosicao()) == 4) || (Integer.parseInt(classificacao.getPosicao()) == 5) )
                holder.posicao.setTextColor(-7829368);//Color.GRAY
            else
                holder.posicao.setTextColor(Color.BLACK);
        }
        if(campeonato.equals(FuncoesBo.getInstance().ALEMAO())){
            // The order of the checks matters: 16 misses the ">16" red test and the grey pair,
            // then falls to yellow, while 17 and up turn red.
            if (Integer.parseInt(classificacao.getPosicao()) > 16)
                holder.posicao.setTextColor(Color.RED);
            else
            if (Integer.parseInt(classificacao.getPosicao()) <= 4)
                holder.posicao.setTextColor(Color.BLUE);
            else
            if ( (Integer.parseInt(classificacao.getPosicao()) == 5) || (Integer.parseInt(classificacao.getPosicao()) == 6) )
                holder.posicao.setTextColor(-7829368);//Color.GRAY
            else
            if (Integer.parseInt(classificacao.getPosicao()) == 16)
                holder.posicao.setTextColor(Color.YELLOW);
            else
                holder.posicao.setTextColor(Color.BLACK);
        }
        if(campeonato.equals(FuncoesBo.getInstance().INGLES())){
            // Only position 5 is grey here; 18 and up are red, so 17 stays black.
            if (Integer.parseInt(classificacao.getPosicao()) > 17)
                holder.posicao.setTextColor(Color.RED);
            else
            if (Integer.parseInt(classificacao.getPosicao()) <= 4)
                holder.posicao.setTextColor(Color.BLUE);
            else
            if (Integer.parseInt(classificacao.getPosicao()) == 5)
                holder.posicao.setTextColor(-7829368);//Color.GRAY
            else
                holder.posicao.setTextColor(Color.BLACK);
        }
        if(campeonato.equals(FuncoesBo.getInstance().FRANCES())){
            // 19 and up are red, 18 alone is yellow, 4 alone is grey, 1 to 3 are blue, and the
            // rest are black.
            if (Integer.parseInt(classificacao.getPosicao()) > 18){
                holder.posicao.setTextColor(Color.RED);
            }else{
                if (Integer.parseInt(classificacao.getPosicao()) <= 3){
                    holder.posicao.setTextColor(Color.BLUE);
                }else{
                    if (Integer.parseInt(classificacao.getPosicao()) == 4){
                        holder.posicao.setTextColor(-7829368);//Color.GRAY
                    }else{
                        if (Integer.parseInt(classificacao.getPosicao()) == 18){
                            holder.posicao.setTextColor(Color.YELLOW);
                        }else{
                            holder.posicao.setTextColor(Color.BLACK);
                        }
                    }
                }
            }
        }
        holder.imageView.requestLayout();

        // The density string is compared with exact literals, so the badge size is 28 for "0.75",
        // 38 for "1", and 150 for "4". Any other string leaves the layout params as they already
        // were, either from the layout or from an earlier bind of this holder.
        if (FuncoesBo.getInstance().getDensidade(resources).equals("0.75")){
            holder.imageView.getLayoutParams().height = 28;
            holder.imageView.getLayoutParams().width = 28;
        }else if (FuncoesBo.getInstance().getDensidade(resources).equals("1")){
            holder.imageView.getLayoutParams().height = 38;
            holder.imageView.getLayoutParams().width = 38;
        }else if (FuncoesBo.getInstance().getDensidade(resources).equals("1.5")){
            holder.imageView.getLayoutParams().height = 56;
            holder.imageView.getLayoutParams().width = 56;
        }else if (FuncoesBo.getInstance().getDensidade(resources).equals("2")){
            holder.imageView.getLayoutParams().height = 75;
            holder.imageView.getLayoutParams().width = 75;
        }else if (FuncoesBo.getInstance().getDensidade(resources).equals("3")){
            holder.imageView.getLayoutParams().height = 112;
            holder.imageView.getLayoutParams().width = 112;
        }else if (FuncoesBo.getInstance().getDensidade(resources).equals("4")){
            holder.imageView.getLayoutParams().height = 150;
            holder.imageView.getLayoutParams().width = 150;
        }

        // The badge URL is the server base plus the team id plus ".png", so a team id of 42 gives
        // base + "42.png".
        ImageRequest.create(holder.imageView).setTargetUrl(ServidoresEnderecos.SERVIDOR_IMAGENS__SS + classificacao.getN_TeamID() + ".png").execute();
    }

    @Override
    public int getItemCount() {
        // Throws if itens is null, unlike the group adapter, which returns 0 in that case.
        return itens.size();
    }

    /**
     * Inner (non-static) so its click listener can reach the adapter's
     * treatOnDataSelectedIfNecessary.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView  textView;
        public TextView  textView2;
        public TextView  textView3;
        public TextView  textView4;
        public TextView  textView5;
        public TextView  textView6;
        /**
         * Private, unlike the other views, yet onBindViewHolder can still use it because both
         * belong to the same outer class.
         */
        private TextView posicao;
        public TextView  golsPro;
        public TextView  golsContra;
        public TextView  saldoGols;
        public ImageView imageView;


        public ViewHolder(View itemView) {
            super(itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, not captured at bind time, so it stays
                    // correct after items move.
                    treatOnDataSelectedIfNecessary(v, ViewHolder.this.getAdapterPosition());
                }
            });

            textView = (TextView) itemView.findViewById(R.id.textView);
            textView2 = (TextView) itemView.findViewById(R.id.textView2);
            textView3 = (TextView) itemView.findViewById(R.id.textView3);
            textView4 = (TextView) itemView.findViewById(R.id.textView4);
            textView5 = (TextView) itemView.findViewById(R.id.textView5);
            textView6 = (TextView) itemView.findViewById(R.id.textView6);
            posicao = (TextView) itemView.findViewById(R.id.posicao);
            golsPro = (TextView) itemView.findViewById(R.id.golsPro);
            golsContra = (TextView) itemView.findViewById(R.id.golsContra);
            saldoGols = (TextView) itemView.findViewById(R.id.saldoGols);
            // The badge view is the layout's imageView6; its size and image are set on every bind.
            imageView = (ImageView) itemView.findViewById(R.id.imageView6);
        }
    }

    private void treatOnDataSelectedIfNecessary(View view, int position){
        // A null callback means taps are silently ignored rather than throwing.
        if(onDataSelected != null){
            onDataSelected.onDataSelected(view, position);
        }
    }

}
