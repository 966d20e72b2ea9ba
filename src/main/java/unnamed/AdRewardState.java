/*
 * Holds one shared quiz-progress and ad-pacing state, loaded from a VideoInitBean by init. Callers
 * update the correct and answered counts through setters, then ask shouldShowAdVideo or
 * shouldShowAdBox whether the current correct count falls on a reward slot. shouldShowAdBox
 * records each slot it consumes in lastBoxCorrect, which isItemBoxReached later compares against.
 * init must run first, because the gameType checks, canSkipReward and the ad checks read initBean
 * directly.
 */
package unnamed;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syvetor.answer.bean.VideoInitBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 描述：广告奖励状态管理类
 */
public class AdRewardState {
    /**
     * Loaded by init and replaced through setCorrectTotal; the video and box slot checks are
     * computed from it.
     */
    private int correctTotal;//回答正确总数
    private int answerExamTotal;//答题总数
    private static AdRewardState instance;
    private long answerTimeoutSec;
    private VideoInitBean initBean;//初始化数据
    private int challengeInterval;
    private int answerAdInterval;
    /**
     * The correct count whose box slot was last consumed; 0 means none yet, and init resets it to
     * 0.
     */
    private int lastBoxCorrect;

    private AdRewardState() {

    }


    /**
     * Creates the instance on first use; the second null check inside the lock stops a thread that
     * passed the first check from building a second instance after another thread already did.
     */
    public static AdRewardState getInstance() {
        if (instance == null) {
            synchronized (AdRewardState.class) {
                if (instance == null) {
                    instance = new AdRewardState();
                }
            }
        }
        return instance;
    }

    public boolean isGameTypeZero() {
        return initBean.gameType == 0;
    }

    public boolean shouldShowAdVideo() {
        // Returning here also avoids the modulo by zero on the next step.
        if (initBean.adVideoInterval == 0) {
            StringDecoder2.decode(new byte[]{},
                    new byte[]{});
            StringDecoder2.decode(new byte[]{},
                    new byte[]{});
            return false;
        }
        // Slots fall every adVideoInterval answers after adVideoStart; with start 3 and interval
        // 5, correctTotal 7 gives (7-3+1)%5 == 0, so 7, 12 and 17 return true.
        boolean showAdVideo = correctTotal > initBean.adVideoStart && (correctTotal - initBean.adVideoStart + 1) % initBean.adVideoInterval == 0;
        StringDecoder2.decode(new byte[]{},
                new byte[]{});
        String message = StringDecoder2.decode(new byte[]{},
                new byte[]{}) + initBean.adVideoStart
                + StringDecoder2.decode(new byte[]{},
                new byte[]{}) + initBean.adVideoInterval
                + StringDecoder2.decode(new byte[]{},
                new byte[]{}) + correctTotal + StringDecoder2.decode(new byte[]{}, new byte[]{}) + showAdVideo;
        return showAdVideo;
    }

    /**
     * The exam about to be answered is one past the number already answered.
     */
    public int getNextExamNumber() {
        return answerExamTotal + 1;
    }

    public boolean isGameTypeTwo() {
        return initBean.gameType == 2;
    }

    public void setChallengeInterval(int newChallengeInterval) {
        challengeInterval = newChallengeInterval;
    }

    /**
     * Returns an empty string before init instead of failing.
     */
    public String getAdIconUrl() {
        if (initBean != null) {
            return initBean.adIconUrl;
        }
        return "";
    }

    /**
     * Before init answerAdInterval is still 0, so this returns false.
     */
    public boolean shouldShowAnswerAd() {
        //答题广告间隔为0，不展示
        if (answerAdInterval == 0) {
            StringDecoder2.decode(new byte[]{},
                    new byte[]{});
            StringDecoder2.decode(new byte[]{},
                    new byte[]{});
            return false;
        }
        boolean answerInterval = answerAdInterval <= challengeInterval && answerAdInterval % challengeInterval == 0;
        StringDecoder2.decode(new byte[]{},
                new byte[]{});
        String message = StringDecoder2.decode(new byte[]{},
                new byte[]{}) + challengeInterval
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + answerAdInterval + StringDecoder2.decode(new byte[]{}, new byte[]{}) + answerInterval;
        return answerInterval;
    }

    public Integer getGameType() {
        return initBean.gameType;
    }

    /**
     * Seeds the counters from the bean and resets challengeInterval to 1 and lastBoxCorrect to 0,
     * so calling it again restarts box tracking.
     */
    public void init(VideoInitBean initBean) {
        this.initBean = initBean;
        answerExamTotal = initBean.answerExamTotal;
        correctTotal = initBean.correctTotal;
        lastBoxCorrect = 0;
        challengeInterval = 1;
        answerTimeoutSec = initBean.answerTimeoutSec;
        answerAdInterval = initBean.answerAdInterval;
    }

    public boolean isGameTypeOne() {
        return initBean.gameType == 1;
    }

    public String getAdBoxIconUrl() {
        if (initBean != null) {
            return initBean.adBoxIconUrl;
        }
        return "";
    }

    public int getCorrectTotal() {
        return correctTotal;
    }


    public int getChallengeInterval() {
        return challengeInterval;
    }

    /**
     * The link phrase must occur inside tip; otherwise start is -1 and setSpan throws.
     */
    public void setGiveUpRewardTip(TextView giveUpRewardTipTv, Runnable giveUpAction) {
        if (giveUpRewardTipTv == null) return;
        String tip = StringDecoder2.decode(new byte[]{},
                new byte[]{});
        SpannableString spannableString = new SpannableString(tip);

        int start = tip.indexOf(StringDecoder2.decode(new byte[]{},
                new byte[]{}));
        int end = start + StringDecoder2.decode(new byte[]{},
                new byte[]{}).length();

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(@NonNull View widget) {
                if (giveUpAction != null) {
                    giveUpAction.run();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Keeps the default link styling, then overrides the colour and forces an
                // underline.
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor(StringDecoder2.decode(new byte[]{},
                        new byte[]{})));
                ds.setUnderlineText(true);
            }
        };
        spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        giveUpRewardTipTv.setText(spannableString);
        // Without a LinkMovementMethod, taps never reach the ClickableSpan.
        giveUpRewardTipTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * True only when boxes are enabled and threPoint matches the count last recorded by
     * shouldShowAdBox; with lastBoxCorrect 9, threPoint 9 gives true. The zero checks stop an
     * unset value from matching.
     */
    public boolean isItemBoxReached(int threPoint) {
        return (initBean.adBoxInterval != 0 && threPoint != 0) && (lastBoxCorrect != 0 && threPoint == lastBoxCorrect);
    }

    public boolean shouldShowAdBox() {
        if (initBean.adBoxInterval == 0) {
            StringDecoder2.decode(new byte[]{},
                    new byte[]{});
            StringDecoder2.decode(new byte[]{},
                    new byte[]{});
            return false;
        }
        // With adBoxStart 2 and adBoxInterval 4, correctTotal 5 gives (5-2+1)%4 == 0, so the slots
        // are 5, 9 and 13.
        boolean threshold = correctTotal > initBean.adBoxStart && (correctTotal - initBean.adBoxStart + 1) % initBean.adBoxInterval == 0;

        if (threshold) {
            // Repeated calls before correctTotal changes must not offer the same slot twice.
            if (lastBoxCorrect == correctTotal) {
                StringDecoder2.decode(new byte[]{},
                        new byte[]{});
                String message = StringDecoder2.decode(new byte[]{},
                        new byte[]{}) + correctTotal + StringDecoder2.decode(new byte[]{}, new byte[]{});
                return false;
            }

            long lastShowTime = PageAdController.getLastShowTime();
            long currentTimeMillis = System.currentTimeMillis();
            long elapsed = currentTimeMillis - lastShowTime;
            // Cooldown after a page ad: with adVideoIntervalTime 30 and 12000 ms elapsed, 12000 <
            // 30000, so the slot is skipped. A lastShowTime of 0 skips the check.
            if (lastShowTime > 0 && elapsed < initBean.adVideoIntervalTime * 1000L) {
                StringDecoder2.decode(new byte[]{},
                        new byte[]{});
                String message = StringDecoder2.decode(new byte[]{},
                        new byte[]{}) + elapsed / 1000L + StringDecoder2.decode(new byte[]{}, new byte[]{}) + correctTotal
                        + StringDecoder2.decode(new byte[]{},
                        new byte[]{});
                // The skipped slot is still marked consumed, so it is not retried once the
                // cooldown ends.
                lastBoxCorrect = correctTotal;
                return false;
            }
            // Marks the slot as used before reporting it.
            lastBoxCorrect = correctTotal;
        }

        StringDecoder2.decode(new byte[]{},
                new byte[]{});
        String message = StringDecoder2.decode(new byte[]{}, new byte[]{}) + initBean.adBoxStart
                + StringDecoder2.decode(new byte[]{},
                new byte[]{}) + initBean.adBoxInterval + StringDecoder2.decode(new byte[]{}, new byte[]{})
                + correctTotal + StringDecoder2.decode(new byte[]{},
                new byte[]{}) + threshold;
        return threshold;
    }

    /**
     * Only stores the value; the slot checks read it on their next call.
     */
    public void setCorrectTotal(int mCorrectTotal) {
        this.correctTotal = mCorrectTotal;
    }

    public void setAnswerExamTotal(int mAnswerExamTotal) {
        this.answerExamTotal = mAnswerExamTotal;
    }

    /**
     * Throws NullPointerException if init has not run.
     */
    public boolean canSkipReward() {
        return initBean.canSkipReward;
    }

    /**
     * Taken from the bean at init; it is not re-read later.
     */
    public long getAnswerTimeoutSec() {
        return answerTimeoutSec;
    }
}
