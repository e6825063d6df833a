/*
 * A news and video screen. onCreate builds two icon tabs over a ViewPager, then starts the Ultimas
 * task. The task shows a cancellable progress dialog, fetches news for "Esportes" and then videos
 * in the background, and posts each step's text to the dialog. On success it builds a pager
 * adapter from both lists and links page changes back to the tabs. On failure it shows an error
 * alert whose OK goes back. Tab selection drives the pager, and onDestroy hands the task and
 * dialog to encerraCarga.
 */
package br.com.draledor.Telas.Floating;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.MenuItem;
import android.view.WindowManager;

import br.com.draledor.Adapters.PagerAdapterUltimasInformacoes;
import br.com.draledor.Model.Noticia;
import br.com.draledor.R;
import br.com.draledor.Regras.FuncoesBo;
import br.com.draledor.Regras.NoticiaBo;
import br.com.draledor.Telas.FormPadrao.FormPadrao;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;

public class UltimasInformacoes extends FormPadrao implements TabLayout.OnTabSelectedListener {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private PagerAdapterUltimasInformacoes pagerAdapter;
    /**
     * Both lists start empty, and a failed fetch below sets noticias to null.
     */
    private ArrayList<Noticia> noticias = new ArrayList<Noticia>();
    private ArrayList<Noticia> noticiasVideo = new ArrayList<Noticia>();
    private ProgressDialog progressDialog;
    /**
     * Kept so onDestroy can pass the running task to encerraCarga.
     */
    private Ultimas tarefaUltimas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ultimas_informacoes);

        FuncoesBo.getInstance().Cabecalho(getSupportActionBar(), "Notícias / Vídeos", getResources());

        carregaPropagandas();

        // Tabs are created here, before the task starts, because onPostExecute reads
        // tabLayout.getTabCount() to build the adapter.
        carregaTabelaUltimasInformacoes();

        tarefaUltimas = new Ultimas();
        tarefaUltimas.execute();
    }

    @Override
    protected void onDestroy() {
        encerraCarga(tarefaUltimas, progressDialog);
        super.onDestroy();
    }

    public class Ultimas extends AsyncTask<Void, String, Void>
    {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            progressDialog = FuncoesBo.getInstance().showLoadingDialog(UltimasInformacoes.this);
            // Cancel dismisses the dialog, cancels the task with interruption allowed, then goes
            // back and finishes the activity.
            progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancelar", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    cancel(true);
                    onBackPressed();
                    finish();
                }
            });
            progressDialog.show();

        }

        @Override
        protected Void doInBackground(Void... params) {

            try {

                // Each string shows as the dialog message through onProgressUpdate.
                publishProgress("Noticias....");
                noticias = NoticiaBo.getInstance().getNoticiasGoogleNews("Esportes");

                publishProgress("Vídeos....");
                // If the news fetch throws, videos are never fetched. Any caught failure sets
                // noticias to null, which sends onPostExecute down the error path.
                noticiasVideo = NoticiaBo.getInstance().getVideos();

            } catch (IOException e) {
                e.printStackTrace();
                noticias = null;
            } catch (JSONException e) {
                e.printStackTrace();
                noticias = null;
            } catch (RuntimeException e)
            {
                e.printStackTrace();
                noticias = null;
            }

            return null;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);

            // Only the first published value is shown.
            if (values != null)
                progressDialog.setMessage(values[0]);
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            try {
                // Both lists must be non-null. noticias is null after any caught failure, and
                // noticiasVideo is null only if getVideos returned null.
                if (noticias != null && noticiasVideo != null) {

                    pagerAdapter = new PagerAdapterUltimasInformacoes(getSupportFragmentManager(), tabLayout.getTabCount(), noticias, noticiasVideo);

                    viewPager.setAdapter(pagerAdapter);

                    viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
                } else {
                    // Dismissed before erro, which also calls dismiss on progressDialog without a
                    // null check.
                    if (progressDialog != null && progressDialog.isShowing())
                        progressDialog.dismiss();

                    erro();
                }

                // Closes the dialog on the success path. On the failure path it is already
                // dismissed, so isShowing is false.
                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();
            } catch (IllegalArgumentException ex)
            {
                // An IllegalArgumentException raised by the UI calls above is printed, and the
                // screen is left as it is.
                ex.printStackTrace();
            }

        }
    }

    private void carregaTabelaUltimasInformacoes() {
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        tabLayout.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Tab positions 0 and 1 are the page indexes that onTabSelected passes to the pager.
        tabLayout.addTab(tabLayout.newTab().setIcon(R.mipmap.videos));
        tabLayout.addTab(tabLayout.newTab().setIcon(R.mipmap.noticias));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        viewPager = (ViewPager) findViewById(R.id.pager);

        tabLayout.setOnTabSelectedListener(this);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The selected tab's position picks the page with the same index. The page change listener
        // set in onPostExecute keeps the tabs following swipes.
        viewPager.setCurrentItem(tab.getPosition());

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Shows a message with an OK button that goes back. A BadTokenException from showing it, such
     * as when the activity window is no longer valid, is only logged.
     */
    private void erro() {

        try {
            progressDialog.dismiss();

            AlertDialog.Builder alertDialog = FuncoesBo.getInstance().Alerta(this);

            alertDialog.setMessage("Não foi possível carregar os dados. Tente novamente")
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {
                            try {
                                onBackPressed();
                            } catch (IllegalStateException ex) {
                                ex.printStackTrace();
                            }
                        }
                    });

            AlertDialog alert = alertDialog.create();
            if (alert != null)
                alert.show();
        } catch (WindowManager.BadTokenException ex) {
            Log.i("ERRO", ex.getMessage());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the action bar home button, acts as back.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }
}
