/*
 * Adapts a unified native ad data object from the qq ads library to the NativeAdPresenter
 * contract. Getters read fields of that object: icon URL, image list, title, description, app name
 * and pattern type. createAdView lazily builds a MediaView for pattern type 2. onViewsRegistered
 * finds or creates a NativeAdContainer above the host views and binds the ad to it. It forwards ad
 * clicks and exposures to the presenter's notify methods and reports errors as events carrying the
 * placement, app key and slot ids. The mediaView, videoOption and the inherited tags cache are
 * state shared across calls, so video binding in onViewsRegistered only happens if createAdView
 * ran first.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

// Each method measures its own run time and prints it only past a threshold of about 54 years.
public class NativeAdItem extends NativeAdPresenter<NativeUnifiedADData> {

    /**
     * Computed once when the class loads, from 15 via DensityUtils.pxToDp; it is used as both the
     * width and the height of the proxy click view that onViewsRegistered adds to a newly created
     * container.
     */
    private static final int CONTAINER_SIZE = DensityUtils.pxToDp(15.0f);
    /**
     * Along with appKey and slotId, fixed at construction and sent only in the error event built
     * by the event listener in onViewsRegistered.
     */
    private final String placementId;
    private final String appKey;
    private final String slotId;
    /**
     * May start as null, from the shorter constructor or a caller; onViewsRegistered replaces null
     * with a default-built option and keeps it, so later bindings reuse the same instance.
     */
    private VideoOption videoOption;
    /**
     * Set only by createAdView, and only for pattern type 2; onViewsRegistered binds video to it
     * only when it is non-null.
     */
    private MediaView mediaView;

    /**
     * Delegates with a null video option, leaving the default option to be built lazily in
     * onViewsRegistered.
     */
    public NativeAdItem(NativeUnifiedADData data, String placementId, String appKey, String slotId, NetworkAdListener listener) {
        this(data, null, placementId, appKey, slotId, listener);
    }

    public NativeAdItem(NativeUnifiedADData data, VideoOption videoOption, String placementId, String appKey, String slotId, NetworkAdListener listener) {
        super(data, listener);
        this.placementId = placementId;
        this.appKey = appKey;
        this.slotId = slotId;
        this.videoOption = videoOption;
    }

    /**
     * Static reader of the private field; the anonymous error listener in onViewsRegistered calls
     * it together with getAppKey and getPlacementId.
     */
    public static String getSlotId(NativeAdItem item) {
        long currentTimeMillis = System.currentTimeMillis();
        String slotId = item.slotId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697266162L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }

    public static String getAppKey(NativeAdItem item) {
        long currentTimeMillis = System.currentTimeMillis();
        String appKey = item.appKey;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697266162L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return appKey;
    }

    public static String getPlacementId(NativeAdItem item) {
        long currentTimeMillis = System.currentTimeMillis();
        String placementId = item.placementId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697266162L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return placementId;
    }

    /**
     * Walks up the ancestors of viewGroup, starting at its parent, so viewGroup itself is never
     * matched. The loop runs for i from 0 to 5, checking at most six levels: parent, grandparent
     * and so on. It returns the first NativeAdContainer found, or null if none turns up within
     * those levels or the chain ends earlier.
     */
    private NativeAdContainer findAdContainer(ViewGroup viewGroup) {
        long currentTimeMillis = System.currentTimeMillis();
        ViewParent parent = viewGroup.getParent();
        for (int i = 0; i <= 5; i++) {
            if (parent instanceof NativeAdContainer) {
                NativeAdContainer container = (NativeAdContainer) parent;
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1706697266161L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return container;
            }
            // A null parent fails the instanceof test above and has no further parent, so the walk
            // stops here instead of dereferencing it.
            if (parent == null) {
                break;
            }
            parent = parent.getParent();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697266161L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public String getDescription() {
        long currentTimeMillis = System.currentTimeMillis();
        String iconUrl = this.data.getIconUrl();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697266161L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return iconUrl;
    }

    @Override
    public List<String> getImageUrls() {
        // The list is built once into the inherited tags field and returned as that same instance
        // on later calls. A non-empty image list is copied whole: for example, three URLs give
        // three entries. A null or empty list gives exactly one entry, the single image URL as the
        // data object reports it.
        long currentTimeMillis = System.currentTimeMillis();
        if (this.tags == null) {
            this.tags = new ArrayList();
            List<String> imgList = this.data.getImgList();
            if (imgList != null && !imgList.isEmpty()) {
                this.tags.addAll(imgList);
            } else {
                this.tags.add(this.data.getImgUrl());
            }
        }
        List<String> urls = this.tags;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697266162L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return urls;
    }

    @Override
    public void onViewsRegistered(@NonNull final ViewGroup viewGroup, @NonNull List<View> list) {
        long currentTimeMillis = System.currentTimeMillis();
        if (viewGroup == null || list == null || list.size() <= 0) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706697266161L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        final Context context = viewGroup.getContext();
        NativeAdContainer adContainer = findAdContainer(viewGroup);
        // When a container already exists among the ancestors, every view the caller passed is
        // registered as clickable with the ad library as given.
        List<View> clickViews = list;
        // With no container above viewGroup, one is created and placed inside viewGroup. The ad is
        // then bound with a single tiny proxy view as its only click target, and the caller's
        // first view drives it.
        if (adContainer == null) {
            adContainer = new NativeAdContainer(context);
            // -1 for width and height is ViewGroup.LayoutParams.MATCH_PARENT, so the new container
            // covers viewGroup; it is appended as the last child.
            viewGroup.addView(adContainer, -1, -1);
            final View view = new View(context);
            ArrayList proxyViews = new ArrayList();
            proxyViews.add(view);
            int i = CONTAINER_SIZE;
            // The proxy gets CONTAINER_SIZE for both width and height; it only has to exist inside
            // the container so the ad library can receive the forwarded click.
            adContainer.addView(view, i, i);
            // Clicks on the first given view are forwarded to the proxy view inside the ad container.
            list.get(0).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clickedView) {
                    long callbackStart = System.currentTimeMillis();
                    view.performClick();
                    // Records the click on the view the user actually touched with the analytics
                    // auto-track helper, after the proxy click has been fired.
                    SensorsDataAutoTrackHelper.trackViewOnClick(clickedView);
                    long elapsed = System.currentTimeMillis() - callbackStart;
                    if (elapsed > 1706697266162L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
            // From here on, only the proxy is handed to bindAdToView. Views after the first in the
            // caller's list are not registered for clicks on this path.
            clickViews = proxyViews;
        }
        // Logs the number of views the caller passed, not the number actually bound.
        LogUtil.info((String) null, StringDecoder2.decode(new byte[]{}, new byte[]{}) + list.size());
        // Binds the ad to the found or newly created container, with clickViews as the click
        // targets; the third argument is passed as null.
        this.data.bindAdToView(context, adContainer, null, clickViews);
        // Ad events are routed back to the presenter: a click becomes postNotifyClicked, an
        // exposure becomes postNotifyLoaded, and an error becomes an analytics event. Status
        // changes are ignored.
        this.data.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADClicked() {
                long callbackStart = System.currentTimeMillis();
                NativeAdItem.this.postNotifyClicked();
                long elapsed = System.currentTimeMillis() - callbackStart;
                if (elapsed > 1706697266161L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADError(AdError adError) {
                long callbackStart = System.currentTimeMillis();
                // The message joins the numeric error code, a fixed separator string and the error
                // text, in that order.
                String message = adError.getErrorCode() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg();
                // Sends the error as event type 1 through the application-wide EventManager,
                // tagged with this item's placement id, app key and slot id.
                EventManager.getInstance(SdkFacade.getApplication()).sendKVEvent(1, NativeAdItem.getPlacementId(NativeAdItem.this), NativeAdItem.getAppKey(NativeAdItem.this), NativeAdItem.getSlotId(NativeAdItem.this), message);
                long elapsed = System.currentTimeMillis() - callbackStart;
                if (elapsed > 1706697266161L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADExposed() {
                long callbackStart = System.currentTimeMillis();
                // Exposure, rather than any load callback, is what triggers the presenter's loaded
                // notification.
                NativeAdItem.this.postNotifyLoaded();
                long elapsed = System.currentTimeMillis() - callbackStart;
                if (elapsed > 1706697266161L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADStatusChanged() {
                long callbackStart = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - callbackStart;
                if (elapsed > 1706697266161L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        // Video is bound only when createAdView produced a MediaView for a pattern type 2 ad; for
        // other types this block is skipped.
        if (this.mediaView != null) {
            if (this.videoOption == null) {
                // The default option is stored in the field, so a later call to onViewsRegistered
                // binds with the same option object.
                this.videoOption = new VideoOption.Builder().build();
            }
            // The media listener callbacks do nothing besides their own timing, so video playback
            // events do not reach the presenter.
            this.data.bindMediaView(this.mediaView, this.videoOption, new NativeADMediaListener() {
                @Override
                public void onVideoClicked() {
                    long callbackStart = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - callbackStart;
                    if (elapsed > 1706697266161L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoCompleted() {
                    long callbackStart = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - callbackStart;
                    if (elapsed > 1706697266161L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoError(AdError adError) {
                    long callbackStart = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - callbackStart;
                    if (elapsed > 1706697266161L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoInit() {
                    long callbackStart = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - callbackStart;
                    if (elapsed > 1706697266161L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoLoaded(int duration) {
                    long callbackStart = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - callbackStart;
                    if (elapsed > 1706697266161L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoLoading() {
                    long callbackStart = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - callbackStart;
                    if (elapsed > 1706697266161L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoPause() {
                    long callbackStart = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - callbackStart;
                    if (elapsed > 1706697266161L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoReady() {
                    long callbackStart = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - callbackStart;
                    if (elapsed > 1706697266161L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoResume() {
                    long callbackStart = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - callbackStart;
                    if (elapsed > 1706697266161L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoStart() {
                    long callbackStart = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - callbackStart;
                    if (elapsed > 1706697266161L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoStop() {
                    long callbackStart = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - callbackStart;
                    if (elapsed > 1706697266161L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697266161L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void prepareAdView(@NonNull ViewGroup viewGroup, @NonNull View view) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean methodFound = false;
        try {
            NativeAdPresenter.class.getDeclaredMethod(StringDecoder2.decode(new byte[]{}, new byte[]{}), ViewGroup.class, List.class);
            methodFound = true;
        } catch (NoSuchMethodException e) {
            // A missing method is not rethrown: the stack trace is printed and the fallback below
            // takes over.
            e.printStackTrace();
        }
        // Fallback: logs a warning and registers the single given view through onViewsRegistered.
        // The ad is then bound with view as the first, and only, click view.
        if (!methodFound) {
            LogUtil.warn((String) null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            ArrayList views = new ArrayList();
            views.add(view);
            onViewsRegistered(viewGroup, views);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697266161L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getIconRes() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697266161L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    @Override
    public String getLandingUrl() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697266162L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    @Override
    public String getAdSource() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697266162L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    @Override
    public String getAdTitle() {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.data.getAppMiitInfo() != null && !TextUtils.isEmpty(this.data.getAppMiitInfo().getAppName())) {
            String appName = this.data.getAppMiitInfo().getAppName();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706697266161L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return appName;
        }
        String title = this.data.getTitle();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697266161L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return title;
    }

    @Override
    public String getCreativeId() {
        long currentTimeMillis = System.currentTimeMillis();
        String title = this.data.getTitle();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697266162L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return title;
    }

    @Override
    public String getAdId() {
        long currentTimeMillis = System.currentTimeMillis();
        String desc = this.data.getDesc();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697266161L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return desc;
    }

    @Override
    public View createAdView() {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.data.getAdPatternType() == 2) {
            if (this.mediaView == null) {
                this.mediaView = new MediaView(SdkFacade.getApplication());
            }
            MediaView view = this.mediaView;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706697266162L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return view;
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697266162L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public boolean isReady() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean appAd = this.data.isAppAd();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697266162L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return appAd;
    }

    @Override
    public void render() {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.data != null) {
            try {
                this.data.destroy();
            } catch (Exception ignored) {
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697266161L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
