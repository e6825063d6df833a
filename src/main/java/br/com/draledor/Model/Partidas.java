/*
 * Carries a match's home and visiting club ids and table positions, all as strings. The fields are
 * Gson-exposed and have getters but no setters or constructor, so they are filled only by
 * reflection. A caller must parse the positions to compare them as numbers.
 */
package br.com.draledor.Model;

import com.google.gson.annotations.Expose;

public class Partidas {
    @Expose
    private String clube_casa_id;
    @Expose
    private String clube_visitante_id;
    @Expose
    private String clube_casa_posicao;
    @Expose
    private String clube_visitante_posicao;

    public String getClube_casa_id() {
        return clube_casa_id;
    }

    public String getClube_visitante_id() {
        return clube_visitante_id;
    }

    public String getClube_casa_posicao() {
        return clube_casa_posicao;
    }

    public String getClube_visitante_posicao() {
        return clube_visitante_posicao;
    }
}
