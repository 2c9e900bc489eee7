/*
 * Stand-in for NoHttp's request queue (see NoHttp.java). Each request is sent over
 * HttpURLConnection on a worker thread; the listener is called on the main thread.
 */
package com.yolanda.nohttp.rest;

import android.os.Handler;
import android.os.Looper;

import com.yolanda.nohttp.RequestMethod;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class RequestQueue {
    /** Requests sent and not yet handed to their listener, in every queue. */
    private static final AtomicInteger IN_FLIGHT = new AtomicInteger();
    private final ExecutorService executor = Executors.newFixedThreadPool(3);
    private final Handler main = new Handler(Looper.getMainLooper());

    /**
     * This count exists only in this stub, since NoHttp's own queue keeps none; it rises in add
     * and falls only after the listener's last callback has run on the main thread.
     */
    public static int inFlight() {
        return IN_FLIGHT.get();
    }

    public <T> void add(final int what, final Request<T> request, final OnResponseListener<T> listener) {
        IN_FLIGHT.incrementAndGet();
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(what);
            }
        });
        executor.execute(new Runnable() {
            @Override
            public void run() {
                long start = System.currentTimeMillis();
                T result = null;
                Exception error = null;
                int code = -1;
                try {
                    HttpURLConnection connection = open(request);
                    code = connection.getResponseCode();
                    InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
                    String body = read(in);
                    if (code >= 400) {
                        throw new java.io.IOException("HTTP " + code + ": " + body);
                    }
                    result = request.parseResponse(body);
                } catch (Exception e) {
                    error = e;
                }
                final long millis = System.currentTimeMillis() - start;
                final T finalResult = result;
                final Exception finalError = error;
                final int finalCode = code;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (finalError == null) {
                                listener.onSucceed(what, new Response<>(finalResult, request.getTag()));
                            } else {
                                listener.onFailed(what, request.url(), request.getTag(), finalError, finalCode, millis);
                            }
                            listener.onFinish(what);
                        } finally {
                            IN_FLIGHT.decrementAndGet();
                        }
                    }
                });
            }
        });
    }

    /** Where the request really goes: the "shop.server" setting keeps the path and query. */
    static String target(String url) {
        // Only this stub reroutes requests, while NoHttp itself connects to the URL as given. For
        // a URL whose path is /api/x and query a=1, rest becomes "/api/x?a=1" and is appended to
        // the server with its trailing slashes removed, so a server ending in "/" gives no double
        // slash. A URL with only a query gives "/?a=1", and one with neither gives "/".
        String server = System.getProperty("shop.server");
        if (server == null || server.isEmpty()) {
            return url;
        }
        int scheme = url.indexOf("://");
        int path = scheme < 0 ? -1 : url.indexOf('/', scheme + 3);
        int query = url.indexOf('?');
        String rest;
        if (path >= 0 && (query < 0 || path < query)) {
            rest = url.substring(path);
        } else if (query >= 0) {
            rest = "/" + url.substring(query);
        } else {
            rest = "/";
        }
        return server.replaceAll("/+$", "") + rest;
    }

    private static HttpURLConnection open(Request<?> request) throws Exception {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> e : request.getParams().entrySet()) {
            if (form.length() > 0) {
                form.append('&');
            }
            form.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(e.getValue(), "UTF-8"));
        }
        String url = target(request.url());
        boolean body = request.getRequestMethod() != RequestMethod.GET && request.getRequestMethod() != RequestMethod.HEAD;
        if (!body && form.length() > 0) {
            url += (url.contains("?") ? "&" : "?") + form;
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(20000);
        connection.setRequestMethod(request.getRequestMethod().name());
        if (body && !request.getFiles().isEmpty()) {
            writeMultipart(connection, request);
        } else if (body) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            OutputStream out = connection.getOutputStream();
            out.write(form.toString().getBytes("UTF-8"));
            out.close();
        }
        return connection;
    }

    /** Sends the parameters and the files as multipart/form-data parts. */
    private static void writeMultipart(HttpURLConnection connection, Request<?> request) throws Exception {
        String boundary = "----NoHttpBoundary" + System.nanoTime();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        OutputStream out = connection.getOutputStream();
        for (Map.Entry<String, String> e : request.getParams().entrySet()) {
            out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey()
                    + "\"\r\n\r\n" + e.getValue() + "\r\n").getBytes("UTF-8"));
        }
        for (Map.Entry<String, java.io.File> e : request.getFiles().entrySet()) {
            out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey()
                    + "\"; filename=\"" + e.getValue().getName()
                    + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
            out.write(java.nio.file.Files.readAllBytes(e.getValue().toPath()));
            out.write("\r\n".getBytes("UTF-8"));
        }
        out.write(("--" + boundary + "--\r\n").getBytes("UTF-8"));
        out.close();
    }

    private static String read(InputStream in) throws Exception {
        if (in == null) {
            return "";
        }
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int n;
        while ((n = in.read(chunk)) > 0) {
            buffer.write(chunk, 0, n);
        }
        in.close();
        return buffer.toString("UTF-8");
    }
}
