/*
 * Keeps one shared dispatcher that fans ad events out to six reporters and forwards what they send
 * back to UserSessionManager. The private constructor fills the reporter list once. startAll asks
 * every reporter to report its result, and dispatchLoaded asks every reporter for a bid price from
 * a given loader. Each request for each reporter is passed to BackgroundExecutor2.executeTask.
 * Every message that comes back is reported with that reporter's source type.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

public class AdReportDispatcher implements AdLoaderListener {

    /**
     * Written only in the private constructor and only iterated afterwards, so startAll and
     * dispatchLoaded reach the reporters in insertion order.
     */
    private final List<AdCallback> tasks = new ArrayList<>();

    /**
     * Returns the holder's single instance; the elapsed-time check prints only when the measured
     * duration exceeds its fixed limit.
     */
    public static AdReportDispatcher getInstance() {
        long startTime = System.currentTimeMillis();
        AdReportDispatcher instance = InstanceHolder.get();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706697265936L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * INSTANCE is built when the JVM first initializes this holder, on the first call to get().
     * That initialization runs once, so every caller shares one dispatcher.
     */
    public static class InstanceHolder {
        private static final AdReportDispatcher INSTANCE = new AdReportDispatcher();

        private InstanceHolder() {}

        public static AdReportDispatcher get() {
            long getStartTime = System.currentTimeMillis();
            AdReportDispatcher result = INSTANCE;
            long duration = System.currentTimeMillis() - getStartTime;
            if (duration > 1706697265936L) {
                System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    /**
     * Registers six reporters. ArpuTracker is the shared object from its own getInstance; the
     * other five are created here and belong to this dispatcher.
     */
    private AdReportDispatcher() {
        tasks.add(ArpuTracker.getInstance());
        tasks.add(new AdRevenueTracker());
        tasks.add(new BidPriceReporter());
        tasks.add(new PriceFetcher());
        tasks.add(new AdLoadCounter());
        tasks.add(new DailyCounter());
    }

    /**
     * Starts the reporter through reportResult. Each onResult message goes to
     * UserSessionManager.reportCode, tagged with reporter.getSourceType(), so a reporter that
     * calls back several times produces several reports.
     */
    private void attachReporter(AdCallback reporter) {
        long startTime = System.currentTimeMillis();
        reporter.reportResult(new AdCallback.Callback2() {
            @Override
            public void onResult(String message) {
                long callbackTime = System.currentTimeMillis();
                UserSessionManager.getInstance().reportCode(reporter.getSourceType(), message);
                long duration = System.currentTimeMillis() - callbackTime;
                if (duration > 1706697265936L) {
                    System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long totalDuration = System.currentTimeMillis() - startTime;
        if (totalDuration > 1706697265936L) {
            System.out.println(totalDuration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Works the same way as attachReporter, but starts the reporter through loadBidPrice with the
     * given loader.
     */
    private void reportLoader(AdCallback reporter, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        reporter.loadBidPrice(loader, new AdCallback.Callback2() {
            @Override
            public void onResult(String message) {
                long callbackTime = System.currentTimeMillis();
                UserSessionManager.getInstance().reportCode(reporter.getSourceType(), message);
                long duration = System.currentTimeMillis() - callbackTime;
                if (duration > 1706697265936L) {
                    System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long totalDuration = System.currentTimeMillis() - startTime;
        if (totalDuration > 1706697265936L) {
            System.out.println(totalDuration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void dispatchLoaded(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        // A null loader returns before any task is submitted, so no reporter sees it.
        if (adLoader == null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1706697265936L) {
                System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Submits one task per reporter, so with the six registered reporters one dispatch submits
        // six tasks that all capture the same adLoader.
        for (AdCallback reporter : tasks) {
            BackgroundExecutor2.executeTask(() -> {
                reportLoader(reporter, adLoader);
            });
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706697265936L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Each call submits attachReporter once for every reporter, so calling it twice submits every
     * reporter twice.
     */
    @Override
    public void startAll() {
        long startTime = System.currentTimeMillis();
        for (AdCallback reporter : tasks) {
            BackgroundExecutor2.executeTask(() -> {
                attachReporter(reporter);
            });
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706697265936L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
