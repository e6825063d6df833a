/*
 * Stand-in for the fantasy-league API (api.cartolafc.globo.com) and its sign-in (login.globo.com):
 * market, scores, clubs, leagues and lineups computed from dados/cartola.json. A user of the data
 * set signing in with the right password gets a token; the auth/ paths take it in X-GLB-Token. A
 * saved lineup is kept in memory per token.
 */
package servidor;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static servidor.ServidorSubstituto.objetos;

/**
 * Each request loads cartola.json afresh into a new instance, and responder matches the path in
 * turn, giving null when nothing matches; .png paths go straight to Imagens. Sign-in matches the
 * e-mail ignoring case and the password exactly. The token is a SHA-256 hex digest, so any auth/
 * request is checked by recomputing every user's token, and an unknown or missing token gets a
 * 401. The static ESCALACOES map is shared by all requests and threads. salva prefers its lineup
 * over the data set's, and status and destaques add its lineups to their counts. League standings
 * also use salva, so saved lineups count toward each club's round points. Points are each scout
 * action times its weight from pontuacao, rounded to cents. A coach (posicao 6) scores the mean of
 * his club's other players that have that scout.
 */
public class RotaCartola implements ServidorSubstituto.Rota {

    private static final Map<String, JSONObject> ESCALACOES = new ConcurrentHashMap<>();

    private JSONObject d;
    private String base;

    @Override
    public ServidorSubstituto.Resposta atender(ServidorSubstituto.Pedido pedido) throws Exception {
        if (pedido.caminho.endsWith(".png")) return Imagens.png(pedido.caminho);
        RotaCartola r = new RotaCartola();
        r.d = new JSONObject(ServidorSubstituto.dados("cartola.json"));
        r.base = ServidorSubstituto.iniciar() + "/api.cartolafc.globo.com";
        return r.responder(pedido);
    }

    private ServidorSubstituto.Resposta responder(ServidorSubstituto.Pedido pedido) throws Exception {
        String c = pedido.caminho;
        if (c.equals("/api/authentication") && pedido.metodo.equals("POST")) return entrar(new JSONObject(pedido.corpo).getJSONObject("payload"));
        if (c.equals("/mercado/status")) return ServidorSubstituto.Resposta.json(status());
        if (c.equals("/mercado/destaques")) return ServidorSubstituto.Resposta.json(destaques());
        if (c.equals("/atletas/mercado")) return ServidorSubstituto.Resposta.json(new JSONObject().put("atletas", mercado()));
        if (c.equals("/atletas/pontuados")) return ServidorSubstituto.Resposta.json(pontuados());
        if (c.equals("/times")) return ServidorSubstituto.Resposta.json(busca(pedido.parametro("q")));
        if (c.startsWith("/partidas/")) return ServidorSubstituto.Resposta.json(partidas(Integer.parseInt(c.substring(10))));
        if (c.startsWith("/time/slug/")) {
            JSONObject time = procurar(d.getJSONArray("times"), "slug", c.substring(11));
            return time == null ? null : ServidorSubstituto.Resposta.json(escalacao(time, null));
        }
        if (!c.startsWith("/auth/")) return null;
        String token = pedido.cabecalhos.getFirst("X-GLB-Token");
        JSONObject usuario = null;
        for (JSONObject u : objetos(d.getJSONArray("usuarios"))) if (token(u).equals(token)) usuario = u;
        if (usuario == null) return new ServidorSubstituto.Resposta(401, "text/plain", new byte[0]);
        JSONObject time = procurar(d.getJSONArray("times"), "id", usuario.getString("time"));
        if (c.equals("/auth/time")) return ServidorSubstituto.Resposta.json(escalacao(time, token));
        if (c.equals("/auth/time/salvar") && pedido.metodo.equals("POST")) return ServidorSubstituto.Resposta.json(salvar(token, new JSONObject(pedido.corpo)));
        if (c.equals("/auth/ligas")) {
            JSONArray ligas = new JSONArray();
            for (JSONObject liga : objetos(d.getJSONArray("ligas"))) {
                if (contem(liga.getJSONArray("times"), time.getInt("id"))) ligas.put(new JSONObject().put("nome", liga.getString("nome")).put("slug", liga.getString("slug")));
            }
            return ServidorSubstituto.Resposta.json(new JSONObject().put("ligas", ligas));
        }
        if (c.startsWith("/auth/liga/")) {
            JSONObject liga = procurar(d.getJSONArray("ligas"), "slug", c.substring(11));
            return liga == null ? null : ServidorSubstituto.Resposta.json(new JSONObject().put("times", classificacao(liga)));
        }
        return null;
    }

    /** Sign-in: the user whose e-mail and password match gets a token; anyone else a 401. */
    private ServidorSubstituto.Resposta entrar(JSONObject dados) throws Exception {
        for (JSONObject u : objetos(d.getJSONArray("usuarios"))) {
            if (u.getString("email").equalsIgnoreCase(dados.optString("email")) && u.getString("senha").equals(dados.optString("password"))) {
                return ServidorSubstituto.Resposta.json(new JSONObject().put("id", "Authenticated").put("userMessage", "Usuário autenticado com sucesso.").put("glbId", token(u)));
            }
        }
        return new ServidorSubstituto.Resposta(401, "text/plain", new byte[0]);
    }

    /** The token of a user: a digest of its id, e-mail and password, so it stays the same between runs. */
    private static String token(JSONObject usuario) throws Exception {
        byte[] h = MessageDigest.getInstance("SHA-256").digest((usuario.getString("id") + ":" + usuario.getString("email").toLowerCase()
                + ":" + usuario.getString("senha")).getBytes(StandardCharsets.UTF_8));
        StringBuilder s = new StringBuilder();
        for (byte b : h) s.append(String.format("%02x", b));
        return s.toString();
    }

    /** The market closes an hour before the round's first match; a match starts "dia" days from today at "hora". */
    private JSONObject status() throws Exception {
        LocalDateTime fechamento = null;
        for (JSONObject p : objetos(d.getJSONArray("partidas"))) {
            LocalDateTime inicio = ServidorSubstituto.dia(p.getInt("dia"), p.getString("hora")).minusHours(1);
            if (fechamento == null || inicio.isBefore(fechamento)) fechamento = inicio;
        }
        return new JSONObject()
                .put("rodada_atual", d.getInt("rodada_atual"))
                .put("esquema_default_id", d.getInt("esquema_default_id"))
                .put("cartoleta_inicial", d.getInt("cartoleta_inicial"))
                .put("times_escalados", d.getInt("times_escalados_antes") + ESCALACOES.size())
                .put("aviso", d.getString("aviso"))
                .put("fechamento", new JSONObject().put("dia", fechamento.getDayOfMonth()).put("mes", fechamento.getMonthValue())
                        .put("ano", fechamento.getYear()).put("hora", fechamento.getHour()).put("minuto", fechamento.getMinute()));
    }

    /** The five most picked players: the data set's count plus the lineups saved here. */
    private JSONArray destaques() throws Exception {
        List<JSONObject> atletas = objetos(d.getJSONArray("atletas"));
        for (JSONObject a : atletas) {
            int escalacoes = a.getInt("escalacoes");
            for (JSONObject e : ESCALACOES.values()) if (contem(e.getJSONArray("atletas"), a.getInt("id"))) escalacoes++;
            a.put("escalacoes", escalacoes);
        }
        Collections.sort(atletas, ServidorSubstituto.comparador("escalacoes", -1));
        JSONArray destaques = new JSONArray();
        String[] posicoes = {"", "Goleiro", "Lateral", "Zagueiro", "Meia", "Atacante", "Técnico"};
        for (JSONObject a : atletas.subList(0, Math.min(5, atletas.size()))) {
            destaques.put(new JSONObject()
                    .put("Atleta", new JSONObject().put("atleta_id", a.getInt("id")).put("apelido", a.getString("apelido"))
                            .put("nome", a.getString("nome")).put("foto", base + "/fotos/" + a.getInt("id") + "/FORMATO.png")
                            .put("preco_editorial", a.getDouble("preco")))
                    .put("escalacoes", a.getInt("escalacoes"))
                    .put("clube", d.getJSONObject("clubes").getJSONObject(a.getString("clube")).getString("nome"))
                    .put("escudo_clube", base + "/escudos/clube/" + a.getInt("clube") + ".png")
                    .put("posicao", posicoes[a.getInt("posicao")]));
        }
        return destaques;
    }

    private JSONArray mercado() throws Exception {
        JSONArray mercado = new JSONArray();
        for (JSONObject a : objetos(d.getJSONArray("atletas"))) mercado.put(atleta(a));
        return mercado;
    }

    /** A player as the market shows him: last round's points, season average and price change. */
    private JSONObject atleta(JSONObject a) throws Exception {
        double media = a.getInt("jogos") == 0 ? 0 : pontos(a, "scout") / a.getInt("jogos");
        double ultima = pontos(a, "ultima");
        JSONObject scout = a.optJSONObject("scout");
        return new JSONObject()
                .put("atleta_id", a.getInt("id")).put("apelido", a.getString("apelido")).put("nome", a.getString("nome"))
                .put("foto", base + "/fotos/" + a.getInt("id") + "/FORMATO.png")
                .put("clube_id", a.getInt("clube")).put("posicao_id", String.valueOf(a.getInt("posicao")))
                .put("status_id", String.valueOf(a.getInt("status"))).put("rodada_id", d.getInt("rodada_atual"))
                .put("preco_num", a.getDouble("preco")).put("variacao_num", arredondar((ultima - media) * 0.1))
                .put("pontos_num", ultima).put("media_num", arredondar(media)).put("jogos_num", a.getInt("jogos"))
                .put("scout", scout == null || scout.length() == 0 ? JSONObject.NULL : scout);
    }

    /**
     * A player's points from one of his scouts ("scout" for the season, "ultima" for the last
     * round, "parcial" for the round in play), each action times its weight. A coach scores the
     * average of his club's players.
     */
    private double pontos(JSONObject a, String chave) throws Exception {
        if (a.getInt("posicao") == 6) {
            double soma = 0;
            int n = 0;
            for (JSONObject o : objetos(d.getJSONArray("atletas"))) {
                if (o.getInt("clube") == a.getInt("clube") && o.getInt("posicao") != 6 && o.has(chave)) {
                    soma += pontos(o, chave);
                    n++;
                }
            }
            return n == 0 ? 0 : arredondar(soma / n);
        }
        JSONObject scout = a.optJSONObject(chave);
        double soma = 0;
        for (Iterator<String> acoes = scout == null ? Collections.<String>emptyIterator() : scout.keys(); acoes.hasNext(); ) {
            String acao = acoes.next();
            soma += scout.getInt(acao) * d.getJSONObject("pontuacao").getDouble(acao);
        }
        return arredondar(soma);
    }

    /** Points of the round in play, for the players with a partial scout (coaches: when their club has one). */
    private JSONObject pontuados() throws Exception {
        JSONObject atletas = new JSONObject();
        for (JSONObject a : objetos(d.getJSONArray("atletas"))) {
            if (!emCampo(a)) continue;
            atletas.put(String.valueOf(a.getInt("id")), new JSONObject()
                    .put("pontuacao", pontos(a, "parcial")).put("scout", a.has("parcial") ? a.getJSONObject("parcial") : new JSONObject()));
        }
        return new JSONObject().put("atletas", atletas);
    }

    private boolean emCampo(JSONObject a) throws Exception {
        if (a.getInt("posicao") != 6) return a.has("parcial");
        for (JSONObject o : objetos(d.getJSONArray("atletas"))) if (o.getInt("clube") == a.getInt("clube") && o.getInt("posicao") != 6 && o.has("parcial")) return true;
        return false;
    }

    /** Fantasy clubs whose name or owner holds the words searched for. */
    private JSONArray busca(String q) throws Exception {
        String termo = ServidorSubstituto.slug(q == null ? "" : q);
        JSONArray times = new JSONArray();
        for (JSONObject t : objetos(d.getJSONArray("times"))) {
            if (ServidorSubstituto.slug(t.getString("nome")).contains(termo) || ServidorSubstituto.slug(t.getString("cartola")).contains(termo)) times.put(time(t));
        }
        return times;
    }

    private JSONObject time(JSONObject t) throws Exception {
        return new JSONObject()
                .put("time_id", t.getInt("id")).put("nome", t.getString("nome")).put("nome_cartola", t.getString("cartola"))
                .put("slug", t.getString("slug")).put("facebook_id", "").put("assinante", t.getBoolean("assinante"))
                .put("url_escudo_png", base + "/escudos/time/" + t.getInt("id") + ".png")
                .put("url_escudo_svg", base + "/escudos/time/" + t.getInt("id") + ".svg")
                .put("foto_perfil", base + "/perfil/" + t.getInt("id") + ".png");
    }

    /** A fantasy club with its lineup: the one saved with the owner's token, else the data set's. */
    private JSONObject escalacao(JSONObject t, String token) throws Exception {
        JSONObject escalacao = salva(t, token);
        JSONArray atletas = new JSONArray();
        for (int i = 0; i < escalacao.getJSONArray("atletas").length(); i++) {
            atletas.put(atleta(procurar(d.getJSONArray("atletas"), "id", escalacao.getJSONArray("atletas").getString(i))));
        }
        return new JSONObject().put("time", time(t)).put("atletas", atletas)
                .put("capitao_id", escalacao.getInt("capitao")).put("patrimonio", t.getDouble("patrimonio"));
    }

    private JSONObject salva(JSONObject t, String token) throws Exception {
        for (JSONObject u : objetos(d.getJSONArray("usuarios"))) {
            if (u.getInt("time") == t.getInt("id") && (token == null || token.equals(token(u))) && ESCALACOES.containsKey(token(u))) {
                return ESCALACOES.get(token(u));
            }
        }
        return t;
    }

    /** The round in play for a lineup: each player's partial points, the captain's twice. */
    private double pontosRodada(JSONObject escalacao) throws Exception {
        double soma = 0;
        for (int i = 0; i < escalacao.getJSONArray("atletas").length(); i++) {
            int id = escalacao.getJSONArray("atletas").getInt(i);
            soma += pontos(procurar(d.getJSONArray("atletas"), "id", String.valueOf(id)), "parcial") * (id == escalacao.getInt("capitao") ? 2 : 1);
        }
        return arredondar(soma);
    }

    /** Keeps a lineup sent by the signed-in user when every player is in the market and the captain is one of them. */
    private JSONObject salvar(String token, JSONObject pedido) throws Exception {
        JSONArray atletas = pedido.getJSONArray("atletas");
        boolean temCapitao = false;
        for (int i = 0; i < atletas.length(); i++) {
            if (procurar(d.getJSONArray("atletas"), "id", atletas.getString(i)) == null) {
                return new JSONObject().put("mensagem", "Atleta " + atletas.getString(i) + " não está no mercado.");
            }
            temCapitao |= atletas.getInt(i) == pedido.getInt("capitao");
        }
        if (!temCapitao) return new JSONObject().put("mensagem", "Escolha um capitão entre os atletas escalados.");
        ESCALACOES.put(token, new JSONObject().put("atletas", atletas).put("capitao", pedido.getInt("capitao")));
        return new JSONObject().put("mensagem", "Time Escalado! Boa Sorte!");
    }

    /** A league's clubs with the round's points, best season total (earlier rounds plus this one) first. */
    private JSONArray classificacao(JSONObject liga) throws Exception {
        final Map<JSONObject, Double> rodada = new HashMap<>();
        List<JSONObject> times = new ArrayList<>();
        for (int i = 0; i < liga.getJSONArray("times").length(); i++) {
            JSONObject t = procurar(d.getJSONArray("times"), "id", liga.getJSONArray("times").getString(i));
            rodada.put(t, pontosRodada(salva(t, null)));
            times.add(t);
        }
        Collections.sort(times, (a, b) -> Double.compare(b.optDouble("pontos_anteriores") + rodada.get(b), a.optDouble("pontos_anteriores") + rodada.get(a)));
        JSONArray lista = new JSONArray();
        for (JSONObject t : times) lista.put(time(t).put("pontos", new JSONObject().put("rodada", rodada.get(t))));
        return lista;
    }

    /** The matches of a round, with each club's place in the table; no other round is kept. */
    private JSONObject partidas(int rodada) throws Exception {
        JSONArray partidas = new JSONArray();
        for (JSONObject p : rodada == d.getInt("rodada_atual") ? objetos(d.getJSONArray("partidas")) : new ArrayList<JSONObject>()) {
            partidas.put(new JSONObject().put("clube_casa_id", p.getInt("casa")).put("clube_visitante_id", p.getInt("visitante"))
                    .put("clube_casa_posicao", d.getJSONObject("clubes").getJSONObject(p.getString("casa")).getInt("posicao"))
                    .put("clube_visitante_posicao", d.getJSONObject("clubes").getJSONObject(p.getString("visitante")).getInt("posicao")));
        }
        return new JSONObject().put("partidas", partidas);
    }

    private static JSONObject procurar(JSONArray itens, String chave, String valor) throws Exception {
        for (JSONObject item : objetos(itens)) if (item.optString(chave).equals(valor)) return item;
        return null;
    }

    private static boolean contem(JSONArray ids, int id) throws Exception {
        for (int i = 0; i < ids.length(); i++) if (ids.getInt(i) == id) return true;
        return false;
    }

    private static double arredondar(double valor) {
        return Math.round(valor * 100) / 100.0;
    }
}
