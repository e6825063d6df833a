/*
 * Builds one list row per match from a list of Tabela items, for an Android list view. Each
 * getView call inflates the itemtabela layout and fills it with the match id and a translated
 * status, the date, the game time, the score with any penalty shoot-out, and the team names. It
 * then sizes both crest images by the screen density string from FuncoesBo and loads them by team
 * id from the image server. The item list and the Resources are stored by the constructor and only
 * read afterwards.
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

import br.com.draledor.Model.ServidoresEnderecos;
import br.com.draledor.Model.Tabela;
import br.com.draledor.R;
import br.com.draledor.Regras.FuncoesBo;

import com.guardanis.imageloader.ImageRequest;

import java.util.ArrayList;

//adapters para preenchmento da tabelas de partidas
public class TabelaAdapters extends BaseAdapter {

    /**
     * Rows are read by position straight from this list, so a row position equals a list index and
     * getItemId simply returns that position.
     */
    private ArrayList<Tabela> itens;
    private LayoutInflater mInflater;
    private Context context;
    /**
     * Passed to FuncoesBo.getDensidade in getView, and the result picks the crest size for each
     * row.
     */
    private Resources resources;

    public TabelaAdapters(Context context, ArrayList<Tabela> itens, Resources resources) {

        this.itens = itens;
        this.context = context;
        this.resources = resources;
        mInflater = LayoutInflater.from(context);
    }

    public int getCount() {
        return itens.size();
    }

    public Tabela getItem(int position) {
        return itens.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        Tabela item = itens.get(position);
        // A new row is inflated on every call, and the passed-in view is not reused, so no text or
        // visibility from an earlier row carries over.
        view = mInflater.inflate(R.layout.itemtabela, null);

        TextView partida = (TextView) view.findViewById(R.id.textView10);
        // Status "" and "criada" both show the criada string resource; "encerrada" and "em
        // andamento" map to their own resources; any other value is shown raw. For example, id 12
        // with status "encerrada" gives "12 - " followed by that resource's text. getStatus must
        // not be null, since equals is called on it.
        partida.setText(String.valueOf(item.getId() + " - " + (item.getStatus().equals("")?context.getApplicationContext().getString(R.string.criada):item.getStatus().equals("encerrada")?context.getApplicationContext().getString(R.string.encerrada):item.getStatus().equals("criada")?context.getApplicationContext().getString(R.string.criada):item.getStatus().equals("em andamento")?context.getApplicationContext().getString(R.string.em_andamento):item.getStatus())));
        TextView data = (TextView) view.findViewById(R.id.textView12);
        data.setText(item.getData());
        TextView localPartida = (TextView) view.findViewById(R.id.textView13);
        localPartida.setText(item.getTempoJogo());

        TextView golsCasa = (TextView) view.findViewById(R.id.textView19);
        // Both penalty strings must parse as integers, or parseInt throws. If either side scored a
        // penalty, the home score gets an opening bracket with its penalties: placar 1 and 4
        // penalties gives "1 (4".
        golsCasa.setText(Integer.parseInt(item.getPlacarPenaltisMandante()) > 0 || Integer.parseInt(item.getPenaltEquipeVisitante()) > 0 ? item.getPlacarMandante() + " ("+item.getPlacarPenaltisMandante() : item.getPlacarMandante());

        TextView golsVisitante = (TextView) view.findViewById(R.id.textView17);
        // This mirrors the home field, so that home "1 (4" next to away "3) 1" reads as the full
        // score with the shoot-out in brackets. Without penalties only the plain score is shown.
        golsVisitante.setText(Integer.parseInt(item.getPlacarPenaltisMandante()) > 0 || Integer.parseInt(item.getPenaltEquipeVisitante()) > 0 ? item.getPenaltEquipeVisitante()+") "+item.getPlacarVisitante(): item.getPlacarVisitante());

        TextView nomeMandante = (TextView) view.findViewById(R.id.textView15);
        nomeMandante.setText(item.getMandante());

        TextView nomeVisitante = (TextView) view.findViewById(R.id.textView16);
        nomeVisitante.setText(item.getVisitante());

        // The overall score line is shown only when the item has one; otherwise the view keeps
        // whatever visibility the layout gives it.
        if(item.getPlacarGeral()!=null) {
            TextView placarGeral = (TextView) view.findViewById(R.id.textView22);
            placarGeral.setVisibility(View.VISIBLE);
            placarGeral.setText(item.getPlacarGeral());
        }


        // Below, each crest's LayoutParams are set in raw pixels by an exact string match on the
        // density: "0.75" gives 28, "1" 38, "1.5" 56, "2" 75, "3" 112 and "4" 150. Any other
        // string, such as "2.625", keeps the size from the layout.
        ImageView escudoMandante = (ImageView)view.findViewById(R.id.imageView9);
        escudoMandante.requestLayout();

        ImageView escudoVisitante = (ImageView)view.findViewById(R.id.imageView8);
        escudoVisitante.requestLayout();

        // Escalando imagens conforme density

        if (FuncoesBo.getInstance().getDensidade(resources).equals("0.75")) {
            ((ImageView) view.findViewById(R.id.imageView9)).getLayoutParams().height = 28;
            ((ImageView) view.findViewById(R.id.imageView9)).getLayoutParams().width = 28;
            ((ImageView) view.findViewById(R.id.imageView8)).getLayoutParams().height = 28;
            ((ImageView) view.findViewById(R.id.imageView8)).getLayoutParams().width = 28;
        } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1")) {
            ((ImageView) view.findViewById(R.id.imageView9)).getLayoutParams().height = 38;
            ((ImageView) view.findViewById(R.id.imageView9)).getLayoutParams().width = 38;
            ((ImageView) view.findViewById(R.id.imageView8)).getLayoutParams().height = 38;
            ((ImageView) view.findViewById(R.id.imageView8)).getLayoutParams().width = 38;
        } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1.5")) {
            ((ImageView) view.findViewById(R.id.imageView9)).getLayoutParams().height = 56;
            ((ImageView) view.findViewById(R.id.imageView9)).getLayoutParams().width = 56;
            ((ImageView) view.findViewById(R.id.imageView8)).getLayoutParams().height = 56;
            ((ImageView) view.findViewById(R.id.imageView8)).getLayoutParams().width = 56;
        } else if (FuncoesBo.getInstance().getDensidade(resources).equals("2")) {
            ((ImageView) view.findViewById(R.id.imageView9)).getLayoutParams().height = 75;
            ((ImageView) view.findViewById(R.id.imageView9)).getLayoutParams().width = 75;
            ((ImageView) view.findViewById(R.id.imageView8)).getLayoutParams().height = 75;
            ((ImageView) view.findViewById(R.id.imageView8)).getLayoutParams().width = 75;
        } else if (FuncoesBo.getInstance().getDensidade(resources).equals("3")) {
            ((ImageView) view.findViewById(R.id.imageView9)).getLayoutParams().height = 112;
            ((ImageView) view.findViewById(R.id.imageView9)).getLayoutParams().width = 112;
            ((ImageView) view.findViewById(R.id.imageView8)).getLayoutParams().height = 112;
            ((ImageView) view.findViewById(R.id.imageView8)).getLayoutParams().width = 112;
        } else if (FuncoesBo.getInstance().getDensidade(resources).equals("4")) {
            ((ImageView) view.findViewById(R.id.imageView9)).getLayoutParams().height = 150;
            ((ImageView) view.findViewById(R.id.imageView9)).getLayoutParams().width = 150;
            ((ImageView) view.findViewById(R.id.imageView8)).getLayoutParams().height = 150;
            ((ImageView) view.findViewById(R.id.imageView8)).getLayoutParams().width = 150;
        }

        // The crest URL is the image-server prefix plus the team id plus ".png". For example, home
        // team id 123 gives the prefix followed by "123.png". The request is bound to the
        // ImageView found above.
        ImageRequest.create(escudoMandante)
                .setTargetUrl(ServidoresEnderecos.SERVIDOR_IMAGENS__SS + item.getN_HomeTeamID() + ".png")
                .execute();

        ImageRequest.create(escudoVisitante)
                .setTargetUrl(ServidoresEnderecos.SERVIDOR_IMAGENS__SS + item.getN_AwayTeamID() + ".png")
                .execute();

        // The returned row has both crest requests already started, with sizes set before the row
        // is attached to the list.
        return view;
    }
}
