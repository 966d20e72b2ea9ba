package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.manager.ProxyAdFrameLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ActivityAdTracker implements Application.ActivityLifecycleCallbacks {

    private final String tag = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public HashSet<String> wrappedActivities = new HashSet<>();

    private boolean duplicateTouch;
    private float touchX, touchY;
    private HashSet<String> matchedKeys = new HashSet<>();
    private ConcurrentHashMap<String, ArrayList<String>> keywordRules = new ConcurrentHashMap<>();
    private ConcurrentHashMap<String, HashSet<String>> seenRecords = new ConcurrentHashMap<>();

    private static volatile ActivityAdTracker instance;

    private ActivityAdTracker() {

    }

    // Moves the decor view's children into a proxy layout for activities matching a rule
    private void wrapDecorViews(Activity activity) {
        long currentTime = System.currentTimeMillis();
        String serial = activity.getLocalClassName();
        boolean matched = false;
        for (ArrayList<String> values : keywordRules.values()) {
            if (values != null){
                for (String item : values) {
                    if (activity.getLocalClassName().contains(item)){
                        matched = true;
                        break;
                    }
                }
                if (matched){
                    break;
                }
            }
        }
        if (!matched){
            long elapsed = System.currentTimeMillis() - currentTime;
            if (elapsed > 1706697265895L){
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (!wrappedActivities.contains(serial)){
            Window window = activity.getWindow();
            if (window != null){
                ViewGroup decorView = (ViewGroup) window.getDecorView();
                if (decorView != null){
                    FrameLayout frameLayout = new ProxyAdFrameLayout(activity);
                    int i = decorView.getChildCount() - 1;
                    while (i >= 0){
                        View childAt = decorView.getChildAt(i);
                        if (childAt != null){
                            decorView.removeView(childAt);
                            frameLayout.addView(childAt);
                        }
                        i --;
                    }
                    decorView.addView(frameLayout);
                }
            }
            wrappedActivities.add(serial);
        }
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1706697265895L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void removeWrapped(Activity activity){
        long currentTime = System.currentTimeMillis();
        String serial = activity.getLocalClassName();
        duplicateTouch = false;
        wrappedActivities.remove(serial);
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1706697265895L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void collectMatchingKeys(Activity activity){
        long currentTime = System.currentTimeMillis();
        for (Map.Entry<String, ArrayList<String>> entry : keywordRules.entrySet()) {
            ArrayList<String> values = entry.getValue();
            if (values != null){
                for (String item : values) {
                    if (activity.getLocalClassName().contains(item)){
                        matchedKeys.add(entry.getKey());
                    }
                }
            }
        }
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1706697265895L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static ActivityAdTracker getInstance() {
        long currentTime = System.currentTimeMillis();
        if (instance == null) {
            synchronized (ActivityAdTracker.class) {
                try {
                    if (instance == null) {
                        ActivityAdTracker temp = new ActivityAdTracker();
                        instance = temp;
                    }
                } catch (Throwable e) {
                    long elapsed = System.currentTimeMillis() - currentTime;
                    if (elapsed > 1706697265895L){
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    throw e;
                }
            }
        }
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1706697265895L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    public void putRule(String key, ArrayList<String> list){
        long currentTime = System.currentTimeMillis();
        try {
            matchedKeys.remove(key);
            keywordRules.put(key, list);
        } catch (Exception e){

        }
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1706697265895L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean getDuplicateTouch(){
        long currentTime = System.currentTimeMillis();
        boolean returnValue = duplicateTouch;
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1706697265895L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return returnValue;
    }

    public boolean isDuplicate(String key, String separator){
        long currentTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(separator)){
            long elapsed = System.currentTimeMillis() - currentTime;
            if (elapsed > 1706697265895L){
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        try {
            HashSet<String> sets = seenRecords.get(key);
            if (sets == null){
                sets = new HashSet<>();
                sets.add(separator);
                seenRecords.put(key, sets);
                long elapsed = System.currentTimeMillis() - currentTime;
                if (elapsed > 1706697265895L){
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else {
                boolean add = sets.add(separator);
                long elapsed = System.currentTimeMillis() - currentTime;
                if (elapsed > 1706697265895L){
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return !add;
            }
        } catch (Throwable e){

        }
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1706697265895L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    public void recordTouch(float x, float y){
        long currentTime = System.currentTimeMillis();
        if (touchX == x && touchY == y && x != 0 && y != 0){
            duplicateTouch = true;
        }
        touchX = x;
        touchY = y;
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1706697265895L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean consumeMatchedKey(String key){
        long currentTime = System.currentTimeMillis();
        try {
            if (matchedKeys.contains(key)){
                matchedKeys.remove(key);
                keywordRules.remove(key);
                long elapsed = System.currentTimeMillis() - currentTime;
                if (elapsed > 1706697265895L){
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
        } catch (Exception e){
            long elapsed = System.currentTimeMillis() - currentTime;
            if (elapsed > 1706697265895L){
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1706697265895L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        long currentTime = System.currentTimeMillis();
        try {
            collectMatchingKeys(activity);
        } catch (Exception e){

        }
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1706697265895L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        long currentTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1706697265895L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        long currentTime = System.currentTimeMillis();
        wrapDecorViews(activity);
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1706697265895L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        long currentTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1706697265895L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        long currentTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1706697265895L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        long currentTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1706697265895L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        long currentTime = System.currentTimeMillis();
        try {
            removeWrapped(activity);
        } catch (Exception e){

        }
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1706697265895L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
