// Stand-in for the order server: answers the app's OrderApi on this machine, keeping its state in memory.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The server is made of areas (accounts, orders, performance, forms, files), each with its own
 * routes and state; every area is
 * put back to seed.json by reset(). A new area is one class added in the constructor.
 */
public class OrderServer {
    static final Gson GSON = new Gson();

    private final HttpServer http;
    private final JsonObject seed;
    private final List<Area> areas = new ArrayList<>();
    public final Accounts accounts;
    public final Orders orders;
    public final Forms forms;
    public final Files files;

    /** Serves on 127.0.0.1, at the port given as the first argument (8080 by default). */
    public static void main(String[] args) throws IOException {
        OrderServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Order server at " + server.url());
    }

    /** Starts on 127.0.0.1 at port (0: a free one) with the seed data. */
    public static OrderServer start(int port) throws IOException {
        return new OrderServer(port);
    }

    private OrderServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        try (Reader in = new InputStreamReader(OrderServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            seed = GSON.fromJson(in, JsonObject.class);
        }
        accounts = add(new Accounts(this));
        orders = add(new Orders(this));
        add(new Performance(this));
        forms = add(new Forms(this));
        files = add(new Files(this));
        reset();
        http.start();
    }

    private <A extends Area> A add(A area) {
        areas.add(area);
        return area;
    }

    /** Puts every area back to the seed data, in the order they were added (later areas read earlier ones). */
    public synchronized void reset() {
        for (Area area : areas) {
            area.reset(seed);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Requests under path go to handler, one at a time (areas need no locks of their own). */
    void route(String path, HttpHandler handler) {
        http.createContext(path, exchange -> {
            try {
                synchronized (this) {
                    handler.handle(exchange);
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
                exchange.sendResponseHeaders(500, -1);
            } finally {
                exchange.close();
            }
        });
    }
}
