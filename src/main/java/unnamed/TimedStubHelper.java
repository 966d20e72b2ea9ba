/*
 * A BaseLoader that does no work: it keeps the id passed to its constructor, returns it from
 * getId, reports false from isSupported and isAllowed for every argument, and prepare has no
 * effect beyond its timing check.
 */
package unnamed;

import android.content.Context;

public class TimedStubHelper extends BaseLoader {
    private String id;

    public TimedStubHelper(String id) {
        this.id = id;
    }

    @Override
    public String getId() {
        // Each method times itself between two clock reads and prints only if the elapsed
        // milliseconds exceed the fixed threshold; no return value depends on that check.
        long startTime = System.currentTimeMillis();
        String result = id;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706697265901L){
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean isSupported(int id) {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706697265901L){
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    @Override
    public boolean isAllowed(int id) {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706697265901L){
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    @Override
    public void prepare(Context context, AdSdkSettings router) {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706697265901L){
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
