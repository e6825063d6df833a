/*
 * One league: name and slug read by Gson, plus a Clube list filled later.
 */
package br.com.draledor.Model;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class Ligas {
    /**
     * Gson reads this from the key nome.
     */
    @Expose
    private String nome;
    /**
     * Gson reads this from the key slug.
     */
    @Expose
    private String slug;
    private ArrayList<Clube> clubes;

    public String getNome() {
        return nome;
    }

    public String getSlug() {
        return slug;
    }

    public ArrayList<Clube> getClubes() {
        return clubes;
    }

    public void setClubes(ArrayList<Clube> clubes) {
        this.clubes = clubes;
    }
}
