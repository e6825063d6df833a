/*
 * Pairs a quantity with an action, both set-only strings, printed together by toString.
 */
package br.com.draledor.Model;

import java.io.Serializable;

public class Scout implements Serializable {
    private String qtd;
    private String acao;

    public void setQtd(String qtd) {
        this.qtd = qtd;
    }

    public void setAcao(String acao) {
        this.acao = acao;
    }

    @Override
    public String toString() {
        // With qtd "1" and acao "Gols sofridos -2.00" this gives "1 Gols sofridos -2.00"; a null
        // part prints as "null".
        return qtd + " " + acao;
    }
}
