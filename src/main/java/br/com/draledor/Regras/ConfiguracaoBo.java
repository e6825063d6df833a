/*
 * Loads the app's single settings record from the local database and creates a default one on
 * first use. CarregaConfiguracoes reads every stored Configuracao row and keeps the last one. When
 * there are none, it calls InseriRegistroPadrao and reads again. Each setting is kept both as a
 * column and inside a JSON copy in dados, written with Gson limited to @Expose fields. When that
 * copy is present, it replaces the row as the returned object.
 */
package br.com.draledor.Regras;

import android.content.Context;

import br.com.draledor.Helpers.DatabaseHelper;
import br.com.draledor.Model.Configuracao;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.sql.SQLException;
import java.util.ArrayList;

public class ConfiguracaoBo {

    private static ConfiguracaoBo ourInstance = new ConfiguracaoBo();

    public static ConfiguracaoBo getInstance() {
        // ourInstance is created when the class loads and is not reassigned anywhere here, so in
        // practice the shared instance is what comes back.
        return ourInstance != null ? ourInstance : new ConfiguracaoBo();
    }

    private ConfiguracaoBo() {
    }

    public Configuracao CarregaConfiguracoes(Context context) {
        ArrayList<Configuracao> configuracoes = new ArrayList<>();
        Configuracao configuracao = new Configuracao();
        try {
            configuracoes = (ArrayList<Configuracao>) DatabaseHelper.getInstace(context.getApplicationContext()).getConfiguracaoDao().queryForAll();
            if (configuracoes != null && configuracoes.size() > 0) {
                // When several rows exist, the last one in query order is used.
                configuracao = configuracoes.get(configuracoes.size() - 1);
            } else {
                this.InseriRegistroPadrao(context);
                configuracoes = (ArrayList<Configuracao>) DatabaseHelper.getInstace(context.getApplicationContext()).getConfiguracaoDao().queryForAll();
                if (configuracoes != null && configuracoes.size() > 0) {
                    configuracao = configuracoes.get(configuracoes.size() - 1);
                }
            }


        } catch (SQLException e) {
            // After a failure a default row is inserted, but this call returns whatever
            // configuracao held when the exception hit; if the first query failed, that is the
            // blank object built above.
            this.InseriRegistroPadrao(context);
        } catch (Exception e) {
            this.InseriRegistroPadrao(context);
        }

        if (configuracao.getDados() != null && configuracao.getDados().length() > 0) {

            Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
            try {
                // Only @Expose fields are rebuilt from dados; if that JSON is malformed, the row
                // as read from the table is returned instead.
                configuracao = gson.fromJson(configuracao.getDados(), Configuracao.class);
            } catch (JsonSyntaxException e) {

            }
        }
        return configuracao;
    }


    private void InseriRegistroPadrao(Context context) {
        try {

            Configuracao configuracao = new Configuracao();
            configuracao.setNotificaGolsJogosAoVivo("N");
            configuracao.setNotificaGolsSomenteFavorito("S");
            configuracao.setNotificaComentariosTorcida("N");
            configuracao.setNotificaNovosVideo("S");
            configuracao.setNotificaGolsSomenteCampeonatosFavoritos("N");
            configuracao.setClubeCartola("");
            configuracao.setEmailCartola("");
            configuracao.setSenhaCartola("");
            configuracao.setIdCartola("");
            configuracao.setMostraTelaBoasVindas("S");
            configuracao.setEmailgeral("");


            Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
            // dados holds the JSON of the defaults just set, so later loads rebuild from it; an
            // SQLException from create is caught and ignored, so the second query in
            // CarregaConfiguracoes can still find no row.
            configuracao.setDados(gson.toJson(configuracao, Configuracao.class));
            DatabaseHelper.getInstace(context.getApplicationContext()).getConfiguracaoDao().create(configuracao);
        } catch (SQLException e) {

        }


    }
}
