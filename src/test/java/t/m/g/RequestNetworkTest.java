/*
 * Checks RequestNetwork under Robolectric against a local JDK HttpServer. A reachable server must
 * see a POST, and its body and header must reach onResponse on the main looper. A closed port must
 * produce onErrorResponse instead. Each callback records one string, or "off main thread" if it
 * ran elsewhere, so a single equality check covers both the content and the thread.
 */
package t.m.g;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RequestNetworkTest {

	private final List<Object> answers = new ArrayList<>();

	private final RequestNetwork.RequestListener listener = new RequestNetwork.RequestListener() {
		@Override
		public void onResponse(String tag, String response, HashMap<String, Object> responseHeaders) {
			answers.add(Looper.myLooper() == Looper.getMainLooper() ? tag + ":" + response + ":" + responseHeaders.get("Reply") : "off main thread");
		}

		@Override
		public void onErrorResponse(String tag, String message) {
			answers.add(Looper.myLooper() == Looper.getMainLooper() ? tag + ":error:" + (message != null) : "off main thread");
		}
	};

	private Object send(String url) throws InterruptedException {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		new RequestNetwork(activity).startRequestNetwork(RequestNetwork.POST, url, "t", listener);
		// Polls up to 500 times at 10 ms, about 5 seconds. On each pass it idles the main looper
		// so the runnable posted by runOnUiThread actually runs, and it stops as soon as an answer
		// arrives.
		for (int k = 0; k < 500 && answers.isEmpty(); k++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// Exactly one answer is required, so a second callback for the same request fails the
		// test.
		assertEquals(1, answers.size());
		return answers.get(0);
	}

	@Test
	public void postReachesServerAndReplyAnswersOnMainThread() throws Exception {
		List<String> methods = new ArrayList<>();
		// Port 0 lets the system choose a free port, which the test reads back from getAddress for
		// the URL.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			methods.add(exchange.getRequestMethod());
			byte[] body = "numbers".getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().add("Reply", "yes");
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		try {
			assertEquals("t:numbers:yes", send("http://127.0.0.1:" + server.getAddress().getPort() + "/p"));
			assertEquals(List.of("POST"), methods);
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void unreachableAddressAnswersError() throws Exception {
		int port;
		// Opening a socket and closing it again yields a port that nothing listens on, so the
		// connection is refused. The non-null message is then recorded as "true".
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		assertEquals("t:error:true", send("http://127.0.0.1:" + port + "/p"));
	}
}
