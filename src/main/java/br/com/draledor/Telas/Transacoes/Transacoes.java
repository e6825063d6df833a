/*
 * Shows the transfer list in a ListView. onCreate sets the header and ads, then starts
 * CarregaTransacoes, which fetches and parses the data off the main thread and binds the adapter
 * in onPostExecute. A loading dialog spans the load; onDestroy hands the task to encerraCarga and
 * closes the dialog. A failed load still binds the adapter and then shows a toast.
 */
package br.com.draledor.Telas.Transacoes;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.Toast;

import br.com.draledor.Adapters.TransacaoAdapters;
import br.com.draledor.Model.Transacao;
import br.com.draledor.R;
import br.com.draledor.Regras.FuncoesBo;
import br.com.draledor.Regras.TransacoesBo;
import br.com.draledor.Telas.FormPadrao.FormPadrao;

import java.util.ArrayList;

/**
 * Transfer market: each outgoing player with the clubs negotiating for him.
 */
public class Transacoes extends FormPadrao {
    /**
     * Kept so onDestroy can pass the same running task to encerraCarga.
     */
    private CarregaTransacoes tarefaTransacoes;

    private ListView listaTransacoes;
    private ArrayList<Transacao> transacoes = new ArrayList<Transacao>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transacoes);
        FuncoesBo.getInstance().Cabecalho(getSupportActionBar(), MERCADODABOLA, getResources());
        listaTransacoes = (ListView) findViewById(R.id.listaTransacoes);
        carregaPropagandas();
        tarefaTransacoes = new CarregaTransacoes();
        tarefaTransacoes.execute();
    }

    @Override
    protected void onDestroy() {
        // Done before super.onDestroy so the task and the dialog are dealt with while the activity
        // still exists.
        encerraCarga(tarefaTransacoes, null);
        FuncoesBo.getInstance().dismissLoadingDialog();
        super.onDestroy();
    }

    private class CarregaTransacoes extends AsyncTask<Void, Void, Void> {

        /**
         * Set only on the background thread and read in onPostExecute, which AsyncTask runs
         * afterwards on the main thread.
         */
        private boolean falhou;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            FuncoesBo.getInstance().showLoadingDialog(Transacoes.this).show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // transacoes() gives the raw data and getTransacoes turns it into the list; if
                // either throws, the field keeps its initial empty list.
                transacoes = TransacoesBo.getInstance().getTransacoes(TransacoesBo.getInstance().transacoes());
            } catch (Exception e) {
                e.printStackTrace();
                falhou = true;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Bound even after a failure, so the screen shows an empty list rather than nothing.
            listaTransacoes.setAdapter(new TransacaoAdapters(Transacoes.this, transacoes));
            FuncoesBo.getInstance().dismissLoadingDialog();
            // The toast comes after the dialog is closed so the message is not hidden behind it.
            if (falhou) {
                Toast.makeText(Transacoes.this, "Não foi possível carregar as transações.", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, including the up arrow, behaves as back.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }
}
