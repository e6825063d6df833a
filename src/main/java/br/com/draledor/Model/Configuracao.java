/*
 * Holds the app's settings as one row of the configuracao table, read and saved through ORMLite,
 * with @Expose fields for Gson. Notification and screen flags are kept as text, and their getters
 * replace a null or empty value with a fixed default, "N" for some and "S" for others, so a new or
 * partly filled row still gives an answer for each flag. Account fields fall back to "", and
 * getEmailCartola and getSenhaCartola also write that "" back into the object. The campeonatos
 * list has no column and exists only in memory.
 */
package br.com.draledor.Model;

import com.google.gson.annotations.Expose;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

@DatabaseTable(tableName = "configuracao")
public class Configuracao implements Serializable {
    /**
     * Generated key that ORMLite fills on insert, so a Configuracao built with either constructor
     * holds 0 until it is saved.
     */
    @Expose
    @DatabaseField(generatedId = true)
    private int id;
    @Expose
    @DatabaseField
    private String notificaGolsJogosAoVivo;
    @Expose
    @DatabaseField
    private String notificaGolsSomenteFavorito;
    @Expose
    @DatabaseField
    private String notificaComentariosTorcida;
    @Expose
    @DatabaseField
    private String notificaNovosVideo;
    @Expose
    @DatabaseField
    private String clubeCartola;
    @Expose
    @DatabaseField
    private String emailCartola;
    @Expose
    @DatabaseField
    private String senhaCartola;
    @Expose
    @DatabaseField
    private String idCartola;
    @Expose
    @DatabaseField
    private String mostraTelaBoasVindas;
    @Expose
    @DatabaseField
    private String emailgeral;
    /**
     * Stored as a date column; neither constructor sets it, so it stays null until
     * setDataUltimaAtualizacaoCampeonato is called.
     */
    @Expose
    @DatabaseField
    private Date dataUltimaAtualizacaoCampeonato;
    @Expose
    @DatabaseField
    private String notificaGolsComAvisoSonoro;
    @Expose
    @DatabaseField
    private String notificaGolsSomenteCampeonatosFavoritos;


    /**
     * Free-form text column passed in by the full constructor; its getter applies no default,
     * unlike most fields here.
     */
    @Expose
    @DatabaseField
    private String dados;

    @Expose
    private ArrayList<Campeonatos> campeonatos;

    /**
     * ORMLite builds objects from query results through this no-argument constructor, so it must
     * stay; every field starts null and id starts at 0.
     */
    public Configuracao() {
    }

    /**
     * Sets only the listed fields; id, the update date and the two later notification flags stay
     * unset, so their getters report 0, null and "N".
     */
    public Configuracao(String notificaGolsJogosAoVivo, String notificaGolsSomenteFavorito, String notificaComentariosTorcida,
                        String notificaNovosVideo, String clubeCartola, String emailCartola, String senhaCartola, String idCartola,
                        String mostraTelaBoasVindas, String emailgeral, String dados, ArrayList<Campeonatos> campeonatos) {
        super();
        this.notificaGolsJogosAoVivo = notificaGolsJogosAoVivo;
        this.notificaGolsSomenteFavorito = notificaGolsSomenteFavorito;
        this.notificaComentariosTorcida = notificaComentariosTorcida;
        this.notificaNovosVideo = notificaNovosVideo;
        this.clubeCartola = clubeCartola;
        this.emailCartola = emailCartola;
        this.senhaCartola = senhaCartola;
        this.idCartola = idCartola;
        this.mostraTelaBoasVindas = mostraTelaBoasVindas;
        this.emailgeral = emailgeral;
        this.dados = dados;
        this.campeonatos = campeonatos;
    }



    public Date getDataUltimaAtualizacaoCampeonato() {
        return dataUltimaAtualizacaoCampeonato;
    }

    public void setDataUltimaAtualizacaoCampeonato(Date dataUltimaAtualizacaoCampeonato) {
        this.dataUltimaAtualizacaoCampeonato = dataUltimaAtualizacaoCampeonato;
    }

    /**
     * Null gives "N" but an empty string is returned as is; this getter and the next one check
     * only for null, unlike the older flag getters.
     */
    public String getNotificaGolsComAvisoSonoro() {
        return notificaGolsComAvisoSonoro != null ? notificaGolsComAvisoSonoro : "N";
    }

    public void setNotificaGolsComAvisoSonoro(String notificaGolsComAvisoSonoro) {
        this.notificaGolsComAvisoSonoro = notificaGolsComAvisoSonoro;
    }

    public String getNotificaGolsSomenteCampeonatosFavoritos() {
        return notificaGolsSomenteCampeonatosFavoritos != null ? notificaGolsSomenteCampeonatosFavoritos : "N";
    }

    public void setNotificaGolsSomenteCampeonatosFavoritos(String notificaGolsSomenteCampeonatosFavoritos) {
        this.notificaGolsSomenteCampeonatosFavoritos = notificaGolsSomenteCampeonatosFavoritos;
    }

    public String getDados() { return dados;  }
    public void setDados(String dados) {
        this.dados = dados;
    }
    public ArrayList<Campeonatos> getCampeonatos() {
        return campeonatos;
    }

    public void setCampeonatos(ArrayList<Campeonatos> campeonatos) {
        this.campeonatos = campeonatos;
    }

    /**
     * Null or empty gives "N"; any other text, such as "S", is returned unchanged.
     */
    public String getMostraTelaBoasVindas() {
        return ((mostraTelaBoasVindas == null) || (mostraTelaBoasVindas.isEmpty())
                || (mostraTelaBoasVindas.equals(""))) ? "N" : mostraTelaBoasVindas;
    }
    public String getEmailgeral() {
        return (emailgeral == null) ? "" : emailgeral;
    }
    /**
     * Unlike most flags here, an unset value defaults to "S".
     */
    public String getNotificaNovosVideo() {
        return ((notificaNovosVideo == null) || (notificaNovosVideo.isEmpty())
                || (notificaNovosVideo.equals(""))) ? "S" : notificaNovosVideo;
    }
    public void setNotificaNovosVideo(String notificaNovosVideo) {
        this.notificaNovosVideo = notificaNovosVideo;
    }
    public void setEmailgeral(String emailgeral) {
        this.emailgeral = emailgeral;
    }
    public void setMostraTelaBoasVindas(String mostraTelaBoasVindas) {
        this.mostraTelaBoasVindas = mostraTelaBoasVindas;
    }
    public String getIdCartola() {
        return idCartola == null ? "" : idCartola;
    }

    public void setIdCartola(String idCartola) {
        this.idCartola = idCartola;
    }

    /**
     * Returns "" for null; an empty value is already "", so the result is always the stored text
     * or "".
     */
    public String getClubeCartola() {
        return ((clubeCartola == null) || (clubeCartola.isEmpty()) || (clubeCartola.equals("")))
                ? "" : clubeCartola;
    }

    public void setClubeCartola(String clubeCartola) {
        this.clubeCartola = clubeCartola;
    }

    public String getNotificaGolsJogosAoVivo() {
        return ((notificaGolsJogosAoVivo == null ) || (notificaGolsJogosAoVivo.isEmpty())
                || (notificaGolsJogosAoVivo.equals(""))) ? "N" : notificaGolsJogosAoVivo;
    }

    public void setNotificaGolsJogosAoVivo(String notificaGolsJogosAoVivo) {
        this.notificaGolsJogosAoVivo = notificaGolsJogosAoVivo;
    }

    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = id;
    }

    /**
     * Also defaults to "S": null or "" gives "S", while a stored "N" comes back as "N".
     */
    public String getNotificaGolsSomenteFavorito() {
        return ((notificaGolsSomenteFavorito == null ) || (notificaGolsSomenteFavorito.isEmpty())
                || (notificaGolsSomenteFavorito.equals(""))) ? "S" : notificaGolsSomenteFavorito;
    }

    public void setNotificaGolsSomenteFavorito(String notificaGolsSomenteFavorito) {
        this.notificaGolsSomenteFavorito = notificaGolsSomenteFavorito;
    }

    public String getNotificaComentariosTorcida() {
        return ((notificaComentariosTorcida == null ) || (notificaComentariosTorcida.isEmpty())
                || (notificaComentariosTorcida.equals(""))) ? "N" : notificaComentariosTorcida;
    }
    public void setNotificaComentariosTorcida(String notificaComentariosTorcida) {
        this.notificaComentariosTorcida = notificaComentariosTorcida;
    }

    /**
     * Replaces a null with "" inside the object itself before returning, so after one call the
     * field holds "" and a later ORMLite update would store "" instead of null.
     */
    public String getEmailCartola() {
        if (emailCartola==null) {
            emailCartola="";
        }
        return emailCartola;
    }

    public void setEmailCartola(String emailCartola) {
        this.emailCartola = emailCartola;
    }

    /**
     * Same write-back as getEmailCartola: a null becomes "" in the field, not just in the returned
     * value.
     */
    public String getSenhaCartola() {
        if (senhaCartola == null ) {
            senhaCartola = "";
        }
        return senhaCartola;
    }

    public void setSenhaCartola(String senhaCartola) {
        this.senhaCartola = senhaCartola;
    }



}
