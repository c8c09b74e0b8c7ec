// Stand-in for the app's servers (config.example, config-server.example, meeting-api.example),
// which can't be had here: answers the models' requests from data.json beside it, on 127.0.0.1:80.
// By hand, from the project's root: java -cp <gson jar> stubs/server/stub/StubServer.java
package stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class StubServer {

    private static final int PAGE = 3;
    private static final Map<String, Integer> sViews = new HashMap<>();
    private static JsonObject sData;

    public static void main(String[] args) throws IOException {
        start();
    }

    /** Starts the server once; later calls do nothing. */
    public static synchronized void start() throws IOException {
        if (sData != null) {
            return;
        }
        sData = JsonParser.parseString(Files.readString(Path.of("stubs/server/data.json"))).getAsJsonObject();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        server.createContext("/", StubServer::handle);
        server.start();
    }

    /** How often the news item has been counted. */
    public static synchronized int views(String newsId) {
        return sViews.getOrDefault(newsId, 0);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(kv[0], URLDecoder.decode(kv.length > 1 ? kv[1] : "", StandardCharsets.UTF_8));
        }
        String path = exchange.getRequestURI().getPath();
        Object reply;
        try {
            reply = answer(query.getOrDefault("method", path.substring(path.lastIndexOf('/') + 1)), query);
        } catch (IllegalArgumentException e) {
            reply = Map.of("code", 400);
        }
        byte[] body = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private static Object answer(String name, Map<String, String> q) {
        need(q, "siteId");
        switch (name) {
            case "homeNews": {
                List<JsonElement> news = list("news", need(q, "InnerCode"));
                String after = need(q, "ID");
                int from = 0;
                for (int i = 0; i < news.size(); i++) {
                    if (id(news.get(i)).equals(after)) {
                        from = i + 1;
                    }
                }
                return reply(news.subList(from, Math.min(from + PAGE, news.size())));
            }
            case "queryTopArticle": {
                String section = need(q, "catalogID");
                return list("news", section).isEmpty() ? reply(List.of())
                        : Map.of("returnMeg", String.valueOf(flagged(section, "top").size()));
            }
            case "getMenuSecList":
                return reply(sections(need(q, "menuId"), need(q, "menuType")));
            case "subSection":
                return reply(sections(need(q, "setions"), need(q, "type")));
            case "sectionsTop":
                return reply(flagged(need(q, "sections"), "top"));
            case "town":
                return reply(flagged(need(q, "catalogID"), "rec"));
            case "getListAdv":
                return reply(list("adverts", need(q, "catalogId")));
            case "street":
                return reply(list("rooms", need(q, "catalogId")));
            case "NewsCount":
                return count(need(q, "newsId"));
            default:
                throw new IllegalArgumentException(name);
        }
    }

    private static String need(Map<String, String> q, String key) {
        String value = q.get(key);
        if (value == null) {
            throw new IllegalArgumentException(key);
        }
        return value;
    }

    private static Object reply(List<JsonElement> data) {
        return data.isEmpty() ? Map.of("code", 202) : Map.of("code", 200, "data", data);
    }

    private static String id(JsonElement item) {
        return item.getAsJsonObject().get("id").getAsString();
    }

    private static List<JsonElement> list(String kind, String key) {
        JsonArray items = sData.getAsJsonObject(kind).getAsJsonArray(key);
        return items == null ? List.of() : items.asList();
    }

    private static List<JsonElement> flagged(String section, String flag) {
        return list("news", section).stream().filter(n -> n.getAsJsonObject().has(flag)).collect(Collectors.toList());
    }

    private static List<JsonElement> sections(String parent, String type) {
        return sData.getAsJsonArray("sections").asList().stream()
                .filter(s -> s.getAsJsonObject().get("parent").getAsString().equals(parent)
                        && s.getAsJsonObject().get("type").getAsString().equals(type))
                .collect(Collectors.toList());
    }

    private static synchronized Object count(String newsId) {
        boolean known = sData.getAsJsonObject("news").entrySet().stream()
                .anyMatch(e -> e.getValue().getAsJsonArray().asList().stream().anyMatch(n -> id(n).equals(newsId)));
        return known ? Map.of("code", 200, "data", String.valueOf(sViews.merge(newsId, 1, Integer::sum)))
                : Map.of("code", 202);
    }
}
