/*
 * A chain handler whose matches check always answers false, whatever context and string it
 * receives, so it never claims an input.
 */
package unnamed;

import android.content.Context;

public class AdCheckStub extends AbstractChainHandler {

    @Override
    public boolean matches(Context context, String string) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265941L) {
            System.out.println(elapsed + UROpenType.decode(new byte[] {}, new byte[] {}));
        }
        return false;
    }
}
