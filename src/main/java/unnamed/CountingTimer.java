/*
 * Repeats an IntervalTimer countdown a set number of rounds, or forever with UNLIMITED, by
 * restarting itself from onFinish and reporting the rounds left through notifyRemaining. A running
 * flag makes start do nothing while it is set. cancel, pause, reset and markStopped each clear
 * that flag, which is why restart must reset before it starts.
 */
package unnamed;

/**
 * 计数式定时器实现类 - 每轮计时结束后按剩余次数自动重新开始
 */
public class CountingTimer extends IntervalTimer {

    /**
     * Passing this as totalExecutions means the count is never decremented.
     */
    public static final int UNLIMITED = Integer.MAX_VALUE;
    private int remaining; // 剩余执行次数
    private boolean running = false; // 计时器是否已启动，用于避免重复启动

    /**
     * 构造方法，创建计数式定时器（无限执行）
     * @param intervalMillis 每次计时的毫秒数
     * @param countDownInterval 时间递减间隔
     */
    public CountingTimer(long intervalMillis, long countDownInterval) {
        this(intervalMillis, countDownInterval, UNLIMITED);
    }

    /**
     * 构造方法，创建计数式定时器（可指定执行次数）
     * @param intervalMillis 每次计时的毫秒数
     * @param countDownInterval 时间递减间隔
     * @param totalExecutions 总执行次数（UNLIMITED表示无限执行）
     */
    public CountingTimer(long intervalMillis, long countDownInterval, int totalExecutions) {
        super(intervalMillis, countDownInterval);
        this.remaining = totalExecutions;
    }

    /**
     * 当一轮计时完成时执行的操作
     * @param countDownInterval 时间递减间隔
     */
    @Override
    public final void onFinish(long countDownInterval) {
        // Finite counts are decremented before the check. With 3, the finishes report 2, 1 and
        // then 0 and stop, giving three rounds; a count of 1, 0 or a negative number stops after
        // the first round.
        if (remaining == UNLIMITED) {
            // 无限执行：重新开始计时
            restart();
            notifyRemaining(UNLIMITED);
        } else if (--remaining > 0) {
            // 有限执行：未完成所有执行次数，重新开始
            restart();
            notifyRemaining(remaining);
        } else {
            // 所有执行次数完成
            notifyRemaining(0);
            // Only the flag is cleared; the parent timer is not cancelled here.
            markStopped();
        }
    }

    /**
     * 取消计时器 - 覆盖父类方法以同步状态
     */
    @Override
    public final synchronized void cancel() {
        super.cancel();
        running = false;
    }

    /**
     * 标记计时器为停止状态
     */
    public void markStopped() {
        running = false;
    }

    /**
     * 重置并重新启动计时器
     */
    private void restart() {
        // reset clears running first; without it, start would still see the flag set from this
        // round and return without restarting.
        reset();
        start();
    }

    /**
     * 通知剩余执行次数变化，子类可覆盖
     * @param remaining 剩余执行次数，UNLIMITED表示无限执行
     */
    public void notifyRemaining(int remaining) {
        // 默认实现不做任何操作
    }

    /**
     * 计时回调
     * @param millisInFuture 还剩下的毫秒数
     */
    @Override
    public void onTick(long millisInFuture) {
        // 默认实现不做任何操作，子类可覆盖
    }

    /**
     * 暂停计时器
     */
    public void pauseTimer() {
        pause();
    }

    /**
     * 启动计时器
     */
    public void startTimer() {
        start();
    }

    /**
     * 暂停计时器 - 覆盖以同步状态
     */
    @Override
    public final synchronized IntervalTimer pause() {
        running = false; // 仅更新运行状态，不改变执行次数
        return super.pause();
    }

    @Override
    public final synchronized IntervalTimer start() {
        // A second start while running returns early, so the parent's start runs once per run.
        if (running) {
            return this; // 避免重复启动
        }
        running = true;
        return super.start();
    }

    /**
     * 重置计时器（但保留剩余执行次数） - 覆盖以同步状态
     */
    @Override
    public final synchronized void reset() {
        super.reset();
        running = false; // 仅更新运行状态，不改变执行次数
    }
}
