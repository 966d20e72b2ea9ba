/*
 * Receives calls from the page's JavaScript bridge, turns them into actions on a host screen held
 * through a weak reference, and shows an in-page splash ad. Most bridge methods return at once on
 * a null payload, look up the host with getContainer(), read or parse fields of the JSON, and
 * queue the host call on the main thread through MainThreadExecutor. setContainer must run first;
 * until then, or once the host has been collected, host-bound calls do nothing. showSplashInnerA
 * and hideSplashInnerA share the cpOnSPage2 field, which is only touched inside main-thread tasks.
 * showSplashInnerA streams ad lifecycle events back to JavaScript, with ad source details added by
 * makeSourceCallback.
 */
package com.syvetor.answer.web;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.JsonUtils;
import com.syvetor.answer.a.style.CPOnSPage2;
import com.syvetor.answer.bean.AnswerWebCallbackBean;
import com.syvetor.answer.bean.DisableTouchAreaBean;
import com.syvetor.answer.bean.ShowSplashInnerABean;
import com.syvetor.answer.bean.VideoInitBean;
import com.syvetor.answer.view.AnswerAView;
import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType;

import java.lang.ref.WeakReference;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LoadedAdInfo;
import unnamed.InPageAdLoader;
import unnamed.AnswerWebContract;
import unnamed.DebugConfig;
import unnamed.AdErrorInfo;
import unnamed.InjectJsContainer;
import unnamed.JsWebInterface;
import unnamed.MainThreadExecutor;
import unnamed.PropertyStore;
import unnamed.StringDecoder2;

import wendu.dsbridge.CompletionHandler;
import wendu.dsbridge.DWebView;

/**
 * Keeps the class from being removed or renamed by code shrinking, since the bridge finds these
 * methods by name at run time.
 */
@Keep
public class VideoWebInterface implements JsWebInterface {

    /**
     * Created on the first showSplashInnerA and set back to null by hideSplashInnerA, so a show
     * after a hide builds a fresh instance with the current container's context.
     */
    private CPOnSPage2 cpOnSPage2;

    /**
     * Weak so that this bridge object does not keep the host screen alive; a collected host makes
     * getContainer() return null.
     */
    public WeakReference<AnswerWebContract> containerReference;

    /**
     * Returns the stored override ECPM from PropertyStore, or an empty string when nothing is
     * stored or the lookup throws; makeSourceCallback only consults it in debug builds.
     */
    private String getTestEcpm(){
        String ecpm = "";
        try {
            ecpm = PropertyStore.getInstance().getString(StringDecoder2.decode(new byte[]{}, new byte[]{}), "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ecpm;
    }

    @JavascriptInterface
    public void setUserLabel(JSONObject data) {

    }

    /**
     * A payload that fastjson cannot map to VideoInitBean still reaches the host, as
     * loadVideoInit(null), because the parse error is only printed.
     */
    @JavascriptInterface
    public void videoInit(JSONObject data) {
        if (data == null) {
            return;
        }
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        String s1 = StringDecoder2.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(data.toString());
        // The host is resolved on the bridge thread and captured strongly by the lambda, so it
        // stays reachable until the queued task runs.
        AnswerWebContract container = getContainer();
        if (container != null) {
            VideoInitBean videoInitBean = null;
            try {
                videoInitBean = JSON.parseObject(data.toString(), VideoInitBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            VideoInitBean finalVideoInitBean = videoInitBean;
            MainThreadExecutor.runOnUiThread(() -> container.loadVideoInit(finalVideoInitBean), false);
        }
    }

    /**
     * 预加载开屏A
     */
    @JavascriptInterface
    public void preloadSplashInnerA(JSONObject data) {
        if (data == null) {
            return;
        }
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        String s1 = StringDecoder2.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(data.toString());
        AnswerWebContract container = getContainer();
        if (container != null) {
            MainThreadExecutor.runOnUiThread(() -> {
                ViewGroup container1 = container.getAnswerContainer();
                // If the host has no answer container yet, the preload is skipped silently.
                if (container1 != null) {
                    String pageId = data.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    CPOnSPage2.Companion.preload(container1, pageId);
                }
            }, false);
        }
    }


    /**
     * Parses the same VideoInitBean shape as videoInit but hands it to bindVideoInit instead of
     * loadVideoInit; as there, a failed parse passes null on.
     */
    @JavascriptInterface
    public void setNewChallengeData(JSONObject data) {
        if (data == null) {
            return;
        }
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        String s1 = StringDecoder2.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(data.toString());
        AnswerWebContract container = getContainer();
        if (container != null) {
            VideoInitBean videoInitBean = null;
            try {
                videoInitBean = JSON.parseObject(data.toString(), VideoInitBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            VideoInitBean finalVideoInitBean = videoInitBean;
            MainThreadExecutor.runOnUiThread(() -> container.bindVideoInit(finalVideoInitBean), false);
        }
    }

    /**
     * The payload content is not used; any non-null payload queues releaseVideo on the host.
     */
    @JavascriptInterface
    public void resetVideoAnswer(JSONObject data) {
        if (data == null) {
            return;
        }
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        String s1 = StringDecoder2.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(data.toString());
        AnswerWebContract container = getContainer();
        if (container != null) {
            MainThreadExecutor.post(container::releaseVideo);
        }
    }

    @JavascriptInterface
    public void videoShow(JSONObject data) {
        if (data == null) {
            return;
        }
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        String s1 = StringDecoder2.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(data.toString());
        // optBoolean yields false when the key is missing or not a boolean, so an incomplete
        // payload disables video.
        boolean loadR = data.optBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        AnswerWebContract container = getContainer();
        if (container != null) {
            MainThreadExecutor.post(() -> container.setVideoEnabledValue(loadR));
        }
    }

    @JavascriptInterface
    public void videoCanAnswer(JSONObject data) {
        if (data == null) {
            return;
        }
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        String s1 = StringDecoder2.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(data.toString());
        // A missing or non-boolean flag reads as false. The host setter is called directly on the
        // bridge thread rather than being queued on the main thread.
        boolean canAnswer = data.optBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        AnswerWebContract container = getContainer();
        if (container != null) {
            container.setPlaybackEnabled(canAnswer);
        }

    }

    @JavascriptInterface
    public void videoGuideAnswer(JSONObject data) {
        if (data == null) {
            return;
        }
        // A missing key reads as false, which un-pauses.
        boolean showGuide = data.optBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        AnswerWebContract container = getContainer();
        if (container != null) {
            MainThreadExecutor.runOnUiThread(() -> container.setPaused(showGuide), false);
        }

    }

    @JavascriptInterface
    public void videoDisableTouchArea(JSONObject data) {
        if (data == null) {
            return;
        }
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        String s1 = StringDecoder2.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(data.toString());
        // optString gives an empty string when the key is absent; fastjson then parses that text.
        // This call has no try/catch, so a malformed array throws back into the bridge call.
        String infos = data.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        List<DisableTouchAreaBean> list = JSON.parseArray(infos, DisableTouchAreaBean.class);
        AnswerWebContract container = getContainer();
        if (container != null) {
            // The host setter is invoked directly on the bridge thread with whatever list the
            // parse produced.
            container.setDisableTouchAreas(list);
        }

    }

    /**
     * Adds the ad source, ad id, optional source type and ECPM of the controller's current session
     * to resultData in place; with no controller or no session it leaves resultData untouched. A
     * JSONException stops the remaining puts, but the fields already written stay.
     */
    private void makeSourceCallback(InPageAdLoader controller, JSONObject resultData) {
        if (controller != null) {
            LoadedAdInfo loadedAdInfo = controller.getSession();
            if (loadedAdInfo != null) {
                String adId = loadedAdInfo.getAdId();
                String adSource = loadedAdInfo.getAdSource();
                double realEcpm = loadedAdInfo.getEcpm();
                try {
                    resultData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adSource);
                    resultData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adId);
                    // The source type key is only written when the session reports one, so it may
                    // be absent from the result.
                    AInfoAdSourceType adSourceType = loadedAdInfo.getSourceType();
                    if (adSourceType != null) {
                        resultData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adSourceType.getType());
                    }

                    // In debug builds a stored override wins and is written as a string, e.g. a
                    // stored "12.5" is sent instead of a real 3.0; an empty override falls back to
                    // the real double value.
                    if (DebugConfig.isDebug()) {
                        String ecpm = getTestEcpm();
                        if(!TextUtils.isEmpty(ecpm)){
                            resultData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ecpm);
                        }else{
                            resultData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), realEcpm);
                        }
                    }else{
                        resultData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), realEcpm);
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Shows the splash ad on the main thread and reports each lifecycle step to JavaScript through
     * handler.setProgressData, which sends intermediate results without completing the call. A
     * null payload or a missing host returns without ever using the handler.
     */
    @JavascriptInterface
    public void showSplashInnerA(JSONObject data, CompletionHandler<String> handler) {
        if (data == null) {
            return;
        }
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        String s1 = StringDecoder2.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(data.toString());
        AnswerWebContract container = getContainer();
        if (container != null) {
            MainThreadExecutor.runOnUiThread((() -> {
                ShowSplashInnerABean causality = null;
                try {
                    // A parse failure leaves causality null, and the ad is then shown with no
                    // AnswerAView.
                    causality = JSON.parseObject(data.toString(), ShowSplashInnerABean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ViewGroup container1 = container.getAnswerContainer();
                if (container1 != null) {
                    // Reused across calls until hideSplashInnerA clears it.
                    if (cpOnSPage2 == null) {
                        cpOnSPage2 = new CPOnSPage2(container1.getContext());
                    }
                    AnswerAView bbiView = null;
                    if (causality != null) {
                        bbiView = new AnswerAView(container1.getContext());
                        bbiView.bindData(causality);
                    }
                    String pageId = data.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    // The hide time defaults to 5000 when the payload has no such key.
                    long hideTime = data.optLong(StringDecoder2.decode(new byte[]{}, new byte[]{}), 5000);
                    // One JSONObject is shared by every callback below and mutated in place, so
                    // each event overwrites the code and ad fields but keeps any other keys
                    // written earlier, such as the error message from onShowFail.
                    JSONObject eventResult = new JSONObject();
                    try {
                        eventResult.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), pageId);
                    } catch (JSONException e) {
                    }
                    // each callback reports its event code together with the ad source info
                    cpOnSPage2.show(container1, bbiView, pageId, hideTime, new CPOnSPage2.PageCallback() {
                        @Override
                        public void onError(String message) {
                            super.onError(message);
                            try {
                                eventResult.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 2);
                                makeSourceCallback(getController(), eventResult);
                                handler.setProgressData(eventResult.toString());
                            } catch (JSONException e) {
                            }

                        }

                        @Override
                        public void onDismiss() {
                            super.onDismiss();
                            try {
                                eventResult.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 7);
                                makeSourceCallback(getController(), eventResult);
                                handler.setProgressData(eventResult.toString());
                            } catch (JSONException e) {
                            }
                        }

                        @Override
                        public void onShow() {
                            super.onShow();
                        }

                        @Override
                        public void onLoadStart() {
                            super.onLoadStart();
                            try {
                                eventResult.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 6);
                                makeSourceCallback(getController(), eventResult);
                                handler.setProgressData(eventResult.toString());
                            } catch (JSONException e) {
                            }
                        }

                        @Override
                        public void onLoadSuccess() {
                            super.onLoadSuccess();
                            try {
                                eventResult.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 3);
                                makeSourceCallback(getController(), eventResult);
                                handler.setProgressData(eventResult.toString());
                            } catch (JSONException e) {
                            }
                        }

                        @Override
                        public void onLoadFail() {
                            super.onLoadFail();
                            try {
                                eventResult.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 1);
                                makeSourceCallback(getController(), eventResult);
                                handler.setProgressData(eventResult.toString());
                            } catch (JSONException e) {
                            }
                        }

                        @Override
                        public void onShowFail(AdErrorInfo errorInfo) {
                            super.onShowFail(errorInfo);
                            try {
                                eventResult.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 5);
                                // errorInfo is dereferenced without a null check.
                                eventResult.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), errorInfo.getMessage());
                                makeSourceCallback(getController(), eventResult);
                                handler.setProgressData(eventResult.toString());
                            } catch (JSONException e) {
                            }
                        }

                        @Override
                        public void onClick() {
                            super.onClick();
                            try {
                                eventResult.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 4);
                                makeSourceCallback(getController(), eventResult);
                                handler.setProgressData(eventResult.toString());
                            } catch (JSONException e) {
                            }
                        }

                        @Override
                        public void onReward() {
                            super.onReward();
                            try {
                                eventResult.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 10);
                                makeSourceCallback(getController(), eventResult);
                                handler.setProgressData(eventResult.toString());
                            } catch (JSONException e) {
                            }
                        }

                        @Override
                        public void onVideoFinish() {
                            super.onVideoFinish();
                            try {
                                eventResult.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 8);
                                makeSourceCallback(getController(), eventResult);
                                handler.setProgressData(eventResult.toString());
                            } catch (JSONException e) {
                            }
                        }

                        @Override
                        public void onSkip() {
                            super.onSkip();
                            try {
                                eventResult.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 9);
                                makeSourceCallback(getController(), eventResult);
                                handler.setProgressData(eventResult.toString());
                            } catch (JSONException e) {
                            }
                        }

                    });
                }
            }), false);

        }
    }

    /**
     * 隐藏A
     */
    @JavascriptInterface
    public void hideSplashInnerA(JSONObject data) {
        if (data == null) {
            return;
        }
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        String s1 = StringDecoder2.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(data.toString());
        MainThreadExecutor.runOnUiThread((() -> {
            if (cpOnSPage2 != null) {
                cpOnSPage2.dismiss();
                cpOnSPage2 = null;
            }
        }), false);
    }

    @Override
    public void onCreate(DWebView webView, InjectJsContainer injectJSContainer) {

    }

    @Override
    public void onDestroy(DWebView webView) {

    }

    /**
     * Wraps the host in a new weak reference on every call, replacing any earlier host.
     */
    public void setContainer(AnswerWebContract containerReference) {
        this.containerReference = new WeakReference<>(containerReference);
    }

    /**
     * Returns null when setContainer was never called or the host has been garbage-collected;
     * every host-bound bridge call checks for this.
     */
    public AnswerWebContract getContainer() {
        if (this.containerReference != null) {
            return this.containerReference.get();
        }
        return null;
    }

    /**
     * The parsed bean, or null if parsing fails, is queued to the host's onAnswerCallback on the
     * main thread.
     */
    @JavascriptInterface
    public void pageSelect(JSONObject data) {
        if (data == null) {
            return;
        }
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        String s1 = StringDecoder2.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(data.toString());
        AnswerWebCallbackBean bean = null;
        try {
            bean = JSON.parseObject(data.toString(), AnswerWebCallbackBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AnswerWebContract container = getContainer();
        if (container != null) {
            AnswerWebCallbackBean finalBean = bean;
            MainThreadExecutor.post(() -> {
                container.onAnswerCallback(finalBean);
            });
        }

    }

    /**
     * Answers synchronously on the bridge thread because the value is returned to JavaScript; an
     * empty string means no host is attached.
     */
    @JavascriptInterface
    public String getContainerSize(JSONObject data) {
        AnswerWebContract container = getContainer();
        if (container != null) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            String s1 = StringDecoder2.decode(new byte[]{}, new byte[]{}) + container.getContainerSize();
            return container.getContainerSize();
        }
        return "";
    }
}
