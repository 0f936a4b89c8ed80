/*
 * Stand-in for the store's public web API (the iTunes Search API /search and /lookup, and the
 * iTunes RSS feeds for app charts and customer reviews), used by the app's tests and start
 * command because the real API cannot be reached here. Every answer is computed from
 * stubs/store/catalogue.json; artwork and screenshots are solid-colour PNGs served by this
 * server itself, so no URL it hands out for images leads to an outside host.
 */
package storestub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class StoreServer {

    private static final String DEFAULT_COUNTRY = "us";
    private static final int DEFAULT_LIMIT = 50;
    private static final int MAX_LIMIT = 200;
    private static final ZoneId STORE_ZONE = ZoneId.of("America/Los_Angeles");
    private static final DateTimeFormatter FEED_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX");
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static final Pattern COUNTRY = Pattern.compile("[A-Za-z]{2}");
    private static final Pattern NUMBER = Pattern.compile("\\d+");
    private static final Pattern LOCAL_HOST = Pattern.compile("(127\\.0\\.0\\.1|localhost|10\\.0\\.2\\.2)(:\\d+)?");
    // The country segment may be missing altogether: Retrofit turns an empty {country} into "/rss/...".
    private static final Pattern FEED = Pattern.compile("(?:/([^/]*))?/rss/([^/]*)/limit=([^/]*)/genre=([^/]*)/json");
    private static final Pattern REVIEWS = Pattern.compile("(?:/([^/]*))?/rss/customerreviews/id=([^/]*)/sortBy=mostRecent/json");
    private static final Pattern IMAGE = Pattern.compile("/image/(\\d+)/(icon|screenshot|ipadscreenshot)(\\d*)\\.png");

    private static final Map<String, List<String>> DEVICE_MODELS = Map.of(
            "iphone", List.of("iPhone6s-iPhone6s", "iPhone8-iPhone8", "iPhoneX-iPhoneX", "iPhoneXS-iPhoneXS",
                    "iPodTouchSeventhGen-iPodTouchSeventhGen"),
            "ipad", List.of("iPadAir2-iPadAir2", "iPadSixthGen-iPadSixthGen", "iPadPro-iPadPro"));

    /** A chart: which device, how it is ordered ("top", "grossing", "new") and which prices it keeps. */
    private record Feed(String title, String device, String order, String price) { }

    private static final Map<String, Feed> FEEDS = Map.of(
            "topfreeapplications", new Feed("Top Free Applications", "iphone", "top", "free"),
            "toppaidapplications", new Feed("Top Paid Applications", "iphone", "top", "paid"),
            "topgrossingapplications", new Feed("Top Grossing Applications", "iphone", "grossing", "all"),
            "newapplications", new Feed("New Applications", "iphone", "new", "all"),
            "newfreeapplications", new Feed("New Free Applications", "iphone", "new", "free"),
            "newpaidapplications", new Feed("New Paid Applications", "iphone", "new", "paid"),
            "topfreeipadapplications", new Feed("Top Free iPad Applications", "ipad", "top", "free"),
            "toppaidipadapplications", new Feed("Top Paid iPad Applications", "ipad", "top", "paid"),
            "topgrossingipadapplications", new Feed("Top Grossing iPad Applications", "ipad", "grossing", "all"));

    private record Reply(int status, String contentType, byte[] body) { }

    private final JsonObject catalogue;
    private final List<JsonObject> apps = new ArrayList<>();
    private final HttpServer server;
    private final ExecutorService executor;

    private StoreServer(JsonObject catalogue, int port) throws IOException {
        this.catalogue = catalogue;
        catalogue.getAsJsonArray("apps").forEach(app -> apps.add(app.getAsJsonObject()));
        apps.sort(Comparator.comparingInt(app -> app.get("rank").getAsInt()));
        executor = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "storestub");
            thread.setDaemon(true);
            return thread;
        });
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        server.start();
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port) with the catalogue loaded. */
    public static StoreServer start(int port) {
        String path = System.getProperty("storestub.catalogue", "stubs/store/catalogue.json");
        try (Reader reader = Files.newBufferedReader(Paths.get(path), StandardCharsets.UTF_8)) {
            return new StoreServer(GSON.fromJson(reader, JsonObject.class), port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** "http://127.0.0.1:port/", the base URL to give Retrofit. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        StoreServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(server.baseUrl());
        // The server's dispatcher thread keeps the JVM running until the process is stopped.
    }

    // ---- HTTP plumbing ----

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = "GET".equals(exchange.getRequestMethod())
                    ? route(exchange.getRequestURI().getPath(), query(exchange.getRequestURI().getRawQuery()), base(exchange))
                    : error(405, "Method Not Allowed");
        } catch (RuntimeException e) {
            reply = error(500, String.valueOf(e));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType());
        exchange.sendResponseHeaders(reply.status(), reply.body().length);
        exchange.getResponseBody().write(reply.body());
        exchange.close();
    }

    /** Image URLs follow the host the client used if it is a loopback/emulator address, else baseUrl(). */
    private String base(HttpExchange exchange) {
        String host = exchange.getRequestHeaders().getFirst("Host");
        return host != null && LOCAL_HOST.matcher(host).matches() ? "http://" + host + "/" : baseUrl();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> params = new LinkedHashMap<>();
        if (raw == null) return params;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            params.putIfAbsent(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return params;
    }

    private Reply route(String path, Map<String, String> params, String base) {
        if (path.equals("/search")) return search(params, base);
        if (path.equals("/lookup")) return lookup(params, base);
        Matcher m;
        if ((m = REVIEWS.matcher(path)).matches()) return reviews(nonNull(m.group(1)), m.group(2), base, path);
        if ((m = FEED.matcher(path)).matches()) return feed(nonNull(m.group(1)), m.group(2), m.group(3), m.group(4), base, path);
        if ((m = IMAGE.matcher(path)).matches()) return image(Long.parseLong(m.group(1)), m.group(2), m.group(3));
        return error(404, "Not Found");
    }

    private static Reply json(int status, JsonElement body) {
        return new Reply(status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static Reply error(int status, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("errorMessage", message);
        return json(status, body);
    }

    /** The real API's answer to bad input: HTTP 400 naming the offending keys. */
    private static Reply invalid(List<String> keys, Map<String, String> params) {
        JsonObject body = new JsonObject();
        body.addProperty("errorMessage", "Invalid value(s) for key(s): " + keys);
        body.add("queryParameters", GSON.toJsonTree(params));
        return json(400, body);
    }

    /** A positive limit capped at MAX_LIMIT, the default for null/empty, or -1 if invalid. */
    private static int limit(String raw) {
        if (raw == null || raw.isEmpty()) return DEFAULT_LIMIT;
        if (!NUMBER.matcher(raw).matches()) return -1;
        int value = raw.length() > 9 ? MAX_LIMIT : Integer.parseInt(raw);
        return value < 1 ? -1 : Math.min(value, MAX_LIMIT);
    }

    // ---- Search API ----

    private Reply search(Map<String, String> params, String base) {
        String country = params.getOrDefault("country", "");
        int limit = limit(params.get("limit"));
        List<String> bad = new ArrayList<>();
        if (!country.isEmpty() && !COUNTRY.matcher(country).matches()) bad.add("country");
        if (limit < 0) bad.add("limit");
        if (!bad.isEmpty()) return invalid(bad, params);
        String store = country.isEmpty() ? DEFAULT_COUNTRY : country.toLowerCase(Locale.ROOT);
        List<String> entities = List.of(params.getOrDefault("entity", "").split(","));
        List<String> devices = new ArrayList<>();
        if (entities.contains("software") || !entities.contains("iPadSoftware")) devices.add("iphone");
        if (entities.contains("iPadSoftware")) devices.add("ipad");
        String term = params.getOrDefault("term", "").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> found = apps.stream()
                .filter(app -> !term.isEmpty() && soldIn(app, store) && devices.stream().anyMatch(d -> runsOn(app, d)))
                .filter(app -> {
                    String text = (str(app, "trackName") + " " + str(app, "artistName")).toLowerCase(Locale.ROOT);
                    for (String word : term.split("\\s+")) if (!text.contains(word)) return false;
                    return true;
                })
                .limit(limit).collect(Collectors.toList());
        return results(found, store, base);
    }

    private Reply lookup(Map<String, String> params, String base) {
        String country = params.getOrDefault("country", "");
        List<String> ids = new ArrayList<>();
        for (String id : params.getOrDefault("id", "").split(",")) if (!id.isBlank()) ids.add(id.trim());
        List<String> bad = new ArrayList<>();
        if (ids.stream().anyMatch(id -> !NUMBER.matcher(id).matches())) bad.add("id");
        if (!country.isEmpty() && !COUNTRY.matcher(country).matches()) bad.add("country");
        if (!bad.isEmpty()) return invalid(bad, params);
        String store = country.isEmpty() ? DEFAULT_COUNTRY : country.toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (String id : ids) {
            JsonObject app = byId(id);
            if (app != null && soldIn(app, store) && !found.contains(app)) found.add(app);
        }
        return results(found, store, base);
    }

    private Reply results(List<JsonObject> found, String country, String base) {
        JsonArray results = new JsonArray();
        found.forEach(app -> results.add(result(app, country, base)));
        JsonObject body = new JsonObject();
        body.addProperty("resultCount", results.size());
        body.add("results", results);
        return json(200, body);
    }

    /** One app as the Search API describes it, priced for the given country. */
    private JsonObject result(JsonObject app, String country, String base) {
        long id = app.get("trackId").getAsLong();
        JsonObject r = new JsonObject();
        r.addProperty("wrapperType", "software");
        r.addProperty("kind", "software");
        copy(app, r, "trackId", "trackName", "bundleId", "artistId", "artistName", "sellerName", "sellerUrl");
        r.addProperty("trackCensoredName", str(app, "trackName"));
        r.addProperty("trackViewUrl", trackViewUrl(app, country));
        r.addProperty("artistViewUrl", artistViewUrl(app, country));
        for (int size : new int[] {60, 100, 512}) r.addProperty("artworkUrl" + size, base + "image/" + id + "/icon" + size + ".png");
        r.add("screenshotUrls", screenshots(app, base, "iphone", "screenshot"));
        r.add("ipadScreenshotUrls", screenshots(app, base, "ipad", "ipadscreenshot"));
        r.add("appletvScreenshotUrls", new JsonArray());
        r.add("price", app.getAsJsonObject("prices").get(country));
        r.addProperty("formattedPrice", isFree(app, country) ? "Free" : formattedPrice(app, country));
        r.addProperty("currency", countryInfo(country).get("currency").getAsString());
        copy(app, r, "description", "releaseNotes", "releaseDate", "currentVersionReleaseDate", "version", "minimumOsVersion");
        r.addProperty("fileSizeBytes", str(app, "fileSizeBytes"));
        r.addProperty("trackContentRating", str(app, "trackContentRating"));
        r.addProperty("contentAdvisoryRating", str(app, "trackContentRating"));
        copy(app, r, "averageUserRating", "averageUserRatingForCurrentVersion", "userRatingCount",
                "userRatingCountForCurrentVersion", "primaryGenreId");
        r.addProperty("primaryGenreName", genreName(app.get("primaryGenreId").getAsString()));
        r.add("genreIds", app.get("genreIds"));
        JsonArray genres = new JsonArray();
        app.getAsJsonArray("genreIds").forEach(g -> genres.add(genreName(g.getAsString())));
        r.add("genres", genres);
        JsonArray devices = new JsonArray();
        app.getAsJsonArray("devices").forEach(d -> DEVICE_MODELS.get(d.getAsString()).forEach(devices::add));
        r.add("supportedDevices", devices);
        // This flag is true only for apps listed under genre 6014, while the real Search API
        // reports each app's own Game Center support.
        r.addProperty("isGameCenterEnabled", hasGenre(app, "6014"));
        return r;
    }

    private JsonArray screenshots(JsonObject app, String base, String device, String name) {
        JsonArray urls = new JsonArray();
        if (!runsOn(app, device)) return urls;
        for (int n = 1; n <= app.get("screenshots").getAsInt(); n++) {
            urls.add(base + "image/" + app.get("trackId").getAsString() + "/" + name + n + ".png");
        }
        return urls;
    }

    // ---- RSS feeds ----

    private Reply feed(String country, String name, String limitText, String genre, String base, String path) {
        Feed feed = FEEDS.get(name);
        if (feed == null) return error(404, "Not Found");
        int limit = limitText.isEmpty() ? -1 : limit(limitText);
        List<String> bad = new ArrayList<>();
        if (!COUNTRY.matcher(country).matches()) bad.add("country");
        if (limit < 0) bad.add("limit");
        Map<String, String> params = new LinkedHashMap<>();
        params.put("country", country);
        params.put("limit", limitText);
        params.put("genre", genre);
        if (!bad.isEmpty()) return invalid(bad, params);
        String store = country.toLowerCase(Locale.ROOT);
        Comparator<JsonObject> order = switch (feed.order()) {
            case "grossing" -> Comparator.comparingDouble((JsonObject app) -> app.get("grossing").getAsDouble()).reversed();
            case "new" -> Comparator.comparing((JsonObject app) -> Instant.parse(str(app, "releaseDate"))).reversed();
            default -> Comparator.comparingInt((JsonObject app) -> app.get("rank").getAsInt());
        };
        JsonArray entries = new JsonArray();
        apps.stream()
                .filter(app -> soldIn(app, store) && runsOn(app, feed.device()))
                .filter(app -> feed.price().equals("all") || isFree(app, store) == feed.price().equals("free"))
                .filter(app -> genre.isEmpty() || genre.equals("0000") || hasGenre(app, genre))
                .sorted(order).limit(limit)
                .forEach(app -> entries.add(entry(app, store, base)));
        return json(200, envelope("iTunes Store: " + feed.title(), base + path.substring(1), entries));
    }

    /** One app as an RSS feed entry. */
    private JsonObject entry(JsonObject app, String country, String base) {
        String id = app.get("trackId").getAsString();
        String genreId = app.get("primaryGenreId").getAsString();
        String genre = genreName(genreId);
        double price = app.getAsJsonObject("prices").get(country).getAsDouble();
        ZonedDateTime released = Instant.parse(str(app, "releaseDate")).atZone(STORE_ZONE);
        JsonObject e = new JsonObject();
        e.add("im:name", label(str(app, "trackName")));
        JsonArray images = new JsonArray();
        for (int h : new int[] {53, 75, 100}) {
            images.add(labelled(base + "image/" + id + "/icon" + h + ".png", attributes("height", String.valueOf(h))));
        }
        e.add("im:image", images);
        e.add("summary", label(str(app, "description")));
        e.add("im:price", labelled(price == 0 ? "Get" : formattedPrice(app, country), attributes(
                "amount", String.format(Locale.ROOT, "%.5f", price),
                "currency", countryInfo(country).get("currency").getAsString())));
        e.add("im:contentType", attributesOnly(attributes("term", "Application", "label", "Application")));
        e.add("rights", label("© " + released.getYear() + " " + str(app, "sellerName")));
        e.add("title", label(str(app, "trackName") + " - " + str(app, "artistName")));
        e.add("link", attributesOnly(attributes("rel", "alternate", "type", "text/html", "href", trackViewUrl(app, country))));
        e.add("id", labelled(trackViewUrl(app, country), attributes("im:id", id, "im:bundleId", str(app, "bundleId"))));
        e.add("im:artist", labelled(str(app, "artistName"), attributes("href", artistViewUrl(app, country))));
        e.add("category", attributesOnly(attributes("im:id", genreId, "term", genre,
                "scheme", "https://apps.apple.com/" + country + "/genre/ios-" + slug(genre) + "/id" + genreId + "?uo=4",
                "label", genre)));
        e.add("im:releaseDate", labelled(released.truncatedTo(ChronoUnit.DAYS).format(FEED_TIME),
                attributes("label", released.format(DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.US)))));
        return e;
    }

    private Reply reviews(String country, String id, String base, String path) {
        if (!COUNTRY.matcher(country).matches()) return invalid(List.of("country"), Map.of("country", country, "id", id));
        String store = country.toLowerCase(Locale.ROOT);
        JsonObject app = byId(id);
        JsonArray entries = new JsonArray();
        if (app != null && soldIn(app, store)) {
            JsonArray all = app.getAsJsonArray("reviews");
            List<Integer> indexes = new ArrayList<>();
            for (int i = 0; i < all.size(); i++) {
                if (str(all.get(i).getAsJsonObject(), "country").equals(store)) indexes.add(i);
            }
            indexes.sort(Comparator.comparing((Integer i) ->
                    OffsetDateTime.parse(str(all.get(i).getAsJsonObject(), "date")).toInstant()).reversed());
            for (int i : indexes) {
                JsonObject review = all.get(i).getAsJsonObject();
                String author = str(review, "author");
                JsonObject authorJson = new JsonObject();
                // The reviewer link is derived from the author name's hash, reduced to a number
                // from 100000000 to 999999999, so reviewers with the same name share one link; the
                // real feed links each reviewer's own profile.
                authorJson.add("uri", label("https://itunes.apple.com/" + store + "/reviews/id" + (100000000L + Math.abs(author.hashCode() % 900000000))));
                authorJson.add("name", label(author));
                authorJson.addProperty("label", "");
                JsonObject e = new JsonObject();
                e.add("author", authorJson);
                e.add("updated", label(str(review, "date")));
                e.add("im:rating", label(review.get("rating").getAsString()));
                e.add("im:version", label(str(review, "version")));
                // The review id is made from the track id and the review's position in the
                // catalogue: the second review of app 1450000010 gets 145000001002, where the real
                // feed gives each review the store's own id.
                e.add("id", label(String.valueOf(app.get("trackId").getAsLong() * 100 + i + 1)));
                e.add("title", label(str(review, "title")));
                e.add("content", labelled(str(review, "text"), attributes("type", "text")));
                e.add("im:contentType", attributesOnly(attributes("term", "Application", "label", "Application")));
                // Votes are always "0" here, while the real feed reports the votes each review
                // actually received.
                e.add("im:voteSum", label("0"));
                e.add("im:voteCount", label("0"));
                entries.add(e);
            }
        }
        return json(200, envelope("iTunes Store: Customer Reviews", base + path.substring(1), entries));
    }

    private static JsonObject envelope(String title, String selfUrl, JsonArray entries) {
        JsonObject author = new JsonObject();
        author.add("name", label("iTunes Store"));
        author.add("uri", label("http://www.apple.com/itunes/"));
        JsonObject feed = new JsonObject();
        feed.add("author", author);
        feed.add("entry", entries);
        feed.add("updated", label(ZonedDateTime.now(STORE_ZONE).format(FEED_TIME)));
        feed.add("rights", label("Copyright 2008 Apple Inc."));
        feed.add("title", label(title));
        feed.add("id", label(selfUrl));
        JsonObject body = new JsonObject();
        body.add("feed", feed);
        return body;
    }

    private static JsonObject label(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("label", text);
        return o;
    }

    private static JsonObject labelled(String text, JsonObject attributes) {
        JsonObject o = label(text);
        o.add("attributes", attributes);
        return o;
    }

    private static JsonObject attributesOnly(JsonObject attributes) {
        JsonObject o = new JsonObject();
        o.add("attributes", attributes);
        return o;
    }

    private static JsonObject attributes(String... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) o.addProperty(keysAndValues[i], keysAndValues[i + 1]);
        return o;
    }

    // ---- Images ----

    private Reply image(long id, String kind, String number) {
        JsonObject app = byId(String.valueOf(id));
        if (app == null) return error(404, "Not Found");
        int rgb = Integer.parseInt(str(app, "color").substring(1), 16);
        int n = number.isEmpty() ? 0 : number.length() > 3 ? 512 : Math.min(Integer.parseInt(number), 512);
        if (kind.equals("icon")) {
            int size = n == 0 ? 100 : n;
            return new Reply(200, "image/png", png(size, size, rgb));
        }
        // Screenshots get lighter with their number so they can be told apart.
        int shade = Math.min(n, 5) * 30;
        int r = Math.min(255, (rgb >> 16 & 0xFF) + shade), g = Math.min(255, (rgb >> 8 & 0xFF) + shade), b = Math.min(255, (rgb & 0xFF) + shade);
        boolean ipad = kind.equals("ipadscreenshot");
        return new Reply(200, "image/png", png(ipad ? 320 : 180, ipad ? 240 : 320, r << 16 | g << 8 | b));
    }

    /** A solid-colour 8-bit RGB PNG. */
    private static byte[] png(int width, int height, int rgb) {
        try {
            byte[] row = new byte[1 + width * 3]; // leading 0 = no filter
            for (int x = 0; x < width; x++) {
                row[1 + 3 * x] = (byte) (rgb >> 16);
                row[2 + 3 * x] = (byte) (rgb >> 8);
                row[3 + 3 * x] = (byte) rgb;
            }
            ByteArrayOutputStream pixels = new ByteArrayOutputStream();
            try (DeflaterOutputStream deflater = new DeflaterOutputStream(pixels)) {
                for (int y = 0; y < height; y++) deflater.write(row);
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            ByteArrayOutputStream header = new ByteArrayOutputStream();
            DataOutputStream h = new DataOutputStream(header);
            h.writeInt(width);
            h.writeInt(height);
            h.write(new byte[] {8, 2, 0, 0, 0}); // bit depth 8, colour type RGB, default compression/filter, no interlace
            chunk(out, "IHDR", header.toByteArray());
            chunk(out, "IDAT", pixels.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        out.writeInt(data.length);
        out.write(typeBytes);
        out.write(data);
        out.writeInt((int) crc.getValue());
    }

    // ---- Catalogue helpers ----

    private JsonObject byId(String id) {
        return apps.stream().filter(app -> app.get("trackId").getAsString().equals(id)).findFirst().orElse(null);
    }

    private static String nonNull(String text) {
        return text == null ? "" : text;
    }

    private static String str(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    private static void copy(JsonObject from, JsonObject to, String... keys) {
        for (String key : keys) to.add(key, from.get(key));
    }

    private static boolean soldIn(JsonObject app, String country) {
        return app.getAsJsonObject("prices").has(country);
    }

    private static boolean runsOn(JsonObject app, String device) {
        return app.getAsJsonArray("devices").contains(new JsonPrimitive(device));
    }

    private static boolean hasGenre(JsonObject app, String genreId) {
        return app.getAsJsonArray("genreIds").contains(new JsonPrimitive(genreId));
    }

    private static boolean isFree(JsonObject app, String country) {
        return app.getAsJsonObject("prices").get(country).getAsDouble() == 0;
    }

    private JsonObject countryInfo(String country) {
        return catalogue.getAsJsonObject("countries").getAsJsonObject(country);
    }

    private String formattedPrice(JsonObject app, String country) {
        JsonObject info = countryInfo(country);
        return info.get("symbol").getAsString() + String.format(Locale.US, "%,." + info.get("decimals").getAsInt() + "f",
                app.getAsJsonObject("prices").get(country).getAsDouble());
    }

    private String genreName(String genreId) {
        JsonElement name = catalogue.getAsJsonObject("genres").get(genreId);
        return name == null ? genreId : name.getAsString();
    }

    private static String slug(String text) {
        return text.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", "");
    }

    private static String trackViewUrl(JsonObject app, String country) {
        return "https://apps.apple.com/" + country + "/app/" + slug(str(app, "trackName")) + "/id" + str(app, "trackId") + "?uo=4";
    }

    private static String artistViewUrl(JsonObject app, String country) {
        return "https://apps.apple.com/" + country + "/developer/" + slug(str(app, "artistName")) + "/id" + str(app, "artistId") + "?uo=4";
    }
}
