/*
 * Shows the user's Cartola leagues as expandable groups of clubs and fetches live scores on
 * demand. Tapping a club opens a dialog whose CarregaEscalacao task downloads the current scored
 * players, builds that club's lineup and shows its total. The reload button opens a non-cancelable
 * dialog whose CarregaLigasComEscalacao task fetches the leagues again, scores each club against
 * the pontuados passed in and sorts the clubs. Both flows reuse the same view, dialog, list and
 * progress-bar fields, so each new tap replaces what earlier code pointed at.
 */
package br.com.draledor.Fragments;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;

import br.com.draledor.Adapters.AdapterEscalacaoCartolaExpandable;
import br.com.draledor.Adapters.AdapterLigasCartolaExpandable;
import br.com.draledor.Model.Atleta;
import br.com.draledor.Model.Clube;
import br.com.draledor.Model.Ligas;
import br.com.draledor.Model.Pontos;
import br.com.draledor.R;
import br.com.draledor.Regras.CartolaBo;
import br.com.draledor.Regras.ConfiguracaoBo;
import br.com.draledor.Regras.FuncoesBo;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ValidFragment")
public class LigasCartolaFragments extends Fragment implements ExpandableListView.OnChildClickListener, View.OnClickListener {

    private ExpandableListView expandableListView;
    /**
     * Starts empty, so a fragment built through the no-argument constructor shows no leagues. The
     * two-argument constructor replaces it.
     */
    private ArrayList<Ligas> ligases = new ArrayList<Ligas>();
    private AlertDialog alertDialog;
    private View view;
    private ExpandableListView listaEscalacao;
    private ProgressBar progressBar;
    private Button carregaParciaisLigas;
    private Button pontuacaoTotal;
    private String slug;
    private AdapterEscalacaoCartolaExpandable escalacaoAdapters;
    private ArrayList<Atleta> escalacaoFinal  = new ArrayList<Atleta>();
    private Double pontuacao;
    /**
     * Scored-player data supplied at construction. Only the league reload task reads it; the
     * single-club task downloads its own copy.
     */
    private JSONObject pontuados;
    /**
     * Shared by both dialogs; each tap creates a fresh builder.
     */
    private AlertDialog.Builder builderSingle;

    public LigasCartolaFragments(ArrayList<Ligas> ligases, JSONObject pontuados) {
        this.ligases = ligases;
        this.pontuados = pontuados;
    }

    public LigasCartolaFragments() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_ligas, container, false);
        //segue abaixo instancia do objeto
        expandableListView = (ExpandableListView) view.findViewById(R.id.elvCompra);
        carregaParciaisLigas = (Button) view.findViewById(R.id.btCarregaParciaisLigas);

        List<String> lstGrupos = new ArrayList<String>();

        HashMap<String, List<Clube>> lstItensGrupo = new HashMap<String, List<Clube>>();

        // Group keys are league names, so when two leagues share a name the map keeps only the
        // later league's clubs under that key.
        for (int i = 0; i < ligases.size(); i++) {
            lstGrupos.add(ligases.get(i).getNome());
            lstItensGrupo.put(lstGrupos.get(i), ligases.get(i).getClubes());
        }

        AdapterLigasCartolaExpandable adaptador =
                new AdapterLigasCartolaExpandable(getContext(), lstGrupos, lstItensGrupo, getResources());

        expandableListView.setAdapter(adaptador);

        expandableListView.setOnChildClickListener(this);
        carregaParciaisLigas.setOnClickListener(this);
        return view;
    }

    /**
     * view, listaEscalacao, progressBar and pontuacaoTotal are fields replaced on every tap. Each
     * task keeps the ones that were set when it was created.
     */
    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        builderSingle = new AlertDialog.Builder(getContext());
        builderSingle.setIcon(R.mipmap.cartola);
        // Looks the club up by position in ligases. This relies on the adapter listing leagues and
        // clubs in the order they were handed to it.
        builderSingle.setTitle(ligases.get(groupPosition).getClubes().get(childPosition).getNome_cartola());

        // Inflated without a parent because the dialog attaches it through setView.
        view = getLayoutInflater(getArguments()).inflate(R.layout.activity_escalacao_cartola_ligas, null);
        listaEscalacao = (ExpandableListView) view.findViewById(R.id.listaDestaque);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar2);
        pontuacaoTotal = (Button) view.findViewById(R.id.btPontos);

        // The next CarregaEscalacao copies this slug when it is constructed, so it must be set
        // before the task is created below.
        slug = ligases.get(groupPosition).getClubes().get(childPosition).getSlug();

        // Hidden here and made visible again by the task's onPreExecute.
        progressBar.setVisibility(View.INVISIBLE);

        builderSingle.setInverseBackgroundForced(true);
        builderSingle.setView(view);
        builderSingle.create();
        this.alertDialog = builderSingle.create();
        alertDialog.show();

        new CarregaEscalacao().execute();

        // Returning false tells the list the child click was not consumed.
        return false;
    }

    @Override
    public void onClick(View v) {
        // Serves both the reload button in the fragment layout and btVoltar inside the reload
        // dialog. btVoltar dismisses whatever dialog alertDialog holds at that moment, which is
        // the last one shown.
        switch (v.getId()) {
            case R.id.btVoltar:
                alertDialog.dismiss();
                break;
            case R.id.btCarregaParciaisLigas:
                builderSingle = new AlertDialog.Builder(getContext());

                view = getLayoutInflater(getArguments()).inflate(R.layout.activity_ligas_pontuacao, null);
                // Repoints expandableListView at the dialog's list. CarregaLigasComEscalacao reads
                // this field only when it finishes, so its results land in the dialog rather than
                // in the fragment's own list.
                expandableListView = (ExpandableListView) view.findViewById(R.id.elvCompra);

                Button btVoltar = (Button) view.findViewById(R.id.btVoltar);
                progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
                progressBar.setVisibility(View.VISIBLE);

                builderSingle.setInverseBackgroundForced(true);
                // Not cancelable, so the dialog closes only through btVoltar, or through the
                // task's dismiss when getLigas returns null.
                builderSingle.setCancelable(false);
                builderSingle.setView(view);
                builderSingle.create();
                this.alertDialog = builderSingle.create();
                alertDialog.show();

                new CarregaLigasComEscalacao().execute();

                btVoltar.setOnClickListener(this);
                break;

        }
    }

    /**
     * Fills one club's dialog with its lineup and points. Its views are final copies, so two quick
     * taps fill two dialogs independently.
     */
    private class CarregaEscalacao extends AsyncTask<Void, Void, Void> {
        private ArrayList<Atleta> escalacaoCartola = new ArrayList<Atleta>();
        private final ExpandableListView lista = listaEscalacao;
        private final ProgressBar progresso = progressBar;
        private final Button total = pontuacaoTotal;
        private final String slugClube = slug;
        /**
         * Separate from the fragment's field of the same name; only this task's copy is set and
         * shown.
         */
        private Double pontuacao;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progresso.setVisibility(View.VISIBLE);
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {

                this.escalacaoCartola.clear();

                // Fetches the scored players again instead of using the fragment's pontuados, so
                // the total reflects the moment of the tap.
                JSONObject pontuados = FuncoesBo.getInstance().postPontuadosCartola();
                ArrayList<Atleta> atletas = CartolaBo.getInstance().getEscalacao(pontuados, slugClube);

                // A null lineup leaves pontuacao unset.
                if (atletas != null) {
                    escalacaoCartola.addAll(atletas);

                    if (escalacaoCartola != null)
                        pontuacao = FuncoesBo.getInstance().getPontuação(escalacaoCartola);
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
        protected void onPostExecute(Void args) {
            // The progress bar is hidden whether or not the lineup is empty.
            if (escalacaoCartola != null && escalacaoCartola.size() > 0) {
                // Each athlete is both a group and its own single child, the same shape
                // HistoricoFragments uses.
                List<Atleta> lstGrupos = new ArrayList<Atleta>();
                HashMap<Atleta, Atleta> lstItensGrupo = new HashMap<Atleta, Atleta>();

                for (int i = 0; i < escalacaoCartola.size(); i++) {
                    lstGrupos.add(escalacaoCartola.get(i));
                    lstItensGrupo.put(lstGrupos.get(i), escalacaoCartola.get(i));
                }

                escalacaoAdapters =
                        new AdapterEscalacaoCartolaExpandable(getContext(), lstGrupos, lstItensGrupo, getResources());

                lista.setAdapter(escalacaoAdapters);
                lista.setEnabled(true);
                escalacaoAdapters.notifyDataSetChanged();
                // Formats the total, then colours it green only when it is strictly positive; zero
                // and negative totals show red.
                total.setText(FuncoesBo.getInstance().formataDoubleNumerico(pontuacao));

                if (pontuacao > 0)
                    total.setTextColor(Color.GREEN);
                else
                    total.setTextColor(Color.RED);
            }
            progresso.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Re-fetches every league for the configured Cartola id, then each league's clubs, and scores
     * each club's lineup from the fragment's pontuados. It makes one request per league and one
     * per club, all in sequence inside doInBackground.
     */
    private class CarregaLigasComEscalacao extends AsyncTask<Void, Void, Void> {
        private ArrayList<Clube> clubes = new ArrayList<Clube>();
        private ArrayList<Ligas> ligasCarregaParcial = new ArrayList<Ligas>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // The Cartola id comes from the stored configuration, which is loaded again for
                // each league.
                ligasCarregaParcial = CartolaBo.getInstance().getLigas(ConfiguracaoBo.getInstance().CarregaConfiguracoes(getContext()).getIdCartola());
                if (ligasCarregaParcial != null) {
                    for (Ligas l : ligasCarregaParcial) {
                        clubes = CartolaBo.getInstance().get12ClubesLiga(l.getSlug(),ConfiguracaoBo.getInstance().CarregaConfiguracoes(getContext()).getIdCartola());

                        // Clubs are attached to the league even when null. Only clubs whose lineup
                        // came back get athletes and points.
                        l.setClubes(clubes);

                        if (clubes != null) {
                            for (Clube c : clubes) {
                                ArrayList<Atleta> a = CartolaBo.getInstance().getEscalacao(pontuados, c.getSlug());

                                if (a != null) {
                                    c.setAtletas(a);
                                    Pontos pontos = new Pontos();
                                    // The score becomes a two-decimal string with half-even
                                    // rounding: 45.125 gives "45.12" and 45.375 gives "45.38".
                                    pontos.setRodada(String.valueOf(new BigDecimal(FuncoesBo.getInstance().getPontuação(c.getAtletas()).doubleValue()).setScale(2, RoundingMode.HALF_EVEN)));
                                    c.setPontos(pontos);
                                }
                            }
                        }

                        if (clubes != null) {
                            // Uses Clube's own ordering, which runs after the points are set, so
                            // compareTo can see them.
                            Collections.sort(clubes);
                            Log.i("PASSOU_AQUI", "Ordenou a lista de clubes");
                        }
                    }
                }

            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void args) {
            List<String> lstGrupos = new ArrayList<String>();
            HashMap<String, List<Clube>> lstItensGrupo = new HashMap<String, List<Clube>>();

            // Only a null from getLigas reaches the dismiss branch. If the fetch throws instead,
            // the list stays the empty one it was initialized with, and the dialog shows no
            // groups.
            if (ligasCarregaParcial != null) {
                for (int i = 0; i < ligasCarregaParcial.size(); i++) {
                    lstGrupos.add(ligasCarregaParcial.get(i).getNome());
                    lstItensGrupo.put(lstGrupos.get(i), ligasCarregaParcial.get(i).getClubes());
                }

                AdapterLigasCartolaExpandable adaptador =
                        new AdapterLigasCartolaExpandable(getContext(), lstGrupos, lstItensGrupo, getResources());

                // Uses the list and progress bar held in the fields at completion time, which
                // onClick pointed at the reload dialog.
                expandableListView.setAdapter(adaptador);
                adaptador.notifyDataSetChanged();
                progressBar.setVisibility(View.INVISIBLE);
            } else {
                progressBar.setVisibility(View.INVISIBLE);
                alertDialog.dismiss();
            }
        }
    }
}
