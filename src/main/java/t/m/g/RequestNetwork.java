/*
 * Runs one HTTP request per call on a new background thread, reads the whole response body and its
 * headers, then passes either the result or the I/O error to the listener through the activity's
 * runOnUiThread. The activity given to the constructor is used only to reach the main thread.
 * Calls share no state, so several requests can run at once and their answers may arrive in any
 * order.
 */
package t.m.g;

import android.app.Activity;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Sends a request off the main thread and answers its listener on the activity's main thread.
 */
public class RequestNetwork {
	
	public static final String POST = "POST";
	
	private final Activity activity;
	
	public RequestNetwork(Activity activity) {
		this.activity = activity;
	}
	
	public void startRequestNetwork(final String method, final String url, final String tag, final RequestListener listener) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
					connection.setRequestMethod(method);
					if (POST.equals(method)) {
						// An empty body, so the request carries Content-Length: 0.
						connection.setDoOutput(true);
						connection.getOutputStream().close();
					}
					// Statuses of 400 and above read the error stream, so an error body still
					// reaches onResponse and not onErrorResponse. getErrorStream can return null
					// when there is no body, which is why the null check below is needed.
					InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
					ByteArrayOutputStream body = new ByteArrayOutputStream();
					if (in != null) {
						byte[] buffer = new byte[8192];
						for (int n; (n = in.read(buffer)) != -1; ) {
							body.write(buffer, 0, n);
						}
						in.close();
					}
					final String response = body.toString("UTF-8");
					final HashMap<String, Object> responseHeaders = new HashMap<>();
					for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
						// HttpURLConnection reports the status line under a null key, so that
						// entry is skipped and only named headers are kept.
						if (header.getKey() != null) {
							// A header with several values becomes one string, for example values
							// a and b become "a, b".
							responseHeaders.put(header.getKey(), TextUtils.join(", ", header.getValue()));
						}
					}
					connection.disconnect();
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							listener.onResponse(tag, response, responseHeaders);
						}
					});
				} catch (final IOException e) {
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							listener.onErrorResponse(tag, e.getMessage());
						}
					});
				}
			}
		}).start();
	}
	
	public interface RequestListener {
		void onResponse(String tag, String response, HashMap<String, Object> responseHeaders);
		void onErrorResponse(String tag, String message);
	}
}
