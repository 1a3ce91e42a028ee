// Stand-in for the gift-list server that MyGift posts to (not the real server): a small program on this
// machine. It answers a POST (form field "pid") with {"success":1,"app_list":[...]}, the list being the
// JSON array of apps (app_name, package_name, icon_url) in the file it is given, and serves the other
// files beside that file (the icons it names) to a GET.
// Run: java stubs/giftserver/GiftServer.java stubs/giftserver/apps.json [port, 8642 by default]

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class GiftServer {
	public static void main(String[] args) throws IOException {
		Path apps = Path.of(args[0]).toAbsolutePath();
		int port = args.length > 1 ? Integer.parseInt(args[1]) : 8642;
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/", exchange -> {
			try (exchange) {
				answer(exchange, apps);
			}
		});
		server.start();
		System.out.println("gift list on http://localhost:" + port + "/app_list from " + apps);
	}

	private static void answer(HttpExchange exchange, Path apps) throws IOException {
		if ("POST".equals(exchange.getRequestMethod())) {
			String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			for (String field : form.split("&")) {
				if (field.startsWith("pid=")) {
					System.out.println("gift list asked by " + URLDecoder.decode(field.substring(4), StandardCharsets.UTF_8));
				}
			}
			String list = "{\"success\":1,\"app_list\":" + Files.readString(apps).trim() + "}";
			send(exchange, 200, "application/json", list.getBytes(StandardCharsets.UTF_8));
			return;
		}
		Path file = apps.resolveSibling(exchange.getRequestURI().getPath().substring(1)).normalize();
		if (file.getParent().equals(apps.getParent()) && Files.isRegularFile(file)) {
			send(exchange, 200, "image/png", Files.readAllBytes(file));
		} else {
			send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
		}
	}

	private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
