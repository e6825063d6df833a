/*
 * Holds a fantasy-league status as plain strings: a notice, starting funds, a default scheme id,
 * the current round, the count of teams lined up and the closing moment. The closing moment comes
 * split into five strings, year, day, month, hour and minute, each with its own getter and setter.
 * Aviso, cartoleta_inicial and esquema_default_id can be set but never read here.
 */
package br.com.draledor.Model;

public class StatusCartola {
    private String aviso;
    private String cartoleta_inicial;
    private String esquema_default_id;
    /**
     * A string, not a number, so a caller must parse it before using it as a round index.
     */
    private String rodada_atual;
    private String times_escalados;
    /**
     * The five closing parts are kept apart with no combined date; nothing here checks that they
     * form a valid moment, so a reader must parse and join them.
     */
    private String fechamentoAno;
    private String fechamentoDia;
    private String fechamentoMes;
    private String fechamentoHora;
    private String fechamentoMinuto;

    public void setAviso(String aviso) {
        this.aviso = aviso;
    }

    public void setCartoleta_inicial(String cartoleta_inicial) {
        this.cartoleta_inicial = cartoleta_inicial;
    }

    public void setEsquema_default_id(String esquema_default_id) {
        this.esquema_default_id = esquema_default_id;
    }

    public String getRodada_atual() {
        return rodada_atual;
    }

    public void setRodada_atual(String rodada_atual) {
        this.rodada_atual = rodada_atual;
    }

    public String getTimes_escalados() {
        return times_escalados;
    }

    public void setTimes_escalados(String times_escalados) {
        this.times_escalados = times_escalados;
    }

    public String getFechamentoAno() {
        return fechamentoAno;
    }

    public void setFechamentoAno(String fechamentoAno) {
        this.fechamentoAno = fechamentoAno;
    }

    public String getFechamentoDia() {
        return fechamentoDia;
    }

    public void setFechamentoDia(String fechamentoDia) {
        this.fechamentoDia = fechamentoDia;
    }

    public String getFechamentoMes() {
        return fechamentoMes;
    }

    public void setFechamentoMes(String fechamentoMes) {
        this.fechamentoMes = fechamentoMes;
    }

    public String getFechamentoHora() {
        return fechamentoHora;
    }

    public void setFechamentoHora(String fechamentoHora) {
        this.fechamentoHora = fechamentoHora;
    }

    public String getFechamentoMinuto() {
        return fechamentoMinuto;
    }

    public void setFechamentoMinuto(String fechamentoMinuto) {
        this.fechamentoMinuto = fechamentoMinuto;
    }
}
