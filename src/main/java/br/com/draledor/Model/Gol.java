/*
 * Holds one goal's tipo, momento and periodo as strings, all null until set.
 */
package br.com.draledor.Model;

public class Gol {
    private String tipo;
    private String momento;
    private String periodo;

    /**
     * There are only setters here, so nothing in this class returns these values.
     */
    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public void setMomento(String momento) {
        this.momento = momento;
    }

    public void setPeriodo(String periodo) {
        this.periodo = periodo;
    }
}
