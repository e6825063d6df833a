/*
 * ORMLite-mapped menu entry stored in table "menu", with a generated integer id and String columns
 * for position, description, access count and championship id. The Drawable icon has no
 * @DatabaseField, so it exists only in memory and is null on rows loaded from the database.
 * compareTo orders entries by access count, highest first.
 */
package br.com.draledor.Model;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.math.BigDecimal;

@DatabaseTable(tableName = "menu")
public class Menu implements Serializable, Comparable<Menu> {
    @DatabaseField(generatedId = true)
    private int id;
    @DatabaseField
    private String posicao;
    private Drawable imagem;
    @DatabaseField
    private String descricao;
    @DatabaseField
    private String qtdAcesso;
    @DatabaseField
    private String idCampeonato;

    public Menu(Drawable icon, String title, String qtdAcesso, String idCampeonato) {
        this.imagem = icon;
        this.descricao = title;
        this.qtdAcesso = qtdAcesso;
        this.idCampeonato = idCampeonato;
    }

    public Menu(Drawable icon, String title) {
        this.imagem = icon;
        this.descricao = title;
    }

    public String getQtdAcesso() {
        return qtdAcesso;
    }

    public void setQtdAcesso(String qtdAcesso) {
        this.qtdAcesso = qtdAcesso;
    }

    /**
     * No-argument constructor that ORMLite uses to instantiate rows read from the table.
     */
    public Menu() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPosicao() {
        return posicao;
    }

    public void setPosicao(String posicao) {
        this.posicao = posicao;
    }

    public Drawable getImagem() {
        return imagem;
    }

    public void setImagem(Drawable imagem) {
        this.imagem = imagem;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getIdCampeonato() {
        return idCampeonato;
    }

    public void setIdCampeonato(String idCampeonato) {
        this.idCampeonato = idCampeonato;
    }

    @Override
    public int compareTo(@NonNull Menu o) {
        // The other entry's count comes first so the sort is descending. For example, this "3"
        // against other "10" compares 10 with 3 and returns 1, placing this after other. Both
        // counts must be numeric text; the two-argument constructor leaves qtdAcesso null, and new
        // BigDecimal(null) throws.
        BigDecimal vlr1 = new BigDecimal(o.getQtdAcesso());
        BigDecimal vlr2 = new BigDecimal(this.getQtdAcesso());
        return vlr1.compareTo(vlr2);
    }
}
