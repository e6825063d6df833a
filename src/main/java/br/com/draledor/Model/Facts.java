/*
 * Plain data holder for eight league-level statistics (division level, rounds, average goals, home
 * wins, draws, away wins, yellow and red cards), each kept as a String with a matching getter and
 * setter and no parsing, validation or defaults.
 */
package br.com.draledor.Model;

public class Facts {
    /**
     * Every value, numeric or not, is stored as text exactly as set, and an unset field reads back
     * as null, so callers that do arithmetic must parse and null-check themselves.
     */
    private String division_level;
    private String number_of_rounds;
    private String average_goals;
    private String home_team_wins;
    private String draws;
    private String away_team_wins;
    private String yellow_cards;
    private String red_cards;

    public String getDivision_level() {
        return division_level;
    }

    public void setDivision_level(String division_level) {
        this.division_level = division_level;
    }

    public String getNumber_of_rounds() {
        return number_of_rounds;
    }

    public void setNumber_of_rounds(String number_of_rounds) {
        this.number_of_rounds = number_of_rounds;
    }

    public String getAverage_goals() {
        return average_goals;
    }

    public void setAverage_goals(String average_goals) {
        this.average_goals = average_goals;
    }

    public String getHome_team_wins() {
        return home_team_wins;
    }

    public void setHome_team_wins(String home_team_wins) {
        this.home_team_wins = home_team_wins;
    }

    public String getDraws() {
        return draws;
    }

    public void setDraws(String draws) {
        this.draws = draws;
    }

    public String getAway_team_wins() {
        return away_team_wins;
    }

    public void setAway_team_wins(String away_team_wins) {
        this.away_team_wins = away_team_wins;
    }

    public String getYellow_cards() {
        return yellow_cards;
    }

    public void setYellow_cards(String yellow_cards) {
        this.yellow_cards = yellow_cards;
    }

    public String getRed_cards() {
        return red_cards;
    }

    public void setRed_cards(String red_cards) {
        this.red_cards = red_cards;
    }
}
