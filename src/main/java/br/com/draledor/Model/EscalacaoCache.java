/*
 * Holds a string together with a list of Atleta.
 */
package br.com.draledor.Model;

import java.util.ArrayList;

public class EscalacaoCache {
    private String escalacao;
    private ArrayList<Atleta> escalacaos;

    /**
     * Both values are fixed here and have no setters.
     */
    public EscalacaoCache(String escalacao, ArrayList<Atleta> escalacaos) {
        this.escalacao = escalacao;
        this.escalacaos = escalacaos;
    }

    public String getEscalacao() {
        return escalacao;
    }

    /**
     * Returns the stored list itself, so callers share it.
     */
    public ArrayList<Atleta> getEscalacaos() {
        return escalacaos;
    }
}
