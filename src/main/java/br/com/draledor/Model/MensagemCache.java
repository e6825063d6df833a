/*
 * Holds a string together with a list of Mensagem.
 */
package br.com.draledor.Model;

import java.util.ArrayList;

public class MensagemCache {
    private String mensagem;
    private ArrayList<Mensagem> mensagems;

    /**
     * Both values are set once here and have no setters.
     */
    public MensagemCache(String mensagem, ArrayList<Mensagem> mensagems) {
        this.mensagem = mensagem;
        this.mensagems = mensagems;
    }

    public String getMensagem() {
        return mensagem;
    }

    /**
     * Returns the stored list itself, so callers share it.
     */
    public ArrayList<Mensagem> getMensagems() {
        return mensagems;
    }
}
