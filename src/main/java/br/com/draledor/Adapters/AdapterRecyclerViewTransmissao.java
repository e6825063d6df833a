/*
 * Shows one row per match broadcast in a RecyclerView and lets the user back a side or open the
 * fans' comment screen. onBindViewHolder copies a Transmissao's teams, scores, penalties, date,
 * venue and fan counts into the row's views, and sizes the two crest images from the density
 * string returned by FuncoesBo. ViewHolder sends whole-row taps to the OnDataSelected callback and
 * the three buttons to its onClick. Each vote button posts a JSON vote and, on reply, stores the
 * returned count in the tapped match and rebinds the list. The comment button opens
 * ComentariosTorcida with the match's id, team names and scores.
 */
package br.com.draledor.Adapters;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.draledor.Model.ServidoresEnderecos;
import br.com.draledor.Model.Transmissao;
import br.com.draledor.R;
import br.com.draledor.Regras.FuncoesBo;
import br.com.draledor.Telas.AoVivo.ComentariosTorcida;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.google.android.gms.ads.AdView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class AdapterRecyclerViewTransmissao extends RecyclerView.Adapter<AdapterRecyclerViewTransmissao.ViewHolder> {

    /**
     * Held by reference and indexed directly by position, so getItemCount, binding and every
     * position used by the click handlers all refer to this one list; vote replies change its
     * elements in place.
     */
    private ArrayList<Transmissao> itens;
    private Context context;
    private Resources resources;
    /**
     * Fetched once at construction and used for the visitor crest.
     */
    private ImageLoader imageLoader;
    /**
     * May be null, in which case row taps do nothing.
     */
    private OnDataSelected onDataSelected;

    public AdapterRecyclerViewTransmissao(Context context, OnDataSelected onDataSelected, ArrayList<Transmissao> itens, Resources resources){

        this.context = context;
        this.onDataSelected = onDataSelected;
        this.itens = itens;
        this.resources = resources;
        imageLoader = FuncoesBo.getInstance().imageDownloadPadrao(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the parent so the row gets its layout params, but not attached, because
        // RecyclerView attaches the row itself.
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.itemtransmissao, viewGroup, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }


    @Override
    public void onBindViewHolder(AdapterRecyclerViewTransmissao.ViewHolder holder, final int position) {
        Transmissao item = itens.get(position);
        holder.textView.setText(item.getId()+" - "+item.getStatus());
        holder.textView2.setText(item.getNomeCapeonado()+" - "+item.getFaseRodada());
        holder.textView3.setText(item.getData()+" - "+item.getHora());
        // The venue can arrive as the literal text "null", which is shown as blank instead.
        holder.textView4.setText(item.getLocalizacao().equals("null") ? "" : item.getLocalizacao());
        // Both penalty counts are parsed as integers, so a non-numeric value throws
        // NumberFormatException here. If either side took penalties, the home score gets the home
        // penalties after an open bracket, and the visitor view gets its penalties and a closing
        // bracket before its score. For scores 1 and 1 with penalties 4 and 3, the views read "1
        // (4" and "3) 1". With no penalties, only the plain scores show.
        holder.textView5.setText(Integer.parseInt(item.getTimeCasa().getPenalti())>0 || Integer.parseInt(item.getVisitante().getPenalti())>0 ? item.getTimeCasa().getPlacar()+" ("+item.getTimeCasa().getPenalti() :item.getTimeCasa().getPlacar());
        holder.textView6.setText(item.getTimeCasa().getNome());
        holder.textView7.setText(Integer.parseInt(item.getVisitante().getPenalti())>0 ||  Integer.parseInt(item.getTimeCasa().getPenalti())>0  ? item.getVisitante().getPenalti()+") "+item.getVisitante().getPlacar() : item.getVisitante().getPlacar());
        holder.textView8.setText(item.getVisitante().getNome());
        // The layout params are edited in place below; this requested layout pass picks up the new
        // size.
        holder.imageView.requestLayout();
        // The density string picks a square crest size in pixels: "0.56" gives 28, "1" 38, "1.5"
        // 56, "2" 75, "3" 112 and "4" 150. Any other string leaves the size as it is, which on a
        // recycled holder is whatever an earlier bind set.
        if(FuncoesBo.getInstance().getDensidade(resources).equals("0.56")){
            holder.imageView.getLayoutParams().height = 28;
            holder.imageView.getLayoutParams().width = 28;
        }else if(FuncoesBo.getInstance().getDensidade(resources).equals("1")){
            holder.imageView.getLayoutParams().height = 38;
            holder.imageView.getLayoutParams().width = 38;
        }else if(FuncoesBo.getInstance().getDensidade(resources).equals("1.5")){
            holder.imageView.getLayoutParams().height = 56;
            holder.imageView.getLayoutParams().width = 56;
        }else if(FuncoesBo.getInstance().getDensidade(resources).equals("2")){
            holder.imageView.getLayoutParams().height = 75;
            holder.imageView.getLayoutParams().width = 75;
        }else if(FuncoesBo.getInstance().getDensidade(resources).equals("3")){
            holder.imageView.getLayoutParams().height = 112;
            holder.imageView.getLayoutParams().width = 112;
        }else if(FuncoesBo.getInstance().getDensidade(resources).equals("4")){
            holder.imageView.getLayoutParams().height = 150;
            holder.imageView.getLayoutParams().width = 150;
        }
        // The crest URL is trimmed before loading; this line fetches the loader again, while the
        // visitor crest uses the field.
        FuncoesBo.getInstance().imageDownloadPadrao(context).displayImage(item.getTimeCasa().getEscudo().trim(),holder.imageView);
        // The visitor crest follows the same size table as the home crest.
        holder.imageView2.requestLayout();
        if(FuncoesBo.getInstance().getDensidade(resources).equals("0.56")){
            holder.imageView2.getLayoutParams().height = 28;
            holder.imageView2.getLayoutParams().width = 28;
        }else if(FuncoesBo.getInstance().getDensidade(resources).equals("1")){
            holder.imageView2.getLayoutParams().height = 38;
            holder.imageView2.getLayoutParams().width = 38;
        }else if(FuncoesBo.getInstance().getDensidade(resources).equals("1.5")){
            holder.imageView2.getLayoutParams().height = 56;
            holder.imageView2.getLayoutParams().width = 56;
        }else if(FuncoesBo.getInstance().getDensidade(resources).equals("2")){
            holder.imageView2.getLayoutParams().height = 75;
            holder.imageView2.getLayoutParams().width = 75;
        }else if(FuncoesBo.getInstance().getDensidade(resources).equals("3")){
            holder.imageView2.getLayoutParams().height = 112;
            holder.imageView2.getLayoutParams().width = 112;
        }else if(FuncoesBo.getInstance().getDensidade(resources).equals("4")){
            holder.imageView2.getLayoutParams().height = 150;
            holder.imageView2.getLayoutParams().width = 150;
        }
        imageLoader.displayImage(item.getVisitante().getEscudo().trim(),holder.imageView2);
        // Shows the stored fan count, which a vote reply overwrites, followed by the label.
        holder.torcidaVisitante.setText(item.getVisitante().getN_rank()+" "+""+"Torcedores");
        holder.torcidaMandante.setText(item.getTimeCasa().getN_rank()+" "+""+"Torcedores");

    }

    @Override
    public int getItemCount() {
        return this.itens.size();
    }

    /**
     * Applies the same density size table as onBindViewHolder to the ImageView with the given id
     * inside v; a view of any other type fails the cast.
     */
    public void ajustaImagem(View v, int id){
        if(FuncoesBo.getInstance().getDensidade(resources).equals("0.56")){
            ((ImageView) v.findViewById(id)).getLayoutParams().height = 28;
            ((ImageView) v.findViewById(id)).getLayoutParams().width = 28;
        }else if(FuncoesBo.getInstance().getDensidade(resources).equals("1")){
            ((ImageView) v.findViewById(id)).getLayoutParams().height = 38;
            ((ImageView) v.findViewById(id)).getLayoutParams().width = 38;
        }else if(FuncoesBo.getInstance().getDensidade(resources).equals("1.5")){
            ((ImageView) v.findViewById(id)).getLayoutParams().height = 56;
            ((ImageView) v.findViewById(id)).getLayoutParams().width = 56;
        }else if(FuncoesBo.getInstance().getDensidade(resources).equals("2")){
            ((ImageView) v.findViewById(id)).getLayoutParams().height = 75;
            ((ImageView) v.findViewById(id)).getLayoutParams().width = 75;
        }else if(FuncoesBo.getInstance().getDensidade(resources).equals("3")){
            ((ImageView) v.findViewById(id)).getLayoutParams().height = 112;
            ((ImageView) v.findViewById(id)).getLayoutParams().width = 112;
        }else if(FuncoesBo.getInstance().getDensidade(resources).equals("4")){
            ((ImageView) v.findViewById(id)).getLayoutParams().height = 150;
            ((ImageView) v.findViewById(id)).getLayoutParams().width = 150;
        }
    }

    /**
     * Looks up each row view once per inflated row, so binding only has to set content.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public TextView textView,textView2,textView3,textView4,
                textView5,textView6,textView7,textView8,torcidaVisitante,torcidaMandante;
        public ImageView imageView,imageView2;
        public AdView adView;
        public ImageButton button,btVotarVisitante,btVotarCasa;

        public ViewHolder(View v) {
            super(v);
            // Whole-row taps go through this anonymous listener, while the three buttons use the
            // holder's own onClick. getAdapterPosition can be NO_POSITION (-1) while the row is
            // changing, and that value is passed on as it is.
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    treatOnDataSelectedIfNecessary(view, getAdapterPosition());
                }
            });
            textView =  (TextView) v.findViewById(R.id.textView10);
            textView2 =  (TextView) v.findViewById(R.id.textView11);
            textView3 =  (TextView) v.findViewById(R.id.textView12);
            textView4 =  (TextView) v.findViewById(R.id.textView13);
            textView5 =  (TextView) v.findViewById(R.id.textView19);
            textView6 =  (TextView) v.findViewById(R.id.textView15);
            textView7 =  (TextView) v.findViewById(R.id.textView17);
            textView8 =  (TextView) v.findViewById(R.id.textView16);
            torcidaVisitante =  (TextView) v.findViewById(R.id.torcidaVisitante);
            torcidaMandante =  (TextView) v.findViewById(R.id.torcidaMandante);
            imageView =  (ImageView) v.findViewById(R.id.imageView);
            imageView2 =  (ImageView) v.findViewById(R.id.imageView7);
            adView = (AdView) v.findViewById(R.id.adView);
            button = (ImageButton) v.findViewById(R.id.btEnviarComentario);
            btVotarVisitante = (ImageButton) v.findViewById(R.id.btVotarVisitante);
            btVotarCasa = (ImageButton) v.findViewById(R.id.btVotarCasa);
            // Listeners are set once per holder, so onClick must find the current item through
            // getAdapterPosition rather than a captured position.
            button.setOnClickListener(this);
            btVotarVisitante.setOnClickListener(this);
            btVotarCasa.setOnClickListener(this);
        }

        private void treatOnDataSelectedIfNecessary(View v, int position) {
            if (onDataSelected != null) {
                onDataSelected.onDataSelected(v, position);
            }
        }
        @Override
        public void onClick(View v) {
            // Only the three buttons registered above reach this switch, and each is matched by
            // its view id.
            switch (v.getId()){
                case R.id.btVotarCasa:
                    JSONObject obj = new JSONObject();
                    try {
                        // The body is filled only while the holder still maps to a list position.
                        // For a home vote it holds DATA from diaAtualGravar, TRANSMISAO as the
                        // match id, TIME as the home team name and QTD as "1".
                        if(itens != null && itens.size() > 0 && getAdapterPosition() != RecyclerView.NO_POSITION){
                            obj.put("DATA", FuncoesBo.getInstance().diaAtualGravar());
                            obj.put("TRANSMISAO",itens.get(getAdapterPosition()).getId());
                            obj.put("TIME", itens.get(getAdapterPosition()).getTimeCasa().getNome());
                            obj.put("QTD","1");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }catch (ArrayIndexOutOfBoundsException ae){
                        ae.printStackTrace();
                    }
                    // An empty body means there was no valid position or a put threw, so no vote
                    // is sent.
                    if(obj.length() == 0){
                        break;
                    }
                    // The match is taken before the request is made.
                    final Transmissao itemCasa = itens.get(getAdapterPosition());
                    // Posts the vote with immediate priority and reads the reply as plain text.
                    AndroidNetworking.post(ServidoresEnderecos.SERVIDOR_TORCIDA+"torcida").
                            setPriority(Priority.IMMEDIATE).
                            addJSONObjectBody(obj).build().
                            getAsString(new StringRequestListener() {

                                @Override
                                public void onResponse(String response) {
                                    // This runs after the request finishes, so the match taken at
                                    // the tap is updated; the row may have moved or been unbound
                                    // since the tap.
                                    if(itens != null && getAdapterPosition() >= 0 ){
                                        // The reply text becomes the home fan count, and rebinding
                                        // the whole list redraws torcidaMandante with it through
                                        // onBindViewHolder.
                                        torcidaMandante.setVisibility(View.VISIBLE);
                                        itemCasa.getTimeCasa().setN_rank(response);
                                        notifyDataSetChanged();
                                    }
                                }

                                @Override
                                public void onError(ANError anError) {
                                    // Failures are only logged, and the shown count stays as it
                                    // was.
                                    Log.i("PASSOU_AQUI",anError.toString());
                                }
                            });
                    break;
                // Mirrors the home vote, but sends the visitor name and updates the visitor count.
                case R.id.btVotarVisitante:
                    JSONObject objVisitante = new JSONObject();
                    try {
                        if(itens != null && itens.size() > 0 && getAdapterPosition() != RecyclerView.NO_POSITION){
                            objVisitante.put("DATA", FuncoesBo.getInstance().diaAtualGravar());
                            objVisitante.put("TRANSMISAO",itens.get(getAdapterPosition()).getId());
                            objVisitante.put("TIME",itens.get(getAdapterPosition()).getVisitante().getNome());
                            objVisitante.put("QTD","1");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }catch (ArrayIndexOutOfBoundsException ae){
                        ae.printStackTrace();
                    }
                    if(objVisitante.length() == 0){
                        break;
                    }
                    final Transmissao itemVisitante = itens.get(getAdapterPosition());

                    AndroidNetworking.post(ServidoresEnderecos.SERVIDOR_TORCIDA+"torcida").
                            setPriority(Priority.IMMEDIATE).
                            addJSONObjectBody(objVisitante).build().
                            getAsString(new StringRequestListener() {
                                @Override
                                public void onResponse(String response) {
                                    if (itens != null && getAdapterPosition() >= 0) {
                                        // Same update as the home reply, applied to the visitor
                                        // side and torcidaVisitante.
                                        torcidaVisitante.setVisibility(View.VISIBLE);
                                        itemVisitante.getVisitante().setN_rank(response);
                                        notifyDataSetChanged();
                                    }
                                }

                                @Override
                                public void onError(ANError anError) {
                                    Log.i("PASSOU_AQUI",anError.toString());
                                }
                            });
                    break;
                // Opens the fan comment screen for the tapped match; without a valid position
                // nothing is started.
                case R.id.btEnviarComentario:
                    Intent intent = null;
                    Bundle bundle = new Bundle();
                    if(itens != null && itens.size() > 0 && getAdapterPosition() != RecyclerView.NO_POSITION){
                        // Every extra is stored as a String, so the id and scores go through
                        // String.valueOf; an id of 15 becomes "15".
                        bundle.putString("TRANSMISSAO",String.valueOf(itens.get(getAdapterPosition()).getId()));
                        bundle.putString("TIMECASA",String.valueOf(itens.get(getAdapterPosition()).getTimeCasa().getNome()));
                        bundle.putString("TIMECASAPLACAR",String.valueOf(itens.get(getAdapterPosition()).getTimeCasa().getPlacar()));
                        bundle.putString("TIMEVISITANTE",String.valueOf(itens.get(getAdapterPosition()).getVisitante().getNome()));
                        bundle.putString("TIMEVISITANTEPLACAR",String.valueOf(itens.get(getAdapterPosition()).getVisitante().getPlacar()));
                        // NEW_TASK lets the activity start from a context that is not an Activity.
                        // CLEAR_TOP reuses a running ComentariosTorcida in the task and closes the
                        // activities above it instead of stacking another.
                        intent = new Intent(context.getApplicationContext(),ComentariosTorcida.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtras(bundle);
                        context.startActivity(intent);
                    }
                    break;
            }
        }

    }

    /**
     * Callback for whole-row taps, given the tapped view and its adapter position.
     */
    public interface OnDataSelected {

        void onDataSelected(View view, int position);
    }
}
