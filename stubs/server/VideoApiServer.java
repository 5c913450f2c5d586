/*
 * Stand-in for the app's video API server (the one behind TrellVideoSplashActivity.baseUrl).
 * Plain Java 17, JDK only. Run from the project root:
 *     java stubs/server/VideoApiServer.java [port] [catalogDir]
 * Defaults: port 8089, catalog stubs/server/catalog (relative to the working directory).
 * Binds 127.0.0.1 only. Point the app's baseUrl at http://127.0.0.1:PORT/ (from an emulator,
 * forward the port, e.g. `adb reverse tcp:8089 tcp:8089`).
 *
 * Endpoints (form POSTs as sent by VideoApiService; the "string" field is ignored):
 *   POST /alex_doe/api2.php                             {"data": [item, ...]} for category_name
 *                                                       (default Full_Screen_Video_Status)
 *   POST /alex_doe/video/Vertical%20Video%20Status/api.php  {"<status key>": [item, ...], ...}
 *   POST /alex_doe/video/Language/api.php                {"<language>": [item, ...], ...}
 *   GET  /files/<path inside the catalog>                the file itself (HEAD works too)
 *   anything else                                        404
 * item = {"id": "1", "videourl": ".../files/...", "thumburl": ".../files/thumb.png", "videosize": "0.1 KB"}
 *
 * Catalog layout (everything is read from disk on every request; no canned JSON):
 *   catalog/thumb.png                     the one thumbnail every item's thumburl points to
 *   catalog/<category_name>/*             api2.php list, e.g. catalog/Full_Screen_Video_Status/
 *   catalog/status/<status key>/*         one folder per key, e.g. catalog/status/Birthday Video/
 *   catalog/language/<language>/*         one folder per key, e.g. catalog/language/Hindi/
 * Items are the regular, non-hidden files of a folder sorted by name, ids numbered 1..; a
 * missing folder gives an empty list. File names are Words_Joined_By_Underscores.ext because the
 * app turns the last URL segment into a title (underscores -> spaces, extension dropped).
 * URLs use the request's Host header (or 127.0.0.1:port), path segments URL-encoded.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.stream.Stream;

public class VideoApiServer {
    static final List<String> STATUS_KEYS = List.of("Birthday Video", "Cute Video Status",
            "Emotional Video Status", "Funny Video Status", "Gujarati Video Status",
            "Heart Broken Status", "Hindi Video Status", "Love Status Full Screen",
            "Romantic Video Status", "Sad Full Screen", "Trending Video Status", "Wedding Video Status");
    static final List<String> LANGUAGE_KEYS = List.of("Bengali", "English", "Gujarati", "Hindi",
            "Kanada", "Kashmiri", "Malayalam", "Marathi", "Panjabi", "Sindhi", "Tamil", "Telugu", "Urdu");
    static final String THUMB = "thumb.png";
    static final Map<String, String> TYPES = Map.of("mp4", "video/mp4", "m4v", "video/mp4", "3gp", "video/3gpp",
            "webm", "video/webm", "mkv", "video/x-matroska", "png", "image/png", "jpg", "image/jpeg",
            "jpeg", "image/jpeg", "gif", "image/gif", "webp", "image/webp");

    static Path catalog; // absolute, normalized
    static int port;

    public static void main(String[] args) throws IOException {
        port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        catalog = Path.of(args.length > 1 ? args[1] : "stubs/server/catalog").toAbsolutePath().normalize();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", VideoApiServer::handle);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
        System.out.println("VideoApiServer serving " + catalog + " at http://127.0.0.1:" + port + "/");
    }

    static void handle(HttpExchange ex) throws IOException {
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String path = ex.getRequestURI().getPath(); // already percent-decoded
            String method = ex.getRequestMethod();
            String base = "http://" + host(ex);
            String category = formField(body, "category_name", "Full_Screen_Video_Status");
            String json = switch (path) {
                case "/alex_doe/api2.php" -> "{\"data\": " + (category.matches("\\w+") ? items(base, category) : "[]") + "}";
                case "/alex_doe/video/Vertical Video Status/api.php" -> keyed(base, "status", STATUS_KEYS);
                case "/alex_doe/video/Language/api.php" -> keyed(base, "language", LANGUAGE_KEYS);
                default -> null;
            };
            if (json != null) {
                if (method.equals("POST")) send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
                else send(ex, 405, "text/plain; charset=utf-8", "POST only\n".getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/files/") && (method.equals("GET") || method.equals("HEAD"))) {
                Path file = catalog.resolve(path.substring("/files/".length())).normalize();
                if (!file.startsWith(catalog) || !Files.isRegularFile(file) || file.getFileName().toString().startsWith(".")) {
                    notFound(ex);
                } else {
                    byte[] bytes = Files.readAllBytes(file);
                    String ext = path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
                    if (method.equals("HEAD")) ex.getResponseHeaders().set("Content-Length", String.valueOf(bytes.length));
                    send(ex, 200, TYPES.getOrDefault(ext, "application/octet-stream"), method.equals("HEAD") ? new byte[0] : bytes);
                }
            } else {
                notFound(ex);
            }
        } catch (RuntimeException e) { // e.g. an invalid file path such as one holding %00
            if (ex.getResponseCode() == -1) notFound(ex);
        } finally {
            ex.close();
        }
    }

    /** Host the request came to, if it looks like a host[:port]; otherwise 127.0.0.1:port. */
    static String host(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Host");
        return h != null && h.matches("[A-Za-z0-9.\\-]+(:[0-9]+)?|\\[[0-9A-Fa-f:.]+\\](:[0-9]+)?") ? h : "127.0.0.1:" + port;
    }

    static String formField(String body, String name, String fallback) {
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8).equals(name))
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
        }
        return fallback;
    }

    /** {"key": [items of catalog/group/key], ...} in the given key order. */
    static String keyed(String base, String group, List<String> keys) throws IOException {
        StringBuilder sb = new StringBuilder("{");
        for (String key : keys)
            sb.append(sb.length() > 1 ? ", " : "").append(quote(key)).append(": ").append(items(base, group + "/" + key));
        return sb.append("}").toString();
    }

    /** JSON array of items for the files in catalog/relDir, sorted by name. */
    static String items(String base, String relDir) throws IOException {
        Path dir = catalog.resolve(relDir);
        if (!Files.isDirectory(dir)) return "[]";
        List<String> files;
        try (Stream<Path> s = Files.list(dir)) {
            files = s.filter(Files::isRegularFile).map(p -> p.getFileName().toString())
                    .filter(n -> !n.startsWith(".")).sorted().toList();
        }
        String thumbUrl = base + "/files/" + encodePath(THUMB);
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < files.size(); i++) {
            String videoUrl = base + "/files/" + encodePath(relDir + "/" + files.get(i));
            sb.append(i > 0 ? ", " : "").append("{\"id\": ").append(quote(String.valueOf(i + 1)))
              .append(", \"videourl\": ").append(quote(videoUrl))
              .append(", \"thumburl\": ").append(quote(thumbUrl))
              .append(", \"videosize\": ").append(quote(size(Files.size(dir.resolve(files.get(i)))))).append("}");
        }
        return sb.append("]").toString();
    }

    static String encodePath(String rel) {
        StringBuilder sb = new StringBuilder();
        for (String seg : rel.split("/"))
            sb.append(sb.length() > 0 ? "/" : "").append(URLEncoder.encode(seg, StandardCharsets.UTF_8).replace("+", "%20"));
        return sb.toString();
    }

    static String size(long bytes) {
        if (bytes < 1024 * 1024) return String.format(Locale.ROOT, "%.1f KB", bytes / 1024.0);
        return String.format(Locale.ROOT, "%.1f MB", bytes / (1024.0 * 1024.0));
    }

    static String quote(String s) {
        StringBuilder sb = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') sb.append('\\').append(c);
            else if (c < 0x20 || c == 0x2028 || c == 0x2029) sb.append(String.format("\\u%04x", (int) c));
            else sb.append(c);
        }
        return sb.append('"').toString();
    }

    static void notFound(HttpExchange ex) throws IOException {
        send(ex, 404, "text/plain; charset=utf-8", "Not Found\n".getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
