/*
 * Binds a list of groups, each a list of Classificacao rows, to a RecyclerView in which one item
 * card draws one group's whole standings table of up to ten teams. onCreateViewHolder inflates a
 * single layout, and the ViewHolder looks up every per-row cell once. onBindViewHolder first makes
 * rows 4 to 10 visible again, then picks a block by the group's size (3, 4, 5, 6, 8 or 10), fills
 * rows 1 to n with text and a crest and hides the rows above n. Crest pixel sizes come from a
 * density string that FuncoesBo reads from the Resources, and crests are requested through
 * FuncoesBo's image downloader at a URL built from the team ID. A tap on an item's root view is
 * passed, with the adapter position, to the optional OnDataSelected callback.
 */
package br.com.draledor.Adapters;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.CardView;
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

import java.util.ArrayList;

/**
 * Adapter whose item is a whole group rather than a single team: adapter position p maps to
 * itens.get(p), and every team of that group is drawn inside that one item view. The layout holds
 * a fixed ten rows, and each bind decides from the group's size how many are filled. Rows 1 to 3
 * have no card field, and no code in this class ever hides them, so every bound item shows at
 * least three rows.
 */
public class AdapterRecyclerViewClassificacaoGrupo extends RecyclerView.Adapter<AdapterRecyclerViewClassificacaoGrupo.ViewHolder> {

    /**
     * Outer list indexed by adapter position; each inner list is one group in display order, with
     * index 0 landing in row 1 and index 9 in row 10. The constructor keeps the caller's
     * reference, so changes the caller makes to it appear on the next bind once RecyclerView is
     * told to rebind. A null outer list gives zero items, while a null inner list fails at size()
     * in onBindViewHolder.
     */
    private ArrayList<ArrayList<Classificacao>> itens;
    /**
     * Handed to FuncoesBo.imageDownloadPadrao on every crest request. Inflation does not use it;
     * onCreateViewHolder takes its context from the parent ViewGroup instead.
     */
    private Context context;
    /**
     * Passed to FuncoesBo.getDensidade in every crest-sizing chain of onBindViewHolder; the string
     * it yields picks the crest's pixel size.
     */
    private Resources resources;
    /**
     * Optional tap listener. It may be null, and treatOnDataSelectedIfNecessary checks for that
     * before each call, so an adapter without a listener simply ignores taps.
     */
    private OnDataSelected onDataSelected;

    /**
     * Stores its four arguments without checks or copies. A null itens is tolerated later, because
     * getItemCount then returns 0, and a null onDataSelected is tolerated by the tap path. The
     * context and resources are used only while binding, for crest requests and for the density
     * lookup.
     */
    public AdapterRecyclerViewClassificacaoGrupo(Context context, OnDataSelected onDataSelected, ArrayList<ArrayList<Classificacao>> itens, Resources resources)
    {
        this.context = context;
        this.onDataSelected = onDataSelected;
        this.itens = itens;
        this.resources = resources;
    }

    /**
     * Single point through which item taps reach the outside listener; it is called from the click
     * listener that each ViewHolder installs on its root view. The null check lets the adapter be
     * built with no listener. The position is forwarded exactly as getAdapterPosition returned it,
     * so it can be RecyclerView.NO_POSITION (-1) when a tap lands while RecyclerView has no
     * settled position for that holder. A listener that indexes itens with it needs to expect -1.
     */
    private void treatOnDataSelectedIfNecessary(View view, int position) {
        if (onDataSelected != null) {
            onDataSelected.onDataSelected(view, position);
        }
    }

    /**
     * Every item uses the same layout. viewType is ignored because this adapter does not override
     * getItemViewType, so RecyclerView passes its default type for every position and holders of
     * any position are interchangeable.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with parent and attachToRoot false gives the root view layout params that suit
        // the RecyclerView, while leaving the attaching to RecyclerView itself. The view is then
        // added by RecyclerView when the holder is first laid out.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemclassificaoligagrupos, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;

    }

    /**
     * Called by RecyclerView for each position that comes into view, often with a holder that
     * showed a different group before. Views are reused in place: the reset loop first restores
     * visibility, then exactly one size block writes rows 1 to n and hides rows n+1 to 10. Cells
     * that are not written keep the text of whichever group last used this holder, which is why
     * the unused rows have to be hidden. A group of 1, 2, 7, 9 or more than 10 rows matches no
     * block, so no row text is written for it and rows 4 to 10 stay visible from the loop.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Inner list for this position. Only its size chooses the block below, and every block
        // reads index 1 for the group header, so a group needs at least two rows; each handled
        // size has at least three.
        ArrayList<Classificacao> classificacao = itens.get(position);

        // A group bound earlier may have hidden rows 4 to 10; show them all again, and each branch
        // hides what it does not fill.
        for (View v : new View[]{
                holder.saldoGolsClube4, holder.saldoGolsClube5, holder.saldoGolsClube6, holder.saldoGolsClube7, holder.saldoGolsClube8, holder.saldoGolsClube9, holder.saldoGolsClube10,
                holder.golsContraClube4, holder.golsContraClube5, holder.golsContraClube6, holder.golsContraClube7, holder.golsContraClube8, holder.golsContraClube9, holder.golsContraClube10,
                holder.imgClube4, holder.imgClube5, holder.imgClube6, holder.imgClube7, holder.imgClube8, holder.imgClube9, holder.imgClube10,
                holder.nomeClube4, holder.nomeClube5, holder.nomeClube6, holder.nomeClube7, holder.nomeClube8, holder.nomeClube9, holder.nomeClube10,
                holder.pontosClube4, holder.pontosClube5, holder.pontosClube6, holder.pontosClube7, holder.pontosClube8, holder.pontosClube9, holder.pontosClube10,
                holder.jogosClube4, holder.jogosClube5, holder.jogosClube6, holder.jogosClube7, holder.jogosClube8, holder.jogosClube9, holder.jogosClube10,
                holder.vitoriasClube4, holder.vitoriasClube5, holder.vitoriasClube6, holder.vitoriasClube7, holder.vitoriasClube8, holder.vitoriasClube9, holder.vitoriasClube10,
                holder.golsProClube4, holder.golsProClube5, holder.golsProClube6, holder.golsProClube7, holder.golsProClube8, holder.golsProClube9, holder.golsProClube10,
                holder.derrotasClube4, holder.derrotasClube5, holder.derrotasClube6, holder.derrotasClube7, holder.derrotasClube8, holder.derrotasClube9, holder.derrotasClube10,
                holder.empatesClube4, holder.empatesClube5, holder.empatesClube6, holder.empatesClube7, holder.empatesClube8, holder.empatesClube9, holder.empatesClube10,
                holder.cardView4, holder.cardView5, holder.cardView6, holder.cardView7, holder.cardView8, holder.cardView9, holder.cardView10}) {
            // Only rows 4 to 10 appear in the array because rows 1 to 3 are never hidden. Each
            // row's card and each of its cells are listed separately, matching the blocks below,
            // which set GONE on the cells and on the card one by one; restoring only the cards
            // would leave those cells hidden.
            v.setVisibility(View.VISIBLE);
        }

        // one block per supported group size; rows beyond the group size are hidden
        if ( classificacao.size() == 4 ) {
            // Group of four: indices 0 to 3 fill rows 1 to 4. Each row block follows the same
            // steps: size the crest from the density string, request the crest image, then write
            // the text cells and the group header. requestLayout marks the crest view for a new
            // layout pass; the width and height below are written into its existing LayoutParams
            // object in place rather than through setLayoutParams.
            holder.imgClube1.requestLayout();

            // getDensidade is called again for each test and compared as a string, so only the
            // exact spellings "0.56", "1", "1.5", "2", "3" and "4" match. Any other string, such
            // as "2.0" or "2.625", matches no test, and the crest keeps whatever size it already
            // had, from the layout file or from an earlier bind of this holder. On "2", for
            // example, the crest becomes 75 by 75, and on "3" it becomes 112 by 112. LayoutParams
            // sizes are in pixels, not dp.
            if (FuncoesBo.getInstance().getDensidade(resources).equals("0.56")) {
                holder.imgClube1.getLayoutParams().height = 28;
                holder.imgClube1.getLayoutParams().width = 28;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1")) {
                holder.imgClube1.getLayoutParams().height = 38;
                holder.imgClube1.getLayoutParams().width = 38;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1.5")) {
                holder.imgClube1.getLayoutParams().height = 56;
                holder.imgClube1.getLayoutParams().width = 56;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("2")) {
                holder.imgClube1.getLayoutParams().height = 75;
                holder.imgClube1.getLayoutParams().width = 75;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("3")) {
                holder.imgClube1.getLayoutParams().height = 112;
                holder.imgClube1.getLayoutParams().width = 112;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("4")) {
                holder.imgClube1.getLayoutParams().height = 150;
                holder.imgClube1.getLayoutParams().width = 150;
            }

            // Crest address is the server constant, then the team ID, then ".png"; a team ID of 42
            // gives SERVIDOR_IMAGENS__SS + "42.png". The loader that imageDownloadPadrao returns
            // for this context is asked to display that address in row 1's ImageView. Each call in
            // this method names its own row's ImageView field, so swapping an index or a view in
            // one of these calls would put one team's crest next to another team's name.
            FuncoesBo.getInstance().imageDownloadPadrao(context)
                    .displayImage(ServidoresEnderecos.SERVIDOR_IMAGENS__SS + classificacao.get(0).getN_TeamID() + ".png", holder.imgClube1);

            // Only this block, and only row 1, also puts the model's own drawable onto the crest
            // view, right after the loader call. The other rows of this branch, and every row of
            // the other branches, rely on the loader call alone for their crest.
            holder.imgClube1.setImageDrawable(classificacao.get(0).getImagem());
            // Name cell shows the position and the name with a leading space: posicao 1 and nome
            // "Alfa" give " 1 - Alfa". Both values go through string concatenation, so a null from
            // either getter appears as the text "null" rather than failing.
            holder.nomeClube1.setText(" " + classificacao.get(0).getPosicao() + " - " + classificacao.get(0).getNome());
            // Points, games, wins, draws, losses, goals for, goals against and goal difference are
            // written exactly as the model returns them, with no formatting or arithmetic here. In
            // particular the difference cell shows getSaldoGols as given; it is not computed from
            // goals for minus goals against in this method.
            holder.pontosClube1.setText(classificacao.get(0).getPontosGanhos());
            holder.jogosClube1.setText(classificacao.get(0).getJogos());
            holder.vitoriasClube1.setText(classificacao.get(0).getVitorias());
            holder.empatesClube1.setText(classificacao.get(0).getEmpates());
            holder.derrotasClube1.setText(classificacao.get(0).getDerrotas());
            // Group header: if row 1's group text, upper-cased, contains "GRUPO", index 1's group
            // text is shown as is; otherwise "Grupo " is put in front of it. So "A" becomes "Grupo
            // A", while "grupo a" is shown unchanged. A null group text makes toUpperCase throw
            // and stops the bind. The header is written again after every row, so within a branch
            // only the last row's write remains on screen.
            holder.textView7.setText(classificacao.get(0).getGrupo().toUpperCase().contains("GRUPO") ? classificacao.get(1).getGrupo() : "Grupo " + classificacao.get(1).getGrupo());
            holder.golsProClube1.setText(classificacao.get(0).getGolsPro());
            holder.golsContraClube1.setText(classificacao.get(0).getGolsContra());
            holder.saldoGolsClube1.setText(classificacao.get(0).getSaldoGols());

            // Row 2, from index 1, repeats row 1's steps without the extra setImageDrawable, so
            // its crest depends on the loader request alone.
            holder.imgClube2.requestLayout();

            if (FuncoesBo.getInstance().getDensidade(resources).equals("0.56")) {
                holder.imgClube2.getLayoutParams().height = 28;
                holder.imgClube2.getLayoutParams().width = 28;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1")) {
                holder.imgClube2.getLayoutParams().height = 38;
                holder.imgClube2.getLayoutParams().width = 38;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1.5")) {
                holder.imgClube2.getLayoutParams().height = 56;
                holder.imgClube2.getLayoutParams().width = 56;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("2")) {
                holder.imgClube2.getLayoutParams().height = 75;
                holder.imgClube2.getLayoutParams().width = 75;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("3")) {
                holder.imgClube2.getLayoutParams().height = 112;
                holder.imgClube2.getLayoutParams().width = 112;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("4")) {
                holder.imgClube2.getLayoutParams().height = 150;
                holder.imgClube2.getLayoutParams().width = 150;
            }

            // Crest request for index 1. The URL is rebuilt on each bind, so a holder recycled
            // onto another group requests that group's crests again rather than keeping the old
            // images.
            FuncoesBo.getInstance().imageDownloadPadrao(context)
                    .displayImage(ServidoresEnderecos.SERVIDOR_IMAGENS__SS + classificacao.get(1).getN_TeamID() + ".png", holder.imgClube2);

            holder.nomeClube2.setText(" " + classificacao.get(1).getPosicao() + " - " + classificacao.get(1).getNome());
            holder.pontosClube2.setText(classificacao.get(1).getPontosGanhos());
            holder.jogosClube2.setText(classificacao.get(1).getJogos());
            holder.vitoriasClube2.setText(classificacao.get(1).getVitorias());
            holder.empatesClube2.setText(classificacao.get(1).getEmpates());
            holder.derrotasClube2.setText(classificacao.get(1).getDerrotas());
            // Here the condition and the shown value both read index 1, so for this row the
            // "GRUPO" check and the header text refer to the same group string.
            holder.textView7.setText(classificacao.get(1).getGrupo().toUpperCase().contains("GRUPO") ? classificacao.get(1).getGrupo() : "Grupo " + classificacao.get(1).getGrupo());
            holder.golsProClube2.setText(classificacao.get(1).getGolsPro());
            holder.golsContraClube2.setText(classificacao.get(1).getGolsContra());
            holder.saldoGolsClube2.setText(classificacao.get(1).getSaldoGols());
            // Row 3, from index 2. Rows 1 to 3 are filled in every handled branch with the same
            // indices, 0 to 2, since three is the smallest size that has a block.
            holder.imgClube3.requestLayout();

            if (FuncoesBo.getInstance().getDensidade(resources).equals("0.56")) {
                holder.imgClube3.getLayoutParams().height = 28;
                holder.imgClube3.getLayoutParams().width = 28;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1")) {
                holder.imgClube3.getLayoutParams().height = 38;
                holder.imgClube3.getLayoutParams().width = 38;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1.5")) {
                holder.imgClube3.getLayoutParams().height = 56;
                holder.imgClube3.getLayoutParams().width = 56;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("2")) {
                holder.imgClube3.getLayoutParams().height = 75;
                holder.imgClube3.getLayoutParams().width = 75;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("3")) {
                holder.imgClube3.getLayoutParams().height = 112;
                holder.imgClube3.getLayoutParams().width = 112;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("4")) {
                holder.imgClube3.getLayoutParams().height = 150;
                holder.imgClube3.getLayoutParams().width = 150;
            }

            FuncoesBo.getInstance().imageDownloadPadrao(context)
                    .displayImage(ServidoresEnderecos.SERVIDOR_IMAGENS__SS + classificacao.get(2).getN_TeamID() + ".png", holder.imgClube3);

            holder.nomeClube3.setText(" " + classificacao.get(2).getPosicao() + " - " + classificacao.get(2).getNome());
            holder.pontosClube3.setText(classificacao.get(2).getPontosGanhos());
            holder.jogosClube3.setText(classificacao.get(2).getJogos());
            holder.vitoriasClube3.setText(classificacao.get(2).getVitorias());
            holder.empatesClube3.setText(classificacao.get(2).getEmpates());
            holder.derrotasClube3.setText(classificacao.get(2).getDerrotas());
            holder.textView7.setText(classificacao.get(2).getGrupo().toUpperCase().contains("GRUPO") ? classificacao.get(1).getGrupo() : "Grupo " + classificacao.get(1).getGrupo());
            holder.golsProClube3.setText(classificacao.get(2).getGolsPro());
            holder.golsContraClube3.setText(classificacao.get(2).getGolsContra());
            holder.saldoGolsClube3.setText(classificacao.get(2).getSaldoGols());

            // Row 4, from index 3, is the last filled row of this branch. Its card and cells were
            // made visible by the reset loop at the top of the method, so this branch only writes
            // their content.
            holder.imgClube4.requestLayout();

            if (FuncoesBo.getInstance().getDensidade(resources).equals("0.56")) {
                holder.imgClube4.getLayoutParams().height = 28;
                holder.imgClube4.getLayoutParams().width = 28;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1")) {
                holder.imgClube4.getLayoutParams().height = 38;
                holder.imgClube4.getLayoutParams().width = 38;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1.5")) {
                holder.imgClube4.getLayoutParams().height = 56;
                holder.imgClube4.getLayoutParams().width = 56;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("2")) {
                holder.imgClube4.getLayoutParams().height = 75;
                holder.imgClube4.getLayoutParams().width = 75;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("3")) {
                holder.imgClube4.getLayoutParams().height = 112;
                holder.imgClube4.getLayoutParams().width = 112;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("4")) {
                holder.imgClube4.getLayoutParams().height = 150;
                holder.imgClube4.getLayoutParams().width = 150;
            }

            FuncoesBo.getInstance().imageDownloadPadrao(context)
                    .displayImage(ServidoresEnderecos.SERVIDOR_IMAGENS__SS + classificacao.get(3).getN_TeamID() + ".png", holder.imgClube4);

            // Row 4's name cell: posicao 4 and nome "Delta" give " 4 - Delta". The position text
            // comes from the model and is not derived from the index, so the list order and the
            // shown positions can differ if the model's values differ from the list order.
            holder.nomeClube4.setText(" " + classificacao.get(3).getPosicao() + " - " + classificacao.get(3).getNome());
            holder.pontosClube4.setText(classificacao.get(3).getPontosGanhos());
            holder.jogosClube4.setText(classificacao.get(3).getJogos());
            holder.vitoriasClube4.setText(classificacao.get(3).getVitorias());
            holder.empatesClube4.setText(classificacao.get(3).getEmpates());
            holder.derrotasClube4.setText(classificacao.get(3).getDerrotas());
            // This is the final header write of the branch, so it is the one that stays: row 4's
            // group text decides whether "Grupo " goes in front of index 1's group text.
            holder.textView7.setText(classificacao.get(3).getGrupo().toUpperCase().contains("GRUPO") ? classificacao.get(1).getGrupo() : "Grupo " + classificacao.get(1).getGrupo());
            holder.golsProClube4.setText(classificacao.get(3).getGolsPro());
            holder.golsContraClube4.setText(classificacao.get(3).getGolsContra());
            holder.saldoGolsClube4.setText(classificacao.get(3).getSaldoGols());

            // Rows 5 to 10 are hidden with GONE rather than INVISIBLE, so they take no space and
            // the card shows only four rows. Every cell is hidden one by one, column by column,
            // and the row cards follow after the last column.
            holder.saldoGolsClube5.setVisibility(View.GONE);
            holder.saldoGolsClube6.setVisibility(View.GONE);
            holder.saldoGolsClube7.setVisibility(View.GONE);
            holder.saldoGolsClube8.setVisibility(View.GONE);
            holder.saldoGolsClube9.setVisibility(View.GONE);
            holder.saldoGolsClube10.setVisibility(View.GONE);


            holder.golsContraClube5.setVisibility(View.GONE);
            holder.golsContraClube6.setVisibility(View.GONE);
            holder.golsContraClube7.setVisibility(View.GONE);
            holder.golsContraClube8.setVisibility(View.GONE);
            holder.golsContraClube9.setVisibility(View.GONE);
            holder.golsContraClube10.setVisibility(View.GONE);

            // Crest views of hidden rows keep their last image and size; only their visibility
            // changes. A later bind that shows such a row again resizes it and requests its image
            // afresh, which every branch does for each row it fills.
            holder.imgClube5.setVisibility(View.GONE);
            holder.imgClube6.setVisibility(View.GONE);
            holder.imgClube7.setVisibility(View.GONE);
            holder.imgClube8.setVisibility(View.GONE);
            holder.imgClube9.setVisibility(View.GONE);
            holder.imgClube10.setVisibility(View.GONE);

            holder.nomeClube5.setVisibility(View.GONE);
            holder.nomeClube6.setVisibility(View.GONE);
            holder.nomeClube7.setVisibility(View.GONE);
            holder.nomeClube8.setVisibility(View.GONE);
            holder.nomeClube9.setVisibility(View.GONE);
            holder.nomeClube10.setVisibility(View.GONE);

            holder.pontosClube5.setVisibility(View.GONE);
            holder.pontosClube6.setVisibility(View.GONE);
            holder.pontosClube7.setVisibility(View.GONE);
            holder.pontosClube8.setVisibility(View.GONE);
            holder.pontosClube9.setVisibility(View.GONE);
            holder.pontosClube10.setVisibility(View.GONE);

            holder.jogosClube5.setVisibility(View.GONE);
            holder.jogosClube6.setVisibility(View.GONE);
            holder.jogosClube7.setVisibility(View.GONE);
            holder.jogosClube8.setVisibility(View.GONE);
            holder.jogosClube9.setVisibility(View.GONE);
            holder.jogosClube10.setVisibility(View.GONE);

            holder.vitoriasClube5.setVisibility(View.GONE);
            holder.vitoriasClube6.setVisibility(View.GONE);
            holder.vitoriasClube7.setVisibility(View.GONE);
            holder.vitoriasClube8.setVisibility(View.GONE);
            holder.vitoriasClube9.setVisibility(View.GONE);
            holder.vitoriasClube10.setVisibility(View.GONE);

            holder.golsProClube5.setVisibility(View.GONE);
            holder.golsProClube6.setVisibility(View.GONE);
            holder.golsProClube7.setVisibility(View.GONE);
            holder.golsProClube8.setVisibility(View.GONE);
            holder.golsProClube9.setVisibility(View.GONE);
            holder.golsProClube10.setVisibility(View.GONE);

            holder.derrotasClube5.setVisibility(View.GONE);
            holder.derrotasClube6.setVisibility(View.GONE);
            holder.derrotasClube7.setVisibility(View.GONE);
            holder.derrotasClube8.setVisibility(View.GONE);
            holder.derrotasClube9.setVisibility(View.GONE);
            holder.derrotasClube10.setVisibility(View.GONE);

            holder.empatesClube5.setVisibility(View.GONE);
            holder.empatesClube6.setVisibility(View.GONE);
            holder.empatesClube7.setVisibility(View.GONE);
            holder.empatesClube8.setVisibility(View.GONE);
            holder.empatesClube9.setVisibility(View.GONE);
            holder.empatesClube10.setVisibility(View.GONE);

            // Cards 5 to 10 are hidden last. Row 4's card stays visible from the reset loop and
            // holds index 3's data.
            holder.cardView5.setVisibility(View.GONE);
            holder.cardView6.setVisibility(View.GONE);
            holder.cardView7.setVisibility(View.GONE);
            holder.cardView8.setVisibility(View.GONE);
            holder.cardView9.setVisibility(View.GONE);
            holder.cardView10.setVisibility(View.GONE);

        } else if ( classificacao.size() == 6 ) {
            // Group of six: indices 0 to 5 fill rows 1 to 6, and rows 7 to 10 are hidden. The
            // blocks run row by row, so if a getter or toUpperCase throws partway, later rows are
            // not written and the holder is left half-bound.
            holder.imgClube1.requestLayout();

            if (FuncoesBo.getInstance().getDensidade(resources).equals("0.56")) {
                holder.imgClube1.getLayoutParams().height = 28;
                holder.imgClube1.getLayoutParams().width = 28;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1")) {
                holder.imgClube1.getLayoutParams().height = 38;
                holder.imgClube1.getLayoutParams().width = 38;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1.5")) {
                holder.imgClube1.getLayoutParams().height = 56;
                holder.imgClube1.getLayoutParams().width = 56;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("2")) {
                holder.imgClube1.getLayoutParams().height = 75;
                holder.imgClube1.getLayoutParams().width = 75;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("3")) {
                holder.imgClube1.getLayoutParams().height = 112;
                holder.imgClube1.getLayoutParams().width = 112;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("4")) {
                holder.imgClube1.getLayoutParams().height = 150;
                holder.imgClube1.getLayoutParams().width = 150;
            }

            // Unlike the four-team branch, row 1 here shows only what the loader places in the
            // crest view; the model's own drawable is not set.
            FuncoesBo.getInstance().imageDownloadPadrao(context)
                    .displayImage(ServidoresEnderecos.SERVIDOR_IMAGENS__SS + classificacao.get(0).getN_TeamID() + ".png", holder.imgClube1);

            // Row 1 is written exactly like row 1 of every other branch, so a change to its text
            // format has to be repeated in each of the six branches to keep them alike.
            holder.nomeClube1.setText(" " + classificacao.get(0).getPosicao() + " - " + classificacao.get(0).getNome());
            holder.pontosClube1.setText(classificacao.get(0).getPontosGanhos());
            holder.jogosClube1.setText(classificacao.get(0).getJogos());
            holder.vitoriasClube1.setText(classificacao.get(0).getVitorias());
            holder.empatesClube1.setText(classificacao.get(0).getEmpates());
            holder.derrotasClube1.setText(classificacao.get(0).getDerrotas());
            // Same header rule as elsewhere. With six rows the header is written six times in this
            // branch, and row 6's write is the one that remains.
            holder.textView7.setText(classificacao.get(0).getGrupo().toUpperCase().contains("GRUPO") ? classificacao.get(1).getGrupo() : "Grupo " + classificacao.get(1).getGrupo());
            holder.golsProClube1.setText(classificacao.get(0).getGolsPro());
            holder.golsContraClube1.setText(classificacao.get(0).getGolsContra());
            holder.saldoGolsClube1.setText(classificacao.get(0).getSaldoGols());

            holder.imgClube2.requestLayout();

            if (FuncoesBo.getInstance().getDensidade(resources).equals("0.56")) {
                holder.imgClube2.getLayoutParams().height = 28;
                holder.imgClube2.getLayoutParams().width = 28;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1")) {
                holder.imgClube2.getLayoutParams().height = 38;
                holder.imgClube2.getLayoutParams().width = 38;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1.5")) {
                holder.imgClube2.getLayoutParams().height = 56;
                holder.imgClube2.getLayoutParams().width = 56;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("2")) {
                holder.imgClube2.getLayoutParams().height = 75;
                holder.imgClube2.getLayoutParams().width = 75;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("3")) {
                holder.imgClube2.getLayoutParams().height = 112;
                holder.imgClube2.getLayoutParams().width = 112;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("4")) {
                holder.imgClube2.getLayoutParams().height = 150;
                holder.imgClube2.getLayoutParams().width = 150;
            }

            FuncoesBo.getInstance().imageDownloadPadrao(context)
                    .displayImage(ServidoresEnderecos.SERVIDOR_IMAGENS__SS + classificacao.get(1).getN_TeamID() + ".png", holder.imgClube2);

            holder.nomeClube2.setText(" " + classificacao.get(1).getPosicao() + " - " + classificacao.get(1).getNome());
            holder.pontosClube2.setText(classificacao.get(1).getPontosGanhos());
            holder.jogosClube2.setText(classificacao.get(1).getJogos());
            holder.vitoriasClube2.setText(classificacao.get(1).getVitorias());
            holder.empatesClube2.setText(classificacao.get(1).getEmpates());
            holder.derrotasClube2.setText(classificacao.get(1).getDerrotas());
            holder.textView7.setText(classificacao.get(1).getGrupo().toUpperCase().contains("GRUPO") ? classificacao.get(1).getGrupo() : "Grupo " + classificacao.get(1).getGrupo());
            holder.golsProClube2.setText(classificacao.get(1).getGolsPro());
            holder.golsContraClube2.setText(classificacao.get(1).getGolsContra());
            holder.saldoGolsClube2.setText(classificacao.get(1).getSaldoGols());

            holder.imgClube3.requestLayout();

            if (FuncoesBo.getInstance().getDensidade(resources).equals("0.56")) {
                holder.imgClube3.getLayoutParams().height = 28;
                holder.imgClube3.getLayoutParams().width = 28;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1")) {
                holder.imgClube3.getLayoutParams().height = 38;
                holder.imgClube3.getLayoutParams().width = 38;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1.5")) {
                holder.imgClube3.getLayoutParams().height = 56;
                holder.imgClube3.getLayoutParams().width = 56;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("2")) {
                holder.imgClube3.getLayoutParams().height = 75;
                holder.imgClube3.getLayoutParams().width = 75;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("3")) {
                holder.imgClube3.getLayoutParams().height = 112;
                holder.imgClube3.getLayoutParams().width = 112;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("4")) {
                holder.imgClube3.getLayoutParams().height = 150;
                holder.imgClube3.getLayoutParams().width = 150;
            }

            FuncoesBo.getInstance().imageDownloadPadrao(context)
                    .displayImage(ServidoresEnderecos.SERVIDOR_IMAGENS__SS + classificacao.get(2).getN_TeamID() + ".png", holder.imgClube3);

            holder.nomeClube3.setText(" " + classificacao.get(2).getPosicao() + " - " + classificacao.get(2).getNome());
            holder.pontosClube3.setText(classificacao.get(2).getPontosGanhos());
            holder.jogosClube3.setText(classificacao.get(2).getJogos());
            holder.vitoriasClube3.setText(classificacao.get(2).getVitorias());
            holder.empatesClube3.setText(classificacao.get(2).getEmpates());
            holder.derrotasClube3.setText(classificacao.get(2).getDerrotas());
            holder.textView7.setText(classificacao.get(2).getGrupo().toUpperCase().contains("GRUPO") ? classificacao.get(1).getGrupo() : "Grupo " + classificacao.get(1).getGrupo());
            holder.golsProClube3.setText(classificacao.get(2).getGolsPro());
            holder.golsContraClube3.setText(classificacao.get(2).getGolsContra());
            holder.saldoGolsClube3.setText(classificacao.get(2).getSaldoGols());

            holder.imgClube4.requestLayout();

            if (FuncoesBo.getInstance().getDensidade(resources).equals("0.56")) {
                holder.imgClube4.getLayoutParams().height = 28;
                holder.imgClube4.getLayoutParams().width = 28;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1")) {
                holder.imgClube4.getLayoutParams().height = 38;
                holder.imgClube4.getLayoutParams().width = 38;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1.5")) {
                holder.imgClube4.getLayoutParams().height = 56;
                holder.imgClube4.getLayoutParams().width = 56;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("2")) {
                holder.imgClube4.getLayoutParams().height = 75;
                holder.imgClube4.getLayoutParams().width = 75;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("3")) {
                holder.imgClube4.getLayoutParams().height = 112;
                holder.imgClube4.getLayoutParams().width = 112;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("4")) {
                holder.imgClube4.getLayoutParams().height = 150;
                holder.imgClube4.getLayoutParams().width = 150;
            }

            FuncoesBo.getInstance().imageDownloadPadrao(context)
                    .displayImage(ServidoresEnderecos.SERVIDOR_IMAGENS__SS + classificacao.get(3).getN_TeamID() + ".png", holder.imgClube4);

            holder.nomeClube4.setText(" " + classificacao.get(3).getPosicao() + " - " + classificacao.get(3).getNome());
            holder.pontosClube4.setText(classificacao.get(3).getPontosGanhos());
            holder.jogosClube4.setText(classificacao.get(3).getJogos());
            holder.vitoriasClube4.setText(classificacao.get(3).getVitorias());
            holder.empatesClube4.setText(classificacao.get(3).getEmpates());
            holder.derrotasClube4.setText(classificacao.get(3).getDerrotas());
            // Condition reads row 4's group text while the shown value is index 1's group text;
            // the extra space inside "?classificacao .get(1)" has no effect on the call.
            holder.textView7.setText(classificacao.get(3).getGrupo().toUpperCase().contains("GRUPO") ?classificacao .get(1).getGrupo() : "Grupo " + classificacao.get(1).getGrupo());
            holder.golsProClube4.setText(classificacao.get(3).getGolsPro());
            holder.golsContraClube4.setText(classificacao.get(3).getGolsContra());
            holder.saldoGolsClube4.setText(classificacao.get(3).getSaldoGols());

            // Row 5, from index 4. The reset loop has made row 5 visible, so this branch only
            // fills it; the four-team branch, by contrast, hides it.
            holder.imgClube5.requestLayout();

            if (FuncoesBo.getInstance().getDensidade(resources).equals("0.56")) {
                holder.imgClube5.getLayoutParams().height = 28;
                holder.imgClube5.getLayoutParams().width = 28;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1")) {
                holder.imgClube5.getLayoutParams().height = 38;
                holder.imgClube5.getLayoutParams().width = 38;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1.5")) {
                holder.imgClube5.getLayoutParams().height = 56;
                holder.imgClube5.getLayoutParams().width = 56;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("2")) {
                holder.imgClube5.getLayoutParams().height = 75;
                holder.imgClube5.getLayoutParams().width = 75;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("3")) {
                holder.imgClube5.getLayoutParams().height = 112;
                holder.imgClube5.getLayoutParams().width = 112;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("4")) {
                holder.imgClube5.getLayoutParams().height = 150;
                holder.imgClube5.getLayoutParams().width = 150;
            }

            // Crest for index 4 into row 5's ImageView. The same ImageView objects are reused by
            // every group this holder later shows, so each bind must request its own crests for
            // every row it fills, as each branch does.
            FuncoesBo.getInstance().imageDownloadPadrao(context)
                    .displayImage(ServidoresEnderecos.SERVIDOR_IMAGENS__SS + classificacao.get(4).getN_TeamID() + ".png", holder.imgClube5);

            holder.nomeClube5.setText(" " + classificacao.get(4).getPosicao() + " - " + classificacao.get(4).getNome());
            holder.pontosClube5.setText(classificacao.get(4).getPontosGanhos());
            holder.jogosClube5.setText(classificacao.get(4).getJogos());
            holder.vitoriasClube5.setText(classificacao.get(4).getVitorias());
            holder.empatesClube5.setText(classificacao.get(4).getEmpates());
            holder.derrotasClube5.setText(classificacao.get(4).getDerrotas());
            holder.textView7.setText(classificacao.get(4).getGrupo().toUpperCase().contains("GRUPO") ? classificacao.get(1).getGrupo() : "Grupo " + classificacao.get(1).getGrupo());
            holder.golsProClube5.setText(classificacao.get(4).getGolsPro());
            holder.golsContraClube5.setText(classificacao.get(4).getGolsContra());
            holder.saldoGolsClube5.setText(classificacao.get(4).getSaldoGols());

            holder.imgClube6.requestLayout();

            if (FuncoesBo.getInstance().getDensidade(resources).equals("0.56")) {
                holder.imgClube6.getLayoutParams().height = 28;
                holder.imgClube6.getLayoutParams().width = 28;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1")) {
                holder.imgClube6.getLayoutParams().height = 38;
                holder.imgClube6.getLayoutParams().width = 38;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1.5")) {
                holder.imgClube6.getLayoutParams().height = 56;
                holder.imgClube6.getLayoutParams().width = 56;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("2")) {
                holder.imgClube6.getLayoutParams().height = 75;
                holder.imgClube6.getLayoutParams().width = 75;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("3")) {
                holder.imgClube6.getLayoutParams().height = 112;
                holder.imgClube6.getLayoutParams().width = 112;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("4")) {
                holder.imgClube6.getLayoutParams().height = 150;
                holder.imgClube6.getLayoutParams().width = 150;
            }

            // Crest for index 5, the last element of a six-team group; index 5 is in range only
            // because this branch runs for exactly six rows.
            FuncoesBo.getInstance().imageDownloadPadrao(context)
                    .displayImage(ServidoresEnderecos.SERVIDOR_IMAGENS__SS + classificacao.get(5).getN_TeamID() + ".png", holder.imgClube6);

            holder.nomeClube6.setText(" " + classificacao.get(5).getPosicao() + " - " + classificacao.get(5).getNome());
            holder.pontosClube6.setText(classificacao.get(5).getPontosGanhos());
            holder.jogosClube6.setText(classificacao.get(5).getJogos());
            holder.vitoriasClube6.setText(classificacao.get(5).getVitorias());
            holder.empatesClube6.setText(classificacao.get(5).getEmpates());
            holder.derrotasClube6.setText(classificacao.get(5).getDerrotas());
            // Sixth header write of this branch. Its condition reads index 5's group text while
            // the shown value stays at index 1.
            holder.textView7.setText(classificacao.get(5).getGrupo().toUpperCase().contains("GRUPO") ? classificacao.get(1).getGrupo() : "Grupo " + classificacao.get(1).getGrupo());
            holder.golsProClube6.setText(classificacao.get(5).getGolsPro());
            holder.golsContraClube6.setText(classificacao.get(5).getGolsContra());
            holder.saldoGolsClube6.setText(classificacao.get(5).getSaldoGols());

            // Only rows 7 to 10 are hidden here; rows 5 and 6 hold this group's data and stay
            // visible from the reset loop.
            holder.saldoGolsClube7.setVisibility(View.GONE);
            holder.saldoGolsClube8.setVisibility(View.GONE);
            holder.saldoGolsClube9.setVisibility(View.GONE);
            holder.saldoGolsClube10.setVisibility(View.GONE);

            holder.golsContraClube7.setVisibility(View.GONE);
            holder.golsContraClube8.setVisibility(View.GONE);
            holder.golsContraClube9.setVisibility(View.GONE);
            holder.golsContraClube10.setVisibility(View.GONE);

            holder.imgClube7.setVisibility(View.GONE);
            holder.imgClube8.setVisibility(View.GONE);
            holder.imgClube9.setVisibility(View.GONE);
            holder.imgClube10.setVisibility(View.GONE);

            holder.nomeClube7.setVisibility(View.GONE);
            holder.nomeClube8.setVisibility(View.GONE);
            holder.nomeClube9.setVisibility(View.GONE);
            holder.nomeClube10.setVisibility(View.GONE);

            holder.pontosClube7.setVisibility(View.GONE);
            holder.pontosClube8.setVisibility(View.GONE);
            holder.pontosClube9.setVisibility(View.GONE);
            holder.pontosClube10.setVisibility(View.GONE);

            holder.jogosClube7.setVisibility(View.GONE);
            holder.jogosClube8.setVisibility(View.GONE);
            holder.jogosClube9.setVisibility(View.GONE);
            holder.jogosClube10.setVisibility(View.GONE);

            holder.vitoriasClube7.setVisibility(View.GONE);
            holder.vitoriasClube8.setVisibility(View.GONE);
            holder.vitoriasClube9.setVisibility(View.GONE);
            holder.vitoriasClube10.setVisibility(View.GONE);

            holder.golsProClube7.setVisibility(View.GONE);
            holder.golsProClube8.setVisibility(View.GONE);
            holder.golsProClube9.setVisibility(View.GONE);
            holder.golsProClube10.setVisibility(View.GONE);

            holder.derrotasClube7.setVisibility(View.GONE);
            holder.derrotasClube8.setVisibility(View.GONE);
            holder.derrotasClube9.setVisibility(View.GONE);
            holder.derrotasClube10.setVisibility(View.GONE);

            holder.empatesClube7.setVisibility(View.GONE);
            holder.empatesClube8.setVisibility(View.GONE);
            holder.empatesClube9.setVisibility(View.GONE);
            holder.empatesClube10.setVisibility(View.GONE);

            // Cards of rows 7 to 10 are hidden last, after their cells.
            holder.cardView7.setVisibility(View.GONE);
            holder.cardView8.setVisibility(View.GONE);
            holder.cardView9.setVisibility(View.GONE);
            holder.cardView10.setVisibility(View.GONE);
        } else if ( classificacao.size() == 5 ) {
            // Group of five: indices 0 to 4 fill rows 1 to 5, and rows 6 to 10 are hidden. This
            // branch comes after the six-team one; the order of these tests does not change which
            // block runs, because each compares against an exact size.
            holder.imgClube1.requestLayout();

            if (FuncoesBo.getInstance().getDensidade(resources).equals("0.56")) {
                holder.imgClube1.getLayoutParams().height = 28;
                holder.imgClube1.getLayoutParams().width = 28;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1")) {
                holder.imgClube1.getLayoutParams().height = 38;
                holder.imgClube1.getLayoutParams().width = 38;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1.5")) {
                holder.imgClube1.getLayoutParams().height = 56;
                holder.imgClube1.getLayoutParams().width = 56;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("2")) {
                holder.imgClube1.getLayoutParams().height = 75;
                holder.imgClube1.getLayoutParams().width = 75;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("3")) {
                holder.imgClube1.getLayoutParams().height = 112;
                holder.imgClube1.getLayoutParams().width = 112;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("4")) {
                holder.imgClube1.getLayoutParams().height = 150;
                holder.imgClube1.getLayoutParams().width = 150;
            }

            FuncoesBo.getInstance().imageDownloadPadrao(context)
                    .displayImage(ServidoresEnderecos.SERVIDOR_IMAGENS__SS + classificacao.get(0).getN_TeamID() + ".png", holder.imgClube1);

            // Row 1 for a five-team group; same text format as the other branches, with the
            // leading space before the position.
            holder.nomeClube1.setText(" " + classificacao.get(0).getPosicao() + " - " + classificacao.get(0).getNome());
            holder.pontosClube1.setText(classificacao.get(0).getPontosGanhos());
            holder.jogosClube1.setText(classificacao.get(0).getJogos());
            holder.vitoriasClube1.setText(classificacao.get(0).getVitorias());
            holder.empatesClube1.setText(classificacao.get(0).getEmpates());
            holder.derrotasClube1.setText(classificacao.get(0).getDerrotas());
            // Header rule: if index 0's upper-cased group text lacks "GRUPO" and index 1's group
            // text is "B", the header reads "Grupo B"; if index 0's text contains it, the header
            // reads "B". Rows 2 to 5 rewrite it afterwards, and row 5's write is the one that
            // remains.
            holder.textView7.setText(classificacao.get(0).getGrupo().toUpperCase().contains("GRUPO") ? classificacao.get(1).getGrupo() : "Grupo " + classificacao.get(1).getGrupo());
            holder.golsProClube1.setText(classificacao.get(0).getGolsPro());
            holder.golsContraClube1.setText(classificacao.get(0).getGolsContra());
            holder.saldoGolsClube1.setText(classificacao.get(0).getSaldoGols());

            holder.imgClube2.requestLayout();

            if (FuncoesBo.getInstance().getDensidade(resources).equals("0.56")) {
                holder.imgClube2.getLayoutParams().height = 28;
                holder.imgClube2.getLayoutParams().width = 28;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1")) {
                holder.imgClube2.getLayoutParams().height = 38;
                holder.imgClube2.getLayoutParams().width = 38;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1.5")) {
                holder.imgClube2.getLayoutParams().height = 56;
                holder.imgClube2.getLayoutParams().width = 56;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("2")) {
                holder.imgClube2.getLayoutParams().height = 75;
                holder.imgClube2.getLayoutParams().width = 75;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("3")) {
                holder.imgClube2.getLayoutParams().height = 112;
                holder.imgClube2.getLayoutParams().width = 112;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("4")) {
                holder.imgClube2.getLayoutParams().height = 150;
                holder.imgClube2.getLayoutParams().width = 150;
            }

            FuncoesBo.getInstance().imageDownloadPadrao(context)
                    .displayImage(ServidoresEnderecos.SERVIDOR_IMAGENS__SS + classificacao.get(1).getN_TeamID() + ".png", holder.imgClube2);

            holder.nomeClube2.setText(" " + classificacao.get(1).getPosicao() + " - " + classificacao.get(1).getNome());
            holder.pontosClube2.setText(classificacao.get(1).getPontosGanhos());
            holder.jogosClube2.setText(classificacao.get(1).getJogos());
            holder.vitoriasClube2.setText(classificacao.get(1).getVitorias());
            holder.empatesClube2.setText(classificacao.get(1).getEmpates());
            holder.derrotasClube2.setText(classificacao.get(1).getDerrotas());
            // Condition and value both read index 1 on this row, the same as row 2 of every other
            // branch.
            holder.textView7.setText(classificacao.get(1).getGrupo().toUpperCase().contains("GRUPO") ? classificacao.get(1).getGrupo() : "Grupo " + classificacao.get(1).getGrupo());
            holder.golsProClube2.setText(classificacao.get(1).getGolsPro());
            holder.golsContraClube2.setText(classificacao.get(1).getGolsContra());
            holder.saldoGolsClube2.setText(classificacao.get(1).getSaldoGols());

            holder.imgClube3.requestLayout();

            if (FuncoesBo.getInstance().getDensidade(resources).equals("0.56")) {
                holder.imgClube3.getLayoutParams().height = 28;
                holder.imgClube3.getLayoutParams().width = 28;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1")) {
                holder.imgClube3.getLayoutParams().height = 38;
                holder.imgClube3.getLayoutParams().width = 38;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1.5")) {
                holder.imgClube3.getLayoutParams().height = 56;
                holder.imgClube3.getLayoutParams().width = 56;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("2")) {
                holder.imgClube3.getLayoutParams().height = 75;
                holder.imgClube3.getLayoutParams().width = 75;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("3")) {
                holder.imgClube3.getLayoutParams().height = 112;
                holder.imgClube3.getLayoutParams().width = 112;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("4")) {
                holder.imgClube3.getLayoutParams().height = 150;
                holder.imgClube3.getLayoutParams().width = 150;
            }

            FuncoesBo.getInstance().imageDownloadPadrao(context)
                    .displayImage(ServidoresEnderecos.SERVIDOR_IMAGENS__SS + classificacao.get(2).getN_TeamID() + ".png", holder.imgClube3);

            holder.nomeClube3.setText(" " + classificacao.get(2).getPosicao() + " - " + classificacao.get(2).getNome());
            holder.pontosClube3.setText(classificacao.get(2).getPontosGanhos());
            holder.jogosClube3.setText(classificacao.get(2).getJogos());
            holder.vitoriasClube3.setText(classificacao.get(2).getVitorias());
            holder.empatesClube3.setText(classificacao.get(2).getEmpates());
            holder.derrotasClube3.setText(classificacao.get(2).getDerrotas());
            holder.textView7.setText(classificacao.get(2).getGrupo().toUpperCase().contains("GRUPO") ? classificacao.get(1).getGrupo() : "Grupo " + classificacao.get(1).getGrupo());
            holder.golsProClube3.setText(classificacao.get(2).getGolsPro());
            holder.golsContraClube3.setText(classificacao.get(2).getGolsContra());
            holder.saldoGolsClube3.setText(classificacao.get(2).getSaldoGols());

            holder.imgClube4.requestLayout();

            if (FuncoesBo.getInstance().getDensidade(resources).equals("0.56")) {
                holder.imgClube4.getLayoutParams().height = 28;
                holder.imgClube4.getLayoutParams().width = 28;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1")) {
                holder.imgClube4.getLayoutParams().height = 38;
                holder.imgClube4.getLayoutParams().width = 38;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1.5")) {
                holder.imgClube4.getLayoutParams().height = 56;
                holder.imgClube4.getLayoutParams().width = 56;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("2")) {
                holder.imgClube4.getLayoutParams().height = 75;
                holder.imgClube4.getLayoutParams().width = 75;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("3")) {
                holder.imgClube4.getLayoutParams().height = 112;
                holder.imgClube4.getLayoutParams().width = 112;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("4")) {
                holder.imgClube4.getLayoutParams().height = 150;
                holder.imgClube4.getLayoutParams().width = 150;
            }

            FuncoesBo.getInstance().imageDownloadPadrao(context)
                    .displayImage(ServidoresEnderecos.SERVIDOR_IMAGENS__SS + classificacao.get(3).getN_TeamID() + ".png", holder.imgClube4);

            holder.nomeClube4.setText(" " + classificacao.get(3).getPosicao() + " - " + classificacao.get(3).getNome());
            holder.pontosClube4.setText(classificacao.get(3).getPontosGanhos());
            holder.jogosClube4.setText(classificacao.get(3).getJogos());
            holder.vitoriasClube4.setText(classificacao.get(3).getVitorias());
            holder.empatesClube4.setText(classificacao.get(3).getEmpates());
            holder.derrotasClube4.setText(classificacao.get(3).getDerrotas());
            holder.textView7.setText(classificacao.get(3).getGrupo().toUpperCase().contains("GRUPO") ? classificacao.get(1).getGrupo() : "Grupo " + classificacao.get(1).getGrupo());
            holder.golsProClube4.setText(classificacao.get(3).getGolsPro());
            holder.golsContraClube4.setText(classificacao.get(3).getGolsContra());
            holder.saldoGolsClube4.setText(classificacao.get(3).getSaldoGols());

            // Row 5, from index 4, is the last filled row of this branch.
            holder.imgClube5.requestLayout();

            if (FuncoesBo.getInstance().getDensidade(resources).equals("0.56")) {
                holder.imgClube5.getLayoutParams().height = 28;
                holder.imgClube5.getLayoutParams().width = 28;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1")) {
                holder.imgClube5.getLayoutParams().height = 38;
                holder.imgClube5.getLayoutParams().width = 38;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1.5")) {
                holder.imgClube5.getLayoutParams().height = 56;
                holder.imgClube5.getLayoutParams().width = 56;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("2")) {
                holder.imgClube5.getLayoutParams().height = 75;
                holder.imgClube5.getLayoutParams().width = 75;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("3")) {
                holder.imgClube5.getLayoutParams().height = 112;
                holder.imgClube5.getLayoutParams().width = 112;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("4")) {
                holder.imgClube5.getLayoutParams().height = 150;
                holder.imgClube5.getLayoutParams().width = 150;
            }

            FuncoesBo.getInstance().imageDownloadPadrao(context)
                    .displayImage(ServidoresEnderecos.SERVIDOR_IMAGENS__SS + classificacao.get(4).getN_TeamID() + ".png", holder.imgClube5);

            holder.nomeClube5.setText(" " + classificacao.get(4).getPosicao() + " - " + classificacao.get(4).getNome());
            holder.pontosClube5.setText(classificacao.get(4).getPontosGanhos());
            holder.jogosClube5.setText(classificacao.get(4).getJogos());
            holder.vitoriasClube5.setText(classificacao.get(4).getVitorias());
            holder.empatesClube5.setText(classificacao.get(4).getEmpates());
            holder.derrotasClube5.setText(classificacao.get(4).getDerrotas());
            // Final header write of the five-team branch; row 5's group text decides whether
            // "Grupo " is added in front.
            holder.textView7.setText(classificacao.get(4).getGrupo().toUpperCase().contains("GRUPO") ? classificacao.get(1).getGrupo() : "Grupo " + classificacao.get(1).getGrupo());
            holder.golsProClube5.setText(classificacao.get(4).getGolsPro());
            holder.golsContraClube5.setText(classificacao.get(4).getGolsContra());
            holder.saldoGolsClube5.setText(classificacao.get(4).getSaldoGols());

            // Hiding starts at row 6; row 5 stays visible because it now holds index 4.
            holder.saldoGolsClube6.setVisibility(View.GONE);
            holder.saldoGolsClube7.setVisibility(View.GONE);
            holder.saldoGolsClube8.setVisibility(View.GONE);
            holder.saldoGolsClube9.setVisibility(View.GONE);
            holder.saldoGolsClube10.setVisibility(View.GONE);

            holder.golsContraClube6.setVisibility(View.GONE);
            holder.golsContraClube7.setVisibility(View.GONE);
            holder.golsContraClube8.setVisibility(View.GONE);
            holder.golsContraClube9.setVisibility(View.GONE);
            holder.golsContraClube10.setVisibility(View.GONE);

            holder.imgClube6.setVisibility(View.GONE);
            holder.imgClube7.setVisibility(View.GONE);
            holder.imgClube8.setVisibility(View.GONE);
            holder.imgClube9.setVisibility(View.GONE);
            holder.imgClube10.setVisibility(View.GONE);

            holder.nomeClube6.setVisibility(View.GONE);
            holder.nomeClube7.setVisibility(View.GONE);
            holder.nomeClube8.setVisibility(View.GONE);
            holder.nomeClube9.setVisibility(View.GONE);
            holder.nomeClube10.setVisibility(View.GONE);

            holder.pontosClube6.setVisibility(View.GONE);
            holder.pontosClube7.setVisibility(View.GONE);
            holder.pontosClube8.setVisibility(View.GONE);
            holder.pontosClube9.setVisibility(View.GONE);
            holder.pontosClube10.setVisibility(View.GONE);

            holder.jogosClube6.setVisibility(View.GONE);
            holder.jogosClube7.setVisibility(View.GONE);
            holder.jogosClube8.setVisibility(View.GONE);
            holder.jogosClube9.setVisibility(View.GONE);
            holder.jogosClube10.setVisibility(View.GONE);

            holder.vitoriasClube6.setVisibility(View.GONE);
            holder.vitoriasClube7.setVisibility(View.GONE);
            holder.vitoriasClube8.setVisibility(View.GONE);
            holder.vitoriasClube9.setVisibility(View.GONE);
            holder.vitoriasClube10.setVisibility(View.GONE);

            holder.golsProClube6.setVisibility(View.GONE);
            holder.golsProClube7.setVisibility(View.GONE);
            holder.golsProClube8.setVisibility(View.GONE);
            holder.golsProClube9.setVisibility(View.GONE);
            holder.golsProClube10.setVisibility(View.GONE);

            holder.derrotasClube6.setVisibility(View.GONE);
            holder.derrotasClube7.setVisibility(View.GONE);
            holder.derrotasClube8.setVisibility(View.GONE);
            holder.derrotasClube9.setVisibility(View.GONE);
            holder.derrotasClube10.setVisibility(View.GONE);

            holder.empatesClube6.setVisibility(View.GONE);
            holder.empatesClube7.setVisibility(View.GONE);
            holder.empatesClube8.setVisibility(View.GONE);
            holder.empatesClube9.setVisibility(View.GONE);
            holder.empatesClube10.setVisibility(View.GONE);

            // Cards 6 to 10 are hidden last. Cards 4 and 5 stay visible from the reset loop.
            holder.cardView6.setVisibility(View.GONE);
            holder.cardView7.setVisibility(View.GONE);
            holder.cardView8.setVisibility(View.GONE);
            holder.cardView9.setVisibility(View.GONE);
            holder.cardView10.setVisibility(View.GONE);
        } else if ( classificacao.size() == 3 ) {
            // Group of three, the smallest size handled: indices 0 to 2 fill rows 1 to 3, and all
            // of rows 4 to 10 are hidden, which is every row the reset loop made visible.
            holder.imgClube1.requestLayout();

            if (FuncoesBo.getInstance().getDensidade(resources).equals("0.56")) {
                holder.imgClube1.getLayoutParams().height = 28;
                holder.imgClube1.getLayoutParams().width = 28;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1")) {
                holder.imgClube1.getLayoutParams().height = 38;
                holder.imgClube1.getLayoutParams().width = 38;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1.5")) {
                holder.imgClube1.getLayoutParams().height = 56;
                holder.imgClube1.getLayoutParams().width = 56;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("2")) {
                holder.imgClube1.getLayoutParams().height = 75;
                holder.imgClube1.getLayoutParams().width = 75;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("3")) {
                holder.imgClube1.getLayoutParams().height = 112;
                holder.imgClube1.getLayoutParams().width = 112;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("4")) {
                holder.imgClube1.getLayoutParams().height = 150;
                holder.imgClube1.getLayoutParams().width = 150;
            }

            FuncoesBo.getInstance().imageDownloadPadrao(context)
                    .displayImage(ServidoresEnderecos.SERVIDOR_IMAGENS__SS + classificacao.get(0).getN_TeamID() + ".png", holder.imgClube1);

            holder.nomeClube1.setText(" " + classificacao.get(0).getPosicao() + " - " + classificacao.get(0).getNome());
            holder.pontosClube1.setText(classificacao.get(0).getPontosGanhos());
            holder.jogosClube1.setText(classificacao.get(0).getJogos());
            holder.vitoriasClube1.setText(classificacao.get(0).getVitorias());
            holder.empatesClube1.setText(classificacao.get(0).getEmpates());
            holder.derrotasClube1.setText(classificacao.get(0).getDerrotas());
            // Index 1 exists with three rows, so every header lookup stays in range. Groups of one
            // or two rows would need no check here, since they match no branch.
            holder.textView7.setText(classificacao.get(0).getGrupo().toUpperCase().contains("GRUPO") ? classificacao.get(1).getGrupo() : "Grupo " + classificacao.get(1).getGrupo());
            holder.golsProClube1.setText(classificacao.get(0).getGolsPro());
            holder.golsContraClube1.setText(classificacao.get(0).getGolsContra());
            holder.saldoGolsClube1.setText(classificacao.get(0).getSaldoGols());

            holder.imgClube2.requestLayout();

            if (FuncoesBo.getInstance().getDensidade(resources).equals("0.56")) {
                holder.imgClube2.getLayoutParams().height = 28;
                holder.imgClube2.getLayoutParams().width = 28;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1")) {
                holder.imgClube2.getLayoutParams().height = 38;
                holder.imgClube2.getLayoutParams().width = 38;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1.5")) {
                holder.imgClube2.getLayoutParams().height = 56;
                holder.imgClube2.getLayoutParams().width = 56;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("2")) {
                holder.imgClube2.getLayoutParams().height = 75;
                holder.imgClube2.getLayoutParams().width = 75;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("3")) {
                holder.imgClube2.getLayoutParams().height = 112;
                holder.imgClube2.getLayoutParams().width = 112;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("4")) {
                holder.imgClube2.getLayoutParams().height = 150;
                holder.imgClube2.getLayoutParams().width = 150;
            }

            FuncoesBo.getInstance().imageDownloadPadrao(context)
                    .displayImage(ServidoresEnderecos.SERVIDOR_IMAGENS__SS + classificacao.get(1).getN_TeamID() + ".png", holder.imgClube2);

            // Row 2's name cell: posicao 2 and nome "Beta" give " 2 - Beta".
            holder.nomeClube2.setText(" " + classificacao.get(1).getPosicao() + " - " + classificacao.get(1).getNome());
            holder.pontosClube2.setText(classificacao.get(1).getPontosGanhos());
            holder.jogosClube2.setText(classificacao.get(1).getJogos());
            holder.vitoriasClube2.setText(classificacao.get(1).getVitorias());
            holder.empatesClube2.setText(classificacao.get(1).getEmpates());
            holder.derrotasClube2.setText(classificacao.get(1).getDerrotas());
            holder.textView7.setText(classificacao.get(1).getGrupo().toUpperCase().contains("GRUPO") ? classificacao.get(1).getGrupo() : "Grupo " + classificacao.get(1).getGrupo());
            holder.golsProClube2.setText(classificacao.get(1).getGolsPro());
            holder.golsContraClube2.setText(classificacao.get(1).getGolsContra());
            holder.saldoGolsClube2.setText(classificacao.get(1).getSaldoGols());

            holder.imgClube3.requestLayout();

            if (FuncoesBo.getInstance().getDensidade(resources).equals("0.56")) {
                holder.imgClube3.getLayoutParams().height = 28;
                holder.imgClube3.getLayoutParams().width = 28;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1")) {
                holder.imgClube3.getLayoutParams().height = 38;
                holder.imgClube3.getLayoutParams().width = 38;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1.5")) {
                holder.imgClube3.getLayoutParams().height = 56;
                holder.imgClube3.getLayoutParams().width = 56;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("2")) {
                holder.imgClube3.getLayoutParams().height = 75;
                holder.imgClube3.getLayoutParams().width = 75;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("3")) {
                holder.imgClube3.getLayoutParams().height = 112;
                holder.imgClube3.getLayoutParams().width = 112;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("4")) {
                holder.imgClube3.getLayoutParams().height = 150;
                holder.imgClube3.getLayoutParams().width = 150;
            }

            FuncoesBo.getInstance().imageDownloadPadrao(context)
                    .displayImage(ServidoresEnderecos.SERVIDOR_IMAGENS__SS + classificacao.get(2).getN_TeamID() + ".png", holder.imgClube3);

            holder.nomeClube3.setText(" " + classificacao.get(2).getPosicao() + " - " + classificacao.get(2).getNome());
            holder.pontosClube3.setText(classificacao.get(2).getPontosGanhos());
            holder.jogosClube3.setText(classificacao.get(2).getJogos());
            holder.vitoriasClube3.setText(classificacao.get(2).getVitorias());
            holder.empatesClube3.setText(classificacao.get(2).getEmpates());
            holder.derrotasClube3.setText(classificacao.get(2).getDerrotas());
            // Last header write of this branch; row 3's group text decides the prefix.
            holder.textView7.setText(classificacao.get(2).getGrupo().toUpperCase().contains("GRUPO") ? classificacao.get(1).getGrupo() : "Grupo " + classificacao.get(1).getGrupo());
            holder.golsProClube3.setText(classificacao.get(2).getGolsPro());
            holder.golsContraClube3.setText(classificacao.get(2).getGolsContra());
            holder.saldoGolsClube3.setText(classificacao.get(2).getSaldoGols());

            // Rows 4 to 10 are hidden column by column; with three teams every row that has a card
            // field is taken out of the layout.
            holder.saldoGolsClube4.setVisibility(View.GONE);
            holder.saldoGolsClube5.setVisibility(View.GONE);
            holder.saldoGolsClube6.setVisibility(View.GONE);
            holder.saldoGolsClube7.setVisibility(View.GONE);
            holder.saldoGolsClube8.setVisibility(View.GONE);
            holder.saldoGolsClube9.setVisibility(View.GONE);
            holder.saldoGolsClube10.setVisibility(View.GONE);

            holder.golsContraClube4.setVisibility(View.GONE);
            holder.golsContraClube5.setVisibility(View.GONE);
            holder.golsContraClube6.setVisibility(View.GONE);
            holder.golsContraClube7.setVisibility(View.GONE);
            holder.golsContraClube8.setVisibility(View.GONE);
            holder.golsContraClube9.setVisibility(View.GONE);
            holder.golsContraClube10.setVisibility(View.GONE);

            holder.imgClube4.setVisibility(View.GONE);
            holder.imgClube5.setVisibility(View.GONE);
            holder.imgClube6.setVisibility(View.GONE);
            holder.imgClube7.setVisibility(View.GONE);
            holder.imgClube8.setVisibility(View.GONE);
            holder.imgClube9.setVisibility(View.GONE);
            holder.imgClube10.setVisibility(View.GONE);

            holder.nomeClube4.setVisibility(View.GONE);
            holder.nomeClube5.setVisibility(View.GONE);
            holder.nomeClube6.setVisibility(View.GONE);
            holder.nomeClube7.setVisibility(View.GONE);
            holder.nomeClube8.setVisibility(View.GONE);
            holder.nomeClube9.setVisibility(View.GONE);
            holder.nomeClube10.setVisibility(View.GONE);

            holder.pontosClube4.setVisibility(View.GONE);
            holder.pontosClube5.setVisibility(View.GONE);
            holder.pontosClube6.setVisibility(View.GONE);
            holder.pontosClube7.setVisibility(View.GONE);
            holder.pontosClube8.setVisibility(View.GONE);
            holder.pontosClube9.setVisibility(View.GONE);
            holder.pontosClube10.setVisibility(View.GONE);

            holder.jogosClube4.setVisibility(View.GONE);
            holder.jogosClube5.setVisibility(View.GONE);
            holder.jogosClube6.setVisibility(View.GONE);
            holder.jogosClube7.setVisibility(View.GONE);
            holder.jogosClube8.setVisibility(View.GONE);
            holder.jogosClube9.setVisibility(View.GONE);
            holder.jogosClube10.setVisibility(View.GONE);

            holder.vitoriasClube4.setVisibility(View.GONE);
            holder.vitoriasClube5.setVisibility(View.GONE);
            holder.vitoriasClube6.setVisibility(View.GONE);
            holder.vitoriasClube7.setVisibility(View.GONE);
            holder.vitoriasClube8.setVisibility(View.GONE);
            holder.vitoriasClube9.setVisibility(View.GONE);
            holder.vitoriasClube10.setVisibility(View.GONE);

            holder.golsProClube4.setVisibility(View.GONE);
            holder.golsProClube5.setVisibility(View.GONE);
            holder.golsProClube6.setVisibility(View.GONE);
            holder.golsProClube7.setVisibility(View.GONE);
            holder.golsProClube8.setVisibility(View.GONE);
            holder.golsProClube9.setVisibility(View.GONE);
            holder.golsProClube10.setVisibility(View.GONE);

            holder.derrotasClube4.setVisibility(View.GONE);
            holder.derrotasClube5.setVisibility(View.GONE);
            holder.derrotasClube6.setVisibility(View.GONE);
            holder.derrotasClube7.setVisibility(View.GONE);
            holder.derrotasClube8.setVisibility(View.GONE);
            holder.derrotasClube9.setVisibility(View.GONE);
            holder.derrotasClube10.setVisibility(View.GONE);

            holder.empatesClube4.setVisibility(View.GONE);
            holder.empatesClube5.setVisibility(View.GONE);
            holder.empatesClube6.setVisibility(View.GONE);
            holder.empatesClube7.setVisibility(View.GONE);
            holder.empatesClube8.setVisibility(View.GONE);
            holder.empatesClube9.setVisibility(View.GONE);
            holder.empatesClube10.setVisibility(View.GONE);

            // cardView4 to cardView10, every card field the holder has, are set GONE here.
            holder.cardView4.setVisibility(View.GONE);
            holder.cardView5.setVisibility(View.GONE);
            holder.cardView6.setVisibility(View.GONE);
            holder.cardView7.setVisibility(View.GONE);
            holder.cardView8.setVisibility(View.GONE);
            holder.cardView9.setVisibility(View.GONE);
            holder.cardView10.setVisibility(View.GONE);

        } else if ( classificacao.size() == 10 ) {
            // Group of ten, the full layout. Every row is filled from indices 0 to 9. This branch
            // hides nothing.
            holder.imgClube1.requestLayout();

            // The density-to-size table is the same in every branch and is repeated once per crest
            // sized: 4, 6, 5, 3, 10 and 9 rows across the six branches, 37 chains in all. Changing
            // one size, for example 75 for "2", means changing every one of those chains to keep
            // the crests alike.
            if (FuncoesBo.getInstance().getDensidade(resources).equals("0.56")) {
                holder.imgClube1.getLayoutParams().height = 28;
                holder.imgClube1.getLayoutParams().width = 28;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1")) {
                holder.imgClube1.getLayoutParams().height = 38;
                holder.imgClube1.getLayoutParams().width = 38;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1.5")) {
                holder.imgClube1.getLayoutParams().height = 56;
                holder.imgClube1.getLayoutParams().width = 56;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("2")) {
                holder.imgClube1.getLayoutParams().height = 75;
                holder.imgClube1.getLayoutParams().width = 75;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("3")) {
                holder.imgClube1.getLayoutParams().height = 112;
                holder.imgClube1.getLayoutParams().width = 112;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("4")) {
                holder.imgClube1.getLayoutParams().height = 150;
                holder.imgClube1.getLayoutParams().width = 150;
            }

            // Ten crest requests go out per bind of this branch, one per row, each with its own
            // URL built from that row's team ID.
            FuncoesBo.getInstance().imageDownloadPadrao(context)
                    .displayImage(ServidoresEnderecos.SERVIDOR_IMAGENS__SS + classificacao.get(0).getN_TeamID() + ".png", holder.imgClube1);

            holder.nomeClube1.setText(" " + classificacao.get(0).getPosicao() + " - " + classificacao.get(0).getNome());
            holder.pontosClube1.setText(classificacao.get(0).getPontosGanhos());
            holder.jogosClube1.setText(classificacao.get(0).getJogos());
            holder.vitoriasClube1.setText(classificacao.get(0).getVitorias());
            holder.empatesClube1.setText(classificacao.get(0).getEmpates());
            holder.derrotasClube1.setText(classificacao.get(0).getDerrotas());
            // The header is written ten times in this branch; only row 10's write stays on screen.
            holder.textView7.setText(classificacao.get(0).getGrupo().toUpperCase().contains("GRUPO") ? classificacao.get(1).getGrupo() : "Grupo " + classificacao.get(1).getGrupo());
            holder.golsProClube1.setText(classificacao.get(0).getGolsPro());
            holder.golsContraClube1.setText(classificacao.get(0).getGolsContra());
            holder.saldoGolsClube1.setText(classificacao.get(0).getSaldoGols());

            holder.imgClube2.requestLayout();

            if (FuncoesBo.getInstance().getDensidade(resources).equals("0.56")) {
                holder.imgClube2.getLayoutParams().height = 28;
                holder.imgClube2.getLayoutParams().width = 28;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1")) {
                holder.imgClube2.getLayoutParams().height = 38;
                holder.imgClube2.getLayoutParams().width = 38;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1.5")) {
                holder.imgClube2.getLayoutParams().height = 56;
                holder.imgClube2.getLayoutParams().width = 56;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("2")) {
                holder.imgClube2.getLayoutParams().height = 75;
                holder.imgClube2.getLayoutParams().width = 75;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("3")) {
                holder.imgClube2.getLayoutParams().height = 112;
                holder.imgClube2.getLayoutParams().width = 112;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("4")) {
                holder.imgClube2.getLayoutParams().height = 150;
                holder.imgClube2.getLayoutParams().width = 150;
            }

            FuncoesBo.getInstance().imageDownloadPadrao(context)
                    .displayImage(ServidoresEnderecos.SERVIDOR_IMAGENS__SS + classificacao.get(1).getN_TeamID() + ".png", holder.imgClube2);

            // Row 2's texts come from index 1, the same element that supplies the header text in
            // every branch.
            holder.nomeClube2.setText(" " + classificacao.get(1).getPosicao() + " - " + classificacao.get(1).getNome());
            holder.pontosClube2.setText(classificacao.get(1).getPontosGanhos());
            holder.jogosClube2.setText(classificacao.get(1).getJogos());
            holder.vitoriasClube2.setText(classificacao.get(1).getVitorias());
            holder.empatesClube2.setText(classificacao.get(1).getEmpates());
            holder.derrotasClube2.setText(classificacao.get(1).getDerrotas());
            holder.textView7.setText(classificacao.get(1).getGrupo().toUpperCase().contains("GRUPO") ? classificacao.get(1).getGrupo() : "Grupo " + classificacao.get(1).getGrupo());
            holder.golsProClube2.setText(classificacao.get(1).getGolsPro());
            holder.golsContraClube2.setText(classificacao.get(1).getGolsContra());
            holder.saldoGolsClube2.setText(classificacao.get(1).getSaldoGols());

            holder.imgClube3.requestLayout();

            if (FuncoesBo.getInstance().getDensidade(resources).equals("0.56")) {
                holder.imgClube3.getLayoutParams().height = 28;
                holder.imgClube3.getLayoutParams().width = 28;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1")) {
                holder.imgClube3.getLayoutParams().height = 38;
                holder.imgClube3.getLayoutParams().width = 38;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1.5")) {
                holder.imgClube3.getLayoutParams().height = 56;
                holder.imgClube3.getLayoutParams().width = 56;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("2")) {
                holder.imgClube3.getLayoutParams().height = 75;
                holder.imgClube3.getLayoutParams().width = 75;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("3")) {
                holder.imgClube3.getLayoutParams().height = 112;
                holder.imgClube3.getLayoutParams().width = 112;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("4")) {
                holder.imgClube3.getLayoutParams().height = 150;
                holder.imgClube3.getLayoutParams().width = 150;
            }

            FuncoesBo.getInstance().imageDownloadPadrao(context)
                    .displayImage(ServidoresEnderecos.SERVIDOR_IMAGENS__SS + classificacao.get(2).getN_TeamID() + ".png", holder.imgClube3);

            holder.nomeClube3.setText(" " + classificacao.get(2).getPosicao() + " - " + classificacao.get(2).getNome());
            holder.pontosClube3.setText(classificacao.get(2).getPontosGanhos());
            holder.jogosClube3.setText(classificacao.get(2).getJogos());
            holder.vitoriasClube3.setText(classificacao.get(2).getVitorias());
            holder.empatesClube3.setText(classificacao.get(2).getEmpates());
            holder.derrotasClube3.setText(classificacao.get(2).getDerrotas());
            // Condition reads index 2's group text; the shown value is still index 1's group text,
            // with or without the "Grupo " prefix.
            holder.textView7.setText(classificacao.get(2).getGrupo().toUpperCase().contains("GRUPO") ? classificacao.get(1).getGrupo() : "Grupo " + classificacao.get(1).getGrupo());
            holder.golsProClube3.setText(classificacao.get(2).getGolsPro());
            holder.golsContraClube3.setText(classificacao.get(2).getGolsContra());
            holder.saldoGolsClube3.setText(classificacao.get(2).getSaldoGols());

            holder.imgClube4.requestLayout();

            if (FuncoesBo.getInstance().getDensidade(resources).equals("0.56")) {
                holder.imgClube4.getLayoutParams().height = 28;
                holder.imgClube4.getLayoutParams().width = 28;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1")) {
                holder.imgClube4.getLayoutParams().height = 38;
                holder.imgClube4.getLayoutParams().width = 38;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1.5")) {
                holder.imgClube4.getLayoutParams().height = 56;
                holder.imgClube4.getLayoutParams().width = 56;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("2")) {
                holder.imgClube4.getLayoutParams().height = 75;
                holder.imgClube4.getLayoutParams().width = 75;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("3")) {
                holder.imgClube4.getLayoutParams().height = 112;
                holder.imgClube4.getLayoutParams().width = 112;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("4")) {
                holder.imgClube4.getLayoutParams().height = 150;
                holder.imgClube4.getLayoutParams().width = 150;
            }

            FuncoesBo.getInstance().imageDownloadPadrao(context)
                    .displayImage(ServidoresEnderecos.SERVIDOR_IMAGENS__SS + classificacao.get(3).getN_TeamID() + ".png", holder.imgClube4);

            holder.nomeClube4.setText(" " + classificacao.get(3).getPosicao() + " - " + classificacao.get(3).getNome());
            holder.pontosClube4.setText(classificacao.get(3).getPontosGanhos());
            holder.jogosClube4.setText(classificacao.get(3).getJogos());
            holder.vitoriasClube4.setText(classificacao.get(3).getVitorias());
            holder.empatesClube4.setText(classificacao.get(3).getEmpates());
            holder.derrotasClube4.setText(classificacao.get(3).getDerrotas());
            holder.textView7.setText(classificacao.get(3).getGrupo().toUpperCase().contains("GRUPO") ? classificacao.get(1).getGrupo() : "Grupo " + classificacao.get(1).getGrupo());
            holder.golsProClube4.setText(classificacao.get(3).getGolsPro());
            holder.golsContraClube4.setText(classificacao.get(3).getGolsContra());
            holder.saldoGolsClube4.setText(classificacao.get(3).getSaldoGols());

            holder.imgClube5.requestLayout();

            if (FuncoesBo.getInstance().getDensidade(resources).equals("0.56")) {
                holder.imgClube5.getLayoutParams().height = 28;
                holder.imgClube5.getLayoutParams().width = 28;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1")) {
                holder.imgClube5.getLayoutParams().height = 38;
                holder.imgClube5.getLayoutParams().width = 38;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1.5")) {
                holder.imgClube5.getLayoutParams().height = 56;
                holder.imgClube5.getLayoutParams().width = 56;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("2")) {
                holder.imgClube5.getLayoutParams().height = 75;
                holder.imgClube5.getLayoutParams().width = 75;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("3")) {
                holder.imgClube5.getLayoutParams().height = 112;
                holder.imgClube5.getLayoutParams().width = 112;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("4")) {
                holder.imgClube5.getLayoutParams().height = 150;
                holder.imgClube5.getLayoutParams().width = 150;
            }

            FuncoesBo.getInstance().imageDownloadPadrao(context)
                    .displayImage(ServidoresEnderecos.SERVIDOR_IMAGENS__SS + classificacao.get(4).getN_TeamID() + ".png", holder.imgClube5);

            // Row 5, from index 4. Rows 5 and 6 are also filled by the six-team branch and the
            // eight-team branch, with the same indices.
            holder.nomeClube5.setText(" " + classificacao.get(4).getPosicao() + " - " + classificacao.get(4).getNome());
            holder.pontosClube5.setText(classificacao.get(4).getPontosGanhos());
            holder.jogosClube5.setText(classificacao.get(4).getJogos());
            holder.vitoriasClube5.setText(classificacao.get(4).getVitorias());
            holder.empatesClube5.setText(classificacao.get(4).getEmpates());
            holder.derrotasClube5.setText(classificacao.get(4).getDerrotas());
            holder.textView7.setText(classificacao.get(4).getGrupo().toUpperCase().contains("GRUPO") ? classificacao.get(1).getGrupo() : "Grupo " + classificacao.get(1).getGrupo());
            holder.golsProClube5.setText(classificacao.get(4).getGolsPro());
            holder.golsContraClube5.setText(classificacao.get(4).getGolsContra());
            holder.saldoGolsClube5.setText(classificacao.get(4).getSaldoGols());

            holder.imgClube6.requestLayout();

            if (FuncoesBo.getInstance().getDensidade(resources).equals("0.56")) {
                holder.imgClube6.getLayoutParams().height = 28;
                holder.imgClube6.getLayoutParams().width = 28;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1")) {
                holder.imgClube6.getLayoutParams().height = 38;
                holder.imgClube6.getLayoutParams().width = 38;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1.5")) {
                holder.imgClube6.getLayoutParams().height = 56;
                holder.imgClube6.getLayoutParams().width = 56;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("2")) {
                holder.imgClube6.getLayoutParams().height = 75;
                holder.imgClube6.getLayoutParams().width = 75;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("3")) {
                holder.imgClube6.getLayoutParams().height = 112;
                holder.imgClube6.getLayoutParams().width = 112;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("4")) {
                holder.imgClube6.getLayoutParams().height = 150;
                holder.imgClube6.getLayoutParams().width = 150;
            }

            FuncoesBo.getInstance().imageDownloadPadrao(context)
                    .displayImage(ServidoresEnderecos.SERVIDOR_IMAGENS__SS + classificacao.get(5).getN_TeamID() + ".png", holder.imgClube6);

            holder.nomeClube6.setText(" " + classificacao.get(5).getPosicao() + " - " + classificacao.get(5).getNome());
            holder.pontosClube6.setText(classificacao.get(5).getPontosGanhos());
            holder.jogosClube6.setText(classificacao.get(5).getJogos());
            holder.vitoriasClube6.setText(classificacao.get(5).getVitorias());
            holder.empatesClube6.setText(classificacao.get(5).getEmpates());
            holder.derrotasClube6.setText(classificacao.get(5).getDerrotas());
            holder.textView7.setText(classificacao.get(5).getGrupo().toUpperCase().contains("GRUPO") ? classificacao.get(1).getGrupo() : "Grupo " + classificacao.get(1).getGrupo());
            holder.golsProClube6.setText(classificacao.get(5).getGolsPro());
            holder.golsContraClube6.setText(classificacao.get(5).getGolsContra());
            holder.saldoGolsClube6.setText(classificacao.get(5).getSaldoGols());

            // Rows 7 and 8 are filled here and by the eight-team branch; rows 9 and 10 are filled
            // only in this branch. After a smaller group hid them, they depend on the reset loop
            // to become visible again.
            holder.imgClube7.requestLayout();

            if (FuncoesBo.getInstance().getDensidade(resources).equals("0.56")) {
                holder.imgClube7.getLayoutParams().height = 28;
                holder.imgClube7.getLayoutParams().width = 28;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1")) {
                holder.imgClube7.getLayoutParams().height = 38;
                holder.imgClube7.getLayoutParams().width = 38;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1.5")) {
                holder.imgClube7.getLayoutParams().height = 56;
                holder.imgClube7.getLayoutParams().width = 56;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("2")) {
                holder.imgClube7.getLayoutParams().height = 75;
                holder.imgClube7.getLayoutParams().width = 75;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("3")) {
                holder.imgClube7.getLayoutParams().height = 112;
                holder.imgClube7.getLayoutParams().width = 112;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("4")) {
                holder.imgClube7.getLayoutParams().height = 150;
                holder.imgClube7.getLayoutParams().width = 150;
            }

            // Crest for index 6 into row 7's ImageView; on a holder that last showed a smaller
            // group this view was GONE, and the reset loop made it visible before this request.
            FuncoesBo.getInstance().imageDownloadPadrao(context)
                    .displayImage(ServidoresEnderecos.SERVIDOR_IMAGENS__SS + classificacao.get(6).getN_TeamID() + ".png", holder.imgClube7);

            holder.nomeClube7.setText(" " + classificacao.get(6).getPosicao() + " - " + classificacao.get(6).getNome());
            holder.pontosClube7.setText(classificacao.get(6).getPontosGanhos());
            holder.jogosClube7.setText(classificacao.get(6).getJogos());
            holder.vitoriasClube7.setText(classificacao.get(6).getVitorias());
            holder.empatesClube7.setText(classificacao.get(6).getEmpates());
            holder.derrotasClube7.setText(classificacao.get(6).getDerrotas());
            holder.textView7.setText(classificacao.get(6).getGrupo().toUpperCase().contains("GRUPO") ? classificacao.get(1).getGrupo() : "Grupo " + classificacao.get(1).getGrupo());
            holder.golsProClube7.setText(classificacao.get(6).getGolsPro());
            holder.golsContraClube7.setText(classificacao.get(6).getGolsContra());
            holder.saldoGolsClube7.setText(classificacao.get(6).getSaldoGols());

            holder.imgClube8.requestLayout();

            if (FuncoesBo.getInstance().getDensidade(resources).equals("0.56")) {
                holder.imgClube8.getLayoutParams().height = 28;
                holder.imgClube8.getLayoutParams().width = 28;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1")) {
                holder.imgClube8.getLayoutParams().height = 38;
                holder.imgClube8.getLayoutParams().width = 38;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1.5")) {
                holder.imgClube8.getLayoutParams().height = 56;
                holder.imgClube8.getLayoutParams().width = 56;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("2")) {
                holder.imgClube8.getLayoutParams().height = 75;
                holder.imgClube8.getLayoutParams().width = 75;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("3")) {
                holder.imgClube8.getLayoutParams().height = 112;
                holder.imgClube8.getLayoutParams().width = 112;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("4")) {
                holder.imgClube8.getLayoutParams().height = 150;
                holder.imgClube8.getLayoutParams().width = 150;
            }

            FuncoesBo.getInstance().imageDownloadPadrao(context)
                    .displayImage(ServidoresEnderecos.SERVIDOR_IMAGENS__SS + classificacao.get(7).getN_TeamID() + ".png", holder.imgClube8);

            // Row 8's name cell, from index 7: posicao 8 and nome "Theta" give " 8 - Theta".
            holder.nomeClube8.setText(" " + classificacao.get(7).getPosicao() + " - " + classificacao.get(7).getNome());
            holder.pontosClube8.setText(classificacao.get(7).getPontosGanhos());
            holder.jogosClube8.setText(classificacao.get(7).getJogos());
            holder.vitoriasClube8.setText(classificacao.get(7).getVitorias());
            holder.empatesClube8.setText(classificacao.get(7).getEmpates());
            holder.derrotasClube8.setText(classificacao.get(7).getDerrotas());
            holder.textView7.setText(classificacao.get(7).getGrupo().toUpperCase().contains("GRUPO") ? classificacao.get(1).getGrupo() : "Grupo " + classificacao.get(1).getGrupo());
            holder.golsProClube8.setText(classificacao.get(7).getGolsPro());
            holder.golsContraClube8.setText(classificacao.get(7).getGolsContra());
            holder.saldoGolsClube8.setText(classificacao.get(7).getSaldoGols());

            holder.imgClube9.requestLayout();

            if (FuncoesBo.getInstance().getDensidade(resources).equals("0.56")) {
                holder.imgClube9.getLayoutParams().height = 28;
                holder.imgClube9.getLayoutParams().width = 28;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1")) {
                holder.imgClube9.getLayoutParams().height = 38;
                holder.imgClube9.getLayoutParams().width = 38;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1.5")) {
                holder.imgClube9.getLayoutParams().height = 56;
                holder.imgClube9.getLayoutParams().width = 56;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("2")) {
                holder.imgClube9.getLayoutParams().height = 75;
                holder.imgClube9.getLayoutParams().width = 75;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("3")) {
                holder.imgClube9.getLayoutParams().height = 112;
                holder.imgClube9.getLayoutParams().width = 112;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("4")) {
                holder.imgClube9.getLayoutParams().height = 150;
                holder.imgClube9.getLayoutParams().width = 150;
            }

            FuncoesBo.getInstance().imageDownloadPadrao(context)
                    .displayImage(ServidoresEnderecos.SERVIDOR_IMAGENS__SS + classificacao.get(8).getN_TeamID() + ".png", holder.imgClube9);

            holder.nomeClube9.setText(" " + classificacao.get(8).getPosicao() + " - " + classificacao.get(8).getNome());
            holder.pontosClube9.setText(classificacao.get(8).getPontosGanhos());
            holder.jogosClube9.setText(classificacao.get(8).getJogos());
            holder.vitoriasClube9.setText(classificacao.get(8).getVitorias());
            holder.empatesClube9.setText(classificacao.get(8).getEmpates());
            holder.derrotasClube9.setText(classificacao.get(8).getDerrotas());
            holder.textView7.setText(classificacao.get(8).getGrupo().toUpperCase().contains("GRUPO") ? classificacao.get(1).getGrupo() : "Grupo " + classificacao.get(1).getGrupo());
            holder.golsProClube9.setText(classificacao.get(8).getGolsPro());
            holder.golsContraClube9.setText(classificacao.get(8).getGolsContra());
            holder.saldoGolsClube9.setText(classificacao.get(8).getSaldoGols());

            // Row 10, from index 9, the last element; the size test of this branch guarantees
            // exactly ten elements, so index 9 is in range.
            holder.imgClube10.requestLayout();

            if (FuncoesBo.getInstance().getDensidade(resources).equals("0.56")) {
                holder.imgClube10.getLayoutParams().height = 28;
                holder.imgClube10.getLayoutParams().width = 28;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1")) {
                holder.imgClube10.getLayoutParams().height = 38;
                holder.imgClube10.getLayoutParams().width = 38;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1.5")) {
                holder.imgClube10.getLayoutParams().height = 56;
                holder.imgClube10.getLayoutParams().width = 56;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("2")) {
                holder.imgClube10.getLayoutParams().height = 75;
                holder.imgClube10.getLayoutParams().width = 75;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("3")) {
                holder.imgClube10.getLayoutParams().height = 112;
                holder.imgClube10.getLayoutParams().width = 112;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("4")) {
                holder.imgClube10.getLayoutParams().height = 150;
                holder.imgClube10.getLayoutParams().width = 150;
            }

            // Row 10's crest request is the only one that targets imgClube10 in the whole method,
            // since this is the only branch that fills row 10.
            FuncoesBo.getInstance().imageDownloadPadrao(context)
                    .displayImage(ServidoresEnderecos.SERVIDOR_IMAGENS__SS + classificacao.get(9).getN_TeamID() + ".png", holder.imgClube10);

            holder.nomeClube10.setText(" " + classificacao.get(9).getPosicao() + " - " + classificacao.get(9).getNome());
            holder.pontosClube10.setText(classificacao.get(9).getPontosGanhos());
            holder.jogosClube10.setText(classificacao.get(9).getJogos());
            holder.vitoriasClube10.setText(classificacao.get(9).getVitorias());
            holder.empatesClube10.setText(classificacao.get(9).getEmpates());
            holder.derrotasClube10.setText(classificacao.get(9).getDerrotas());
            // Final header write; row 10's group text decides whether "Grupo " is put in front of
            // index 1's group text.
            holder.textView7.setText(classificacao.get(9).getGrupo().toUpperCase().contains("GRUPO") ? classificacao.get(1).getGrupo() : "Grupo " + classificacao.get(1).getGrupo());
            holder.golsProClube10.setText(classificacao.get(9).getGolsPro());
            holder.golsContraClube10.setText(classificacao.get(9).getGolsContra());
            // No hiding follows: all ten rows carry data, and the reset loop has already made rows
            // 4 to 10 visible.
            holder.saldoGolsClube10.setText(classificacao.get(9).getSaldoGols());


        } else if ( classificacao.size() == 8 ) {
            // Group of eight: indices 0 to 7 fill rows 1 to 8, and rows 9 and 10 are hidden. This
            // branch also runs the density sizing on row 9's crest before hiding that row, without
            // requesting an image for it.
            holder.imgClube1.requestLayout();

            if (FuncoesBo.getInstance().getDensidade(resources).equals("0.56")) {
                holder.imgClube1.getLayoutParams().height = 28;
                holder.imgClube1.getLayoutParams().width = 28;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1")) {
                holder.imgClube1.getLayoutParams().height = 38;
                holder.imgClube1.getLayoutParams().width = 38;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1.5")) {
                holder.imgClube1.getLayoutParams().height = 56;
                holder.imgClube1.getLayoutParams().width = 56;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("2")) {
                holder.imgClube1.getLayoutParams().height = 75;
                holder.imgClube1.getLayoutParams().width = 75;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("3")) {
                holder.imgClube1.getLayoutParams().height = 112;
                holder.imgClube1.getLayoutParams().width = 112;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("4")) {
                holder.imgClube1.getLayoutParams().height = 150;
                holder.imgClube1.getLayoutParams().width = 150;
            }

            // Crest for index 0; the row blocks in this branch follow the same order as in the
            // ten-team branch up to row 8.
            FuncoesBo.getInstance().imageDownloadPadrao(context)
                    .displayImage(ServidoresEnderecos.SERVIDOR_IMAGENS__SS + classificacao.get(0).getN_TeamID() + ".png", holder.imgClube1);

            holder.nomeClube1.setText(" " + classificacao.get(0).getPosicao() + " - " + classificacao.get(0).getNome());
            holder.pontosClube1.setText(classificacao.get(0).getPontosGanhos());
            holder.jogosClube1.setText(classificacao.get(0).getJogos());
            holder.vitoriasClube1.setText(classificacao.get(0).getVitorias());
            holder.empatesClube1.setText(classificacao.get(0).getEmpates());
            holder.derrotasClube1.setText(classificacao.get(0).getDerrotas());
            // Same header rule as the other branches; row 8's write, further down, is the one that
            // remains.
            holder.textView7.setText(classificacao.get(0).getGrupo().toUpperCase().contains("GRUPO") ? classificacao.get(1).getGrupo() : "Grupo " + classificacao.get(1).getGrupo());
            holder.golsProClube1.setText(classificacao.get(0).getGolsPro());
            holder.golsContraClube1.setText(classificacao.get(0).getGolsContra());
            holder.saldoGolsClube1.setText(classificacao.get(0).getSaldoGols());

            holder.imgClube2.requestLayout();

            if (FuncoesBo.getInstance().getDensidade(resources).equals("0.56")) {
                holder.imgClube2.getLayoutParams().height = 28;
                holder.imgClube2.getLayoutParams().width = 28;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1")) {
                holder.imgClube2.getLayoutParams().height = 38;
                holder.imgClube2.getLayoutParams().width = 38;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1.5")) {
                holder.imgClube2.getLayoutParams().height = 56;
                holder.imgClube2.getLayoutParams().width = 56;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("2")) {
                holder.imgClube2.getLayoutParams().height = 75;
                holder.imgClube2.getLayoutParams().width = 75;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("3")) {
                holder.imgClube2.getLayoutParams().height = 112;
                holder.imgClube2.getLayoutParams().width = 112;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("4")) {
                holder.imgClube2.getLayoutParams().height = 150;
                holder.imgClube2.getLayoutParams().width = 150;
            }

            // Crest request for index 1 into row 2's ImageView, as in every branch.
            FuncoesBo.getInstance().imageDownloadPadrao(context)
                    .displayImage(ServidoresEnderecos.SERVIDOR_IMAGENS__SS + classificacao.get(1).getN_TeamID() + ".png", holder.imgClube2);

            holder.nomeClube2.setText(" " + classificacao.get(1).getPosicao() + " - " + classificacao.get(1).getNome());
            holder.pontosClube2.setText(classificacao.get(1).getPontosGanhos());
            holder.jogosClube2.setText(classificacao.get(1).getJogos());
            holder.vitoriasClube2.setText(classificacao.get(1).getVitorias());
            holder.empatesClube2.setText(classificacao.get(1).getEmpates());
            holder.derrotasClube2.setText(classificacao.get(1).getDerrotas());
            holder.textView7.setText(classificacao.get(1).getGrupo().toUpperCase().contains("GRUPO") ? classificacao.get(1).getGrupo() : "Grupo " + classificacao.get(1).getGrupo());
            holder.golsProClube2.setText(classificacao.get(1).getGolsPro());
            holder.golsContraClube2.setText(classificacao.get(1).getGolsContra());
            holder.saldoGolsClube2.setText(classificacao.get(1).getSaldoGols());

            holder.imgClube3.requestLayout();

            if (FuncoesBo.getInstance().getDensidade(resources).equals("0.56")) {
                holder.imgClube3.getLayoutParams().height = 28;
                holder.imgClube3.getLayoutParams().width = 28;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1")) {
                holder.imgClube3.getLayoutParams().height = 38;
                holder.imgClube3.getLayoutParams().width = 38;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1.5")) {
                holder.imgClube3.getLayoutParams().height = 56;
                holder.imgClube3.getLayoutParams().width = 56;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("2")) {
                holder.imgClube3.getLayoutParams().height = 75;
                holder.imgClube3.getLayoutParams().width = 75;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("3")) {
                holder.imgClube3.getLayoutParams().height = 112;
                holder.imgClube3.getLayoutParams().width = 112;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("4")) {
                holder.imgClube3.getLayoutParams().height = 150;
                holder.imgClube3.getLayoutParams().width = 150;
            }

            FuncoesBo.getInstance().imageDownloadPadrao(context)
                    .displayImage(ServidoresEnderecos.SERVIDOR_IMAGENS__SS + classificacao.get(2).getN_TeamID() + ".png", holder.imgClube3);

            holder.nomeClube3.setText(" " + classificacao.get(2).getPosicao() + " - " + classificacao.get(2).getNome());
            holder.pontosClube3.setText(classificacao.get(2).getPontosGanhos());
            holder.jogosClube3.setText(classificacao.get(2).getJogos());
            holder.vitoriasClube3.setText(classificacao.get(2).getVitorias());
            holder.empatesClube3.setText(classificacao.get(2).getEmpates());
            holder.derrotasClube3.setText(classificacao.get(2).getDerrotas());
            holder.textView7.setText(classificacao.get(2).getGrupo().toUpperCase().contains("GRUPO") ? classificacao.get(1).getGrupo() : "Grupo " + classificacao.get(1).getGrupo());
            holder.golsProClube3.setText(classificacao.get(2).getGolsPro());
            holder.golsContraClube3.setText(classificacao.get(2).getGolsContra());
            holder.saldoGolsClube3.setText(classificacao.get(2).getSaldoGols());

            holder.imgClube4.requestLayout();

            if (FuncoesBo.getInstance().getDensidade(resources).equals("0.56")) {
                holder.imgClube4.getLayoutParams().height = 28;
                holder.imgClube4.getLayoutParams().width = 28;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1")) {
                holder.imgClube4.getLayoutParams().height = 38;
                holder.imgClube4.getLayoutParams().width = 38;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1.5")) {
                holder.imgClube4.getLayoutParams().height = 56;
                holder.imgClube4.getLayoutParams().width = 56;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("2")) {
                holder.imgClube4.getLayoutParams().height = 75;
                holder.imgClube4.getLayoutParams().width = 75;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("3")) {
                holder.imgClube4.getLayoutParams().height = 112;
                holder.imgClube4.getLayoutParams().width = 112;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("4")) {
                holder.imgClube4.getLayoutParams().height = 150;
                holder.imgClube4.getLayoutParams().width = 150;
            }

            FuncoesBo.getInstance().imageDownloadPadrao(context)
                    .displayImage(ServidoresEnderecos.SERVIDOR_IMAGENS__SS + classificacao.get(3).getN_TeamID() + ".png", holder.imgClube4);

            holder.nomeClube4.setText(" " + classificacao.get(3).getPosicao() + " - " + classificacao.get(3).getNome());
            holder.pontosClube4.setText(classificacao.get(3).getPontosGanhos());
            holder.jogosClube4.setText(classificacao.get(3).getJogos());
            holder.vitoriasClube4.setText(classificacao.get(3).getVitorias());
            holder.empatesClube4.setText(classificacao.get(3).getEmpates());
            holder.derrotasClube4.setText(classificacao.get(3).getDerrotas());
            holder.textView7.setText(classificacao.get(3).getGrupo().toUpperCase().contains("GRUPO") ? classificacao.get(1).getGrupo() : "Grupo " + classificacao.get(1).getGrupo());
            holder.golsProClube4.setText(classificacao.get(3).getGolsPro());
            holder.golsContraClube4.setText(classificacao.get(3).getGolsContra());
            holder.saldoGolsClube4.setText(classificacao.get(3).getSaldoGols());

            holder.imgClube5.requestLayout();

            if (FuncoesBo.getInstance().getDensidade(resources).equals("0.56")) {
                holder.imgClube5.getLayoutParams().height = 28;
                holder.imgClube5.getLayoutParams().width = 28;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1")) {
                holder.imgClube5.getLayoutParams().height = 38;
                holder.imgClube5.getLayoutParams().width = 38;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1.5")) {
                holder.imgClube5.getLayoutParams().height = 56;
                holder.imgClube5.getLayoutParams().width = 56;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("2")) {
                holder.imgClube5.getLayoutParams().height = 75;
                holder.imgClube5.getLayoutParams().width = 75;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("3")) {
                holder.imgClube5.getLayoutParams().height = 112;
                holder.imgClube5.getLayoutParams().width = 112;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("4")) {
                holder.imgClube5.getLayoutParams().height = 150;
                holder.imgClube5.getLayoutParams().width = 150;
            }

            // Row 5 crest, index 4; row 5 stays visible in this branch, as it was made visible by
            // the reset loop.
            FuncoesBo.getInstance().imageDownloadPadrao(context)
                    .displayImage(ServidoresEnderecos.SERVIDOR_IMAGENS__SS + classificacao.get(4).getN_TeamID() + ".png", holder.imgClube5);

            holder.nomeClube5.setText(" " + classificacao.get(4).getPosicao() + " - " + classificacao.get(4).getNome());
            holder.pontosClube5.setText(classificacao.get(4).getPontosGanhos());
            holder.jogosClube5.setText(classificacao.get(4).getJogos());
            holder.vitoriasClube5.setText(classificacao.get(4).getVitorias());
            holder.empatesClube5.setText(classificacao.get(4).getEmpates());
            holder.derrotasClube5.setText(classificacao.get(4).getDerrotas());
            holder.textView7.setText(classificacao.get(4).getGrupo().toUpperCase().contains("GRUPO") ? classificacao.get(1).getGrupo() : "Grupo " + classificacao.get(1).getGrupo());
            holder.golsProClube5.setText(classificacao.get(4).getGolsPro());
            holder.golsContraClube5.setText(classificacao.get(4).getGolsContra());
            holder.saldoGolsClube5.setText(classificacao.get(4).getSaldoGols());

            holder.imgClube6.requestLayout();

            if (FuncoesBo.getInstance().getDensidade(resources).equals("0.56")) {
                holder.imgClube6.getLayoutParams().height = 28;
                holder.imgClube6.getLayoutParams().width = 28;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1")) {
                holder.imgClube6.getLayoutParams().height = 38;
                holder.imgClube6.getLayoutParams().width = 38;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1.5")) {
                holder.imgClube6.getLayoutParams().height = 56;
                holder.imgClube6.getLayoutParams().width = 56;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("2")) {
                holder.imgClube6.getLayoutParams().height = 75;
                holder.imgClube6.getLayoutParams().width = 75;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("3")) {
                holder.imgClube6.getLayoutParams().height = 112;
                holder.imgClube6.getLayoutParams().width = 112;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("4")) {
                holder.imgClube6.getLayoutParams().height = 150;
                holder.imgClube6.getLayoutParams().width = 150;
            }

            FuncoesBo.getInstance().imageDownloadPadrao(context)
                    .displayImage(ServidoresEnderecos.SERVIDOR_IMAGENS__SS + classificacao.get(5).getN_TeamID() + ".png", holder.imgClube6);

            holder.nomeClube6.setText(" " + classificacao.get(5).getPosicao() + " - " + classificacao.get(5).getNome());
            holder.pontosClube6.setText(classificacao.get(5).getPontosGanhos());
            holder.jogosClube6.setText(classificacao.get(5).getJogos());
            holder.vitoriasClube6.setText(classificacao.get(5).getVitorias());
            holder.empatesClube6.setText(classificacao.get(5).getEmpates());
            holder.derrotasClube6.setText(classificacao.get(5).getDerrotas());
            holder.textView7.setText(classificacao.get(5).getGrupo().toUpperCase().contains("GRUPO") ? classificacao.get(1).getGrupo() : "Grupo " + classificacao.get(1).getGrupo());
            holder.golsProClube6.setText(classificacao.get(5).getGolsPro());
            holder.golsContraClube6.setText(classificacao.get(5).getGolsContra());
            holder.saldoGolsClube6.setText(classificacao.get(5).getSaldoGols());

            holder.imgClube7.requestLayout();

            if (FuncoesBo.getInstance().getDensidade(resources).equals("0.56")) {
                holder.imgClube7.getLayoutParams().height = 28;
                holder.imgClube7.getLayoutParams().width = 28;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1")) {
                holder.imgClube7.getLayoutParams().height = 38;
                holder.imgClube7.getLayoutParams().width = 38;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1.5")) {
                holder.imgClube7.getLayoutParams().height = 56;
                holder.imgClube7.getLayoutParams().width = 56;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("2")) {
                holder.imgClube7.getLayoutParams().height = 75;
                holder.imgClube7.getLayoutParams().width = 75;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("3")) {
                holder.imgClube7.getLayoutParams().height = 112;
                holder.imgClube7.getLayoutParams().width = 112;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("4")) {
                holder.imgClube7.getLayoutParams().height = 150;
                holder.imgClube7.getLayoutParams().width = 150;
            }

            // Row 7 crest, index 6. Rows 7 and 8 are shown only for groups of eight or ten.
            FuncoesBo.getInstance().imageDownloadPadrao(context)
                    .displayImage(ServidoresEnderecos.SERVIDOR_IMAGENS__SS + classificacao.get(6).getN_TeamID() + ".png", holder.imgClube7);

            holder.nomeClube7.setText(" " + classificacao.get(6).getPosicao() + " - " + classificacao.get(6).getNome());
            holder.pontosClube7.setText(classificacao.get(6).getPontosGanhos());
            holder.jogosClube7.setText(classificacao.get(6).getJogos());
            holder.vitoriasClube7.setText(classificacao.get(6).getVitorias());
            holder.empatesClube7.setText(classificacao.get(6).getEmpates());
            holder.derrotasClube7.setText(classificacao.get(6).getDerrotas());
            holder.textView7.setText(classificacao.get(6).getGrupo().toUpperCase().contains("GRUPO") ? classificacao.get(1).getGrupo() : "Grupo " + classificacao.get(1).getGrupo());
            holder.golsProClube7.setText(classificacao.get(6).getGolsPro());
            holder.golsContraClube7.setText(classificacao.get(6).getGolsContra());
            holder.saldoGolsClube7.setText(classificacao.get(6).getSaldoGols());

            // Row 8, from index 7, the last element of this group.
            holder.imgClube8.requestLayout();

            if (FuncoesBo.getInstance().getDensidade(resources).equals("0.56")) {
                holder.imgClube8.getLayoutParams().height = 28;
                holder.imgClube8.getLayoutParams().width = 28;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1")) {
                holder.imgClube8.getLayoutParams().height = 38;
                holder.imgClube8.getLayoutParams().width = 38;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1.5")) {
                holder.imgClube8.getLayoutParams().height = 56;
                holder.imgClube8.getLayoutParams().width = 56;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("2")) {
                holder.imgClube8.getLayoutParams().height = 75;
                holder.imgClube8.getLayoutParams().width = 75;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("3")) {
                holder.imgClube8.getLayoutParams().height = 112;
                holder.imgClube8.getLayoutParams().width = 112;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("4")) {
                holder.imgClube8.getLayoutParams().height = 150;
                holder.imgClube8.getLayoutParams().width = 150;
            }

            FuncoesBo.getInstance().imageDownloadPadrao(context)
                    .displayImage(ServidoresEnderecos.SERVIDOR_IMAGENS__SS + classificacao.get(7).getN_TeamID() + ".png", holder.imgClube8);

            holder.nomeClube8.setText(" " + classificacao.get(7).getPosicao() + " - " + classificacao.get(7).getNome());
            holder.pontosClube8.setText(classificacao.get(7).getPontosGanhos());
            holder.jogosClube8.setText(classificacao.get(7).getJogos());
            holder.vitoriasClube8.setText(classificacao.get(7).getVitorias());
            holder.empatesClube8.setText(classificacao.get(7).getEmpates());
            holder.derrotasClube8.setText(classificacao.get(7).getDerrotas());
            // Last header write of this branch; row 8's group text decides the prefix.
            holder.textView7.setText(classificacao.get(7).getGrupo().toUpperCase().contains("GRUPO") ? classificacao.get(1).getGrupo() : "Grupo " + classificacao.get(1).getGrupo());
            holder.golsProClube8.setText(classificacao.get(7).getGolsPro());
            holder.golsContraClube8.setText(classificacao.get(7).getGolsContra());
            holder.saldoGolsClube8.setText(classificacao.get(7).getSaldoGols());

            // Row 9's crest is resized here although the row is hidden a few lines below. Its
            // layout params keep this size, and the ten-team branch sets the same size again
            // before row 9 is ever shown with data.
            holder.imgClube9.requestLayout();

            if (FuncoesBo.getInstance().getDensidade(resources).equals("0.56")) {
                holder.imgClube9.getLayoutParams().height = 28;
                holder.imgClube9.getLayoutParams().width = 28;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1")) {
                holder.imgClube9.getLayoutParams().height = 38;
                holder.imgClube9.getLayoutParams().width = 38;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1.5")) {
                holder.imgClube9.getLayoutParams().height = 56;
                holder.imgClube9.getLayoutParams().width = 56;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("2")) {
                holder.imgClube9.getLayoutParams().height = 75;
                holder.imgClube9.getLayoutParams().width = 75;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("3")) {
                holder.imgClube9.getLayoutParams().height = 112;
                holder.imgClube9.getLayoutParams().width = 112;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("4")) {
                holder.imgClube9.getLayoutParams().height = 150;
                holder.imgClube9.getLayoutParams().width = 150;
            }

            // Only rows 9 and 10 are hidden; rows 4 to 8 stay visible from the reset loop and hold
            // this group's data.
            holder.saldoGolsClube9.setVisibility(View.GONE);
            holder.saldoGolsClube10.setVisibility(View.GONE);

            holder.golsContraClube9.setVisibility(View.GONE);
            holder.golsContraClube10.setVisibility(View.GONE);

            // Hiding the crest after resizing it removes it from the layout, so the size just
            // written has no effect on how this card is drawn.
            holder.imgClube9.setVisibility(View.GONE);
            holder.imgClube10.setVisibility(View.GONE);

            holder.nomeClube9.setVisibility(View.GONE);
            holder.nomeClube10.setVisibility(View.GONE);

            holder.pontosClube9.setVisibility(View.GONE);
            holder.pontosClube10.setVisibility(View.GONE);

            holder.jogosClube9.setVisibility(View.GONE);
            holder.jogosClube10.setVisibility(View.GONE);

            holder.vitoriasClube9.setVisibility(View.GONE);
            holder.vitoriasClube10.setVisibility(View.GONE);

            holder.golsProClube9.setVisibility(View.GONE);
            holder.golsProClube10.setVisibility(View.GONE);

            holder.derrotasClube9.setVisibility(View.GONE);
            holder.derrotasClube10.setVisibility(View.GONE);

            holder.empatesClube9.setVisibility(View.GONE);
            holder.empatesClube10.setVisibility(View.GONE);

            // Cards 9 and 10 close the branch. A group size not matched by any test above falls
            // through here with nothing written.
            holder.cardView9.setVisibility(View.GONE);
            holder.cardView10.setVisibility(View.GONE);
        }
    }

    /**
     * Item count is the number of groups, not teams: eight groups of four give 8 items, each drawn
     * as one card with four rows.
     */
    @Override
    public int getItemCount() {
        // A null list gives 0, so RecyclerView never calls onBindViewHolder for an adapter built
        // without data.
        return itens != null ? itens.size() : 0;
    }

    /**
     * Holds direct references to every cell of the ten-row layout, so that binding does not repeat
     * findViewById. It is a non-static inner class so its click listener can call the adapter's
     * treatOnDataSelectedIfNecessary; each holder therefore keeps a reference to the adapter that
     * created it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Row fields follow one pattern, the kind of cell followed by the row number 1 to 10, and
         * onBindViewHolder addresses them by name. Adding an eleventh row would need new fields,
         * new lookups below, new entries in the reset loop and new code in each branch.
         */
        public TextView nomeClube1;
        public TextView pontosClube1;
        public TextView jogosClube1;
        public TextView vitoriasClube1;
        public TextView empatesClube1;
        public TextView derrotasClube1;
        public ImageView imgClube1;
        /**
         * Group header view. It sits among row 1's fields but belongs to the whole card; it is
         * looked up from txtNomeGrupo.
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
         * Rows 4 to 10 each also hold a CardView; these cards are what onBindViewHolder sets GONE
         * to remove a whole row, along with that row's cells.
         */
        public CardView cardView4;

        public TextView nomeClube5;
        public TextView pontosClube5;
        public TextView jogosClube5;
        public TextView vitoriasClube5;
        public TextView empatesClube5;
        public TextView derrotasClube5;
        public ImageView imgClube5;
        public TextView golsProClube5;
        public TextView golsContraClube5;
        public TextView saldoGolsClube5;
        public CardView cardView5;

        public TextView nomeClube6;
        public TextView pontosClube6;
        public TextView jogosClube6;
        public TextView vitoriasClube6;
        public TextView empatesClube6;
        public TextView derrotasClube6;
        public ImageView imgClube6;
        public TextView golsProClube6;
        public TextView golsContraClube6;
        public TextView saldoGolsClube6;
        public CardView cardView6;

        public TextView nomeClube7;
        public TextView pontosClube7;
        public TextView jogosClube7;
        public TextView vitoriasClube7;
        public TextView empatesClube7;
        public TextView derrotasClube7;
        public ImageView imgClube7;
        public TextView golsProClube7;
        public TextView golsContraClube7;
        public TextView saldoGolsClube7;
        public CardView cardView7;

        public TextView nomeClube8;
        public TextView pontosClube8;
        public TextView jogosClube8;
        public TextView vitoriasClube8;
        public TextView empatesClube8;
        public TextView derrotasClube8;
        public ImageView imgClube8;
        public TextView golsProClube8;
        public TextView golsContraClube8;
        public TextView saldoGolsClube8;
        public CardView cardView8;

        public TextView nomeClube9;
        public TextView pontosClube9;
        public TextView jogosClube9;
        public TextView vitoriasClube9;
        public TextView empatesClube9;
        public TextView derrotasClube9;
        public ImageView imgClube9;
        public TextView golsProClube9;
        public TextView golsContraClube9;
        public TextView saldoGolsClube9;
        public CardView cardView9;

        public TextView nomeClube10;
        public TextView pontosClube10;
        public TextView jogosClube10;
        public TextView vitoriasClube10;
        public TextView empatesClube10;
        public TextView derrotasClube10;
        public ImageView imgClube10;
        public TextView golsProClube10;
        public TextView golsContraClube10;
        public TextView saldoGolsClube10;
        public CardView cardView10;

        /**
         * Runs once per inflated item view, from onCreateViewHolder. The listener and the lookups
         * set here survive recycling, so none of them may depend on a particular group or
         * position.
         */
        public ViewHolder(View view) {
            super(view);
            // Listener on the item's root view: a tap on the card reaches it unless a clickable
            // child handles the tap first.
            view.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // getAdapterPosition is read when the tap happens, not when the holder is
                    // created, so the position matches the group currently bound even after the
                    // holder has been recycled for another position.
                    treatOnDataSelectedIfNecessary(v, getAdapterPosition());
                }
            });
            // Each lookup is cast straight to its view type. If the layout lacked one of these
            // IDs, findViewById would return null here, and the failure would only surface when
            // onBindViewHolder first uses that field.
            this.nomeClube1 = (TextView)view.findViewById(R.id.nomeClube1);
            this.pontosClube1 = (TextView)view.findViewById(R.id.pontosClube1);
            this.jogosClube1 = (TextView)view.findViewById(R.id.jogosClube1);
            this.vitoriasClube1 = (TextView)view.findViewById(R.id.vitoriasClube1);
            this.empatesClube1 = (TextView)view.findViewById(R.id.empatesClube1);
            this.derrotasClube1 = (TextView)view.findViewById(R.id.derrotasClube1);
            this.imgClube1 = (ImageView)view.findViewById(R.id.imgClube1);
            // txtNomeGrupo is looked up again in each row's group of lookups below; every lookup
            // returns the same view, so the repeated assignments leave textView7 unchanged.
            this.textView7 = (TextView)view.findViewById(R.id.txtNomeGrupo);
            this.golsProClube1 = (TextView)view.findViewById(R.id.golsProClube1);
            this.golsContraClube1 = (TextView)view.findViewById(R.id.golsContraClube1);
            this.saldoGolsClube1 = (TextView)view.findViewById(R.id.saldoGolsClube1);

            this.nomeClube2 = (TextView)view.findViewById(R.id.nomeClube2);
            this.pontosClube2 = (TextView)view.findViewById(R.id.pontosClube2);
            this.jogosClube2 = (TextView)view.findViewById(R.id.jogosClube2);
            this.vitoriasClube2 = (TextView)view.findViewById(R.id.vitoriasClube2);
            this.empatesClube2 = (TextView)view.findViewById(R.id.empatesClube2);
            this.derrotasClube2= (TextView)view.findViewById(R.id.derrotasClube2);
            this.imgClube2 = (ImageView)view.findViewById(R.id.imgClube2);
            // Repeat lookup of the header view, same result as the first one.
            this.textView7 = (TextView)view.findViewById(R.id.txtNomeGrupo);
            this.golsProClube2 = (TextView)view.findViewById(R.id.golsProClube2);
            this.golsContraClube2 = (TextView)view.findViewById(R.id.golsContraClube2);
            this.saldoGolsClube2 = (TextView)view.findViewById(R.id.saldoGolsClube2);

            this.nomeClube3 = (TextView)view.findViewById(R.id.nomeClube3);
            this.pontosClube3 = (TextView)view.findViewById(R.id.pontosClube3);
            this.jogosClube3 = (TextView)view.findViewById(R.id.jogosClube3);
            this.vitoriasClube3 = (TextView)view.findViewById(R.id.vitoriasClube3);
            this.empatesClube3 = (TextView)view.findViewById(R.id.empatesClube3);
            this.derrotasClube3 = (TextView)view.findViewById(R.id.derrotasClube3);
            this.imgClube3 = (ImageView)view.findViewById(R.id.imgClube3);
            this.textView7 = (TextView)view.findViewById(R.id.txtNomeGrupo);
            this.golsProClube3 = (TextView)view.findViewById(R.id.golsProClube3);
            this.golsContraClube3 = (TextView)view.findViewById(R.id.golsContraClube3);
            this.saldoGolsClube3 = (TextView)view.findViewById(R.id.saldoGolsClube3);

            this.nomeClube4 = (TextView)view.findViewById(R.id.nomeClube4);
            this.pontosClube4 = (TextView)view.findViewById(R.id.pontosClube4);
            this.jogosClube4 = (TextView)view.findViewById(R.id.jogosClube4);
            this.vitoriasClube4 = (TextView)view.findViewById(R.id.vitoriasClube4);
            this.empatesClube4 = (TextView)view.findViewById(R.id.empatesClube4);
            this.derrotasClube4 = (TextView)view.findViewById(R.id.derrotasClube4);
            this.imgClube4 = (ImageView)view.findViewById(R.id.imgClube4);
            this.textView7 = (TextView)view.findViewById(R.id.txtNomeGrupo);
            this.golsProClube4 = (TextView)view.findViewById(R.id.golsProClube4);
            this.golsContraClube4 = (TextView)view.findViewById(R.id.golsContraClube4);
            this.saldoGolsClube4 = (TextView)view.findViewById(R.id.saldoGolsClube4);
            // Card IDs are card4 to card10, without the "Clube" part used by the cell IDs; rows 1
            // to 3 have no card lookup at all.
            this.cardView4 = (CardView)view.findViewById(R.id.card4);


            this.nomeClube5 = (TextView)view.findViewById(R.id.nomeClube5);
            this.pontosClube5 = (TextView)view.findViewById(R.id.pontosClube5);
            this.jogosClube5 = (TextView)view.findViewById(R.id.jogosClube5);
            this.vitoriasClube5 = (TextView)view.findViewById(R.id.vitoriasClube5);
            this.empatesClube5 = (TextView)view.findViewById(R.id.empatesClube5);
            this.derrotasClube5 = (TextView)view.findViewById(R.id.derrotasClube5);
            this.imgClube5 = (ImageView)view.findViewById(R.id.imgClube5);
            this.textView7 = (TextView)view.findViewById(R.id.txtNomeGrupo);
            this.golsProClube5 = (TextView)view.findViewById(R.id.golsProClube5);
            this.golsContraClube5 = (TextView)view.findViewById(R.id.golsContraClube5);
            this.saldoGolsClube5 = (TextView)view.findViewById(R.id.saldoGolsClube5);
            // Row 5's card, set GONE by the three- and four-team branches and made visible again
            // by the reset loop.
            this.cardView5 = (CardView) view.findViewById(R.id.card5);

            this.nomeClube6 = (TextView)view.findViewById(R.id.nomeClube6);
            this.pontosClube6 = (TextView)view.findViewById(R.id.pontosClube6);
            this.jogosClube6 = (TextView)view.findViewById(R.id.jogosClube6);
            this.vitoriasClube6 = (TextView)view.findViewById(R.id.vitoriasClube6);
            this.empatesClube6 = (TextView)view.findViewById(R.id.empatesClube6);
            this.derrotasClube6 = (TextView)view.findViewById(R.id.derrotasClube6);
            this.imgClube6 = (ImageView)view.findViewById(R.id.imgClube6);
            this.textView7 = (TextView)view.findViewById(R.id.txtNomeGrupo);
            this.golsProClube6 = (TextView)view.findViewById(R.id.golsProClube6);
            this.golsContraClube6 = (TextView)view.findViewById(R.id.golsContraClube6);
            this.saldoGolsClube6 = (TextView)view.findViewById(R.id.saldoGolsClube6);
            this.cardView6 = (CardView) view.findViewById(R.id.card6);

            this.nomeClube7 = (TextView)view.findViewById(R.id.nomeClube7);
            this.pontosClube7 = (TextView)view.findViewById(R.id.pontosClube7);
            this.jogosClube7 = (TextView)view.findViewById(R.id.jogosClube7);
            this.vitoriasClube7 = (TextView)view.findViewById(R.id.vitoriasClube7);
            this.empatesClube7 = (TextView)view.findViewById(R.id.empatesClube7);
            this.derrotasClube7 = (TextView)view.findViewById(R.id.derrotasClube7);
            this.imgClube7 = (ImageView)view.findViewById(R.id.imgClube7);
            this.textView7 = (TextView)view.findViewById(R.id.txtNomeGrupo);
            this.golsProClube7 = (TextView)view.findViewById(R.id.golsProClube7);
            this.golsContraClube7 = (TextView)view.findViewById(R.id.golsContraClube7);
            this.saldoGolsClube7 = (TextView)view.findViewById(R.id.saldoGolsClube7);
            this.cardView7 = (CardView) view.findViewById(R.id.card7);

            this.nomeClube8 = (TextView)view.findViewById(R.id.nomeClube8);
            this.pontosClube8 = (TextView)view.findViewById(R.id.pontosClube8);
            this.jogosClube8 = (TextView)view.findViewById(R.id.jogosClube8);
            this.vitoriasClube8 = (TextView)view.findViewById(R.id.vitoriasClube8);
            this.empatesClube8 = (TextView)view.findViewById(R.id.empatesClube8);
            this.derrotasClube8 = (TextView)view.findViewById(R.id.derrotasClube8);
            this.imgClube8 = (ImageView)view.findViewById(R.id.imgClube8);
            this.textView7 = (TextView)view.findViewById(R.id.txtNomeGrupo);
            this.golsProClube8 = (TextView)view.findViewById(R.id.golsProClube8);
            this.golsContraClube8 = (TextView)view.findViewById(R.id.golsContraClube8);
            this.saldoGolsClube8 = (TextView)view.findViewById(R.id.saldoGolsClube8);
            this.cardView8 = (CardView) view.findViewById(R.id.card8);

            this.nomeClube9 = (TextView)view.findViewById(R.id.nomeClube9);
            this.pontosClube9 = (TextView)view.findViewById(R.id.pontosClube9);
            this.jogosClube9 = (TextView)view.findViewById(R.id.jogosClube9);
            this.vitoriasClube9 = (TextView)view.findViewById(R.id.vitoriasClube9);
            this.empatesClube9 = (TextView)view.findViewById(R.id.empatesClube9);
            this.derrotasClube9 = (TextView)view.findViewById(R.id.derrotasClube9);
            this.imgClube9 = (ImageView)view.findViewById(R.id.imgClube9);
            this.textView7 = (TextView)view.findViewById(R.id.txtNomeGrupo);
            this.golsProClube9 = (TextView)view.findViewById(R.id.golsProClube9);
            this.golsContraClube9 = (TextView)view.findViewById(R.id.golsContraClube9);
            this.saldoGolsClube9 = (TextView)view.findViewById(R.id.saldoGolsClube9);
            // Row 9's card; only the ten-team branch shows row 9 with data, and the eight-team
            // branch hides it along with row 10.
            this.cardView9 = (CardView)view.findViewById(R.id.card9);


            this.nomeClube10 = (TextView)view.findViewById(R.id.nomeClube10);
            this.pontosClube10= (TextView)view.findViewById(R.id.pontosClube10);
            this.jogosClube10 = (TextView)view.findViewById(R.id.jogosClube10);
            this.vitoriasClube10 = (TextView)view.findViewById(R.id.vitoriasClube10);
            this.empatesClube10 = (TextView)view.findViewById(R.id.empatesClube10);
            this.derrotasClube10 = (TextView)view.findViewById(R.id.derrotasClube10);
            this.imgClube10 = (ImageView)view.findViewById(R.id.imgClube10);
            this.textView7 = (TextView)view.findViewById(R.id.txtNomeGrupo);
            this.golsProClube10 = (TextView)view.findViewById(R.id.golsProClube10);
            this.golsContraClube10 = (TextView)view.findViewById(R.id.golsContraClube10);
            this.saldoGolsClube10 = (TextView)view.findViewById(R.id.saldoGolsClube10);
            // Last lookup; after it every field that onBindViewHolder uses is set for rows 1 to
            // 10.
            this.cardView10 = (CardView)view.findViewById(R.id.card10);
        }
    }

    /**
     * Callback for item taps. The position is the adapter position of the tapped group, an index
     * into the list passed to the constructor, or -1 if RecyclerView had no position for the
     * holder at tap time.
     */
    public interface OnDataSelected {
        /**
         * v is the item's root view, the card holding the whole group, not the single cell that
         * was tapped.
         */
        void onDataSelected(View v, int position);
    }

}
