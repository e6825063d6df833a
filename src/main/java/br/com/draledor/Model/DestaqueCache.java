/*
 * Holds a string together with a list of Destaque.
 */
package br.com.draledor.Model;

import java.util.ArrayList;

public class DestaqueCache {
    private String destaque;
    private ArrayList<Destaque> destaques;

    /**
     * Both values are set once here and have no setters.
     */
    public DestaqueCache(String destaque, ArrayList<Destaque> destaques) {
        this.destaque = destaque;
        this.destaques = destaques;
    }

    public String getDestaque() {
        return destaque;
    }

    /**
     * Returns the list itself, not a copy.
     */
    public ArrayList<Destaque> getDestaques() {
        return destaques;
    }
}
