/*
 * Fixed pair of an id and the text shown for a formation.
 */
package br.com.draledor.Model;

public class Formacao {
    private String id;
    private String descricao;

    /**
     * Both fields are set only here.
     */
    public Formacao(String id, String descricao) {
        this.id = id;
        this.descricao = descricao;
    }

    public String getId() {
        return id;
    }

    public String getDescricao() {
        // FormacaoAdapters shows this text in each spinner row.
        return descricao;
    }
}
