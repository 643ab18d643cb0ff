// Stand-in for the app's remote config server: a small HTTP server on loopback. GET
// /config?package=NAME answers, with HTTP 200, {"status":200,"data":{...}} holding the package's
// ad config from the data file (a JSON map package -> AdConfig object, keys as in app.model.AdConfig),
// or {"status":404} for a package the file does not list. The data file is read at start from the
// system property "config.server.data", by default stubs/configserver/configs.json under the
// working directory. start(port) (0: any free port) also sets "config.server.url", which
// ext.app.core.network.StringDecryptor returns, to this server's address.
package configserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class ConfigServer {
    /** Loopback: the server is not reachable from other machines. */
    private static final String HOST = "127.0.0.1";

    private final HttpServer server;

    private ConfigServer(HttpServer server) {
        this.server = server;
    }

    public static ConfigServer start(int port) throws IOException {
        String dataFile = System.getProperty("config.server.data", "stubs/configserver/configs.json");
        JsonObject configs = JsonParser.parseString(
                new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8)).getAsJsonObject();
        HttpServer server = HttpServer.create(new InetSocketAddress(HOST, port), 0);
        server.createContext("/config", exchange -> {
            String packageName = null;
            String query = exchange.getRequestURI().getQuery();
            for (String param : query == null ? new String[0] : query.split("&")) {
                if (param.startsWith("package=")) {
                    packageName = param.substring("package=".length());
                }
            }
            JsonElement config = packageName == null ? null : configs.get(packageName);
            JsonObject answer = new JsonObject();
            answer.addProperty("status", config != null ? 200 : 404);
            if (config != null) {
                answer.add("data", config);
            }
            byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        ConfigServer configServer = new ConfigServer(server);
        System.setProperty("config.server.url", configServer.url());
        return configServer;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base address, without a trailing "/", e.g. http://127.0.0.1:8765. */
    public String url() {
        return "http://" + HOST + ":" + port();
    }

    public void stop() {
        server.stop(0);
    }

    /** Runs the server until the process ends; the port is the first argument, 8765 if none. */
    public static void main(String[] args) throws IOException {
        ConfigServer configServer = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("Config server at " + configServer.url());
    }
}
