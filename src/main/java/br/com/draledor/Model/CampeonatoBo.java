/*
 * Supplies the list of championships for the app's distribution and caches the downloaded JSON in
 * the database. getListaCampeonatos reads the stored rows and the configuration. It downloads a
 * fresh list through atualizaListaDeCampeonatos when nothing is stored, no refresh date is
 * recorded, or the last refresh is over ten days old, and saves the download and the new date. It
 * then turns the last stored JSON into Campeonatos objects with montaCampeonatos. The single
 * instance holds no state, so every call works only from the database and the network.
 */
package br.com.draledor.Model;

import android.content.Context;
import android.content.res.Resources;

import br.com.draledor.Helpers.DatabaseHelper;
import br.com.draledor.R;
import br.com.draledor.Regras.ConfiguracaoBo;
import br.com.draledor.Regras.FuncoesBo;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;

public class CampeonatoBo {
    /**
     * Created eagerly when the class loads; the private constructor keeps it the only instance.
     */
    private static final CampeonatoBo ourInstance = new CampeonatoBo();

    public static CampeonatoBo getInstance() {
        return ourInstance;
    }

    private CampeonatoBo() {
    }



    /**
     * Picks the endpoint for the distribution, with FULL and COPAMUNDO sharing one, and returns
     * the raw response text. Any other distribution value returns null without a request. The text
     * is not validated here; callers test it for null, the literal null and empty.
     */
    public String atualizaListaDeCampeonatos(DistribuicaoApp distribuicaoApp) {
        String retorno = null;
        if(distribuicaoApp == DistribuicaoApp.FULL || distribuicaoApp == DistribuicaoApp.COPAMUNDO ){
            retorno = FuncoesBo.getInstance().getJSONFromAPI(ServidoresEnderecos.SERVIDOR_CAMPEONATOS);
            if(retorno != null && !retorno.equals("null") && retorno.length() > 0){
            }
        } else if(distribuicaoApp == DistribuicaoApp.CHILE ){

            retorno = FuncoesBo.getInstance().getJSONFromAPI(ServidoresEnderecos.SERVIDOR_CAMPEONATOS_CHILE);
            if(retorno != null && !retorno.equals("null") && retorno.length() > 0){
            }
        }else if(distribuicaoApp == DistribuicaoApp.ARGENTINA) {

            retorno = FuncoesBo.getInstance().getJSONFromAPI(ServidoresEnderecos.SERVIDOR_CAMPEONATOS_ARGENTINA);
            if (retorno != null && !retorno.equals("null") && retorno.length() > 0) {
            }
        }else if(distribuicaoApp == DistribuicaoApp.PERU) {

        retorno = FuncoesBo.getInstance().getJSONFromAPI(ServidoresEnderecos.SERVIDOR_CAMPEONATOS_PERU);
        if (retorno != null && !retorno.equals("null") && retorno.length() > 0) {
        }
        }else if(distribuicaoApp == DistribuicaoApp.COLOMBIA) {

            retorno = FuncoesBo.getInstance().getJSONFromAPI(ServidoresEnderecos.SERVIDOR_CAMPEONATOS_COLOMBIA);
            if (retorno != null && !retorno.equals("null") && retorno.length() > 0) {
            }

        }else if(distribuicaoApp == DistribuicaoApp.ESTADUAIS) {

            retorno = FuncoesBo.getInstance().getJSONFromAPI(ServidoresEnderecos.SERVIDOR_CAMPEONATOS_ESTADUAIS);
            if(retorno != null && !retorno.equals("null") && retorno.length() > 0){
            }

        }
       return retorno;
    }

    public ArrayList<Campeonatos> getListaCampeonatos(Context context, Resources resources,DistribuicaoApp distribuicaoApp) throws SQLException, JSONException {

        Configuracao configuracao = ConfiguracaoBo.getInstance().CarregaConfiguracoes(context);
         ArrayList<Campeonatos> campeonatos = (ArrayList<Campeonatos>) DatabaseHelper.getInstace(context).getCampeonatosDao().queryForAll();

        String retorno = "";
        Campeonatos campeonato = new Campeonatos();

        // Refreshes the stored list when it is missing or older than 10 days
        if(campeonatos != null && configuracao.getDataUltimaAtualizacaoCampeonato() == null || campeonatos.size() <= 0 || ((new Date().getTime() - configuracao.getDataUltimaAtualizacaoCampeonato().getTime()) / (1000 * 60 * 60 * 24)) > 10){

            // By Java precedence the test reads as (rows not null and no date) or no rows or age
            // over 10. The age is in whole days by integer division, so 10 days and 23 hours
            // counts as 10 and does not refresh, while 11 days does.
            retorno = atualizaListaDeCampeonatos(distribuicaoApp);

            // On a usable download, stores it as a new Campeonatos row and stamps the
            // configuration with now. The configuration, serialized with only its @Expose fields,
            // is then stored as a new row through create.
            if( retorno != null && !retorno.equals("null") && retorno.length() > 0) {
                campeonato.setDados(retorno);
                DatabaseHelper.getInstace(context).getCampeonatosDao().create(campeonato);
                configuracao.setDataUltimaAtualizacaoCampeonato(new Date());

                Gson jsonCampeonatos = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

                configuracao.setDados(jsonCampeonatos.toJson(configuracao, Configuracao.class));
                DatabaseHelper.getInstace(context).getConfiguracaoDao().create(configuracao);
                // Re-reads all rows and builds the list from the last row returned.
                campeonatos = (ArrayList<Campeonatos>) DatabaseHelper.getInstace(context).getCampeonatosDao().queryForAll();
                campeonatos = montaCampeonatos(campeonatos.get(campeonatos.size() - 1).getDados(),resources);
            }else if(campeonatos.size() > 0) {
                // Download failed or came back empty, so the last stored JSON is used; with no
                // stored rows either, the empty list from queryForAll is returned.
                campeonatos = montaCampeonatos(campeonatos.get(campeonatos.size() - 1).getDados(),resources);
            }
        } else {
            // The stored list is recent enough, so no request is made.
            campeonatos = montaCampeonatos(campeonatos.get(campeonatos.size() - 1).getDados(),resources);
        }
        return campeonatos;
    }

    /**
     * Turns JSON array text into Campeonatos objects, one per element in array order; null, empty
     * or the literal null gives an empty list. Each element must have the five string keys read
     * below, or getString throws JSONException. Example: an array with one object whose
     * idCampeonato is 1 and idTemporada is 2 yields one entry whose addresses are all built from 1
     * and 2.
     */
    public ArrayList<Campeonatos> montaCampeonatos(String retorno,Resources resources) throws JSONException {
        ArrayList<Campeonatos> campeonatos = new ArrayList<>();
        if(retorno != null && !retorno.equals("null") && retorno.length() > 0){
            String idCampeonato;
            String idTemporada;
            String nomeCampeonato;
            String formaClassificacao;
            String formaCampeonato;
            JSONArray jsonArray = new JSONArray(retorno);
            for(int i = 0; i < jsonArray.length(); i++) {
                idCampeonato = jsonArray.getJSONObject(i).getString("idCampeonato");
                idTemporada = jsonArray.getJSONObject(i).getString("idTemporada");
                nomeCampeonato = jsonArray.getJSONObject(i).getString("nomeCampeonato");
                formaClassificacao = jsonArray.getJSONObject(i).getString("formaClassificacao");
                formaCampeonato = jsonArray.getJSONObject(i).getString("formaCampeonato");

                // Every entry gets the same logo drawable. A new ServidoresEnderecos builds each
                // of the entry's request addresses from the championship and season ids.
                campeonatos.add(new Campeonatos(resources.getDrawable(R.mipmap.logo1), idCampeonato, nomeCampeonato, new ServidoresEnderecos().RODADA_ATUAL(idCampeonato, idTemporada), new ServidoresEnderecos().CLASSIFICACAO(idCampeonato, idTemporada),new ServidoresEnderecos().ROUND_14(idCampeonato, idTemporada), new ServidoresEnderecos().ROUND_15(idCampeonato, idTemporada), new ServidoresEnderecos().ROUND_16(idCampeonato, idTemporada), new ServidoresEnderecos().ROUND_17(idCampeonato, idTemporada), new ServidoresEnderecos().TABELA(idCampeonato, idTemporada), new ServidoresEnderecos().OITAVAS(idCampeonato, idTemporada), new ServidoresEnderecos().QUARTAS(idCampeonato, idTemporada), new ServidoresEnderecos().SEMI(idCampeonato, idTemporada), new ServidoresEnderecos().FINAL(idCampeonato, idTemporada), new ServidoresEnderecos().ROUND_3(idCampeonato, idTemporada), new ServidoresEnderecos().DEZESSEIS(idCampeonato, idTemporada), new ServidoresEnderecos().ROUND_2(idCampeonato, idTemporada), new ServidoresEnderecos().ROUND_1(idCampeonato, idTemporada), new ServidoresEnderecos().ROUND_50(idCampeonato, idTemporada), new ServidoresEnderecos().ROUND_4(idCampeonato, idTemporada), new ServidoresEnderecos().TIME_DA_SEMANA(idCampeonato, idTemporada), new ServidoresEnderecos().MELHORES_CAMPEONATOS(idCampeonato, idTemporada), idTemporada, formaClassificacao, formaCampeonato));

            }
        }
        return campeonatos;
    }

}
