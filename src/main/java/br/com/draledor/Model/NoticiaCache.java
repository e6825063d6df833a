/*
 * Pairs a string with a list of Noticia, both set once by the constructor; getNoticias returns the
 * held list itself, not a copy.
 */
package br.com.draledor.Model;

import java.util.ArrayList;

public class NoticiaCache {
    private String noticia;
    private ArrayList<Noticia> noticias;

    public NoticiaCache(String noticia, ArrayList<Noticia> noticias) {
        this.noticia = noticia;
        this.noticias = noticias;
    }

    public String getNoticia() {
        return noticia;
    }

    public ArrayList<Noticia> getNoticias() {
        return noticias;
    }
}
