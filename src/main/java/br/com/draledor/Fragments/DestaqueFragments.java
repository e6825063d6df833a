/*
 * Shows a list of highlighted athletes and, on demand, a modal dialog with the current round's
 * scored athletes. onCreateView binds destaques to a DestaqueAdapters and wires the button.
 * onClick builds the dialog and starts CarregaPontuados. On a background thread, that task fetches
 * the market, turns it into Atleta objects through getAtletas, merges them with the pontuados JSON
 * and sorts them. Back on the UI thread, the result fills the dialog's expandable list; otherwise
 * a toast explains why nothing is shown and the dialog is closed.
 */
package br.com.draledor.Fragments;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.ProgressBar;

import br.com.draledor.Adapters.AdapterEscalacaoCartolaExpandable;
import br.com.draledor.Adapters.DestaqueAdapters;
import br.com.draledor.Model.Atleta;
import br.com.draledor.Model.Destaque;
import br.com.draledor.Model.Mercado;
import br.com.draledor.R;
import br.com.draledor.Regras.CartolaBo;
import br.com.draledor.Regras.FuncoesBo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DestaqueFragments extends Fragment implements View.OnClickListener {

    private Button btPontuadosRodadaAtual;
    private AlertDialog alertDialog;
    private AlertDialog.Builder builderSingle;
    private AdapterEscalacaoCartolaExpandable escalacaoAdapters;
    /**
     * Root of the dialog layout, replaced on each click; distinct from the local view built in
     * onCreateView.
     */
    private View view;
    private Button btVoltar;
    private ExpandableListView listaEscalacao;
    private ProgressBar progressBar;
    /**
     * Replaced on each CarregaPontuados run: written on the background thread and read in
     * onPostExecute, which AsyncTask runs only after doInBackground returns.
     */
    private ArrayList<Atleta> atletas = new ArrayList<>();
    /**
     * Highlight list from the constructor; it is null with the no-argument constructor, so the
     * list view stays empty.
     */
    private ArrayList<Destaque> destaques;
    /**
     * Round scores JSON; when null, the task still fetches the market but produces no athletes.
     */
    private JSONObject pontuados;

    @SuppressLint("ValidFragment")
    public DestaqueFragments(ArrayList<Destaque> destaques, JSONObject pontuados){
        this.destaques = destaques;
        this.pontuados = pontuados;
    }

    public DestaqueFragments(){

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.activity_destaque_cartola, container, false);

        btPontuadosRodadaAtual = (Button) view.findViewById(R.id.btPontuadosRodadaAtual);


        if (destaques != null){
            ListView listaDestaque = (ListView) view.findViewById(R.id.listaDestaque);
            DestaqueAdapters destaqueAdapters = new DestaqueAdapters(getContext(), destaques);
            listaDestaque.setAdapter(destaqueAdapters);
        }

        // The fragment is the listener for both buttons; onClick tells them apart by view id.
        btPontuadosRodadaAtual.setOnClickListener(this);


        return view;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btPontuadosRodadaAtual:
                // A new builder and dialog are created on every click, replacing the previous
                // references held in the fields.
                builderSingle= new AlertDialog.Builder(getContext());
                builderSingle.setIcon(R.mipmap.cartola);
                LayoutInflater inflater = getLayoutInflater(getArguments());
                this.view = inflater.inflate(R.layout.activity_pontuados_rodada_atual, null);
                btVoltar = (Button) this.view.findViewById(R.id.btVoltar);
                listaEscalacao = (ExpandableListView) this.view.findViewById(R.id.listaDestaque);
                progressBar = (ProgressBar) this.view.findViewById(R.id.progressBar2);
                // Hidden here and shown again in onPreExecute once the task starts.
                progressBar.setVisibility(View.INVISIBLE);
                builderSingle.setInverseBackgroundForced(true);
                builderSingle.setView(this.view);
                // The dialog cannot be cancelled, so btVoltar, whose click dismisses alertDialog,
                // is the way out.
                builderSingle.setCancelable(false);
                alertDialog = builderSingle.create();
                alertDialog.show();
                // alertDialog, listaEscalacao and progressBar must already be assigned at this
                // point, because the task's onPreExecute and onPostExecute use them.
                new CarregaPontuados().execute();
                btVoltar.setOnClickListener(this);

                break;
            case R.id.btVoltar:
                alertDialog.dismiss();
            break;

        }
    }

    private class CarregaPontuados extends AsyncTask<Void, Void, Void>{
        /**
         * Set only when fetching or parsing throws; when no athletes result, it chooses between
         * the error text and the no-data text.
         */
        private boolean falhou;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected Void doInBackground(Void... voids) {

            ArrayList<Mercado> listaMercados;
            atletas = new ArrayList<>();
            try {
                // IO and JSON errors are printed and flagged. atletas starts each load as an
                // empty list.
                listaMercados = CartolaBo.getInstance().getMercado();
                // Both the scores JSON and the market list are required; if either is missing,
                // atletas stays empty and falhou stays false, so the user sees the no-scores
                // message.
                if (pontuados != null) {
                    if (listaMercados != null) {
                        // Market entries are first converted by getAtletas, then paired with the
                        // round scores by CartolaBo; the sort uses Atleta's own natural ordering.
                        atletas = CartolaBo.getInstance().getPontuados(getAtletas(listaMercados), pontuados);
                        Collections.sort(atletas);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                falhou = true;
            } catch (JSONException e) {
                e.printStackTrace();
                falhou = true;
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            if (atletas != null && atletas.size() > 0){

                List<Atleta> lstGrupos = new ArrayList<Atleta>();
                HashMap<Atleta, Atleta> lstItensGrupo = new HashMap<Atleta, Atleta>();
                // Each athlete is both a group and its own single child, so index i of lstGrupos
                // maps to the same object in the map; athletes that compare equal would share one
                // map key.
                for (int i=0 ; i < atletas.size(); i++){
                    lstGrupos.add(atletas.get(i));
                    lstItensGrupo.put(lstGrupos.get(i), atletas.get(i));

                }

                escalacaoAdapters = new AdapterEscalacaoCartolaExpandable(getContext(), lstGrupos, lstItensGrupo, getResources());
                listaEscalacao.setAdapter(escalacaoAdapters);
                listaEscalacao.setEnabled(true);

                escalacaoAdapters.notifyDataSetChanged();
                progressBar.setVisibility(View.INVISIBLE);
            }else{
                // On an empty result, falhou picks the error text over the no-data text, and the
                // dialog is dismissed rather than left open and empty.
                FuncoesBo.getInstance().toastLong(getContext(), falhou ? "Erro ao carregar as pontuações" : "Não há pontuações para detalhar").show();
                alertDialog.dismiss();
                progressBar.setVisibility(View.INVISIBLE);
            }


        }
    }

    /**
     * Copies id, club, name, nickname, position, average, games played, photo and bitmap from each
     * market entry into a new Atleta; media_num and jogos_num become media and jogos. Other Atleta
     * fields are left unset, and an empty input gives an empty list.
     */
    public ArrayList<Atleta> getAtletas(ArrayList<Mercado> listaMercados) {

        ArrayList<Atleta> atletas = new ArrayList<>();

        for (Mercado m : listaMercados){
            Atleta a = new Atleta();
            a.setAtleta_id(m.getAtleta_id());
            a.setClube(m.getClube());
            a.setNome(m.getNome());
            a.setApelido(m.getApelido());
            a.setPosicao(m.getPosicao());
            a.setMedia(m.getMedia_num());
            a.setJogos(m.getJogos_num());
            a.setFoto(m.getFoto());
            a.setBitmap(m.getBitmap());


            atletas.add(a);

        }

        return atletas;
    }
}
