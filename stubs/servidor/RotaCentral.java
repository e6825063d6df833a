/*
 * Stand-in for the live centre host (globoesporte.globo.com): today's games (central.json), each
 * game's commentary (jogo/<id>/mensagens.json) and the crests and thumbnails they name, computed
 * from dados/central.json.
 */
package servidor;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;

import static servidor.ServidorSubstituto.objetos;

/**
 * Each request reloads the game list and serves one of two things. The first is the day's list,
 * dated dd/MM/yyyy from the server clock, where each side's score is its count of GOL lines and is
 * blank while the status is Criada. The second is a game's commentary, when the path holds that
 * game's transmissao_id. .png paths get a generated disc, and any other path gets null.
 */
class RotaCentral implements ServidorSubstituto.Rota {

    @Override
    public ServidorSubstituto.Resposta atender(ServidorSubstituto.Pedido pedido) throws Exception {
        String caminho = pedido.caminho;
        if (caminho.endsWith(".png")) return Imagens.png(caminho);
        JSONArray jogos = new JSONObject(ServidorSubstituto.dados("central.json")).getJSONArray("jogos");
        String base = ServidorSubstituto.iniciar() + "/globoesporte.globo.com";
        if (caminho.equals("/temporeal/futebol/central.json")) {
            JSONArray lista = new JSONArray();
            for (JSONObject jogo : objetos(jogos)) {
                lista.put(new JSONObject()
                        .put("transmissao_id", jogo.getInt("transmissao_id"))
                        .put("fase_rodada", jogo.getString("fase_rodada"))
                        .put("localizacao", jogo.getString("localizacao"))
                        .put("hora", jogo.getString("hora"))
                        .put("nome_campeonato", jogo.getString("campeonato"))
                        .put("status", jogo.getString("status"))
                        .put("url", base + "/jogo/" + jogo.getInt("transmissao_id"))
                        .put("time_casa", time(jogo, "casa", base))
                        .put("time_visitante", time(jogo, "visitante", base)));
            }
            return ServidorSubstituto.Resposta.json(new JSONObject()
                    .put("data_hoje", new SimpleDateFormat("dd/MM/yyyy").format(new Date())).put("jogos", lista));
        }
        for (JSONObject jogo : objetos(jogos)) {
            if (caminho.equals("/jogo/" + jogo.getInt("transmissao_id") + "/mensagens.json")) {
                return ServidorSubstituto.Resposta.json(mensagens(jogo, base));
            }
        }
        return null;
    }

    /** A side of a game: its score is the count of its goal lines; a game not begun has none. */
    private static JSONObject time(JSONObject jogo, String lado, String base) throws Exception {
        JSONObject time = jogo.getJSONObject(lado);
        int gols = 0;
        for (JSONObject lance : objetos(jogo.getJSONArray("lances"))) {
            if (lance.getString("tipo").equals("GOL") && lance.getString("time").equals(lado)) gols++;
        }
        JSONObject penaltis = jogo.optJSONObject("penaltis");
        return new JSONObject()
                .put("nome", time.getString("nome"))
                .put("sigla", time.getString("sigla"))
                .put("placar", jogo.getString("status").equals("Criada") ? "" : String.valueOf(gols))
                .put("penalti", String.valueOf(penaltis == null ? 0 : penaltis.getInt(lado)))
                .put("escudo", base + "/escudos/" + time.getString("sigla") + ".png");
    }

    /** The commentary of a game, oldest line first; a line with a video gets its thumbnail. */
    private static JSONArray mensagens(JSONObject jogo, String base) throws Exception {
        JSONArray mensagens = new JSONArray();
        for (JSONObject lance : objetos(jogo.getJSONArray("lances"))) {
            String video = lance.optString("video", "");
            mensagens.put(new JSONObject()
                    .put("operacao", "INCLUSAO")
                    .put("tipo", lance.getString("tipo"))
                    .put("titulo", lance.getString("titulo"))
                    .put("texto", "<p>" + lance.getString("texto") + "</p>")
                    .put("momento", lance.getString("momento"))
                    .put("periodo", lance.getString("periodo"))
                    .put("video_id", video)
                    .put("url_thumb_pequeno", video.isEmpty() ? JSONObject.NULL : base + "/thumbs/" + video + ".png"));
        }
        return mensagens;
    }
}
