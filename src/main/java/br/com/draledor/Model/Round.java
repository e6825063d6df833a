/*
 * A plain mutable pair of strings, name and round, with a getter and a setter for each.
 */
package br.com.draledor.Model;

public class Round {
    private String name;
    private String round;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRound() {
        return round;
    }

    public void setRound(String round) {
        this.round = round;
    }
}
