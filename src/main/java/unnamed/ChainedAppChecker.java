/*
 * Answers whether an app with a given package name is installed by passing the context and name to
 * the head of a fixed handler chain and returning that chain's boolean result. The chain is built
 * once in the static initializer and shared by every call.
 */
package unnamed;

import android.content.Context;

/**
 * 由一串处理器依次判断的检查入口
 */
public class ChainedAppChecker {

    private static AbstractChainHandler chain;

    static {
        // Each setNext links the next handler, giving the order ChainStartHandler, AdCheckStub,
        // WebPageChainHandler, ActionHandler.
        chain = new ChainStartHandler();
        AbstractChainHandler adChain = new AdCheckStub();
        chain.setNext(adChain);
        AbstractChainHandler webChain = new WebPageChainHandler();
        adChain.setNext(webChain);
        webChain.setNext(new ActionHandler());
    }

    /**
     * 入口，交给处理链判断。
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        long startTime = System.currentTimeMillis();

        boolean method_result = chain.handle(context, packageName);

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1706697265939L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return method_result;
    }

}
