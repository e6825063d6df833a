/*
 * Holds one championship's display name, logo, season and format codes, and a set of URL strings
 * for its current round, standings, table, knockout stages, numbered rounds and featured lists.
 * Instances are filled either by the long positional constructor or by the no-arg constructor plus
 * setters, which is the route ORMLite and Gson take. A Gson built to honour @Expose reads and
 * writes only the annotated fields. ORMLite maps just id, as primary key, and dados as columns.
 * getFavorito is the only getter that computes anything: it supplies a default.
 */
package br.com.draledor.Model;

import android.graphics.drawable.Drawable;

import com.google.gson.annotations.Expose;
import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

/**
 * Implements Serializable, and no field is transient, so Java serialization writes every field of
 * the instance.
 */
public class Campeonatos implements Serializable
{

    /**
     * ORMLite primary key (id = true): stored rows are identified by this string, so two instances
     * with the same id refer to the same row.
     */
    @Expose
    @DatabaseField(id = true)
    private String id;
    private Drawable logoCampeonato;


    @Expose private String urlRodadaAtual;
    @Expose private String nome;
    @Expose private String urlClassificacao;
    @Expose private String urlTabela;

    /**
     * Knockout-stage and numbered-round URLs are only stored and returned. Any that is never set
     * stays null, and no getter substitutes a default.
     */
    @Expose private String urlOitavas;
    @Expose private String urlQuartas;
    @Expose private String urlSemiFinal;
    @Expose private String urlFinal;
    @Expose private String urlRound1;
    @Expose private String urlRound2;
    @Expose private String urlRound3;
    @Expose private String urlRound4;
    @Expose private String urlRound14;
    @Expose private String urlRound15;
    @Expose private String urlRound16;
    @Expose private String urlRound17;
    @Expose private String urlDezesseis;
    @Expose private String urlRound50;


    @Expose private String urlTimeSemanaAtual;
    @Expose private String urlMelhoresCampeonato;

    @Expose private String urlEstatisticas;
    /**
     * favorito has no constructor parameter. It is set only by setFavorito or by Gson, and
     * getFavorito reports "S" while it is null.
     */
    @Expose private String favorito;


    /**
     * Season id and two format codes are kept as plain strings; nothing in this class reads their
     * contents.
     */
    @Expose private String idTemporada;
    @Expose private String formaClassificacao;
    @Expose private String formaCampeonato;


    ///////////////////////////
    ///DADOS DO CAMPEONATO
    ///////////////////////////
    @Expose
    @DatabaseField
    private String dados;


    /**
     * Leaves every field null. ORMLite needs a no-arg constructor to build instances from rows,
     * and Gson can use it before filling fields by reflection.
     */
    public Campeonatos(){}

    /**
     * All the String parameters are positional and share one type, so the compiler cannot catch a
     * swapped argument. Mind the order: r14 to r17 come before tabela, and r3, dezesseis, r2, r1,
     * r50, r4 come after fin, which differs from the field layout. urlEstatisticas, favorito and
     * dados are not taken here and stay null.
     */
    public Campeonatos(Drawable logo, String id, String campeonatos, String urlRodadaAtual, String urlClassificacao, String r14, String r15, String r16, String r17, String tabela, String oitavas, String quartas, String semiFinal, String fin, String r3, String dezesseis, String r2, String r1, String r50,
                       String r4, String urlTimeSemanaAtual, String urlMelhoresCampeonato, String idTemporada, String formaClassificacao, String formaCampeonato)
    {
        this.id = id;
        // The parameter named campeonatos carries the display name.
        this.nome = campeonatos;
        this.urlRodadaAtual = urlRodadaAtual;
        this.urlClassificacao = urlClassificacao;
        this.logoCampeonato = logo;

        this.urlQuartas = quartas;
        this.urlSemiFinal = semiFinal;
        this.urlFinal = fin;

        this.urlRound16 = r16;
        this.urlRound15 = r15;
        this.urlRound14 = r14;
        this.urlOitavas = oitavas;
        this.urlTabela = tabela;
        this.urlRound17 = r17;
        this.urlRound1 = r1;
        this.urlRound2 = r2;
        this.urlRound3 = r3;
        this.urlRound4 = r4;
        this.urlDezesseis = dezesseis;
        this.urlRound50 = r50;


        this.urlTimeSemanaAtual = urlTimeSemanaAtual;
        this.urlMelhoresCampeonato = urlMelhoresCampeonato;


        this.idTemporada = idTemporada;
        this.formaClassificacao = formaClassificacao;
        this.formaCampeonato = formaCampeonato;


    }


    /**
     * Returns "S" whenever the field is null, including after setFavorito(null). A freshly
     * constructed object therefore reads as "S" and callers never get null.
     */
    public String getFavorito() {
        return favorito !=null ? favorito:"S";
    }
    public void setFavorito(String favorito) {
        this.favorito = favorito;
    }


    public String getUrlRodadaAtual() {
        return urlRodadaAtual;
    }
    public void setUrlRodadaAtual(String urlRodadaAtual) {
        this.urlRodadaAtual = urlRodadaAtual;
    }


    public Drawable getLogoCampeonato() {
        return logoCampeonato;
    }

    public void setLogoCampeonato(Drawable logoCampeonato) {
        this.logoCampeonato = logoCampeonato;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }


    public String getUrlClassificacao() {
        return urlClassificacao;
    }

    public void setUrlClassificacao(String urlClassificacao) {
        this.urlClassificacao = urlClassificacao;
    }

    public String getUrlTabela() {
        return urlTabela;
    }

    public void setUrlTabela(String urlTabela) {
        this.urlTabela = urlTabela;
    }


    public String getUrlEstatisticas() {
        return urlEstatisticas;
    }

    public void setUrlEstatisticas(String urlEstatisticas) {
        this.urlEstatisticas = urlEstatisticas;
    }


    public String getUrlOitavas() {
        return urlOitavas;
    }

    public void setUrlOitavas(String urlOitavas) {
        this.urlOitavas = urlOitavas;
    }

    public String getUrlQuartas() {
        return urlQuartas;
    }

    public void setUrlQuartas(String urlQuartas) {
        this.urlQuartas = urlQuartas;
    }

    public String getUrlSemiFinal() {
        return urlSemiFinal;
    }


    public String getIdTemporada() {
        return idTemporada;
    }

    public void setIdTemporada(String idTemporada) {
        this.idTemporada = idTemporada;
    }

    public void setUrlSemiFinal(String urlSemiFinal) {
        this.urlSemiFinal = urlSemiFinal;
    }

    public String getUrlFinal() {
        return urlFinal;
    }

    public void setUrlFinal(String urlFinal) {
        this.urlFinal = urlFinal;
    }

    public String getUrlRound1() {
        return urlRound1;
    }

    public void setUrlRound1(String urlRound1) {
        this.urlRound1 = urlRound1;
    }

    public String getUrlRound2() {
        return urlRound2;
    }

    public void setUrlRound2(String urlRound2) {
        this.urlRound2 = urlRound2;
    }

    public String getUrlRound14() {
        return urlRound14;
    }

    public void setUrlRound14(String urlRound14) {
        this.urlRound14 = urlRound14;
    }

    public String getUrlRound15() {
        return urlRound15;
    }

    public void setUrlRound15(String urlRound15) {
        this.urlRound15 = urlRound15;
    }

    public String getUrlRound16() {
        return urlRound16;
    }

    public void setUrlRound16(String urlRound16) {
        this.urlRound16 = urlRound16;
    }

    public String getUrlRound17() {
        return urlRound17;
    }

    public void setUrlRound17(String urlRound17) {
        this.urlRound17 = urlRound17;
    }

    public String getUrlRound3() {
        return urlRound3;
    }

    public void setUrlRound3(String urlRound3) {
        this.urlRound3 = urlRound3;
    }

    public String getUrlDezesseis() {
        return urlDezesseis;
    }

    public void setUrlDezesseis(String urlDezesseis) {
        this.urlDezesseis = urlDezesseis;
    }

    public String getUrlRound50() {
        return urlRound50;
    }

    public void setUrlRound50(String urlRound50) {
        this.urlRound50 = urlRound50;
    }

    public String getUrlRound4() {
        return urlRound4;
    }

    public void setUrlRound4(String urlRound4) {
        this.urlRound4 = urlRound4;
    }

    public String getUrlTimeSemanaAtual() {
        return urlTimeSemanaAtual;
    }

    public void setUrlTimeSemanaAtual(String urlTimeSemanaAtual) {
        this.urlTimeSemanaAtual = urlTimeSemanaAtual;
    }

    public String getUrlMelhoresCampeonato() {
        return urlMelhoresCampeonato;
    }

    public void setUrlMelhoresCampeonato(String urlMelhoresCampeonato) {
        this.urlMelhoresCampeonato = urlMelhoresCampeonato;
    }
    public String getFormaClassificacao() {
        return formaClassificacao;
    }

    public void setFormaClassificacao(String formaClassificacao) {
        this.formaClassificacao = formaClassificacao;
    }

    /**
     * dados is, along with id, the only value ORMLite maps to a column. Its string is stored and
     * returned unchanged.
     */
    public String getDados() {
        return dados;
    }

    public void setDados(String dados) {
        this.dados = dados;
    }

    public String getFormaCampeonato() {
        return formaCampeonato;
    }

    public void setFormaCampeonato(String formaCampeonato) {
        this.formaCampeonato = formaCampeonato;
    }


}
