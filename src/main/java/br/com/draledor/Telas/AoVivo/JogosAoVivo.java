/*
 * Lists the day's live match transmissions, loaded off the UI thread by TransmissaoAoVivo through
 * TransmissaoBo into transmissao. tempTransmissao is the list the RecyclerView adapter draws. A
 * spinner filters transmissao by status into tempTransmissao and updates the count text, and each
 * load reapplies the current filter. After a load, supporter counts for each match are requested
 * over the network and written onto the team objects as replies arrive. Tapping a match opens
 * Comentarios with its scores, names and URL unless its status is "Criada", and the refresh menu
 * item reruns the load with a new task.
 */
package br.com.draledor.Telas.AoVivo;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import br.com.draledor.Adapters.AdapterRecyclerViewTransmissao;
import br.com.draledor.Model.ServidoresEnderecos;
import br.com.draledor.Model.Transmissao;
import br.com.draledor.R;
import br.com.draledor.Regras.FuncoesBo;
import br.com.draledor.Regras.TransmissaoBo;
import br.com.draledor.Telas.FormPadrao.FormPadrao;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class JogosAoVivo extends FormPadrao implements AdapterRecyclerViewTransmissao.OnDataSelected, AdapterView.OnItemSelectedListener {
    /**
     * Icons for the extra menu built by preencherMenuNovo, paired by index with the four labels in
     * STR.
     */
    private static final int ITEM_DRAWABLES[] = {
            R.mipmap.historia,
            R.mipmap.compartilharpreto,
            R.mipmap.videos,
            R.mipmap.logo1
    };
    private String[] STR;
    private LinearLayoutManager linearLayoutManager;
    protected RecyclerView recyclerView;
    private AdapterRecyclerViewTransmissao recyclerViewTransmissao;
    /**
     * Full list from the last successful load. It is null until one succeeds and is left as it was
     * when a load throws.
     */
    private ArrayList<Transmissao> transmissao;
    private Spinner spinner;
    /**
     * Spinner labels; positions 0, 1 and 2 are exactly the cases tested in onItemSelected.
     */
    private final String[] itensSpinnetAoVivo = new String[]{"1 - TODOS", "2 - EM ANDAMENTO", "3 - ENCERRADO"};
    /**
     * List the adapter draws, refilled in place with clear and addAll so the adapter keeps the
     * same instance.
     */
    private ArrayList<Transmissao> tempTransmissao = new ArrayList<>();
    private ProgressDialog progressDialog;
    private TextView qtdJogosAoVivo;
    /**
     * An AsyncTask instance can execute only once, so the refresh item replaces this field with a
     * new task before running it.
     */
    private TransmissaoAoVivo transmissaoAoVivo = new TransmissaoAoVivo();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jogos_ao_vivo);
        // Created once and reused by every load; each run's onPreExecute sets its cancel button
        // and shows it.
        progressDialog = FuncoesBo.getInstance().showLoadingDialog(this);
        CarregaCampos();
        // STR is filled by CarregaCampos, so this call must come after it. Both arrays hold four
        // entries in matching order.
        preencherMenuNovo(ITEM_DRAWABLES, STR,"JogosAoVivo");
        transmissaoAoVivo.execute();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        carregaAtualizar(menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Reads the tapped row from tempTransmissao, or from transmissao when the filtered list is
     * empty. It opens Comentarios with both scores, both team names and the URL as extras. A
     * status of exactly "Criada" shows a toast instead. A position outside the chosen list only
     * logs the IndexOutOfBoundsException.
     */
    @Override
    public void onDataSelected(View view, int position)
    {
        try
        {
            if (tempTransmissao != null && tempTransmissao.size() > 0) {
                if (!tempTransmissao.get(position).getStatus().equals("Criada"))
                {
                    Bundle NOME = new Bundle();
                    NOME.putString("PLACARTIMECASA", tempTransmissao.get(position).getTimeCasa().getPlacar());
                    NOME.putString("NOMETIMECASA", tempTransmissao.get(position).getTimeCasa().getNome());
                    NOME.putString("PLACARTIMEVISITANTE",tempTransmissao.get(position).getVisitante().getPlacar());
                    NOME.putString("NOMETIMEVISITANTE",tempTransmissao.get(position).getVisitante().getNome());
                    NOME.putString("URL",tempTransmissao.get(position).getUrl());
                    startActivity(new Intent(getApplicationContext(), Comentarios.class).putExtras(NOME));
                }
                else
                {
                    FuncoesBo.getInstance().toastLong(JogosAoVivo.this,"Transmissão não iniciada ou jogo sem transmissão").show();
                }
            }
            else
            {
                if(!transmissao.get(position).getStatus().equals("Criada"))
                {
                    Bundle NOME = new Bundle();
                    NOME.putString("PLACARTIMECASA",transmissao.get(position).getTimeCasa().getPlacar());
                    NOME.putString("NOMETIMECASA",transmissao.get(position).getTimeCasa().getNome());
                    NOME.putString("PLACARTIMEVISITANTE",transmissao.get(position).getVisitante().getPlacar());
                    NOME.putString("NOMETIMEVISITANTE",transmissao.get(position).getVisitante().getNome());
                    NOME.putString("URL",transmissao.get(position).getUrl());
                    startActivity(new Intent(getApplicationContext(), Comentarios.class).putExtras(NOME));
                }
                else
                {
                    FuncoesBo.getInstance().toastLong(JogosAoVivo.this,"Transmissão não iniciada ou jogo sem transmissão").show();
                }

            }
        }
        catch (IndexOutOfBoundsException ex)
        {
            ex.printStackTrace();
        }

    }

    /**
     * Rebuilds tempTransmissao from transmissao for the chosen spinner position and sets the count
     * text. Any position other than 0, 1 or 2 leaves the list empty after the clear.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
        // Null until the first load succeeds. The Spinner can report its initial selection before
        // then, and onPostExecute calls this method again once data exists.
        if (transmissao != null)
        {
            tempTransmissao.clear();
            if (position == 0)
            {
                // The loop variable shadows the field only inside the body. The iterated
                // expression is still the field, and so is transmissao.size() after the loop.
                for (Transmissao transmissao : transmissao )
                {
                    tempTransmissao.add(transmissao);
                }
                recyclerViewTransmissao.notifyDataSetChanged();
                // Position 0 counts the full list; for example, 5 loaded matches give "5 jogos
                // serão transmitidos hoje !!!".
                qtdJogosAoVivo.setText(transmissao.size() + " jogos serão transmitidos hoje !!!");
            }
            if (position == 1)
            {
                tempTransmissao.clear();
                for (Transmissao transmissao : transmissao )
                {
                    // Substring test, so any status containing "Andamento" passes, for example "Em
                    // Andamento".
                    boolean EmAndamento = transmissao.getStatus().contains("Andamento");
                    if (EmAndamento)
                    {
                        tempTransmissao.add(transmissao);
                    }
                    recyclerViewTransmissao.notifyDataSetChanged();
                }
                // The count comes from the filtered list, so 2 matching entries give "2 Jogo(s) em
                // andamento".
                qtdJogosAoVivo.setText(tempTransmissao.size()  + " Jogo(s) em andamento");
            }

            if (position == 2) {
                tempTransmissao.clear();
                for (Transmissao transmissao : transmissao )
                {
                    // Same substring rule as position 1, here against "Encerrada".
                    boolean Encerrado = transmissao.getStatus().contains("Encerrada");
                    if (Encerrado)
                    {
                        tempTransmissao.add(transmissao);
                    }
                    recyclerViewTransmissao.notifyDataSetChanged();
                }
                qtdJogosAoVivo.setText(tempTransmissao.size()  + " Jogo(s) encerrado(s)");
            }
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Sends one POST per transmission for its supporter counts. Replies can come back in any
     * order, so each one is matched to an entry of the given list by idTransmissao. A reply with no
     * matching id changes nothing.
     */
    private void carregaQtdTorcida(final ArrayList<Transmissao> transmissao)
    {
        // A single JSONObject is built here, and its three keys are overwritten on each iteration
        // before that transmission's request is built.
        final JSONObject js = new JSONObject();
        for(final Transmissao t: transmissao)
        {
            try
            {
                js.put("ID_TRANSMISSAO", t.getId());
                js.put("TIME_CASA",t.getTimeCasa().getNome());
                js.put("TIME_VISITANTE",t.getVisitante().getNome());
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
            AndroidNetworking.post(ServidoresEnderecos.SERVIDOR_TORCIDA+"gettorcida").setPriority(Priority.IMMEDIATE).addJSONObjectBody(js).build().getAsString(new StringRequestListener() {
                @Override
                public void onResponse(String response)
                {
                    try
                    {
                        JSONObject jo = new JSONObject(response);
                        // The id arrives as a string and is parsed to int to compare with getId();
                        // for example, "12" updates the entry whose id is 12.
                        int idtramissao = Integer.parseInt(jo.getString("idTransmissao"));
                        String qtdTorcedorTimeVisitante = jo.getString("qtdTorcedorTimeVisitante");
                        String qtdTorcedorTimeCasa = jo.getString("qtdTorcedorTimeCasa");
                        for(Transmissao item: transmissao)
                        {
                            if(item.getId() == idtramissao)
                            {
                                // Counts are kept as the strings received, stored through
                                // setN_rank on each team.
                                item.getTimeCasa().setN_rank(qtdTorcedorTimeCasa);
                                item.getVisitante().setN_rank(qtdTorcedorTimeVisitante);
                                break;
                            }
                        }
                    }
                    catch (JSONException e)
                    {
                        e.printStackTrace();
                    }
                    // Runs after every reply, including one whose JSON could not be read, so
                    // counts show up as each request completes.
                    recyclerViewTransmissao.notifyDataSetChanged();
                }

                @Override
                public void onError(ANError anError)
                {
                    // A failed request is only logged, and that match keeps whatever counts it
                    // already had.
                    Log.i("PASSOU_AQUI","onError");
                }
            });
        }
    }

    /**
     * The refresh item runs a new load, and the share item calls compartilharTela on a background
     * thread. Any other item, including the up button, cancels all pending network requests and
     * then leaves the screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if(item.getItemId() == R.id.btAtualizar)
        {
            transmissaoAoVivo = new TransmissaoAoVivo();
            transmissaoAoVivo.execute();
        }
        else
            if(item.getItemId() == R.id.btCompatilhar)
            {
                new AsyncTask<Integer,Void,Void>(){
                    @Override
                    protected Void doInBackground(Integer... arguments)
                    {
                        compartilharTela();
                        return null;
                    }
                }.execute();
            }
            else
            {
                AndroidNetworking.cancelAll();
                onBackPressed();
            }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed()
    {
        // If the back handling throws IllegalStateException it is only logged, finish is skipped
        // and the activity stays open.
        try
        {
            super.onBackPressed();
            JogosAoVivo.this.finish();
        }
        catch (IllegalStateException ex)
        {
            ex.printStackTrace();
        }

    }

    /**
     * Carrega todos os componentes e variáveis
     */
    private void CarregaCampos() {
        FuncoesBo.getInstance().Cabecalho(JogosAoVivo.this.getSupportActionBar(), "Ao vivo", JogosAoVivo.this.getResources());

        // Four labels in the same order as ITEM_DRAWABLES. MAISJOGOSAOVIVO fills the last slot,
        // next to the logo1 icon.
        STR = new String[]{
                "Jogos gravados",
                getApplicationContext().getString(R.string.compartilhar_app),
                getApplicationContext().getString(R.string.video_noticias),
                MAISJOGOSAOVIVO
        };
        recyclerView = (RecyclerView) findViewById(R.id.RecyclerView5);
        qtdJogosAoVivo = (TextView) findViewById(R.id.qtdJogosAoVivo);
        linearLayoutManager = new LinearLayoutManager(JogosAoVivo.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        spinner = (Spinner) findViewById(R.id.spinner);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(JogosAoVivo.this, android.R.layout.simple_spinner_dropdown_item, itensSpinnetAoVivo);
        spinner.setAdapter(adapter);
        // The adapter gets the activity as its OnDataSelected, so taps reach the activity's
        // onDataSelected, and it draws tempTransmissao.
        recyclerViewTransmissao = new AdapterRecyclerViewTransmissao(getApplicationContext(), JogosAoVivo.this, tempTransmissao,getResources());
        recyclerView.setAdapter(recyclerViewTransmissao);
        carregaPropagandas();
        // Attached last, once the adapter and the count view that onItemSelected uses exist.
        spinner.setOnItemSelectedListener(this);
    }

    public class TransmissaoAoVivo extends AsyncTask<Void, Void, Void> implements AdapterRecyclerViewTransmissao.OnDataSelected {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Replaced on every run. Cancelling dismisses the dialog, cancels this task and leaves
            // the screen.
            progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancelar", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    TransmissaoAoVivo.this.cancel(true);
                    JogosAoVivo.this.onBackPressed();
                }
            });
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                // Any exception leaves transmissao unchanged. On the first run it stays null, so
                // onPostExecute shows the error alert; on a refresh the previous list is shown
                // again.
                transmissao = TransmissaoBo.getInstance().getTransmissoes(getApplicationContext(), getResources());
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (SQLException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid)
        {
            super.onPostExecute(aVoid);
            if (transmissao != null)
            {
                // An empty result hands over to MaisJogosAoVivo: the dialog closes, this activity
                // finishes and the other one starts.
                if(transmissao.size() < 1)
                {
                    if(progressDialog != null)
                    {
                        if(progressDialog.isShowing())
                        {
                            progressDialog.dismiss();
                        }
                    }
                    JogosAoVivo.this.finish();
                    JogosAoVivo.this.startActivity(new Intent(JogosAoVivo.this,MaisJogosAoVivo.class));
                }
                // The full list is copied in, then onItemSelected reapplies the spinner's current
                // filter and count text. Its view and id arguments are not read there.
                tempTransmissao.clear();
                tempTransmissao.addAll(transmissao);
                recyclerViewTransmissao.notifyDataSetChanged();
                onItemSelected(null, null, spinner.getSelectedItemPosition(), 1);
                if(progressDialog != null)
                {
                    if(progressDialog.isShowing())
                    {
                        try {
                            progressDialog.dismiss();
                            // Supporter counts are requested only when the dialog was still
                            // showing at this point, right after it is dismissed.
                            carregaQtdTorcida(transmissao);
                        }
                        catch (IllegalArgumentException e)
                        {
                            e.printStackTrace();
                        }
                    }
                }

            }
            else
            {
                if(progressDialog != null)
                {
                    if(progressDialog.isShowing())
                    {
                        try
                        {
                            progressDialog.dismiss();
                        }
                        catch (IllegalArgumentException e)
                        {
                            e.printStackTrace();
                        }
                    }
                }
                // Reached only when no list has ever loaded. Ok leaves the screen, and Tentar
                // Novamente restarts this activity from the beginning.
                AlertDialog.Builder alerta = FuncoesBo.getInstance().Alerta(JogosAoVivo.this);
                alerta.setMessage("Não foi possível carregar os dados.")
                        .setPositiveButton("Ok", new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface arg0, int arg1)
                            {
                                JogosAoVivo.this.onBackPressed();
                            }
                        })
                        .setNegativeButton("Tentar Novamente", new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface arg0, int arg1)
                            {
                                JogosAoVivo.this.finish();
                                JogosAoVivo.this.startActivity(new Intent(JogosAoVivo.this, JogosAoVivo.class));
                            }
                        });

                AlertDialog dialog = alerta.create();
                if (dialog != null)
                {
                    // show throws BadTokenException when the activity's window is already gone,
                    // for example after it finished; that is only logged.
                    try { dialog.show(); }
                    catch (WindowManager.BadTokenException ex) { ex.printStackTrace(); }
                }
            }
        }

        /**
         * Same routing as the activity's onDataSelected, but it picks tempTransmissao whenever
         * that field is not null, even when the list is empty, and catches no index errors.
         */
        @Override
        public void onDataSelected(View v, int position)
        {

            if (tempTransmissao != null)
            {
                if(!tempTransmissao.get(position).getStatus().equals("Criada"))
                {
                    Bundle NOME = new Bundle();
                    NOME.putString("PLACARTIMECASA",tempTransmissao.get(position).getTimeCasa().getPlacar());
                    NOME.putString("NOMETIMECASA",tempTransmissao.get(position).getTimeCasa().getNome());
                    NOME.putString("PLACARTIMEVISITANTE",tempTransmissao.get(position).getVisitante().getPlacar());
                    NOME.putString("NOMETIMEVISITANTE",tempTransmissao.get(position).getVisitante().getNome());
                    NOME.putString("URL",tempTransmissao.get(position).getUrl());
                    startActivity(new Intent(getApplicationContext(), Comentarios.class).putExtras(NOME));
                }
                else
                {
                    FuncoesBo.getInstance().toastLong(JogosAoVivo.this,"Transmissão não iniciada ou jogo sem transmissão").show();
                }
            }
            else
            {
                if(!transmissao.get(position).getStatus().equals("Criada"))
                {
                    Bundle NOME = new Bundle();
                    NOME.putString("PLACARTIMECASA",transmissao.get(position).getTimeCasa().getPlacar());
                    NOME.putString("NOMETIMECASA",transmissao.get(position).getTimeCasa().getNome());
                    NOME.putString("PLACARTIMEVISITANTE",transmissao.get(position).getVisitante().getPlacar());
                    NOME.putString("NOMETIMEVISITANTE",transmissao.get(position).getVisitante().getNome());
                    NOME.putString("URL",transmissao.get(position).getUrl());
                    startActivity(new Intent(getApplicationContext(), Comentarios.class).putExtras(NOME));
                }
                else
                {
                    FuncoesBo.getInstance().toastLong(JogosAoVivo.this,"Transmissão não iniciada ou jogo sem transmissão").show();
                }
            }
        }
    }
}
