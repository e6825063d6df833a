/*
 * Models one standings row, or a group whose rows sit in standings, and gives rows a sort order.
 * Most statistics are held twice: in a plainly named field and in an n_/c_ field. The main getters
 * return the first if set, otherwise the second, e.g. nome falls back to c_Team_pt. Goal counts
 * default to "0", and goal difference is derived from them when not stored. compareTo ranks by
 * points, wins, goal difference and goals scored, parsing each string as an int. getGolsContra
 * writes its fallback into its own field, which later calls then reuse.
 */
package br.com.draledor.Model;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class Classificacao implements Comparable<Classificacao>{


    /**
     * A plain int, so it reads 0 when never set; it has no fallback field.
     */
    @Expose
    private int id;

    @Expose
    private String grupo;

    @Expose
    private Drawable imagem;
    @Expose
    private String posicao;
    @Expose
    private String nome;
    @Expose
    private String pontosGanhos;
    @Expose
    private String jogos;
    @Expose
    private String vitorias;
    @Expose
    private String empates;
    @Expose
    private String derrotas;
    @Expose
    private String golsPro;
    @Expose
    private String golsContra;
    @Expose
    private String saldoGols;
    @Expose
    private String aproveitamento;
    @Expose
    private String pontoMaximo;

    @Expose
    private String vitoriasCasa;
    @Expose
    private String empatesCasa;
    @Expose
    private String derrotasCasa;


    @Expose
    private String vitoriasFora;
    @Expose
    private String empatesFora;
    @Expose
    private String derrotasFora;

    @Expose
    private String taca;
    @Expose
    private String fase;
    /**
     * A nested list of the same type, so one instance can serve as a group container whose
     * standings are the team rows.
     */
    @Expose
    private ArrayList<Classificacao> standings;
    /**
     * The second set of standing fields. Of the localized c_Team_* and c_GroupName_* values, only
     * c_Team_pt is read by another getter (getNome); the rest are stored and returned as given.
     */
    @Expose private String n_TeamID;
    @Expose private String c_Type;
    @Expose private String c_TeamNatioShort;
    @Expose private String c_LogoImage;
    @Expose private String c_Rank;
    @Expose private String n_Matches;
    @Expose private String n_MatchesWon;
    @Expose private String n_MatchesDrawn;
    @Expose private String n_MatchesLost;
    @Expose private String n_Points;
    @Expose private String n_GoalsFor;
    @Expose private String n_GoalsAgainst;
    @Expose private String c_Team_en;
    @Expose private String c_Team_fr;
    @Expose private String c_Team_de;
    @Expose private String c_Team_es;
    @Expose private String c_Team_pt;
    @Expose private String c_Team_ru;

    @Expose private String n_GroupID;
    @Expose private String n_PhaseID;

    @Expose private String c_GroupName_en;
    @Expose private String c_GroupName_fr;
    @Expose private String c_GroupName_de;
    @Expose private String c_GroupName_es;
    @Expose private String c_GroupName_pt;
    @Expose private String c_GroupName_ru;
    @Expose private String c_QualificationColor;
    private String promocao;

    public String getPromocao() {
        return promocao;
    }

    public void setPromocao(String promocao) {
        this.promocao = promocao;
    }
    /**
     * A boxed Boolean that stays null until set, so unboxing it directly, e.g. in an if, throws
     * NullPointerException.
     */
    private Boolean jogandoAgora;

    public Boolean getJogandoAgora() {
        return jogandoAgora;
    }

    public void setJogandoAgora(Boolean jogandoAgora) {
        this.jogandoAgora = jogandoAgora;
    }

    public String getN_GroupID() {
        return n_GroupID;
    }

    public void setN_GroupID(String n_GroupID) {
        this.n_GroupID = n_GroupID;
    }

    public String getN_PhaseID() {
        return n_PhaseID;
    }

    public void setN_PhaseID(String n_PhaseID) {
        this.n_PhaseID = n_PhaseID;
    }

    public String getC_GroupName_en() {
        return c_GroupName_en;
    }

    public void setC_GroupName_en(String c_GroupName_en) {
        this.c_GroupName_en = c_GroupName_en;
    }

    public String getC_GroupName_fr() {
        return c_GroupName_fr;
    }

    public void setC_GroupName_fr(String c_GroupName_fr) {
        this.c_GroupName_fr = c_GroupName_fr;
    }

    public String getC_GroupName_de() {
        return c_GroupName_de;
    }

    public void setC_GroupName_de(String c_GroupName_de) {
        this.c_GroupName_de = c_GroupName_de;
    }

    public String getC_GroupName_es() {
        return c_GroupName_es;
    }

    public void setC_GroupName_es(String c_GroupName_es) {
        this.c_GroupName_es = c_GroupName_es;
    }

    public String getC_GroupName_pt() {
        return c_GroupName_pt;
    }

    public void setC_GroupName_pt(String c_GroupName_pt) {
        this.c_GroupName_pt = c_GroupName_pt;
    }

    public String getC_GroupName_ru() {
        return c_GroupName_ru;
    }

    public void setC_GroupName_ru(String c_GroupName_ru) {
        this.c_GroupName_ru = c_GroupName_ru;
    }

    public ArrayList<Classificacao> getStandings() {
        return standings;
    }

    public void setStandings(ArrayList<Classificacao> standings) {
        this.standings = standings;
    }

    public String getN_TeamID() {
        return n_TeamID;
    }

    public void setN_TeamID(String n_TeamID) {
        this.n_TeamID = n_TeamID;
    }

    public String getC_Type() {
        return c_Type;
    }

    public void setC_Type(String c_Type) {
        this.c_Type = c_Type;
    }

    public String getC_TeamNatioShort() {
        return c_TeamNatioShort;
    }

    public void setC_TeamNatioShort(String c_TeamNatioShort) {
        this.c_TeamNatioShort = c_TeamNatioShort;
    }

    public String getC_LogoImage() {
        return c_LogoImage;
    }

    public void setC_LogoImage(String c_LogoImage) {
        this.c_LogoImage = c_LogoImage;
    }

    public String getC_Rank() {
        return c_Rank;
    }

    public void setC_Rank(String c_Rank) {
        this.c_Rank = c_Rank;
    }

    public String getN_Matches() {
        return n_Matches;
    }

    public void setN_Matches(String n_Matches) {
        this.n_Matches = n_Matches;
    }

    public String getN_MatchesWon() {
        return n_MatchesWon;
    }

    public void setN_MatchesWon(String n_MatchesWon) {
        this.n_MatchesWon = n_MatchesWon;
    }

    public String getN_MatchesDrawn() {
        return n_MatchesDrawn;
    }

    public void setN_MatchesDrawn(String n_MatchesDrawn) {
        this.n_MatchesDrawn = n_MatchesDrawn;
    }

    public String getN_MatchesLost() {
        return n_MatchesLost;
    }

    public void setN_MatchesLost(String n_MatchesLost) {
        this.n_MatchesLost = n_MatchesLost;
    }

    public String getN_Points() {
        return n_Points;
    }

    public void setN_Points(String n_Points) {
        this.n_Points = n_Points;
    }

    public String getN_GoalsFor() {
        return n_GoalsFor;
    }

    public void setN_GoalsFor(String n_GoalsFor) {
        this.n_GoalsFor = n_GoalsFor;
    }

    public String getN_GoalsAgainst() {
        return n_GoalsAgainst;
    }

    public void setN_GoalsAgainst(String n_GoalsAgainst) {
        this.n_GoalsAgainst = n_GoalsAgainst;
    }

    public String getC_Team_en() {
        return c_Team_en;
    }

    public void setC_Team_en(String c_Team_en) {
        this.c_Team_en = c_Team_en;
    }

    public String getC_Team_fr() {
        return c_Team_fr;
    }

    public void setC_Team_fr(String c_Team_fr) {
        this.c_Team_fr = c_Team_fr;
    }

    public String getC_Team_de() {
        return c_Team_de;
    }

    public void setC_Team_de(String c_Team_de) {
        this.c_Team_de = c_Team_de;
    }

    public String getC_Team_es() {
        return c_Team_es;
    }

    public void setC_Team_es(String c_Team_es) {
        this.c_Team_es = c_Team_es;
    }

    public String getC_Team_pt() {
        return c_Team_pt;
    }

    public void setC_Team_pt(String c_Team_pt) {
        this.c_Team_pt = c_Team_pt;
    }

    public String getC_Team_ru() {
        return c_Team_ru;
    }

    public void setC_Team_ru(String c_Team_ru) {
        this.c_Team_ru = c_Team_ru;
    }

    public String getC_QualificationColor() {
        return c_QualificationColor;
    }

    public void setC_QualificationColor(String c_QualificationColor) {
        this.c_QualificationColor = c_QualificationColor;
    }



    /**
     * Returns "" instead of null, so callers can display or compare the group without a null
     * check.
     */
    public String getGrupo() {
        return grupo !=null ? grupo:"";
    }
    public void setGrupo(String grupo) {
        this.grupo = grupo;
    }

    public Drawable getImagem() {
        return imagem;
    }
    public void setImagem(Drawable imagem) {
        this.imagem = imagem;
    }

    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = id;
    }
    /**
     * getNome, getPosicao, getPontosGanhos, getJogos, getVitorias, getEmpates and getDerrotas each
     * return their own field when non-null and otherwise the paired n_/c_ value, which may itself
     * be null. For example, nome unset and c_Team_pt "Time A" gives "Time A".
     */
    public String getNome() {
        return nome !=null ? nome:getC_Team_pt();
    }
    public void setNome(String nome) {
        this.nome = nome;
    }
    public String getPosicao() {
        return posicao !=null ? posicao:getC_Rank();
    }
    public void setPosicao(String posicao) {
        this.posicao = posicao;
    }
    public String getPontosGanhos() {
        return pontosGanhos  !=null ? pontosGanhos:getN_Points();
    }
    public void setPontosGanhos(String pontosGanhos) {
        this.pontosGanhos = pontosGanhos;
    }
    public String getJogos() {
        return jogos  !=null ? jogos:getN_Matches();
    }
    public void setJogos(String jogos) {
        this.jogos = jogos;
    }
    public String getVitorias() {
        return vitorias != null ? vitorias:getN_MatchesWon();
    }
    public void setVitorias(String vitorias) {
        this.vitorias = vitorias;
    }
    public String getEmpates() {
        return empates != null ? empates:getN_MatchesDrawn();
    }
    public void setEmpates(String empates) {
        this.empates = empates;
    }
    public String getDerrotas() {
        return derrotas != null ? derrotas:getN_MatchesLost();
    }
    public void setDerrotas(String derrotas) {
        this.derrotas = derrotas;
    }
    public String getGolsPro() {

        // Falls back to n_GoalsFor, then to "0" when both are null or n_GoalsFor is a literal
        // "null", so this getter never returns null.
        return golsPro !=null ? golsPro : n_GoalsFor != null && !n_GoalsFor.equals("null") ? getN_GoalsFor() : "0";
    }
    public void setGolsPro(String golsPro) {
        this.golsPro = golsPro;
    }
    /**
     * Unlike getGolsPro, this stores the fallback in golsContra. Once a call has found
     * n_GoalsAgainst non-null, later calls return the stored value, so a later setN_GoalsAgainst
     * no longer changes the result; only setGolsContra does.
     */
    public String getGolsContra() {

        if (golsContra != null){ return golsContra; }
        else {
            // caches the value, a literal "null" cached as "0"; a missing value reads as "0"
            golsContra =getN_GoalsAgainst();
            if ("null".equals(golsContra)) { golsContra = "0"; }
            return  (golsContra == null) ? "0":golsContra;
        }
    }
    public void setGolsContra(String golsContra) {
        this.golsContra = golsContra;
    }
    /**
     * Uses saldoGols if it is set; otherwise subtracts goals against from goals for. For example,
     * "12" and "5" give "7", and both counts missing give "0" - "0" = "0". The derived value is
     * not stored. A non-numeric goal string makes Integer.parseInt throw NumberFormatException.
     */
    public String getSaldoGols() {

        return saldoGols !=null ? saldoGols
                : (getGolsPro() == null || getGolsContra() == null) ? "0"
                : String.valueOf( Integer.parseInt(getGolsPro()) -  Integer.parseInt(getGolsContra()) );
    }
    public void setSaldoGols(String saldoGols) {
        this.saldoGols = saldoGols;
    }

    /**
     * The home and away splits, aproveitamento, taca, fase and pontoMaximo are stored and returned
     * as given, with no fallback, and compareTo never reads them.
     */
    public String getVitoriasCasa() {
        return vitoriasCasa;
    }

    public void setVitoriasCasa(String vitoriasCasa) {
        this.vitoriasCasa = vitoriasCasa;
    }

    public String getEmpatesCasa() {
        return empatesCasa;
    }

    public void setEmpatesCasa(String empatesCasa) {
        this.empatesCasa = empatesCasa;
    }

    public String getDerrotasCasa() {
        return derrotasCasa;
    }

    public void setDerrotasCasa(String derrotasCasa) {
        this.derrotasCasa = derrotasCasa;
    }

    public String getVitoriasFora() {
        return vitoriasFora;
    }

    public void setVitoriasFora(String vitoriasFora) {
        this.vitoriasFora = vitoriasFora;
    }

    public String getEmpatesFora() {
        return empatesFora;
    }

    public void setEmpatesFora(String empatesFora) {
        this.empatesFora = empatesFora;
    }

    public String getDerrotasFora() {
        return derrotasFora;
    }

    public void setDerrotasFora(String derrotasFora) {
        this.derrotasFora = derrotasFora;
    }

    public String getAproveitamento() {
        return aproveitamento;
    }

    public void setAproveitamento(String aproveitamento) {
        this.aproveitamento = aproveitamento;
    }


    public String getTaca() {
        return taca;
    }

    public void setTaca(String taca) {
        this.taca = taca;
    }

    public String getFase() {
        return fase;
    }

    public void setFase(String fase) {
        this.fase = fase;
    }

    public String getPontoMaximo() {
        return pontoMaximo;
    }

    public void setPontoMaximo(String pontoMaximo) {
        this.pontoMaximo = pontoMaximo;
    }

    // Descending order: points, then wins, then goal difference, then goals scored
    @Override
    public int compareTo(@NonNull Classificacao o) {

        // Ties are detected by text through TextUtils.equals, which treats two nulls as equal, and
        // are broken by number. Values that differ only in form, such as "07" and "7", therefore
        // skip the next tie-break and compare as 0.
        if (TextUtils.equals(o.getPontosGanhos(), getPontosGanhos()))
        {
            // Each else branch parses both values. A null on only one side makes Integer.parseInt
            // throw NumberFormatException, while nulls on both sides pass through as a tie.
            if (TextUtils.equals(o.getVitorias(), getVitorias()))
             {
                // When saldoGols is unset on either row, this level compares the differences
                // derived from getGolsPro and getGolsContra.
                if (TextUtils.equals(o.getSaldoGols(), getSaldoGols()))
                {
                    // The last tie-break applies when points, wins and goal difference are all
                    // equal. golsPro "20" here against "15" in o gives Integer.compare(15, 20) =
                    // -1, so this row sorts first.
                    return Integer.compare(Integer.parseInt(o.getGolsPro()), Integer.parseInt(getGolsPro()));

                }

                else { return Integer.compare(Integer.parseInt(o.getSaldoGols()), Integer.parseInt(getSaldoGols())); }
            }
            else { return Integer.compare(Integer.parseInt(o.getVitorias()), Integer.parseInt(getVitorias())); }

        }

        else { return Integer.compare(Integer.parseInt(o.getPontosGanhos()), Integer.parseInt(getPontosGanhos())); }


    }

}
