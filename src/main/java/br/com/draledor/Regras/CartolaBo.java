/*
 * Fetches data from remote endpoints and turns the JSON replies into the app's model objects:
 * highlights, market players, news, lineups, clubs, market status, leagues and matches. Each
 * method builds a URL from a ServidoresEnderecos base plus a path and calls a FuncoesBo request
 * helper. It then maps the reply field by field, or with a Gson instance that reads only @Expose
 * fields. Highlight, market and lineup lists are stored in CacheCentral under the raw JSON text,
 * so an identical reply can reuse the parsed list. The lineup methods merge live scores from a
 * separate "pontuadas" object, double the captain's score and reorder players by position. The
 * login variant of getClubePorNome saves the credentials and the returned key in Configuracao
 * through DatabaseHelper.
 */
package br.com.draledor.Regras;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.util.Log;

import br.com.draledor.Caches.CacheCentral;
import br.com.draledor.Helpers.DatabaseHelper;
import br.com.draledor.Model.Atleta;
import br.com.draledor.Model.Clube;
import br.com.draledor.Model.ClubesLiga;
import br.com.draledor.Model.Configuracao;
import br.com.draledor.Model.Destaque;
import br.com.draledor.Model.DestaqueCache;
import br.com.draledor.Model.EscalacaoCache;
import br.com.draledor.Model.Ligas;
import br.com.draledor.Model.Mercado;
import br.com.draledor.Model.MercadoCache;
import br.com.draledor.Model.Noticia;
import br.com.draledor.Model.Partidas;
import br.com.draledor.Model.ServidoresEnderecos;
import br.com.draledor.Model.StatusCartola;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every public method except retiraAtletaMercado and getPontuados makes a FuncoesBo request and
 * waits for its reply before returning.
 */
public class CartolaBo {


    /**
     * Built once when the class loads; the class has no other fields, so every caller shares this
     * one stateless instance.
     */
    private static final CartolaBo ourInstance = new CartolaBo();

    /**
     * Always returns the same instance created above.
     */
    public static CartolaBo getInstance() {
        return ourInstance;
    }

    /**
     * Private so that no other instance can be built outside getInstance.
     */
    private CartolaBo() {
    }

    /**
     * Método que traz a lista de DESTAQUES do CARTOLA
     */

    public ArrayList<Destaque> getDestaques(Resources resources) throws Exception {

        JSONArray jArray = null;
        // A null reply from postDestaques counts as a failed request, and the method then returns
        // null.
        jArray = FuncoesBo.getInstance().postDestaques(ServidoresEnderecos.SERVIDOR_CARTOLA + "mercado/destaques");
        ArrayList<Destaque> dList = new ArrayList<>();
        // Rank counter that starts at 1, so ranks follow the order the server returned.
        int cont = 1;

        if (jArray != null) {
            // The cache is keyed by the full JSON text, so a reply identical to an earlier one
            // returns the list built then, without parsing again; null means a cache miss.
            dList = CacheCentral.getInstance().getDestaqueCache(jArray.toString());

            if (dList == null) {
                dList = new ArrayList<>();
                Destaque destaque;
                for (int i = 0; i < jArray.length(); i++) {
                    destaque = new Destaque();
                    Atleta atleta = new Atleta();
                    // Athlete fields come from the nested "Atleta" object; getString throws
                    // JSONException when a key is missing, which aborts the whole method, not just
                    // this item.
                    atleta.setApelido(jArray.getJSONObject(i).getJSONObject("Atleta").getString("apelido"));
                    atleta.setAtleta_id(jArray.getJSONObject(i).getJSONObject("Atleta").getString("atleta_id"));
                    atleta.setNome(jArray.getJSONObject(i).getJSONObject("Atleta").getString("nome"));
                    atleta.setFoto(jArray.getJSONObject(i).getJSONObject("Atleta").getString("foto"));
                    atleta.setPreco_editorial(jArray.getJSONObject(i).getJSONObject("Atleta").getString("preco_editorial"));

                    destaque.setAtleta(atleta);
                    destaque.setClube(jArray.getJSONObject(i).getString("clube"));
                    destaque.setEscalacoes(jArray.getJSONObject(i).getString("escalacoes"));
                    destaque.setEscudo_clube(jArray.getJSONObject(i).getString("escudo_clube"));
                    destaque.setPosicao(jArray.getJSONObject(i).getString("posicao"));
                    // Post-increment: the first highlight gets "1", the second "2", and so on.
                    destaque.setPosicaoClassificacao("" + cont++);

                    dList.add(destaque);
                }
                // Stores the new list under the same JSON text so that the next identical reply is
                // served at the lookup above.
                CacheCentral.getInstance().adicionaDestaqueCache(new DestaqueCache(jArray.toString(), dList));
            }
        } else {
            // Null here tells the caller that the request failed; an empty array instead yields an
            // empty list.
            dList = null;
        }
        return dList;
    }

    /**
     * Overload without a cache: it loads each player's photo, keeps the raw scout JSON and returns
     * only players whose status is "Provável", sorted.
     */
    public ArrayList<Mercado> getMercado(ImageLoader imageLoader) throws IOException, JSONException {

        JSONArray jArray;
        ArrayList<Mercado> jListM = new ArrayList<>();
        Mercado mercado;
        jArray = FuncoesBo.getInstance().postMercado(ServidoresEnderecos.SERVIDOR_CARTOLA + "atletas/mercado");
        if (jArray != null) {
            // An empty array returns null here, while the no-argument overload returns an empty
            // list in the same case.
            if (jArray != null && jArray.length() > 0) {
                for (int i = 0; i < jArray.length(); i++) {
                    mercado = new Mercado();
                    mercado.setApelido(jArray.getJSONObject(i).getString("apelido"));
                    mercado.setNome(jArray.getJSONObject(i).getString("nome"));
                    mercado.setAtleta_id(jArray.getJSONObject(i).getString("atleta_id"));
                    mercado.setClube_id(jArray.getJSONObject(i).getString("clube_id"));
                    // Club, position and status names are looked up from their ids through
                    // FuncoesBo.
                    mercado.setClube(FuncoesBo.getInstance().getClubePorId(mercado.getClube_id()));
                    mercado.setVariacao_num(jArray.getJSONObject(i).getString("variacao_num"));
                    mercado.setFoto(jArray.getJSONObject(i).getString("foto"));
                    mercado.setPosicao_id(jArray.getJSONObject(i).getString("posicao_id"));
                    mercado.setPosicao(FuncoesBo.getInstance().getPosicaoPorId(mercado.getPosicao_id()));
                    mercado.setStatus_id(jArray.getJSONObject(i).getString("status_id"));
                    mercado.setStatus(FuncoesBo.getInstance().getStatusPorId(mercado.getStatus_id()));
                    mercado.setPontos_num(jArray.getJSONObject(i).getString("pontos_num"));
                    mercado.setPreco_num(jArray.getJSONObject(i).getString("preco_num"));
                    mercado.setJogos_num(jArray.getJSONObject(i).getString("jogos_num"));
                    mercado.setMedia_num(jArray.getJSONObject(i).getString("media_num"));
                    mercado.setRodada_id(jArray.getJSONObject(i).getString("rodada_id"));
                    // The photo URL holds the token FORMATO, replaced by 140x140 before a
                    // synchronous load; the load runs for every player, including those dropped by
                    // the status filter below.
                    Bitmap bitmapFoto = imageLoader.loadImageSync(mercado.getFoto().replaceAll("FORMATO", "140x140"));
                    mercado.setBitmap(bitmapFoto);
                    JSONObject jObjScout;
                    // With org.json, getString on a JSON null returns the text "null", so this
                    // test skips players with no scout data.
                    if (!jArray.getJSONObject(i).getString("scout").toString().equals("null")) {
                        // Rebuilds the scout object from its text, so the Mercado holds its own
                        // copy and not the element inside jArray.
                        jObjScout = new JSONObject(jArray.getJSONObject(i).getJSONObject("scout").toString());
                        mercado.setScouts(FuncoesBo.getInstance().getScouts(jObjScout));
                        // Only this overload keeps the raw scout JSON next to the parsed scouts.
                        mercado.setjScouts(jObjScout);
                    }

                    // Filtering runs after the object is fully built; a player whose status name
                    // differs in any way from "Provável" is left out.
                    if (mercado.getStatus().equals("Provável")) {
                        jListM.add(mercado);
                    }
                }
                // Sorts with Mercado's own natural ordering.
                Collections.sort(jListM);
            } else {
                jListM = null;
            }

        } else {
            jListM = null;
        }
        return jListM;
    }

    /**
     * Only tests membership: returns true as soon as an athlete with a non-null id equal to
     * idAtleta is found, and false for an empty list; the list is not changed, and a null list
     * throws NullPointerException.
     */
    public Boolean retiraAtletaMercado(ArrayList<Atleta> escalacao, String idAtleta) {

        for (Atleta a : escalacao) {
            if (a.getAtleta_id() != null && a.getAtleta_id().equals(idAtleta)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Cached overload: keeps every status, loads no images and stores only parsed scouts.
     */
    public ArrayList<Mercado> getMercado() throws IOException, JSONException {

        JSONArray jArray = null;
        ArrayList<Mercado> jListMercado = new ArrayList<>();
        Mercado mercado;
        jArray = FuncoesBo.getInstance().postMercado(ServidoresEnderecos.SERVIDOR_CARTOLA + "atletas/mercado");
        if (jArray != null) {
            // Lookup keyed by the raw JSON text, as in getDestaques.
            jListMercado = CacheCentral.getInstance().getMercadoCache(jArray.toString());

            if (jListMercado == null) {
                jListMercado = new ArrayList<>();
                // An empty array leaves an empty list, which is returned and not cached.
                if (jArray != null && jArray.length() > 0) {
                    for (int i = 0; i < jArray.length(); i++) {
                        mercado = new Mercado();
                        mercado.setApelido(jArray.getJSONObject(i).getString("apelido"));
                        mercado.setNome(jArray.getJSONObject(i).getString("nome"));
                        mercado.setAtleta_id(jArray.getJSONObject(i).getString("atleta_id"));
                        mercado.setClube_id(jArray.getJSONObject(i).getString("clube_id"));
                        mercado.setClube(FuncoesBo.getInstance().getClubePorId(mercado.getClube_id()));
                        mercado.setVariacao_num(jArray.getJSONObject(i).getString("variacao_num"));
                        mercado.setFoto(jArray.getJSONObject(i).getString("foto"));
                        mercado.setPosicao_id(jArray.getJSONObject(i).getString("posicao_id"));
                        mercado.setPosicao(FuncoesBo.getInstance().getPosicaoPorId(mercado.getPosicao_id()));
                        mercado.setStatus_id(jArray.getJSONObject(i).getString("status_id"));
                        mercado.setStatus(FuncoesBo.getInstance().getStatusPorId(mercado.getStatus_id()));
                        mercado.setPontos_num(jArray.getJSONObject(i).getString("pontos_num"));
                        mercado.setPreco_num(jArray.getJSONObject(i).getString("preco_num"));
                        mercado.setJogos_num(jArray.getJSONObject(i).getString("jogos_num"));
                        mercado.setMedia_num(jArray.getJSONObject(i).getString("media_num"));
                        mercado.setRodada_id(jArray.getJSONObject(i).getString("rodada_id"));

                        JSONObject jObjScout;
                        // Same "null" text test as in the other overload.
                        if (!jArray.getJSONObject(i).getString("scout").toString().equals("null")) {
                            jObjScout = new JSONObject(jArray.getJSONObject(i).getJSONObject("scout").toString());
                            mercado.setScouts(FuncoesBo.getInstance().getScouts(jObjScout));
                        }

                        jListMercado.add(mercado);
                    }
                    // Caching happens only after the loop, so a JSONException midway leaves
                    // nothing cached.
                    CacheCentral.getInstance().adicionaMercadoCache(new MercadoCache(jArray.toString(), jListMercado));
                }
            }
        } else {
            // Null only when the request itself failed.
            jListMercado = null;
        }
        return jListMercado;
    }

    public ArrayList<Noticia> getNoticias() throws IOException, JSONException {


        // This endpoint is read through getJSONFromAPI, which returns text; the JSONArray
        // constructor throws JSONException when that text is not an array.
        String jObj = FuncoesBo.getInstance().getJSONFromAPI(ServidoresEnderecos.SERVIDOR_CARTOLA + "auth/noticias");
        JSONArray jsonArray = new JSONArray(jObj);

        ArrayList<Noticia> listaNoticias = new ArrayList<>();
        JSONObject jsonObj;
        Noticia noticia;
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                jsonObj = jsonArray.getJSONObject(i);

                // A Gson instance that ignores fields without @Expose, so only annotated Noticia
                // fields are filled and the rest keep their defaults.
                Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
                noticia = gson.fromJson(jsonObj.toString(), Noticia.class);

                listaNoticias.add(noticia);

            }
        }
        return listaNoticias;
    }

    /**
     * Método que traz a lista de Atletas da escalação de um time pelo slug
     */

    public ArrayList<Atleta> getEscalacao(JSONObject jObjPontuadas, String slug) throws IOException, JSONException, IllegalStateException {
        // Returns an empty list when there is no reply or no "atletas" key, and the ordered list
        // otherwise.
        JSONArray jArray = null;
        ArrayList<Atleta> listaAtletas = new ArrayList<>();
        // Fetches the team identified by slug as raw text.
        String jObj = FuncoesBo.getInstance().getJSONFromAPI(ServidoresEnderecos.SERVIDOR_CARTOLA + "time/slug/" + slug);
        int i = 0;

        if (jObj != null) {
            // A reply without an "atletas" key skips all parsing and leaves the empty list.
            if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("atletas", new JSONObject(jObj).keys())) {

                jArray = new JSONObject(jObj).getJSONArray("atletas");
                // The captain id is read once and compared with each athlete; a missing key throws
                // JSONException.
                String idCapitao = new JSONObject(jObj).getString("capitao_id");

                if (jArray != null) {
                    listaAtletas = null;
                    if (listaAtletas == null) {
                        Atleta atleta;
                        listaAtletas = new ArrayList<>();
                        for (i = 0; i < jArray.length(); i++) {
                            atleta = new Atleta();
                            atleta.setNome(jArray.getJSONObject(i).getString("nome"));
                            atleta.setApelido(jArray.getJSONObject(i).getString("apelido"));
                            atleta.setFoto(jArray.getJSONObject(i).getString("foto"));
                            atleta.setAtleta_id(jArray.getJSONObject(i).getString("atleta_id"));
                            atleta.setClube_id(jArray.getJSONObject(i).getString("clube_id"));
                            atleta.setStatus_id(jArray.getJSONObject(i).getString("status_id"));
                            atleta.setJogos(jArray.getJSONObject(i).getString("jogos_num"));
                            atleta.setMedia(jArray.getJSONObject(i).getString("media_num"));
                            // Both ultima and pontuacao start from pontos_num; only pontuacao may
                            // be replaced by live scores below.
                            atleta.setUltima(jArray.getJSONObject(i).getString("pontos_num"));
                            atleta.setVariacaoNumerica(jArray.getJSONObject(i).getString("variacao_num"));
                            atleta.setPrecoNumerico(jArray.getJSONObject(i).getString("preco_num"));
                            atleta.setClube(FuncoesBo.getInstance().getClubePorId(atleta.getClube_id()));
                            atleta.setPontuacao(jArray.getJSONObject(i).getString("pontos_num"));

                            // Doubles the captain's base score: "4.5" becomes "9.0" through
                            // String.valueOf(double); a text that is not a number makes
                            // parseDouble throw NumberFormatException.
                            if (idCapitao.equals(atleta.getAtleta_id())) {
                                atleta.setPontuacao(String.valueOf((Double.parseDouble(atleta.getPontuacao()) * 2)));
                            }

                            // When the live-score object holds this athlete, that entry wins; it
                            // must have an "atletas" object, or getJSONObject throws.
                            if (jObjPontuadas != null && FuncoesBo.getInstance().verificaSeTemChaveJsonObject(atleta.getAtleta_id(), jObjPontuadas.getJSONObject("atletas").keys())) {

                                if (idCapitao.equals(atleta.getAtleta_id())) {

                                    // The live value first replaces the base, so the doubling on
                                    // the next line starts fresh and does not compound: live "3.0"
                                    // gives "6.0", not twice an already doubled value.
                                    atleta.setPontuacao(jObjPontuadas.getJSONObject("atletas").getJSONObject(atleta.getAtleta_id()).getString("pontuacao"));
                                    atleta.setPontuacao(String.valueOf((Double.parseDouble(atleta.getPontuacao()) * 2)));

                                } else {
                                    atleta.setPontuacao(jObjPontuadas.getJSONObject("atletas").getJSONObject(atleta.getAtleta_id()).getString("pontuacao"));

                                }
                                // Scouts come from the live entry when present, otherwise from the
                                // team's own scout unless it is JSON null.
                                atleta.setScouts(FuncoesBo.getInstance().getScouts(jObjPontuadas.getJSONObject("atletas").getJSONObject(atleta.getAtleta_id()).getJSONObject("scout")));
                            } else if (!jArray.getJSONObject(i).getString("scout").equals("null")) {
                                atleta.setScouts(FuncoesBo.getInstance().getScouts(jArray.getJSONObject(i).getJSONObject("scout")));
                            }

                            atleta.setPosicao(FuncoesBo.getInstance().getPosicaoPorId(jArray.getJSONObject(i).getString("posicao_id")));
                            atleta.setStatus(FuncoesBo.getInstance().getStatusPorId(jArray.getJSONObject(i).getString("status_id")));

                            listaAtletas.add(atleta);
                        }
                        // Sorted by position before caching, so the cache holds the same order the
                        // caller receives.
                        listaAtletas = ordenaEscalacao(listaAtletas);
                        // The cache key is the text of the athletes array, not the whole team
                        // reply.
                        CacheCentral.getInstance().adicionaEscalacaoCache(new EscalacaoCache(jArray.toString(),listaAtletas));
                        return listaAtletas;
                    }
                }

            }
        }
        return listaAtletas;
    }

    /**
     * Método que traz a lista de Atletas que o usuário escalou na rodada pela API, utilizando a chave de autenticação
     */
    public ArrayList<Atleta> getEscalacaoComChave( JSONObject jObjPontuadas, String glbId) throws IOException, JSONException, IllegalStateException {
        // Same mapping as getEscalacao, but for the logged-in user's team read with the glbId key.
        JSONArray jArray = null;
        ArrayList<Atleta> listaAtletas = new ArrayList<>();
        // The key is passed to getJSONFromApiComChave, which requests the authenticated team
        // endpoint.
        String jObj = FuncoesBo.getInstance().getJSONFromApiComChave(ServidoresEnderecos.SERVIDOR_CARTOLA + "auth/time", glbId);
        int i = 0;

        // A null or empty reply returns the empty list.
        if (jObj != null && jObj.length() > 0) {
            // There is no key check here, so a reply without "atletas" or "capitao_id" throws
            // JSONException.
            jArray = new JSONObject(jObj).getJSONArray("atletas");
            String idCapitao = new JSONObject(jObj).getString("capitao_id");

            if (jArray != null) {
                Atleta atleta;
                listaAtletas = new ArrayList<>();
                for (i = 0; i < jArray.length(); i++) {
                    atleta = new Atleta();
                    atleta.setNome(jArray.getJSONObject(i).getString("nome"));
                    atleta.setApelido(jArray.getJSONObject(i).getString("apelido"));
                    atleta.setFoto(jArray.getJSONObject(i).getString("foto"));
                    atleta.setAtleta_id(jArray.getJSONObject(i).getString("atleta_id"));
                    atleta.setClube_id(jArray.getJSONObject(i).getString("clube_id"));
                    atleta.setStatus_id(jArray.getJSONObject(i).getString("status_id"));
                    atleta.setJogos(jArray.getJSONObject(i).getString("jogos_num"));
                    atleta.setMedia(jArray.getJSONObject(i).getString("media_num"));
                    atleta.setUltima(jArray.getJSONObject(i).getString("pontos_num"));
                    atleta.setVariacaoNumerica(jArray.getJSONObject(i).getString("variacao_num"));
                    atleta.setPrecoNumerico(jArray.getJSONObject(i).getString("preco_num"));
                    atleta.setClube(FuncoesBo.getInstance().getClubePorId(atleta.getClube_id()));
                    // Unlike getEscalacao, the base pontos_num is never doubled for the captain;
                    // only a live score is doubled.
                    atleta.setPontuacao(jArray.getJSONObject(i).getString("pontos_num"));

                    if (jObjPontuadas != null && FuncoesBo.getInstance().verificaSeTemChaveJsonObject(atleta.getAtleta_id(), jObjPontuadas.getJSONObject("atletas").keys())) {

                        if (idCapitao.equals(atleta.getAtleta_id())) {

                            atleta.setPontuacao(jObjPontuadas.getJSONObject("atletas").getJSONObject(atleta.getAtleta_id()).getString("pontuacao"));
                            atleta.setPontuacao(String.valueOf((Double.parseDouble(atleta.getPontuacao()) * 2)));

                        } else {
                            atleta.setPontuacao(jObjPontuadas.getJSONObject("atletas").getJSONObject(atleta.getAtleta_id()).getString("pontuacao"));

                        }
                        atleta.setScouts(FuncoesBo.getInstance().getScouts(jObjPontuadas.getJSONObject("atletas").getJSONObject(atleta.getAtleta_id()).getJSONObject("scout")));
                    } else if (!jArray.getJSONObject(i).getString("scout").equals("null")) {
                        atleta.setScouts(FuncoesBo.getInstance().getScouts(jArray.getJSONObject(i).getJSONObject("scout")));
                    }

                    atleta.setPosicao(FuncoesBo.getInstance().getPosicaoPorId(jArray.getJSONObject(i).getString("posicao_id")));
                    atleta.setStatus(FuncoesBo.getInstance().getStatusPorId(jArray.getJSONObject(i).getString("status_id")));

                    listaAtletas.add(atleta);
                }
                // Same position ordering as getEscalacao; this list is not cached.
                listaAtletas = ordenaEscalacao(listaAtletas);
            }
        }
        return listaAtletas;
    }

    public ArrayList<Clube> getClubePorNome(String nomeClube) throws IOException, JSONException {

        JSONArray jArray = null;
        ArrayList<Clube> listaClubes = new ArrayList<>();
        // The name goes through FuncoesBo.removerAcentos, then each space becomes "$" before it is
        // added to the query string.
        jArray = FuncoesBo.getInstance().postClube(ServidoresEnderecos.SERVIDOR_CARTOLA + "times?q=" + FuncoesBo.getInstance().removerAcentos(nomeClube).replace(" ", "$"));

        // A null reply returns an empty list, never null.
        if (jArray != null) {
            Clube clube;
            listaClubes = new ArrayList<>();
            for (int i = 0; i < jArray.length(); i++) {
                clube = new Clube();
                clube.setTime_td(jArray.getJSONObject(i).getString("time_id"));
                clube.setNome(jArray.getJSONObject(i).getString("nome"));
                clube.setNome_cartola(jArray.getJSONObject(i).getString("nome_cartola"));
                clube.setSlug(jArray.getJSONObject(i).getString("slug"));
                clube.setFacebook_id(jArray.getJSONObject(i).getString("facebook_id"));
                clube.setUrl_escudo_png(jArray.getJSONObject(i).getString("url_escudo_png"));
                clube.setUrl_escudo_svg(jArray.getJSONObject(i).getString("url_escudo_svg"));
                // The placeholder crest URL is optional and read only when present; all other keys
                // are required and throw when missing.
                if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("url_escudo_placeholder_png", jArray.getJSONObject(i).keys())) {
                    clube.setUrl_escudo_placeholder_png(jArray.getJSONObject(i).getString("url_escudo_placeholder_png"));
                }
                clube.setFoto_perfil(jArray.getJSONObject(i).getString("foto_perfil"));
                clube.setAssinante(jArray.getJSONObject(i).getString("assinante"));

                listaClubes.add(clube);
            }
        }

        return listaClubes;
    }

    /**
     * Logs in only when needed, fetches the user's team with the key and keeps the configuration
     * row in step; returns null when the team cannot be read.
     */
    public Clube getClubePorNome(JSONObject jObjLogin, Context context, String emailCartola, String senhaCartola) throws IOException, JSONException, SQLException {

        JSONObject jObj = null;
        Clube clube = new Clube();

        // Loads the stored configuration that holds the saved key and credentials.
        Configuracao cfg = ConfiguracaoBo.getInstance().CarregaConfiguracoes(context);
        String globoId = "";
        // A new login is attempted only when no key is saved or the given email or password
        // differs from the saved one.
        if (cfg.getIdCartola() == null || cfg.getIdCartola().isEmpty() || !cfg.getEmailCartola().equals(emailCartola) || !cfg.getSenhaCartola().equals(senhaCartola)) {
            jObj = FuncoesBo.getInstance().postClubePorLogin(ServidoresEnderecos.SERVIDOR_LOGIN + "api/authentication", jObjLogin);
        }
        // Sem novo login (ou login sem resposta), usa a chave já salva na configuração
        if (jObj != null) {
            // The values are discarded, but getString throws JSONException if "id" or
            // "userMessage" is absent, so a reply without them stops the method.
            jObj.getString("id");
            jObj.getString("userMessage");
            globoId = jObj.getString("glbId");

            // The key and credentials are set on cfg in memory before the team fetch; they are
            // persisted only if that fetch succeeds.
            cfg.setIdCartola(globoId);
            cfg.setEmailCartola(emailCartola);
            cfg.setSenhaCartola(senhaCartola);

            // Requests the user's team with the new key.
            jObj = FuncoesBo.getInstance().postClube(ServidoresEnderecos.SERVIDOR_CARTOLA + "auth/time", globoId);


            if (jObj != null) {
                clube.setTime_td(jObj.getJSONObject("time").getString("time_id"));
                clube.setNome(jObj.getJSONObject("time").getString("nome"));
                clube.setNome_cartola(jObj.getJSONObject("time").getString("nome_cartola"));
                clube.setSlug(jObj.getJSONObject("time").getString("slug"));
                clube.setFacebook_id(jObj.getJSONObject("time").getString("facebook_id"));
                clube.setUrl_escudo_png(jObj.getJSONObject("time").getString("url_escudo_png"));
                clube.setUrl_escudo_svg(jObj.getJSONObject("time").getString("url_escudo_svg"));
                if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("url_escudo_placeholder_png", jObj.getJSONObject("time").keys()))
                    clube.setUrl_escudo_placeholder_png(jObj.getJSONObject("time").getString("url_escudo_placeholder_png"));
                clube.setFoto_perfil(jObj.getJSONObject("time").getString("foto_perfil"));
                clube.setAssinante(jObj.getJSONObject("time").getString("assinante"));
                // Tests whether the text of the whole reply contains "patrimonio" anywhere, then
                // reads that key from the top level of the reply.
                if (jObj.toString().contains("patrimonio"))
                    clube.setPatrimonio(jObj.getString("patrimonio"));

                cfg.setClubeCartola(clube.getNome());
                // Serializes cfg's @Expose fields into its own dados field before saving.
                Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
                cfg.setDados(gson.toJson(cfg, Configuracao.class));
                // After a fresh login the DAO inserts the configuration with create; the saved-key
                // path below uses update.
                DatabaseHelper.getInstace(context).getConfiguracaoDao().create(cfg);
            } else {
                // Null when the team request fails; the key and credentials set above stay only in
                // memory.
                clube = null;
            }
        } else {
            // No new login was made or it gave no reply, so the saved key is used.
            globoId = cfg.getIdCartola();
            jObj = FuncoesBo.getInstance().postClube(ServidoresEnderecos.SERVIDOR_CARTOLA + "auth/time", globoId);
            clube = new Clube();
            // The saved credentials must equal the given ones; for example, after a failed login
            // with a new email this test fails and the method returns null.
            if (jObj != null && cfg.getEmailCartola().equals(emailCartola) && cfg.getSenhaCartola().equals(senhaCartola)) {

                clube.setTime_td(jObj.getJSONObject("time").getString("time_id"));
                clube.setNome(jObj.getJSONObject("time").getString("nome"));
                clube.setNome_cartola(jObj.getJSONObject("time").getString("nome_cartola"));
                clube.setSlug(jObj.getJSONObject("time").getString("slug"));
                clube.setFacebook_id(jObj.getJSONObject("time").getString("facebook_id"));
                clube.setUrl_escudo_png(jObj.getJSONObject("time").getString("url_escudo_png"));
                clube.setUrl_escudo_svg(jObj.getJSONObject("time").getString("url_escudo_svg"));
                if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("url_escudo_placeholder_png", jObj.getJSONObject("time").keys()))
                    clube.setUrl_escudo_placeholder_png(jObj.getJSONObject("time").getString("url_escudo_placeholder_png"));
                clube.setFoto_perfil(jObj.getJSONObject("time").getString("foto_perfil"));
                clube.setAssinante(jObj.getJSONObject("time").getString("assinante"));
                if (jObj.toString().contains("patrimonio")) {
                    clube.setPatrimonio(jObj.getString("patrimonio"));
                }
                cfg.setClubeCartola(clube.getNome());
                // Updates the existing configuration row with the club name only.
                DatabaseHelper.getInstace(context).getConfiguracaoDao().update(cfg);
            } else {
                clube = null;
            }
        }
        return clube;
    }

    /**
     * Maps the market status reply; the closing time comes from the nested "fechamento" object as
     * separate year, day, month, hour and minute strings.
     */
    public StatusCartola getStatus() throws IOException, JSONException {

        JSONObject jObj = null;
        StatusCartola status = new StatusCartola();

        jObj = FuncoesBo.getInstance().postStatus(ServidoresEnderecos.SERVIDOR_CARTOLA + "mercado/status");

        status.setAviso(jObj.getString("aviso"));
        status.setCartoleta_inicial(jObj.getString("cartoleta_inicial"));
        status.setEsquema_default_id(jObj.getString("esquema_default_id"));
        status.setRodada_atual(jObj.getString("rodada_atual"));
        status.setTimes_escalados(jObj.getString("times_escalados"));
        status.setFechamentoAno(jObj.getJSONObject("fechamento").getString("ano"));
        status.setFechamentoDia(jObj.getJSONObject("fechamento").getString("dia"));
        status.setFechamentoMes(jObj.getJSONObject("fechamento").getString("mes"));
        status.setFechamentoHora(jObj.getJSONObject("fechamento").getString("hora"));
        status.setFechamentoMinuto(jObj.getJSONObject("fechamento").getString("minuto"));
        return status;
    }

    public ArrayList<Ligas> getLigas(String globoId) throws IOException, JSONException {

        JSONArray jObj = null;
        jObj = FuncoesBo.getInstance().postLigas(ServidoresEnderecos.SERVIDOR_CARTOLA + "auth/ligas", globoId);
        JSONObject jsonObj;

        ArrayList<Ligas> listaLigas = new ArrayList<>();
        if (jObj != null) {
            for (int i = 0; i < jObj.length(); i++) {
                jsonObj = jObj.getJSONObject(i);

                Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
                Ligas ligas = gson.fromJson(jsonObj.toString(), Ligas.class);

                listaLigas.add(ligas);
            }
        } else {
            listaLigas = null;
        }
        return listaLigas;
    }


    /**
     * The whole reply text is read as one ClubesLiga and its times list is returned; a null reply
     * returns null.
     */
    public ArrayList<Clube> getClubesLiga(String slugLiga, String globoId) throws IOException, JSONException {

        String jObj = FuncoesBo.getInstance().postClubesLiga(ServidoresEnderecos.SERVIDOR_CARTOLA + "auth/liga/" + slugLiga, globoId);

        ArrayList<Clube> listaTimes = null;
        if (jObj != null) {
            Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
            ClubesLiga clubesLiga = gson.fromJson(jObj, ClubesLiga.class);
            listaTimes = clubesLiga.getTimes();

        }
        return listaTimes;
    }

    /**
     * Reads the same league endpoint through post12ClubesLiga and returns null on a failed
     * request.
     */
    public ArrayList<Clube> get12ClubesLiga(String slugLiga, String globoId) throws IOException, JSONException {

        JSONArray jObj = FuncoesBo.getInstance().post12ClubesLiga(ServidoresEnderecos.SERVIDOR_CARTOLA + "auth/liga/" + slugLiga, globoId);
        JSONObject jsonObjClube;

        ArrayList<Clube> listaLigas = new ArrayList<>();
        if (jObj != null) {
            for (int i = 0; i < jObj.length(); i++) {
                jsonObjClube = jObj.getJSONObject(i);

                Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
                Clube clube = gson.fromJson(jsonObjClube.toString(), Clube.class);

                listaLigas.add(clube);
                // Stops once 10 clubs are collected: 15 entries give the first 10, and 7 entries
                // give all 7.
                if (listaLigas.size() == 10)
                    break;
            }
        } else {
            listaLigas = null;
        }
        return listaLigas;
    }

    /**
     * Builds a new list in six passes: Goleiro, Lateral, Zagueiro, Meia, Atacante, Técnico. Within
     * a position the input order is kept, so [Meia A, Goleiro B, Meia C] becomes [B, A, C]. An
     * athlete whose position matches none of the six is dropped, and a null position throws
     * NullPointerException.
     */
    private ArrayList<Atleta> ordenaEscalacao(ArrayList<Atleta> mAux) {
        ArrayList<Atleta> mAuxOrdenacao = new ArrayList<>();
        for (Atleta a : mAux) {
            if (a.getPosicao().equals("Goleiro")) {
                mAuxOrdenacao.add(a);
            }
        }
        for (Atleta a : mAux) {
            if (a.getPosicao().equals("Lateral")) {
                mAuxOrdenacao.add(a);
            }
        }
        for (Atleta a : mAux) {
            if (a.getPosicao().equals("Zagueiro")) {
                mAuxOrdenacao.add(a);
            }
        }
        for (Atleta a : mAux) {
            if (a.getPosicao().equals("Meia")) {
                mAuxOrdenacao.add(a);
            }
        }
        for (Atleta a : mAux) {
            if (a.getPosicao().equals("Atacante")) {
                mAuxOrdenacao.add(a);
            }
        }
        for (Atleta a : mAux) {
            if (a.getPosicao().equals("Técnico")) {
                mAuxOrdenacao.add(a);
            }
        }
        return mAuxOrdenacao;
    }

    /**
     * Changes the given Atleta objects in place and returns only those found in jObj's "atletas"
     * with a score that is not JSON null; a null jObj returns an empty list.
     */
    public ArrayList<Atleta> getPontuados(ArrayList<Atleta> atletas, JSONObject jObj) throws JSONException {
        ArrayList<Atleta> atletasAtualizados = new ArrayList<>();
        for (Atleta a : atletas) {
            if(jObj != null && FuncoesBo.getInstance().verificaSeTemChaveJsonObject(a.getAtleta_id(), jObj.getJSONObject("atletas").keys())){
                // Score and scouts are overwritten before the null test, so even athletes left out
                // of the result carry the new values.
                a.setPontuacao(jObj.getJSONObject("atletas").getJSONObject(a.getAtleta_id()).getString("pontuacao"));
                a.setScouts(FuncoesBo.getInstance().getScouts(jObj.getJSONObject("atletas").getJSONObject(a.getAtleta_id()).getJSONObject("scout")));
                // As with the scout tests, a JSON null score reads as the text "null".
                if(!a.getPontuacao().equals("null")) {
                    atletasAtualizados.add(a);
                }
            }else{
                // Only logged; the athlete keeps its old values and is left out of the result.
                Log.i("PASSOU_AQUI","pontuação é null ou pontuados não contém atleta");
            }

        }
        return atletasAtualizados;
    }

    /**
     * The round is appended to the path as given; a null reply returns an empty list, unlike
     * getLigas, which returns null.
     */
    public ArrayList<Partidas> getPartidasPorRodata(String rodata) throws IOException, JSONException {

        JSONArray jObj = null;

        ArrayList<Partidas> listaPartidas = new ArrayList<>();
        jObj = FuncoesBo.getInstance().postPartidas(ServidoresEnderecos.SERVIDOR_CARTOLA + "partidas/" + rodata);
        if (jObj != null) {

            JSONObject jsonObj;
            Partidas partida;
            for (int i = 0; i < jObj.length(); i++) {
                jsonObj = jObj.getJSONObject(i);

                // Each match is mapped with Gson through @Expose fields of Partidas.
                Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
                partida = gson.fromJson(jsonObj.toString(), Partidas.class);

                listaPartidas.add(partida);
            }
        }
        return listaPartidas;
    }

}
