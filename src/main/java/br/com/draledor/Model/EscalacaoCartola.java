/*
 * ORMLite entity stored in the escalacaocartola table, holding one text value per row.
 */
package br.com.draledor.Model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "escalacaocartola")
public class EscalacaoCartola {
    /**
     * Assigned by the database when a row is created, so a new object keeps 0 until then.
     */
    @DatabaseField(generatedId = true)
    private int id;
    /**
     * Stored as a column with the field's own name.
     */
    @DatabaseField
    private String escalacao;

    public String getEscalacao() {
        return escalacao;
    }

    public void setEscalacao(String escalacao) {
        this.escalacao = escalacao;
    }
}
