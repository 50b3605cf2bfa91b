// Stand-in for the dealer's REST backend: serves the *.svc calls of the api clients, the ImagePathWeb pictures and
// the update download on http://127.0.0.1:8090/, from an in-memory store loaded from stubs/backend/data.json.
package ralnono.gczx.backend;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class BackendServer {

	public static final int PORT = 8090;

	private static HttpServer server;

	private static byte[] blankPng;

	/** Starts the stand-in once per JVM (tests call it before every group). */
	public static synchronized void start() {
		if (server != null || System.getProperty("backend.started") != null) {
			return;
		}
		try {
			Dealer dealer = new Dealer(JsonParser.parseString(Files.readString(dataFile().toPath())).getAsJsonObject());
			HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
			s.createContext("/", ex -> serve(dealer, ex));
			s.setExecutor(Executors.newFixedThreadPool(4, r -> {
				Thread t = new Thread(r, "backend");
				t.setDaemon(true);
				return t;
			}));
			s.start();
			server = s;
		} catch (BindException e) {
			// another process holds the port: its store is not this run's (run tests apart, e.g. in `unshare -n`)
			throw new IllegalStateException("port " + PORT + " is used by another process; "
					+ "run the tests in a network namespace of their own: unshare -n sh -c 'ip link set lo up && mvn ...'", e);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		System.setProperty("backend.started", "1");
	}

	/** The last verification code "sent by SMS" to a phone (the stand-in's SMS outbox). */
	public static String lastCode(String phone) {
		return System.getProperty("backend.sms." + phone);
	}

	public static void main(String[] args) throws InterruptedException {
		start();
		System.out.println("[backend] http://127.0.0.1:" + PORT + "/ 已启动, Ctrl+C 停止");
		Thread.currentThread().join();
	}

	private static File dataFile() {
		File f = new File(System.getProperty("backend.data", "stubs/backend/data.json"));
		if (!f.exists()) {
			// target/test-classes → project dir
			File classes = new File(BackendServer.class.getProtectionDomain().getCodeSource().getLocation().getPath());
			f = new File(classes.getParentFile().getParentFile(), "stubs/backend/data.json");
		}
		return f;
	}

	private static void serve(Dealer dealer, HttpExchange ex) throws IOException {
		int status = 200;
		String type = "application/json; charset=utf-8";
		byte[] out;
		try {
			String path = ex.getRequestURI().getPath();
			String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			if (path.startsWith("/images/")) {
				out = dealer.picture(path.substring(8));
				type = "image/png";
				if (out == null) {
					out = blankPng();
				}
			} else if (path.startsWith("/update/")) {
				out = dealer.download(path.substring(8));
				type = "application/vnd.android.package-archive";
			} else {
				String reply = dealer.call(ex.getRequestMethod(), ex.getRequestURI().getRawPath(), body);
				out = reply == null ? null : reply.getBytes(StandardCharsets.UTF_8);
			}
			if (out == null) {
				status = 404;
				out = new byte[0];
			}
		} catch (RuntimeException e) {
			e.printStackTrace();
			status = 500;
			out = new byte[0];
		}
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
		try (OutputStream os = ex.getResponseBody()) {
			os.write(out);
		}
	}

	private static synchronized byte[] blankPng() throws IOException {
		if (blankPng == null) {
			BufferedImage img = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
			img.getGraphics().fillRect(0, 0, 64, 48);
			ByteArrayOutputStream png = new ByteArrayOutputStream();
			ImageIO.write(img, "png", png);
			blankPng = png.toByteArray();
		}
		return blankPng;
	}
}
