/*
 * Feeds TransmissaoBo.narracao five incidents and checks the Portuguese text of each, in the order
 * given.
 */
package br.com.draledor.Regras;

import org.json.JSONObject;
import org.junit.Test;

import java.util.ArrayList;

import br.com.draledor.AppTeste;
import br.com.draledor.Model.Mensagem;

import static org.junit.Assert.assertEquals;

/** The match centre's incidents, told in Portuguese: descriptions, card reasons, sides and added time. */
public class NarracaoJogoTest extends AppTeste {

    @Test
    public void lancesTraduzidos() throws Exception {
        // org.json accepts unquoted keys and single quotes, which keeps this literal short.
        JSONObject dados = new JSONObject("{incidents: ["
                + "{timeSpecial: 90, incidentType: 'injuryTime', incidentDescription: 'Injury time', length: 4},"
                + "{timeSpecial: 80, incidentType: 'card', incidentDescription: '2nd Yellow card (Red)', isHome: false, player: {name: 'Ana'}, reason: 'Violent conduct'},"
                + "{timeSpecial: 70, incidentType: 'card', incidentDescription: 'Yellow card', isHome: true, player: {name: 'Bia'}, reason: 'Time wasting'},"
                + "{timeSpecial: 60, incidentType: 'goal', incidentDescription: 'Own goal', isHome: 'false', player: {name: 'Caio'}},"
                + "{timeSpecial: 50, incidentType: 'penalty', incidentDescription: 'Missed Penalty', isHome: true}]}");
        ArrayList<Mensagem> lances = TransmissaoBo.getInstance().narracao(dados, contexto);
        // An injuryTime incident gives only its length followed by Minutos, here 4.
        assertEquals("4 Minutos", lances.get(0).getTexto());
        // The second yellow becomes a red with its reason translated, and isHome false becomes
        // Visitante.
        assertEquals("Evento: Cartão vermelho pelo segundo amarelo\nCartão: Ana\nMotivo: Conduta violenta\nTime: Visitante", lances.get(1).getTexto());
        // A reason with no translation, Time wasting, is shown unchanged.
        assertEquals("Evento: Cartão amarelo\nCartão: Bia\nMotivo: Time wasting\nTime: Mandante", lances.get(2).getTexto());
        // isHome given as the string 'false' still yields Visitante, and a goal names its scorer
        // as Autor.
        assertEquals("Evento: Gol contra\nAutor: Caio\nTime: Visitante", lances.get(3).getTexto());
        // With no player, the event has no player line, only its type and side.
        assertEquals("Evento: Penalti perdido\nTime: Mandante", lances.get(4).getTexto());
    }
}
