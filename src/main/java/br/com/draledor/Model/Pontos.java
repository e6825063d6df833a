/*
 * Serializable holder of four string fields, rodada, mes, turno and campeonato, each marked
 * @Expose so Gson maps them when it is set to honour that annotation.
 */
package br.com.draledor.Model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class Pontos implements Serializable {

    @Expose
    private String rodada;

    @Expose
    private String mes;

    @Expose
    private String turno;

    @Expose
    private String campeonato;

    /**
     * The getters for rodada, mes and turno return "0" when the field is null, while getCampeonato
     * returns null unchanged.
     */
    public String getRodada() {
        return rodada != null ? rodada : "0";
    }

    public void setRodada(String rodada) {
        this.rodada = rodada;
    }

    public String getMes() {
        return mes != null ? mes : "0";
    }

    public void setMes(String mes) {
        this.mes = mes;
    }

    public String getTurno() {
        return turno != null ? turno : "0";
    }

    public void setTurno(String turno) {
        this.turno = turno;
    }

    public String getCampeonato() {
        return campeonato;
    }

    public void setCampeonato(String campeonato) {
        this.campeonato = campeonato;
    }

}
