/*
 * Stand-in for the news hosts: the videos feed (www.videos.example), the iG and footstats news
 * searches, UOL's transfers and futpedia's page of editions, computed from dados/noticias.json;
 * the pages and pictures their items name as plain HTML and PNG.
 */
package servidor;

import org.json.JSONArray;
import org.json.JSONObject;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static servidor.ServidorSubstituto.comparador;
import static servidor.ServidorSubstituto.objetos;

class RotaNoticias implements ServidorSubstituto.Rota {

    @Override
    public ServidorSubstituto.Resposta atender(ServidorSubstituto.Pedido pedido) throws Exception {
        String c = pedido.caminho;
        if (c.endsWith(".png")) return Imagens.png(c);
        JSONObject d = new JSONObject(ServidorSubstituto.dados("noticias.json"));
        String base = ServidorSubstituto.iniciar();
        if (c.equals("/rest/videos")) {
            JSONArray videos = new JSONArray();
            for (JSONObject v : objetos(d.getJSONArray("videos"))) {
                videos.put(new JSONObject().put("title", v.getString("titulo")).put("description", v.getString("descricao"))
                        .put("url", base + "/www.videos.example/videos/" + v.getString("id")));
            }
            return ServidorSubstituto.Resposta.json(videos);
        }
        if (c.equals("/_indice/noticias/select")) {
            JSONArray achadas = noticias(d, pedido.parametro("comb_termos"), base + "/esporte.ig.com.br", "urlImagemNoticia");
            int inicio = Integer.parseInt(pedido.parametro("start")), tamanho = Integer.parseInt(pedido.parametro("size"));
            JSONArray docs = new JSONArray();
            for (int i = inicio; i < Math.min(achadas.length(), inicio + tamanho); i++) docs.put(achadas.get(i));
            return ServidorSubstituto.Resposta.json(new JSONObject().put("response", new JSONObject().put("docs", docs)));
        }
        if (c.equals("/temporeal/v1/Noticia/Listar")) {
            return ServidorSubstituto.Resposta.json(noticias(d, pedido.parametro("Tag"), base + "/apimobile.footstats.net", "urlImgEmp_316x198"));
        }
        if (c.equals("/futebol/mercado-da-bola/_servicos/transacoes.json")) {
            return ServidorSubstituto.Resposta.json(transacoes(d, base + "/esporte.uol.com.br"));
        }
        if (c.equals("/campeonato/campeonato-brasileiro/")) {
            return ServidorSubstituto.Resposta.html(edicoes(d.getJSONArray("edicoes")));
        }
        for (String lista : new String[]{"videos", "noticias"}) {
            for (JSONObject item : objetos(d.getJSONArray(lista))) {
                if (c.endsWith("/" + lista + "/" + item.get("id"))) {
                    return ServidorSubstituto.Resposta.html("<html><head><meta charset=\"utf-8\"><title>" + item.getString("titulo") + "</title></head><body><h1>"
                            + item.getString("titulo") + "</h1><p>" + item.optString("descricao", item.optString("olho")) + "</p></body></html>");
                }
            }
        }
        return null;
    }

    /**
     * The news whose tags hold every word searched for (all of them when nothing is searched),
     * newest first, each with its page and its picture under the given key.
     */
    private static JSONArray noticias(JSONObject d, String termos, String base, String imagem) throws Exception {
        List<String> palavras = new ArrayList<>(Arrays.asList(ServidorSubstituto.slug(termos).split("-")));
        palavras.remove("");
        List<JSONObject> itens = new ArrayList<>();
        for (JSONObject item : objetos(d.getJSONArray("noticias"))) {
            if (Arrays.asList(ServidorSubstituto.slug(item.getJSONArray("etiquetas").join(" ")).split("-")).containsAll(palavras)) itens.add(item);
        }
        Collections.sort(itens, comparador("dias", 1));
        JSONArray resultado = new JSONArray();
        for (JSONObject item : itens) {
            resultado.put(new JSONObject().put("titulo", item.getString("titulo")).put("olho", item.getString("olho"))
                    .put("data", ServidorSubstituto.dia(-item.getInt("dias"), "08:00").format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")))
                    .put("url", base + "/noticias/" + item.get("id"))
                    .put(imagem, base + "/imagens/noticias-" + item.get("id") + ".png"));
        }
        return resultado;
    }

    /** The transfers, newest first: the player, the club he leaves and the clubs after him. */
    private static JSONArray transacoes(JSONObject d, String base) throws Exception {
        List<JSONObject> transacoes = objetos(d.getJSONArray("transacoes"));
        Collections.sort(transacoes, comparador("dias", 1));
        JSONArray lista = new JSONArray();
        for (JSONObject t : transacoes) {
            JSONArray chegando = new JSONArray();
            for (JSONObject para : objetos(t.getJSONArray("para"))) {
                chegando.put(new JSONObject().put("status", para.getString("status")).put("time", time(d, para.getString("time"))));
            }
            lista.put(new JSONObject()
                    .put("titulo", t.getString("jogador")).put("descricao", t.getString("descricao"))
                    .put("created", ServidorSubstituto.dia(-t.getInt("dias"), "08:00").format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")))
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
        List<JSONObject> lista = objetos(edicoes);
        Collections.sort(lista, comparador("ano", -1));
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>Campeonato Brasileiro</title></head><body><table>"
                + "<thead><tr><th class=\"edicao\">Edição</th><th class=\"jogos\">Jogos</th><th class=\"gols\">Gols</th><th class=\"campeao\">Campeão</th></tr></thead><tbody>");
        for (JSONObject e : lista) {
            html.append("<tr><td class=\"edicao\">").append(e.getInt("ano")).append("</td><td class=\"jogos\">").append(e.getInt("clubes") * (e.getInt("clubes") - 1))
                    .append("</td><td class=\"gols\">").append(e.getInt("gols")).append("</td><td class=\"campeao\">").append(e.getString("campeao")).append("</td></tr>");
        }
        return html.append("</tbody></table></body></html>").toString();
    }
}
