/*
 * Groups app use into sessions by watching every activity's lifecycle. Each pause stores the
 * current time in sessionTimer, and each start compares the clock with that stored time. When the
 * gap exceeds the timer's refresh interval, several things happen in order: a session id is set in
 * sessionStore if it holds none, appState is switched off if it was on, and one event goes to
 * StatsManager. That event carries whether a start was already reported and the starting
 * activity's class name.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * 监听Activity生命周期，会话超时后生成会话并上报事件
 */
public class AppLifecycleTracker implements Application.ActivityLifecycleCallbacks {
	private static final String logTag = StringDecoder2.decode(new byte[]{}, new byte[]{});

	/**
	 * False until the first timeout event is sent. Each event carries the value from before its
	 * own send, so only the first event reports false.
	 */
	private boolean startReported = false;
	private TimedCache sessionStore = new TimedCache();
	private ConfigSwitch appState = new ConfigSwitch();
	private RefreshIntervalStore sessionTimer = new RefreshIntervalStore();

	/**
	 * Returns true when the time saved on the last pause is further from now than the refresh
	 * interval. Example: with an interval of 30000 ms, a pause saved at 100000 and a start at
	 * 140000 give a gap of 40000, so the result is true.
	 */
	private boolean isSessionTimeout() {
		long startTime = System.currentTimeMillis();
		// 当前时间与上次更新时间相差大于刷新间隔，就认为是不同的session
		boolean isTimeOut;
		// 当前时间异常处理
		long currentTime = System.currentTimeMillis();
		long lastTime = sessionTimer.getCachedTime();
		// A current time below the fixed floor is raised to that floor before the comparison.
		currentTime = Math.max(currentTime, 946656000000L);
		// Math.abs makes a saved time in the future count the same as one far in the past, so a
		// clock moved backwards also gives a timeout.
		if (Math.abs(currentTime - lastTime) > sessionTimer.getRefreshInterval()) {
			isTimeOut = true;
		} else {
			isTimeOut = false;
		}
		LogUtil.debugChunked(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + isTimeOut);
		long total = System.currentTimeMillis() - startTime;
		if (total > 1706697266043L) {
			System.out.println(total + StringDecoder2.decode(new byte[]{}, new byte[]{}));
		}
		return isTimeOut;
	}

	private void initSessionId() {
		long startTime = System.currentTimeMillis();
		// TextUtils.isEmpty covers both null and an empty value. An id is generated only when the
		// store holds nothing, so an existing id stays in use after a timeout.
		if (TextUtils.isEmpty(sessionStore.getCachedValue())) {
			// 生成sessionId
			String sessionId = DateUtils2.formatMillis(System.currentTimeMillis(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
			sessionStore.setCachedValue(sessionId);
		}
		long total = System.currentTimeMillis() - startTime;
		if (total > 1706697266043L) {
			System.out.println(total + StringDecoder2.decode(new byte[]{}, new byte[]{}));
		}
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		long startTime = System.currentTimeMillis();
		long total = System.currentTimeMillis() - startTime;
		if (total > 1706697266043L) {
			System.out.println(total + StringDecoder2.decode(new byte[]{}, new byte[]{}));
		}
	}

	@Override
	public void onActivityStarted(Activity activity) {
		long startTime = System.currentTimeMillis();
		try {
			// Starts that come within the interval of the last pause send no event.
			if (isSessionTimeout()) {
				initSessionId();
				if (appState.isEnabled()) {
					appState.setEnabled(false);
				}
				JSONObject eventParams = new JSONObject();
				eventParams.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), startReported);
				// The class name is put in its own try, so a failure there still sends the event
				// with the flag alone.
				try {
					eventParams.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), activity.getClass().getName());
				} catch (Exception ex) {
				}
				StatsManager.getInstance().trackEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), eventParams);
				// Set only after trackEvent has been called, so the event just sent still carries
				// the earlier value.
				startReported = true;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		long total = System.currentTimeMillis() - startTime;
		if (total > 1706697266043L) {
			System.out.println(total + StringDecoder2.decode(new byte[]{}, new byte[]{}));
		}
	}

	@Override
	public void onActivityResumed(Activity activity) {
		long startTime = System.currentTimeMillis();
		long total = System.currentTimeMillis() - startTime;
		if (total > 1706697266043L) {
			System.out.println(total + StringDecoder2.decode(new byte[]{}, new byte[]{}));
		}
	}

	@Override
	public void onActivityPaused(Activity activity) {
		long startTime = System.currentTimeMillis();
		//保存离开app时间
		sessionTimer.saveTime(System.currentTimeMillis());
		long total = System.currentTimeMillis() - startTime;
		if (total > 1706697266043L) {
			System.out.println(total + StringDecoder2.decode(new byte[]{}, new byte[]{}));
		}
	}

	@Override
	public void onActivityStopped(Activity activity) {
		long startTime = System.currentTimeMillis();
		long total = System.currentTimeMillis() - startTime;
		if (total > 1706697266043L) {
			System.out.println(total + StringDecoder2.decode(new byte[]{}, new byte[]{}));
		}
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
		long startTime = System.currentTimeMillis();
		long total = System.currentTimeMillis() - startTime;
		if (total > 1706697266043L) {
			System.out.println(total + StringDecoder2.decode(new byte[]{}, new byte[]{}));
		}
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
		long startTime = System.currentTimeMillis();
		long total = System.currentTimeMillis() - startTime;
		if (total > 1706697266043L) {
			System.out.println(total + StringDecoder2.decode(new byte[]{}, new byte[]{}));
		}
	}
}
