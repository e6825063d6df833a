/*
 * Receives Firebase Cloud Messaging data messages and routes them by their "tipomensagem" value. A
 * GOL message carries a JSON array of transmissions, which is parsed into Transmissao objects with
 * home and away Clube entries. That list then goes through up to three filters chosen by the saved
 * settings: favorite clubs, all live games and favorite championships, and each match is broadcast
 * to NotificacaoGol. A NOTICIA message is stored through the news DAO, and a VIDEO message
 * triggers a broadcast to NotificacaoVideo when the setting allows it. Messages with a missing or
 * unrecognized type are ignored.
 */
package br.com.draledor.Servicos;

import android.content.Intent;
import android.os.Bundle;

import br.com.draledor.Helpers.DatabaseHelper;
import br.com.draledor.Model.Campeonatos;
import br.com.draledor.Model.Clube;
import br.com.draledor.Model.Favorito;
import br.com.draledor.Model.Noticia;
import br.com.draledor.Model.NotificacaoGol;
import br.com.draledor.Model.NotificacaoVideo;
import br.com.draledor.Model.Transmissao;
import br.com.draledor.Regras.ConfiguracaoBo;
import br.com.draledor.Regras.FuncoesBo;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.sql.SQLException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecebeNotificacao extends FirebaseMessagingService {

    /**
     * Holds the type of the latest message; each call overwrites it before the switch.
     */
    private String tipoMensagem = "";
    /**
     * This list is cleared for each GOL message, so it keeps only the transmissions of that message.
     * getNaoEnviado is what stops an entry from being broadcast more than once.
     */
    private ArrayList<Transmissao> transmissaos = new ArrayList<>();
    private ArrayList<Favorito> favoritos = new ArrayList<>();
    /**
     * Reused holders for parsed payloads; each GOL or NOTICIA message replaces them with a freshly
     * parsed object.
     */
    private JSONArray jsonArray = new JSONArray();
    private JSONObject jsonObject = new JSONObject();

    private Boolean jaEnviou = false;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        if(remoteMessage!=null) {

            // The type is read from the data payload, so a message without a "tipomensagem" key
            // gives null and passes through without any effect.
            tipoMensagem = remoteMessage.getData().get("tipomensagem");

            if(tipoMensagem!=null) {

                switch (tipoMensagem) {
                    case "GOL":
                        transmissaos.clear();
                        try {
                            // The "transmissao" value is a JSON string holding an array. If
                            // parsing fails here or partway through the loop, the catch below ends
                            // the loop, and any transmissions already added stay in the list and
                            // still go through the filters.
                            jsonArray = new JSONArray(remoteMessage.getData().get("transmissao"));

                            for (int i = 0; i < jsonArray.length(); i++) {
                                Transmissao transmissao = new Transmissao();
                                Clube mandante = new Clube();
                                mandante.setNome(jsonArray.getJSONObject(i).getString("mandante"));
                                mandante.setPlacar(jsonArray.getJSONObject(i).getString("placarMandante"));
                                // Ids arrive as JSON strings and are converted with
                                // Integer.parseInt, so "12" becomes 12.
                                mandante.setId(Integer.parseInt(jsonArray.getJSONObject(i).getString("idMandante")));
                                transmissao.setTimeCasa(mandante);

                                Clube visitante = new Clube();
                                visitante.setPlacar(jsonArray.getJSONObject(i).getString("placarVisitante"));
                                visitante.setNome(jsonArray.getJSONObject(i).getString("visitante"));
                                visitante.setId(Integer.parseInt(jsonArray.getJSONObject(i).getString("idVisitante")));
                                transmissao.setVisitante(visitante);

                                transmissao.setId(Integer.parseInt(jsonArray.getJSONObject(i).getString("idTransmissao")));
                                transmissao.setTemDetalhes(jsonArray.getJSONObject(i).getBoolean("temDetalhes"));

                                // idCampeonato is optional in the payload and is set only when the
                                // key is present.
                                if(FuncoesBo.getInstance().verificaSeTemChaveJsonObject("idCampeonato", jsonArray.getJSONObject(i).keys())) {
                                    transmissao.setIdCampeonato(jsonArray.getJSONObject(i).getString("idCampeonato"));
                                }

                                transmissaos.add(transmissao);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // Each setting is loaded fresh and counts as enabled only when it equals
                        // "S". The three checks are independent, so one transmission can match
                        // more than one of them.
                        if (ConfiguracaoBo.getInstance().CarregaConfiguracoes(this).getNotificaGolsSomenteFavorito().equals("S")) {
                            try {
                                // Reads every saved favorite from the local database; an
                                // SQLException is printed and skips only this filter.
                                favoritos = (ArrayList<Favorito>) DatabaseHelper.getInstace(this).getFavoritoDao().queryForAll();
                                // Verifica se deve enviar noticiação de gol caso o jogo seja de algum time favorito


                                if (favoritos != null) {
                                    if (favoritos.size() > 0) {
                                        for (Transmissao t : transmissaos) {
                                            for (Favorito f : favoritos) {
                                                // Club ids are turned into text before the
                                                // comparison, so club id 12 matches a favorite whose
                                                // idClube equals "12", on either the home or the
                                                // away side.
                                                if (String.valueOf(t.getTimeCasa().getId()).equals(f.getIdClube()) || String.valueOf(t.getVisitante().getId()).equals(f.getIdClube())) {

                                                    Bundle bundle = new Bundle();
                                                    bundle.putSerializable("Transmissao", t);

                                                    // The flag is cleared right after the broadcast.
                                                    // When the same transmission matches a second
                                                    // favorite or a later filter in this message, it is
                                                    // not sent again.
                                                    if(t.getNaoEnviado()){
                                                        sendBroadcast(new Intent(this, NotificacaoGol.class).putExtras(bundle));
                                                        t.setNaoEnviado(false);
                                                    }
                                                }

                                            }

                                        }

                                    }

                                }


                            } catch (SQLException e) {
                                e.printStackTrace();
                            }

                        }


                        if (ConfiguracaoBo.getInstance().CarregaConfiguracoes(this).getNotificaGolsJogosAoVivo().equals("S")) {
                            Bundle bundle = new Bundle();
                            // Verifica se deve enviar noticiação de gol de todos os jogos ao vivo
                            for (Transmissao t : transmissaos) {
                                // One Bundle is reused here: putSerializable overwrites the
                                // "Transmissao" key on each pass, and putExtras copies its current
                                // contents into each new Intent.
                                bundle.putSerializable("Transmissao", t);
                                if(t.getNaoEnviado()){
                                    sendBroadcast(new Intent(this, NotificacaoGol.class).putExtras(bundle));
                                    t.setNaoEnviado(false);
                                }
                            }
                        }

                        if (ConfiguracaoBo.getInstance().CarregaConfiguracoes(this).getNotificaGolsSomenteCampeonatosFavoritos().equals("S")) {
                            // Verifica se deve enviar noticiação de gol dos campeonatos
                            // Gols de somente campeonatos favoritos
                              Bundle bundle = new Bundle(); 
                            // The championship list comes from the saved configuration. A
                            // transmission qualifies when a championship is marked "S" as favorite
                            // and its id equals the transmission's idCampeonato.
                            ArrayList<Campeonatos> campeonatos = ConfiguracaoBo.getInstance().CarregaConfiguracoes(this).getCampeonatos();
                            if (campeonatos != null && campeonatos.size() > 0) {

                                for (Transmissao t : transmissaos) {
                                    for (Campeonatos c : campeonatos) {
                                        if (c.getFavorito().equals("S") && t.getIdCampeonato().equals(c.getId())) {
                                            bundle.putSerializable("Transmissao", t);
                                            if(t.getNaoEnviado()){
                                                sendBroadcast(new Intent(this, NotificacaoGol.class).putExtras(bundle));
                                                t.setNaoEnviado(false);
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        break;
                    case "NOTICIA":
                        try {
                            // The payload is parsed and then serialized again, so what is stored
                            // is the JSONObject's own text form. A malformed payload is printed
                            // and nothing is saved.
                            jsonObject = new JSONObject(remoteMessage.getData().get("noticia"));
                            Noticia noticia = new Noticia();
                            noticia.setDados(jsonObject.toString());
                            DatabaseHelper.getInstace(getApplicationContext()).getNoticiaDao().create(noticia);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (SQLException e) {
                            e.printStackTrace();
                        }

                        break;
                    case "VIDEO":
                        // Video messages carry no payload. Only the broadcast is sent, and only
                        // when the new-videos setting is "S".
                        if (ConfiguracaoBo.getInstance().CarregaConfiguracoes(getApplicationContext()).getNotificaNovosVideo().equals("S")) {
                            sendBroadcast(new Intent(this, NotificacaoVideo.class));
                        }
                        break;
                }
            }
        }
    }
}
