package unnamed;

import android.content.Context;

/**
 * The last handler of ChainedAppChecker's chain. Nothing in the code tells which message it would take, so it takes
 * none: a message that no handler before it took ends the chain unhandled.
 */
public class ActionHandler extends AbstractChainHandler {
    @Override
    public boolean matches(Context context, String data) {
        return false;
    }
}
