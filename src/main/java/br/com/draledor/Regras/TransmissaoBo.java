/*
 * Converts JSON from several match feeds into the app's model objects. These cover the day's game
 * list, narration incidents, commentary messages, lineups, goals, match and player statistics,
 * supporter comments and a wider international game list. One eagerly created instance is shared
 * by all callers, so its transmissaoModificada field is common state. getTransmissoes merges the
 * day's server games with rows stored locally for the current day: it inserts new ones and,
 * through verificaSeTemRegistroTransmissao, updates changed ones and records the last changed
 * game. verificaNotificacoes clears that field, runs the merge and returns it. Both game-list
 * builders finish by regrouping entries by their status text.
 */
package br.com.draledor.Regras;

import android.content.Context;
import android.content.res.Resources;
import android.text.Html;
import android.util.Log;

import br.com.draledor.Caches.CacheCentral;
import br.com.draledor.Helpers.DatabaseHelper;
import br.com.draledor.Model.Clube;
import br.com.draledor.Model.ComentarioTorcida;
import br.com.draledor.Model.Estatisticas;
import br.com.draledor.Model.EstatisticasJogador;
import br.com.draledor.Model.Gol;
import br.com.draledor.Model.Jogo;
import br.com.draledor.Model.Mandante;
import br.com.draledor.Model.Mensagem;
import br.com.draledor.Model.MensagemCache;
import br.com.draledor.Model.ServidoresEnderecos;
import br.com.draledor.Model.Transmissao;
import br.com.draledor.Model.Visitante;
import br.com.draledor.R;

import java.io.IOException;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;

/**
 * Apart from one field it keeps no state, and the private constructor means every caller goes
 * through getInstance and uses the same object.
 */
public class TransmissaoBo {


    /**
     * Built when the class is loaded, so getInstance never returns null and needs no lazy creation
     * step.
     */
    private static TransmissaoBo ourInstance = new TransmissaoBo();
    /**
     * Set by verificaSeTemRegistroTransmissao whenever a stored game is found changed, so after a
     * merge it holds the last changed game of that pass. verificaNotificacoes sets it to null
     * first so that a pass with no change yields null. Because the instance is shared, calls from
     * several threads write this one field.
     */
    private Transmissao transmissaoModificada = new Transmissao();

    private TransmissaoBo() {
    }


    public static TransmissaoBo getInstance() {
        return ourInstance;
    }


    /**
     * Builds one Mensagem per entry of incidents, in feed order. Each entry must have timeSpecial,
     * incidentType and incidentDescription; isHome and the player name are read only when present.
     * The display text is chosen by incidentType, and types other than substitution, goal, card,
     * penalty, period and injuryTime are added without setTexto being called. Labels come from the
     * app's string resources. The side is written as Mandante when isHome is the text true, and as
     * Visitante for any other value.
     */
    public ArrayList<Mensagem> narracao(JSONObject jsonObject, Context context) throws IOException, JSONException {

        ArrayList<Mensagem> mensagens = new ArrayList<>();
        Mensagem mensagem = new Mensagem();
        // The incidents array is required; getJSONArray throws JSONException when the key is
        // absent, and the whole call fails.
        JSONArray jsonArray = jsonObject.getJSONArray("incidents");
        for (int i = 0; i < jsonArray.length(); i++) {
            mensagem = new Mensagem();
            mensagem.setMomento(jsonArray.getJSONObject(i).getString("timeSpecial"));
            mensagem.setIncidente(jsonArray.getJSONObject(i).getString("incidentType"));
            // Key presence is tested first because getString throws JSONException on a missing
            // key. When isHome is absent, origemIncidente keeps whatever Mensagem starts with.
            if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("isHome", jsonArray.getJSONObject(i).keys())) {
                mensagem.setOrigemIncidente(jsonArray.getJSONObject(i).getString("isHome"));
            }

            if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("player", jsonArray.getJSONObject(i).keys())) {
                mensagem.setNomeJogador(jsonArray.getJSONObject(i).getJSONObject("player").getString("name"));
            }

            mensagem.setDescricaoIncidentes(jsonArray.getJSONObject(i).getString("incidentDescription"));
            // Substitution text has three lines: the player leaving, the player entering and the
            // side. playerOut and playerIn are read directly, so both objects and their name must
            // exist.
            if (mensagem.getIncidente().equals("substitution")) {
                mensagem.setTexto(context.getString(R.string.substituicao_sai) + " " + jsonArray.getJSONObject(i).getJSONObject("playerOut").getString("name") + "\n" +
                        context.getString(R.string.substituicao_entra) + " " + jsonArray.getJSONObject(i).getJSONObject("playerIn").getString("name") + "\n" +
                        context.getString(R.string.time) + " " + (mensagem.getOrigemIncidente().equals("true") ? "Mandante" : "Visitante"));
            }
            // Goal text has the translated description, the scorer and the side. If assist1
            // exists, the text is rebuilt with an extra assist line between scorer and side, and
            // this replaces the first version entirely.
            if (mensagem.getIncidente().equals("goal")) {
                mensagem.setTexto(context.getString(R.string.descricao_eventos) + " " + getTraducaoDescricaoIncidente(mensagem.getDescricaoIncidentes()) + "\n" +
                        context.getString(R.string.autor) + " " + mensagem.getNomeJogador() + "\n" +
                        context.getString(R.string.time) + " " + (mensagem.getOrigemIncidente().equals("true") ? "Mandante" : "Visitante"));

                if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("assist1", jsonArray.getJSONObject(i).keys())) {
                    mensagem.setTexto(context.getString(R.string.descricao_eventos) + " " + getTraducaoDescricaoIncidente(mensagem.getDescricaoIncidentes()) + "\n" +
                            context.getString(R.string.autor) + " " + jsonArray.getJSONObject(i).getJSONObject("player").getString("name") + "\n" +
                            context.getString(R.string.assistencia) + " " + jsonArray.getJSONObject(i).getJSONObject("assist1").getString("name") + "\n" +
                            context.getString(R.string.time) + " " + (mensagem.getOrigemIncidente().equals("true") ? "Mandante" : "Visitante"));

                }
            }

            // A card gets text only when a player is present; without one, the message is still
            // added with no text. With a reason key, the text is rebuilt to add a translated
            // reason line. For example, reason Foul adds the motivo label followed by Falta.
            if (mensagem.getIncidente().equals("card")) {
                if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("player", jsonArray.getJSONObject(i).keys())) {
                    mensagem.setTexto(context.getString(R.string.descricao_eventos) + " " +getTraducaoDescricaoIncidente(mensagem.getDescricaoIncidentes()) + "\n" +
                            context.getString(R.string.cartao) +" "+ jsonArray.getJSONObject(i).getJSONObject("player").getString("name") + "\n" +
                            context.getString(R.string.time) + " " + (mensagem.getOrigemIncidente().equals("true") ? "Mandante" : "Visitante"));

                    if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("reason", jsonArray.getJSONObject(i).keys())) {
                        mensagem.setTexto(context.getString(R.string.descricao_eventos) + " " + getTraducaoDescricaoIncidente(mensagem.getDescricaoIncidentes()) + "\n" +
                                context.getString(R.string.cartao) + " " + jsonArray.getJSONObject(i).getJSONObject("player").getString("name") + "\n" +
                                context.getString(R.string.motivo) + " " + getTraducaoMotivoCartao(jsonArray.getJSONObject(i).getString("reason")) + "\n" +
                                context.getString(R.string.time) + " " + (mensagem.getOrigemIncidente().equals("true") ? "Mandante" : "Visitante"));
                    }
                }
            }
            // A penalty always gets a text with description and side. If a player is named, that
            // text is replaced by one that also names the player.
            if (mensagem.getIncidente().equals("penalty")) {
                mensagem.setTexto(context.getString(R.string.descricao_eventos) + " " + getTraducaoDescricaoIncidente(mensagem.getDescricaoIncidentes()) + "\n" +
                        context.getString(R.string.time) + " " + (mensagem.getOrigemIncidente().equals("true") ? "Mandante" : "Visitante"));
                if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("player", jsonArray.getJSONObject(i).keys())) {
                    mensagem.setTexto(context.getString(R.string.descricao_eventos) + " " + getTraducaoDescricaoIncidente(mensagem.getDescricaoIncidentes()) + "\n" +
                            context.getString(R.string.autor) + " " + jsonArray.getJSONObject(i).getJSONObject("player").getString("name") + "\n" +
                            context.getString(R.string.time) + " " + (mensagem.getOrigemIncidente().equals("true") ? "Mandante" : "Visitante"));
                }
            }


            // Period entries copy the feed's text field as is.
            if (mensagem.getIncidente().equals("period"))
                mensagem.setTexto(jsonArray.getJSONObject(i).getString("text"));
            // For injuryTime, the length value is followed by Minutos; for example, a length of 4
            // gives 4 Minutos.
            if (mensagem.getIncidente().equals("injuryTime"))
                mensagem.setTexto(jsonArray.getJSONObject(i).getString("length") + " Minutos");

            // Every incident is added whatever its type, so the result has exactly as many entries
            // as the incidents array.
            mensagens.add(mensagem);
        }

        return mensagens;
    }

    /**
     * Maps five English card reasons to Portuguese by exact, case-sensitive match. Any other text,
     * including a differently cased known reason, is returned unchanged.
     */
    private String getTraducaoMotivoCartao(String motivo) {

        if (motivo.equals("Professional handball"))
            motivo = "Impedir com a mão";
        else if (motivo.equals("Foul"))
            motivo = "Falta";
        else if (motivo.equals("Argument"))
            motivo = "Reclamação";
        else if (motivo.equals("Handball"))
            motivo = "Mão na bola";
        else if (motivo.equals("Violent conduct"))
            motivo = "Conduta violenta";


        return motivo;

    }

    /**
     * Same exact-match translation for incident descriptions; for example, Own goal gives Gol
     * contra, while an unlisted description such as a new feed wording passes through untouched.
     */
    private String getTraducaoDescricaoIncidente(String descricaoIncidente) {


        if (descricaoIncidente.equals("Yellow card"))
            descricaoIncidente = "Cartão amarelo";
        else if (descricaoIncidente.equals("Goal"))
            descricaoIncidente = "Gol";
        else if (descricaoIncidente.equals("2nd Yellow card (Red)"))
            descricaoIncidente = "Cartão vermelho pelo segundo amarelo";
        else if (descricaoIncidente.equals("Own goal"))
            descricaoIncidente = "Gol contra";
        else if (descricaoIncidente.equals("Red card"))
            descricaoIncidente = "Cartão vermelho";
        else if (descricaoIncidente.equals("Penalty"))
            descricaoIncidente = "Penalti";
        else if (descricaoIncidente.equals("Missed Penalty"))
            descricaoIncidente = "Penalti perdido";

        return descricaoIncidente;
    }


    /**
     * Loads today's games from the central server and reconciles them with the local database.
     * Each server entry is copied into a new Transmissao with two new Clube objects. Entries with
     * no local row are stored; matched entries are updated when score or status changed. Returns
     * null when the server reply is null, otherwise the games regrouped by status through
     * ordenaTransmissao.
     */
    public ArrayList<Transmissao> getTransmissoes(Context context, Resources resources) throws Exception {
        //query local database and server too
        JSONObject jsonObject;
        Boolean finalLista;
        ArrayList<Transmissao> transmissaosLocal = new ArrayList<>();
        // Local rows are those whose data column equals FuncoesBo's current day. The list is
        // fetched once before the loop, so games stored during this pass are not added to it.
        transmissaosLocal = (ArrayList<Transmissao>) DatabaseHelper.getInstace(context.getApplicationContext()).getTransmissaoDao().queryForEq("data",
                FuncoesBo.getInstance().DiaAtual());
        ArrayList<Transmissao> transmissaos = new ArrayList<>();
        Transmissao transmissao = new Transmissao();
        Clube timeCasa = new Clube();
        Clube timeVisitante = new Clube();

        // A null reply ends the method with null rather than an empty list, so callers must handle
        // both.
        String retorno = FuncoesBo.getInstance().postCentral();

        if (retorno != null) {
            jsonObject = new JSONObject(retorno);

            // The reply must hold a jogos array; each game object must carry every key read below,
            // or getString and getInt throw JSONException.
            JSONArray jsonArray = jsonObject.getJSONArray("jogos");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                transmissao.setId(object.getInt("transmissao_id"));
                transmissao.setFaseRodada(object.getString("fase_rodada"));
                transmissao.setLocalizacao(object.getString("localizacao"));
                // The date comes from the top-level data_hoje, not from the game entry, so every
                // game in one reply gets the same date.
                transmissao.setData(jsonObject.getString("data_hoje"));
                transmissao.setStatus(object.getString("status"));
                transmissao.setNomeCapeonado(object.getString("nome_campeonato"));
                transmissao.setHora(object.getString("hora"));
                transmissao.setUrl(object.getString("url"));

                // time_casa and time_visitante must each contain placar, nome, penalti, sigla and
                // escudo.
                timeCasa.setPlacar(object.getJSONObject("time_casa").getString("placar"));
                timeCasa.setNome(object.getJSONObject("time_casa").getString("nome"));
                timeCasa.setPenalti(object.getJSONObject("time_casa").getString("penalti"));
                timeCasa.setSigla(object.getJSONObject("time_casa").getString("sigla"));
                timeCasa.setPlacar(object.getJSONObject("time_casa").getString("placar"));
                timeCasa.setEscudo(object.getJSONObject("time_casa").getString("escudo"));
                // The image is resolved from resources by the club name, so nome must be set
                // before this line.
                timeCasa.setImagem(FuncoesBo.getInstance().getImagemClube(timeCasa.getNome(), resources));

                timeVisitante.setPlacar(object.getJSONObject("time_visitante").getString("placar"));
                timeVisitante.setNome(object.getJSONObject("time_visitante").getString("nome"));
                timeVisitante.setPenalti(object.getJSONObject("time_visitante").getString("penalti"));
                timeVisitante.setSigla(object.getJSONObject("time_visitante").getString("sigla"));
                timeVisitante.setEscudo(object.getJSONObject("time_visitante").getString("escudo"));
                timeVisitante.setImagem(FuncoesBo.getInstance().getImagemClube(timeVisitante.getNome(), resources));


                transmissao.setVisitante(timeVisitante);
                transmissao.setTimeCasa(timeCasa);

                // The existence check also performs the update of a changed row as a side effect,
                // and records that row in transmissaoModificada.
                Boolean verifica = verificaSeTemRegistroTransmissao(transmissaosLocal, transmissao, context);
                //cria o registro local quando a transmissao ainda nao existe
                if (!verifica) {
                    // Both clubs are stored before the transmission that refers to them, and all
                    // three only when no local row with this id was found.
                    DatabaseHelper.getInstace(context.getApplicationContext()).getClubeDao().createIfNotExists(timeCasa);
                    DatabaseHelper.getInstace(context.getApplicationContext()).getClubeDao().createIfNotExists(timeVisitante);
                    DatabaseHelper.getInstace(context.getApplicationContext()).getTransmissaoDao().createIfNotExists(transmissao);
                }

                transmissaos.add(transmissao);
                // New objects are created after each add so the entry just stored is not altered
                // by the next iteration.
                transmissao = new Transmissao();
                timeCasa = new Clube();
                timeVisitante = new Clube();

            }
            // The list is reversed before grouping. Grouping keeps relative order, so games of the
            // same status end up in the reverse of server order.
            if (transmissao != null) Collections.reverse(transmissaos);
            finalLista = true;
        } else {
            return null;
        }
        if (finalLista)
            return ordenaTransmissao(transmissaos);
        else return null;
    }


    /**
     * Returns true when any local row has the same id as the incoming game, whether or not it
     * changed. When the scores or status also differ, the incoming clubs receive the stored club
     * ids, and the transmission and both clubs are updated. The incoming object is then kept in
     * transmissaoModificada.
     */
    public Boolean verificaSeTemRegistroTransmissao(ArrayList<Transmissao> transmissaosLocal,
                                                   Transmissao transmissao, Context context) throws SQLException {

        Boolean resultado = false;
        // The loop does not stop at the first match, so if the local list holds the same id twice,
        // each copy is compared and may trigger an update.
        for (int i = 0; i < transmissaosLocal.size(); i++) {

            if (transmissaosLocal.get(i).getId() == transmissao.getId()) {
                Log.i("TRANSMISSÃO","ACHOU TRASMISSAO LOCAL");
                resultado = true;
                if (verificaSeTeveAtualização(transmissaosLocal.get(i), transmissao)) {
                    Clube casa = transmissao.getTimeCasa();
                    Clube visitante = transmissao.getVisitante();
                    // Clubs built from the server reply carry no id, so the stored ids are copied
                    // in before the clubs and the transmission are written back.
                    casa.setId(transmissaosLocal.get(i).getTimeCasa().getId());
                    visitante.setId(transmissaosLocal.get(i).getVisitante().getId());
                    transmissao.setTimeCasa(casa);
                    transmissao.setVisitante(visitante);
                    DatabaseHelper.getInstace(context.getApplicationContext()).getTransmissaoDao().update(transmissao);
                    DatabaseHelper.getInstace(context.getApplicationContext()).getClubeDao().update(casa);
                    DatabaseHelper.getInstace(context.getApplicationContext()).getClubeDao().update(visitante);
                    // If several games change during one merge, each call overwrites this field,
                    // leaving the last one.
                    this.transmissaoModificada = transmissao;

                }
            }


        }
        return resultado;
    }


    /**
     * The two scores are compared after trimming, so "1 " and "1" count as equal, and the status
     * as is. A change in time or penalties alone does not count as an update. Both placar values
     * and the stored status must be non-null.
     */
    public Boolean verificaSeTeveAtualização(Transmissao transmissaoLocal, Transmissao t2) {


        Boolean resultado = false;
        if (!transmissaoLocal.getTimeCasa().getPlacar().trim().equals(t2.getTimeCasa().getPlacar().trim())) {
            resultado = true;
        }
        if (!transmissaoLocal.getVisitante().getPlacar().trim().equals(t2.getVisitante().getPlacar().trim())) {
            resultado = true;
        }
        // Even with identical scores, a status moving from Em Andamento to Encerrada makes this
        // return true.
        if (!transmissaoLocal.getStatus().equals(t2.getStatus())) {
            resultado = true;
        }
        return resultado;

    }

    /**
     * Runs a full merge only for its effect on transmissaoModificada; the list it builds is
     * discarded. The reset before the call makes the result null when nothing changed or when the
     * server sent no reply.
     */
    public Transmissao  verificaNotificacoes(Context context, Resources resources) throws Exception {
        transmissaoModificada = null;
        getTransmissoes(context.getApplicationContext(), resources);
        return transmissaoModificada;
    }

    /**
     * Turns a commentary array into messages and caches the result by the array's complete JSON
     * text. A null array gives null. On a cache hit the stored list is returned directly. On a
     * miss the list is built, handed to the cache and then reversed, so a fresh build returns
     * entries in reverse feed order.
     */
    public ArrayList<Mensagem> comentariosJogo(JSONArray jsonArray) throws Exception {
        ArrayList<Mensagem> mensagens = new ArrayList<>();
        if (jsonArray != null) {
            // A null result from the cache means nothing is stored under this exact text; any
            // change in the array text is a miss.
            mensagens = CacheCentral.getInstance().getMensagemCache(jsonArray.toString());
            if (mensagens == null) {
                mensagens = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    Mensagem mensagem = new Mensagem();

                    // Only entries with operacao INCLUSAO are kept, and those whose tipo is
                    // LANCE_TWITTER are skipped. Both keys must exist or getString throws.
                    if (jsonArray.getJSONObject(i).getString("operacao").equals("INCLUSAO") && !jsonArray.getJSONObject(i).getString("tipo").equals("LANCE_TWITTER")) {
                        // These key tests search the object's whole JSON text, so they also match
                        // the word inside any value or inside a longer key. A text match without
                        // the real key makes getString throw JSONException.
                        if (jsonArray.getJSONObject(i).toString().contains("texto")) {
                            try {
                                // A fixed source label is replaced, then Jsoup reduces the HTML to
                                // plain text. replaceAll takes its first argument as a regular
                                // expression, so each dot in it matches any character.
                                mensagem.setTexto(Jsoup.parse(jsonArray.getJSONObject(i).getString("texto").toString().replaceAll("GloboEsporte.com.", "Futebol Série A")).text());

                            }
                            catch (NoClassDefFoundError e) {
                                mensagem.setTexto(Html.fromHtml(jsonArray.getJSONObject(i).getString("texto").toString().replaceAll("GloboEsporte.com.", "Futebol Série A")).toString().trim());
                            }
                            catch (RuntimeException r) {
                                r.printStackTrace();
                            }
                        }

                        if (jsonArray.getJSONObject(i).toString().contains("titulo")) {
                            mensagem.setTitulo(jsonArray.getJSONObject(i).getString("titulo"));
                        }

                        // momento and periodo are copied as text when found, with the same
                        // substring test as above.
                        if (jsonArray.getJSONObject(i).toString().contains("momento")) {
                            mensagem.setMomento(jsonArray.getJSONObject(i).getString("momento"));
                        }
                        if (jsonArray.getJSONObject(i).toString().contains("periodo")) {
                            mensagem.setPeriodo(jsonArray.getJSONObject(i).getString("periodo"));
                        }

                        if (jsonArray.getJSONObject(i).toString().contains("video_id")) {
                            if (!jsonArray.getJSONObject(i).getString("video_id").equals(""))
                                mensagem.setIdVideo(jsonArray.getJSONObject(i).getString("video_id"));
                        }
                        // A JSON null read through getString comes back as the text null, which is
                        // why that text is compared; any other value is passed to
                        // FuncoesBo.getImagem.
                        if (jsonArray.getJSONObject(i).toString().contains("url_thumb_pequeno")) {
                            if (!jsonArray.getJSONObject(i).getString("url_thumb_pequeno").equals("null"))
                                mensagem.setImagem(FuncoesBo.getInstance().getImagem(jsonArray.getJSONObject(i).getString("url_thumb_pequeno")));

                        }

                        if (jsonArray.getJSONObject(i).toString().contains("id")) {
                        }

                        // Every kept entry is added even if none of the optional fields were
                        // found.
                        mensagens.add(mensagem);
                    }
                }
                // Storing under the full array text lets the same commentary received again skip
                // all parsing.
                MensagemCache mensagemCache = new MensagemCache(jsonArray.toString(), mensagens);
                CacheCentral.getInstance().adicionaMensagemCache(mensagemCache);
                Collections.reverse(mensagens);
                return mensagens;
            } else {
                return mensagens;
            }

        }
        return null;
    }

    /**
     * Delegates to FuncoesBo.postMensagens with the given address and returns its array unchanged.
     */
    public JSONArray mensagems(String url) throws IOException, JSONException {
        return FuncoesBo.getInstance().postMensagens(url);
    }

    /**
     * The game id goes between the DADOS_JOGO base and the /json suffix. The empty JSONObject made
     * first is replaced by the fetched one.
     */
    public JSONObject dadosJogo(String id) throws IOException, JSONException {

        JSONObject jsonObject = new JSONObject();
        jsonObject = FuncoesBo.getInstance().getDadosJogo(ServidoresEnderecos.DADOS_JOGO + id + "/json");
        return jsonObject;
    }

    /**
     * The same pattern as dadosJogo, with the ESCALACAO_JOGO base and the /lineups/json suffix.
     */
    public JSONObject escalacaoJogo(String id) throws IOException, JSONException {

        JSONObject jsonObject = new JSONObject();
        jsonObject = FuncoesBo.getInstance().getDadosJogo(ServidoresEnderecos.ESCALACAO_JOGO + id + "/lineups/json");
        return jsonObject;
    }


    /**
     * Reads only the first team (index 0) of each element's equipes. With several elements, each
     * one overwrites the same Jogo, so the last element wins. An empty array gives a Jogo with
     * nothing set.
     */
    public Jogo timeMandante(JSONArray jsonArray) throws IOException, JSONException {
        Jogo j = new Jogo();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONArray equipes = jsonArray.getJSONObject(i).getJSONArray("equipes");
            for (int e = 0; e < 1; e++) {
                j.setEquipe_mandante(equipes.getJSONObject(e).getString("nome"));
                j.setId_equipe_mandante(equipes.getJSONObject(e).getString("id"));
                j.setGols(equipes.getJSONObject(e).getString("gols"));
            }
        }

        return j;
    }

    /**
     * Reads only the second team (index 1), so every equipes array must hold at least two entries
     * or getJSONObject throws. Gols here is the visiting team's value, and with several elements
     * the last one wins.
     */
    public Jogo timeVisitante(JSONArray jsonArray) throws IOException, JSONException {
        Jogo j = new Jogo();

        for (int i = 0; i < jsonArray.length(); i++) {
            JSONArray equipes = jsonArray.getJSONObject(i).getJSONArray("equipes");
            for (int e = 1; e < 2; e++) {
                j.setEquipe_visitante(equipes.getJSONObject(e).getString("nome"));
                j.setId_equipe_visitante(equipes.getJSONObject(e).getString("id"));
                j.setGols(equipes.getJSONObject(e).getString("gols"));
            }
        }
        return j;
    }

    /**
     * Builds one Mensagem per player in the second team (index 1) of each element's equipes, with
     * name, id, position and card values. A player with a substituto gets a nested Mensagem for
     * the replacement, carrying its own cards and goals. Goals become Gol objects with type,
     * moment and period.
     */
    public ArrayList<Mensagem> escalacaoTimeVisitante(JSONArray jsonArray) throws JSONException {
        ArrayList<Mensagem> mensagems = new ArrayList<>();
        ArrayList<Gol> gols = new ArrayList<>();
        Gol gol = new Gol();
        Mensagem mensagem = new Mensagem();
        Jogo j = new Jogo();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONArray equipes = jsonArray.getJSONObject(i).getJSONArray("equipes");
            for (int e = 1; e < 2; e++) {
                // escalacao is required on the team; each player needs nome, id, posicao,
                // cartao_amarelo, cartao_vermelho and gols.
                JSONArray escalacao = equipes.getJSONObject(e).getJSONArray("escalacao");

                for (int k = 0; k < escalacao.length(); k++) {
                    mensagem = new Mensagem();
                    mensagem.setNome(escalacao.getJSONObject(k).getString("nome"));
                    mensagem.setId(escalacao.getJSONObject(k).getString("id"));
                    mensagem.setPosicao(escalacao.getJSONObject(k).getString("posicao"));
                    mensagem.setCartao_amarelo(escalacao.getJSONObject(k).getString("cartao_amarelo"));
                    mensagem.setCartao_vermelho(escalacao.getJSONObject(k).getString("cartao_vermelho"));

                    // The test searches the player's whole JSON text, so the word substituto
                    // anywhere in it leads to reading a substituto object, which must then exist.
                    if (escalacao.getJSONObject(k).toString().contains("substituto")) {
                        Mensagem m = new Mensagem();
                        m.setNome(escalacao.getJSONObject(k).getJSONObject("substituto").getString("nome"));
                        m.setId(escalacao.getJSONObject(k).getJSONObject("substituto").getString("id"));
                        m.setCartao_vermelho(escalacao.getJSONObject(k).getJSONObject("substituto").getString("cartao_vermelho"));
                        m.setCartao_amarelo(escalacao.getJSONObject(k).getJSONObject("substituto").getString("cartao_amarelo"));

                        // The substituto must carry a gols array, since getJSONArray throws
                        // JSONException when the key is absent.
                        JSONArray golsArray = escalacao.getJSONObject(k).getJSONObject("substituto").getJSONArray("gols");
                        if (golsArray != null) {
                            gols = new ArrayList<>();
                            // setGols is called inside the loop, so with an empty gols array the
                            // nested message keeps whatever goal list Mensagem starts with.
                            for (int g = 0; g < golsArray.length(); g++) {
                                gol = new Gol();

                                gol.setTipo(golsArray.getJSONObject(g).getString("tipo"));
                                gol.setMomento(golsArray.getJSONObject(g).getString("momento"));
                                gol.setPeriodo(golsArray.getJSONObject(g).getString("periodo"));
                                gols.add(gol);
                                m.setGols(gols);

                            }

                        }
                        mensagem.setSubstituido(m);
                    }
                    // A fresh gols list is made for the player so goals recorded for the
                    // substituto above are not mixed in.
                    JSONArray golsArray = escalacao.getJSONObject(k).getJSONArray("gols");
                    if (golsArray != null) {
                        gols = new ArrayList<>();
                        for (int g = 0; g < golsArray.length(); g++) {
                            gol = new Gol();
                            gol.setTipo(golsArray.getJSONObject(g).getString("tipo"));
                            gol.setMomento(golsArray.getJSONObject(g).getString("momento"));
                            gol.setPeriodo(golsArray.getJSONObject(g).getString("periodo"));
                            gols.add(gol);
                            mensagem.setGols(gols);

                        }

                    }
                    // Every player is added whether or not they scored, unlike golsTimeMandante.
                    mensagems.add(mensagem);
                }

            }
        }

        return mensagems;
    }

    /**
     * Reads the home side from homeTeam. Formation numbers are joined with dashes; for example,
     * [4, 2, 3, 1] gives 4-2-3-1. The manager name is used when manager exists and is not JSON
     * null, and the team rating when present. Each player in lineupsSorted becomes a Mensagem with
     * these team values plus its own rating, name, position, shirt number, id and substitute flag.
     */
    public ArrayList<Mensagem> escalacaoTimeMandante(JSONObject jsonObject) throws JSONException {
        ArrayList<Mensagem> mensagems = new ArrayList<>();
        Mensagem mensagem = new Mensagem();
        String formacao = "", treinador = "", notaTime = "";

        if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("formation", jsonObject.getJSONObject("homeTeam").keys())) {
            JSONArray jsonArray = jsonObject.getJSONObject("homeTeam").getJSONArray("formation");

            // The last element gets no trailing dash; for example, three numbers give two dashes.
            for (int i = 0; i < jsonArray.length(); i++)
                if (i == jsonArray.length() - 1) {
                    formacao = formacao.concat((jsonArray.get(i)).toString());
                } else
                    formacao = formacao.concat((jsonArray.get(i)).toString() + "-");
        }

        // get returns JSONObject.NULL for a JSON null, whose text is null, so this test keeps
        // getJSONObject from being called on it.
        if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("manager", jsonObject.getJSONObject("homeTeam").keys()) && !jsonObject.getJSONObject("homeTeam").get("manager").toString().equals("null")) {
            treinador = jsonObject.getJSONObject("homeTeam").getJSONObject("manager").getString("name");
        }

        if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("rating", jsonObject.getJSONObject("homeTeam").keys()))
            notaTime = jsonObject.getJSONObject("homeTeam").getString("rating");

        // lineupsSorted is required; each entry must have player with name and id, positionName,
        // shirtNumber and substitute.
        JSONArray jsonArray = jsonObject.getJSONObject("homeTeam").getJSONArray("lineupsSorted");
        for (int i = 0; i < jsonArray.length(); i++) {
            mensagem.setTreinador(treinador);
            mensagem.setFormacao(formacao);
            mensagem.setNotaTime(notaTime);
            // A player without rating keeps whatever notaJogador Mensagem starts with.
            if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("rating", jsonArray.getJSONObject(i).keys()))
                mensagem.setNotaJogador(jsonArray.getJSONObject(i).getString("rating"));

            mensagem.setNome((jsonArray.getJSONObject(i).getJSONObject("player")).getString("name"));
            mensagem.setPosicao_descricao(jsonArray.getJSONObject(i).getString("positionName"));
            mensagem.setCamisa(jsonArray.getJSONObject(i).getString("shirtNumber"));
            mensagem.setId(jsonArray.getJSONObject(i).getJSONObject("player").getString("id"));
            // The substitute value is stored as text in titular without conversion.
            mensagem.setTitular(jsonArray.getJSONObject(i).getString("substitute"));
            mensagems.add(mensagem);
            // A new Mensagem is made after each add so entries do not share one object.
            mensagem = new Mensagem();
        }

        return mensagems;

    }

    /**
     * The same steps as escalacaoTimeMandante applied to awayTeam. It shares its name with the
     * JSONArray overload above, which reads a different layout.
     */
    public ArrayList<Mensagem> escalacaoTimeVisitante(JSONObject jsonObject) throws JSONException {
        ArrayList<Mensagem> mensagems = new ArrayList<>();
        Mensagem mensagem = new Mensagem();
        String formacao = "", treinador = "", notaTime = "";
        if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("formation", jsonObject.getJSONObject("awayTeam").keys())) {
            JSONArray jsonArray = jsonObject.getJSONObject("awayTeam").getJSONArray("formation");

            for (int i = 0; i < jsonArray.length(); i++)
                if (i == jsonArray.length() - 1) {
                    formacao = formacao.concat(jsonArray.get(i).toString());
                } else
                    formacao = formacao.concat(jsonArray.get(i).toString() + "-");
        }
        // The same JSON null guard as on the home side.
        if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("manager", jsonObject.getJSONObject("awayTeam").keys()) && !jsonObject.getJSONObject("awayTeam").get("manager").toString().equals("null")) {
            treinador = jsonObject.getJSONObject("awayTeam").getJSONObject("manager").getString("name");

        }
        if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("rating", jsonObject.getJSONObject("awayTeam").keys()))
            notaTime = jsonObject.getJSONObject("awayTeam").getString("rating");


        // Each away player gets the team's formation, manager and rating copied in, like the home
        // version.
        JSONArray jsonArray = jsonObject.getJSONObject("awayTeam").getJSONArray("lineupsSorted");
        for (int i = 0; i < jsonArray.length(); i++) {

            mensagem.setTreinador(treinador);
            mensagem.setFormacao(formacao);
            mensagem.setNotaTime(notaTime);
            if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("rating", jsonArray.getJSONObject(i).keys()))
                mensagem.setNotaJogador(jsonArray.getJSONObject(i).getString("rating"));
            mensagem.setNome((jsonArray.getJSONObject(i).getJSONObject("player")).getString("name"));
            mensagem.setPosicao_descricao(jsonArray.getJSONObject(i).getString("positionName"));
            mensagem.setCamisa(jsonArray.getJSONObject(i).getString("shirtNumber"));
            mensagem.setId(jsonArray.getJSONObject(i).getJSONObject("player").getString("id"));
            mensagem.setTitular(jsonArray.getJSONObject(i).getString("substitute"));
            mensagems.add(mensagem);
            mensagem = new Mensagem();

        }

        return mensagems;

    }


    /**
     * Only players with at least one goal appear, once each. gols is created anew for each player,
     * so every added Mensagem holds only that player's goals.
     */
    public ArrayList<Mensagem> golsTimeMandante(JSONArray jsonArray) throws JSONException {

        ArrayList<Mensagem> mensagems = new ArrayList<>();
        ArrayList<Gol> gols = new ArrayList<>();
        Gol gol = new Gol();
        Mensagem mensagem = new Mensagem();
        Jogo j = new Jogo();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONArray equipes = jsonArray.getJSONObject(i).getJSONArray("equipes");
            for (int e = 0; e < 1; e++) {
                // Only the first team (index 0) of each element is read, and its escalacao must
                // exist.
                JSONArray escalacao = equipes.getJSONObject(e).getJSONArray("escalacao");
                for (int k = 0; k < escalacao.length(); k++) {
                    mensagem = new Mensagem();
                    mensagem.setNome(escalacao.getJSONObject(k).getString("nome"));
                    // Each player must have a gols array, or getJSONArray throws and no list is
                    // returned at all.
                    JSONArray golsArray = escalacao.getJSONObject(k).getJSONArray("gols");
                    if (golsArray != null) {
                        gols = new ArrayList<>();
                        for (int g = 0; g < golsArray.length(); g++) {
                            gol = new Gol();
                            gol.setTipo(golsArray.getJSONObject(g).getString("tipo"));
                            gol.setMomento(golsArray.getJSONObject(g).getString("momento"));
                            gol.setPeriodo(golsArray.getJSONObject(g).getString("periodo"));
                            gols.add(gol);
                            mensagem.setGols(gols);

                        }
                        // gols was just reset for this player, so isEmpty shows whether this
                        // player's array had entries. For example, a player with two goals is
                        // added with two Gol objects.
                        if (!gols.isEmpty())
                            mensagems.add(mensagem);
                    }
                }
            }
        }
        return mensagems;
    }

    /**
     * Fetches supporter comments for one game. The URL uses the comments server unless the Wi-Fi
     * name from FuncoesBo contains RedeLocal, <unknown ssid> or Sem Wifi. In those cases the
     * local-network server is used with the same path.
     */
    public ArrayList<ComentarioTorcida> getComentariosPorJogos(String id, Context context) throws IOException, JSONException {
        ArrayList<ComentarioTorcida> comentarioTorcidas = new ArrayList<>();
        ComentarioTorcida comentarioTorcida = new ComentarioTorcida();
        String url = ServidoresEnderecos.SERVIDOR_COMENTARIOS + "futebolseriea/comentariotorcida";
        // SsidWifi may be called up to three times here, once for each text tested.
        if (FuncoesBo.getInstance().SsidWifi(context).contains("RedeLocal") || FuncoesBo.getInstance().SsidWifi(context).contains("<unknown ssid>")||FuncoesBo.getInstance().SsidWifi(context).contains("Sem Wifi")) {
            url = ServidoresEnderecos.SERVIDOR_REDE_LOCAL + "futebolseriea/comentariotorcida";
        }
        // The game id is passed separately to FuncoesBo.getComentarioTorcida, not placed in the
        // URL.
        JSONObject jsonObject = FuncoesBo.getInstance().getComentarioTorcida(url, id);
        // The server sends either an array or a single object under comentarioTorcida. The test
        // checks whether that value is an array. A null response gives an empty list.
        if (jsonObject != null && jsonObject.optJSONArray("comentarioTorcida") != null) {


            JSONArray jsonArray = jsonObject.getJSONArray("comentarioTorcida");


            for (int i = 0; i < jsonArray.length(); i++) {
                // Each array entry must carry transmissao, id and descricao; a new object after
                // each add keeps entries distinct.
                comentarioTorcida.setTransmissao(jsonArray.getJSONObject(i).getInt("transmissao"));
                comentarioTorcida.setId(jsonArray.getJSONObject(i).getInt("id"));
                comentarioTorcida.setDescricao(jsonArray.getJSONObject(i).getString("descricao"));
                comentarioTorcidas.add(comentarioTorcida);
                comentarioTorcida = new ComentarioTorcida();

            }

        } else if (jsonObject != null) {

            // This branch expects comentarioTorcida to be an object. If the key is absent,
            // getJSONObject throws JSONException instead of returning an empty list.
            comentarioTorcida.setTransmissao(jsonObject.getJSONObject("comentarioTorcida").getInt("transmissao"));
            comentarioTorcida.setId(jsonObject.getJSONObject("comentarioTorcida").getInt("id"));
            comentarioTorcida.setDescricao(jsonObject.getJSONObject("comentarioTorcida").getString("descricao"));
            comentarioTorcidas.add(comentarioTorcida);

        }

        return comentarioTorcidas;
    }

    /**
     * Posts a comment to the insert path, choosing the server by the same Wi-Fi name rule as
     * getComentariosPorJogos. Returns true only when the reply text is exactly TRUE, case
     * included; any other text gives false.
     */
    public Boolean putComentarioTorcida(ComentarioTorcida comentarioTorcida, Context context) {
        String url = ServidoresEnderecos.SERVIDOR_COMENTARIOS + "futebolseriea/inserircomentarios";
        if (FuncoesBo.getInstance().SsidWifi(context).contains("RedeLocal") || FuncoesBo.getInstance().SsidWifi(context).contains("<unknown ssid>")||FuncoesBo.getInstance().SsidWifi(context).contains("Sem Wifi")) {
            url = ServidoresEnderecos.SERVIDOR_REDE_LOCAL + "futebolseriea/inserircomentarios";
        }
        Boolean resultado = FuncoesBo.getInstance().postComentarioTorcida(url, comentarioTorcida).equals("TRUE") ? true : false;
        return resultado;

    }

    /**
     * Rebuilds the list in three passes: Em Andamento first, then Criada, then Encerrada, each
     * pass keeping input order. Any other status is left out. For example, [Encerrada A, Em
     * Andamento B, Criada C, Em Andamento D] gives [B, D, C, A]. The comparison is exact and
     * case-sensitive, and getStatus must not be null.
     */
    private ArrayList<Transmissao> ordenaTransmissao(ArrayList<Transmissao> transmissaos) {
        ArrayList<Transmissao> auxTransmissaos = new ArrayList<>();
        for (Transmissao transmissao : transmissaos) {
            if (transmissao.getStatus().equals("Em Andamento")) {
                auxTransmissaos.add(transmissao);
            }
        }
        for (Transmissao transmissao : transmissaos) {
            if (transmissao.getStatus().equals("Criada")) {
                auxTransmissaos.add(transmissao);
            }
        }
        for (Transmissao transmissao : transmissaos) {
            if (transmissao.getStatus().equals("Encerrada")) {
                auxTransmissaos.add(transmissao);
            }
        }

        return auxTransmissaos;

    }

    /**
     * Fills Estatisticas from one event's data. Head-to-head counts, votes and attendance are read
     * only when their keys exist. Home and away figures are read only when statistics exists and
     * is not JSON null, and each figure is copied as text when its key is present. Missing figures
     * leave the matching fields at their defaults.
     */
    public Estatisticas getEstatiscas(JSONObject jsonEstatisticas) throws JSONException, IOException {
        Estatisticas estatisticas = new Estatisticas();
        Mandante mandante = new Mandante();

        // When h2hDuel exists it must hold draws, awaywins and homewins.
        if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("h2hDuel", jsonEstatisticas.keys())) {
            estatisticas.setEmpates(jsonEstatisticas.getJSONObject("h2hDuel").getString("draws"));
            estatisticas.setVitoriaVisitante(jsonEstatisticas.getJSONObject("h2hDuel").getString("awaywins"));
            estatisticas.setVitoriaMandante(jsonEstatisticas.getJSONObject("h2hDuel").getString("homewins"));

        }
        // Votes are taken only when vote1, vote2 and voteX are all present, so a partial vote
        // object sets none of them.
        if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("vote", jsonEstatisticas.keys())) {
            if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("vote1", jsonEstatisticas.getJSONObject("vote").keys())
                    &&
                    FuncoesBo.getInstance().verificaSeTemChaveJsonObject("vote2", jsonEstatisticas.getJSONObject("vote").keys())
                    &&
                    FuncoesBo.getInstance().verificaSeTemChaveJsonObject("voteX", jsonEstatisticas.getJSONObject("vote").keys())) {
                estatisticas.setVote1(jsonEstatisticas.getJSONObject("vote").getString("vote1"));
                estatisticas.setVote2(jsonEstatisticas.getJSONObject("vote").getString("vote2"));
                estatisticas.setVoteX(jsonEstatisticas.getJSONObject("vote").getString("voteX"));
            }
        }
        if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("event", jsonEstatisticas.keys())) {
            if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("attendance", jsonEstatisticas.getJSONObject("event").keys()))
                estatisticas.setPublico(jsonEstatisticas.getJSONObject("event").getString("attendance"));
        }

        // These three reads require event to exist, since getJSONObject throws JSONException
        // otherwise. venue must then hold city and stadium objects, each with name.
        if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("venue", jsonEstatisticas.getJSONObject("event").keys())) {
            estatisticas.setLocal(jsonEstatisticas.getJSONObject("event").getJSONObject("venue").getJSONObject("city").getString("name"));
            estatisticas.setEstadio(jsonEstatisticas.getJSONObject("event").getJSONObject("venue").getJSONObject("stadium").getString("name"));
        }
        if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("category", jsonEstatisticas.getJSONObject("event").keys())) {
            estatisticas.setPais(jsonEstatisticas.getJSONObject("event").getJSONObject("category").getString("name"));
        }

        if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("referee", jsonEstatisticas.getJSONObject("event").keys())) {

            estatisticas.setArbitro(jsonEstatisticas.getJSONObject("event").getJSONObject("referee").getString("name"));
        }

        // The text test catches JSONObject.NULL, which is not a Java null but prints as null, and
        // the has-key check comes first so get does not throw.
        if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("statistics", jsonEstatisticas.keys()) && jsonEstatisticas.get("statistics") != null && !jsonEstatisticas.get("statistics").toString().equals("null")) {

            //MANDANTE
            if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("homeBallPossession", jsonEstatisticas.getJSONObject("statistics").keys())) {
                mandante.setPosseBola(jsonEstatisticas.getJSONObject("statistics").getString("homeBallPossession"));
            }
            if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("homeTotalShotsOnGoal", jsonEstatisticas.getJSONObject("statistics").keys())) {
                mandante.setTotalChutes(jsonEstatisticas.getJSONObject("statistics").getString("homeTotalShotsOnGoal"));
            }
            if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("homeShotsOnGoal", jsonEstatisticas.getJSONObject("statistics").keys())) {
                mandante.setChutesGol(jsonEstatisticas.getJSONObject("statistics").getString("homeShotsOnGoal"));
            }
            if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("homeShotsOffGoal", jsonEstatisticas.getJSONObject("statistics").keys())) {
                mandante.setChutesFora(jsonEstatisticas.getJSONObject("statistics").getString("homeShotsOffGoal"));
            }
            if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("homeBlockedScoringAttempt", jsonEstatisticas.getJSONObject("statistics").keys())) {
                mandante.setChutesBloqueados(jsonEstatisticas.getJSONObject("statistics").getString("homeBlockedScoringAttempt"));
            }
            if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("homeTotalShotsInsideBox", jsonEstatisticas.getJSONObject("statistics").keys())) {
                mandante.setChutesDentroArea(jsonEstatisticas.getJSONObject("statistics").getString("homeTotalShotsInsideBox"));
            }
            if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("homeTotalShotsOutsideBox", jsonEstatisticas.getJSONObject("statistics").keys())) {
                mandante.setChutesForaArea(jsonEstatisticas.getJSONObject("statistics").getString("homeTotalShotsOutsideBox"));
            }
            if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("homeGoalkeeperSaves", jsonEstatisticas.getJSONObject("statistics").keys())) {
                mandante.setDefesaGoleiro(jsonEstatisticas.getJSONObject("statistics").getString("homeGoalkeeperSaves"));
            }
            if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("homeCornerKicks", jsonEstatisticas.getJSONObject("statistics").keys())) {
                mandante.setEscanteios(jsonEstatisticas.getJSONObject("statistics").getString("homeCornerKicks"));
            }
            if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("homePasses", jsonEstatisticas.getJSONObject("statistics").keys())) {
                mandante.setPasses(jsonEstatisticas.getJSONObject("statistics").getString("homePasses"));
            }
            if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("homeAccuratePasses", jsonEstatisticas.getJSONObject("statistics").keys())) {
                mandante.setPassesCertos(jsonEstatisticas.getJSONObject("statistics").getString("homeAccuratePasses"));
            }
            if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("homeAccuratePassesPercent", jsonEstatisticas.getJSONObject("statistics").keys())) {
                mandante.setPassesPrecisos(jsonEstatisticas.getJSONObject("statistics").getString("homeAccuratePassesPercent"));
            }
            if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("homeOffsides", jsonEstatisticas.getJSONObject("statistics").keys())) {
                mandante.setImpedimento(jsonEstatisticas.getJSONObject("statistics").getString("homeOffsides"));
            }
            if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("homeFouls", jsonEstatisticas.getJSONObject("statistics").keys())) {
                mandante.setFaltas(jsonEstatisticas.getJSONObject("statistics").getString("homeFouls"));
            }
            if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("homeYellowCards", jsonEstatisticas.getJSONObject("statistics").keys())) {
                mandante.setCartaoAmarelo(jsonEstatisticas.getJSONObject("statistics").getString("homeYellowCards"));
            }
            if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("homeRedCards", jsonEstatisticas.getJSONObject("statistics").keys())) {
                mandante.setCartaoVermelho(jsonEstatisticas.getJSONObject("statistics").getString("homeRedCards"));
            }
            if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("homeDuelWon", jsonEstatisticas.getJSONObject("statistics").keys())) {
                mandante.setDuelosGanhos(jsonEstatisticas.getJSONObject("statistics").getString("homeDuelWon"));
            }
            if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("homeAerialWon", jsonEstatisticas.getJSONObject("statistics").keys())) {
                mandante.setDisputasAeriasVencidas(jsonEstatisticas.getJSONObject("statistics").getString("homeAerialWon"));
            }

            // Mandante and Visitante are attached only inside this block, so without statistics
            // neither side object is set on Estatisticas.
            estatisticas.setMandante(mandante);

            //VISITANTE
            Visitante visitante = new Visitante();

            // Away figures use the same keys as the home ones with the away prefix.
            if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("awayBallPossession", jsonEstatisticas.getJSONObject("statistics").keys())) {
                visitante.setPosseBola(jsonEstatisticas.getJSONObject("statistics").getString("awayBallPossession"));
            }
            if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("awayTotalShotsOnGoal", jsonEstatisticas.getJSONObject("statistics").keys())) {
                visitante.setTotalChutes(jsonEstatisticas.getJSONObject("statistics").getString("awayTotalShotsOnGoal"));
            }
            if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("awayShotsOnGoal", jsonEstatisticas.getJSONObject("statistics").keys())) {
                visitante.setChutesGol(jsonEstatisticas.getJSONObject("statistics").getString("awayShotsOnGoal"));
            }
            if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("awayShotsOffGoal", jsonEstatisticas.getJSONObject("statistics").keys())) {
                visitante.setChutesFora(jsonEstatisticas.getJSONObject("statistics").getString("awayShotsOffGoal"));
            }
            if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("awayBlockedScoringAttempt", jsonEstatisticas.getJSONObject("statistics").keys())) {
                visitante.setChutesBloqueados(jsonEstatisticas.getJSONObject("statistics").getString("awayBlockedScoringAttempt"));
            }
            if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("awayTotalShotsInsideBox", jsonEstatisticas.getJSONObject("statistics").keys())) {
                visitante.setChutesDentroArea(jsonEstatisticas.getJSONObject("statistics").getString("awayTotalShotsInsideBox"));
            }
            if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("awayTotalShotsOutsideBox", jsonEstatisticas.getJSONObject("statistics").keys())) {
                visitante.setChutesForaArea(jsonEstatisticas.getJSONObject("statistics").getString("awayTotalShotsOutsideBox"));
            }
            if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("awayGoalkeeperSaves", jsonEstatisticas.getJSONObject("statistics").keys())) {
                visitante.setDefesaGoleiro(jsonEstatisticas.getJSONObject("statistics").getString("awayGoalkeeperSaves"));
            }
            if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("awayCornerKicks", jsonEstatisticas.getJSONObject("statistics").keys())) {
                visitante.setEscanteios(jsonEstatisticas.getJSONObject("statistics").getString("awayCornerKicks"));
            }
            if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("awayPasses", jsonEstatisticas.getJSONObject("statistics").keys())) {
                visitante.setPasses(jsonEstatisticas.getJSONObject("statistics").getString("awayPasses"));
            }
            if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("awayAccuratePasses", jsonEstatisticas.getJSONObject("statistics").keys())) {
                visitante.setPassesCertos(jsonEstatisticas.getJSONObject("statistics").getString("awayAccuratePasses"));
            }
            if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("awayAccuratePassesPercent", jsonEstatisticas.getJSONObject("statistics").keys())) {
                visitante.setPassesPrecisos(jsonEstatisticas.getJSONObject("statistics").getString("awayAccuratePassesPercent"));
            }
            if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("awayOffsides", jsonEstatisticas.getJSONObject("statistics").keys())) {
                visitante.setImpedimento(jsonEstatisticas.getJSONObject("statistics").getString("awayOffsides"));
            }
            if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("awayFouls", jsonEstatisticas.getJSONObject("statistics").keys())) {
                visitante.setFaltas(jsonEstatisticas.getJSONObject("statistics").getString("awayFouls"));
            }
            if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("awayYellowCards", jsonEstatisticas.getJSONObject("statistics").keys())) {
                visitante.setCartaoAmarelo(jsonEstatisticas.getJSONObject("statistics").getString("awayYellowCards"));
            }
            if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("awayRedCards", jsonEstatisticas.getJSONObject("statistics").keys())) {
                visitante.setCartaoVermelho(jsonEstatisticas.getJSONObject("statistics").getString("awayRedCards"));
            }
            if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("awayDuelWon", jsonEstatisticas.getJSONObject("statistics").keys())) {
                visitante.setDuelosGanhos(jsonEstatisticas.getJSONObject("statistics").getString("awayDuelWon"));
            }
            if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("awayAerialWon", jsonEstatisticas.getJSONObject("statistics").keys())) {
                visitante.setDisputasAeriasVencidas(jsonEstatisticas.getJSONObject("statistics").getString("awayAerialWon"));
            }


            estatisticas.setVisitante(visitante);

        }
        return estatisticas;
    }

    /**
     * Fetches one player's statistics for one match, with the match id and player id placed in the
     * path. A null reply gives an empty EstatisticasJogador. Otherwise player.name and groups are
     * required. Each value is read only when its group, the group's items, the item and its value
     * key all exist, and the summary, attack, defence, passing, duels and goalkeeper groups are
     * each optional.
     */
    public EstatisticasJogador getEstatisticaJogador(String idJogador, String idPartida) throws JSONException {

        String retorno = FuncoesBo.getInstance().getJSONFromAPI(ServidoresEnderecos.SERVIDOR_ESTATISTICAS + "event/" + idPartida + "/player/" + idJogador + "/statistics/json");
        JSONObject jsonObject;
        EstatisticasJogador ej = new EstatisticasJogador();
        if (retorno != null) {
            jsonObject = new JSONObject(retorno);
            ej.setNomeJogador(jsonObject.getJSONObject("player").getString("name"));
            // jsonObject now points at groups, so every later test looks up group names there
            // rather than at the top level.
            jsonObject = jsonObject.getJSONObject("groups");
            if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("summary", jsonObject.keys()) && FuncoesBo.getInstance().verificaSeTemChaveJsonObject("items", jsonObject.getJSONObject("summary").keys())) {
                if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("minutesPlayed", jsonObject.getJSONObject("summary").getJSONObject("items").keys())
                        && FuncoesBo.getInstance().verificaSeTemChaveJsonObject("value", jsonObject.getJSONObject("summary").getJSONObject("items").getJSONObject("minutesPlayed").keys())) {
                    ej.setMinutosJogados(jsonObject.getJSONObject("summary").getJSONObject("items").getJSONObject("minutesPlayed").getString("value"));
                }
                if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("goals", jsonObject.getJSONObject("summary").getJSONObject("items").keys()) && FuncoesBo.getInstance().verificaSeTemChaveJsonObject("value", jsonObject.getJSONObject("summary").getJSONObject("items").getJSONObject("goals").keys()))
                    ej.setGols(jsonObject.getJSONObject("summary").getJSONObject("items").getJSONObject("goals").getString("value"));
                if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("goalAssist", jsonObject.getJSONObject("summary").getJSONObject("items").keys()) && FuncoesBo.getInstance().verificaSeTemChaveJsonObject("value", jsonObject.getJSONObject("summary").getJSONObject("items").getJSONObject("goalAssist").keys()))
                    ej.setAssistencias(jsonObject.getJSONObject("summary").getJSONObject("items").getJSONObject("goalAssist").getString("value"));
            }

            // Attack values are copied only when both the item and its value key exist, like
            // summary.
            if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("attack", jsonObject.keys()) && FuncoesBo.getInstance().verificaSeTemChaveJsonObject("items", jsonObject.getJSONObject("attack").keys())) {
                if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("totalScoringAttempts", jsonObject.getJSONObject("attack").getJSONObject("items").keys()) && FuncoesBo.getInstance().verificaSeTemChaveJsonObject("value", jsonObject.getJSONObject("attack").getJSONObject("items").getJSONObject("totalScoringAttempts").keys()))
                    ej.setChutesNoGol(jsonObject.getJSONObject("attack").getJSONObject("items").getJSONObject("totalScoringAttempts").getString("value"));
                if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("totalContest", jsonObject.getJSONObject("attack").getJSONObject("items").keys()) && FuncoesBo.getInstance().verificaSeTemChaveJsonObject("value", jsonObject.getJSONObject("attack").getJSONObject("items").getJSONObject("totalContest").keys()))
                    ej.setTentativasDeDribleSucedidas(jsonObject.getJSONObject("attack").getJSONObject("items").getJSONObject("totalContest").getString("value"));

            }

            // Defence items follow the same nested checks; a missing item just leaves its field
            // unset.
            if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("defence", jsonObject.keys()) && FuncoesBo.getInstance().verificaSeTemChaveJsonObject("items", jsonObject.getJSONObject("defence").keys())) {
                if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("totalClearance", jsonObject.getJSONObject("defence").getJSONObject("items").keys()) && FuncoesBo.getInstance().verificaSeTemChaveJsonObject("value", jsonObject.getJSONObject("defence").getJSONObject("items").getJSONObject("totalClearance").keys()))
                    ej.setDistancias(jsonObject.getJSONObject("defence").getJSONObject("items").getJSONObject("totalClearance").getString("value"));
                if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("outfielderBlock", jsonObject.getJSONObject("defence").getJSONObject("items").keys()) && FuncoesBo.getInstance().verificaSeTemChaveJsonObject("value", jsonObject.getJSONObject("defence").getJSONObject("items").getJSONObject("outfielderBlock").keys()))
                    ej.setChutesBloqueados(jsonObject.getJSONObject("defence").getJSONObject("items").getJSONObject("outfielderBlock").getString("value"));
                if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("interceptionWon", jsonObject.getJSONObject("defence").getJSONObject("items").keys()) && FuncoesBo.getInstance().verificaSeTemChaveJsonObject("value", jsonObject.getJSONObject("defence").getJSONObject("items").getJSONObject("interceptionWon").keys()))
                    ej.setInterceptações(jsonObject.getJSONObject("defence").getJSONObject("items").getJSONObject("interceptionWon").getString("value"));
                if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("totalTackle", jsonObject.getJSONObject("defence").getJSONObject("items").keys()) && FuncoesBo.getInstance().verificaSeTemChaveJsonObject("value", jsonObject.getJSONObject("defence").getJSONObject("items").getJSONObject("totalTackle").keys()))
                    ej.setDesarmes(jsonObject.getJSONObject("defence").getJSONObject("items").getJSONObject("totalTackle").getString("value"));
            }

            if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("passing", jsonObject.keys()) && FuncoesBo.getInstance().verificaSeTemChaveJsonObject("items", jsonObject.getJSONObject("passing").keys())) {
                if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("accuratePass", jsonObject.getJSONObject("passing").getJSONObject("items").keys()) && FuncoesBo.getInstance().verificaSeTemChaveJsonObject("value", jsonObject.getJSONObject("passing").getJSONObject("items").getJSONObject("accuratePass").keys()))
                    ej.setPassesCertos(jsonObject.getJSONObject("passing").getJSONObject("items").getJSONObject("accuratePass").getString("value"));
                if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("keyPass", jsonObject.getJSONObject("passing").getJSONObject("items").keys()) && FuncoesBo.getInstance().verificaSeTemChaveJsonObject("value", jsonObject.getJSONObject("passing").getJSONObject("items").getJSONObject("keyPass").keys()))
                    ej.setPassesDecisivos(jsonObject.getJSONObject("passing").getJSONObject("items").getJSONObject("keyPass").getString("value"));
                if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("totalCross", jsonObject.getJSONObject("passing").getJSONObject("items").keys()) && FuncoesBo.getInstance().verificaSeTemChaveJsonObject("value", jsonObject.getJSONObject("passing").getJSONObject("items").getJSONObject("totalCross").keys()))
                    ej.setCruzamentosAproveitamento(jsonObject.getJSONObject("passing").getJSONObject("items").getJSONObject("totalCross").getString("value"));
                if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("totalLongBalls", jsonObject.getJSONObject("passing").getJSONObject("items").keys()) && FuncoesBo.getInstance().verificaSeTemChaveJsonObject("value", jsonObject.getJSONObject("passing").getJSONObject("items").getJSONObject("totalLongBalls").keys()))
                    ej.setBolaLonga(jsonObject.getJSONObject("passing").getJSONObject("items").getJSONObject("totalLongBalls").getString("value"));
            }
            // Duels and goalkeeper groups are handled the same way.
            if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("duels", jsonObject.keys()) && FuncoesBo.getInstance().verificaSeTemChaveJsonObject("items", jsonObject.getJSONObject("duels").keys())) {
                if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("totalDuels", jsonObject.getJSONObject("duels").getJSONObject("items").keys()) && FuncoesBo.getInstance().verificaSeTemChaveJsonObject("value", jsonObject.getJSONObject("duels").getJSONObject("items").getJSONObject("totalDuels").keys()))
                    ej.setDuelosVencidos(jsonObject.getJSONObject("duels").getJSONObject("items").getJSONObject("totalDuels").getString("value"));
                if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("dispossessed", jsonObject.getJSONObject("duels").getJSONObject("items").keys()) && FuncoesBo.getInstance().verificaSeTemChaveJsonObject("value", jsonObject.getJSONObject("duels").getJSONObject("items").getJSONObject("dispossessed").keys()))
                    ej.setPerdasDeBola(jsonObject.getJSONObject("duels").getJSONObject("items").getJSONObject("dispossessed").getString("value"));
                if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("wasFouled", jsonObject.getJSONObject("duels").getJSONObject("items").keys()) && FuncoesBo.getInstance().verificaSeTemChaveJsonObject("value", jsonObject.getJSONObject("duels").getJSONObject("items").getJSONObject("wasFouled").keys()))
                    ej.setFaltasSofridas(jsonObject.getJSONObject("duels").getJSONObject("items").getJSONObject("wasFouled").getString("value"));
                if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("fouls", jsonObject.getJSONObject("duels").getJSONObject("items").keys()) && FuncoesBo.getInstance().verificaSeTemChaveJsonObject("value", jsonObject.getJSONObject("duels").getJSONObject("items").getJSONObject("fouls").keys()))
                    ej.setFaltas(jsonObject.getJSONObject("duels").getJSONObject("items").getJSONObject("fouls").getString("value"));
            }
            if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("goalkeeper", jsonObject.keys()) && FuncoesBo.getInstance().verificaSeTemChaveJsonObject("items", jsonObject.getJSONObject("goalkeeper").keys())) {
                if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("saves", jsonObject.getJSONObject("goalkeeper").getJSONObject("items").keys()) && FuncoesBo.getInstance().verificaSeTemChaveJsonObject("value", jsonObject.getJSONObject("goalkeeper").getJSONObject("items").getJSONObject("saves").keys()))
                    ej.setDefesas(jsonObject.getJSONObject("goalkeeper").getJSONObject("items").getJSONObject("saves").getString("value"));
                if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("punches", jsonObject.getJSONObject("goalkeeper").getJSONObject("items").keys()) && FuncoesBo.getInstance().verificaSeTemChaveJsonObject("value", jsonObject.getJSONObject("goalkeeper").getJSONObject("items").getJSONObject("punches").keys()))
                    ej.setSocos(jsonObject.getJSONObject("goalkeeper").getJSONObject("items").getJSONObject("punches").getString("value"));
                if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("runsOut", jsonObject.getJSONObject("goalkeeper").getJSONObject("items").keys()) && FuncoesBo.getInstance().verificaSeTemChaveJsonObject("value", jsonObject.getJSONObject("goalkeeper").getJSONObject("items").getJSONObject("runsOut").keys()))
                    ej.setSaidasSucesso(jsonObject.getJSONObject("goalkeeper").getJSONObject("items").getJSONObject("runsOut").getString("value"));
                if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("goodHighClaim", jsonObject.getJSONObject("goalkeeper").getJSONObject("items").keys()) && FuncoesBo.getInstance().verificaSeTemChaveJsonObject("value", jsonObject.getJSONObject("goalkeeper").getJSONObject("items").getJSONObject("goodHighClaim").keys()))
                    ej.setBolasAeriasAfastadas(jsonObject.getJSONObject("goalkeeper").getJSONObject("items").getJSONObject("goodHighClaim").getString("value"));

            }


        }
        return ej;
    }

    /**
     * The date text is inserted into the path between the football segment and /json; the fetched
     * array is returned as is.
     */
    public JSONArray getJsonMuitoMaisJogos(String data) throws IOException, JSONException {

        return FuncoesBo.getInstance().postMuitoMaisTransmissoes(ServidoresEnderecos.SERVIDOR_ESTATISTICAS + "football//" + data + "/json");

    }

    /**
     * Flattens tournaments into one Transmissao per event. Each entry gets country - tournament as
     * its championship name, plus the country, id, status description, both clubs with id-based
     * crest URLs, scores and penalties when present, status type, round when present and a
     * formatted start time. A null array gives an empty list.
     */
    public ArrayList<Transmissao> getMuitoMaisTransmissoes(JSONArray jsonArray) throws IOException, JSONException, ParseException {
        ArrayList<Transmissao> transmissaos = new ArrayList<>();
        Transmissao transmissao;
        Clube timeCasa;
        Clube timeVisitante;
        // One map is filled with every country seen, and the same map object is set on every
        // Transmissao. So once the loop ends each entry sees all countries, not only those read
        // before it.
        HashMap<String, String> myMap = new HashMap<>();
        String nomeCampeonato;
        String pais;
        String d;
        JSONArray jsonArray2;
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                // Every element must carry tournament.name, category.name and an events array.
                nomeCampeonato = jsonArray.getJSONObject(i).getJSONObject("tournament").getString("name");
                pais = jsonArray.getJSONObject(i).getJSONObject("category").getString("name");
                myMap.put(pais, pais);
                jsonArray2 = jsonArray.getJSONObject(i).getJSONArray("events");
                for (int ev = 0; ev < jsonArray2.length(); ev++) {
                    transmissao = new Transmissao();
                    transmissao.setNomeCapeonado(pais + " - " + nomeCampeonato);
                    transmissao.setPais(pais);
                    transmissao.setId(jsonArray2.getJSONObject(ev).getInt("id"));
                    transmissao.setDecricaoStatus((jsonArray2.getJSONObject(ev).getString("statusDescription")));
                    timeCasa = new Clube();
                    timeCasa.setNome(jsonArray2.getJSONObject(ev).getJSONObject("homeTeam").getString("name"));
                    timeCasa.setId(jsonArray2.getJSONObject(ev).getJSONObject("homeTeam").getInt("id"));
                    // The crest address is the image base followed by the club id and .png; for
                    // example, id 17 ends in 17.png.
                    timeCasa.setUrl_escudo_png(ServidoresEnderecos.SERVIDOR_IMAGENS__SS + timeCasa.getId() + ".png");
                    // The score object is searched as text for current. When found, the score is
                    // copied, and penalties only when that key exists.
                    if ((jsonArray2.getJSONObject(ev).getJSONObject("homeScore")).toString().contains("current")) {
                        timeCasa.setPlacar(jsonArray2.getJSONObject(ev).getJSONObject("homeScore").getString("current"));
                        if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("penalties", jsonArray2.getJSONObject(ev).getJSONObject("homeScore").keys()))
                            timeCasa.setPenalti(jsonArray2.getJSONObject(ev).getJSONObject("homeScore").getString("penalties"));
                    }
                    transmissao.setTimeCasa(timeCasa);
                    timeVisitante = new Clube();
                    timeVisitante.setNome(jsonArray2.getJSONObject(ev).getJSONObject("awayTeam").getString("name"));
                    timeVisitante.setId(jsonArray2.getJSONObject(ev).getJSONObject("awayTeam").getInt("id"));
                    timeVisitante.setUrl_escudo_png(ServidoresEnderecos.SERVIDOR_IMAGENS__SS + timeVisitante.getId() + ".png");

                    if ((jsonArray2.getJSONObject(ev).getJSONObject("awayScore")).toString().contains("current")) {
                        timeVisitante.setPlacar(jsonArray2.getJSONObject(ev).getJSONObject("awayScore").getString("current"));
                        if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("penalties", jsonArray2.getJSONObject(ev).getJSONObject("awayScore").keys()))
                            timeVisitante.setPenalti(jsonArray2.getJSONObject(ev).getJSONObject("awayScore").getString("penalties"));
                    }

                    transmissao.setVisitante(timeVisitante);
                    // This status type is what ordenaTransmissaoIternacional groups on.
                    transmissao.setStatus(jsonArray2.getJSONObject(ev).getJSONObject("status").getString("type"));
                    if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("roundInfo", jsonArray2.getJSONObject(ev).keys()))
                        transmissao.setFaseRodada((jsonArray2.getJSONObject(ev).getJSONObject("roundInfo").getString("round")));

                    // startTimestamp is in seconds. Appending three zeros turns it into
                    // milliseconds for Date; for example, 1600000000 becomes 1600000000000.
                    d = jsonArray2.getJSONObject(ev).getString("startTimestamp");
                    d = d + "000";
                    Date date = new Date(Long.parseLong(d));
                    // The zone set here is the device default, so the text shows local time as
                    // dd/MM/yyyy HH:mm.
                    SimpleDateFormat writeData = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                    TimeZone timeZoneData = TimeZone.getDefault();
                    writeData.setTimeZone(TimeZone.getTimeZone(timeZoneData.getID()));
                    transmissao.setData(writeData.format(date));
                    transmissao.setMyMap(myMap);
                    transmissaos.add(transmissao);
                }

            }
        }

        return ordenaTransmissaoIternacional(transmissaos);
    }

    /**
     * The same three-pass grouping as ordenaTransmissao, but with lowercase status texts: em
     * andamento, then criada, then encerrada. Entries whose status is none of these exactly are
     * left out of the result.
     */
    private ArrayList<Transmissao> ordenaTransmissaoIternacional(ArrayList<Transmissao> transmissaos) {
        ArrayList<Transmissao> auxTransmissaos = new ArrayList<>();
        for (Transmissao transmissao : transmissaos) {
            if (transmissao.getStatus().equals("em andamento")) {
                auxTransmissaos.add(transmissao);
            }
        }
        for (Transmissao transmissao : transmissaos) {
            if (transmissao.getStatus().equals("criada")) {
                auxTransmissaos.add(transmissao);
            }
        }
        for (Transmissao transmissao : transmissaos) {
            if (transmissao.getStatus().equals("encerrada")) {
                auxTransmissaos.add(transmissao);
            }
        }

        return auxTransmissaos;

    }
}
