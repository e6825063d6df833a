/*
 * Pairs a string with a list of Mercado, both set once by the constructor; getMercados returns the
 * held list itself, not a copy.
 */
package br.com.draledor.Model;

import java.util.ArrayList;

public class MercadoCache {
    private String mercado;
    private ArrayList<Mercado> mercados;

    public MercadoCache(String mercado, ArrayList<Mercado> mercados) {
        this.mercado = mercado;
        this.mercados = mercados;
    }

    public String getMercado() {
        return mercado;
    }

    public ArrayList<Mercado> getMercados() {
        return mercados;
    }
}
