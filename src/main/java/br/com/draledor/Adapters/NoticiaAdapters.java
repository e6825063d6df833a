/*
 * Builds news rows from Noticia items: title, lead text, an optional formatted date and an image.
 * The image can come from up to three sources. Each source that is present makes the image view
 * visible and starts its own load into that view.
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
import br.com.draledor.Model.Noticia;
import br.com.draledor.R;
import br.com.draledor.Regras.FuncoesBo;

import com.guardanis.imageloader.ImageRequest;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class NoticiaAdapters extends BaseAdapter {

    private ArrayList<Noticia> itens;
	private LayoutInflater mInflater;
    private Funcoes funcoes = new Funcoes();
    private Context context;

	public NoticiaAdapters(Context context, ArrayList<Noticia> itens) {
		this.itens = itens;
		mInflater = LayoutInflater.from(context);
        this.context = context;
	}

	public int getCount() {
		return itens != null ? itens.size() : 0;
	}

	public Noticia getItem(int position) {
		return itens.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {

		Noticia item = itens.get(position);

		convertView = mInflater.inflate(R.layout.itemnoticia, null);

		((TextView) convertView.findViewById(R.id.textView28)).setText(item.getTitulo());
		((TextView) convertView.findViewById(R.id.textView27)).setText(item.getOlho());

        // The first ten characters of the date, with dashes removed, go to Funcoes.dataMostrar, so
        // "YYYY-MM-DDThh:mm" becomes "YYYYMMDD". The date therefore needs at least ten characters.
        // Without a date the field is hidden.
        if (item.getData() != null) {
            ((TextView) convertView.findViewById(R.id.dataNoticia)).setText(funcoes.dataMostrar(item.getData().substring(0,10).replaceAll("-","")));
        }else{
            ((TextView) convertView.findViewById(R.id.dataNoticia)).setVisibility(View.GONE);
        }

        // Thumbnail, article image and 316x198 image are checked in this order. Each one present
        // issues a request to the same view.
        if (item.getThumbnail() != null) {
            ((ImageView) convertView.findViewById(R.id.imageView2)).setVisibility(View.VISIBLE);
            ImageRequest.create(((ImageView) convertView.findViewById(R.id.imageView2))).setTargetUrl(item.getThumbnail()).execute();
        }

        if (item.getUrlImagemNoticia() != null){
            // An empty article-image URL is skipped, while the thumbnail is used whenever it is
            // non-null.
            if (item.getUrlImagemNoticia().length() > 0) {
                ((ImageView) convertView.findViewById(R.id.imageView2)).setVisibility(View.VISIBLE);
                ImageRequest.create(((ImageView) convertView.findViewById(R.id.imageView2))).setTargetUrl(item.getUrlImagemNoticia()).execute();
            }
        }

        if (item.getUrlImgEmp_316x198() != null){

            ((ImageView) convertView.findViewById(R.id.imageView2)).setVisibility(View.VISIBLE);

            // A loader is obtained from FuncoesBo again for each row that has this image, rather
            // than kept in a field.
            ImageLoader imageLoader = FuncoesBo.getInstance().imageDownloadPadrao(context);

            imageLoader.displayImage(item.getUrlImgEmp_316x198(), ((ImageView) convertView.findViewById(R.id.imageView2)));

        }



		return convertView;

	}
}
