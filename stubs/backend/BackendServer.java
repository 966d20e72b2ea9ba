// Stand-in for the app's backend (its hosts are hidden strings and it can't be had): a small HTTP/1.1 server on
// 127.0.0.1 with a free port (plain sockets: it skips header lines it can't read, such as those whose hidden name is
// empty) that speaks the wire formats the request stacks read, with the same codecs
// (Convert, GZEncodeUtils, NetProtobuf). Routes and JSON keys are hidden (empty) strings in the code, so the
// server tells a request's stack from its body and answers in that stack's envelope, computed from the request.
package backend;

import com.android.encode.encode24.GZEncodeUtils;
import com.talratra.guang.base.net.proto.bean.NetProtobuf;
import com.talratra.guang.convert.Convert;

import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class BackendServer {

    /** The request's stack, as told from its body. */
    public enum Kind {
        /** No body (GET string requests): answered like JSON/CONVERT from the URL, as plain JSON text. */
        EMPTY,
        /** ServerJsonRequest: GZEncodeUtils body; reply gzip of the GZEncodeUtils text of {key: {key: status}}. */
        SERVER_JSON,
        /** YGJsonObjectRequest/SignedRequest: plain JSON body; reply gzip of {key: data} (code 0) or {key: code}. */
        JSON,
        /** JsonApiRequest/ApiClient: Convert body; reply the Convert text of {key: data} or {key: code}. */
        CONVERT,
        /** ProtoRequest: protobuf body; reply NetProtobuf.Response. */
        PROTO
    }

    /** One request as the server read it. */
    public static final class Received {
        public final String method;
        public final String path;
        public final String query;
        public final Kind kind;
        /** The decoded body (JSON text), or null for EMPTY and PROTO. */
        public final String body;

        Received(String method, String path, String query, Kind kind, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.kind = kind;
            this.body = body;
        }
    }

    /** The key that the code reads in every reply (its keys are hidden strings, empty here). */
    static final String KEY = "";
    /** The server JSON requests' success status (ServerJsonRequest.CODE_OK). */
    static final int STATUS_OK = 1;
    static final int CODE_OK = 0;
    static final int CODE_BAD_REQUEST = 400;

    private final ServerSocket socket;
    private final List<Received> received = new CopyOnWriteArrayList<>();

    private BackendServer(ServerSocket socket) {
        this.socket = socket;
    }

    /** Starts a server on 127.0.0.1 on a free port. */
    public static BackendServer start() throws IOException {
        BackendServer backend = new BackendServer(new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1")));
        Thread acceptor = new Thread(backend::accept, "backend-stand-in");
        acceptor.setDaemon(true);
        acceptor.start();
        return backend;
    }

    /** The base URL to give the app's host settings, ending with '/'. */
    public String baseUrl() {
        return "http://127.0.0.1:" + socket.getLocalPort() + "/";
    }

    public List<Received> received() {
        return received;
    }

    public void stop() {
        try {
            socket.close();
        } catch (IOException ignored) {
            // already closed
        }
    }

    private void accept() {
        while (!socket.isClosed()) {
            try {
                Socket client = socket.accept();
                Thread worker = new Thread(() -> serve(client), "backend-stand-in-request");
                worker.setDaemon(true);
                worker.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    /** Reads one request (request line, headers up to the blank line, a Content-Length body), answers, closes. */
    private void serve(Socket client) {
        try (Socket connection = client) {
            InputStream in = new BufferedInputStream(connection.getInputStream());
            String[] requestLine = readLine(in).split(" ");
            int length = 0;
            for (String header = readLine(in); !header.isEmpty(); header = readLine(in)) {
                int colon = header.indexOf(':');
                if (colon > 0 && header.substring(0, colon).trim().toLowerCase(Locale.ROOT).equals("content-length")) {
                    length = Integer.parseInt(header.substring(colon + 1).trim());
                }
            }
            byte[] body = new byte[length];
            for (int read = 0; read < length; ) {
                int n = in.read(body, read, length - read);
                if (n < 0) break;
                read += n;
            }
            URI uri = URI.create(requestLine.length > 1 ? requestLine[1] : "/");
            Answer answer = handle(requestLine[0], uri, body);
            OutputStream out = connection.getOutputStream();
            out.write(("HTTP/1.1 " + answer.status + (answer.status == 200 ? " OK" : " Error") + "\r\nContent-Length: "
                    + answer.body.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            out.write(answer.body);
            out.flush();
        } catch (Exception e) {
            // the client went away
        }
    }

    private static final class Answer {
        final int status;
        final byte[] body;

        Answer(int status, byte[] body) {
            this.status = status;
            this.body = body;
        }
    }

    private Answer handle(String method, URI uri, byte[] body) {
        if (body.length > 2 && (body[0] & 0xff) == 0x1f && (body[1] & 0xff) == 0x8b) {
            body = gunzip(body); // SignedRequest gzips its JSON body
        }
        String text = new String(body, StandardCharsets.UTF_8).trim();
        Kind kind;
        JSONObject request = null;
        if (body.length == 0) {
            kind = Kind.EMPTY;
        } else if ((request = parse(text)) != null) {
            kind = Kind.JSON;
        } else if ((request = decodeServerJson(text)) != null) {
            kind = Kind.SERVER_JSON;
        } else if ((request = decodeConvert(text)) != null) {
            kind = Kind.CONVERT;
        } else {
            kind = Kind.PROTO;
        }
        received.add(new Received(method, uri.getPath(), uri.getQuery(), kind, request == null ? null : request.toString()));
        byte[] reply;
        try {
            switch (kind) {
                case SERVER_JSON:
                    reply = gzip(GZEncodeUtils.aEn3(serverJsonReply(request).toString()).getBytes(StandardCharsets.UTF_8));
                    break;
                case JSON:
                    reply = gzip(envelope(request).toString().getBytes(StandardCharsets.UTF_8));
                    break;
                case PROTO:
                    reply = protoReply(body);
                    break;
                case EMPTY:
                    reply = envelope(urlRequest(uri)).toString().getBytes(StandardCharsets.UTF_8);
                    break;
                default: // encoded as the request was: JsonApiRequest (encryption on) and ApiClient decode the reply
                    reply = Convert.encode(envelope(request).toString()).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            return new Answer(500, e.toString().getBytes(StandardCharsets.UTF_8));
        }
        return new Answer(200, reply);
    }

    /** {key: {key: status}}: status 1 when the body held a JSON object with the request's data. */
    private static JSONObject serverJsonReply(JSONObject request) throws Exception {
        JSONObject status = new JSONObject();
        status.put(KEY, isEmpty(request) ? 0 : STATUS_OK);
        return new JSONObject().put(KEY, status);
    }

    /**
     * {key: {}}: code 0 (an object reads as code 0) with empty data when the request held data, {key: 400} when it
     * held none. The data stays empty: the hidden routes and keys don't say which answer was asked for, and no
     * value is made up that a purchase or expiry check could read.
     */
    private static JSONObject envelope(JSONObject request) throws Exception {
        if (isEmpty(request)) {
            return new JSONObject().put(KEY, CODE_BAD_REQUEST);
        }
        return new JSONObject().put(KEY, new JSONObject());
    }

    /** A GET carries its request in the URL: its path and query as the request's data. */
    private static JSONObject urlRequest(URI uri) throws Exception {
        JSONObject request = new JSONObject();
        String path = uri.getPath();
        String query = uri.getQuery();
        if (path != null && path.length() > 1) request.put("path", path);
        if (query != null) request.put("query", query);
        return request;
    }

    /** No data: an empty object, or only the request wrapper (the hidden key) around an empty one. */
    private static boolean isEmpty(JSONObject request) {
        if (request.length() == 0) return true;
        Object inner = request.opt(KEY);
        return request.length() == 1 && inner instanceof JSONObject && isEmpty((JSONObject) inner);
    }

    /** Code 0 with an empty message for a parseable protobuf body, else 400 with the parse error. */
    private static byte[] protoReply(byte[] body) {
        try {
            com.google.protobuf.UnknownFieldSet.parseFrom(body);
            return NetProtobuf.Response.newBuilder().setCode(CODE_OK).build().toByteArray();
        } catch (Exception e) {
            return NetProtobuf.Response.newBuilder().setCode(CODE_BAD_REQUEST).setMsg(String.valueOf(e.getMessage())).build().toByteArray();
        }
    }

    private static JSONObject parse(String text) {
        if (!text.startsWith("{")) {
            return null;
        }
        try {
            Object value = new JSONTokener(text).nextValue();
            return value instanceof JSONObject ? (JSONObject) value : null;
        } catch (Exception e) {
            return null;
        }
    }

    private static JSONObject decodeServerJson(String text) {
        try {
            return parse(GZEncodeUtils.aDe3(text));
        } catch (Exception e) {
            return null;
        }
    }

    private static JSONObject decodeConvert(String text) {
        try {
            return parse(Convert.decode(text));
        } catch (Exception e) {
            return null;
        }
    }

    private static byte[] gunzip(byte[] data) {
        try (GZIPInputStream in = new GZIPInputStream(new java.io.ByteArrayInputStream(data))) {
            return in.readAllBytes();
        } catch (IOException e) {
            return data;
        }
    }

    private static byte[] gzip(byte[] data) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gz = new GZIPOutputStream(out)) {
            gz.write(data);
        }
        return out.toByteArray();
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int c = in.read(); c >= 0 && c != '\n'; c = in.read()) {
            if (c != '\r') line.write(c);
        }
        return new String(line.toByteArray(), StandardCharsets.ISO_8859_1);
    }
}
