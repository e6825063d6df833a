/*
 * Holds one team's entry from a ranking feed, filled by Gson from JSON whose keys must match the
 * field names exactly, prefixes included, since no field carries a renaming annotation. Every
 * exposed value is kept as a String, so callers must parse positions, points and differences
 * themselves. A transient Drawable sits beside the data for display. The class also repeats the
 * rodada, mes, turno and campeonato fields of Pontos, with "0" returned for each when null.
 */
package br.com.draledor.Model;

import android.graphics.drawable.Drawable;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class Ranking implements Serializable{

    /**
     * The c_, n_ and b_ prefixes are part of the JSON key names, so renaming a field here breaks
     * its mapping.
     */
    @Expose
    private String c_CountryCode;

    @Expose
    private String n_TeamID;

    /**
     * Positions and points arrive as text, so sorting them as strings puts "10" before "9"; parse
     * them before comparing numerically.
     */
    @Expose
    private String n_OverallPosition;

    @Expose
    private String c_Confederation;

    @Expose
    private String c_ConfederationPosition;

    @Expose
    private String n_Points;

    @Expose
    private String n_DiffPrevOverallPosition;

    @Expose
    private String n_DiffPrevPoints;

    /**
     * Kept as a String rather than a boolean, so callers must compare its text instead of testing
     * a flag.
     */
    @Expose
    private String b_IsProvisional;

    private transient Drawable imagem;

    /**
     * Exposed like the other fields but declared apart from them; its accessors sit at the end of
     * the class.
     */
    @Expose
    private String patrimonio;

    public Drawable getImagem() {
        return imagem;
    }

    public void setImagem(Drawable imagem) {
        this.imagem = imagem;
    }

    public String getC_CountryCode() {
        return c_CountryCode;
    }

    public void setC_CountryCode(String c_CountryCode) {
        this.c_CountryCode = c_CountryCode;
    }

    public String getN_TeamID() {
        return n_TeamID;
    }

    public void setN_TeamID(String n_TeamID) {
        this.n_TeamID = n_TeamID;
    }

    public String getN_OverallPosition() {
        return n_OverallPosition;
    }

    public void setN_OverallPosition(String n_OverallPosition) {
        this.n_OverallPosition = n_OverallPosition;
    }

    public String getC_Confederation() {
        return c_Confederation;
    }

    public void setC_Confederation(String c_Confederation) {
        this.c_Confederation = c_Confederation;
    }

    public String getC_ConfederationPosition() {
        return c_ConfederationPosition;
    }

    public void setC_ConfederationPosition(String c_ConfederationPosition) {
        this.c_ConfederationPosition = c_ConfederationPosition;
    }

    public String getN_Points() {
        return n_Points;
    }

    public void setN_Points(String n_Points) {
        this.n_Points = n_Points;
    }

    public String getN_DiffPrevOverallPosition() {
        return n_DiffPrevOverallPosition;
    }

    public void setN_DiffPrevOverallPosition(String n_DiffPrevOverallPosition) {
        this.n_DiffPrevOverallPosition = n_DiffPrevOverallPosition;
    }

    public String getN_DiffPrevPoints() {
        return n_DiffPrevPoints;
    }

    public void setN_DiffPrevPoints(String n_DiffPrevPoints) {
        this.n_DiffPrevPoints = n_DiffPrevPoints;
    }

    public String getB_IsProvisional() {
        return b_IsProvisional;
    }

    public void setB_IsProvisional(String b_IsProvisional) {
        this.b_IsProvisional = b_IsProvisional;
    }

    /**
     * These hold the image strings from the feed, not loaded images; turning them into the imagem
     * Drawable happens outside this class.
     */
    @Expose
    private String c_FlagImage;

    @Expose
    private String c_LogoImage;

    public String getC_FlagImage() {
        return c_FlagImage;
    }

    public void setC_FlagImage(String c_FlagImage) {
        this.c_FlagImage = c_FlagImage;
    }

    public String getC_LogoImage() {
        return c_LogoImage;
    }

    public void setC_LogoImage(String c_LogoImage) {
        this.c_LogoImage = c_LogoImage;
    }

    /**
     * There is one exposed name per language suffix. Any name the JSON lacks stays null, and the
     * getters never fall back to another language.
     */
    @Expose
    private String c_CountryName_en;

    public String getC_CountryName_en() {
        return c_CountryName_en;
    }

    public void setC_CountryName_en(String c_CountryName_en) {
        this.c_CountryName_en = c_CountryName_en;
    }

    @Expose
    private String c_CountryName_fr;

    public String getC_CountryName_fr() {
        return c_CountryName_fr;
    }

    public void setC_CountryName_fr(String c_CountryName_fr) {
        this.c_CountryName_fr = c_CountryName_fr;
    }

    @Expose
    private String c_CountryName_de;

    public String getC_CountryName_de() {
        return c_CountryName_de;
    }

    public void setC_CountryName_de(String c_CountryName_de) {
        this.c_CountryName_de = c_CountryName_de;
    }

    @Expose
    private String c_CountryName_es;

    public String getC_CountryName_es() {
        return c_CountryName_es;
    }

    public void setC_CountryName_es(String c_CountryName_es) {
        this.c_CountryName_es = c_CountryName_es;
    }

    @Expose
    private String c_CountryName_pt;

    public String getC_CountryName_pt() {
        return c_CountryName_pt;
    }

    public void setC_CountryName_pt(String c_CountryName_pt) {
        this.c_CountryName_pt = c_CountryName_pt;
    }

    @Expose
    private String c_CountryName_ru;

    public String getC_CountryName_ru() {
        return c_CountryName_ru;
    }

    public void setC_CountryName_ru(String c_CountryName_ru) {
        this.c_CountryName_ru = c_CountryName_ru;
    }

    /**
     * These four fields mirror those of Pontos, and each is read from its own key in the same JSON
     * object.
     */
    @Expose
    private String rodada;

    @Expose
    private String mes;

    @Expose
    private String turno;

    @Expose
    private String campeonato;

    /**
     * When null, rodada, mes and turno read back as "0", so these getters never return null.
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

    /**
     * Unlike Pontos.getCampeonato, this getter also returns "0" when the field is null.
     */
    public String getCampeonato() {
        return campeonato != null ? campeonato : "0";
    }

    public void setCampeonato(String campeonato) {
        this.campeonato = campeonato;
    }

    public String getPatrimonio() {
        return patrimonio;
    }

    public void setPatrimonio(String patrimonio) {
        this.patrimonio = patrimonio;
    }

}
