/*
 * Keeps the server base addresses plus methods that build statistics URLs from a tournament id and
 * a season id. The bases are public static and not final, so any code may repoint them at runtime.
 * Every builder reads SERVIDOR_ESTATISTICAS at call time, so such a change applies to all later
 * calls. The builders are instance methods that use no instance state, so callers must create an
 * object just to call them. No argument is checked or encoded; each is joined into the path
 * exactly as given.
 */
package br.com.draledor.Model;

public class ServidoresEnderecos {

    /**
     * Most bases end with a slash so a relative path can be appended. The championship list
     * addresses do not, so anything appended to them joins their last segment directly.
     */
    public static String SERVIDOR_TORCIDA = "http://series-server.example/futebolseriea/";

    public static String SERVIDOR_IMAGENS = "http://series-server.example/imagens/";

    /**
     * This base ends in an underscore instead of a slash, so the caller appends the rest straight
     * onto it.
     */
    public static String SERVIDOR_IMAGENS__SS = "https://www.sofascore.com/images/team-logo/football_";

    public static String SERVIDOR_CAMPEONATOS = "http://series-server.example/futebolseriea/campeonatos";

    public static String SERVIDOR_CAMPEONATOS_CHILE = "http://series-server.example/futebolseriea/campeonatoschile";

    public static String SERVIDOR_CAMPEONATOS_ARGENTINA = "http://series-server.example/futebolseriea/campeonatosargentina";

    public static String SERVIDOR_CAMPEONATOS_PERU = "http://series-server.example/futebolseriea/campeonatosperu";

    public static String SERVIDOR_CAMPEONATOS_COLOMBIA = "http://series-server.example/futebolseriea/campeonatoscolombia";

    public static String SERVIDOR_CAMPEONATOS_ESTADUAIS = "http://series-server.example/futebolseriea/campeonatosestaduaisbrasil";

    public static String SERVIDOR_NOTICIAS = "http://series-server.example/futebolseriea/noticias/";

    /**
     * DADOS_JOGO and ESCALACAO_JOGO hold the same value, so repointing one leaves the other at the
     * old address.
     */
    public static String DADOS_JOGO = "https://www.sofascore.com/event/";

    public static String ESCALACAO_JOGO = "https://www.sofascore.com/event/";

    /**
     * Hosts of the other outside addresses; each caller appends the rest of its path.
     */
    public static String SERVIDOR_ESTATISTICAS = "https://www.sofascore.com/";

    public static String SERVIDOR_CENTRAL = "http://globoesporte.globo.com/";

    public static String SERVIDOR_CARTOLA = "https://api.cartolafc.globo.com/";

    public static String SERVIDOR_LOGIN = "https://login.globo.com/";

    public static String SERVIDOR_FIFA = "http://live.mobileapp.fifa.com/";

    public static String SERVIDOR_VIDEOS = "http://www.videos.example/";

    public static String SERVIDOR_IG = "http://esporte.ig.com.br/";

    public static String SERVIDOR_FOOTSTATS = "http://apimobile.footstats.net/";

    public static String SERVIDOR_UOL = "http://esporte.uol.com.br/";

    public static String SERVIDOR_FUTPEDIA = "http://futpedia.globo.com/";

    public static String SERVIDOR_COMENTARIOS = "http://servidor.example:8081/";

    public static String SERVIDOR_BOLAO = "http://servidor-bolao.example:8081/";

    /**
     * Local-network address used instead of the two above when the Wi-Fi name matches a marker.
     */
    public static String SERVIDOR_REDE_LOCAL = "http://172.16.1.2:8081/";

    /**
     * With campeonato "325" and temporada "13100", this returns the statistics host followed by
     * u-tournament/325/season/13100/json. CLASSIFICACAO builds exactly the same string.
     */
    public String RODADA_ATUAL(String campeonato, String temporada){

        return SERVIDOR_ESTATISTICAS + "u-tournament/" + campeonato + "/season/" + temporada + "/json";

    }

    /**
     * Unlike the stage builders, this path ends with a trailing slash, so whatever the caller
     * appends becomes the next path segment.
     */
    public String TABELA(String campeonato, String temporada){

        return SERVIDOR_ESTATISTICAS + "u-tournament/" + campeonato + "/season/" + temporada + "/matches/round/";

    }

    public String CLASSIFICACAO(String campeonato, String temporada){

        return SERVIDOR_ESTATISTICAS + "u-tournament/" + campeonato + "/season/" + temporada + "/json";

    }

    /**
     * The stage builders share one prefix and differ only in a fixed tail made of a round number
     * and a stage name. Spaces in these tails are written as %20 because nothing here encodes
     * them.
     */
    public String QUARTAS(String campeonato, String temporada){

        return SERVIDOR_ESTATISTICAS + "u-tournament/" + campeonato + "/season/" + temporada + "/matches/round/3/Quarterfinals";

    }

    public String SEMI(String campeonato, String temporada){

        return SERVIDOR_ESTATISTICAS + "u-tournament/" + campeonato + "/season/" + temporada + "/matches/round/2/Semifinals";

    }

    public String FINAL(String campeonato, String temporada){

        return SERVIDOR_ESTATISTICAS + "u-tournament/" + campeonato + "/season/" + temporada + "/matches/round/1/Final";

    }

    public String OITAVAS(String campeonato, String temporada){

        // Like DEZESSEIS, this tail is three numeric segments with no stage name.
        return SERVIDOR_ESTATISTICAS + "u-tournament/" + campeonato + "/season/" + temporada + "/matches/round/4/1/8";

    }

    /**
     * This path also ends with a slash, which leaves the last segment to the caller.
     */
    public String TIME_DA_SEMANA(String campeonato, String temporada){

        return SERVIDOR_ESTATISTICAS + "u-tournament/" + campeonato + "/season/" + temporada + "/team-of-the-week/";

    }

    /**
     * This path follows a different layout from the others: tournament/stats/, then the two ids as
     * bare segments, then a group=summary query. The same ids must therefore fit this path as
     * well.
     */
    public String MELHORES_CAMPEONATOS(String campeonato, String temporada){

        return SERVIDOR_ESTATISTICAS + "tournament/stats/" + campeonato + "/" + temporada + "/json?group=summary";

    }

    /**
     * MATCH3 and ROUND_50 return identical strings, so editing one tail without the other makes
     * them disagree.
     */
    public String MATCH3(String campeonato, String temporada){

        return SERVIDOR_ESTATISTICAS + "u-tournament/" + campeonato + "/season/" + temporada + "/matches/round/50/Match%20for%203rd%20place";

    }

    public String ROUND_1(String campeonato, String temporada){

        return SERVIDOR_ESTATISTICAS + "u-tournament/" + campeonato + "/season/" + temporada + "/matches/round/7/Round%201";

    }

    public String ROUND_2(String campeonato, String temporada){

        return SERVIDOR_ESTATISTICAS + "u-tournament/" + campeonato + "/season/" + temporada + "/matches/round/8/Round%202";

    }

    public String ROUND_14(String campeonato, String temporada){

        return SERVIDOR_ESTATISTICAS + "u-tournament/" + campeonato + "/season/" + temporada + "/matches/round/14/Qualification%20round%201";

    }

    public String ROUND_15(String campeonato, String temporada){

        return SERVIDOR_ESTATISTICAS + "u-tournament/" + campeonato + "/season/" + temporada + "/matches/round/15/Qualification%20round%202";

    }

    public String DEZESSEIS(String campeonato, String temporada){

        return SERVIDOR_ESTATISTICAS + "u-tournament/" + campeonato + "/season/" + temporada + "/matches/round/5/1/16";

    }

    public String ROUND_3(String campeonato, String temporada){

        return SERVIDOR_ESTATISTICAS + "u-tournament/" + campeonato + "/season/" + temporada + "/matches/round/9/Round%203";

    }

    public String ROUND_16(String campeonato, String temporada){

        return SERVIDOR_ESTATISTICAS + "u-tournament/" + campeonato + "/season/" + temporada + "/matches/round/16/Qualification%20round%203";

    }

    public String ROUND_17(String campeonato, String temporada){

        return SERVIDOR_ESTATISTICAS + "u-tournament/" + campeonato + "/season/" + temporada + "/matches/round/17/Qualification%20round%204";

    }

    public String ROUND_50(String campeonato, String temporada){

        return SERVIDOR_ESTATISTICAS + "u-tournament/" + campeonato + "/season/" + temporada + "/matches/round/50/Match%20for%203rd%20place";

    }

    public String ROUND_4(String campeonato, String temporada){

        return SERVIDOR_ESTATISTICAS + "u-tournament/" + campeonato + "/season/" + temporada + "/matches/round/10/Round%204";

    }

}
