/*
 * Builds the menu list. Each Menu item becomes an itemmenu row with its description and a
 * championship logo. The logo view is sized in pixels from the density string FuncoesBo reports.
 * The image loader created once in the constructor then fetches a PNG named after the championship
 * id from the image server.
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

import br.com.draledor.Model.Menu;
import br.com.draledor.Model.ServidoresEnderecos;
import br.com.draledor.R;
import br.com.draledor.Regras.FuncoesBo;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class MenuAdapters extends BaseAdapter {
	private ArrayList<Menu> itens;
	private LayoutInflater mInflater;

    private Context context;
    private ImageLoader imageLoader;
    private Resources resources;

	public MenuAdapters(Context context, ArrayList<Menu> itens, Resources resources) {
		this.itens = itens;
		mInflater = LayoutInflater.from(context);

        this.context = context;
        this.resources = resources;

        // One loader is built per adapter and shared by every row, instead of being fetched inside
        // getView.
        this.imageLoader = FuncoesBo.getInstance().imageDownloadPadrao(context);
	}

	public int getCount() {
		// There is no null check here, unlike most of the other list adapters, so the list passed
		// to the constructor must be non-null.
		return itens.size();
	}

	public Menu getItem(int position) {
		return itens.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {

		Menu item = itens.get(position);

		convertView = mInflater.inflate(R.layout.itemmenu, null);

		((TextView) convertView.findViewById(R.id.textView51)).setText(item.getDescricao());


        ((ImageView) convertView.findViewById(R.id.imageView4)).requestLayout();

        // Sizes follow the density string: "1" gives 48 pixels, "1.5" gives 72 and "2" gives 96,
        // which is 48 per unit. "3" and "4" only add 24 each (120 and 144), and "0.75" gives 24.
        // Any other string leaves the layout size.
        if (FuncoesBo.getInstance().getDensidade(resources).equals("0.75")){
            ((ImageView) convertView.findViewById(R.id.imageView4)).getLayoutParams().height = 24;
            ((ImageView) convertView.findViewById(R.id.imageView4)).getLayoutParams().width = 24;
        }else if(FuncoesBo.getInstance().getDensidade(resources).equals("1")){
            ((ImageView) convertView.findViewById(R.id.imageView4)).getLayoutParams().height = 48;
            ((ImageView) convertView.findViewById(R.id.imageView4)).getLayoutParams().width = 48;
        }else if(FuncoesBo.getInstance().getDensidade(resources).equals("1.5")){
            ((ImageView) convertView.findViewById(R.id.imageView4)).getLayoutParams().height = 72;
            ((ImageView) convertView.findViewById(R.id.imageView4)).getLayoutParams().width = 72;
        }else if(FuncoesBo.getInstance().getDensidade(resources).equals("2")){
            ((ImageView) convertView.findViewById(R.id.imageView4)).getLayoutParams().height = 96;
            ((ImageView) convertView.findViewById(R.id.imageView4)).getLayoutParams().width = 96;
        }else if(FuncoesBo.getInstance().getDensidade(resources).equals("3")){
            ((ImageView) convertView.findViewById(R.id.imageView4)).getLayoutParams().height = 120;
            ((ImageView) convertView.findViewById(R.id.imageView4)).getLayoutParams().width = 120;
        }else if(FuncoesBo.getInstance().getDensidade(resources).equals("4")){
            ((ImageView) convertView.findViewById(R.id.imageView4)).getLayoutParams().height = 144;
            ((ImageView) convertView.findViewById(R.id.imageView4)).getLayoutParams().width = 144;
        }

        // The URL joins the image server prefix, the championship id and ".png", so id 7 loads
        // prefix + "7.png".
        imageLoader.displayImage(ServidoresEnderecos.SERVIDOR_IMAGENS + item.getIdCampeonato() + ".png", ((ImageView) convertView.findViewById(R.id.imageView4)));


		return convertView;

	}
}
