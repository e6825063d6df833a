/*
 * Holds one match record as a plain bean whose fields are marked for Gson with @Expose and which
 * can also go through Java serialization. Its fields come in two sets: letter-prefixed fields such
 * as c_City or n_HomeGoals, and Portuguese-named fields such as cidade or placarMandante. Several
 * getters of the second set return their own field when it is non-null and otherwise fall back to
 * a field of the first set, so either source can fill the object while callers read one API. getId
 * parses n_MatchID, getData reformats c_Date with a three-hour shift, and getStatus translates
 * three status codes into Portuguese labels.
 */
package br.com.draledor.Model;

import android.graphics.drawable.Drawable;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Tabela implements Serializable {

    /**
     * tempoJogo has only a plain getter and setter, and it is the one field that toString leaves
     * out.
     */
    @Expose private String tempoJogo;
    /**
     * getId falls back to parsing this text whenever id is 0.
     */
    @Expose private String n_MatchID; //id da partida
    @Expose private String c_Source;//(fonte de dados),
    @Expose private String b_ShowComments;
    @Expose private String c_FifaCompetition;
    @Expose private String n_FifaEdition;
    /**
     * d_Date is only stored and returned; c_Date on the next line is the text getData parses when
     * data is null.
     */
    @Expose private String d_Date;
    @Expose private String c_Date;
    @Expose private String b_DateUnknown;
    @Expose private String b_TimeUnknown;
    /**
     * c_Stadium and c_City are the fallbacks returned by getEstadio and getCidade when estadio or
     * cidade is null.
     */
    @Expose private String c_Stadium;
    @Expose private String c_City;
    @Expose private String c_CountryShort;
    @Expose private String n_WeatherCode;
    @Expose private String c_Score;
    /**
     * n_HomeGoals and n_AwayGoals are what getPlacarMandante and getPlacarVisitante return when
     * placarMandante or placarVisitante is null. Unlike those fields, they are returned as they
     * are, with no removal of the text "null".
     */
    @Expose private String n_HomeGoals;
    @Expose private String n_AwayGoals;
    @Expose private String n_HomeGoalsHalftime;
    @Expose private String n_AwayGoalsHalftime;
    @Expose private String n_HomeGoals90mins;
    @Expose private String n_AwayGoals90mins;
    /**
     * c_MatchStatusShort is separate from status: getStatus never reads it, so a record filled
     * only with prefixed fields gets an empty string from getStatus.
     */
    @Expose private String c_MatchStatusShort;
    /**
     * The b_ fields are Strings, not booleans, so callers must compare their text; nothing in this
     * class converts them.
     */
    @Expose private String b_Started;
    @Expose private String b_Live;
    @Expose private String b_Finished;
    @Expose private String b_Awarded;
    @Expose private String b_Suspended;
    @Expose private String b_Abandoned;
    @Expose private String b_Postponed;
    @Expose private String b_RescheduledToBeResumed;// (partida adiada para ser retomada)
    @Expose private String c_Minute;//(minuto da partida/ String porque geralmente é classificado como +90, etc)
    @Expose private String b_Lineup;
    @Expose private String c_ShareURL; //(URL de compartilhamento)
    @Expose private String b_Current; //(se o jogo for atualmente executado - hoje/agora)
    @Expose private String c_Disclaimer;
    @Expose private String n_PhaseID;
    // TIME MANDANTE
    @Expose private String c_HomeType;
    @Expose private String c_AwayType;
    @Expose private String n_CompetitionID;
    @Expose private String c_CompetitionType;
    @Expose private String c_Competition_en;
    @Expose private String c_Competition_fr;
    @Expose private String c_Competition_de;
    @Expose private String c_Competition_es;
    @Expose private String c_Phase_en;
    /**
     * c_Group_en is the last fallback of getGrupo, used only when both grupo and c_Group_pt are
     * null.
     */
    @Expose private String c_Group_en;
    @Expose private String c_Group_fr;
    @Expose private String c_Group_de;
    @Expose private String c_Group_es;
    /**
     * c_Group_pt is the first fallback of getGrupo, checked directly as a field before c_Group_en.
     */
    @Expose private String c_Group_pt;
    @Expose private String c_Group_ru;
    @Expose private String b_DataEntryLiveScore;
    @Expose private String b_DataEntryLiveGoal;
    @Expose private String b_MatchDetails;
    @Expose private String n_CityID;
    @Expose private String n_StadiumID;
    @Expose private String n_HomeTeamID;
    @Expose private String c_HomeTeam_en;
    @Expose private String c_HomeTeam_fr;
    @Expose private String c_HomeTeam_de;
    @Expose private String c_HomeTeam_es;
    /**
     * c_HomeTeam_pt is what getMandante returns when mandante is null; none of the other suffixed
     * variants is ever used as a fallback.
     */
    @Expose private String c_HomeTeam_pt;
    @Expose private String c_HomeTeam_ru;
    @Expose private String c_HomeLogoImage;
    @Expose private String c_HomeNatioShort;
    // TIME VISITANTE
    @Expose private String n_AwayTeamID;
    @Expose private String c_AwayTeam_en;
    @Expose private String c_AwayTeam_fr;
    @Expose private String c_AwayTeam_de;
    @Expose private String c_AwayTeam_es;
    /**
     * c_AwayTeam_pt is what getVisitante returns when visitante is null.
     */
    @Expose private String c_AwayTeam_pt;
    @Expose private String c_AwayTeam_ru;
    @Expose private String c_AwayLogoImage;
    @Expose private String c_AwayNatioShort;
    @Expose private String n_GroupID;
    @Expose private String c_ConfedNameShort;
    @Expose private transient Drawable imagemMandante;
    @Expose private transient Drawable imagemVisitante;
    /**
     * From here on the fields use Portuguese names. Where a getter falls back, a non-null value in
     * one of these fields always wins over the matching prefixed field.
     */
    @Expose private String arbito;
    @Expose private String auxiliarArbitro_1;
    @Expose private String auxiliarArbitro_2;
    @Expose private String campeonatomata_mata;
    @Expose private String cidade;
    /**
     * data holds display text. When it is non-null, getData returns it verbatim and skips parsing
     * c_Date, so text set here is not checked against any format.
     */
    @Expose private String data;
    @Expose private String estadio;
    @Expose private String estado;
    @Expose private String fase;
    @Expose private String grupo;
    /**
     * An id of 0, the int default, counts as unset: getId then derives a value from n_MatchID
     * instead.
     */
    @Expose private int id;
    /**
     * idTabela, idCampeonato, idMandante and idVisitante default to 0 and have no fallback, so 0
     * means they were never set or arrived as 0.
     */
    @Expose private int idTabela;
    @Expose private int idCampeonato;
    @Expose private int idMandante;
    @Expose private int idVisitante;
    @Expose private String mandante;
    @Expose private String numeroJogo;
    @Expose private String pais;
    @Expose private String partidaIniciada;
    /**
     * penaltEquipeVisitante and placarPenaltisMandante read as "0" through their getters while
     * they are null.
     */
    @Expose private String penaltEquipeVisitante;
    /**
     * placarMandante and placarVisitante are stored as given; their getters strip every "null"
     * substring on the way out.
     */
    @Expose private String placarMandante;
    @Expose private String placarPenaltisMandante;
    @Expose private String placarVisitante;
    @Expose private String rodada;
    @Expose private String siglaEquipeVisitante;
    @Expose private String siglaMandante;
    /**
     * status keeps the raw code; getStatus translates it on each read, so the stored value and the
     * returned one can differ.
     */
    @Expose private String status;
    @Expose private String taca;
    @Expose private String temEstatistica;
    @Expose private String temNarracao;
    @Expose private String temTaca;
    @Expose private String visitante;
    @Expose private String placarGeral;
    @Expose private String dataBolao;
    @Expose private String posicao;
    @Expose private String pontos;
    @Expose private String jogos;
    @Expose private String vitorias;
    @Expose private String empates;
    @Expose private String derrotas;
    @Expose private String golsPro;
    @Expose private String golsSofridos;
    @Expose private String saldoGols;
    @Expose private String tacaFaseAgrupador;
    @Expose private String pontosMandante;
    @Expose private String pontosVisitante;
    @Expose private String logoMandante;
    @Expose private String logoVisitante;
    @Expose private String aproveitamento;

    /**
     * Leaves every reference field null and every int at 0, so each getter with a fallback takes
     * its fallback path until the matching field is set.
     */
    public Tabela(){}


    public String getTempoJogo() {
        return tempoJogo;
    }

    public void setTempoJogo(String tempoJogo) {
        this.tempoJogo = tempoJogo;
    }

    /**
     * getId parses this value when id is 0, so it must hold decimal integer text whenever id has
     * not been set.
     */
    public String getN_MatchID() {
        return n_MatchID;
    }

    public void setN_MatchID(String n_MatchID) {
        this.n_MatchID = n_MatchID;
    }

    public String getC_Source() {
        return c_Source;
    }

    public void setC_Source(String c_Source) {
        this.c_Source = c_Source;
    }

    public String getB_ShowComments() {
        return b_ShowComments;
    }

    public void setB_ShowComments(String b_ShowComments) {
        this.b_ShowComments = b_ShowComments;
    }

    public String getC_FifaCompetition() {
        return c_FifaCompetition;
    }

    public void setC_FifaCompetition(String c_FifaCompetition) {
        this.c_FifaCompetition = c_FifaCompetition;
    }

    public String getN_FifaEdition() {
        return n_FifaEdition;
    }

    public void setN_FifaEdition(String n_FifaEdition) {
        this.n_FifaEdition = n_FifaEdition;
    }

    public String getD_Date() {
        return d_Date;
    }

    public void setD_Date(String d_Date) {
        this.d_Date = d_Date;
    }

    /**
     * Raw text in the form yyyy-MM-dd'T'HH:mm:ss that getData parses; the setter stores it without
     * any check.
     */
    public String getC_Date() {
        return c_Date;
    }

    public void setC_Date(String c_Date) {
        this.c_Date = c_Date;
    }

    public String getB_DateUnknown() {
        return b_DateUnknown;
    }

    public void setB_DateUnknown(String b_DateUnknown) {
        this.b_DateUnknown = b_DateUnknown;
    }

    public String getB_TimeUnknown() {
        return b_TimeUnknown;
    }

    public void setB_TimeUnknown(String b_TimeUnknown) {
        this.b_TimeUnknown = b_TimeUnknown;
    }

    public String getC_Stadium() {
        return c_Stadium;
    }

    public void setC_Stadium(String c_Stadium) {
        this.c_Stadium = c_Stadium;
    }

    public String getC_City() {
        return c_City;
    }

    public void setC_City(String c_City) {
        this.c_City = c_City;
    }

    public String getC_CountryShort() {
        return c_CountryShort;
    }

    public void setC_CountryShort(String c_CountryShort) {
        this.c_CountryShort = c_CountryShort;
    }

    public String getN_WeatherCode() {
        return n_WeatherCode;
    }

    public void setN_WeatherCode(String n_WeatherCode) {
        this.n_WeatherCode = n_WeatherCode;
    }

    public String getC_Score() {
        return c_Score;
    }

    public void setC_Score(String c_Score) {
        this.c_Score = c_Score;
    }

    public String getN_HomeGoals() {
        return n_HomeGoals;
    }

    public void setN_HomeGoals(String n_HomeGoals) {
        this.n_HomeGoals = n_HomeGoals;
    }

    public String getN_AwayGoals() {
        return n_AwayGoals;
    }

    public void setN_AwayGoals(String n_AwayGoals) {
        this.n_AwayGoals = n_AwayGoals;
    }

    public String getN_HomeGoalsHalftime() {
        return n_HomeGoalsHalftime;
    }

    public void setN_HomeGoalsHalftime(String n_HomeGoalsHalftime) {
        this.n_HomeGoalsHalftime = n_HomeGoalsHalftime;
    }

    public String getN_AwayGoalsHalftime() {
        return n_AwayGoalsHalftime;
    }

    public void setN_AwayGoalsHalftime(String n_AwayGoalsHalftime) {
        this.n_AwayGoalsHalftime = n_AwayGoalsHalftime;
    }

    public String getN_HomeGoals90mins() {
        return n_HomeGoals90mins;
    }

    public void setN_HomeGoals90mins(String n_HomeGoals90mins) {
        this.n_HomeGoals90mins = n_HomeGoals90mins;
    }

    public String getN_AwayGoals90mins() {
        return n_AwayGoals90mins;
    }

    public void setN_AwayGoals90mins(String n_AwayGoals90mins) {
        this.n_AwayGoals90mins = n_AwayGoals90mins;
    }

    public String getC_MatchStatusShort() {
        return c_MatchStatusShort;
    }

    public void setC_MatchStatusShort(String c_MatchStatusShort) {
        this.c_MatchStatusShort = c_MatchStatusShort;
    }

    public String getB_Started() {
        return b_Started;
    }

    public void setB_Started(String b_Started) {
        this.b_Started = b_Started;
    }

    public String getB_Live() {
        return b_Live;
    }

    public void setB_Live(String b_Live) {
        this.b_Live = b_Live;
    }

    public String getB_Finished() {
        return b_Finished;
    }

    public void setB_Finished(String b_Finished) {
        this.b_Finished = b_Finished;
    }

    public String getB_Awarded() {
        return b_Awarded;
    }

    public void setB_Awarded(String b_Awarded) {
        this.b_Awarded = b_Awarded;
    }

    public String getB_Suspended() {
        return b_Suspended;
    }

    public void setB_Suspended(String b_Suspended) {
        this.b_Suspended = b_Suspended;
    }

    public String getB_Abandoned() {
        return b_Abandoned;
    }

    public void setB_Abandoned(String b_Abandoned) {
        this.b_Abandoned = b_Abandoned;
    }

    public String getB_Postponed() {
        return b_Postponed;
    }

    public void setB_Postponed(String b_Postponed) {
        this.b_Postponed = b_Postponed;
    }

    public String getB_RescheduledToBeResumed() {
        return b_RescheduledToBeResumed;
    }

    public void setB_RescheduledToBeResumed(String b_RescheduledToBeResumed) {
        this.b_RescheduledToBeResumed = b_RescheduledToBeResumed;
    }

    public String getC_Minute() {
        return c_Minute;
    }

    public void setC_Minute(String c_Minute) {
        this.c_Minute = c_Minute;
    }

    public String getB_Lineup() {
        return b_Lineup;
    }

    public void setB_Lineup(String b_Lineup) {
        this.b_Lineup = b_Lineup;
    }

    public String getC_ShareURL() {
        return c_ShareURL;
    }

    public void setC_ShareURL(String c_ShareURL) {
        this.c_ShareURL = c_ShareURL;
    }

    public String getB_Current() {
        return b_Current;
    }

    public void setB_Current(String b_Current) {
        this.b_Current = b_Current;
    }

    public String getC_Disclaimer() {
        return c_Disclaimer;
    }

    public void setC_Disclaimer(String c_Disclaimer) {
        this.c_Disclaimer = c_Disclaimer;
    }

    public String getN_PhaseID() {
        return n_PhaseID;
    }

    public void setN_PhaseID(String n_PhaseID) {
        this.n_PhaseID = n_PhaseID;
    }

    public String getC_HomeType() {
        return c_HomeType;
    }

    public void setC_HomeType(String c_HomeType) {
        this.c_HomeType = c_HomeType;
    }

    public String getC_AwayType() {
        return c_AwayType;
    }

    public void setC_AwayType(String c_AwayType) {
        this.c_AwayType = c_AwayType;
    }

    public String getN_CompetitionID() {
        return n_CompetitionID;
    }

    public void setN_CompetitionID(String n_CompetitionID) {
        this.n_CompetitionID = n_CompetitionID;
    }

    public String getC_CompetitionType() {
        return c_CompetitionType;
    }

    public void setC_CompetitionType(String c_CompetitionType) {
        this.c_CompetitionType = c_CompetitionType;
    }

    public String getC_Competition_en() {
        return c_Competition_en;
    }

    public void setC_Competition_en(String c_Competition_en) {
        this.c_Competition_en = c_Competition_en;
    }

    public String getC_Competition_fr() {
        return c_Competition_fr;
    }

    public void setC_Competition_fr(String c_Competition_fr) {
        this.c_Competition_fr = c_Competition_fr;
    }

    public String getC_Competition_de() {
        return c_Competition_de;
    }

    public void setC_Competition_de(String c_Competition_de) {
        this.c_Competition_de = c_Competition_de;
    }

    public String getC_Competition_es() {
        return c_Competition_es;
    }

    public void setC_Competition_es(String c_Competition_es) {
        this.c_Competition_es = c_Competition_es;
    }

    public String getC_Phase_en() {
        return c_Phase_en;
    }

    public void setC_Phase_en(String c_Phase_en) {
        this.c_Phase_en = c_Phase_en;
    }

    public String getC_Group_en() {
        return c_Group_en;
    }

    public void setC_Group_en(String c_Group_en) {
        this.c_Group_en = c_Group_en;
    }

    public String getC_Group_fr() {
        return c_Group_fr;
    }

    public void setC_Group_fr(String c_Group_fr) {
        this.c_Group_fr = c_Group_fr;
    }

    public String getC_Group_de() {
        return c_Group_de;
    }

    public void setC_Group_de(String c_Group_de) {
        this.c_Group_de = c_Group_de;
    }

    public String getC_Group_es() {
        return c_Group_es;
    }

    public void setC_Group_es(String c_Group_es) {
        this.c_Group_es = c_Group_es;
    }

    public String getC_Group_pt() {
        return c_Group_pt;
    }

    public void setC_Group_pt(String c_Group_pt) {
        this.c_Group_pt = c_Group_pt;
    }

    public String getC_Group_ru() {
        return c_Group_ru;
    }

    public void setC_Group_ru(String c_Group_ru) {
        this.c_Group_ru = c_Group_ru;
    }

    public String getB_DataEntryLiveScore() {
        return b_DataEntryLiveScore;
    }

    public void setB_DataEntryLiveScore(String b_DataEntryLiveScore) {
        this.b_DataEntryLiveScore = b_DataEntryLiveScore;
    }

    public String getB_DataEntryLiveGoal() {
        return b_DataEntryLiveGoal;
    }

    public void setB_DataEntryLiveGoal(String b_DataEntryLiveGoal) {
        this.b_DataEntryLiveGoal = b_DataEntryLiveGoal;
    }

    public String getB_MatchDetails() {
        return b_MatchDetails;
    }

    public void setB_MatchDetails(String b_MatchDetails) {
        this.b_MatchDetails = b_MatchDetails;
    }

    public String getN_CityID() {
        return n_CityID;
    }

    public void setN_CityID(String n_CityID) {
        this.n_CityID = n_CityID;
    }

    public String getN_StadiumID() {
        return n_StadiumID;
    }

    public void setN_StadiumID(String n_StadiumID) {
        this.n_StadiumID = n_StadiumID;
    }

    public String getN_HomeTeamID() {
        return n_HomeTeamID;
    }

    public void setN_HomeTeamID(String n_HomeTeamID) {
        this.n_HomeTeamID = n_HomeTeamID;
    }

    public String getC_HomeTeam_en() {
        return c_HomeTeam_en;
    }

    public void setC_HomeTeam_en(String c_HomeTeam_en) {
        this.c_HomeTeam_en = c_HomeTeam_en;
    }

    public String getC_HomeTeam_fr() {
        return c_HomeTeam_fr;
    }

    public void setC_HomeTeam_fr(String c_HomeTeam_fr) {
        this.c_HomeTeam_fr = c_HomeTeam_fr;
    }

    public String getC_HomeTeam_de() {
        return c_HomeTeam_de;
    }

    public void setC_HomeTeam_de(String c_HomeTeam_de) {
        this.c_HomeTeam_de = c_HomeTeam_de;
    }

    public String getC_HomeTeam_es() {
        return c_HomeTeam_es;
    }

    public void setC_HomeTeam_es(String c_HomeTeam_es) {
        this.c_HomeTeam_es = c_HomeTeam_es;
    }

    public String getC_HomeTeam_pt() {
        return c_HomeTeam_pt;
    }

    public void setC_HomeTeam_pt(String c_HomeTeam_pt) {
        this.c_HomeTeam_pt = c_HomeTeam_pt;
    }

    public String getC_HomeTeam_ru() {
        return c_HomeTeam_ru;
    }

    public void setC_HomeTeam_ru(String c_HomeTeam_ru) {
        this.c_HomeTeam_ru = c_HomeTeam_ru;
    }

    public String getC_HomeLogoImage() {
        return c_HomeLogoImage;
    }

    public void setC_HomeLogoImage(String c_HomeLogoImage) {
        this.c_HomeLogoImage = c_HomeLogoImage;
    }

    public String getC_HomeNatioShort() {
        return c_HomeNatioShort;
    }

    public void setC_HomeNatioShort(String c_HomeNatioShort) {
        this.c_HomeNatioShort = c_HomeNatioShort;
    }

    public String getN_AwayTeamID() {
        return n_AwayTeamID;
    }

    public void setN_AwayTeamID(String n_AwayTeamID) {
        this.n_AwayTeamID = n_AwayTeamID;
    }

    public String getC_AwayTeam_en() {
        return c_AwayTeam_en;
    }

    public void setC_AwayTeam_en(String c_AwayTeam_en) {
        this.c_AwayTeam_en = c_AwayTeam_en;
    }

    public String getC_AwayTeam_fr() {
        return c_AwayTeam_fr;
    }

    public void setC_AwayTeam_fr(String c_AwayTeam_fr) {
        this.c_AwayTeam_fr = c_AwayTeam_fr;
    }

    public String getC_AwayTeam_de() {
        return c_AwayTeam_de;
    }

    public void setC_AwayTeam_de(String c_AwayTeam_de) {
        this.c_AwayTeam_de = c_AwayTeam_de;
    }

    public String getC_AwayTeam_es() {
        return c_AwayTeam_es;
    }

    public void setC_AwayTeam_es(String c_AwayTeam_es) {
        this.c_AwayTeam_es = c_AwayTeam_es;
    }

    public String getC_AwayTeam_pt() {
        return c_AwayTeam_pt;
    }

    public void setC_AwayTeam_pt(String c_AwayTeam_pt) {
        this.c_AwayTeam_pt = c_AwayTeam_pt;
    }

    public String getC_AwayTeam_ru() {
        return c_AwayTeam_ru;
    }

    public void setC_AwayTeam_ru(String c_AwayTeam_ru) {
        this.c_AwayTeam_ru = c_AwayTeam_ru;
    }

    public String getC_AwayLogoImage() {
        return c_AwayLogoImage;
    }

    public void setC_AwayLogoImage(String c_AwayLogoImage) {
        this.c_AwayLogoImage = c_AwayLogoImage;
    }

    public String getC_AwayNatioShort() {
        return c_AwayNatioShort;
    }

    public void setC_AwayNatioShort(String c_AwayNatioShort) {
        this.c_AwayNatioShort = c_AwayNatioShort;
    }

    public String getN_GroupID() {
        return n_GroupID;
    }

    public void setN_GroupID(String n_GroupID) {
        this.n_GroupID = n_GroupID;
    }

    public String getC_ConfedNameShort() {
        return c_ConfedNameShort;
    }

    public void setC_ConfedNameShort(String c_ConfedNameShort) {
        this.c_ConfedNameShort = c_ConfedNameShort;
    }

    public String getPosicao() {
        return posicao;
    }

    public void setPosicao(String posicao) {
        this.posicao = posicao;
    }

    public String getPontos() {
        return pontos;
    }

    public void setPontos(String pontos) {
        this.pontos = pontos;
    }

    public String getJogos() {
        return jogos;
    }

    public void setJogos(String jogos) {
        this.jogos = jogos;
    }

    public String getVitorias() {
        return vitorias;
    }

    public void setVitorias(String vitorias) {
        this.vitorias = vitorias;
    }

    public String getEmpates() {
        return empates;
    }

    public void setEmpates(String empates) {
        this.empates = empates;
    }

    public String getDerrotas() {
        return derrotas;
    }

    public void setDerrotas(String derrotas) {
        this.derrotas = derrotas;
    }

    public String getGolsPro() {
        return golsPro;
    }

    public void setGolsPro(String golsPro) {
        this.golsPro = golsPro;
    }

    public String getGolsSofridos() {
        return golsSofridos;
    }

    public void setGolsSofridos(String golsSofridos) {
        this.golsSofridos = golsSofridos;
    }

    public String getSaldoGols() {
        return saldoGols;
    }

    public void setSaldoGols(String saldoGols) {
        this.saldoGols = saldoGols;
    }

    public String getTacaFaseAgrupador() {
        return tacaFaseAgrupador;
    }

    public void setTacaFaseAgrupador(String tacaFaseAgrupador) {
        this.tacaFaseAgrupador = tacaFaseAgrupador;
    }

    public String getPontosMandante() {
        return pontosMandante;
    }

    public void setPontosMandante(String pontosMandante) {
        this.pontosMandante = pontosMandante;
    }

    public String getPontosVisitante() {
        return pontosVisitante;
    }

    public void setPontosVisitante(String pontosVisitante) {
        this.pontosVisitante = pontosVisitante;
    }

    /**
     * logoMandante is a String kept apart from the imagemMandante Drawable; nothing in this class
     * links the two.
     */
    public String getLogoMandante() {
        return logoMandante;
    }

    public void setLogoMandante(String logoMandante) {
        this.logoMandante = logoMandante;
    }

    public String getLogoVisitante() {
        return logoVisitante;
    }

    public void setLogoVisitante(String logoVisitante) {
        this.logoVisitante = logoVisitante;
    }

    public String getAproveitamento() {
        return aproveitamento;
     }

    public void setAproveitamento(String aproveitamento) {
        this.aproveitamento = aproveitamento;
    }

    public String getDataBolao() {
        return dataBolao;
    }

    public void setDataBolao(String dataBolao) {
        this.dataBolao = dataBolao;
    }

    public Drawable getImagemMandante() {
        return imagemMandante;
    }

    public void setImagemMandante(Drawable imagemMandante) {
        this.imagemMandante = imagemMandante;
    }

    public String getPlacarGeral() {
        return placarGeral;
    }

    public void setPlacarGeral(String placarGeral) {
        this.placarGeral = placarGeral;
    }

    public Drawable getImagemVisitante() {
        return imagemVisitante;
    }

    public void setImagemVisitante(Drawable imagemVisitante) {
        this.imagemVisitante = imagemVisitante;
    }

    /**
     * Resolves the match id. A nonzero stored id is returned as is; otherwise the id comes from
     * n_MatchID, and 0 is returned when that is null too. For example, id 0 with n_MatchID "42"
     * gives 42, while id 7 gives 7 whatever n_MatchID holds.
     */
    public int getId() {
        // Because 0 is the unset marker, setId(0) does not force a result of 0: the next call
        // parses n_MatchID again.
        if(id != 0){
            return id;
        }else {
            // n_MatchID must hold a plain decimal integer that fits in an int, e.g. "300331503"
            // gives 300331503. Null text gives 0. Empty, non-numeric or too large text makes
            // Integer.valueOf throw NumberFormatException. Nothing here catches it. The parsed
            // value is not stored, so each call parses again.
            if (getN_MatchID() == null) {
                // Both sources are absent here, so this returns the default 0.
                return id;
            }
            return Integer.valueOf(getN_MatchID());
        }
    }

    /**
     * Storing a nonzero id overrides n_MatchID for every later getId call; storing 0 reverts to
     * parsing it.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getArbito() {
        return arbito;
    }

    public void setArbito(String arbito) {
        this.arbito = arbito;
    }

    public String getAuxiliarArbitro_1() {
        return auxiliarArbitro_1;
    }

    public void setAuxiliarArbitro_1(String auxiliarArbitro_1) {
        this.auxiliarArbitro_1 = auxiliarArbitro_1;
    }

    public String getAuxiliarArbitro_2() {
        return auxiliarArbitro_2;
    }

    public void setAuxiliarArbitro_2(String auxiliarArbitro_2) {
        this.auxiliarArbitro_2 = auxiliarArbitro_2;
    }

    public String getCampeonatomata_mata() {
        return campeonatomata_mata;
    }

    public void setCampeonatomata_mata(String campeonatomata_mata) {
        this.campeonatomata_mata = campeonatomata_mata;
    }

    /**
     * Returns cidade when it is set, else c_City, and null when both are null. An empty cidade
     * counts as set, since only null is checked.
     */
    public String getCidade() {
        if(cidade != null){
            return cidade;
        }else {
            return getC_City();
        }
    }

    /**
     * Setting null restores the c_City fallback in getCidade.
     */
    public void setCidade(String cidade) {
        this.cidade = cidade;
    }

    /**
     * Returns data when it is set. Otherwise it builds display text from c_Date without storing
     * it, so each call parses and formats again. The output follows dd/MM/yyyy HH:mm and shows a
     * time three hours earlier than the parsed one.
     */
    public String getData() {
        // This local shadows the field, so the branch below fills only the return value and leaves
        // this.data null.
        String data;
        if (this.data != null){
            data = this.data;
        }else{

            // A new formatter is built on every call, so no instance is shared between calls.
            // DateFormat.parse(String) stops after the seconds and ignores any text that follows,
            // so a trailing fraction or zone suffix neither fails nor is applied.
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            // Starts as the current time; that value stays if parsing fails.
            Date date = new Date();
            try {
                // The text is read in the device's default time zone. SimpleDateFormat is lenient
                // by default, so an out-of-range field such as hour 25 rolls into the next day
                // instead of failing.
                date = df.parse(getC_Date());
                // Date.setHours normalises out-of-range values, so subtracting 3 crosses midnight:
                // a parsed 15:00 becomes 12:00, and 01:30 becomes 22:30 on the previous day.
                date.setHours(date.getHours() - 3);
            } catch (ParseException e) {
                // On a parse failure the exception is only printed, and date keeps the current
                // time. The three-hour shift is skipped because setHours is never reached, and the
                // method still returns formatted text.
                e.printStackTrace();
            }
            // Day comes first and seconds are dropped: a parsed 15:00:45 is shown as 12:00 after
            // the shift above.
            DateFormat df2 = new SimpleDateFormat("dd/MM/yyyy HH:mm");
            data = df2.format(date);
        }
        return data;
    }

    /**
     * Any text stored here is returned by getData as is, bypassing the c_Date conversion; setting
     * null brings the conversion back.
     */
    public void setData(String data) {
        this.data = data;
    }

    /**
     * Returns estadio when it is set, else c_Stadium.
     */
    public String getEstadio() {
        if(estadio != null){
            return estadio;
        }else {
            // c_Stadium can be null as well, so callers may still get null.
            return getC_Stadium();
        }
    }

    public void setEstadio(String estadio) {
        this.estadio = estadio;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public String getFase() {
        return fase;
    }

    public void setFase(String fase) {
        this.fase = fase;
    }

    /**
     * Picks the first available group name in this order: grupo, then c_Group_pt, then c_Group_en,
     * which may itself be null. An empty string counts as set, since only null is checked.
     */
    public String getGrupo() {
        if(grupo != null){
            return grupo;
        }else if( c_Group_pt != null){
            return getC_Group_pt();
        }else{
            return getC_Group_en();
        }
    }

    public void setGrupo(String grupo) {
        this.grupo = grupo;
    }

    public int getIdTabela() {
        return idTabela;
    }

    public void setIdTabela(int idTabela) {
        this.idTabela = idTabela;
    }

    public int getIdCampeonato() {
        return idCampeonato;
    }

    public void setIdCampeonato(int idCampeonato) {
        this.idCampeonato = idCampeonato;
    }

    public int getIdMandante() {
        return idMandante;
    }

    public void setIdMandante(int idMandante) {
        this.idMandante = idMandante;
    }

    public int getIdVisitante() {
        return idVisitante;
    }

    public void setIdVisitante(int idVisitante) {
        this.idVisitante = idVisitante;
    }

    /**
     * Returns mandante when it is set, else c_HomeTeam_pt, which may also be null.
     */
    public String getMandante() {
        if(mandante != null){
            return mandante;
        }else {
            return getC_HomeTeam_pt();
        }
    }

    /**
     * Setting null restores the c_HomeTeam_pt fallback in getMandante.
     */
    public void setMandante(String mandante) {
        this.mandante = mandante;
    }

    public String getNumeroJogo() {
        return numeroJogo;
    }

    public void setNumeroJogo(String numeroJogo) {
        this.numeroJogo = numeroJogo;
    }

    public String getPais() {
        return pais;
    }

    public void setPais(String pais) {
        this.pais = pais;
    }

    public String getPartidaIniciada() {
        return partidaIniciada;
    }

    public void setPartidaIniciada(String partidaIniciada) {
        this.partidaIniciada = partidaIniciada;
    }

    /**
     * Gives "0" while the field is null so callers always receive text; an empty or any other
     * value is returned unchanged.
     */
    public String getPenaltEquipeVisitante() {
        if(penaltEquipeVisitante != null){
            return penaltEquipeVisitante;
        }else {
            return "0";
        }
    }

    public void setPenaltEquipeVisitante(String penaltEquipeVisitante) {
        this.penaltEquipeVisitante = penaltEquipeVisitante;
    }

    /**
     * Returns placarMandante with every occurrence of the text "null" removed, or n_HomeGoals
     * untouched when placarMandante is null. For example, "null" becomes "" and "2null" becomes
     * "2", while a null n_HomeGoals yields null.
     */
    public String getPlacarMandante() {
        if(placarMandante != null){
            String resultado = placarMandante.replace("null", "");
            return resultado;
        }else {
            return getN_HomeGoals();
        }
    }

    /**
     * The value is stored as given; the "null" stripping happens only when it is read back.
     */
    public void setPlacarMandante(String placarMandante) {
        this.placarMandante = placarMandante;
    }

    /**
     * Uses the same defaulting as getPenaltEquipeVisitante: "0" while the field is unset.
     */
    public String getPlacarPenaltisMandante() {
        if(placarPenaltisMandante != null){
            return placarPenaltisMandante;
        }else {
            return "0";
        }
    }

    public void setPlacarPenaltisMandante(String placarPenaltisMandante) {
        this.placarPenaltisMandante = placarPenaltisMandante;
    }

    /**
     * Mirrors getPlacarMandante for the other side: "null" text is stripped from placarVisitante,
     * otherwise n_AwayGoals is returned unchanged and may be null.
     */
    public String getPlacarVisitante() {
        if(placarVisitante != null){
            String resultado = placarVisitante.replace("null", "");
            return resultado;
        }else {
            return getN_AwayGoals();
        }
    }

    public void setPlacarVisitante(String placarVisitante) {
        this.placarVisitante = placarVisitante;
    }

    public String getRodada() {
        return rodada;
    }

    public void setRodada(String rodada) {
        this.rodada = rodada;
    }

    public String getSiglaEquipeVisitante() {
            return siglaEquipeVisitante;
    }

    public void setSiglaEquipeVisitante(String siglaEquipeVisitante) {
        this.siglaEquipeVisitante = siglaEquipeVisitante;
    }

    public String getSiglaMandante() {
        return siglaMandante;
    }

    public void setSiglaMandante(String siglaMandante) {
        this.siglaMandante = siglaMandante;
    }

    /**
     * Translates the stored code for display: "finished" gives "encerrada", "inprogress" gives "em
     * andamento" and "notstarted" gives "criada". Matching is exact and case-sensitive, so
     * "Finished" comes back unchanged. Any other code passes through, and null becomes an empty
     * string.
     */
    public String getStatus() {
        if( status != null){
            if (status.equals("finished")){
                return  "encerrada";
            }else if(status.equals("inprogress")){
                return  "em andamento";
            }else if(status.equals("notstarted")){
                return  "criada";
            }else{
                return status;
            }
        }else {
            return "";
        }
    }

    /**
     * Stores the raw code; reading it back through getStatus returns the translated label, so
     * setStatus("finished") followed by getStatus() gives "encerrada".
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getTaca() {
        return taca;
    }

    public void setTaca(String taca) {
        this.taca = taca;
    }

    public String getTemEstatistica() {
        return temEstatistica;
    }

    public void setTemEstatistica(String temEstatistica) {
        this.temEstatistica = temEstatistica;
    }

    public String getTemNarracao() {
        return temNarracao;
    }

    public void setTemNarracao(String temNarracao) {
        this.temNarracao = temNarracao;
    }

    public String getTemTaca() {
        return temTaca;
    }

    public void setTemTaca(String temTaca) {
        this.temTaca = temTaca;
    }

    /**
     * Returns visitante when it is set, else c_AwayTeam_pt, which may also be null.
     */
    public String getVisitante() {
        if(visitante != null){
            return visitante;
        }else {
            return getC_AwayTeam_pt();
        }
    }

    /**
     * Setting null restores the c_AwayTeam_pt fallback in getVisitante.
     */
    public void setVisitante(String visitante) {
        this.visitante = visitante;
    }

    /**
     * Prints raw field values, not getter results, so fallbacks and translations do not show. With
     * cidade null and c_City set, it prints cidade='null', and status appears as the stored code.
     * The Drawables print through their own toString, and every field except tempoJogo is listed.
     */
    @Override
    public String toString() {
        return "Tabela{" +
                "id=" + id +
                ", arbito='" + arbito + '\'' +
                ", auxiliarArbitro_1='" + auxiliarArbitro_1 + '\'' +
                ", auxiliarArbitro_2='" + auxiliarArbitro_2 + '\'' +
                ", campeonatomata_mata='" + campeonatomata_mata + '\'' +
                ", cidade='" + cidade + '\'' +
                ", data='" + data + '\'' +
                ", estadio='" + estadio + '\'' +
                ", estado='" + estado + '\'' +
                ", fase='" + fase + '\'' +
                ", grupo='" + grupo + '\'' +
                ", idTabela=" + idTabela +
                ", idCampeonato=" + idCampeonato +
                ", idMandante=" + idMandante +
                ", idVisitante=" + idVisitante +
                ", mandante='" + mandante + '\'' +
                ", numeroJogo='" + numeroJogo + '\'' +
                ", pais='" + pais + '\'' +
                ", partidaIniciada='" + partidaIniciada + '\'' +
                ", penaltEquipeVisitante='" + penaltEquipeVisitante + '\'' +
                ", placarMandante='" + placarMandante + '\'' +
                ", placarPenaltisMandante='" + placarPenaltisMandante + '\'' +
                ", placarVisitante='" + placarVisitante + '\'' +
                ", rodada='" + rodada + '\'' +
                ", siglaEquipeVisitante='" + siglaEquipeVisitante + '\'' +
                ", siglaMandante='" + siglaMandante + '\'' +
                ", status='" + status + '\'' +
                ", taca='" + taca + '\'' +
                ", temEstatistica='" + temEstatistica + '\'' +
                ", temNarracao='" + temNarracao + '\'' +
                ", temTaca='" + temTaca + '\'' +
                ", visitante='" + visitante + '\'' +
                ", imagemMandante=" + imagemMandante +
                ", imagemVisitante=" + imagemVisitante +
                ", placarGeral='" + placarGeral + '\'' +
                ", dataBolao='" + dataBolao + '\'' +

                ", posicao='" + posicao + '\'' +
                ", pontos='" + pontos + '\'' +
                ", jogos='" + jogos + '\'' +
                ", vitorias='" + vitorias + '\'' +
                ", empates='" + empates + '\'' +
                ", derrotas='" + derrotas + '\'' +
                ", golsPro='" + golsPro + '\'' +
                ", golsSofridos='" + golsSofridos + '\'' +
                ", saldoGols='" + saldoGols + '\'' +
                ", tacaFaseAgrupador='" + tacaFaseAgrupador + '\'' +
                ", pontosMandante='" + pontosMandante + '\'' +
                ", pontosVisitante='" + pontosVisitante + '\'' +
                ", logoMandante='" + logoMandante + '\'' +
                ", logoVisitante='" + logoVisitante + '\'' +
                ", aproveitamento='" + aproveitamento + '\'' +

                ", n_MatchID='" + n_MatchID + '\'' +
                ", c_Source='" + c_Source + '\'' +
                ", b_ShowComments='" + b_ShowComments + '\'' +
                ", c_FifaCompetition='" + c_FifaCompetition + '\'' +
                ", n_FifaEdition='" + n_FifaEdition + '\'' +
                ", d_Date='" + d_Date + '\'' +
                ", c_Date='" + c_Date + '\'' +
                ", b_DateUnknown='" + b_DateUnknown + '\'' +
                ", b_TimeUnknown='" + b_TimeUnknown + '\'' +
                ", c_Stadium='" + c_Stadium + '\'' +
                ", c_City='" + c_City + '\'' +
                ", c_CountryShort='" + c_CountryShort + '\'' +
                ", n_WeatherCode='" + n_WeatherCode + '\'' +
                ", c_Score='" + c_Score + '\'' +
                ", n_HomeGoals='" + n_HomeGoals + '\'' +
                ", n_AwayGoals='" + n_AwayGoals + '\'' +
                ", n_HomeGoalsHalftime='" + n_HomeGoalsHalftime + '\'' +
                ", n_AwayGoalsHalftime='" + n_AwayGoalsHalftime + '\'' +
                ", n_HomeGoals90mins='" + n_HomeGoals90mins + '\'' +
                ", n_AwayGoals90mins='" + n_AwayGoals90mins + '\'' +
                ", c_MatchStatusShort='" + c_MatchStatusShort + '\'' +
                ", b_Started='" + b_Started + '\'' +
                ", b_Live='" + b_Live + '\'' +
                ", b_Finished='" + b_Finished + '\'' +
                ", b_Awarded='" + b_Awarded + '\'' +
                ", b_Suspended='" + b_Suspended + '\'' +
                ", b_Abandoned='" + b_Abandoned + '\'' +
                ", b_Postponed='" + b_Postponed + '\'' +
                ", b_RescheduledToBeResumed='" + b_RescheduledToBeResumed + '\'' +
                ", c_Minute='" + c_Minute + '\'' +
                ", b_Lineup='" + b_Lineup + '\'' +
                ", c_ShareURL='" + c_ShareURL + '\'' +
                ", b_Current='" + b_Current + '\'' +
                ", c_Disclaimer='" + c_Disclaimer + '\'' +
                ", n_PhaseID='" + n_PhaseID + '\'' +
                ", c_HomeType='" + c_HomeType + '\'' +
                ", c_AwayType='" + c_AwayType + '\'' +
                ", n_CompetitionID='" + n_CompetitionID + '\'' +
                ", c_CompetitionType='" + c_CompetitionType + '\'' +
                ", c_Competition_en='" + c_Competition_en + '\'' +
                ", c_Competition_fr='" + c_Competition_fr + '\'' +
                ", c_Competition_de='" + c_Competition_de + '\'' +
                ", c_Competition_es='" + c_Competition_es + '\'' +
                ", c_Phase_en='" + c_Phase_en + '\'' +
                ", c_Group_en='" + c_Group_en + '\'' +
                ", c_Group_fr='" + c_Group_fr + '\'' +
                ", c_Group_de='" + c_Group_de + '\'' +
                ", c_Group_es='" + c_Group_es + '\'' +
                ", c_Group_pt='" + c_Group_pt + '\'' +
                ", c_Group_ru='" + c_Group_ru + '\'' +
                ", b_DataEntryLiveScore='" + b_DataEntryLiveScore + '\'' +
                ", b_DataEntryLiveGoal='" + b_DataEntryLiveGoal + '\'' +
                ", b_MatchDetails='" + b_MatchDetails + '\'' +
                ", n_CityID='" + n_CityID + '\'' +
                ", n_StadiumID='" + n_StadiumID + '\'' +
                ", n_HomeTeamID='" + n_HomeTeamID + '\'' +
                ", c_HomeTeam_en='" + c_HomeTeam_en + '\'' +
                ", c_HomeTeam_fr='" + c_HomeTeam_fr + '\'' +
                ", c_HomeTeam_de='" + c_HomeTeam_de + '\'' +
                ", c_HomeTeam_es='" + c_HomeTeam_es + '\'' +
                ", c_HomeTeam_pt='" + c_HomeTeam_pt + '\'' +
                ", c_HomeTeam_ru='" + c_HomeTeam_ru + '\'' +
                ", c_HomeLogoImage='" + c_HomeLogoImage + '\'' +
                ", c_HomeNatioShort='" + c_HomeNatioShort + '\'' +
                ", n_AwayTeamID='" + n_AwayTeamID + '\'' +
                ", c_AwayTeam_en='" + c_AwayTeam_en + '\'' +
                ", c_AwayTeam_fr='" + c_AwayTeam_fr + '\'' +
                ", c_AwayTeam_de='" + c_AwayTeam_de + '\'' +
                ", c_AwayTeam_es='" + c_AwayTeam_es + '\'' +
                ", c_AwayTeam_pt='" + c_AwayTeam_pt + '\'' +
                ", c_AwayTeam_ru='" + c_AwayTeam_ru + '\'' +
                ", c_AwayLogoImage='" + c_AwayLogoImage + '\'' +
                ", c_AwayNatioShort='" + c_AwayNatioShort + '\'' +
                ", n_GroupID='" + n_GroupID + '\'' +
                ", c_ConfedNameShort='" + c_ConfedNameShort + '\'' +
                '}';
    }

}
