/*
 * Broadcast receiver that turns a Transmissao passed as a serializable extra into a goal
 * notification titled "Gol !!!!!" with the text "home X away". Tapping the notification opens
 * PrincipalLanceLance, with the match id, both team names, both scores and both team ids in its
 * extras. The notification is posted under the match id, so a later goal in the same match
 * replaces the earlier notification instead of adding another. A configuration flag decides
 * whether the default notification sound plays; both branches vibrate.
 */
package br.com.draledor.Model;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import br.com.draledor.R;
import br.com.draledor.Regras.ConfiguracaoBo;
import br.com.draledor.Telas.LanceLance.PrincipalLanceLance;

public class NotificacaoGol extends BroadcastReceiver {

    private String titulo = "Gol !!!!!";
    private Transmissao transmissao = new Transmissao();
    @Override
    public void onReceive(Context context, Intent intent) {
        // getExtras() is dereferenced directly, so the broadcast must carry extras. A missing
        // "Transmissao" entry gives null, and then no notification is posted.
        transmissao = (Transmissao) intent.getExtras().getSerializable("Transmissao");
        if (transmissao != null) {
            NotificationComDetalhes(context.getApplicationContext(), titulo, transmissao.getTimeCasa().getNome() + " X " + transmissao.getVisitante().getNome(),transmissao);
        }
    }

    public void NotificationComDetalhes(Context context, String titulo, String message, Transmissao transmissao) {
        Bundle bundle = new Bundle();
        bundle.putInt("idJogo", transmissao.getId());
        bundle.putString("campeonato", transmissao.getNomeCapeonado());
        bundle.putString("nomeMandante", transmissao.getTimeCasa().getNome());
        bundle.putString("placarMandante", transmissao.getTimeCasa().getPlacar());
        bundle.putString("nomeVisitante", transmissao.getVisitante().getNome());
        bundle.putString("placarVisitante", transmissao.getVisitante().getPlacar());
        bundle.putInt("mandante", transmissao.getTimeCasa().getId());
        bundle.putInt("visitante", transmissao.getVisitante().getId());

        Intent intent = new Intent(context, PrincipalLanceLance.class).putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Using the match id as the request code gives each match its own PendingIntent.
        // FLAG_UPDATE_CURRENT overwrites the extras of an existing one, so a tap opens the latest
        // score.
        PendingIntent pIntent = PendingIntent.getActivity(context, transmissao.getId(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        Uri som = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // Only the exact value "S" adds the sound. Any other value takes the second branch, which
        // differs only in lacking the setSound call.
        if (ConfiguracaoBo.getInstance().CarregaConfiguracoes(context).getNotificaGolsComAvisoSonoro().equals("S")) {
            // The vibration pattern alternates off and on in milliseconds: wait 100, vibrate 250,
            // pause 100, vibrate 500.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                    .setSmallIcon(R.mipmap.logo1)
                    .setTicker(message)
                    .setContentTitle(titulo)
                    .setContentText(message)
                    .setContentIntent(pIntent)
                    .setAutoCancel(true)
                    .setVibrate(new long[]{100, 250, 100, 500})
                    .setSound(som);

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(transmissao.getId(), builder.build());
        } else {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                    .setSmallIcon(R.mipmap.logo1)
                    .setTicker(message)
                    .setContentTitle(titulo)
                    .setContentText(message)
                    .setContentIntent(pIntent)
                    .setAutoCancel(true)
                    .setVibrate(new long[]{100, 250, 100, 500});

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(transmissao.getId(), builder.build());
        }
    }
}
