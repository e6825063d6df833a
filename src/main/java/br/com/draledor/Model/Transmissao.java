/*
 * Holds one transmission record that ORMLite stores in the transmissao table and that can also be
 * passed around as a Serializable object. Only fields annotated with @DatabaseField become
 * columns. idCampeonato, decricaoStatus, pais, myMap, temDetalhes and naoEnviado live only in
 * memory and return to their initial values when a row is loaded. The two Clube fields are stored
 * as foreign keys.
 */
package br.com.draledor.Model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.HashMap;

@DatabaseTable(tableName = "transmissao")
public class Transmissao implements Serializable{

    /**
     * id = true makes this the primary key without generation, so the caller must set a distinct
     * value before saving; two rows cannot share one.
     */
    @DatabaseField(id = true)
    private int id;

    @DatabaseField
    private int idRelacao;

    /**
     * Returns "0" when idCampeonato was never set. Because this field is not a column, a row just
     * loaded from the table always reads "0" here until the field is set.
     */
    public String getIdCampeonato() {
        return idCampeonato != null ? idCampeonato : "0";
    }

    public void setIdCampeonato(String idCampeonato) {
        this.idCampeonato = idCampeonato;
    }

    private String idCampeonato;

    private String decricaoStatus;

    private String pais;

    /**
     * Starts as an empty map rather than null, but setMyMap can replace it with null.
     */
    private HashMap<String, String> myMap = new HashMap<>();

    private Boolean temDetalhes;

    public String getDecricaoStatus() {
        return decricaoStatus;
    }

    public void setDecricaoStatus(String decricaoStatus) {
        this.decricaoStatus = decricaoStatus;
    }

    public String getPais() {
        return pais;
    }

    public void setPais(String pais) {
        this.pais = pais;
    }

    public HashMap<String, String> getMyMap() {
        return myMap;
    }

    public void setMyMap(HashMap<String, String> myMap) {
        this.myMap = myMap;
    }

    public Boolean getTemDetalhes() {
        return temDetalhes;
    }

    public void setTemDetalhes(Boolean temDetalhes) {
        this.temDetalhes = temDetalhes;
    }

    public int getIdRelacao() {
        return idRelacao;
    }

    public void setIdRelacao(int idRelacao) {
        this.idRelacao = idRelacao;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @DatabaseField
    private String status;

    public String getStatus() {
        // Maps the raw status to Portuguese labels: "finished" reads as "encerrada", "inprogress"
        // as "em andamento", "notstarted" as "criada", any other value unchanged, and null as
        // empty. The column keeps the raw text, so passing getStatus into setStatus stores the
        // label instead.
        return status != null ? (status.equals("finished") ? "encerrada" : (status.equals("inprogress") ? "em andamento" : (status.equals("notstarted") ? "criada" : status))) : "";
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @DatabaseField
    private String faseRodada;

    public String getFaseRodada() {
        return faseRodada;
    }

    public void setFaseRodada(String faseRodada) {
        this.faseRodada = faseRodada;
    }

    @DatabaseField
    private String diaSemana;

    public String getDiaSemana() {
        return diaSemana;
    }

    public void setDiaSemana(String diaSemana) {
        this.diaSemana = diaSemana;
    }

    /**
     * foreignAutoRefresh makes ORMLite load the referenced Clube with a separate query whenever
     * this row is read; visitante below works the same way.
     */
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    private Clube timeCasa;

    public Clube getTimeCasa() {
        return timeCasa;
    }

    public void setTimeCasa(Clube timeCasa) {
        this.timeCasa = timeCasa;
    }

    @DatabaseField
    private String tipoTransmissao;

    public String getTipoTransmissao() {
        return tipoTransmissao;
    }

    public void setTipoTransmissao(String tipoTransmissao) {
        this.tipoTransmissao = tipoTransmissao;
    }

    @DatabaseField
    private String hora;

    public String getHora() {
        return hora;
    }

    public void setHora(String hora) {
        this.hora = hora;
    }

    @DatabaseField
    private String nomeCapeonado;

    public String getNomeCapeonado() {
        return nomeCapeonado;
    }

    public void setNomeCapeonado(String nomeCapeonado) {
        this.nomeCapeonado = nomeCapeonado;
    }

    @DatabaseField
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    private Clube visitante;

    public Clube getVisitante() {
        return visitante;
    }

    public void setVisitante(Clube visitante) {
        this.visitante = visitante;
    }

    @DatabaseField
    private String localizacao;

    public String getLocalizacao() {
        return localizacao;
    }

    public void setLocalizacao(String localizacao) {
        this.localizacao = localizacao;
    }

    @DatabaseField
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * Starts true and is not a column, so every object, whether built fresh or loaded from the
     * table, begins with it true.
     */
    private Boolean naoEnviado = true;

    public Boolean getNaoEnviado() {
        return naoEnviado;
    }

    public void setNaoEnviado(Boolean naoEnviado) { this.naoEnviado = naoEnviado; }

}
