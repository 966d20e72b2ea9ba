// Stand-in for MyVideoView, the app maker's obfuscated fork of DKVideoPlayer's VideoView (not served): its
// obfuscated members, as BaseAnswerVideoView calls them, hand on to the served dkplayer-java BaseVideoView.
package xyz.doikki.videoplayer.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MyVideoView<P extends AbstractPlayer> extends BaseVideoView<P> {

    /** Play-state listener (DKPlayer's play states: -1 error, 3 playing, 5 completed ...). */
    public interface Il1l {
        void onPlayStateChanged(int playState);
    }

    /** Playback listener: started, progress (percent, once a second while playing), stopped. */
    public interface iIiil1 {
        void onPlayerStart();

        void onPlayerProgress(int percent);

        void onPlayerStop();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private iIiil1 playbackListener;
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

    /** setScreenScaleType */
    public void I1IlII(int screenScaleType) {
        setScreenScaleType(screenScaleType);
    }

    /** setLooping */
    public void lliIIliliI(boolean looping) {
        setLooping(looping);
    }

    /** Adds a play-state listener. */
    public void i1IIIill(final Il1l listener) {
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
    public void II11Il1(iIiil1 listener) {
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
    public String liIil1lI1() {
        return sourceUrl;
    }

    /** Plays path (a local file or the url itself) for the source url. */
    public void li1i1li(String path, String url) {
        release();
        sourceUrl = url;
        setUrl(path);
        start();
    }

    /** Plays the current video again from the start. */
    public void iiIlil() {
        replay(true);
    }

    /** Resumes a paused video. */
    public void lilI1II1I() {
        resume();
    }

    /** Releases the player. */
    public void lli1lI1l() {
        handler.removeCallbacks(progressTick);
        release();
    }
}
