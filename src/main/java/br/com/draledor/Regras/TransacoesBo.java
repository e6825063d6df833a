/*
 * Loads and parses transfer-market transactions. transacoes() fetches a JSON array from a fixed
 * path on the server address in ServidoresEnderecos. getTransacoes turns that array into Transacao
 * objects and also stores them on the shared instance. getTransacoesParciais hands back that
 * stored list. Because the instance is shared, getTransacoesParciais reflects only the latest
 * getTransacoes call and is empty before the first one.
 */
package br.com.draledor.Regras;

import br.com.draledor.Model.JogadorChegando;
import br.com.draledor.Model.JogadorSaindo;
import br.com.draledor.Model.ServidoresEnderecos;
import br.com.draledor.Model.Transacao;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class TransacoesBo {
    private static TransacoesBo ourInstance = new TransacoesBo();
    /**
     * Replaced by each getTransacoes call; getTransacoesParciais returns this same list object,
     * not a copy.
     */
    private ArrayList<Transacao> transacoes = new ArrayList<>();
    public static TransacoesBo getInstance() {
        return ourInstance;
    }

    public JSONArray transacoes() throws IOException, JSONException {
        JSONArray trasacoes = FuncoesBo.getInstance().postTransacoes(ServidoresEnderecos.SERVIDOR_UOL + "futebol/mercado-da-bola/_servicos/transacoes.json");
        return trasacoes;
    }

    /**
     * A null array yields an empty list and also clears the stored list. Each entry needs titulo,
     * created, descricao, collection4, imagem, collection2.time and collection3. A missing key
     * throws to the caller, but the stored list keeps the transactions parsed before the failing
     * entry.
     */
    public ArrayList<Transacao> getTransacoes (JSONArray pTransacoes) throws Exception {
        transacoes = new ArrayList<>();
        Transacao transacao = new Transacao();
        if (pTransacoes != null){
            for (int i = 0 ;i < pTransacoes.length(); i ++){
                transacao = new Transacao();
                JogadorSaindo jogadorSaindo = new JogadorSaindo();
                jogadorSaindo.setTitulo(pTransacoes.getJSONObject(i).getString("titulo"));
                jogadorSaindo.setDataCriacao(pTransacoes.getJSONObject(i).getString("created"));
                jogadorSaindo.setDescricao(pTransacoes.getJSONObject(i).getString("descricao"));
                jogadorSaindo.setCollection4(pTransacoes.getJSONObject(i).getString("collection4"));
                jogadorSaindo.setImagem(FuncoesBo.getInstance().getImagem(pTransacoes.getJSONObject(i).getString("imagem")));
                // Checks for the key by searching the serialized text of the time object for
                // "nome-completo". When it is absent, name, abbreviation and country stay unset;
                // when it is present, sigla, nome-comum and pais.nome must also exist.
                if (pTransacoes.getJSONObject(i).getJSONObject("collection2").getJSONObject("time").toString().contains("nome-completo")){
                    jogadorSaindo.setNome_completo(pTransacoes.getJSONObject(i).getJSONObject("collection2").getJSONObject("time").getString("nome-completo"));
                    jogadorSaindo.setSigla(pTransacoes.getJSONObject(i).getJSONObject("collection2").getJSONObject("time").getString("sigla"));
                    jogadorSaindo.setNome_comum(pTransacoes.getJSONObject(i).getJSONObject("collection2").getJSONObject("time").getString("nome-comum"));
                    jogadorSaindo.setPais(pTransacoes.getJSONObject(i).getJSONObject("collection2").getJSONObject("time").getJSONObject("pais").getString("nome"));
                }
                transacao.setJogadorSaindo(jogadorSaindo);
                JSONArray jogadoresChegando = pTransacoes.getJSONObject(i).getJSONArray("collection3");
                ArrayList<JogadorChegando> jogadorChegando = new ArrayList<>();
                for(int o = 0 ; o < jogadoresChegando.length() ; o ++){
                    JogadorChegando jchegando = new JogadorChegando();
                    // Uses the same text check for each arriving entry; status is read only when
                    // the check passes, so entries without it keep every field unset.
                    if (jogadoresChegando.getJSONObject(o).getJSONObject("time").toString().contains("nome-completo")){
                        jchegando.setNome_completo(jogadoresChegando.getJSONObject(o).getJSONObject("time").getString("nome-completo"));
                        jchegando.setStatus(jogadoresChegando.getJSONObject(o).getString("status"));
                        jchegando.setNome_comum(jogadoresChegando.getJSONObject(o).getJSONObject("time").getString("nome-comum"));
                    }
                    if (jogadoresChegando.getJSONObject(o).getJSONObject("time").toString().contains("nome-completo")) {
                         jchegando.setPais(jogadoresChegando.getJSONObject(o).getJSONObject("time").getJSONObject("pais").getString("nome"));
                    }
                    jogadorChegando.add(jchegando);
                }
                // Every collection3 element adds one JogadorChegando, even one left with all
                // fields unset.
                transacao.setJogadorChegandos(jogadorChegando);
                transacoes.add(transacao);
            }
        }
        return transacoes;
    }

    public ArrayList<Transacao> getTransacoesParciais(){
        return transacoes;
    }


}
