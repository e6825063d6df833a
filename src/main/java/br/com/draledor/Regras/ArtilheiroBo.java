/*
 * Builds the top-scorer list as Artilheiro objects from a JSON array of players, using one of two
 * input layouts picked by a server tag. For "IG", entries are mapped by Gson and the list is
 * cached under the array's text. For "TM", the fields are read one by one. Each scorer gets a club
 * image, looked up by team name through FuncoesBo, and a position string counted from 1.
 */
package br.com.draledor.Regras;

import android.content.res.Resources;

import br.com.draledor.Caches.CacheCentral;
import br.com.draledor.Model.Artilheiro;
import br.com.draledor.Model.ArtilheiroCache;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ArtilheiroBo {
    /**
     * Created once when the class loads, and getInstance hands out this same object.
     */
    private static ArtilheiroBo ourInstance = new ArtilheiroBo();

    public static ArtilheiroBo getInstance() {
        return ourInstance;
    }

    private ArtilheiroBo() {
    }

    public ArrayList<Artilheiro> artilheiros(String campeonato, Resources resources) throws IOException, JSONException {
        ArrayList<Artilheiro> artilheiros = null;
        JSONObject resultado = null;
        JSONArray respostaJogadores = null;
        String servidor = "";

        if (resultado != null && servidor.equals("IG")) {
            // The cache key is the full text of the player array, so an identical response reuses
            // the list built before.
            artilheiros = CacheCentral.getInstance().getArtilheiroCache(respostaJogadores.toString());

            // A cached list that is missing or empty counts as a miss and is rebuilt.
            if (artilheiros == null || artilheiros.size() == 0) {
                artilheiros = new ArrayList<>();

                int i = 1;

                for (int o = 0; o < respostaJogadores.length(); o++) {
                    JSONObject jsonArtilheiros = respostaJogadores.getJSONObject(o);
                    // Only fields marked with Gson's @Expose annotation are filled from the JSON;
                    // the others keep their defaults.
                    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

                    Artilheiro artilheiro = gson.fromJson(jsonArtilheiros.toString(), Artilheiro.class);
                    artilheiro.setImagem(FuncoesBo.getInstance().getImagemClube(artilheiro.getTimeNome(), resources));
                    // Positions follow array order starting at 1, so the third entry gets "3".
                    artilheiro.setPosicao("" + i);
                    artilheiros.add(artilheiro);
                    i++;
                }

                CacheCentral.getInstance().adicionaArtilheiroCache(new ArtilheiroCache(respostaJogadores.toString(), artilheiros));
            }
        } else if (resultado != null && servidor.equals("TM")) {
            int i = 1;

            for (int o = 0; o < respostaJogadores.length(); o++) {
                JSONObject jAux = respostaJogadores.getJSONObject(o);

                Artilheiro artilheiro = new Artilheiro();
                // This layout uses the keys nome, numGols, idEquipe and time, and getString throws
                // JSONException when any of them is absent.
                artilheiro.setJogadorNome(jAux.getString("nome"));
                artilheiro.setQuantidadeGols(jAux.getString("numGols"));
                artilheiro.setTimeId(jAux.getString("idEquipe"));
                artilheiro.setTimeNome(jAux.getString("time"));
                artilheiro.setImagem(FuncoesBo.getInstance().getImagemClube(artilheiro.getTimeNome(), resources));

                artilheiros.add(artilheiro);

                // The position is set after the add, which still reaches the listed entry because
                // the list holds this same object.
                artilheiro.setPosicao("" + i);
                i++;
            }
        }

        return artilheiros;
    }
}
