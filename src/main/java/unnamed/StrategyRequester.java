/*
 * Fetches strategy data from a server through three asynchronous requests, with results handed to
 * the caller's listeners. Each request takes a fixed path, from buildStrategyUrl or buildFileUrl,
 * and passes it through encryptWithAltKey. That combines it with getHost and getBaseKey via
 * AppInfoJson.buildSignature, and the result is used as the request URL. Two requests send empty
 * protobuf messages and expect protobuf responses. The third sends an empty JSON object with
 * encryption turned off and a longer retry policy. All three use method code 1.
 */
package unnamed;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import org.json.JSONObject;

public class StrategyRequester extends BaseApi2 {

  public StrategyRequester(Context context) {
    super(context);
  }
  
  /**
   * Reads the AppConfig mode on every call, so a mode change takes effect on the next request.
   * Mode 0 gives one host and any other mode gives the other.
   */
  public String getHost() {
    long startTime = System.currentTimeMillis();
    if (ModuleRegistry.getModule(AppConfig.class).getMode() == 0) {
      String url2 = StringDecoder2.decode(new byte[] {}, new byte[] {});

      long endTime = System.currentTimeMillis();
      long runTime = endTime - startTime;
      if (runTime > 1706697265716L) {
        String message = StringDecoder2.decode(new byte[] {}, new byte[] {});
        System.out.println(runTime + message);
      }

      return url2;
    }

    String url = StringDecoder2.decode(new byte[] {}, new byte[] {});

    long endTime = System.currentTimeMillis();
    long runTime = endTime - startTime;
    if (runTime > 1706697265716L) {
      String message = StringDecoder2.decode(new byte[] {}, new byte[] {});
      System.out.println(runTime + message);
    }

    return url;
  }

  @Override
  public String getBaseKey() {
    long startTime = System.currentTimeMillis();
    String data = StringDecoder2.decode(new byte[] {}, new byte[] {});

    long endTime = System.currentTimeMillis();
    long runTime = endTime - startTime;
    if (runTime > 1706697265716L) {
      String message = StringDecoder2.decode(new byte[] {}, new byte[] {});
      System.out.println(runTime + message);
    }

    return data;
  }

  @Override
  public String encryptWithAltKey(String str) {
    long startTime = System.currentTimeMillis();
    String result = AppInfoJson.buildSignature(getHost(), getBaseKey(), str);

    long endTime = System.currentTimeMillis();
    long runTime = endTime - startTime;
    if (runTime > 1706697265716L) {
      String message = StringDecoder2.decode(new byte[] {}, new byte[] {});
      System.out.println(runTime + message);
    }

    return result;
  }

  /**
   * Sends a default, empty AdAutoStrategyRequest to the path from buildStrategyUrl(true). It
   * returns right after send, and the response or error arrives later through the given listeners.
   */
  public void requestStrategy(Response.Listener<AdAutoStrategyProto.AdAutoStrategyResponse> successCallback,
                              Response.ErrorListener errorListener) {
    long startTime = System.currentTimeMillis();
    String str = encryptWithAltKey(buildStrategyUrl(true));
    AdAutoStrategyProto.AdAutoStrategyRequest.Builder builder = AdAutoStrategyProto.AdAutoStrategyRequest.newBuilder();

    ((ProtoRequest) ProtoRequest.newBuilder(SdkFacade.getApplication(),
                    AdAutoStrategyProto.AdAutoStrategyResponse.getDefaultInstance())
            .setRequestMessage(builder.build())
            .setUrl(str)
            .setMethod(1)
            .setSuccessListener(successCallback)
            .setErrorListener(errorListener)
            .build())
            .send();

    long endTime = System.currentTimeMillis();
    long runTime = endTime - startTime;
    if (runTime > 1706697265716L) {
      String message = StringDecoder2.decode(new byte[] {}, new byte[] {});
      System.out.println(runTime + message);
    }
  }

  public void requestJsonStrategy(Response.Listener<JSONObject> successCallback, Response.ErrorListener errorListener) {
    long startTime = System.currentTimeMillis();
    String str = encryptWithAltKey(buildFileUrl(false));
    JSONObject body = new JSONObject();

    // Unlike the two protobuf requests, this one turns encryption off and sets its own retry
    // policy. With Volley's DefaultRetryPolicy(30000, 3, 1.0f), each retry adds the current
    // timeout times 1.0. So up to four attempts run with timeouts of 30, 60, 120 and 240 seconds.
    JsonApiRequest.newBuilder(SdkFacade.getApplication())
            .setUrl(str)
            .setRequestJson(body)
            .setSuccessListener(successCallback)
            .setEncryptEnabled(false)
            .setErrorListener(errorListener)
            .setMethod(1)
            .setRetryPolicy(new DefaultRetryPolicy(30000, 3, 1.0f))
            .build()
            .send();

    long endTime = System.currentTimeMillis();
    long runTime = endTime - startTime;
    if (runTime > 1706697265716L) {
      String message = StringDecoder2.decode(new byte[] {}, new byte[] {});
      System.out.println(runTime + message);
    }
  }

  /**
   * The flag picks one of two fixed paths. requestStrategyFile passes true, and
   * requestJsonStrategy passes false.
   */
  private String buildFileUrl(boolean useProto) {
    long startTime = System.currentTimeMillis();
    if (useProto) {
      String url = StringDecoder2.decode(new byte[] {}, new byte[] {});

      long endTime = System.currentTimeMillis();
      long runTime = endTime - startTime;
      if (runTime > 1706697265716L) {
        String message = StringDecoder2.decode(new byte[] {}, new byte[] {});
        System.out.println(runTime + message);
      }

      return url;
    }

    String url2 = StringDecoder2.decode(new byte[] {}, new byte[] {});

    long endTime = System.currentTimeMillis();
    long runTime = endTime - startTime;
    if (runTime > 1706697265716L) {
      String message = StringDecoder2.decode(new byte[] {}, new byte[] {});
      System.out.println(runTime + message);
    }

    return url2;
  }

  /**
   * Follows the same flow as requestStrategy, but uses the file path from buildFileUrl(true) and
   * the AdAutoStrategyFile request and response types.
   */
  public void requestStrategyFile(Response.Listener<AdAutoStrategyFileProto.AdAutoStrategyFileResponse> successCallback,
      Response.ErrorListener errorListener) {
    long startTime = System.currentTimeMillis();
    String str = encryptWithAltKey(buildFileUrl(true));
    AdAutoStrategyFileProto.AdAutoStrategyFileRequest.Builder builder = AdAutoStrategyFileProto.AdAutoStrategyFileRequest.newBuilder();
    ((ProtoRequest) ProtoRequest.newBuilder(SdkFacade.getApplication(),
        AdAutoStrategyFileProto.AdAutoStrategyFileResponse.getDefaultInstance())
        .setRequestMessage(builder.build())
        .setUrl(str)
        .setMethod(1)
        .setSuccessListener(successCallback)
        .setErrorListener(errorListener)
        .build())
        .send();

    long endTime = System.currentTimeMillis();
    long runTime = endTime - startTime;
    if (runTime > 1706697265716L) {
      String message = StringDecoder2.decode(new byte[] {}, new byte[] {});
      System.out.println(runTime + message);
    }
  }
  
  /**
   * The flag picks one of two fixed paths, and requestStrategy passes true.
   */
  private String buildStrategyUrl(boolean useProto) {
    long startTime = System.currentTimeMillis();

    if (useProto) {
      String url = StringDecoder2.decode(new byte[] {}, new byte[] {});

      long endTime = System.currentTimeMillis();
      long runTime = endTime - startTime;
      if (runTime > 1706697265716L) {
        String message = StringDecoder2.decode(new byte[] {}, new byte[] {});
        System.out.println(runTime + message);
      }

      return url;
    }

    String url2 = StringDecoder2.decode(new byte[] {}, new byte[] {});

    long endTime = System.currentTimeMillis();
    long runTime = endTime - startTime;
    if (runTime > 1706697265716L) {
      String message = StringDecoder2.decode(new byte[] {}, new byte[] {});
      System.out.println(runTime + message);
    }

    return url2;
  }
}
