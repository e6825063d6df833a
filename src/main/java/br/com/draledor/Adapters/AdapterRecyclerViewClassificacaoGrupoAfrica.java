/*
 * Builds group-stage standings cards for a RecyclerView. Each entry in itens is one group's list
 * of Classificacao, and it fills one card with up to four team rows plus a group title. For each
 * team row, onBindViewHolder copies the position and name, points, games, wins, draws, losses,
 * goals for and against, goal difference and a drawable badge taken straight from the model. The
 * number of teams in the group picks the branch: four or more fill all four rows, and exactly
 * three fill three rows and blank the fourth. Taps go through the same path as the league adapter,
 * from the ViewHolder listener to treatOnDataSelectedIfNecessary and then to the optional
 * OnDataSelected callback.
 */
package br.com.draledor.Adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.draledor.Model.Classificacao;
import br.com.draledor.R;

import java.util.ArrayList;

/**
 * One adapter position is one whole group, not one team, so getItemCount counts groups.
 */
public class AdapterRecyclerViewClassificacaoGrupoAfrica extends RecyclerView.Adapter<AdapterRecyclerViewClassificacaoGrupoAfrica.ViewHolder>{

    private OnDataSelected onDataSelected;

    private Context context;
    /**
     * The outer list holds one entry per card, and each inner list holds that group's teams in
     * display order. Only indices 0 to 3 are ever read.
     */
    private ArrayList<ArrayList<Classificacao>> itens;

    public interface OnDataSelected{
        /**
         * Gets the tapped card and its adapter position, which can be RecyclerView.NO_POSITION
         * (-1) if the card is tapped while its group is being removed.
         */
        public void onDataSelected(View view, int i);
    }

    public AdapterRecyclerViewClassificacaoGrupoAfrica(Context context, OnDataSelected onDataSelected, ArrayList<ArrayList<Classificacao>> itens){

        this.context = context;
        this.onDataSelected = onDataSelected;
        this.itens = itens;
    }

    @Override
    public AdapterRecyclerViewClassificacaoGrupoAfrica.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        // Each card uses the itemclassificaoligagrupos layout, which holds four rows of team views
        // and a shared group title view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemclassificaoligagrupos, parent, false);

        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(AdapterRecyclerViewClassificacaoGrupoAfrica.ViewHolder holder, int position) {

        // Indices 0, 1, 2 and 3 map to rows 1 to 4 of the card, so the inner list must already be
        // in standings order.
        ArrayList<Classificacao> classificacao = itens.get(position);

        // Groups with more than four teams show only the first four. Every index from 0 to 3 is
        // read without a null check, so each Classificacao and its getGrupo must be non-null.
        if(classificacao.size()>3){
            holder.imgClube1.setImageDrawable(classificacao.get(0).getImagem());
            // Position and name are joined as " " + position + " - " + name, so position 1 for a
            // team called X shows " 1 - X".
            holder.nomeClube1.setText(" " + classificacao.get(0).getPosicao() + " - " + classificacao.get(0).getNome());
            holder.pontosClube1.setText(classificacao.get(0).getPontosGanhos());
            holder.jogosClube1.setText(classificacao.get(0).getJogos());
            holder.vitoriasClube1.setText(classificacao.get(0).getVitorias());
            holder.empatesClube1.setText(classificacao.get(0).getEmpates());
            holder.derrotasClube1.setText(classificacao.get(0).getDerrotas());

            // The title text always comes from team 2 (index 1). The team checked only decides
            // whether "Grupo " is prefixed: the check upper-cases that team's getGrupo and looks
            // for "GRUPO". With "A", the title becomes "Grupo " + the second team's group; with
            // "Grupo A", it is used as is.
            holder.textView7.setText(    ( (classificacao.get(0).getGrupo().toUpperCase().contains("GRUPO"))?
                                                             classificacao.get(1).getGrupo() : ( "Grupo " + classificacao.get(1).getGrupo() )  ));


            holder.golsProClube1.setText(classificacao.get(0).getGolsPro());
            holder.golsContraClube1.setText(classificacao.get(0).getGolsContra());
            holder.saldoGolsClube1.setText(classificacao.get(0).getSaldoGols());


            holder.imgClube2.setImageDrawable(classificacao.get(1).getImagem());
            holder.nomeClube2.setText(" " + classificacao.get(1).getPosicao() + " - " + classificacao.get(1).getNome());
            holder.pontosClube2.setText(classificacao.get(1).getPontosGanhos());
            holder.jogosClube2.setText(classificacao.get(1).getJogos());
            holder.vitoriasClube2.setText(classificacao.get(1).getVitorias());
            holder.empatesClube2.setText(classificacao.get(1).getEmpates());
            holder.derrotasClube2.setText(classificacao.get(1).getDerrotas());

            // textView7 is written again here and twice more below. Only the last write, which
            // checks team 4's group, stays visible after binding.
            holder.textView7.setText(    ( (classificacao.get(1).getGrupo().toUpperCase().contains("GRUPO"))?
                    classificacao.get(1).getGrupo() : ( "Grupo " + classificacao.get(1).getGrupo() )  ));


            holder.golsProClube2.setText(classificacao.get(1).getGolsPro());
            holder.golsContraClube2.setText(classificacao.get(1).getGolsContra());
            holder.saldoGolsClube2.setText(classificacao.get(1).getSaldoGols());

            holder.imgClube3.setImageDrawable(classificacao.get(2).getImagem());
            holder.nomeClube3.setText(" " + classificacao.get(2).getPosicao() + " - " + classificacao.get(2).getNome());
            holder.pontosClube3.setText(classificacao.get(2).getPontosGanhos());
            holder.jogosClube3.setText(classificacao.get(2).getJogos());
            holder.vitoriasClube3.setText(classificacao.get(2).getVitorias());
            holder.empatesClube3.setText(classificacao.get(2).getEmpates());
            holder.derrotasClube3.setText(classificacao.get(2).getDerrotas());

            holder.textView7.setText(    ( (classificacao.get(2).getGrupo().toUpperCase().contains("GRUPO"))?
                    classificacao.get(1).getGrupo() : ( "Grupo " + classificacao.get(1).getGrupo() )  ));


            holder.golsProClube3.setText(classificacao.get(2).getGolsPro());
            holder.golsContraClube3.setText(classificacao.get(2).getGolsContra());
            holder.saldoGolsClube3.setText(classificacao.get(2).getSaldoGols());

            holder.imgClube4.setImageDrawable(classificacao.get(3).getImagem());
            holder.nomeClube4.setText(" " + classificacao.get(3).getPosicao() + " - " + classificacao.get(3).getNome());
            holder.pontosClube4.setText(classificacao.get(3).getPontosGanhos());
            holder.jogosClube4.setText(classificacao.get(3).getJogos());
            holder.vitoriasClube4.setText(classificacao.get(3).getVitorias());
            holder.empatesClube4.setText(classificacao.get(3).getEmpates());
            holder.derrotasClube4.setText(classificacao.get(3).getDerrotas());

            // This write decides the visible title for a four-team group. For example, if team 4's
            // group is "b", the title is "Grupo " followed by team 2's group.
            holder.textView7.setText(    ( (classificacao.get(3).getGrupo().toUpperCase().contains("GRUPO"))?
                    classificacao.get(1).getGrupo() : ( "Grupo " + classificacao.get(1).getGrupo() )  ));


            holder.golsProClube4.setText(classificacao.get(3).getGolsPro());
            holder.golsContraClube4.setText(classificacao.get(3).getGolsContra());
            holder.saldoGolsClube4.setText(classificacao.get(3).getSaldoGols());
        }
        else{
            // Exactly three teams fill rows 1–3 and clear row 4. Two or fewer teams bind nothing,
            // so the whole card keeps its old content.
            if (classificacao.size()>2){
                // The three-team branch binds the same fields in the same order as above, with the
                // goal columns grouped right after the result columns.
                holder.imgClube1.setImageDrawable(classificacao.get(0).getImagem());
                holder.nomeClube1.setText(" " + classificacao.get(0).getPosicao() + " - " + classificacao.get(0).getNome());
                holder.pontosClube1.setText(classificacao.get(0).getPontosGanhos());
                holder.jogosClube1.setText(classificacao.get(0).getJogos());
                holder.vitoriasClube1.setText(classificacao.get(0).getVitorias());
                holder.empatesClube1.setText(classificacao.get(0).getEmpates());
                holder.derrotasClube1.setText(classificacao.get(0).getDerrotas());
                holder.golsProClube1.setText(classificacao.get(0).getGolsPro());
                holder.golsContraClube1.setText(classificacao.get(0).getGolsContra());
                holder.saldoGolsClube1.setText(classificacao.get(0).getSaldoGols());

                // As in the four-team branch, the title always shows team 2's group. The last
                // write, which checks team 3's group, is the one that stays visible.
                holder.textView7.setText(    ( (classificacao.get(0).getGrupo().toUpperCase().contains("GRUPO"))?
                        classificacao.get(1).getGrupo() : ( "Grupo " + classificacao.get(1).getGrupo() )  ));


                holder.imgClube2.setImageDrawable(classificacao.get(1).getImagem());
                holder.nomeClube2.setText(" " + classificacao.get(1).getPosicao() + " - " + classificacao.get(1).getNome());
                holder.pontosClube2.setText(classificacao.get(1).getPontosGanhos());
                holder.jogosClube2.setText(classificacao.get(1).getJogos());
                holder.vitoriasClube2.setText(classificacao.get(1).getVitorias());
                holder.empatesClube2.setText(classificacao.get(1).getEmpates());
                holder.derrotasClube2.setText(classificacao.get(1).getDerrotas());
                holder.golsProClube2.setText(classificacao.get(1).getGolsPro());
                holder.golsContraClube2.setText(classificacao.get(1).getGolsContra());
                holder.saldoGolsClube2.setText(classificacao.get(1).getSaldoGols());

                holder.textView7.setText(    ( (classificacao.get(1).getGrupo().toUpperCase().contains("GRUPO"))?
                        classificacao.get(1).getGrupo() : ( "Grupo " + classificacao.get(1).getGrupo() )  ));


                holder.imgClube3.setImageDrawable(classificacao.get(2).getImagem());
                holder.nomeClube3.setText(" " + classificacao.get(2).getPosicao() + " - " + classificacao.get(2).getNome());
                holder.pontosClube3.setText(classificacao.get(2).getPontosGanhos());
                holder.jogosClube3.setText(classificacao.get(2).getJogos());
                holder.vitoriasClube3.setText(classificacao.get(2).getVitorias());
                holder.empatesClube3.setText(classificacao.get(2).getEmpates());
                holder.derrotasClube3.setText(classificacao.get(2).getDerrotas());
                holder.golsProClube3.setText(classificacao.get(2).getGolsPro());
                holder.golsContraClube3.setText(classificacao.get(2).getGolsContra());
                holder.saldoGolsClube3.setText(classificacao.get(2).getSaldoGols());

                // Row 4 is cleared so that a recycled card that last showed a four-team group does
                // not keep a stale fourth team.
                holder.imgClube4.setImageDrawable(null);
                holder.nomeClube4.setText("");
                holder.pontosClube4.setText("");
                holder.jogosClube4.setText("");
                holder.vitoriasClube4.setText("");
                holder.empatesClube4.setText("");
                holder.derrotasClube4.setText("");
                holder.golsProClube4.setText("");
                holder.golsContraClube4.setText("");
                holder.saldoGolsClube4.setText("");

                // Final title write for a three-team group, so team 3's group decides whether
                // "Grupo " is prefixed.
                holder.textView7.setText(    ( (classificacao.get(2).getGrupo().toUpperCase().contains("GRUPO"))?
                        classificacao.get(1).getGrupo() : ( "Grupo " + classificacao.get(1).getGrupo() )  ));
            }
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list, so the RecyclerView shows an empty list instead of throwing.
        return ( itens != null ? itens.size() : 0 );
    }

    /**
     * Holds the four fixed rows of views for one card. Being an inner class lets its click
     * listener call the adapter's private callback helper.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nomeClube1;
        public TextView pontosClube1;
        public TextView jogosClube1;
        public TextView vitoriasClube1;
        public TextView empatesClube1;
        public TextView derrotasClube1;
        public ImageView imgClube1;
        /**
         * The group title view shared by all four rows; onBindViewHolder overwrites it several
         * times per bind.
         */
        public TextView textView7;
        public TextView golsProClube1;
        public TextView golsContraClube1;
        public TextView saldoGolsClube1;

        public TextView nomeClube2;
        public TextView pontosClube2;
        public TextView jogosClube2;
        public TextView vitoriasClube2;
        public TextView empatesClube2;
        public TextView derrotasClube2;
        public ImageView imgClube2;
        public TextView golsProClube2;
        public TextView golsContraClube2;
        public TextView saldoGolsClube2;

        public TextView nomeClube3;
        public TextView pontosClube3;
        public TextView jogosClube3;
        public TextView vitoriasClube3;
        public TextView empatesClube3;
        public TextView derrotasClube3;
        public ImageView imgClube3;
        public TextView golsProClube3;
        public TextView golsContraClube3;
        public TextView saldoGolsClube3;

        public TextView nomeClube4;
        public TextView pontosClube4;
        public TextView jogosClube4;
        public TextView vitoriasClube4;
        public TextView empatesClube4;
        public TextView derrotasClube4;
        public ImageView imgClube4;
        public TextView golsProClube4;
        public TextView golsContraClube4;
        public TextView saldoGolsClube4;




        /**
         * All views are looked up once here, so onBindViewHolder only sets their content when a
         * card is reused.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the tap happens, so it still matches the group
                    // after the list shifts.
                    treatOnDataSelectedIfNecessary(v, ViewHolder.this.getAdapterPosition());
                }
            });


            nomeClube1 = (TextView) itemView.findViewById(R.id.nomeClube1);
            pontosClube1 = (TextView) itemView.findViewById(R.id.pontosClube1);
            jogosClube1 = (TextView) itemView.findViewById(R.id.jogosClube1);
            vitoriasClube1 = (TextView) itemView.findViewById(R.id.vitoriasClube1);
            empatesClube1 = (TextView) itemView.findViewById(R.id.empatesClube1);
            derrotasClube1 = (TextView) itemView.findViewById(R.id.derrotasClube1);
            imgClube1 = (ImageView) itemView.findViewById(R.id.imgClube1);
            // The title is looked up by R.id.txtNomeGrupo in each of the four row blocks. Every
            // lookup returns the same view from this card.
            textView7 = (TextView) itemView.findViewById(R.id.txtNomeGrupo);
            golsProClube1 = (TextView) itemView.findViewById(R.id.golsProClube1);
            golsContraClube1 = (TextView) itemView.findViewById(R.id.golsContraClube1);
            saldoGolsClube1 = (TextView) itemView.findViewById(R.id.saldoGolsClube1);


            nomeClube2 = (TextView) itemView.findViewById(R.id.nomeClube2);
            pontosClube2 = (TextView) itemView.findViewById(R.id.pontosClube2);
            jogosClube2 = (TextView) itemView.findViewById(R.id.jogosClube2);
            vitoriasClube2 = (TextView) itemView.findViewById(R.id.vitoriasClube2);
            empatesClube2 = (TextView) itemView.findViewById(R.id.empatesClube2);
            derrotasClube2 = (TextView) itemView.findViewById(R.id.derrotasClube2);
            imgClube2 = (ImageView) itemView.findViewById(R.id.imgClube2);
            textView7 = (TextView) itemView.findViewById(R.id.txtNomeGrupo);
            golsProClube2 = (TextView) itemView.findViewById(R.id.golsProClube2);
            golsContraClube2 = (TextView) itemView.findViewById(R.id.golsContraClube2);
            saldoGolsClube2 = (TextView) itemView.findViewById(R.id.saldoGolsClube2);


            nomeClube3 = (TextView) itemView.findViewById(R.id.nomeClube3);
            pontosClube3 = (TextView) itemView.findViewById(R.id.pontosClube3);
            jogosClube3 = (TextView) itemView.findViewById(R.id.jogosClube3);
            vitoriasClube3 = (TextView) itemView.findViewById(R.id.vitoriasClube3);
            empatesClube3 = (TextView) itemView.findViewById(R.id.empatesClube3);
            derrotasClube3 = (TextView) itemView.findViewById(R.id.derrotasClube3);
            imgClube3 = (ImageView) itemView.findViewById(R.id.imgClube3);
            textView7 = (TextView) itemView.findViewById(R.id.txtNomeGrupo);
            golsProClube3 = (TextView) itemView.findViewById(R.id.golsProClube3);
            golsContraClube3 = (TextView) itemView.findViewById(R.id.golsContraClube3);
            saldoGolsClube3 = (TextView) itemView.findViewById(R.id.saldoGolsClube3);


            nomeClube4 = (TextView) itemView.findViewById(R.id.nomeClube4);
            pontosClube4 = (TextView) itemView.findViewById(R.id.pontosClube4);
            jogosClube4 = (TextView) itemView.findViewById(R.id.jogosClube4);
            vitoriasClube4 = (TextView) itemView.findViewById(R.id.vitoriasClube4);
            empatesClube4 = (TextView) itemView.findViewById(R.id.empatesClube4);
            derrotasClube4 = (TextView) itemView.findViewById(R.id.derrotasClube4);
            imgClube4 = (ImageView) itemView.findViewById(R.id.imgClube4);
            textView7 = (TextView) itemView.findViewById(R.id.txtNomeGrupo);
            golsProClube4 = (TextView) itemView.findViewById(R.id.golsProClube4);
            golsContraClube4 = (TextView) itemView.findViewById(R.id.golsContraClube4);
            saldoGolsClube4 = (TextView) itemView.findViewById(R.id.saldoGolsClube4);
        }
    }

    private void treatOnDataSelectedIfNecessary(View view, int position){
        // Without a listener, taps on cards do nothing instead of throwing.
        if(onDataSelected != null){
            onDataSelected.onDataSelected(view, position);
        }
    }
}
