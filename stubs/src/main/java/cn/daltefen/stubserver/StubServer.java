package cn.daltefen.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Stand-in for the app's server: answers the endpoints of PaperApiService that the app's jobs call,
 * on this machine only (127.0.0.1). Answers come from the JSON data files under
 * resources/stubserver/ (shaped as the app's beans read them); the text "{{base}}" in a data file
 * is replaced by this server's address, so pictures and next-page links point back here. What the
 * app posts is kept in memory and can be read back.
 *
 * Run alone: java -cp stubs.jar cn.daltefen.stubserver.StubServer [port]
 */
public final class StubServer {

    /** One request as the server saw it. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params;
        /** The user token the app sends (header WD-TOKEN), or null when no user is logged in. */
        public final String token;
        /** The session the app's cookie names (JSESSIONID); a request without one is given a new one. */
        public final String session;

        Request(String method, String path, Map<String, String> params, String token, String session) {
            this.method = method;
            this.path = path;
            this.params = Collections.unmodifiableMap(params);
            this.token = token;
            this.session = session;
        }

        @Override
        public String toString() {
            return method + " " + path + " " + params;
        }
    }

    /** Answers one endpoint: returns the JSON body, or null for "not found". */
    public interface Endpoint {
        String answer(Request request, StubServer server) throws IOException;
    }

    private final HttpServer http;
    private static StubServer shared;

    private final ExecutorService executor = Executors.newFixedThreadPool(4, runnable -> {
        Thread thread = new Thread(runnable, "stub-server");
        thread.setDaemon(true);
        return thread;
    });
    private final Map<String, Endpoint> endpoints = new LinkedHashMap<>();
    private final List<Request> requests = new CopyOnWriteArrayList<>();

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        AppEndpoints.install(this);
        CourseVideoEndpoints.install(this);
        CommentEndpoints.install(this);
        StudioDetailEndpoints.install(this);
        GovEndpoints.install(this);
        HomeChannelEndpoints.install(this);
        PostCourseLiveEndpoints.install(this);
        MineEndpoints.install(this);
        UiRestEndpoints.install(this);
        PostPaidEndpoints.install(this);
        ShortVideoEndpoints.install(this);
        MainScreensEndpoints.install(this);
        LoaderEndpoints.install(this);
        InventoryEndpoints.install(this);
        UserActionEndpoints.install(this);
        AccountLiveEndpoints.install(this);
        SearchEndpoints.install(this);
        FollowEndpoints.install(this);
        TopicPyqEndpoints.install(this);
        ArticleReadingEndpoints.install(this);
    }

    /** Starts on the given port (0: any free port). */
    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(port);
        server.http.start();
        return server;
    }

    /**
     * One server for the whole process, started on first use. The app keeps its server address for
     * the life of the process, so every run in one process talks to the same server.
     */
    public static synchronized StubServer shared() throws IOException {
        if (shared == null) {
            shared = start(0);
        }
        return shared;
    }

    /**
     * For tests only, and called by nothing else: the next order submitted is paid, as if its payment had gone through
     * (the payment stand-ins never pay).
     */
    public static void payNextOrder() {
        AppEndpoints.PAY_NEXT_ORDER.set(true);
    }

    /**
     * For tests only, and called by nothing else: the forecast live with this id starts (its status and its pages then
     * show it live), or, with false, is a forecast again.
     */
    public static void setLiveStarted(String contId, boolean started) {
        if (started) {
            AccountLiveEndpoints.STARTED_LIVES.add(contId);
        } else {
            AccountLiveEndpoints.STARTED_LIVES.remove(contId);
        }
    }

    private static volatile long videoDurationMs = Long.MIN_VALUE + 1;

    /**
     * For tests only, and called by nothing else: the player stand-in reports this length (ms) for what it plays, as if
     * it had read the video (it reads nothing, so the length is otherwise unknown).
     */
    public static void setVideoDuration(long durationMs) {
        videoDurationMs = durationMs;
    }

    /** The length the player stand-in reports for what it plays: unknown (C.TIME_UNSET) unless a test set one. */
    public static long videoDuration() {
        return videoDurationMs;
    }

    /** Forgets the requests seen so far (what the app posted stays). */
    public void clearRequests() {
        requests.clear();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The address to give the app, with a trailing slash. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void register(String path, Endpoint endpoint) {
        endpoints.put(normalize(path), endpoint);
    }

    /** Every request so far, oldest first. */
    public List<Request> requests() {
        return new ArrayList<>(requests);
    }

    /** The requests made to one path (for example "clt/jsp/v6/allNodes.jsp"). */
    public List<Request> requests(String path) {
        String key = normalize(path);
        List<Request> result = new ArrayList<>();
        for (Request request : requests) {
            if (request.path.equals(key)) {
                result.add(request);
            }
        }
        return result;
    }

    /** A data file's text with "{{base}}" replaced, or null when there is no such file. */
    public String data(String name) throws IOException {
        byte[] bytes = resource("stubserver/" + name);
        if (bytes == null) {
            return null;
        }
        return new String(bytes, StandardCharsets.UTF_8).replace("{{base}}", baseUrl());
    }

    private static String normalize(String path) {
        String p = path.startsWith("/") ? path.substring(1) : path;
        return p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
    }

    static byte[] resource(String name) throws IOException {
        try (InputStream in = StubServer.class.getClassLoader().getResourceAsStream(name)) {
            return in == null ? null : readAll(in);
        }
    }

    /** The names of the files of a data folder ("newDetail"), sorted; none where there is no such folder. */
    static List<String> names(String folder) throws IOException {
        String path = "stubserver/" + folder + "/";
        URL url = StubServer.class.getClassLoader().getResource(path);
        List<String> names = new ArrayList<>();
        if (url != null && "jar".equals(url.getProtocol())) {
            JarURLConnection connection = (JarURLConnection) url.openConnection();
            connection.setUseCaches(false);
            try (JarFile jar = connection.getJarFile()) {
                for (JarEntry entry : Collections.list(jar.entries())) {
                    String name = entry.getName();
                    if (name.startsWith(path) && name.indexOf('/', path.length()) < 0 && name.length() > path.length()) {
                        names.add(name.substring(path.length()));
                    }
                }
            }
        } else if (url != null) {
            try {
                String[] files = new File(url.toURI()).list();
                names.addAll(List.of(files == null ? new String[0] : files));
            } catch (URISyntaxException e) {
                throw new IOException(e);
            }
        }
        Collections.sort(names);
        return names;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static Map<String, String> parseForm(String text) {
        Map<String, String> params = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) {
            return params;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    /** A JSON object body's members: a string or number as it is, anything else as its JSON text. */
    private static Map<String, String> parseJson(String body) {
        Map<String, String> params = new LinkedHashMap<>();
        try {
            JsonElement json = JsonParser.parseString(body);
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> member : json.getAsJsonObject().entrySet()) {
                    JsonElement value = member.getValue();
                    params.put(member.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
                }
            }
        } catch (JsonParseException e) {
            // not JSON after all: no params from the body
        }
        return params;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = normalize(exchange.getRequestURI().getPath());
            Map<String, String> params = parseForm(exchange.getRequestURI().getRawQuery());
            if ("POST".equals(exchange.getRequestMethod())) {
                String type = exchange.getRequestHeaders().getFirst("Content-Type");
                byte[] body = readAll(exchange.getRequestBody());
                if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                    params.putAll(parseForm(new String(body, StandardCharsets.UTF_8)));
                } else if (type != null && type.startsWith("application/json")) {
                    params.putAll(parseJson(new String(body, StandardCharsets.UTF_8)));
                }
            }
            String session = session(exchange.getRequestHeaders().getFirst("Cookie"));
            if (session == null) {
                session = java.util.UUID.randomUUID().toString();
                exchange.getResponseHeaders().add("Set-Cookie", "JSESSIONID=" + session + "; Path=/");
            }
            Request request = new Request(exchange.getRequestMethod(), path, params,
                    exchange.getRequestHeaders().getFirst("WD-TOKEN"), session);
            requests.add(request);

            if (path.equals("clt/v3/getGraphicalCode.msp")) {
                // the picture code to type before a code is sent (the register pages): an image
                send(exchange, 200, "image/png", resource("stubserver/img/graphicalCode.png"));
                return;
            }
            if (path.startsWith("img/") || path.startsWith("offline/")) {
                // pictures, and the offline reading packages (zip files) that offlineCache.jsp names
                byte[] file = resource("stubserver/" + path);
                send(exchange, file == null ? 404 : 200, path.startsWith("img/") ? "image/png" : "application/zip", file);
                return;
            }
            Endpoint endpoint = endpoints.get(path);
            String json = endpoint == null ? null : endpoint.answer(request, this);
            if (json == null) {
                send(exchange, 404, "application/json; charset=utf-8",
                        "{\"resultCode\":\"0\",\"resultMsg\":\"not found\"}".getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
            }
        } catch (IOException | RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The JSESSIONID of a Cookie header, or null. */
    private static String session(String cookies) {
        for (String cookie : cookies == null ? new String[0] : cookies.split(";")) {
            if (cookie.trim().startsWith("JSESSIONID=")) {
                return cookie.trim().substring("JSESSIONID=".length());
            }
        }
        return null;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        byte[] bytes = body == null ? new byte[0] : body;
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        StubServer server = start(port);
        System.out.println("stand-in app server at " + server.baseUrl());
    }
}
