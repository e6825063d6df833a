/*
 * Stand-in: the football data set of the replacement server (dados/torneios.json, dados/equipes.json)
 * and what follows from it: match dates counted from today, status, scores, incidents, standings,
 * minutes played and player ratings.
 */
package servidor;

import org.json.JSONArray;
import org.json.JSONObject;

import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Futebol {

    static class Equipe {
        int id;
        String nome, curto, estadio, cidade, tecnico;
        List<Jogador> jogadores = new ArrayList<>();
    }

    static class Jogador {
        int id, camisa;
        String posicao, nome;
        boolean titular;
        Equipe equipe;
    }

    static class Rodada {
        int indice;
        /** null for a numbered round. */
        String nome;
    }

    static class Torneio {
        int id, temporada;
        String nome, categoria, estadio, cidade;
        JSONObject dados;
        Map<String, List<Equipe>> grupos = new LinkedHashMap<>();
        List<Rodada> rodadas = new ArrayList<>();
        List<Jogo> jogos = new ArrayList<>();
    }

    static class Lance {
        String tipo, motivo;
        int minuto, duracao;
        Jogador jogador, outro;
    }

    static class Jogo {
        int id, dia, minuto;
        String hora, status;
        Torneio torneio;
        Rodada rodada;
        Equipe casa, fora;
        JSONObject dados;
        List<Lance> lances = new ArrayList<>();
    }

    static class Linha {
        Equipe equipe;
        int jogos, vitorias, empates, derrotas, pro, contra;
        boolean aoVivo;

        int pontos() { return 3 * vitorias + empates; }
    }

    private static Futebol dados;

    final Map<Integer, Equipe> equipes = new LinkedHashMap<>();
    final Map<Integer, Jogador> jogadores = new LinkedHashMap<>();
    final List<Torneio> torneios = new ArrayList<>();
    final Map<Integer, Jogo> jogos = new LinkedHashMap<>();

    static synchronized Futebol dados() throws Exception {
        if (dados == null) dados = new Futebol();
        return dados;
    }

    private Futebol() throws Exception {
        JSONArray lista = new JSONObject(ServidorSubstituto.dados("equipes.json")).getJSONArray("equipes");
        for (int i = 0; i < lista.length(); i++) {
            JSONObject o = lista.getJSONObject(i);
            Equipe e = new Equipe();
            e.id = o.getInt("id");
            e.nome = o.getString("nome");
            e.curto = o.getString("curto");
            e.estadio = o.optString("estadio", null);
            e.cidade = o.optString("cidade", null);
            e.tecnico = o.getString("tecnico");
            JSONArray js = o.getJSONArray("jogadores");
            for (int k = 0; k < js.length(); k++) {
                Jogador p = new Jogador();
                p.camisa = js.getJSONArray(k).getInt(0);
                p.posicao = js.getJSONArray(k).getString(1);
                p.nome = js.getJSONArray(k).getString(2);
                p.id = e.id * 100 + p.camisa;
                p.titular = k < 5;
                p.equipe = e;
                e.jogadores.add(p);
                jogadores.put(p.id, p);
            }
            equipes.put(e.id, e);
        }
        lista = new JSONObject(ServidorSubstituto.dados("torneios.json")).getJSONArray("torneios");
        for (int i = 0; i < lista.length(); i++) {
            JSONObject o = lista.getJSONObject(i);
            Torneio t = new Torneio();
            t.dados = o;
            t.id = o.getInt("id");
            t.temporada = o.getInt("temporada");
            t.nome = o.getString("nome");
            t.categoria = o.getString("categoria");
            t.estadio = o.optString("estadio", null);
            t.cidade = o.optString("cidade", null);
            JSONObject grupos = o.getJSONObject("grupos");
            for (Iterator<String> nomes = grupos.keys(); nomes.hasNext(); ) {
                String nome = nomes.next();
                t.grupos.put(nome, equipes(grupos.getJSONArray(nome)));
            }
            JSONArray rs = o.getJSONArray("rodadas");
            for (int k = 0; k < rs.length(); k++) {
                Rodada r = new Rodada();
                r.indice = rs.getJSONArray(k).getInt(0);
                r.nome = rs.getJSONArray(k).length() > 1 ? rs.getJSONArray(k).getString(1) : null;
                t.rodadas.add(r);
            }
            JSONArray js = o.getJSONArray("jogos");
            for (int k = 0; k < js.length(); k++) {
                JSONObject d = js.getJSONObject(k);
                Jogo j = new Jogo();
                j.dados = d;
                j.id = d.getInt("id");
                j.torneio = t;
                for (Rodada r : t.rodadas) if (r.indice == d.getInt("rodada")) j.rodada = r;
                j.dia = d.getInt("dia");
                j.hora = d.getString("hora");
                j.status = d.optString("status", j.dia < 0 ? "finished" : "notstarted");
                j.minuto = "finished".equals(j.status) ? 90 : d.optInt("minuto", 0);
                j.casa = equipes.get(d.getInt("casa"));
                j.fora = equipes.get(d.getInt("fora"));
                JSONArray ls = d.optJSONArray("lances");
                for (int n = 0; ls != null && n < ls.length(); n++) j.lances.add(lance(ls.getJSONArray(n)));
                t.jogos.add(j);
                jogos.put(j.id, j);
            }
            torneios.add(t);
        }
    }

    List<Equipe> equipes(JSONArray ids) throws Exception {
        List<Equipe> lista = new ArrayList<>();
        for (int i = 0; i < ids.length(); i++) lista.add(equipes.get(ids.getInt(i)));
        return lista;
    }

    private Lance lance(JSONArray a) throws Exception {
        Lance l = new Lance();
        l.tipo = a.getString(0);
        l.minuto = a.getInt(1);
        if (l.tipo.equals("acrescimo")) {
            l.duracao = a.getInt(2);
            return l;
        }
        l.jogador = jogadores.get(a.getInt(2));
        if (a.length() > 3) {
            if (l.tipo.equals("gol") || l.tipo.equals("troca")) l.outro = jogadores.get(a.getInt(3));
            else l.motivo = a.getString(3);
        }
        return l;
    }

    Torneio torneio(String id, String temporada) {
        for (Torneio t : torneios) {
            if (String.valueOf(t.id).equals(id) && (temporada == null || String.valueOf(t.temporada).equals(temporada))) return t;
        }
        return null;
    }

    // ---- one match ----

    static final Comparator<Jogo> POR_INICIO = Comparator.comparingLong(Futebol::inicio);

    /** Kick-off in seconds since the epoch: today plus the match's day offset, at its hour. */
    static long inicio(Jogo j) {
        return ServidorSubstituto.dia(j.dia, j.hora).atZone(ZoneId.systemDefault()).toEpochSecond();
    }

    static boolean comecou(Jogo j) {
        return !j.status.equals("notstarted");
    }

    static boolean terminou(Jogo j) {
        return j.status.equals("finished");
    }

    static String descricaoStatus(Jogo j) {
        if (terminou(j)) return j.dados.has("penaltis") ? "AP" : "FT";
        if (comecou(j)) return j.minuto <= 45 ? "1st half" : "2nd half";
        return "Not started";
    }

    static boolean gol(Lance l) {
        return l.tipo.equals("gol") || l.tipo.equals("penalti") || l.tipo.equals("contra");
    }

    /** The side a lance counts for: an own goal counts for the other team. */
    static boolean daCasa(Jogo j, Lance l) {
        return (l.jogador.equipe == j.casa) != l.tipo.equals("contra");
    }

    static int[] placar(Jogo j) {
        int[] p = new int[2];
        for (Lance l : j.lances) if (gol(l)) p[daCasa(j, l) ? 0 : 1]++;
        return p;
    }

    /** Players on the pitch at some point: the starters of both teams and who came on. */
    static List<Jogador> participantes(Jogo j) {
        List<Jogador> lista = new ArrayList<>();
        if (!comecou(j)) return lista;
        for (Equipe e : new Equipe[]{j.casa, j.fora}) for (Jogador p : e.jogadores) if (minutos(j, p) > 0 || p.titular) lista.add(p);
        return lista;
    }

    static int minutos(Jogo j, Jogador p) {
        int entrada = p.titular ? 0 : -1, saida = j.minuto;
        for (Lance l : j.lances) {
            if (l.tipo.equals("troca") && l.outro == p) entrada = l.minuto;
            if ((l.tipo.equals("troca") || l.tipo.equals("vermelho") || l.tipo.equals("2amarelo")) && l.jogador == p) saida = l.minuto;
        }
        return entrada < 0 ? 0 : Math.max(0, saida - entrada);
    }

    static int conta(Jogo j, Jogador p, String... tipos) {
        int n = 0;
        for (Lance l : j.lances) for (String t : tipos) if (l.tipo.equals(t) && l.jogador == p) n++;
        return n;
    }

    static int assistencias(Jogo j, Jogador p) {
        int n = 0;
        for (Lance l : j.lances) if (l.tipo.equals("gol") && l.outro == p) n++;
        return n;
    }

    /** A rating from what the player did: goals, assists, cards, the result and goals conceded. */
    static double nota(Jogo j, Jogador p) {
        int[] placar = placar(j);
        int meus = p.equipe == j.casa ? placar[0] : placar[1], deles = p.equipe == j.casa ? placar[1] : placar[0];
        double n = 6.5 + 1.0 * conta(j, p, "gol", "penalti") + 0.5 * assistencias(j, p) - 1.0 * conta(j, p, "contra", "perdido")
                - 0.4 * conta(j, p, "amarelo") - 1.5 * conta(j, p, "vermelho", "2amarelo") + Integer.signum(meus - deles) * 0.3;
        if (p.posicao.equals("G") || p.posicao.equals("D")) n += deles == 0 ? 0.5 : -0.2 * deles;
        return Math.round(Math.max(3.0, Math.min(10.0, n)) * 10) / 10.0;
    }

    // ---- a championship ----

    /** Standings of the given teams from the numbered-round matches played or being played. */
    static List<Linha> tabela(Torneio t, List<Equipe> equipes) {
        Map<Equipe, Linha> linhas = new LinkedHashMap<>();
        for (Equipe e : equipes) {
            Linha l = new Linha();
            l.equipe = e;
            linhas.put(e, l);
        }
        for (Jogo j : t.jogos) {
            if (j.rodada.nome != null || !comecou(j) || !linhas.containsKey(j.casa) || !linhas.containsKey(j.fora)) continue;
            int[] p = placar(j);
            soma(linhas.get(j.casa), p[0], p[1], !terminou(j));
            soma(linhas.get(j.fora), p[1], p[0], !terminou(j));
        }
        List<Linha> lista = new ArrayList<>(linhas.values());
        Collections.sort(lista, (a, b) -> a.pontos() != b.pontos() ? b.pontos() - a.pontos()
                : a.pro - a.contra != b.pro - b.contra ? (b.pro - b.contra) - (a.pro - a.contra)
                : a.pro != b.pro ? b.pro - a.pro : a.equipe.nome.compareTo(b.equipe.nome));
        return lista;
    }

    private static void soma(Linha l, int pro, int contra, boolean aoVivo) {
        l.jogos++;
        l.pro += pro;
        l.contra += contra;
        if (pro > contra) l.vitorias++;
        else if (pro == contra) l.empates++;
        else l.derrotas++;
        l.aoVivo |= aoVivo;
    }

    static List<Jogo> jogosDaRodada(Torneio t, Rodada r) {
        List<Jogo> lista = new ArrayList<>();
        for (Jogo j : t.jogos) if (j.rodada == r) lista.add(j);
        Collections.sort(lista, POR_INICIO);
        return lista;
    }

    /** The first round with a match not yet finished, else the last round. */
    static Rodada rodadaAtual(Torneio t) {
        for (Rodada r : t.rodadas) for (Jogo j : jogosDaRodada(t, r)) if (!terminou(j)) return r;
        return t.rodadas.get(t.rodadas.size() - 1);
    }
}
