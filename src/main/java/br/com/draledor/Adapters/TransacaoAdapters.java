/*
 * Shows player transfers as list rows, one per Transacao, with every row disabled for selection.
 * Each row shows the outgoing player's title, common name, description, formatted creation date
 * and image drawable. Below that are up to six incoming players, each with a name and a status
 * label. Slots past the number of incoming players are hidden. getStatusReal turns a raw status
 * string into its label.
 */
package br.com.draledor.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.draledor.Funcoes.Funcoes;
import br.com.draledor.Model.JogadorChegando;
import br.com.draledor.Model.Transacao;
import br.com.draledor.R;

import java.util.ArrayList;

public class TransacaoAdapters extends BaseAdapter{

    /**
     * Positions index this list directly. getItemId returns the position itself, so ids are not
     * stable if the list is reordered.
     */
    private ArrayList<Transacao> itens;
    private LayoutInflater mInflater;
    private Context context;
    /**
     * A single Funcoes instance per adapter, used only to format the outgoing player's creation
     * date for display.
     */
    private Funcoes funcoes = new Funcoes();

    public TransacaoAdapters(Context context, ArrayList<Transacao> itens) {

        this.itens = itens;
        mInflater = LayoutInflater.from(context);
        this.context = context;
    }

    public int getCount() {
        return itens.size();
    }

    public Transacao getItem(int position) {
        return itens.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public boolean isEnabled(int position) {
        // Desabilitando a seleção de um item do ListView
        return false;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        Transacao item = itens.get(position);
        // Inflating fresh for each row means every slot starts out visible as in the layout. The
        // GONE calls below then hide only the slots this transfer does not fill.
        view = mInflater.inflate(R.layout.itemtransacoes, null);

        TextView nomeJogadorEntrando = (TextView) view.findViewById(R.id.textView35);

        // The first line uses the outgoing player, getJogadorSaindo, despite the variable's name.
        // It reads "titulo - nome_comum", and a null common name becomes an empty string, giving
        // "titulo - ". A null titulo would print as "null".
        nomeJogadorEntrando.setText(item.getJogadorSaindo().getTitulo() + " - " + (item.getJogadorSaindo().getNome_comum() == null ? "" : item.getJogadorSaindo().getNome_comum()));

        TextView posicao = (TextView) view.findViewById(R.id.textView44);
        posicao.setText(item.getJogadorSaindo().getDescricao());

        TextView data = (TextView) view.findViewById(R.id.textView60);
        // The raw creation date is passed through Funcoes.dataMostrar, and the returned string is
        // shown as is.
        data.setText(funcoes.dataMostrar(item.getJogadorSaindo().getDataCriacao()));

        ImageView imagemJogador = (ImageView) view.findViewById(R.id.imageView3);
        // The drawable is taken ready-made from the player object, so no image is loaded over the
        // network here.
        imagemJogador.setImageDrawable(item.getJogadorSaindo().getImagem());

        // Slot k, for k from 1 to 6, is filled from incoming index k-1 only when the list size is
        // above k-1. Otherwise its name and status views are hidden. With 2 incoming players,
        // slots 1 and 2 show and slots 3 to 6 are GONE. getJogadorChegandos must not return null.
        if (item.getJogadorChegandos().size() > 0) {
            TextView nomeJogadores1 = (TextView) view.findViewById(R.id.textView41);
            nomeJogadores1.setText(((JogadorChegando) item.getJogadorChegandos().get(0)).getNome_comum());

            TextView status1 = (TextView) view.findViewById(R.id.textView46);
            status1.setText(getStatusReal(((JogadorChegando) item.getJogadorChegandos().get(0)).getStatus()));
        }else{
            ((TextView)view.findViewById(R.id.textView41)).setVisibility(View.GONE);
            ((TextView)view.findViewById(R.id.textView46)).setVisibility(View.GONE);
        }

        // Each slot uses its own pair of view ids, which do not run in sequence (for example
        // textView40 with textView47), so a slot's name and status must be changed together.
        if (item.getJogadorChegandos().size() > 1) {
            TextView nomeJogadores2 = (TextView) view.findViewById(R.id.textView40);
            nomeJogadores2.setText(((JogadorChegando) item.getJogadorChegandos().get(1)).getNome_comum());

            TextView status2 = (TextView) view.findViewById(R.id.textView47);
            status2.setText(getStatusReal(((JogadorChegando) item.getJogadorChegandos().get(1)).getStatus()));
        }else{
            ((TextView)view.findViewById(R.id.textView40)).setVisibility(View.GONE);
            ((TextView)view.findViewById(R.id.textView47)).setVisibility(View.GONE);
        }

        if (item.getJogadorChegandos().size() > 2) {
            TextView nomeJogadores3 = (TextView) view.findViewById(R.id.textView39);
            nomeJogadores3.setText(((JogadorChegando) item.getJogadorChegandos().get(2)).getNome_comum());

            TextView status3 = (TextView) view.findViewById(R.id.textView45);
            status3.setText(getStatusReal(((JogadorChegando) item.getJogadorChegandos().get(2)).getStatus()));
        }else{
            ((TextView)view.findViewById(R.id.textView39)).setVisibility(View.GONE);
            ((TextView)view.findViewById(R.id.textView45)).setVisibility(View.GONE);
        }

        if (item.getJogadorChegandos().size() > 3) {
            TextView nomeJogadores4 = (TextView) view.findViewById(R.id.textView38);
            nomeJogadores4.setText(((JogadorChegando) item.getJogadorChegandos().get(3)).getNome_comum());

            TextView status4 = (TextView) view.findViewById(R.id.textView42);
            status4.setText(getStatusReal(((JogadorChegando) item.getJogadorChegandos().get(3)).getStatus()));
        }else{
            ((TextView)view.findViewById(R.id.textView38)).setVisibility(View.GONE);
            ((TextView)view.findViewById(R.id.textView42)).setVisibility(View.GONE);
        }

        if (item.getJogadorChegandos().size() > 4) {
            TextView nomeJogadores5 = (TextView) view.findViewById(R.id.textView37);
            nomeJogadores5.setText(((JogadorChegando) item.getJogadorChegandos().get(4)).getNome_comum());

            TextView status5 = (TextView) view.findViewById(R.id.textView43);
            status5.setText(getStatusReal(((JogadorChegando) item.getJogadorChegandos().get(4)).getStatus()));
        }else{
            ((TextView)view.findViewById(R.id.textView37)).setVisibility(View.GONE);
            ((TextView)view.findViewById(R.id.textView43)).setVisibility(View.GONE);
        }

        // The sixth slot is the last. Incoming players at index 6 or higher are never shown.
        if (item.getJogadorChegandos().size() > 5) {
            TextView nomeJogadores6 = (TextView) view.findViewById(R.id.textView36);
            nomeJogadores6.setText(((JogadorChegando) item.getJogadorChegandos().get(5)).getNome_comum());

            TextView status6 = (TextView) view.findViewById(R.id.textView48);
            status6.setText(getStatusReal(((JogadorChegando) item.getJogadorChegandos().get(5)).getStatus()));
        }else{
            ((TextView)view.findViewById(R.id.textView36)).setVisibility(View.GONE);
            ((TextView)view.findViewById(R.id.textView48)).setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * Returns the display label for a transfer status. A null status, or one containing none of
     * the digits 1 to 4, gives an empty string.
     */
    public String getStatusReal(String status){
        if(status!=null){
            // The checks use contains and run in order, so the first matching digit wins. "3"
            // gives "Rumor", while "14" gives "Oficial" because "1" is tested before "4".
            if(status.contains("1"))
                return "Oficial";
            else if(status.contains("2"))
                return "Negociando";
            else if(status.contains("3"))
                return "Rumor";
            else if(status.contains("4"))
                return "Não rolou";
        } return "";
    }
}
