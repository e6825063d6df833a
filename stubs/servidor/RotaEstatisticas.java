/*
 * Stand-in: the stats site (www.sofascore.com) for the replacement server. Every answer is built
 * from the football data set (Futebol); a path it has no data for gets 404.
 */
package servidor;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URLDecoder;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import servidor.Futebol.Equipe;
import servidor.Futebol.Jogador;
import servidor.Futebol.Jogo;
import servidor.Futebol.Lance;
import servidor.Futebol.Linha;
import servidor.Futebol.Rodada;
import servidor.Futebol.Torneio;
import servidor.ServidorSubstituto.Pedido;
import servidor.ServidorSubstituto.Resposta;

import static servidor.ServidorSubstituto.casa;

/**
 * Each request takes the football data set from Futebol.dados() and tries the path against each
 * pattern in order with casa. The first branch that matches builds the answer as JSON, and an
 * unknown tournament, match, player or team yields null. Some branches add conditions:
 * team-of-the-week needs both numbers around the colon to be equal, tournament stats need the
 * query group=summary, and images are served only for team or player ids the data set holds.
 * Standings number their rows in the order Futebol.tabela returns them and take promotion labels
 * from promocao by position. Team of the week fills a 1-4-3-3 from the rating order, with ties
 * going to the lower id. Best players rank by goals, then assists, then average rating, and keep
 * ten. Incidents are built from earliest to latest minute, with HT and FT markers, and are then
 * reversed.
 */
public class RotaEstatisticas implements ServidorSubstituto.Rota {

    @Override
    public Resposta atender(Pedido pedido) throws Exception {
        Futebol f = Futebol.dados();
        String c = pedido.caminho;
        String[] m;
        Object r = null;
        if ((m = casa("/u-tournament/(\\d+)/season/(\\d+)/json", c)) != null) r = temporada(f.torneio(m[1], m[2]));
        else if ((m = casa("/u-tournament/(\\d+)/season/(\\d+)/matches/round/(.+)", c)) != null) r = rodada(f.torneio(m[1], m[2]), m[3]);
        else if ((m = casa("/u-tournament/(\\d+)/season/(\\d+)/team-of-the-week/(\\d+)(?::|%3A)(\\d+)/json", c)) != null && m[3].equals(m[4]))
            r = timeDaSemana(f.torneio(m[1], m[2]), Integer.parseInt(m[3]));
        else if ((m = casa("/tournament/stats/(\\d+)/(\\d+)/json", c)) != null && "group=summary".equals(pedido.consulta))
            r = melhores(f.torneio(m[1], m[2]));
        else if ((m = casa("/event/(\\d+)/json", c)) != null) r = evento(f, f.jogos.get(Integer.valueOf(m[1])));
        else if ((m = casa("/event/(\\d+)/lineups/json", c)) != null) r = escalacoes(f.jogos.get(Integer.valueOf(m[1])));
        else if ((m = casa("/event/(\\d+)/player/(\\d+)/statistics/json", c)) != null)
            r = estatisticasJogador(f.jogos.get(Integer.valueOf(m[1])), f.jogadores.get(Integer.valueOf(m[2])));
        else if ((m = casa("/football//(\\d{4}-\\d{2}-\\d{2})/json", c)) != null) r = jogosDoDia(f, LocalDate.parse(m[1]));
        else if ((m = casa("/team/(\\d+)/performance/json", c)) != null) r = ultimosJogos(f, f.equipes.get(Integer.valueOf(m[1])));
        else if ((m = casa("/images/(team-logo/football|player/image)_(\\d+)\\.png", c)) != null
                && (m[1].startsWith("team") ? f.equipes : f.jogadores).containsKey(Integer.valueOf(m[2])))
            return Imagens.png(m[2]);
        return r == null ? null : Resposta.json(r);
    }

    // ---- B1: standings, tournament info and rounds ----

    private JSONObject temporada(Torneio t) throws Exception {
        if (t == null) return null;
        JSONArray tabelas = new JSONArray();
        for (Map.Entry<String, List<Equipe>> g : t.grupos.entrySet()) {
            JSONArray linhas = new JSONArray();
            int posicao = 0;
            for (Linha l : Futebol.tabela(t, g.getValue())) {
                posicao++;
                JSONObject linha = new JSONObject().put("team", equipe(l.equipe)).put("position", posicao).put("points", l.pontos())
                        .put("isLive", l.aoVivo).put("totalFields", new JSONObject().put("matchesTotal", l.jogos)
                                .put("winTotal", l.vitorias).put("drawTotal", l.empates).put("lossTotal", l.derrotas)
                                .put("goalsTotal", l.pro + ":" + l.contra).put("goalDiffTotal", (l.pro > l.contra ? "+" : "") + (l.pro - l.contra)));
                JSONObject promocao = t.dados.optJSONObject("promocao");
                if (promocao != null && promocao.has(String.valueOf(posicao)))
                    linha.put("promotion", new JSONObject().put("name", promocao.getString(String.valueOf(posicao))));
                linhas.put(linha);
            }
            tabelas.put(new JSONObject().put("name", g.getKey()).put("tableRows", linhas));
        }
        JSONArray rodadas = new JSONArray();
        for (Rodada r : t.rodadas) rodadas.put(new JSONObject().put("round", r.indice).put("name", nome(r)));
        Rodada atual = Futebol.rodadaAtual(t);
        return new JSONObject().put("standingsTables", tabelas).put("tournamentInfo", informacoes(t))
                .put("events", new JSONObject().put("roundMatches", new JSONObject().put("data",
                        new JSONObject().put("roundName", nome(atual)).put("index", atual.indice))).put("rounds", rodadas));
    }

    private JSONObject informacoes(Torneio t) throws Exception {
        int jogos = 0, gols = 0, casa = 0, empates = 0, fora = 0, amarelos = 0, vermelhos = 0;
        for (Jogo j : t.jogos) {
            if (!Futebol.terminou(j)) continue;
            int[] p = Futebol.placar(j);
            jogos++;
            gols += p[0] + p[1];
            if (p[0] > p[1]) casa++;
            else if (p[0] == p[1]) empates++;
            else fora++;
            for (Lance l : j.lances) {
                if (l.tipo.equals("amarelo") || l.tipo.equals("2amarelo")) amarelos++;
                if (l.tipo.equals("vermelho") || l.tipo.equals("2amarelo")) vermelhos++;
            }
        }
        JSONArray fatos = new JSONArray();
        Object[] pares = {"Division level", t.dados.getInt("nivel"), "Number of rounds", t.rodadas.size(),
                "Average goals", jogos == 0 ? "0" : String.format(Locale.US, "%.2f", gols / (double) jogos),
                "Home team wins", casa, "Draws", empates, "Away team wins", fora, "Yellow cards", amarelos, "Red cards", vermelhos};
        for (int i = 0; i < pares.length; i += 2) fatos.put(new JSONObject().put("name", pares[i]).put("value", String.valueOf(pares[i + 1])));
        Futebol f = Futebol.dados();
        JSONObject info = new JSONObject().put("facts", fatos);
        if (t.dados.has("vieramDeBaixo")) info.put("newcomersFromLower", equipes(f.equipes(t.dados.getJSONArray("vieramDeBaixo"))));
        if (t.dados.has("vieramDeCima")) info.put("newcomersFromUpper", equipes(f.equipes(t.dados.getJSONArray("vieramDeCima"))));
        if (t.dados.has("maisTitulos")) info.put("mostTitles", new JSONObject().put("teams", equipes(f.equipes(t.dados.getJSONArray("maisTitulos")))));
        if (t.dados.has("atualCampeao")) info.put("titleHolder", equipe(f.equipes.get(t.dados.getInt("atualCampeao"))));
        return info;
    }

    // ---- B2/B3: matches of a round ----

    private JSONObject rodada(Torneio t, String resto) throws Exception {
        if (t == null) return null;
        String[] m = casa("(\\d+)/(.+)", resto);
        String rotulo = m == null ? null : URLDecoder.decode(m[2], "UTF-8");
        for (Rodada r : t.rodadas) {
            if (m == null ? r.nome == null && resto.equals(String.valueOf(r.indice)) : rotulo.equals(r.nome)) {
                return new JSONObject().put("roundMatches", new JSONObject().put("tournaments",
                        new JSONArray().put(torneioComJogos(t, Futebol.jogosDaRodada(t, r)))));
            }
        }
        return null;
    }

    private JSONObject torneioComJogos(Torneio t, List<Jogo> jogos) throws Exception {
        JSONArray eventos = new JSONArray();
        for (Jogo j : jogos) eventos.put(resumo(j));
        return torneio(t).put("events", eventos);
    }

    /** A match as the round, day and team lists give it. */
    private JSONObject resumo(Jogo j) throws Exception {
        int[] placar = Futebol.placar(j);
        JSONArray penaltis = Futebol.terminou(j) ? j.dados.optJSONArray("penaltis") : null;
        JSONObject[] lados = {new JSONObject(), new JSONObject()};
        for (int i = 0; i < 2; i++) {
            if (Futebol.comecou(j)) lados[i].put("current", placar[i]);
            if (penaltis != null) lados[i].put("penalties", penaltis.getInt(i));
        }
        return new JSONObject().put("id", j.id).put("startTimestamp", Futebol.inicio(j)).put("statusDescription", Futebol.descricaoStatus(j))
                .put("status", new JSONObject().put("type", j.status)).put("homeTeam", equipe(j.casa)).put("awayTeam", equipe(j.fora))
                .put("homeScore", lados[0]).put("awayScore", lados[1]).put("roundInfo", new JSONObject().put("round", j.rodada.indice));
    }

    // ---- B4, B5: team of the week, best players ----

    /** Only for a round whose matches are all finished; the best rated players, 1-4-3-3. */
    private JSONObject timeDaSemana(Torneio t, int indice) throws Exception {
        if (t == null) return null;
        List<Jogo> jogos = new ArrayList<>();
        for (Rodada r : t.rodadas) if (r.indice == indice) jogos = Futebol.jogosDaRodada(t, r);
        if (jogos.isEmpty()) return null;
        final Map<Jogador, Double> notas = new HashMap<>();
        for (Jogo j : jogos) {
            if (!Futebol.terminou(j)) return null;
            for (Jogador p : Futebol.participantes(j)) notas.put(p, Futebol.nota(j, p));
        }
        List<Jogador> ordem = new ArrayList<>(notas.keySet());
        Collections.sort(ordem, (a, b) -> notas.get(a).equals(notas.get(b)) ? a.id - b.id : Double.compare(notas.get(b), notas.get(a)));
        JSONArray jogadores = new JSONArray();
        String[] vagas = {"G", "1", "D", "4", "M", "3", "F", "3"};
        for (int v = 0; v < vagas.length; v += 2) {
            int resta = Integer.parseInt(vagas[v + 1]);
            for (Jogador p : ordem) {
                if (resta > 0 && p.posicao.equals(vagas[v])) {
                    resta--;
                    jogadores.put(new JSONObject().put("player", jogador(p)).put("team", equipe(p.equipe)).put("rating", notas.get(p)));
                }
            }
        }
        return new JSONObject().put("players", jogadores);
    }

    private JSONObject melhores(Torneio t) throws Exception {
        if (t == null) return null;
        final Map<Jogador, int[]> numeros = new LinkedHashMap<>();
        final Map<Jogador, Double> notas = new HashMap<>();
        for (Jogo j : t.jogos) {
            for (Jogador p : Futebol.participantes(j)) {
                if (!numeros.containsKey(p)) numeros.put(p, new int[4]);
                int[] n = numeros.get(p);
                n[0] += Futebol.conta(j, p, "gol", "penalti");
                n[1] += Futebol.assistencias(j, p);
                n[2]++;
                n[3] += Futebol.minutos(j, p);
                notas.put(p, (notas.containsKey(p) ? notas.get(p) : 0) + Futebol.nota(j, p));
            }
        }
        List<Jogador> ordem = new ArrayList<>(numeros.keySet());
        Collections.sort(ordem, (a, b) -> numeros.get(a)[0] != numeros.get(b)[0] ? numeros.get(b)[0] - numeros.get(a)[0]
                : numeros.get(a)[1] != numeros.get(b)[1] ? numeros.get(b)[1] - numeros.get(a)[1]
                : Double.compare(notas.get(b) / numeros.get(b)[2], notas.get(a) / numeros.get(a)[2]));
        JSONArray resultados = new JSONArray();
        for (Jogador p : ordem.subList(0, Math.min(10, ordem.size()))) {
            int[] n = numeros.get(p);
            // The data set keeps no dribbles nor passes per player.
            resultados.put(new JSONObject().put("player", jogador(p)).put("team", equipe(p.equipe)).put("goals", n[0])
                    .put("successfulDribbles", 0).put("assists", n[1]).put("accuratePassesPercentage", 0)
                    .put("rating", Math.round(notas.get(p) / n[2] * 100) / 100.0).put("appearances", n[2]).put("minutesPlayed", n[3]));
        }
        return new JSONObject().put("results", resultados);
    }

    // ---- B6, B7, B8: a match ----

    private JSONObject evento(Futebol f, Jogo j) throws Exception {
        if (j == null) return null;
        JSONObject ev = torneio(j.torneio);
        String estadio = j.casa.estadio != null ? j.casa.estadio : j.torneio.estadio, cidade = j.casa.estadio != null ? j.casa.cidade : j.torneio.cidade;
        if (estadio != null) ev.put("venue", new JSONObject().put("city", new JSONObject().put("name", cidade)).put("stadium", new JSONObject().put("name", estadio)));
        if (j.dados.has("arbitro")) ev.put("referee", new JSONObject().put("name", j.dados.getString("arbitro")));
        if (j.dados.has("publico")) ev.put("attendance", j.dados.getInt("publico"));
        int[] h2h = new int[3];
        for (Jogo o : f.jogos.values()) {
            if (o == j || !Futebol.terminou(o) || !((o.casa == j.casa && o.fora == j.fora) || (o.casa == j.fora && o.fora == j.casa))) continue;
            int[] p = Futebol.placar(o);
            int saldo = o.casa == j.casa ? p[0] - p[1] : p[1] - p[0];
            h2h[saldo > 0 ? 0 : saldo < 0 ? 1 : 2]++;
        }
        JSONObject o = new JSONObject().put("event", ev)
                .put("h2hDuel", new JSONObject().put("homewins", h2h[0]).put("awaywins", h2h[1]).put("draws", h2h[2]));
        JSONArray votos = j.dados.optJSONArray("votos");
        if (votos != null) o.put("vote", new JSONObject().put("vote1", votos.getInt(0)).put("voteX", votos.getInt(1)).put("vote2", votos.getInt(2)));
        return o.put("statistics", Futebol.comecou(j) ? estatisticas(j) : JSONObject.NULL).put("incidents", incidentes(j));
    }

    private JSONObject estatisticas(Jogo j) throws Exception {
        JSONObject s = new JSONObject();
        JSONObject est = j.dados.optJSONObject("est");
        String[] lados = {"home", "away"};
        for (int i = 0; i < 2; i++) {
            if (est != null) {
                for (Iterator<String> it = est.keys(); it.hasNext(); ) {
                    String k = it.next();
                    s.put(lados[i] + k, est.getJSONArray(k).get(i));
                }
                if (est.has("ShotsOnGoal") && est.has("ShotsOffGoal"))
                    s.put(lados[i] + "TotalShotsOnGoal", est.getJSONArray("ShotsOnGoal").getInt(i) + est.getJSONArray("ShotsOffGoal").getInt(i)
                            + (est.has("BlockedScoringAttempt") ? est.getJSONArray("BlockedScoringAttempt").getInt(i) : 0));
                if (est.has("Passes") && est.has("AccuratePasses"))
                    s.put(lados[i] + "AccuratePassesPercent", Math.round(100.0 * est.getJSONArray("AccuratePasses").getInt(i) / est.getJSONArray("Passes").getInt(i)) + "%");
            }
            int amarelos = 0, vermelhos = 0;
            for (Lance l : j.lances) {
                if (l.jogador == null || (l.jogador.equipe == j.casa) != (i == 0)) continue;
                if (l.tipo.equals("amarelo") || l.tipo.equals("2amarelo")) amarelos++;
                if (l.tipo.equals("vermelho") || l.tipo.equals("2amarelo")) vermelhos++;
            }
            s.put(lados[i] + "YellowCards", amarelos).put(lados[i] + "RedCards", vermelhos);
        }
        return s;
    }

    /** The incidents, newest first, with the periods the match has gone through. */
    private JSONArray incidentes(Jogo j) throws Exception {
        List<Lance> lances = new ArrayList<>(j.lances);
        Collections.sort(lances, (a, b) -> a.minuto - b.minuto);
        List<JSONObject> lista = new ArrayList<>();
        boolean intervalo = false;
        for (Lance l : lances) {
            if (!intervalo && l.minuto > 45 && j.minuto > 45) {
                lista.add(periodo("HT", 45));
                intervalo = true;
            }
            JSONObject i = new JSONObject().put("timeSpecial", l.minuto);
            if (l.jogador != null) i.put("player", jogador(l.jogador)).put("isHome", Futebol.daCasa(j, l));
            if (Futebol.gol(l)) {
                i.put("incidentType", "goal").put("incidentDescription", l.tipo.equals("gol") ? "Goal" : l.tipo.equals("penalti") ? "Penalty" : "Own goal");
                if (l.outro != null) i.put("assist1", jogador(l.outro));
            } else if (l.tipo.equals("perdido")) {
                i.put("incidentType", "penalty").put("incidentDescription", "Missed Penalty");
            } else if (l.tipo.equals("troca")) {
                i.put("incidentType", "substitution").put("incidentDescription", "Substitution")
                        .put("playerOut", jogador(l.jogador)).put("playerIn", jogador(l.outro));
            } else if (l.tipo.equals("acrescimo")) {
                i.put("incidentType", "injuryTime").put("incidentDescription", "Injury time").put("length", l.duracao);
            } else {
                i.put("incidentType", "card").put("incidentDescription", l.tipo.equals("amarelo") ? "Yellow card"
                        : l.tipo.equals("vermelho") ? "Red card" : "2nd Yellow card (Red)");
                if (l.motivo != null) i.put("reason", l.motivo);
            }
            lista.add(i);
        }
        if (!intervalo && j.minuto > 45) lista.add(periodo("HT", 45));
        if (Futebol.terminou(j)) lista.add(periodo("FT", 90));
        Collections.reverse(lista);
        return new JSONArray(lista);
    }

    private JSONObject periodo(String texto, int minuto) throws Exception {
        return new JSONObject().put("timeSpecial", minuto).put("incidentType", "period").put("incidentDescription", texto).put("text", texto);
    }

    private JSONObject escalacoes(Jogo j) throws Exception {
        if (j == null) return null;
        JSONObject o = new JSONObject();
        String[] lados = {"homeTeam", "awayTeam"};
        Equipe[] equipes = {j.casa, j.fora};
        for (int i = 0; i < 2; i++) {
            int[] linhas = new int[3];
            JSONArray jogadores = new JSONArray();
            double soma = 0;
            int jogaram = 0;
            for (Jogador p : equipes[i].jogadores) {
                if (p.titular && !p.posicao.equals("G")) linhas["DMF".indexOf(p.posicao)]++;
                JSONObject item = new JSONObject().put("player", jogador(p))
                        .put("positionName", new String[]{"Goalkeeper", "Defender", "Midfielder", "Forward"}["GDMF".indexOf(p.posicao)])
                        .put("shirtNumber", p.camisa).put("substitute", !p.titular);
                if (Futebol.comecou(j) && Futebol.minutos(j, p) > 0) {
                    double nota = Futebol.nota(j, p);
                    item.put("rating", nota);
                    soma += nota;
                    jogaram++;
                }
                jogadores.put(item);
            }
            JSONObject time = new JSONObject().put("formation", new JSONArray().put(linhas[0]).put(linhas[1]).put(linhas[2]))
                    .put("manager", new JSONObject().put("name", equipes[i].tecnico)).put("lineupsSorted", jogadores);
            if (jogaram > 0) time.put("rating", Math.round(soma / jogaram * 100) / 100.0);
            o.put(lados[i], time);
        }
        return o;
    }

    /** The figures the game's data holds for the player, by group; minutes, goals and assists come from the incidents. */
    private JSONObject estatisticasJogador(Jogo j, Jogador p) throws Exception {
        if (j == null || p == null || !Futebol.participantes(j).contains(p)) return null;
        JSONObject jogadores = j.dados.optJSONObject("jogadores");
        JSONObject dados = jogadores == null ? null : jogadores.optJSONObject(String.valueOf(p.id));
        JSONObject numeros = new JSONObject(dados == null ? "{}" : dados.toString());
        numeros.put("summary", new JSONObject().put("minutesPlayed", Futebol.minutos(j, p))
                .put("goals", Futebol.conta(j, p, "gol", "penalti")).put("goalAssist", Futebol.assistencias(j, p)));
        JSONObject est = j.dados.optJSONObject("est");
        if (p.posicao.equals("G") && est != null && est.has("GoalkeeperSaves"))
            numeros.put("goalkeeper", (numeros.has("goalkeeper") ? numeros.getJSONObject("goalkeeper") : new JSONObject())
                    .put("saves", est.getJSONArray("GoalkeeperSaves").getInt(p.equipe == j.casa ? 0 : 1)));
        JSONObject grupos = new JSONObject();
        for (Iterator<String> g = numeros.keys(); g.hasNext(); ) {
            String grupo = g.next();
            JSONObject itens = new JSONObject();
            for (Iterator<String> k = numeros.getJSONObject(grupo).keys(); k.hasNext(); ) {
                String chave = k.next();
                itens.put(chave, new JSONObject().put("value", numeros.getJSONObject(grupo).get(chave)));
            }
            grupos.put(grupo, new JSONObject().put("items", itens));
        }
        return new JSONObject().put("player", jogador(p)).put("groups", grupos);
    }

    // ---- B9, B11: games of a day, a team's last games ----

    private JSONObject jogosDoDia(Futebol f, LocalDate data) throws Exception {
        long dia = ChronoUnit.DAYS.between(LocalDate.now(), data);
        JSONArray torneios = new JSONArray();
        for (Torneio t : f.torneios) {
            List<Jogo> jogos = new ArrayList<>();
            for (Jogo j : t.jogos) if (j.dia == dia) jogos.add(j);
            Collections.sort(jogos, Futebol.POR_INICIO);
            if (!jogos.isEmpty()) torneios.put(torneioComJogos(t, jogos));
        }
        return new JSONObject().put("sportItem", new JSONObject().put("tournaments", torneios));
    }

    private JSONObject ultimosJogos(Futebol f, Equipe e) throws Exception {
        if (e == null) return null;
        List<Jogo> jogos = new ArrayList<>();
        for (Jogo j : f.jogos.values()) if (Futebol.terminou(j) && (j.casa == e || j.fora == e)) jogos.add(j);
        Collections.sort(jogos, Futebol.POR_INICIO.reversed());
        JSONArray desempenho = new JSONArray();
        JSONObject eventos = new JSONObject();
        for (Jogo j : jogos.subList(0, Math.min(5, jogos.size()))) {
            desempenho.put(new JSONObject().put("eventId", j.id));
            eventos.put(String.valueOf(j.id), resumo(j));
        }
        return new JSONObject().put("performance", desempenho).put("events", eventos);
    }

    // ---- pieces ----

    private static Object nome(Rodada r) {
        return r.nome == null ? JSONObject.NULL : r.nome;
    }

    private static JSONObject torneio(Torneio t) throws Exception {
        return new JSONObject().put("tournament", new JSONObject().put("name", t.nome)).put("category", new JSONObject().put("name", t.categoria));
    }

    private static JSONObject equipe(Equipe e) throws Exception {
        return new JSONObject().put("name", e.nome).put("id", e.id).put("shortName", e.curto).put("slug", ServidorSubstituto.slug(e.nome));
    }

    private static JSONArray equipes(List<Equipe> equipes) throws Exception {
        JSONArray lista = new JSONArray();
        for (Equipe e : equipes) lista.put(equipe(e));
        return lista;
    }

    private static JSONObject jogador(Jogador p) throws Exception {
        return new JSONObject().put("name", p.nome).put("id", p.id);
    }
}
