/*
 * Wraps a rewarded video ad from the KsAdSDK behind the base bidding ad class. onLoadFinished
 * hands requestRewardVideoAd to runWhenSdkReady. The load callback keeps the first returned ad in
 * rewardAd and tells adListener it loaded. showAd then attaches an interaction listener and plays
 * that ad in the given activity. Playback events are logged and forwarded to the single adListener
 * inherited from the base, and tracking flags are written onto the shared statistics object. A
 * per-instance key is registered with ActivityAdTracker before each show and consumed when play
 * starts or fails, while load errors and empty results both fall through to loadNext and record an
 * error message.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.model.KsExtraRewardType;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Showing depends on a prior successful load: until then rewardAd is null and showAd returns
 * without playing anything or calling any listener.
 */
public class RewardVideoAdWrapper extends KsBiddingAdBase {

    /**
     * Written only through setRewardVideoAd from the load callback, so it stays null until the
     * first ad arrives and is replaced by each later load; showAd and createTarget both read it.
     */
    private KsRewardVideoAd rewardAd;

    /**
     * Passed together with adKey to ActivityAdTracker.putRule on every show.
     */
    private ArrayList<String> reportTags;

    /**
     * Registered with the tracker in showAd and consumed in the play-start and play-error
     * callbacks, so each show pairs one registration with one consumption.
     */
    private String adKey;

    public RewardVideoAdWrapper(Context ctx,
                                BaseLoader baseLoader,
                                PositionConfigBean.PositionConfigItem item,
                                NetworkAdListener listener,
                                AdDisplayState config,
                                String sdkSlotKey) {
        super(ctx, baseLoader, item, listener, config, sdkSlotKey);
        // Appending the position type and this object's hashCode() makes the keys of two wrappers
        // usually differ, even for the same position type, so one wrapper's playback events
        // consume its own key rather than another's.
        adKey = StringDecoder2.decode(new byte[]{}, new byte[]{}) + item.getAdPositionType() + hashCode();
        reportTags = new ArrayList<>();
        // This class adds to the list only here, so each later putRule call receives this same
        // single entry.
        reportTags.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns true without looking at rewardAd; whether an ad can really be shown is decided later
     * by the checks at the top of showAd.
     */
    @Override
    public boolean isValid() {
        long startTime = System.currentTimeMillis();
        long timeUsed = System.currentTimeMillis() - startTime;
        if (timeUsed > 1706697266130L) {
            System.out.println(timeUsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Returns true on every call, so this wrapper never opts out of bidding.
     */
    @Override
    public boolean isBiddingSupported() {
        long startTime = System.currentTimeMillis();
        long timeUsed = System.currentTimeMillis() - startTime;
        if (timeUsed > 1706697266130L) {
            System.out.println(timeUsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Reads the SDK's private AdInfo field of the loaded ad by reflection.
     */
    @Override
    public Object createTarget() throws Throwable {
        long startTime = System.currentTimeMillis();
        // getClass() throws NullPointerException if this runs before a successful load.
        // getDeclaredField only searches fields declared on the concrete ad class, not its
        // superclasses, so a missing name reaches the caller as NoSuchFieldException.
        Class clazz = rewardAd.getClass();
        Field field = clazz.getDeclaredField(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Needed to read a field that is not public; without it field.get throws
        // IllegalAccessException.
        field.setAccessible(true);
        // The cast throws ClassCastException if the field holds something other than an AdInfo; a
        // null field value passes the cast and is returned as null.
        AdInfo adInfo = (AdInfo) field.get(rewardAd);
        long timeUsed = System.currentTimeMillis() - startTime;
        if (timeUsed > 1706697266130L) {
            System.out.println(timeUsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adInfo;
    }

    @Override
    public void onLoadFinished() {
        long startTime = System.currentTimeMillis();
        // The request is not issued here directly but handed to runWhenSdkReady from the base
        // class, so loading waits on whatever readiness that method enforces.
        runWhenSdkReady(() -> requestRewardVideoAd());
        long timeUsed = System.currentTimeMillis() - startTime;
        if (timeUsed > 1706697266130L) {
            System.out.println(timeUsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Each failed check returns silently with no listener callback, so a caller waiting on
        // adListener gets no signal that nothing was shown.
        if (rewardAd == null || !rewardAd.isAdEnable() || activity == null) {
            return;
        }
        // A new listener is attached on every show and replaces the one set by an earlier call;
        // its callbacks reach adListener and statistics only through the static getters below.
        rewardAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdClicked() {
                long startTime = System.currentTimeMillis();
                // The null check and the call use differently named getters, but both return
                // adListener, so onAdClicked fires exactly when that field is non-null.
                LogUtil.info(getAdUnitIdForClick(RewardVideoAdWrapper.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (getClickCheckListener(RewardVideoAdWrapper.this) != null) {
                    // The verified flag is copied from the tracker's duplicate-touch value before
                    // the listener hears of the click, so a listener that reads statistics sees it
                    // already updated.
                    getClickTrackInfo(RewardVideoAdWrapper.this).setVerified(ActivityAdTracker.getInstance().getDuplicateTouch());
                    getClickListener(RewardVideoAdWrapper.this).onAdClicked();
                }
                long timeUsed = System.currentTimeMillis() - startTime;
                if (timeUsed > 1706697266130L) {
                    System.out.println(timeUsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onExtraRewardVerify(@KsExtraRewardType int extraRewardType) {
                long startTime = System.currentTimeMillis();
                // The type value is appended to the info log for every type, including the ones
                // turned away below.
                LogUtil.info(getAdUnitIdForExtraReward(RewardVideoAdWrapper.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + extraRewardType);
                // only type 1 is passed on as an extra reward, other types are just logged
                if (extraRewardType == 1) {
                    // Both getters return the same adListener, so this instanceof test guards the
                    // cast on the next line; a listener that is not an AdPositionListener gets no
                    // call for an extra reward.
                    if (getRewardCheckListener(RewardVideoAdWrapper.this) != null
                            && getRewardListener(RewardVideoAdWrapper.this) instanceof AdPositionListener) {
                        ((AdPositionListener) getExtraRewardListener(RewardVideoAdWrapper.this)).onRewardFinish();
                    }
                } else {
                    LogUtil.warn(getAdUnitIdForExtraRewardError(RewardVideoAdWrapper.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + extraRewardType + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                long timeUsed = System.currentTimeMillis() - startTime;
                if (timeUsed > 1706697266130L) {
                    System.out.println(timeUsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onPageDismiss() {
                long startTime = System.currentTimeMillis();
                LogUtil.info(getAdUnitIdForDismiss(RewardVideoAdWrapper.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // Dismissal is reported in two steps, onPageDismissed and then onAdClosed, after
                // the verified flag is set; both go to the same adListener and both are skipped
                // when it is null.
                if (getDismissCheckListener(RewardVideoAdWrapper.this) != null) {
                    getDismissTrackInfo(RewardVideoAdWrapper.this).setVerified(ActivityAdTracker.getInstance().getDuplicateTouch());
                    getDismissListener(RewardVideoAdWrapper.this).onPageDismissed();
                    getCloseListener(RewardVideoAdWrapper.this).onAdClosed();
                }
                long timeUsed = System.currentTimeMillis() - startTime;
                if (timeUsed > 1706697266130L) {
                    System.out.println(timeUsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRewardStepVerify(int taskType, int currentTaskStatus) {
                // Step progress (taskType, currentTaskStatus) is not forwarded, so adListener
                // hears nothing for these events.
                long startTime = System.currentTimeMillis();
                long timeUsed = System.currentTimeMillis() - startTime;
                if (timeUsed > 1706697266130L) {
                    System.out.println(timeUsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRewardVerify() {
                long startTime = System.currentTimeMillis();
                LogUtil.info(getAdUnitIdForRewardVerify(RewardVideoAdWrapper.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // onRewardFinish is also what a type 1 extra reward triggers, so an
                // AdPositionListener can receive it twice in one show if the SDK fires both
                // events.
                if (getVerifyCheckListener(RewardVideoAdWrapper.this) != null) {
                    getVerifyListener(RewardVideoAdWrapper.this).onRewardFinish();
                }
                long timeUsed = System.currentTimeMillis() - startTime;
                if (timeUsed > 1706697266130L) {
                    System.out.println(timeUsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoPlayEnd() {
                long startTime = System.currentTimeMillis();
                LogUtil.info(getAdUnitIdForPlayEnd(RewardVideoAdWrapper.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // Playback end is forwarded as onVideoFinish without touching statistics, unlike
                // the click and dismiss handlers.
                if (getVideoEndCheckListener(RewardVideoAdWrapper.this) != null) {
                    getVideoEndListener(RewardVideoAdWrapper.this).onVideoFinish();
                }
                long timeUsed = System.currentTimeMillis() - startTime;
                if (timeUsed > 1706697266130L) {
                    System.out.println(timeUsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoPlayError(int code, int extra) {
                long startTime = System.currentTimeMillis();
                // The key is consumed first and the result is discarded, so the key registered by
                // showAd is used up whether playback starts or fails.
                ActivityAdTracker.getInstance().consumeMatchedKey(getAdKey(RewardVideoAdWrapper.this));
                LogUtil.info(getAdUnitIdForPlayError(RewardVideoAdWrapper.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + code + StringDecoder2.decode(new byte[]{}, new byte[]{}) + extra);
                // The stored message joins code and extra around a separator, so for code 5 and
                // extra 2 it starts with 5 and ends with 2. notifyPlayError instead gets the code
                // as an int and only extra in its text.
                applyPlayError(RewardVideoAdWrapper.this, code + StringDecoder2.decode(new byte[]{}, new byte[]{}) + extra);
                notifyPlayError(code, StringDecoder2.decode(new byte[]{}, new byte[]{}) + extra);
                long timeUsed = System.currentTimeMillis() - startTime;
                if (timeUsed > 1706697266130L) {
                    System.out.println(timeUsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoPlayStart() {
                long startTime = System.currentTimeMillis();
                LogUtil.info(getAdUnitIdForPlayStart(RewardVideoAdWrapper.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // The boolean returned by consuming this instance's key becomes the play-start
                // enabled flag on statistics.
                boolean isStartTracked = ActivityAdTracker.getInstance().consumeMatchedKey(getAdKey(RewardVideoAdWrapper.this));
                getPlayStartTrackInfo(RewardVideoAdWrapper.this).setEnabled(isStartTracked);
                // getPlayTrackInfo and getRewardTrackInfo both return statistics, so this check
                // reads the hint already stored there and setEnabled2 writes its result back onto
                // the same object.
                boolean isDuplicateTrack = ActivityAdTracker.getInstance().isDuplicate(StringDecoder2.decode(new byte[]{}, new byte[]{}), getPlayTrackInfo(RewardVideoAdWrapper.this).getHint());
                getRewardTrackInfo(RewardVideoAdWrapper.this).setEnabled2(isDuplicateTrack);
                // Both tracking flags are written before onVideoStart, so the listener observes
                // them already set.
                if (getPlayStartCheckListener(RewardVideoAdWrapper.this) != null) {
                    getPlayStartListener(RewardVideoAdWrapper.this).onVideoStart();
                }
                long timeUsed = System.currentTimeMillis() - startTime;
                if (timeUsed > 1706697266130L) {
                    System.out.println(timeUsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoSkipToEnd(long l) {
                long startTime = System.currentTimeMillis();
                LogUtil.info(getAdUnitIdForSkip(RewardVideoAdWrapper.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (getSkipCheckListener(RewardVideoAdWrapper.this) != null) {
                    getSkipListener(RewardVideoAdWrapper.this).onSkippedVideo();
                }
                long timeUsed = System.currentTimeMillis() - startTime;
                if (timeUsed > 1706697266130L) {
                    System.out.println(timeUsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        KsVideoPlayConfig.Builder videoPlayConfig = new KsVideoPlayConfig.Builder();
        boolean orientation = false;
        // Landscape display is switched off on every show; the builder's other options keep their
        // defaults.
        KsVideoPlayConfig playConfig = videoPlayConfig.showLandscape(orientation).build();
        int soundMode = this.soundMode;
        // 0 keeps the SDK's default sound setting, 1 starts the video muted
        if (soundMode != 0) {
            // A soundMode other than 0 or 1, for example 2, gives volumeOff false, so the video is
            // explicitly played with sound instead of keeping the default.
            boolean volumeOff = soundMode == 1;
            // setVideoSoundEnable takes the opposite of volumeOff, so mode 1 passes false and mode
            // 2 passes true.
            playConfig.setVideoSoundEnable(!volumeOff);
        }
        // The rule is registered before showRewardVideoAd, so the key is already in the tracker
        // when onVideoPlayStart or onVideoPlayError consumes it.
        ActivityAdTracker.getInstance().putRule(adKey, reportTags);
        rewardAd.showRewardVideoAd(activity, playConfig);
        long timeUsed = System.currentTimeMillis() - startTime;
        if (timeUsed > 1706697266130L) {
            System.out.println(timeUsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void requestRewardVideoAd() {
        long startTime = System.currentTimeMillis();
        // The scene comes from the base class's buildScene(); this method adds nothing to it
        // before building.
        KsScene ksScene = buildScene().build();
        // Results arrive through the three callbacks of this listener rather than as a return
        // value, so this method ends right after starting the request.
        KsAdSDK.getLoadManager().loadRewardVideoAd(ksScene, new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                long startTime = System.currentTimeMillis();
                LogUtil.error(getAdUnitIdForError(RewardVideoAdWrapper.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + code + StringDecoder2.decode(new byte[]{}, new byte[]{}) + msg);
                // loadNext runs before the error message is stored, so anything it does
                // synchronously happens before setErrorMessage records this failure's code and
                // message.
                handleLoadFailure(RewardVideoAdWrapper.this);
                applyLoadError(RewardVideoAdWrapper.this, code + StringDecoder2.decode(new byte[]{}, new byte[]{}) + msg);
                long timeUsed = System.currentTimeMillis() - startTime;
                if (timeUsed > 1706697266129L) {
                    System.out.println(timeUsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> list) {
                long startTime = System.currentTimeMillis();
                LogUtil.error(getAdUnitIdForLoad(RewardVideoAdWrapper.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // Only the first ad is used. A null list, an empty list or a null first element
                // all count as no fill, and a list of three ads keeps just list.get(0).
                if (list != null && list.size() > 0 && list.get(0) != null) {
                    // The ad is stored before setExtraParams and onAdLoaded, so by the time the
                    // listener hears of the load, showAd and createTarget can already find it in
                    // rewardAd.
                    setRewardVideoAd(RewardVideoAdWrapper.this, list.get(0));
                    // The extra info is read from the ad just stored, because getRewardVideoAd
                    // returns the field that setRewardVideoAd has set on the line above.
                    setExtraParams(getRewardVideoAd(RewardVideoAdWrapper.this).getMediaExtraInfo());
                    if (getLoadListener(RewardVideoAdWrapper.this) != null) {
                        // getLoadListener and getAdLoadedListener both return adListener, so
                        // onAdLoaded fires whenever that field is non-null.
                        getAdLoadedListener(RewardVideoAdWrapper.this).onAdLoaded();
                    }
                } else {
                    // No fill takes the same route as a load error: move on through loadNext, then
                    // record an error message, here without any SDK code.
                    handleEmptyLoad(RewardVideoAdWrapper.this);
                    applyNoAdError(RewardVideoAdWrapper.this, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                long timeUsed = System.currentTimeMillis() - startTime;
                if (timeUsed > 1706697266129L) {
                    System.out.println(timeUsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> list) {
                // Nothing is forwarded from this callback; the ad is taken only from
                // onRewardVideoAdLoad.
                long startTime = System.currentTimeMillis();
                long timeUsed = System.currentTimeMillis() - startTime;
                if (timeUsed > 1706697266129L) {
                    System.out.println(timeUsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long timeUsed = System.currentTimeMillis() - startTime;
        if (timeUsed > 1706697266130L) {
            System.out.println(timeUsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reports a playback failure in the richest form the listener supports. An AdPositionListener
     * gets onAdErrorDetail with code and message wrapped in a NamedEntry, any other
     * NetworkAdListener gets onLoadFailed with neither, and a null listener gets nothing.
     */
    public void notifyPlayError(int code, String msg) {
        long st = System.currentTimeMillis();
        // Reading adListener once into a local makes the null check, the instanceof test and the
        // call all use the same reference.
        NetworkAdListener listener = this.adListener;
        if (listener != null) {
            if (listener instanceof AdPositionListener) {
                AdPositionListener eventListener = (AdPositionListener) listener;
                eventListener.onAdErrorDetail(new NamedEntry(code, msg));
            } else {
                listener.onLoadFailed();
            }
        }
        long et = System.currentTimeMillis();
        if (et - st > 1706697266130L) {
            System.out.println(et - st + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    // region getter

    public static NetworkAdListener getClickListener(RewardVideoAdWrapper adWrapper) {
        // Every NetworkAdListener getter in this region returns the same adListener field and
        // every AdPositionConfig getter returns statistics, so the per-event names do not select
        // different objects. Giving one event its own target means changing that getter's body,
        // not the callback that calls it.
        long startTime = System.currentTimeMillis();
        NetworkAdListener networkAdListener = adWrapper.adListener;
        long timeUsed = System.currentTimeMillis() - startTime;
        if (timeUsed > 1706697266130L) {
            System.out.println(timeUsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return networkAdListener;
    }

    public static NetworkAdListener getClickCheckListener(RewardVideoAdWrapper adWrapper) {
        long startTime = System.currentTimeMillis();
        NetworkAdListener networkAdListener = adWrapper.adListener;
        long timeUsed = System.currentTimeMillis() - startTime;
        if (timeUsed > 1706697266130L) {
            System.out.println(timeUsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return networkAdListener;
    }

    public static AdPositionConfig getClickTrackInfo(RewardVideoAdWrapper adWrapper) {
        long startTime = System.currentTimeMillis();
        AdPositionConfig eventData = adWrapper.statistics;
        long timeUsed = System.currentTimeMillis() - startTime;
        if (timeUsed > 1706697266130L) {
            System.out.println(timeUsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return eventData;
    }

    public static NetworkAdListener getVideoEndListener(RewardVideoAdWrapper adWrapper) {
        long startTime = System.currentTimeMillis();
        NetworkAdListener networkAdListener = adWrapper.adListener;
        long timeUsed = System.currentTimeMillis() - startTime;
        if (timeUsed > 1706697266130L) {
            System.out.println(timeUsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return networkAdListener;
    }

    /**
     * Returns the key built in the constructor; the play-start and play-error callbacks pass it to
     * ActivityAdTracker.consumeMatchedKey.
     */
    public static String getAdKey(RewardVideoAdWrapper adWrapper) {
        long startTime = System.currentTimeMillis();
        String adKey = adWrapper.adKey;
        long timeUsed = System.currentTimeMillis() - startTime;
        if (timeUsed > 1706697266130L) {
            System.out.println(timeUsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adKey;
    }

    public static KsRewardVideoAd getRewardVideoAd(RewardVideoAdWrapper adWrapper) {
        long startTime = System.currentTimeMillis();
        // Returns rewardAd as it stands, so it is null before any load; the load callback calls
        // this right after setRewardVideoAd, where it yields the ad just stored.
        KsRewardVideoAd ad = adWrapper.rewardAd;
        long timeUsed = System.currentTimeMillis() - startTime;
        if (timeUsed > 1706697266130L) {
            System.out.println(timeUsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    public static KsRewardVideoAd setRewardVideoAd(RewardVideoAdWrapper adWrapper, KsRewardVideoAd ad) {
        long startTime = System.currentTimeMillis();
        // The only writer of rewardAd; the ad is also returned so the call can be used as an
        // expression.
        adWrapper.rewardAd = ad;
        long timeUsed = System.currentTimeMillis() - startTime;
        if (timeUsed > 1706697266130L) {
            System.out.println(timeUsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    public static NetworkAdListener getRewardCheckListener(RewardVideoAdWrapper adWrapper) {
        long startTime = System.currentTimeMillis();
        NetworkAdListener networkAdListener = adWrapper.adListener;
        long timeUsed = System.currentTimeMillis() - startTime;
        if (timeUsed > 1706697266130L) {
            System.out.println(timeUsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return networkAdListener;
    }

    public static NetworkAdListener getExtraRewardListener(RewardVideoAdWrapper adWrapper) {
        long startTime = System.currentTimeMillis();
        NetworkAdListener networkAdListener = adWrapper.adListener;
        long timeUsed = System.currentTimeMillis() - startTime;
        if (timeUsed > 1706697266130L) {
            System.out.println(timeUsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return networkAdListener;
    }

    public static AdPositionConfig getPlayTrackInfo(RewardVideoAdWrapper adWrapper) {
        long startTime = System.currentTimeMillis();
        AdPositionConfig eventData = adWrapper.statistics;
        long timeUsed = System.currentTimeMillis() - startTime;
        if (timeUsed > 1706697266130L) {
            System.out.println(timeUsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return eventData;
    }

    public static AdPositionConfig getPlayStartTrackInfo(RewardVideoAdWrapper adWrapper) {
        long startTime = System.currentTimeMillis();
        // getPlayStartTrackInfo, getPlayTrackInfo, getRewardTrackInfo, getClickTrackInfo and
        // getDismissTrackInfo all hand back this one statistics object, so flags set in different
        // callbacks land on the same instance.
        AdPositionConfig eventData = adWrapper.statistics;
        long timeUsed = System.currentTimeMillis() - startTime;
        if (timeUsed > 1706697266130L) {
            System.out.println(timeUsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return eventData;
    }

    public static AdPositionConfig getRewardTrackInfo(RewardVideoAdWrapper adWrapper) {
        long startTime = System.currentTimeMillis();
        AdPositionConfig eventData = adWrapper.statistics;
        long timeUsed = System.currentTimeMillis() - startTime;
        if (timeUsed > 1706697266130L) {
            System.out.println(timeUsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return eventData;
    }

    public static NetworkAdListener getDismissCheckListener(RewardVideoAdWrapper adWrapper) {
        long startTime = System.currentTimeMillis();
        NetworkAdListener networkAdListener = adWrapper.adListener;
        long timeUsed = System.currentTimeMillis() - startTime;
        if (timeUsed > 1706697266130L) {
            System.out.println(timeUsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return networkAdListener;
    }

    public static AdPositionConfig getDismissTrackInfo(RewardVideoAdWrapper adWrapper) {
        long startTime = System.currentTimeMillis();
        AdPositionConfig eventData = adWrapper.statistics;
        long timeUsed = System.currentTimeMillis() - startTime;
        if (timeUsed > 1706697266130L) {
            System.out.println(timeUsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return eventData;
    }

    public static NetworkAdListener getPlayStartCheckListener(RewardVideoAdWrapper adWrapper) {
        long startTime = System.currentTimeMillis();
        NetworkAdListener networkAdListener = adWrapper.adListener;
        long timeUsed = System.currentTimeMillis() - startTime;
        if (timeUsed > 1706697266130L) {
            System.out.println(timeUsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return networkAdListener;
    }

    public static NetworkAdListener getDismissListener(RewardVideoAdWrapper adWrapper) {
        long startTime = System.currentTimeMillis();
        NetworkAdListener networkAdListener = adWrapper.adListener;
        long timeUsed = System.currentTimeMillis() - startTime;
        if (timeUsed > 1706697266130L) {
            System.out.println(timeUsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return networkAdListener;
    }

    public static NetworkAdListener getCloseListener(RewardVideoAdWrapper adWrapper) {
        long startTime = System.currentTimeMillis();
        NetworkAdListener networkAdListener = adWrapper.adListener;
        long timeUsed = System.currentTimeMillis() - startTime;
        if (timeUsed > 1706697266130L) {
            System.out.println(timeUsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return networkAdListener;
    }

    public static NetworkAdListener getVerifyCheckListener(RewardVideoAdWrapper adWrapper) {
        long startTime = System.currentTimeMillis();
        NetworkAdListener networkAdListener = adWrapper.adListener;
        long timeUsed = System.currentTimeMillis() - startTime;
        if (timeUsed > 1706697266130L) {
            System.out.println(timeUsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return networkAdListener;
    }

    public static NetworkAdListener getPlayStartListener(RewardVideoAdWrapper adWrapper) {
        long startTime = System.currentTimeMillis();
        NetworkAdListener networkAdListener = adWrapper.adListener;
        long timeUsed = System.currentTimeMillis() - startTime;
        if (timeUsed > 1706697266130L) {
            System.out.println(timeUsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return networkAdListener;
    }

    public static NetworkAdListener getLoadListener(RewardVideoAdWrapper adWrapper) {
        long startTime = System.currentTimeMillis();
        NetworkAdListener networkAdListener = adWrapper.adListener;
        long timeUsed = System.currentTimeMillis() - startTime;
        if (timeUsed > 1706697266130L) {
            System.out.println(timeUsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return networkAdListener;
    }

    public static NetworkAdListener getAdLoadedListener(RewardVideoAdWrapper adWrapper) {
        long startTime = System.currentTimeMillis();
        NetworkAdListener networkAdListener = adWrapper.adListener;
        long timeUsed = System.currentTimeMillis() - startTime;
        if (timeUsed > 1706697266130L) {
            System.out.println(timeUsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return networkAdListener;
    }

    public static NetworkAdListener getRewardListener(RewardVideoAdWrapper adWrapper) {
        long startTime = System.currentTimeMillis();
        NetworkAdListener networkAdListener = adWrapper.adListener;
        long timeUsed = System.currentTimeMillis() - startTime;
        if (timeUsed > 1706697266130L) {
            System.out.println(timeUsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return networkAdListener;
    }

    public static NetworkAdListener getVideoEndCheckListener(RewardVideoAdWrapper adWrapper) {
        long startTime = System.currentTimeMillis();
        NetworkAdListener networkAdListener = adWrapper.adListener;
        long timeUsed = System.currentTimeMillis() - startTime;
        if (timeUsed > 1706697266130L) {
            System.out.println(timeUsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return networkAdListener;
    }

    public static NetworkAdListener getVerifyListener(RewardVideoAdWrapper adWrapper) {
        long startTime = System.currentTimeMillis();
        NetworkAdListener networkAdListener = adWrapper.adListener;
        long timeUsed = System.currentTimeMillis() - startTime;
        if (timeUsed > 1706697266130L) {
            System.out.println(timeUsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return networkAdListener;
    }

    public static NetworkAdListener getSkipCheckListener(RewardVideoAdWrapper adWrapper) {
        long startTime = System.currentTimeMillis();
        NetworkAdListener networkAdListener = adWrapper.adListener;
        long timeUsed = System.currentTimeMillis() - startTime;
        if (timeUsed > 1706697266130L) {
            System.out.println(timeUsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return networkAdListener;
    }

    public static NetworkAdListener getSkipListener(RewardVideoAdWrapper adWrapper) {
        long startTime = System.currentTimeMillis();
        NetworkAdListener networkAdListener = adWrapper.adListener;
        long timeUsed = System.currentTimeMillis() - startTime;
        if (timeUsed > 1706697266130L) {
            System.out.println(timeUsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return networkAdListener;
    }

    public static String getAdUnitIdForLoad(RewardVideoAdWrapper adWrapper) {
        long startTime = System.currentTimeMillis();
        // The String getters in this region all return placementId from the base class, which each
        // callback passes as the first argument to LogUtil.
        String sdkAdId = adWrapper.placementId;
        long timeUsed = System.currentTimeMillis() - startTime;
        if (timeUsed > 1706697266130L) {
            System.out.println(timeUsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return sdkAdId;
    }

    public static String getAdUnitIdForDismiss(RewardVideoAdWrapper adWrapper) {
        long startTime = System.currentTimeMillis();
        String sdkAdId = adWrapper.placementId;
        long timeUsed = System.currentTimeMillis() - startTime;
        if (timeUsed > 1706697266130L) {
            System.out.println(timeUsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return sdkAdId;
    }

    public static String getAdUnitIdForExtraReward(RewardVideoAdWrapper adWrapper) {
        long startTime = System.currentTimeMillis();
        String sdkAdId = adWrapper.placementId;
        long timeUsed = System.currentTimeMillis() - startTime;
        if (timeUsed > 1706697266130L) {
            System.out.println(timeUsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return sdkAdId;
    }

    public static String getAdUnitIdForExtraRewardError(RewardVideoAdWrapper adWrapper) {
        long startTime = System.currentTimeMillis();
        String sdkAdId = adWrapper.placementId;
        long timeUsed = System.currentTimeMillis() - startTime;
        if (timeUsed > 1706697266130L) {
            System.out.println(timeUsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return sdkAdId;
    }

    public static String getAdUnitIdForError(RewardVideoAdWrapper adWrapper) {
        long startTime = System.currentTimeMillis();
        String sdkAdId = adWrapper.placementId;
        long timeUsed = System.currentTimeMillis() - startTime;
        if (timeUsed > 1706697266130L) {
            System.out.println(timeUsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return sdkAdId;
    }

    public static String getAdUnitIdForPlayStart(RewardVideoAdWrapper adWrapper) {
        long startTime = System.currentTimeMillis();
        String sdkAdId = adWrapper.placementId;
        long timeUsed = System.currentTimeMillis() - startTime;
        if (timeUsed > 1706697266130L) {
            System.out.println(timeUsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return sdkAdId;
    }

    public static String getAdUnitIdForSkip(RewardVideoAdWrapper adWrapper) {
        long startTime = System.currentTimeMillis();
        String sdkAdId = adWrapper.placementId;
        long timeUsed = System.currentTimeMillis() - startTime;
        if (timeUsed > 1706697266130L) {
            System.out.println(timeUsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return sdkAdId;
    }

    public static String getAdUnitIdForPlayEnd(RewardVideoAdWrapper adWrapper) {
        long startTime = System.currentTimeMillis();
        String sdkAdId = adWrapper.placementId;
        long timeUsed = System.currentTimeMillis() - startTime;
        if (timeUsed > 1706697266130L) {
            System.out.println(timeUsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return sdkAdId;
    }

    public static String getAdUnitIdForPlayError(RewardVideoAdWrapper adWrapper) {
        long startTime = System.currentTimeMillis();
        String sdkAdId = adWrapper.placementId;
        long timeUsed = System.currentTimeMillis() - startTime;
        if (timeUsed > 1706697266130L) {
            System.out.println(timeUsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return sdkAdId;
    }

    public static String getAdUnitIdForRewardVerify(RewardVideoAdWrapper adWrapper) {
        long startTime = System.currentTimeMillis();
        String sdkAdId = adWrapper.placementId;
        long timeUsed = System.currentTimeMillis() - startTime;
        if (timeUsed > 1706697266130L) {
            System.out.println(timeUsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return sdkAdId;
    }

    public static String getAdUnitIdForClick(RewardVideoAdWrapper adWrapper) {
        long startTime = System.currentTimeMillis();
        String sdkAdId = adWrapper.placementId;
        long timeUsed = System.currentTimeMillis() - startTime;
        if (timeUsed > 1706697266130L) {
            System.out.println(timeUsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return sdkAdId;
    }
    // endregion

    public static void handleLoadFailure(RewardVideoAdWrapper adWrapper) {
        long st = System.currentTimeMillis();
        // Load errors and no-fill results both end in loadNext; this method and handleEmptyLoad
        // have identical bodies.
        adWrapper.loadNext();
        long et = System.currentTimeMillis();
        if (et - st > 1706697266130L) {
            System.out.println(et - st + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void handleEmptyLoad(RewardVideoAdWrapper adWrapper) {
        long st = System.currentTimeMillis();
        adWrapper.loadNext();
        long et = System.currentTimeMillis();
        if (et - st > 1706697266130L) {
            System.out.println(et - st + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void applyPlayError(RewardVideoAdWrapper adWrapper, String msg) {
        long st = System.currentTimeMillis();
        // applyPlayError, applyLoadError and applyNoAdError all write through setErrorMessage, so
        // the most recent failure of any kind replaces earlier text.
        adWrapper.setErrorMessage(msg);
        long et = System.currentTimeMillis();
        if (et - st > 1706697266130L) {
            System.out.println(et - st + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void applyLoadError(RewardVideoAdWrapper adWrapper, String msg) {
        long st = System.currentTimeMillis();
        adWrapper.setErrorMessage(msg);
        long et = System.currentTimeMillis();
        if (et - st > 1706697266130L) {
            System.out.println(et - st + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void applyNoAdError(RewardVideoAdWrapper adWrapper, String errMsg) {
        long st = System.currentTimeMillis();
        // Unlike the load-error and play-error paths, which put the SDK code at the front of the
        // message, no-fill has no code, so the caller passes only a fixed message.
        adWrapper.setErrorMessage(errMsg);
        long et = System.currentTimeMillis();
        if (et - st > 1706697266130L) {
            System.out.println(et - st + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
