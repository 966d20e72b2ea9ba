/*
 * Helpers that load a drawable sized to its intrinsic bounds and append a suffix to strings
 * containing an anchor but neither of two markers.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class DrawableUtils {
    public static Drawable loadDrawableWithBounds(Context context, int resId) {
        Drawable drawable = context.getResources().getDrawable(resId);
        // A drawable used outside a view needs explicit bounds before it can draw; here its
        // intrinsic size is used.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }

    public static String ensureSuffix(String input) {
        String anchor = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (!input.contains(anchor)) {
            return input;
        }
        // Example: input containing the anchor and neither marker gets the suffix; input
        // containing either marker is returned as is.
        boolean missingSuffix = !input.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !input.contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return missingSuffix ? input + StringDecoder.decode(new byte[]{}, new byte[]{}) : input;
    }
}
