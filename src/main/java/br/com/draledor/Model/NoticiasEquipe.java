/*
 * Wraps a list of Noticia under the Gson-exposed field noticiasEquipe, readable only through its
 * getter.
 */
package br.com.draledor.Model;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class NoticiasEquipe {
    @Expose
    private ArrayList<Noticia> noticiasEquipe;

    public ArrayList<Noticia> getNoticiasEquipe() {
        return noticiasEquipe;
    }
}
