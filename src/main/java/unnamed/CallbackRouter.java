/*
 * Routes ServerConfig requests and WeChat SDK BaseResp responses to groups of WxRespListener
 * callbacks. The constructor builds two dispatchers from the lists it is given: a broadcaster over
 * the second list, and a chain that calls one primary listener before the first list. getCallback
 * picks one of them by an int selector. In handle, each dispatcher either passes the request on at
 * once or first runs AccountService.login and passes on the original request or one built from the
 * error. After each handle-driven dispatch the listener list is cleared, so those listeners are
 * reached once, while onResp forwards without clearing.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.base.net.YGServerError;

import java.util.Iterator;
import java.util.List;

/**
 * Holds one dispatcher of each kind and hands out the one a caller asks for; both live as long as
 * the router.
 */
public class CallbackRouter {
    /**
     * Chain dispatcher: calls the primary listener first, then the first constructor list.
     */
    private final WxRespListener chainCallback;
    /**
     * Broadcaster over the second constructor list only; it is also the fallback for any selector
     * that is not 2.
     */
    private final WxRespListener listCallback;

    /**
     * The lists are stored by reference, not copied, so the dispatchers' clear() calls also empty
     * the caller's lists.
     */
    public CallbackRouter(List<WxRespListener> list, List<WxRespListener> list2, WxRespListener WxRespListener) {
        this.listCallback = new CallbackBroadcaster(list2);
        this.chainCallback = new PrimaryCallbackChain(WxRespListener, list);
    }

    /**
     * Selector 2 gives the chain. Any other value gives the broadcaster: getCallback(1) and
     * getCallback(3) both return listCallback, and so does getCallback(0).
     */
    public WxRespListener getCallback(int i) {
        long currentTimeMillis = System.currentTimeMillis();
        if (i == 1) {
            WxRespListener wxRespListener = this.listCallback;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1706697265476L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return wxRespListener;
        }
        if (i == 2) {
            WxRespListener wxRespListener2 = this.chainCallback;
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 > 1706697265476L) {
                System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return wxRespListener2;
        }
        WxRespListener wxRespListener3 = this.listCallback;
        long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis4 > 1706697265476L) {
            System.out.println(currentTimeMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return wxRespListener3;
    }

    /**
     * Dispatcher that always reaches the primary listener and reaches the list listeners only
     * until the first dispatch through handle clears them.
     */
    public static final class PrimaryCallbackChain implements WxRespListener {
        private final List<WxRespListener> callbacks;
        /**
         * Never reassigned in this class, so the primary survives every clear and keeps receiving
         * later requests.
         */
        private WxRespListener primary;

        public PrimaryCallbackChain(WxRespListener WxRespListener, List<WxRespListener> list) {
            this.callbacks = list;
            this.primary = WxRespListener;
        }

        /**
         * Order matters: the primary sees the request before any list listener. Null entries and a
         * null primary are skipped rather than failing.
         */
        private void dispatchAll(ServerConfig request) {
            long currentTimeMillis = System.currentTimeMillis();
            WxRespListener wxRespListener = this.primary;
            if (wxRespListener != null) {
                wxRespListener.handle(request);
            }
            Iterator<WxRespListener> it = this.callbacks.iterator();
            while (it.hasNext()) {
                WxRespListener next = it.next();
                if (next != null) {
                    next.handle(request);
                }
            }
            // Clearing makes the list one-shot: a second handle call reaches only the primary.
            this.callbacks.clear();
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1706697265475L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Turns a login failure into a ServerConfig so listeners get the same type on success and
         * on failure.
         */
        private void dispatchError(VolleyError volleyError) {
            long currentTimeMillis = System.currentTimeMillis();
            ServerConfig request = new ServerConfig();
            if (volleyError instanceof YGServerError) {
                // A YGServerError supplies its own error code. Any other VolleyError, such as a
                // timeout, gets -1 instead.
                request.setRetries(((YGServerError) volleyError).getErrorCode());
            } else {
                request.setRetries(-1);
            }
            request.setLocation(volleyError.getMessage());
            dispatchAll(request);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1706697265475L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Login success path: the user info is only logged, and listeners receive the original
         * request, not the user.
         */
        private void dispatchWithUser(ServerConfig request, UserInfo userInfo) {
            long currentTimeMillis = System.currentTimeMillis();
            Logger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + userInfo);
            dispatchAll(request);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1706697265476L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void handle(ServerConfig request) {
            long currentTimeMillis = System.currentTimeMillis();
            if (request == null || !request.hasZeroRetries()) {
                if (request == null) {
                    // A null request is replaced by a fresh one with retries -1, so listeners
                    // never receive null.
                    request = new ServerConfig();
                    request.setRetries(-1);
                    request.setLocation(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                dispatchAll(request);
            } else if (request.isEnabled()) {
                dispatchAll(request);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1706697265475L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                return;
            } else {
                // The copy is needed because request may be reassigned above, and a lambda can
                // only capture an effectively final variable.
                ServerConfig request2 = request;
                // Dispatch happens later, in one of the two login callbacks; until then the
                // listener list is not cleared.
                ModuleRegistry.getModule(AccountService.class).login(request, userInfo -> dispatchWithUser(request2, userInfo), volleyError -> dispatchError(volleyError));
            }
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 > 1706697265475L) {
                System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void onUserInfo(UserInfo userInfo) {
            long currentTimeMillis = System.currentTimeMillis();
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1706697265475L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void onResp(BaseResp baseResp) {
            long currentTimeMillis = System.currentTimeMillis();
            WxRespListener wxRespListener = this.primary;
            if (wxRespListener != null) {
                wxRespListener.onResp(baseResp);
            }
            Iterator<WxRespListener> it = this.callbacks.iterator();
            while (it.hasNext()) {
                WxRespListener next = it.next();
                if (next != null) {
                    next.onResp(baseResp);
                }
            }
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1706697265475L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Same flow as the chain but without a primary listener, so once the list is cleared, later
     * dispatches reach no one.
     */
    public static final class CallbackBroadcaster implements WxRespListener {
        private final List<WxRespListener> callbacks;

        public CallbackBroadcaster(List<WxRespListener> list) {
            this.callbacks = list;
        }

        /**
         * Null entries are skipped. An empty list makes this a no-op apart from the clear.
         */
        private void dispatchAll(ServerConfig request) {
            long currentTimeMillis = System.currentTimeMillis();
            Iterator<WxRespListener> it = this.callbacks.iterator();
            while (it.hasNext()) {
                WxRespListener next = it.next();
                if (next != null) {
                    next.handle(request);
                }
            }
            // One-shot: each listener gets at most one handle-driven request.
            this.callbacks.clear();
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1706697265475L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * The error code, or -1 for non-server errors, and the error message become the dispatched
         * ServerConfig.
         */
        private void dispatchError(VolleyError volleyError) {
            long currentTimeMillis = System.currentTimeMillis();
            ServerConfig request = new ServerConfig();
            if (volleyError instanceof YGServerError) {
                request.setRetries(((YGServerError) volleyError).getErrorCode());
            } else {
                request.setRetries(-1);
            }
            request.setLocation(volleyError.getMessage());
            dispatchAll(request);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1706697265475L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Logs the user and forwards the request that started the login.
         */
        private void dispatchWithUser(ServerConfig request, UserInfo userInfo) {
            long currentTimeMillis = System.currentTimeMillis();
            Logger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + userInfo);
            dispatchAll(request);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1706697265475L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void handle(ServerConfig request) {
            long currentTimeMillis = System.currentTimeMillis();
            if (request == null || !request.hasZeroRetries()) {
                if (request == null) {
                    request = new ServerConfig();
                    request.setRetries(-1);
                    request.setLocation(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                dispatchAll(request);
            } else if (request.isEnabled()) {
                dispatchAll(request);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1706697265475L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                return;
            } else {
                // Effectively final copy, so the lambda can capture it.
                ServerConfig request2 = request;
                ModuleRegistry.getModule(AccountService.class).login(request, userInfo -> dispatchWithUser(request2, userInfo), volleyError -> dispatchError(volleyError));
            }
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 > 1706697265475L) {
                System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void onUserInfo(UserInfo userInfo) {
            long currentTimeMillis = System.currentTimeMillis();
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1706697265475L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void onResp(BaseResp baseResp) {
            long currentTimeMillis = System.currentTimeMillis();
            Iterator<WxRespListener> it = this.callbacks.iterator();
            while (it.hasNext()) {
                WxRespListener next = it.next();
                if (next != null) {
                    next.onResp(baseResp);
                }
            }
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1706697265475L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
