/*
 * Models an outgoing bid request as plain public fields that fastjson maps to and from JSON by the
 * name in each @JSONField annotation, so the Java field names never appear on the wire. The top
 * level holds the request id, app, impression list, device, currency list and an extension object.
 * Nested static classes carry the app, each impression with an optional video slot, the device
 * with its own extension and geo block, and request-level flags. Fields marked @Nullable may be
 * left unset, and no other field is checked here.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class BidRequest {

    /**
     * Serialized as "id"; App.appId and Impression.impressionId reuse that JSON name inside their
     * own objects.
     */
    @JSONField(name = "id")
    public String requestId;

    @JSONField(name = "app")
    public App app;

    /**
     * One entry per ad slot in this request, each with its own id, tag id and floor currency.
     */
    @JSONField(name = "imp")
    public List<Impression> impressions;

    @JSONField(name = "device")
    public Device device;

    /**
     * May be null, in which case the request lists no currencies.
     */
    @JSONField(name = "cur")
    @Nullable
    public List<String> currencies;

    @JSONField(name = "ext")
    public BidRequestExt extension;

    public static class App {

        @JSONField(name = "bundle")
        public String bundle;

        @JSONField(name = "id")
        public String appId;

        @JSONField(name = "name")
        @Nullable
        public String name;
    }

    public static class Impression {

        @JSONField(name = "id")
        public String impressionId;

        @JSONField(name = "tagid")
        public String tagId;

        @JSONField(name = "bidfloorcur")
        public String bidFloorCurrency;

        @JSONField(name = "video")
        @Nullable
        public Video video;

        /**
         * Width and height are primitives, so an unset slot size is sent as 0, while the duration
         * bounds are Integer and can stay null.
         */
        public static class Video {

            @JSONField(name = "h")
            public int height;

            @JSONField(name = "w")
            public int width;

            @JSONField(name = "minduration")
            @Nullable
            public Integer minDuration;

            @JSONField(name = "maxduration")
            @Nullable
            public Integer maxDuration;

        }
    }

    public static class Device {

        @JSONField(name = "ip")
        public String ipAddress;

        /**
         * Unlike the other nullable fields, os starts from a decoded constant, so it keeps that
         * default unless the caller assigns it.
         */
        @JSONField(name = "os")
        @Nullable
        public String os = StringDecoder.decode(new byte[]{}, new byte[]{});

        @JSONField(name = "osv")
        @Nullable
        public String osVersion;

        @JSONField(name = "make")
        @Nullable
        public String make;

        @JSONField(name = "model")
        @Nullable
        public String model;

        @JSONField(name = "ua")
        public String userAgent;

        @JSONField(name = "ipv6")
        public String ipv6Address;

        @JSONField(name = "devicetype")
        @Nullable
        public String deviceType;

        /**
         * Device screen size as primitives, defaulting to 0 when not filled in.
         */
        @JSONField(name = "h")
        public int height;

        @JSONField(name = "w")
        public int width;

        @JSONField(name = "ifa")
        public String advertisingId;

        @JSONField(name = "didmd5")
        public String didMd5;

        @JSONField(name = "language")
        @Nullable
        public String language;

        /**
         * Primitive int, so an unset connection type is sent as 0 rather than omitted.
         */
        @JSONField(name = "connectiontype")
        public int connectionType;

        @JSONField(name = "geo")
        @Nullable
        public Geo geo;

        @JSONField(name = "ext")
        public DeviceExt extension;

        public static class DeviceExt {

            @JSONField(name = "android_id")
            public String androidId;

            @JSONField(name = "oaid")
            public String oaid;

            @JSONField(name = "time_zone")
            @Nullable
            public String timeZone;
        }

        public static class Geo {

            @JSONField(name = "country")
            public String country;

            /**
             * Latitude and longitude are kept as strings, not numbers, under the JSON keys lat and
             * long.
             */
            @JSONField(name = "lat")
            public String latitude;

            @JSONField(name = "long")
            public String longitude;
        }
    }

    public static class BidRequestExt {

        @JSONField(name = "buyer_id")
        public String buyerId;

        @JSONField(name = "opensdk_ver")
        @Nullable
        public String openSdkVersion;

        /**
         * Boolean wrappers let these flags be absent (null) as distinct from false.
         */
        @JSONField(name = "support_h265")
        @Nullable
        public Boolean supportsH265;

        @JSONField(name = "wx_installed")
        @Nullable
        public Boolean wxInstalled;

        @JSONField(name = "support_splash_zoomout")
        @Nullable
        public Boolean supportsSplashZoomout;
    }
}
