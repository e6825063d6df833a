/*
 * Turns each Mensagem into an itemmensagem row showing its title, text, moment and period, with
 * the drawable the message already carries as its icon.
 */
package br.com.draledor.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.draledor.Model.Mensagem;
import br.com.draledor.R;

import java.util.ArrayList;

public class MensagemJogoAdapters extends BaseAdapter {
	private ArrayList<Mensagem> itens;
	private LayoutInflater mInflater;

	public MensagemJogoAdapters(Context context, ArrayList<Mensagem> itens) {
		this.itens = itens;
		mInflater = LayoutInflater.from(context);
	}

	public int getCount() {
		// A null list counts as empty, but getItem and getView index the list directly.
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

		// A new row is inflated on each call, and the passed-in convertView is replaced rather
		// than recycled.
		convertView = mInflater.inflate(R.layout.itemmensagem, null);

		((TextView) convertView.findViewById(R.id.textView24)).setText(item.getTitulo());
		((TextView) convertView.findViewById(R.id.textView23)).setText(item.getTexto());
		((TextView) convertView.findViewById(R.id.textView25)).setText(item.getMomento());
		((TextView) convertView.findViewById(R.id.textView26)).setText(item.getPeriodo());

		ImageView imgView = ((ImageView) convertView.findViewById(R.id.imageView10));
		// The drawable comes ready from the item, so no loading or resizing happens here.
		imgView.setImageDrawable(item.getImagem());

		return convertView;

	}
}
