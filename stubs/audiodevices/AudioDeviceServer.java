/*
 * Stand-in for the audio device service (the maker's server behind AudioDeviceRestApi), which
 * can't be had. A small HTTP server on 127.0.0.1, on an ephemeral port, that answers the routes
 * AudioDeviceRestApi calls from a data file: a JSON list of families, each with its
 * "audio_devices". The start command and the tests start it and point the system property
 * energymusic.audio_device_url at url().
 *
 *   GET /audio_devices                              every device
 *   GET /audio_devices/{reference}                  one device
 *   GET /audio_device_families                      every family, with its devices
 *   GET /audio_device_families/{reference}          one family, with its devices
 *   GET /audio_device_families/{reference}/audio_devices   the devices of one family
 *
 * An unknown reference or route answers 404.
 */
package audiodevices;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class AudioDeviceServer {

    private final File data;
    private final HttpServer server;

    private AudioDeviceServer(File data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static AudioDeviceServer start(File data) throws IOException {
        return new AudioDeviceServer(data);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/");
        JsonElement answer = null;
        try {
            // Read on every request, so the answers follow the file.
            JsonArray families = new JsonParser().parse(
                    new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8)).getAsJsonArray();
            if (path[0].equals("audio_devices") && path.length <= 2) {
                JsonArray devices = new JsonArray();
                for (JsonElement family : families) {
                    devices.addAll(family.getAsJsonObject().getAsJsonArray("audio_devices"));
                }
                answer = path.length == 1 ? devices : find(devices, path[1]);
            } else if (path[0].equals("audio_device_families") && path.length <= 3) {
                answer = path.length == 1 ? families : find(families, path[1]);
                if (answer != null && path.length == 3) {
                    answer = path[2].equals("audio_devices") ? answer.getAsJsonObject().get("audio_devices") : null;
                }
            }
        } catch (RuntimeException e) {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
            return;
        }
        if (answer == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static JsonObject find(JsonArray items, String reference) {
        for (JsonElement item : items) {
            if (item.getAsJsonObject().get("reference").getAsString().equals(reference)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }
}
