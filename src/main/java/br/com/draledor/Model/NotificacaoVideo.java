/*
 * Posts one notification each time a broadcast arrives. onReceive passes the fixed titulo field
 * and a fixed message to Notification, which builds a tap intent for UltimasInformacoes and hands
 * the finished notification to the system NotificationManager.
 */
package br.com.draledor.Model;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import br.com.draledor.R;
import br.com.draledor.Telas.Floating.UltimasInformacoes;

public class NotificacaoVideo extends BroadcastReceiver {

    private String titulo = "Novo vídeo !!!!!";

    public void onReceive(Context context, Intent intent){
        Notification(context, titulo, "Clique para visualizar");
    }

    public void Notification(Context context, String titulo, String message) {
        Intent intent = new Intent(context, UltimasInformacoes.class);
        // A receiver's context has no task of its own, so NEW_TASK is needed to start an activity
        // from it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // The vibrate pattern alternates off and on times in milliseconds: wait 100, buzz 250,
        // wait 100, buzz 500.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.mipmap.logo1)
                .setTicker(message)
                .setContentTitle(titulo)
                .setContentText(message)
                .setContentIntent(pIntent)
                .setAutoCancel(true)
                .setVibrate(new long[]{100, 250, 100, 500});
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(context.NOTIFICATION_SERVICE);
        // The id is always 0, so each new broadcast replaces the notification already shown
        // instead of adding another.
        notificationManager.notify(0, builder.build());
    }

}
