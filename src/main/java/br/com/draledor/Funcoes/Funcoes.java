/*
 * A grab bag of helpers for an Android app: a modal alert, conversions between a display date form
 * and a storage date form, currency formatting, a debit/credit sign adjustment read from SQLite,
 * image download into a Drawable, accent stripping, and static HTTP calls that fetch JSON. Most
 * static fetchers call getConnectionPadrao, which returns the UTF-8 body on status 200 and null
 * otherwise. They then cut the text from the first "{" to the last "}" before parsing. The cursor
 * field is the only instance state, and only ValorMovimentoAjustado uses it. Comment posting and
 * reading build a JSON body and read the reply through convertInputStreamToString.
 */
package br.com.draledor.Funcoes;

import android.app.Activity;
import android.app.AlertDialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.TypedValue;

import br.com.draledor.Model.ComentarioTorcida;
import br.com.draledor.Model.ServidoresEnderecos;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DateFormat;
import java.text.Normalizer;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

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

public class Funcoes {

    /**
     * Holds the result of the latest ValorMovimentoAjustado query, which is closed in that
     * method's finally block, so afterwards it refers to a closed cursor.
     */
    private Cursor cursor;


    /* TODO --- mensagem Padrao  */
    public void showMessage(String Caption, Activity activity) {
        // The only button has a null listener, so pressing OK just dismisses the dialog. show()
        // returns at once without waiting for the user.
        AlertDialog.Builder dialogo = new AlertDialog.Builder(activity);
        dialogo.setTitle("    Atencao");
        dialogo.setMessage(Caption);
        dialogo.setNeutralButton("OK", null);
        dialogo.show();
    }

    /* TODO --- Formatacao e Manipulacao em Datas  */
    /* Muda de padrao Exibicao "dd-MM-yyyy" para o padrao Gravacao "yyyyMMdd" */
    public String DataGravar(String data) {
        // Both slashes and dashes are stripped, so "dd/MM/yyyy" and "dd-MM-yyyy" both become
        // "ddMMyyyy" before slicing.
        String s = data.replaceAll("[/-]", "");
        s = s.trim();
        String dia, mes, ano;
        // The fixed positions expect exactly two digits for day and month and four for the year. A
        // shorter string throws StringIndexOutOfBoundsException, and characters past the eighth
        // are ignored.
        dia = s.substring(0, 2);
        mes = s.substring(2, 4);
        ano = s.substring(4, 8);
        // The year-month-day order of fixed-width digits makes stored values sort as text in date
        // order.
        return (ano + mes + dia);
    }

    /* Muda de padrao Gravacao "yyyyMMdd" para o padrao Exibicao "dd-MM-yyyy" */
    public String dataMostrar(String data) {
        String retorno;

        // Null and empty input give the text "Data Invalida" instead of throwing. Any other string
        // shorter than eight characters still throws from substring.
        if (data == null || data.equals("")) {
            retorno = "Data Invalida";
        } else {
            String ano, mes, dia;
            ano = data.substring(0, 4);
            mes = data.substring(4, 6);
            dia = data.substring(6, 8);
            // The output uses dashes, while diaAtual and the other builders below use slashes.
            retorno = dia + "-" + mes + "-" + ano;
        }
        return retorno;
    }

    /* Retorna o dia atual "dd/MM/yyyy" */
    public String diaAtual() {
        String reportDate;
        // A new formatter is created on each call, so no SimpleDateFormat instance is shared
        // between threads. It uses the device's default time zone.
        DateFormat df = new SimpleDateFormat("dd/MM/yyyy");
        Date today = Calendar.getInstance().getTime();
        reportDate = df.format(today);
        return reportDate;
    }

    /* Retorna o dia atual "dd/MM/yyyy HH:mm:ss" */
    public String diaAtualSegundos() {
        String reportDate;
        // HH is the 24-hour clock, so afternoon hours read 13 to 23.
        DateFormat df = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        Date today = Calendar.getInstance().getTime();
        reportDate = df.format(today);
        return reportDate;
    }

    /* Retorna o primeiro dia do Mes Corrente em formato "dd/MM/yyyy" */
    public String PrimeiroDiaMesCorrente() {
        String reportDate;
        DateFormat df = new SimpleDateFormat("dd/MM/yyyy");
        int ultimoDia, mes, ano;
        Calendar c;
        c = Calendar.getInstance();

        // getActualMinimum of DAY_OF_MONTH gives the first day of the month, which is 1 in the
        // Gregorian calendar.
        ultimoDia = c.getActualMinimum(Calendar.DAY_OF_MONTH);
        mes = c.get(Calendar.MONTH);
        ano = c.get(Calendar.YEAR);

        // set changes only year, month and day, so the time stays that of now, and the date-only
        // format then drops it.
        c.set(ano, mes, ultimoDia);

        reportDate = df.format(c.getTime());

        return reportDate;
    }

    /* Retorna o ultimo dia do Mes Corrente em formato "dd/MM/yyyy" */
    public String UltimoDiaMesCorrente() {
        String reportDate;
        DateFormat df = new SimpleDateFormat("dd/MM/yyyy");
        int ultimoDia, mes, ano;
        Calendar c;
        c = Calendar.getInstance();

        // getActualMaximum accounts for month length and leap years: 30 for April, 29 for February
        // in a leap year and 28 otherwise.
        ultimoDia = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        mes = c.get(Calendar.MONTH);
        ano = c.get(Calendar.YEAR);

        c.set(ano, mes, ultimoDia);

        reportDate = df.format(c.getTime());

        return reportDate;
    }

    /* Retorna uma Data formatada "dd/MM/yyyy" pelos parametros(dia,mes,ano) informados */
    public String dataFormata(int dia, int mes, int ano) {
        String reportDate;
        DateFormat df = new SimpleDateFormat("dd/MM/yyyy");
        Date today = Calendar.getInstance().getTime();
        // Setting the day to 1 first keeps the month change from rolling over. If today is the
        // 31st, moving to a 30-day month would otherwise spill into the following month before
        // setDate(dia) runs.
        today.setDate(1);
        // Date conta o ano a partir de 1900
        today.setYear(ano - 1900);
        // Date.setMonth counts from 0, so mes 0 is January and 11 is December.
        today.setMonth(mes);
        // The day is set last so it lands in the chosen month. An out-of-range day such as 32
        // rolls forward into the next month instead of failing.
        today.setDate(dia);
        reportDate = df.format(today);
        return reportDate;
    }


    /* TODO --- Métodos Relacionados à Dinheiro */
    /* Formata um double para padrão monetário */
    public String FormataDoubleMoeda(Double vlr) {
        // The symbol, separators and decimals follow the device's default locale. A null vlr is
        // not a Number, so format throws IllegalArgumentException.
        String vlrFormatado = NumberFormat.getCurrencyInstance().format(vlr);
        return vlrFormatado;
    }

    /* Devolve o valor ajustado(DEBITO ou CREDITO) que será armazenado do Movimento */
    public Double ValorMovimentoAjustado(Double vlr, Long idTipoMovimento, SQLiteDatabase bd) {
        // Only the first matching row is read, and its second column (index 1) is taken as the
        // movement kind.
        cursor = bd.rawQuery("select * from tipo_movimento where id =" + idTipoMovimento, null);

        /* Se For debito */
        try {
            if (cursor.moveToNext()) {
                // Only the exact text "DEBITO" flips the sign, so 50.0 becomes -50.0. Any other
                // kind, or no row for the id, returns vlr unchanged. A null in that column throws
                // NullPointerException.
                if (cursor.getString(1).equals("DEBITO")) {
                    return (vlr * -1);
                }
            }
            return vlr;
        } finally {
            // Closing in finally releases the cursor on both return paths and when getString
            // throws.
            cursor.close();
        }
    }

    /*
     * Download Image from URL
     */
    public Drawable getImagem(String url) throws Exception {
        URL u;
        // A URL with no scheme, such as one starting with two slashes, gets "http:" put in front.
        // The check uses contains, so the scheme text anywhere in the string counts.
        if (!url.contains("http:") && !url.contains("https:")) {
            u = new URL("http:" + url);
        } else {
            u = new URL(url);
        }

        // The cast expects getContent to yield an InputStream. Any other content object throws
        // ClassCastException.
        InputStream is = (InputStream) this.getObjeto(u);
        TypedValue typedValue = new TypedValue();
        // DENSITY_DEFAULT tells the decoder to treat the stream as a baseline-density image. Null
        // Resources are passed with it.
        typedValue.density = TypedValue.DENSITY_DEFAULT;
        Drawable d;
        try {
            // createFromResourceStream returns null if the bytes cannot be decoded as an image.
            // The stream is closed in finally either way.
            d = Drawable.createFromResourceStream(null, typedValue, is, "icon");
        } finally {
            if (is != null) {
                is.close();
            }
        }
        return d;
    }

    private Object getObjeto(URL url) throws MalformedURLException, IOException {
        // Any network or protocol failure reaches getImagem's caller as an IOException.
        Object content = url.getContent();
        return content;
    }

    public String removerAcentos(String str) {
        // The string is lowercased and spaces become dashes. NFD then splits each accented letter
        // into a base letter and a combining mark, and the regex deletes the mark, so "São Paulo"
        // becomes "sao-paulo". Non-ASCII characters with no decomposition are dropped entirely.
        return Normalizer.normalize(str.toLowerCase().replace(" ", "-"), Normalizer.Form.NFD)
                .replaceAll("[^\\p{ASCII}]", "");
    }

    /* Recebe a Central */
    public static String postCentral() throws IOException, JSONException {
        String result = null;
        try {
            // Sends a GET for a fixed path appended straight to SERVIDOR_CENTRAL, so that constant
            // must end with a slash.
            HttpGet httppost = new HttpGet(ServidoresEnderecos.SERVIDOR_CENTRAL + "temporeal/futebol/central.json");
            HttpClient httpclient = new DefaultHttpClient();
            HttpResponse response = httpclient.execute(httppost);
            if (response.getStatusLine().getStatusCode() == 200) {
                String data = EntityUtils.toString(response.getEntity(), "UTF-8");
                // Parsing and re-serializing ensures the body is a JSON object. A non-object body
                // throws, is caught below and yields null.
                JSONObject jsono = new JSONObject(data);
                result = jsono.toString();
            }
        } catch (Exception e) {
            // Every failure, including network errors and bad JSON, is logged and turned into
            // null, so the declared exceptions never leave this method.
            Log.i("", "Erro Post Transmissão " + e);
            result = null;
        }
        return result;
    }


    /* Recebe Classificacao a Central */
    public static JSONArray postClassificacao(String url) throws IOException, JSONException {
        // getConnectionPadrao gives null for any status other than 200, and this method passes
        // that on as null.
        String data = Funcoes.getConnectionPadrao(url);
        if (data != null) {
            // Cutting from the first "{" to the last "}" drops any wrapper around the object, so a
            // reply like "cb({...});" parses as "{...}". A body with no braces makes indexOf
            // return -1, and substring throws.
            JSONObject jsono = new JSONObject(data.substring(data.indexOf("{"), data.lastIndexOf("}") + 1));
            // Every key on this path must exist. A missing one throws JSONException to the caller.
            return jsono.getJSONObject("campeonato").getJSONObject("classificacoes").getJSONObject("SEM_TACA")
                    .getJSONObject("GRUPO_UNICO").getJSONArray("equipes");
        }
        return null;
    }


    /* Recebe Artilheiros */
    public static JSONArray postArtilheiros(String url) throws IOException, JSONException {
        String data = Funcoes.getConnectionPadrao(url);

        if (data != null) {
            JSONObject jsono = new JSONObject(data.substring(data.indexOf("{"), data.lastIndexOf("}") + 1));
            return jsono.getJSONObject("artilharia").getJSONArray("jogador");
        }
        return null;
    }

    /* Recebe Rodada Atual */
    public static String postRodadaAtual(String url) throws IOException, JSONException {
        String data = Funcoes.getConnectionPadrao(url);

        if (data != null) {
            JSONObject jsono = new JSONObject(data.substring(data.indexOf("{"), data.lastIndexOf("}") + 1));
            // Android's getString turns a numeric value into text, so a number in the reply comes
            // back as its string form.
            return jsono.getJSONObject("campeonato").getString("rodadaATual");
        }
        return null;
    }


    /* Recebe a Quantidade de Rodadas */
    public static String postQtdRodada(String url) throws IOException, JSONException {
        String data = Funcoes.getConnectionPadrao(url);
        if (data != null) {
            JSONObject jsono = new JSONObject(data.substring(data.indexOf("{"), data.lastIndexOf("}") + 1));
            return jsono.getJSONObject("campeonato").getString("rodadas");
        }
        return null;
    }

    /* Recebe Tabela da Rodada */
    public static JSONArray postTabelaPorRodada(String url) throws IOException, JSONException {
        String data = Funcoes.getConnectionPadrao(url);
        JSONArray jsono = null;
        if (data != null) {
            // Wrapping the slice in an array keeps every object of a top-level list: "[{a},{b}]"
            // slices to "{a},{b}" and gives two elements, while a single object gives a
            // one-element array.
            data = "{\"partidas\":["+data.substring(data.indexOf("{"), data.lastIndexOf("}") + 1)+"]}}";
            jsono = new JSONObject(data).getJSONArray("partidas");
        }
        return jsono;
    }


    //Retorna a String uma dado URL
    public static String getConnectionPadrao(String url) throws IOException {
        // This is a blocking network call, so Android rejects it on the main thread. A new client
        // is built on each call, and network errors propagate as IOException.
        HttpGet httppost = new HttpGet(url);
        HttpClient httpclient = new DefaultHttpClient();
        HttpResponse response = httpclient.execute(httppost);
        // Any reply other than 200, including other 2xx codes, returns null without reading the
        // body.
        if (response.getStatusLine().getStatusCode() == 200) {
            String data = EntityUtils.toString(response.getEntity(), "UTF-8");
            return data;
        }
        return null;
    }

    /* Recebe as Noticias Atualizadas */
    public static JSONArray postNoticia(String url) throws IOException, JSONException {

        String data = Funcoes.getConnectionPadrao(url);
        JSONArray jsono = null;
        if (data != null) {
            // Uses the same wrapping as postTabelaPorRodada, under the key "noticias".
            data = "{\"noticias\":[" + data.substring(data.indexOf("{"), data.lastIndexOf("}") + 1) + "]}}";
            jsono = new JSONObject(data).getJSONArray("noticias");
        }
        return jsono;
    }


    /* Recebe Mensagens do Narrador */
    public static JSONArray postMensagens(String url) throws IOException, JSONException {
        JSONArray jsono = null;
        try {
            // The caller passes the base address, and the file name is appended here.
            HttpGet httppost = new HttpGet(url + "/mensagens.json");
            HttpClient httpclient = new DefaultHttpClient();
            HttpResponse response = httpclient.execute(httppost);
            if (response.getStatusLine().getStatusCode() == 200) {
                String data = EntityUtils.toString(response.getEntity(), "UTF-8");
                // Unlike the getConnectionPadrao callers, failures here are caught and logged, and
                // the method returns null.
                data = "{\"mensagem\":[" + data.substring(data.indexOf("{"), data.lastIndexOf("}") + 1) + "]}}";
                jsono = new JSONObject(data).getJSONArray("mensagem");
            }
        } catch (Exception e) {
            Log.i("", "Erro Post Mensagens " + e);
            jsono = null;
        }
        return jsono;
    }

    /* Recebe Escalacao */
    public static JSONArray postEscalacao(String url) throws IOException, JSONException {

        String data = Funcoes.getConnectionPadrao(url);
        JSONArray jsono = null;
        if (data != null) {
            data = "{\"dadosJogo\":[" + data.substring(data.indexOf("{"), data.lastIndexOf("}") + 1) + "]}}";
            jsono = new JSONObject(data).getJSONArray("dadosJogo");
        }
        return jsono;
    }

    /* Recebe Transacoes */
    public static JSONArray postTransacoes(String url) throws IOException, JSONException {

        String data = Funcoes.getConnectionPadrao(url);
        JSONArray jsono = null;
        if (data != null) {
            data = "{\"transacoes\":[" + data.substring(data.indexOf("{"), data.lastIndexOf("}") + 1) + "]}}";
            jsono = new JSONObject(data).getJSONArray("transacoes");
        }
        return jsono;
    }

    /* Envia ComentarioTorcida */
    public static String postComentarioTorcida(String url,ComentarioTorcida comentarioTorcida) {
        // Starting empty means an exception returns "", while a non-200 status or a null stream
        // returns "Did not work!", so callers can tell the two apart.
        String result ="";
        InputStream inputStream = null;
        try {
            HttpClient httpclient = new DefaultHttpClient();
            HttpPost httpPost = new HttpPost(url );
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("descricao",comentarioTorcida.getDescricao());
            // The transmission id is sent as a string, the same form getComentarioTorcida sends.
            jsonObject.put("idtransmissao",String.valueOf(comentarioTorcida.getTransmissao()));
            String json = jsonObject.toString();
            StringEntity se = new StringEntity(json);
            httpPost.setEntity(se);
            HttpResponse httpResponse = httpclient.execute(httpPost);
            int status = httpResponse.getStatusLine().getStatusCode();
            inputStream = httpResponse.getEntity().getContent();
            // The non-short-circuit & evaluates both sides, but with two plain booleans the result
            // equals &&.
            if(status == 200 & inputStream != null){
                result = convertInputStreamToString(inputStream);
            }
            else {
                result = "Did not work!";
            }
        } catch (Exception e)
        {
            Log.d("InputStream", String.valueOf(e.getLocalizedMessage()));
        }
        return result;
    }

    /* Recebe ComentarioTorcida */
    public static JSONArray getComentarioTorcida(String url,String idTransmissao) throws IOException, JSONException {
        JSONArray jsArray = null;
        InputStream inputStream = null;
        try {
            HttpClient httpclient = new DefaultHttpClient();
            HttpPost httpPost = new HttpPost(url);
            JSONObject jsonObject = new JSONObject();
            // Comments are fetched with a POST whose JSON body carries only the transmission id.
            jsonObject.put("idtransmissao",idTransmissao);
            String json = jsonObject.toString();
            StringEntity se = new StringEntity(json);
            httpPost.setEntity(se);
            HttpResponse httpResponse = httpclient.execute(httpPost);
            int status = httpResponse.getStatusLine().getStatusCode();
            inputStream = httpResponse.getEntity().getContent();
            String result;
            if(status == 200 & inputStream != null){
                    result = convertInputStreamToString(inputStream);
            }
            else {
                    result = "Did not work!";
            }
            // On a non-200 reply, "Did not work!" is not JSON, so parsing throws, is caught and
            // null is returned. A 200 reply must be an object holding a "comentarioTorcida" array.
            JSONObject arr = new JSONObject(result);
            jsArray =arr.getJSONArray("comentarioTorcida");
        } catch (Exception e)
        {
            Log.d("InputStream", String.valueOf(e.getLocalizedMessage()));
        }
        return jsArray;
    }

    private static String convertInputStreamToString(InputStream inputStream) throws IOException{
        // InputStreamReader without a charset uses the platform default, which is UTF-8 on
        // Android.
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
        String line = "";
        String result = "";
        while((line = bufferedReader.readLine()) != null) {
            // readLine strips line terminators, so a multi-line reply is joined without newlines.
            // JSON still parses, since whitespace between tokens is optional.
            result += line;
        }
        inputStream.close();
        return result;
    }

}
