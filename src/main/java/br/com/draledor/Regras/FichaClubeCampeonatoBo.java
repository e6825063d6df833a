/*
 * Fetches a club's recent matches and tournaments as JSON from the statistics server and turns the
 * match JSON into Tabela rows. getJsonUltimosJogos supplies the text that getUltimosJogos parses.
 * In that text, the performance array lists event ids, and each id is looked up in the events
 * object for the teams, status, kickoff time and score.
 */
package br.com.draledor.Regras;

import br.com.draledor.Model.ServidoresEnderecos;
import br.com.draledor.Model.Tabela;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FichaClubeCampeonatoBo {
    private static final FichaClubeCampeonatoBo ourInstance = new FichaClubeCampeonatoBo();

    public static FichaClubeCampeonatoBo getInstance() {
        return ourInstance;
    }

    private FichaClubeCampeonatoBo() {
    }

    public String getJsonUltimosJogos(String idClube) {
        // Both fetch methods only build the URL from the club id and hand the request to
        // FuncoesBo.getJSONFromAPI, returning its text unchanged.
        return FuncoesBo.getInstance().getJSONFromAPI(ServidoresEnderecos.SERVIDOR_ESTATISTICAS + "team/" + idClube + "/performance/json");
    }

    public String getJsonCampeonatosClube(String idClube) {
        return FuncoesBo.getInstance().getJSONFromAPI(ServidoresEnderecos.SERVIDOR_ESTATISTICAS + "team/" + idClube + "/tournaments/json");
    }

    public ArrayList<Tabela> getUltimosJogos(String json) throws JSONException {
        ArrayList<Tabela> jogos = new ArrayList<Tabela>();
        Tabela tabela = new Tabela();
        JSONObject jObject = new JSONObject(json);
        JSONArray jsonArray = jObject.getJSONArray("performance");
        for (int o = 0; o < jsonArray.length(); o++) {
            // If a performance entry's eventId has no key in events, this throws JSONException and
            // aborts the whole list, so no partial result is returned.
            JSONObject j = jObject.getJSONObject("events").getJSONObject(jsonArray.getJSONObject(o).getString("eventId"));
            tabela = new Tabela();
            tabela.setId(j.getInt("id"));
            String data = j.getString("startTimestamp");
            // Appending three zeros multiplies the seconds value by 1000 for Date, which takes
            // milliseconds, e.g. "1600000000" becomes 1600000000000.
            data += "000";
            Date dateData = new Date(Long.parseLong(data));
            SimpleDateFormat writeData = new SimpleDateFormat("dd/MM/yyyy HH:mm");
            TimeZone curTimeZone = TimeZone.getDefault();
            // The kickoff is rendered as dd/MM/yyyy HH:mm in the device's default time zone, so
            // the same match shows a different hour on devices set to different zones.
            writeData.setTimeZone(TimeZone.getTimeZone(curTimeZone.getID()));
            String dataFormatada = writeData.format(dateData);
            tabela.setData(dataFormatada);
            tabela.setTempoJogo(j.getString("statusDescription"));
            tabela.setVisitante(j.getJSONObject("awayTeam").getString("name"));
            tabela.setIdVisitante(j.getJSONObject("awayTeam").getInt("id"));
            tabela.setMandante(j.getJSONObject("homeTeam").getString("name"));
            tabela.setIdMandante(j.getJSONObject("homeTeam").getInt("id"));
            // Team ids are stored twice, once as ints and once as strings in the N_ fields, both
            // taken from the same homeTeam and awayTeam objects.
            tabela.setN_HomeTeamID(String.valueOf(j.getJSONObject("homeTeam").getInt("id")));
            tabela.setN_AwayTeamID(String.valueOf(j.getJSONObject("awayTeam").getInt("id")));
            tabela.setStatus(j.getJSONObject("status").getString("type"));
            // Each side's score is read only when its score object has a "current" key.
            if (j.optJSONObject("homeScore") != null && j.getJSONObject("homeScore").has("current")) {
                tabela.setPlacarMandante(j.getJSONObject("homeScore").getString("current"));
            }

            if (j.optJSONObject("awayScore") != null && j.getJSONObject("awayScore").has("current")) {
                tabela.setPlacarVisitante(j.getJSONObject("awayScore").getString("current"));
            }
            jogos.add(tabela);
        }

        return jogos;
    }
}
