package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

/**
 * okhttp网络事件监听器
 * 将每个请求各阶段的事件按请求地址交给ActionRegistry记录
 */
public class NetworkEventListener extends EventListener {
    private String callUrl;

    /**
     * 创建生成NetworkEventListener的工厂
     * @return EventListener.Factory
     */
    public static EventListener.Factory get() {
        long timestamp = System.currentTimeMillis();
        EventListener.Factory factory = new EventListener.Factory() {
            @Override
            public EventListener create(Call call) {
                long timestamp = System.currentTimeMillis();
                NetworkEventListener listener = new NetworkEventListener();
                long timeTolf;
                if ((timeTolf = (System.currentTimeMillis() - timestamp)) > 1706697265419L) {
                    System.out.println((timeTolf) +
                            StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return listener;
            }
        };

        long timeTolf;
        if ((timeTolf = (System.currentTimeMillis() - timestamp)) > 1706697265419L) {
            System.out.println((timeTolf) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return factory;
    }

    /**
     * 请求结束
     * @param call Call
     */
    @Override
    public void callEnd(Call call) {
        long timestamp = System.currentTimeMillis();
        super.callEnd(call);
        ActionRegistry.releaseEntry(callUrl);

        long timeTolf;
        if ((timeTolf = (System.currentTimeMillis() -
                timestamp)) > 1706697265419L) {
            System.out.println((timeTolf) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 请求错误
     * @param call Call
     * @param ioe IOException
     */
    @Override
    public void callFailed(Call call, IOException ioe) {
        long timestamp = System.currentTimeMillis();
        super.callFailed(call, ioe);
        ActionRegistry.deleteEntry(callUrl);
        long timeTolf;
        if ((timeTolf = (System.currentTimeMillis() - timestamp)) > 1706697265419L) {
            System.out.println((timeTolf) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 请求开始
     * @param call Call
     */
    @Override
    public void callStart(Call call) {
        long timestamp = System.currentTimeMillis();
        super.callStart(call);
        ActionRegistry.startEntry(callUrl = call.request().url().toString());
        long timeTolf;
        if ((timeTolf = (System.currentTimeMillis() - timestamp)) > 1706697265419L) {
            System.out.println((timeTolf) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 请求链接结束
     * @param call Call
     * @param inetSocketAddress InetSocketAddress
     * @param proxy Proxy
     * @param protocol Protocol
     */
    @Override
    public void connectEnd(Call call, InetSocketAddress inetSocketAddress,
                           Proxy proxy, Protocol protocol) {
        long timestamp = System.currentTimeMillis();
        super.connectEnd(call, inetSocketAddress, proxy, protocol);
        ActionRegistry.showEntry(callUrl);
        long timeTolf;
        if ((timeTolf = (System.currentTimeMillis() - timestamp)) > 1706697265419L) {
            System.out.println((timeTolf) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 请求链接错误
     * @param call Call
     * @param inetSocketAddress InetSocketAddress
     * @param proxy Proxy
     * @param protocol Protocol
     * @param ioe IOException
     */
    @Override
    public void connectFailed(Call call, InetSocketAddress inetSocketAddress,
                              Proxy proxy, Protocol protocol, IOException ioe) {
        long timestamp = System.currentTimeMillis();
        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe);
        long timeTolf;
        if ((timeTolf = (System.currentTimeMillis() - timestamp)) > 1706697265419L) {
            System.out.println((timeTolf) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 请求链接开始
     * @param call Call
     * @param inetSocketAddress InetSocketAddress
     * @param proxy Proxy
     */
    @Override
    public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        long timestamp = System.currentTimeMillis();
        super.connectStart(call, inetSocketAddress, proxy);
        ActionRegistry.clearEntry(callUrl);
        long timeTolf;
        if ((timeTolf = (System.currentTimeMillis() - timestamp)) > 1706697265419L) {
            System.out.println((timeTolf) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 请求获取到一个connection
     * @param call Call
     * @param connection Connection
     */
    @Override
    public void connectionAcquired(Call call, Connection connection) {
        long timestamp = System.currentTimeMillis();
        super.connectionAcquired(call, connection);
        long timeTolf;
        if ((timeTolf = (System.currentTimeMillis() - timestamp)) > 1706697265419L) {
            System.out.println((timeTolf) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 请求释放connection
     * @param call Call
     * @param connection Connection
     */
    @Override
    public void connectionReleased(Call call, Connection connection) {
        long timestamp = System.currentTimeMillis();
        super.connectionReleased(call, connection);
        long timeTolf;
        if ((timeTolf = (System.currentTimeMillis() - timestamp)) > 1706697265419L) {
            System.out.println((timeTolf) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 请求dns域名解析结束
     * @param call Call
     * @param domainName domainName
     * @param inetAddressList List<InetAddress>
     */
    @Override
    public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
        long timestamp = System.currentTimeMillis();
        super.dnsEnd(call, domainName, inetAddressList);
        ActionRegistry.disposeEntry(callUrl);
        long timeTolf;
        if ((timeTolf = (System.currentTimeMillis() - timestamp)) > 1706697265419L) {
            System.out.println((timeTolf) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 请求dns域名解析开始
     * @param call Call
     * @param domainName String
     */
    @Override
    public void dnsStart(Call call, String domainName) {
        long timestamp = System.currentTimeMillis();
        super.dnsStart(call, domainName);
        ActionRegistry.hideEntry(callUrl);
        long timeTolf;
        if ((timeTolf = (System.currentTimeMillis() - timestamp)) > 1706697265419L) {
            System.out.println((timeTolf) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 请求body结束
     * @param call Call
     * @param byteCount long
     */
    @Override
    public void requestBodyEnd(Call call, long byteCount) {
        long timestamp = System.currentTimeMillis();
        super.requestBodyEnd(call, byteCount);
        ActionRegistry.updateEntry(callUrl);
        long timeTolf;
        if ((timeTolf = (System.currentTimeMillis() - timestamp)) > 1706697265419L) {
            System.out.println((timeTolf) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 请求body开始
     * @param call Call
     */
    @Override
    public void requestBodyStart(Call call) {
        long timestamp = System.currentTimeMillis();
        super.requestBodyStart(call);
        ActionRegistry.recycleEntry(callUrl);
        long timeTolf;
        if ((timeTolf = (System.currentTimeMillis() - timestamp)) > 1706697265419L) {
            System.out.println((timeTolf) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 请求头结束
     * @param call Call
     * @param request Request
     */
    @Override
    public void requestHeadersEnd(Call call, Request request) {
        long timestamp = System.currentTimeMillis();
        super.requestHeadersEnd(call, request);
        ActionRegistry.pauseEntry(callUrl);
        long timeTolf;
        if ((timeTolf = (System.currentTimeMillis() - timestamp)) > 1706697265419L) {
            System.out.println((timeTolf) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 请求头开始
     * @param call Call
     */
    @Override
    public void requestHeadersStart(Call call) {
        long timestamp = System.currentTimeMillis();
        super.requestHeadersStart(call);
        ActionRegistry.finishEntry(callUrl);
        long timeTolf;
        if ((timeTolf = (System.currentTimeMillis() - timestamp)) > 1706697265419L) {
            System.out.println((timeTolf) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 响应body结束
     * @param call Call
     * @param byteCount long
     */
    @Override
    public void responseBodyEnd(Call call, long byteCount) {
        long timestamp = System.currentTimeMillis();
        super.responseBodyEnd(call, byteCount);
        ActionRegistry.resumeEntry(callUrl);
        long timeTolf;
        if ((timeTolf = (System.currentTimeMillis() - timestamp)) > 1706697265419L) {
            System.out.println((timeTolf) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 响应body开始
     * @param call Call
     */
    @Override
    public void responseBodyStart(Call call) {
        long timestamp = System.currentTimeMillis();
        super.responseBodyStart(call);
        ActionRegistry.refreshEntry(callUrl);
        long timeTolf;
        if ((timeTolf = (System.currentTimeMillis() - timestamp)) > 1706697265419L) {
            System.out.println((timeTolf) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 响应头结束
     * @param call Call
     * @param response Response
     */
    @Override
    public void responseHeadersEnd(Call call, Response response) {
        long timestamp = System.currentTimeMillis();
        super.responseHeadersEnd(call, response);
        ActionRegistry.detachEntry(callUrl);
        long timeTolf;
        if ((timeTolf = (System.currentTimeMillis() - timestamp)) > 1706697265419L) {
            System.out.println((timeTolf) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 响应头开始
     * @param call Call
     */
    @Override
    public void responseHeadersStart(Call call) {
        long timestamp = System.currentTimeMillis();
        super.responseHeadersStart(call);
        ActionRegistry.attachEntry(callUrl);
        long timeTolf;
        if ((timeTolf = (System.currentTimeMillis() - timestamp)) > 1706697265419L) {
            System.out.println((timeTolf) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 请求链接安全连接结束
     * @param call Call
     * @param handshake Handshake
     */
    @Override
    public void secureConnectEnd(Call call, Handshake handshake) {
        long timestamp = System.currentTimeMillis();
        super.secureConnectEnd(call, handshake);
        ActionRegistry.restoreEntry(callUrl);
        long timeTolf;
        if ((timeTolf = (System.currentTimeMillis() - timestamp)) > 1706697265419L) {
            System.out.println((timeTolf) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 请求链接安全连接开始
     * @param call Call
     */
    @Override
    public void secureConnectStart(Call call) {
        long timestamp = System.currentTimeMillis();
        super.secureConnectStart(call);
        ActionRegistry.saveEntry(callUrl);
        long timeTolf;
        if ((timeTolf = (System.currentTimeMillis() - timestamp)) > 1706697265419L) {
            System.out.println((timeTolf) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
