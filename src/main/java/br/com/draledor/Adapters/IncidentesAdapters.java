/*
 * Builds the rows of a match-incident list. Each Mensagem becomes an inflated itens_incidentes
 * view with three texts. The incident code and the message text pass through two public helpers
 * that turn known English values into Portuguese labels and keep anything else as it is. An icon
 * is then picked from the incident description or code.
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

import br.com.draledor.Model.Mensagem;
import br.com.draledor.R;

import java.util.ArrayList;

public class IncidentesAdapters extends BaseAdapter {
	/**
	 * Backing list. getCount treats null as empty, but getItem and getView index it directly.
	 */
	private ArrayList<Mensagem> itens;
	private LayoutInflater mInflater;
    private Resources resources;

	public IncidentesAdapters(Context context, ArrayList<Mensagem> itens, Resources resources) {
		this.itens = itens;
		mInflater = LayoutInflater.from(context);
        this.resources = resources;
	}

	public int getCount() {
		return itens != null ? itens.size() : 0;
	}

	public Mensagem getItem(int position) {
		return itens.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {

		Mensagem item = itens.get(position);

		// A new row is inflated on every call and the convertView passed in is not reused, so the
		// second icon's visibility starts from the layout for each row.
		convertView = mInflater.inflate(R.layout.itens_incidentes, null);

		((TextView) convertView.findViewById(R.id.textView24)).setText(getTraducaoIncidente(item.getIncidente()));
		((TextView) convertView.findViewById(R.id.textView23)).setText(getTraducaoTexto(item.getTexto()));
		((TextView) convertView.findViewById(R.id.textView25)).setText(item.getMomento());

        // Branches are tried in order and stop at the first match. Most compare the description
        // exactly, so "2nd Yellow card (Red)" skips the "Yellow card" branch and reaches its own,
        // which shows a yellow and a red card together. The "injuryTime" and "period" tests look
        // at the incident code instead. With no match the icon stays as the layout defines it.
        if (item.getDescricaoIncidentes().equals("Yellow card")) {
            ((ImageView) convertView.findViewById(R.id.imgIncidente)).setImageDrawable(resources.getDrawable(R.mipmap.cartaoamarelo));
        } else if (item.getDescricaoIncidentes().equals("Goal") ||
                item.getDescricaoIncidentes().equals("Penalty") ||
                item.getDescricaoIncidentes().equals("Own goal")){
            ((ImageView) convertView.findViewById(R.id.imgIncidente)).setImageDrawable(resources.getDrawable(R.mipmap.bolagol));
        } else if (item.getDescricaoIncidentes().equals("Red card")) {
            ((ImageView) convertView.findViewById(R.id.imgIncidente)).setImageDrawable(resources.getDrawable(R.mipmap.cartaovermelho));
        } else if (item.getDescricaoIncidentes().equals("Substitution")) {
            ((ImageView) convertView.findViewById(R.id.imgIncidente)).setImageDrawable(resources.getDrawable(R.mipmap.substituicao));
        } else if (item.getIncidente().equals("injuryTime")) {
            ((ImageView) convertView.findViewById(R.id.imgIncidente)).setImageDrawable(resources.getDrawable(R.mipmap.adicao));
        } else if (item.getIncidente().equals("period")){
            ((ImageView) convertView.findViewById(R.id.imgIncidente)).setImageDrawable(resources.getDrawable(R.mipmap.apito));
        } else if (item.getDescricaoIncidentes().equals("2nd Yellow card (Red)")) {
            ((ImageView) convertView.findViewById(R.id.imgIncidente)).setImageDrawable(resources.getDrawable(R.mipmap.cartaoamarelo));
            ((ImageView) convertView.findViewById(R.id.imgIncidente2)).setVisibility(View.VISIBLE);
            ((ImageView) convertView.findViewById(R.id.imgIncidente2)).setImageDrawable(resources.getDrawable(R.mipmap.cartaovermelho));
        } else if (item.getDescricaoIncidentes().equals("Missed Penalty")) {
            ((ImageView) convertView.findViewById(R.id.imgIncidente)).setImageDrawable(resources.getDrawable(R.mipmap.goleiropegandopenalti));
        }

		return convertView;

	}

    /**
     * The first four tests are exact matches and the last two are substring tests, so any code
     * containing "period" gives "Tempo". Unknown codes are returned unchanged.
     */
    public String getTraducaoIncidente(String texto){

        if (texto.equals("goal")){
            return "Gol";
        } else if (texto.equals("card")){
            return "Cartão";
        } else if (texto.equals("substitution")){
            return "Substituição";
        } else if (texto.equals("injuryTime")){
            return "Acréscimo";
        } else if (texto.contains("period")){
            return "Tempo";
        } else if (texto.contains("Own goal")){
            return "Gol contra";
        }

        return texto;
    }

    /**
     * A null text becomes an empty string rather than reaching setText as null. Text that matches
     * no rule comes back unchanged.
     */
    public String getTraducaoTexto(String texto){

        if (texto != null) {

            if (texto.equals("Second half")){
                return "Segundo tempo em andamento";
            } else if (texto.startsWith("HT")){
                // replaceAll swaps every "HT" for the label and keeps the rest. For example, "HT
                // 1-0" gives "Fim do primeiro tempo  1-0", with two spaces because the label ends
                // in one.
                return texto.replaceAll("HT","Fim do primeiro tempo ");
            } else if (texto.startsWith("FT")){
                return texto.replaceAll("FT","Fim de jogo ");
            }else if (texto.equals("First half")){
                return "Primeiro tempo em andamento ";
            }

        } else {
            return "";
        }

        return texto;
    }

}
