// Stand-in for MyVideoView, the app maker's obfuscated fork of DKVideoPlayer's VideoView (not served): the members
// that BaseAnswerVideoView calls beyond the served dkplayer-java BaseVideoView's own, named by their use, hand on to it.
package xyz.doikki.videoplayer.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MyVideoView<P extends AbstractPlayer> extends BaseVideoView<P> {

    /** Play-state listener (DKPlayer's play states: -1 error, 3 playing, 5 completed ...). */
    public interface PlayStateListener {
        void onPlayStateChanged(int playState);
    }

    /** Playback listener: started, progress (percent, once a second while playing), stopped. */
    public interface PlaybackListener {
        void onPlayerStart();

        void onPlayerProgress(int percent);

        void onPlayerStop();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private PlaybackListener playbackListener;
    private String sourceUrl;

    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            long duration = getDuration();
            if (playbackListener != null && duration > 0) {
                playbackListener.onPlayerProgress((int) (getCurrentPosition() * 100 / duration));
            }
            handler.postDelayed(this, 1000);
        }
    };

    public MyVideoView(Context context) {
        super(context);
    }

    /** Adds a play-state listener. */
    public void addPlayStateListener(final PlayStateListener listener) {
        addOnStateChangeListener(new OnStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {
            }

            @Override
            public void onPlayStateChanged(int playState) {
                listener.onPlayStateChanged(playState);
            }
        });
    }

    /** Sets the playback listener. */
    public void setPlaybackListener(PlaybackListener listener) {
        playbackListener = listener;
        addOnStateChangeListener(new OnStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {
            }

            @Override
            public void onPlayStateChanged(int playState) {
                handler.removeCallbacks(progressTick);
                if (playState == STATE_PLAYING) {
                    playbackListener.onPlayerStart();
                    handler.post(progressTick);
                } else if (playState == STATE_PLAYBACK_COMPLETED || playState == STATE_ERROR || playState == STATE_IDLE) {
                    playbackListener.onPlayerStop();
                }
            }
        });
    }

    /** The source url given with the path now playing. */
    public String getSourceUrl() {
        return sourceUrl;
    }

    /** Plays path (a local file or the url itself) for the source url. */
    public void play(String path, String url) {
        release();
        sourceUrl = url;
        setUrl(path);
        start();
    }

    /** Releases the player. */
    public void releasePlayer() {
        handler.removeCallbacks(progressTick);
        release();
    }
}
