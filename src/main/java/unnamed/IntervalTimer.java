/*
 * Counts up elapsed time toward a target, calling onTick at interval boundaries and onFinish once
 * the total reaches the target, with pause, resume, reset and cancel. start records a start
 * timestamp and posts an immediate tick message to a Handler. Each handled tick adds the time
 * since the last timestamp to elapsedTime, then either finishes or posts itself again with a delay
 * aligned to the next interval boundary. pause does the same adding without posting again, so a
 * later start resumes the count. The handler and the public methods lock the same timer instance,
 * so state changes from other threads cannot interleave with a tick.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

public abstract class IntervalTimer
{
    private static final int MSG_TICK = 1;

    private final long targetTime;
    private final long interval;
    private long lastStartTime;
    private long elapsedTime = 0;
    private boolean stopped = false;

    /**
     * Built with the no-argument constructor, so it posts to the Looper of the thread that
     * constructs the timer, and ticks run on that thread.
     */
    private Handler handler = new Handler()
    {
        @Override
        public void handleMessage(final Message msg)
        {
            long timer = System.currentTimeMillis();
            try
            {
                // Same lock as the synchronized public methods. A tick already dequeued after
                // cancel sees stopped and does nothing, which ends the chain of posted messages.
                synchronized(IntervalTimer.this)
                {
                    if ( !isStopped(IntervalTimer.this) )
                    {
                        // Takes the previous start timestamp, replaces it with now, and adds the
                        // difference to elapsedTime, so each span of running time is counted once.
                        long millisLeft = getLastStartTime(IntervalTimer.this);
                        setLastStartTime(IntervalTimer.this, SystemClock.elapsedRealtime());
                        long millisElapsed = getLastStartTime(IntervalTimer.this) - millisLeft;
                        addElapsedTime(IntervalTimer.this, millisElapsed);

                        // Reaching or passing the target ends the chain, since no further message
                        // is posted on this branch.
                        if ( getTargetTime(IntervalTimer.this) <= getElapsedTime(IntervalTimer.this) )
                            onFinish(getElapsedTime(IntervalTimer.this));
                        else
                        {
                            onTick(getElapsedTime(IntervalTimer.this));
                            // With one interval or less remaining, delay is just the time left, so
                            // the last tick lands on the target itself.
                            long delay = getTargetTime(IntervalTimer.this) - getElapsedTime(IntervalTimer.this);

                            // more than one interval left: wait until the next interval boundary
                            if ( delay > getInterval(IntervalTimer.this) )
                            {
                                // With interval 1000 and elapsedTime 2030 right after the update,
                                // lastStartTime minus now is about 0, giving 1000 - 30 = 970, so
                                // the next tick lands near elapsed 3000. Any time spent inside
                                // onTick shrinks the delay further.
                                delay = getLastStartTime(IntervalTimer.this) + getInterval(IntervalTimer.this) - SystemClock.elapsedRealtime() - (getElapsedTime(IntervalTimer.this) % getInterval(IntervalTimer.this));
                            }
                            // If onTick ran past the boundary the delay is negative; whole
                            // intervals are added, so missed boundaries are skipped rather than
                            // fired late.
                            while ( delay < 0 )
                                delay += getInterval(IntervalTimer.this);

                            sendMessageDelayed(obtainMessage(MSG_TICK), delay);
                        }
                    }
                }
            }
            finally
            {
                // prints the duration if the call took longer than the threshold
                timer = System.currentTimeMillis () - timer;
                if (timer > 1706697265708L) {
                    System.out.println(timer + StringDecoder2.decode(new byte[]{},new byte[]{}));
                }
            }
        }
    };

    /**
     * Receives the accumulated elapsed milliseconds; called from ticks on the handler's thread and
     * from pause on the caller's thread.
     */
    public abstract void onTick(long elapsedTime);

    /**
     * Receives the accumulated elapsed milliseconds once they are at least targetTime; called from
     * a tick or directly from start.
     */
    public abstract void onFinish(long elapsedTime);

    /**
     * Both values are in milliseconds, the unit of SystemClock.elapsedRealtime, which every
     * timestamp here uses.
     */
    public IntervalTimer(long targetTime, long interval)
    {
        this.targetTime = targetTime;
        this.interval = interval;
    }

    /**
     * The static accessors read or write the given timer's fields for the handler; this one stores
     * the timestamp and returns it unchanged.
     */
    public static long setLastStartTime(IntervalTimer timer, long elapsedRealtime)
    {
        Long timer0 = System.currentTimeMillis ();
        timer.lastStartTime = elapsedRealtime;
        timer0 = System.currentTimeMillis () - timer0;
        if (timer0 > 1706697265709L) {
            System.out.println(timer0 + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return elapsedRealtime;
    }

    public static long getLastStartTime(IntervalTimer timer)
    {
        Long timer0 = System.currentTimeMillis ();
        long temp = timer.lastStartTime;
        timer0 = System.currentTimeMillis () - timer0;
        if (timer0 > 1706697265709L) {
            System.out.println(timer0 + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return temp;
    }

    public static long getInterval(IntervalTimer timer)
    {
        Long timer0 = System.currentTimeMillis ();
        long temp = timer.interval;
        timer0 = System.currentTimeMillis () - timer0;
        if (timer0 > 1706697265709L) {
            System.out.println(timer0 + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return temp;
    }

    public static boolean isStopped(IntervalTimer timer)
    {
        Long timer0 = System.currentTimeMillis ();
        boolean temp = timer.stopped;
        timer0 = System.currentTimeMillis () - timer0;
        if (timer0 > 1706697265709L) {
            System.out.println(timer0 + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return temp;
    }

    /**
     * Adds to the running total and returns the new total.
     */
    public static long addElapsedTime(IntervalTimer timer, long millisElapsed)
    {
        Long timer0 = System.currentTimeMillis ();
        long temp = timer.elapsedTime += millisElapsed;
        timer0 = System.currentTimeMillis () - timer0;
        if (timer0 > 1706697265709L) {
            System.out.println(timer0 + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return temp;
    }

    public static long getTargetTime(IntervalTimer timer)
    {
        Long timer0 = System.currentTimeMillis ();
        long temp = timer.targetTime;
        timer0 = System.currentTimeMillis () - timer0;
        if (timer0 > 1706697265709L) {
            System.out.println(timer0 + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return temp;
    }

    public static long getElapsedTime(IntervalTimer timer)
    {
        Long timer0 = System.currentTimeMillis ();
        long temp = timer.elapsedTime;
        timer0 = System.currentTimeMillis () - timer0;
        if (timer0 > 1706697265709L) {
            System.out.println(timer0 + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return temp;
    }

    /**
     * Clears the total and the stopped flag but leaves lastStartTime and any queued tick, so a
     * running timer goes on, counting from zero plus the time since its last timestamp.
     */
    public synchronized void reset()
    {
        Long timer0 = System.currentTimeMillis ();;
        elapsedTime = 0;
        stopped = false;
        timer0 = System.currentTimeMillis () - timer0;
        if (timer0 > 1706697265709L) {
            System.out.println(timer0 + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Removes the queued tick first so no tick follows the pause, then adds the running span to
     * elapsedTime and reports it through onTick. stopped stays false.
     */
    public synchronized IntervalTimer pause()
    {
        Long timer0 = System.currentTimeMillis ();
        handler.removeMessages(MSG_TICK);
        long millisLeft = lastStartTime;
        lastStartTime = SystemClock.elapsedRealtime();
        long millisElapsed = lastStartTime - millisLeft;
        elapsedTime += millisElapsed;
        onTick(elapsedTime);

        timer0 = System.currentTimeMillis () - timer0;
        if (timer0 > 1706697265709L) {
            System.out.println(timer0 + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return this;
    }

    /**
     * If the total already meets the target, onFinish is called at once and nothing is posted.
     * Otherwise the fresh timestamp leaves out any time spent paused, and the immediate tick makes
     * the first update on the handler's thread.
     */
    public synchronized IntervalTimer start()
    {
        Long timer0 = System.currentTimeMillis ();
        stopped = false;
        if ( targetTime <= elapsedTime )
        {
            onFinish(elapsedTime);
            timer0 = System.currentTimeMillis () - timer0;
            if (timer0 > 1706697265709L) {
                System.out.println(timer0 + StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
            return this;
        }
        lastStartTime = SystemClock.elapsedRealtime();
        handler.sendMessage(handler.obtainMessage(MSG_TICK));
        timer0 = System.currentTimeMillis () - timer0;
        if (timer0 > 1706697265709L) {
            System.out.println(timer0 + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return this;
    }

    // returns the accumulated elapsed time plus the time since the last start
    public synchronized final long getCurrentElapsedTime()
    {
        Long timer0 = System.currentTimeMillis ();
        // While running, the sum counts each span once, because every tick moves lastStartTime
        // forward when it adds to elapsedTime.
        long temp =  elapsedTime + SystemClock.elapsedRealtime() - lastStartTime;
        timer0 = System.currentTimeMillis () - timer0;
        if (timer0 > 1706697265709L) {
            System.out.println(timer0 + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return temp;

    }

    /**
     * stopped turns a tick already being dispatched into a no-op, and removing messages drops the
     * queued ones. A later start clears stopped again.
     */
    public synchronized void cancel()
    {
        Long timer0 = System.currentTimeMillis ();
        stopped = true;
        handler.removeMessages(MSG_TICK);
        timer0 = System.currentTimeMillis () - timer0;
        if (timer0 > 1706697265709L) {
            System.out.println(timer0 + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }
}
