/*
 * Per-team match statistics in which every field is a String marked with Gson's @Expose, so all of
 * them are read and written even when Gson honours only exposed fields. Most accessors store and
 * return values unchanged. The two exceptions are getCartaoVermelho, which turns a missing or
 * empty value into "0", and getPosseBola, which turns null into "". Similar-looking pairs such as
 * posseDeBola and posseBola, and cartaoAmarelo and cartoesAmarelos, are separate fields with
 * separate keys, and no getter falls back from one to the other.
 */
package br.com.draledor.Model;

import com.google.gson.annotations.Expose;

public class Mandante {

    @Expose
    private String cor;
    @Expose
    private String posseDeBola;
    @Expose
    private String cartaoAmarelo;
    @Expose
    private String cartaoVermelho;
    @Expose
    private String posseBola;
    @Expose
    private String totalChutes;
    @Expose
    private String chutesGol;
    @Expose
    private String chutesFora;
    @Expose
    private String chutesBloqueados;
    @Expose
    private String chutesDentroArea;
    @Expose
    private String chutesForaArea;
    @Expose
    private String defesaGoleiro;
    @Expose
    private String escanteios;
    @Expose
    private String passes;
    @Expose
    private String passesPrecisos;
    @Expose
    private String impedimento;
    @Expose
    private String faltas;
    @Expose
    private String cartoesAmarelos;
    @Expose
    private String duelosGanhos;
    @Expose
    private String disputasAeriasVencidas;
    @Expose
    private String passesCertos;
    @Expose
    private String escanteioPro;
    @Expose
    private String escanteioContra;
    @Expose
    private String rebatida;
    @Expose
    private String viradaJogoCerta;
    @Expose
    private String viradaJogoErrada;

    public String getCor() {
        return cor;
    }

    public void setCor(String cor) {
        this.cor = cor;
    }

    public String getPosseDeBola() {
        return posseDeBola;
    }

    public void setPosseDeBola(String posseDeBola) {
        this.posseDeBola = posseDeBola;
    }

    public String getTotalChutes() {
        return totalChutes;
    }

    public void setTotalChutes(String totalChutes) {
        this.totalChutes = totalChutes;
    }

    public String getChutesGol() {
        return chutesGol;
    }

    public void setChutesGol(String chutesGol) {
        this.chutesGol = chutesGol;
    }

    public String getChutesFora() {
        return chutesFora;
    }

    public void setChutesFora(String chutesFora) {
        this.chutesFora = chutesFora;
    }

    public String getChutesBloqueados() {
        return chutesBloqueados;
    }

    public void setChutesBloqueados(String chutesBloqueados) {
        this.chutesBloqueados = chutesBloqueados;
    }

    public String getChutesDentroArea() {
        return chutesDentroArea;
    }

    public void setChutesDentroArea(String chutesDentroArea) {
        this.chutesDentroArea = chutesDentroArea;
    }

    public String getChutesForaArea() {
        return chutesForaArea;
    }

    public void setChutesForaArea(String chutesForaArea) {
        this.chutesForaArea = chutesForaArea;
    }

    public String getDefesaGoleiro() {
        return defesaGoleiro;
    }

    public void setDefesaGoleiro(String defesaGoleiro) {
        this.defesaGoleiro = defesaGoleiro;
    }

    public String getEscanteios() {
        return escanteios;
    }

    public void setEscanteios(String escanteios) {
        this.escanteios = escanteios;
    }

    public String getPasses() {
        return passes;
    }

    public void setPasses(String passes) {
        this.passes = passes;
    }

    public String getPassesPrecisos() {
        return passesPrecisos;
    }

    public void setPassesPrecisos(String passesPrecisos) {
        this.passesPrecisos = passesPrecisos;
    }

    public String getImpedimento() {
        return impedimento;
    }

    public void setImpedimento(String impedimento) {
        this.impedimento = impedimento;
    }

    public String getFaltas() {
        return faltas;
    }

    public void setFaltas(String faltas) {
        this.faltas = faltas;
    }

    public String getCartoesAmarelos() {
        return cartoesAmarelos;
    }

    public void setCartoesAmarelos(String cartoesAmarelos) {
        this.cartoesAmarelos = cartoesAmarelos;
    }

    public String getDuelosGanhos() {
        return duelosGanhos;
    }

    public void setDuelosGanhos(String duelosGanhos) {
        this.duelosGanhos = duelosGanhos;
    }

    public String getDisputasAeriasVencidas() {
        return disputasAeriasVencidas;
    }

    public void setDisputasAeriasVencidas(String disputasAeriasVencidas) {
        this.disputasAeriasVencidas = disputasAeriasVencidas;
    }

    public String getPassesCertos() {
        return passesCertos;
    }

    public void setPassesCertos(String passesCertos) {
        this.passesCertos = passesCertos;
    }

    public String getEscanteioPro() {
        return escanteioPro;
    }

    public void setEscanteioPro(String escanteioPro) {
        this.escanteioPro = escanteioPro;
    }

    public String getEscanteioContra() {
        return escanteioContra;
    }

    public void setEscanteioContra(String escanteioContra) {
        this.escanteioContra = escanteioContra;
    }

    public String getRebatida() {
        return rebatida;
    }

    public void setRebatida(String rebatida) {
        this.rebatida = rebatida;
    }

    public String getViradaJogoCerta() {
        return viradaJogoCerta;
    }

    public void setViradaJogoCerta(String viradaJogoCerta) {
        this.viradaJogoCerta = viradaJogoCerta;
    }

    public String getViradaJogoErrada() {
        return viradaJogoErrada;
    }

    public void setViradaJogoErrada(String viradaJogoErrada) {
        this.viradaJogoErrada = viradaJogoErrada;
    }

    public String getCartaoAmarelo() {
        return cartaoAmarelo;
    }

    public void setCartaoAmarelo(String cartaoAmarelo) {
        this.cartaoAmarelo = cartaoAmarelo;
    }

    public String getCartaoVermelho() {
        // Both null and "" yield "0", so callers always receive a non-empty string. For example, a
        // payload without this key gives "0" and one with "2" gives "2". A whitespace-only value
        // such as " " is not empty and is returned unchanged.
        return cartaoVermelho != null && !cartaoVermelho.isEmpty() ? cartaoVermelho : "0";
    }

    public void setCartaoVermelho(String cartaoVermelho) {
        this.cartaoVermelho = cartaoVermelho;
    }

    public String getPosseBola() {
        // Only null is replaced, and with "" rather than a number. An absent value therefore reads
        // as an empty string and must be checked before it is parsed as a number.
        return posseBola != null ? posseBola : "";
    }

    public void setPosseBola(String posseBola) {
        this.posseBola = posseBola;
    }
}
