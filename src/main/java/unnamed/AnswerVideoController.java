/*
 * Callbacks a video question view takes from its host web view: the question set and each answer
 * result, a restart, visibility, whether the cover and answering are on, the finger guide,
 * forwarded touches, and pause and resume.
 */
package unnamed;

import android.view.MotionEvent;

import com.syvetor.answer.bean.AnswerWebCallbackBean;
import com.syvetor.answer.bean.VideoInitBean;

/** A video question view as VideoQuanWebView drives it (AnswerVideoView, ChallengeAnswerVideoView). */
public interface AnswerVideoController {

    void onVideoInit(VideoInitBean bean);

    void onAnswerCallback(AnswerWebCallbackBean bean);

    void onVideoRestart();

    void onVisibilityChanged(boolean visible);

    void onCoverEnabledChanged(boolean enabled);

    void onPlaybackEnabledChanged(boolean enabled);

    void toggleFingerGuide(boolean start);

    void onTouch(MotionEvent motionEvent);

    void onPause();

    void onResume();
}
