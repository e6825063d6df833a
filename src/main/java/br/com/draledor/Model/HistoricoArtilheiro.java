/*
 * Gson target holding a list of Artilheiro under players.
 */
package br.com.draledor.Model;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class HistoricoArtilheiro {
    @Expose
    private ArrayList<Artilheiro> players;

    public ArrayList<Artilheiro> getPlayers() {
        return players;
    }
}
