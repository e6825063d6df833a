/*
 * Shows a match sheet: both team names and scores, the lineup split into two lists, and formation,
 * coach and rating taken from the first lineup entry. Tapping a row opens a dialog that cannot be
 * cancelled. The dialog's labels are stored in fields, and an AsyncTask fills them with that
 * player's statistics, fetched through TransmissaoBo using idJogador and idPartida. The tap
 * handler must set idJogador and bind the labels before the task starts, because the task reads
 * those fields on other threads and callbacks.
 */
package br.com.draledor.Telas.LanceLance;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import br.com.draledor.Adapters.FichaJogoAdapters;
import br.com.draledor.Model.EstatisticasJogador;
import br.com.draledor.Model.Jogo;
import br.com.draledor.Model.Mensagem;
import br.com.draledor.R;
import br.com.draledor.Regras.TransmissaoBo;

import java.util.ArrayList;

import org.json.JSONException;

public class FichaJogo extends Fragment implements View.OnClickListener {

    /**
     * Dialog labels are rebound each time montaEstatisticasJogador inflates a new popup, so they
     * always point at the most recently opened dialog.
     */
    private TextView qtdFalas;
    private TextView qtdpassesDecisivo;
    private TextView qtdBolaLonda;
    private TextView qtdCruzamentos;
    private TextView qtdChutesNoGol;
    private TextView qtdTentativasDribles;
    private TextView qtdGols;
    private TextView qtdAssistencias;
    private TextView qtdInterceptacoes;
    private TextView qtdChutesBloqueados;
    private TextView qtdPerdasDeBola;
    private TextView qtdDesarmes;
    private TextView qtdPassesCertos;
    private TextView qtdFaltasSofridas;
    private TextView qtdDuelosVencidos;
    private TextView qtdMinutosJOgados;
    private Button btVoltar;
    private ProgressBar progressBar;
    private TextView nomeJogador;
    /**
     * Set on the UI thread before the task is started, then read by doInBackground.
     */
    private String idJogador;
    private AlertDialog.Builder builderSingle;
    private AlertDialog alertDialog;
    private TextView qtdSoco;
    private TextView qtdDefesas;
    private TextView qtdBolasAeriasAfastadas;
    private TextView qtdSaidasSucesso;
    private TextView qtdDistancia;
    /**
     * Both lists are cleared and refilled in onCreateView, so recreating the view does not
     * duplicate rows.
     */
    private ArrayList<Mensagem> titular = new ArrayList<>();
    private ArrayList<Mensagem> reservas = new ArrayList<>();
    /**
     * Written on the background thread and read in onPostExecute; null marks a failed load.
     */
    private EstatisticasJogador estatisticasJogador;
    private ArrayList<Mensagem> escalacao;
    private Jogo mandante;
    private Jogo visitante;
    private String idPartida;

    /**
     * With this constructor mandante, visitante and escalacao stay null, so onCreateView only
     * inflates the empty layout.
     */
    public FichaJogo() {
    }

    /**
     * The data is kept only in fields, not in the arguments Bundle, so an instance the system
     * recreates through the no-arg constructor shows an empty sheet.
     */
    @SuppressLint("ValidFragment")
    public FichaJogo(Jogo mandante, Jogo visitante, ArrayList<Mensagem> escalacao, String idPartida) {
        this.mandante = mandante;
        this.visitante = visitante;
        this.escalacao = escalacao;
        this.idPartida = idPartida;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tab_fragmen_ficha_jogo, container, false);

        // All three inputs are needed; if any is missing, no list, team name or score is filled
        // in.
        if (visitante != null && mandante != null && escalacao != null) {
            this.titular.clear();
            this.reservas.clear();
            for (Mensagem m : escalacao) {
                // Entries whose getTitular() is exactly the string "false" go to titular and every
                // other value goes to reservas; a null getTitular() throws here.
                if (m.getTitular().equals("false")) {
                    this.titular.add(m);
                } else {
                    this.reservas.add(m);
                }
            }

            ListView listView = (ListView) view.findViewById(R.id.listView17);
            // The adapter is given the list itself, so the row order matches the indexes used
            // later by the click listeners.
            FichaJogoAdapters fichaJogoAdapters = new FichaJogoAdapters(getContext(), this.titular, getResources(), "fichaJogo");
            listView.setAdapter(fichaJogoAdapters);
            listView = (ListView) view.findViewById(R.id.lvReservas);
            fichaJogoAdapters = new FichaJogoAdapters(getContext(), this.reservas, getResources(), "fichaJogo");
            listView.setAdapter(fichaJogoAdapters);

            TextView nomeTime = (TextView) view.findViewById(R.id.textView32);
            nomeTime.setText(this.mandante.getEquipe_mandante());
            nomeTime = (TextView) view.findViewById(R.id.textView20);
            nomeTime.setText(this.visitante.getEquipe_visitante());

            TextView placar = (TextView) view.findViewById(R.id.textView31);
            placar.setText(this.mandante.getGols());
            placar = (TextView) view.findViewById(R.id.textView29);
            placar.setText(this.visitante.getGols());
            TextView txtDetalhes = (TextView) view.findViewById(R.id.txtDetalhes);
            // Reads only the first lineup entry, so escalacao must not be empty or get(0) throws
            // IndexOutOfBoundsException.
            txtDetalhes.setText(getContext().getString(R.string.formacao) + " " + this.escalacao.get(0).getFormacao() + "\n" +
                    getContext().getString(R.string.treinador) + " " + this.escalacao.get(0).getTreinador() + "\n" +
                    getContext().getString(R.string.nota) + " " + this.escalacao.get(0).getNotaTime());

            ((ListView) view.findViewById(R.id.listView17)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    montaEstatisticasJogador(titular, view, position);
                }
            });
            ((ListView) view.findViewById(R.id.lvReservas)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    montaEstatisticasJogador(reservas, view, position);
                }
            });
        }
        return view;
    }

    /**
     * Picks the player id from the given list at position, builds a fresh popup, binds its labels
     * to fields, starts the statistics load and then shows the dialog.
     */
    private void montaEstatisticasJogador(ArrayList<Mensagem> escalacao, View view, int position) {
        if (view.getId() == R.id.lvReservas) {
            this.idJogador = escalacao.get(position).getId();
        } else {
            this.idJogador = escalacao.get(position).getId();
        }

        // A new builder and popup are made on every tap, so repeated taps each open a new dialog.
        builderSingle = new AlertDialog.Builder(getContext());
        builderSingle.setIcon(R.mipmap.cartola);
        LayoutInflater inflater = (LayoutInflater) getLayoutInflater(getArguments());
        View popup = inflater.inflate(R.layout.activity_estatisticas_jogador, null);
        TextView qtdGols = (TextView) popup.findViewById(R.id.golsTimeMandante);

        // The popup header repeats the scores and team names from the same mandante and visitante
        // objects as the main sheet.
        qtdGols.setText(this.mandante.getGols());
        qtdGols = (TextView) popup.findViewById(R.id.golsTimeVisitante);
        qtdGols.setText(this.visitante.getGols());

        qtdGols = (TextView) popup.findViewById(R.id.nomeTimeMandante);
        qtdGols.setText(this.mandante.getEquipe_mandante());
        qtdGols = (TextView) popup.findViewById(R.id.nomeTimeVisitante);
        qtdGols.setText(this.visitante.getEquipe_visitante());

        this.btVoltar = (Button) popup.findViewById(R.id.btVoltar);
        progressBar = (ProgressBar) popup.findViewById(R.id.progressBar);
        // Hidden until onPreExecute runs. onPostExecute hides it again when the task
        // finishes.
        progressBar.setVisibility(View.INVISIBLE);
        this.nomeJogador = (TextView) popup.findViewById(R.id.nomeJogador);
        // All labels must be bound before execute(), because onPostExecute writes to these fields
        // and would hit the previous popup's views, or null, otherwise.
        this.qtdMinutosJOgados = (TextView) popup.findViewById(R.id.qtdMinutosJogados);
        this.qtdDefesas = (TextView) popup.findViewById(R.id.qtdDefesas);
        this.qtdSoco = (TextView) popup.findViewById(R.id.qtdSocos);
        this.qtdDistancia = (TextView) popup.findViewById(R.id.qtdDistancia);
        this.qtdChutesBloqueados = (TextView) popup.findViewById(R.id.qtdChutesBloqueados);
        this.qtdInterceptacoes = (TextView) popup.findViewById(R.id.qtdInterceptacoes);
        this.qtdDesarmes = (TextView) popup.findViewById(R.id.qtdDesarmes);
        this.qtdDuelosVencidos = (TextView) popup.findViewById(R.id.qtdDuelosVencidos);
        this.qtdFaltasSofridas = (TextView) popup.findViewById(R.id.qtdFaltasSofridas);
        this.qtdFalas = (TextView) popup.findViewById(R.id.qtdFaltas);
        this.qtdpassesDecisivo = (TextView) popup.findViewById(R.id.qtdPassesDecisivo);
        this.qtdCruzamentos = (TextView) popup.findViewById(R.id.qtdCruzamentos);
        this.qtdBolaLonda = (TextView) popup.findViewById(R.id.qtdBolaLonga);
        this.qtdChutesNoGol = (TextView) popup.findViewById(R.id.qtdChutesNoGol);
        this.qtdTentativasDribles = (TextView) popup.findViewById(R.id.qtdTentavidasDeDrible);
        this.qtdGols = (TextView) popup.findViewById(R.id.qtdGols);
        this.qtdAssistencias = (TextView) popup.findViewById(R.id.qtdAssistencias);
        this.qtdPassesCertos = (TextView) popup.findViewById(R.id.qtdPassesCertos);
        this.qtdPerdasDeBola = (TextView) popup.findViewById(R.id.qtdPerdasDeBola);
        this.qtdPassesCertos = (TextView) popup.findViewById(R.id.qtdPassesCertos);
        this.qtdSaidasSucesso = (TextView) popup.findViewById(R.id.qtdSaidasSucesso);
        this.qtdBolasAeriasAfastadas = (TextView) popup.findViewById(R.id.qtdBolasAeriasAfastadas);

        // execute() runs onPreExecute at once on the UI thread, so progressBar must already point
        // at this popup's bar.
        new CarregaEstatisticajogador().execute();

        btVoltar = (Button) popup.findViewById(R.id.btVoltar);
        builderSingle.setInverseBackgroundForced(true);
        builderSingle.setView(popup);
        // Back presses and outside taps do not close the dialog, so the back button is the only
        // way to dismiss it.
        builderSingle.setCancelable(false);
        this.alertDialog = builderSingle.create();
        alertDialog.show();
        // The fragment itself handles the click; onClick closes whichever dialog alertDialog
        // currently holds.
        btVoltar.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dismisses the dialog most recently stored in alertDialog.
        alertDialog.dismiss();
    }

    /**
     * Shows the progress bar, loads the statistics off the UI thread, then copies them into the
     * dialog labels on the UI thread.
     */
    private class CarregaEstatisticajogador extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // Only JSONException is caught and turned into null; any other exception thrown by
                // the call is not handled here.
                estatisticasJogador = TransmissaoBo.getInstance().getEstatisticaJogador(idJogador, idPartida);
            } catch (JSONException e) {
                estatisticasJogador = null;
                e.printStackTrace();
            }
            // The result travels through the estatisticasJogador field rather than through the
            // task's return value.
            return null;
        }

        @Override
        protected void onPostExecute(Void v) {
            // When no statistics are available, the labels keep their layout defaults.
            if (estatisticasJogador != null) {
                nomeJogador.setText(estatisticasJogador.getNomeJogador());
                qtdMinutosJOgados.setText(estatisticasJogador.getMinutosJogados());
                qtdDistancia.setText(estatisticasJogador.getDistancias());
                qtdPassesCertos.setText(estatisticasJogador.getPassesCertos());
                qtdChutesBloqueados.setText(estatisticasJogador.getChutesBloqueados());
                qtdInterceptacoes.setText(estatisticasJogador.getInterceptações());
                qtdDesarmes.setText(estatisticasJogador.getDesarmes());
                qtdDuelosVencidos.setText(estatisticasJogador.getDuelosVencidos());
                qtdFaltasSofridas.setText(estatisticasJogador.getFaltasSofridas());
                qtdFalas.setText(estatisticasJogador.getFaltas());
                qtdpassesDecisivo.setText(estatisticasJogador.getPassesDecisivos());
                qtdCruzamentos.setText(estatisticasJogador.getCruzamentosAproveitamento());
                qtdBolaLonda.setText(estatisticasJogador.getBolaLonga());
                qtdChutesNoGol.setText(estatisticasJogador.getChutesNoGol());
                qtdTentativasDribles.setText(estatisticasJogador.getTentativasDeDribleSucedidas());
                qtdGols.setText(estatisticasJogador.getGols());
                qtdAssistencias.setText(estatisticasJogador.getAssistencias());
                qtdPerdasDeBola.setText(estatisticasJogador.getPerdasDeBola());
                qtdSoco.setText(estatisticasJogador.getSocos());
                qtdDefesas.setText(estatisticasJogador.getDefesas());
                qtdBolasAeriasAfastadas.setText(estatisticasJogador.getBolasAeriasAfastadas());
                qtdSaidasSucesso.setText(estatisticasJogador.getSaidasSucesso());
            }
            // Runs whether or not the load succeeded, so the bar never stays visible after the
            // task ends.
            progressBar.setVisibility(View.INVISIBLE);
        }
    }

}
