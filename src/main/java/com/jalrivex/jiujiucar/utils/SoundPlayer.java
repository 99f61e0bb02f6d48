/*
 * Plays short sounds through one static MediaPlayer shared by all calls, so starting a sound may
 * reuse or replace whatever is held. play releases its player on completion; playWithCallback
 * replaces any held player, starts the new clip and reports completion to the caller while keeping
 * the player until the next stop.
 */
package com.jalrivex.jiujiucar.utils;

import android.content.Context;
import android.media.MediaPlayer;

public class SoundPlayer {

    private static MediaPlayer player;
    private static CompletionCallback completionCallback;

    public static void setCompletionCallback(CompletionCallback completionCallback) {
        SoundPlayer.completionCallback = completionCallback;
    }

    public static void playWithCallback(Context context, int id, final CompletionCallback callback) {
        try {
            // Any held player is released first, so the requested id is always loaded.
            stop();
            if (player == null) {
                player = MediaPlayer.create(context, id);

            }
            // If MediaPlayer.create failed it returned null, so this throws and the catch below
            // only prints it.
            player.start();
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    callback.onComplete();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    public interface CompletionCallback {
        void onComplete();
    }
    public static void stop() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }

    }

    public static void play(Context context, int id) {

        try {
            // A held player is restarted as it is, so id is ignored until the current player is
            // stopped.
            if (player == null) {
                player = MediaPlayer.create(context, id);
            }
            player.start();
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    stop();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
