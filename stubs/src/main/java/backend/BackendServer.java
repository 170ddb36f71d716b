/*
 * Stand-in for the apps' back-end, which can't be had here: the content API (api.cvd.io,
 * captions-api.example), the file container (content-files.example, gw-static.azurewebsites.net),
 * the static lists of GIF ids (gw-static-apis.azurewebsites.net, content-apis.example), the GIF
 * API (api.giphy.com) and the image hosts (media-cdn.example, emoji-cdn.example,
 * az767698.vo.msecnd.net). Whatever the host, it answers on HTTP port 80 and HTTPS port 443 of
 * the loopback address, computing each reply from the request and the data in stubs/data
 * (JSON files, and the file store under stubs/data/files). stubs/hosts, given with
 * -Djdk.net.hosts.file, points the host names here; stubs/make-keystore.sh makes the key store.
 *
 * Alone: java -cp stubs/target/classes:<gson jar> backend.BackendServer (as root, for the ports).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.stream.Stream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Serves every request on loopback ports 80 and 443 through one handler, after start() has bound
 * both ports once per JVM and recorded that in a System property. handle() turns what reply()
 * returns into the response: a JsonElement is sent as JSON, a Path as that file's bytes typed by
 * its extension, null (also any method other than GET) as 404, and a NumberFormatException from a
 * bad maxrank, nbcards or Rank value as 400. reply() picks a route by path prefix and rereads the
 * needed JSON file from the data folder on every request, so edits there show without a restart.
 * Ranked lists keep items whose Scoring.Rank is at most maxrank, sorted best first. Any other path
 * is served from the files folder only when it normalizes to a regular file inside that folder.
 */
public final class BackendServer {

    /** Set once the servers run in this JVM; a System property, so every class loader sees it. */
    private static final String STARTED = "backend.started";
    private static final char[] PASSWORD = "changeit".toCharArray();

    private BackendServer() {
    }

    /** Starts the servers unless they already run in this JVM (from any class loader). */
    public static synchronized void start() {
        if (System.getProperty(STARTED) != null) {
            return;
        }
        Path data = locate("backend.data", "stubs/data");
        InetAddress loopback = InetAddress.getLoopbackAddress();
        List<HttpServer> servers = new ArrayList<>();
        try {
            servers.add(HttpServer.create(new InetSocketAddress(loopback, 80), 0));
            HttpsServer https = HttpsServer.create(new InetSocketAddress(loopback, 443), 0);
            servers.add(https);
            https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
            for (HttpServer server : servers) {
                server.createContext("/", exchange -> handle(exchange, data));
                server.setExecutor(Executors.newCachedThreadPool(BackendServer::daemon));
            }
            // Started from a daemon thread, the servers' own threads are daemons too: they don't
            // keep alive a JVM whose work is done.
            Thread starter = daemon(() -> servers.forEach(HttpServer::start));
            starter.start();
            starter.join();
            System.setProperty(STARTED, "here");
        } catch (BindException e) {
            // Another class loader of this JVM, or another process, already serves the ports;
            // unless nothing answers there (binding ports below 1024 needs root).
            servers.forEach(server -> server.stop(0));
            try {
                new Socket(loopback, 80).close();
                System.setProperty(STARTED, "elsewhere");
            } catch (IOException nothing) {
                throw new IllegalStateException("back-end stand-in failed to bind ports 80 and 443", e);
            }
        } catch (IOException | GeneralSecurityException | InterruptedException e) {
            throw new IllegalStateException("back-end stand-in failed to start"
                    + " (make the key store with stubs/make-keystore.sh)", e);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("back-end stand-in: http port 80, https port 443 (" + System.getProperty(STARTED) + ")");
        Thread.currentThread().join();
    }

    private static Thread daemon(Runnable task) {
        Thread thread = new Thread(task, "backend");
        thread.setDaemon(true);
        return thread;
    }

    /** The path a System property names, else the given one from the project root or a module. */
    private static Path locate(String property, String path) {
        String named = System.getProperty(property);
        if (named != null) {
            return Paths.get(named);
        }
        Path fromModule = Paths.get("..", path);
        return Files.exists(fromModule) && !Files.exists(Paths.get(path)) ? fromModule : Paths.get(path);
    }

    private static SSLContext sslContext() throws IOException, GeneralSecurityException {
        KeyStore keyStore = KeyStore.getInstance("JKS");
        try (InputStream in = Files.newInputStream(locate("backend.keystore", "stubs/target/backend.jks"))) {
            keyStore.load(in, PASSWORD);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, PASSWORD);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        return context;
    }

    private static void handle(HttpExchange exchange, Path data) throws IOException {
        try {
            int status = 200;
            byte[] body;
            String type;
            Object reply;
            try {
                reply = "GET".equals(exchange.getRequestMethod()) ? reply(exchange, data) : null;
            } catch (NumberFormatException e) {
                reply = e;
            }
            if (reply instanceof JsonElement) {
                body = reply.toString().getBytes(StandardCharsets.UTF_8);
                type = "application/json; charset=utf-8";
            } else if (reply instanceof Path) {
                body = Files.readAllBytes((Path) reply);
                type = contentType(reply.toString());
            } else {
                status = reply == null ? 404 : 400;
                body = (reply == null ? "not found" : "bad request").getBytes(StandardCharsets.UTF_8);
                type = "text/plain; charset=utf-8";
            }
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
        } finally {
            exchange.close();
        }
    }

    /** The reply to a GET: a JSON value, a stored file, or null when there is none. */
    private static Object reply(HttpExchange exchange, Path data) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("/+", "/");
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        int maxRank = query.containsKey("maxrank") ? Integer.parseInt(query.get("maxrank")) : Integer.MAX_VALUE;
        Path files = data.resolve("files").normalize();
        String key;
        if (path.equals("/TextMessages/intentions")) {
            return read(data, "intentions.json");
        } else if ((key = after(path, "/popular/humourapp/populartexts/intention/")) != null) {
            JsonArray reply = new JsonArray();
            for (JsonElement intention : read(data, "intentions.json").getAsJsonArray()) {
                if (key.equals(string(intention, "IntentionId"))) {
                    JsonArray texts = new JsonArray();
                    for (JsonElement text : read(data, "texts.json").getAsJsonArray()) {
                        if (key.equals(string(text.getAsJsonObject().get("Text"), "IntentionId"))) {
                            texts.add(text);
                        }
                    }
                    reply.add(entry("IntentionId", key, "Slug", string(intention, "Slug"), "Texts", ranked(texts, maxRank)));
                }
            }
            return reply;
        } else if ((key = after(path, "/popular/humourapp/matchingimages/prototypeids/")) != null) {
            JsonElement images = read(data, "images.json").getAsJsonObject().get(key);
            return images == null ? new JsonArray() : one(entry("PrototypeId", key, "Images", ranked(images, maxRank)));
        } else if ((key = after(path, "/popular/humourapp/matchingtexts/image/")) != null) {
            JsonElement image = read(data, "captions.json").getAsJsonObject().get(key);
            return image == null ? new JsonArray() : one(entry("ImageName", key, "ImageLink", string(image, "ImageLink"),
                    "Texts", ranked(image.getAsJsonObject().get("Texts"), maxRank)));
        } else if (path.equals("/popular/humourapp/IdeasOfTheDay/ByIntention")) {
            JsonArray ideas = read(data, "ideas.json").getAsJsonArray();
            int count = query.containsKey("nbcards") ? Integer.parseInt(query.get("nbcards")) : ideas.size();
            JsonArray reply = new JsonArray();
            for (int i = 0; i < Math.min(count, ideas.size()); i++) {
                reply.add(ideas.get(i));
            }
            return reply;
        } else if ((key = after(path, "/container/files/")) != null || path.equals("/container/files")) {
            Path folder = files.resolve(key == null ? "" : key).normalize();
            JsonArray reply = new JsonArray();
            if (folder.startsWith(files) && Files.isDirectory(folder)) {
                try (Stream<Path> found = Files.walk(folder)) {
                    found.filter(Files::isRegularFile).map(file -> files.relativize(file).toString().replace('\\', '/'))
                            .sorted().forEach(reply::add);
                }
            }
            return reply;
        } else if ((key = after(path, "/data/common/giphycontent/")) != null && key.endsWith(".json")) {
            JsonElement ids = read(data, "giflists.json").getAsJsonObject().get(key.substring(0, key.length() - 5));
            return ids == null ? null : entry("trending-gifs", ids);
        } else if (path.equals("/v1/gifs")) {
            JsonObject urls = read(data, "gifs.json").getAsJsonObject();
            JsonArray gifs = new JsonArray();
            for (String id : query.getOrDefault("ids", "").split(",")) {
                if (urls.has(id)) {
                    gifs.add(entry("id", id, "images", entry("fixed_height_downsampled", entry("url", urls.get(id)))));
                }
            }
            return entry("data", gifs);
        }
        Path file = files.resolve(path.substring(1)).normalize();
        return file.startsWith(files) && Files.isRegularFile(file) ? file : null;
    }

    /** The items whose Scoring.Rank is at most maxRank, best rank first. */
    private static JsonArray ranked(JsonElement items, int maxRank) {
        List<JsonElement> kept = new ArrayList<>();
        for (JsonElement item : items.getAsJsonArray()) {
            if (rank(item) <= maxRank) {
                kept.add(item);
            }
        }
        kept.sort(Comparator.comparingInt(BackendServer::rank));
        JsonArray reply = new JsonArray();
        kept.forEach(reply::add);
        return reply;
    }

    private static int rank(JsonElement item) {
        return Integer.parseInt(string(item.getAsJsonObject().get("Scoring"), "Rank"));
    }

    /** A JSON object from name, value pairs; a String value becomes a JSON string. */
    private static JsonObject entry(Object... namesAndValues) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            Object value = namesAndValues[i + 1];
            if (value instanceof JsonElement) {
                object.add((String) namesAndValues[i], (JsonElement) value);
            } else {
                object.addProperty((String) namesAndValues[i], (String) value);
            }
        }
        return object;
    }

    private static JsonArray one(JsonElement item) {
        JsonArray array = new JsonArray();
        array.add(item);
        return array;
    }

    private static String string(JsonElement object, String name) {
        JsonElement value = object.getAsJsonObject().get(name);
        return value == null ? null : value.getAsString();
    }

    /** The rest of the path after the prefix, or null when the path doesn't start with it. */
    private static String after(String path, String prefix) {
        return path.startsWith(prefix) && path.length() > prefix.length() ? path.substring(prefix.length()) : null;
    }

    private static JsonElement read(Path data, String name) throws IOException {
        try (Reader reader = Files.newBufferedReader(data.resolve(name), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int equals = pair.indexOf('=');
                query.put(URLDecoder.decode(equals < 0 ? pair : pair.substring(0, equals), StandardCharsets.UTF_8),
                        equals < 0 ? "" : URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private static String contentType(String name) {
        String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        switch (extension) {
            case "png":
                return "image/png";
            case "gif":
                return "image/gif";
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "json":
                return "application/json; charset=utf-8";
            default:
                return "application/octet-stream";
        }
    }
}
