// Stand-in for the group directory's web API, which can't be reached here: a small working
// replacement on the JDK's own HTTP server. It serves RestApi's four form-encoded POST paths from
// stubs/data.txt, read from the project's root. Start: java stubs/WebApiStub.java PORT
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static java.nio.charset.StandardCharsets.UTF_8;

public class WebApiStub {

    final List<String[]> categories = new ArrayList<>(), groups = new ArrayList<>();
    final Map<String, String> ads = new HashMap<>();
    public final Map<String, Integer> downloads = new ConcurrentHashMap<>();
    final HttpServer server;

    public WebApiStub(int port) throws IOException {
        for (String line : Files.readAllLines(Paths.get("stubs/data.txt"), UTF_8)) {
            String[] f = line.split("\\|");
            if (f[0].equals("category")) categories.add(f);
            if (f[0].equals("group")) groups.add(f);
            if (f[0].equals("ads")) ads.put(f[1], f[2]);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), UTF_8).split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) form.put(URLDecoder.decode(kv[0], UTF_8), URLDecoder.decode(kv[1], UTF_8));
        }
        String path = exchange.getRequestMethod().equals("POST") ? exchange.getRequestURI().getPath() : "";
        String json = null;
        String cid = form.getOrDefault("c_id", ""), pkg = form.getOrDefault("package_name", "");
        if (path.equals("/android_app/api/category")) {
            json = success("category", categories.stream()
                    .map(c -> object("c_id", c[1], "category_name", c[2])));
        } else if (path.equals("/android_app/api/category/get_subcategory")) {
            String name = categories.stream().filter(c -> c[1].equals(cid)).map(c -> c[2]).findFirst().orElse(null);
            json = name == null ? error("No such category") : success("sub_category", groups.stream()
                    .filter(g -> g[1].equals(cid))
                    .map(g -> object("category", name, "group_name", g[2], "description", g[3], "link", g[4])));
        } else if (path.equals("/android/api/userlist/download")) {
            int count = downloads.merge(pkg, 1, Integer::sum);
            System.out.println("download counted for " + pkg + ": " + count);
            json = "{\"status\":\"success\",\"msg\":\"\",\"count\":" + count + "}";
        } else if (path.equals("/android/api/ads")) {
            json = ads.containsKey(pkg) ? object("status", "success", "msg", "", "ads_id_1", ads.get(pkg))
                    : error("No ads for this package");
        }
        byte[] body = json == null ? new byte[0] : json.getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(json == null ? 404 : 200, body.length == 0 ? -1 : body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    static String success(String name, Stream<String> items) {
        return "{\"status\":\"success\",\"msg\":\"\",\"" + name + "\":["
                + items.collect(Collectors.joining(",")) + "]}";
    }

    static String error(String msg) {
        return object("status", "error", "msg", msg);
    }

    static String object(String... keysAndValues) {
        StringBuilder json = new StringBuilder("{");
        for (int i = 0; i < keysAndValues.length; i += 2) {
            json.append(i == 0 ? "" : ",").append(quote(keysAndValues[i])).append(':').append(quote(keysAndValues[i + 1]));
        }
        return json.append('}').toString();
    }

    static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    public static void main(String[] args) throws IOException {
        System.out.println("web API stand-in at " + new WebApiStub(Integer.parseInt(args[0])).url());
    }
}
