package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

/**
 * The workflow server client's redirect rule (which Publish to Workflow Server... rests on): a
 * redirect on the same host is followed and kept for later requests; one to another host is not,
 * and the request fails with the HTTP status.
 */
class WorkflowClientTest {

    @Test
    void redirectsAreFollowedOnlyOnTheSameHost() throws Exception {
        // Port 0 lets the system pick a free port; the real one is read back below.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        final int port = server.getAddress().getPort();
        // An array, because the anonymous handler cannot assign to a local; it counts requests to
        // the old address.
        final int[] oldHits = new int[1];
        server.createContext("/old/ClientAPIServlet", new HttpHandler() {
            public void handle(HttpExchange exchange) throws java.io.IOException {
                oldHits[0]++;
                exchange.getResponseHeaders().add("Location", "/new/ClientAPIServlet");
                // A length of -1 sends the redirect with no body.
                exchange.sendResponseHeaders(302, -1);
                exchange.close();
            }
        });
        server.createContext("/away/ClientAPIServlet", new HttpHandler() {
            public void handle(HttpExchange exchange) throws java.io.IOException {
                exchange.getResponseHeaders().add("Location", "http://127.0.0.2:" + port + "/new/ClientAPIServlet");
                exchange.sendResponseHeaders(302, -1);
                exchange.close();
            }
        });
        server.createContext("/new/ClientAPIServlet", new HttpHandler() {
            public void handle(HttpExchange exchange) throws java.io.IOException {
                byte[] xml = "<Response><Result success=\"true\"/><Tags><Tag id=\"1\" name=\"a\"/></Tags></Response>"
                        .getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(200, xml.length);
                OutputStream out = exchange.getResponseBody();
                out.write(xml);
                out.close();
            }
        });
        server.start();
        try {
            WorkflowClient client = new WorkflowClient();
            // The login goes to /old/, is redirected on the same host to /new/ and succeeds there.
            assertTrue(client.login("http://localhost:" + port + "/old/", "ann@example.com", "secret").isSuccess());
            Result tags = client.getTags();
            assertTrue(tags.isSuccess());
            assertEquals("a", ((Tag[]) tags.getValue())[0].getName());
            // getTags went straight to /new/, so the redirect was kept: the old address was hit
            // only once, by the login.
            assertEquals(1, oldHits[0]);

            Result away = client.login("http://localhost:" + port + "/away", "ann@example.com", "secret");
            assertFalse(away.isSuccess());
            // The redirect to the other host is not followed, and the failure message carries the
            // status 302.
            assertEquals("Http error status code: 302", away.getMessage());
        } finally {
            // Stops at once without waiting for open exchanges.
            server.stop(0);
        }
    }
}
