/*
 * Static EventBus subscriber index that lists the handler methods of SplashScreen and MainActivity
 * so EventBus can look them up in a table. The static initializer builds one SimpleSubscriberInfo
 * per class, with method names decoded at runtime. putInfo stores each in a map keyed by
 * subscriber class, and getSubscriberInfo is the lookup EventBus calls.
 */
package unnamed;

import com.syvetor.main.MainActivity;
import com.syvetor.main.view.SplashScreen;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

/**
 * Subscriber index for EventBus.
 */
public class EventBusIndex implements SubscriberInfoIndex {

   /**
    * Filled once by the static initializer and only read afterwards.
    */
   private static final Map<Class<?>, SubscriberInfo> subscriberInfos = new HashMap<>();

    static {
        SubscriberMethodInfo[] methodInfos = new SubscriberMethodInfo[1];
        String methodName = StringDecoder2.decode(new byte[]{}, new byte[]{});
        Class eventType = SwitchEvent.class;
        ThreadMode threadMode = ThreadMode.MAIN;
        Class subscriberClass = SplashScreen.class;
        // The five-argument form sets priority 0 and sticky true, so a SwitchEvent posted as
        // sticky earlier is delivered when SplashScreen registers.
        methodInfos[0] = new SubscriberMethodInfo(methodName, eventType, threadMode, 0, true);
        // true tells EventBus to also look at the subscriber's superclasses.
        putInfo(new SimpleSubscriberInfo(subscriberClass, true, methodInfos));
        // The array variable is reused for MainActivity's six handlers, all on the main thread.
        methodInfos = new SubscriberMethodInfo[6];
        methodName = StringDecoder2.decode(new byte[]{}, new byte[]{});
        eventType = MainStickyEvent.class;
        threadMode = ThreadMode.MAIN;
        methodInfos[0] = new SubscriberMethodInfo(methodName, eventType, threadMode, 0, true);
        methodName = StringDecoder2.decode(new byte[]{}, new byte[]{});
        eventType = MainEvent.class;
        // The three-argument form is not sticky, so MainEvent reaches MainActivity only while it
        // is registered.
        methodInfos[1] = new SubscriberMethodInfo(methodName, eventType, threadMode);
        methodName = StringDecoder2.decode(new byte[]{}, new byte[]{});
        eventType = MainStickyNotice.class;
        methodInfos[2] = new SubscriberMethodInfo(methodName, eventType, threadMode, 0, true);
        methodName = StringDecoder2.decode(new byte[]{}, new byte[]{});
        eventType = MainNotice.class;
        methodInfos[3] = new SubscriberMethodInfo(methodName, eventType, threadMode);
        methodName = StringDecoder2.decode(new byte[]{}, new byte[]{});
        eventType = AdStatusEvent.class;
        methodInfos[4] = new SubscriberMethodInfo(methodName, eventType, threadMode, 0, true);
        methodName = StringDecoder2.decode(new byte[]{}, new byte[]{});
        eventType = MainStickyMessage.class;
        methodInfos[5] = new SubscriberMethodInfo(methodName, eventType, threadMode, 0, true);
        putInfo(new SimpleSubscriberInfo(MainActivity.class, true, methodInfos));
    }

    /**
     * A second info for the same class would replace the first.
     */
    private static void putInfo(SubscriberInfo info) {
        subscriberInfos.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // Null for any class not registered above, meaning the index has nothing for that class.
        SubscriberInfo info = subscriberInfos.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
