/*
 * Holds a player's full and common names, country and status as strings, all null until set.
 */
package br.com.draledor.Model;

public class JogadorChegando {
    /**
     * Has a setter but no getter in this class.
     */
    private String nome_completo;
    private String nome_comum;
    private String pais;
    /**
     * Kept as free text; no values are checked here.
     */
    private String status;

    public void setNome_completo(String nome_completo) {
        this.nome_completo = nome_completo;
    }

    public String getNome_comum() {
        return nome_comum;
    }

    public void setNome_comum(String nome_comum) {
        this.nome_comum = nome_comum;
    }

    /**
     * Like the full name, the country can be set but not read through this class.
     */
    public void setPais(String pais) {
        this.pais = pais;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
