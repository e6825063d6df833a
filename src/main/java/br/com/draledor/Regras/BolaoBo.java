/*
 * Fetches PontuacaoBolao scores for a championship through FuncoesBo.postConsultaBolao and turns
 * the JSON reply into a list. The host is chosen from the Wi-Fi network name that FuncoesBo
 * reports. The reply's "pontuacaoBolao" value is then read either as an array or as a single
 * object, and the list comes back in the reverse of its read order.
 */
package br.com.draledor.Regras;

import android.content.Context;

import br.com.draledor.Model.PontuacaoBolao;
import br.com.draledor.Model.ServidoresEnderecos;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BolaoBo {
    private static BolaoBo ourInstance = new BolaoBo();

    public static BolaoBo getInstance() {
        return ourInstance;
    }

    private BolaoBo() {
    }

    /**
     * Throws JSONException if the reply is not a JSON object or if an entry lacks one of the keys
     * it reads.
     */
    public ArrayList<PontuacaoBolao> consulaPontucaoBolao(String campeonato, Context context) throws JSONException {
        ArrayList<PontuacaoBolao> pontuacaos = new ArrayList<>();
        String host = ServidoresEnderecos.SERVIDOR_BOLAO + "futebolseriea/pontuacaobolao";

        // Inside the local network the server is reached by its internal address
        if(FuncoesBo.getInstance().SsidWifi(context).contains("Rede-Casa 2.4") ||
                FuncoesBo.getInstance().SsidWifi(context).contains("<unknown ssid>") ||
                FuncoesBo.getInstance().SsidWifi(context).contains("Sem Wifi"))
            host = ServidoresEnderecos.SERVIDOR_REDE_LOCAL + "futebolseriea/pontuacaobolao";

        String result = FuncoesBo.getInstance().postConsultaBolao(host, campeonato);
        JSONArray jsonArray = new JSONObject(result).optJSONArray("pontuacaoBolao");

        // When "pontuacaoBolao" holds an array it is read entry by entry. Otherwise
        // it is read as a single object, which has no championship field.
        if(jsonArray != null) {

            for (int x = 0; x < jsonArray.length(); x++) {
                PontuacaoBolao pontuacao = new PontuacaoBolao();
                pontuacao.setCampeonato(jsonArray.getJSONObject(x).getString("campeonato"));
                pontuacao.setUsuario(jsonArray.getJSONObject(x).getString("usuario"));
                pontuacao.setEmail(jsonArray.getJSONObject(x).getString("email"));
                // The score is read with getInt from the key "pontucao", so a non-numeric value
                // throws JSONException.
                pontuacao.setPontucao(jsonArray.getJSONObject(x).getInt("pontucao"));

                pontuacaos.add(pontuacao);
            }
        } else {
            JSONObject jsonObject = new JSONObject(result);

            PontuacaoBolao pontuacao = new PontuacaoBolao();
            pontuacao.setPontucao(jsonObject.getJSONObject("pontuacaoBolao").getInt("pontucao"));
            pontuacao.setUsuario(jsonObject.getJSONObject("pontuacaoBolao").getString("usuario"));
            pontuacao.setEmail(jsonObject.getJSONObject("pontuacaoBolao").getString("email"));
            pontuacaos.add(pontuacao);
        }

        System.out.print(result);

        Comparator<PontuacaoBolao> comparador = new PontuacaoComparator();
        // Only the read order is reversed, so entries A, B, C come back as C, B, A.
        Collections.reverse(pontuacaos);

        return pontuacaos;
    }

    /**
     * Compares the decimal text of the two scores with the arguments swapped, which gives
     * descending text order: "30" sorts before "25". As an inner class it needs a BolaoBo instance
     * to be created.
     */
    public class PontuacaoComparator implements Comparator<PontuacaoBolao> {

        @Override
        public int compare(PontuacaoBolao pontuacaoBolao, PontuacaoBolao outraPontuacaoBolao) {
            return String.valueOf(outraPontuacaoBolao.getPontucao()).compareTo(String.valueOf(pontuacaoBolao.getPontucao()));
        }
    }

}
