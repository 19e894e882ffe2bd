/*
 * Builds and posts two status-bar notifications for the music player: a simple one showing the
 * current song name, and an expanded one whose custom layout carries playback buttons. Tapping
 * either opens Main2Activity in a fresh task. In the expanded one, each button sends a broadcast
 * carrying one of the NOTIFY_* action strings, so clicks leave this class as broadcasts and are
 * not handled here.
 */
package com.weldavik.music2018;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.NotificationCompat;
import android.widget.RemoteViews;

public class NotificationGenerator {

    /**
     * Action strings for the button broadcasts; a receiver must filter on these exact values to
     * get the clicks.
     */
    public static final String NOTIFY_PAUSE              =    "com.exemple.customlist.pause";
    public static final String NOTIFY_PREVIOUS           =    "com.exemple.customlist.previous";
    public static final String NOTIFY_DELETE             =    "com.exemple.customlist.delete";
    public static final String NOTIFY_PLAY              =    "com.exemple.customlist.play";
    public static final String NOTIFY_NEXT               =    "com.exemple.customlist.next";
    /**
     * Used both as the simple notification's id and as the request code of the PendingIntent that
     * opens the activity.
     */
    private static final int    NOTIFICATION_ID_OPEN_ACTIVITY       =   0;


    public static void openActivityNotification(Context context){
        NotificationCompat.Builder nc= new NotificationCompat.Builder(context);
        NotificationManager nm=(NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent NotifyIntent=new Intent(context, Main2Activity.class);
        // NEW_TASK is required when the context is not an activity, and CLEAR_TASK discards the
        // existing task so the activity starts fresh.
        NotifyIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // FLAG_UPDATE_CURRENT reuses any existing PendingIntent with the same intent and request
        // code and replaces its extras.
        PendingIntent pendingIntent=PendingIntent.getActivity(context,NOTIFICATION_ID_OPEN_ACTIVITY,NotifyIntent,PendingIntent.FLAG_UPDATE_CURRENT);
        nc.setContentIntent(pendingIntent);
        nc.setSmallIcon(R.drawable.music_ico);
        nc.setAutoCancel(true);
        nc.setContentTitle("اغاني Soolking ");
        // Reads the static song name only at call time, so the text goes stale until this method
        // runs again.
        nc.setContentText(Main2Activity.songName1);
        // Posting again under id 0 replaces the earlier notification rather than adding a second
        // one.
        nm.notify(NOTIFICATION_ID_OPEN_ACTIVITY,nc.build());

    }



    @SuppressLint("RestrictedApi")
    public static void CustomBigNotification(Context context){
        RemoteViews expandedView=new RemoteViews(context.getPackageName(),R.layout.big_notification);
        NotificationCompat.Builder nc= new NotificationCompat.Builder(context);
        NotificationManager nm=(NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent NotifyIntent=new Intent(context, Main2Activity.class);
        NotifyIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pendingIntent=PendingIntent.getActivity(context,NOTIFICATION_ID_OPEN_ACTIVITY,NotifyIntent,PendingIntent.FLAG_UPDATE_CURRENT);
        nc.setContentIntent(pendingIntent);
        nc.setSmallIcon(R.drawable.ic_pause_circle_outline_white_48dp);
        nc.setAutoCancel(true);
        // Only the expanded form uses the custom layout; the collapsed form still shows the title
        // and text set below.
        nc.setCustomBigContentView(expandedView);
        nc.setContentTitle("Music player");
        nc.setContentText("Controle Audio");
        // The builder hands back the views set just above, so this edits expandedView in place;
        // that accessor is restricted, hence the SuppressLint.
        nc.getBigContentView().setTextViewText(R.id.txtSongName,"Adele");
        // Must run before build and notify, because the posted notification captures the views at
        // that point.
        setListeners(expandedView,context);
        // Id 1 keeps this apart from the simple notification at id 0, so both can show at once.
        nm.notify(1,nc.build());

    }


    /**
     * All five PendingIntents share request code 0 but stay distinct because their actions differ,
     * so none overwrites another.
     */
    private static void setListeners(RemoteViews view,Context context) {
        Intent  previous=new Intent(NotificationGenerator.NOTIFY_PREVIOUS);
        Intent  delete  =new Intent(NotificationGenerator.NOTIFY_DELETE);
        Intent  pause   =new Intent(NotificationGenerator.NOTIFY_PAUSE);
        Intent  play    =new Intent(NotificationGenerator.NOTIFY_PLAY);
        Intent  next    =new Intent(NotificationGenerator.NOTIFY_NEXT);

        PendingIntent pPrevious =  PendingIntent.getBroadcast(context,0,previous,PendingIntent.FLAG_UPDATE_CURRENT);
        view.setOnClickPendingIntent(R.id.btnPrevious,pPrevious);

        PendingIntent pDelete =  PendingIntent.getBroadcast(context,0,delete,PendingIntent.FLAG_UPDATE_CURRENT);
        view.setOnClickPendingIntent(R.id.btnDeleted,pDelete);

        PendingIntent ppause =  PendingIntent.getBroadcast(context,0,pause,PendingIntent.FLAG_UPDATE_CURRENT);
        view.setOnClickPendingIntent(R.id.pause,ppause);

        PendingIntent pplay =  PendingIntent.getBroadcast(context,0,play,PendingIntent.FLAG_UPDATE_CURRENT);
        view.setOnClickPendingIntent(R.id.play,pplay);

        PendingIntent pNext =  PendingIntent.getBroadcast(context,0,next,PendingIntent.FLAG_UPDATE_CURRENT);
        view.setOnClickPendingIntent(R.id.btnnext1,pNext);
        }
}
