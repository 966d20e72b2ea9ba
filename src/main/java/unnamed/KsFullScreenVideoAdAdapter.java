/*
 * Loads, prices and shows one KsAdSDK full-screen video ad for an ad position, as a subclass of
 * KsBiddingAdBase. onLoadFinished schedules loadFullScreenAd. Its SDK callback stores the first
 * returned ad in fullScreenAd, copies the ad's media extra info and positive eCPM into the base
 * class, and fires onAdLoaded. On an error or an empty result it records a message and calls
 * loadNext instead. showAd and createTarget both read the stored ad, so showAd does nothing and
 * createTarget fails until a load has succeeded. During display, SDK interaction events are logged
 * under positionId and forwarded to the shared adListener through the static accessors at the
 * bottom of the class.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

/**
 * 快手全屏视频广告
 */
public class KsFullScreenVideoAdAdapter extends KsBiddingAdBase {

	private KsFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;
	/**
	 * Holds the first ad from the latest successful load. It is null until then and is replaced by
	 * each later successful load. The load callback, showAd and createTarget read it.
	 */
	private KsFullScreenVideoAd fullScreenAd;

	/**
	 * Passes every argument to KsBiddingAdBase unchanged. The adListener and positionId fields
	 * that the static accessors below read are inherited, not held here.
	 */
	public KsFullScreenVideoAdAdapter(
			Context context,
			BaseLoader loader,
			PositionConfigBean.PositionConfigItem configItem,
			NetworkAdListener adListener,
			AdDisplayState adLoadingState,
			String positionId
	) {
		super(context, loader, configItem, adListener, adLoadingState, positionId);
	}

	/**
	 * Starts loading by handing loadFullScreenAd to the inherited runWhenSdkReady rather than
	 * calling it directly. The request and all its callbacks therefore run when that helper
	 * invokes it, and this method returns without reporting any outcome.
	 */
	@Override
	public void onLoadFinished() {
		long startTime = System.currentTimeMillis();
		runWhenSdkReady(this::loadFullScreenAd);
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1706697266131L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * Returns the fixed AdSourceType.REWARD_VIDEO whatever ad is loaded or configured, so callers
	 * that branch on the source type see that value for this adapter.
	 */
	@Override
	public AdSourceType getSourceType() {
		long startTime = System.currentTimeMillis();
		AdSourceType type = AdSourceType.REWARD_VIDEO;
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1706697266131L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return type;
	}

	/**
	 * Builds the request from the inherited buildScene() and registers an anonymous listener. The
	 * method returns before the SDK answers, and the adapter's next state is set inside onError or
	 * onFullScreenVideoAdLoad.
	 */
	private void loadFullScreenAd() {
		long startTime = System.currentTimeMillis();
		KsLoadManager ksLoadManager = KsAdSDK.getLoadManager();
		ksLoadManager.loadFullScreenVideoAd(buildScene().build(), new KsLoadManager.FullScreenVideoAdListener() {
			@Override
			public void onError(int code, String msg) {
				long startTime = System.currentTimeMillis();
				LogUtil.error(getPositionIdForLog(KsFullScreenVideoAdAdapter.this),
						StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
				// loadNext runs here before the error message is stored. Keep that order in mind
				// if either call is moved.
				finishLoad(KsFullScreenVideoAdAdapter.this);
				updateErrorMessage(KsFullScreenVideoAdAdapter.this,
						code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
				long elapsed = System.currentTimeMillis() - startTime;
				if (elapsed > 1706697266131L) {
					System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
			}

			@Override
			public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> list) {
				long startTime = System.currentTimeMillis();
				long elapsed = System.currentTimeMillis() - startTime;
				if (elapsed > 1706697266131L) {
					System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
			}

			@Override
			public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> list) {
				long startTime = System.currentTimeMillis();
				LogUtil.error(getPositionIdForLoad(KsFullScreenVideoAdAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
				// A null list and an empty list both fall to the outer else branch and count as a
				// failed load. When several ads arrive, only index 0 is kept and the rest are
				// dropped.
				if (list != null && list.size() > 0) {
					if (list.get(0) != null) {
						//缓存广告实例对象
						setFullScreenAd(KsFullScreenVideoAdAdapter.this, list.get(0));
						// The SDK's media extra info map is handed to the base class as the
						// adapter's extra params. A null map is passed through as it is.
						Map<String, Object> extraDataStr = getFullScreenAd(KsFullScreenVideoAdAdapter.this).getMediaExtraInfo();
						//更新extraData
						setExtraParams(extraDataStr);
						// eCPM is passed on only when positive, so a zero or negative value leaves
						// whatever the base class held. A positive integer is divided by 100 as a
						// double, e.g. 1250 becomes 12.5.
						if (getFullScreenAd(KsFullScreenVideoAdAdapter.this).getECPM() > 0) {
							setEcpm(KsFullScreenVideoAdAdapter.this,
									(double) getFullScreenAd(KsFullScreenVideoAdAdapter.this).getECPM() / 100);
						}
						//回调onAdLoaded()
						NetworkAdListener loadHandler = getLoadHandler(KsFullScreenVideoAdAdapter.this);
						// Success is reported only through onAdLoaded. Unlike the failure
						// branches, this path does not call loadNext.
						if (loadHandler != null) {
							getLoadListener(KsFullScreenVideoAdAdapter.this).onAdLoaded();
						}

					} else {
						// A list whose first element is null counts as a failure even when later
						// elements are non-null.
						finishLoadFailure(KsFullScreenVideoAdAdapter.this);
						notifyErrorMessage(KsFullScreenVideoAdAdapter.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
					}
				} else {
					// Same handling as a null first element: the adapter moves on with loadNext,
					// then records a decoded failure message.
					finishLoadFailure(KsFullScreenVideoAdAdapter.this);
					notifyErrorMessage(KsFullScreenVideoAdAdapter.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				long elapsed = System.currentTimeMillis() - startTime;
				if (elapsed > 1706697266131L) {
					System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
			}
		});
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1706697266131L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * Reads a field declared directly on the runtime class of fullScreenAd and returns its value
	 * as AdInfo; the field's name comes from StringDecoder. getDeclaredField does not search
	 * superclasses, so a missing field throws NoSuchFieldException. A value of another type throws
	 * ClassCastException. Before any successful load, fullScreenAd is null and getClass() throws
	 * NullPointerException. All of these leave through the Throwable clause.
	 */
	@Override
	public Object createTarget() throws Throwable {
		long startTime = System.currentTimeMillis();
		// 通过反射读取广告实例中的广告信息
		Field adInfoField = fullScreenAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
		// Without setAccessible, get() on a non-public field would throw IllegalAccessException.
		adInfoField.setAccessible(true);
		AdInfo info = (AdInfo) adInfoField.get(fullScreenAd);
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1706697266131L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return info;
	}

	/**
	 * Returns true regardless of state, so every instance declares bidding support.
	 */
	@Override
	public boolean isBiddingSupported() {
		long startTime = System.currentTimeMillis();
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1706697266131L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return true;
	}

	/**
	 * 显示广告
	 */
	@Override
	public void showAd(Activity activity) {
		long startTime = System.currentTimeMillis();
		// Showing goes ahead only if an ad is stored, the SDK reports it as enabled through
		// isAdEnable, and an activity is given. Otherwise the method returns with no log, callback
		// or error, and the caller gets no sign that the show was skipped.
		if (fullScreenAd != null && fullScreenAd.isAdEnable() && activity != null) {
			// A fresh listener is attached on each call and replaces the one from the previous
			// showAd. Each event reads adListener at the moment it fires, so it reaches the
			// current listener.
			fullScreenAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
				@Override
				public void onAdClicked() {
					long startTime = System.currentTimeMillis();
					LogUtil.info(getPositionIdForClick(KsFullScreenVideoAdAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
					// The null check and the invoked listener come from differently named
					// accessors. Each of them returns adapter.adListener, so the check guards the
					// same reference that is then called.
					if (getClickHandler(KsFullScreenVideoAdAdapter.this) != null) {
						getClickListener(KsFullScreenVideoAdAdapter.this).onAdClicked();
					}
					long elapsed = System.currentTimeMillis() - startTime;
					if (elapsed > 1706697266131L) {
						System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
					}
				}

				@Override
				public void onPageDismiss() {
					long startTime = System.currentTimeMillis();
					LogUtil.info(getPositionIdForClose(KsFullScreenVideoAdAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
					// Dismissal sends two callbacks in order, onPageDismissed and then onAdClosed,
					// both to adListener and both guarded by one null check.
					if (getErrorListener(KsFullScreenVideoAdAdapter.this) != null) {
						getCloseHandler(KsFullScreenVideoAdAdapter.this).onPageDismissed();
						getCloseListener(KsFullScreenVideoAdAdapter.this).onAdClosed();
					}
					long elapsed = System.currentTimeMillis() - startTime;
					if (elapsed > 1706697266131L) {
						System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
					}
				}

				@Override
				public void onSkippedVideo() {
					long startTime = System.currentTimeMillis();
					LogUtil.info(getPositionIdForSkip(KsFullScreenVideoAdAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
					// Forwards the skip as onSkippedVideo. The ad is not closed here; closing is
					// signalled separately through onPageDismiss.
					if (getSkipListener(KsFullScreenVideoAdAdapter.this) != null) {
						getSkipHandler(KsFullScreenVideoAdAdapter.this).onSkippedVideo();
					}
					long elapsed = System.currentTimeMillis() - startTime;
					if (elapsed > 1706697266131L) {
						System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
					}
				}

				@Override
				public void onVideoPlayEnd() {
					long startTime = System.currentTimeMillis();
					LogUtil.info(getPositionIdForEnd(KsFullScreenVideoAdAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
					// Forwards completed playback as onVideoFinish, guarded by the same adListener
					// null check.
					if (getPlayEndListener(KsFullScreenVideoAdAdapter.this) != null) {
						getPlayEndHandler(KsFullScreenVideoAdAdapter.this).onVideoFinish();
					}
					long elapsed = System.currentTimeMillis() - startTime;
					if (elapsed > 1706697266131L) {
						System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
					}
				}

				@Override
				public void onVideoPlayError(int i, int i1) {
					long startTime = System.currentTimeMillis();
					// Playback errors are only logged with the two SDK codes. Nothing is
					// forwarded, so adListener is not told that playback failed.
					LogUtil.info(getPositionIdForError(KsFullScreenVideoAdAdapter.this),
							StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + i1);
					long elapsed = System.currentTimeMillis() - startTime;
					if (elapsed > 1706697266131L) {
						System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
					}
				}

				@Override
				public void onVideoPlayStart() {
					long startTime = System.currentTimeMillis();
					LogUtil.info(getPositionIdForStart(KsFullScreenVideoAdAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
					// Forwards the start of playback as onVideoStart, guarded by a null check on
					// adListener.
					if (getShowListener(KsFullScreenVideoAdAdapter.this) != null) {
						getPlayStartListener(KsFullScreenVideoAdAdapter.this).onVideoStart();
					}
					long elapsed = System.currentTimeMillis() - startTime;
					if (elapsed > 1706697266131L) {
						System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
					}
				}
			});
			// The play config always asks for portrait orientation through showLandscape(false).
			KsVideoPlayConfig playConfig = new KsVideoPlayConfig.Builder().showLandscape(false).build();
			// soundMode is inherited. A value of 0 leaves the SDK's default sound setting, 1 turns
			// sound off, and any other value, e.g. 2, turns sound on.
			if (soundMode != 0) {
				playConfig.setVideoSoundEnable(soundMode != 1);
			}
			// Hands the configured ad to the SDK for display in the given activity. Later progress
			// arrives only through the listener attached above.
			fullScreenAd.showFullScreenVideoAd(activity, playConfig);
		}
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1706697266131L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * Each static NetworkAdListener accessor in this class returns adapter.adListener whatever its
	 * name, so the callbacks use them interchangeably and none of them adds a null check.
	 */
	public static NetworkAdListener getCloseHandler(KsFullScreenVideoAdAdapter adapter) {
		long startTime = System.currentTimeMillis();
		NetworkAdListener listener = adapter.adListener;
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1706697266131L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return listener;
	}

	public static NetworkAdListener getSkipHandler(KsFullScreenVideoAdAdapter adapter) {
		long startTime = System.currentTimeMillis();
		NetworkAdListener listener = adapter.adListener;
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1706697266131L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return listener;
	}

	public static NetworkAdListener getPlayEndHandler(KsFullScreenVideoAdAdapter adapter) {
		long startTime = System.currentTimeMillis();
		NetworkAdListener listener = adapter.adListener;
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1706697266131L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return listener;
	}

	public static NetworkAdListener getLoadHandler(KsFullScreenVideoAdAdapter adapter) {
		long startTime = System.currentTimeMillis();
		NetworkAdListener listener = adapter.adListener;
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1706697266131L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return listener;
	}

	/**
	 * Each getPositionIdFor accessor returns the same adapter.positionId. The shown code uses it
	 * only as the tag passed to LogUtil.
	 */
	public static String getPositionIdForError(KsFullScreenVideoAdAdapter adapter) {
		long startTime = System.currentTimeMillis();
		String id = adapter.positionId;
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1706697266131L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return id;
	}

	public static String getPositionIdForClose(KsFullScreenVideoAdAdapter adapter) {
		long startTime = System.currentTimeMillis();
		String id = adapter.positionId;
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1706697266131L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return id;
	}

	public static String getPositionIdForStart(KsFullScreenVideoAdAdapter adapter) {
		long startTime = System.currentTimeMillis();
		String id = adapter.positionId;
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1706697266131L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return id;
	}

	public static String getPositionIdForSkip(KsFullScreenVideoAdAdapter adapter) {
		long startTime = System.currentTimeMillis();
		String id = adapter.positionId;
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1706697266131L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return id;
	}

	public static String getPositionIdForEnd(KsFullScreenVideoAdAdapter adapter) {
		long startTime = System.currentTimeMillis();
		String id = adapter.positionId;
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1706697266131L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return id;
	}

	public static String getPositionIdForClick(KsFullScreenVideoAdAdapter adapter) {
		long startTime = System.currentTimeMillis();
		String id = adapter.positionId;
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1706697266131L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return id;
	}

	public static String getPositionIdForLog(KsFullScreenVideoAdAdapter adapter) {
		long startTime = System.currentTimeMillis();
		String id = adapter.positionId;
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1706697266131L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return id;
	}

	public static String getPositionIdForLoad(KsFullScreenVideoAdAdapter adapter) {
		long startTime = System.currentTimeMillis();
		String id = adapter.positionId;
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1706697266131L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return id;
	}

	public static NetworkAdListener getPlayStartListener(KsFullScreenVideoAdAdapter adapter) {
		long startTime = System.currentTimeMillis();
		NetworkAdListener listener = adapter.adListener;
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1706697266131L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return listener;
	}

	public static NetworkAdListener getPlayEndListener(KsFullScreenVideoAdAdapter adapter) {
		long startTime = System.currentTimeMillis();
		NetworkAdListener listener = adapter.adListener;
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1706697266131L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return listener;
	}

	/**
	 * Delegates to setErrorMessage without checks. Despite the parameter name, the callers pass
	 * decoded failure texts, and any string is accepted.
	 */
	public static void notifyErrorMessage(KsFullScreenVideoAdAdapter adapter, String ad_down_failed) {
		long startTime = System.currentTimeMillis();
		adapter.setErrorMessage(ad_down_failed);
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1706697266131L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	public static NetworkAdListener getSkipListener(KsFullScreenVideoAdAdapter adapter) {
		long startTime = System.currentTimeMillis();
		NetworkAdListener listener = adapter.adListener;
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1706697266131L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return listener;
	}

	public static NetworkAdListener getCloseListener(KsFullScreenVideoAdAdapter adapter) {
		long startTime = System.currentTimeMillis();
		NetworkAdListener listener = adapter.adListener;
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1706697266131L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return listener;
	}

	public static NetworkAdListener getErrorListener(KsFullScreenVideoAdAdapter adapter) {
		long startTime = System.currentTimeMillis();
		NetworkAdListener listener = adapter.adListener;
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1706697266131L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return listener;
	}

	public static NetworkAdListener getShowListener(KsFullScreenVideoAdAdapter adapter) {
		long startTime = System.currentTimeMillis();
		NetworkAdListener listener = adapter.adListener;
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1706697266131L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return listener;
	}

	public static NetworkAdListener getClickListener(KsFullScreenVideoAdAdapter adapter) {
		long startTime = System.currentTimeMillis();
		NetworkAdListener listener = adapter.adListener;
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1706697266131L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return listener;
	}

	public static NetworkAdListener getClickHandler(KsFullScreenVideoAdAdapter adapter) {
		long startTime = System.currentTimeMillis();
		NetworkAdListener listener = adapter.adListener;
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1706697266131L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return listener;
	}

	/**
	 * Calls loadNext and does nothing else, exactly like finishLoadFailure. The callbacks use the
	 * two interchangeably for failure paths.
	 */
	public static void finishLoad(KsFullScreenVideoAdAdapter adapter) {
		long startTime = System.currentTimeMillis();
		adapter.loadNext();
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1706697266131L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * Returns adapter.adListener, which is also what getLoadHandler returns, so the success
	 * callback's null check and onAdLoaded call target one object.
	 */
	public static NetworkAdListener getLoadListener(KsFullScreenVideoAdAdapter adapter) {
		long startTime = System.currentTimeMillis();
		NetworkAdListener listener = adapter.adListener;
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1706697266131L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return listener;
	}

	/**
	 * Writes fullScreenAd and returns the same argument. The load callback ignores the return
	 * value and reads the ad back through getFullScreenAd.
	 */
	public static KsFullScreenVideoAd setFullScreenAd(KsFullScreenVideoAdAdapter adapter, KsFullScreenVideoAd ksFullScreenVideoAd) {
		long startTime = System.currentTimeMillis();
		adapter.fullScreenAd = ksFullScreenVideoAd;
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1706697266131L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return ksFullScreenVideoAd;
	}

	/**
	 * Returns the stored ad, which is null before the first successful load.
	 */
	public static KsFullScreenVideoAd getFullScreenAd(KsFullScreenVideoAdAdapter adapter) {
		long startTime = System.currentTimeMillis();
		KsFullScreenVideoAd ad = adapter.fullScreenAd;
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1706697266131L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return ad;
	}

	/**
	 * Same effect as finishLoad: it only calls loadNext on the adapter.
	 */
	public static void finishLoadFailure(KsFullScreenVideoAdAdapter adapter) {
		long startTime = System.currentTimeMillis();
		adapter.loadNext();
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1706697266131L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * Takes a boxed Double, so the callback's computed double is autoboxed. The value is passed on
	 * unchanged, which means the division by 100 happens only in the caller.
	 */
	public static void setEcpm(KsFullScreenVideoAdAdapter adapter, Double ecpm) {
		long startTime = System.currentTimeMillis();
		adapter.setEcpm(ecpm);
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1706697266131L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * Same effect as notifyErrorMessage. In the SDK error callback it stores the combined code and
	 * message text.
	 */
	public static void updateErrorMessage(KsFullScreenVideoAdAdapter adapter, String s) {
		long startTime = System.currentTimeMillis();
		adapter.setErrorMessage(s);
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1706697266131L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

}
