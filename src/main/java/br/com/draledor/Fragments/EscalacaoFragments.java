/*
 * Shows a manager's lineup in an expandable list, with the club's patrimony and the lineup's total
 * score, and lets the user refresh the partial scores. escalacaoFinal is the lineup on screen:
 * onCreateView seeds it from the constructor lineup and mirrors it into lstGrupos and
 * lstItensGrupo for the adapter. A click starts CarregaEscalacao, which fetches the scored
 * athletes and looks up the lineup by the saved Cartola id for advanced users, or by slug
 * otherwise. On the UI thread it then refills the same list, map and score before notifying the
 * adapter. finalizouTarefa is cleared in onPreExecute and set again in onPostExecute, which keeps
 * a second refresh from starting while one runs.
 */
package br.com.draledor.Fragments;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import br.com.draledor.Adapters.AdapterEscalacaoCartolaExpandable;
import br.com.draledor.Model.Atleta;
import br.com.draledor.Model.Clube;
import br.com.draledor.R;
import br.com.draledor.Regras.CartolaBo;
import br.com.draledor.Regras.ConfiguracaoBo;
import br.com.draledor.Regras.FuncoesBo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class EscalacaoFragments extends Fragment implements View.OnClickListener {

    /**
     * Lineup given to the constructor; also the fallback copied in when a refresh cannot get
     * updated data.
     */
    private ArrayList<Atleta> escalacao = new ArrayList<Atleta>();
    private ExpandableListView expandableListView;
    private AdapterEscalacaoCartolaExpandable adaptador;
    private ProgressBar progressBar;
    /**
     * Lineup that is displayed and scored; it outlives view re-creation, so a refreshed lineup is
     * kept when onCreateView runs again.
     */
    private ArrayList<Atleta> escalacaoFinal = new ArrayList<Atleta>();
    /**
     * True while no CarregaEscalacao is in flight; onClick checks it before starting one.
     */
    private Boolean finalizouTarefa = true;
    private Button pontuacaoTotal;
    /**
     * Group list and group-to-child map given to the adapter; they are cleared and refilled in
     * place rather than replaced with new objects.
     */
    private List<Atleta> lstGrupos = new ArrayList<Atleta>();
    private HashMap<Atleta, Atleta> lstItensGrupo = new HashMap<Atleta, Atleta>();
    private JSONObject jsonObject;
    /**
     * Last computed total; it is unboxed for the colour check, and onCreateView sets it before any
     * refresh can finish.
     */
    private Double pontuacao;
    private View view;
    /**
     * Team identifier used to find the lineup for users who are not advanced.
     */
    private String slug;
    private Clube clube;
    private TextView tvPatrimonio;
    private TextView tvPontuacao;
    /**
     * Selects the lookup the refresh uses: the saved Cartola id when true, the slug when false.
     * Both constructors give it a value.
     */
    private Boolean ehUsuarioAvancado;


    public EscalacaoFragments() {
        // Empty lineup, no slug or JSON, a blank Clube, and the non-advanced lookup path.
        this(new ArrayList<Atleta>(), null, null, new Clube(), false);
    }

    @SuppressLint("ValidFragment")
    public EscalacaoFragments(ArrayList<Atleta> escalacao, String slug, JSONObject jsonObject, Clube clube, Boolean ehUsuarioAvancado) {
        this.jsonObject = jsonObject;
        this.slug = slug;
        this.escalacao = escalacao;
        this.clube = clube;
        this.ehUsuarioAvancado = ehUsuarioAvancado;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.activity_escalacao_cartola, container, false);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar2);
        progressBar.setVisibility(View.INVISIBLE);
        expandableListView = (ExpandableListView) view.findViewById(R.id.listaDestaque);

        // Seeded only while empty, so a refreshed lineup survives when the view is rebuilt; an
        // empty constructor lineup adds nothing either way.
        if (escalacaoFinal.size() == 0){
            escalacaoFinal.addAll(escalacao);
            Log.i("PASSOU_AQUI", "A escalação inicial foi carregada");
        }

        lstGrupos.clear();
        lstItensGrupo.clear();

        // Each athlete is its own group and its own single child in the expandable list.
        for (int i=0 ; i < escalacaoFinal.size(); i++){
            lstGrupos.add(escalacaoFinal.get(i));
            lstItensGrupo.put(lstGrupos.get(i), escalacaoFinal.get(i));

        }

        adaptador = new AdapterEscalacaoCartolaExpandable(getContext(), lstGrupos, lstItensGrupo, getResources());
        expandableListView.setAdapter(adaptador);
        pontuacaoTotal = (Button) view.findViewById(R.id.btPontos);
        tvPatrimonio = (TextView) view.findViewById(R.id.patrimonio);
        tvPontuacao = (TextView) view.findViewById(R.id.pontuacao);

        pontuacaoTotal.setText("Atualizar\nParciais");

        tvPatrimonio.setText(clube.getPatrimonio());
        tvPatrimonio.setTextColor(Color.GREEN);

        pontuacaoTotal.setOnClickListener(this);

        if (escalacaoFinal != null){
            pontuacao = FuncoesBo.getInstance().getPontuação(escalacaoFinal);
            tvPontuacao.setText(FuncoesBo.getInstance().formataDoubleNumerico(pontuacao));
            // Only a total above zero is green; a total of 0.0 shows in red, as do negative
            // totals.
            if (pontuacao > 0){
                tvPontuacao.setTextColor(Color.GREEN);
            }else{
                tvPontuacao.setTextColor(Color.RED);
            }


        }
        Log.i("PASSOU_AQUI", "onCreateView_escalação_fragments");

        return view;
    }

    @Override
    public void onClick(View view) {

        if (FuncoesBo.getInstance().estaConectado(getContext())){
            // The list is disabled before the guard, so if a run is already in flight it stays
            // disabled until that run's onPostExecute enables it again.
            expandableListView.setEnabled(false);
            if (!progressBar.isActivated() && finalizouTarefa){
                new CarregaEscalacao().execute();
            }
        }else{
            FuncoesBo.getInstance().toastShort(getContext(), "Você não está conectado").show();
        }
    }

    private class CarregaEscalacao extends AsyncTask<Void, Void, Void>{

        private ArrayList<Atleta> escalacaoCarregada;
        private boolean atualizada = false;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Cleared on the UI thread before the background work starts, so a second click in the
            // meantime is ignored.
            finalizouTarefa = false;
            progressBar.setVisibility(View.VISIBLE);

        }

        @Override
        protected Void doInBackground(Void... voids) {

            try {

                // Filled here and copied into escalacaoFinal on the UI thread. On each path without
                // an exception, it holds either refreshed data or the constructor lineup.
                escalacaoCarregada = new ArrayList<Atleta>();

                // A null result means the scores could not be loaded; the constructor lineup is
                // used instead and atualizada stays false.
                JSONObject jsonObjectPontos = FuncoesBo.getInstance().postPontuadosCartola();
                if (jsonObjectPontos != null){
                    ArrayList<Atleta> escalacaoAtualizada;
                    // Advanced users are looked up by the Cartola id read from the saved settings,
                    // all others by slug.
                    if (ehUsuarioAvancado){
                        String idCartola = ConfiguracaoBo.getInstance().CarregaConfiguracoes(getContext()).getIdCartola();
                        escalacaoAtualizada = CartolaBo.getInstance().getEscalacaoComChave(jsonObjectPontos, idCartola);
                    }else{
                        escalacaoAtualizada = CartolaBo.getInstance().getEscalacao(jsonObjectPontos, slug);
                    }

                    if (escalacaoAtualizada != null){
                        escalacaoCarregada.addAll(escalacaoAtualizada);
                        atualizada = true;
                        Log.i("PASSOU_AQUI", "escalação foi atualizada");

                    }else{
                        Log.i("PASSOU_AQUI", "escalação não foi atualizada porque não foi possível carregar os atletas escalados");
                        escalacaoCarregada.addAll(escalacao);

                    }
                }else{
                    Log.i("PASSOU_AQUI", "escalação não foi atualizada porque não foi possivel carregar os pontuados");
                    escalacaoCarregada.addAll(escalacao);

                }

            } catch (IOException e) {
                e.printStackTrace();
                // Null here, unlike the fallback branches, makes onPostExecute show an error toast
                // and leave escalacaoFinal as it was.
                escalacaoCarregada = null;
            } catch (JSONException e) {
                e.printStackTrace();
                escalacaoCarregada = null;
            }


            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            finalizouTarefa = true;
            expandableListView.setEnabled(true);
            if (escalacaoCarregada == null){
                FuncoesBo.getInstance().toastShort(getContext(), "Não foi possível atualizar as parciais").show();
            }else{
                escalacaoFinal.clear();
                // Both updated and fallback results replace the displayed lineup, but only an
                // updated one recomputes the score and rebuilds the group list and map below.
                escalacaoFinal.addAll(escalacaoCarregada);
                if (atualizada){
                    pontuacao = FuncoesBo.getInstance().getPontuação(escalacaoFinal);

                    lstGrupos.clear();
                    lstItensGrupo.clear();

                    for (int i=0 ; i < escalacaoFinal.size(); i++){
                        lstGrupos.add(escalacaoFinal.get(i));
                        lstItensGrupo.put(lstGrupos.get(i), escalacaoFinal.get(i));
                    }
                }
            }
            // Repaints the total using the current pontuacao, which after a fallback or a failure
            // is still the previously computed value.
            if (escalacaoFinal != null && escalacaoFinal.size() >= 0){

                adaptador.notifyDataSetChanged();
                tvPontuacao.setText(FuncoesBo.getInstance().formataDoubleNumerico(pontuacao));
                if (pontuacao > 0){
                    tvPontuacao.setTextColor(Color.GREEN);
                }else{
                    tvPontuacao.setTextColor(Color.RED);
                }
                progressBar.setVisibility(View.INVISIBLE);
            }
            // The adapter is notified and the progress bar hidden on every path, including the
            // failure path that skipped the block above.
            adaptador.notifyDataSetChanged();
            progressBar.setVisibility(View.INVISIBLE);
        }
    }
}
