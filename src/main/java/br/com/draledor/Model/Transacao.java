/*
 * Pairs one JogadorSaindo with a list of JogadorChegando entries; both are mutable. The list stays
 * null until setJogadorChegandos is called, and the getter returns that same reference rather than
 * a copy.
 */
package br.com.draledor.Model;

import java.util.ArrayList;

public class Transacao {
    private JogadorSaindo jogadorSaindo;
    private ArrayList<JogadorChegando> jogadorChegandos;

    public JogadorSaindo getJogadorSaindo() {
        return jogadorSaindo;
    }

    public void setJogadorSaindo(JogadorSaindo jogadorSaindo) {
        this.jogadorSaindo = jogadorSaindo;
    }

    public ArrayList<JogadorChegando> getJogadorChegandos() {
        return jogadorChegandos;
    }

    public void setJogadorChegandos(ArrayList<JogadorChegando> jogadorChegandos) {
        this.jogadorChegandos = jogadorChegandos;
    }
}
