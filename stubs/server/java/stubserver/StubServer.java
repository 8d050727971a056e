// Stand-in for the app's backend, for running and testing here: an in-memory HTTP server on 127.0.0.1
// that answers the app's /api/... calls in the app's envelope {"code","errmsg","data"}.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class StubServer {

    public interface Handler {
        Object handle(Params p) throws Exception;
    }

    /** An error answer: code 0, the message in errmsg. */
    public static class Fail extends RuntimeException {
        public Fail(String message) {
            super(message);
        }
    }

    /** A success answer that also carries an errmsg (the login calls put the reason of status 1/2 there). */
    public static class Reply {
        final Object data;
        final String errmsg;

        public Reply(Object data, String errmsg) {
            this.data = data;
            this.errmsg = errmsg;
        }
    }

    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final Map<String, Handler> ROUTES = new HashMap<>();
    /** Stored files (uploaded pictures) served as they are, by path. */
    static final Map<String, byte[]> FILES = new ConcurrentHashMap<>();
    static Store store;

    static {
        AccountApi.register();
        HomeApi.register();
        RecordApi.register();
        DocumentApi.register();
        ReportApi.register();
        ShopApi.register();
    }

    /** Adds an endpoint; paths match case-insensitively and whatever the HTTP method. */
    public static void route(String path, Handler handler) {
        ROUTES.put(path.toLowerCase(Locale.ROOT), handler);
    }

    public static Store store() {
        return store;
    }

    /** Seeds a fresh store from the seed file and serves on 127.0.0.1:port (0 = a free port); returns the bound port. */
    public static int start(int port) throws IOException {
        store = Store.load(System.getProperty("stubserver.seed", "stubs/server/seed.json"));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", StubServer::serve);
        server.start();
        return server.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stub server listening on http://127.0.0.1:" + port + "/");
    }

    /** Serves the bytes at the path (GET), e.g. an uploaded picture. */
    public static void publish(String path, byte[] bytes) {
        FILES.put(path, bytes);
    }

    static void serve(HttpExchange ex) throws IOException {
        byte[] file = FILES.get(ex.getRequestURI().getPath());
        if (file != null) {
            ex.sendResponseHeaders(200, file.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(file);
            }
            return;
        }
        String path = ex.getRequestURI().getPath().toLowerCase(Locale.ROOT);
        Handler handler = ROUTES.get(path);
        JsonObject out = new JsonObject();
        try {
            if (handler == null) {
                System.err.println("stub server: no such endpoint: " + ex.getRequestURI().getPath());
                throw new Fail("no such endpoint: " + ex.getRequestURI().getPath());
            }
            Object result = handler.handle(Params.read(ex));
            Reply reply = result instanceof Reply ? (Reply) result : new Reply(result, "");
            envelope(out, 1, reply.errmsg);
            out.add("data", GSON.toJsonTree(reply.data == null ? "" : reply.data));
        } catch (Fail f) {
            envelope(out, 0, f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            envelope(out, 0, String.valueOf(e));
        }
        byte[] bytes = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    static void envelope(JsonObject out, int code, String msg) {
        out.addProperty("code", code);
        out.addProperty("errmsg", msg);
    }

    /** A file part of a multipart body. */
    public static class Part {
        public final String filename;
        public final byte[] bytes;

        Part(String filename, byte[] bytes) {
            this.filename = filename;
            this.bytes = bytes;
        }
    }

    /**
     * The request's values: the query string and, for a POST, the JSON body object, as one JSON object; a multipart
     * body's text fields join the values and its file parts go to files.
     */
    public static class Params {
        public final JsonObject values;
        public final List<Part> files = new ArrayList<>();

        Params(JsonObject values) {
            this.values = values;
        }

        static Params read(HttpExchange ex) throws IOException {
            JsonObject values = new JsonObject();
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) {
                for (String pair : query.split("&")) {
                    if (pair.isEmpty()) {
                        continue;
                    }
                    int eq = pair.indexOf('=');
                    String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                    String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                    values.addProperty(k, v);
                }
            }
            byte[] raw = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/form-data") && type.contains("boundary=")) {
                return multipart(values, raw, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
            }
            String body = new String(raw, StandardCharsets.UTF_8).trim();
            if (body.startsWith("{")) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                    values.add(e.getKey(), e.getValue());
                }
            }
            return new Params(values);
        }

        /** Splits the body at the boundary; each part: headers, a blank line, the content. */
        static Params multipart(JsonObject values, byte[] raw, String boundary) {
            Params p = new Params(values);
            String text = new String(raw, StandardCharsets.ISO_8859_1);
            for (String part : text.split("(\r\n)?--" + java.util.regex.Pattern.quote(boundary))) {
                int end = part.indexOf("\r\n\r\n");
                if (end < 0) {
                    continue;
                }
                String head = new String(part.substring(0, end).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                byte[] content = part.substring(end + 4).getBytes(StandardCharsets.ISO_8859_1);
                java.util.regex.Matcher name = java.util.regex.Pattern.compile(" name=\"([^\"]*)\"").matcher(head);
                java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                if (file.find()) {
                    p.files.add(new Part(file.group(1), content));
                } else if (name.find()) {
                    values.addProperty(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
            return p;
        }

        public String str(String key) {
            return Store.str(values, key);
        }
    }
}
