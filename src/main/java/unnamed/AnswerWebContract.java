package unnamed;

import android.view.ViewGroup;

import com.syvetor.answer.bean.AnswerWebCallbackBean;
import com.syvetor.answer.bean.DisableTouchAreaBean;
import com.syvetor.answer.bean.VideoInitBean;

import java.util.List;

/** What the answer page's JS interface (VideoWebInterface) asks of the web view that shows the video questions. */
public interface AnswerWebContract {

    /** videoInit: the question set; the video view is laid over the page. */
    void loadVideoInit(VideoInitBean bean);

    /** setNewChallengeData: a new question set for the video view in place. */
    void bindVideoInit(VideoInitBean bean);

    /** resetVideoAnswer: the video view starts its questions again. */
    void releaseVideo();

    /** videoShow: the video shows (and takes the touches outside the page's free areas) or hides. */
    void setVideoEnabledValue(Boolean show);

    /** videoCanAnswer: whether a tap on an option counts as an answer. */
    void setPlaybackEnabled(boolean canAnswer);

    /** videoGuideAnswer: the finger guide on the right option starts or stops. */
    void setPaused(Boolean showGuide);

    /** videoDisableTouchArea: the page's areas (dp) where touches pass through to the page. */
    void setDisableTouchAreas(List<DisableTouchAreaBean> areas);

    /** pageSelect: the page's answer to the last question, with the next questions. */
    void onAnswerCallback(AnswerWebCallbackBean bean);

    /** The view that holds the in-page ad overlay. */
    ViewGroup getAnswerContainer();

    /** getContainerSize: the page's size in dp as JSON. */
    String getContainerSize();
}
