/*
 * Stand-in for the news hosts: the videos feed (www.videos.example), the iG and footstats news
 * searches, UOL's transfers and futpedia's page of editions, computed from dados/noticias.json;
 * the pages and pictures their items name as plain HTML and PNG.
 */
package servidor;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URLDecoder;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

class RotaNoticias implements ServidorSubstituto.Rota {

    static void registrar() {
        RotaNoticias rota = new RotaNoticias();
        for (String host : new String[]{"www.videos.example", "esporte.ig.com.br", "apimobile.footstats.net", "esporte.uol.com.br", "futpedia.globo.com"}) {
            ServidorSubstituto.registrar(host, rota);
        }
    }

    /** A parameter of a query string, decoded; null when absent. */
    static String parametro(String consulta, String nome) throws Exception {
        for (String par : consulta == null ? new String[0] : consulta.split("&")) {
            String[] p = par.split("=", 2);
            if (URLDecoder.decode(p[0], "UTF-8").equals(nome)) return p.length < 2 ? "" : URLDecoder.decode(p[1], "UTF-8");
        }
        return null;
    }

    @Override
    public ServidorSubstituto.Resposta atender(ServidorSubstituto.Pedido pedido) throws Exception {
        String c = pedido.caminho;
        if (c.endsWith(".png")) {
            return ServidorSubstituto.Resposta.png(Imagens.disco(Imagens.corDe(c.substring(c.lastIndexOf('/') + 1).hashCode())));
        }
        JSONObject d = new JSONObject(ServidorSubstituto.dados("noticias.json"));
        String base = ServidorSubstituto.iniciar();
        if (c.equals("/rest/videos")) {
            return json(itens(d.getJSONArray("videos"), null, base + "/www.videos.example", "thumbnail"));
        }
        if (c.equals("/_indice/noticias/select")) {
            JSONArray achadas = itens(d.getJSONArray("noticias"), parametro(pedido.consulta, "comb_termos"), base + "/esporte.ig.com.br", "urlImagemNoticia");
            int inicio = Integer.parseInt(parametro(pedido.consulta, "start")), tamanho = Integer.parseInt(parametro(pedido.consulta, "size"));
            JSONArray docs = new JSONArray();
            for (int i = inicio; i < Math.min(achadas.length(), inicio + tamanho); i++) docs.put(achadas.get(i));
            return json(new JSONObject().put("responseHeader", new JSONObject().put("status", 0))
                    .put("response", new JSONObject().put("numFound", achadas.length()).put("start", inicio).put("docs", docs)));
        }
        if (c.equals("/temporeal/v1/Noticia/Listar")) {
            return json(itens(d.getJSONArray("noticias"), parametro(pedido.consulta, "Tag"), base + "/apimobile.footstats.net", "urlImgEmp_316x198"));
        }
        if (c.equals("/futebol/mercado-da-bola/_servicos/transacoes.json")) {
            return json(transacoes(d, base + "/esporte.uol.com.br"));
        }
        if (c.equals("/campeonato/campeonato-brasileiro/")) {
            return ServidorSubstituto.Resposta.html(edicoes(d.getJSONArray("edicoes")));
        }
        for (String lista : new String[]{"videos", "noticias"}) {
            for (JSONObject item : lista(d.getJSONArray(lista))) {
                if (c.endsWith("/" + lista + "/" + item.get("id"))) {
                    return ServidorSubstituto.Resposta.html("<html><head><meta charset=\"utf-8\"><title>" + item.getString("titulo") + "</title></head><body><h1>"
                            + item.getString("titulo") + "</h1><p>" + item.optString("descricao", item.optString("olho")) + "</p></body></html>");
                }
            }
        }
        return null;
    }

    /**
     * The items whose tags hold every word searched for (all of them when nothing is searched),
     * newest first, each with its page and its picture under the given key.
     */
    private static JSONArray itens(JSONArray dados, String termos, String base, String imagem) throws Exception {
        List<String> palavras = new ArrayList<>(Arrays.asList(palavras(termos == null ? "" : termos)));
        palavras.remove("");
        List<JSONObject> itens = new ArrayList<>();
        for (JSONObject item : lista(dados)) {
            List<String> etiquetas = Arrays.asList(palavras(item.optJSONArray("etiquetas") == null ? "" : item.getJSONArray("etiquetas").join(" ")));
            if (etiquetas.containsAll(palavras)) itens.add(item);
        }
        Collections.sort(itens, new Comparator<JSONObject>() {
            public int compare(JSONObject a, JSONObject b) {
                return Integer.compare(a.optInt("dias"), b.optInt("dias"));
            }
        });
        JSONArray resultado = new JSONArray();
        for (JSONObject item : itens) {
            String lista = item.has("descricao") ? "videos" : "noticias";
            resultado.put(new JSONObject()
                    .put("id", item.get("id")).put("titulo", item.getString("titulo")).put("title", item.getString("titulo"))
                    .put("olho", item.optString("olho", item.optString("descricao"))).put("description", item.optString("descricao", item.optString("olho")))
                    .put("data", new SimpleDateFormat("yyyy-MM-dd").format(dia(item.getInt("dias")).getTime()) + " 08:00:00")
                    .put("url", base + "/" + lista + "/" + item.get("id"))
                    .put(imagem, base + "/imagens/" + lista + "-" + item.get("id") + ".png"));
        }
        return resultado;
    }

    private static String[] palavras(String texto) {
        return Normalizer.normalize(texto.toLowerCase(), Normalizer.Form.NFD).replaceAll("\\p{M}", "").split("[^a-z0-9]+");
    }

    private static Calendar dia(int diasAtras) {
        Calendar dia = Calendar.getInstance();
        dia.add(Calendar.DAY_OF_MONTH, -diasAtras);
        return dia;
    }

    /** The transfers, newest first: the player, the club he leaves and the clubs after him. */
    private static JSONArray transacoes(JSONObject d, String base) throws Exception {
        List<JSONObject> transacoes = lista(d.getJSONArray("transacoes"));
        Collections.sort(transacoes, new Comparator<JSONObject>() {
            public int compare(JSONObject a, JSONObject b) {
                return Integer.compare(a.optInt("dias"), b.optInt("dias"));
            }
        });
        JSONArray lista = new JSONArray();
        for (JSONObject t : transacoes) {
            JSONArray chegando = new JSONArray();
            for (JSONObject para : lista(t.getJSONArray("para"))) {
                chegando.put(new JSONObject().put("status", para.getString("status")).put("time", time(d, para.getString("time"))));
            }
            lista.put(new JSONObject()
                    .put("id", t.getInt("id")).put("titulo", t.getString("jogador")).put("descricao", t.getString("descricao"))
                    .put("created", new SimpleDateFormat("yyyyMMdd").format(dia(t.getInt("dias")).getTime()) + "080000")
                    .put("collection4", t.getString("tipo")).put("imagem", base + "/jogadores/" + t.getInt("id") + ".png")
                    .put("collection2", new JSONObject().put("time", time(d, t.getString("de")))).put("collection3", chegando));
        }
        return lista;
    }

    private static JSONObject time(JSONObject d, String sigla) throws Exception {
        JSONObject time = d.getJSONObject("times").getJSONObject(sigla);
        return new JSONObject().put("sigla", sigla).put("nome-completo", time.getString("nome-completo"))
                .put("nome-comum", time.getString("nome-comum")).put("pais", new JSONObject().put("nome", time.getString("pais")));
    }

    /** The editions page: one row per season, newest first; a season's games are each club against every other twice. */
    private static String edicoes(JSONArray edicoes) throws Exception {
        List<JSONObject> lista = lista(edicoes);
        Collections.sort(lista, new Comparator<JSONObject>() {
            public int compare(JSONObject a, JSONObject b) {
                return Integer.compare(b.optInt("ano"), a.optInt("ano"));
            }
        });
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>Campeonato Brasileiro</title></head><body><table>"
                + "<thead><tr><th class=\"edicao\">Edição</th><th class=\"jogos\">Jogos</th><th class=\"gols\">Gols</th><th class=\"campeao\">Campeão</th></tr></thead><tbody>");
        for (JSONObject e : lista) {
            html.append("<tr><td class=\"edicao\">").append(e.getInt("ano")).append("</td><td class=\"jogos\">").append(e.getInt("clubes") * (e.getInt("clubes") - 1))
                    .append("</td><td class=\"gols\">").append(e.getInt("gols")).append("</td><td class=\"campeao\">").append(e.getString("campeao")).append("</td></tr>");
        }
        return html.append("</tbody></table></body></html>").toString();
    }

    private static List<JSONObject> lista(JSONArray itens) throws Exception {
        List<JSONObject> lista = new ArrayList<>();
        for (int i = 0; i < itens.length(); i++) lista.add(itens.getJSONObject(i));
        return lista;
    }

    private static ServidorSubstituto.Resposta json(Object valor) {
        return ServidorSubstituto.Resposta.json(valor.toString());
    }
}
