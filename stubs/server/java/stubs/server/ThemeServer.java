package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import net.lingala.zip4j.io.outputstream.ZipOutputStream;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.EncryptionMethod;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static java.nio.charset.StandardCharsets.UTF_8;

/** Local replacement of the theme and wallpaper API: answers from catalogue.json and serves placeholder files. */
public final class ThemeServer implements AutoCloseable {
    private static final int ICONS = 34; // one per enum_/AppName entry, in that order
    private static final int HOME_ITEMS = 6;
    private static final Map<String, int[]> SIZES = Map.of("small", new int[]{100, 100}, "medium", new int[]{200, 100},
            "big", new int[]{200, 200}, "theme", new int[]{200, 400}, "wallpaper", new int[]{200, 400});

    private final JsonObject catalogue;
    private final List<JsonObject> themes = new ArrayList<>();
    private final Map<String, Color> colours = new HashMap<>();
    private final Map<String, Color> textColours = new HashMap<>();
    private final HttpServer http;
    public final int port;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("shortcut.port", 8080);
        System.out.println("Theme server on port " + start(port).port);
    }

    public static ThemeServer start(int port) throws IOException {
        return new ThemeServer(port);
    }

    private ThemeServer(int port) throws IOException {
        Path file = Path.of(System.getProperty("shortcut.catalogue", "stubs/server/catalogue.json"));
        try (InputStream in = Files.exists(file) ? Files.newInputStream(file) : ThemeServer.class.getResourceAsStream("/catalogue.json")) {
            catalogue = JsonParser.parseReader(new InputStreamReader(in, UTF_8)).getAsJsonObject();
        }
        for (JsonElement t : catalogue.getAsJsonArray("themes")) {
            themes.add(t.getAsJsonObject());
            colours.put(str(t, "folder"), Color.decode(str(t, "color")));
            textColours.put(str(t, "folder"), Color.decode("#" + str(t, "textColor")));
        }
        for (String k : List.of("categories", "widgetCategories"))
            for (JsonElement c : catalogue.getAsJsonArray(k)) colours.put(str(c, "_id"), Color.decode(str(c, "color")));
        for (JsonElement s : catalogue.getAsJsonArray("wallpaperSections"))
            for (JsonElement w : s.getAsJsonObject().getAsJsonArray("wallpapers"))
                colours.put(str(w, "folder") + "/" + str(w, "image"), Color.decode(str(w, "color")));
        InetAddress bind = InetAddress.getByName(System.getProperty("shortcut.bind", "127.0.0.1"));
        http = HttpServer.create(new InetSocketAddress(bind, port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
        this.port = http.getAddress().getPort();
    }

    @Override
    public void close() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath().substring(1);
            String host = ex.getRequestHeaders().getFirst("Host");
            JsonElement reply = api(path, params(ex), "http://" + (host != null ? host : "127.0.0.1:" + port) + "/");
            if (reply != null) send(ex, "application/json; charset=utf-8", new Gson().toJson(reply).getBytes(UTF_8));
            else file(ex, path.split("/"));
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    private JsonElement api(String path, JsonObject p, String base) {
        switch (path) {
            case "theme/homepage": {
                JsonObject d = new JsonObject();
                d.addProperty("uid", 0);
                d.add("discover", view(sorted(0).limit(HOME_ITEMS), base));
                d.add("downloads", view(sorted(1).limit(HOME_ITEMS), base));
                d.add("newlest", view(sorted(2).limit(HOME_ITEMS), base));
                d.add("categories", images("categories", base));
                return status(d);
            }
            case "theme/getlist":
                return status(view(page(sorted(num(p, "sort", 0)), p), base));
            case "theme/search": {
                String k = str(p, "keyword").trim().toLowerCase(Locale.ROOT);
                return status(view(page(filter(t -> str(t, "title").toLowerCase(Locale.ROOT).contains(k)
                        || genres(t).anyMatch(g -> g.toLowerCase(Locale.ROOT).contains(k))), p), base));
            }
            case "theme/category":
                return status(view(page(filter(t -> genres(t).anyMatch(g -> g.equalsIgnoreCase(str(p, "category")))), p), base));
            case "theme/relatived": {
                JsonObject me = find(str(p, "themeId"));
                List<String> mine = me == null ? List.of() : genres(me).collect(Collectors.toList());
                return data(view(filter(t -> genres(t).anyMatch(mine::contains)), base));
            }
            case "theme/download": {
                JsonObject t = find(str(p, "themeId"));
                if (t != null) synchronized (this) { t.addProperty("downloads", t.get("downloads").getAsInt() + 1); }
                return new JsonPrimitive("ok");
            }
            case "category/list":
                return data(images("widgetCategories", base));
            case "wallpaper/homepage": {
                JsonArray a = new JsonArray();
                for (JsonElement s : catalogue.getAsJsonArray("wallpaperSections")) {
                    JsonObject o = s.getAsJsonObject().deepCopy();
                    o.add("wallpapers", wallpapers(o.getAsJsonArray("wallpapers"), base, null));
                    a.add(o);
                }
                return data(a);
            }
            case "wallpaper/category": {
                for (JsonElement s : catalogue.getAsJsonArray("wallpaperSections"))
                    if (str(s, "title").equalsIgnoreCase(str(p, "category")))
                        return data(wallpapers(s.getAsJsonObject().getAsJsonArray("wallpapers"), base, p));
                return data(new JsonArray());
            }
            default:
                return null;
        }
    }

    private Stream<JsonObject> sorted(int sort) {
        Comparator<JsonObject> by = sort == 1 ? Comparator.comparingInt(t -> -t.get("downloads").getAsInt())
                : sort == 2 ? Comparator.comparing((JsonObject t) -> str(t, "createdAt")).reversed() : (a, b) -> 0;
        synchronized (this) { return themes.stream().sorted(by).collect(Collectors.toList()).stream(); }
    }

    private Stream<JsonObject> filter(Predicate<JsonObject> keep) {
        return themes.stream().filter(keep);
    }

    private JsonObject find(String id) {
        return themes.stream().filter(t -> str(t, "_id").equals(id)).findFirst().orElse(null);
    }

    private static Stream<String> genres(JsonObject t) {
        return t.getAsJsonArray("genres").asList().stream().map(JsonElement::getAsString);
    }

    private static <T> Stream<T> page(Stream<T> all, JsonObject p) {
        int n = num(p, "numberItem", 10);
        return all.skip((long) Math.max(0, num(p, "page", 1) - 1) * n).limit(n);
    }

    private JsonArray view(Stream<JsonObject> list, String base) {
        JsonArray a = new JsonArray();
        list.forEach(t -> {
            JsonObject c = t.deepCopy();
            c.remove("color");
            c.add("apps", new JsonArray());
            c.addProperty("url", base + "files/");
            c.addProperty("numberIcon", ICONS);
            c.addProperty("sort", themes.indexOf(t));
            c.addProperty("previewIpad", 0);
            c.addProperty("wallpaperIpad", 0);
            a.add(c);
        });
        return a;
    }

    private JsonArray images(String key, String base) {
        JsonArray a = new JsonArray();
        for (JsonElement e : catalogue.getAsJsonArray(key)) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.remove("color");
            c.addProperty("image", base + "files/cat/" + str(c, "_id") + ".png");
            if (c.has("apps")) c.addProperty("image2", base + "files/cat/" + str(c, "_id") + ".png");
            a.add(c);
        }
        return a;
    }

    private static JsonArray wallpapers(JsonArray list, String base, JsonObject p) {
        JsonArray a = new JsonArray();
        Stream<JsonElement> all = list.asList().stream();
        (p == null ? all : page(all, p)).forEach(e -> {
            JsonObject w = e.getAsJsonObject().deepCopy();
            w.remove("color");
            w.addProperty("url", base + "wp/");
            w.add("genres", new JsonArray());
            w.addProperty("__v", 0);
            a.add(w);
        });
        return a;
    }

    private static JsonObject status(JsonElement data) {
        JsonObject o = data(data);
        o.addProperty("status", "success");
        return o;
    }

    private static JsonObject data(JsonElement data) {
        JsonObject o = new JsonObject();
        o.add("data", data);
        return o;
    }

    private void file(HttpExchange ex, String[] s) throws IOException {
        Color c = null, frame = null;
        int[] size = {96, 96};
        if (s.length == 3 && s[0].equals("files")) {
            c = colours.get(s[1].equals("cat") ? s[2].replace(".png", "") : s[1]);
            // icons and widgets lie on the theme's wallpaper and on light lists: its text colour, framed in its colour
            if (c != null && s[2].matches("icons\\.zip|(small|medium|big).*")) {
                frame = c;
                c = textColours.get(s[1]);
            }
            if (c != null && s[2].equals("icons.zip")) {
                send(ex, "application/zip", zip(c, frame));
                return;
            }
            size = SIZES.entrySet().stream().filter(e -> s[2].startsWith(e.getKey())).map(Map.Entry::getValue).findFirst().orElse(size);
        } else if (s.length == 4 && s[0].equals("wp") && (s[1].equals("thumb") || s[1].equals("original"))) {
            c = colours.get(s[2] + "/" + s[3]);
            size = s[1].equals("thumb") ? new int[]{200, 400} : new int[]{400, 800};
        }
        if (c == null || !s[s.length - 1].endsWith(".png")) ex.sendResponseHeaders(404, -1);
        else send(ex, "image/png", png(c, frame == null ? c : frame, size[0], size[1]));
    }

    private static byte[] zip(Color c, Color frame) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] icon = png(c, frame, 96, 96);
        try (ZipOutputStream z = new ZipOutputStream(out, System.getProperty("shortcut.zipKey", "local-zip-key").toCharArray())) {
            for (int i = 1; i <= ICONS; i++) {
                ZipParameters zp = new ZipParameters();
                zp.setEncryptFiles(true);
                zp.setEncryptionMethod(EncryptionMethod.ZIP_STANDARD);
                zp.setFileNameInZip("icons/" + i + ".png");
                z.putNextEntry(zp);
                z.write(icon);
                z.closeEntry();
            }
        }
        return out.toByteArray();
    }

    private static byte[] png(Color c, Color frame, int w, int h) throws IOException {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(frame);
        g.fillRect(0, 0, w, h);
        int e = Math.min(w, h) / 10;
        g.setColor(c);
        g.fillRect(e, e, w - 2 * e, h - 2 * e);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        ex.getResponseBody().write(body);
    }

    private static JsonObject params(HttpExchange ex) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), UTF_8).trim();
        if (body.startsWith("{")) return JsonParser.parseString(body).getAsJsonObject();
        JsonObject o = new JsonObject();
        for (String kv : body.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) o.addProperty(URLDecoder.decode(kv.substring(0, i), UTF_8), URLDecoder.decode(kv.substring(i + 1), UTF_8));
        }
        return o;
    }

    private static String str(JsonElement o, String key) {
        JsonElement v = o.getAsJsonObject().get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private static int num(JsonObject o, String key, int def) {
        String v = str(o, key);
        return v.isEmpty() ? def : Integer.parseInt(v);
    }
}
