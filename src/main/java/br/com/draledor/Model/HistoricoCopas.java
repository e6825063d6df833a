/*
 * Gson target holding a list of Historico under data.
 */
package br.com.draledor.Model;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class HistoricoCopas {
    /**
     * Stays null when the JSON has no data key.
     */
    @Expose
    private ArrayList<Historico> data;

    public ArrayList<Historico> getData() {
        return data;
    }
}
