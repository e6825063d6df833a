/*
 * Shows the live comments of one match. onCreate fills the header with team names and scores from
 * the launching intent's extras and starts the comentario task. That task fetches a JSON array
 * from the intent's "URL" extra on a background thread, converts it into Mensagem items, and
 * copies them into the list the adapter shows. The refresh menu button reruns the task, and the
 * share button runs compartilharTela off the main thread.
 */
package br.com.draledor.Telas.AoVivo;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import br.com.draledor.Adapters.MensagemJogoAdapters;
import br.com.draledor.Model.Mensagem;
import br.com.draledor.R;
import br.com.draledor.Regras.FuncoesBo;
import br.com.draledor.Regras.TransmissaoBo;
import br.com.draledor.Telas.FormPadrao.FormPadrao;

import java.util.ArrayList;

import org.json.JSONArray;

public class Comentarios extends FormPadrao implements AdapterView.OnItemClickListener {

    private MensagemJogoAdapters mensagemJogoAdapters;
    private ArrayList<Mensagem> mensagemJogo = new ArrayList<>();
    /**
     * The adapter is bound to this list object. Results are therefore copied into it before the
     * adapter is notified, because replacing the object would leave the adapter showing the old
     * list.
     */
    private ArrayList<Mensagem> tempMensagemJogo = new ArrayList<>();
    private ListView listView;
    private ProgressDialog progressDialog;

    private TextView nomeTimeCasa;
    private TextView placarTimeCasa;
    private TextView nomeTimeVisitante;
    private TextView plcarTimeVisitante;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comentarios);
        carregaPropagandas();

        listView = (ListView) findViewById(R.id.listView20);
        mensagemJogoAdapters = new MensagemJogoAdapters(this, tempMensagemJogo);
        listView.setAdapter(mensagemJogoAdapters);

        placarTimeCasa = (TextView) findViewById(R.id.placarTimeCasa);
        nomeTimeCasa = (TextView) findViewById(R.id.timeCasa);
        nomeTimeVisitante = (TextView) findViewById(R.id.timeVisitante);
        plcarTimeVisitante = (TextView) findViewById(R.id.placartimeVisitante);

        Bundle bundle = getIntent().getExtras();
        // An empty score string is shown as "0", so a match without goals reads 0 instead of
        // blank.
        placarTimeCasa.setText("".equals(bundle.getString("PLACARTIMECASA")) ? "0" : bundle.getString("PLACARTIMECASA"));
        plcarTimeVisitante.setText("".equals(bundle.getString("PLACARTIMEVISITANTE")) ? "0" : bundle.getString("PLACARTIMEVISITANTE"));
        nomeTimeCasa.setText(bundle.getString("NOMETIMECASA"));
        nomeTimeVisitante.setText(bundle.getString("NOMETIMEVISITANTE"));

        FuncoesBo.getInstance().Cabecalho(getSupportActionBar(), "Comentários", getResources());

        listView.setOnItemClickListener(this);
        // Loads the comments once when the screen opens; the refresh button starts a new task each
        // time it is pressed.
        new comentario().execute();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        carregaAtualizar(menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.btAtualizar) {
            new comentario().execute();
        } else if (item.getItemId() == R.id.btCompatilhar) {
            // compartilharTela runs in doInBackground, off the main thread. The task has no
            // onPostExecute, so nothing on screen changes when it ends.
            new AsyncTask<Integer, Void, Void>() {
                @Override
                protected Void doInBackground(Integer... params) {
                    compartilharTela();
                    return null;
                }
            }.execute();

        } else {
            // Any other menu item, such as the action bar's home button, closes the screen.
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Each run shows a cancelable loading dialog, then fetches and converts in the background,
     * then updates the list on the main thread.
     */
    public class comentario extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = FuncoesBo.getInstance().showLoadingDialog(Comentarios.this);
            // Cancel dismisses the dialog and cancels this task, so its onPostExecute does not
            // run. It then replaces this screen with JogosAoVivo.
            progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancelar", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    comentario.this.cancel(true);
                    startActivity(new Intent(Comentarios.this, JogosAoVivo.class));
                    finish();
                }
            });

            progressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {

            // Reset first, so that a failed fetch in this run is not mistaken for the previous
            // run's results.
            mensagemJogo = null;
            try {
                JSONArray jsonArray = TransmissaoBo.getInstance().mensagems(getIntent().getStringExtra("URL"));

                if (jsonArray != null) {
                    // When the fetch returns null or throws, mensagemJogo stays null. An error
                    // toast is then shown and the list keeps its last contents.
                    mensagemJogo = TransmissaoBo.getInstance().comentariosJogo(jsonArray);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            try {
                if (mensagemJogo != null) {
                    tempMensagemJogo.clear();
                    tempMensagemJogo.addAll(mensagemJogo);
                    mensagemJogoAdapters.notifyDataSetChanged();
                } else FuncoesBo.getInstance().toastLong(Comentarios.this, "Não foi Possível obter os dados, tente novamente").show();

                // The dialog is dismissed only if it is still showing. An IllegalArgumentException
                // thrown during the update or the dismissal is printed instead of ending the app.
                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed(){
        super.onBackPressed();
        finish();
    }

    /**
     * Builds a dialog whose WebView, taken from the activity_ligas layout, loads a fixed page with
     * JavaScript, zoom and the app cache enabled. The WebViewClient keeps navigation inside the
     * WebView.
     */
    public void buiderVideo(String idVideo){
        AlertDialog.Builder builderSingle = new AlertDialog.Builder(Comentarios.this);
        builderSingle.setIcon(R.mipmap.logo1);
        builderSingle.setTitle("Vídeo");

        View alertLayout = getLayoutInflater().inflate(R.layout.activity_ligas, null);
        ((WebView)alertLayout.findViewById(R.id.video)).getSettings().setJavaScriptEnabled(true);
        ((WebView)alertLayout.findViewById(R.id.video)).getSettings().setSupportZoom(true);
        ((WebView)alertLayout.findViewById(R.id.video)).getSettings().setAppCacheEnabled(true);
        ((WebView)alertLayout.findViewById(R.id.video)).setWebChromeClient(new WebChromeClient());
        ((WebView)alertLayout.findViewById(R.id.video)).setWebViewClient(new WebViewClient());
        ((WebView)alertLayout.findViewById(R.id.video)).loadUrl("https://news.google.com/news/section?q=liga%20dos%20campe%C3%B5es");

        builderSingle.setInverseBackgroundForced(true);

        builderSingle.setView(alertLayout);
        builderSingle.show();
    }

}
