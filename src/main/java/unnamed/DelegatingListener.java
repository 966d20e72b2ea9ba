/*
 * Forwards WeChat responses and server config events to a delegate that can be swapped at run time
 * while this object stays registered.
 */
package unnamed;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.talratra.guang.base.beans.UserInfo;

public class DelegatingListener implements WxRespListener {
    /**
     * Null until setDelegate is called, and null again if it is set to null; while null, handle
     * and onResp drop their argument.
     */
    private WxRespListener delegate;

    public void setDelegate(WxRespListener delegate) {
        long startTime = System.currentTimeMillis();
        this.delegate = delegate;
        long usageTime = System.currentTimeMillis() - startTime;
        if(usageTime > 1706697265476L){
            System.out.println(usageTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void handle(ServerConfig event) {
        long startTime = System.currentTimeMillis();
        if (delegate != null) {
            // The event goes on only when a delegate is present, so events that arrive before
            // setDelegate are lost, not queued.
            delegate.handle(event);
        }
        long usageTime = System.currentTimeMillis() - startTime;
        if(usageTime > 1706697265476L){
            System.out.println(usageTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onUserInfo(UserInfo userInfo) {
        long startTime = System.currentTimeMillis();
        long usageTime = System.currentTimeMillis() - startTime;
        if(usageTime > 1706697265476L){
            System.out.println(usageTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onResp(BaseResp resp) {
        long startTime = System.currentTimeMillis();
        if (delegate != null) {
            delegate.onResp(resp);
        }
        long usageTime = System.currentTimeMillis() - startTime;
        if(usageTime > 1706697265476L){
            System.out.println(usageTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
