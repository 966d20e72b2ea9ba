/*
 * Finds the privacy text for a category and caches it in MMKV. Unless the privacy manager reports
 * a logout or the category is empty, a background task reads a JSON array from an asset and parses
 * it into PrivacyConfigBean entries. It then takes the first entry whose categoryIn equals the
 * argument, formats its categoryOut and content into one string, and stores that string under a
 * fixed key in a named MMKV instance. The method returns before the task finishes.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ResourceUtils;
import com.talratra.guang.pack.bean.PrivacyConfigBean;

import java.util.Iterator;
import java.util.List;

public class PrivacyPolicyLoader {
    public static void loadPrivacyConfig(String categoryIn) {
        long startTime = System.currentTimeMillis();
        // A null or empty category schedules nothing, so categoryIn is never null when equals is
        // called on it in the task.
        if (!PrivacyPolicyManager.getInstance().isLoggedOut() && !TextUtils.isEmpty(categoryIn)) {
            BackgroundExecutor2.executeTask(() -> {
                long executionStartTime = System.currentTimeMillis();
                String strJson = ResourceUtils.readAssets2String(DecodeUtils.decode(new byte[]{}, new byte[]{}));
                // If the asset cannot be read, nothing is stored.
                if (strJson != null) {
                    try {
                        List<PrivacyConfigBean> parsedArray = JSON.parseArray(strJson, PrivacyConfigBean.class);
                        Iterator<PrivacyConfigBean> iterator = parsedArray.iterator();
                        while (true) {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            PrivacyConfigBean config = iterator.next();
                            // Null entries are skipped. Only the first matching entry is used,
                            // because the loop breaks after storing it.
                            if (config != null) {
                                if (categoryIn.equals(config.categoryIn)) {
                                    // categoryOut fills the first format slot and content the
                                    // second.
                                    String formattedText = String.format(DecodeUtils.decode(new byte[]{}, new byte[]{}), config.categoryOut, config.content);
                                    MmkvProvider.openMmkv(DecodeUtils.decode(new byte[]{}, new byte[]{})).encode(DecodeUtils.decode(new byte[]{}, new byte[]{}), formattedText);
                                    break;
                                }
                            }
                        }
                    } catch (Exception e) {
                        // A parse or storage failure is only printed, so the caller never learns
                        // that nothing was written.
                        e.printStackTrace();
                    }
                }
                long executionEndTime = System.currentTimeMillis();
                long executionTimeDiff = executionEndTime - executionStartTime;
                if (executionTimeDiff > 1706697266037L) {
                    System.out.println(executionTimeDiff + DecodeUtils.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if (timeDiff > 1706697266037L) {
            System.out.println(timeDiff + DecodeUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

}
