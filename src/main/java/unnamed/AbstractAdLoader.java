/*
 * Serves as the shared base for ad network loaders. It keeps a bid ratio parsed from percentage
 * strings and treats loadState 5 as ready. It builds SDK request parameters from the bid record
 * map in BidRecordCache. It also copies text, link and image fields, read by reflection from the
 * object that createTarget returns, into AdInfoHelper. buildReportMap turns a winning loader into
 * a map holding its ratio as a whole percent and a numeric code for its ad source id.
 * notifyListener sends a failure to a detailed callback when the listener supports one, and to a
 * plain one otherwise.
 */
package unnamed;

import android.content.Context;
import android.util.ArrayMap;

import androidx.annotation.Nullable;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.lang.reflect.Field;
import java.util.HashMap;

public abstract class AbstractAdLoader extends AdLoader {
    /**
     * Starts at MIN_POSITIVE, which getRatioLabel treats as its own state, apart from the two
     * negative sentinels, until parseRatio overwrites it.
     */
    private double ratio = MIN_POSITIVE;
    /**
     * Set by parseRatio for null or empty input.
     */
    private static final double UNSET_RATIO = -1.0;
    private static final double MIN_POSITIVE = Double.MIN_VALUE;
    /**
     * Set by parseRatio when the text cannot be parsed as a double.
     */
    private static final double ERROR_RATIO = -2.0;

    public AbstractAdLoader(Context context, BaseLoader loaderInfo, PositionConfigBean.PositionConfigItem configItem, NetworkAdListener listener, AdDisplayState callback, String positionId) {
        super(context, loaderInfo, configItem, listener, callback, positionId);
    }

    @Override
    public boolean isSupported() {

        // Returns true for every instance; a subclass must override this to opt out.
        return true;
    }

    public RequestParameters.Builder buildRequestParameters() {

        RequestParameters.Builder builder = new RequestParameters.Builder();
        // Readiness is passed to the cache along with the ad type, and a null map means the
        // builder is returned with no custom extras.
        ArrayMap<String, String> reportMap = BidRecordCache.getInstance().buildReportMap(getAdType(), isReady());
        LogUtil.verbose(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + isReady()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder2.decode(new byte[]{}, new byte[]{})
                + (reportMap != null ? reportMap.toString() : ""));
        if (reportMap != null) {
            // Four values are copied under their keys, and any key missing from the map yields a
            // null value from get.
            builder = builder.addCustExt(StringDecoder2.decode(new byte[]{}, new byte[]{}), reportMap.get(StringDecoder2.decode(new byte[]{}, new byte[]{})));

            builder = builder.addCustExt(StringDecoder2.decode(new byte[]{}, new byte[]{}), reportMap.get(StringDecoder2.decode(new byte[]{}, new byte[]{})));

            builder = builder.addCustExt(StringDecoder2.decode(new byte[]{}, new byte[]{}), reportMap.get(StringDecoder2.decode(new byte[]{}, new byte[]{})));

            builder = builder.addCustExt(StringDecoder2.decode(new byte[]{}, new byte[]{}), reportMap.get(StringDecoder2.decode(new byte[]{}, new byte[]{})));
            // The whole map's text is stored as well, separately from the four extras.
            AdInfoHelper.setExtraInfo(reportMap.toString());
        }



        return builder;
    }


    public final boolean isReady() {

        // Only state 5 counts as ready, and every other loadState value gives false.
        return loadState == 5;
    }

    /**
     * 保存广告数据
     */
    @Override
    public void reportLoadResult() {

        String adTitle = null;
        String adLink = null;
        String adImage = null;
        String adSource = null;
        String adContent = null;
        Object dataObject = null;
        try {
            // Any Throwable from createTarget is logged and swallowed, which leaves dataObject
            // null.
            dataObject = createTarget();
        } catch (Throwable e) {
            LogUtil.debugChunked(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        if (dataObject != null) {
            ReflectUtils reflectUtils = ReflectUtils.reflect(dataObject);
            // Each reflected value is kept only if it is a String, so null or other types become
            // null, and the sixth field is only logged.
            Object tmpObj = reflectUtils.field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get();
            adContent = (tmpObj instanceof String) ? (String) tmpObj : null;
            tmpObj = reflectUtils.field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get();
            adSource = (tmpObj instanceof String) ? (String) tmpObj : null;
            tmpObj = reflectUtils.field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get();
            adTitle = (tmpObj instanceof String) ? (String) tmpObj : null;
            tmpObj = reflectUtils.field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get();
            adImage = (tmpObj instanceof String) ? (String) tmpObj : null;
            tmpObj = reflectUtils.field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get();
            adLink = (tmpObj instanceof String) ? (String) tmpObj : null;
            tmpObj = reflectUtils.field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get();
            LogUtil.debugChunked(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + adContent + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adSource + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adTitle
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adImage + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLink + StringDecoder2.decode(new byte[]{}, new byte[]{}) + tmpObj);
        }
        // These setters run even when no data object was obtained, so the previous ad's values are
        // overwritten with nulls.
        AdInfoHelper.setAdTitle(adTitle);
        AdInfoHelper.setAdLink(adLink);
        AdInfoHelper.setAdImage(adImage);
        AdInfoHelper.setAdSource(adSource);
        AdInfoHelper.setAdContent(adContent);


    }

    /**
     * Lists only the fields declared on the runtime class, not inherited ones, making each one
     * accessible first. A field that still cannot be read prints as null, and a null obj throws
     * NullPointerException at getClass.
     */
    public String dumpFields(Object obj) {

        Class<?> clazz = obj.getClass();
        StringBuilder sb = new StringBuilder();
        String line = System.getProperty(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        sb.append(clazz.getName()).append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(line);
        Field[] fields = clazz.getDeclaredFields();
        for (Field field : fields) {
            field.setAccessible(true);
            sb.append("  ").append(field.getName()).append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            Object value;
            try {
                value = field.get(obj);
            } catch (IllegalAccessException e) {
                value = null;
            }
            sb.append(value).append(line);
        }
        return sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).toString();
    }

    /**
     * 解析后的出价比例
     */
    @Override
    public double getRatio() {
        // Holds the last value parseRatio stored, or MIN_POSITIVE if parseRatio was never called.
        return ratio;
    }

    /**
     * 根据出价比例的状态返回对应的标签
     */
    public final String getRatioLabel() {

        String result;
        // Exact equality holds because the sentinels are assigned verbatim. Only the initial state
        // is split further by readiness, and parsed or error ratios share the last label.
        if (ratio == UNSET_RATIO) {
            result = StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else if (ratio == MIN_POSITIVE) {
            result = isReady() ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else {
            result = StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        return result;
    }

    /**
     * 解析出价比例
     *
     * @param ratioStr 百分比字符串
     * @return 无百分比时为 {@link #UNSET_RATIO}，
     * 解析失败时为 {@link #ERROR_RATIO}，
     * 否则为有效的数字
     */
    public final double parseRatio(@Nullable String ratioStr) {

        // Parsing is traced here: "85" parses to 85.0 and becomes 0.85, "abc" throws and gives
        // -2.0, and null or "" gives -1.0. The result is also stored in the field, so getRatio and
        // getRatioLabel see it.
        if (ratioStr != null && !ratioStr.isEmpty()) {
            try {
                ratio = Double.parseDouble(ratioStr);
                ratio = ratio / 100;
            } catch (Exception e) {
                ratio = ERROR_RATIO;
            }
        } else {
            ratio = UNSET_RATIO;
        }
        return ratio;
    }

    public void notifyListener(int event, String msg) {

        // A null listener is ignored, and the field is read once into a local variable.
        NetworkAdListener adListener = this.adListener;
        if (adListener != null) {
            if (adListener instanceof AdPositionListener) {
                AdPositionListener listener2 = (AdPositionListener) adListener;
                // Only AdPositionListener receives the event code and message, wrapped in a
                // NamedEntry, while other listeners get onLoadFailed with no detail.
                listener2.onAdErrorDetail(new NamedEntry(event, msg));
            } else {
                adListener.onLoadFailed();
            }
        }
    }

    public Object createTarget() throws Throwable {

        // The base version yields no target, so reportLoadResult clears AdInfoHelper unless a
        // subclass returns the SDK ad object.
        return null;
    }

    public HashMap<String, Object> buildReportMap(AdLoader winner) {



        // When winner is null, the map is returned empty.
        HashMap<String, Object> map = new HashMap<>();
        if (winner != null) {
            // The ratio is scaled and truncated toward zero: 0.5 gives 50, the initial
            // MIN_POSITIVE gives 0, UNSET_RATIO gives -100 and ERROR_RATIO gives -200.
            map.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), (int) (winner.getRatio() * 100));
            // getAdSource must be non-null here, or this line throws NullPointerException.
            String id = winner.getAdSource().getId();
            // Ids are tested in order and mapped to codes 1 to 5 and 9, and any other id,
            // including null, falls through to 10.
            if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(id)) {
                map.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 1);
            } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(id)) {
                map.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 2);
            } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(id)) {
                map.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 3);
            } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(id)) {
                map.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 4);
            } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(id)) {
                map.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 5);
            } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(id)) {
                map.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 9);
            } else {
                map.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 10);
            }
        }


        return map;
    }
}
