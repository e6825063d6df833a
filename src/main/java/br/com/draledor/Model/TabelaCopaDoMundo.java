/*
 * Wraps the Gson-exposed data list of Tabela entries, readable only through its getter.
 */
package br.com.draledor.Model;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class TabelaCopaDoMundo {
    @Expose
    private ArrayList<Tabela> data;

    public ArrayList<Tabela> getData() {
        return data;
    }
}
