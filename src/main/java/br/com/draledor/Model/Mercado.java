/*
 * Record whose identifiers and figures (round, club, position, athlete, status, points, price,
 * variation, average, games) are all kept as Strings, next to display objects (a Drawable and a
 * Bitmap). Scout data is held twice, as a raw JSONObject and as a list of Scout objects. The
 * accessors only store and return references, so this class does not keep the raw and parsed scout
 * fields in step. compareTo sorts entries by price, most expensive first.
 */
package br.com.draledor.Model;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.json.JSONObject;

public class Mercado implements Comparable<Mercado> {

    private JSONObject jScouts;
    private ArrayList<Scout> scouts;
    private String status;
    private String posicao;
    private Drawable imagem;
    /**
     * The Bitmap and the Drawable are independent image slots; neither setter fills the other.
     */
    private Bitmap bitmap;
    private String clube;
    private String apelido;
    private String nome;
    private String foto;
    /**
     * This and the other _id and _num fields are plain text, and nothing here converts them to
     * numbers.
     */
    private String rodada_id;
    private String clube_id;
    private String posicao_id;
    private String atleta_id;
    private String status_id;
    private String pontos_num;
    /**
     * Read by compareTo, which needs non-null numeric text such as "12.50"; a null or non-numeric
     * price makes compareTo throw.
     */
    private String preco_num;
    private String variacao_num;
    private String media_num;
    private String jogos_num;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public JSONObject getjScouts() {
        return jScouts;
    }

    public void setjScouts(JSONObject jScouts) {
        this.jScouts = jScouts;
    }

    public ArrayList<Scout> getScouts() {
        return scouts;
    }

    public void setScouts(ArrayList<Scout> scouts) {
        this.scouts = scouts;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPosicao() {
        return this.posicao;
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

    public String getClube() {
        return clube;
    }

    public void setClube(String clube) {
        this.clube = clube;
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

    public String getAtleta_id() {
        return atleta_id;
    }

    public void setAtleta_id(String atleta_id) {
        this.atleta_id = atleta_id;
    }

    public String getRodada_id() {
        return rodada_id;
    }

    public void setRodada_id(String rodada_id) {
        this.rodada_id = rodada_id;
    }

    public String getClube_id() {
        return clube_id;
    }

    public void setClube_id(String clube_id) {
        this.clube_id = clube_id;
    }

    public String getPosicao_id() {
        return posicao_id;
    }

    public void setPosicao_id(String posicao_id) {
        this.posicao_id = posicao_id;
    }

    public String getStatus_id() {
        return status_id;
    }

    public void setStatus_id(String status_id) {
        this.status_id = status_id;
    }

    public String getPontos_num() {
        return pontos_num;
    }

    public void setPontos_num(String pontos_num) {
        this.pontos_num = pontos_num;
    }

    public String getPreco_num() {
        return preco_num;
    }

    public void setPreco_num(String preco_num) {
        this.preco_num = preco_num;
    }

    public String getVariacao_num() {
        return variacao_num;
    }

    public void setVariacao_num(String variacao_num) {
        this.variacao_num = variacao_num;
    }

    public String getMedia_num() {
        return media_num;
    }

    public void setMedia_num(String media_num) {
        this.media_num = media_num;
    }

    public String getJogos_num() {
        return jogos_num;
    }

    public void setJogos_num(String jogos_num) {
        this.jogos_num = jogos_num;
    }

    @Override
    public int compareTo(@NonNull Mercado o) {
        // Both prices are rounded to two decimals with half-even before comparing, and the other
        // entry comes first so higher prices sort earlier. For example, "5.005" rounds to 5.00 and
        // ties with "5.00" (result 0), while "5.015" rounds to 5.02 and sorts ahead of "5.01".
        // Because of the rounding, two different prices can compare equal.
        return new BigDecimal(o.getPreco_num()).setScale(2, BigDecimal.ROUND_HALF_EVEN).compareTo(new BigDecimal(this.getPreco_num()).setScale(2, BigDecimal.ROUND_HALF_EVEN));
    }
}
