/*
 * Stores SystemClock.elapsedRealtime timestamps for named moments and derives non-negative delays
 * between pairs of them. Each mark method overwrites one field with the current elapsed time. Each
 * delay getter subtracts two fields and clamps the result at zero, so reading a getter before its
 * later mark gives 0 instead of a negative delay. Every method also reads the wall clock before
 * and after its work and prints the difference, followed by a StringDecoder2.decode result, only
 * when that difference exceeds a fixed threshold.
 */
package unnamed;

import android.os.SystemClock;

public class ElapsedTimer {
    /**
     * Each field stays 0 until its mark method runs. All of them hold elapsedRealtime milliseconds
     * except launchTime, which holds whatever setLaunchTime receives.
     */
    private long adErrorTime;
    private long adTime;
    private long beginTime;
    private long clickTime;
    private long closeTime;
    private long endTime;
    private long errorTime;
    private long finishTime;
    private long hideTime;
    private long launchTime;
    /**
     * Written by markStart2, not by a method named after it, and read by getFinishLoadDelay.
     */
    private long loadedTime;
    private long pauseTime;
    private long readyTime;
    private long resumeTime;
    private long rewardTime;
    private long shownTime;
    private long skipTime;
    /**
     * startTime and stopTime together drive getDuration; startTime also decides getEffectiveEnd.
     */
    private long startTime;
    private long stopTime;

    /**
     * Time from errorTime to adTime, clamped at zero. adTime 5000 and errorTime 3000 give 2000; if
     * markAd has not run, 0 - 3000 clamps to 0.
     */
    public long getAdErrorDelay() {
        // Pairs with the wall-clock read two lines below; it only feeds the threshold print and
        // never changes the returned value.
        long currentTimeMillis = System.currentTimeMillis();
        long max = Math.max(0, this.adTime - this.errorTime);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        // Prints only when the two reads differ by more than the fixed threshold; the value is
        // returned either way.
        if (currentTimeMillis2 > 1706697265418L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return max;
    }

    /**
     * Delay from readyTime to clickTime. A click marked before ready, for example click 2000 and
     * ready 2500, clamps to 0.
     */
    public long getClickReadyDelay() {
        long currentTimeMillis = System.currentTimeMillis();
        long max = Math.max(0, this.clickTime - this.readyTime);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265418L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return max;
    }

    /**
     * Delay from skipTime to closeTime, clamped at zero when close was marked earlier or never.
     */
    public long getCloseSkipDelay() {
        long currentTimeMillis = System.currentTimeMillis();
        long max = Math.max(0, this.closeTime - this.skipTime);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265418L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return max;
    }

    /**
     * The primary span is startTime minus stopTime; when that is zero or negative, endTime minus
     * stopTime is used instead. Example: start 1000 and stop 4000 give -3000, so with end 6000 the
     * result is 2000, and with end 0 the result clamps to 0.
     */
    public long getDuration() {
        long currentTimeMillis = System.currentTimeMillis();
        long j = this.startTime;
        long j2 = this.stopTime;
        long j3 = j - j2;
        if (j3 <= 0) {
            j3 = this.endTime - j2;
        }
        long max = Math.max(0, j3);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265418L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return max;
    }

    /**
     * Returns startTime once markStart has run, otherwise endTime, which is itself 0 if markEnd
     * has not run either.
     */
    public long getEffectiveEnd() {
        long currentTimeMillis = System.currentTimeMillis();
        long j = this.startTime;
        // Each branch runs its own threshold check before returning, so the timing covers only the
        // branch taken.
        if (j != 0) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1706697265418L) {
                System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return j;
        }
        long j2 = this.endTime;
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1706697265418L) {
            System.out.println(currentTimeMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return j2;
    }

    /**
     * Delay from loadedTime, set by markStart2, to finishTime, clamped at zero.
     */
    public long getFinishLoadDelay() {
        long currentTimeMillis = System.currentTimeMillis();
        long max = Math.max(0, this.finishTime - this.loadedTime);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265418L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return max;
    }

    /**
     * Returns the stored value unchanged, in whatever unit setLaunchTime was given.
     */
    public long getLaunchTime() {
        long currentTimeMillis = System.currentTimeMillis();
        long j = this.launchTime;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265418L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return j;
    }

    /**
     * Delay from hideTime to pauseTime. Hide at 7000 and pause at 7300 give 300.
     */
    public long getPauseHideDelay() {
        long currentTimeMillis = System.currentTimeMillis();
        long max = Math.max(0, this.pauseTime - this.hideTime);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265418L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return max;
    }

    /**
     * Delay from beginTime to resumeTime, clamped at zero.
     */
    public long getResumeBeginDelay() {
        long currentTimeMillis = System.currentTimeMillis();
        long max = Math.max(0, this.resumeTime - this.beginTime);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265418L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return max;
    }

    /**
     * Delay from shownTime to rewardTime, clamped at zero.
     */
    public long getRewardShownDelay() {
        long currentTimeMillis = System.currentTimeMillis();
        long max = Math.max(0, this.rewardTime - this.shownTime);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265418L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return max;
    }

    /**
     * Raw stopTime, which is 0 before markStop has run.
     */
    public long getStopTime() {
        long currentTimeMillis = System.currentTimeMillis();
        long j = this.stopTime;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265418L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return j;
    }

    /**
     * Each mark call overwrites its field, so only the latest call counts. adTime is the minuend
     * in getAdErrorDelay.
     */
    public void markAd() {
        long currentTimeMillis = System.currentTimeMillis();
        this.adTime = SystemClock.elapsedRealtime();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265418L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * beginTime is the subtrahend in getResumeBeginDelay.
     */
    public void markBegin() {
        long currentTimeMillis = System.currentTimeMillis();
        this.beginTime = SystemClock.elapsedRealtime();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265418L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * clickTime is the minuend in getClickReadyDelay.
     */
    public void markClick() {
        long currentTimeMillis = System.currentTimeMillis();
        this.clickTime = SystemClock.elapsedRealtime();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265418L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * closeTime is the minuend in getCloseSkipDelay.
     */
    public void markClose() {
        long currentTimeMillis = System.currentTimeMillis();
        this.closeTime = SystemClock.elapsedRealtime();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265418L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * endTime is the fallback in both getDuration and getEffectiveEnd.
     */
    public void markEnd() {
        long currentTimeMillis = System.currentTimeMillis();
        this.endTime = SystemClock.elapsedRealtime();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265418L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * errorTime is the subtrahend in getAdErrorDelay.
     */
    public void markError() {
        long currentTimeMillis = System.currentTimeMillis();
        this.errorTime = SystemClock.elapsedRealtime();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265418L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * finishTime is the minuend in getFinishLoadDelay.
     */
    public void markFinish() {
        long currentTimeMillis = System.currentTimeMillis();
        this.finishTime = SystemClock.elapsedRealtime();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265418L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * hideTime is the subtrahend in getPauseHideDelay.
     */
    public void markHide() {
        long currentTimeMillis = System.currentTimeMillis();
        this.hideTime = SystemClock.elapsedRealtime();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265418L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * pauseTime is the minuend in getPauseHideDelay.
     */
    public void markPause() {
        long currentTimeMillis = System.currentTimeMillis();
        this.pauseTime = SystemClock.elapsedRealtime();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265418L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * readyTime is the subtrahend in getClickReadyDelay.
     */
    public void markReady() {
        long currentTimeMillis = System.currentTimeMillis();
        this.readyTime = SystemClock.elapsedRealtime();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265418L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * resumeTime is the minuend in getResumeBeginDelay.
     */
    public void markResume() {
        long currentTimeMillis = System.currentTimeMillis();
        this.resumeTime = SystemClock.elapsedRealtime();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265418L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * rewardTime is the minuend in getRewardShownDelay.
     */
    public void markReward() {
        long currentTimeMillis = System.currentTimeMillis();
        this.rewardTime = SystemClock.elapsedRealtime();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265418L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * shownTime is the subtrahend in getRewardShownDelay.
     */
    public void markShown() {
        long currentTimeMillis = System.currentTimeMillis();
        this.shownTime = SystemClock.elapsedRealtime();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265418L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * skipTime is the subtrahend in getCloseSkipDelay.
     */
    public void markSkip() {
        long currentTimeMillis = System.currentTimeMillis();
        this.skipTime = SystemClock.elapsedRealtime();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265418L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * After this call, getEffectiveEnd returns startTime instead of endTime, because
     * elapsedRealtime is positive once the device has booted.
     */
    public void markStart() {
        long currentTimeMillis = System.currentTimeMillis();
        this.startTime = SystemClock.elapsedRealtime();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265418L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes loadedTime, not startTime, so it leaves getDuration and getEffectiveEnd unchanged.
     */
    public void markStart2() {
        long currentTimeMillis = System.currentTimeMillis();
        this.loadedTime = SystemClock.elapsedRealtime();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265418L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * stopTime is subtracted in both of getDuration's formulas, so a later stop shrinks the
     * duration.
     */
    public void markStop() {
        long currentTimeMillis = System.currentTimeMillis();
        this.stopTime = SystemClock.elapsedRealtime();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265418L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores j as given without reading any clock; only getLaunchTime reads it back.
     */
    public void setLaunchTime(long j) {
        long currentTimeMillis = System.currentTimeMillis();
        this.launchTime = j;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265418L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
