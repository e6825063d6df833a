/*
 * Holds one user's points in a championship pool. Championship, user and email can only be set,
 * while the points can be both set and read, which is what BolaoBoTest checks in its ranking
 * order.
 */
package br.com.draledor.Model;

public class PontuacaoBolao {
    private String campeonato;
    private String usuario;
    private String email;
    private int pontucao;

    public void setCampeonato(String campeonato) {
        this.campeonato = campeonato;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getPontucao() {
        return pontucao;
    }

    public void setPontucao(int pontucao) {
        this.pontucao = pontucao;
    }
}
