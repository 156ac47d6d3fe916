/*
 * Stand-in for the Spanish ministry's fuel-price REST service (EstacionesTerrestres), for running
 * and testing the app on this machine. Listens on 127.0.0.1 and answers
 * GET /ServiciosRESTCarburantes/PreciosCarburantes/EstacionesTerrestres/ in the service's format,
 * with the stations of a JSON data file: an array of station objects as the service lists them.
 * Other paths answer 404. Run: java stubs/MitecoStub.java stubs/estaciones.json [port]
 */

package stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public class MitecoStub {

    private static final String BASE = "/ServiciosRESTCarburantes/PreciosCarburantes/";

    private final HttpServer server;

    private MitecoStub(HttpServer server) {
        this.server = server;
    }

    /** Serves the stations of the data file on a port of 127.0.0.1 (0: any free one). */
    public static MitecoStub start(Path data, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(BASE + "EstacionesTerrestres/", exchange -> {
            String estaciones = Files.readString(data).trim();
            String fecha = LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss"));
            byte[] body = ("{\"Fecha\": \"" + fecha + "\", \"ListaEESSPrecio\": " + estaciones
                    + ", \"Nota\": \"Stand-in of the fuel-price service\", \"ResultadoConsulta\": \"OK\"}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return new MitecoStub(server);
    }

    /** The base URL that the app is pointed at. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + BASE;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        MitecoStub stub = start(Path.of(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println(stub.url());
    }
}
