/*
 * Wraps the default EventBus so that callers can register and unregister subscribers and post
 * integer events through static methods. Each call times itself with the wall clock and prints the
 * duration if it passes a fixed limit.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

public class EventBusHelper {

    public static void unregisterSubscriber(Object m_obj) {

        long TimeUseApp_m = System.currentTimeMillis();

        EventBus.getDefault().unregister(m_obj);

        long TimeUseApp_m2 = System.currentTimeMillis() - TimeUseApp_m;

        // All three methods use this same constant, and they print only when the elapsed
        // milliseconds are greater than it.
        if( TimeUseApp_m2 > 1706697265391L ) {

            System.out.println(TimeUseApp_m2 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public static void postEvent(int m_num) {

        long TimeUseApp_m = System.currentTimeMillis();
        // Wraps the int in an IntEvent, which goes to subscribers of that type on the default bus.
        EventBus.getDefault().post(new IntEvent(m_num));
        long TimeUseApp_m2 = System.currentTimeMillis() - TimeUseApp_m;

        if( TimeUseApp_m2 > 1706697265391L ) {

            System.out.println(TimeUseApp_m2 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

    }

    public static void registerSubscriber(Object m_obj) {

        long TimeUseApp_m = System.currentTimeMillis();
        EventBus.getDefault().register(m_obj);
        long TimeUseApp_m2 = System.currentTimeMillis() - TimeUseApp_m;

        if( TimeUseApp_m2 > 1706697265391L ) {

            System.out.println(TimeUseApp_m2 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

    }

}
