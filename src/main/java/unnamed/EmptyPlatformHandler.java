/*
 * Provides a BaseLoader whose methods do no platform work. It reports false from isSupported and
 * isAllowed for any tag, reports true from isRunning, ignores its arguments in prepare, and
 * returns an id decoded by StringDecoder2 from getId. Each method also times itself and prints the
 * elapsed milliseconds only when they exceed a fixed constant. That check never changes a return
 * value.
 */
package unnamed;

import android.content.Context;

public class EmptyPlatformHandler extends BaseLoader {

    @Override
    public boolean isSupported(int tag) {
        // The tag is never read, so every tag value gives false.
        final long startTime = System.currentTimeMillis();

        final long deltaTime = System.currentTimeMillis() - startTime;
        if (deltaTime > 1706697265901L) {
            System.out.println(deltaTime + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
        return false;
    }

    @Override
    public boolean isRunning() {
        final long startTime = System.currentTimeMillis();
        final long deltaTime = System.currentTimeMillis() - startTime;
        if (deltaTime > 1706697265901L) {
            System.out.println(deltaTime + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
        // Returns true without any check, unlike isSupported and isAllowed.
        return true;
    }

    @Override
    public boolean isAllowed(int tag) {
        final long startTime = System.currentTimeMillis();

        final long deltaTime = System.currentTimeMillis() - startTime;
        if (deltaTime > 1706697265901L) {
            System.out.println(deltaTime + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
        return false;
    }

    @Override
    public void prepare(Context context, AdSdkSettings tag) {
        // Neither the context nor the settings object is read, so prepare changes no state.
        long startTime = System.currentTimeMillis();

        final long deltaTime = System.currentTimeMillis() - startTime;
        if (deltaTime > 1706697265901L) {
            System.out.println(deltaTime + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public String getId() {
        final long startTime = System.currentTimeMillis();
        // The id is decoded again on every call rather than cached.
        String id = StringDecoder2.decode(new byte[]{}, new byte[]{});

        final long deltaTime = System.currentTimeMillis() - startTime;
        if (deltaTime > 1706697265901L) {
            System.out.println(deltaTime + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
        return id;
    }
}
