/*
 * Fetches and parses championship round data. jsonRodadaAtual finds a championship by id in the
 * list from CampeonatoBo and fetches its current-round JSON. rodadaAtual and rodadasCampeonato
 * read the current round and the list of rounds out of such a JSON object. jogosPorRodada picks
 * the endpoint for a given round and turns the returned events into Tabela match rows. The single
 * eagerly created instance keeps no state between calls, and every request goes through FuncoesBo.
 * The two parsing methods log a JSONException and return what they had filled before it, while
 * jogosPorRodada lets exceptions propagate to the caller.
 */
package br.com.draledor.Regras;

import android.content.Context;
import android.content.res.Resources;

import br.com.draledor.Model.CampeonatoBo;
import br.com.draledor.Model.Campeonatos;
import br.com.draledor.Model.DistribuicaoApp;
import br.com.draledor.Model.Round;
import br.com.draledor.Model.Tabela;

import java.io.IOException;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TabelaBo {
    /**
     * Created when the class loads, so getInstance never returns null and needs no locking.
     */
    private static TabelaBo ourInstance = new TabelaBo();

    public static TabelaBo getInstance() {
        return ourInstance;
    }

    private TabelaBo() {
    }

    /**
     * Returns the raw response from the current-round URL of the first championship whose id
     * equals pId exactly, or null when no championship in the list matches.
     */
    public String jsonRodadaAtual(String pId,Resources pResources, Context pContext, DistribuicaoApp pDistribuicao) throws IOException, JSONException, SQLException {
        String retorno=null;
        ArrayList<Campeonatos> campeonatos = new ArrayList<>();
        // The championship list is fetched again on every call, using the given context, resources
        // and distribution.
        campeonatos.addAll(CampeonatoBo.getInstance().getListaCampeonatos(pContext,pResources,pDistribuicao));
        for (Campeonatos campeonato1: campeonatos){
            if (campeonato1.getId().equals(pId)) {
                retorno =  FuncoesBo.getInstance().postRodadaAtual(campeonato1.getUrlRodadaAtual());
                break;
            }
        }
        return retorno;
    }

    /**
     * Reads events.roundMatches.data roundName and index into a Round. When events has no
     * roundMatches key, the Round comes back with nothing set. A missing events object or data
     * field is only logged, so callers must expect empty fields rather than an exception.
     */
    public Round rodadaAtual(JSONObject pRodadaAtual){
        Round roundAtual = new Round();
        try {
            // The key check walks the keys iterator of events, so a missing roundMatches is a
            // normal outcome rather than an error.
            if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("roundMatches", pRodadaAtual.getJSONObject("events").keys())){
                roundAtual.setName(pRodadaAtual.getJSONObject("events").getJSONObject("roundMatches").getJSONObject("data").getString("roundName"));
                roundAtual.setRound(pRodadaAtual.getJSONObject("events").getJSONObject("roundMatches").getJSONObject("data").getString("index"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return roundAtual;
    }

    /**
     * Builds one Round per element of events.rounds, taking its round and name strings. If an
     * element lacks either key, the error is logged and the list holds only the rounds parsed
     * before it; with no rounds key the list is empty.
     */
    public ArrayList<Round> rodadasCampeonato(JSONObject pRodadaAtual){
        ArrayList<Round> rounds = new ArrayList<>();
        try {
            if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("rounds", pRodadaAtual.getJSONObject("events").keys())) {
                JSONArray roundsJson = pRodadaAtual.getJSONObject("events").getJSONArray("rounds");
                for (int i = 0; i < roundsJson.length(); i++) {
                    Round round = new Round();
                    round.setRound(roundsJson.getJSONObject(i).getString("round"));
                    round.setName(roundsJson.getJSONObject(i).getString("name"));
                    rounds.add(round);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return rounds;
    }

    /**
     * Chooses the endpoint by the round's name. The literal text "null" marks a regular numbered
     * round, whose number is appended to the table URL, so round "5" requests getUrlTabela()
     * followed by 5. Each listed knockout or qualification name maps to its own URL. Returns null
     * when no championship matches pID or no request is made; otherwise returns one Tabela per
     * event across all tournaments.
     */
    public ArrayList<Tabela> jogosPorRodada(String pID, Round pRound,Resources pResources,Context pContext, DistribuicaoApp pDistribuicao) throws Exception {
        Tabela tabela = new Tabela();
        ArrayList<Campeonatos> campeonatos = new ArrayList<>();
        JSONArray tabelas=null;
        campeonatos.addAll(CampeonatoBo.getInstance().getListaCampeonatos(pContext,pResources,pDistribuicao));
        for (Campeonatos campeonato: campeonatos){
            if (campeonato.getId().equals(pID)) {
                // Names are compared with case-sensitive equals, so the round name must match
                // these texts exactly and must not be null.
                if (pRound.getName().equals("null")){
                    tabelas =FuncoesBo.getInstance().postTabelaPorRodada(campeonato.getUrlTabela()  + pRound.getRound());
                    break;
                } else if (pRound.getName().equals("1/8")){
                    tabelas =FuncoesBo.getInstance().postTabelaPorRodada(campeonato.getUrlOitavas());
                    break;
                } else if(pRound.getName().equals("Quarterfinals")){
                    tabelas =FuncoesBo.getInstance().postTabelaPorRodada(campeonato.getUrlQuartas());
                    break;
                } else if(pRound.getName().equals("Semifinals")) {
                    tabelas =FuncoesBo.getInstance().postTabelaPorRodada(campeonato.getUrlSemiFinal());
                    break;
                } else if(pRound.getName().equals("Final")) {
                    tabelas = FuncoesBo.getInstance().postTabelaPorRodada(campeonato.getUrlFinal());
                    break;
                } else if(pRound.getName().equals("Round 2")) {
                    tabelas = FuncoesBo.getInstance().postTabelaPorRodada(campeonato.getUrlRound2());
                    break;
                } else if(pRound.getName().equals("Round 1")) {
                    tabelas = FuncoesBo.getInstance().postTabelaPorRodada(campeonato.getUrlRound1());}
                else if (pRound.getName().equals("Qualification round 1")) {
                    tabelas = FuncoesBo.getInstance().postTabelaPorRodada(campeonato.getUrlRound14());
                } else if(pRound.getName().equals("Qualification round 2")) {
                    tabelas = FuncoesBo.getInstance().postTabelaPorRodada(campeonato.getUrlRound15());
                } else if( pRound.getName().equals("Qualification round 3")) {
                    tabelas = FuncoesBo.getInstance().postTabelaPorRodada(campeonato.getUrlRound16());
                } else if( pRound.getName().equals("Qualification round 4")) {
                    tabelas = FuncoesBo.getInstance().postTabelaPorRodada(campeonato.getUrlRound17());
                } else if( pRound.getName().equals("Round 3")) {
                    tabelas = FuncoesBo.getInstance().postTabelaPorRodada(campeonato.getUrlRound3());
                }else if( pRound.getName().equals("1/16")) {
                    tabelas = FuncoesBo.getInstance().postTabelaPorRodada(campeonato.getUrlDezesseis());
                }else if( pRound.getName().equals("Match for 3rd place")) {
                    tabelas = FuncoesBo.getInstance().postTabelaPorRodada(campeonato.getUrlRound50());
                }
                else if( pRound.getName().equals("Round 4")) {

                    tabelas = FuncoesBo.getInstance().postTabelaPorRodada(campeonato.getUrlRound4());
                } else {
                    // unknown round name: keep looking through the remaining championships
                    continue;
                }
                // Ends the search for the branches above that do not break by themselves, so at
                // most one request is sent per call.
                break;
            }
        }
        ArrayList<Tabela> listaTabelas=null;
        if (tabelas != null){
            // Only the first element of the response is read; it must hold
            // roundMatches.tournaments, otherwise a JSONException reaches the caller.
            tabelas=tabelas.getJSONObject(0).getJSONObject("roundMatches").getJSONArray("tournaments");

            listaTabelas = new ArrayList<>();
            for (int i = 0; i < tabelas.length(); i ++){
                JSONArray eventos = tabelas.getJSONObject(i).getJSONArray("events");
                for( int o = 0 ; o < eventos.length(); o++){

                    tabela= new Tabela();
                    tabela.setId(eventos.getJSONObject(o).getInt("id"));
                    String timestamp = eventos.getJSONObject(o).getString("startTimestamp");
                    // startTimestamp is in seconds, and appending "000" turns it into milliseconds
                    // as text. For example, "1500000000" becomes "1500000000000", which Date
                    // expects; a value that is not numeric makes parseLong throw.
                    timestamp+="000";
                    Date data = new Date(Long.parseLong(timestamp));
                    // Each event gets a new formatter that renders day/month/year and 24-hour time
                    // in the device's default time zone.
                    SimpleDateFormat formatarData = new SimpleDateFormat("dd/MM/yyyy HH:mm");

                    TimeZone fusoHorario = TimeZone.getDefault();
                    formatarData.setTimeZone(TimeZone.getTimeZone(fusoHorario.getID()));
                    tabela.setData(formatarData.format(data));
                    tabela.setTempoJogo(eventos.getJSONObject(o).getString("statusDescription"));
                    tabela.setVisitante(eventos.getJSONObject(o).getJSONObject("awayTeam").getString("name"));
                    tabela.setIdVisitante(eventos.getJSONObject(o).getJSONObject("awayTeam").getInt("id"));
                    tabela.setMandante(eventos.getJSONObject(o).getJSONObject("homeTeam").getString("name"));
                    tabela.setIdMandante(eventos.getJSONObject(o).getJSONObject("homeTeam").getInt("id"));
                    // The team ids are stored again as strings, alongside the int ids set above.
                    tabela.setN_HomeTeamID(String.valueOf(eventos.getJSONObject(o).getJSONObject("homeTeam").getInt("id")));
                    tabela.setN_AwayTeamID(String.valueOf(eventos.getJSONObject(o).getJSONObject("awayTeam").getInt("id")));
                    tabela.setStatus(eventos.getJSONObject(o).getJSONObject("status").getString("type"));
                    // Each side's score is read only when its score object has a "current" key.
                    // Otherwise the score and penalty fields stay unset.
                    if(eventos.getJSONObject(o).optJSONObject("homeScore") != null && eventos.getJSONObject(o).getJSONObject("homeScore").has("current")){
                        tabela.setPlacarMandante(eventos.getJSONObject(o).getJSONObject("homeScore").getString("current"));
                        // The penalty score is copied only when the score object has a penalties
                        // key; otherwise that field stays unset.
                        if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("penalties", eventos.getJSONObject(o).getJSONObject("homeScore").keys())){
                            tabela.setPlacarPenaltisMandante(eventos.getJSONObject(o).getJSONObject("homeScore").getString("penalties"));
                        }
                    }
                    if(eventos.getJSONObject(o).optJSONObject("awayScore") != null && eventos.getJSONObject(o).getJSONObject("awayScore").has("current")){
                        tabela.setPlacarVisitante(eventos.getJSONObject(o).getJSONObject("awayScore").getString("current"));
                        if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("penalties", eventos.getJSONObject(o).getJSONObject("awayScore").keys())){
                            tabela.setPenaltEquipeVisitante(eventos.getJSONObject(o).getJSONObject("awayScore").getString("penalties"));
                        }
                    }
                    listaTabelas.add(tabela);
                }
            }
        }
        return  listaTabelas;
    }
}
