package unnamed;

import android.content.Context;

/**
 * The head of ChainedAppChecker's chain of handlers: it takes no message itself and hands each on to the next one.
 */
public class ChainStartHandler extends AbstractChainHandler {
    @Override
    public boolean matches(Context context, String data) {
        return false;
    }
}
