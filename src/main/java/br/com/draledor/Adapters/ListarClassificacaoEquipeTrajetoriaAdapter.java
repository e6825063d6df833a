/*
 * Builds the rows of a team's match list from Tabela items. Each row shows home and away names,
 * scores, status, date and two club crests. For each crest the ImageView is sized in pixels from
 * the density string FuncoesBo reports. An ImageRequest then loads a PNG named after the team id
 * from the image server prefix. The home and away size tables are identical, so a change to one
 * has to be repeated in the other to keep the crests matching.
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

public class ListarClassificacaoEquipeTrajetoriaAdapter extends BaseAdapter {

    /**
     * Rows to show. A null list counts as zero rows, but getItem and getView index it directly, so
     * they are only called for valid positions.
     */
    private ArrayList<Tabela> itens;
    private LayoutInflater mInflater;
    private Resources resources;

    public ListarClassificacaoEquipeTrajetoriaAdapter(Context context, Resources resources, ArrayList<Tabela> itens) {
        this.itens = itens;
        mInflater = LayoutInflater.from(context);
        this.resources = resources;
    }

    public int getCount() {
        return itens != null ? itens.size() : 0;
    }

    public Tabela getItem(int position) {
        return itens.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        Tabela item = itens.get(position);

        // A new row is inflated with no parent on each call and the convertView handed in is
        // replaced, so both crest views start from the layout's own sizes before the density
        // branches change them.
        convertView = mInflater.inflate(R.layout.item_listar_classificacao_equipe_trajetoria, null);

        ((TextView) convertView.findViewById(R.id.nomeClubeCasa)).setText(item.getMandante());
        ((TextView) convertView.findViewById(R.id.nomeClubeVisitante)).setText(item.getVisitante());
        ((TextView) convertView.findViewById(R.id.placarCasa)).setText(item.getPlacarMandante());
        ((TextView) convertView.findViewById(R.id.placarVisitante)).setText(item.getPlacarVisitante());
        ((TextView) convertView.findViewById(R.id.txtStatus)).setText(item.getStatus());
        ((TextView) convertView.findViewById(R.id.txtDataJogo)).setText(item.getData());

        ((ImageView) convertView.findViewById(R.id.imagemClubeCasa)).requestLayout();

        //DENSIDADE
        if (FuncoesBo.getInstance().getDensidade(resources).equals("0.75")) {
            ((ImageView) convertView.findViewById(R.id.imagemClubeCasa)).getLayoutParams().height = 28;
            ((ImageView) convertView.findViewById(R.id.imagemClubeCasa)).getLayoutParams().width = 28;
        } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1")) {
            ((ImageView) convertView.findViewById(R.id.imagemClubeCasa)).getLayoutParams().height = 38;
            ((ImageView) convertView.findViewById(R.id.imagemClubeCasa)).getLayoutParams().width = 38;
        } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1.5")) {
            ((ImageView) convertView.findViewById(R.id.imagemClubeCasa)).getLayoutParams().height = 56;
            ((ImageView) convertView.findViewById(R.id.imagemClubeCasa)).getLayoutParams().width = 56;
        } else if (FuncoesBo.getInstance().getDensidade(resources).equals("2")) {
            ((ImageView) convertView.findViewById(R.id.imagemClubeCasa)).getLayoutParams().height = 75;
            ((ImageView) convertView.findViewById(R.id.imagemClubeCasa)).getLayoutParams().width = 75;
        } else if (FuncoesBo.getInstance().getDensidade(resources).equals("3")) {
            ((ImageView) convertView.findViewById(R.id.imagemClubeCasa)).getLayoutParams().height = 112;
            ((ImageView) convertView.findViewById(R.id.imagemClubeCasa)).getLayoutParams().width = 112;
        } else if (FuncoesBo.getInstance().getDensidade(resources).equals("4")) {
            ((ImageView) convertView.findViewById(R.id.imagemClubeCasa)).getLayoutParams().height = 150;
            ((ImageView) convertView.findViewById(R.id.imagemClubeCasa)).getLayoutParams().width = 150;
        }


        // At this point the home crest's width and height have been set from the density string:
        // "0.75" gives 28, "1" gives 38, "1.5" gives 56, "2" gives 75, "3" gives 112 and "4" gives
        // 150, about 37.5 pixels per unit of density. Any other string leaves the layout size. The
        // URL joins the server prefix, the home team id and ".png", so team 42 maps to prefix +
        // "42.png".
        ImageRequest.create(((ImageView) convertView.findViewById(R.id.imagemClubeCasa)))
                .setTargetUrl(ServidoresEnderecos.SERVIDOR_IMAGENS__SS + item.getN_HomeTeamID() + ".png")
                .execute();


        ((ImageView) convertView.findViewById(R.id.imagemClubeVisitante)).requestLayout();

        // Same table as the home crest. getDensidade is called again for each branch tested, so a
        // density of "4" takes six calls before its branch runs.
        if (FuncoesBo.getInstance().getDensidade(resources).equals("0.75")) {

            ((ImageView) convertView.findViewById(R.id.imagemClubeVisitante)).getLayoutParams().height = 28;
            ((ImageView) convertView.findViewById(R.id.imagemClubeVisitante)).getLayoutParams().width = 28;
        } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1")) {
            ((ImageView) convertView.findViewById(R.id.imagemClubeVisitante)).getLayoutParams().height = 38;
            ((ImageView) convertView.findViewById(R.id.imagemClubeVisitante)).getLayoutParams().width = 38;
        } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1.5")) {
            ((ImageView) convertView.findViewById(R.id.imagemClubeVisitante)).getLayoutParams().height = 56;
            ((ImageView) convertView.findViewById(R.id.imagemClubeVisitante)).getLayoutParams().width = 56;
        } else if (FuncoesBo.getInstance().getDensidade(resources).equals("2")) {
            ((ImageView) convertView.findViewById(R.id.imagemClubeVisitante)).getLayoutParams().height = 75;
            ((ImageView) convertView.findViewById(R.id.imagemClubeVisitante)).getLayoutParams().width = 75;
        } else if (FuncoesBo.getInstance().getDensidade(resources).equals("3")) {
            ((ImageView) convertView.findViewById(R.id.imagemClubeVisitante)).getLayoutParams().height = 112;
            ((ImageView) convertView.findViewById(R.id.imagemClubeVisitante)).getLayoutParams().width = 112;
        } else if (FuncoesBo.getInstance().getDensidade(resources).equals("4")) {
            ((ImageView) convertView.findViewById(R.id.imagemClubeVisitante)).getLayoutParams().height = 150;
            ((ImageView) convertView.findViewById(R.id.imagemClubeVisitante)).getLayoutParams().width = 150;
        }

        // Loads the away crest the same way, keyed by the away team id, into the view sized just
        // above.
        ImageRequest.create(((ImageView) convertView.findViewById(R.id.imagemClubeVisitante)))
                .setTargetUrl(ServidoresEnderecos.SERVIDOR_IMAGENS__SS + item.getN_AwayTeamID() + ".png")
                .execute();


        // The row is returned after both crest requests have been started, each targeting the
        // ImageView it was created with.
        return convertView;

    }
}
