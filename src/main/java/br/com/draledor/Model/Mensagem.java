/*
 * Holds one Mensagem as a flat set of fields, none required: player details, team details, timing,
 * a title and text, an image, incident details, a list of goals and a link to another Mensagem.
 * Every value is set through its own setter and starts null. Numbers such as camisa and the
 * ratings are kept as strings.
 */
package br.com.draledor.Model;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;

public class Mensagem {
    /**
     * An id kept as a String, unlike the int id of ComentarioTorcida.
     */
    private String id;
    private String nome;
    /**
     * Has a setter only; posicao_descricao is the position field with a getter.
     */
    private String posicao;
    private String posicao_descricao;
    /**
     * A String, so any numeric ordering of shirts needs parsing first.
     */
    private String camisa;
    /**
     * Kept as a String, not a boolean, so callers compare its text.
     */
    private String titular;
    /**
     * Ratings here and in notaTime are strings and need parsing before arithmetic.
     */
    private String notaJogador;
    private String nomeTime;
    /**
     * Can be set but is not read through this class.
     */
    private String timetr_id;
    /**
     * Both card fields have setters but no getters.
     */
    private String cartao_amarelo;
    private String cartao_vermelho;
    /**
     * A text value, with no format check in this class.
     */
    private String formacao;
    private String treinador;
    private String notaTime;
    /**
     * momento and periodo are separate strings, just as in Gol.
     */
    private String momento;
    private String periodo;
    private String titulo;
    private String texto;
    /**
     * Write-only through this class, like timetr_id.
     */
    private String idVideo;
    /**
     * Holds the Drawable reference as given, so it may be shared with a view.
     */
    private Drawable imagem;
    /**
     * incidente, descricaoIncidentes, origemIncidente and nomeJogador are independent strings with
     * no link checked between them.
     */
    private String incidente;
    private String descricaoIncidentes;
    private String origemIncidente;
    private String nomeJogador;
    /**
     * Holds the list reference as given, with no copy made.
     */
    private ArrayList<Gol> gols;
    /**
     * Points to another Mensagem, so one entry can link to a second; nothing here stops a chain or
     * a self-link.
     */
    private Mensagem substituido;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public void setPosicao(String posicao) {
        this.posicao = posicao;
    }

    public String getPosicao_descricao() {
        return posicao_descricao;
    }

    public void setPosicao_descricao(String posicao_descricao) {
        this.posicao_descricao = posicao_descricao;
    }

    public String getCamisa() {
        return camisa;
    }

    public void setCamisa(String camisa) {
        this.camisa = camisa;
    }

    public String getTitular() {
        return titular;
    }

    public void setTitular(String titular) {
        this.titular = titular;
    }

    public String getNotaJogador() {
        return notaJogador;
    }

    public void setNotaJogador(String notaJogador) {
        this.notaJogador = notaJogador;
    }

    public String getNomeTime() {
        return nomeTime;
    }

    public void setNomeTime(String nomeTime) {
        this.nomeTime = nomeTime;
    }

    public void setTimetr_id(String timetr_id) {
        this.timetr_id = timetr_id;
    }

    public void setCartao_amarelo(String cartao_amarelo) {
        this.cartao_amarelo = cartao_amarelo;
    }

    public void setCartao_vermelho(String cartao_vermelho) {
        this.cartao_vermelho = cartao_vermelho;
    }

    public String getFormacao() {
        return formacao;
    }

    public void setFormacao(String formacao) {
        this.formacao = formacao;
    }

    public String getTreinador() {
        return treinador;
    }

    public void setTreinador(String treinador) {
        this.treinador = treinador;
    }

    public String getNotaTime() {
        return notaTime;
    }

    public void setNotaTime(String notaTime) {
        this.notaTime = notaTime;
    }

    public String getMomento() {
        return momento;
    }

    public void setMomento(String momento) {
        this.momento = momento;
    }

    public String getPeriodo() {
        return periodo;
    }

    public void setPeriodo(String periodo) {
        this.periodo = periodo;
    }

    public String getTitulo() {
        return titulo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public String getTexto() {
        return texto;
    }

    public void setTexto(String texto) {
        this.texto = texto;
    }

    public void setIdVideo(String idVideo) {
        this.idVideo = idVideo;
    }

    public Drawable getImagem() {
        return imagem;
    }

    public void setImagem(Drawable imagem) {
        this.imagem = imagem;
    }

    public String getIncidente() {
        return incidente;
    }

    public void setIncidente(String incidente) {
        this.incidente = incidente;
    }

    public String getDescricaoIncidentes() {
        return descricaoIncidentes;
    }

    public void setDescricaoIncidentes(String descricaoIncidentes) {
        this.descricaoIncidentes = descricaoIncidentes;
    }

    public String getOrigemIncidente() {
        return origemIncidente;
    }

    public void setOrigemIncidente(String origemIncidente) {
        this.origemIncidente = origemIncidente;
    }

    public String getNomeJogador() {
        return nomeJogador;
    }

    public void setNomeJogador(String nomeJogador) {
        this.nomeJogador = nomeJogador;
    }

    public void setGols(ArrayList<Gol> gols) {
        this.gols = gols;
    }

    /**
     * Stores the reference directly, so later edits to that Mensagem show through this one.
     */
    public void setSubstituido(Mensagem substituido) {
        this.substituido = substituido;
    }
}
