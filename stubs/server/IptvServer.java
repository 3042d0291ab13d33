// Stand-in Xtream-style IPTV panel for tests and local runs (not the real panel); its answers are computed from data.json.
package server;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.time.*;
import java.util.*;
import java.util.concurrent.Executors;
import static java.nio.charset.StandardCharsets.UTF_8;

public class IptvServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    static JsonObject data() throws IOException {
        return JsonParser.parseString(Files.readString(Path.of(System.getProperty("iptv.data", "stubs/server/data.json")))).getAsJsonObject();
    }

    /** Listens on 127.0.0.1; port 0 = a free port (read getAddress().getPort()). */
    public static HttpServer start(int port) throws IOException {
        JsonObject d = data();
        HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r); t.setDaemon(true); return t; }));
        s.createContext("/", ex -> {
            try { handle(ex, d); } catch (Exception e) { /* client went away */ } finally { ex.close(); }
        });
        s.start();
        return s;
    }

    public static void main(String[] args) throws IOException {
        HttpServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("IPTV stand-in at http://127.0.0.1:" + s.getAddress().getPort() + "  account " + data().getAsJsonArray("users").get(0));
    }

    static void handle(HttpExchange ex, JsonObject d) throws Exception {
        String path = ex.getRequestURI().getPath(), raw = ex.getRequestURI().getRawQuery();
        Map<String, String> q = new HashMap<>();
        for (String kv : raw == null ? new String[0] : raw.split("&")) {
            String[] p = kv.split("=", 2);
            q.put(URLDecoder.decode(p[0], UTF_8), p.length > 1 ? URLDecoder.decode(p[1], UTF_8) : "");
        }
        if (path.equals("/player_api.php")) {
            byte[] b = GSON.toJson(auth(d, q.get("username"), q.get("password")) ? api(d, q, ex.getLocalAddress().getPort())
                    : Map.of("user_info", Map.of("auth", 0))).replace("{base}", "http://" + ex.getRequestHeaders().getFirst("Host")).getBytes(UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json");
            ex.sendResponseHeaders(200, b.length);
            ex.getResponseBody().write(b);
            return;
        }
        if (path.startsWith("/images/")) { // a poster or logo: one solid colour picked by its name
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(80, 120, java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 80; x++) for (int y = 0; y < 120; y++) img.setRGB(x, y, path.hashCode() | 0x404040);
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "png", b);
            ex.getResponseHeaders().set("Content-Type", "image/png");
            ex.sendResponseHeaders(200, b.size());
            b.writeTo(ex.getResponseBody());
            return;
        }
        if (path.equals("/files/10MB.bin")) { send(ex, 10485760, 2 << 20, "application/octet-stream"); return; }
        String[] p = path.split("/");
        int dot = p.length == 5 ? p[4].lastIndexOf('.') : -1;
        if (dot > 0 && auth(d, p[2], p[3])) {
            String id = p[4].substring(0, dot), ext = p[4].substring(dot + 1);
            boolean live = p[1].equals("live");
            JsonObject o = live ? find(d.getAsJsonArray("live_streams"), "stream_id", id) : p[1].equals("movie") ? find(d.getAsJsonArray("vod_streams"), "stream_id", id) : null;
            if (p[1].equals("series")) for (JsonElement s : d.getAsJsonArray("series"))
                for (JsonElement season : s.getAsJsonObject().getAsJsonObject("episodes").asMap().values())
                    if (o == null) o = find(season.getAsJsonArray(), "id", id);
            if (o != null && ext.equals(live ? "ts" : str(o, "container_extension"))) {
                // Movies and episodes get 188 * 2048 = 385024 bytes and live channels 188 * 4096 =
                // 770048 bytes of generated packets, and the response ends once that count is
                // sent; a real panel streams the actual media, and a live channel does not stop
                // after a fixed length.
                send(ex, 188 * (live ? 4096 : 2048), 128 << 10, "video/mp2t");
                return;
            }
        }
        ex.sendResponseHeaders(404, -1);
    }

    static Object api(JsonObject d, Map<String, String> q, int port) {
        String action = q.getOrDefault("action", ""), cat = q.get("category_id");
        long now = System.currentTimeMillis() / 1000;
        switch (action) {
            // The login answer carries only these fields; a real panel's user_info also lists
            // account details such as expiry and connection limits.
            case "": return Map.of(
                    "user_info", Map.of("username", q.get("username"), "password", q.get("password"), "auth", 1, "status", "Active"),
                    "server_info", Map.of("url", "127.0.0.1", "port", String.valueOf(port), "server_protocol", "http", "timestamp_now", now));
            case "get_live_categories": case "get_vod_categories": return d.get(action.substring(4));
            case "get_live_streams": case "get_vod_streams": {
                JsonArray out = new JsonArray();
                for (JsonElement e : d.getAsJsonArray(action.substring(4))) {
                    JsonObject o = e.getAsJsonObject().deepCopy();
                    o.remove("info");
                    if (cat == null || cat.isEmpty() || cat.equals(str(o, "category_id"))) out.add(o);
                }
                return out;
            }
            case "get_vod_info": {
                JsonObject v = find(d.getAsJsonArray("vod_streams"), "stream_id", q.get("vod_id"));
                if (v == null) return List.of();
                JsonObject info = v.getAsJsonObject("info").deepCopy(), md = v.deepCopy();
                md.remove("info");
                for (String k : new String[]{"name", "rating", "movie_image"}) info.add(k, v.get(k.equals("movie_image") ? "stream_icon" : k));
                return Map.of("info", info, "movie_data", md);
            }
            case "get_series_info": {
                JsonObject s = find(d.getAsJsonArray("series"), "series_id", q.get("series_id"));
                if (s == null) return List.of();
                JsonObject info = s.deepCopy();
                info.remove("seasons");
                info.remove("episodes");
                return Map.of("seasons", s.get("seasons"), "info", info, "episodes", s.get("episodes"));
            }
            case "get_short_epg": case "get_simple_data_table": {
                // hourly, yesterday 00:00 + 4 days; the short EPG starts at the one playing now
                boolean shrt = action.equals("get_short_epg");
                int limit = shrt ? Integer.parseInt(q.getOrDefault("limit", "4")) : 999;
                List<Object> out = new ArrayList<>();
                JsonObject ch = find(d.getAsJsonArray("live_streams"), "stream_id", q.get("stream_id")), all = d.getAsJsonObject("epg_titles");
                if (ch != null) {
                    JsonArray titles = all.getAsJsonArray(all.has(str(ch, "category_id")) ? str(ch, "category_id") : "1");
                    long sid = ch.get("stream_id").getAsLong(), t0 = LocalDate.now().minusDays(1).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
                    for (long t = t0; t < t0 + 4 * 86400 && out.size() < limit; t += 3600) {
                        String a = String.valueOf(t), b = String.valueOf(t + 3600);
                        // Listings are made up from the category's title list instead of guide
                        // data, so each hour's title depends only on the hour and the stream id.
                        if (!shrt || t + 3600 > now) out.add(Map.of("id", String.valueOf(sid * 1000 + (t - t0) / 3600),
                                "title", titles.get((int) ((t / 3600 + sid) % titles.size())).getAsString(), "start", a, "end", b,
                                "start_timestamp", a, "stop_timestamp", b, "playing_now", t <= now && now < t + 3600 ? 1 : 0));
                    }
                }
                return Map.of("epg_listings", out);
            }
            default: return List.of();
        }
    }

    static JsonObject find(JsonArray a, String key, String val) {
        for (JsonElement e : a) if (str(e.getAsJsonObject(), key).equals(val)) return e.getAsJsonObject();
        return null;
    }

    static boolean auth(JsonObject d, String user, String pass) {
        return d.getAsJsonArray("users").contains(GSON.toJsonTree(Map.of("username", String.valueOf(user), "password", String.valueOf(pass))));
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** len bytes of 188-byte TS-like packets at about rate bytes/s. */
    static void send(HttpExchange ex, long len, int rate, String type) throws Exception {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, len);
        OutputStream out = ex.getResponseBody();
        byte[] buf = new byte[188 * 87];
        Arrays.fill(buf, (byte) 0xFF);
        long sent = 0;
        for (int cc = 0; sent < len; ) {
            for (int i = 0; i < buf.length; i += 188) { buf[i] = 0x47; buf[i + 1] = 1; buf[i + 2] = 0; buf[i + 3] = (byte) (0x10 | cc++ & 15); }
            int n = (int) Math.min(buf.length, len - sent);
            out.write(buf, 0, n);
            sent += n;
            Thread.sleep(n * 1000L / rate); // a fixed pause per chunk, no clock reads (Robolectric may fake clocks)
        }
    }
}
