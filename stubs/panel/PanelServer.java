// Stand-in for the VPN panel server that the app talks to at ActionCenteral.url: answers the calls
// of VPNService from the data file panel-data.json beside it, checks logins against its users,
// and records bug reports and logouts. Runs on 127.0.0.1 (JDK's built-in HTTP server).
package panel;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class PanelServer {
    private final HttpServer server;
    private final JsonObject data;
    /** Each login's data field as it came over the wire. */
    public final List<String> logins = new CopyOnWriteArrayList<>();
    /** "username: report" for each bug report. */
    public final List<String> bugReports = new CopyOnWriteArrayList<>();
    public final List<String> logouts = new CopyOnWriteArrayList<>();

    public PanelServer(int port) throws IOException {
        data = JsonParser.parseReader(new InputStreamReader(
                PanelServer.class.getResourceAsStream("panel-data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        for (String path : new String[]{"servers", "settings", "main_server", "message"}) {
            server.createContext("/" + path, exchange -> answer(exchange, 200, data.get(path)));
        }
        server.createContext("/login", this::login);
        server.createContext("/bug_report", exchange -> {
            Map<String, String> form = form(exchange);
            bugReports.add(form.get("username") + ": " + form.get("bug_report"));
            answer(exchange, 200, status("received"));
        });
        server.createContext("/logout", exchange -> {
            logouts.add(form(exchange).get("username"));
            answer(exchange, 200, status("logged_out"));
        });
        server.start();
    }

    /** The base address to put into ActionCenteral.url. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void login(HttpExchange exchange) throws IOException {
        String sent = form(exchange).get("data");
        logins.add(sent);
        JsonObject request = JsonParser.parseString(new String(Base64.getMimeDecoder().decode(sent),
                StandardCharsets.UTF_8)).getAsJsonObject();
        for (var user : data.getAsJsonArray("users")) {
            JsonObject known = user.getAsJsonObject();
            if (known.get("username").equals(request.get("username")) && known.get("password").equals(request.get("password"))) {
                JsonObject answer = status("ok");
                answer.add("result", known);
                answer(exchange, 200, answer);
                return;
            }
        }
        answer(exchange, 401, status("refused"));
    }

    private static JsonObject status(String status) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        return answer;
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static void answer(HttpExchange exchange, int code, Object body) throws IOException {
        byte[] bytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
