// Stand-in for the plug-in site's update service (it can't be reached here): a small HTTP server on this
// machine's loopback address that answers GET /legacy/update.php?resource=N with the version given for N.
//   java -cp bukkit-standin-1.0.jar standin.UpdateServer PORT N=VERSION ...
package standin;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.sun.net.httpserver.HttpServer;

public class UpdateServer {
	/** Version by resource id; a test may change it while the server runs. */
	public final Map<String, String> versions = new ConcurrentHashMap<String, String>();
	private final HttpServer http;

	/** Port 0 takes a free one. */
	public UpdateServer(int port) throws IOException {
		http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		http.createContext("/legacy/update.php", exchange -> {
			String query = exchange.getRequestURI().getQuery();
			String version = query != null && query.startsWith("resource=") ? versions.get(query.substring(9)) : null;
			byte[] body = (version != null ? version : "unknown resource").getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(version != null ? 200 : 404, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		http.start();
	}

	public int getPort() {
		return http.getAddress().getPort();
	}

	public void stop() {
		http.stop(0);
	}

	public static void main(String[] args) throws IOException {
		UpdateServer server = new UpdateServer(Integer.parseInt(args[0]));
		for (int i = 1; i < args.length; i++) {
			String[] pair = args[i].split("=", 2);
			server.versions.put(pair[0], pair[1]);
		}
		System.out.println("update server on " + server.http.getAddress() + " serving " + server.versions);
	}
}
