/*
 * Exercises the app's request paths, both Volley-based and OkHttp-based, against a local
 * BackendServer started before and stopped after every test. Most tests register one
 * AtomicReference as both success and error listener and wait with TestModules.await. They then
 * check the answer's type and what the server recorded: the kind of body it decoded, the body, the
 * method and the query. A few tests reach into request internals without sending anything: the
 * retry policy, the secondary listener, a model request's error handling and AdConfigManager's
 * reply handler. installHostConfig is shared with the sign-in test classes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;
import com.android.volley.toolbox.StringRequest;
import com.syvetor.basis.net.CommonServerError;
import com.talratra.guang.base.net.BaseModel;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.base.net.proto.bean.NetProtobuf;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import backend.BackendServer;

/** Each request stack sends to the backend stand-in and hands the decoded answer back to its caller. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RequestStacksTest {

    /**
     * A fresh server for each test, so received() holds only the current test's requests.
     */
    private BackendServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Installs the shared config before the server starts and before any request is built.
        installHostConfig(app);
        server = BackendServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void jsonApiRequestSendsConvertBodyAndDeliversData() throws Exception {
        // Success and error both write here, so the type assertion tells which path ran.
        AtomicReference<Object> result = new AtomicReference<>();
        JsonApiRequest.newBuilder(app).setUrl(server.baseUrl() + "config")
                .setParams(new JSONObject().put("position", "7"))
                .setSuccessListener(result::set).setErrorListener(result::set)
                .build().send();

        Object answer0 = TestModules.await(result);
        // The assertion message shows the actual answer when it is not a JSONObject.
        assertTrue(String.valueOf(answer0), answer0 instanceof JSONObject);
        BackendServer.Received received = server.received().get(0);
        // The server records which encoding it decoded. The decoded body must contain the param
        // position as the JSON string pair "position":"7".
        assertEquals(BackendServer.Kind.CONVERT, received.kind);
        assertTrue(received.body.contains("\"position\":\"7\""));
    }

    @Test
    public void signedJsonRequestReachesTheStandInAndItsAnswerComesBack() throws Exception {
        AtomicReference<Object> result = new AtomicReference<>();
        ApiRequest2.createBuilder(app).url(server.baseUrl() + "user")
                .body(new JSONObject().put("code", "wx"))
                .onSuccess(result::set).onError(result::set)
                .build().execute();

        // The gzip reply reaches YGJsonObjectRequest, but FileUtils3.gunzipToString reads it with a charset whose
        // name is a hidden (empty) string, so the caller gets a ParseError.
        assertTrue(TestModules.await(result) instanceof ParseError);
        BackendServer.Received received = server.received().get(0);
        assertEquals(BackendServer.Kind.JSON, received.kind);
        assertTrue(received.body.contains("\"code\":\"wx\""));
    }

    @Test
    public void aJsonRequestWithoutABodyIsSent() {
        AtomicReference<Object> result = new AtomicReference<>();
        // Passes null for both the body and the params; the request must still go out, as a GET.
        VolleyManager.getDefaultQueue(app).add(new YGJsonObjectRequest(Request.Method.GET, server.baseUrl() + "user",
                null, null, result::set, result::set));

        // the reply is read with the hidden (empty) charset name, as above
        assertTrue(TestModules.await(result) instanceof ParseError);
        assertEquals("GET", server.received().get(0).method);
    }

    @Test
    public void serverJsonRequestSendsGzEncodedBodyAndAnswersTheCaller() throws Exception {
        AtomicReference<Object> result = new AtomicReference<>();
        AdConfig3.dispatch(new ServerJsonRequest(server.baseUrl() + "00", new JSONObject().put("match", true),
                result::set, result::set));

        // The reply is read by FileUtils2.decompressToString with a hidden (empty) charset name, so it ends as
        // ServerJsonRequest's CommonServerError.
        assertTrue(TestModules.await(result) instanceof CommonServerError);
        BackendServer.Received received = server.received().get(0);
        assertEquals(BackendServer.Kind.SERVER_JSON, received.kind);
        // The server recovers exactly the JSON that was sent, so the encoded request body survives
        // the round trip.
        assertEquals("{\"match\":true}", received.body);
    }

    @Test
    public void okHttpJsonClientSendsGzEncodedBodyAndAnswersTheCaller() throws Exception {
        AtomicReference<Object> result = new AtomicReference<>();
        JsonHttpClient.postJson(true, server.baseUrl() + "sync", new JSONObject().put("name", "n1"),
                result::set, result::set);

        // the check for a plain-JSON reply compares its ends with hidden (empty) strings, so the encoded reply is
        // read as plain JSON and fails to parse: no status is read
        assertTrue(String.valueOf(TestModules.await(result)), result.get() instanceof CommonServerError);
        // Status 0 shows that no status was read from the reply.
        assertEquals(0, ((CommonServerError) result.get()).getStatus());
        BackendServer.Received received = server.received().get(0);
        assertEquals(BackendServer.Kind.SERVER_JSON, received.kind);
        assertEquals("{\"name\":\"n1\"}", received.body);
    }

    @Test
    public void theOkHttpStackSendsAPostWithoutParams() {
        AtomicReference<Object> result = new AtomicReference<>();
        // A queue owned by this test, stopped once the answer arrives, unlike the default queue
        // used above.
        RequestQueue queue = VolleyQueues.createQueue(app, 1);
        queue.add(new StringRequest(Request.Method.POST, server.baseUrl() + "report", result::set, result::set));

        assertTrue(String.valueOf(TestModules.await(result)), result.get() instanceof String);
        queue.stop();
        assertEquals("POST", server.received().get(0).method);
        // A POST with no params is still sent, and the server classifies its body as empty.
        assertEquals(BackendServer.Kind.EMPTY, server.received().get(0).kind);
    }

    @Test
    public void protoRequestReadsTheEnvelope() throws Exception {
        AtomicReference<Object> result = new AtomicReference<>();
        // The default Response instance is passed as the message type to parse the reply into. The
        // request message itself is a Response whose msg is "bid".
        ProtoRequest.newBuilder(app, NetProtobuf.Response.getDefaultInstance())
                .setRequestMessage(NetProtobuf.Response.newBuilder().setMsg("bid").build())
                .setUrl(server.baseUrl() + "bid")
                .setSuccessListener(result::set).setErrorListener(result::set)
                .build().send();

        Object answer0 = TestModules.await(result);
        assertTrue(String.valueOf(answer0), answer0 instanceof NetProtobuf.Response);
        assertEquals(BackendServer.Kind.PROTO, server.received().get(0).kind);
    }

    @Test
    public void stringGetDeliversTheReplyText() throws Exception {
        AtomicReference<Object> result = new AtomicReference<>();
        JsonStringRequest.newBuilder(app).setUrl(server.baseUrl() + "report?price=3")
                .setSuccessListener(result::set).setErrorListener(result::set)
                .build().send();

        // The reply body comes back as text unchanged, and the query after '?' reaches the server
        // as price=3.
        assertEquals("{\"\":{}}", TestModules.await(result));
        assertEquals("price=3", server.received().get(0).query);
    }

    @Test
    public void sharedOkHttpClientDownloadsAStrategyFileIntoTheCache() throws Exception {
        AtomicReference<Object> result = new AtomicReference<>();
        // The nanoTime suffix gives each run a distinct key, so no earlier run's entry is reused.
        AdStrategyManager.getInstance().fetchStrategyText("s" + System.nanoTime(), server.baseUrl() + "strategy?v=2",
                new ResultCallback<String>() {
                    @Override
                    public void onSuccess(String path) {
                        result.set(new File(path));
                    }

                    @Override
                    public void onError(String error) {
                        result.set("error " + error);
                    }
                });

        // FileLoader fetches through ApiClient.getHttpClient(), whose NetworkEventListener times each call
        Object file = TestModules.await(result);
        assertTrue(String.valueOf(file), file instanceof File);
        // The downloaded file holds exactly the server's body, read back as UTF-8.
        assertEquals("{\"\":{}}", new String(Files.readAllBytes(((File) file).toPath()), StandardCharsets.UTF_8));
        assertEquals("v=2", server.received().get(0).query);
    }

    @Test
    public void aReplyCodeOtherThanSuccessBecomesYGServerError() {
        AtomicReference<Object> result = new AtomicReference<>();
        // Same route as the first test but with no params. Here the answer must be a YGServerError
        // carrying code 400.
        JsonApiRequest.newBuilder(app).setUrl(server.baseUrl() + "config")
                .setSuccessListener(result::set).setErrorListener(result::set)
                .build().send();

        Object answer = TestModules.await(result);
        assertTrue(String.valueOf(answer), answer instanceof YGServerError);
        assertEquals(400, ((YGServerError) answer).getErrorCode());
    }

    @Test
    public void aModelRequestAnswersAServerErrorOnceWithTheErrorsModel() {
        List<ModelResult<BaseModel>> results = new ArrayList<>();
        List<Request<?>> queued = new ArrayList<>();
        // An anonymous subclass whose base key is empty.
        BaseApi2 api = new BaseApi2(app) {
            @Override
            public String getBaseKey() {
                return "";
            }
        };
        // This queue only records requests and never sends them, so the test delivers the reply
        // itself.
        api.requestQueue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack())) {
            @Override
            public <T> Request<T> add(Request<T> request) {
                queued.add(request);
                return request;
            }
        };
        api.sendPost(null, "model", BaseModel.class, null, results::add);
        YGServerError error = new YGServerError(); // as YGJsonObjectRequest makes it of a reply's other code
        error.setErrorCode(400);
        // Hands the error straight to the queued request, as a network failure would.
        queued.get(0).deliverError(error);

        assertEquals(1, results.size());
        // The caller hears exactly once, and that result is marked success: the server error
        // reaches it as a model, not as a failure.
        assertTrue(results.get(0).success);
    }

    @Test
    public void theCodesOwnHiddenHostEndsInAnErrorForTheCaller() {
        AtomicReference<Object> result = new AtomicReference<>();
        new ContextApiClient(app).fetchPrimary(result::set, result::set);

        assertTrue(TestModules.await(result) instanceof VolleyError);
        // The request never reaches the local server.
        assertTrue(server.received().isEmpty());
    }

    @Test
    public void requestsRetryOnceAfterTenSeconds() throws Exception {
        ApiRequest2 request = ApiRequest2.createBuilder(app).url(server.baseUrl()).build();
        // Builds the Volley request as send would, without queuing it, so that its retry policy
        // can be inspected.
        Request<?> volley = request.createRequest(request.buildBody(false), request.getParams());

        assertEquals(10000, volley.getRetryPolicy().getCurrentTimeout());
        volley.getRetryPolicy().retry(new VolleyError());
        // DefaultRetryPolicy adds the current timeout times its backoff multiplier on each retry.
        // 10000 + 10000 × m = 20000 gives m = 1.
        assertEquals(20000, volley.getRetryPolicy().getCurrentTimeout());
        assertEquals(DefaultRetryPolicy.class, volley.getRetryPolicy().getClass());
    }


    @Test
    public void theStatReportsSecondListenerGetsTheReplyNotTheParams() throws Exception {
        AtomicReference<Object> secondary = new AtomicReference<>();
        ApiJsonRequest2 request = new ApiJsonRequest2.Builder(app).setUrl(server.baseUrl())
                .setBody(new JSONObject().put("list", 1)).setSecondaryListener(secondary::set).build();
        // Kept for its effect on request; the returned Volley request is not used.
        request.createRequest(request.buildBody(false), request.getParams()); // as send() makes it

        JSONObject reply = new JSONObject().put("event", 2);
        request.successListener.onResponse(reply); // as its SignedRequest's success hands the reply on
        // The secondary listener must receive the very same reply object, not the request body
        // {"list":1}.
        assertSame(reply, secondary.get());
    }

    @Test
    public void anAppConfigReplyWithoutItsConfigFailsTheWaitingRequestsAndFreesTheNext() {
        List<String> answers = new ArrayList<>();
        ConfigCallback callback = new ConfigCallback() {
            @Override
            public void onSuccess(AdConfig data) {
                answers.add("config");
            }

            @Override
            public void onError(String error) {
                answers.add("error");
            }
        };
        // Clears the manager's singleton state so that no config or waiting callback from an
        // earlier test remains.
        AdConfigManager.reset();
        AdConfigManager.getInstance().requestConfig(callback);
        // the reply, as ServerApi's listener hands it on (the stand-in can't be reached: the route is hidden)
        ReflectionHelpers.callInstanceMethod(AdConfigManager.getInstance(), "onConfigLoaded",
                ReflectionHelpers.ClassParameter.from(JSONObject.class, new JSONObject()));
        // A request made after the failed reply is accepted and fails too, showing that the
        // failure freed the manager for new requests.
        AdConfigManager.getInstance().requestConfig(callback);
        // The error callbacks arrive only once the main looper is idled, which delivers both.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("error", "error"), answers);
    }

    /** The app's shared config as MainApplication sets it, and the host's AppConfig module (TestModules). */
    static void installHostConfig(Application app) throws Exception {
        // Static so that the sign-in tests can reuse it. The AppConfig module is installed with an
        // empty map of values.
        AdConfigProvider.Config shared = new AdConfigProvider.Config();
        shared.application = app;
        AdConfigProvider.getInstance().setConfig(shared);
        TestModules.installAppConfig(app, Collections.emptyMap());
    }
}
