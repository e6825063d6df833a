/*
 * Shows a championship standings table in a ListView, either as one flat table or split into
 * groups, and reloads it from ClassificacaoBo when the floating button is pressed. The mode
 * depends on which constructor list is non-null: the grouped list takes precedence and uses
 * ClassificacaoAdaptersGrupo, while the flat list uses ClassificacaoAdapters and opens a club
 * screen when a row is tapped. Each mode has a source list, which the reload clears and refills
 * off the UI thread, and a Temp list shown by its adapter. The Temp list is replaced on the UI
 * thread only from the snapshots the task leaves in its fields.
 */
package br.com.draledor.Fragments;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import br.com.draledor.Adapters.ClassificacaoAdapters;
import br.com.draledor.Adapters.ClassificacaoAdaptersGrupo;
import br.com.draledor.Model.Classificacao;
import br.com.draledor.Model.DistribuicaoApp;
import br.com.draledor.R;
import br.com.draledor.Regras.ClassificacaoBo;
import br.com.draledor.Regras.FuncoesBo;
import br.com.draledor.Telas.LanceLance.FichaClubeCampeonato;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ClassificacaoFragments extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Flat standings source; the reload clears and refills this same object. When a grouped list
     * was also given, it is afterwards rebuilt as the concatenation of all groups.
     */
    private ArrayList<Classificacao> classificacaos;
    /**
     * Adapter backing lists; they are replaced only in onCreateView and onPostExecute, both on the
     * UI thread.
     */
    private ArrayList<Classificacao> classificacaosTemp;
    /**
     * Grouped standings, with one inner list per group.
     */
    private ArrayList<ArrayList<Classificacao>> classificacaoss;
    private ArrayList<ArrayList<Classificacao>> classificacaossTemp;
    private ClassificacaoAdapters classificacaoAdapters;
    private ClassificacaoAdaptersGrupo classificacaoAdaptersGrupo;
    private ProgressDialog progressBar;
    private FloatingActionButton floatingActionButton;
    private TextView idendificacao;

    /**
     * Championship id; when it is null, a reload still empties the source lists but fetches
     * nothing, and the displayed tables stay unchanged.
     */
    private String idCampeonato;
    /**
     * Passed through to ClassificacaoBo.jsonClassificacao on every fetch.
     */
    private DistribuicaoApp distribuicaoApp;

    /**
     * Leaves both source lists null, so onCreateView returns a view with no adapter set and a
     * reload does nothing but show and close the dialog.
     */
    public ClassificacaoFragments() {
        // Required empty public constructor
        this.classificacaosTemp = new ArrayList<>();
        this.classificacaossTemp = new ArrayList<>();
    }

    /**
     * Lint is suppressed because fragments recreated by the framework go through the empty
     * constructor and lose these arguments.
     */
    @SuppressLint("ValidFragment")
    public ClassificacaoFragments(ArrayList<Classificacao> classificacaos, ArrayList<ArrayList<Classificacao>> classificacaoss, String idCampeonato, DistribuicaoApp distribuicaoApp) {
        this.classificacaos = classificacaos;
        this.classificacaoss = classificacaoss;
        this.classificacaosTemp = new ArrayList<>();
        this.classificacaossTemp = new ArrayList<>();
        this.idCampeonato = idCampeonato;
        this.distribuicaoApp = distribuicaoApp;
    }

    @SuppressLint("ResourceType")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Any RuntimeException while building the view is logged under LOG_ERRO and the method
        // returns null.
        try {
            // Inflate the layout for this fragment
            View view = inflater.inflate(R.layout.activity_form_padrao_classificacao, container, false);

            this.floatingActionButton = (FloatingActionButton) view.findViewById(R.id.fab);
            this.idendificacao = (TextView) view.findViewById(R.id.identificacao);

            // Define a cor e o clique do botão de atualizar
            this.floatingActionButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(getString(R.color.barra_principal))));
            // The listener is set in both modes, so a reload can start even when neither list was
            // supplied.
            this.floatingActionButton.setOnClickListener(this);


            // Verifica o tipo de adapters
            if(this.classificacaoss != null){
                // Grouped mode wins when both lists exist: the flat adapter is then never created
                // and rows get no click listener.
                this.classificacaoAdaptersGrupo = new ClassificacaoAdaptersGrupo(getContext(), this.classificacaossTemp, getResources());

                // Limpando a lista de classificacao Grupo
                this.classificacaossTemp.clear();
                this.classificacaossTemp.addAll(this.classificacaoss);

                // Define as informações
                ((ListView) view.findViewById(R.id.litaClassificacao)).setAdapter(this.classificacaoAdaptersGrupo);

                this.classificacaoAdaptersGrupo.notifyDataSetChanged();

            }else if(this.classificacaos != null){
                // Verifica se o adapters está definido
                if(this.classificacaoAdapters == null){
                    // Created only once, so if the view is rebuilt, the same adapter and its Temp
                    // list are reused.
                    this.classificacaoAdapters = new ClassificacaoAdapters(getContext(), this.classificacaosTemp, getResources());
                }

                // Limpando a lista de classificacao
                this.classificacaosTemp.clear();
                this.classificacaosTemp.addAll(this.classificacaos);

                // Define as informações
                ((ListView) view.findViewById(R.id.litaClassificacao)).setAdapter(this.classificacaoAdapters);
                ((ListView) view.findViewById(R.id.litaClassificacao)).setOnItemClickListener(this);

                this.classificacaoAdapters.notifyDataSetChanged();
            }

            // Oculta as legendas
            ((TextView) view.findViewById(R.id.legenda1)).setVisibility(View.GONE);
            ((TextView) view.findViewById(R.id.legenda2)).setVisibility(View.GONE);
            ((TextView) view.findViewById(R.id.legenda3)).setVisibility(View.GONE);
            ((TextView) view.findViewById(R.id.legenda4)).setVisibility(View.GONE);

            // The four legend TextViews are hidden before the view is returned, in either mode.
            return view;
        }catch (RuntimeException e){

            Log.i("LOG_ERRO", "RuntimeException");
        }
        return null;
    }

    // Métodos de threads

    @Override
    public void onClick(View v) {
        // Disabled until onPostExecute, so a second reload cannot start while one is running.
        this.floatingActionButton.setEnabled(false);

        AtualizaDados atualizaDados = new AtualizaDados();
        atualizaDados.execute();
    }
    private class AtualizaDados extends AsyncTask<Void, Void, Void> {
        /**
         * Resources and Context are read on the UI thread in onPreExecute and kept here, so
         * doInBackground does not call the fragment's getters.
         */
        private Resources recursos;
        private Context contexto;
        /**
         * Snapshots of freshly fetched data. They stay null when a fetch fails or returns nothing,
         * which tells onPostExecute to keep the displayed tables.
         */
        private ArrayList<Classificacao> novaClassificacaos;
        private ArrayList<ArrayList<Classificacao>> novaClassificacaoss;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            recursos = getResources();
            contexto = getContext();
            // Define a View ProgressBar em questão
            progressBar = FuncoesBo.getInstance().showLoadingDialog(getContext());
            progressBar.show();
        }


        @Override
        protected Void doInBackground(Void... arg0) {

            // Flat branch: the source list is cleared first, so after a failed or empty fetch it
            // stays empty while the screen keeps the old rows.
            if(classificacaos != null){
                try {

                    // Verifica e se tiver limpa para atualizar

                    classificacaos.clear();

                    if(idCampeonato != null){ // Campeonato
                        // Each branch fetches the JSON itself, so when both lists are present the
                        // same standings are requested twice.
                        JSONObject jsonObject = ClassificacaoBo.getInstance().jsonClassificacao(idCampeonato, recursos, contexto, distribuicaoApp);
                        ArrayList<Classificacao> classificacaoAux = ClassificacaoBo.getInstance().classificacao(jsonObject);
                        if(classificacaoAux != null){
                            classificacaos.addAll(classificacaoAux);
                        }
                    }

                    // Verifica e se tiver atualiza
                    if(classificacaos != null){
                        if(classificacaos.size() > 0 ){

                            if(idCampeonato != null){
                                // A copy is taken because the grouped branch below may rebuild
                                // classificacaos; the snapshot keeps the flat fetch as it came
                                // back.
                                novaClassificacaos = new ArrayList<>(classificacaos);
                            }

                        }
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }

            // Grouped branch: the same clear, fetch and snapshot steps, but parsed with
            // classificacaoGrupo into one list per group.
            if(classificacaoss != null){
                try {

                    // Verifica e se tiver limpa a lista para atualizar
                    classificacaoss.clear();
                    if(idCampeonato != null){ // Campeonato
                        JSONObject jsonObject = ClassificacaoBo.getInstance().jsonClassificacao(idCampeonato, recursos, contexto, distribuicaoApp);
                        ArrayList<ArrayList<Classificacao>> classificacaossAux = ClassificacaoBo.getInstance().classificacaoGrupo(jsonObject);
                        if(classificacaossAux != null){
                            classificacaoss.addAll(classificacaossAux);
                        }
                    }

                    // Verifica e se tiver atualiza
                    if(classificacaoss != null){
                        if(classificacaoss.size() > 0){

                            if(idCampeonato != null){
                                novaClassificacaoss = new ArrayList<>(classificacaoss);
                            }

                        }
                    }

                    if(classificacaos != null){
                        // When both lists exist, the flat list is rebuilt by concatenating the
                        // groups in order, from the new fetch if one succeeded and otherwise from
                        // the groups on screen. For example, groups of 4 and 5 teams give 9 rows.
                        // Only classificacaos changes here; novaClassificacaos keeps the flat
                        // fetch that onPostExecute shows.
                        ArrayList<ArrayList<Classificacao>> grupos = novaClassificacaoss != null ? novaClassificacaoss : classificacaossTemp;
                        classificacaos.clear();
                        for (int i = 0; i < grupos.size(); i++){
                            classificacaos.addAll(grupos.get(i));
                        }
                    }

                } catch (IOException e) {
                    // A failed fetch is only printed; novaClassificacaoss stays null and the
                    // grouped table on screen is not touched.
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }


            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            try {
                // Temp lists are replaced only from snapshots, so a reload that failed or came
                // back empty leaves both tables as they were.
                if(novaClassificacaoss != null){
                    classificacaossTemp.clear();
                    classificacaossTemp.addAll(novaClassificacaoss);
                }
                if(novaClassificacaos != null){
                    classificacaosTemp.clear();
                    classificacaosTemp.addAll(novaClassificacaos);
                }

                if(classificacaoss != null){
                    // The notify is skipped when the source list is empty or when that mode's
                    // adapter was never created, as with the flat adapter in grouped mode.
                    if(classificacaoss.size() > 0 && classificacaoAdaptersGrupo != null){
                        classificacaoAdaptersGrupo.notifyDataSetChanged();
                    }
                }

                if(classificacaos != null){
                    if(classificacaos.size() > 0 && classificacaoAdapters != null){
                        classificacaoAdapters.notifyDataSetChanged();
                    }
                }

                // Closes the dialog opened in onPreExecute and allows a new reload; an
                // IllegalArgumentException from these calls is caught and printed.
                progressBar.dismiss();
                floatingActionButton.setEnabled(true);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }

        }
    }

    // Métodos de itencliks
    @SuppressLint("StaticFieldLeak")
    @Override
    public void onItemClick(final AdapterView<?> adapterView, View view, int position, long l) {
        // The position indexes classificacaosTemp, the flat adapter's list, since this listener is
        // only attached in flat mode. The championship id and the row's getN_TeamID, getNome and
        // getPromocao values go to FichaClubeCampeonato under these keys.
        final Bundle params = new Bundle();
        params.putString("idCampeonato", idCampeonato);
        params.putString("idequipe", classificacaosTemp.get(position).getN_TeamID());
        params.putString("nomeclube", classificacaosTemp.get(position).getNome());
        params.putString("promocao", classificacaosTemp.get(position).getPromocao());
        startActivity(new Intent(getContext(), FichaClubeCampeonato.class).putExtras(params));
    }
}
