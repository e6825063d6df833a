/*
 * Holds a string together with a list of Artilheiro.
 */
package br.com.draledor.Model;

import java.util.ArrayList;

public class ArtilheiroCache {
    private String artilheiro;
    private ArrayList<Artilheiro> artilheiros;

    /**
     * Both values are set once here; there are no setters.
     */
    public ArtilheiroCache(String artilheiro, ArrayList<Artilheiro> artilheiros) {
        this.artilheiro = artilheiro;
        this.artilheiros = artilheiros;
    }

    public String getArtilheiro() {
        return artilheiro;
    }

    /**
     * Returns the stored list itself, so callers can change its contents.
     */
    public ArrayList<Artilheiro> getArtilheiros() {
        return artilheiros;
    }
}
