/*
 * Plain holder for one comment: its id, a transmissao number, the text and both teams' names and
 * scores, all null or zero until set.
 */
package br.com.draledor.Model;

public class ComentarioTorcida {
    /**
     * Defaults to 0 until setId is called.
     */
    private int id;
    /**
     * An int that defaults to 0 when unset.
     */
    private int transmissao;
    /**
     * The text that ComentarioTorcidaAdapters shows in each row.
     */
    private String descricao;
    private String timeCasa;
    /**
     * The score is kept as a String, so arithmetic or comparison needs parsing first.
     */
    private String timeCasaPlacar;
    private String timeVisitante;
    /**
     * Also a String, so it needs parsing the same way as timeCasaPlacar.
     */
    private String timeVisitantePlacar;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTransmissao() {
        return transmissao;
    }

    public void setTransmissao(int transmissao) {
        this.transmissao = transmissao;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getTimeCasa() {
        return timeCasa;
    }

    public void setTimeCasa(String timeCasa) {
        this.timeCasa = timeCasa;
    }

    public String getTimeCasaPlacar() {
        return timeCasaPlacar;
    }

    public void setTimeCasaPlacar(String timeCasaPlacar) {
        this.timeCasaPlacar = timeCasaPlacar;
    }

    public String getTimeVisitante() {
        return timeVisitante;
    }

    public void setTimeVisitante(String timeVisitante) {
        this.timeVisitante = timeVisitante;
    }

    public String getTimeVisitantePlacar() {
        return timeVisitantePlacar;
    }

    public void setTimeVisitantePlacar(String timeVisitantePlacar) {
        this.timeVisitantePlacar = timeVisitantePlacar;
    }
}
