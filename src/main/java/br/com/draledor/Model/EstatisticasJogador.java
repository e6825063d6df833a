/*
 * Holds one player's figures as plain strings, read and written only through getters and setters
 * with no defaults, checks or conversions. Unlike Estatisticas it does not implement Serializable,
 * and it has no ORMLite or Gson annotations.
 */
package br.com.draledor.Model;

public class EstatisticasJogador {

    /**
     * Every field is text and starts null; a getter returns null until its setter runs.
     */
    private String nomeJogador;
    private String minutosJogados;
    private String distancias;
    private String chutesBloqueados;
    /**
     * The name uses non-ASCII letters, which Java allows, so the source must be compiled with a
     * matching encoding such as UTF-8.
     */
    private String Interceptações;
    private String desarmes;
    private String duelosVencidos;
    private String perdasDeBola;
    private String faltasSofridas;
    private String faltas;
    private String passesCertos;
    /**
     * Starts with a capital letter like Interceptações and BolasAeriasAfastadas; tools that map by
     * field name see these exact spellings.
     */
    private String PassesDecisivos;
    private String cruzamentosAproveitamento;
    private String bolaLonga;
    private String defesas;
    private String chutesNoGol;
    private String tentativasDeDribleSucedidas;
    private String gols;
    private String assistencias;
    private String socos;
    private String BolasAeriasAfastadas;
    private String saidasSucesso;

    public String getSaidasSucesso() {
        return saidasSucesso;
    }

    public void setSaidasSucesso(String saidasSucesso) {
        this.saidasSucesso = saidasSucesso;
    }

    public String getBolasAeriasAfastadas() {
        return BolasAeriasAfastadas;
    }

    /**
     * No this. is needed: the lowercase parameter does not shadow the capitalized field, so the
     * plain assignment reaches the field.
     */
    public void setBolasAeriasAfastadas(String bolasAeriasAfastadas) {
        BolasAeriasAfastadas = bolasAeriasAfastadas;
    }

    public String getDefesas() {
        return defesas;
    }

    public void setDefesas(String defesas) {
        this.defesas = defesas;
    }

    public String getSocos() {
        return socos;
    }

    public void setSocos(String socos) {
        this.socos = socos;
    }


    public String getNomeJogador() {
        return nomeJogador;
    }

    public void setNomeJogador(String nomeJogador) {
        this.nomeJogador = nomeJogador;
    }

    public String getMinutosJogados() {
        return minutosJogados;
    }

    public void setMinutosJogados(String minutosJogados) {
        this.minutosJogados = minutosJogados;
    }

    public String getDistancias() {
        return distancias;
    }

    public void setDistancias(String distancias) {
        this.distancias = distancias;
    }

    public String getChutesBloqueados() {
        return chutesBloqueados;
    }

    public void setChutesBloqueados(String chutesBloqueados) {
        this.chutesBloqueados = chutesBloqueados;
    }

    public String getInterceptações() {
        return Interceptações;
    }

    /**
     * As with the other capitalized fields, parameter and field differ in case, so the plain
     * assignment sets the field.
     */
    public void setInterceptações(String interceptações) {
        Interceptações = interceptações;
    }

    public String getDesarmes() {
        return desarmes;
    }

    public void setDesarmes(String desarmes) {
        this.desarmes = desarmes;
    }

    public String getDuelosVencidos() {
        return duelosVencidos;
    }

    public void setDuelosVencidos(String duelosVencidos) {
        this.duelosVencidos = duelosVencidos;
    }

    public String getPerdasDeBola() {
        return perdasDeBola;
    }

    public void setPerdasDeBola(String perdasDeBola) {
        this.perdasDeBola = perdasDeBola;
    }

    public String getFaltasSofridas() {
        return faltasSofridas;
    }

    public void setFaltasSofridas(String faltasSofridas) {
        this.faltasSofridas = faltasSofridas;
    }

    public String getFaltas() {
        return faltas;
    }

    public void setFaltas(String faltas) {
        this.faltas = faltas;
    }

    public String getPassesCertos() {
        return passesCertos;
    }

    public void setPassesCertos(String passesCertos) {
        this.passesCertos = passesCertos;
    }

    public String getPassesDecisivos() {
        return PassesDecisivos;
    }

    /**
     * Assigns the field directly for the same case reason.
     */
    public void setPassesDecisivos(String passesDecisivos) {
        PassesDecisivos = passesDecisivos;
    }

    public String getCruzamentosAproveitamento() {
        return cruzamentosAproveitamento;
    }

    public void setCruzamentosAproveitamento(String cruzamentosAproveitamento) {
        this.cruzamentosAproveitamento = cruzamentosAproveitamento;
    }

    public String getBolaLonga() {
        return bolaLonga;
    }

    public void setBolaLonga(String bolaLonga) {
        this.bolaLonga = bolaLonga;
    }

    public String getChutesNoGol() {
        return chutesNoGol;
    }

    public void setChutesNoGol(String chutesNoGol) {
        this.chutesNoGol = chutesNoGol;
    }

    public String getTentativasDeDribleSucedidas() {
        return tentativasDeDribleSucedidas;
    }

    public void setTentativasDeDribleSucedidas(String tentativasDeDribleSucedidas) {
        this.tentativasDeDribleSucedidas = tentativasDeDribleSucedidas;
    }

    /**
     * gols here and gol in Estatisticas are separate fields in separate classes; nothing copies a
     * value between them.
     */
    public String getGols() {
        return gols;
    }

    public void setGols(String gols) {
        this.gols = gols;
    }

    public String getAssistencias() {
        return assistencias;
    }

    /**
     * Like every setter here, stores the given string as is, null included, with no trimming or
     * checking.
     */
    public void setAssistencias(String assistencias) {
        this.assistencias = assistencias;
    }
}
