/*
 * Serializable match record with two separate groups of String fields: snake_case team, team id
 * and goal fields, and camelCase home and away names, scores and logos plus result, type and
 * coach. Only the camelCase group and resultado, tipo and treinador carry Gson's @Expose, so a
 * Gson instance built to exclude unannotated fields neither reads nor writes the first six fields,
 * while Java serialization still includes all of them. The accessors only store and return values,
 * and nothing links the two groups: setting gols does not change placarMandante.
 */
package br.com.draledor.Model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class Jogo implements Serializable {
    private String equipe_mandante;
    private String id_equipe_mandante;
    private String equipe_visitante;
    private String id_equipe_visitante;
    private String gols;
    private String gols_visitante;
    @Expose
    private String resultado;
    @Expose
    private String tipo;
    @Expose
    private String treinador;

    public String getTreinador() {
        return treinador;
    }

    public void setTreinador(String treinador) {
        this.treinador = treinador;
    }

    @Expose
    private String mandante;
    @Expose
    private String placarMandante;
    @Expose
    private String visitante;
    @Expose
    private String placarVisitante;
    @Expose
    private String logoMandante;
    @Expose
    private String logoVisitante;

    public String getMandante() {
        return mandante;
    }

    public void setMandante(String mandante) {
        this.mandante = mandante;
    }

    public String getPlacarMandante() {
        return placarMandante;
    }

    public void setPlacarMandante(String placarMandante) {
        this.placarMandante = placarMandante;
    }

    public String getVisitante() {
        return visitante;
    }

    public void setVisitante(String visitante) {
        this.visitante = visitante;
    }

    public String getPlacarVisitante() {
        return placarVisitante;
    }

    public void setPlacarVisitante(String placarVisitante) {
        this.placarVisitante = placarVisitante;
    }

    public String getLogoMandante() {
        return logoMandante;
    }

    public void setLogoMandante(String logoMandante) {
        this.logoMandante = logoMandante;
    }

    public String getLogoVisitante() {
        return logoVisitante;
    }

    public void setLogoVisitante(String logoVisitante) {
        this.logoVisitante = logoVisitante;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public String getResultado() {
        return resultado;
    }

    public void setResultado(String resultado) {
        this.resultado = resultado;
    }

    public String getGols_visitante() {
        return gols_visitante;
    }

    public void setGols_visitante(String gols_visitante) {
        this.gols_visitante = gols_visitante;
    }

    public String getGols() {
        return gols;
    }

    public void setGols(String gols) {
        this.gols = gols;
    }

    public String getEquipe_visitante() {
        return equipe_visitante;
    }

    public void setEquipe_visitante(String equipe_visitante) {
        this.equipe_visitante = equipe_visitante;
    }

    public String getId_equipe_visitante() {
        return id_equipe_visitante;
    }

    public void setId_equipe_visitante(String id_equipe_visitante) {
        this.id_equipe_visitante = id_equipe_visitante;
    }

    public String getEquipe_mandante() {
        return equipe_mandante;
    }

    public void setEquipe_mandante(String equipe_mandante) {
        this.equipe_mandante = equipe_mandante;
    }

    public String getId_equipe_mandante() {
        return id_equipe_mandante;
    }

    public void setId_equipe_mandante(String id_equipe_mandante) {
        this.id_equipe_mandante = id_equipe_mandante;
    }
}
