/*
 * Base activity that the app's screens extend, holding shared behaviour they call from their own
 * callbacks. It locks portrait orientation and offers helpers to inflate the search menu and the
 * share/update menu, load banner and interstitial ads, share the app's store link or a screenshot,
 * open the rating page, and build a floating arc menu whose clicks are routed by screen name and
 * item label. The search fields are filled only by carregaPesquisa, and the interstitial field
 * only by carregaPropagandasIntersticial, so code using them must run after those helpers.
 * Screenshot sharing is a two-step flow: compartilharTela either captures at once or requests
 * write permission, and onRequestPermissionsResult resumes the capture when request code 0 is
 * granted.
 */
package br.com.draledor.Telas.FormPadrao;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import br.com.draledor.Model.DistribuicaoApp;
import br.com.draledor.R;
import br.com.draledor.Regras.FuncoesBo;
import br.com.draledor.Telas.AoVivo.ConsultarJogosGravados;
import br.com.draledor.Telas.AoVivo.MaisJogosAoVivo;
import br.com.draledor.Telas.Floating.Configuracoes;
import br.com.draledor.Telas.Floating.UltimasInformacoes;

import com.bvapp.arcmenulibrary.ArcMenu;
import com.bvapp.arcmenulibrary.widget.FloatingActionButton;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

/**
 * Implements the query listener itself so the SearchView set up in carregaPesquisa reports to this
 * activity; subclasses override the two callbacks to react to typed text.
 */
public class FormPadrao extends AppCompatActivity implements SearchView.OnQueryTextListener {


    /**
     * Menu labels are kept as static strings so subclasses can put them in the label arrays given
     * to preencherMenuNovo; of these, only MAISJOGOSAOVIVO is compared in the click routing below,
     * and the other routes compare against string resources.
     */
    protected static String COMPARTILHAR = "Compartilhar app";

    protected static String AVALIAR = "Avaliar/Atualizar";

    protected static String VIDEOS = "Vídeos/Notícias";

    protected static String CONFIGURACAO = "Config/Sobre";

    protected static String MAISJOGOSAOVIVO = "Mais jogos";

    protected static String JOGOSAOVIVO = "Jogos ao vivo";

    protected static String MERCADODABOLA = "Mercado da Bola";

    protected static String ESTADUAIS = "Estaduais";

    protected static String CARTOLAFC = "Cartola FC";

    /**
     * Null until carregaPesquisa runs; it and the two fields below are filled together there.
     */
    protected SearchManager searchManager;

    protected MenuItem searchMenuItem;

    protected SearchView searchView;

    /**
     * Replaced by a new instance on each carregaPropagandasIntersticial call; displayInterstitial
     * reads it, so it must be called only after that helper has run.
     */
    protected InterstitialAd interstitial;

    //codigo que significa sua solicitação de permissão de armazenamento gravável
    private int PERMISSAO_DE_ESCRITA;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every subclass that calls super.onCreate is fixed to portrait, so layouts need no
        // landscape variant.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Meant to be called from a subclass's onCreateOptionsMenu; it inflates the search menu, wires
     * the SearchView and restyles it in white for the dark bar.
     */
    protected void carregaPesquisa(Menu menu) {
/*
Carregando memu contendo toda a regra para a realização da pesquisa
*/
        getMenuInflater().inflate(R.menu.menu_item, menu);
        searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchMenuItem = menu.findItem(R.id.app_bar_search);
        searchView = (SearchView) MenuItemCompat.getActionView(searchMenuItem);
        // Takes the searchable configuration declared for this activity's component, so a subclass
        // that uses this needs its own searchable entry in the manifest.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        // The close and search icons are swapped through the appcompat SearchView's internal view
        // ids; if the layout ever lacks one of those ids, findViewById returns null and the next
        // call fails.
        ImageView closeButton = (ImageView)searchView.findViewById(R.id.search_close_btn);
        closeButton.setImageDrawable(getResources().getDrawable(R.mipmap.fechar));
        ImageView closeButton2 = (ImageView)searchView.findViewById(R.id.search_button);
        closeButton2.setImageDrawable(getResources().getDrawable(R.mipmap.pesquisar));
        ((EditText)searchView.findViewById(R.id.search_src_text)).setHintTextColor(Color.WHITE);
        ((EditText)searchView.findViewById(R.id.search_src_text)).setTextColor(Color.WHITE);
        // Registering this activity is what lets overrides of onQueryTextChange and
        // onQueryTextSubmit see the user's text.
        searchView.setOnQueryTextListener(this);
    }

    protected void carregaAtualizar(Menu menu){

    /*Carregando menu contendo compartilhar e atualizar o app
*/
        getMenuInflater().inflate(R.menu.menu_item_principal, menu);
        // Indexes depend on item order in menu_item_principal: item 0 is share and item 1 is
        // update here.
        menu.getItem(1).setIcon(R.mipmap.btatualizar);
        menu.getItem(0).setIcon(R.mipmap.compatilhar);
    }

    protected void carregaAvaliacao(Menu menu){
        getMenuInflater().inflate(R.menu.menu_item_principal, menu);
        // Same menu resource as carregaAtualizar; only item 1's icon differs, showing a favourite
        // star instead of the update icon.
        menu.getItem(1).setIcon(R.mipmap.favorito);
        menu.getItem(0).setIcon(R.mipmap.compatilhar);

    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false lets the SearchView carry out its default handling of the submitted
        // query.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Returning false leaves the SearchView's default behaviour on text change.
        return false;
    }


    protected void carregaPropagandas() {

        // Needs the calling screen's layout to contain a view with id adView.
        AdView mAdView = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
        // Every callback only logs under the tag PASSOU_AQUI; no screen state changes when the
        // banner loads, fails or opens.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                Log.i("PASSOU_AQUI", "onAdClosed");
            }
            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                // The int is the load error code, appended to the log message for diagnosis.
                Log.i("PASSOU_AQUI", "onAdFailedToLoad" + i);
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                Log.i("PASSOU_AQUI", "onAdOpened");
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Log.i("PASSOU_AQUI", "onAdLoaded");
            }
            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
                Log.i("PASSOU_AQUI", "onAdLeftApplication");
            }
        });
    }

    protected void carregaPropagandasIntersticial() {
        // A new interstitial is built per call, so each call costs one ad request.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getApplicationContext().getString(R.string.ad_id_interstitial));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Log.i("PASSOU_AQUI", "onAdLoaded");
                // Showing right on load means calling carregaPropagandasIntersticial both loads
                // and displays an ad with no further call from the screen.
                displayInterstitial();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                Log.i("PASSOU_AQUI", "onAdFailedToLoad");
            }
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                Log.i("PASSOU_AQUI", "onAdClosed");
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
                Log.i("PASSOU_AQUI", "onAdLeftApplication");
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                Log.i("PASSOU_AQUI", "onAdLeftApplication");
            }
        });
    }

    public void displayInterstitial() {
        // The isLoaded guard makes a call before loading finishes do nothing instead of showing an
        // empty ad.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }

    }

    protected void mensagemPromocao() {
/*
 * Mensagem anunciando a promoção do app
 */
        try{
            // The builder comes from the FuncoesBo singleton, so the dialog's styling is decided
            // there.
            AlertDialog.Builder alerta = FuncoesBo.getInstance().Alerta(this);
            alerta.setMessage("Em breve grande promoção Futebol Série A").setPositiveButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        // Pressing OK calls onVisibleBehindCanceled and then loads an
                        // interstitial, which shows itself once loaded; an IllegalStateException
                        // from this sequence is printed and the dialog simply closes.
                        onVisibleBehindCanceled();
                        carregaPropagandasIntersticial();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }
            });

            AlertDialog dialog = alerta.create();
            // BadTokenException is raised when a dialog is shown on a window whose token is no
            // longer valid, for example while the activity is finishing; it is caught and logged
            // below rather than crashing.
            if(dialog != null) {
                dialog.show();
            }
        }catch (WindowManager.BadTokenException e){
            Log.i("ERRO", e.getMessage());
        }
    }

    protected void compartilhar() {
/*
 * Enviando link da página do aplicativo para o amigo
 */
        Intent shareText = new Intent(android.content.Intent.ACTION_SEND);
        shareText.setType("text/plain");
        // FLAG_ACTIVITY_NEW_DOCUMENT lets the chosen sharing app open as its own document task
        // instead of inside this app's task.
        shareText.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        shareText.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        // The link is built from getPackageName, so each distribution of the app shares its own
        // store page.
        shareText.putExtra(android.content.Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id="+ getPackageName() + "&hl=pt_BR");
        startActivity(Intent.createChooser(shareText,"Compartilhar"));
    }

    protected void compartilharTela() {
/*
 * Compartilhar imagem da tela atual pelo usuário
 */
        try {
            // The screenshot is written to external storage, so write permission must be held
            // before capture.
            int permissionCheck = ContextCompat.checkSelfPermission(this,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                Log.d("PASSOU_AQUI", "1");
                //voce nao tem permissao entao solicite
                //verificando se o usuario negou a permissao
                if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // Both branches issue the same request with PERMISSAO_DE_ESCRITA, which is
                    // never assigned and so holds 0; that value is what the case 0 in
                    // onRequestPermissionsResult matches, so capture resumes there after the user
                    // answers.
                    ActivityCompat.requestPermissions(FormPadrao.this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSAO_DE_ESCRITA);
                    Log.d("PASSOU_AQUI", "2");
                } else {
                    //caso vc nunca tenha solicitado a permissao, faz a solicitacao direto no android
                    ActivityCompat.requestPermissions(FormPadrao.this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSAO_DE_ESCRITA);
                    Log.d("PASSOU_AQUI", "3");
                }
            }else {
                //apenas envia imagem
                capturaTelaEnvia();
            }
        }catch (Throwable e){
            // Any throwable during the check or capture is printed and the share is dropped
            // without telling the user.
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        //metodo que verifica o codigo da permissao
        switch (requestCode){
            // Only request code 0, the default of PERMISSAO_DE_ESCRITA, is handled; results for
            // other codes fall through untouched.
            case 0:
                // An empty grantResults array, as when the request is interrupted, is treated like
                // a denial and shows the short toast.
                if(grantResults.length>0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    // aqui a permissao foi concedida
                    capturaTelaEnvia();
                }else{
                    //A permissao nao foi concedida
                    FuncoesBo.getInstance().toastShort(this, "Você não permitiu a operação").show();
                }
                break;
        }
    }

    private void capturaTelaEnvia() {
/*
 * Gera foto da tela do usuário atual
 */
        try {
            Date now = new Date();
            // The file name is the current time in milliseconds plus .jpg, in the external storage
            // root, so successive captures do not overwrite each other.
            String mPath = Environment.getExternalStorageDirectory().toString() + "/" + now.getTime() + ".jpg";
            View v1 = this.getWindow().getDecorView().getRootView();
            // Drawing cache is switched on only long enough to copy its bitmap; the copy is taken
            // before disabling, since disabling the cache may free the cached bitmap.
            v1.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(v1.getDrawingCache());
            v1.setDrawingCacheEnabled(false);
            File imageFile = new File(mPath);
            FileOutputStream outputStream = new FileOutputStream(imageFile);
            try {
                // 100 is the highest JPEG quality, trading file size for a sharp image.
                int quality = 100;
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
                outputStream.flush();
            } finally {
                // Closing in finally releases the file even when compress or flush throws.
                outputStream.close();
            }
            // Sharing starts only after the file is fully written and closed; on any IOException
            // the stack trace is printed and nothing is shared.
            openScreenshot(imageFile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    private void openScreenshot(File imageFile) {
/*
 * Compartilhando a foto da tela
 */
        Intent shareFoto = new Intent(android.content.Intent.ACTION_SEND);
        // A file scheme Uri points straight at the saved JPEG for the receiving app.
        Uri foto = Uri.fromFile(imageFile);
        shareFoto.setType("image/*");
        shareFoto.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        shareFoto.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        shareFoto.putExtra(Intent.EXTRA_STREAM, foto);
        startActivity(Intent.createChooser(shareFoto,"Compartilhar imagem"));
    }


    protected void ratingApp() {
        Intent localIntent = new Intent("android.intent.action.VIEW");
        try {
            // The market scheme asks the device's store app to open this package's page.
            localIntent.setData(Uri.parse("market://details?id=" + getPackageName()));
            startActivity(localIntent);
            return;
        } catch (Exception localException) {
            // If no app handles the market scheme, startActivity throws, the error is logged and
            // nothing else happens.
            Log.e("main", localException.getMessage());
        }
    }


    /**
     * ITEM_DRAWABLES and STR are parallel arrays: the loop runs over ITEM_DRAWABLES.length, so STR
     * needs at least as many labels, and item i gets icon i and label i. nomeTela picks the
     * routing table; any name other than Principal, JogosAoVivo or Estaduais yields items that do
     * nothing when clicked.
     */
    @SuppressLint("ResourceType")
    protected void preencherMenuNovo(int[] ITEM_DRAWABLES, String[] STR, final String nomeTela) {
        //Criando menu flutuante com icones, textos e configuração do menu
        //baseado em cada tela existente do app

        ArcMenu arcMenu = (ArcMenu) findViewById(R.id.arcMenu);
        arcMenu.showTooltip(true);
        arcMenu.setToolTipBackColor(Color.parseColor(getString(R.color.barra_principal)));
        arcMenu.setToolTipCorner(6f);
        arcMenu.setToolTipPadding(2f);
        arcMenu.setToolTipTextColor(Color.WHITE);
        arcMenu.setColorNormal(Color.parseColor(getString(R.color.barra_principal)));
        arcMenu.setAnim(300, 300, 3855, 3855, 3864, 3864);
        int itemCount = ITEM_DRAWABLES.length;
        FloatingActionButton item;
        for (int i = 0; i < itemCount; i++) {
            item = new FloatingActionButton(FormPadrao.this);
            item.setBackgroundColor(Color.TRANSPARENT);
            item.setSize(FloatingActionButton.SIZE_MINI);
            item.setIcon(ITEM_DRAWABLES[i]);
            // Child size is set from each new button's height, so the last item's size is the one
            // that sticks.
            arcMenu.setChildSize(item.getIntrinsicHeight());
            // Copying the loop index into a final local lets each click listener remember which
            // label it belongs to.
            final int position = i;
            arcMenu.addItem(item, STR[i], new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Routing matches the label text exactly, so a label must equal the string
                    // resource (or the literal or constant) to act; for example with nomeTela
                    // JogosAoVivo and STR[0] equal to Jogos gravados, clicking item 0 opens
                    // ConsultarJogosGravados.
                    switch (nomeTela) {
                        case "Principal":
                            // String resources are resolved at click time and compared with the
                            // label, so labels taken from the same resources always match.
                            if(STR[position].equals(getApplicationContext().getString(R.string.configuracao_sobre))) {
                                startActivity(new Intent(FormPadrao.this, Configuracoes.class));
                            } else if(STR[position].equals(getApplicationContext().getString(R.string.compartilhar_app))) {
                                compartilhar();
                            } else if(STR[position].equals(getApplicationContext().getString(R.string.avaliar_atualiar))) {
                                ratingApp();
                            } else if(STR[position].equals(getApplicationContext().getString(R.string.video_noticias))){
                                startActivity(new Intent(FormPadrao.this, UltimasInformacoes.class));
                            }
                            break;
                        case "JogosAoVivo":
                            // This screen matches a hard-coded label rather than a resource, so
                            // the label passed in must be exactly Jogos gravados.
                            if(STR[position].equals("Jogos gravados")) {
                                startActivity(new Intent(FormPadrao.this, ConsultarJogosGravados.class));
                            } else if(STR[position].equals(getApplicationContext().getString(R.string.compartilhar_app))) {
                                compartilhar();
                            } else if(STR[position].equals(getApplicationContext().getString(R.string.avaliar_atualiar))) {
                                ratingApp();
                            } else if(STR[position].equals(getApplicationContext().getString(R.string.video_noticias))){
                                startActivity(new Intent(FormPadrao.this, UltimasInformacoes.class));
                            } else if(STR[position].equals(MAISJOGOSAOVIVO)){
                                startActivity(new Intent(FormPadrao.this, MaisJogosAoVivo.class));
                            }
                            break;
                        case "Estaduais":
                            if(STR[position].equals(getApplicationContext().getString(R.string.configuracao_sobre))) {
                                startActivity(new Intent(FormPadrao.this, Configuracoes.class));
                            } else if(STR[position].equals(getApplicationContext().getString(R.string.compartilhar_app))) {
                                compartilhar();
                            } else if(STR[position].equals(getApplicationContext().getString(R.string.avaliar_atualiar))) {
                                ratingApp();
                            } else if(STR[position].equals(getApplicationContext().getString(R.string.video_noticias))){
                                startActivity(new Intent(FormPadrao.this, UltimasInformacoes.class));
                            } else if(STR[position].equals(MAISJOGOSAOVIVO)){
                                startActivity(new Intent(FormPadrao.this, MaisJogosAoVivo.class));
                            }
                            break;

                    }
                }
            });
        }
    }

    protected DistribuicaoApp getDistribuicaoApp() {

        // Uses the installed package name to tell which build of the app is running.
        String packageApp = getApplicationInfo().packageName;
        // Each package name maps to one DistribuicaoApp by exact match; any other name, including
        // one with an added suffix, gives null, so callers must handle a null result.
        return packageApp.equals("br.com.draledor")? DistribuicaoApp.FULL :
                packageApp.equals("br.com.draledor.copamundo")? DistribuicaoApp.COPAMUNDO :
                        packageApp.equals("br.com.draledor.estaduais")? DistribuicaoApp.ESTADUAIS :
                packageApp.equals("br.com.draledor.chile")? DistribuicaoApp.CHILE :
                        packageApp.equals("br.com.draledor.chaveiro")? DistribuicaoApp.CHAVEIRO :
                                packageApp.equals("br.com.draledor.argentina")? DistribuicaoApp.ARGENTINA :
                packageApp.equals("br.com.draledor.colombia")? DistribuicaoApp.COLOMBIA :
                                packageApp.equals("br.com.draledor.peru")? DistribuicaoApp.PERU : null;

    }

    protected String versaoApp() {
        String version = "";
        try {
            // Reads versionName for this package with no extra flags.
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            version = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // On NameNotFoundException a Portuguese error message is returned in place of the
            // version, so callers always get a non-null string to display.
            version = "Não foi possível obter a versão";
        }
        return version;
    }

    /** For onDestroy: cancels the screen's load if it still runs and closes its loading dialog. */
    protected void encerraCarga(AsyncTask<?, ?, ?> tarefa, Dialog dialogo) {
        // A null task or dialog is allowed, so the helper works before the load has started;
        // cancel(true) also interrupts the task's thread if it is running.
        if (tarefa != null)
            tarefa.cancel(true);
        // Dismissing only a showing dialog avoids acting on one never shown or already closed.
        if (dialogo != null && dialogo.isShowing())
            dialogo.dismiss();
    }
}
