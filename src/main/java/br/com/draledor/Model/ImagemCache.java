/*
 * Pairs a name with a Drawable.
 */
package br.com.draledor.Model;

import android.graphics.drawable.Drawable;

public class ImagemCache {
    private String nome;
    private Drawable imagem;

    /**
     * Both values are fixed here and have no setters.
     */
    public ImagemCache(String nome, Drawable imagem) {
        this.nome = nome;
        this.imagem = imagem;
    }

    public String getNome() {
        return nome;
    }

    public Drawable getImagem() {
        // Returns the same Drawable that was passed in, so it is shared with whoever built this
        // object.
        return imagem;
    }
}
