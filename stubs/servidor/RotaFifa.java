/*
 * Stand-in for the FIFA mobile API (live.mobileapp.fifa.com): qualifier groups and matches per
 * confederation, the men's and women's rankings and the World Cup archive with each edition's
 * awards, computed from dados/fifa.json.
 */
package servidor;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import static servidor.ServidorSubstituto.comparador;
import static servidor.ServidorSubstituto.objetos;

class RotaFifa implements ServidorSubstituto.Rota {

    @Override
    public ServidorSubstituto.Resposta atender(ServidorSubstituto.Pedido pedido) throws Exception {
        String c = pedido.caminho;
        JSONObject d = new JSONObject(ServidorSubstituto.dados("fifa.json"));
        String[] p = c.substring(1).split("/");
        if (c.startsWith("/api/wc/2018/confed/")) {
            for (JSONObject confed : objetos(d.getJSONArray("confederacoes"))) {
                if (!confed.getString("sigla").equals(p[4])) continue;
                if (p.length == 6) {
                    return resposta(new JSONObject().put("groups", new JSONArray().put(grupo(confed))));
                }
                if (p.length == 9 && p[5].equals("phase") && p[6].equals(String.valueOf(confed.getInt("fase"))) && p[7].equals("matches")) {
                    return resposta(jogos(confed));
                }
            }
            return null;
        }
        if (c.equals("/api/ranking")) {
            JSONObject ranking = d.getJSONObject("ranking");
            return resposta(new JSONObject().put("m", new JSONObject().put("ranking", ranking(ranking.getJSONArray("m"))))
                    .put("f", new JSONObject().put("ranking", ranking(ranking.getJSONArray("f")))));
        }
        if (c.startsWith("/api/wc/archive/pt")) {
            List<JSONObject> copas = objetos(d.getJSONArray("copas"));
            Collections.sort(copas, comparador("ano", 1));
            JSONArray arquivo = new JSONArray();
            for (JSONObject copa : copas) {
                if (p.length == 4) {
                    arquivo.put(new JSONObject().put("n_Year", String.valueOf(copa.getInt("ano")))
                            .put("c_Title", "Copa do Mundo da FIFA " + copa.getString("sede") + " " + copa.getInt("ano"))
                            .put("winner", new JSONObject().put("c_Name", copa.getString("campeao")))
                            .put("runnerUp", new JSONObject().put("c_Name", copa.getString("vice"))));
                } else if (p.length == 5 && p[4].equals(String.valueOf(copa.getInt("ano")))) {
                    return resposta(new JSONObject().put("awards", premios(copa)));
                }
            }
            return p.length == 4 ? resposta(arquivo) : null;
        }
        return null;
    }

    /** A confederation's group: every team's record counted from the matches, best first. */
    private static JSONObject grupo(JSONObject confed) throws Exception {
        List<JSONObject> tabela = new ArrayList<>();
        for (JSONObject time : objetos(confed.getJSONArray("times"))) {
            int[] n = new int[6]; // jogos, vitórias, empates, derrotas, gols pró, gols contra
            for (JSONObject jogo : objetos(confed.getJSONArray("jogos"))) {
                int lado = jogo.getString("casa").equals(time.getString("sigla")) ? 0 : jogo.getString("fora").equals(time.getString("sigla")) ? 1 : -1;
                if (lado < 0) continue;
                int pro = jogo.getJSONArray("gols").getInt(lado), contra = jogo.getJSONArray("gols").getInt(1 - lado);
                n[0]++;
                n[pro > contra ? 1 : pro == contra ? 2 : 3]++;
                n[4] += pro;
                n[5] += contra;
            }
            tabela.add(new JSONObject()
                    .put("n_TeamID", String.valueOf(time.getInt("id"))).put("c_Team_pt", time.getString("pt"))
                    .put("n_Matches", String.valueOf(n[0])).put("n_MatchesWon", String.valueOf(n[1])).put("n_MatchesDrawn", String.valueOf(n[2]))
                    .put("n_MatchesLost", String.valueOf(n[3])).put("n_GoalsFor", String.valueOf(n[4])).put("n_GoalsAgainst", String.valueOf(n[5]))
                    .put("n_Points", String.valueOf(n[1] * 3 + n[2])).put("saldo", n[4] - n[5]));
        }
        Collections.sort(tabela, new Comparator<JSONObject>() {
            public int compare(JSONObject a, JSONObject b) {
                int r = Integer.compare(b.optInt("n_Points"), a.optInt("n_Points"));
                if (r == 0) r = Integer.compare(b.optInt("saldo"), a.optInt("saldo"));
                return r != 0 ? r : Integer.compare(b.optInt("n_GoalsFor"), a.optInt("n_GoalsFor"));
            }
        });
        for (int i = 0; i < tabela.size(); i++) tabela.get(i).put("c_Rank", String.valueOf(i + 1)).remove("saldo");
        return new JSONObject().put("c_GroupName_pt", confed.getString("grupo_pt")).put("standings", new JSONArray(tabela));
    }

    /** A confederation's matches in date order. */
    private static JSONArray jogos(JSONObject confed) throws Exception {
        List<JSONObject> jogos = objetos(confed.getJSONArray("jogos"));
        Collections.sort(jogos, comparador("data", 1));
        JSONArray lista = new JSONArray();
        for (JSONObject jogo : jogos) {
            JSONObject casa = time(confed, jogo.getString("casa")), fora = time(confed, jogo.getString("fora"));
            JSONArray gols = jogo.getJSONArray("gols");
            lista.put(new JSONObject()
                    .put("n_MatchID", String.valueOf(jogo.getLong("id"))).put("c_Date", jogo.getString("data"))
                    .put("n_HomeTeamID", String.valueOf(casa.getInt("id"))).put("c_HomeTeam_pt", casa.getString("pt"))
                    .put("n_AwayTeamID", String.valueOf(fora.getInt("id"))).put("c_AwayTeam_pt", fora.getString("pt"))
                    .put("n_HomeGoals", String.valueOf(gols.getInt(0))).put("n_AwayGoals", String.valueOf(gols.getInt(1))));
        }
        return lista;
    }

    private static JSONObject time(JSONObject confed, String sigla) throws Exception {
        for (JSONObject time : objetos(confed.getJSONArray("times"))) if (time.getString("sigla").equals(sigla)) return time;
        throw new IllegalArgumentException(sigla);
    }

    /** A ranking by points, and the change of place since the last one. */
    private static JSONArray ranking(JSONArray selecoes) throws Exception {
        List<JSONObject> lista = objetos(selecoes);
        Collections.sort(lista, comparador("pontos", -1));
        JSONArray ranking = new JSONArray();
        for (int i = 0; i < lista.size(); i++) {
            JSONObject s = lista.get(i);
            ranking.put(new JSONObject()
                    .put("c_CountryName_pt", s.getString("pt")).put("n_OverallPosition", String.valueOf(i + 1))
                    .put("n_Points", String.valueOf(s.getInt("pontos"))).put("n_DiffPrevOverallPosition", String.valueOf(s.getInt("posicao_antes") - (i + 1))));
        }
        return ranking;
    }

    /** An edition's awards: the scorers by goals (ties kept in the data set's order) and the best players in order. */
    private static JSONObject premios(JSONObject copa) throws Exception {
        List<JSONObject> artilharia = objetos(copa.getJSONArray("artilharia"));
        Collections.sort(artilharia, comparador("gols", -1));
        JSONArray artilheiros = new JSONArray(), melhores = new JSONArray();
        for (int i = 0; i < artilharia.size(); i++) {
            artilheiros.put(new JSONObject().put("n_Rank", String.valueOf(i + 1)).put("c_PlayerName", artilharia.get(i).getString("nome"))
                    .put("n_GoalsScored", String.valueOf(artilharia.get(i).getInt("gols"))));
        }
        for (int i = 0; i < copa.getJSONArray("bola_de_ouro").length(); i++) {
            melhores.put(new JSONObject().put("n_Rank", String.valueOf(i + 1)).put("c_PlayerName", copa.getJSONArray("bola_de_ouro").getString(i)));
        }
        return new JSONObject().put("goldenBoot", new JSONObject().put("players", artilheiros))
                .put("goldenBall", new JSONObject().put("players", melhores));
    }

    private static ServidorSubstituto.Resposta resposta(Object dados) throws Exception {
        return ServidorSubstituto.Resposta.json(new JSONObject().put("data", dados));
    }
}
