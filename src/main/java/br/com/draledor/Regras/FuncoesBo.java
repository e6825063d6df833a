/*
 * Shared helpers for the app's screens, held in one eagerly created singleton: loading dialogs,
 * toasts and action-bar styling, connectivity checks, club, position and status lookups from
 * embedded JSON tables, date and number formatting, and lineup helpers for the team builder. Most
 * of the class is a family of static download methods. Each calls one of the transport helpers
 * (getJSONFromAPI for a plain GET, getJSONFromApiComChave for a GET carrying an X-GLB-Token
 * header, getJSONFromApiPorPost for a JSON POST) and then reshapes the returned text into a
 * JSONObject or JSONArray. The transport helpers catch network exceptions, log them and return
 * null, so each download method that parses checks for null first. Parse problems instead surface
 * to the caller as JSONException or StringIndexOutOfBoundsException. The instance keeps the last
 * ProgressDialog and Toast it built, so dismissLoadingDialog and getToast act on whatever the most
 * recent call created.
 */
package br.com.draledor.Regras;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.NetworkOnMainThreadException;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.widget.Toast;

import br.com.draledor.Caches.CacheCentral;
import br.com.draledor.Funcoes.Funcoes;
import br.com.draledor.Helpers.DatabaseHelper;
import br.com.draledor.Model.Atleta;
import br.com.draledor.Model.CampeonatoBo;
import br.com.draledor.Model.Campeonatos;
import br.com.draledor.Model.ComentarioTorcida;
import br.com.draledor.Model.DistribuicaoApp;
import br.com.draledor.Model.Formacao;
import br.com.draledor.Model.ImagemCache;
import br.com.draledor.Model.Menu;
import br.com.draledor.Model.Scout;
import br.com.draledor.Model.ServidoresEnderecos;
import br.com.draledor.R;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instance helpers are reached through getInstance(), while the download methods are static and
 * keep no state between calls. The downloads do blocking network I/O, so they belong on a
 * background thread; getJSONFromAPI even catches NetworkOnMainThreadException and returns null.
 */
public class FuncoesBo {

    /**
     * Single instance created when the class loads and returned by getInstance; static methods
     * reach instance helpers through it because they have no this of their own.
     */
    private static FuncoesBo ourInstance = new FuncoesBo();
    /**
     * Last dialog built by either showLoadingDialog overload; each new call overwrites it, so
     * dismissLoadingDialog can only close the most recent one, and an older dialog still on screen
     * is no longer reachable from here.
     */
    private ProgressDialog progress = null;
    /**
     * Helper that the three-argument Cabecalho uses for its subtitle text.
     */
    private Funcoes funcoes = new Funcoes();
    /**
     * Last toast built by toastLong or toastShort, exposed through getToast so a caller can cancel
     * or re-show it after creating it.
     */
    private Toast toast = null;


    /**
     * Private so that ourInstance stays the only instance; callers obtain it through getInstance.
     */
    private FuncoesBo() {
    }

    /**
     * No lazy creation or locking is needed because the static initializer that builds ourInstance
     * runs once per class load.
     */
    public static FuncoesBo getInstance() {
        return ourInstance;
    }


    //Retornar um progress
    public ProgressDialog showLoadingDialog(Context context) {

        // Builds, but does not show, a non-cancelable dialog titled with the app name and the
        // 'carregando' string plus '...'. The caller must call show() and later
        // dismissLoadingDialog. The shared progress field ends up pointing at this new dialog even
        // if a previous one is still showing.
        progress = null;
        progress = new ProgressDialog(context);
        progress.setTitle(R.string.app_name);
        progress.setMessage(context.getApplicationContext().getString(R.string.carregando) + "...");
        progress.setIcon(R.mipmap.logo1);
        progress.setCancelable(false);

        return progress;
    }

    /**
     * Same as the one-argument overload but with caller-supplied title and message. It also
     * replaces the shared progress reference, and because setCancelable(false) stops the back key
     * from closing it, every path that shows it must reach dismissLoadingDialog.
     */
    public ProgressDialog showLoadingDialog(Context context, String titulo, String mensagem) {

        progress = null;
        progress = new ProgressDialog(context);
        progress.setTitle(titulo);
        progress.setMessage(mensagem);
        progress.setIcon(R.mipmap.logo1);
        progress.setCancelable(false);

        return progress;

    }

    //Fechar o progress
    public void dismissLoadingDialog() {
        // The isShowing check makes repeated calls, or a call before show(), harmless; when no
        // dialog was ever built the null check turns the call into a no-op.
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
    }

    //Verificar conexão
    public String conectado(Context context) {
        // Reports the active link as a label. Mobile is tested first, so with both mobile and
        // Wi-Fi up the result is '3G'. Any exception during the lookup leaves the default 'SEM
        // CONEXAO', because the catch is empty.
        String resultado = "SEM CONEXAO";

        try {

            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            // The mobile entry is null-checked before isConnected because getNetworkInfo returns
            // null for network types the device lacks; the Wi-Fi entry is not, so its null case
            // ends in the catch. The Wi-Fi label is spelled 'WIFII', and callers comparing the
            // string must match it exactly.
            resultado = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).isConnected() ? "3G" :
                    cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected() ? "WIFII" : "SEM CONEXAO";

        } catch (Exception e) {
            //Erro ao tentar verificar uma conexão, não faz sentido mostrar para o usuário

        }
        return resultado;
    }


    //Toast que aparecerão nas telas
    public Toast toastLong(Context context, String mensagem) {

        // Toast.makeText returns a new toast on each call; it is stored in the toast field before
        // returning so getToast later yields this same object. The caller is still the one that
        // must call show().
        this.toast = Toast.makeText(context, mensagem, Toast.LENGTH_LONG);

        return (this.toast != null) ? this.toast : Toast.makeText(context, mensagem, Toast.LENGTH_LONG);
    }

    //Toast que aparecerão nas telas
    public Toast toastShort(Context context, String mensagem) {

        // Short-duration twin of toastLong; it also overwrites the shared toast field, so
        // whichever of the two ran last is what getToast returns.
        this.toast = Toast.makeText(context, mensagem, Toast.LENGTH_SHORT);

        return (this.toast != null) ? this.toast : Toast.makeText(context, mensagem, Toast.LENGTH_SHORT);
    }

    /**
     * Returns null until toastLong or toastShort has been called once on this instance.
     */
    public Toast getToast() {
        return toast;
    }

    /**
     * Boolean form of conectado: true when either the mobile or the Wi-Fi network reports
     * connected, and false otherwise. It is also false when the lookup throws, since the exception
     * is swallowed and the initial value stays.
     */
    public Boolean estaConectado(Context context) {
        Boolean conectado = false;

        try {

            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            conectado = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).isConnected() ? true :
                    cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected() ? true : false;

        } catch (Exception e) {
            //Erro ao tentar verificar uma conexão, não faz sentido mostrar para o usuário

        }
        return conectado;
    }

    //Listar os campeonatos
    public String BRASILEIRAO() {
        // Each of these no-argument methods returns one fixed championship key string. Case and
        // spelling are part of the value, so 'Brasileiraoa' and 'BrasileiraoA' would not match in
        // an equals comparison, and changing a returned literal changes every comparison made with
        // it.
        return "Brasileiraoa";
    }

    public String BRASILEIRAOB() {
        return "Brasileiraob";
    }

    public String ESPANHOL() {
        return "Espanhol";
    }

    public String INGLES() {
        return "Ingles";
    }

    public String ITALIANO() {
        return "Italiano";
    }

    public String ALEMAO() {
        return "Alemao";
    }

    public String LIBERTADORES() {
        return "Libertadores";
    }

    public String LIGACAMPEOES() {
        return "LigaCampeoes";
    }

    public String COPADOBRASIL() {
        return "CopaDoBrasil";
    }

    public String COPADOMUNDO() {
        return "CopaDoMundo";
    }

    public String HISTORICO() {
        return "Historico";
    }

    /**
     * The series suffix is a lowercase letter, matching BRASILEIRAO and BRASILEIRAOB rather than
     * the mixed-case style of keys such as 'LigaCampeoes' or 'CopaDoBrasil'.
     */
    public String BRASILEIRAOC() {
        return "Brasileiraoc";
    }

    public String BRASILEIRAOD() {
        return "Brasileiraod";
    }

    public String ARGENTINO() {
        return "Argentino";
    }

    public String SULAMERICANA() {
        return "Sulamericana";
    }

    public String PORTUGUES() {
        return "Portugues";
    }

    public String FRANCES() {
        return "Frances";
    }

    public String PAULISTAO() {
        return "Paulistao";
    }

    /**
     * This group of keys names continents rather than single competitions; like the rest they are
     * plain literals with no lookup behind them.
     */
    public String AFRICA() {
        return "Africa";
    }

    public String ASIA() {
        return "Asia";
    }

    public String EUROPA() {
        return "Europa";
    }

    public String NORTECENTRALAMERICA() {
        return "NorteCentralAmerica";
    }

    public String OCEANIA() {
        return "Oceania";
    }

    public String SULAMERICA() {
        return "SulAmerica";
    }

    public String CARIOCA() {
        return "Carioca";
    }

    public String MINEIRO() {
        return "Mineiro";
    }

    public String GAUCHO() {
        return "Gaucho";
    }

    /**
     * Styles a support ActionBar in place and returns the same object for chaining. It sets a back
     * arrow using the voltar mipmap, a white title over the whole text, a background from the
     * barra_principal color and a white subtitle taken from funcoes.diaAtual().
     */
    public ActionBar Cabecalho(ActionBar actionBar, String titulo, Resources resources) {

        //Devolvemos um ActionBar com as configurações basicas
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeAsUpIndicator(R.mipmap.voltar);
        actionBar.setDisplayHomeAsUpEnabled(true);

        Spannable spannablerTitle = new SpannableString(titulo);
        // The span runs from index 0 to the text length, so every character is white.
        // SPAN_EXCLUSIVE_EXCLUSIVE means text later inserted at either edge would not take the
        // color. For an empty title the span covers zero characters.
        spannablerTitle.setSpan(new ForegroundColorSpan(Color.WHITE), 0, spannablerTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        actionBar.setTitle(spannablerTitle);

        (actionBar).setBackgroundDrawable(new ColorDrawable(resources.getColor(R.color.barra_principal)));

        // The subtitle is recomputed on every call, so a screen that rebuilds its header shows the
        // day current at that moment.
        Spannable spannablerTitle1 = new SpannableString(funcoes.diaAtual());
        spannablerTitle1.setSpan(new ForegroundColorSpan(Color.WHITE), 0, spannablerTitle1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        actionBar.setSubtitle(spannablerTitle1);

        return actionBar;
    }

    /**
     * Same styling as the three-argument Cabecalho, but the subtitle is the caller's subTitulo
     * instead of the current day, with the same whole-text white span.
     */
    public ActionBar Cabecalho(ActionBar actionBar, String titulo, String subTitulo, Resources resources) {

        //Devolvemos um ActionBar com as configurações basicas
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeAsUpIndicator(R.mipmap.voltar);
        actionBar.setDisplayHomeAsUpEnabled(true);

        Spannable spannablerTitle = new SpannableString(titulo);
        spannablerTitle.setSpan(new ForegroundColorSpan(Color.WHITE), 0, spannablerTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        actionBar.setTitle(spannablerTitle);

        (actionBar).setBackgroundDrawable(new ColorDrawable(resources.getColor(R.color.barra_principal)));

        Spannable spannablerTitle1 = new SpannableString(subTitulo);
        spannablerTitle1.setSpan(new ForegroundColorSpan(Color.WHITE), 0, spannablerTitle1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        actionBar.setSubtitle(spannablerTitle1);

        return actionBar;
    }

    /**
     * Returns the SSID reported by the Wi-Fi service, or 'Sem Wifi' when it is null. The platform
     * can return the SSID wrapped in double quotes, so callers comparing it against a plain
     * network name must allow for them.
     */
    public String SsidWifi(Context context) {

        WifiManager mainWifiObj = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        return (mainWifiObj.getConnectionInfo().getSSID() == null) ? "Sem Wifi" : mainWifiObj.getConnectionInfo().getSSID();

    }

    //Formar o lista do menu
    public ArrayList<Menu> getItensMenu(Context context, DistribuicaoApp distribuicaoApp) {
        // Builds the side-menu entries from the championship list: one Menu per championship
        // holding its logo, name, access count and id, then sorted. When the list is null or
        // empty, or the lookup throws SQLException or JSONException, the method returns an empty
        // list instead of failing.
        ArrayList<Menu> menus = new ArrayList<>();
        ArrayList<Campeonatos> campeonatos = new ArrayList<>();
        try {
            //Buscar a lista de campeonatos
            campeonatos = CampeonatoBo.getInstance().getListaCampeonatos(context, context.getResources(), distribuicaoApp);

            //Montar a lista de campeoantos
            if (campeonatos != null && campeonatos.size() > 0) {
                for (Campeonatos c : campeonatos) {
                    // Each entry triggers its own database count through getQtdAcessos, so N
                    // championships mean N queries while the menu is built.
                    menus.add(new Menu(c.getLogoCampeonato(), c.getNome(), getQtdAcessos(c.getNome(), context), c.getId()));
                }

                // Collections.sort relies on Menu implementing Comparable, so the order shown is
                // whatever its compareTo defines.
                Collections.sort(menus);
            }

        } catch (SQLException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return menus;
    }


    /**
     * Counts the menu-table rows whose 'descricao' column equals itemMenu and returns the count as
     * text; for example, three matching rows give '3'. A database error also returns '0', so
     * callers cannot tell a failed query from an item that was never recorded.
     */
    public String getQtdAcessos(String itemMenu, Context context) {
        String qtdAcessos = "";
        try {

            // queryForEq loads every matching row only to take size(), so the cost grows with the
            // number of rows recorded for that item.
            qtdAcessos = String.valueOf(DatabaseHelper.getInstace(context).getMenuDao().queryForEq("descricao", itemMenu).size());

        } catch (SQLException e) {
            e.printStackTrace();
            qtdAcessos = "0";
        }

        return qtdAcessos;
    }

    //Retornar a imagem
    public Drawable getImagemClube(String nomeImagem, Resources resources, String packageName) {

        // Aqui o método getIdentifier() é  que retornar um resource ID "Fixo" 0 (zero) quando não encontra a imagem com o nome
        int resourceID = resources.getIdentifier(getInstance().removerAcentosTiraEspacos(nomeImagem.toLowerCase().trim()), "mipmap", packageName);

        // For example, ' São Paulo ' is trimmed, lowercased and stripped of spaces and accents to
        // 'saopaulo' before the lookup. When no mipmap of that name exists the generic logo1 is
        // returned. nomeImagem must be non-null because toLowerCase is called on it.
        if (resourceID != 0) {
            return resources.getDrawable(resourceID);
        } else {
            return resources.getDrawable(R.mipmap.logo1);
        }

    }

    //Configurar o download
    public ImageLoader imageDownloadPadrao(Context context) {

        // Display defaults for every image loaded through the returned loader: the logo1 mipmap
        // appears while loading, on failure and for empty URIs, and results are cached both in
        // memory and on disk.
        DisplayImageOptions mDisplayImageOptions = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.mipmap.logo1)
                .showImageOnFail(R.mipmap.logo1)
                .showImageOnLoading(R.mipmap.logo1)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();

        // The memory and disk caches are each limited to 50 MiB, downloads run on five threads,
        // and writeDebugLogs makes the library log each load.
        ImageLoaderConfiguration mConfigImageLoader = new ImageLoaderConfiguration.Builder(context)
                .defaultDisplayImageOptions(mDisplayImageOptions)
                .memoryCacheSize(50 * 1024 * 1024) // 50 MiB
                .diskCacheSize(50 * 1024 * 1024) // 50 MiB
                .threadPoolSize(5)
                .writeDebugLogs()
                .build();

        //Instanciar o ImageLoader
        ImageLoader mImageLoader = ImageLoader.getInstance();
        // ImageLoader is a process-wide singleton, so the configuration built here applies to
        // every screen that uses ImageLoader.getInstance(), not only to the caller.
        mImageLoader.init(mConfigImageLoader);

        return mImageLoader;
    }

    //Solicitando a densidade do aparelho
    public String getDensidade(Resources resources) {

        //Valor inicial
        String resultado = "1.5";
        // Maps the display density to one of the standard bucket labels as text. If reading the
        // metrics throws a RuntimeException, the empty catch leaves the default '1.5' as the
        // result.
        try {

            float densidade = resources.getDisplayMetrics().density;

            // A non-positive density gives a message string instead of a number, so callers that
            // parse the result as a number must handle that text.
            if (densidade > 0) {

            /*
            ldpi	: 0.75
            mdpi       : 1
            hdpi	: 1.5
            xhdpi	: 2
            xxhdpi	: 3
            xxxhdpi	: 4
            */

                //Percorrer TODAS as densidades possíveis
                if (densidade > 0 && densidade <= 0.75) {

                    Log.i("PASSOU AQUI", "Densidade " + densidade);
                    resultado = "0.75";

                } else if (densidade >= 1 && densidade < 1.5) {

                    Log.i("PASSOU AQUI", "Densidade " + densidade);
                    resultado = "1";

                } else if (densidade >= 1.5 && densidade < 2) {

                    Log.i("PASSOU AQUI", "Densidade " + densidade);
                    // A density of 1.75, for instance, fails the first two ranges, satisfies 1.5
                    // <= d < 2 and reports '1.5', the bucket at or below it.
                    resultado = "1.5";

                } else if (densidade >= 2 && densidade < 3) {

                    Log.i("PASSOU AQUI", "Densidade " + densidade);
                    resultado = "2";

                } else if (densidade >= 3 && densidade < 4) {

                    Log.i("PASSOU AQUI", "Densidade " + densidade);
                    resultado = "3";

                } else if (densidade >= 4) {

                    Log.i("PASSOU AQUI", "Densidade " + densidade);
                    resultado = "4";

                } else {

                    // Reached only for densities strictly between 0.75 and 1, such as 0.8, since
                    // every other positive value falls into one of the ranges above.
                    resultado = "Não foi possível definir a denseidade";
                }

            } else {
                resultado = "Não foi possível definir a denseidade";
            }

        } catch (RuntimeException ex) {

        }

        return resultado;
    }

    /**
     * Returns the escudopadrao mipmap for any club name; unlike the three-argument overload it
     * performs no name-based lookup.
     */
    public Drawable getImagemClube(String clube, Resources resources) {

        Drawable drawable = resources.getDrawable(R.mipmap.escudopadrao);

        return drawable;
    }

    //Cabeçalho Padrão de alerta
    public AlertDialog.Builder Alerta(Context context) {

        // Starts a dialog builder with the app's fixed title, the logo1 icon and cancelable off;
        // the caller adds the message and buttons and then shows it. Because the back key and
        // outside touches cannot dismiss it, a button added by the caller has to close it.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setTitle("Futebol Série A");
        builder.setCancelable(false);
        builder.setIcon(R.mipmap.logo1);

        return builder;
    }


    //CARTOLA
    //Disparar requisições - Central
    public static String postCentral() throws IOException, JSONException {
        // Fetches the raw text at SERVIDOR_CENTRAL plus the fixed central.json path and returns it
        // unparsed, or null when getJSONFromAPI fails. Despite the post prefix, the request is a
        // GET.
        Log.i("LOG_DOWNLOAD_JSON", "Iniciou o download de jogos ao vivo");
        String data = getJSONFromAPI(ServidoresEnderecos.SERVIDOR_CENTRAL + "temporeal/futebol/central.json");

        return data;
    }

    //Disparar requisições - Destaques
    public static JSONArray postDestaques(String url) throws IOException, JSONException {
        // Downloads the highlight list and returns it as a JSONArray, or null when the download
        // fails. The body is cut to the span from its first '{' to its last '}' and placed inside
        // a 'destaques' array, so a body like '[{"a":1},{"a":2}]' yields an array of two objects.
        Log.i("LOG_DOWNLOAD_JSON", "Iniciou o download de destaques");

        JSONArray jsonArray = null;

        String data = getJSONFromAPI(url);

        if (data != null) {

            // If the body contains no '{', indexOf returns -1 and substring throws
            // StringIndexOutOfBoundsException, which reaches the caller; an empty array body '[]'
            // takes that path.
            data = "{\"destaques\":[" + data.substring(data.indexOf("{"), data.lastIndexOf("}") + 1) + "]" + "}" + "}";

            JSONObject jsonPai = new JSONObject(data);
            jsonArray = jsonPai.getJSONArray("destaques");
            Log.i("LOG_DOWNLOAD_JSON", "Finalizou o download de destaques");
        }

        return jsonArray;
    }

    //Disparar requisições - Mercado
    public static JSONArray postMercado(String url) throws IOException, JSONException {
        // Parses the whole market body as one object and returns its 'atletas' array. getJSONArray
        // throws JSONException when that key is missing or not an array; a failed download returns
        // null.
        Log.i("LOG_DOWNLOAD_JSON", "Iniciou o download de mercado");
        JSONArray jsonArray = null;

        String data = getJSONFromAPI(url);

        if (data != null) {

            JSONObject jsonPai = new JSONObject(data);
            jsonArray = jsonPai.getJSONArray("atletas");
            Log.i("LOG_DOWNLOAD_JSON", "Finalizou o download de mercado");

        }
        return jsonArray;
    }

    //Disparar requisições - Noticias Cartola
    public static JSONArray postNoticiaCartola(String url) throws IOException, JSONException {
        // Same reshaping as postDestaques, under the 'noticias' key: the outermost braces are kept
        // and wrapped as one array, so several top-level objects in a single body come back as
        // separate elements.
        Log.i("LOG_DOWNLOAD_JSON", "Iniciou o download de noticia cartola");
        JSONArray jsonArray = null;

        String data = getJSONFromAPI(url);

        if (data != null) {

            data = "{\"noticias\":[" + data.substring(data.indexOf("{"), data.lastIndexOf("}") + 1) + "]" + "}" + "}";
            JSONObject jsonPai = new JSONObject(data);
            jsonArray = jsonPai.getJSONArray("noticias");
            Log.i("LOG_DOWNLOAD_JSON", "Finalizou o download de noticia cartola");

        }

        return jsonArray;
    }

    //Disparar requisições - Pontuados Cartola
    public static JSONObject postPontuadosCartola() throws IOException, JSONException {
        // GETs SERVIDOR_CARTOLA plus 'atletas/pontuados' and returns the whole response object.
        // The result is null only when the download fails; malformed text throws JSONException.
        Log.i("LOG_DOWNLOAD_JSON", "Iniciou o download de pontuações cartola");
        JSONObject resultado = null;

        String data = getJSONFromAPI(ServidoresEnderecos.SERVIDOR_CARTOLA + "atletas/pontuados");

        if (data != null) {
            resultado = new JSONObject(data);
            Log.i("LOG_DOWNLOAD_JSON", "Finalizou o download de pontuações cartola");
        }

        return resultado;
    }

    //Disparar requisições - Escalação atletas
    public static JSONArray postEstalacaoCartola(String url) throws IOException, JSONException {
        // Returns the 'atletas' array of the lineup response, or null both when the download fails
        // and when the response lacks that key. Testing for the key first avoids the JSONException
        // getJSONArray would raise for a missing key.
        JSONArray jsonArray = null;
        Log.i("LOG_DOWNLOAD_JSON", "Iniciou o download de escalação cartola");

        String data = getJSONFromAPI(url);

        if (data != null) {
            JSONObject jsonObject = new JSONObject(data);

            //Validar se veio o json com a escalação
            if (getInstance().verificaSeTemChaveJsonObject("atletas", jsonObject.keys())) {

                jsonArray = jsonObject.getJSONArray("atletas");
                Log.i("LOG_DOWNLOAD_JSON", "Finalizou o download de escalação cartola");
            }
        }

        return jsonArray;
    }

    //Disparar requisições - Clubes
    public static JSONArray postClube(String url) throws IOException, JSONException {
        // Fetches a club listing without a token. An exact '[]' body returns null before the
        // substring, which would otherwise throw because the body has no '{'. Any other body is
        // cut to its outermost braces and wrapped under the key 'clubles', the same key read back
        // below.
        Log.i("LOG_DOWNLOAD_JSON", "Iniciou o download de clube do carto");
        JSONArray jsonArray = null;

        String data = getJSONFromAPI(url);

        if (data != null && !data.equals("[]")) {

            data = "{\"clubles\":[" + data.substring(data.indexOf("{"), data.lastIndexOf("}") + 1) + "]" + "}" + "}";

            JSONObject jsonPai = new JSONObject(data);
            jsonArray = jsonPai.getJSONArray("clubles");
            Log.i("LOG_DOWNLOAD_JSON", "Finalizou o download de clube do cartola");
        }

        return jsonArray;
    }

    //Disparar requisições - Clubes
    public static JSONObject postClube(String url, String chave) throws IOException, JSONException {
        // Token-authenticated variant: chave goes out as the X-GLB-Token header through
        // getJSONFromApiComChave, and the body is parsed as one object. An exact '[]' reply
        // returns null, since new JSONObject would reject an array.
        Log.i("LOG_DOWNLOAD_JSON", "Iniciou o download de clube do cartola com chave");
        JSONObject jsonObject = null;

        String data = getJSONFromApiComChave(url, chave);

        if (data != null && !data.equals("[]")) {

            jsonObject = new JSONObject(data);
            Log.i("LOG_DOWNLOAD_JSON", "Finalizou o download de clube do cartola com chave");
        }

        return jsonObject;

    }

    //Disparar requisições - Login carto
    public static JSONObject postClubePorLogin(String url, JSONObject jsonObject) throws IOException, JSONException {
        // POSTs jsonObject as the request body and parses the reply as one object.
        // getJSONFromApiPorPost returns null on a caught network error or an error status, so null
        // here means the request did not succeed.
        Log.i("LOG_DOWNLOAD_JSON", "Iniciou o download de clube do cartola por login");
        JSONObject resultado = null;

        String data = getJSONFromApiPorPost(url, jsonObject);

        if (data != null) {

            resultado = new JSONObject(data);
            Log.i("LOG_DOWNLOAD_JSON", "Finalizou o download de clube do cartola por login");
        }

        return resultado;

    }

    //Disparar requisições - Status
    public static JSONObject postStatus(String url) throws IOException, JSONException {
        // Fetches a status object; as in the keyed postClube, a bare '[]' reply counts as no data
        // and returns null rather than failing to parse.
        Log.i("LOG_DOWNLOAD_JSON", "Iniciou o download de status cartola");
        JSONObject resultado = null;

        String data = getJSONFromAPI(url);

        if (data != null && !data.equals("[]")) {

            resultado = new JSONObject(data);
            Log.i("LOG_DOWNLOAD_JSON", "Finalizou o download de status cartola");
        }

        return resultado;

    }

    //Disparar requisições - Ligas
    public static JSONArray postLigas(String url, String chave) throws IOException, JSONException {
        // Token GET whose reply must be an object holding a 'ligas' array; a reply without that
        // key throws JSONException instead of returning null.
        Log.i("LOG_DOWNLOAD_JSON", "Iniciou o download de ligas cartola");
        JSONArray jsonArray = null;

        String data = getJSONFromApiComChave(url, chave);

        if (data != null) {

            JSONObject jsonObject = new JSONObject(data);
            jsonArray = jsonObject.getJSONArray("ligas");
            Log.i("LOG_DOWNLOAD_JSON", "Finalizou o download de ligas cartola");
        }

        return jsonArray;

    }

    //Disparar requisições - Partidas
    public static JSONArray postPartidas(String url) throws IOException, JSONException {
        // Returns the 'partidas' array of the reply object. A failed download gives null, while a
        // reply without the key throws JSONException.
        Log.i("LOG_DOWNLOAD_JSON", "Iniciou o download de partidas cartola");
        JSONArray jsonArray = null;

        String data = getJSONFromAPI(url);

        if (data != null) {
            JSONObject jsonObject = new JSONObject(data);
            jsonArray = jsonObject.getJSONArray("partidas");
            Log.i("LOG_DOWNLOAD_JSON", "Finalizou o download de partidas cartola");

        }

        return jsonArray;
    }

    //Disparar requisições - Clubes Ligas
    public static String postClubesLiga(String url, String chave) throws IOException, JSONException {
        // Token GET returning the raw reply text, or null on failure; the log line only records
        // success and does not change the result.
        Log.i("LOG_DOWNLOAD_JSON", "Iniciou o download de clube ligas cartola");

        String data = getJSONFromApiComChave(url, chave);

        if (data != null) {
            Log.i("LOG_DOWNLOAD_JSON", "Finalizou o download de clube ligas cartola");
        }

        return data;
    }

    //Disparar requisições - 12 Clubes Ligas
    public static JSONArray post12ClubesLiga(String url, String chave) throws IOException, JSONException {
        // Token GET that returns the 'times' array of the reply. It logs the same messages as
        // postClubesLiga, so log output alone does not tell the two apart.
        Log.i("LOG_DOWNLOAD_JSON", "Iniciou o download de clube ligas cartola");
        JSONArray jsonArray = null;

        String data = getJSONFromApiComChave(url, chave);

        if (data != null) {
            JSONObject jsonObject = new JSONObject(data);
            jsonArray = jsonObject.getJSONArray("times");
            Log.i("LOG_DOWNLOAD_JSON", "Finalizou o download de clube ligas cartola");
        }

        return jsonArray;
    }

    //Disparar requisições - Classificacao Ligas
    public static JSONObject postClassificacao(String url) throws IOException, JSONException {
        // Plain GET parsed as a single object and returned whole, so callers pick the fields they
        // need.
        Log.i("LOG_DOWNLOAD_JSON", "Iniciou o download de classificação");

        JSONObject resultado = null;

        String data = getJSONFromAPI(url);

        if (data != null) {
            resultado = new JSONObject(data);
            Log.i("LOG_DOWNLOAD_JSON", "Finalizou o download de classificação");

        }

        return resultado;
    }

    //Disparar requisições - Classificacao grupo libertadores
    public static JSONArray postClassificacaoGrupoLibertadores(String url) throws IOException, JSONException {

        // Same outer-brace wrapping under 'partidas' as postTabelaPorRodada, but without log
        // lines; a body lacking '{' throws StringIndexOutOfBoundsException.
        JSONArray jsonArray = null;

        String data = getJSONFromAPI(url);

        if (data != null) {

            data = "{\"partidas\":[" + data.substring(data.indexOf("{"), data.lastIndexOf("}") + 1) + "]" + "}" + "}";
            JSONObject jsonPai = new JSONObject(data);
            jsonArray = jsonPai.getJSONArray("partidas");
        }

        return jsonArray;
    }

    //ESPORTES TV
    ////Disparar requisições - artilheiros
    public static JSONArray postArtilheiros(String url) throws IOException, JSONException {
        Log.i("LOG_DOWNLOAD_JSON", "Iniciou o download de artilheiros");

        getJSONFromAPI(url);

        return null;
    }

    ////Disparar requisições - Rodada Atual
    public static String postRodadaAtual(String url) throws IOException, JSONException {
        // Returns the raw reply of a GET, or null when it fails; no parsing happens here.
        Log.i("LOG_DOWNLOAD_JSON", "Iniciou o download de rodada atual");
        String data = null;

        data = getJSONFromAPI(url);

        return data;
    }

    ////Disparar requisições - Rodada Atual
    public static String postRodadaAtualTm(String url, String campeonato) throws IOException, JSONException {
        // Finds the current round for one championship in a reply that may list several. The body
        // is wrapped as a 'campeonatos' array and each element's 'id' string is compared to
        // campeonato. The result is that element's 'rodadaAtual' as text; with no match the
        // default '1' is returned, and null only when the download fails.
        Log.i("LOG_DOWNLOAD_JSON", "Iniciou o download de rodada atual");
        String data = null, resultado = null;
        JSONArray jsonArray;

        data = getJSONFromAPI(url);

        if (data != null) {

            data = "{\"campeonatos\":[" + data.substring(data.indexOf("{"), data.lastIndexOf("}") + 1) + "]" + "}" + "}";

            JSONObject jsonPai = new JSONObject(data);
            jsonArray = jsonPai.getJSONArray("campeonatos");
            int atual = 1;
            //Pegar a rodada atual do campeonato informado
            for (int indice = 0; indice < jsonArray.length(); indice++) {

                // The loop does not stop at a match, so if two elements share the id the later one
                // wins. Each element needs an 'id' or getString throws JSONException. Example:
                // elements with id 'x' at round 5 and id 'y' at round 7, with campeonato 'y', give
                // '7'.
                if (jsonArray.getJSONObject(indice).getString("id").equals(campeonato))
                    atual = jsonArray.getJSONObject(indice).getInt("rodadaAtual");

            }

            Log.i("LOG_DOWNLOAD_JSON", "Finalizou o download de rodada atual");

            resultado = String.valueOf(atual);

        }

        return resultado;
    }

    ////Disparar requisições - Quatidade Rodada
    public static String postQtdRodada(String url) throws IOException, JSONException {
        Log.i("LOG_DOWNLOAD_JSON", "Iniciou o download de qtd rodada");
        String data = null, resultado = null;

        data = getJSONFromAPI(url);

        if (data != null) {

            // Only the text between the outermost braces is kept, dropping anything before the
            // first '{' or after the last '}'. Then campeonato.rodadas is read with getString,
            // which returns a number as text, so a value of 38 comes back as '38'.
            data = data.substring(data.indexOf("{"), data.lastIndexOf("}") + 1);

            JSONObject jsonPai = new JSONObject(data);

            JSONObject jsonObject = jsonPai.getJSONObject("campeonato");
            resultado = jsonObject.getString("rodadas");

            Log.i("LOG_DOWNLOAD_JSON", "Finalizou o download de qtd rodada");
        }

        return resultado;
    }

    ////Disparar requisições - Tabela Data
    public static JSONArray postTabelaPorRodada(String url) throws IOException, JSONException {
        // Wraps the reply's outermost-brace span as a 'partidas' array, so a reply of N
        // comma-separated match objects yields N elements.
        Log.i("LOG_DOWNLOAD_JSON", "Iniciou o download de tabela por rodada");
        JSONArray jsonArray = null;

        String data = getJSONFromAPI(url);

        if (data != null) {
            data = "{\"partidas\":[" + data.substring(data.indexOf("{"), data.lastIndexOf("}") + 1) + "]" + "}" + "}";
            JSONObject jsonObject = new JSONObject(data);
            jsonArray = jsonObject.getJSONArray("partidas");
            Log.i("LOG_DOWNLOAD_JSON", "Finalizou o download de tabela por rodada");
        }

        return jsonArray;
    }

    ////Disparar requisições - Estatisticas
    public static String postEstatisticasPorJogo(String url) throws IOException, JSONException, RuntimeException {
        // Returns the raw statistics text, or null when the download fails; callers parse it
        // themselves.
        Log.i("LOG_DOWNLOAD_JSON", "Iniciou o download de estatísticas");
        String data = getJSONFromAPI(url);

        if (data != null) {
            Log.i("LOG_DOWNLOAD_JSON", "Finalizou o donwload de estatísticas");
        }

        return data;
    }

    /**
     * Parses the whole reply as one object. A reply that is an array, or not JSON at all, throws
     * JSONException; null is returned only when the download fails.
     */
    public static JSONObject getDadosJogo(String url) throws IOException, JSONException, RuntimeException {
        Log.i("LOG_DOWNLOAD_JSON", "Iniciou o download de dados jogo");

        JSONObject resultado = null;

        String data = getJSONFromAPI(url);

        if (data != null) {
            Log.i("LOG_DOWNLOAD_JSON", "Finalizou o donwload de dados jogo");
            resultado = new JSONObject(data);
        }

        return resultado;
    }

    ////Disparar requisições - Jogos por clube
    public static String postJogosPorClube(String url) throws IOException, JSONException {
        // Returns text, not a parsed object: the outermost-brace span wrapped as
        // '{"classificacaos":[...]}', ready for the caller's own JSON parsing. A failed download
        // gives null.
        Log.i("LOG_DOWNLOAD_JSON", "Iniciou o download de estatísticas");
        String data = getJSONFromAPI(url);

        if (data != null) {
            data = "{\"classificacaos\":[" + data.substring(data.indexOf("{"), data.lastIndexOf("}") + 1) + "]}";

            Log.i("LOG_DOWNLOAD_JSON", "Finalizou o donwload de estatísticas");
        }

        return data;
    }

    ////Disparar requisições - Partidas Equipe
    public static String postPartidasEquipe(String url) throws IOException, JSONException {
        // Same string wrapping as postJogosPorClube, under the key 'partidasEquipes'. The log
        // messages are shared, so they do not show which of the two ran.
        Log.i("LOG_DOWNLOAD_JSON", "Iniciou o download de estatísticas");
        String data = getJSONFromAPI(url);

        if (data != null) {
            data = "{\"partidasEquipes\":[" + data.substring(data.indexOf("{"), data.lastIndexOf("}") + 1) + "]}";

            Log.i("LOG_DOWNLOAD_JSON", "Finalizou o donwload de estatísticas");
        }

        return data;
    }

    ////Disparar requisições - Artilharia Equipe
    public static String postArtilhariaEquipe(String url) throws IOException, JSONException {
        // Returns the text wrapped under 'artilhariaEquipe', or null for both a failed download
        // and an exact '[]' body; the else branch makes those two cases look the same to the
        // caller.
        Log.i("LOG_DOWNLOAD_JSON", "Iniciou o download de estatísticas");
        String data = getJSONFromAPI(url);

        if (data != null && !data.equals("[]")) {
            data = "{\"artilhariaEquipe\":[" + data.substring(data.indexOf("{"), data.lastIndexOf("}") + 1) + "]}";

            Log.i("LOG_DOWNLOAD_JSON", "Finalizou o donwload de estatísticas");
        } else {
            data = null;
        }

        return data;
    }

    ////Disparar requisições - Tabela Data liberatadores
    public static JSONArray postTabelaPorRodadaLibertadores(String url) throws IOException, JSONException {
        // Parses the reply as one object and returns its 'jogos' array. Unlike
        // postClassificacaoGrupoLibertadores it does no brace trimming, so the body must already
        // be a JSON object.
        JSONArray jsonArray = null;

        String data = getJSONFromAPI(url);

        if (data != null) {

            JSONObject jsonObject = new JSONObject(data);
            jsonArray = jsonObject.getJSONArray("jogos");
        }
        return jsonArray;
    }

    ////Disparar requisições - Clubes
    public static JSONArray postClubes(String url) throws IOException, JSONException {
        // Expects the reply to be a JSON array and wraps it whole under 'clubes' rather than
        // trimming to braces; for example, '[{...},{...}]' gives a two-element array. An object
        // reply makes getJSONArray throw JSONException.
        JSONArray jsonArray = null;

        String data = getJSONFromAPI(url);

        if (data != null) {

            data = "{\"clubes\":" + data + "}";
            JSONObject jsonObject = new JSONObject(data);
            jsonArray = jsonObject.getJSONArray("clubes");
        }

        return jsonArray;
    }

    ////Disparar requisições - Noticias
    public static JSONArray postNoticia(String url) throws IOException, JSONException {
        // Same outer-brace wrapping as postDestaques, under the key 'noticias', returning the
        // array or null on a failed download.
        Log.i("LOG_DOWNLOAD_JSON", "Iniciou o download de noticias");
        JSONArray jsonArray = null;

        String data = getJSONFromAPI(url);

        if (data != null) {

            data = "{\"noticias\":[" + data.substring(data.indexOf("{"), data.lastIndexOf("}") + 1) + "]" + "}" + "}";
            JSONObject jsonObject = new JSONObject(data);
            jsonArray = jsonObject.getJSONArray("noticias");
            Log.i("LOG_DOWNLOAD_JSON", "Finalizou o download de noticias");

        }

        return jsonArray;
    }

    ////Disparar requisições - Noticias
    public static JSONObject postNoticiaTag(String url) throws IOException, JSONException, RuntimeException {
        // Returns the wrapper object itself rather than the array inside, so callers read the
        // 'noticiasEquipe' key from the result. An exact '[]' body returns null instead of
        // reaching the substring that would throw.
        Log.i("LOG_DOWNLOAD_JSON", "Iniciou o download de noticias");
        JSONObject jsonObject = null;

        String data = getJSONFromAPI(url);

        if (data != null && !data.equals("[]")) {

            data = "{\"noticiasEquipe\":[" + data.substring(data.indexOf("{"), data.lastIndexOf("}") + 1) + "]" + "}" + "}";

            jsonObject = new JSONObject(data);
            Log.i("LOG_DOWNLOAD_JSON", "Finalizou o download de noticias");

        }

        return jsonObject;

    }

    ////Disparar requisições - Mensagens
    public static JSONArray postMensagens(String url) throws IOException, JSONException {

        // Uses Apache HttpClient instead of HttpURLConnection and appends '/mensagens.json' to
        // url. Every exception, parse errors included, is caught and logged, so the declared
        // IOException and JSONException never reach the caller. The result is null on failure and
        // for any status other than 200.
        JSONArray jsonArray = null;

        try {

            HttpGet httppost = new HttpGet(url + "/mensagens.json");
            HttpClient httpclient = new DefaultHttpClient();
            HttpResponse response = httpclient.execute(httppost);

            int status = response.getStatusLine().getStatusCode();

            if (status == 200) {
                HttpEntity entity = response.getEntity();
                // The body is decoded as UTF-8 before the same outer-brace wrapping used
                // elsewhere, here under the key 'mensagem'.
                String data = EntityUtils.toString(entity, "UTF-8");

                data = "{\"mensagem\":[" + data.substring(data.indexOf("{"), data.lastIndexOf("}") + 1) + "]" + "}" + "}";
                JSONObject jsonObject = new JSONObject(data);
                jsonArray = jsonObject.getJSONArray("mensagem");

            }
        } catch (Exception er) {
            Log.i("", "Erro Post Mensagens " + er);
            jsonArray = null;
        }

        return jsonArray;
    }

    ////Disparar requisições - Escalação do jogo
    public static JSONArray postEscalacao(String url) throws IOException, JSONException {

        // Wraps the outermost-brace span under 'dadosJogo' and returns that array; a reply holding
        // a single match object gives a one-element array.
        JSONArray jsonArray = null;

        String data = getJSONFromAPI(url);

        if (data != null) {

            data = "{\"dadosJogo\":[" + data.substring(data.indexOf("{"), data.lastIndexOf("}") + 1) + "]" + "}" + "}";
            JSONObject jsonObject = new JSONObject(data);
            jsonArray = jsonObject.getJSONArray("dadosJogo");

        }

        return jsonArray;
    }

    //Disparar requisições - MuitoMais Transmissões
    public static JSONArray postMuitoMaisTransmissoes(String url) throws IOException, JSONException {
        // Reads the nested path sportItem.tournaments from the reply object. If either level is
        // missing, JSONException propagates; a failed download returns null.
        JSONArray jsonArray = null;

        String data = getJSONFromAPI(url);

        if (data != null) {

            JSONObject jsonObject = new JSONObject(data);
            JSONObject jsonObject1 = jsonObject.getJSONObject("sportItem");
            jsonArray = jsonObject1.getJSONArray("tournaments");

        }

        return jsonArray;
    }

    //Disparar requisições - Transações
    public static JSONArray postTransacoes(String url) throws IOException, JSONException {
        // Outer-brace wrapping under 'transacoes', returning the resulting array, or null when the
        // download fails.
        JSONArray jsonArray = null;

        String data = getJSONFromAPI(url);

        if (data != null) {
            data = "{\"transacoes\":[" + data.substring(data.indexOf("{"), data.lastIndexOf("}") + 1) + "]" + "}" + "}";
            JSONObject jsonObject = new JSONObject(data);
            jsonArray = jsonObject.getJSONArray("transacoes");
        }

        return jsonArray;
    }

    //Disparar requisições - Narração
    public static JSONArray postNarracao(String url, String servidor) throws IOException, JSONException {
        // The reply layout depends on servidor. For 'IG', the wrapped body's first element is
        // followed through campeonato.narracoes to its 'narracao' array; for 'FT', the wrapped
        // body itself becomes the array. Any other servidor value, or a failed download, returns
        // null. servidor must be non-null whenever a body arrives.
        JSONArray jsonArray = null;

        String data = getJSONFromAPI(url);

        if (data != null && servidor.equals("IG")) {

            data = "{\"comentario\":[" + data.substring(data.indexOf("{"), data.lastIndexOf("}") + 1) + "]" + "}";
            JSONObject jsonObject = new JSONObject(data);
            jsonArray = jsonObject.getJSONArray("comentario");

            // Only element 0 is read, so for 'IG' a reply holding several top-level objects yields
            // the narration of the first one only.
            JSONObject jsonObject1 = jsonArray.getJSONObject(0);
            JSONObject jsonObject2 = jsonObject1.getJSONObject("campeonato");
            JSONObject jsonObject3 = jsonObject2.getJSONObject("narracoes");
            jsonArray = jsonObject3.getJSONArray("narracao");

        } else if (data != null && servidor.equals("FT")) {
            // For 'FT' each top-level object in the reply becomes one narration element; for
            // example, three comma-separated objects give three entries.
            data = "{\"narracao\":[" + data.substring(data.indexOf("{"), data.lastIndexOf("}") + 1) + "]" + "}";
            JSONObject jsonObject = new JSONObject(data);
            jsonArray = jsonObject.getJSONArray("narracao");
        }

        return jsonArray;
    }

    //Disparar requisições - Enviar comentário torcida
    public static String postComentarioTorcida(String url, ComentarioTorcida comentarioTorcida) {
        // Sends a comment as JSON with 'descricao' and 'idtransmissao' by POST. There are three
        // outcomes: the reply body on status 200, the literal 'Did not work!' for any other
        // status, and an empty string when an exception is thrown, because result starts empty and
        // the catch only logs.
        String json;
        String result = "";
        StringEntity se;
        int status;
        HttpClient httpclient;
        HttpPost httpPost;
        InputStream inputStream;
        HttpResponse httpResponse;
        JSONObject jsonObject;

        try {
            // Inicializa o HTTP Client
            httpclient = new DefaultHttpClient();
            // Cria uma requisição do tipo POST para a URL passada
            httpPost = new HttpPost(url);
            //Instanciar a classe JSonObject
            jsonObject = new JSONObject();

            jsonObject.put("descricao", comentarioTorcida.getDescricao());
            // String.valueOf turns the transmission id into text, so the server receives it as a
            // JSON string, not a number.
            jsonObject.put("idtransmissao", String.valueOf(comentarioTorcida.getTransmissao()));

            // 4. converte JSONObject to String
            json = jsonObject.toString();

            //Setar a entidade no objeto de requisição
            se = new StringEntity(json);
            httpPost.setEntity(se);

            // 6. executar o o POST
            httpResponse = httpclient.execute(httpPost);

            status = httpResponse.getStatusLine().getStatusCode();
            inputStream = httpResponse.getEntity().getContent();

            // 7. Se recebermos uma resposta do servidor, convertemos o stream resultante em string
            if ((status == 200) & (inputStream != null)) {
                result = converterInputStreamToString(inputStream);
            } else {
                result = "Did not work!";
            }

        } catch (Exception e) {
            Log.d("InputStream", String.valueOf(e.getLocalizedMessage()));
        }

        // 9. retornar o resultado
        return result;
    }

    //Disparar requisições - Consultar Bolão
    public static String postConsultaBolao(String url, String campeonato) {
        // POSTs {"campeonato": campeonato} and returns the reply text, following the same rule as
        // postComentarioTorcida: reply body on 200, 'Did not work!' for other statuses, empty
        // string on an exception.
        String result = "";
        int status;
        StringEntity se;
        InputStream inputStream;
        HttpClient httpclient;
        HttpPost httpPost;
        JSONObject jsonObject;
        HttpResponse httpResponse;
        String json;

        try {
            // Inicializa o HTTP Client
            httpclient = new DefaultHttpClient();
            // Cria uma requisição do tipo POST para a URL passada
            httpPost = new HttpPost(url);
            //Instanciar a classe JSonObject
            jsonObject = new JSONObject();

            jsonObject.put("campeonato", campeonato);

            // 4. converte JSONObject to String
            json = jsonObject.toString();

            //Setar a entidade no objeto de requisição
            se = new StringEntity(json);
            httpPost.setEntity(se);

            // 6. executar o o POST
            httpResponse = httpclient.execute(httpPost);

            status = httpResponse.getStatusLine().getStatusCode();
            inputStream = httpResponse.getEntity().getContent();

            // 7. Se recebermos uma resposta do servidor, convertemos o stream resultante em string
            if ((status == 200) & (inputStream != null)) {

                result = converterInputStreamToString(inputStream);

            } else {
                result = "Did not work!";
            }

        } catch (Exception e) {
            Log.d("InputStream", String.valueOf(e.getLocalizedMessage()));
        }
        // 9. retornar o resultado
        return result;
    }

    //Disparar requisições - Apostar Bolão
    public static String postBolao(String url, String jsonObject) {
        // Sends jsonObject, which is already serialized JSON text, unchanged as the POST body.
        // Return values follow the same 200 / 'Did not work!' / empty-string rule as the other
        // HttpClient posts.
        String result = "";
        int status;
        StringEntity se;
        InputStream inputStream;
        HttpClient httpclient;
        HttpPost httpPost;
        HttpResponse httpResponse;

        try {
            // Inicializa o HTTP Client
            httpclient = new DefaultHttpClient();
            // Cria uma requisição do tipo POST para a URL passada
            httpPost = new HttpPost(url);

            //Setar a entidade no objeto de requisição
            se = new StringEntity(jsonObject);
            // StringEntity is built here without a content type argument, so this code sets no
            // JSON Content-Type header; the server must accept the body as sent.
            httpPost.setEntity(se);

            // 6. executar o o POST
            httpResponse = httpclient.execute(httpPost);

            status = httpResponse.getStatusLine().getStatusCode();
            inputStream = httpResponse.getEntity().getContent();

            // 7. Se recebermos uma resposta do servidor, convertemos o stream resultante em string
            if ((status == 200) & (inputStream != null)) {

                result = converterInputStreamToString(inputStream);

            } else {
                result = "Did not work!";
            }

        } catch (Exception e) {
            Log.d("InputStream", String.valueOf(e.getLocalizedMessage()));
        }
        // 9. retornar o resultado
        return result;
    }

    //Disparar requisições - Comentário Torcida
    public static JSONObject getComentarioTorcida(String url, String idTransmissao) throws IOException, JSONException {
        // POSTs the transmission id and parses the reply as a JSONObject. A non-200 status, a
        // network error and unparseable text all end with null, because the catch swallows the
        // exception before the declared throws could apply.
        JSONObject resultado = null;
        String result;
        InputStream inputStream;
        HttpClient httpclient;
        HttpPost httpPost;
        JSONObject jsonObject;
        HttpResponse httpResponse;
        String json;
        StringEntity se;
        int status;

        try {

            // 1. Inicializa o HTTP Client
            httpclient = new DefaultHttpClient();
            // 2. Cria uma requisição do tipo POST para a URL passada
            httpPost = new HttpPost(url);
            // 3. Instanciar a classe JSonObject
            jsonObject = new JSONObject();

            // The id is placed in the request exactly as given, as a JSON string value.
            jsonObject.put("idtransmissao", idTransmissao);

            // 4. converte JSONObject to String
            json = jsonObject.toString();

            //Setar a entidade no objeto de requisição
            se = new StringEntity(json);
            httpPost.setEntity(se);

            // 6. executar o o POST
            httpResponse = httpclient.execute(httpPost);

            status = httpResponse.getStatusLine().getStatusCode();
            inputStream = httpResponse.getEntity().getContent();

            // 7. Se recebermos uma resposta do servidor, convertemos o stream resultante em string
            if ((status == 200) & (inputStream != null)) {
                result = converterInputStreamToString(inputStream);

                // If the reply is an array or invalid JSON, new JSONObject throws and the catch
                // leaves resultado null.
                resultado = new JSONObject(result);


            }
        } catch (Exception e) {
            Log.d("InputStream", String.valueOf(e.getLocalizedMessage()));
        }

        // 9. retornar o resultado
        return resultado;
    }

    //SCOUTS
    //Buscar imagem na internet
    public Drawable getImagem(String url) throws Exception {

        // Downloads an image as a Drawable, with a cache in CacheCentral keyed by the last 20
        // characters of url. url must be at least 20 characters long, or substring throws
        // StringIndexOutOfBoundsException before any network work. Two URLs ending in the same 20
        // characters share one cache entry.
        Drawable drawable = null;

        //Validar no Cache
        Drawable imagem = CacheCentral.getInstance().getImagemCache(url.substring((url.length() - 20), url.length()));

        // A cache hit returns the stored Drawable directly without touching the network.
        if (imagem == null) {

            //Buscar a imagem
            InputStream is;
            URL endereco;

            if (!url.contains("http")) {
                endereco = new URL("http:" + url);
            } else if (url.contains("https:")) {
                endereco = new URL(url.replace("https:", "http:"));
            } else {
                endereco = new URL(url);
            }

            HttpURLConnection conexao = (HttpURLConnection) endereco.openConnection();

            // Only a 200 reply is decoded and cached. Any other status leaves drawable null and
            // stores nothing, so the next call for the same URL tries the network again.
            if (conexao != null && conexao.getResponseCode() == HttpURLConnection.HTTP_OK) {
                is = conexao.getInputStream();

                TypedValue typedValue = new TypedValue();
                // The TypedValue tells the decoder which density the image was made for; the
                // 'icon' argument below is only the source name handed to the decoder.
                typedValue.density = TypedValue.DENSITY_DEFAULT;
                drawable = Drawable.createFromResourceStream(null, typedValue, is, "icon");
                is.close();

                //ADICIONAR A IMAGEM NO CACHE
                CacheCentral.getInstance().adicionaImagemCache(new ImagemCache(url.substring((url.length() - 20), url.length()), drawable));
            }
            conexao.disconnect();

        } else {

            drawable = imagem;

        }

        return drawable;

    }

    //Jsons ------------------------------------------------------
    //Disparar requisições GET
    public static String getJSONFromAPI(String url) {

        // Central GET used by most download methods, with 15-second connect and read timeouts,
        // caches off and a JSON content-type header. It returns the body as one string on status
        // 200, and null for any other status, a null stream, or one of the caught exceptions,
        // which is why callers test for null before parsing.
        String retorno = null;
        HttpURLConnection conexao = null;
        URL apiEnd;
        InputStream is;
        int codigoResposta;

        try {
            apiEnd = new URL(url);
            conexao = (HttpURLConnection) apiEnd.openConnection();
            conexao.setRequestMethod("GET");
            conexao.setRequestProperty("User-Agent", "Mozilla/5.0");
            // These are sent as request headers only; the reply below is read as whatever stream
            // HttpURLConnection returns.
            conexao.addRequestProperty("Content-Encoding", "gzip");

            conexao.addRequestProperty("Content-Type", "application/json;charset=UTF-8");

            //Evitar o cache das requisições
            conexao.setUseCaches(false);
            conexao.setReadTimeout(15000);
            conexao.setConnectTimeout(15000);
            conexao.connect();

            codigoResposta = conexao.getResponseCode();

            // Only 200 counts as success; other success codes such as 201 or 204 also yield null.
            if (codigoResposta == HttpURLConnection.HTTP_OK) {

                if (conexao.getInputStream() != null) {
                    is = conexao.getInputStream();
                } else {
                    Log.i("PASSOU_AQUI", "Conexão.getInputStream é null");
                    is = null;
                }

                if (is != null) {

                    // converterInputStreamToString joins lines without their line breaks, which
                    // leaves JSON text equivalent but changes any content where line breaks
                    // matter.
                    retorno = converterInputStreamToString(is);
                } else {
                    Log.i("PASSOU_AQUI", "is é null");
                }

                conexao.disconnect();

            } else {
                // Non-200 codes are only logged, so from the caller's side a 404 and a timeout
                // both look like null.
                Log.i("PASSOU_AQUI", "a resposta não foi 200 " + codigoResposta);
                conexao.disconnect();
            }

        } catch (MalformedURLException e) {
            Log.i("ERRO DE CONEXAO", "MalformedURLException " + e);
            if (conexao != null) conexao.disconnect();
        } catch (SocketTimeoutException e) {
            Log.i("ERRO DE CONEXAO", "SocketTimeoutException " + e);
            conexao.disconnect();
        } catch (UnknownHostException e) {
            Log.i("ERRO DE CONEXAO", "UnknownHostException " + e);
            conexao.disconnect();
        } catch (IOException e) {
            Log.i("ERRO DE CONEXAO", "IOException " + e);
            if (conexao != null) conexao.disconnect();
        } catch (NetworkOnMainThreadException e) {
            Log.i("ERRO DE CONEXAO", "NetworkOnMainThreadException " + e);
            conexao.disconnect();
        } catch (RuntimeException e) {
            Log.i("ERRO DE CONEXAO", "RuntimeException " + e);
            conexao.disconnect();
        } catch (OutOfMemoryError e) {
            Log.i("ERRO DE CONEXAO", "OutOfMemoryError " + e);
            conexao.disconnect();
        }

        return retorno;
    }

    //CARTOLA
    //Disparar requisições POST - Cartola
    public static String getJSONFromApiPorPost(String endereco, JSONObject jsonObject) {
        // POSTs jsonObject as UTF-8 JSON with a 15-second connect timeout and returns the reply
        // text, or null on a caught exception. A reply status of 400 or above makes getInputStream
        // throw IOException, which is caught, so null covers both network errors and error
        // statuses.
        URL url;
        String responseJson = null;
        HttpURLConnection conexao = null;

        try {

            String requestJson = jsonObject.toString();

            url = new URL(endereco);

            conexao = (HttpURLConnection) url.openConnection();
            conexao.setRequestMethod("POST");
            conexao.setDoOutput(true);
            conexao.setUseCaches(false);
            conexao.setConnectTimeout(15000);
            conexao.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            conexao.setRequestProperty("Accept", "application/json");
            // Content-Length counts UTF-8 bytes, not characters: 'é' takes two bytes, so the
            // 9-character body {"n":"é"} is sent as 10 bytes.
            conexao.setRequestProperty("Content-Length",
                    Integer.toString(requestJson.getBytes("UTF-8").length));
            DataOutputStream stream = new DataOutputStream(
                    conexao.getOutputStream());
            stream.write(requestJson.getBytes("UTF-8"));
            stream.flush();
            // The output stream is flushed and closed before the reply is read; reading the input
            // stream is what completes the exchange and retrieves the status.
            stream.close();
            conexao.connect();

            responseJson = inputStreamToString(conexao.getInputStream());

        } catch (MalformedURLException e) {
            Log.i("ERRO DE CONEXAO", "MalformedURLException " + e);
            if (conexao != null) conexao.disconnect();
        } catch (SocketTimeoutException e) {
            Log.i("ERRO DE CONEXAO", "SocketTimeoutException " + e);
            conexao.disconnect();
        } catch (UnknownHostException e) {
            Log.i("ERRO DE CONEXAO", "UnknownHostException " + e);
            conexao.disconnect();
        } catch (IOException e) {
            Log.i("ERRO DE CONEXAO", "IOException " + e);
            conexao.disconnect();
        } catch (RuntimeException e) {
            Log.i("ERRO DE CONEXAO", "RuntimeException " + e);
            if (conexao != null) conexao.disconnect();
        }

        return responseJson;
    }

    //CARTOLA
    //Salvar a escalação no Cartola
    public static String salvarEscalacao(JSONObject jsonObject, String chave) {
        // Sends a lineup by POST to SERVIDOR_CARTOLA plus 'auth/time/salvar', with chave in the
        // X-GLB-Token header, and returns the reply text, or null when an exception is caught. An
        // error status surfaces as an IOException from getInputStream and also yields null.
        URL url;
        String responseJson = null;
        String endereco = ServidoresEnderecos.SERVIDOR_CARTOLA + "auth/time/salvar";
        HttpURLConnection conexao = null;

        try {

            String requestJson = jsonObject.toString();

            url = new URL(endereco);

            conexao = (HttpURLConnection) url.openConnection();
            conexao.setRequestMethod("POST");
            conexao.setDoOutput(true);
            conexao.setUseCaches(false);
            conexao.setConnectTimeout(15000);
            conexao.setRequestProperty("User-Agent", "Mozilla/5.0");
            conexao.setRequestProperty("X-GLB-Token", chave);
            conexao.setRequestProperty("Content-Length",
                    Integer.toString(requestJson.getBytes("UTF-8").length));
            // connect() runs before getOutputStream here; that order works because setDoOutput was
            // already set, and the later connect() has no further effect once the connection is
            // open.
            conexao.connect();

            DataOutputStream stream = new DataOutputStream(
                    conexao.getOutputStream());
            stream.write(requestJson.getBytes("UTF-8"));
            stream.flush();
            stream.close();
            conexao.connect();

            responseJson = inputStreamToString(conexao.getInputStream());

        } catch (MalformedURLException e) {
            Log.i("ERRO DE CONEXAO", "MalformedURLException " + e);
            if (conexao != null) conexao.disconnect();
        } catch (SocketTimeoutException e) {
            Log.i("ERRO DE CONEXAO", "SocketTimeoutException " + e);
            conexao.disconnect();
        } catch (UnknownHostException e) {
            Log.i("ERRO DE CONEXAO", "UnknownHostException " + e);
            conexao.disconnect();
        } catch (IOException e) {
            Log.i("ERRO DE CONEXAO", "IOException " + e);
            conexao.disconnect();
        }

        return responseJson;
    }

    //CARTOLA
    //Disparar requisições GET com token - Cartola
    public static String getJSONFromApiComChave(String url, String chave) {
        // Token-authenticated GET shaped like getJSONFromAPI, with chave sent in X-GLB-Token. It
        // returns the body on 200, and null for any other status, a null stream, or a caught
        // exception, disconnecting after the read or the status check.
        String retorno = null;
        URL apiEnd;
        InputStream is;
        int codigoResposta;
        HttpURLConnection conexao = null;

        try {
            apiEnd = new URL(url);
            conexao = (HttpURLConnection) apiEnd.openConnection();
            conexao.setRequestMethod("GET");
            conexao.setRequestProperty("User-Agent", "Mozilla/5.0");
            conexao.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            conexao.setRequestProperty("X-GLB-Token", chave);
            conexao.setUseCaches(false);
            conexao.setReadTimeout(15000);
            conexao.setConnectTimeout(15000);
            conexao.connect();

            codigoResposta = conexao.getResponseCode();

            if (codigoResposta == HttpURLConnection.HTTP_OK) {

                is = conexao.getInputStream();

                if (is != null) {

                    retorno = converterInputStreamToString(is);
                    conexao.disconnect();
                } else {

                    conexao.disconnect();
                }

            } else {

                conexao.disconnect();
            }

        } catch (MalformedURLException e) {
            Log.i("ERRO DE CONEXAO", "MalformedURLException " + e);
            if (conexao != null) conexao.disconnect();
        } catch (SocketTimeoutException e) {
            Log.i("ERRO DE CONEXAO", "SocketTimeoutException " + e);
            conexao.disconnect();
        } catch (UnknownHostException e) {
            Log.i("ERRO DE CONEXAO", "UnknownHostException " + e);
            conexao.disconnect();
        } catch (IOException e) {
            Log.i("ERRO DE CONEXAO", "IOException " + e);
            conexao.disconnect();
        } catch (RuntimeException e) {
            Log.i("ERRO DE CONEXAO", "RuntimeException " + e);
            if (conexao != null) conexao.disconnect();
        }

        return retorno;
    }

    //CARTOLA
    public static String inputStreamToString(InputStream is) throws IOException {

        // Reads the whole stream as UTF-8 in 1024-character chunks, keeping line breaks, and
        // closes the stream in finally even when reading fails. A null stream returns an empty
        // string rather than throwing.
        String resposta;

        if (is != null) {

            Writer writer = new StringWriter();
            char[] buffer = new char[1024];
            try {

                Reader leitor;

                leitor = new BufferedReader(
                        new InputStreamReader(is, "UTF-8"));

                int numCaracteresLidos;
                // read returns -1 at end of stream. Each pass writes only the numCaracteresLidos
                // characters just read, since the rest of the buffer may still hold characters
                // from the previous pass.
                while ((numCaracteresLidos = leitor.read(buffer)) != -1) {
                    writer.write(buffer, 0, numCaracteresLidos);
                }
            } finally {

                is.close();
            }

            resposta = writer.toString();
        } else {
            resposta = "";
        }

        return resposta;
    }

    //Converter Retorno de inputStream para String. - JSONS
    private static String converterInputStreamToString(InputStream is) throws IOException {
        // Line-based reader used by the GET and HttpClient helpers. readLine strips line
        // terminators and they are not re-added, so 'a\nb' becomes 'ab'. It decodes with the
        // platform default charset, which on Android is UTF-8.
        Log.i("LOG_CONVERSSAO", "Iniciou a conversão de inputstream");
        StringBuffer buffer = new StringBuffer();

        BufferedReader leitor = new BufferedReader(new InputStreamReader(is));

        String linha;
        while ((linha = leitor.readLine()) != null) {
            buffer.append(linha);
        }
        leitor.close();
        Log.i("LOG_CONVERSSAO", "Finalizou a conversão de inputstream");
        return buffer.toString();
    }

    //TRATAR STRINGS
    //Remover acentuação dos nomes
    public String removerAcentos(String texto) {
        // Builds a lowercase, dash-separated form: spaces and commas become '-', then NFD splits
        // accented letters into a base letter plus a combining mark, and every non-ASCII character
        // is removed. Example: 'São Paulo, SP' becomes 'são-paulo--sp' and then 'sao-paulo--sp'.
        // Non-ASCII characters with no ASCII base, such as '€', simply vanish.
        return Normalizer.normalize(texto.toLowerCase().replace(" ", "-").replace(",", "-"), Normalizer.Form.NFD).replaceAll(
                "[^\\p{ASCII}]", "");
    }

    //Remover acentuação dos nomes
    public String removerAcentosTiraEspacos(String texto) {
        // Like removerAcentos, but it deletes spaces instead of replacing them and leaves commas
        // in place: 'Grêmio Prudente' becomes 'gremioprudente'. getImagemClube uses it to turn a
        // name into a resource name.
        return Normalizer.normalize(texto.toLowerCase().replace(" ", ""), Normalizer.Form.NFD).replaceAll(
                "[^\\p{ASCII}]", "");
    }

    //FORMATAR DATAS
    //Data atual
    public String diaAtualGravar() {
        // Today as 'ddMMyyyy' digits with no separators, using the device clock and default time
        // zone; day 5 of month 3 gives '0503' followed by the four-digit year.
        DateFormat df = new SimpleDateFormat("ddMMyyyy");
        Date today = Calendar.getInstance().getTime();
        String reportDate = df.format(today);

        return reportDate;
    }

    /**
     * Today as 'dd/MM/yyyy', a form that DataGravar accepts and reorders to year, month, day.
     */
    public String DiaAtual() {
        DateFormat df = new SimpleDateFormat("dd/MM/yyyy");
        Date today = Calendar.getInstance().getTime();
        String reportDate = df.format(today);

        return reportDate;
    }

    //Data atual
    public String diaAtualComTracos() {
        // Today as 'yyyy-MM-dd'; this order sorts correctly as plain text, unlike the day-first
        // forms above.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Date today = Calendar.getInstance().getTime();
        String reportDate = df.format(today);

        return reportDate;
    }

    //Hora atual
    public String horaAtual() {
        // 24-hour clock, so 14:05 gives "14:05".
        DateFormat df = new SimpleDateFormat("HH:mm");
        Date today = Calendar.getInstance().getTime();
        String reportDate = df.format(today);

        return reportDate;
    }

    //Data no formato para gravar (anomesdia)
    public String DataGravar(String data) {
        // Converts a day-first date to 'yyyyMMdd' text that sorts chronologically. '/' and '-' are
        // stripped, then characters 0 to 2 are the day, 2 to 4 the month and 4 to 8 the year.
        // 'dd/MM/yyyy' and 'dd-MM-yyyy' both work. A year-first 'yyyy-MM-dd' input is cut by the
        // same positions and comes out scrambled, and fewer than 8 characters left after stripping
        // throws StringIndexOutOfBoundsException.
        String dia, mes, ano;
        //Remover os separadores da data
        data = data.replaceAll("[" + "/" + "-" + "]", "");
        // Trimming after the separator removal drops only outer whitespace; a space inside the
        // date would shift every position.
        data = data.trim();

        dia = data.substring(0, 2);
        mes = data.substring(2, 4);
        ano = data.substring((4), 8);

        return (ano + mes + dia);
    }

    //Data no formato dia/mes/ano
    public String dataSS(String data) {
        // Turns 'dd.MM.yyyy', or the bare 'ddMMyyyy' digits, into 'dd/MM/yyyy'. The regex class
        // '[.]' matches a literal dot, then the same fixed positions as DataGravar are cut. Fewer
        // than 8 characters left after removing dots throws StringIndexOutOfBoundsException.
        String dia, mes, ano;
        //Remover os separadores da data
        data = data.replaceAll("[" + "." + "]", "");
        data = data.trim();

        dia = data.substring(0, 2);
        mes = data.substring(2, 4);
        ano = data.substring((4), 8);

        return (dia + "/" + mes + "/" + ano);
    }

    //Formatar números
    public String formataDoubleNumerico(Double vlr) {

        // Groups every three digits and keeps at most two decimals, using the default locale's
        // separators and DecimalFormat's default HALF_EVEN rounding. For example, 1234567.891
        // gives '1,234,567.89' in an English locale and '1.234.567,89' in Brazilian Portuguese.
        // 12.0 gives '12', since '#' drops trailing zeros.
        DecimalFormat df = new DecimalFormat("#,###.##");
        String vlrFormatado = df.format(vlr);

        return vlrFormatado;
    }

    //Formatar números
    public String formataStringNumerico(String vlr) {

        // Same pattern as formataDoubleNumerico applied to text: '1234.5' gives '1,234.5' in an
        // English locale, and null gives the literal '0'.
        String resultado;
        if (vlr != null) {


            // vlr must be numeric text with a dot as the decimal separator, such as '1234.5'. Text
            // like '1.234,5' throws NumberFormatException, and this method does not catch it.
            Double vlrDouble = Double.parseDouble(vlr);

            DecimalFormat df = new DecimalFormat("#,###.##");
            resultado = df.format(vlrDouble);

        } else {
            resultado = "0";
        }

        return resultado;
    }

    //Formatar números
    public String formataStringNumericoFixoDuasCasas(String vlr) {

        // The pattern '#,#00.00' forces at least two integer digits and exactly two decimals: '5'
        // gives '05.00' and '1234.5' gives '1,234.50' in an English locale. Null gives '0' with no
        // decimals.
        String resultado;
        if (vlr != null) {


            Double vlrDouble = Double.parseDouble(vlr);

            DecimalFormat df = new DecimalFormat("#,#00.00");
            resultado = df.format(vlrDouble);

        } else {
            resultado = "0";
        }

        return resultado;
    }

    //Retornar numerico
    public String formataStringNumericoSemVirgura(String vlr) {

        // The pattern '###' has no grouping and no decimals, so the value is rounded to a whole
        // number with DecimalFormat's HALF_EVEN default: '12.6' gives '13' and '1234.2' gives
        // '1234'. Null gives '0'.
        String resultado;
        if (vlr != null) {


            Double vlrDouble = Double.parseDouble(vlr);

            DecimalFormat df = new DecimalFormat("###");
            resultado = df.format(vlrDouble);

        } else {
            resultado = "0";
        }

        return resultado;
    }

    //Retornar nome do clube por abreviação do json de clubes
    public String getClubePorAbreviacao(String abreviacao) {
        // Looks up a club name by abbreviation in the table from getJsonClubes and returns the
        // first entry whose 'abreviacao' equals the argument. It returns '' when there is no match
        // or the table fails to parse. Several entries share an abbreviation, for example 'ATL',
        // 'COR', 'SAN', 'SAO', 'BRA' and 'AME', so the name returned for those depends on the
        // order keys() yields them.
        String nomeClube = "";

        try {

            // The whole table is parsed again on every call, so a loop calling this for many
            // players repeats that work each time.
            JSONObject jsonObject = new JSONObject(getJsonClubes());

            for (Iterator<String> iter = jsonObject.keys(); iter.hasNext(); ) {
                String chaveAtual = iter.next().toString();

                // equals is case-sensitive, so 'fla' does not match 'FLA'.
                if (jsonObject.getJSONObject(chaveAtual).getString("abreviacao").equals(abreviacao)) {

                    nomeClube = jsonObject.getJSONObject(chaveAtual).getString("nome");
                    break;

                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return nomeClube;
    }

    //Jsons
    public String getJsonClubes() {
        // Returns a fixed JSON object keyed by club id as text. Each entry holds 'id', 'nome',
        // 'abreviacao' and an 'escudos' object with '60x60', '45x45' and '30x30' image addresses,
        // with empty strings where no image is listed; some entries add 'posicao'. The lookups
        // below parse this text on each call, so it must stay valid JSON, because a missing comma
        // or quote makes each of them fail.
        return "{\n" +
                "    \"1\": {\n" +
                "        \"id\": 1,\n" +
                "        \"nome\": \"Outros\",\n" +
                "        \"abreviacao\": \"OUT\",\n" +
                "        \"escudos\": {\n" +
                "            \"60x60\": \"\",\n" +
                "            \"45x45\": \"\",\n" +
                "            \"30x30\": \"\"\n" +
                "        }\n" +
                "    },\n" +
                "    \"262\": {\n" +
                "        \"id\": 262,\n" +
                "        \"nome\": \"Flamengo\",\n" +
                "        \"abreviacao\": \"FLA\",\n" +
                "        \"posicao\": 1,\n" +
                "        \"escudos\": {\n" +
                "            \"60x60\": \"https://s.glbimg.com/es/sde/f/equipes/2014/04/14/flamengo_60x60.png\",\n" +
                "            \"45x45\": \"https://s.glbimg.com/es/sde/f/equipes/2013/12/16/flamengo_45x45.png\",\n" +
                "            \"30x30\": \"https://s.glbimg.com/es/sde/f/equipes/2013/12/16/flamengo_30x30.png\"\n" +
                "        }\n" +
                "    },\n" +
                "    \"263\": {\n" +
                "        \"id\": 263,\n" +
                "        \"nome\": \"Botafogo\",\n" +
                "        \"abreviacao\": \"BOT\",\n" +
                "        \"posicao\": 1,\n" +
                "        \"escudos\": {\n" +
                "            \"60x60\": \"https://s.glbimg.com/es/sde/f/equipes/2014/04/14/botafogo_60x60.png\",\n" +
                "            \"45x45\": \"https://s.glbimg.com/es/sde/f/equipes/2013/12/16/botafogo_45x45.png\",\n" +
                "            \"30x30\": \"https://s.glbimg.com/es/sde/f/equipes/2013/12/16/botafogo_30x30.png\"\n" +
                "        }\n" +
                "    },\n" +
                "    \"264\": {\n" +
                "        \"id\": 264,\n" +
                "        \"nome\": \"Corinthians\",\n" +
                "        \"abreviacao\": \"COR\",\n" +
                "        \"posicao\": 1,\n" +
                "        \"escudos\": {\n" +
                "            \"60x60\": \"https://s.glbimg.com/es/sde/f/equipes/2014/04/14/corinthians_60x60.png\",\n" +
                "            \"45x45\": \"https://s.glbimg.com/es/sde/f/equipes/2013/12/16/corinthians_45x45.png\",\n" +
                "            \"30x30\": \"https://s.glbimg.com/es/sde/f/equipes/2013/12/16/corinthians_30x30.png\"\n" +
                "        }\n" +
                "    },\n" +
                "    \"265\": {\n" +
                "        \"id\": 265,\n" +
                "        \"nome\": \"Bahia\",\n" +
                "        \"abreviacao\": \"BAH\",\n" +
                "        \"posicao\": 1,\n" +
                "        \"escudos\": {\n" +
                "            \"60x60\": \"https://s.glbimg.com/es/sde/f/equipes/2014/04/14/bahia_60x60.png\",\n" +
                "            \"45x45\": \"https://s.glbimg.com/es/sde/f/equipes/2013/12/16/bahia_45x45.png\",\n" +
                "            \"30x30\": \"https://s.glbimg.com/es/sde/f/equipes/2013/12/16/bahia_30x30.png\"\n" +
                "        }\n" +
                "    },\n" +
                "    \"266\": {\n" +
                "        \"id\": 266,\n" +
                "        \"nome\": \"Fluminense\",\n" +
                "        \"abreviacao\": \"FLU\",\n" +
                "        \"posicao\": 1,\n" +
                "        \"escudos\": {\n" +
                "            \"60x60\": \"https://s.glbimg.com/es/sde/f/equipes/2015/07/21/fluminense_60x60.png\",\n" +
                "            \"45x45\": \"https://s.glbimg.com/es/sde/f/equipes/2015/07/21/fluminense_45x45.png\",\n" +
                "            \"30x30\": \"https://s.glbimg.com/es/sde/f/equipes/2015/07/21/Fluminense-escudo.png\"\n" +
                "        }\n" +
                "    },\n" +
                "    \"267\": {\n" +
                "        \"id\": 267,\n" +
                "        \"nome\": \"Vasco\",\n" +
                "        \"abreviacao\": \"VAS\",\n" +
                "        \"posicao\": 1,\n" +
                "        \"escudos\": {\n" +
                "            \"60x60\": \"https://s.glbimg.com/es/sde/f/equipes/2016/07/29/Vasco-65.png\",\n" +
                "            \"45x45\": \"https://s.glbimg.com/es/sde/f/equipes/2016/07/29/Vasco-45.png\",\n" +
                "            \"30x30\": \"https://s.glbimg.com/es/sde/f/equipes/2016/07/29/Vasco-30.png\"\n" +
                "        }\n" +
                "    },\n" +
                "    \"275\": {\n" +
                "        \"id\": 275,\n" +
                "        \"nome\": \"Palmeiras\",\n" +
                "        \"abreviacao\": \"PAL\",\n" +
                "        \"posicao\": 1,\n" +
                "        \"escudos\": {\n" +
                "            \"60x60\": \"https://s.glbimg.com/es/sde/f/equipes/2014/04/14/palmeiras_60x60.png\",\n" +
                "            \"45x45\": \"https://s.glbimg.com/es/sde/f/equipes/2013/12/16/palmeiras_45x45.png\",\n" +
                "            \"30x30\": \"https://s.glbimg.com/es/sde/f/equipes/2013/12/16/palmeiras_30x30.png\"\n" +
                "        }\n" +
                "    },\n" +
                "    \"276\": {\n" +
                "        \"id\": 276,\n" +
                "        \"nome\": \"São Paulo\",\n" +
                "        \"abreviacao\": \"SAO\",\n" +
                "        \"posicao\": 1,\n" +
                "        \"escudos\": {\n" +
                "            \"60x60\": \"https://s.glbimg.com/es/sde/f/equipes/2014/04/14/sao_paulo_60x60.png\",\n" +
                "            \"45x45\": \"https://s.glbimg.com/es/sde/f/equipes/2013/12/16/sao_paulo_45x45.png\",\n" +
                "            \"30x30\": \"https://s.glbimg.com/es/sde/f/equipes/2013/12/16/sao_paulo_30x30.png\"\n" +
                "        }\n" +
                "    },\n" +
                "    \"277\": {\n" +
                "        \"id\": 277,\n" +
                "        \"nome\": \"Santos\",\n" +
                "        \"abreviacao\": \"SAN\",\n" +
                "        \"posicao\": 1,\n" +
                "        \"escudos\": {\n" +
                "            \"60x60\": \"https://s.glbimg.com/es/sde/f/equipes/2014/04/14/santos_60x60.png\",\n" +
                "            \"45x45\": \"https://s.glbimg.com/es/sde/f/equipes/2013/12/16/santos_45x45.png\",\n" +
                "            \"30x30\": \"https://s.glbimg.com/es/sde/f/equipes/2013/12/16/santos_30x30.png\"\n" +
                "        }\n" +
                "    },\n" +
                "    \"278\": {\n" +
                "        \"id\": 278,\n" +
                "        \"nome\": \"Portuguesa\",\n" +
                "        \"abreviacao\": \"POR\",\n" +
                "        \"escudos\": {\n" +
                "            \"60x60\": \"\",\n" +
                "            \"45x45\": \"\",\n" +
                "            \"30x30\": \"\"\n" +
                "        }\n" +
                "    },\n" +
                "    \"279\": {\n" +
                "        \"id\": 279,\n" +
                "        \"nome\": \"Guarani\",\n" +
                "        \"abreviacao\": \"GUA\",\n" +
                "        \"escudos\": {\n" +
                "            \"60x60\": \"\",\n" +
                "            \"45x45\": \"\",\n" +
                "            \"30x30\": \"\"\n" +
                "        }\n" +
                "    },\n" +
                "    \"280\": {\n" +
                "        \"id\": 280,\n" +
                "        \"nome\": \"Bragantino\",\n" +
                "        \"abreviacao\": \"BRA\",\n" +
                "        \"escudos\": {\n" +
                "            \"60x60\": \"\",\n" +
                "            \"45x45\": \"\",\n" +
                "            \"30x30\": \"\"\n" +
                "        }\n" +
                "    },\n" +
                "    \"282\": {\n" +
                "        \"id\": 282,\n" +
                "        \"nome\": \"Atlético-MG\",\n" +
                "        \"abreviacao\": \"ATL\",\n" +
                "        \"posicao\": 1,\n" +
                "        \"escudos\": {\n" +
                "            \"60x60\": \"https://s.glbimg.com/es/sde/f/equipes/2017/11/23/Atletico-Mineiro-escudo65px.png\",\n" +
                "            \"45x45\": \"https://s.glbimg.com/es/sde/f/equipes/2017/11/23/Atletico-Mineiro-escudo45px.png\",\n" +
                "            \"30x30\": \"https://s.glbimg.com/es/sde/f/equipes/2017/11/23/Atletico-Mineiro-escudo30px.png\"\n" +
                "        }\n" +
                "    },\n" +
                "    \"283\": {\n" +
                "        \"id\": 283,\n" +
                "        \"nome\": \"Cruzeiro\",\n" +
                "        \"abreviacao\": \"CRU\",\n" +
                "        \"posicao\": 1,\n" +
                "        \"escudos\": {\n" +
                "            \"60x60\": \"https://s.glbimg.com/es/sde/f/equipes/2015/04/29/cruzeiro_65.png\",\n" +
                "            \"45x45\": \"https://s.glbimg.com/es/sde/f/equipes/2015/04/29/cruzeiro_45.png\",\n" +
                "            \"30x30\": \"https://s.glbimg.com/es/sde/f/equipes/2015/04/29/cruzeiro_30.png\"\n" +
                "        }\n" +
                "    },\n" +
                "    \"284\": {\n" +
                "        \"id\": 284,\n" +
                "        \"nome\": \"Grêmio\",\n" +
                "        \"abreviacao\": \"GRE\",\n" +
                "        \"posicao\": 1,\n" +
                "        \"escudos\": {\n" +
                "            \"60x60\": \"https://s.glbimg.com/es/sde/f/equipes/2014/04/14/gremio_60x60.png\",\n" +
                "            \"45x45\": \"https://s.glbimg.com/es/sde/f/equipes/2013/12/16/gremio_45x45.png\",\n" +
                "            \"30x30\": \"https://s.glbimg.com/es/sde/f/equipes/2013/12/16/gremio_30x30.png\"\n" +
                "        }\n" +
                "    },\n" +
                "    \"285\": {\n" +
                "        \"id\": 285,\n" +
                "        \"nome\": \"Internacional\",\n" +
                "        \"abreviacao\": \"INT\",\n" +
                "        \"posicao\": 1,\n" +
                "        \"escudos\": {\n" +
                "            \"60x60\": \"https://s.glbimg.com/es/sde/f/equipes/2016/05/03/inter65.png\",\n" +
                "            \"45x45\": \"https://s.glbimg.com/es/sde/f/equipes/2016/05/03/inter45.png\",\n" +
                "            \"30x30\": \"https://s.glbimg.com/es/sde/f/equipes/2016/05/03/inter30.png\"\n" +
                "        }\n" +
                "    },\n" +
                "    \"286\": {\n" +
                "        \"id\": 286,\n" +
                "        \"nome\": \"Juventude\",\n" +
                "        \"abreviacao\": \"JUV\",\n" +
                "        \"escudos\": {\n" +
                "            \"60x60\": \"\",\n" +
                "            \"45x45\": \"\",\n" +
                "            \"30x30\": \"\"\n" +
                "        }\n" +
                "    },\n" +
                "    \"287\": {\n" +
                "        \"id\": 287,\n" +
                "        \"nome\": \"Vitória\",\n" +
                "        \"abreviacao\": \"VIT\",\n" +
                "        \"posicao\": 1,\n" +
                "        \"escudos\": {\n" +
                "            \"60x60\": \"https://s.glbimg.com/es/sde/f/equipes/2014/04/14/vitoria_60x60.png\",\n" +
                "            \"45x45\": \"https://s.glbimg.com/es/sde/f/equipes/2013/12/16/vitoria_45x45.png\",\n" +
                "            \"30x30\": \"https://s.glbimg.com/es/sde/f/equipes/2013/12/16/vitoria_30x30.png\"\n" +
                "        }\n" +
                "    },\n" +
                "    \"288\": {\n" +
                "        \"id\": 288,\n" +
                "        \"nome\": \"Criciúma\",\n" +
                "        \"abreviacao\": \"CRI\",\n" +
                "        \"escudos\": {\n" +
                "            \"60x60\": \"\",\n" +
                "            \"45x45\": \"\",\n" +
                "            \"30x30\": \"\"\n" +
                "        }\n" +
                "    },\n" +
                "    \"289\": {\n" +
                "        \"id\": 289,\n" +
                "        \"nome\": \"Paraná\",\n" +
                "        \"abreviacao\": \"PAR\",\n" +
                "        \"posicao\": 1,\n" +
                "        \"escudos\": {\n" +
                "            \"60x60\": \"https://s.glbimg.com/es/sde/f/equipes/2014/04/13/parana_60x60.png\",\n" +
                "            \"45x45\": \"https://s.glbimg.com/es/sde/f/equipes/2014/04/13/parana_45x45.png\",\n" +
                "            \"30x30\": \"https://s.glbimg.com/es/sde/f/equipes/2014/04/13/parana_30x30.png\"\n" +
                "        }\n" +
                "    },\n" +
                "    \"290\": {\n" +
                "        \"id\": 290,\n" +
                "        \"nome\": \"Goiás\",\n" +
                "        \"abreviacao\": \"GOI\",\n" +
                "        \"escudos\": {\n" +
                "            \"60x60\": \"\",\n" +
                "            \"45x45\": \"\",\n" +
                "            \"30x30\": \"\"\n" +
                "        }\n" +
                "    },\n" +
                "    \"291\": {\n" +
                "        \"id\": 291,\n" +
                "        \"nome\": \"Paysandu\",\n" +
                "        \"abreviacao\": \"PAY\",\n" +
                "        \"escudos\": {\n" +
                "            \"60x60\": \"\",\n" +
                "            \"45x45\": \"\",\n" +
                "            \"30x30\": \"\"\n" +
                "        }\n" +
                "    },\n" +
                "    \"292\": {\n" +
                "        \"id\": 292,\n" +
                "        \"nome\": \"Sport\",\n" +
                "        \"abreviacao\": \"SPO\",\n" +
                "        \"posicao\": 1,\n" +
                "        \"escudos\": {\n" +
                "            \"60x60\": \"https://s.glbimg.com/es/sde/f/equipes/2015/07/21/sport65.png\",\n" +
                "            \"45x45\": \"https://s.glbimg.com/es/sde/f/equipes/2015/07/21/sport45.png\",\n" +
                "            \"30x30\": \"https://s.glbimg.com/es/sde/f/equipes/2015/07/21/sport30.png\"\n" +
                "        }\n" +
                "    },\n" +
                "    \"293\": {\n" +
                "        \"id\": 293,\n" +
                "        \"nome\": \"Atlético-PR\",\n" +
                "        \"abreviacao\": \"ATL\",\n" +
                "        \"posicao\": 1,\n" +
                "        \"escudos\": {\n" +
                "            \"60x60\": \"https://s.glbimg.com/es/sde/f/equipes/2015/06/24/atletico-pr_2015_65.png\",\n" +
                "            \"45x45\": \"https://s.glbimg.com/es/sde/f/equipes/2015/06/24/atletico-pr_2015_45.png\",\n" +
                "            \"30x30\": \"https://s.glbimg.com/es/sde/f/equipes/2015/06/24/atletico-pr_2015_30.png\"\n" +
                "        }\n" +
                "    },\n" +
                "    \"294\": {\n" +
                "        \"id\": 294,\n" +
                "        \"nome\": \"Coritiba\",\n" +
                "        \"abreviacao\": \"COR\",\n" +
                "        \"escudos\": {\n" +
                "            \"60x60\": \"\",\n" +
                "            \"45x45\": \"\",\n" +
                "            \"30x30\": \"\"\n" +
                "        }\n" +
                "    },\n" +
                "    \"303\": {\n" +
                "        \"id\": 303,\n" +
                "        \"nome\": \"Ponte Preta\",\n" +
                "        \"abreviacao\": \"PON\",\n" +
                "        \"escudos\": {\n" +
                "            \"60x60\": \"\",\n" +
                "            \"45x45\": \"\",\n" +
                "            \"30x30\": \"\"\n" +
                "        }\n" +
                "    },\n" +
                "    \"306\": {\n" +
                "        \"id\": 306,\n" +
                "        \"nome\": \"Santo André\",\n" +
                "        \"abreviacao\": \"SAN\",\n" +
                "        \"escudos\": {\n" +
                "            \"60x60\": \"\",\n" +
                "            \"45x45\": \"\",\n" +
                "            \"30x30\": \"\"\n" +
                "        }\n" +
                "    },\n" +
                "    \"314\": {\n" +
                "        \"id\": 314,\n" +
                "        \"nome\": \"Avaí\",\n" +
                "        \"abreviacao\": \"AVA\",\n" +
                "        \"escudos\": {\n" +
                "            \"60x60\": \"\",\n" +
                "            \"45x45\": \"\",\n" +
                "            \"30x30\": \"\"\n" +
                "        }\n" +
                "    },\n" +
                "    \"315\": {\n" +
                "        \"id\": 315,\n" +
                "        \"nome\": \"Chapecoense\",\n" +
                "        \"abreviacao\": \"CHA\",\n" +
                "        \"posicao\": 1,\n" +
                "        \"escudos\": {\n" +
                "            \"60x60\": \"https://s.glbimg.com/es/sde/f/equipes/2015/08/03/Escudo-Chape-165.png\",\n" +
                "            \"45x45\": \"https://s.glbimg.com/es/sde/f/equipes/2015/08/03/Escudo-Chape-145.png\",\n" +
                "            \"30x30\": \"https://s.glbimg.com/es/sde/f/equipes/2015/08/03/Escudo-Chape-130.png\"\n" +
                "        }\n" +
                "    },\n" +
                "    \"316\": {\n" +
                "        \"id\": 316,\n" +
                "        \"nome\": \"Figueirense\",\n" +
                "        \"abreviacao\": \"FIG\",\n" +
                "        \"escudos\": {\n" +
                "            \"60x60\": \"\",\n" +
                "            \"45x45\": \"\",\n" +
                "            \"30x30\": \"\"\n" +
                "        }\n" +
                "    },\n" +
                "    \"317\": {\n" +
                "        \"id\": 317,\n" +
                "        \"nome\": \"Joinville\",\n" +
                "        \"abreviacao\": \"JEC\",\n" +
                "        \"escudos\": {\n" +
                "            \"60x60\": \"\",\n" +
                "            \"45x45\": \"\",\n" +
                "            \"30x30\": \"\"\n" +
                "        }\n" +
                "    },\n" +
                "    \"327\": {\n" +
                "        \"id\": 327,\n" +
                "        \"nome\": \"América-MG\",\n" +
                "        \"abreviacao\": \"AME\",\n" +
                "        \"posicao\": 1,\n" +
                "        \"escudos\": {\n" +
                "            \"60x60\": \"https://s.glbimg.com/es/sde/f/organizacoes/2018/01/24/AmericaMG-65.png\",\n" +
                "            \"45x45\": \"https://s.glbimg.com/es/sde/f/organizacoes/2018/01/24/AmericaMG-45.png\",\n" +
                "            \"30x30\": \"https://s.glbimg.com/es/sde/f/organizacoes/2018/01/24/AmericaMG-30.png\"\n" +
                "        }\n" +
                "    },\n" +
                "    \"342\": {\n" +
                "        \"id\": 342,\n" +
                "        \"nome\": \"ASA Arapiraca\",\n" +
                "        \"abreviacao\": \"ASA\",\n" +
                "        \"escudos\": {\n" +
                "            \"60x60\": \"\",\n" +
                "            \"45x45\": \"\",\n" +
                "            \"30x30\": \"\"\n" +
                "        }\n" +
                "    },\n" +
                "    \"343\": {\n" +
                "        \"id\": 343,\n" +
                "        \"nome\": \"Náutico\",\n" +
                "        \"abreviacao\": \"NAU\",\n" +
                "        \"escudos\": {\n" +
                "            \"60x60\": \"\",\n" +
                "            \"45x45\": \"\",\n" +
                "            \"30x30\": \"\"\n" +
                "        }\n" +
                "    },\n" +
                "    \"344\": {\n" +
                "        \"id\": 344,\n" +
                "        \"nome\": \"Santa Cruz\",\n" +
                "        \"abreviacao\": \"STC\",\n" +
                "        \"escudos\": {\n" +
                "            \"60x60\": \"\",\n" +
                "            \"45x45\": \"\",\n" +
                "            \"30x30\": \"\"\n" +
                "        }\n" +
                "    },\n" +
                "    \"350\": {\n" +
                "        \"id\": 350,\n" +
                "        \"nome\": \"ABC\",\n" +
                "        \"abreviacao\": \"ABC\",\n" +
                "        \"escudos\": {\n" +
                "            \"60x60\": \"\",\n" +
                "            \"45x45\": \"\",\n" +
                "            \"30x30\": \"\"\n" +
                "        }\n" +
                "    },\n" +
                "    \"351\": {\n" +
                "        \"id\": 351,\n" +
                "        \"nome\": \"América-RN\",\n" +
                "        \"abreviacao\": \"AME\",\n" +
                "        \"escudos\": {\n" +
                "            \"60x60\": \"\",\n" +
                "            \"45x45\": \"\",\n" +
                "            \"30x30\": \"\"\n" +
                "        }\n" +
                "    },\n" +
                "    \"354\": {\n" +
                "        \"id\": 354,\n" +
                "        \"nome\": \"Ceará\",\n" +
                "        \"abreviacao\": \"CEA\",\n" +
                "        \"posicao\": 1,\n" +
                "        \"escudos\": {\n" +
                "            \"60x60\": \"https://s.glbimg.com/es/sde/f/equipes/2014/04/14/ceara_60x60.png\",\n" +
                "            \"45x45\": \"https://s.glbimg.com/es/sde/f/equipes/2013/12/16/ceara_45x45.png\",\n" +
                "            \"30x30\": \"https://s.glbimg.com/es/sde/f/equipes/2013/12/16/ceara_30x30.png\"\n" +
                "        }\n" +
                "    },\n" +
                "    \"356\": {\n" +
                "        \"id\": 356,\n" +
                "        \"nome\": \"Fortaleza\",\n" +
                "        \"abreviacao\": \"FOR\",\n" +
                "        \"escudos\": {\n" +
                "            \"60x60\": \"\",\n" +
                "            \"45x45\": \"\",\n" +
                "            \"30x30\": \"\"\n" +
                "        }\n" +
                "    },\n" +
                "    \"362\": {\n" +
                "        \"id\": 362,\n" +
                "        \"nome\": \"Moto Club\",\n" +
                "        \"abreviacao\": \"MOT\",\n" +
                "        \"escudos\": {\n" +
                "            \"60x60\": \"\",\n" +
                "            \"45x45\": \"\",\n" +
                "            \"30x30\": \"\"\n" +
                "        }\n" +
                "    },\n" +
                "    \"363\": {\n" +
                "        \"id\": 363,\n" +
                "        \"nome\": \"Sampaio Corrêa\",\n" +
                "        \"abreviacao\": \"SAM\",\n" +
                "        \"escudos\": {\n" +
                "            \"60x60\": \"\",\n" +
                "            \"45x45\": \"\",\n" +
                "            \"30x30\": \"\"\n" +
                "        }\n" +
                "    },\n" +
                "    \"364\": {\n" +
                "        \"id\": 364,\n" +
                "        \"nome\": \"Remo\",\n" +
                "        \"abreviacao\": \"REM\",\n" +
                "        \"escudos\": {\n" +
                "            \"60x60\": \"\",\n" +
                "            \"45x45\": \"\",\n" +
                "            \"30x30\": \"\"\n" +
                "        }\n" +
                "    },\n" +
                "    \"373\": {\n" +
                "        \"id\": 373,\n" +
                "        \"nome\": \"Atlético-GO\",\n" +
                "        \"abreviacao\": \"ATL\",\n" +
                "        \"escudos\": {\n" +
                "            \"60x60\": \"\",\n" +
                "            \"45x45\": \"\",\n" +
                "            \"30x30\": \"\"\n" +
                "        }\n" +
                "    },\n" +
                "    \"375\": {\n" +
                "        \"id\": 375,\n" +
                "        \"nome\": \"Vila Nova\",\n" +
                "        \"abreviacao\": \"VIL\",\n" +
                "        \"escudos\": {\n" +
                "            \"60x60\": \"\",\n" +
                "            \"45x45\": \"\",\n" +
                "            \"30x30\": \"\"\n" +
                "        }\n" +
                "    },\n" +
                "    \"386\": {\n" +
                "        \"id\": 386,\n" +
                "        \"nome\": \"São Caetano\",\n" +
                "        \"abreviacao\": \"SAO\",\n" +
                "        \"escudos\": {\n" +
                "            \"60x60\": \"\",\n" +
                "            \"45x45\": \"\",\n" +
                "            \"30x30\": \"\"\n" +
                "        }\n" +
                "    },\n" +
                "    \"388\": {\n" +
                "        \"id\": 388,\n" +
                "        \"nome\": \"Brasiliense\",\n" +
                "        \"abreviacao\": \"BRA\",\n" +
                "        \"escudos\": {\n" +
                "            \"60x60\": \"\",\n" +
                "            \"45x45\": \"\",\n" +
                "            \"30x30\": \"\"\n" +
                "        }\n" +
                "    },\n" +
                "    \"1349\": {\n" +
                "        \"id\": 1349,\n" +
                "        \"nome\": \"Ipatinga\",\n" +
                "        \"abreviacao\": \"IPA\",\n" +
                "        \"escudos\": {\n" +
                "            \"60x60\": \"\",\n" +
                "            \"45x45\": \"\",\n" +
                "            \"30x30\": \"\"\n" +
                "        }\n" +
                "    },\n" +
                "    \"1390\": {\n" +
                "        \"id\": 1390,\n" +
                "        \"nome\": \"Icasa\",\n" +
                "        \"abreviacao\": \"ICA\",\n" +
                "        \"escudos\": {\n" +
                "            \"60x60\": \"\",\n" +
                "            \"45x45\": \"\",\n" +
                "            \"30x30\": \"\"\n" +
                "        }\n" +
                "    },\n" +
                "    \"2190\": {\n" +
                "        \"id\": 2190,\n" +
                "        \"nome\": \"Oeste\",\n" +
                "        \"abreviacao\": \"OES\",\n" +
                "        \"escudos\": {\n" +
                "            \"60x60\": \"\",\n" +
                "            \"45x45\": \"\",\n" +
                "            \"30x30\": \"\"\n" +
                "        }\n" +
                "    },\n" +
                "    \"2193\": {\n" +
                "        \"id\": 2193,\n" +
                "        \"nome\": \"Duque de Caxias\",\n" +
                "        \"abreviacao\": \"DUQ\",\n" +
                "        \"escudos\": {\n" +
                "            \"60x60\": \"\",\n" +
                "            \"45x45\": \"\",\n" +
                "            \"30x30\": \"\"\n" +
                "        }\n" +
                "    },\n" +
                "    \"2197\": {\n" +
                "        \"id\": 2197,\n" +
                "        \"nome\": \"Americana\",\n" +
                "        \"abreviacao\": \"AME\",\n" +
                "        \"escudos\": {\n" +
                "            \"60x60\": \"\",\n" +
                "            \"45x45\": \"\",\n" +
                "            \"30x30\": \"\"\n" +
                "        }\n" +
                "    },\n" +
                "    \"2554\": {\n" +
                "        \"id\": 2554,\n" +
                "        \"nome\": \"Grêmio Prudente\",\n" +
                "        \"abreviacao\": \"PRU\",\n" +
                "        \"escudos\": {\n" +
                "            \"60x60\": \"\",\n" +
                "            \"45x45\": \"\",\n" +
                "            \"30x30\": \"\"\n" +
                "        }\n" +
                "    },\n" +
                "    \"2565\": {\n" +
                "        \"id\": 2565,\n" +
                "        \"nome\": \"Luverdense\",\n" +
                "        \"abreviacao\": \"LUV\",\n" +
                "        \"escudos\": {\n" +
                "            \"60x60\": \"\",\n" +
                "            \"45x45\": \"\",\n" +
                "            \"30x30\": \"\"\n" +
                "        }\n" +
                "    },\n" +
                "    \"3057\": {\n" +
                "        \"id\": 3057,\n" +
                "        \"nome\": \"Boa Esporte\",\n" +
                "        \"abreviacao\": \"BEC\",\n" +
                "        \"escudos\": {\n" +
                "            \"60x60\": \"\",\n" +
                "            \"45x45\": \"\",\n" +
                "            \"30x30\": \"\"\n" +
                "        }\n" +
                "    }\n" +
                "}";
    }

    //Retornar nome do clube por Id do json
    public String getClubePorId(String id) throws JSONException {

        // Returns the 'nome' of the entry keyed by id; for example, '262' gives 'Flamengo'. An id
        // absent from the table throws JSONException to the caller.
        String clubes = getJsonClubes();
        JSONObject jsonObject = new JSONObject(clubes);

        // The key is the id as text, so '0262' or ' 262' would not match the entry '262'.
        String nomeClube = jsonObject.getJSONObject(id).getString("nome");

        return nomeClube;
    }

    //Retornar a url da imagem do clube por Id
    public String getUrlLogoClubePorId(String id) throws JSONException {

        // Returns the 60x60 image address for the club id. Entries listed with an empty string
        // give '', so callers loading the image must handle an empty address, and an unknown id
        // throws JSONException.
        String clubes = getJsonClubes();
        JSONObject jsonObject = new JSONObject(clubes);

        String urlImagem = jsonObject.getJSONObject(id).getJSONObject("escudos").getString("60x60");

        return urlImagem;
    }

    //Retornar nome da posição por Id do json
    public String getPosicaoPorId(String id) throws JSONException {

        // Maps a position id to its name using an inline table with ids 1 to 6; for example, '4'
        // gives 'Meia' and '6' gives 'Técnico'. A null id, or the text 'null' that org.json's
        // getString produces for a JSON null, returns ''. Any other unknown id throws
        // JSONException.
        String nomePosicao = "";

        if (id != null && !id.equals("null")) {
            String posicoes = "{\"posicoes\": {\n" +
                    "    \"1\": {\n" +
                    "      \"id\": 1,\n" +
                    "      \"nome\": \"Goleiro\",\n" +
                    "      \"abreviacao\": \"gol\"\n" +
                    "    },\n" +
                    "    \"2\": {\n" +
                    "      \"id\": 2,\n" +
                    "      \"nome\": \"Lateral\",\n" +
                    "      \"abreviacao\": \"lat\"\n" +
                    "    },\n" +
                    "    \"3\": {\n" +
                    "      \"id\": 3,\n" +
                    "      \"nome\": \"Zagueiro\",\n" +
                    "      \"abreviacao\": \"zag\"\n" +
                    "    },\n" +
                    "    \"4\": {\n" +
                    "      \"id\": 4,\n" +
                    "      \"nome\": \"Meia\",\n" +
                    "      \"abreviacao\": \"mei\"\n" +
                    "    },\n" +
                    "    \"5\": {\n" +
                    "      \"id\": 5,\n" +
                    "      \"nome\": \"Atacante\",\n" +
                    "      \"abreviacao\": \"ata\"\n" +
                    "    },\n" +
                    "    \"6\": {\n" +
                    "      \"id\": 6,\n" +
                    "      \"nome\": \"Técnico\",\n" +
                    "      \"abreviacao\": \"tec\"\n" +
                    "    }\n" +
                    "  }}";

            //Converter em JSONObject
            JSONObject jsonObject = new JSONObject(posicoes);
            //Apartir da string passada como parâmetro, replicar e buscar o nome
            nomePosicao = jsonObject.getJSONObject("posicoes").getJSONObject(id).getString("nome");

        }


        return nomePosicao;

    }

    //Retornar nome do status por Id do json
    public String getStatusPorId(String id) throws JSONException {

        // Same lookup style for player status, with ids 2, 3, 5, 6 and 7 only; for example, '7'
        // gives 'Provável'. A null or 'null' id returns '', while ids outside that set, such as
        // '1' or '4', throw JSONException.
        String nomeStatus = "";

        if (id != null && !id.equals("null")) {
            String status = "{\"status\": {\n" +
                    "    \"2\": {\n" +
                    "      \"id\": 2,\n" +
                    "      \"nome\": \"Dúvida\"\n" +
                    "    },\n" +
                    "    \"3\": {\n" +
                    "      \"id\": 3,\n" +
                    "      \"nome\": \"Suspenso\"\n" +
                    "    },\n" +
                    "    \"5\": {\n" +
                    "      \"id\": 5,\n" +
                    "      \"nome\": \"Contundido\"\n" +
                    "    },\n" +
                    "    \"6\": {\n" +
                    "      \"id\": 6,\n" +
                    "      \"nome\": \"Nulo\"\n" +
                    "    },\n" +
                    "    \"7\": {\n" +
                    "      \"id\": 7,\n" +
                    "      \"nome\": \"Provável\"\n" +
                    "    }\n" +
                    "  }}";
            //Converter em JSONObject
            JSONObject jsonObject = new JSONObject(status);
            //Apartir da string passada como parâmetro, replicar e buscar o nome
            nomeStatus = jsonObject.getJSONObject("status").getJSONObject(id).getString("nome");

        }


        return nomeStatus;

    }

    //Pegar o nome da ação
    public String getNomeAcao(String acao) {

        // Translates a scout code into a label that includes its point value; for example, 'G'
        // gives 'Gol +8.00' and 'CA' gives 'Cartão amarelo -2.00'. Codes are matched exactly and
        // case-sensitively. An unknown code returns '', and a null acao throws
        // NullPointerException at the first equals.
        return acao.equals("FC") ? "Faltas cometida -0.5" :
                acao.equals("CV") ? "Cartão vermelho -5.00" :
                        acao.equals("FF") ? "Finalização pra fora +0.7" :
                                acao.equals("RB") ? "Roubadas de bola +1.7" :
                                        acao.equals("FD") ? "Finalização defendida +1.00" :
                                                acao.equals("PE") ? "Passes errados -0.3" :
                                                        acao.equals("A") ? "Assistência +5.00" :
                                                                acao.equals("G") ? "Gol +8.00" :
                                                                        acao.equals("FS") ? "Faltas sofridas +0.5" :
                                                                                acao.equals("I") ? "Impedimento -0.5" :
                                                                                        acao.equals("DD") ? "Defesas difíceis +3.00" :
                                                                                                acao.equals("GS") ? "Gols sofridos -2.00" :
                                                                                                        acao.equals("CA") ? "Cartão amarelo -2.00" :
                                                                                                                acao.equals("SG") ? "Jogo sem sofrer gols +5.00" :
                                                                                                                        acao.equals("PP") ? "Penalti perdido -3.5" :
                                                                                                                                acao.equals("FT") ? "Finalização na trave +3.5" :
                                                                                                                                        acao.equals("DP") ? "Defesa de pênalti +7.00" : "";

    }

    //Pegar a pontuação da escalação
    public Double getPontuação(ArrayList<Atleta> escalacao) {

        // Sums each athlete's pontuacao text parsed as a double. Both a null list and an empty
        // list give 0.0. Example: '3.5', '-1.2' and '8' sum to about 10.3, within double rounding.
        // Non-numeric or null pontuacao text throws from Double.parseDouble.
        Double resultado = 0.0;

        if (escalacao != null) {

            for (Atleta atleta : escalacao) {

                // Each addition unboxes and reboxes the Double total; the result is the same as
                // summing primitives.
                resultado += Double.parseDouble(atleta.getPontuacao());

            }
        }

        return resultado;
    }

    //Pegar o sum dos valores da escalação
    public Double getValorTotalEscalacao(ArrayList<Atleta> escalacao) {

        // Sums the athletes' getPrecoNumerico values parsed as doubles. There is no null check
        // here, unlike getPontuação, so escalacao must be non-null and each price text must parse
        // as a number.
        Double resultado = 0.0;
        for (Atleta atleta : escalacao) {

            resultado += Double.parseDouble(atleta.getPrecoNumerico());

        }

        return resultado;
    }

    //Retornar o menor pontuador
    public Atleta menorPontuador(ArrayList<Atleta> escalacao) {

        // Returns the athlete with the lowest pontuacao, or null for a null or empty list. The
        // comparison is strict, so among tied lowest scores the earliest in the list is kept:
        // scores 3, 1, 1 return the athlete at index 1.
        Atleta resultado = null;

        if (escalacao != null && escalacao.size() > 0) {

            resultado = escalacao.get(0);

            for (Atleta atleta : escalacao) {

                // Both sides are parsed again on every comparison. On the first pass the first
                // element is compared with itself, which never replaces it.
                if (Double.parseDouble(atleta.getPontuacao()) < Double.parseDouble(resultado.getPontuacao()))
                    resultado = atleta;

            }

        }

        return resultado;
    }

    //Retornar o maior pontuador
    public Atleta maiorPontuador(ArrayList<Atleta> escalacao) {

        // Mirror of menorPontuador for the highest score, with the same strict comparison: scores
        // 5, 9, 9 return the athlete at index 1.
        Atleta resultado = null;

        if (escalacao != null && escalacao.size() > 0) {

            resultado = escalacao.get(0);

            for (Atleta atleta : escalacao) {

                if (Double.parseDouble(atleta.getPontuacao()) > Double.parseDouble(resultado.getPontuacao()))
                    resultado = atleta;

            }
        }

        return resultado;
    }

    //Validar se o JSONObject tem a chave passada como parâmetro
    public Boolean verificaSeTemChaveJsonObject(String chave, Iterator<String> chaves) {
        // Walks the iterator until a key equal to chave appears and then returns true; it returns
        // false once the iterator runs out or if it was empty. The iterator is consumed up to the
        // match, so it cannot be reused afterwards for a full pass over the keys.
        Boolean possuiChave = false;

        for (Iterator<String> iter = chaves; iter.hasNext(); ) {
            String chaveAtual = iter.next().toString();

            // Reassigning on each pass works because the loop breaks on the first true; without
            // the break, a later non-matching key would reset the flag to false.
            possuiChave = chaveAtual.equals(chave) ? true : false;

            if (possuiChave)
                break;
        }
        return possuiChave;
    }

    //Buscar formações
    public ArrayList<Formacao> getFormacao() {

        // Lists the seven formations offered to the user. montarEscalacaoConformeEsquema also
        // accepts each id from '1' to '7' as the matching scheme, so the ids and labels here must
        // stay in step with that method.
        ArrayList<Formacao> formacaos = new ArrayList<>();

        formacaos.add(new Formacao("1", "3 - 4 - 3"));
        formacaos.add(new Formacao("2", "3 - 5 - 2"));
        formacaos.add(new Formacao("3", "4 - 3 - 3"));
        formacaos.add(new Formacao("4", "4 - 4 - 2"));
        formacaos.add(new Formacao("5", "4 - 5 - 1"));
        formacaos.add(new Formacao("6", "5 - 3 - 2"));
        formacaos.add(new Formacao("7", "5 - 4 - 1"));

        return formacaos;
    }

    //Montar a lista de scouts
    public ArrayList<Scout> getScouts(JSONObject jsonObject) throws JSONException {

        // Turns an object mapping scout codes to counts, such as {"G":2,"CA":1}, into one Scout
        // per key, with the label from getNomeAcao and the count as text. Codes unknown to
        // getNomeAcao get an empty label, and the order follows keys().
        ArrayList<Scout> scouts = new ArrayList<>();

        Scout scout = new Scout();

        for (Iterator<String> iter = jsonObject.keys(); iter.hasNext(); ) {

            String chaveAtual = iter.next().toString();

            scout = new Scout();

            scout.setAcao(getInstance().getNomeAcao(chaveAtual));
            // getString returns numeric values as text, so a count of 2 is stored as '2'.
            scout.setQtd(jsonObject.getString(chaveAtual));

            scouts.add(scout);

        }

        return scouts;
    }

    //Montar a escalação conforma o esquema que o usuário escolheu
    public ArrayList<Atleta> montarEscalacaoConformeEsquema(String esquema) {

        // Builds an empty lineup of 12 slots for a scheme given either as its label, such as '4 -
        // 4 - 2', or as its id from getFormacao, such as '4'. Each slot is an Atleta built from a
        // position name and the text 'Não definido'. An unrecognized scheme returns an empty list,
        // and a null esquema throws NullPointerException.
        ArrayList<Atleta> atletas = new ArrayList<>();

        //Esquema - 3 - 4 - 3
        if (esquema.equals("3 - 4 - 3") || esquema.equals("1")) {

            // Three-back schemes use three Zagueiro slots and no Lateral. In every scheme the
            // slots run goalkeeper, defenders, midfielders, forwards, and then the coach last.
            atletas.add(new Atleta("Goleiro", "Não definido"));
            atletas.add(new Atleta("Zagueiro", "Não definido"));
            atletas.add(new Atleta("Zagueiro", "Não definido"));
            atletas.add(new Atleta("Zagueiro", "Não definido"));
            atletas.add(new Atleta("Meia", "Não definido"));
            atletas.add(new Atleta("Meia", "Não definido"));
            atletas.add(new Atleta("Meia", "Não definido"));
            atletas.add(new Atleta("Meia", "Não definido"));
            atletas.add(new Atleta("Atacante", "Não definido"));
            atletas.add(new Atleta("Atacante", "Não definido"));
            atletas.add(new Atleta("Atacante", "Não definido"));
            atletas.add(new Atleta("Técnico", "Não definido"));

        }

        //Esquema - 3 - 5 - 2
        if (esquema.equals("3 - 5 - 2") || esquema.equals("2")) {

            // One goalkeeper, three Zagueiro, five Meia and two Atacante plus the coach: here the
            // middle row widens to five.
            atletas.add(new Atleta("Goleiro", "Não definido"));
            atletas.add(new Atleta("Zagueiro", "Não definido"));
            atletas.add(new Atleta("Zagueiro", "Não definido"));
            atletas.add(new Atleta("Zagueiro", "Não definido"));
            atletas.add(new Atleta("Meia", "Não definido"));
            atletas.add(new Atleta("Meia", "Não definido"));
            atletas.add(new Atleta("Meia", "Não definido"));
            atletas.add(new Atleta("Meia", "Não definido"));
            atletas.add(new Atleta("Meia", "Não definido"));
            atletas.add(new Atleta("Atacante", "Não definido"));
            atletas.add(new Atleta("Atacante", "Não definido"));
            atletas.add(new Atleta("Técnico", "Não definido"));
        }

        //Esquema - 4 - 3 - 3
        if (esquema.equals("4 - 3 - 3") || esquema.equals("3")) {

            // Four-back schemes split the back line into two Lateral and two Zagueiro slots.
            atletas.add(new Atleta("Goleiro", "Não definido"));
            atletas.add(new Atleta("Lateral", "Não definido"));
            atletas.add(new Atleta("Lateral", "Não definido"));
            atletas.add(new Atleta("Zagueiro", "Não definido"));
            atletas.add(new Atleta("Zagueiro", "Não definido"));
            atletas.add(new Atleta("Meia", "Não definido"));
            atletas.add(new Atleta("Meia", "Não definido"));
            atletas.add(new Atleta("Meia", "Não definido"));
            atletas.add(new Atleta("Atacante", "Não definido"));
            atletas.add(new Atleta("Atacante", "Não definido"));
            atletas.add(new Atleta("Atacante", "Não definido"));
            atletas.add(new Atleta("Técnico", "Não definido"));
        }

        //Esquema - 4 - 4 - 2
        if (esquema.equals("4 - 4 - 2") || esquema.equals("4")) {

            // Four Meia and two Atacante slots, still 12 entries counting Goleiro and Técnico.
            atletas.add(new Atleta("Goleiro", "Não definido"));
            atletas.add(new Atleta("Lateral", "Não definido"));
            atletas.add(new Atleta("Lateral", "Não definido"));
            atletas.add(new Atleta("Zagueiro", "Não definido"));
            atletas.add(new Atleta("Zagueiro", "Não definido"));

            atletas.add(new Atleta("Meia", "Não definido"));
            atletas.add(new Atleta("Meia", "Não definido"));
            atletas.add(new Atleta("Meia", "Não definido"));
            atletas.add(new Atleta("Meia", "Não definido"));

            atletas.add(new Atleta("Atacante", "Não definido"));
            atletas.add(new Atleta("Atacante", "Não definido"));

            atletas.add(new Atleta("Técnico", "Não definido"));
        }

        //Esquema - 4 - 5 - 1
        if (esquema.equals("4 - 5 - 1") || esquema.equals("5")) {

            // A single Atacante slot; the fifth Meia keeps the count at 12.
            atletas.add(new Atleta("Goleiro", "Não definido"));
            atletas.add(new Atleta("Lateral", "Não definido"));
            atletas.add(new Atleta("Lateral", "Não definido"));
            atletas.add(new Atleta("Zagueiro", "Não definido"));
            atletas.add(new Atleta("Zagueiro", "Não definido"));

            atletas.add(new Atleta("Meia", "Não definido"));
            atletas.add(new Atleta("Meia", "Não definido"));
            atletas.add(new Atleta("Meia", "Não definido"));
            atletas.add(new Atleta("Meia", "Não definido"));
            atletas.add(new Atleta("Meia", "Não definido"));

            atletas.add(new Atleta("Atacante", "Não definido"));
            atletas.add(new Atleta("Técnico", "Não definido"));
        }

        //Esquema - 5 - 3 - 2
        if (esquema.equals("5 - 3 - 2") || esquema.equals("6")) {

            // Five-back schemes use two Lateral plus three Zagueiro slots.
            atletas.add(new Atleta("Goleiro", "Não definido"));
            atletas.add(new Atleta("Lateral", "Não definido"));
            atletas.add(new Atleta("Lateral", "Não definido"));
            atletas.add(new Atleta("Zagueiro", "Não definido"));
            atletas.add(new Atleta("Zagueiro", "Não definido"));
            atletas.add(new Atleta("Zagueiro", "Não definido"));

            atletas.add(new Atleta("Meia", "Não definido"));
            atletas.add(new Atleta("Meia", "Não definido"));
            atletas.add(new Atleta("Meia", "Não definido"));

            atletas.add(new Atleta("Atacante", "Não definido"));
            atletas.add(new Atleta("Atacante", "Não definido"));

            atletas.add(new Atleta("Técnico", "Não definido"));
        }

        //Esquema - 5 - 4 - 1
        if (esquema.equals("5 - 4 - 1") || esquema.equals("7")) {

            // Same back line as 5 - 3 - 2, with one more Meia and one fewer Atacante.
            atletas.add(new Atleta("Goleiro", "Não definido"));
            atletas.add(new Atleta("Lateral", "Não definido"));
            atletas.add(new Atleta("Lateral", "Não definido"));
            atletas.add(new Atleta("Zagueiro", "Não definido"));
            atletas.add(new Atleta("Zagueiro", "Não definido"));
            atletas.add(new Atleta("Zagueiro", "Não definido"));

            atletas.add(new Atleta("Meia", "Não definido"));
            atletas.add(new Atleta("Meia", "Não definido"));
            atletas.add(new Atleta("Meia", "Não definido"));
            atletas.add(new Atleta("Meia", "Não definido"));

            atletas.add(new Atleta("Atacante", "Não definido"));
            atletas.add(new Atleta("Técnico", "Não definido"));
        }

        // The checks are separate ifs, not else-ifs, but each label and id matches only one of
        // them, so at most one block adds entries.
        return atletas;
    }
}
