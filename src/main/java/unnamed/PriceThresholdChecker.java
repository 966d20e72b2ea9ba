/*
 * Decides whether an eCPM string passes a floor, using the daily stats cached by AdConfigCache.
 * First it finds the range holding the rewarded-video finish count and passes if the value reaches
 * that range's ecpm. Failing that, it averages the last recentTimes eCPMs, scales the mean by
 * beyondPercent and a fixed factor, and passes if the value reaches that. With no cached stats, or
 * when neither check passes, the result is false.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.List;

public class PriceThresholdChecker {

    private static final String logTag = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * 判断给定的 eCPM 是否达到阈值：先按播放次数所在区间的阈值判断，
     * 再按最近若干次 eCPM 的均值乘以比例参数判断。
     *
     * @param ecpmRanges      各播放次数区间对应的最低 eCPM 列表，可为 null
     * @param trendPars       基于最近若干次 eCPM 的比例阈值参数，可为 null
     * @param currentEcpmYuan 待比较的 eCPM 值
     * @return true 表示达到阈值
     */
    public static boolean meetsThreshold(List<VideoTimesInfo> ecpmRanges, PercentStat trendPars, String currentEcpmYuan) {
        if (DebugConfig.isDebug()) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            if (ecpmRanges != null) {
                ecpmRanges.toString();
            }
            if (trendPars != null) {
                trendPars.toString();
            }
        }
        DailyAdStats cached = AdConfigCache.getConfig();
        if (cached != null) {
            String cacheInfo = StringDecoder2.decode(new byte[]{}, new byte[]{}) + cached.toString();

            if (ecpmRanges != null) {
                long playCount = cached.rewardVideoFinishCount;

                // Ranges are inclusive at both ends and only the first one holding playCount is
                // tried, because of the break below. Example: count 5, ranges 0–5 with ecpm "1.0"
                // and 5–10 with "0.5", value "0.8": the first range rejects it and the second is
                // never checked.
                for (VideoTimesInfo range : ecpmRanges) {

                    if (range.startVideoTimes <= playCount && playCount <= range.endVideoTimes) {
                        if (DebugConfig.isDebug()) {
                            String rangeInfo = StringDecoder2.decode(new byte[]{}, new byte[]{}) + range.toString();
                        }
                        // A value that fails to parse throws here, is swallowed, and leads to the
                        // break, so control moves on to the trend check.
                        try {
                            BigDecimal resourceEcpmYuan = new BigDecimal(currentEcpmYuan);
                            BigDecimal thresholdYuan = new BigDecimal(range.ecpm);
                            // compareTo ignores scale, so "1.0" reaches a threshold of "1".
                            if (resourceEcpmYuan.compareTo(thresholdYuan) >= 0) {
                                if (DebugConfig.isDebug()) {
                                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                                }
                                return true;
                            }
                        } catch (Exception ignored) {
                        }
                        break;
                    }
                }
            }

            if (DebugConfig.isDebug()) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
            if (trendPars != null) {
                String lastEcpmsStr = cached.lastRewardVideoEcpms;
                if (lastEcpmsStr != null) {
                    List<String> ecpmList = Arrays.asList(
                            lastEcpmsStr.split(StringDecoder2.decode(new byte[]{}, new byte[]{})));
                    int requiredTimes = trendPars.recentTimes;

                    if (DebugConfig.isDebug()) {
                        String countInfo = StringDecoder2.decode(new byte[]{}, new byte[]{}) + ecpmList.size();
                    }
                    // Fewer stored values than recentTimes fails the trend check outright.
                    if (ecpmList.size() >= requiredTimes) {
                        if (DebugConfig.isDebug()) {
                            StringDecoder2.decode(new byte[]{}, new byte[]{});
                        }
                        if (ecpmList.size() > requiredTimes) {
                            // Keeps only the newest values: five entries with recentTimes 3 leave
                            // the last three.
                            ecpmList = ecpmList.subList(ecpmList.size() - requiredTimes, ecpmList.size());
                        }

                        BigDecimal sum = new BigDecimal(0);
                        // Each entry must parse as a BigDecimal; this loop runs before the try, so
                        // a bad entry throws to the caller.
                        for (String valStr : ecpmList) {
                            sum = sum.add(new BigDecimal(valStr));
                        }
                        try {
                            // The quotient keeps the scale of sum, which is the largest scale
                            // among the entries. Example: "1.25", "1.0", "0.8" sum to 3.05, and
                            // 3.05 / 3 rounds HALF_UP to 1.02. With recentTimes 0 the list is
                            // empty, division by zero throws, and the catch makes the check fail.
                            BigDecimal avg = sum.divide(new BigDecimal(ecpmList.size()), RoundingMode.HALF_UP);
                            BigDecimal percent = new BigDecimal(trendPars.beyondPercent);
                            BigDecimal factor = new BigDecimal(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            // The threshold is avg × (beyondPercent × factor), each parsed from a
                            // string.
                            BigDecimal threshold = avg.multiply(percent.multiply(factor));

                            if (DebugConfig.isDebug()) {
                                String msg = StringDecoder2.decode(new byte[]{}, new byte[]{}) + threshold.toString();
                            }
                            BigDecimal resourceEcpmYuan = new BigDecimal(currentEcpmYuan);
                            if (resourceEcpmYuan.compareTo(threshold) >= 0) {
                                if (DebugConfig.isDebug()) {
                                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                                }
                                return true;
                            }
                        } catch (Exception ignored) {
                        }
                    }
                }
            }
        }

        if (DebugConfig.isDebug()) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        return false;
    }

}
