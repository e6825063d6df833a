/*
 * Serializable holder for one player's data that also defines how players sort: compareTo orders
 * them by score, highest first. Most values are kept as strings. Three getters replace null with a
 * default so callers can parse or display the value without a null check.
 */
package br.com.draledor.Model;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

import org.json.JSONObject;

public class Atleta implements Serializable, Comparable<Atleta>
{
    private String variacaoNumerica;
    private String ultima;
    private String status_id;
    private String jogos;
    private String media;
    private String pontuacao;
    private String clube;
    private String status;
    private Bitmap bitmap;
    /**
     * Raw scout JSON kept beside the parsed scouts list; nothing in this class keeps the two in
     * step.
     */
    private JSONObject jScout;
    private ArrayList<Scout> scouts;
    private String posicao;
    private String clube_id;
    private String atleta_id;
    private String nome;
    private String apelido;
    private String foto;
    private String precoNumerico;
    private String preco_editorial;

    public Atleta(){

    }

    /**
     * Builds a partial player with only position and nickname; every other field stays null, so
     * getPontuacao returns 0 for it.
     */
    public Atleta(String posicao, String apelido){
        this.posicao=posicao;
        this.apelido=apelido;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public JSONObject getjScout() {
        return jScout;
    }

    public void setjScout(JSONObject jScout) {
        this.jScout = jScout;
    }

    public String getPrecoNumerico() {
        // Null becomes 0 so the value can go straight to a numeric parser.
        return precoNumerico!= null ?precoNumerico:"0";
    }

    public void setPrecoNumerico(String precoNumerico) {
        this.precoNumerico = precoNumerico;
    }

    public String getVariacaoNumerica() {
        return variacaoNumerica;
    }

    public void setVariacaoNumerica(String variacaoNumerica) {
        this.variacaoNumerica = variacaoNumerica;
    }

    public String getUltima() {
        return ultima;
    }

    public void setUltima(String ultima) {
        this.ultima = ultima;
    }

    public String getStatus_id() {
        return status_id;
    }

    public void setStatus_id(String status_id) {
        this.status_id = status_id;
    }

    public String getJogos() {
        return jogos;
    }

    public void setJogos(String jogos) {
        this.jogos = jogos;
    }

    public String getMedia() {
        return media;
    }

    public void setMedia(String media) {
        this.media = media;
    }

    public ArrayList<Scout> getScouts() {
        return scouts;
    }

    public void setScouts(ArrayList<Scout> scouts) {
        this.scouts = scouts;
    }

    public String getPontuacao() {
        // Null becomes 0; compareTo depends on this, since new BigDecimal with a null string would
        // throw.
        return pontuacao != null?pontuacao:"0";
    }

    public void setPontuacao(String pontuacao) {
        this.pontuacao = pontuacao;
    }

    public String getClube() {
        // Null becomes an empty string so display code needs no null check.
        return clube != null ?clube:"";
    }

    public void setClube(String clube) {
        this.clube = clube;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPosicao() {
        return posicao;
    }

    public void setPosicao(String posicao) {
        this.posicao = posicao;
    }

    public String getClube_id() {
        return clube_id;
    }

    public void setClube_id(String clube_id) {
        this.clube_id = clube_id;
    }

    public String getAtleta_id() {
        return atleta_id;
    }

    public void setAtleta_id(String atleta_id) {
        this.atleta_id = atleta_id;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getApelido() {
        return apelido;
    }

    public void setApelido(String apelido) {
        this.apelido = apelido;
    }

    public String getFoto() {
        return foto;
    }

    public void setFoto(String foto) {
        this.foto = foto;
    }


    public String getPreco_editorial() {
        return preco_editorial;
    }

    public void setPreco_editorial(String preco_editorial) {
        this.preco_editorial = preco_editorial;
    }

    /**
     * Compares the other player's score with this one's, reversing natural order so a sort puts
     * the highest score first. Example: this at 3.5 and the other at 7 give 7 compareTo 3.5 = 1,
     * so this player goes after the other. BigDecimal compareTo ignores scale, so 2.0 and 2 tie,
     * and a score that is not a number makes the constructor throw NumberFormatException.
     */
    @Override
    public int compareTo(@NonNull Atleta o) {
        BigDecimal vlr1 = new BigDecimal(o.getPontuacao());
        BigDecimal vlr2 = new BigDecimal(this.getPontuacao());
        return vlr1.compareTo(vlr2);
    }



}
