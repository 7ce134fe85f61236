/*
 * The SDK's client for the login-verify and create-order requests. post merges the device
 * parameters with the request's JSON fields and sends them as a form on a new thread. It turns the
 * reply, or any failure, into a code, message and data, and posts a single listener call back to
 * the main looper. serverUrl decides where each request goes, and request performs one blocking
 * POST with 10-second timeouts.
 */
package com.zw.fuse.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.zw.fuse.callback.IGameListener;
import com.zw.fuse.conts.Const;
import com.zw.sdk.SwcbApp;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Calls to the SDK server: the request's fields and the device parameters are POSTed as a form, and the
 * answer {code, msg, data} reaches the listener on the UI thread: code 0 → onSucc(data, msg), else
 * onFail(msg, code); a network error is code -1.
 */
public class ZWServerHelper {

    // 登录验证
    public static void loginSdkServer(Context context, JSONObject loginJson, IGameListener listener) {
        // loginJson's fields become form fields alongside the device parameters.
        post(context, Const.LOGIN_VERIFY, loginJson, listener);
    }

    // 下单
    public static void createOrder(Context context, JSONObject orderJson, IGameListener listener) {
        post(context, Const.PAY_ORDER, orderJson, listener);
    }

    private static void post(final Context context, String url, final JSONObject fields, final IGameListener listener) {
        // Bound to the main looper whichever thread calls post, so listeners always run on the UI
        // thread.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The device fields spawn getprop and read the disk, so they are gathered here, off the UI thread.
                HashMap<String, String> params = CommonParmas.getCommonDeviceInfo(context);
                // A request field with the same name as a device parameter replaces it.
                Iterator<String> keys = fields.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    params.put(key, fields.optString(key));
                }
                // Stays -1 when request throws. optInt also gives -1 for a reply with no code.
                int code = -1;
                String msg;
                JSONObject data = null;
                try {
                    JSONObject reply = request(serverUrl(url), params);
                    code = reply.optInt("code", -1);
                    msg = reply.optString("msg");
                    // optJSONObject gives null when data is missing or is not an object.
                    data = reply.optJSONObject("data");
                } catch (IOException | JSONException e) {
                    msg = e.toString();
                }
                final int replyCode = code;
                final String replyMsg = msg;
                // Listeners never receive null data.
                final JSONObject replyData = data != null ? data : new JSONObject();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (replyCode == 0) {
                            listener.onSucc(replyData, replyMsg);
                        } else {
                            listener.onFail(replyMsg, replyCode);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * The "server" setting, when set, takes the place of the URL's scheme and host.
     */
    private static String serverUrl(String url) throws IOException {
        // A null or empty setting sends the request to the URL as given.
        if (TextUtils.isEmpty(SwcbApp.server)) {
            return url;
        }
        // Trailing slashes are stripped and the URL's path and query (getFile) are appended. A
        // server ending in "//" followed by a path "/a?x=1" joins with exactly one slash. A
        // malformed url throws MalformedURLException, which post reports as code -1.
        return SwcbApp.server.replaceAll("/+$", "") + new URL(url).getFile();
    }

    private static JSONObject request(String url, Map<String, String> params) throws IOException, JSONException {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Pairs are joined with '&' in the HashMap's iteration order, and a null value is sent
            // as empty.
            if (form.length() > 0) form.append('&');
            // URLEncoder uses form encoding, so a space becomes '+'.
            form.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), "UTF-8"));
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            // A timeout throws SocketTimeoutException, an IOException, so the listener gets code
            // -1.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
            // The whole form is written and the stream closed before the response is read.
            try (OutputStream out = conn.getOutputStream()) {
                out.write(form.toString().getBytes("UTF-8"));
            }
            int status = conn.getResponseCode();
            // For example, status 500 reaches onFail as msg "java.io.IOException: HTTP 500" with
            // code -1.
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + status);
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = conn.getInputStream()) {
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    body.write(buffer, 0, n);
                }
            }
            // A body that isn't a JSON object throws JSONException, which also ends as code -1.
            return new JSONObject(body.toString("UTF-8"));
        } finally {
            // Runs on success and on every exception.
            conn.disconnect();
        }
    }
}
