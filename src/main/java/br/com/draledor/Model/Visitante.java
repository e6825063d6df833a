/*
 * Holds per-side match statistics bound by Gson. Each value is kept as a String under the same
 * JSON key as its field name and is marked @Expose. The class has no logic beyond accessors. Only
 * getCartaoVermelho and getPosseBola substitute a value when one is missing, so every other getter
 * can return null. Unlike Ranking, Pontos and Transmissao, this class is not Serializable, so it
 * cannot be put into an Intent as a Serializable extra.
 */
package br.com.draledor.Model;

import com.google.gson.annotations.Expose;

public class Visitante {

    /**
     * Values arrive as text, so numeric comparisons need parsing first, and any key absent from
     * the JSON leaves its field null.
     */
    @Expose
    private String cor;

    public String getCor() {
        return cor;
    }

    public void setCor(String cor) {
        this.cor = cor;
    }

    /**
     * poseDeBola and posseBola are separate fields with separate JSON keys. Filling one leaves the
     * other untouched, and only posseBola has a fallback for null.
     */
    @Expose
    private String poseDeBola;

    public String getPoseDeBola() {
        return poseDeBola;
    }

    public void setPoseDeBola(String poseDeBola) {
        this.poseDeBola = poseDeBola;
    }

    /**
     * The shot counts are independent strings; nothing here checks that on-target, off-target and
     * blocked shots add up to totalChutes.
     */
    @Expose
    private String totalChutes;

    public String getTotalChutes() {
        return totalChutes;
    }

    public void setTotalChutes(String totalChutes) {
        this.totalChutes = totalChutes;
    }

    @Expose
    private String chutesGol;

    public String getChutesGol() {
        return chutesGol;
    }

    public void setChutesGol(String chutesGol) {
        this.chutesGol = chutesGol;
    }

    @Expose
    private String chutesFora;

    public String getChutesFora() {
        return chutesFora;
    }

    public void setChutesFora(String chutesFora) {
        this.chutesFora = chutesFora;
    }

    @Expose
    private String chutesBloqueados;

    public String getChutesBloqueados() {
        return chutesBloqueados;
    }

    public void setChutesBloqueados(String chutesBloqueados) {
        this.chutesBloqueados = chutesBloqueados;
    }

    @Expose
    private String chutesDentroArea;

    public String getChutesDentroArea() {
        return chutesDentroArea;
    }

    public void setChutesDentroArea(String chutesDentroArea) {
        this.chutesDentroArea = chutesDentroArea;
    }

    @Expose
    private String chutesForaArea;

    public String getChutesForaArea() {
        return chutesForaArea;
    }

    public void setChutesForaArea(String chutesForaArea) {
        this.chutesForaArea = chutesForaArea;
    }

    @Expose
    private String defesaGoleiro;

    public String getDefesaGoleiro() {
        return defesaGoleiro;
    }

    public void setDefesaGoleiro(String defesaGoleiro) {
        this.defesaGoleiro = defesaGoleiro;
    }

    /**
     * escanteios, escanteioPro and escanteioContra are three distinct keys, and none of them is
     * computed from the others.
     */
    @Expose
    private String escanteios;

    public String getEscanteios() {
        return escanteios;
    }

    public void setEscanteios(String escanteios) {
        this.escanteios = escanteios;
    }

    @Expose
    private String passes;

    public String getPasses() {
        return passes;
    }

    public void setPasses(String passes) {
        this.passes = passes;
    }

    /**
     * passesPrecisos and passesCertos are also separate fields, each read from its own key.
     */
    @Expose
    private String passesPrecisos;

    public String getPassesPrecisos() {
        return passesPrecisos;
    }

    public void setPassesPrecisos(String passesPrecisos) {
        this.passesPrecisos = passesPrecisos;
    }

    @Expose
    private String impedimento;

    public String getImpedimento() {
        return impedimento;
    }

    public void setImpedimento(String impedimento) {
        this.impedimento = impedimento;
    }

    @Expose
    private String faltas;

    public String getFaltas() {
        return faltas;
    }

    public void setFaltas(String faltas) {
        this.faltas = faltas;
    }

    /**
     * cartoesAmarelos and cartaoAmarelo come from two different keys. Neither getter falls back to
     * the other field or to "0".
     */
    @Expose
    private String cartoesAmarelos;

    public String getCartoesAmarelos() {
        return cartoesAmarelos;
    }

    public void setCartoesAmarelos(String cartoesAmarelos) {
        this.cartoesAmarelos = cartoesAmarelos;
    }

    @Expose
    private String duelosGanhos;

    public String getDuelosGanhos() {
        return duelosGanhos;
    }

    public void setDuelosGanhos(String duelosGanhos) {
        this.duelosGanhos = duelosGanhos;
    }

    @Expose
    private String disputasAeriasVencidas;

    public String getDisputasAeriasVencidas() {
        return disputasAeriasVencidas;
    }

    public void setDisputasAeriasVencidas(String disputasAeriasVencidas) {
        this.disputasAeriasVencidas = disputasAeriasVencidas;
    }

    @Expose
    private String passesCertos;

    public String getPassesCertos() {
        return passesCertos;
    }

    public void setPassesCertos(String passesCertos) {
        this.passesCertos = passesCertos;
    }

    @Expose
    private String escanteioPro;

    public String getEscanteioPro() {
        return escanteioPro;
    }

    public void setEscanteioPro(String escanteioPro) {
        this.escanteioPro = escanteioPro;
    }

    @Expose
    private String escanteioContra;

    public String getEscanteioContra() {
        return escanteioContra;
    }

    public void setEscanteioContra(String escanteioContra) {
        this.escanteioContra = escanteioContra;
    }

    @Expose
    private String rebatida;

    public String getRebatida() {
        return rebatida;
    }

    public void setRebatida(String rebatida) {
        this.rebatida = rebatida;
    }

    @Expose
    private String viradaJogoCerta;

    public String getViradaJogoCerta() {
        return viradaJogoCerta;
    }

    public void setViradaJogoCerta(String viradaJogoCerta) {
        this.viradaJogoCerta = viradaJogoCerta;
    }

    @Expose
    private String viradaJogoErrada;

    public String getViradaJogoErrada() {
        return viradaJogoErrada;
    }

    public void setViradaJogoErrada(String viradaJogoErrada) {
        this.viradaJogoErrada = viradaJogoErrada;
    }

    @Expose
    private String cartaoAmarelo;

    public String getCartaoAmarelo() {
        return cartaoAmarelo;
    }

    public void setCartaoAmarelo(String cartaoAmarelo) {
        this.cartaoAmarelo = cartaoAmarelo;
    }

    @Expose
    private String cartaoVermelho;

    /**
     * Treats null and the empty string alike: null gives "0", "" gives "0", and "2" gives "2".
     */
    public String getCartaoVermelho() {
        return cartaoVermelho != null && !cartaoVermelho.isEmpty() ? cartaoVermelho : "0";
    }

    public void setCartaoVermelho(String cartaoVermelho) {
        this.cartaoVermelho = cartaoVermelho;
    }

    @Expose
    private String posseBola;

    public String getPosseBola() {
        // Unlike getCartaoVermelho, this returns the empty string for null rather than "0", and it
        // passes an empty value through unchanged, so an absent value displays blank.
        return posseBola != null ? posseBola : "";
    }

    public void setPosseBola(String posseBola) {
        this.posseBola = posseBola;
    }

}
