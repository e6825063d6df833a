/*
 * Broadcast receiver with two helpers that post notifications. onReceive reads a serializable
 * "Noticia" extra into the noticia field. Notification opens MaisJogosAoVivo with no extras.
 * NotificationComDetalhes opens PrincipalLanceLance with a match's id, team names, scores and team
 * ids. Both helpers vibrate and neither sets a sound.
 */
package br.com.draledor.Model;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import br.com.draledor.R;
import br.com.draledor.Telas.AoVivo.MaisJogosAoVivo;
import br.com.draledor.Telas.LanceLance.PrincipalLanceLance;

public class NotificacaoNoticia extends BroadcastReceiver {

    private String titulo = "Notícia !!!!!";
    private Noticia noticia = new Noticia();

    @Override
    public void onReceive(Context context, Intent intent) {
        // A broadcast without extras makes getExtras() return null, and this dereference then
        // throws. The cast requires the extra to be a Noticia.
        noticia = (Noticia) intent.getExtras().getSerializable("Noticia");

        if (noticia != null) {
        }
    }

    public void Notification(Context context, String titulo, String message) {
        Intent intent = new Intent(context, MaisJogosAoVivo.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 and notification id 0 are fixed, so each call replaces the previous
        // PendingIntent and notification from this method instead of stacking a new one.
        PendingIntent pIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.mipmap.logo1)
                .setTicker(message)
                .setContentTitle(titulo)
                .setContentText(message)
                .setContentIntent(pIntent)
                .setAutoCancel(true)
                .setVibrate(new long[]{100, 250, 100, 500});

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(0, builder.build());
    }

    public void NotificationComDetalhes(Context context, String titulo, String message, Transmissao transmissao) {
        Bundle bundle = new Bundle();
        // These extras use the keys "JOGO", "nome_mandante", "placar_mandante", "nome_visitante"
        // and "placar_visitante", so the target activity must read those exact names to get the
        // match data.
        bundle.putInt("JOGO", transmissao.getId());
        bundle.putString("campeonato", transmissao.getNomeCapeonado());
        bundle.putString("nome_mandante", transmissao.getTimeCasa().getNome());
        bundle.putString("placar_mandante", transmissao.getTimeCasa().getPlacar());
        bundle.putString("nome_visitante", transmissao.getVisitante().getNome());
        bundle.putString("placar_visitante", transmissao.getVisitante().getPlacar());
        bundle.putInt("mandante", transmissao.getTimeCasa().getId());
        bundle.putInt("visitante", transmissao.getVisitante().getId());

        Intent intent = new Intent(context, PrincipalLanceLance.class).putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The match id serves as both the request code and the notification id, so there is one
        // notification per match and later calls for the same match overwrite it.
        PendingIntent pIntent = PendingIntent.getActivity(context, transmissao.getId(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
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
