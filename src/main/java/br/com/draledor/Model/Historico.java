/*
 * One history entry: title, year, winner and runner-up read from JSON, plus two Artilheiro lists
 * set afterwards.
 */
package br.com.draledor.Model;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class Historico {
    /**
     * Gson matches the JSON key c_Title, as no other name is given.
     */
    @Expose
    private String c_Title;
    @Expose
    private String n_Year;
    /**
     * Parsed as a nested Clube object.
     */
    @Expose
    private Clube winner;
    @Expose
    private Clube runnerUp;
    private ArrayList<Artilheiro> hitoricoArtilheiro;
    /**
     * Also unmarked, so setHistoricoMelhorJogador is what fills it.
     */
    private ArrayList<Artilheiro> historicoMelhorJogador;

    public String getC_Title() {
        return c_Title;
    }

    public String getN_Year() {
        return n_Year;
    }

    public Clube getWinner() {
        return winner;
    }

    public Clube getRunnerUp() {
        return runnerUp;
    }

    public ArrayList<Artilheiro> getHitoricoArtilheiro() {
        return hitoricoArtilheiro;
    }

    public void setHitoricoArtilheiro(ArrayList<Artilheiro> hitoricoArtilheiro) {
        this.hitoricoArtilheiro = hitoricoArtilheiro;
    }

    public ArrayList<Artilheiro> getHistoricoMelhorJogador() {
        return historicoMelhorJogador;
    }

    public void setHistoricoMelhorJogador(ArrayList<Artilheiro> historicoMelhorJogador) {
        this.historicoMelhorJogador = historicoMelhorJogador;
    }
}
