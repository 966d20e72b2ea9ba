/*
 * A loader that starts out running, reports an id from StringDecoder, supports no ad type but
 * allows every one, and does no setup work in prepare.
 */
package unnamed;

import android.content.Context;

public class DefaultFeature extends BaseLoader {

    public DefaultFeature() {
        // Instances are running from construction on, and nothing in this class clears that state.
        setRunning(true);
    }

    @Override
    public String getId() {
        long timeStamp = System.currentTimeMillis();
        String id = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - timeStamp;
        if (elapsed > 1706697265901L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return id;
    }

    @Override
    public boolean isSupported(int adType) {
        long timeStamp = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - timeStamp;
        if (elapsed > 1706697265902L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returns false for every adType, even though isAllowed accepts all of them.
        return false;
    }

    @Override
    public boolean isAllowed(int adType) {
        long timeStamp = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - timeStamp;
        if (elapsed > 1706697265902L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returns true for any adType, so no ad type is refused here.
        return true;
    }

    @Override
    public void prepare(Context context, AdSdkSettings configuration) {
        long timeStamp = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - timeStamp;
        if (elapsed > 1706697265901L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
