/*
 * Stands in for the app's content server (the backend behind unnamed.ContentApi, reached through
 * the base address setting R.string.base_url = http://localhost:18480/). It answers the app's five
 * requests from the data files in stubs/server/data and serves the images those answers name:
 *
 *   GET app-data                                    app-data.json as it is (AppData)
 *   GET logos?key&app&page&offset                   {"message","data":[Category]} from templates.json;
 *                                                   per category the templates from index offset on,
 *                                                   at most page of them (page 0 = all)
 *   GET stickers?app&key                            {"message","thumbnail_stiker":[CategoryResponse<Sticker>]}
 *   GET backgrounds?app&key                         {"message","thumbnail_bg":[CategoryResponse<BackgroundResponse>]}
 *   GET poster?key&app&category_id&poster_id        {"message","data":LogoResponse}; 404 {"message","error"}
 *                                                   for an unknown category or template, 400 for a
 *                                                   missing or non-numeric id
 *   GET stickers/<f>.png, backgrounds/<f>.png, templates/<f>.png   the PNG files of those folders
 *
 * The data files hold relative addresses (e.g. "stickers/star.png"); every address field listed in
 * ADDRESS_KEYS is answered as an absolute address on this server, taken from the request's Host
 * header. stiker_image and bg_image stay bare file names: the app puts them after
 * <base>stickers/ and <base>backgrounds/ itself.
 */
package contentserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Each request rereads its data file and builds a fresh answer, so nothing but dataDir is kept
 * between requests, and edits to the data files show in the next answer without a restart.
 */
public final class ContentServer {
    /** The port of R.string.base_url. */
    public static final int PORT = 18480;

    private static final Set<String> ADDRESS_KEYS = Set.of("post_thumb", "back_image", "st_image",
            "stiker_thumb", "bg_thumb");
    /**
     * sendImage serves a file only when the path has exactly two segments and the first is one of
     * these, so the JSON files and any other folder in dataDir are never served by path.
     */
    private static final Set<String> IMAGE_FOLDERS = Set.of("stickers", "backgrounds", "templates");

    private final File dataDir;

    private ContentServer(File dataDir) {
        this.dataDir = dataDir;
    }

    /** Starts the server on the loopback address; port 0 picks a free port. Stop it with stop(0). */
    public static HttpServer start(int port, File dataDir) throws IOException {
        // Bound to the loopback address only, so other machines can't connect; backlog 0 lets the
        // system pick the queue length. No executor is set, so HttpServer's default one handles
        // requests one after another.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ContentServer content = new ContentServer(dataDir);
        // The root context receives every path; handle picks the answer from the path itself.
        server.createContext("/", content::handle);
        server.start();
        return server;
    }

    /** Arguments: [port] [data folder]; defaults 18480 and stubs/server/data. */
    public static void main(String[] args) throws IOException {
        // A non-numeric port argument makes parseInt throw, so main stops before starting; a
        // relative data folder is resolved against the working directory.
        int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
        File dataDir = new File(args.length > 1 ? args[1] : "stubs/server/data");
        HttpServer server = start(port, dataDir);
        // Prints the port actually bound, which differs from the argument when 0 was given.
        System.out.println("Content server on http://localhost:" + server.getAddress().getPort()
                + "/ serving " + dataDir.getAbsolutePath());
    }

    /**
     * Every request comes here: non-GET methods get 405, the five JSON paths are matched exactly
     * and anything else is tried as an image. Only NumberFormatException becomes an answer (400);
     * other exceptions, such as a missing data file, leave without one, though finally still
     * closes the exchange.
     */
    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (!exchange.getRequestMethod().equals("GET")) {
                sendError(exchange, 405, "method not allowed", exchange.getRequestMethod());
                return;
            }
            // getPath is decoded and starts with a slash, so "/stickers/star.png" becomes
            // "stickers/star.png"; "/" becomes "", and "logos/" stays "logos/", and both reach
            // sendImage and get 404.
            String path = exchange.getRequestURI().getPath().substring(1);
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            // Rebuilt from each request's Host, so the addresses in an answer point at whatever
            // host and port the client used.
            String base = "http://" + host(exchange) + "/";
            switch (path) {
                case "app-data":
                    // Sent as stored: absolute is not applied, so addresses in app-data.json stay
                    // as written.
                    sendJson(exchange, 200, readJson("app-data.json"));
                    return;
                case "logos":
                    sendJson(exchange, 200, logos(query, base));
                    return;
                case "stickers":
                    // Only the exact path "stickers" gets this list; "stickers/star.png" differs
                    // and reaches sendImage.
                    sendJson(exchange, 200, listAnswer("thumbnail_stiker", readJson("stickers.json"), base));
                    return;
                case "backgrounds":
                    sendJson(exchange, 200, listAnswer("thumbnail_bg", readJson("backgrounds.json"), base));
                    return;
                case "poster":
                    poster(exchange, query, base);
                    return;
                default:
                    sendImage(exchange, path);
            }
        } catch (NumberFormatException e) {
            // Raised by parseInt for a non-numeric or absent offset, page, category_id or
            // poster_id; e.g. poster_id=abc answers 400 with the message For input string: "abc".
            sendError(exchange, 400, "bad request", e.getMessage());
        } finally {
            exchange.close();
        }
    }

    /** The template categories, each with the short form (post_id, ratio, post_thumb) of its templates. */
    private JsonObject logos(Map<String, String> query, String base) throws IOException {
        // Both default to 0 and apply to each category on its own, so every category gets the same
        // window of its templates.
        int offset = Integer.parseInt(query.getOrDefault("offset", "0"));
        int page = Integer.parseInt(query.getOrDefault("page", "0"));
        JsonArray categories = new JsonArray();
        for (JsonElement element : readJson("templates.json").getAsJsonObject().getAsJsonArray("categories")) {
            JsonObject category = element.getAsJsonObject();
            JsonArray templates = category.getAsJsonArray("templates");
            // With 5 templates, offset 2 and page 2 give indices 2 and 3; offset 4 and page 2 give
            // end 5, so only index 4. An offset at or past the end gives an empty category_list,
            // yet the category is still listed.
            int end = page > 0 ? Math.min(templates.size(), offset + page) : templates.size();
            JsonArray logos = new JsonArray();
            for (int i = offset; i < end; i++) {
                JsonObject template = templates.get(i).getAsJsonObject();
                JsonObject logo = new JsonObject();
                logo.add("post_id", template.get("post_id"));
                logo.add("ratio", template.get("ratio"));
                logo.add("post_thumb", template.get("post_thumb"));
                logos.add(logo);
            }
            JsonObject answer = new JsonObject();
            answer.add("category_id", category.get("category_id"));
            answer.add("category_name", category.get("category_name"));
            // Only the short forms go out, under category_list; listAnswer below then makes each
            // post_thumb absolute.
            answer.add("category_list", logos);
            categories.add(answer);
        }
        return listAnswer("data", categories, base);
    }

    /** One whole template (LogoResponse) found by category_id and poster_id. */
    private void poster(HttpExchange exchange, Map<String, String> query, String base) throws IOException {
        // An absent id gives parseInt(null), which throws NumberFormatException, so handle answers
        // 400 as for a non-numeric id.
        int categoryId = Integer.parseInt(query.get("category_id"));
        int posterId = Integer.parseInt(query.get("poster_id"));
        JsonObject data = readJson("templates.json").getAsJsonObject();
        for (JsonElement element : data.getAsJsonArray("categories")) {
            JsonObject category = element.getAsJsonObject();
            // The first category with a matching id decides: the search ends there, with its
            // template or with 404, so a later category with the same id is never looked at.
            if (category.get("category_id").getAsInt() != categoryId) {
                continue;
            }
            for (JsonElement t : category.getAsJsonArray("templates")) {
                JsonObject template = t.getAsJsonObject();
                if (template.get("post_id").getAsInt() != posterId) {
                    continue;
                }
                JsonObject poster = template.deepCopy();
                // post_id and cat_id go out as strings whatever form the file uses: ids 7 and 3
                // become "7" and "3".
                poster.addProperty("post_id", String.valueOf(posterId));
                poster.addProperty("cat_id", String.valueOf(categoryId));
                // Each layer is the data's defaults overlaid with what the template sets.
                poster.add("sticker_info", withDefaults(poster.getAsJsonArray("sticker_info"),
                        data.getAsJsonObject("sticker_defaults")));
                poster.add("text_info", withDefaults(poster.getAsJsonArray("text_info"),
                        data.getAsJsonObject("text_defaults")));
                JsonObject answer = new JsonObject();
                answer.addProperty("message", "ok");
                // absolute runs after the merge, so layer addresses, including any taken from the
                // defaults, are prefixed too.
                answer.add("data", absolute(poster, base));
                sendJson(exchange, 200, answer);
                return;
            }
            sendError(exchange, 404, "not found", "No template " + posterId + " in category " + categoryId);
            return;
        }
        sendError(exchange, 404, "not found", "No category " + categoryId);
    }

    /**
     * Each layer becomes a fresh copy of defaults with the layer's own entries written over it, so
     * a key in both keeps the layer's value: defaults {"angle":0,"opacity":100} and layer
     * {"angle":45} give {"angle":45,"opacity":100}. Copying per layer keeps merged layers from
     * sharing one object; count and order match layers.
     */
    private static JsonArray withDefaults(JsonArray layers, JsonObject defaults) {
        JsonArray full = new JsonArray();
        for (JsonElement layer : layers) {
            JsonObject merged = defaults.deepCopy();
            layer.getAsJsonObject().entrySet().forEach(e -> merged.add(e.getKey(), e.getValue()));
            full.add(merged);
        }
        return full;
    }

    /**
     * The deep copy is what absolute changes in place, so the tree passed in is left as it was.
     */
    private static JsonObject listAnswer(String key, JsonElement list, String base) {
        JsonObject answer = new JsonObject();
        answer.addProperty("message", "ok");
        answer.add(key, absolute(list.deepCopy(), base));
        return answer;
    }

    /** Puts base in front of every address field (ADDRESS_KEYS) in the tree. */
    private static JsonElement absolute(JsonElement element, String base) {
        // Rewrites matching entries in place through Map.Entry.setValue and returns the element it
        // was given; a second pass over one tree would prefix twice, so each answer goes through
        // once. A listed key holding an array or object is walked rather than prefixed.
        if (element.isJsonArray()) {
            element.getAsJsonArray().forEach(e -> absolute(e, base));
        } else if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) {
                if (ADDRESS_KEYS.contains(e.getKey()) && e.getValue().isJsonPrimitive()) {
                    e.setValue(new JsonPrimitive(base + e.getValue().getAsString()));
                } else {
                    absolute(e.getValue(), base);
                }
            }
        }
        return element;
    }

    private void sendImage(HttpExchange exchange, String path) throws IOException {
        // split drops trailing empty strings, so "stickers/star.png/" still has two parts, while
        // "stickers/a/star.png" has three and is refused. The name may hold only letters, digits,
        // underscores, dots and hyphens and must end in lower-case ".png", so "STAR.PNG" is
        // refused.
        String[] parts = path.split("/");
        File file = parts.length == 2 && IMAGE_FOLDERS.contains(parts[0]) && parts[1].matches("[\\w.-]+\\.png")
                ? new File(new File(dataDir, parts[0]), parts[1]) : null;
        // isFile is false both for a missing name and for a folder; either answers 404 in the JSON
        // error form.
        if (file == null || !file.isFile()) {
            sendError(exchange, 404, "not found", "No file /" + path);
            return;
        }
        byte[] bytes = Files.readAllBytes(file.toPath());
        // The type is always image/png, and the length is the file's exact size, so the body goes
        // out with a fixed length.
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * Errors use the same JSON form as successes, with error holding a short reason and message
     * the detail.
     */
    private static void sendError(HttpExchange exchange, int status, String error, String message) throws IOException {
        JsonObject answer = new JsonObject();
        answer.addProperty("error", error);
        answer.addProperty("message", message);
        sendJson(exchange, status, answer);
    }

    private static void sendJson(HttpExchange exchange, int status, JsonElement json) throws IOException {
        // The length given to sendResponseHeaders must be the UTF-8 byte count: "é" is one char
        // but two bytes, so the string length would not match the body. Headers are set first
        // because sendResponseHeaders sends them.
        byte[] bytes = new Gson().toJson(json).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * Parses the named file from dataDir on every call with no cache; a missing file throws an
     * IOException that handle does not turn into an answer.
     */
    private JsonElement readJson(String name) throws IOException {
        try (Reader reader = Files.newBufferedReader(new File(dataDir, name).toPath(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        }
    }

    private static String host(HttpExchange exchange) {
        String host = exchange.getRequestHeaders().getFirst("Host");
        if (host != null && !host.isEmpty()) {
            return host;
        }
        InetSocketAddress local = exchange.getLocalAddress();
        return local.getAddress().getHostAddress() + ":" + local.getPort();
    }

    /**
     * Splits the raw query on & before decoding, so an encoded %26 inside a value stays part of
     * it. "a=1&b" gives a="1" and b="", a repeated name keeps its last value, no query gives an
     * empty map, and URLDecoder turns + into a space.
     */
    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                query.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return query;
    }
}
