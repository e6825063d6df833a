/*
 * Turns standings JSON for a championship into model objects, and fetches the JSON it reads. Each
 * jsonX method asks CampeonatoBo for the championship list, finds the Campeonatos whose id
 * matches, and calls one of its stored URLs through FuncoesBo. The other methods parse those
 * replies: standings rows into Classificacao (one table, or one list per group), weekly and season
 * player data into Mensagem and Estatisticas, and "tournamentInfo" into Facts and Clube values.
 * Only classificacao writes to CacheCentral.
 */
package br.com.draledor.Regras;

import android.content.Context;
import android.content.res.Resources;

import br.com.draledor.Caches.CacheCentral;
import br.com.draledor.Model.CampeonatoBo;
import br.com.draledor.Model.Campeonatos;
import br.com.draledor.Model.Classificacao;
import br.com.draledor.Model.ClassificacaoCache;
import br.com.draledor.Model.Clube;
import br.com.draledor.Model.DistribuicaoApp;
import br.com.draledor.Model.Estatisticas;
import br.com.draledor.Model.Facts;
import br.com.draledor.Model.Mensagem;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClassificacaoBo {
    private static ClassificacaoBo ourInstance = new ClassificacaoBo();

    public static ClassificacaoBo getInstance() {
        return ourInstance;
    }

    private ClassificacaoBo() {

    }

    /**
     * Returns null when the object is null, lacks "standingsTables", or that array is empty.
     * Otherwise it returns one Classificacao per row.
     */
    public ArrayList<Classificacao> classificacao(JSONObject jsonClassificacao) throws IOException, JSONException, RuntimeException {
        ArrayList<Classificacao> classificacaoArrayList = null;
        JSONArray lg = null;
        JSONArray rankings = null;

        if (jsonClassificacao != null && FuncoesBo.getInstance().verificaSeTemChaveJsonObject("standingsTables", jsonClassificacao.keys())) {

            classificacaoArrayList = new ArrayList<>();

            lg = jsonClassificacao.getJSONArray("standingsTables");
            // Only the first standings table is read
            if (lg.length() > 0) {
                rankings = lg.getJSONObject(0).getJSONArray("tableRows");

                for (int o = 0; o < rankings.length(); o++) {
                    JSONObject c = rankings.getJSONObject(o);

                    Classificacao classificacao = new Classificacao();
                    classificacao.setNome(c.getJSONObject("team").getString("name"));
                    // The numeric team id is stored as its decimal text.
                    classificacao.setN_TeamID(String.valueOf(c.getJSONObject("team").getInt("id")));
                    classificacao.setDerrotas(c.getJSONObject("totalFields").getString("lossTotal"));
                    classificacao.setVitorias(c.getJSONObject("totalFields").getString("winTotal"));
                    classificacao.setEmpates(c.getJSONObject("totalFields").getString("drawTotal"));
                    classificacao.setJogos(c.getJSONObject("totalFields").getString("matchesTotal"));

                    // goalsTotal holds goals scored and conceded around a colon, e.g. "45:30".
                    // indexOf finds the first colon for goals for ("45"), and lastIndexOf finds
                    // the last one for goals against, whose leading colon is removed by replace
                    // ("30"). Without a colon both indexes are -1 and substring throws
                    // StringIndexOutOfBoundsException.
                    String firstGolsTotal = c.getJSONObject("totalFields").getString("goalsTotal");
                    int index1 = firstGolsTotal.lastIndexOf(":");
                    int index2 = firstGolsTotal.indexOf(":");
                    classificacao.setGolsContra(firstGolsTotal.substring(index1, firstGolsTotal.length()).replace(":",""));
                    classificacao.setGolsPro(firstGolsTotal.substring(0, index2));
                    // Plus signs are removed, so "+15" becomes "15", while a negative difference
                    // keeps its minus sign.
                    classificacao.setSaldoGols(c.getJSONObject("totalFields").getString("goalDiffTotal").replace("+",""));

                    classificacao.setPosicao(c.getString("position"));
                    classificacao.setPontosGanhos(c.getString("points"));
                    classificacao.setJogandoAgora(c.getBoolean("isLive"));

                    // Promotion is optional, and a row without it leaves promocao unset.
                    if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("promotion", c.keys())) {
                        classificacao.setPromocao(c.getJSONObject("promotion").getString("name"));
                    }

                    classificacaoArrayList.add(classificacao);
                }

                // The cache key is the text of the whole "standingsTables" array, not only the
                // table that was read.
                CacheCentral.getInstance().adicionaClassificacaoCache(new ClassificacaoCache(lg.toString(), classificacaoArrayList));
                return classificacaoArrayList;
            }
        }

        return null;
    }

    /**
     * The championship list is fetched again on each call. The first matching id wins, and an
     * unknown id returns null without any request.
     */
    public JSONObject jsonClassificacao(String idCampeonato, Resources resources, Context context, DistribuicaoApp distribuicaoApp) throws IOException, JSONException, SQLException {
        ArrayList<Campeonatos> campeonatos = new ArrayList<>();
        campeonatos.addAll(CampeonatoBo.getInstance().getListaCampeonatos(context, resources, distribuicaoApp));

        for(Campeonatos c: campeonatos) {
            if(c.getId().equals(idCampeonato))
                return FuncoesBo.getInstance().postClassificacao(c.getUrlClassificacao());
        }

        return null;
    }

    public String jsonTimeDaSemana(String idCampeonato, Resources resources, Context context, String rodadaAtual, DistribuicaoApp distribuicaoApp) throws IOException, JSONException, SQLException {
        ArrayList<Campeonatos> campeonatos = new ArrayList<>();
        campeonatos.addAll(CampeonatoBo.getInstance().getListaCampeonatos(context, resources, distribuicaoApp));

        for(Campeonatos c: campeonatos) {
            if(c.getId().equals(idCampeonato))
                return FuncoesBo.getInstance().getJSONFromAPI(c.getUrlTimeSemanaAtual() + rodadaAtual + ":" + rodadaAtual + "/json");
        }

        return null;
    }

    public String jsonMelhoresCampeonato(String idCampeonato, Resources resources, Context context, DistribuicaoApp distribuicaoApp) throws IOException, JSONException, SQLException {
        ArrayList<Campeonatos> campeonatos = new ArrayList<>();
        campeonatos.addAll(CampeonatoBo.getInstance().getListaCampeonatos(context, resources, distribuicaoApp));

        for(Campeonatos c: campeonatos) {
            if(c.getId().equals(idCampeonato))
                return FuncoesBo.getInstance().getJSONFromAPI(c.getUrlMelhoresCampeonato());
        }

        return null;
    }

    /**
     * Maps each entry of "players" to a Mensagem. The team name goes to both setTimetr_id and
     * setNomeTime, and the shirt and position fields get empty strings. A missing "players" key
     * throws JSONException.
     */
    public ArrayList<Mensagem> getTimeDaSemana(JSONObject jsonTimeDaSemana) throws JSONException {
        JSONArray ja = jsonTimeDaSemana.getJSONArray("players");
        ArrayList<Mensagem> mensagemArrayList = new ArrayList<>();

        for (int x = 0; x < ja.length(); x++) {
            Mensagem mensagem = new Mensagem();
            mensagem.setNome(ja.getJSONObject(x).getJSONObject("player").getString("name"));
            mensagem.setTimetr_id(ja.getJSONObject(x).getJSONObject("team").getString("name"));
            mensagem.setCamisa("");
            mensagem.setPosicao("");
            mensagem.setPosicao_descricao("");
            mensagem.setNotaJogador(ja.getJSONObject(x).getString("rating"));
            mensagem.setId(ja.getJSONObject(x).getJSONObject("player").getString("id"));
            mensagem.setNomeTime(ja.getJSONObject(x).getJSONObject("team").getString("name"));

            mensagemArrayList.add(mensagem);
        }

        return mensagemArrayList;
    }

    /**
     * Maps each entry of "results" to an Estatisticas. The club is identified by the team's
     * "slug", and every value is kept as text.
     */
    public ArrayList<Estatisticas> getMelhoresCampeonato(JSONObject jsonTimeDaSemana) throws JSONException {
        JSONArray ja = jsonTimeDaSemana.getJSONArray("results");
        ArrayList<Estatisticas> estatisticasArrayList = new ArrayList<>();

        for (int x = 0; x < ja.length(); x++) {
            Estatisticas estatisticas = new Estatisticas();
            estatisticas.setNomeJogador(ja.getJSONObject(x).getJSONObject("player").getString("name"));
            estatisticas.setIdJogador(ja.getJSONObject(x).getJSONObject("player").getString("id"));
            estatisticas.setNomeClube(ja.getJSONObject(x).getJSONObject("team").getString("slug"));
            estatisticas.setGol(ja.getJSONObject(x).getString("goals"));
            estatisticas.setDribles(ja.getJSONObject(x).getString("successfulDribbles"));
            estatisticas.setDesarmes(ja.getJSONObject(x).getString("goals"));
            estatisticas.setAssistencia(ja.getJSONObject(x).getString("assists"));
            estatisticas.setPassesPreciso(ja.getJSONObject(x).getString("accuratePassesPercentage"));
            estatisticas.setNota(ja.getJSONObject(x).getString("rating"));
            estatisticas.setJogos(ja.getJSONObject(x).getString("appearances"));
            estatisticas.setMinutosJogados(ja.getJSONObject(x).getString("minutesPlayed"));

            estatisticasArrayList.add(estatisticas);
        }

        return estatisticasArrayList;
    }

    /**
     * Returns one list per entry of "standingsTables", with each row tagged with its table's
     * "name". A null input gives an empty outer list, and a missing key throws JSONException.
     * Unlike classificacao, it stores nothing in the cache and does not read promotion.
     */
    public ArrayList<ArrayList<Classificacao>> classificacaoGrupo(JSONObject jsonClassificacao) throws IOException, JSONException, RuntimeException {
        JSONArray grupo = null;
        JSONArray grupos = null;
        ArrayList<Classificacao> classificacaoArrayList = new ArrayList<>();
        ArrayList<ArrayList<Classificacao>> classificacaoArrayListGrupo = new ArrayList<>();
        Classificacao classificacao = new Classificacao();

        if (jsonClassificacao != null) {
            grupo = jsonClassificacao.getJSONArray("standingsTables");

            for (int p = 0; p < grupo.length(); p++) {
                grupos = grupo.getJSONObject(p).getJSONArray("tableRows");

                for (int o = 0; o < grupos.length(); o++) {
                    classificacao = new Classificacao();
                    classificacao.setGrupo(grupo.getJSONObject(p).getString("name"));
                    classificacao.setNome(grupos.getJSONObject(o).getJSONObject("team").getString("name"));
                    classificacao.setN_TeamID(String.valueOf(grupos.getJSONObject(o).getJSONObject("team").getInt("id")));
                    classificacao.setDerrotas(grupos.getJSONObject(o).getJSONObject("totalFields").getString("lossTotal"));
                    classificacao.setVitorias(grupos.getJSONObject(o).getJSONObject("totalFields").getString("winTotal"));
                    classificacao.setEmpates(grupos.getJSONObject(o).getJSONObject("totalFields").getString("drawTotal"));
                    classificacao.setJogos(grupos.getJSONObject(o).getJSONObject("totalFields").getString("matchesTotal"));

                    // Goals for and against are split at the colon exactly as in classificacao,
                    // e.g. "12:7" gives "12" and "7".
                    String firstGolsTotal = grupos.getJSONObject(o).getJSONObject("totalFields").getString("goalsTotal");
                    int index1 = firstGolsTotal.lastIndexOf(":");
                    int index2 = firstGolsTotal.indexOf(":");
                    classificacao.setGolsContra(firstGolsTotal.substring(index1, firstGolsTotal.length()).replace(":",""));
                    classificacao.setGolsPro(firstGolsTotal.substring(0, index2));
                    classificacao.setSaldoGols(grupos.getJSONObject(o).getJSONObject("totalFields").getString("goalDiffTotal").replace("+",""));
                    classificacao.setPosicao(grupos.getJSONObject(o).getString("position"));
                    classificacao.setPontosGanhos(grupos.getJSONObject(o).getString("points"));
                    classificacao.setJogandoAgora(grupos.getJSONObject(o).getBoolean("isLive"));

                    classificacaoArrayList.add(classificacao);
                }

                classificacaoArrayListGrupo.add(classificacaoArrayList);
                // Each group gets a fresh list, so the outer list does not hold one shared list
                // for all groups.
                classificacaoArrayList = new ArrayList<>();
            }
        }

        return classificacaoArrayListGrupo;
    }

    /**
     * Fills Facts by matching each fact's "name" against eight English labels. Unknown labels are
     * skipped, and a repeated label keeps its later value. A null input returns null, and missing
     * "tournamentInfo" or "facts" keys throw JSONException.
     */
    public Facts getFacts(JSONObject jsonClassificacao) throws JSONException {
        Facts facts = null;

        if (jsonClassificacao != null) {
            facts = new Facts();
            JSONArray ja = jsonClassificacao.getJSONObject("tournamentInfo").getJSONArray("facts");

            for(int i = 0; i < ja.length(); i++){
                if(ja.getJSONObject(i).getString("name").equals("Division level"))
                    facts.setDivision_level(ja.getJSONObject(i).getString("value"));
                else if(ja.getJSONObject(i).getString("name").equals("Number of rounds"))
                    facts.setNumber_of_rounds(ja.getJSONObject(i).getString("value"));
                else if(ja.getJSONObject(i).getString("name").equals("Average goals"))
                    facts.setAverage_goals(ja.getJSONObject(i).getString("value"));
                else if(ja.getJSONObject(i).getString("name").equals("Home team wins"))
                    facts.setHome_team_wins(ja.getJSONObject(i).getString("value"));
                else if(ja.getJSONObject(i).getString("name").equals("Draws"))
                    facts.setDraws(ja.getJSONObject(i).getString("value"));
                else if(ja.getJSONObject(i).getString("name").equals("Away team wins"))
                    facts.setAway_team_wins(ja.getJSONObject(i).getString("value"));
                else if(ja.getJSONObject(i).getString("name").equals("Yellow cards"))
                    facts.setYellow_cards(ja.getJSONObject(i).getString("value"));
                else if(ja.getJSONObject(i).getString("name").equals("Red cards"))
                    facts.setRed_cards(ja.getJSONObject(i).getString("value"));
            }
        }

        return facts;
    }

    /**
     * Returns null when "newcomersFromLower" is absent, whereas getClubesDivisaoSuperior returns
     * an empty list in that case. A null argument throws NullPointerException.
     */
    public ArrayList<Clube> getClubesDivisaoAnterior(JSONObject jsonClassificacao) throws JSONException {
        ArrayList<Clube> clubeArrayList = null;

        if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("newcomersFromLower", jsonClassificacao.getJSONObject("tournamentInfo").keys())) {
            Clube clube = new Clube();
            clubeArrayList = new ArrayList<>();
            JSONArray ja = jsonClassificacao.getJSONObject("tournamentInfo").getJSONArray("newcomersFromLower");

            for (int i = 0; i < ja.length(); i++) {
                clube.setNome(ja.getJSONObject(i).getString("name"));
                clube.setId(ja.getJSONObject(i).getInt("id"));
                clube.setC_Short(ja.getJSONObject(i).getString("shortName"));

                clubeArrayList.add(clube);
                // A new Clube is made after each add, so the list entries are separate objects.
                clube = new Clube();
            }
        }

        return clubeArrayList;
    }

    /**
     * Reads "newcomersFromUpper" the same way, but always returns a list, which is empty when the
     * key is absent.
     */
    public ArrayList<Clube> getClubesDivisaoSuperior(JSONObject jsonClassificacao) throws JSONException {
        ArrayList<Clube> clubeArrayList = new ArrayList<>();

        if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("newcomersFromUpper", jsonClassificacao.getJSONObject("tournamentInfo").keys())) {
            Clube clube = new Clube();
            JSONArray ja = jsonClassificacao.getJSONObject("tournamentInfo").getJSONArray("newcomersFromUpper");

            for (int i = 0; i < ja.length(); i++) {
                clube.setNome(ja.getJSONObject(i).getString("name"));
                clube.setId(ja.getJSONObject(i).getInt("id"));
                clube.setC_Short(ja.getJSONObject(i).getString("shortName"));

                clubeArrayList.add(clube);
                clube = new Clube();
            }
        }

        return clubeArrayList;
    }

    /**
     * Each team in "mostTitles.teams" overwrites the same Clube, so with several teams the last
     * one in the array is returned. If either key is absent, an empty Clube comes back.
     */
    public Clube getMaiorCampeao(JSONObject jsonClassificacao) throws JSONException {
        Clube clube = new Clube();
        if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("mostTitles", jsonClassificacao.getJSONObject("tournamentInfo").keys())) {

            if(FuncoesBo.getInstance().verificaSeTemChaveJsonObject("teams", jsonClassificacao.getJSONObject("tournamentInfo").getJSONObject("mostTitles").keys())) {
                JSONArray ja = jsonClassificacao.getJSONObject("tournamentInfo").getJSONObject("mostTitles").getJSONArray("teams");

                for (int i = 0; i < ja.length(); i++) {
                    clube.setNome(ja.getJSONObject(i).getString("name"));
                    clube.setId(ja.getJSONObject(i).getInt("id"));
                    clube.setC_Short(ja.getJSONObject(i).getString("shortName"));
                }
            }
        }

        return clube;
    }

    /**
     * Returns a Clube with no fields set when "titleHolder" is absent, and never returns null.
     */
    public Clube getAtualCampeao(JSONObject jsonClassificacao) throws JSONException {
        Clube clube = new Clube();
        if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("titleHolder", jsonClassificacao.getJSONObject("tournamentInfo").keys())) {

            JSONObject ja = jsonClassificacao.getJSONObject("tournamentInfo").getJSONObject("titleHolder");

            clube.setNome(ja.getString("name"));
            clube.setId(ja.getInt("id"));
            clube.setC_Short(ja.getString("shortName"));
        }

        return clube;
    }
}
