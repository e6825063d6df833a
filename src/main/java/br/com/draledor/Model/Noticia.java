/*
 * Maps a news item to the ORMLite table noticia, where only id and dados are columns; the other
 * fields carry Gson's @Expose instead and are not part of this table mapping. Titulo, dados, url
 * and urlImagemNoticia have setters; olho, data, thumbnail, urlImgEmp_316x198, title and
 * description have only getters, so they are filled by reflection such as JSON parsing.
 */
package br.com.draledor.Model;

import com.google.gson.annotations.Expose;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "noticia")
public class Noticia implements Serializable {
    /**
     * Assigned by the database on insert; a Noticia that is never created keeps the int default 0.
     */
    @DatabaseField(generatedId = true)
    private int id;
    /**
     * The one stored payload column; NoticiaBoTest creates a row with it null and expects that row
     * to be left out of the saved list.
     */
    @DatabaseField
    private String dados;
    @Expose
    private String titulo;
    @Expose
    private String olho;
    @Expose
    private String data;
    @Expose
    private String thumbnail;
    @Expose
    private String urlImagemNoticia;
    @Expose
    private String urlImgEmp_316x198;
    @Expose
    private String url;
    @Expose
    private String title;
    @Expose
    private String description;

    public String getDados() {
        return dados;
    }

    public void setDados(String dados) {
        this.dados = dados;
    }

    public String getTitulo() {
        return titulo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public String getOlho() {
        return olho;
    }

    public String getData() {
        return data;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getUrlImagemNoticia() {
        return urlImagemNoticia;
    }

    public void setUrlImagemNoticia(String urlImagemNoticia) {
        this.urlImagemNoticia = urlImagemNoticia;
    }

    public String getUrlImgEmp_316x198() {
        return urlImgEmp_316x198;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
