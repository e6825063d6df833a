/*
 * Shows a list of top scorers in a RecyclerView and, when a championship id was given, lets the
 * user reload it from ArtilheiroBo with a floating button. The list passed to the constructor is
 * the source, and artilheirosTemp is a separate list that the adapter displays. The displayed list
 * is refilled from the source when the view is created and again after each reload that returns
 * rows. The reload runs in an AsyncTask: it disables the button and shows a loading dialog,
 * refetches the source list in the background, then updates the displayed list, adapter, button
 * and dialog on the UI thread.
 */
package br.com.draledor.Fragments;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import br.com.draledor.Adapters.AdapterRecyclerViewArtilheiro;
import br.com.draledor.Model.Artilheiro;
import br.com.draledor.R;
import br.com.draledor.Regras.ArtilheiroBo;
import br.com.draledor.Regras.FuncoesBo;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;

public class ArtilheiroFragments extends Fragment implements AdapterRecyclerViewArtilheiro.OnDataSelected, View.OnClickListener {

    /**
     * Source list supplied by the constructor; the reload clears and refills this same object, so
     * the caller's reference sees the new rows too.
     */
    private ArrayList<Artilheiro> artilheiros;
    private GridLayoutManager gridLayoutManager;
    private LinearLayoutManager linearLayoutManager;
    private RecyclerView recyclerView;
    private AdapterRecyclerViewArtilheiro adapterRecyclerViewArtilheiro;
    /**
     * Backing list for the adapter; it is changed only in onCreateView and onPostExecute, both of
     * which run on the UI thread.
     */
    private ArrayList<Artilheiro> artilheirosTemp;
    private ProgressDialog progressBar;
    private FloatingActionButton floatingActionButton;
    /**
     * Championship id; when it is null the refresh button is hidden and no reload can start.
     */
    private String campeonato;

    /**
     * With this constructor artilheiros stays null, so onCreateView returns no view.
     */
    public ArtilheiroFragments() {
        // Required empty public constructor
        this.artilheirosTemp = new ArrayList<>();
    }

    /**
     * Lint is suppressed because the framework recreates fragments through the empty constructor,
     * which would leave artilheiros and campeonato null.
     */
    @SuppressLint("ValidFragment")
    public ArtilheiroFragments(ArrayList<Artilheiro> artilheiros, String campeonato) {
        this.artilheiros = artilheiros;
        this.artilheirosTemp = new ArrayList<>();
        this.campeonato = campeonato;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        if(this.artilheiros != null){
            // The layout is only inflated when a source list exists; otherwise the method falls
            // through to return null.
            View view = inflater.inflate(R.layout.activity_form_padrao_artilheiro, container, false);

            this.linearLayoutManager = new LinearLayoutManager(getContext());
            this.linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            this.gridLayoutManager = new GridLayoutManager(getContext(), 2);
            this.recyclerView = (RecyclerView) view.findViewById(R.id.RecyclerView2);
            this.floatingActionButton = (FloatingActionButton) view.findViewById(R.id.fab);


            // The button only gets its listener here, so onClick and the reload can only run when
            // campeonato is set.
            if(this.campeonato != null){
                this.floatingActionButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#006400")));
                this.floatingActionButton.setOnClickListener(this);
            }else{
                ((FloatingActionButton) view.findViewById(R.id.fab)).setVisibility(View.GONE);
            }

            // The adapter is given the artilheirosTemp reference while that list is still empty;
            // the rows show up once the list is filled below and notifyDataSetChanged is called.
            this.adapterRecyclerViewArtilheiro = new AdapterRecyclerViewArtilheiro(getContext(), this, this.artilheirosTemp);


            // Limpando a lista de artilheiro
            this.artilheirosTemp.clear();
            this.artilheirosTemp.addAll(this.artilheiros);

            // Define o adaptador
            this.recyclerView.setAdapter(this.adapterRecyclerViewArtilheiro);
            this.adapterRecyclerViewArtilheiro.notifyDataSetChanged();

            this.recyclerView.setHasFixedSize(true);
            // The linear manager is the one installed, giving a single vertical column of rows.
            this.recyclerView.setLayoutManager(this.linearLayoutManager);
            this.recyclerView.setHasFixedSize(true);

            return view;
        }
        return null;
    }

    // Métodos do RecyclerView
    private Toast toast;
    @Override
    public void onDataSelected(View view, int position) {
        // The tapped position indexes the adapter's list, artilheirosTemp. The previous toast is
        // cancelled so quick taps replace it instead of queueing.
        if (this.toast == null) {
            this.toast = FuncoesBo.getInstance().toastShort(getContext(), this.artilheirosTemp.get(position).getTimeNome());
            this.toast.show();
        } else {
            this.toast.cancel();
            this.toast = FuncoesBo.getInstance().toastShort(getContext(), this.artilheirosTemp.get(position).getTimeNome());
            this.toast.show();
        }
    }

    @Override
    public void onClick(View v) {
        // Keeps a second reload from starting while one is running; onPostExecute enables the
        // button again.
        this.floatingActionButton.setEnabled(false);
        this.recyclerView.stopScroll();

        AtualizaDados atualizaDados = new AtualizaDados();
        atualizaDados.execute();
    }

    // Métodos de Threads

    private class AtualizaDados extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Define a View ProgressBar em questão
            progressBar = FuncoesBo.getInstance().showLoadingDialog(getContext());
            progressBar.show();
        }


        @Override
        protected Void doInBackground(Void... arg0) {
            // The source list is cleared before fetching. If ArtilheiroBo throws, the exception is
            // only printed and artilheiros stays empty, which onPostExecute treats as "keep the
            // rows already shown".
            try {

                // Verifica e se tiver limpa a lista para atualizar
                artilheiros.clear();

                if(campeonato != null){ // Campeonato
                    // Buscando artilheiros
                    artilheiros.addAll(ArtilheiroBo.getInstance().artilheiros(campeonato, getResources()));
                }



            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }

            return null;
        }
        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // Runs on the UI thread, where artilheirosTemp is refilled and the adapter is told
            // about the change.

            // Verifica e se tiver atualiza
            if(artilheiros != null){
                // Only a non-empty result replaces the displayed rows, so an empty or failed fetch
                // leaves the old table on screen.
                if(artilheiros.size() > 0){

                    if(campeonato != null){ // Campeonato
                        artilheirosTemp.clear();
                        artilheirosTemp.addAll(artilheiros);
                    }

                }
            }
            // These three steps run on every completion, whether or not new data arrived, so the
            // button comes back and the dialog closes even after a failure.
            adapterRecyclerViewArtilheiro.notifyDataSetChanged();
            floatingActionButton.setEnabled(true);
            progressBar.dismiss();
        }
    }

}
