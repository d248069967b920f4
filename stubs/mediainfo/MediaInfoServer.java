/*
 * Stand-in for the media info service (the Last.fm web API, JSON format) that
 * data/net/MediaInfoRestApi asks. It answers album.getinfo and artist.getinfo from the albums and
 * artists listed in media_info.json in its folder, and serves the images those answers name from
 * the same folder. It listens on 127.0.0.1 on a free port; the start command and the tests start
 * it and point the system property energymusic.media_info_url at url().
 */
package mediainfo;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class MediaInfoServer {

    /** The sizes of the service's image lists, smallest first, as the app's renderers index them. */
    private static final String[] SIZES = {"small", "medium", "large", "extralarge", "mega", ""};

    private final File folder;
    private final JsonObject data;
    private final HttpServer server;

    public MediaInfoServer(File folder) throws IOException {
        this.folder = folder;
        this.data = new JsonParser().parse(new String(Files.readAllBytes(new File(folder, "media_info.json").toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/2.0/", this::info);
        server.createContext("/images/", this::image);
        server.start();
    }

    /** The base address for energymusic.media_info_url. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/2.0/";
    }

    public void stop() {
        server.stop(0);
    }

    private void info(HttpExchange exchange) throws IOException {
        System.out.println("media info server: GET " + exchange.getRequestURI());
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        JsonObject answer = new JsonObject();
        if ("album.getinfo".equals(query.get("method"))) {
            JsonObject album = find("albums", query.get("artist"), query.get("album"));
            if (album != null) {
                answer.add("album", withImages(album));
            }
        } else if ("artist.getinfo".equals(query.get("method"))) {
            JsonObject artist = find("artists", query.get("artist"), query.get("artist"));
            if (artist != null) {
                answer.add("artist", withImages(artist));
            }
        }
        if (answer.size() == 0) {
            // The service answers an unknown album or artist with an error object and no info.
            answer.addProperty("error", 6);
            answer.addProperty("message", "The item you supplied could not be found");
        }
        send(exchange, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void image(HttpExchange exchange) throws IOException {
        System.out.println("media info server: GET " + exchange.getRequestURI());
        String name = exchange.getRequestURI().getPath().substring("/images/".length());
        File file = new File(folder, name);
        if (name.contains("/") || !name.endsWith(".png") || !file.isFile()) {
            send(exchange, 404, "text/plain", new byte[0]);
        } else {
            send(exchange, 200, "image/png", Files.readAllBytes(file.toPath()));
        }
    }

    /** The entry of the list whose artist and name match, ignoring case as the service does. */
    private JsonObject find(String list, String artist, String name) {
        for (JsonElement element : data.getAsJsonArray(list)) {
            JsonObject entry = element.getAsJsonObject();
            String entryArtist = entry.has("artist") ? entry.get("artist").getAsString() : entry.get("name").getAsString();
            if (entryArtist.equalsIgnoreCase(artist) && entry.get("name").getAsString().equalsIgnoreCase(name)) {
                return entry;
            }
        }
        return null;
    }

    /** A copy of the entry whose "image" file name becomes the service's list of image addresses. */
    private JsonObject withImages(JsonObject entry) {
        JsonObject info = entry.deepCopy();
        JsonArray images = new JsonArray();
        for (String size : SIZES) {
            JsonObject image = new JsonObject();
            image.addProperty("#text", "http://127.0.0.1:" + server.getAddress().getPort()
                    + "/images/" + entry.get("image").getAsString());
            image.addProperty("size", size);
            images.add(image);
        }
        info.add("image", images);
        return info;
    }

    private static Map<String, String> query(String rawQuery) throws UnsupportedEncodingException {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    query.put(URLDecoder.decode(pair.substring(0, equals), "UTF-8"),
                            URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
                }
            }
        }
        return query;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
