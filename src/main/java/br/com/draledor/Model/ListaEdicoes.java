/*
 * Holds one edition's name, games, goals, champion and image; all are null until set.
 */
package br.com.draledor.Model;

import android.graphics.drawable.Drawable;

public class ListaEdicoes {
    private String edicao;
    /**
     * Counts such as jogos and gols are kept as strings.
     */
    private String jogos;
    private String gols;
    private String campeao;
    /**
     * Holds the Drawable reference as given.
     */
    private Drawable imagem;

    public void setEdicao(String edicao) {
        this.edicao = edicao;
    }

    public void setJogos(String jogos) {
        this.jogos = jogos;
    }

    public void setGols(String gols) {
        this.gols = gols;
    }

    /**
     * The champion is the only field this class gives back; the others have setters alone.
     */
    public String getCampeao() {
        return campeao;
    }

    public void setCampeao(String campeao) {
        this.campeao = campeao;
    }

    public void setImagem(Drawable imagem) {
        this.imagem = imagem;
    }
}
