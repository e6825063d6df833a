/*
 * Stand-in: the app's own server for the replacement server (series-server.example, and the hosts
 * servidor.example, servidor-bolao.example and 172.16.1.2 the code also reaches it at): championship
 * lists per edition, news, supporter counts and votes, fan comments, pool scores and championship
 * logos. Lists, news and scores come from the data set; votes and comments are kept while it runs.
 */
package servidor;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import br.com.draledor.Model.ServidoresEnderecos;
import servidor.Futebol.Jogo;
import servidor.Futebol.Lance;
import servidor.Futebol.Torneio;
import servidor.ServidorSubstituto.Pedido;
import servidor.ServidorSubstituto.Resposta;

public class RotaServidorProprio implements ServidorSubstituto.Rota {

    /** Supporters per "game|team". */
    private static final Map<String, Integer> TORCIDA = new HashMap<>();
    private static final List<JSONObject> COMENTARIOS = new ArrayList<>();

    @Override
    public Resposta atender(Pedido pedido) throws Exception {
        String c = pedido.caminho;
        String[] m;
        if ((m = ServidorSubstituto.casa("/futebolseriea/(campeonatos[a-z]*)", c)) != null) return lista(m[1]);
        if (c.equals("/futebolseriea/noticias/Esportes")) return noticias();
        if ((m = ServidorSubstituto.casa("/futebolseriea/noticias/jogo/(\\d+)", c)) != null) return pagina(Futebol.dados().jogos.get(Integer.valueOf(m[1])));
        if ((m = ServidorSubstituto.casa("/imagens/([^/]+)\\.png", c)) != null) return logo(m[1]);
        if (!pedido.metodo.equals("POST")) return null;
        JSONObject corpo = new JSONObject(pedido.corpo);
        if (c.equals("/futebolseriea/gettorcida")) {
            int id = corpo.getInt("ID_TRANSMISSAO");
            return Resposta.json(new JSONObject().put("idTransmissao", id).put("qtdTorcedorTimeCasa", torcida(id, corpo.getString("TIME_CASA"), 0))
                    .put("qtdTorcedorTimeVisitante", torcida(id, corpo.getString("TIME_VISITANTE"), 0)));
        }
        if (c.equals("/futebolseriea/torcida"))
            return Resposta.texto(String.valueOf(torcida(corpo.getInt("TRANSMISAO"), corpo.getString("TIME"), corpo.getInt("QTD"))));
        if (c.equals("/futebolseriea/comentariotorcida")) {
            JSONArray lista = new JSONArray();
            synchronized (COMENTARIOS) {
                for (JSONObject o : COMENTARIOS) if (String.valueOf(o.getInt("transmissao")).equals(corpo.getString("idtransmissao"))) lista.put(o);
            }
            return Resposta.json(new JSONObject().put("comentarioTorcida", lista));
        }
        if (c.equals("/futebolseriea/inserircomentarios")) {
            synchronized (COMENTARIOS) {
                COMENTARIOS.add(new JSONObject().put("transmissao", corpo.getInt("idtransmissao")).put("id", COMENTARIOS.size() + 1)
                        .put("descricao", corpo.getString("descricao")));
            }
            return Resposta.texto("TRUE");
        }
        if (c.equals("/futebolseriea/pontuacaobolao")) return bolao(corpo.getString("campeonato"));
        return null;
    }

    private static int torcida(int jogo, String time, int votos) {
        synchronized (TORCIDA) {
            String chave = jogo + "|" + time;
            int total = (TORCIDA.containsKey(chave) ? TORCIDA.get(chave) : 0) + votos;
            TORCIDA.put(chave, total);
            return total;
        }
    }

    /** The championships of torneios.json that belong to the edition, then its menu entries. */
    private Resposta lista(String edicao) throws Exception {
        JSONObject edicoes = new JSONObject(ServidorSubstituto.dados("edicoes.json"));
        if (!edicoes.has(edicao)) return null;
        JSONArray lista = new JSONArray();
        for (Torneio t : Futebol.dados().torneios) {
            JSONArray de = t.dados.getJSONArray("edicoes");
            for (int i = 0; i < de.length(); i++) {
                if (de.getString(i).equals(edicao))
                    lista.put(item(String.valueOf(t.id), String.valueOf(t.temporada), t.nome, t.dados.getString("formaClassificacao"), t.dados.getString("formaCampeonato")));
            }
        }
        JSONArray menu = edicoes.getJSONArray(edicao);
        for (int i = 0; i < menu.length(); i++) lista.put(item(menu.getJSONArray(i).getString(0), "0", menu.getJSONArray(i).getString(1), "", ""));
        return Resposta.json(lista);
    }

    private JSONObject item(String id, String temporada, String nome, String classificacao, String forma) throws Exception {
        return new JSONObject().put("idCampeonato", id).put("idTemporada", temporada).put("nomeCampeonato", nome)
                .put("formaClassificacao", classificacao).put("formaCampeonato", forma);
    }

    private Resposta logo(String id) throws Exception {
        boolean conhecido = Futebol.dados().torneio(id, null) != null;
        JSONObject edicoes = new JSONObject(ServidorSubstituto.dados("edicoes.json"));
        for (Iterator<String> it = edicoes.keys(); it.hasNext(); ) {
            JSONArray menu = edicoes.optJSONArray(it.next());
            for (int i = 0; menu != null && i < menu.length(); i++) conhecido |= menu.getJSONArray(i).getString(0).equals(id);
        }
        return conhecido ? Imagens.png(id) : null;
    }

    /** One piece of news per match finished or being played, newest first. */
    private Resposta noticias() throws Exception {
        List<Jogo> jogos = new ArrayList<>();
        for (Jogo j : Futebol.dados().jogos.values()) if (Futebol.comecou(j)) jogos.add(j);
        Collections.sort(jogos, Futebol.POR_INICIO.reversed());
        JSONArray lista = new JSONArray();
        for (Jogo j : jogos.subList(0, Math.min(10, jogos.size()))) {
            int[] p = Futebol.placar(j);
            lista.put(new JSONObject().put("noticia", manchete(j)).put("fonte", ServidoresEnderecos.SERVIDOR_NOTICIAS + "jogo/" + j.id)
                    .put("urlImagem", ServidoresEnderecos.SERVIDOR_IMAGENS__SS + (p[1] > p[0] ? j.fora : j.casa).id + ".png"));
        }
        return Resposta.json(lista);
    }

    private String manchete(Jogo j) {
        int[] p = Futebol.placar(j);
        String placar = j.casa.nome + " " + p[0] + " x " + p[1] + " " + j.fora.nome;
        return Futebol.terminou(j) ? placar + ": fim de jogo pelo campeonato " + j.torneio.nome
                : "Ao vivo (" + j.minuto + "'): " + placar + " pelo campeonato " + j.torneio.nome;
    }

    private Resposta pagina(Jogo j) {
        if (j == null || !Futebol.comecou(j)) return null;
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body><h1>").append(manchete(j)).append("</h1><ul>");
        for (Lance l : j.lances) {
            if (Futebol.gol(l)) html.append("<li>").append(l.minuto).append("' ").append(l.jogador.nome).append(" (").append(l.jogador.equipe.nome)
                    .append(l.tipo.equals("contra") ? ", contra" : l.tipo.equals("penalti") ? ", pênalti" : "").append(")</li>");
        }
        return Resposta.html(html.append("</ul></body></html>").toString());
    }

    /** Pool points of the championship named: 3 for the exact score, 1 for the right result. */
    private Resposta bolao(String campeonato) throws Exception {
        Futebol f = Futebol.dados();
        Torneio t = null;
        for (Torneio o : f.torneios) if (o.nome.equals(campeonato)) t = o;
        if (t == null) return null;
        List<JSONObject> lista = new ArrayList<>();
        for (JSONObject participante : ServidorSubstituto.objetos(new JSONObject(ServidorSubstituto.dados("bolao.json")).getJSONArray("participantes"))) {
            JSONObject palpites = participante.getJSONObject("palpites");
            int pontos = 0;
            boolean apostou = false;
            for (Iterator<String> it = palpites.keys(); it.hasNext(); ) {
                String id = it.next();
                Jogo j = f.jogos.get(Integer.valueOf(id));
                if (j.torneio != t) continue;
                apostou = true;
                if (!Futebol.terminou(j)) continue;
                int[] p = Futebol.placar(j);
                int a = palpites.getJSONArray(id).getInt(0), b = palpites.getJSONArray(id).getInt(1);
                pontos += a == p[0] && b == p[1] ? 3 : Integer.signum(a - b) == Integer.signum(p[0] - p[1]) ? 1 : 0;
            }
            if (apostou) lista.add(new JSONObject().put("campeonato", t.nome).put("usuario", participante.getString("usuario"))
                    .put("email", participante.getString("email")).put("pontucao", pontos));
        }
        // Lowest first: the app reverses the order it receives.
        Collections.sort(lista, ServidorSubstituto.comparador("pontucao", 1));
        return Resposta.json(new JSONObject().put("pontuacaoBolao", new JSONArray(lista)));
    }
}
