/*
 * Stand-in: a small replacement server for the hosts the app reads (its own server, the stats
 * site, the live centre, the fantasy-league API, FIFA and the news feeds). It runs in the same
 * JVM as the app, on 127.0.0.1, and answers from a small data set kept in stubs/servidor/dados.
 * A request is "/<original host>/<original path>"; apontarBases() points every base of
 * ServidoresEnderecos at it.
 */
package servidor;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.Normalizer;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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
        public Headers cabecalhos;
        public String corpo;

        /** A parameter of the query string, decoded; null when absent. */
        public String parametro(String nome) throws IOException {
            for (String par : consulta == null ? new String[0] : consulta.split("&")) {
                String[] p = par.split("=", 2);
                if (URLDecoder.decode(p[0], "UTF-8").equals(nome)) return p.length < 2 ? "" : URLDecoder.decode(p[1], "UTF-8");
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

        public static Resposta json(Object valor) {
            return new Resposta(200, "application/json; charset=utf-8", valor.toString().getBytes(StandardCharsets.UTF_8));
        }

        public static Resposta texto(String texto) {
            return new Resposta(200, "text/plain; charset=utf-8", texto.getBytes(StandardCharsets.UTF_8));
        }

        public static Resposta html(String texto) {
            return new Resposta(200, "text/html; charset=utf-8", texto.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static final Map<String, Rota> ROTAS = new HashMap<>();
    private static HttpServer servidor;
    private static String base;

    /** Registers the answers of one outside host, e.g. registrar("www.sofascore.com", rota). */
    public static synchronized void registrar(String host, Rota rota) {
        ROTAS.put(host, rota);
    }

    /** Starts the server once and returns its base, "http://127.0.0.1:port". */
    public static synchronized String iniciar() throws IOException {
        if (servidor != null) return base;
        registrar("www.sofascore.com", new RotaEstatisticas());
        Rota proprio = new RotaServidorProprio(), cartola = new RotaCartola(), noticias = new RotaNoticias();
        for (String host : new String[]{"series-server.example", "servidor.example", "servidor-bolao.example", "172.16.1.2"}) registrar(host, proprio);
        registrar("globoesporte.globo.com", new RotaCentral());
        registrar("api.cartolafc.globo.com", cartola);
        registrar("login.globo.com", cartola);
        registrar("live.mobileapp.fifa.com", new RotaFifa());
        for (String host : new String[]{"www.videos.example", "esporte.ig.com.br", "apimobile.footstats.net", "esporte.uol.com.br", "futpedia.globo.com"}) {
            registrar(host, noticias);
        }
        servidor = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        servidor.createContext("/", ServidorSubstituto::atender);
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
            if (valor.startsWith(inicio)) continue;
            String resto = valor.substring(valor.indexOf("://") + 3);
            int barra = resto.indexOf('/');
            campo.set(null, inicio + "/" + resto.substring(0, barra).split(":")[0] + resto.substring(barra));
        }
    }

    private static void atender(HttpExchange troca) throws IOException {
        Resposta resposta;
        try {
            String caminho = troca.getRequestURI().getRawPath();
            int barra = caminho.indexOf('/', 1);
            Rota rota = ROTAS.get(barra < 0 ? caminho.substring(1) : caminho.substring(1, barra));
            Pedido pedido = new Pedido();
            pedido.metodo = troca.getRequestMethod();
            pedido.caminho = barra < 0 ? "/" : caminho.substring(barra);
            pedido.consulta = troca.getRequestURI().getRawQuery();
            pedido.cabecalhos = troca.getRequestHeaders();
            String tipo = pedido.cabecalhos.getFirst("Content-Type");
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

    /** The groups of a whole match of the pattern, or null. */
    static String[] casa(String padrao, String texto) {
        Matcher m = Pattern.compile(padrao).matcher(texto);
        if (!m.matches()) return null;
        String[] g = new String[m.groupCount() + 1];
        for (int i = 0; i < g.length; i++) g[i] = m.group(i);
        return g;
    }

    static List<JSONObject> objetos(JSONArray itens) throws JSONException {
        List<JSONObject> lista = new ArrayList<>();
        for (int i = 0; i < itens.length(); i++) lista.add(itens.getJSONObject(i));
        return lista;
    }

    /** Orders by a key, numbers as numbers and text as text; sentido 1 ascending, -1 descending. */
    static Comparator<JSONObject> comparador(final String chave, final int sentido) {
        return (a, b) -> sentido * (a.opt(chave) instanceof Number ? Double.compare(a.optDouble(chave), b.optDouble(chave))
                : a.optString(chave).compareTo(b.optString(chave)));
    }

    /** Lower case without accents, every run of other characters a "-": "Grêmio FC" gives "gremio-fc". */
    static String slug(String texto) {
        return Normalizer.normalize(texto.toLowerCase(Locale.ROOT), Normalizer.Form.NFD).replaceAll("\\p{M}", "")
                .replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", "");
    }

    /** Today plus the given days, at the given "HH:mm". */
    static LocalDateTime dia(int dias, String hora) {
        return LocalDate.now().plusDays(dias).atTime(LocalTime.parse(hora));
    }
}
