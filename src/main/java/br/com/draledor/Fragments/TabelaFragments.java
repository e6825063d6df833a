/*
 * Shows one round of a championship's matches in a list and lets the user move between rounds. The
 * constructor supplies the first matches, the current round, the full round list and a
 * DistribuicaoApp. onCreateView copies the matches into tempTabelas, the list behind the adapter,
 * so each later load refills that same list and notifies the adapter. The arrow buttons, the
 * round-name button and the floating button each start an AsyncTask that calls
 * TabelaBo.jogosPorRodada off the main thread and refreshes the rows in onPostExecute. Tapping a
 * match opens PrincipalLanceLance with its ids, team names and scores, unless its status marks it
 * as not started.
 */
package br.com.draledor.Fragments;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import br.com.draledor.Adapters.TabelaAdapters;
import br.com.draledor.Model.DistribuicaoApp;
import br.com.draledor.Model.Round;
import br.com.draledor.Model.Tabela;
import br.com.draledor.R;
import br.com.draledor.Regras.FuncoesBo;
import br.com.draledor.Regras.TabelaBo;
import br.com.draledor.Telas.LanceLance.PrincipalLanceLance;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;

public class TabelaFragments extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener {
    private TabelaAdapters tabelaAdapters;
    /**
     * Backing list handed to the adapter once; it is cleared and refilled in place, never
     * replaced, so the adapter keeps seeing the same instance after every load.
     */
    private ArrayList<Tabela> tempTabelas = new ArrayList<>();
    private Button btProximaRodada, btRodadaAnterior;
    private String idCampeonato, qtdRodada;
    private Round rodadaAtual;
    private ArrayList<Round> rounds;
    private FloatingActionButton floatingActionButton;
    /**
     * Result of the last fetch: AtualizaDados refills this list in place, while the arrow tasks
     * replace it with whatever jogosPorRodada returns, which may be null.
     */
    private ArrayList<Tabela> tabelas;
    /**
     * progressBar is used only by AtualizaDados; progressDialog is shared by the round-stepping
     * tasks, so each of those overwrites the reference when it starts.
     */
    private ProgressDialog progressBar, progressDialog;
    private Button btRodada;
    private DistribuicaoApp distribuicaoApp;

    /**
     * With this constructor every field stays null, so onCreateView inflates nothing and returns
     * null.
     */
    public TabelaFragments() {
    }

    /**
     * Keeps references to the caller's objects without copying them, so AtualizaDados clearing
     * tabelas also clears the caller's list; a fragment rebuilt through the empty constructor
     * starts with all of these null.
     */
    @SuppressLint("ValidFragment")
    public TabelaFragments(ArrayList<Tabela> tabelas, Round rodadaAtual, String qtdRodada, String idCampeonato,
                           ArrayList<Round> rounds, DistribuicaoApp distribuicaoApp) {
        this.tabelas = tabelas;
        this.rodadaAtual = rodadaAtual;
        this.qtdRodada = qtdRodada;
        this.idCampeonato = idCampeonato;
        this.rounds = rounds;
        this.distribuicaoApp = distribuicaoApp;
    }

    @SuppressLint("ResourceType")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = null;
        // Without both a championship id and a current round no layout is inflated and the
        // fragment has no view.
        if (idCampeonato != null && rodadaAtual != null) {
            v = inflater.inflate(R.layout.activity_form_padrao_tabela_campeonatos, container, false);
            floatingActionButton = (FloatingActionButton) v.findViewById(R.id.fab);
            btRodadaAnterior = (Button) v.findViewById(R.id.btnAnterior);
            btProximaRodada = (Button) v.findViewById(R.id.btnProximo);
            // The adapter is built on tempTabelas before it is filled; clearing first keeps a
            // repeated onCreateView from duplicating rows.
            tabelaAdapters = new TabelaAdapters(getContext(), tempTabelas, getResources());
            tempTabelas.clear();
            if (tabelas != null)
                tempTabelas.addAll(tabelas);

            ((ListView) v.findViewById(R.id.listaTabela)).setAdapter(tabelaAdapters);
            btProximaRodada.setText(">>");
            btRodadaAnterior.setText("<<");
            ((Button) v.findViewById(R.id.btnRodata)).setText(rodadaAtual+"");
            btRodada = (Button) v.findViewById(R.id.btnRodata);
            // A round whose name is the literal text "null" is labelled by its round value
            // instead; the dialog items and the post-load label use the same rule.
            btRodada.setText(!rodadaAtual.getName().equals("null")?rodadaAtual.getName():rodadaAtual.getRound());

            ((Button) v.findViewById(R.id.btnProximo)).setOnClickListener(this);
            ((Button) v.findViewById(R.id.btnAnterior)).setOnClickListener(this);
            ((Button) v.findViewById(R.id.btnRodata)).setOnClickListener(this);
            ((ListView) v.findViewById(R.id.listaTabela)).setOnItemClickListener(this);
            // The color resource is read as text so Color.parseColor can turn it into a tint;
            // reading a color through getString is why the ResourceType lint check is suppressed
            // on this method.
            floatingActionButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(getString(R.color.barra_principal))));
            floatingActionButton.setOnClickListener(this);
            tabelaAdapters.notifyDataSetChanged();

        }
        return v;
    }

    @Override
    public void onClick(View v) {
        // Each button that starts a load is disabled before its task runs and re-enabled in that
        // task's onPostExecute, so repeated taps do not queue several loads of the same kind.
        switch (v.getId()){
            case R.id.fab:
                floatingActionButton.setEnabled(false);
                new AtualizaDados().execute();
                break;
            case R.id.btnAnterior:
                btRodadaAnterior.setEnabled(false);
                btProximaRodada.setEnabled(false);
                new TabelaPadraoAnterior().execute();
                break;
            case R.id.btnProximo:
                btRodadaAnterior.setEnabled(false);
                btProximaRodada.setEnabled(false);
                new TabelaPadraoProxima().execute();
                break;
            case R.id.btnRodata:
                buiderRodada();
                break;

        }
    }

    private void buiderRodada() {
        // Lists the rounds as the button shows them; the chosen one becomes the current round and
        // is loaded as the reload button does.
        final String[] nomes = new String[rounds.size()];
        for (int i = 0; i < rounds.size(); i++) {
            nomes[i] = !rounds.get(i).getName().equals("null") ? rounds.get(i).getName() : rounds.get(i).getRound();
        }
        AlertDialog.Builder builderSingle = new AlertDialog.Builder(getContext());
        builderSingle.setIcon(R.mipmap.logo1);
        builderSingle.setTitle("Futebol Série A");
        // Item i of nomes was built from rounds.get(i), so the clicked index picks the matching
        // Round directly.
        builderSingle.setItems(nomes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The round is set before the reload so AtualizaDados fetches the chosen one; the
                // button text changes at once, even if that fetch later fails.
                rodadaAtual = rounds.get(i);
                btRodada.setText(nomes[i]);
                floatingActionButton.setEnabled(false);
                new AtualizaDados().execute();
            }
        });
        builderSingle.show();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        if(tempTabelas!=null && tempTabelas!=null){
            if(idCampeonato!=null){
                if(tempTabelas.size()>0){
                    Bundle bundle = new Bundle();
                    // Index i is the tapped row of the adapter, which shows tempTabelas, so it
                    // addresses the same match the user sees.
                    bundle.putInt("idJogo",tempTabelas.get(i).getId());
                    bundle.putString("idCampeonato",idCampeonato);
                    bundle.putInt("mandante",tempTabelas.get(i).getIdMandante());
                    bundle.putInt("visitante",tempTabelas.get(i).getIdVisitante());
                    bundle.putString("nomeMandante",tempTabelas.get(i).getMandante());
                    bundle.putString("nomeVisitante",tempTabelas.get(i).getVisitante());
                    bundle.putString("placarMandante",tempTabelas.get(i).getPlacarMandante());
                    bundle.putString("placarVisitante",tempTabelas.get(i).getPlacarVisitante());

                    // Only these three status texts block navigation; any other status, such as a
                    // finished or live match, opens the play-by-play screen with the bundle above.
                    if(tempTabelas.get(i).getStatus().equals("Partida não iniciada") ||
                            tempTabelas.get(i).getStatus().equals("Não Iniciada") ||
                            tempTabelas.get(i).getStatus().equals("criada") ){
                        FuncoesBo.getInstance().toastShort(getContext(),"Partida não iniciada").show();
                    }else{
                        startActivity(new Intent(getContext(), PrincipalLanceLance.class).putExtras(bundle));
                    }
                }
            }
        }
    }


    /**
     * Reloads rodadaAtual's matches into tabelas in place, then copies them to the visible list;
     * started by the floating button and by choosing a round in the dialog.
     */
    public class AtualizaDados extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar = FuncoesBo.getInstance().showLoadingDialog(getContext());
            progressBar.show();
        }

        @Override
        protected Void doInBackground(Void... params) {

            try {

                // Any exception from the fetch is printed and swallowed, so onPostExecute still
                // runs and re-enables the floating button.
                tabelas.clear();
                tabelas.addAll(TabelaBo.getInstance().jogosPorRodada(
                        idCampeonato, rodadaAtual, getResources(), getContext(),distribuicaoApp));

            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Rows change only on a non-empty result; for example a fetch that throws after the
            // clear leaves tabelas empty, and the previous round's rows stay on screen.
            if (tabelas != null) {
                if (tabelas.size() > 0) {
                    tempTabelas.clear();
                    tempTabelas.addAll(tabelas);
                }
            }
            tabelaAdapters.notifyDataSetChanged();
            floatingActionButton.setEnabled(true);
            progressBar.dismiss();
        }
    }

    /**
     * Does no background work: onPostExecute republishes tabelas with a "round de total" label, or
     * shows an error dialog when tabelas is null. If the Cancelar button cancels it, AsyncTask
     * skips onPostExecute, so the button's own dismiss is what closes the dialog.
     */
    public class TabelaPadraoBuiderRodada extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = FuncoesBo.getInstance()
                    .showLoadingDialog(getContext());
            progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancelar",
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // dismiss dialog
                        dialogInterface.dismiss();
                        // cancel AsyncTask
                        cancel(true);
                    }
                });
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... x) {
            return null;
        }

        @Override
        protected void onPostExecute(String x) {
            super.onPostExecute(x);
            if (tabelas != null) {
                tempTabelas.clear();
                tempTabelas.addAll(tabelas);
                tabelaAdapters.notifyDataSetChanged();
                // Concatenates rodadaAtual's string form, " de " and qtdRodada.
                btRodada.setText(rodadaAtual+" de "+qtdRodada);
            } else {
                AlertDialog.Builder builder =
                        FuncoesBo.getInstance().Alerta(getContext());
                builder.setMessage("Não foi possível carregar os dados.").setPositiveButton
                        (
                                "Ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                }
                        )
                        .setNegativeButton("Tentar Novamente", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                AlertDialog alerta = builder.create();
                if (alerta != null) {
                    alerta.show();
                }
            }
            progressDialog.dismiss();

        }

    }

    /**
     * Fetches the next round's matches; rodadaAtual moves there only when they arrive.
     */
    public class TabelaPadraoProxima extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = FuncoesBo.getInstance().showLoadingDialog(getContext());
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {

            try {
                // At the last round the helper returns that same round, so tapping >> there just
                // reloads it.
                Round proxima = retornaProximaAnterior(rounds,rodadaAtual);
                // The returned list replaces tabelas, so a null result sends onPostExecute into
                // its else branch while tempTabelas keeps the old rows.
                tabelas = TabelaBo.getInstance().jogosPorRodada(
                        idCampeonato, proxima, getResources(), getContext(),distribuicaoApp);
                if (tabelas != null) {
                    // rodadaAtual moves only after a non-null result, so after a failed fetch the
                    // label and the next step still start from the old round.
                    rodadaAtual = proxima;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // An exception while updating the screen is printed and reported with the same toast
            // as a failed fetch.
            try {
                if (tabelas != null) {
                    tempTabelas.clear();
                    tempTabelas.addAll(tabelas);
                    tabelaAdapters.notifyDataSetChanged();
                    btRodada.setText(!rodadaAtual.getName().equals("null") ? rodadaAtual.getName() : rodadaAtual.getRound());

                } else {
                    progressDialog.dismiss();
                    btRodadaAnterior.setEnabled(true);
                    btProximaRodada.setEnabled(true);
                    FuncoesBo.getInstance().toastLong(getContext(),"Não foi Possível obter os dados, tente novamente").show();
                }
                // Runs after both branches, so the dialog closes and both arrows come back on
                // success and failure alike; on failure it repeats the else branch's calls with no
                // further effect.
                progressDialog.dismiss();
                btRodadaAnterior.setEnabled(true);
                btProximaRodada.setEnabled(true);
            } catch (Exception e) {
                e.printStackTrace();
                FuncoesBo.getInstance().toastLong(getContext(),"Não foi Possível obter os dados, tente novamente").show();
            }

        }
    }

    /**
     * Fetches the previous round's matches; rodadaAtual moves back only when they arrive.
     */
    public class TabelaPadraoAnterior extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = FuncoesBo.getInstance().showLoadingDialog(getContext());
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {

            try {
                // At the first round the helper returns that same round, so tapping << there
                // reloads it.
                Round anterior = retornaRodadaAnterior(rounds,rodadaAtual);
                tabelas = TabelaBo.getInstance().jogosPorRodada(
                        idCampeonato, anterior, getResources(), getContext(),distribuicaoApp);
                if (tabelas != null) {
                    // Updated on the background thread and read in onPostExecute, which AsyncTask
                    // runs after doInBackground finishes.
                    rodadaAtual = anterior;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Unlike TabelaPadraoProxima, no try surrounds these updates, so an exception here
            // reaches the main thread.
            if (tabelas != null) {
                tempTabelas.clear();
                tempTabelas.addAll(tabelas);
                tabelaAdapters.notifyDataSetChanged();
                btRodada.setText(!rodadaAtual.getName().equals("null") ? rodadaAtual.getName() : rodadaAtual.getRound());
            } else {
                FuncoesBo.getInstance().toastLong(getContext(),"Não foi Possível obter os dados, tente novamente").show();
                progressDialog.dismiss();
                btRodadaAnterior.setEnabled(true);
                btProximaRodada.setEnabled(true);
            }
            progressDialog.dismiss();
            btRodadaAnterior.setEnabled(true);
            btProximaRodada.setEnabled(true);

        }
    }

     /**
      * Finds rodada by equal round and name and returns the entry before it, or the entry itself
      * at index 0. With rounds [R1, R2, R3]: R2 gives R1 and R1 gives R1; a round not in the list
      * gives null.
      */
     public Round retornaRodadaAnterior(ArrayList<Round> rounds, Round rodada) {
        for(int i = 0; i < rounds.size(); i++){
            if(rounds.get(i).getRound().equals(rodada.getRound()) && rounds.get(i).getName().equals(rodada.getName())){
                return i==0?rounds.get(i):rounds.get(i-1);
            }
        }

        // Compares the same two fields as the loop above, so it is reached only when that loop
        // matched nothing, and then it also ends with null.
        for(int i = 0; i < rounds.size(); i++){
            if(rounds.get(i).getName().equals(rodada.getName()) && rounds.get(i).getRound().equals(rodada.getRound())){
                Round s = rounds.get(i -1);
                if(s!=null && !s.equals("null")){
                    return s;
                }
                return rounds.get(i-1);
            }
        }

        return null;
    }
     /**
      * Mirror of retornaRodadaAnterior: returns the entry after rodada, or rodada's entry itself
      * when it is last. With [R1, R2, R3]: R2 gives R3 and R3 gives R3; no match gives null.
      */
     public Round retornaProximaAnterior(ArrayList<Round> rounds, Round rodada) {

        for(int i = 0; i < rounds.size(); i++){
            if(rounds.get(i).getRound().equals(rodada.getRound()) && rounds.get(i).getName().equals(rodada.getName())){
                return i==rounds.size()-1?rounds.get(i):rounds.get(i+1);
            }
        }

        for(int i = 0; i < rounds.size(); i++){
            if(rounds.get(i).getName().equals(rodada.getName()) && rounds.get(i).getRound().equals(rodada.getRound())){
                Round s = rounds.get(i +1);
                if(s!=null && !s.equals("null")){
                    return s;
                }
                return rounds.get(i+1);
            }
        }
        return null;
    }

}
