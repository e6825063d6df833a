/*
 * Gathers news and video lists from several remote services and from the local database, returning
 * them as Noticia objects. noticias picks a search query by championship constant, posts it
 * through FuncoesBo.postNoticia and parses the docs of each response. It memoises the parsed list
 * in CacheCentral, keyed by the raw response text. The tag, general and video methods post to an
 * endpoint and let Gson map the reply into a NoticiasEquipe wrapper. getNoticiasGoogleNews and
 * getNoticiasGravadas instead copy fonte, urlImagem and noticia by hand, from a fetched array or
 * from each stored row's dados JSON.
 */
package br.com.draledor.Regras;

import android.content.Context;

import br.com.draledor.Caches.CacheCentral;
import br.com.draledor.Helpers.DatabaseHelper;
import br.com.draledor.Model.Noticia;
import br.com.draledor.Model.NoticiaCache;
import br.com.draledor.Model.NoticiasEquipe;
import br.com.draledor.Model.ServidoresEnderecos;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NoticiaBo {

    private static NoticiaBo ourInstance = new NoticiaBo();

    public static NoticiaBo getInstance() {
        return ourInstance;
    }

    private NoticiaBo() {
    }

    /**
     * Returns null, not an empty list, when nivelCampeonato matches no championship constant or
     * postNoticia returns null; a null nivelCampeonato throws NullPointerException at the first
     * comparison.
     */
    public ArrayList<Noticia> noticias(String nivelCampeonato) throws Exception {
        ArrayList<Noticia> noticias = new ArrayList<>();
        JSONArray jsonArray = null;

        // Branches differ only in page size and comb_termos. A foreign league searches by its
        // country's name.
        if (nivelCampeonato.equals(FuncoesBo.getInstance().BRASILEIRAO())) {
            jsonArray = FuncoesBo.postNoticia(ServidoresEnderecos.SERVIDOR_IG + "_indice/noticias/select?start=0&size=10&site=esporte&comb_termos=%22serie-a%22&wt=json");
        } else if (nivelCampeonato.equals(FuncoesBo.getInstance().ESPANHOL())) {
            jsonArray = FuncoesBo.postNoticia(ServidoresEnderecos.SERVIDOR_IG + "_indice/noticias/select?start=0&size=9&site=esporte&comb_termos=%22espanha%22&wt=json");
        } else if (nivelCampeonato.equals(FuncoesBo.getInstance().INGLES())) {
            jsonArray = FuncoesBo.postNoticia(ServidoresEnderecos.SERVIDOR_IG + "_indice/noticias/select?start=0&size=9&site=esporte&comb_termos=%22inglaterra%22&wt=json");
        } else if (nivelCampeonato.equals(FuncoesBo.getInstance().ITALIANO())) {
            jsonArray = FuncoesBo.postNoticia(ServidoresEnderecos.SERVIDOR_IG + "_indice/noticias/select?start=0&size=9&site=esporte&comb_termos=%22italia%22&wt=json");
        } else if (nivelCampeonato.equals(FuncoesBo.getInstance().ALEMAO())) {
            jsonArray = FuncoesBo.postNoticia(ServidoresEnderecos.SERVIDOR_IG + "_indice/noticias/select?start=0&size=9&site=esporte&comb_termos=%22alemanha%22&wt=json");
        } else if (nivelCampeonato.equals(FuncoesBo.getInstance().BRASILEIRAOB())) {
            jsonArray = FuncoesBo.postNoticia(ServidoresEnderecos.SERVIDOR_IG + "_indice/noticias/select?start=0&size=9&site=esporte&comb_termos=%22serie%20b%22&wt=json");
        } else if (nivelCampeonato.equals(FuncoesBo.getInstance().LIGACAMPEOES())) {
            jsonArray = FuncoesBo.postNoticia(ServidoresEnderecos.SERVIDOR_IG + "_indice/noticias/select?start=0&size=9&site=esporte&comb_termos=%22liga%20dos%20campeoes%22&wt=json");
        } else if (nivelCampeonato.equals(FuncoesBo.getInstance().PORTUGUES())) {
            jsonArray = FuncoesBo.postNoticia(ServidoresEnderecos.SERVIDOR_IG + "_indice/noticias/select?start=0&size=9&site=esporte&comb_termos=%22portugal%22&wt=json");
        } else if (nivelCampeonato.equals(FuncoesBo.getInstance().FRANCES())) {
            jsonArray = FuncoesBo.postNoticia(ServidoresEnderecos.SERVIDOR_IG + "_indice/noticias/select?start=0&size=9&site=esporte&comb_termos=%22franca%22&wt=json");
        } else if (nivelCampeonato.equals(FuncoesBo.getInstance().PAULISTAO())) {
            jsonArray = FuncoesBo.postNoticia(ServidoresEnderecos.SERVIDOR_IG + "_indice/noticias/select?start=0&size=9&site=esporte&comb_termos=%22campeonato%20paulista%22&wt=json");
        } else if (nivelCampeonato.equals(FuncoesBo.getInstance().CARIOCA())) {
            jsonArray = FuncoesBo.postNoticia(ServidoresEnderecos.SERVIDOR_IG + "_indice/noticias/select?start=0&size=10&site=esporte&comb_termos=%22campeonato%20carioca%22&wt=json");
        } else if (nivelCampeonato.equals(FuncoesBo.getInstance().MINEIRO())) {
            jsonArray = FuncoesBo.postNoticia(ServidoresEnderecos.SERVIDOR_IG + "_indice/noticias/select?start=0&size=10&site=esporte&comb_termos=%22campeonato_mineiro%22&wt=json");
        } else if (nivelCampeonato.equals(FuncoesBo.getInstance().GAUCHO())) {
            jsonArray = FuncoesBo.postNoticia(ServidoresEnderecos.SERVIDOR_IG + "_indice/noticias/select?start=0&size=9&site=esporte&comb_termos=%22campeonato%20gaucho%22&wt=json");
        } else if (nivelCampeonato.equals(FuncoesBo.getInstance().LIBERTADORES())) {
            jsonArray = FuncoesBo.postNoticia(ServidoresEnderecos.SERVIDOR_IG + "_indice/noticias/select?start=0&size=9&site=esporte&comb_termos=%22libertadores%22&wt=json");
        } else if (nivelCampeonato.equals(FuncoesBo.getInstance().COPADOBRASIL())) {
            jsonArray = FuncoesBo.postNoticia(ServidoresEnderecos.SERVIDOR_IG + "_indice/noticias/select?start=0&size=9&site=esporte&comb_termos=%20copa%22&wt=json");
        } else if (nivelCampeonato.equals(FuncoesBo.getInstance().ARGENTINO())) {
            jsonArray = FuncoesBo.postNoticia(ServidoresEnderecos.SERVIDOR_IG + "_indice/noticias/select?start=0&size=9&site=esporte&comb_termos=%22argentina%22&wt=json");
        }

        // The cache key is the whole response string, so an identical reply reuses the earlier
        // parsed list and skips Gson, while any change in the reply text parses again and hands a
        // new entry to the cache.
        if (jsonArray != null) {
            ArrayList<Noticia> noticiasCache = CacheCentral.getInstance().getNoticiaCache(jsonArray.toString());
            if (noticiasCache == null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Each element of the posted result must be an object whose response.docs
                    // array holds the articles; a missing key throws JSONException before anything
                    // is cached.
                    JSONArray j = jsonArray.getJSONObject(i).getJSONObject("response").getJSONArray("docs");

                    for (int o = 0; o < j.length(); o++) {
                        JSONObject jObject = j.getJSONObject(o);
                        // Gson here fills only the Noticia fields marked @Expose, ignoring every
                        // other key in the document.
                        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

                        Noticia noticiaStr = gson.fromJson(jObject.toString(), Noticia.class);
                        noticias.add(noticiaStr);

                    }

                }
                //alimenta o cache
                CacheCentral.getInstance().adicionaNoticiaCache(new NoticiaCache(jsonArray.toString(),noticias));
            }else {
                // The list obtained from the cache is passed back as is.
                noticias = noticiasCache;
            }
        } else {
            noticias = null;
        }
        return noticias;
    }

    public ArrayList<Noticia> getNoticiasPorTag(String tag) throws IOException, JSONException {
        NoticiasEquipe noticiasEquipe = new NoticiasEquipe();
        // tag is concatenated into the query string without encoding, so it must already be
        // URL-safe.
        JSONObject jsonObject = FuncoesBo.getInstance().postNoticiaTag(ServidoresEnderecos.SERVIDOR_FOOTSTATS + "temporeal/v1/Noticia/Listar?Tag=" + tag);
        if (jsonObject != null) {
            Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
            // Gson fills a NoticiasEquipe from the reply; when postNoticiaTag returns null, the
            // empty wrapper built above is used instead.
            noticiasEquipe = gson.fromJson(jsonObject.toString(), NoticiasEquipe.class);
        }

        return noticiasEquipe.getNoticiasEquipe();
    }

    public ArrayList<Noticia> getNoticiasGerais() throws IOException, JSONException, RuntimeException {
        NoticiasEquipe noticiasEquipe = new NoticiasEquipe();
        // Same request and mapping as getNoticiasPorTag, sent with an empty Tag value.
        JSONObject jsonObject = FuncoesBo.getInstance().postNoticiaTag(ServidoresEnderecos.SERVIDOR_FOOTSTATS + "temporeal/v1/Noticia/Listar?Tag=");
        if (jsonObject != null) {
            Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
            noticiasEquipe = gson.fromJson(jsonObject.toString(), NoticiasEquipe.class);
        }

        return noticiasEquipe.getNoticiasEquipe();
    }

    public ArrayList<Noticia> getNoticiasGoogleNews(String linkRss) throws JSONException {
        ArrayList<Noticia> noticiasAux = new ArrayList<Noticia>();
        // linkRss is appended to the news server address, and the reply must be a JSON array of
        // objects.
        String json = FuncoesBo.getInstance().getJSONFromAPI(ServidoresEnderecos.SERVIDOR_NOTICIAS + linkRss);
        // A null or empty reply yields an empty list rather than null.
        if (json != null && json.length() > 0) {
            JSONArray array = new JSONArray(json);


            for (int i = 0; i < array.length(); i++) {
                Noticia noticiaAux = new Noticia();
                // getString throws JSONException when an entry lacks fonte, urlImagem or noticia,
                // so one incomplete entry fails the whole call.
                noticiaAux.setUrl(array.getJSONObject(i).getString("fonte"));
                noticiaAux.setUrlImagemNoticia(array.getJSONObject(i).getString("urlImagem"));
                noticiaAux.setTitulo(array.getJSONObject(i).getString("noticia"));
                noticiasAux.add(noticiaAux);
            }
        }
        return noticiasAux;

    }

    public ArrayList<Noticia> getNoticiasGravadas(Context context) throws IOException, JSONException, SQLException {
        ArrayList<Noticia> noticias = new ArrayList<>();
        ArrayList<Noticia> noticiasMontada = new ArrayList<>();
        // Every stored Noticia row is loaded, but only rows with non-empty dados make it into the
        // result.
        noticias = (ArrayList<Noticia>) DatabaseHelper.getInstace(context.getApplicationContext()).getNoticiaDao().queryForAll();
        for (Noticia noticia : noticias) {
            if (noticia.getDados() != null && !noticia.getDados().isEmpty() && !noticia.getDados().equals("")) {
                JSONObject jsonObject = new JSONObject(noticia.getDados());

                // Each field is overwritten only when its key exists in dados, so a row with
                // partial JSON keeps its column values for the other fields.
                if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("urlImagem", jsonObject.keys())) {
                    noticia.setUrlImagemNoticia(jsonObject.getString("urlImagem"));
                }

                if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("noticia", jsonObject.keys())) {
                    noticia.setTitulo(jsonObject.getString("noticia"));
                }

                if (FuncoesBo.getInstance().verificaSeTemChaveJsonObject("fonte", jsonObject.keys())) {
                    noticia.setUrl(jsonObject.getString("fonte"));
                }
                noticiasMontada.add(noticia);
            }

        }
        // The result comes back in the reverse of the order queryForAll gave.
        Collections.reverse(noticiasMontada);
        return noticiasMontada;
    }

    public ArrayList<Noticia> getVideos() throws IOException, JSONException {
        NoticiasEquipe noticiasEquipe = new NoticiasEquipe();
        // Videos arrive in the same NoticiasEquipe shape as news, so the same Gson mapping and
        // null fallback apply.
        JSONObject jsonObject = FuncoesBo.getInstance().postNoticiaTag(ServidoresEnderecos.SERVIDOR_VIDEOS + "rest/videos");
        if (jsonObject != null) {
            Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
            noticiasEquipe = gson.fromJson(jsonObject.toString(), NoticiasEquipe.class);
        }

        return noticiasEquipe.getNoticiasEquipe();
    }


}
