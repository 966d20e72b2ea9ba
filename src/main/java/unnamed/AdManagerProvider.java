/*
 * Static accessor that fetches the context-bound DebugModelHolder instance, calls clearModels on
 * it, and returns whatever clearModels returns.
 */
package unnamed;

import android.content.Context;

public class AdManagerProvider
{
    public static DebugModelHolder getManager(Context context)
    {
        long nanos = System.currentTimeMillis();

        DebugModelHolder debugModelHolder = DebugModelHolder.getInstance(context).clearModels();

        long endNanos = System.currentTimeMillis() - nanos;
        if (endNanos > 1706697266601L) {
            System.out.println(endNanos + SdkModule.decode(new byte[]{}, new byte[]{}));
        }

        return debugModelHolder;
    }
}
