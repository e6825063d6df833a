/*
 * Fills list rows with match broadcast data from Transmissao items. Each row shows the id with the
 * raw status, the championship and round, the date, a status description, both scores with any
 * penalties, and both team names. When both teams have a crest URL, the crests are sized by screen
 * density and loaded from those URLs. The layout also holds supporter labels, three cards and
 * comment and vote buttons, and this adapter hides all of them on every row. A null item list is
 * treated as empty.
 */
package br.com.draledor.Adapters;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.draledor.Model.Transmissao;
import br.com.draledor.R;
import br.com.draledor.Regras.FuncoesBo;

import com.guardanis.imageloader.ImageRequest;

import java.util.ArrayList;

public class TransmissoaAdapters extends BaseAdapter {

    /**
     * May be null. getCount then reports 0, so the list never asks getItem or getView for a
     * position, since both index this list without a check.
     */
    private ArrayList<Transmissao> itens;
    private LayoutInflater mInflater;
    private Context context;
    private Resources resources;

    public TransmissoaAdapters(Context context,ArrayList<Transmissao> itens,Resources resources) {

        this.itens = itens;
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.resources = resources;
    }

    public int getCount() {
        // A null list gives 0 rows instead of throwing.
        return (itens!=null?itens.size():0);
    }

    public Transmissao getItem(int position) {
        return itens.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        Transmissao item = itens.get(position);
        // Each row is inflated anew rather than reusing the passed view. As a result, the GONE
        // settings and the crest sizes below start from the layout defaults every time.
        view = mInflater.inflate(R.layout.itemtransmissao, null);

        TextView partida = (TextView) view.findViewById(R.id.textView10);
        // Unlike TabelaAdapters, the status is shown raw, with no mapping to string resources. For
        // example, id 7 with status "ao vivo" gives "7 - ao vivo".
        partida.setText(String.valueOf(item.getId() + " - " + item.getStatus()));
        TextView data = (TextView) view.findViewById(R.id.textView11);
        // The second line joins the championship name and the phase or round with " - ".
        data.setText(item.getNomeCapeonado() + " - " +item.getFaseRodada());
        TextView data2 = (TextView) view.findViewById(R.id.textView12);
        data2.setText(item.getData());
        TextView localPartida = (TextView) view.findViewById(R.id.textView13);
        // textView13 holds the status description here, not a place.
        localPartida.setText(item.getDecricaoStatus());

        TextView golsCasa = (TextView) view.findViewById(R.id.textView19);
        // Each team's penalty string must parse as an integer, or parseInt throws. When either
        // side has penalties, the home score gains an opening bracket: placar 2 and penalties 5
        // gives "2 (5".
        golsCasa.setText(Integer.parseInt(item.getTimeCasa().getPenalti()) > 0 || Integer.parseInt(item.getVisitante().getPenalti()) > 0 ? item.getTimeCasa().getPlacar() + " ("+item.getTimeCasa().getPenalti() : item.getTimeCasa().getPlacar());

        TextView golsVisitante = (TextView) view.findViewById(R.id.textView17);
        // Same test as the home side, with the operands swapped. With away penalties 4 and placar
        // 2 this gives "4) 2", closing the bracket opened on the home side. With no penalties only
        // the plain score is shown.
        golsVisitante.setText(Integer.parseInt(item.getVisitante().getPenalti()) > 0 || Integer.parseInt(item.getTimeCasa().getPenalti()) > 0 ? item.getVisitante().getPenalti()+") "+item.getVisitante().getPlacar(): item.getVisitante().getPlacar());

        TextView nomeMandante = (TextView) view.findViewById(R.id.textView15);
        nomeMandante.setText(item.getTimeCasa().getNome());

        TextView nomeVisitante = (TextView) view.findViewById(R.id.textView16);
        nomeVisitante.setText(item.getVisitante().getNome());

        // The supporter labels, cards and buttons are hidden on every row, whatever the item's
        // data, so this list shows only match information.
        TextView torcidaVisitante = (TextView) view.findViewById(R.id.torcidaVisitante);
        torcidaVisitante.setVisibility(View.GONE);

        TextView torcidaMandante = (TextView) view.findViewById(R.id.torcidaMandante);
        torcidaMandante.setVisibility(View.GONE);

        CardView cardView1 = (CardView)view.findViewById(R.id.card1);
        cardView1.setVisibility(View.GONE);

        CardView cardView2 = (CardView)view.findViewById(R.id.card2);
        cardView2.setVisibility(View.GONE);

        CardView cardView3 = (CardView)view.findViewById(R.id.card3);
        cardView3.setVisibility(View.GONE);

        // Crests are sized and requested only when both teams have a crest URL. If either is null,
        // neither ImageView is touched, and both keep the layout's default size and content.
        if(item.getTimeCasa().getUrl_escudo_png()!=null && item.getVisitante().getUrl_escudo_png()!=null){

            // The density keys match TabelaAdapters; the lowest size also accepts "0.56" besides
            // "0.75". Sizes are 28, 38, 56, 75, 112
            // and 150 px.
            ImageView escudoMandante = (ImageView)view.findViewById(R.id.imageView);
            escudoMandante.requestLayout();

            ImageView escudoVisitante = (ImageView)view.findViewById(R.id.imageView7);
            escudoVisitante.requestLayout();

            // Escalando imagens conforme density

            if (FuncoesBo.getInstance().getDensidade(resources).equals("0.56") || FuncoesBo.getInstance().getDensidade(resources).equals("0.75")) {
                ((ImageView) view.findViewById(R.id.imageView)).getLayoutParams().height = 28;
                ((ImageView) view.findViewById(R.id.imageView)).getLayoutParams().width = 28;
                ((ImageView) view.findViewById(R.id.imageView7)).getLayoutParams().height = 28;
                ((ImageView) view.findViewById(R.id.imageView7)).getLayoutParams().width = 28;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1")) {
                ((ImageView) view.findViewById(R.id.imageView)).getLayoutParams().height = 38;
                ((ImageView) view.findViewById(R.id.imageView)).getLayoutParams().width = 38;
                ((ImageView) view.findViewById(R.id.imageView7)).getLayoutParams().height = 38;
                ((ImageView) view.findViewById(R.id.imageView7)).getLayoutParams().width = 38;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1.5")) {
                ((ImageView) view.findViewById(R.id.imageView)).getLayoutParams().height = 56;
                ((ImageView) view.findViewById(R.id.imageView)).getLayoutParams().width = 56;
                ((ImageView) view.findViewById(R.id.imageView7)).getLayoutParams().height = 56;
                ((ImageView) view.findViewById(R.id.imageView7)).getLayoutParams().width = 56;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("2")) {
                ((ImageView) view.findViewById(R.id.imageView)).getLayoutParams().height = 75;
                ((ImageView) view.findViewById(R.id.imageView)).getLayoutParams().width = 75;
                ((ImageView) view.findViewById(R.id.imageView7)).getLayoutParams().height = 75;
                ((ImageView) view.findViewById(R.id.imageView7)).getLayoutParams().width = 75;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("3")) {
                ((ImageView) view.findViewById(R.id.imageView)).getLayoutParams().height = 112;
                ((ImageView) view.findViewById(R.id.imageView)).getLayoutParams().width = 112;
                ((ImageView) view.findViewById(R.id.imageView7)).getLayoutParams().height = 112;
                ((ImageView) view.findViewById(R.id.imageView7)).getLayoutParams().width = 112;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("4")) {
                ((ImageView) view.findViewById(R.id.imageView)).getLayoutParams().height = 150;
                ((ImageView) view.findViewById(R.id.imageView)).getLayoutParams().width = 150;
                ((ImageView) view.findViewById(R.id.imageView7)).getLayoutParams().height = 150;
                ((ImageView) view.findViewById(R.id.imageView7)).getLayoutParams().width = 150;
            }

            // The URL comes directly from the team object, unlike TabelaAdapters, which builds it
            // from a server prefix and a team id.
            ImageRequest.create(escudoMandante)
                    .setTargetUrl(item.getTimeCasa().getUrl_escudo_png())
                    .execute();

            ImageRequest.create(escudoVisitante)
                    .setTargetUrl(item.getVisitante().getUrl_escudo_png())
                    .execute();
        }

        // The comment button and both vote buttons are hidden on every row, so nothing in this row
        // reacts to taps on them.
        ImageButton comentar = (ImageButton) view.findViewById(R.id.btEnviarComentario);
        comentar.setVisibility(View.GONE);

        ImageButton votarMandante = (ImageButton) view.findViewById(R.id.btVotarCasa);
        votarMandante.setVisibility(View.GONE);

        ImageButton votarVisitante = (ImageButton) view.findViewById(R.id.btVotarVisitante);
        votarVisitante.setVisibility(View.GONE);

        // The row returned has its crest image requests already started, when both URLs were
        // present.
        return view;
    }
}
