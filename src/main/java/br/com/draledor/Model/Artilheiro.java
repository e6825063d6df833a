/*
 * Serializable holder for one player entry: team and player names, counts and ranking fields, all
 * kept as strings, plus an image. It has only getters, setters and a no-argument constructor, so
 * counts such as quantidadeGols and n_GoalsScored need parsing before any arithmetic.
 */
package br.com.draledor.Model;

import android.graphics.drawable.Drawable;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class Artilheiro implements Serializable {
    private int id;
    @Expose
    private String timeNome;
    @Expose
    private String jogadorNome;
    @Expose
    private String quantidadeGols;
    @Expose
    private String timeSigla;
    @Expose
    private String timeId;
    @Expose
    private String nome;
    @Expose
    private String posicao;
    @Expose
    private String total;
    /**
     * Holds a loaded image object rather than a location, unlike c_logoUri, which keeps its value
     * as text.
     */
    @Expose
    private Drawable imagem;
    /**
     * The n_ and c_ prefixed fields form a second set beside the fields above; each field is set
     * and read on its own, and no method copies one set into the other.
     */
    @Expose
    private String n_Rank;
    @Expose
    private String n_PlayerID;
    @Expose
    private String c_PlayerName;
    @Expose
    private String n_PlayerTeamID;
    @Expose
    private String c_PlayerNatioShort;
    @Expose
    private String c_PlayerCountry;
    @Expose
    private String c_logoUri;
    @Expose
    private String n_GoalsScored;

    public String getN_Rank() {
        return n_Rank;
    }

    public void setN_Rank(String n_Rank) {
        this.n_Rank = n_Rank;
    }

    public String getN_PlayerID() {
        return n_PlayerID;
    }

    public void setN_PlayerID(String n_PlayerID) {
        this.n_PlayerID = n_PlayerID;
    }

    public String getC_PlayerName() {
        return c_PlayerName;
    }

    public void setC_PlayerName(String c_PlayerName) {
        this.c_PlayerName = c_PlayerName;
    }

    public String getN_PlayerTeamID() {
        return n_PlayerTeamID;
    }

    public void setN_PlayerTeamID(String n_PlayerTeamID) {
        this.n_PlayerTeamID = n_PlayerTeamID;
    }

    public String getC_PlayerNatioShort() {
        return c_PlayerNatioShort;
    }

    public void setC_PlayerNatioShort(String c_PlayerNatioShort) {
        this.c_PlayerNatioShort = c_PlayerNatioShort;
    }

    public String getC_PlayerCountry() {
        return c_PlayerCountry;
    }

    public void setC_PlayerCountry(String c_PlayerCountry) {
        this.c_PlayerCountry = c_PlayerCountry;
    }

    public String getC_logoUri() {
        return c_logoUri;
    }

    public void setC_logoUri(String c_logoUri) {
        this.c_logoUri = c_logoUri;
    }

    public String getN_GoalsScored() {
        return n_GoalsScored;
    }

    public void setN_GoalsScored(String n_GoalsScored) {
        this.n_GoalsScored = n_GoalsScored;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getPosicao() {
        return posicao;
    }

    public void setPosicao(String posicao) {
        this.posicao = posicao;
    }

    public Drawable getImagem() {
        return imagem;
    }

    public void setImagem(Drawable imagem) {
        this.imagem = imagem;
    }

    /**
     * Gives Gson and other reflection-based readers a no-argument constructor to build instances
     * before filling the fields.
     */
    public Artilheiro() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getJogadorNome() {
        return jogadorNome;
    }

    public void setJogadorNome(String jogadorNome) {
        this.jogadorNome = jogadorNome;
    }

    public String getTimeId() {
        return timeId;
    }

    public void setTimeId(String timeId) {
        this.timeId = timeId;
    }

    public String getTimeNome() {
        return timeNome;
    }

    public void setTimeNome(String timeNome) {
        this.timeNome = timeNome;
    }

    public String getTimeSigla() {
        return timeSigla;
    }

    public void setTimeSigla(String timeSigla) {
        this.timeSigla = timeSigla;
    }

    public String getQuantidadeGols() {
        return quantidadeGols;
    }

    public void setQuantidadeGols(String quantidadeGols) {
        this.quantidadeGols = quantidadeGols;
    }

}
