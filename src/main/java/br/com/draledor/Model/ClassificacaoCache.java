/*
 * Holds a string together with a list of Classificacao.
 */
package br.com.draledor.Model;

import java.util.ArrayList;

public class ClassificacaoCache {
    private String classificacao;
    private ArrayList<Classificacao> classificacaos;

    /**
     * Both values are set once here and have no setters.
     */
    public ClassificacaoCache(String classificacao, ArrayList<Classificacao> classificacaos) {
        this.classificacao = classificacao;
        this.classificacaos = classificacaos;
    }

    public String getClassificacao() {
        return classificacao;
    }

    /**
     * Returns the stored list itself, so any change a caller makes shows in this object.
     */
    public ArrayList<Classificacao> getClassificacaos() {
        return classificacaos;
    }
}
