/*
 * Holds one team record that ORMLite stores as a row of the clube table and that Gson can read or
 * write through its @Expose fields. Only fields marked @DatabaseField have columns; n_TeamId,
 * n_rank, the c_ fields, imagem, pontos, ranking and atletas live only in memory, so they come
 * back null after a database read. Several getters turn a missing value into "0" or "" so callers
 * can show it without a null check. compareTo orders clubs by the round value inside Pontos,
 * highest first.
 */
package br.com.draledor.Model;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

@DatabaseTable(tableName = "clube")
public class Clube implements Serializable,Comparable<Clube> {

    /**
     * Generated by the database on insert, and ORMLite writes it back into this field, so an
     * unsaved Clube holds 0.
     */
    @Expose
    @DatabaseField(generatedId = true)
    private int id;
    @Expose
    private String n_TeamId;
    @Expose
    @DatabaseField
    private String sigla;
    @Expose
    @DatabaseField
    private String escudo;
    @Expose
    @DatabaseField
    private String nome;
    @Expose
    @DatabaseField
    private String placar;
    @Expose
    @DatabaseField
    private String penalti;
    /**
     * Runtime image only: it has no column, and the getter and setter just hold whatever Drawable
     * the caller supplies.
     */
    @Expose
    private Drawable imagem;
    @Expose
    @DatabaseField
    private String patrimonio;
    @Expose
    @DatabaseField
    private String time_td;
    @Expose
    @DatabaseField
    private String nome_cartola;
    @Expose
    @DatabaseField
    private String slug;
    @Expose
    @DatabaseField
    private String facebook_id;
    @Expose
    @DatabaseField
    private String url_escudo_png;
    @Expose
    @DatabaseField
    private String url_escudo_svg;
    @Expose
    @DatabaseField
    private String url_escudo_placeholder_png;
    @Expose
    @DatabaseField
    private String foto_perfil;
    @Expose
    @DatabaseField
    private String assinante;

    /**
     * From here through ranking none of the fields has a column; getN_rank and getC_Name mask a
     * null with "0" and "" while the other getters return null as is.
     */
    @Expose
    private String n_rank;
    @Expose
    private String c_Name;
    @Expose
    private String c_Short;
    @Expose
    private String c_LogoImage;
    @Expose
    private Pontos pontos;
    @Expose
    private Ranking ranking;

    public String getN_TeamId() {
        return n_TeamId;
    }

    public void setN_TeamId(String n_TeamId) {
        this.n_TeamId = n_TeamId;
    }

    /**
     * Returns "0" rather than null, for example when the Clube was loaded from the database, where
     * this field is not stored.
     */
    public String getN_rank() {
        return n_rank != null ? n_rank : "0";
    }

    public void setN_rank(String n_rank) {
        this.n_rank = n_rank;
    }

    public String getC_Name() {
        return c_Name != null ? c_Name : "";
    }

    public void setC_Name(String c_Name) {
        this.c_Name = c_Name;
    }

    public String getC_Short() {
        return c_Short;
    }

    public void setC_Short(String c_Short) {
        this.c_Short = c_Short;
    }

    public String getC_LogoImage() {
        return c_LogoImage;
    }

    public void setC_LogoImage(String c_LogoImage) {
        this.c_LogoImage = c_LogoImage;
    }

    private ArrayList<Atleta> atletas;

    public ArrayList<Atleta> getAtletas() {
        return atletas;
    }

    public void setAtletas(ArrayList<Atleta> atletas) {
        this.atletas = atletas;
    }

    public Pontos getPontos() {
        return pontos;
    }

    public void setPontos(Pontos pontos) {
        this.pontos = pontos;
    }

    public Ranking getRanking() {
        return ranking;
    }

    public void setRanking(Ranking ranking) {
        this.ranking = ranking;
    }

    /**
     * Reads both null and the four-letter text "null" as no value: "null" gives "0", while
     * "1520.75" is returned unchanged.
     */
    public String getPatrimonio() {
        return (patrimonio != null && !patrimonio.equals("null")) ? patrimonio : "0";
    }

    public void setPatrimonio(String patrimonio) {
        this.patrimonio = patrimonio;
    }

    public String getTime_td() {
        return time_td;
    }

    public void setTime_td(String time_td) {
        this.time_td = time_td;
    }

    public String getNome_cartola() {
        return nome_cartola != null ? nome_cartola : "";
    }

    public void setNome_cartola(String nome_cartola) {
        this.nome_cartola = nome_cartola;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getFacebook_id() {
        return facebook_id;
    }

    public void setFacebook_id(String facebook_id) {
        this.facebook_id = facebook_id;
    }

    public String getUrl_escudo_png() {
        return url_escudo_png;
    }

    public void setUrl_escudo_png(String url_escudo_png) {
        this.url_escudo_png = url_escudo_png;
    }

    public String getUrl_escudo_svg() {
        return url_escudo_svg;
    }

    public void setUrl_escudo_svg(String url_escudo_svg) {
        this.url_escudo_svg = url_escudo_svg;
    }

    public String getUrl_escudo_placeholder_png() {
        return url_escudo_placeholder_png;
    }

    public void setUrl_escudo_placeholder_png(String url_escudo_placeholder_png) {
        this.url_escudo_placeholder_png = url_escudo_placeholder_png;
    }

    public String getFoto_perfil() {
        return foto_perfil;
    }

    public void setFoto_perfil(String foto_perfil) {
        this.foto_perfil = foto_perfil;
    }

    public String getAssinante() {
        return assinante;
    }

    public void setAssinante(String assinante) {
        this.assinante = assinante;
    }

    public Drawable getImagem() {
        return imagem;
    }

    public void setImagem(Drawable imagem) {
        this.imagem = imagem;
    }

    /**
     * Same rule as getPatrimonio: null or "null" becomes "0", and any other text passes through.
     */
    public String getPenalti() {
        return penalti!=null ? (penalti.equals("null") ? "0" : penalti): "0";
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPenalti(String penalti) {
        this.penalti = penalti;
    }

    public String getPlacar() {
        return placar;
    }

    public void setPlacar(String placar) {
        this.placar = placar;
    }

    public String getSigla() {
        return sigla;
    }

    public void setSigla(String sigla) {
        this.sigla = sigla;
    }

    public String getEscudo() {
        return escudo;
    }

    public void setEscudo(String escudo) {
        this.escudo = escudo;
    }

    public String getNome() {
        return nome!=null ? nome : "";
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    /**
     * Sorts in descending order by comparing the other club's Pontos.getRodada() to this one's.
     * Example: this has 45.2 and o has 50.1, so 50.1 compareTo 45.2 gives 1 and this sorts after
     * o. Both clubs need a non-null Pontos or a NullPointerException is thrown, and if the value
     * is text BigDecimal rejects a non-numeric string with NumberFormatException.
     */
    @Override
    public int compareTo(@NonNull Clube o) {

        BigDecimal vlr1 = new BigDecimal(o.getPontos().getRodada());
        BigDecimal vlr2 = new BigDecimal((this.getPontos().getRodada()));
        return (vlr1.compareTo(vlr2));

    }


}
