package unnamed;

import android.content.Context;

/** One handler of a chain of responsibility (AbstractChainHandler): handles a request or hands it to the next. */
public interface ChainHandler {
    ChainHandler getNext();

    void setNext(ChainHandler next);

    boolean handle(Context context, String uri);
}
