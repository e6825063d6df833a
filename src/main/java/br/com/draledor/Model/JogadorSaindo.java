/*
 * Holds one entry's title, creation date, description and player details as strings, plus a
 * Drawable image; every field is null until its setter runs.
 */
package br.com.draledor.Model;

import android.graphics.drawable.Drawable;

public class JogadorSaindo {
    private String titulo;
    /**
     * Kept as a String, so ordering by date needs parsing first.
     */
    private String dataCriacao;
    private String descricao;
    /**
     * Can only be set; there is no getter for it.
     */
    private String collection4;
    private String nome_completo;
    /**
     * Write-only like collection4, nome_completo and pais.
     */
    private String sigla;
    private String nome_comum;
    private String pais;
    /**
     * Holds the Drawable reference as given.
     */
    private Drawable imagem;

    public String getTitulo() {
        return titulo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    /**
     * Returns the raw string with no parsing or formatting.
     */
    public String getDataCriacao() {
        return dataCriacao;
    }

    public void setDataCriacao(String dataCriacao) {
        this.dataCriacao = dataCriacao;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public void setCollection4(String collection4) {
        this.collection4 = collection4;
    }

    public void setNome_completo(String nome_completo) {
        this.nome_completo = nome_completo;
    }

    public void setSigla(String sigla) {
        this.sigla = sigla;
    }

    public String getNome_comum() {
        return nome_comum;
    }

    public void setNome_comum(String nome_comum) {
        this.nome_comum = nome_comum;
    }

    public void setPais(String pais) {
        this.pais = pais;
    }

    public Drawable getImagem() {
        return imagem;
    }

    public void setImagem(Drawable imagem) {
        // Stores the same Drawable object, which may be shared with other views.
        this.imagem = imagem;
    }
}
