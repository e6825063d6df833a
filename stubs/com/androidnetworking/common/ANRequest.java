// Stand-in for Fast Android Networking's ANRequest and its builders: real HTTP GET and POST over
// HttpURLConnection on a background thread, with the answer delivered on the main thread.
package com.androidnetworking.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.BitmapRequestListener;
import com.androidnetworking.interfaces.StringRequestListener;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class ANRequest {

    private static final int TEMPO_LIMITE = 10000;
    /** Moves on at each cancelAll: a request made before it gets no callback. */
    private static int geracao;

    private final int geracaoDoPedido = geracao;
    private final String metodo;
    private final String url;
    private final String corpoJson;

    private ANRequest(String metodo, String url, String corpoJson) {
        this.metodo = metodo;
        this.url = url;
        this.corpoJson = corpoJson;
    }

    public static void cancelaPendentes() {
        geracao++;
    }

    public void getAsString(final StringRequestListener listener) {
        new Thread(() -> {
            try {
                String resposta = new String(baixa(), StandardCharsets.UTF_8);
                entrega(() -> listener.onResponse(resposta));
            } catch (ANError erro) {
                entrega(() -> listener.onError(erro));
            }
        }).start();
    }

    public void getAsBitmap(final BitmapRequestListener listener) {
        new Thread(() -> {
            try {
                byte[] corpo = baixa();
                Bitmap bitmap = BitmapFactory.decodeByteArray(corpo, 0, corpo.length);
                if (bitmap == null) {
                    throw new ANError("Imagem ilegível: " + url);
                }
                entrega(() -> listener.onResponse(bitmap));
            } catch (ANError erro) {
                entrega(() -> listener.onError(erro));
            }
        }).start();
    }

    private void entrega(final Runnable chamada) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (geracaoDoPedido == geracao) {
                chamada.run();
            }
        });
    }

    private byte[] baixa() throws ANError {
        try {
            HttpURLConnection conexao = (HttpURLConnection) new URL(url).openConnection();
            try {
                conexao.setConnectTimeout(TEMPO_LIMITE);
                conexao.setReadTimeout(TEMPO_LIMITE);
                conexao.setRequestMethod(metodo);
                if (corpoJson != null) {
                    conexao.setDoOutput(true);
                    conexao.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                    try (OutputStream saida = conexao.getOutputStream()) {
                        saida.write(corpoJson.getBytes(StandardCharsets.UTF_8));
                    }
                }
                int status = conexao.getResponseCode();
                if (status >= 400) {
                    throw new ANError("HTTP " + status + ": " + url);
                }
                try (InputStream entrada = conexao.getInputStream()) {
                    ByteArrayOutputStream corpo = new ByteArrayOutputStream();
                    byte[] bloco = new byte[8192];
                    for (int lidos; (lidos = entrada.read(bloco)) != -1; ) {
                        corpo.write(bloco, 0, lidos);
                    }
                    return corpo.toByteArray();
                }
            } finally {
                conexao.disconnect();
            }
        } catch (IOException e) {
            throw new ANError(e.toString());
        }
    }

    public static class GetRequestBuilder {
        private final String url;

        public GetRequestBuilder(String url) {
            this.url = url;
        }

        public ANRequest build() {
            return new ANRequest("GET", url, null);
        }
    }

    public static class PostRequestBuilder {
        private final String url;
        private String corpoJson;

        public PostRequestBuilder(String url) {
            this.url = url;
        }

        /** Every request starts at once, which is what IMMEDIATE asks. */
        public PostRequestBuilder setPriority(Priority priority) {
            // The priority argument is ignored in this stub; the library uses it to order requests
            // on its executor.
            return this;
        }

        /** The body is taken now: later changes to the object do not reach this request. */
        public PostRequestBuilder addJSONObjectBody(JSONObject jsonObject) {
            // A null object throws NullPointerException here, whereas the library skips a null
            // body.
            corpoJson = jsonObject.toString();
            return this;
        }

        public ANRequest build() {
            return new ANRequest("POST", url, corpoJson);
        }
    }
}
