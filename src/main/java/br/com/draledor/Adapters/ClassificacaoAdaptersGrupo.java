/*
 * Turns a list of groups, each a list of Classificacao rows, into one ListView row per group.
 * getView inflates a layout with team slots numbered 1 to 12 and fills the first slots from the
 * group's teams through defineDadosClassificacao. It then hides the unused cards with
 * removeCampos, so the row is only as tall as the group. defineDadosClassificacao sizes the crest
 * from the density text reported by FuncoesBo, loads the crest from the image server by team id,
 * and writes the table columns and the group title. The adapter keeps the caller's list and reads
 * it on every getCount and getView call.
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
import java.util.Arrays;

/**
 * Adapter whose items are whole groups rather than single teams; position n maps to the n-th inner
 * list of itens.
 */
public class ClassificacaoAdaptersGrupo extends BaseAdapter {

    /**
     * Built once in the constructor from the context and reused by every getView call to inflate
     * rows.
     */
    private LayoutInflater mInflater;
    /**
     * Outer list has one entry per row; each inner list holds a group's teams in the order they
     * are drawn, slot 1 first. The reference passed in is stored as is, so changes the caller
     * makes to that list are what getCount and getView see on their next call.
     */
    private ArrayList<ArrayList<Classificacao>> itens;
    private Context context;
    /**
     * Passed to FuncoesBo.getDensidade on every slot fill to choose the crest size in
     * defineDadosClassificacao.
     */
    private Resources resources;

    /**
     * The context is used right away to obtain the inflater, so it must be available at
     * construction. lista may be null, which getCount reports as zero rows.
     */
    public ClassificacaoAdaptersGrupo(Context context, ArrayList<ArrayList<Classificacao>> lista, Resources rs) {
        //Itens que preencheram o listView
        itens = lista;
        this.context = context;
        this.resources = rs;
        //services que precisa para ser possivel pegar o layout da view.
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Retorna a quantidade de itens
     * <p>
     * return
     */
    public int getCount() {
        // A null list yields 0, so the ListView draws nothing instead of failing; an empty list
        // also yields 0.
        return itens != null ? itens.size() : 0;
    }

    /**
     * Retorna o item de acordo com a posicao dele na tela.
     * <p>
     * param position
     * return
     */
    public ArrayList<Classificacao> getItem(int position) {
        // Returns the whole group for that row with no bounds or null check, so it relies on the
        // ListView asking only for positions below getCount.
        return itens.get(position);
    }

    /**
     * Usa a propria posicao como id do item.
     */
    public long getItemId(int position) {
        // Ids are row positions, so they shift when groups are inserted or removed and do not
        // follow a group across data changes.
        return position;
    }

    /**
     * Builds a row for one group. A new view is inflated on every call and convertView is not
     * used, so cards hidden for one group never carry over to another. The branch is chosen by the
     * group's exact size. Sizes 1 to 11 fill that many slots and hide the rest, while 12 or more
     * fill exactly twelve and leave later teams out. An empty group matches no branch, so the
     * inflated layout is returned with no data set and no card hidden.
     */
    public View getView(int position, View convertView, ViewGroup parent) {

        //pega o item de acordo com a posicao.
        ArrayList<Classificacao> item = itens.get(position);
        //infla o layout para podermos pegar os objetos dentro dele.
        View view = mInflater.inflate(R.layout.itemclassificaoligagrupos, null);


        // *****************      *******************     GRUPO COM 4 TIMES ********************************

        if (item.size() == 4) {

            // Each call writes one team into the slot with the same number. All calls share
            // txtNomeGrupo, so the title shown comes from the last team written, here the fourth.
            defineDadosClassificacao(item.get(0), view, R.id.imgClube1, R.id.nomeClube1, R.id.pontosClube1, R.id.jogosClube1,
                    R.id.vitoriasClube1, R.id.empatesClube1, R.id.derrotasClube1, R.id.txtNomeGrupo,
                    R.id.golsProClube1, R.id.golsContraClube1, R.id.saldoGolsClube1);

            defineDadosClassificacao(item.get(1), view, R.id.imgClube2, R.id.nomeClube2, R.id.pontosClube2,
                    R.id.jogosClube2, R.id.vitoriasClube2, R.id.empatesClube2, R.id.derrotasClube2, R.id.txtNomeGrupo,
                    R.id.golsProClube2, R.id.golsContraClube2, R.id.saldoGolsClube2);

            defineDadosClassificacao(item.get(2), view, R.id.imgClube3, R.id.nomeClube3, R.id.pontosClube3,
                    R.id.jogosClube3, R.id.vitoriasClube3, R.id.empatesClube3, R.id.derrotasClube3, R.id.txtNomeGrupo,
                    R.id.golsProClube3, R.id.golsContraClube3, R.id.saldoGolsClube3);

            defineDadosClassificacao(item.get(3), view, R.id.imgClube4, R.id.nomeClube4, R.id.pontosClube4,
                    R.id.jogosClube4, R.id.vitoriasClube4, R.id.empatesClube4, R.id.derrotasClube4, R.id.txtNomeGrupo,
                    R.id.golsProClube4, R.id.golsContraClube4, R.id.saldoGolsClube4);


            // Four teams use slots 1 to 4, so cards 5 to 12, the ones left empty, are set to GONE.
            removeCampos(new int[]{R.id.card5, R.id.card6, R.id.card7, R.id.card8,
                    R.id.card9, R.id.card10, R.id.card11, R.id.card12}, view);

            // *****************      *******************     GRUPO COM 6 TIMES ********************************

        } else if (item.size() == 6) {

            // Six teams fill slots 1 to 6 in list order.
            defineDadosClassificacao(item.get(0), view, R.id.imgClube1, R.id.nomeClube1, R.id.pontosClube1, R.id.jogosClube1,
                    R.id.vitoriasClube1, R.id.empatesClube1, R.id.derrotasClube1, R.id.txtNomeGrupo,
                    R.id.golsProClube1, R.id.golsContraClube1, R.id.saldoGolsClube1);

            defineDadosClassificacao(item.get(1), view, R.id.imgClube2, R.id.nomeClube2, R.id.pontosClube2,
                    R.id.jogosClube2, R.id.vitoriasClube2, R.id.empatesClube2, R.id.derrotasClube2, R.id.txtNomeGrupo,
                    R.id.golsProClube2, R.id.golsContraClube2, R.id.saldoGolsClube2);

            defineDadosClassificacao(item.get(2), view, R.id.imgClube3, R.id.nomeClube3, R.id.pontosClube3,
                    R.id.jogosClube3, R.id.vitoriasClube3, R.id.empatesClube3, R.id.derrotasClube3, R.id.txtNomeGrupo,
                    R.id.golsProClube3, R.id.golsContraClube3, R.id.saldoGolsClube3);

            defineDadosClassificacao(item.get(3), view, R.id.imgClube4, R.id.nomeClube4, R.id.pontosClube4,
                    R.id.jogosClube4, R.id.vitoriasClube4, R.id.empatesClube4, R.id.derrotasClube4, R.id.txtNomeGrupo,
                    R.id.golsProClube4, R.id.golsContraClube4, R.id.saldoGolsClube4);

            defineDadosClassificacao(item.get(4), view, R.id.imgClube5, R.id.nomeClube5, R.id.pontosClube5,
                    R.id.jogosClube5, R.id.vitoriasClube5, R.id.empatesClube5, R.id.derrotasClube5, R.id.txtNomeGrupo,
                    R.id.golsProClube5, R.id.golsContraClube5, R.id.saldoGolsClube5);

            defineDadosClassificacao(item.get(5), view, R.id.imgClube6, R.id.nomeClube6, R.id.pontosClube6,
                    R.id.jogosClube6, R.id.vitoriasClube6, R.id.empatesClube6, R.id.derrotasClube6, R.id.txtNomeGrupo,
                    R.id.golsProClube6, R.id.golsContraClube6, R.id.saldoGolsClube6);


            // Hides cards 7 to 12, the slots not filled above.
            removeCampos(new int[]{R.id.card7, R.id.card8,
                    R.id.card9, R.id.card10, R.id.card11, R.id.card12}, view);

            // *****************      *******************     GRUPO COM 5 TIMES ********************************

        } else if (item.size() == 5) {

            // Branch order does not matter, since each test is an exact size; five teams fill
            // slots 1 to 5.
            defineDadosClassificacao(item.get(0), view, R.id.imgClube1, R.id.nomeClube1, R.id.pontosClube1, R.id.jogosClube1,
                    R.id.vitoriasClube1, R.id.empatesClube1, R.id.derrotasClube1, R.id.txtNomeGrupo,
                    R.id.golsProClube1, R.id.golsContraClube1, R.id.saldoGolsClube1);

            defineDadosClassificacao(item.get(1), view, R.id.imgClube2, R.id.nomeClube2, R.id.pontosClube2,
                    R.id.jogosClube2, R.id.vitoriasClube2, R.id.empatesClube2, R.id.derrotasClube2, R.id.txtNomeGrupo,
                    R.id.golsProClube2, R.id.golsContraClube2, R.id.saldoGolsClube2);

            defineDadosClassificacao(item.get(2), view, R.id.imgClube3, R.id.nomeClube3, R.id.pontosClube3,
                    R.id.jogosClube3, R.id.vitoriasClube3, R.id.empatesClube3, R.id.derrotasClube3, R.id.txtNomeGrupo,
                    R.id.golsProClube3, R.id.golsContraClube3, R.id.saldoGolsClube3);

            defineDadosClassificacao(item.get(3), view, R.id.imgClube4, R.id.nomeClube4, R.id.pontosClube4,
                    R.id.jogosClube4, R.id.vitoriasClube4, R.id.empatesClube4, R.id.derrotasClube4, R.id.txtNomeGrupo,
                    R.id.golsProClube4, R.id.golsContraClube4, R.id.saldoGolsClube4);

            defineDadosClassificacao(item.get(4), view, R.id.imgClube5, R.id.nomeClube5, R.id.pontosClube5,
                    R.id.jogosClube5, R.id.vitoriasClube5, R.id.empatesClube5, R.id.derrotasClube5, R.id.txtNomeGrupo,
                    R.id.golsProClube5, R.id.golsContraClube5, R.id.saldoGolsClube5);

            // Cards 6 to 12 are hidden, leaving five visible.
            removeCampos(new int[]{R.id.card6, R.id.card7, R.id.card8,
                    R.id.card9, R.id.card10, R.id.card11, R.id.card12}, view);

            // *****************      *******************     GRUPO COM 3 TIMES ********************************

        } else if (item.size() == 3) {

            // Three teams fill slots 1 to 3.
            defineDadosClassificacao(item.get(0), view, R.id.imgClube1, R.id.nomeClube1, R.id.pontosClube1, R.id.jogosClube1,
                    R.id.vitoriasClube1, R.id.empatesClube1, R.id.derrotasClube1, R.id.txtNomeGrupo,
                    R.id.golsProClube1, R.id.golsContraClube1, R.id.saldoGolsClube1);

            defineDadosClassificacao(item.get(1), view, R.id.imgClube2, R.id.nomeClube2, R.id.pontosClube2,
                    R.id.jogosClube2, R.id.vitoriasClube2, R.id.empatesClube2, R.id.derrotasClube2, R.id.txtNomeGrupo,
                    R.id.golsProClube2, R.id.golsContraClube2, R.id.saldoGolsClube2);

            defineDadosClassificacao(item.get(2), view, R.id.imgClube3, R.id.nomeClube3, R.id.pontosClube3,
                    R.id.jogosClube3, R.id.vitoriasClube3, R.id.empatesClube3, R.id.derrotasClube3, R.id.txtNomeGrupo,
                    R.id.golsProClube3, R.id.golsContraClube3, R.id.saldoGolsClube3);

            // Nine cards, 4 through 12, are hidden.
            removeCampos(new int[]{R.id.card4, R.id.card5, R.id.card6, R.id.card7, R.id.card8,
                    R.id.card9, R.id.card10, R.id.card11, R.id.card12}, view);

            // *****************      *******************     GRUPO COM 10 TIMES ********************************

        } else if (item.size() == 10) {

            // Ten teams fill slots 1 to 10.
            defineDadosClassificacao(item.get(0), view, R.id.imgClube1, R.id.nomeClube1, R.id.pontosClube1, R.id.jogosClube1,
                    R.id.vitoriasClube1, R.id.empatesClube1, R.id.derrotasClube1, R.id.txtNomeGrupo,
                    R.id.golsProClube1, R.id.golsContraClube1, R.id.saldoGolsClube1);

            defineDadosClassificacao(item.get(1), view, R.id.imgClube2, R.id.nomeClube2, R.id.pontosClube2,
                    R.id.jogosClube2, R.id.vitoriasClube2, R.id.empatesClube2, R.id.derrotasClube2, R.id.txtNomeGrupo,
                    R.id.golsProClube2, R.id.golsContraClube2, R.id.saldoGolsClube2);

            defineDadosClassificacao(item.get(2), view, R.id.imgClube3, R.id.nomeClube3, R.id.pontosClube3,
                    R.id.jogosClube3, R.id.vitoriasClube3, R.id.empatesClube3, R.id.derrotasClube3, R.id.txtNomeGrupo,
                    R.id.golsProClube3, R.id.golsContraClube3, R.id.saldoGolsClube3);

            defineDadosClassificacao(item.get(3), view, R.id.imgClube4, R.id.nomeClube4, R.id.pontosClube4,
                    R.id.jogosClube4, R.id.vitoriasClube4, R.id.empatesClube4, R.id.derrotasClube4, R.id.txtNomeGrupo,
                    R.id.golsProClube4, R.id.golsContraClube4, R.id.saldoGolsClube4);

            defineDadosClassificacao(item.get(4), view, R.id.imgClube5, R.id.nomeClube5, R.id.pontosClube5,
                    R.id.jogosClube5, R.id.vitoriasClube5, R.id.empatesClube5, R.id.derrotasClube5, R.id.txtNomeGrupo,
                    R.id.golsProClube5, R.id.golsContraClube5, R.id.saldoGolsClube5);

            defineDadosClassificacao(item.get(5), view, R.id.imgClube6, R.id.nomeClube6, R.id.pontosClube6,
                    R.id.jogosClube6, R.id.vitoriasClube6, R.id.empatesClube6, R.id.derrotasClube6, R.id.txtNomeGrupo,
                    R.id.golsProClube6, R.id.golsContraClube6, R.id.saldoGolsClube6);

            defineDadosClassificacao(item.get(6), view, R.id.imgClube7, R.id.nomeClube7, R.id.pontosClube7,
                    R.id.jogosClube7, R.id.vitoriasClube7, R.id.empatesClube7, R.id.derrotasClube7, R.id.txtNomeGrupo,
                    R.id.golsProClube7, R.id.golsContraClube7, R.id.saldoGolsClube7);

            defineDadosClassificacao(item.get(7), view, R.id.imgClube8, R.id.nomeClube8, R.id.pontosClube8,
                    R.id.jogosClube8, R.id.vitoriasClube8, R.id.empatesClube8, R.id.derrotasClube8, R.id.txtNomeGrupo,
                    R.id.golsProClube8, R.id.golsContraClube8, R.id.saldoGolsClube8);

            defineDadosClassificacao(item.get(8), view, R.id.imgClube9, R.id.nomeClube9, R.id.pontosClube9,
                    R.id.jogosClube9, R.id.vitoriasClube9, R.id.empatesClube9, R.id.derrotasClube9, R.id.txtNomeGrupo,
                    R.id.golsProClube9, R.id.golsContraClube9, R.id.saldoGolsClube9);

            defineDadosClassificacao(item.get(9), view, R.id.imgClube10, R.id.nomeClube10, R.id.pontosClube10,
                    R.id.jogosClube10, R.id.vitoriasClube10, R.id.empatesClube10, R.id.derrotasClube10, R.id.txtNomeGrupo,
                    R.id.golsProClube10, R.id.golsContraClube10, R.id.saldoGolsClube10);


            // Only cards 11 and 12 remain unused and are hidden.
            removeCampos(new int[]{R.id.card11, R.id.card12}, view);

            // *****************      *******************     GRUPO COM 8 TIMES ********************************

        } else if (item.size() == 8) {

            // Eight teams fill slots 1 to 8.
            defineDadosClassificacao(item.get(0), view, R.id.imgClube1, R.id.nomeClube1, R.id.pontosClube1, R.id.jogosClube1,
                    R.id.vitoriasClube1, R.id.empatesClube1, R.id.derrotasClube1, R.id.txtNomeGrupo,
                    R.id.golsProClube1, R.id.golsContraClube1, R.id.saldoGolsClube1);

            defineDadosClassificacao(item.get(1), view, R.id.imgClube2, R.id.nomeClube2, R.id.pontosClube2,
                    R.id.jogosClube2, R.id.vitoriasClube2, R.id.empatesClube2, R.id.derrotasClube2, R.id.txtNomeGrupo,
                    R.id.golsProClube2, R.id.golsContraClube2, R.id.saldoGolsClube2);

            defineDadosClassificacao(item.get(2), view, R.id.imgClube3, R.id.nomeClube3, R.id.pontosClube3,
                    R.id.jogosClube3, R.id.vitoriasClube3, R.id.empatesClube3, R.id.derrotasClube3, R.id.txtNomeGrupo,
                    R.id.golsProClube3, R.id.golsContraClube3, R.id.saldoGolsClube3);

            defineDadosClassificacao(item.get(3), view, R.id.imgClube4, R.id.nomeClube4, R.id.pontosClube4,
                    R.id.jogosClube4, R.id.vitoriasClube4, R.id.empatesClube4, R.id.derrotasClube4, R.id.txtNomeGrupo,
                    R.id.golsProClube4, R.id.golsContraClube4, R.id.saldoGolsClube4);

            defineDadosClassificacao(item.get(4), view, R.id.imgClube5, R.id.nomeClube5, R.id.pontosClube5,
                    R.id.jogosClube5, R.id.vitoriasClube5, R.id.empatesClube5, R.id.derrotasClube5, R.id.txtNomeGrupo,
                    R.id.golsProClube5, R.id.golsContraClube5, R.id.saldoGolsClube5);

            defineDadosClassificacao(item.get(5), view, R.id.imgClube6, R.id.nomeClube6, R.id.pontosClube6,
                    R.id.jogosClube6, R.id.vitoriasClube6, R.id.empatesClube6, R.id.derrotasClube6, R.id.txtNomeGrupo,
                    R.id.golsProClube6, R.id.golsContraClube6, R.id.saldoGolsClube6);

            defineDadosClassificacao(item.get(6), view, R.id.imgClube7, R.id.nomeClube7, R.id.pontosClube7,
                    R.id.jogosClube7, R.id.vitoriasClube7, R.id.empatesClube7, R.id.derrotasClube7, R.id.txtNomeGrupo,
                    R.id.golsProClube7, R.id.golsContraClube7, R.id.saldoGolsClube7);

            defineDadosClassificacao(item.get(7), view, R.id.imgClube8, R.id.nomeClube8, R.id.pontosClube8,
                    R.id.jogosClube8, R.id.vitoriasClube8, R.id.empatesClube8, R.id.derrotasClube8, R.id.txtNomeGrupo,
                    R.id.golsProClube8, R.id.golsContraClube8, R.id.saldoGolsClube8);


            // Cards 9 to 12 are hidden.
            removeCampos(new int[]{R.id.card9, R.id.card10, R.id.card11, R.id.card12}, view);

            // *****************      *******************     GRUPO COM 2 TIMES ********************************

        } else if (item.size() == 2) {
            // Two teams fill slots 1 and 2.
            defineDadosClassificacao(item.get(0), view, R.id.imgClube1, R.id.nomeClube1, R.id.pontosClube1, R.id.jogosClube1,
                    R.id.vitoriasClube1, R.id.empatesClube1, R.id.derrotasClube1, R.id.txtNomeGrupo,
                    R.id.golsProClube1, R.id.golsContraClube1, R.id.saldoGolsClube1);

            defineDadosClassificacao(item.get(1), view, R.id.imgClube2, R.id.nomeClube2, R.id.pontosClube2,
                    R.id.jogosClube2, R.id.vitoriasClube2, R.id.empatesClube2, R.id.derrotasClube2, R.id.txtNomeGrupo,
                    R.id.golsProClube2, R.id.golsContraClube2, R.id.saldoGolsClube2);


            // Cards 3 to 12, ten in all, are hidden.
            removeCampos(new int[]{R.id.card3, R.id.card4, R.id.card5, R.id.card6, R.id.card7, R.id.card8,
                    R.id.card9, R.id.card10, R.id.card11, R.id.card12}, view);

            // *****************      *******************     GRUPO COM 1, 7, 9 OU 11 TIMES ********************************

        } else if (item.size() == 1 || item.size() == 7 || item.size() == 9 || item.size() == 11) {

            // Fills each team in order, then hides every card past the last one filled.
            int[][] ids = {
                    {R.id.imgClube1, R.id.nomeClube1, R.id.pontosClube1, R.id.jogosClube1, R.id.vitoriasClube1, R.id.empatesClube1, R.id.derrotasClube1, R.id.golsProClube1, R.id.golsContraClube1, R.id.saldoGolsClube1},
                    {R.id.imgClube2, R.id.nomeClube2, R.id.pontosClube2, R.id.jogosClube2, R.id.vitoriasClube2, R.id.empatesClube2, R.id.derrotasClube2, R.id.golsProClube2, R.id.golsContraClube2, R.id.saldoGolsClube2},
                    {R.id.imgClube3, R.id.nomeClube3, R.id.pontosClube3, R.id.jogosClube3, R.id.vitoriasClube3, R.id.empatesClube3, R.id.derrotasClube3, R.id.golsProClube3, R.id.golsContraClube3, R.id.saldoGolsClube3},
                    {R.id.imgClube4, R.id.nomeClube4, R.id.pontosClube4, R.id.jogosClube4, R.id.vitoriasClube4, R.id.empatesClube4, R.id.derrotasClube4, R.id.golsProClube4, R.id.golsContraClube4, R.id.saldoGolsClube4},
                    {R.id.imgClube5, R.id.nomeClube5, R.id.pontosClube5, R.id.jogosClube5, R.id.vitoriasClube5, R.id.empatesClube5, R.id.derrotasClube5, R.id.golsProClube5, R.id.golsContraClube5, R.id.saldoGolsClube5},
                    {R.id.imgClube6, R.id.nomeClube6, R.id.pontosClube6, R.id.jogosClube6, R.id.vitoriasClube6, R.id.empatesClube6, R.id.derrotasClube6, R.id.golsProClube6, R.id.golsContraClube6, R.id.saldoGolsClube6},
                    {R.id.imgClube7, R.id.nomeClube7, R.id.pontosClube7, R.id.jogosClube7, R.id.vitoriasClube7, R.id.empatesClube7, R.id.derrotasClube7, R.id.golsProClube7, R.id.golsContraClube7, R.id.saldoGolsClube7},
                    {R.id.imgClube8, R.id.nomeClube8, R.id.pontosClube8, R.id.jogosClube8, R.id.vitoriasClube8, R.id.empatesClube8, R.id.derrotasClube8, R.id.golsProClube8, R.id.golsContraClube8, R.id.saldoGolsClube8},
                    {R.id.imgClube9, R.id.nomeClube9, R.id.pontosClube9, R.id.jogosClube9, R.id.vitoriasClube9, R.id.empatesClube9, R.id.derrotasClube9, R.id.golsProClube9, R.id.golsContraClube9, R.id.saldoGolsClube9},
                    {R.id.imgClube10, R.id.nomeClube10, R.id.pontosClube10, R.id.jogosClube10, R.id.vitoriasClube10, R.id.empatesClube10, R.id.derrotasClube10, R.id.golsProClube10, R.id.golsContraClube10, R.id.saldoGolsClube10},
                    {R.id.imgClube11, R.id.nomeClube11, R.id.pontosClube11, R.id.jogosClube11, R.id.vitoriasClube11, R.id.empatesClube11, R.id.derrotasClube11, R.id.golsProClube11, R.id.golsContraClube11, R.id.saldoGolsClube11}
            };
            // item.size() is at most 11 in this branch, matching the 11 rows of ids, so ids[i]
            // never goes out of range.
            for (int i = 0; i < item.size(); i++) {
                // Each row lists one slot's view ids in a fixed order: image, name, points, games,
                // wins, draws, losses, goals for, goals against, goal difference.
                int[] d = ids[i];
                // The group title id is not part of the rows, so it is passed as the tenth
                // argument to keep the parameter order of defineDadosClassificacao. d[7] to d[9]
                // then fill the goal columns.
                defineDadosClassificacao(item.get(i), view, d[0], d[1], d[2], d[3], d[4], d[5], d[6], R.id.txtNomeGrupo,
                        d[7], d[8], d[9]);
            }
            // Starts at card2 because card 1 is always filled in this branch, so index k of this
            // array is card k+2.
            int[] cards = {R.id.card2, R.id.card3, R.id.card4, R.id.card5, R.id.card6, R.id.card7, R.id.card8,
                    R.id.card9, R.id.card10, R.id.card11, R.id.card12};
            // Cutting from index size-1 hides every card after the last filled one. With 7 teams
            // the range is indexes 6 to 10, which are cards 8 to 12. With 1 team it is indexes 0
            // to 10, cards 2 to 12, and with 11 teams only card 12 is hidden.
            removeCampos(Arrays.copyOfRange(cards, item.size() - 1, cards.length), view);

            // *****************      *******************     GRUPO COM 12 TIMES ********************************

        } else if (item.size() >= 12) {
            // With twelve or more teams, the first twelve fill every slot and no card is hidden.
            // Teams from index 12 on are not drawn.
            defineDadosClassificacao(item.get(0), view, R.id.imgClube1, R.id.nomeClube1, R.id.pontosClube1, R.id.jogosClube1,
                    R.id.vitoriasClube1, R.id.empatesClube1, R.id.derrotasClube1, R.id.txtNomeGrupo,
                    R.id.golsProClube1, R.id.golsContraClube1, R.id.saldoGolsClube1);

            defineDadosClassificacao(item.get(1), view, R.id.imgClube2, R.id.nomeClube2, R.id.pontosClube2,
                    R.id.jogosClube2, R.id.vitoriasClube2, R.id.empatesClube2, R.id.derrotasClube2, R.id.txtNomeGrupo,
                    R.id.golsProClube2, R.id.golsContraClube2, R.id.saldoGolsClube2);

            defineDadosClassificacao(item.get(2), view, R.id.imgClube3, R.id.nomeClube3, R.id.pontosClube3,
                    R.id.jogosClube3, R.id.vitoriasClube3, R.id.empatesClube3, R.id.derrotasClube3, R.id.txtNomeGrupo,
                    R.id.golsProClube3, R.id.golsContraClube3, R.id.saldoGolsClube3);

            defineDadosClassificacao(item.get(3), view, R.id.imgClube4, R.id.nomeClube4, R.id.pontosClube4,
                    R.id.jogosClube4, R.id.vitoriasClube4, R.id.empatesClube4, R.id.derrotasClube4, R.id.txtNomeGrupo,
                    R.id.golsProClube4, R.id.golsContraClube4, R.id.saldoGolsClube4);

            defineDadosClassificacao(item.get(4), view, R.id.imgClube5, R.id.nomeClube5, R.id.pontosClube5,
                    R.id.jogosClube5, R.id.vitoriasClube5, R.id.empatesClube5, R.id.derrotasClube5, R.id.txtNomeGrupo,
                    R.id.golsProClube5, R.id.golsContraClube5, R.id.saldoGolsClube5);

            defineDadosClassificacao(item.get(5), view, R.id.imgClube6, R.id.nomeClube6, R.id.pontosClube6,
                    R.id.jogosClube6, R.id.vitoriasClube6, R.id.empatesClube6, R.id.derrotasClube6, R.id.txtNomeGrupo,
                    R.id.golsProClube6, R.id.golsContraClube6, R.id.saldoGolsClube6);

            defineDadosClassificacao(item.get(6), view, R.id.imgClube7, R.id.nomeClube7, R.id.pontosClube7,
                    R.id.jogosClube7, R.id.vitoriasClube7, R.id.empatesClube7, R.id.derrotasClube7, R.id.txtNomeGrupo,
                    R.id.golsProClube7, R.id.golsContraClube7, R.id.saldoGolsClube7);

            defineDadosClassificacao(item.get(7), view, R.id.imgClube8, R.id.nomeClube8, R.id.pontosClube8,
                    R.id.jogosClube8, R.id.vitoriasClube8, R.id.empatesClube8, R.id.derrotasClube8, R.id.txtNomeGrupo,
                    R.id.golsProClube8, R.id.golsContraClube8, R.id.saldoGolsClube8);

            defineDadosClassificacao(item.get(8), view, R.id.imgClube9, R.id.nomeClube9, R.id.pontosClube9,
                    R.id.jogosClube9, R.id.vitoriasClube9, R.id.empatesClube9, R.id.derrotasClube9, R.id.txtNomeGrupo,
                    R.id.golsProClube9, R.id.golsContraClube9, R.id.saldoGolsClube9);

            defineDadosClassificacao(item.get(9), view, R.id.imgClube10, R.id.nomeClube10, R.id.pontosClube10,
                    R.id.jogosClube10, R.id.vitoriasClube10, R.id.empatesClube10, R.id.derrotasClube10, R.id.txtNomeGrupo,
                    R.id.golsProClube10, R.id.golsContraClube10, R.id.saldoGolsClube10);

            // Slot 11 is written only here and, for groups of 11, in the loop above; slot 12 is
            // written only in this branch.
            defineDadosClassificacao(item.get(10), view, R.id.imgClube11, R.id.nomeClube11, R.id.pontosClube11,
                    R.id.jogosClube11, R.id.vitoriasClube11, R.id.empatesClube11, R.id.derrotasClube11, R.id.txtNomeGrupo,
                    R.id.golsProClube11, R.id.golsContraClube11, R.id.saldoGolsClube11);

            defineDadosClassificacao(item.get(11), view, R.id.imgClube12, R.id.nomeClube12, R.id.pontosClube12,
                    R.id.jogosClube12, R.id.vitoriasClube12, R.id.empatesClube12, R.id.derrotasClube12, R.id.txtNomeGrupo,
                    R.id.golsProClube12, R.id.golsContraClube12, R.id.saldoGolsClube12);

        }

            // Returned whichever branch ran; for an empty group it still holds the layout's
            // default contents.
            return view;
    }


    /**
     * Writes one team into one slot of the row. Every id must exist in view, since each
     * findViewById result is used without a null check. The image is resized and its load started
     * before the text fields are set. idNomeGrupo is the same for every slot, so each call
     * overwrites the group title.
     */
    private void defineDadosClassificacao(Classificacao c, View view, int idImagem, int idNomeClube, int idPontosClube,
                                          int idJogosClube, int idVitoriasClube, int idEmpatesClubes, int idDerrotasClubes, int idNomeGrupo,
                                          int idGoslProClube, int idGolsContraClube, int idSaldoGolsClube ) {

        // Looked up once here and again in each density branch below; every lookup returns this
        // same ImageView.
        ImageView imgClube = (ImageView) view.findViewById(idImagem);
        // Setting width and height on the LayoutParams below only changes fields and does not
        // schedule a layout by itself. This request comes first, but the pass it schedules runs
        // later, after the new sizes are in place.
        imgClube.requestLayout();//Pedindo pro aplicativo sempre atualizar o tamanho do que tenho na view

        // getDensidade returns text that is compared exactly, so only these six values change the
        // crest size, and any other value keeps the size given in the layout. LayoutParams width
        // and height are pixel counts; for example, density "2" gives a 75 by 75 pixel crest.
        if (FuncoesBo.getInstance().getDensidade(resources).equals("0.56")) {
            ((ImageView) view.findViewById(idImagem)).getLayoutParams().height = 28;
            ((ImageView) view.findViewById(idImagem)).getLayoutParams().width = 28;
        } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1")) {
            ((ImageView) view.findViewById(idImagem)).getLayoutParams().height = 38;
            ((ImageView) view.findViewById(idImagem)).getLayoutParams().width = 38;
        } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1.5")) {
            ((ImageView) view.findViewById(idImagem)).getLayoutParams().height = 56;
            ((ImageView) view.findViewById(idImagem)).getLayoutParams().width = 56;
        } else if (FuncoesBo.getInstance().getDensidade(resources).equals("2")) {
            ((ImageView) view.findViewById(idImagem)).getLayoutParams().height = 75;
            ((ImageView) view.findViewById(idImagem)).getLayoutParams().width = 75;
        } else if (FuncoesBo.getInstance().getDensidade(resources).equals("3")) {
            ((ImageView) view.findViewById(idImagem)).getLayoutParams().height = 112;
            ((ImageView) view.findViewById(idImagem)).getLayoutParams().width = 112;
        } else if (FuncoesBo.getInstance().getDensidade(resources).equals("4")) {
            ((ImageView) view.findViewById(idImagem)).getLayoutParams().height = 150;
            ((ImageView) view.findViewById(idImagem)).getLayoutParams().width = 150;
        }

        // The crest URL is the server prefix followed by the team id and ".png"; for team id 123
        // the prefix gets "123.png" appended. The request targets this slot's ImageView, so the
        // loaded image lands in this slot.
        ImageRequest.create(imgClube).setTargetUrl(ServidoresEnderecos.SERVIDOR_IMAGENS__SS + c.getN_TeamID() + ".png").execute();

        TextView txtNomeClube = (TextView) view.findViewById(idNomeClube);
        // Puts the table position before the name, e.g. position 1 and name "Time A" give " 1 -
        // Time A", leading space included.
        txtNomeClube.setText(" " + c.getPosicao() + " - " + c.getNome());

        TextView txtPontosClube = (TextView) view.findViewById(idPontosClube);
        // Points, games, wins, draws and losses each go into the matching column of this slot, in
        // the same order as the parameters.
        txtPontosClube.setText(c.getPontosGanhos());

        TextView txtJogosClube = (TextView) view.findViewById(idJogosClube);
        txtJogosClube.setText(c.getJogos());

        TextView txtVitoriasClube = (TextView) view.findViewById(idVitoriasClube);
        txtVitoriasClube.setText(c.getVitorias());

        TextView txtEmpatesClubes = (TextView) view.findViewById(idEmpatesClubes);
        txtEmpatesClubes.setText(c.getEmpates());

        TextView txtDerrotasClubes = (TextView) view.findViewById(idDerrotasClubes);
        txtDerrotasClubes.setText(c.getDerrotas());

        //Grupo
        TextView txtNomeGrupo = (TextView) view.findViewById(idNomeGrupo);
        // Adds the word "Grupo" only when the value does not already contain it in any letter
        // case. "A" becomes "Grupo A", while "Grupo B" or "grupo b" is shown unchanged. A null
        // group would throw when upper-cased.
        String grupoVez = c.getGrupo().toUpperCase().contains("GRUPO") ? c.getGrupo() : "Grupo " + c.getGrupo();
        // Every slot writes this same TextView, so the title ends up as the group text of the last
        // team that getView filled.
        txtNomeGrupo.setText(grupoVez);

        //gols pro, gols contra e saldo gols.
        TextView txtGoslProClubes = (TextView) view.findViewById(idGoslProClube);
        // Goals for, goals against and goal difference are copied from the model as they are; the
        // difference is not worked out here from the other two.
        txtGoslProClubes.setText(c.getGolsPro());

        TextView txtGolsContra = (TextView) view.findViewById(idGolsContraClube);
        txtGolsContra.setText(c.getGolsContra());

        TextView txtSaldoGols = (TextView) view.findViewById(idSaldoGolsClube);
        txtSaldoGols.setText(c.getSaldoGols());
    }

    /**
     * Sets each listed view to GONE, which also drops it from layout, so the row shrinks instead
     * of leaving blank space. Every id must exist in v, since a missing one makes findViewById
     * return null and the call throws. Within this class only getView calls it.
     */
    public void removeCampos(int itens[], View v) {
        for (int i : itens) {
            v.findViewById(i).setVisibility(View.GONE);
        }
    }
}
