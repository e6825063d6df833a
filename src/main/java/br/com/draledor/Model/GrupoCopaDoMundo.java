/*
 * Gson target holding a list of Classificacao under groups.
 */
package br.com.draledor.Model;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class GrupoCopaDoMundo {
    /**
     * Read under the key groups; it stays null when the JSON lacks it.
     */
    @Expose
    private ArrayList<Classificacao> groups;

    public ArrayList<Classificacao> getGroups() {
        return groups;
    }
}
