/*
 * Wraps the Gson-exposed ranking list of Ranking entries, readable only through its getter.
 */
package br.com.draledor.Model;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class RankingCopaDoMundo {
    @Expose
    private ArrayList<Ranking> ranking;

    public ArrayList<Ranking> getRanking() {
        return ranking;
    }
}
