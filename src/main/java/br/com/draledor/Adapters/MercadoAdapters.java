/*
 * Fills market rows. Each Mercado player shows nickname, position and club, points, average,
 * games, price, variation, scouts and a bitmap already held by the item. The row also finds, in
 * the match list passed in, the first match the player's club plays in. It shows both clubs'
 * names, resolved by id through FuncoesBo, and their table positions.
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

import br.com.draledor.Model.Mercado;
import br.com.draledor.Model.Partidas;
import br.com.draledor.R;
import br.com.draledor.Regras.FuncoesBo;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import org.json.JSONException;

public class MercadoAdapters extends BaseAdapter {
	private ArrayList<Mercado> itens;
    /**
     * This empty list is replaced by whatever the constructor receives.
     */
    private ArrayList<Partidas> partidases = new ArrayList<Partidas>();
    private LayoutInflater mInflater;
    private Context context;
    private  ImageLoader imageLoader;
	private Resources resources;

    public MercadoAdapters(Context context, ArrayList<Mercado> itens,ArrayList<Partidas> partidases, Resources resources, ImageLoader imageLoader) {
		this.itens = itens;
        this.partidases = partidases;
		this.resources = resources;
        mInflater = LayoutInflater.from(context);

        this.context = context;
        this.imageLoader = imageLoader;

	}

	public int getCount() {
		// The list given to the constructor must be non-null, since it is sized here without a
		// check.
		return itens.size();
	}

	public Mercado getItem(int position) {
		return itens.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {

		Mercado item = itens.get(position);

		convertView = mInflater.inflate(R.layout.itemmercado, null);

		((TextView) convertView.findViewById(R.id.apelido)).setText(item.getApelido());
        ((TextView) convertView.findViewById(R.id.posicaoClube)).setText(item.getPosicao() + " " + item.getClube());
        ((TextView) convertView.findViewById(R.id.ultima)).setText(item.getPontos_num());
        ((TextView) convertView.findViewById(R.id.media)).setText(item.getMedia_num());
        ((TextView) convertView.findViewById(R.id.jogos)).setText(item.getJogos_num());
        ((TextView) convertView.findViewById(R.id.preco_num)).setText("C$: " + item.getPreco_num());
        ((TextView) convertView.findViewById(R.id.variacao_num)).setText(item.getVariacao_num() );

        // A JSONException from the calls in this block is caught and printed. Match fields not yet
        // set keep their layout values, and the rest of the row is still filled.
        try {

            Partidas partidas = getPartida(item,partidases);

            // null means no match in the list involves the player's club, so the match fields stay
            // as laid out.
            if(partidas != null){

                ((TextView) convertView.findViewById(R.id.txtTimeMandante)).setText(FuncoesBo.getInstance().getClubePorId(partidas.getClube_casa_id()));
                ((TextView) convertView.findViewById(R.id.txtTimeVisitante)).setText(FuncoesBo.getInstance().getClubePorId(partidas.getClube_visitante_id()));
                ((TextView) convertView.findViewById(R.id.textView97)).setText(partidas.getClube_casa_posicao() + "º");
                ((TextView) convertView.findViewById(R.id.textView91)).setText(partidas.getClube_visitante_posicao() + "º");

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }


        // Scouts are flattened by removing commas and square brackets from toString, so a value
        // printing as "[G, A]" becomes "G A".
        if (item.getScouts() != null)
            ((TextView) convertView.findViewById(R.id.scouts)).setText("Scouts: \n" + item.getScouts().toString().replaceAll("[,\\[\\]]",""));


        ((ImageView) convertView.findViewById(R.id.imagem)).requestLayout();

        ((ImageView) convertView.findViewById(R.id.imagem)).getLayoutParams().height = 140;
        ((ImageView) convertView.findViewById(R.id.imagem)).getLayoutParams().width = 140;


        ((ImageView) convertView.findViewById(R.id.imagem)).setImageBitmap(item.getBitmap());


		// Before this return the photo has been fixed at 140 by 140 pixels, whatever the density,
		// and filled from the item's bitmap.
		return convertView;

	}

    /**
     * Linear scan that returns the first match whose home or away club id equals the player's club
     * id, or null when none does. With several matches for one club, list order decides which is
     * returned. equals is called on the match's ids, so those must be non-null.
     */
    public Partidas getPartida(Mercado mercado, ArrayList<Partidas> partidases) {
        Partidas p = new Partidas();

        for (Partidas partidas : partidases) {
            if (partidas.getClube_casa_id().equals(mercado.getClube_id()) || partidas.getClube_visitante_id().equals(mercado.getClube_id()) ) {
                return partidas;
            }
        }
        return null;
    }

}
