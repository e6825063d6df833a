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
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ANRequest {

    private static final int TEMPO_LIMITE = 10000;
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(tarefa -> {
        Thread thread = new Thread(tarefa, "ANRequest");
        thread.setDaemon(true);
        return thread;
    });
    /** Requests whose callback is still due; cancelAll empties it. */
    private static final Set<ANRequest> PENDENTES = new HashSet<>();

    private final String metodo;
    private final String url;
    private final String corpoJson;

    private ANRequest(String metodo, String url, String corpoJson) {
        this.metodo = metodo;
        this.url = url;
        this.corpoJson = corpoJson;
    }

    public static void cancelaPendentes() {
        synchronized (PENDENTES) {
            PENDENTES.clear();
        }
    }

    public void getAsString(final StringRequestListener listener) {
        envia(new Tratador<String>() {
            @Override
            public String converte(byte[] corpo) {
                return new String(corpo, StandardCharsets.UTF_8);
            }

            @Override
            public void sucesso(String resultado) {
                listener.onResponse(resultado);
            }

            @Override
            public void erro(ANError erro) {
                listener.onError(erro);
            }
        });
    }

    public void getAsBitmap(final BitmapRequestListener listener) {
        envia(new Tratador<Bitmap>() {
            @Override
            public Bitmap converte(byte[] corpo) throws ANError {
                Bitmap bitmap = BitmapFactory.decodeByteArray(corpo, 0, corpo.length);
                if (bitmap == null) {
                    throw new ANError("Imagem ilegível: " + url);
                }
                return bitmap;
            }

            @Override
            public void sucesso(Bitmap resultado) {
                listener.onResponse(resultado);
            }

            @Override
            public void erro(ANError erro) {
                listener.onError(erro);
            }
        });
    }

    private <T> void envia(final Tratador<T> tratador) {
        synchronized (PENDENTES) {
            PENDENTES.add(this);
        }
        EXECUTOR.execute(() -> {
            T resultado = null;
            ANError falha = null;
            try {
                resultado = tratador.converte(baixa());
            } catch (ANError e) {
                falha = e;
            } catch (IOException e) {
                falha = new ANError(e);
            }
            entrega(tratador, resultado, falha);
        });
    }

    private <T> void entrega(final Tratador<T> tratador, final T resultado, final ANError falha) {
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (PENDENTES) {
                if (!PENDENTES.remove(this)) {
                    return;
                }
            }
            if (falha == null) {
                tratador.sucesso(resultado);
            } else {
                tratador.erro(falha);
            }
        });
    }

    private byte[] baixa() throws IOException, ANError {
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
    }

    private interface Tratador<T> {
        T converte(byte[] corpo) throws ANError;

        void sucesso(T resultado);

        void erro(ANError erro);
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
            return this;
        }

        /** The body is taken now: later changes to the object do not reach this request. */
        public PostRequestBuilder addJSONObjectBody(JSONObject jsonObject) {
            corpoJson = jsonObject.toString();
            return this;
        }

        public ANRequest build() {
            return new ANRequest("POST", url, corpoJson);
        }
    }
}
