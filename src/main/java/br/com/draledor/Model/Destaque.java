/*
 * Plain holder for one Destaque entry: an Atleta, club name and crest, a count of escalacoes and
 * two position strings, all null until set.
 */
package br.com.draledor.Model;

public class Destaque {
    /**
     * Holds the reference as given, so later changes to that Atleta show through here.
     */
    private Atleta atleta;
    private String clube;
    /**
     * A String, so a caller that sorts or sums it must parse it.
     */
    private String escalacoes;
    private String escudo_clube;
    private String posicao;
    /**
     * Kept apart from posicao, which has its own getter and setter.
     */
    private String posicaoClassificacao;

    public Atleta getAtleta() {
        return atleta;
    }

    public void setAtleta(Atleta atleta) {
        this.atleta = atleta;
    }

    /**
     * This class has setters for clube and escudo_clube but no getters for them.
     */
    public void setClube(String clube) {
        this.clube = clube;
    }

    public String getEscalacoes() {
        return escalacoes;
    }

    public void setEscalacoes(String escalacoes) {
        this.escalacoes = escalacoes;
    }

    public void setEscudo_clube(String escudo_clube) {
        this.escudo_clube = escudo_clube;
    }

    public String getPosicao() {
        return posicao;
    }

    public void setPosicao(String posicao) {
        this.posicao = posicao;
    }

    public String getPosicaoClassificacao() {
        return posicaoClassificacao;
    }

    public void setPosicaoClassificacao(String posicaoClassificacao) {
        this.posicaoClassificacao = posicaoClassificacao;
    }
}
