/*
 * Shows a tournament history as an expandable list. Each group row gives a Historico's title plus
 * its winner and runner-up names. The group's single child lays out up to three top scorers and
 * three best players in fixed slots. Group order comes from the list, and the optional child comes
 * from a map keyed by the group object. Each slot is filled from the matching index of its list,
 * or collapsed with GONE when the list is too short, and both lists must be non-null for any
 * ranking to show. Because Android reuses row views, the slot branches set visibility in both
 * directions rather than relying on the layout's defaults.
 */
package br.com.draledor.Adapters;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.draledor.Model.Artilheiro;
import br.com.draledor.Model.Historico;
import br.com.draledor.R;
import br.com.draledor.Regras.FuncoesBo;

import java.util.HashMap;
import java.util.List;

public class AdapterExpandableHistorico extends BaseExpandableListAdapter {

    private Context context;
    private List<Historico> lstGrupos;
    /**
     * Keyed by the same Historico objects held in lstGrupos, so matching relies on Historico's
     * equals and hashCode. A missing key or a null value means the group has no child.
     */
    private HashMap<Historico, Historico> lstItensGrupos;
    private Resources resources;

    public AdapterExpandableHistorico(Context context, List<Historico> listagrupo, HashMap<Historico, Historico> listaitemdogrupo, Resources resources) {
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
        // A group has at most one child: 1 if the map yields a non-null detail for this group,
        // otherwise 0.
        return lstItensGrupos.get(this.getGroup(i)) == null ? 0 : 1;
    }

    @Override
    public Object getGroup(int i) {
        return lstGrupos.get(i);
    }

    @Override
    public Object getChild(int i, int i1) {
        // childPosition is ignored because a group never has more than one child.
        return lstItensGrupos.get(this.getGroup(i));
    }

    @Override
    public long getGroupId(int i) {
        // Ids are plain positions, consistent with hasStableIds returning false.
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
            convertView = layoutInflater.inflate(R.layout.grupo_historico, null);

        }

        TextView grupo = (TextView) convertView.findViewById(R.id.tvGrupo);
        TextView tvCampeao = (TextView) convertView.findViewById(R.id.tvCampeao);
        TextView tvViceCampeao = (TextView) convertView.findViewById(R.id.tvViceCampeao);

        // The local is named atleta but holds the group's Historico.
        Historico atleta = (Historico) getGroup(groupPosition);

        grupo.setText(atleta.getC_Title());

        // Both names must be present before either is shown. If one is null, both lines are
        // blanked, which also clears text left by an earlier group in a recycled view.
        if(atleta.getWinner() != null && atleta.getRunnerUp() != null) {

            tvCampeao.setText("Campeão: " + atleta.getWinner().getC_Name());
            tvViceCampeao.setText("Vice campeão: " + atleta.getRunnerUp().getC_Name());


        }else
        {
            tvCampeao.setText("");
            tvViceCampeao.setText("");
        }

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup parent)
    {

        // A recycled view arrives already inflated, so inflation happens only the first time. All
        // the view lookups below still run on every bind.
        if (view == null)
        {
            LayoutInflater layoutInflater = (LayoutInflater)
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = layoutInflater.inflate(R.layout.itemhistorico, null);

        }

        TextView tvArtilheiro = (TextView) view.findViewById(R.id.tvArtilheiro);
        TextView tvMelhoresJogadores = (TextView) view.findViewById(R.id.tvMelhoresJogadores);
        // card1 and card2 are the containers for the two rankings. They are hidden together with
        // both headings when either list is null.
        CardView card1 = (CardView) view.findViewById(R.id.card1);
        CardView card2 = (CardView) view.findViewById(R.id.card2);

        // Scorer slots 1 to 3 each hold a rank, a name, a goal count and an image; the ids without
        // a number suffix belong to slot 1.
        TextView posicaoArtilheiro1 = (TextView) view.findViewById(R.id.tvPosicao);
        TextView nomeJogadorArtilheiro1 = (TextView) view.findViewById(R.id.tvNomeJogador);
        TextView qtdGolsArtilheiro1 = (TextView) view.findViewById(R.id.tvQtdGol);
        ImageView imagemArtilheiro1 = (ImageView) view.findViewById(R.id.imgImagem);

        TextView posicaoArtilheiro2 = (TextView) view.findViewById(R.id.tvPosicao2);
        TextView nomeJogadorArtilheiro2 = (TextView) view.findViewById(R.id.tvNomeJogador2);
        TextView qtdGolsArtilheiro2 = (TextView) view.findViewById(R.id.tvQtdGol2);
        ImageView imagemArtilheiro2 = (ImageView) view.findViewById(R.id.imgImagem2);

        TextView posicaoArtilheiro3 = (TextView) view.findViewById(R.id.tvPosicao3);
        TextView nomeJogadorArtilheiro3 = (TextView) view.findViewById(R.id.tvNomeJogador3);
        TextView qtdGolsArtilheiro3 = (TextView) view.findViewById(R.id.tvQtdGol3);
        ImageView imagemArtilheiro3 = (ImageView) view.findViewById(R.id.imgImagem3);


        // Best-player slots 1 to 3 hold a rank, a name and an image, with no goal count.
        TextView posicaoMelhorJogador1 = (TextView) view.findViewById(R.id.tvPosicaoMelhorJogador);
        TextView nomeJogadorMelhorJogador1 = (TextView) view.findViewById(R.id.tvNomeJogadorMelhorJogador);
        ImageView imagemMelhorJogador1 = (ImageView) view.findViewById(R.id.imgImagemMelhorJogador);

        TextView posicaoMelhorJogador2 = (TextView) view.findViewById(R.id.tvPosicaoMelhorJogador2);
        TextView nomeJogadorMelhorJogador2 = (TextView) view.findViewById(R.id.tvNomeJogadorMelhorJogador2);
        ImageView imagemMelhorJogador2 = (ImageView) view.findViewById(R.id.imgImagemMelhorJogador2);

        TextView posicaoMelhorJogador3 = (TextView) view.findViewById(R.id.tvPosicaoMelhorJogador3);
        TextView nomeJogadorMelhorJogador3 = (TextView) view.findViewById(R.id.tvNomeJogadorMelhorJogador3);
        ImageView imagemMelhorJogador3 = (ImageView) view.findViewById(R.id.imgImagemMelhorJogador3);


        // Non-null here because Android asks for a child view only when getChildrenCount returned
        // 1 for this group.
        Historico historico = (Historico) getChild(groupPosition, childPosition);

        // Both rankings must exist. If either list is null, the else branch hides the cards, the
        // headings and all six slots at once.
        if(historico.getHistoricoMelhorJogador() != null && historico.getHitoricoArtilheiro() != null)
        {

            // This branch also switches the cards and both headings to VISIBLE, which undoes a
            // hide done by an earlier bind of this recycled view.
            if(historico.getHitoricoArtilheiro().size() > 0) {
                card1.setVisibility(View.VISIBLE);
                card2.setVisibility(View.VISIBLE);
                tvMelhoresJogadores.setVisibility(View.VISIBLE);
                tvArtilheiro.setVisibility(View.VISIBLE);

                posicaoArtilheiro1.setVisibility(View.VISIBLE);
                nomeJogadorArtilheiro1.setVisibility(View.VISIBLE);
                qtdGolsArtilheiro1.setVisibility(View.VISIBLE);
                imagemArtilheiro1.setVisibility(View.VISIBLE);

                // Slot 1 is filled from entry 0 with its rank, the player name, the goals with a
                // "Gols: " prefix, and a drawable that FuncoesBo picks from the player's country
                // value and the stored resources.
                posicaoArtilheiro1.setText(historico.getHitoricoArtilheiro().get(0).getN_Rank());
                nomeJogadorArtilheiro1.setText(historico.getHitoricoArtilheiro().get(0).getC_PlayerName());
                qtdGolsArtilheiro1.setText("Gols: " + historico.getHitoricoArtilheiro().get(0).getN_GoalsScored());
                imagemArtilheiro1.setImageDrawable(FuncoesBo.getInstance().getImagemClube(historico.getHitoricoArtilheiro().get(0).getC_PlayerCountry(), resources));

            }else
            {
                posicaoArtilheiro1.setVisibility(View.GONE);
                nomeJogadorArtilheiro1.setVisibility(View.GONE);
                qtdGolsArtilheiro1.setVisibility(View.GONE);
                imagemArtilheiro1.setVisibility(View.GONE);
            }


            // Slot 2 appears only when the list has at least two scorers. For a list of two
            // entries, slots 1 and 2 are filled and slot 3 below is set to GONE.
            if(historico.getHitoricoArtilheiro().size() > 1) {

                posicaoArtilheiro2.setVisibility(View.VISIBLE);
                nomeJogadorArtilheiro2.setVisibility(View.VISIBLE);
                qtdGolsArtilheiro2.setVisibility(View.VISIBLE);
                imagemArtilheiro2.setVisibility(View.VISIBLE);

                posicaoArtilheiro2.setText(historico.getHitoricoArtilheiro().get(1).getN_Rank());
                nomeJogadorArtilheiro2.setText(historico.getHitoricoArtilheiro().get(1).getC_PlayerName());
                qtdGolsArtilheiro2.setText("Gols: " + historico.getHitoricoArtilheiro().get(1).getN_GoalsScored());
                imagemArtilheiro2.setImageDrawable(FuncoesBo.getInstance().getImagemClube(historico.getHitoricoArtilheiro().get(1).getC_PlayerCountry(), resources));
            }else
            {
                posicaoArtilheiro2.setVisibility(View.GONE);
                nomeJogadorArtilheiro2.setVisibility(View.GONE);
                qtdGolsArtilheiro2.setVisibility(View.GONE);
                imagemArtilheiro2.setVisibility(View.GONE);
            }

            // Slot 3 needs a third entry; any entries past index 2 are never shown.
            if(historico.getHitoricoArtilheiro().size() > 2) {

                posicaoArtilheiro3.setVisibility(View.VISIBLE);
                nomeJogadorArtilheiro3.setVisibility(View.VISIBLE);
                qtdGolsArtilheiro3.setVisibility(View.VISIBLE);
                imagemArtilheiro3.setVisibility(View.VISIBLE);

                posicaoArtilheiro3.setText(historico.getHitoricoArtilheiro().get(2).getN_Rank());
                nomeJogadorArtilheiro3.setText(historico.getHitoricoArtilheiro().get(2).getC_PlayerName());
                qtdGolsArtilheiro3.setText("Gols: " + historico.getHitoricoArtilheiro().get(2).getN_GoalsScored());
                imagemArtilheiro3.setImageDrawable(FuncoesBo.getInstance().getImagemClube(historico.getHitoricoArtilheiro().get(2).getC_PlayerCountry(), resources));
            }else
            {
                posicaoArtilheiro3.setVisibility(View.GONE);
                nomeJogadorArtilheiro3.setVisibility(View.GONE);
                qtdGolsArtilheiro3.setVisibility(View.GONE);
                imagemArtilheiro3.setVisibility(View.GONE);
            }

            // Best-player slots follow the same index rule as the scorers. An empty best-player
            // list hides all three slots while the scorer slots can still show.
            if(historico.getHistoricoMelhorJogador().size() > 0)
            {
                posicaoMelhorJogador1.setVisibility(View.VISIBLE);
                nomeJogadorMelhorJogador1.setVisibility(View.VISIBLE);
                imagemMelhorJogador1.setVisibility(View.VISIBLE);

                posicaoMelhorJogador1.setText(historico.getHistoricoMelhorJogador().get(0).getN_Rank());
                nomeJogadorMelhorJogador1.setText(historico.getHistoricoMelhorJogador().get(0).getC_PlayerName());
                imagemMelhorJogador1.setImageDrawable(FuncoesBo.getInstance().getImagemClube(historico.getHistoricoMelhorJogador().get(0).getC_PlayerCountry(), resources));
            }else
            {
                posicaoMelhorJogador1.setVisibility(View.GONE);
                nomeJogadorMelhorJogador1.setVisibility(View.GONE);
                imagemMelhorJogador1.setVisibility(View.GONE);
            }


            // Slot 2 of the best players needs at least two entries, or it collapses with GONE.
            if(historico.getHistoricoMelhorJogador().size() > 1)
            {
                posicaoMelhorJogador2.setVisibility(View.VISIBLE);
                nomeJogadorMelhorJogador2.setVisibility(View.VISIBLE);
                imagemMelhorJogador2.setVisibility(View.VISIBLE);

                posicaoMelhorJogador2.setText(historico.getHistoricoMelhorJogador().get(1).getN_Rank());
                nomeJogadorMelhorJogador2.setText(historico.getHistoricoMelhorJogador().get(1).getC_PlayerName());
                imagemMelhorJogador2.setImageDrawable(FuncoesBo.getInstance().getImagemClube(historico.getHistoricoMelhorJogador().get(1).getC_PlayerCountry(), resources));
            }else
            {
                posicaoMelhorJogador2.setVisibility(View.GONE);
                nomeJogadorMelhorJogador2.setVisibility(View.GONE);
                imagemMelhorJogador2.setVisibility(View.GONE);
            }


            // Slot 3 needs a third best player; any later entries are never displayed.
            if(historico.getHistoricoMelhorJogador().size() > 2)
            {
                posicaoMelhorJogador3.setVisibility(View.VISIBLE);
                nomeJogadorMelhorJogador3.setVisibility(View.VISIBLE);
                imagemMelhorJogador3.setVisibility(View.VISIBLE);

                posicaoMelhorJogador3.setText(historico.getHistoricoMelhorJogador().get(2).getN_Rank());
                nomeJogadorMelhorJogador3.setText(historico.getHistoricoMelhorJogador().get(2).getC_PlayerName());
                imagemMelhorJogador3.setImageDrawable(FuncoesBo.getInstance().getImagemClube(historico.getHistoricoMelhorJogador().get(2).getC_PlayerCountry(), resources));
            }else
            {
                posicaoMelhorJogador3.setVisibility(View.GONE);
                nomeJogadorMelhorJogador3.setVisibility(View.GONE);
                imagemMelhorJogador3.setVisibility(View.GONE);
            }
        }else
        {
            // Hides every view, including slot views inside the hidden cards, so a recycled view
            // carries no leftover rankings from another group.
            card1.setVisibility(View.GONE);
            card2.setVisibility(View.GONE);
            tvMelhoresJogadores.setVisibility(View.GONE);
            tvArtilheiro.setVisibility(View.GONE);

            posicaoArtilheiro1.setVisibility(View.GONE);
            nomeJogadorArtilheiro1.setVisibility(View.GONE);
            qtdGolsArtilheiro1.setVisibility(View.GONE);
            imagemArtilheiro1.setVisibility(View.GONE);

            posicaoArtilheiro2.setVisibility(View.GONE);
            nomeJogadorArtilheiro2.setVisibility(View.GONE);
            qtdGolsArtilheiro2.setVisibility(View.GONE);
            imagemArtilheiro2.setVisibility(View.GONE);


            posicaoArtilheiro3.setVisibility(View.GONE);
            nomeJogadorArtilheiro3.setVisibility(View.GONE);
            qtdGolsArtilheiro3.setVisibility(View.GONE);
            imagemArtilheiro3.setVisibility(View.GONE);



            posicaoMelhorJogador1.setVisibility(View.GONE);
            nomeJogadorMelhorJogador1.setVisibility(View.GONE);
            imagemMelhorJogador1.setVisibility(View.GONE);


            posicaoMelhorJogador2.setVisibility(View.GONE);
            nomeJogadorMelhorJogador2.setVisibility(View.GONE);
            imagemMelhorJogador2.setVisibility(View.GONE);


            posicaoMelhorJogador3.setVisibility(View.GONE);
            nomeJogadorMelhorJogador3.setVisibility(View.GONE);
            imagemMelhorJogador3.setVisibility(View.GONE);


        }

        return view;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

}
