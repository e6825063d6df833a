/*
 * Backs a two-level expandable list of athletes. Each group row shows one Atleta's nickname,
 * position, formatted score and photo, and the score is coloured by its sign. The single child row
 * shows a detail Atleta found by using the group object as a map key. The list sets the group
 * order and the map supplies the optional detail, so a group with no map value has no child. Row
 * views are recycled through convertView, so each bind resets every text, colour and image size it
 * touches.
 */
package br.com.draledor.Adapters;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.draledor.Model.Atleta;
import br.com.draledor.R;
import br.com.draledor.Regras.FuncoesBo;

import com.guardanis.imageloader.ImageRequest;

import java.util.HashMap;
import java.util.List;

public class AdapterEscalacaoCartolaExpandable extends BaseExpandableListAdapter {

    private Context context;
    private List<Atleta> lstGrupos;
    /**
     * Keyed by the same Atleta objects held in lstGrupos, so lookups depend on Atleta's equals and
     * hashCode. A missing key or a null value means that group has no child.
     */
    private HashMap<Atleta, Atleta> lstItensGrupos;
    private Resources resources;

    public AdapterEscalacaoCartolaExpandable(Context context, List<Atleta> listagrupo, HashMap<Atleta, Atleta> listaitemdogrupo, Resources resources) {
        this.context = context;
        this.lstGrupos = listagrupo;
        this.lstItensGrupos = listaitemdogrupo;
        this.resources = resources;
    }

    @Override
    public int getGroupCount() {

        return this.lstGrupos.size();
    }

    @Override
    public int getChildrenCount(int i) {
        // A group has at most one child: 1 when the map yields a non-null detail for this group,
        // otherwise 0.
        return lstItensGrupos.get(this.getGroup(i)) == null ? 0 : 1;
    }

    @Override
    public Object getGroup(int i) {
        return lstGrupos.get(i);
    }

    @Override
    public Object getChild(int i, int i1) {
        // childPosition is ignored because a group never has more than one child. This returns the
        // same object that getChildrenCount checked.
        return lstItensGrupos.get(this.getGroup(i));
    }

    @Override
    public long getGroupId(int i) {
        // Ids are plain positions, which matches hasStableIds returning false.
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent)
    {
        //inflando o grupo
        if (convertView == null)
        {
            LayoutInflater layoutInflater = (LayoutInflater)
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.grupo_escalacao, null);

        }

        TextView apelido = (TextView) convertView.findViewById(R.id.apelido);
        TextView posicao = (TextView) convertView.findViewById(R.id.posicao);
        TextView pontuacao = (TextView) convertView.findViewById(R.id.pontos);

        Atleta atleta = (Atleta) getGroup(groupPosition);

        apelido.setText(atleta.getApelido());
        posicao.setText(atleta.getPosicao());
        pontuacao.setText(FuncoesBo.getInstance().formataStringNumerico(atleta.getPontuacao()));
        ImageView imagemEscudo = (ImageView) convertView.findViewById(R.id.imagem);
        imagemEscudo.requestLayout();

        // Picks a fixed pixel edge for the photo from the density string; for example, "1.5" gives
        // 72 x 72 and "3" gives 120 x 120. Any other density string leaves whatever size the
        // inflated layout or an earlier bind of this recycled view set.
        if(FuncoesBo.getInstance().getDensidade(context.getResources()).equals("0.75"))
        {
            ((ImageView) convertView.findViewById(R.id.imagem)).getLayoutParams().height = 24;
            ((ImageView) convertView.findViewById(R.id.imagem)).getLayoutParams().width = 24;

        }else if(FuncoesBo.getInstance().getDensidade(context.getResources()).equals("1"))
        {
            ((ImageView) convertView.findViewById(R.id.imagem)).getLayoutParams().height = 48;
            ((ImageView) convertView.findViewById(R.id.imagem)).getLayoutParams().width = 48;

        }else if(FuncoesBo.getInstance().getDensidade(context.getResources()).equals("1.5"))
        {
            ((ImageView) convertView.findViewById(R.id.imagem)).getLayoutParams().height = 72;
            ((ImageView) convertView.findViewById(R.id.imagem)).getLayoutParams().width = 72;

        }else if(FuncoesBo.getInstance().getDensidade(context.getResources()).equals("2"))
        {
            ((ImageView) convertView.findViewById(R.id.imagem)).getLayoutParams().height = 96;
            ((ImageView) convertView.findViewById(R.id.imagem)).getLayoutParams().width = 96;

        }else if(FuncoesBo.getInstance().getDensidade(context.getResources()).equals("3"))
        {
            ((ImageView) convertView.findViewById(R.id.imagem)).getLayoutParams().height = 120;
            ((ImageView) convertView.findViewById(R.id.imagem)).getLayoutParams().width = 120;

        }else if(FuncoesBo.getInstance().getDensidade(context.getResources()).equals("4"))
        {
            ((ImageView) convertView.findViewById(R.id.imagem)).getLayoutParams().height = 144;
            ((ImageView) convertView.findViewById(R.id.imagem)).getLayoutParams().width = 144;
        }

        // The literal "FORMATO" in the photo URL is replaced with "140x140" before the request is
        // made, so ".../FORMATO.png" becomes ".../140x140.png".
        ImageRequest.create(imagemEscudo)
                .setTargetUrl(atleta.getFoto().replaceAll("FORMATO", "140x140"))
                .execute();

        // Only scores above zero turn green, and zero or negative scores turn red. Both branches
        // set a colour so a recycled row never keeps the previous athlete's colour. parseDouble
        // throws if the score text is null or not numeric.
        if(Double.parseDouble(atleta.getPontuacao()) > 0)
        {
            pontuacao.setTextColor(Color.GREEN);
        }else
        {
            pontuacao.setTextColor(Color.RED);
        }


        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup parent)
    {
        View v = view;
        if (v == null)
        {
            LayoutInflater layoutInflater = (LayoutInflater)
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = layoutInflater.inflate(R.layout.itemgrupoescalacao, null);

        }


        TextView tvUltimaPontuacao = (TextView) v.findViewById(R.id.ultimaPontuacao);
        TextView tvPontuacaoMedia = (TextView) v.findViewById(R.id.pontuacaoMedia);
        TextView tvQuantidadeJogos = (TextView) v.findViewById(R.id.qtdJogos);
        TextView tvPreco = (TextView) v.findViewById(R.id.preco);
        TextView tvVariacao = (TextView) v.findViewById(R.id.variacao);
        TextView tvScouts = (TextView) v.findViewById(R.id.scout);

        // Android asks for this view only when getChildrenCount returned 1, so the map value is
        // non-null here.
        Atleta atleta = (Atleta) getChild(groupPosition, childPosition);

        tvUltimaPontuacao.setText(atleta.getUltima());
        tvPontuacaoMedia.setText(atleta.getMedia());
        tvQuantidadeJogos.setText(atleta.getJogos());
        // The price gets a fixed "C$: " prefix before the numeric text that Atleta supplies.
        tvPreco.setText("C$: " + atleta.getPrecoNumerico());
        tvVariacao.setText(atleta.getVariacaoNumerica());

        // The scouts' toString is stripped of commas and square brackets, so a list that prints as
        // "[X, Y]" shows as "X Y". A null list clears the field so a reused view doesn't keep
        // another athlete's scouts.
        if(atleta.getScouts() != null)
            tvScouts.setText(atleta.getScouts().toString().replaceAll("[,\\[\\]]", ""));
        else
            tvScouts.setText("");


        return v;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

}
