package com.syvetor.answer;

import com.syvetor.main.HostApplication;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;

/**
 * The app's start for each test, as a new process would run it: under Robolectric EventBus's default instance is a
 * static that outlives a test, so it is dropped before the start installs it again.
 */
public class AnswerTestApplication extends HostApplication {

    @Override
    public void onCreate() {
        try {
            Field defaultInstance = EventBus.class.getDeclaredField("defaultInstance");
            defaultInstance.setAccessible(true);
            defaultInstance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
