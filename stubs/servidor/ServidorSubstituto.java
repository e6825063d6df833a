/*
 * Stand-in: a small replacement server for the hosts the app reads (its own server, the stats
 * site, the live centre, the fantasy-league API, FIFA and the news feeds). It runs in the same
 * JVM as the app, on 127.0.0.1, and answers from a small data set kept in stubs/servidor/dados.
 * A request is "/<original host>/<original path>"; apontarBases() points every base of
 * ServidoresEnderecos at it.
 */
package servidor;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import br.com.draledor.Model.ServidoresEnderecos;

public class ServidorSubstituto {

    /** One host of the outside world: answers the path that follows the host name. */
    public interface Rota {
        /** Returns the answer, or null for 404. */
        Resposta atender(Pedido pedido) throws Exception;
    }

    public static class Pedido {
        public String metodo;
        /** Path after the host, starting with "/", still percent-encoded. */
        public String caminho;
        public String consulta;
        public Map<String, String> cabecalhos = new LinkedHashMap<>();
        public String corpo;

        public String cabecalho(String nome) {
            for (Map.Entry<String, String> e : cabecalhos.entrySet()) {
                if (e.getKey().equalsIgnoreCase(nome)) return e.getValue();
            }
            return null;
        }
    }

    public static class Resposta {
        public int status;
        public String tipo;
        public byte[] corpo;

        public Resposta(int status, String tipo, byte[] corpo) {
            this.status = status;
            this.tipo = tipo;
            this.corpo = corpo;
        }

        public static Resposta json(String texto) {
            return new Resposta(200, "application/json; charset=utf-8", texto.getBytes(StandardCharsets.UTF_8));
        }

        public static Resposta texto(String texto) {
            return new Resposta(200, "text/plain; charset=utf-8", texto.getBytes(StandardCharsets.UTF_8));
        }

        public static Resposta html(String texto) {
            return new Resposta(200, "text/html; charset=utf-8", texto.getBytes(StandardCharsets.UTF_8));
        }

        public static Resposta png(byte[] imagem) {
            return new Resposta(200, "image/png", imagem);
        }
    }

    private static final Map<String, Rota> ROTAS = new LinkedHashMap<>();
    private static HttpServer servidor;
    private static String base;

    /** Registers the answers of one outside host, e.g. registrar("www.sofascore.com", rota). */
    public static synchronized void registrar(String host, Rota rota) {
        ROTAS.put(host, rota);
    }

    /** Starts the server once and returns its base, "http://127.0.0.1:port". */
    public static synchronized String iniciar() throws IOException {
        if (servidor != null) return base;
        Rotas.registrarTodas();
        servidor = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        servidor.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange troca) throws IOException {
                atender(troca);
            }
        });
        servidor.setExecutor(Executors.newFixedThreadPool(8));
        servidor.start();
        base = "http://127.0.0.1:" + servidor.getAddress().getPort();
        return base;
    }

    /**
     * Points every public static String base of ServidoresEnderecos that holds an address at
     * this server: "scheme://host[:port]/rest" becomes "http://127.0.0.1:P/host/rest".
     */
    public static synchronized void apontarBases() throws Exception {
        String inicio = iniciar();
        for (Field campo : ServidoresEnderecos.class.getFields()) {
            int m = campo.getModifiers();
            if (!Modifier.isStatic(m) || Modifier.isFinal(m) || campo.getType() != String.class) continue;
            String valor = (String) campo.get(null);
            if (valor == null) continue;
            int fimEsquema = valor.indexOf("://");
            if (fimEsquema < 0 || valor.startsWith(inicio)) continue;
            String resto = valor.substring(fimEsquema + 3);
            int barra = resto.indexOf('/');
            String host = barra < 0 ? resto : resto.substring(0, barra);
            String caminho = barra < 0 ? "" : resto.substring(barra);
            int doisPontos = host.indexOf(':');
            if (doisPontos >= 0) host = host.substring(0, doisPontos);
            campo.set(null, inicio + "/" + host + caminho);
        }
    }

    private static void atender(HttpExchange troca) throws IOException {
        Resposta resposta;
        try {
            String caminho = troca.getRequestURI().getRawPath();
            String semBarra = caminho.substring(1);
            int barra = semBarra.indexOf('/');
            String host = barra < 0 ? semBarra : semBarra.substring(0, barra);
            Rota rota = ROTAS.get(host);
            Pedido pedido = new Pedido();
            pedido.metodo = troca.getRequestMethod();
            pedido.caminho = barra < 0 ? "/" : semBarra.substring(barra);
            pedido.consulta = troca.getRequestURI().getRawQuery();
            for (Map.Entry<String, java.util.List<String>> e : troca.getRequestHeaders().entrySet()) {
                pedido.cabecalhos.put(e.getKey(), e.getValue().isEmpty() ? "" : e.getValue().get(0));
            }
            String tipo = pedido.cabecalho("Content-Type");
            pedido.corpo = new String(ler(troca.getRequestBody()), tipo != null && tipo.toUpperCase().contains("ISO-8859-1") ? StandardCharsets.ISO_8859_1 : StandardCharsets.UTF_8);
            resposta = rota == null ? null : rota.atender(pedido);
        } catch (Exception e) {
            resposta = new Resposta(500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        if (resposta == null) {
            resposta = new Resposta(404, "text/plain", "nao encontrado".getBytes(StandardCharsets.UTF_8));
        }
        troca.getResponseHeaders().set("Content-Type", resposta.tipo);
        troca.sendResponseHeaders(resposta.status, resposta.corpo.length == 0 ? -1 : resposta.corpo.length);
        OutputStream saida = troca.getResponseBody();
        saida.write(resposta.corpo);
        saida.close();
    }

    private static byte[] ler(InputStream entrada) throws IOException {
        ByteArrayOutputStream saida = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = entrada.read(buffer)) > 0) saida.write(buffer, 0, n);
        return saida.toByteArray();
    }

    /** Reads a data file of stubs/servidor/dados (paths are relative to the project's root). */
    public static String dados(String nome) throws IOException {
        return new String(Files.readAllBytes(Paths.get("stubs", "servidor", "dados", nome)), StandardCharsets.UTF_8);
    }
}
