/*
 * Builds a single-impression ad bid request from app, screen, network and device identifiers,
 * POSTs it, and hands the parsed bid response or an error message to a ResultCallback. The public
 * bid method picks one of two transports using a global config flag. When the flag is on,
 * sendJsonBidRequest serializes a BidRequest object to JSON, sends it through a Volley queue and
 * rebuilds a GDTS2SBiddingBean.Resp field by field from the JSON reply. Otherwise sendBidRequest
 * builds protobuf messages and sends them through ProtoRequest, which yields the Resp directly.
 * One shared instance is created lazily by the nested Holder class and reached through
 * getInstance.
 */
package unnamed;

import com.android.volley.toolbox.JsonObjectRequest;
import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.android.volley.Response;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.adsource.gdtsource.bidding.pb.GDTS2SBiddingBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Final, with only a private constructor, so the Holder field is the only way to get an instance.
 * The context field passed to ProtoRequest in sendBidRequest is not declared here, so it comes
 * from BaseApi2.
 */
public final class GdtBidClient extends BaseApi2 {

    /**
     * Runs once, during Holder class initialization. It hands BaseApi2 whatever
     * SdkFacade.getApplication returns at the moment of the first getInstance call.
     */
    private GdtBidClient() {
        super(SdkFacade.getApplication());
    }

    /**
     * Protobuf transport. It fills the Ext, App, Imp and Device messages, wraps them in one Req,
     * and registers listeners that forward either the decoded Resp or the failure message to the
     * callback. The Resp default instance given to the builder is the prototype the reply is
     * parsed into.
     */
    private void sendBidRequest(String appId, String adPositionId, String buyerId, ResultCallback<GDTS2SBiddingBean.Resp> callback) {
        long start = System.currentTimeMillis();

        // Maps the network type to an integer code: ethernet 1, wifi 2, 2G 4, 3G 5, 4G 6. Any
        // other type, such as 5G, unknown or no network, keeps the initial 0, and 3 is never
        // produced. For example, NETWORK_3G sends 5. The JSON path repeats this same table, so
        // both places must change together.
        int connectTtype = 0;
        NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
        if (networkType == NetworkUtils.NetworkType.NETWORK_ETHERNET) {
            connectTtype = 1;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_WIFI) {
            connectTtype = 2;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_2G) {
            connectTtype = 4;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_3G) {
            connectTtype = 5;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_4G) {
            connectTtype = 6;
        }

        // Protobuf string setters throw NullPointerException on null. Every nullable source is
        // therefore wrapped in StringUtils.nullToEmpty before it reaches a setter, here and in the
        // App, Imp and Device messages below.
        GDTS2SBiddingBean.Ext ext = GDTS2SBiddingBean.Ext.newBuilder()
                .setBuyerId(StringUtils.nullToEmpty(buyerId))
                .build();

        GDTS2SBiddingBean.App app = GDTS2SBiddingBean.App.newBuilder()
                .setId(StringUtils.nullToEmpty(appId))
                .setBundle(StringUtils.nullToEmpty(AppUtils.getAppPackageName()))
                .setName(StringUtils.nullToEmpty(AppUtils.getAppName()))
                .build();

        // The impression's tag id is the caller's ad position id. The video size is the app-area
        // height and width, which can be smaller than the physical screen.
        GDTS2SBiddingBean.Imp imp = GDTS2SBiddingBean.Imp.newBuilder()
                .setBidfloorcur(StringDecoder2.decode(
                        new byte[]{},
                        new byte[]{}))
                .setTagid(StringUtils.nullToEmpty(adPositionId))
                .setVideo(GDTS2SBiddingBean.Video.newBuilder()
                        .setH(ScreenUtils.getAppScreenHeight())
                        .setW(ScreenUtils.getAppScreenWidth())
                        .build())
                .build();

        // Device height comes from ScreenUtils.getScreenHeight, the full screen, while width comes
        // from getAppScreenWidth, the app area. For this reason, device height and the Imp video
        // height can differ on the same phone. The ifa field carries the DeviceInfo.getImei value.
        // The nested ext carries the cached OAID and the id from AppInfoJson.resolveDeviceId.
        GDTS2SBiddingBean.Device device = GDTS2SBiddingBean.Device.newBuilder()
                .setUa(StringUtils.nullToEmpty(DeviceInfo.getWebUserAgentValue()))
                .setH(ScreenUtils.getScreenHeight())
                .setW(ScreenUtils.getAppScreenWidth())
                .setConnectiontype(connectTtype)
                .setIfa(StringUtils.nullToEmpty(DeviceInfo.getImei(SdkFacade.getApplication())))
                .setMake(StringUtils.nullToEmpty(Build.MANUFACTURER))
                .setModel(StringUtils.nullToEmpty(Build.MODEL))
                .setOsv(StringUtils.nullToEmpty(Build.VERSION.RELEASE))
                .setOs(StringDecoder2.decode(
                        new byte[]{},
                        new byte[]{}))
                .setDevicetype(StringDecoder2.decode(
                        new byte[]{},
                        new byte[]{}))
                .setLanguage(StringDecoder2.decode(
                        new byte[]{},
                        new byte[]{}))
                .setGeo(GDTS2SBiddingBean.Geo.newBuilder()
                        .setCountry(StringDecoder2.decode(
                                new byte[]{},
                                new byte[]{}))
                        .build())
                .setExt(GDTS2SBiddingBean.DeviceExt.newBuilder()
                        .setOaid(StringUtils.nullToEmpty(SdkFacade.getCache().getOaid()))
                        .setAndroidId(StringUtils.nullToEmpty(AppInfoJson.resolveDeviceId(SdkFacade.getApplication())))
                        .build())
                .build();

        // The target URL is produced by AppInfoJson.buildSignature from the OAID and two fixed
        // strings, so it is computed per request rather than being a constant. The JSON path
        // instead posts to a fixed decoded URL.
        ProtoRequest request = (ProtoRequest) ProtoRequest.newBuilder(context, GDTS2SBiddingBean.Resp.getDefaultInstance())
                .requestData(GDTS2SBiddingBean.Req.newBuilder()
                        .setExt(ext)
                        .setApp(app)
                        .addImp(imp)
                        .setDevice(device)
                        .build())
                .url(AppInfoJson.buildSignature(
                        AppInfoJson.getOaid(),
                        StringDecoder2.decode(
                                new byte[]{},
                                new byte[]{}),
                        StringDecoder2.decode(
                                new byte[]{},
                                new byte[]{}
                        )))
                .method(Request.Method.POST)
                .success((Response.Listener<GDTS2SBiddingBean.Resp>) resp -> {
                            // The success listener receives an already parsed Resp and passes it
                            // to the callback unchanged.
                            long b = System.currentTimeMillis();
                            // Converting the whole response to JSON text for the log costs time.
                            // The isEnabled guard skips that conversion when logging is off.
                            if (LogUtil.isEnabled()) {
                                LogUtil.info(StringDecoder2.decode(
                                        new byte[]{},
                                        new byte[]{}
                                ), StringDecoder2.decode(
                                        new byte[]{},
                                        new byte[]{}) + new JsonFormat().printToString(resp));
                            }
                            callback.onSuccess(resp);
                            long a = System.currentTimeMillis();
                            if (a - b > 1706697266163L) {
                                System.out.println(((a - b) + StringDecoder2.decode(
                                        new byte[]{},
                                        new byte[]{})));
                            }
                        }
                )
                .fail(e -> {
                    long b = System.currentTimeMillis();
                    // Only the exception's message reaches the callback, and that message can be
                    // null for an exception created without one. The callback must tolerate a null
                    // error string on this path.
                    callback.onError(e.getMessage());
                    long a = System.currentTimeMillis();
                    if (a - b > 1706697266163L) {
                        System.out.println(((a - b) + StringDecoder2.decode(
                                new byte[]{},
                                new byte[]{})));
                    }
                }).build();

        // Dispatch is delegated to ProtoRequest. Any success or failure reaches the callback only
        // through the two listeners registered above, never through this method's return.
        request.send();
        long end = System.currentTimeMillis();
        if (end - start > 1706697266163L) {
            System.out.println((end - start) + StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Delegates to Holder.getInstance. The first call loads Holder, whose static initializer
     * constructs the single instance. The JVM runs class initialization once under its own lock,
     * so concurrent first calls still receive the same object.
     */
    public static GdtBidClient getInstance() {
        long a = System.currentTimeMillis();
        GdtBidClient instance = Holder.getInstance();
        long b = System.currentTimeMillis();
        if (b - a > 1706697266163L)
            System.out.println((b - a) + StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}));
        return instance;
    }

    /**
     * Initialization-on-demand holder. INSTANCE is created only when Holder is first touched, not
     * when GdtBidClient itself is loaded.
     */
    public static class Holder {
        private static final GdtBidClient INSTANCE = new GdtBidClient();

        /**
         * Holder holds only static state, so its constructor is private to stop instantiation.
         */
        private Holder() {
        }

        public static GdtBidClient getInstance() {
            long a = System.currentTimeMillis();
            GdtBidClient instance = INSTANCE;
            long b = System.currentTimeMillis();
            if (b - a > 1706697266162L)
                System.out.println((b - a) + StringDecoder2.decode(
                        new byte[]{},
                        new byte[]{}));
            return instance;
        }
    }

    /**
     * JSON transport, used when the global flag is on. Unlike the protobuf path, it adds generated
     * request and impression ids, the caller's IP and an MD5 of the device id. String fields are
     * assigned as they come, without null-to-empty conversion. With default settings, fastjson
     * leaves null fields out of the serialized text, so an absent value is simply missing from the
     * body.
     */
    private void sendJsonBidRequest(String appId, String adPositionId, String buyerId, String ip, ResultCallback<GDTS2SBiddingBean.Resp> callback) {
        long start = System.currentTimeMillis();

        BidRequest bidRequest = new BidRequest();
        // AdReporter.generateId supplies both the request id here and the impression id below.
        // These ids are separate values, not one shared id.
        bidRequest.requestId = AdReporter.generateId();

        BidRequest.Impression impression = new BidRequest.Impression();
        impression.impressionId = AdReporter.generateId();
        impression.bidFloorCurrency = StringDecoder2.decode(
                new byte[]{},
                new byte[]{});
        impression.video = new BidRequest.Impression.Video();
        impression.video.height = ScreenUtils.getAppScreenHeight();
        impression.video.width = ScreenUtils.getAppScreenWidth();
        impression.tagId = adPositionId;
        // Exactly one impression is sent per request, wrapped in a new single-element list.
        List<BidRequest.Impression> impressions = new ArrayList<>();
        impressions.add(impression);
        bidRequest.impressions = impressions;

        bidRequest.app = new BidRequest.App();
        bidRequest.app.appId = appId;
        bidRequest.app.bundle = AppUtils.getAppPackageName();
        bidRequest.app.name = AppUtils.getAppName();

        bidRequest.device = new BidRequest.Device();
        bidRequest.device.userAgent = DeviceInfo.getWebUserAgentValue();
        // As in the protobuf path, height is the full screen height and width is the app-area
        // width.
        bidRequest.device.height = ScreenUtils.getScreenHeight();
        bidRequest.device.width = ScreenUtils.getAppScreenWidth();
        // Same connection-type table as sendBidRequest, with an explicit else that stores 0 for
        // every unlisted type.
        NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
        if (networkType == NetworkUtils.NetworkType.NETWORK_ETHERNET) {
            bidRequest.device.connectionType = 1;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_WIFI) {
            bidRequest.device.connectionType = 2;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_2G) {
            bidRequest.device.connectionType = 4;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_3G) {
            bidRequest.device.connectionType = 5;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_4G) {
            bidRequest.device.connectionType = 6;
        } else {
            bidRequest.device.connectionType = 0;
        }
        bidRequest.device.advertisingId = DeviceInfo.getImei(SdkFacade.getApplication());
        // Must run after advertisingId is assigned, because the digest is taken from that field.
        // Reordering these two lines would hash a null value.
        bidRequest.device.didMd5 = DigestUtil.md5(bidRequest.device.advertisingId);
        bidRequest.device.ipAddress = ip;
        bidRequest.device.geo = new BidRequest.Device.Geo();
        bidRequest.device.geo.country = StringDecoder2.decode(
                new byte[]{},
                new byte[]{});
        bidRequest.device.make = Build.MANUFACTURER;
        bidRequest.device.model = Build.MODEL;
        bidRequest.device.os = StringDecoder2.decode(
                new byte[]{},
                new byte[]{});
        bidRequest.device.osVersion = Build.VERSION.RELEASE;
        bidRequest.device.deviceType = StringDecoder2.decode(
                new byte[]{},
                new byte[]{});
        bidRequest.device.language = StringDecoder2.decode(
                new byte[]{},
                new byte[]{});
        bidRequest.device.extension = new BidRequest.Device.DeviceExt();
        bidRequest.device.extension.oaid = SdkFacade.getCache().getOaid();
        bidRequest.device.extension.androidId = AppInfoJson.resolveDeviceId(SdkFacade.getApplication());

        bidRequest.extension = new BidRequest.BidRequestExt();
        bidRequest.extension.buyerId = buyerId;

        // The endpoint here is a fixed decoded string, unlike the signed URL built in the protobuf
        // path.
        String url = StringDecoder2.decode(
                new byte[]{},
                new byte[]{});
        try {
            // The object is serialized twice: fastjson turns the object into text, and org.json
            // parses that text into the JSONObject that Volley's JsonObjectRequest requires. If
            // parsing or queueing throws, nothing is sent and the outer catch reports the error
            // synchronously, on the calling thread.
            JSONObject req = new JSONObject(JSON.toJSONString(bidRequest));
            // Four log lines bracket the outgoing request: one marker line, the URL, the full JSON
            // body, and a closing marker line.
            LogUtil.verbose(StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}
            ), StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}));

            LogUtil.info(StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}
            ), StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}) + url);

            LogUtil.info(StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}
            ), StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}
            ) + req.toString());

            LogUtil.verbose(StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}
            ), StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}));


            // POSTs the JSON body through the shared default Volley queue. Volley calls exactly
            // one of the two listeners, the response listener with the parsed JSONObject or the
            // error listener with a VolleyError.
            VolleyManager.getDefaultQueue(SdkFacade.getApplication()).add(new JsonObjectRequest(Request.Method.POST, url, req, resp -> {
                long b = System.currentTimeMillis();
                // The response is logged in the same four-line shape as the request, with the
                // reply body in place of the request body.
                LogUtil.verbose(StringDecoder2.decode(
                        new byte[]{},
                        new byte[]{}
                ), StringDecoder2.decode(
                        new byte[]{},
                        new byte[]{}));

                LogUtil.info(StringDecoder2.decode(
                        new byte[]{},
                        new byte[]{}
                ), StringDecoder2.decode(
                        new byte[]{},
                        new byte[]{}) + url);

                LogUtil.info(StringDecoder2.decode(
                        new byte[]{},
                        new byte[]{}
                ), StringDecoder2.decode(
                        new byte[]{},
                        new byte[]{}
                ) + resp.toString());

                LogUtil.verbose(StringDecoder2.decode(
                        new byte[]{},
                        new byte[]{}
                ), StringDecoder2.decode(
                        new byte[]{},
                        new byte[]{}));
                // Rebuilds a protobuf Resp from the JSON reply so callers receive the same type
                // from both transports. Each top-level string uses optString with an empty
                // default, so a missing key becomes "" rather than a null that the setter would
                // reject.
                try {
                    GDTS2SBiddingBean.Resp.Builder builder = GDTS2SBiddingBean.Resp.newBuilder()
                            .setId(resp.optString(StringDecoder2.decode(
                                    new byte[]{},
                                    new byte[]{}
                            ), ""))
                            .setBidid(resp.optString(StringDecoder2.decode(
                                    new byte[]{},
                                    new byte[]{}
                            ), ""))
                            .setCur(resp.optString(StringDecoder2.decode(
                                    new byte[]{},
                                    new byte[]{}
                            ), ""))
                            .setToken(resp.optString(StringDecoder2.decode(
                                    new byte[]{},
                                    new byte[]{}
                            ), ""))
                            .setNbr(resp.optString(StringDecoder2.decode(
                                    new byte[]{},
                                    new byte[]{}
                            ), ""));
                    // A missing, non-array or empty seat-bid list skips the loop. The Resp is then
                    // built with no seat bids and still delivered through onSuccess, not onError.
                    JSONArray jSeatbid = resp.optJSONArray(StringDecoder2.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
                    if (jSeatbid != null && jSeatbid.length() > 0) {
                        for (int i = 0; i < jSeatbid.length(); i++) {
                            // optJSONObject returns null for entries that are not objects, such as
                            // a number in the array. Those entries are skipped instead of failing
                            // the whole reply.
                            JSONObject jseat = jSeatbid.optJSONObject(i);
                            if (jseat != null) {
                                GDTS2SBiddingBean.SeatBid.Builder seatbid = GDTS2SBiddingBean.SeatBid.newBuilder()
                                        .setSeat(jseat.optString(StringDecoder2.decode(
                                                new byte[]{},
                                                new byte[]{}
                                        ), ""));
                                JSONArray jBid = jseat.optJSONArray(StringDecoder2.decode(
                                        new byte[]{},
                                        new byte[]{}
                                ));
                                if (jBid != null && jBid.length() > 0) {
                                    for (int k = 0; k < jBid.length(); k++) {
                                        JSONObject jbid = jBid.optJSONObject(k);
                                        if (jbid != null) {
                                            // The price is read as a string and parsed with
                                            // Double.parseDouble. A numeric JSON value such as 2.5
                                            // is read as "2.5" and parses to 2.5. A non-numeric
                                            // value such as "abc" throws NumberFormatException,
                                            // which the catch below turns into onError, and the
                                            // whole reply is discarded. Missing h or w fall back
                                            // to the request's device height and width. For
                                            // example, a reply without h on a 2340-pixel-high
                                            // screen yields a bid height of 2340.
                                            GDTS2SBiddingBean.Bid.Builder bid = GDTS2SBiddingBean.Bid.newBuilder()
                                                    .setPrice(Double.parseDouble(
                                                            jbid.optString(StringDecoder2.decode(
                                                                    new byte[]{},
                                                                    new byte[]{}
                                                            ), StringDecoder2.decode(
                                                                    new byte[]{},
                                                                    new byte[]{}
                                                            ))
                                                    ))
                                                    .setLurl(jbid.optString(StringDecoder2.decode(
                                                            new byte[]{},
                                                            new byte[]{}
                                                    ), ""))
                                                    .setNurl(jbid.optString(StringDecoder2.decode(
                                                            new byte[]{},
                                                            new byte[]{}
                                                    ), ""))
                                                    .setId(jbid.optString(StringDecoder2.decode(
                                                            new byte[]{},
                                                            new byte[]{}
                                                    ), ""))
                                                    .setImpid(jbid.optString(StringDecoder2.decode(
                                                            new byte[]{},
                                                            new byte[]{}
                                                    ), ""))
                                                    .setCid(jbid.optString(StringDecoder2.decode(
                                                            new byte[]{},
                                                            new byte[]{}
                                                    ), ""))
                                                    .setCrid(jbid.optString(StringDecoder2.decode(
                                                            new byte[]{},
                                                            new byte[]{}
                                                    ), ""))
                                                    .setBundle(jbid.optString(StringDecoder2.decode(
                                                            new byte[]{},
                                                            new byte[]{}
                                                    ), ""))
                                                    .setH(jbid.optInt(StringDecoder2.decode(
                                                            new byte[]{},
                                                            new byte[]{}
                                                    ), bidRequest.device.height))
                                                    .setW(jbid.optInt(StringDecoder2.decode(
                                                            new byte[]{},
                                                            new byte[]{}
                                                    ), bidRequest.device.width));
                                            seatbid.addBid(bid.build());
                                        }
                                    }
                                }
                                // Each object seat is added even when its bid list was missing or
                                // empty. In that case the seat carries only its seat name.
                                builder.addSeatbid(seatbid.build());
                            }
                        }
                    }
                    // Reached only when every field and bid parsed, so the callback sees either a
                    // complete Resp or a single error.
                    callback.onSuccess(builder.build());
                } catch (Exception e) {
                    // Any exception while building the Resp, parse failures included, is reported
                    // by message alone, and that message may be null.
                    callback.onError(e.getMessage());
                }
                long a = System.currentTimeMillis();
                if (a - b > 1706697266163L) {
                    System.out.println(((a - b) + StringDecoder2.decode(
                            new byte[]{},
                            new byte[]{})));
                }
            }, error -> {
                long b = System.currentTimeMillis();
                String errorMsg;
                // Volley normally passes a non-null error, but a null one is still handled by
                // substituting a fixed message. This keeps onError from being called with a
                // message from a null reference.
                if (error != null) {
                    errorMsg = error.getMessage();
                } else {
                    errorMsg = StringDecoder2.decode(
                            new byte[]{},
                            new byte[]{});
                }
                // The error is logged in the same four-line layout as the request and response,
                // with the error text in place of the body.
                LogUtil.verbose(StringDecoder2.decode(
                        new byte[]{},
                        new byte[]{}
                ), StringDecoder2.decode(
                        new byte[]{},
                        new byte[]{}));

                LogUtil.info(StringDecoder2.decode(
                        new byte[]{},
                        new byte[]{}
                ), StringDecoder2.decode(
                        new byte[]{},
                        new byte[]{}) + url);

                LogUtil.info(StringDecoder2.decode(
                        new byte[]{},
                        new byte[]{}
                ), StringDecoder2.decode(
                        new byte[]{},
                        new byte[]{}) + errorMsg);

                LogUtil.verbose(StringDecoder2.decode(
                        new byte[]{},
                        new byte[]{}
                ), StringDecoder2.decode(
                        new byte[]{},
                        new byte[]{}));
                callback.onError(errorMsg);
                long a = System.currentTimeMillis();
                if (a - b > 1706697266163L) {
                    System.out.println(((a - b) + StringDecoder2.decode(
                            new byte[]{},
                            new byte[]{})));
                }
            }));
        } catch (Exception e) {
            // Only failures before the request is queued land here, for example from the
            // serialization round trip. Errors during the network call arrive through the Volley
            // error listener instead.
            callback.onError(e.getMessage());
        }

        long end = System.currentTimeMillis();
        if (end - start > 1706697266163L) {
            System.out.println((end - start) + StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Public entry point. The global config flag chooses the transport: the JSON path when
     * enabled, the protobuf path otherwise. The ip argument is used only by the JSON path. The
     * callback is always reached through the chosen path, never by this method itself.
     */
    public void bid(String appId, String adPositionId, String buyerId, String ip, ResultCallback<GDTS2SBiddingBean.Resp> callback) {
        long b = System.currentTimeMillis();
        if (GlobalConfigManager.getInstance().isEnabled()) {
            sendJsonBidRequest(appId, adPositionId, buyerId, ip, callback);
        } else {
            sendBidRequest(appId, adPositionId, buyerId, callback);
        }
        long a = System.currentTimeMillis();
        if (a - b > 1706697266163L) {
            System.out.println(((a - b) + StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{})));
        }
    }

    /**
     * Overrides the BaseApi2 hook and returns null, so this client supplies no base key.
     */
    @Override
    public String getBaseKey() {
        long a = System.currentTimeMillis();
        long b = System.currentTimeMillis();
        if (b - a > 1706697266163L)
            System.out.println((b - a) + StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}));
        return null;
    }
}
