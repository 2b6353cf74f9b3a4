// Stands in for the app's own backend, which can't be had here: a small HTTP server on loopback.
package com.fenvador.stubserver;

import com.google.gson.JsonObject;
import com.obvadex.renren.android.lib.net.configs.NetWorkUrlConfig;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A plain HTTP/1.1 server (one request per connection) that, like the app's real backend, takes
 * the query as the app's GET builder writes it, JSON in it unencoded. It serves the endpoints listed in {@link Endpoints} on 127.0.0.1, computing each reply from the
 * request and {@link ServerState}. Replies have the form the app's beans read:
 * {"errorCode":0,"errorMsg":"","data":...}. Every routed request is checked as its route asks:
 * its "sig" (MD5 of the sorted "key=value" pairs, values cut to 50 characters, and the secret of
 * its session, else the app's secret; an array is signed as its JSON text or as the app's
 * String.valueOf(list) form), and its uid and session_key: a session route needs a live
 * session, and a session that the server doesn't know (or no longer knows) is refused everywhere.
 */
public class StubServer {

    /** How a route checks its caller. */
    public enum Auth {
        /** anyone, no sig */
        OPEN,
        /** a valid sig */
        SIGNED,
        /** a valid sig and a live session */
        SESSION
    }

    /** One endpoint: computes the reply (errorCode, errorMsg, data) of a checked request. */
    public interface Endpoint {
        JsonObject handle(StubRequest request);
    }

    /** Serves raw bytes (files). */
    public interface RawEndpoint {
        void handle(StubRequest request, Exchange exchange) throws IOException;
    }

    public static final int ERROR_PARAM = 1110001;
    public static final int ERROR_SIG = 1110002;
    public static final int ERROR_SESSION = 1118005;

    private final Map<String, Object[]> routes = new HashMap<>();
    private final List<String> calls = Collections.synchronizedList(new ArrayList<>());
    private final ServerState state;
    private ServerSocket socket;
    private ExecutorService executor;

    public StubServer(ServerState state) {
        this.state = state;
        Endpoints.registerAll(this, state);
    }

    /**
     * Starts a server with the accounts of the data file on 127.0.0.1:port (0: a free port) and
     * points the app at it through the setting NetWorkUrlConfig reads.
     */
    public static StubServer start(int port) throws IOException {
        StubServer stub = new StubServer(ServerState.load());
        stub.listen(port);
        System.setProperty(NetWorkUrlConfig.SERVER_URL_PROPERTY, stub.getUrl());
        return stub;
    }

    public static void main(String[] args) throws IOException {
        StubServer stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stub server at " + stub.getUrl());
    }

    public void add(String path, Auth auth, Endpoint endpoint) {
        routes.put(path, new Object[]{auth, endpoint});
    }

    /** The endpoint served at the path, for one that takes some of its requests and hands the rest on. */
    public Endpoint endpoint(String path) {
        return (Endpoint) routes.get(path)[1];
    }

    public void addRaw(String pathPrefix, RawEndpoint endpoint) {
        routes.put(pathPrefix, new Object[]{Auth.OPEN, endpoint});
    }

    public void listen(int port) throws IOException {
        socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stub-server");
            thread.setDaemon(true);
            return thread;
        });
        executor.execute(() -> {
            while (!socket.isClosed()) {
                try {
                    Socket connection = socket.accept();
                    executor.execute(() -> answer(connection));
                } catch (IOException e) {
                    // closed by stop()
                }
            }
        });
    }

    public void stop() {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
                // already closed
            }
            executor.shutdownNow();
        }
    }

    public int getPort() {
        return socket.getLocalPort();
    }

    /** http://127.0.0.1:port/ */
    public String getUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public ServerState getState() {
        return state;
    }

    /** The last verify code sent to this phone number (null when none is pending). */
    public String getVerifyCode(String phone) {
        return state.getVerifyCode(phone);
    }

    /** Paths of the requests served so far, in order. */
    public List<String> getCalls() {
        synchronized (calls) {
            return new ArrayList<>(calls);
        }
    }

    private void answer(Socket connection) {
        try (Socket open = connection) {
            Exchange exchange = Exchange.read(open);
            if (exchange != null) {
                serve(exchange);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void serve(Exchange exchange) throws IOException {
        try {
            String path = exchange.path;
            calls.add(path);
            Object[] route = routes.get(path);
            if (route != null && route[1] instanceof RawEndpoint) {
                ((RawEndpoint) route[1]).handle(StubRequest.parse(exchange), exchange);
                return;
            }
            if (route == null) {
                int slash = path.indexOf('/', 1);
                Object[] prefixed = slash > 0 ? routes.get(path.substring(0, slash + 1)) : null;
                if (prefixed != null && prefixed[1] instanceof RawEndpoint) {
                    ((RawEndpoint) prefixed[1]).handle(StubRequest.parse(exchange), exchange);
                    return;
                }
                send(exchange, 404, Reply.error(404, "no such interface: " + path));
                return;
            }
            StubRequest request = StubRequest.parse(exchange);
            send(exchange, 200, check(request, (Auth) route[0], (Endpoint) route[1]));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, Reply.error(500, String.valueOf(e)));
        }
    }

    private JsonObject check(StubRequest request, Auth auth, Endpoint endpoint) {
        ServerState.Session session = state.findSession(request.param("uid"), request.param("session_key"));
        if (auth != Auth.OPEN && session == null && (auth == Auth.SESSION || request.param("session_key") != null)) {
            return Reply.error(ERROR_SESSION, "登录已失效，请重新登录");
        }
        if (auth != Auth.OPEN) {
            String sig = request.param("sig");
            String secret = session != null ? session.secretKey : state.getAppSecret();
            if (sig == null || !(sig.equalsIgnoreCase(request.signature(secret))
                    || !request.listForms.isEmpty() && sig.equalsIgnoreCase(request.listSignature(secret)))) {
                return Reply.error(ERROR_SIG, "签名错误");
            }
        }
        request.session = session;
        return endpoint.handle(request);
    }

    static void send(Exchange exchange, int status, JsonObject reply) throws IOException {
        exchange.respond(status, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** One request read from a connection, and the way to answer it. */
    public static final class Exchange {
        public final String method;
        public final String path;
        public final String rawQuery;
        public final String contentType;
        /** The request's Cookie header, else null. */
        public final String cookie;
        public final byte[] body;
        private final OutputStream out;

        private Exchange(String method, String target, String contentType, String cookie, byte[] body, OutputStream out) {
            int question = target.indexOf('?');
            this.method = method;
            this.path = question < 0 ? target : target.substring(0, question);
            this.rawQuery = question < 0 ? null : target.substring(question + 1);
            this.contentType = contentType;
            this.cookie = cookie;
            this.body = body;
            this.out = out;
        }

        static Exchange read(Socket socket) throws IOException {
            InputStream in = new BufferedInputStream(socket.getInputStream());
            String[] requestLine = readLine(in).split(" ");
            if (requestLine.length < 2) {
                return null;
            }
            String contentType = null;
            String cookie = null;
            int length = 0;
            boolean chunked = false;
            for (String header = readLine(in); !header.isEmpty(); header = readLine(in)) {
                int colon = header.indexOf(':');
                String name = colon < 0 ? header : header.substring(0, colon).trim().toLowerCase();
                String value = colon < 0 ? "" : header.substring(colon + 1).trim();
                if (name.equals("content-type")) {
                    contentType = value;
                } else if (name.equals("content-length")) {
                    length = Integer.parseInt(value);
                } else if (name.equals("cookie")) {
                    cookie = value;
                } else if (name.equals("transfer-encoding")) {
                    chunked = value.equalsIgnoreCase("chunked");
                }
            }
            byte[] body;
            if (chunked) {
                ByteArrayOutputStream chunks = new ByteArrayOutputStream();
                for (int size = Integer.parseInt(readLine(in).split(";")[0].trim(), 16); size > 0;
                     size = Integer.parseInt(readLine(in).split(";")[0].trim(), 16)) {
                    chunks.write(in.readNBytes(size));
                    readLine(in);
                }
                body = chunks.toByteArray();
            } else {
                body = in.readNBytes(length);
            }
            return new Exchange(requestLine[0], requestLine[1], contentType, cookie, body, socket.getOutputStream());
        }

        private static String readLine(InputStream in) throws IOException {
            ByteArrayOutputStream line = new ByteArrayOutputStream();
            for (int c = in.read(); c != -1 && c != '\n'; c = in.read()) {
                if (c != '\r') {
                    line.write(c);
                }
            }
            return line.toString(StandardCharsets.UTF_8);
        }

        public void respond(int status, String type, byte[] content) throws IOException {
            String head = "HTTP/1.1 " + status + (status == 200 ? " OK" : " Error") + "\r\nContent-Type: " + type
                    + "\r\nContent-Length: " + content.length + "\r\nConnection: close\r\n\r\n";
            out.write(head.getBytes(StandardCharsets.ISO_8859_1));
            out.write(content);
            out.flush();
        }
    }
}
