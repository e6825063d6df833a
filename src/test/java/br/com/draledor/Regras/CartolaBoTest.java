/*
 * Checks the fantasy-league rules against the replacement server. The first test loads one team's
 * lineup with and without partial scores and checks position order, captain doubling, which
 * players take a partial and which keep their last score, and getPontuados' filtering. The second
 * builds an empty lineup for every formation and checks its slots against the numbers in the
 * formation's description.
 */
package br.com.draledor.Regras;

import org.json.JSONObject;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;

import br.com.draledor.AppTeste;
import br.com.draledor.Model.Atleta;
import br.com.draledor.Model.Formacao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The rules the fantasy-league screens rest on: a lineup and its points, and the formations. */
public class CartolaBoTest extends AppTeste {

    /**
     * Returns null when no athlete has the id, so a wrong id fails later with a
     * NullPointerException rather than an assertion.
     */
    private static Atleta procurar(ArrayList<Atleta> escalacao, String id) {
        for (Atleta a : escalacao) if (id.equals(a.getAtleta_id())) return a;
        return null;
    }

    @Test
    public void escalacaoUsaAParcialDeQuemJogouDobraOCapitaoEOrdenaPorPosicao() throws Exception {
        String slug = "urubu-rubro-negro-fc";
        // A null JSON means no partial scores, so every player shows his last round's score.
        ArrayList<Atleta> semParciais = CartolaBo.getInstance().getEscalacao(null, slug);
        // 12 slots, 11 players plus the coach, with the goalkeeper first and the coach at index
        // 11.
        assertEquals(12, semParciais.size());
        assertEquals("Goleiro", semParciais.get(0).getPosicao());
        assertEquals("Técnico", semParciais.get(11).getPosicao());
        Atleta capitao = procurar(semParciais, "80501");
        // The captain's shown score is twice his last one, so a last score of 3.5 shows 7.0.
        assertEquals(2 * Double.parseDouble(capitao.getUltima()), Double.parseDouble(capitao.getPontuacao()), 0.001);

        // 99999 has a partial but is not in this lineup, and its score is null, so it should
        // affect nothing below.
        JSONObject pontuados = new JSONObject("{\"atletas\": {\"80501\": {\"pontuacao\": 4.5, \"scout\": {\"G\": 1}},"
                + " \"80101\": {\"pontuacao\": -2, \"scout\": {\"GS\": 1}}, \"99999\": {\"pontuacao\": null, \"scout\": {}}}}");
        ArrayList<Atleta> comParciais = CartolaBo.getInstance().getEscalacao(pontuados, slug);
        // The captain's partial 4.5 is doubled to 9.0, and the text comes back as Java prints a
        // double.
        assertEquals("9.0", procurar(comParciais, "80501").getPontuacao());
        // A non-captain keeps the partial as given, -2, without doubling or a decimal point.
        assertEquals("-2", procurar(comParciais, "80101").getPontuacao());
        // The scout key GS becomes the text "Gols sofridos" with the points -2.00, printed after
        // the quantity 1 by Scout.toString.
        assertEquals("1 Gols sofridos -2.00", procurar(comParciais, "80101").getScouts().get(0).toString());
        Atleta semJogar = procurar(comParciais, "80302");
        // 80302 has no entry in pontuados, so his shown score stays his last score.
        assertEquals(semJogar.getUltima(), semJogar.getPontuacao());
        assertEquals(0, CartolaBo.getInstance().getEscalacao(null, "time-que-nao-existe").size());

        // The scored-players dialog keeps only the players with a partial score.
        ArrayList<Atleta> mercado = new ArrayList<>();
        for (String id : new String[]{"80501", "80302", "99999"}) {
            Atleta a = new Atleta();
            a.setAtleta_id(id);
            mercado.add(a);
        }
        // 80302 is absent from pontuados and 99999's score is null, so only 80501 remains, with
        // its raw 4.5 and no captain doubling.
        ArrayList<Atleta> comPontos = CartolaBo.getInstance().getPontuados(mercado, pontuados);
        assertEquals(1, comPontos.size());
        assertEquals("4.5", comPontos.get(0).getPontuacao());
    }

    @Test
    public void cadaFormacaoTemDozeVagasConformeOEsquema() {
        for (Formacao formacao : FuncoesBo.getInstance().getFormacao()) {
            ArrayList<Atleta> vagas = FuncoesBo.getInstance().montarEscalacaoConformeEsquema(formacao.getId());
            ArrayList<String> posicoes = new ArrayList<>();
            for (Atleta a : vagas) posicoes.add(a.getPosicao());
            // A description such as "4 - 4 - 2" splits into defenders, midfielders and forwards: 1
            // goalkeeper plus 4 plus 4 plus 2 plus the coach gives 12.
            String[] linhas = formacao.getDescricao().split(" - ");
            String descricao = formacao.getDescricao();
            assertEquals(descricao, 12, vagas.size());
            assertEquals(descricao, 1, Collections.frequency(posicoes, "Goleiro"));
            assertEquals(descricao, Integer.parseInt(linhas[0]), Collections.frequency(posicoes, "Lateral") + Collections.frequency(posicoes, "Zagueiro"));
            // A formation with 3 at the back has no full-backs; any other has exactly 2.
            assertEquals(descricao, linhas[0].equals("3") ? 0 : 2, Collections.frequency(posicoes, "Lateral"));
            assertEquals(descricao, Integer.parseInt(linhas[1]), Collections.frequency(posicoes, "Meia"));
            assertEquals(descricao, Integer.parseInt(linhas[2]), Collections.frequency(posicoes, "Atacante"));
            assertEquals(descricao, "Técnico", posicoes.get(11));
            // Building by description must give the same number of slots as building by id.
            assertEquals(descricao, vagas.size(), FuncoesBo.getInstance().montarEscalacaoConformeEsquema(descricao).size());
            for (Atleta a : vagas) assertEquals("Não definido", a.getApelido());
        }
        // An id matching no formation gives an empty lineup, not an exception.
        assertTrue(FuncoesBo.getInstance().montarEscalacaoConformeEsquema("8").isEmpty());
    }
}
