/*
 * Lets the user edit a lineup. It starts from the athletes passed to the constructor. The
 * formation spinner or the sell-all button can replace them with an empty lineup for a formation,
 * and tapping a slot opens a dialog of market athletes for that slot's position to swap in.
 * escalacaoFinal is the working list that the list adapter, the captain dialog, the market task
 * and the save task all read or change, and the remaining balance is recomputed from it as
 * patrimony minus its total value. Saving fills jsonObject with the formation, the filled athlete
 * ids and the captain, sends it through SalvaEscalacao, and stores a fuller JSON copy of the
 * lineup in the local database.
 */
package br.com.draledor.Fragments;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import br.com.draledor.Adapters.EscalacaoAdapters;
import br.com.draledor.Adapters.FormacaoAdapters;
import br.com.draledor.Adapters.MercadoAdapters;
import br.com.draledor.Helpers.DatabaseHelper;
import br.com.draledor.Model.Atleta;
import br.com.draledor.Model.Clube;
import br.com.draledor.Model.EscalacaoCartola;
import br.com.draledor.Model.Formacao;
import br.com.draledor.Model.Mercado;
import br.com.draledor.Model.Partidas;
import br.com.draledor.Model.StatusCartola;
import br.com.draledor.R;
import br.com.draledor.Regras.CartolaBo;
import br.com.draledor.Regras.ConfiguracaoBo;
import br.com.draledor.Regras.FuncoesBo;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The data arrives through the non-default constructor. When the system recreates the fragment
 * with the empty constructor, clube is null and onCreateView returns the bare layout.
 */
@SuppressLint("ValidFragment")
public class MonteSeuTimeFragments extends Fragment implements AdapterView.OnItemClickListener, View.OnClickListener, AdapterView.OnItemSelectedListener {
    private ListView listaEscalacao, listaEscalacaoMercado;
    private EscalacaoAdapters escalacaoAdapters;

    private ProgressBar progressBar;
    /**
     * Market cache: it is filled on the first market dialog and reused by later ones, then
     * filtered again on each slot click.
     */
    private ArrayList<Mercado> mercados = new ArrayList<>();
    /**
     * The lineup given to the constructor; it is only read once, to seed escalacaoFinal.
     */
    private ArrayList<Atleta> escalacao = new ArrayList<>();
    /**
     * The edited lineup shown by escalacaoAdapters. The code changes it in place with clear,
     * addAll or set and then calls notifyDataSetChanged, rather than assigning a new list.
     */
    private ArrayList<Atleta> escalacaoFinal = new ArrayList<>();

    private AlertDialog.Builder builderSingle;
    private AlertDialog alertDialog;
    /**
     * Spinner positions index this list. esquema holds a formation id that is expected to equal
     * its position plus one.
     */
    private final ArrayList<Formacao> formacaos = FuncoesBo.getInstance().getFormacao();
    private Spinner formacaoSpinner;
    private TextView txtCapitao, totalPontos, totalPontosDisponiveis;
    private Button btSalvarTime, btVenderTime, btCapitao;
    private String densidade;
    /**
     * Set by onItemClick: the tapped slot's index and position string. CarregaMercado reads them
     * to filter the market and to choose which slot to replace.
     */
    private String posicaoClicada;
    /**
     * Reused across saves; each save overwrites its three keys before sending.
     */
    private JSONObject jsonObject = new JSONObject();
    private Clube clube;
    private String esquema;
    private StatusCartola statusCartola;
    /**
     * capitao is the captain's athlete id as an int, and 0 means none has been chosen.
     */
    private int capitao, posicaoInicial;

    public MonteSeuTimeFragments() {
    }

    public MonteSeuTimeFragments(ArrayList<Atleta> escalacao, Clube clube,String esquema,  StatusCartola statusCartola, int capitao) {
        this.escalacao = escalacao;
        this.clube = clube;
        this.esquema = esquema;
        this.statusCartola = statusCartola;
        this.capitao = capitao;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_monte_seu_time, container, false);
        if (clube == null) {
            // Recreated without its data, so the fragment shows nothing.
            return view;
        }
        densidade = FuncoesBo.getInstance().getDensidade(getResources());
        listaEscalacao = (ListView) view.findViewById(R.id.listaEscalacao);
        totalPontos = (TextView) view.findViewById(R.id.totalPontos);
        txtCapitao = (TextView) view.findViewById(R.id.txtCapitao);
        totalPontosDisponiveis = (TextView) view.findViewById(R.id.pontosDisponiveis);
        btSalvarTime = (Button) view.findViewById(R.id.btSalvarTime);
        btVenderTime = (Button) view.findViewById(R.id.btVenderTime);
        btCapitao = (Button) view.findViewById(R.id.btCapitao);

        btSalvarTime.setText("Salvar\nEscalar");
        btVenderTime.setText("Vender\nTodos");

        formacaoSpinner = (Spinner) view.findViewById(R.id.spinnerFormacao);
        formacaoSpinner.setAdapter(new FormacaoAdapters(getContext(), formacaos));
        // For example, an esquema of "3" selects spinner position 2.
        formacaoSpinner.setSelection(Integer.parseInt(esquema) - 1);

        totalPontos.setText(clube.getPatrimonio() + " C$");
        escalacaoAdapters = new EscalacaoAdapters(getContext(), escalacaoFinal, densidade, FuncoesBo.getInstance().imageDownloadPadrao(getContext()));
        listaEscalacao.setAdapter(escalacaoAdapters);

        // Seeding happens only while the working list is empty, so when the view is rebuilt,
        // earlier edits are kept rather than reset to the constructor's lineup.
        if(escalacaoFinal.size() == 0){
            escalacaoFinal.addAll(escalacao);
        }
        // Slots with a null id are empty placeholders. The first slot whose id matches capitao
        // supplies the nickname shown as captain.
        for (Atleta a : escalacaoFinal){
            if(a.getAtleta_id() != null){
                if(a.getAtleta_id().equals(String.valueOf(capitao))){
                    txtCapitao.setText(a.getApelido());
                    break;
                }
            }
        }

        // The balance is the patrimony minus the lineup's total value, so 100 minus 85.5 gives
        // 14.5, formatted and followed by " C$".
        totalPontosDisponiveis.setText(FuncoesBo.getInstance().formataDoubleNumerico(Double.parseDouble(clube.getPatrimonio()) - (FuncoesBo.getInstance().getValorTotalEscalacao(escalacaoFinal))) + " C$");
        escalacaoAdapters.notifyDataSetChanged();

        listaEscalacao.setOnItemClickListener(this);
        btSalvarTime.setOnClickListener(this);
        btVenderTime.setOnClickListener(this);
        btCapitao.setOnClickListener(this);
        // The listener is attached after the selection is set. onItemSelected can still fire for
        // the initial selection, and its id check against esquema keeps that call from wiping the
        // lineup.
        formacaoSpinner.setOnItemSelectedListener(this);
        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The slot index is saved here because CarregaMercado's click handler runs later and
        // writes the chosen athlete back into this slot.
        posicaoInicial = position;
        posicaoClicada = escalacaoFinal.get(position).getPosicao();
        builderSingle = new AlertDialog.Builder(getContext());
        View alertLayout = getLayoutInflater(getArguments()).inflate(R.layout.activity_mercado_cartola, null);
        listaEscalacaoMercado = (ListView) alertLayout.findViewById(R.id.listaDestaque);
        ((TextView) alertLayout.findViewById(R.id.txtTitulo)).setText("Mercado");
        progressBar = (ProgressBar) alertLayout.findViewById(R.id.progressBar);
        // The progress bar stays hidden until CarregaMercado's onPreExecute shows it.
        progressBar.setVisibility(View.INVISIBLE);
        builderSingle.setView(alertLayout);
        alertDialog = builderSingle.create();
        alertDialog.show();
        new CarregaMercado().execute();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens a dialog listing the current lineup. Tapping a filled slot makes that athlete
            // captain, and tapping an empty slot only closes the dialog.
            case R.id.btCapitao: {
                builderSingle = new AlertDialog.Builder(getContext());
                View alertLayout = getLayoutInflater(getArguments()).inflate(R.layout.activity_mercado_cartola, null);
                listaEscalacaoMercado = (ListView) alertLayout.findViewById(R.id.listaDestaque);
                ((TextView) alertLayout.findViewById(R.id.txtTitulo)).setText("Defina o capitão");
                progressBar = (ProgressBar) alertLayout.findViewById(R.id.progressBar);
                builderSingle.setInverseBackgroundForced(true);
                builderSingle.setView(alertLayout);
                alertDialog = builderSingle.create();
                alertDialog.show();
                listaEscalacaoMercado.setAdapter(new EscalacaoAdapters(getContext(),escalacaoFinal,densidade,FuncoesBo.getInstance().imageDownloadPadrao(getContext())));
                listaEscalacaoMercado.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if(escalacaoFinal.get(position).getAtleta_id() != null){
                            capitao = Integer.parseInt(escalacaoFinal.get(position).getAtleta_id());
                            txtCapitao.setText(escalacaoFinal.get(position).getApelido());
                        }
                        alertDialog.cancel();
                    }
                });
                break;
            }
            case R.id.btSalvarTime: {
                JSONArray jsonArray = new JSONArray();
                String[] atletas = new String[12];
                // Empty slots have null ids and are left out, so the JSON array holds only the
                // filled athletes, each as an int.
                for (int i = 0; i < escalacaoFinal.size(); i++) {
                    atletas[i] = escalacaoFinal.get(i).getAtleta_id();
                    if(atletas[i] != null)
                        jsonArray.put(Integer.parseInt(atletas[i]));
                }
                try {
                    // The formation id is sent as a number parsed from its string, so "3" becomes
                    // 3.0.
                    jsonObject.put("esquema", Double.parseDouble(formacaos.get(formacaoSpinner.getSelectedItemPosition()).getId()));
                    jsonObject.put("atletas", jsonArray);
                    jsonObject.put("capitao", capitao);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The payload is built before this check. A capitao of 0, or one no longer in the
                // lineup, means no captain was chosen, and nothing is sent. The next attempt
                // overwrites the same keys.
                if(capitao > 0 && retiraAtletaMercado(escalacaoFinal, String.valueOf(capitao))){
                    new SalvaEscalacao().execute();
                }else {
                     FuncoesBo.getInstance().toastLong(getContext(),"Você não definiu o capitão").show();
                }
                break;
            }
            case R.id.btVenderTime: {
                // Selling everyone swaps in the empty template for the selected formation and
                // resets the balance to the full patrimony. capitao is kept, so the captain check
                // before saving fails until a captain in the new lineup is chosen.
                escalacaoFinal.clear();
                escalacaoFinal.addAll(FuncoesBo.getInstance().montarEscalacaoConformeEsquema(formacaos.get(formacaoSpinner.getSelectedItemPosition()).getDescricao()));
                escalacaoAdapters.notifyDataSetChanged();
                totalPontosDisponiveis.setText(clube.getPatrimonio() + " C$");
                break;
            }
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // This acts only when the chosen formation differs from esquema. Re-selecting the current
        // one, or the first call after setup, leaves the lineup untouched.
        if (!formacaos.get(formacaoSpinner.getSelectedItemPosition()).getId().equals(esquema)) {
            esquema = formacaos.get(formacaoSpinner.getSelectedItemPosition()).getId();
            escalacaoFinal.clear();
            escalacaoFinal.addAll(FuncoesBo.getInstance().montarEscalacaoConformeEsquema(formacaos.get(position).getDescricao()));
            escalacaoAdapters.notifyDataSetChanged();
            totalPontosDisponiveis.setText(clube.getPatrimonio() + " C$");
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Loads the market for the tapped position and also serves as the click listener of the
     * dialog's list, so a pick writes back into escalacaoFinal.
     */
    private class CarregaMercado extends AsyncTask<Void, Void, Void> implements AdapterView.OnItemClickListener {
        ArrayList<Partidas> partidases = new ArrayList<>();
        ArrayList<Mercado> mercadosAux = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
            listaEscalacaoMercado.setOnItemClickListener(this);
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // An empty cache triggers the network load. After that, the cached list is reused.
                if (mercados.size() <= 0) {
                    mercados = CartolaBo.getInstance().getMercado(FuncoesBo.getInstance().imageDownloadPadrao(getContext()));
                }
                mercadosAux.clear();
                for (Mercado m : mercados) {
                    // Only athletes of the tapped position that are not already in the lineup are
                    // offered. If both forwards are already picked, for example, neither appears
                    // in the list.
                    if (m.getPosicao().equals(posicaoClicada)) {
                        if (!retiraAtletaMercado(escalacaoFinal, m.getAtleta_id())) {
                            mercadosAux.add(m);
                        }
                    }
                }
                partidases = CartolaBo.getInstance().getPartidasPorRodata(statusCartola.getRodada_atual());
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void args) {
            // The adapter is set only when both lists exist. getResources() throws
            // IllegalStateException once the fragment is detached, and that case just hides the
            // progress bar.
            if (mercados != null) {
                if (partidases != null) {
                    try {
                        listaEscalacaoMercado.setAdapter(new MercadoAdapters(getContext(), mercadosAux, partidases, getResources(), FuncoesBo.getInstance().imageDownloadPadrao(getContext())));
                    } catch (IllegalStateException e) {
                        Log.i("LOG_ERRO", "IllegalStateException");
                        progressBar.setVisibility(View.INVISIBLE);
                    }
                }
            }
            progressBar.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            try {
                // position indexes mercadosAux, which is the same list given to MercadoAdapters,
                // so the tapped row and the copied Mercado entry match.
                Atleta atleta = new Atleta();
                atleta.setAtleta_id(mercadosAux.get(position).getAtleta_id());
                atleta.setStatus_id(mercadosAux.get(position).getStatus_id());
                atleta.setStatus(FuncoesBo.getInstance().getStatusPorId(atleta.getStatus_id()));
                atleta.setApelido(mercadosAux.get(position).getApelido());
                atleta.setNome(mercadosAux.get(position).getNome());
                atleta.setPosicao(mercadosAux.get(position).getPosicao());
                atleta.setClube(mercadosAux.get(position).getClube());
                atleta.setMedia(mercadosAux.get(position).getMedia_num());
                atleta.setPontuacao(mercadosAux.get(position).getPontos_num());
                atleta.setPrecoNumerico(mercadosAux.get(position).getPreco_num());
                atleta.setJogos(mercadosAux.get(position).getJogos_num());
                atleta.setUltima(mercadosAux.get(position).getPontos_num());
                atleta.setVariacaoNumerica(mercadosAux.get(position).getVariacao_num());
                atleta.setFoto(mercadosAux.get(position).getFoto());
                // Scouts are copied only when the market entry has them; otherwise the new Atleta
                // keeps none.
                if (mercadosAux.get(position).getjScouts() != null) {
                    atleta.setScouts(FuncoesBo.getInstance().getScouts(mercadosAux.get(position).getjScouts()));
                    atleta.setjScout(mercadosAux.get(position).getjScouts());
                }
                atleta.setPrecoNumerico(mercadosAux.get(position).getPreco_num());
                // The picked athlete replaces the slot recorded in posicaoInicial. The toast shows
                // the new total value, and the balance label is recomputed the same way as in
                // onCreateView.
                escalacaoFinal.set(posicaoInicial, atleta);
                escalacaoAdapters.notifyDataSetChanged();
                FuncoesBo.getInstance().toastLong(getContext(), FuncoesBo.getInstance().formataDoubleNumerico(FuncoesBo.getInstance().getValorTotalEscalacao(escalacaoFinal))).show();
                totalPontosDisponiveis.setText((FuncoesBo.getInstance().formataDoubleNumerico(Double.parseDouble(clube.getPatrimonio()) - (FuncoesBo.getInstance().getValorTotalEscalacao(escalacaoFinal)))) + " C$");
                alertDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends the lineup to the server and then stores a copy locally, reporting the result in a
     * toast.
     */
    private class SalvaEscalacao extends AsyncTask<Void, Void, Void> {
        String retorno = "";
        Boolean foiEscalado = false;
        Boolean foiSalvo = false;
        /**
         * The snapshot is taken when the task is created, so edits made during the upload do not
         * change what salvarTime stores.
         */
        ArrayList<Atleta> atletasSalvar = new ArrayList<>(escalacaoFinal);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                retorno = FuncoesBo.getInstance().salvarEscalacao(jsonObject, String.valueOf(ConfiguracaoBo.getInstance().CarregaConfiguracoes(getContext()).getIdCartola()));
                if (retorno != null && !retorno.isEmpty()) {
                    JSONObject jsonObject = new JSONObject(retorno);
                    // Only the exact success message counts as escalated. Any other message, or an
                    // empty or null response, still stores the lineup locally as not escalated. A
                    // response without "mensagem", or a parse or database failure, leaves both
                    // flags false.
                    if (jsonObject.toString().contains("mensagem")) {
                        if (jsonObject.getString("mensagem").equals("Time Escalado! Boa Sorte!")) {
                            salvarTime(atletasSalvar);
                            foiEscalado = true;
                            foiSalvo = true;
                        } else {
                            foiEscalado = false;
                            salvarTime(atletasSalvar);
                            foiSalvo = true;
                        }
                    }
                } else {
                    foiEscalado = false;
                    salvarTime(atletasSalvar);
                    foiSalvo = true;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (SQLException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void args) {
            if(foiEscalado && foiSalvo){
                FuncoesBo.getInstance().toastLong(getContext(),"Time Foi Escalado e Salvo! Boa Sorte!").show();
            } else if (!foiEscalado && foiSalvo) {
                FuncoesBo.getInstance().toastLong(getContext(),"Seu time foi salvo\nmas não foi escalado").show();
            } else if (!foiSalvo && !foiSalvo) {
                FuncoesBo.getInstance().toastLong(getContext(),"Seu time não foi salvo e\n não foi escalado").show();
            }
        }
    }

    /**
     * Serializes every athlete with all its fields, plus the formation id as a string and the
     * captain, into one JSON text held by one EscalacaoCartola record.
     */
    private void salvarTime(ArrayList<Atleta> atletas) throws JSONException, SQLException {
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        JSONObject j;
        for (Atleta a : atletas) {
            j = new JSONObject();
            j.put("nome", a.getNome());
            j.put("posicao", a.getPosicao());
            j.put("scouts", a.getjScout());
            j.put("pontuacao", a.getPontuacao());
            j.put("apelido", a.getApelido());
            j.put("clube", a.getClube());
            j.put("clube_id", a.getClube_id());
            j.put("jogos", a.getJogos());
            j.put("atleta_id", a.getAtleta_id());
            j.put("media", a.getMedia());
            j.put("preco_numerico", a.getPrecoNumerico());
            j.put("preco_editorial", a.getPreco_editorial());
            j.put("status_id", a.getStatus_id());
            j.put("status", a.getStatus());
            j.put("foto", a.getFoto());
            jsonArray.put(j);
        }
        jsonObject.put("escalacao", jsonArray);
        jsonObject.put("esquema", formacaos.get(formacaoSpinner.getSelectedItemPosition()).getId());
        jsonObject.put("capitao", capitao);

        EscalacaoCartola escalacaoCartola = new EscalacaoCartola();
        escalacaoCartola.setEscalacao(jsonObject.toString());
        // Each save creates a new record rather than updating an earlier one.
        DatabaseHelper.getInstace(getContext()).getEscalacaoCartolaDao().create(escalacaoCartola);
    }

    // Returns true when the athlete is already part of the given lineup
    public Boolean retiraAtletaMercado(ArrayList<Atleta> atletas, String idAtleta) {
        for (Atleta a : atletas) {
            if (a.getAtleta_id() != null) {
                if (a.getAtleta_id().equals(idAtleta)) {
                    return true;
                }
            }
        }
        return false;
    }
}
