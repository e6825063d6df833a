/*
 * Shows finished recorded matches from the local database in a searchable list. onCreate binds the
 * adapter to tempTransmissaos and starts ConsultarJogosGravadosAoVivo. That task shows a loading
 * dialog and loads rows with status "Encerrada" into transmissaos in the background, attaching
 * club images. It then copies them into tempTransmissaos and refreshes the list on the UI thread.
 * Search text filters transmissaos into tempTransmissaos, so the full result stays available for
 * every new query.
 */
package br.com.draledor.Telas.AoVivo;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

import br.com.draledor.Adapters.TransmissoaAdapters;
import br.com.draledor.Helpers.DatabaseHelper;
import br.com.draledor.Model.Transmissao;
import br.com.draledor.R;
import br.com.draledor.Regras.FuncoesBo;
import br.com.draledor.Telas.FormPadrao.FormPadrao;

import com.j256.ormlite.stmt.QueryBuilder;

import java.sql.SQLException;
import java.util.ArrayList;

public class ConsultarJogosGravados extends FormPadrao
{
    private TransmissoaAdapters transmissoaAdapters;
    /**
     * Full query result, filled by the background task and afterwards only read by the search
     * filter.
     */
    private ArrayList<Transmissao> transmissaos = new ArrayList<>();
    /**
     * List the adapter draws. Only its contents change, through clear and addAll, so the adapter
     * keeps seeing the same instance it was built with.
     */
    private ArrayList<Transmissao> tempTransmissaos = new ArrayList<>();
    private ListView listaJogosGravados;
    private ProgressDialog progressDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consultar_jogos_gravados);
        FuncoesBo.getInstance().Cabecalho(getSupportActionBar(), "Jogos gravados", getResources());
        listaJogosGravados = (ListView) findViewById(R.id.listaJogosGravados);
        transmissoaAdapters = new TransmissoaAdapters(this,tempTransmissaos,getResources());
        listaJogosGravados.setAdapter(transmissoaAdapters);
        carregaPropagandas();
        // Started after the adapter is attached, because onPostExecute refreshes that adapter.
        new ConsultarJogosGravadosAoVivo().execute();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        carregaPesquisa(menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onQueryTextSubmit(String query)
    {
        PesquisaPadrao(query);
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText)
    {
        // Filtering runs on every keystroke, not only when the query is submitted.
        PesquisaPadrao(newText);
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Every menu item, including the action bar's up button, leaves the screen.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        ConsultarJogosGravados.this.finish();
    }

    /**
     * Keeps each transmission whose home or visiting team name contains the query. Both sides are
     * lowercased, trimmed and passed through removerAcentos, so a query of " FLA " is reduced to
     * "fla" before that step. Matches replace tempTransmissaos in transmissaos order.
     */
    private void PesquisaPadrao(String query)
    {
        ArrayList<Transmissao> aux = new ArrayList<>();
        for(Transmissao transmissao: transmissaos)
        {
            boolean getNomeTV1 = FuncoesBo.getInstance().removerAcentos(transmissao.getTimeCasa().getNome().toLowerCase().trim()).contains(
                    FuncoesBo.getInstance().removerAcentos(query.toLowerCase().trim()));
            boolean getNomeVisitante = FuncoesBo.getInstance().removerAcentos(transmissao.getVisitante().getNome().toLowerCase().trim()).contains(
                    FuncoesBo.getInstance().removerAcentos(query.toLowerCase().trim()));
            if(getNomeTV1 || getNomeVisitante)
            {
                aux.add(transmissao);
            }
        }
        tempTransmissaos.clear();
        tempTransmissaos.addAll(aux);
        transmissoaAdapters.notifyDataSetChanged();
    }

    private class ConsultarJogosGravadosAoVivo extends AsyncTask<String,Void,String>
    {
        @Override
        protected String doInBackground(String... params)
        {
            try
            {
                QueryBuilder<Transmissao,Integer> performancesQB = DatabaseHelper.getInstace(getApplicationContext()).getTransmissaoDao().queryBuilder();
                // Only rows whose status is exactly "Encerrada" are loaded, highest id first. hora
                // only orders rows that share the same id.
                performancesQB.where().eq("status","Encerrada");
                performancesQB.orderBy("id",false).orderBy("hora",false);
                // addAll appends to the field, so the task relies on running once per activity. A
                // second run would repeat every row.
                transmissaos.addAll(performancesQB.query());
                for(Transmissao transmissao:transmissaos)
                {
                    // Club images are resolved from team names here, off the UI thread, before any
                    // row reaches the adapter.
                    transmissao.getTimeCasa().setImagem(FuncoesBo.getInstance().getImagemClube(transmissao.getTimeCasa().getNome(),getResources()));
                    transmissao.getVisitante().setImagem(FuncoesBo.getInstance().getImagemClube(transmissao.getVisitante().getNome(),getResources()));
                }
            }
            catch (SQLException e) {
                // If the query fails nothing is added, and onPostExecute still runs, showing an
                // empty list and closing the dialog.
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Void... values)
        {

        }

        @Override
        protected void onPostExecute(String result)
        {
            // The list was filled in doInBackground. The adapter's list is refilled and refreshed
            // here on the UI thread.
            tempTransmissaos.clear();
            tempTransmissaos.addAll(transmissaos);
            transmissoaAdapters.notifyDataSetChanged();
            // The dialog is assigned in onPreExecute; the checks keep dismiss from running on a
            // dialog that is missing or already closed.
            if(progressDialog != null)
            {
                if(progressDialog.isShowing())
                {
                    progressDialog.dismiss();
                }
            }
        }

        @Override
        protected void onPreExecute()
        {
            progressDialog = FuncoesBo.getInstance().showLoadingDialog(ConsultarJogosGravados.this);
            progressDialog.show();
        }
    }
}
