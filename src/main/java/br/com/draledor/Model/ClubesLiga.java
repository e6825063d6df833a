/*
 * Gson target holding a list of Clube under times.
 */
package br.com.draledor.Model;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class ClubesLiga {
    @Expose
    private ArrayList<Clube> times;

    public ArrayList<Clube> getTimes() {
        return times;
    }
}
