/*
 * Carries statistics for display as plain values: a player's figures, match details, a three-way
 * vote, head-to-head totals, the PosseBola and Aproveitamento lists and the Mandante and Visitante
 * objects. Every scalar value is text and there are no annotations, defaults or checks, so each
 * getter returns exactly what was set, null included.
 */
package br.com.draledor.Model;

import java.io.Serializable;
import java.util.ArrayList;

public class Estatisticas implements Serializable {

    /**
     * Player figures kept as strings as received; nothing converts them to numbers, so any parsing
     * and its failure handling fall to the caller.
     */
    private String idJogador;
    private String pais;
    private String jogos;
    private String minutosJogados;
    private String gol;
    private String assistencia;
    private String nota;
    private String desarmes;
    private String dribles;
    private String passesPreciso;

    /**
     * Names and publico are also plain text with no default for null.
     */
    private String nomeJogador;
    private String nomeClube;
    private String publico;

    /**
     * Three outcomes, 1, X and 2, each with a percentage and a count, both as text; nothing here
     * checks that the three percentages add up to 100.
     */
    private String vote1Percentage;
    private String vote2Percentage;
    private String voteXPercentage;
    private String vote1;
    private String vote2;
    private String voteX;

    /**
     * Match details and the vitoria/empates totals, all strings set independently; nothing keeps
     * the totals consistent with each other.
     */
    private String local;
    private String arbitro;
    private String estadio;
    private String vitoriaMandante;
    private String vitoriaVisitante;
    private String empates;

    /**
     * Null until a setter runs; the getters hand back these same list and object references, not
     * copies, so a caller's changes show up here.
     */
    private ArrayList<PosseBola> posseBola;
    private ArrayList<Aproveitamento> aproveitamento;
    private Mandante mandante;
    private Visitante visitante;

    public String getPais() {
        return pais;
    }

    public void setPais(String pais) {
        this.pais = pais;
    }

    public String getIdJogador() {
        return idJogador;
    }

    public void setIdJogador(String idJogador) {
        this.idJogador = idJogador;
    }

    public String getJogos() {
        return jogos;
    }

    public void setJogos(String jogos) {
        this.jogos = jogos;
    }

    public String getMinutosJogados() {
        return minutosJogados;
    }

    public void setMinutosJogados(String minutosJogados) {
        this.minutosJogados = minutosJogados;
    }

    public String getGol() {
        return gol;
    }

    public void setGol(String gol) {
        this.gol = gol;
    }

    public String getDribles() {
        return dribles;
    }

    public void setDribles(String dribles) {
        this.dribles = dribles;
    }

    public String getAssistencia() {
        return assistencia;
    }

    public void setAssistencia(String assistencia) {
        this.assistencia = assistencia;
    }

    public String getDesarmes() {
        return desarmes;
    }

    public void setDesarmes(String desarmes) {
        this.desarmes = desarmes;
    }

    public String getPassesPreciso() {
        return passesPreciso;
    }

    public void setPassesPreciso(String passesPreciso) {
        this.passesPreciso = passesPreciso;
    }


    public String getNota() {
        return nota;
    }

    public void setNota(String nota) {
        this.nota = nota;
    }

    public String getNomeJogador() {
        return nomeJogador;
    }

    public void setNomeJogador(String nomeJogador) {
        this.nomeJogador = nomeJogador;
    }

    public String getNomeClube() {
        return nomeClube;
    }

    public void setNomeClube(String nomeClube) {
        this.nomeClube = nomeClube;
    }

    public String getPublico() {
        return publico;
    }

    public void setPublico(String publico) {
        this.publico = publico;
    }

    /**
     * Counts and percentages are separate fields, so changing a count with its setter does not
     * update the matching percentage.
     */
    public String getVote1() {
        return vote1;
    }

    public void setVote1(String vote1) {
        this.vote1 = vote1;
    }

    public String getVote2() {
        return vote2;
    }

    public void setVote2(String vote2) {
        this.vote2 = vote2;
    }

    public String getVoteX() {
        return voteX;
    }

    public void setVoteX(String voteX) {
        this.voteX = voteX;
    }

    public String getVote1Percentage() {
        return vote1Percentage;
    }

    public void setVote1Percentage(String vote1Percentage) {
        this.vote1Percentage = vote1Percentage;
    }

    public String getVoteXPercentage() {
        return voteXPercentage;
    }

    public void setVoteXPercentage(String voteXPercentage) {
        this.voteXPercentage = voteXPercentage;
    }

    public String getVote2Percentage() {
        return vote2Percentage;
    }

    public void setVote2Percentage(String vote2Percentage) {
        this.vote2Percentage = vote2Percentage;
    }

    public String getEstadio() {
        return estadio;
    }

    public void setEstadio(String estadio) {
        this.estadio = estadio;
    }

    public String getLocal() {
        return local;
    }

    public void setLocal(String local) {
        this.local = local;
    }

    public String getArbitro() {
        return arbitro;
    }

    public void setArbitro(String arbitro) {
        this.arbitro = arbitro;
    }

    public String getEmpates() {
        return empates;
    }

    public void setEmpates(String empates) {
        this.empates = empates;
    }

    public String getVitoriaMandante() {
        return vitoriaMandante;
    }

    public void setVitoriaMandante(String vitoriaMandante) {
        this.vitoriaMandante = vitoriaMandante;
    }

    public String getVitoriaVisitante() {
        return vitoriaVisitante;
    }

    public void setVitoriaVisitante(String vitoriaVisitante) {
        this.vitoriaVisitante = vitoriaVisitante;
    }

    /**
     * Returns the stored list itself, so adding to or removing from it changes this Estatisticas.
     */
    public ArrayList<Aproveitamento> getAproveitamento() {
        return aproveitamento;
    }

    public void setAproveitamento(ArrayList<Aproveitamento> aproveitamento) {
        this.aproveitamento = aproveitamento;
    }

    /**
     * Mandante and Visitante are held in separate fields, so each must be set on its own.
     */
    public Mandante getMandante() {
        return mandante;
    }

    public void setMandante(Mandante mandante) {
        this.mandante = mandante;
    }

    public Visitante getVisitante() {
        return visitante;
    }

    public void setVisitante(Visitante visitante) {
        this.visitante = visitante;
    }

    /**
     * Returns null if setPosseBola was never called.
     */
    public ArrayList<PosseBola> getPosseBola() {
        return posseBola;
    }

    public void setPosseBola(ArrayList<PosseBola> posseBola) {
        this.posseBola = posseBola;
    }

}
