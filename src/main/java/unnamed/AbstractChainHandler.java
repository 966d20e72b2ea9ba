/*
 * Implements a chain of handlers for a context and a URI string. Each handler holds a link to the
 * next one, and handle first asks this handler's matches, then passes the same arguments down the
 * chain until one matches or the links run out. A chain is built by calling setNext on each
 * handler in order, and because next is public it can also be assigned directly.
 */
package unnamed;

import android.content.Context;

public abstract class AbstractChainHandler implements ChainHandler {

    /**
     * 下一个请求的处理者
     */
    public ChainHandler next;

    /**
     * 获取下一个请求的处理者
     */
    @Override
    public ChainHandler getNext() {
        long startTime = System.currentTimeMillis();
        ChainHandler tmp = next;
        long endTime = System.currentTimeMillis();
        if((endTime - startTime) > 1706697265940L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return tmp;
    }

    /**
     * 设置下一个处理请求的处理者
     */
    @Override
    public void setNext(ChainHandler handlerThroughMatching) {
        long startTime = System.currentTimeMillis();
        next = handlerThroughMatching;
        long endTime = System.currentTimeMillis();
        if((endTime - startTime) > 1706697265940L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    public abstract boolean matches(Context context, String uri);

    /**
     * 处理请求
     */
    @Override
    public boolean handle(Context context, String uri) {
        long startTime = System.currentTimeMillis();
        // 判断能否处理这个请求
        if (matches(context, uri)) {
            long endTime = System.currentTimeMillis();
            if((endTime - startTime) > 1706697265940L) {
                System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
            return true;
        }

        // 不能处理
        if (next != null) {
            boolean tmp = next.handle(context, uri);
            long endTime = System.currentTimeMillis();
            if((endTime - startTime) > 1706697265940L) {
                System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
            return tmp;
        }
        long endTime = System.currentTimeMillis();
        if((endTime - startTime) > 1706697265940L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return false; // 没有那个handle处理了
    }
}
