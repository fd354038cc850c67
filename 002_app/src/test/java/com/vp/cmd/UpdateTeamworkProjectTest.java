package com.vp.cmd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.Properties;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import app.ui.Project2;
import app.ui.Settings;

/**
 * Updating a teamwork project from the command line, as the Ant task forks it: the project is
 * opened, the server of the options file is checked, and the licence check stops the update.
 */
class UpdateTeamworkProjectTest {

	@TempDir
	File dir;

	private final ByteArrayOutputStream err = new ByteArrayOutputStream();

	/**
	 * Each run points Settings at a temporary options file through a system property. Clearing the
	 * property and reloading keeps later tests from reading that port.
	 */
	@AfterEach
	void clear() {
		System.clearProperty(Settings.FILE_PROPERTY);
		Settings.getInstance().load();
	}

	/**
	 * Writes an options file holding only teamwork.port, so each call can aim at its own server.
	 */
	private int run(int port, String... args) throws Exception {
		Properties options = new Properties();
		options.setProperty("teamwork.port", String.valueOf(port));
		File file = new File(dir, "options.properties");
		FileOutputStream out = new FileOutputStream(file);
		options.store(out, null);
		out.close();
		System.setProperty(Settings.FILE_PROPERTY, file.getPath());
		// err is emptied before every run, so startsWith checks only that run's first message.
		err.reset();
		return UpdateTeamworkProject.run(args, new PrintStream(new ByteArrayOutputStream()), new PrintStream(err));
	}

	@Test
	void aServerThatAnswersMeetsTheLicenceCheckAndOneThatDoesNotIsReported() throws Exception {
		File vpp = new File(dir, "shop.vpp");
		Project2 project = new Project2();
		project.getModelRepository().createModel("Class", "Order");
		project.saveAs(vpp, false);
		project.close();
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		// The handler answers the connection check with 200 and no body. That is enough to pass
		// the check, so the update stops at the licence check instead.
		server.createContext("/vpteamwork/CheckTeamworkServerConnection", new HttpHandler() {
			public void handle(HttpExchange exchange) throws java.io.IOException {
				exchange.sendResponseHeaders(200, -1);
				exchange.close();
			}
		});
		server.start();
		try {
			// Port 0 on the HttpServer takes any free port; getAddress gives the one bound.
			assertEquals(1, run(server.getAddress().getPort(), "-project", vpp.getPath(), "-workspace", dir.getPath()));
			assertTrue(err.toString().startsWith("No license key found."), err.toString());
		} finally {
			server.stop(0);
		}
		// Binding port 0 and closing the socket at once leaves a port with nothing listening, so
		// the connection check fails.
		ServerSocket closed = new ServerSocket(0);
		int freePort = closed.getLocalPort();
		closed.close();
		assertEquals(1, run(freePort, "-project", vpp.getPath()));
		assertTrue(err.toString().startsWith("Cannot connect to Teamwork Server at localhost:" + freePort), err.toString());
		// The project is opened before the server is checked. A missing file reports "Cannot open
		// the project" even though the server cannot be reached.
		assertEquals(1, run(freePort, "-project", new File(dir, "none.vpp").getPath()));
		assertTrue(err.toString().startsWith("Cannot open the project"), err.toString());
		// With no arguments at all, the usage text comes first.
		assertEquals(1, run(freePort));
		assertTrue(err.toString().startsWith("usage: UpdateTeamworkProject"), err.toString());
	}
}
