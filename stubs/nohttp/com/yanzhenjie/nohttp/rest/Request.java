// Stand-in for NoHttp (com.yanzhenjie.nohttp:nohttp), written from the project's call sites.
package com.yanzhenjie.nohttp.rest;

import com.yanzhenjie.nohttp.Binary;
import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.error.NetworkError;
import com.yanzhenjie.nohttp.error.TimeoutError;
import com.yanzhenjie.nohttp.error.URLError;
import com.yanzhenjie.nohttp.error.UnKnownHostError;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

/**
 * An HTTP request sent with HttpURLConnection. Parameters go into the query for GET and into
 * the body for POST: url-encoded, or multipart when a Binary was added or multipart was asked
 * for; a body set with setDefineRequestBody replaces them.
 */
public abstract class Request<T> {

    private final String url;
    private final RequestMethod method;
    private final List<Map.Entry<String, Object>> params = new ArrayList<>();
    private final Map<String, String> headers = new LinkedHashMap<>();
    private final String boundary = "----NoHttpBoundary" + UUID.randomUUID().toString().replace("-", "");
    private String definedBody;
    private String definedContentType;
    private int connectTimeout = NoHttp.getConnectTimeout();
    private int readTimeout = NoHttp.getReadTimeout();
    private SSLSocketFactory sslSocketFactory = NoHttp.getSSLSocketFactory();
    private HostnameVerifier hostnameVerifier;
    private boolean multipart;

    protected Request(String url, RequestMethod method) {
        this.url = url;
        this.method = method;
    }

    public void add(String key, String value) {
        params.add(new AbstractMap.SimpleEntry<>(key, value));
    }

    public void add(String key, Binary binary) {
        params.add(new AbstractMap.SimpleEntry<>(key, binary));
        multipart = true;
    }

    public void addHeader(String key, String value) {
        headers.put(key, value);
    }

    public void setDefineRequestBody(String body, String contentType) {
        definedBody = body;
        definedContentType = contentType;
    }

    public void setMultipartFormEnable(boolean enable) {
        multipart = enable || hasBinary();
    }

    public void setConnectTimeout(int ms) {
        connectTimeout = ms;
    }

    public void setReadTimeout(int ms) {
        readTimeout = ms;
    }

    public void setSSLSocketFactory(SSLSocketFactory factory) {
        sslSocketFactory = factory;
    }

    public void setHostnameVerifier(HostnameVerifier verifier) {
        hostnameVerifier = verifier;
    }

    public String getContentType() {
        if (definedContentType != null) {
            return definedContentType;
        }
        if (multipart) {
            return "multipart/form-data; boundary=" + boundary;
        }
        return "application/x-www-form-urlencoded; charset=utf-8";
    }

    /** Builds the result from the response body. */
    protected abstract T parseResponse(Headers headers, byte[] body) throws Exception;

    /** Opens the connection and sends the request line, headers and body. */
    protected HttpURLConnection send() throws IOException {
        String target = url;
        boolean withBody = method.allowRequestBody();
        if (!withBody && !params.isEmpty()) {
            target += (target.contains("?") ? "&" : "?") + encodedParams();
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
        if (connection instanceof HttpsURLConnection) {
            if (sslSocketFactory != null) {
                ((HttpsURLConnection) connection).setSSLSocketFactory(sslSocketFactory);
            }
            if (hostnameVerifier != null) {
                ((HttpsURLConnection) connection).setHostnameVerifier(hostnameVerifier);
            }
        }
        connection.setConnectTimeout(connectTimeout);
        connection.setReadTimeout(readTimeout);
        connection.setRequestMethod(method.name());
        for (Map.Entry<String, String> h : headers.entrySet()) {
            connection.setRequestProperty(h.getKey(), h.getValue());
        }
        if (withBody) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", getContentType());
            try (OutputStream out = connection.getOutputStream()) {
                writeBody(out);
            }
        }
        return connection;
    }

    private void writeBody(OutputStream out) throws IOException {
        if (definedBody != null) {
            out.write(definedBody.getBytes(StandardCharsets.UTF_8));
        } else if (multipart) {
            for (Map.Entry<String, Object> p : params) {
                StringBuilder head = new StringBuilder("--").append(boundary).append("\r\n")
                        .append("Content-Disposition: form-data; name=\"").append(p.getKey()).append('"');
                if (p.getValue() instanceof Binary) {
                    Binary binary = (Binary) p.getValue();
                    head.append("; filename=\"").append(binary.getFileName()).append("\"\r\n")
                            .append("Content-Type: ").append(binary.getMimeType()).append("\r\n\r\n");
                    out.write(head.toString().getBytes(StandardCharsets.UTF_8));
                    binary.writeTo(out);
                } else {
                    head.append("\r\n\r\n").append(p.getValue());
                    out.write(head.toString().getBytes(StandardCharsets.UTF_8));
                }
                out.write("\r\n".getBytes(StandardCharsets.UTF_8));
            }
            out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        } else {
            out.write(encodedParams().getBytes(StandardCharsets.UTF_8));
        }
    }

    private String encodedParams() throws IOException {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> p : params) {
            if (p.getValue() instanceof Binary) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(URLEncoder.encode(p.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(p.getValue()), "UTF-8"));
        }
        return sb.toString();
    }

    private boolean hasBinary() {
        for (Map.Entry<String, Object> p : params) {
            if (p.getValue() instanceof Binary) {
                return true;
            }
        }
        return false;
    }

    /** Sends the request and reads the whole response; an HTTP status of 400 or more fails it. */
    Response<T> execute() {
        int code = -1;
        try {
            HttpURLConnection connection = send();
            try {
                code = connection.getResponseCode();
                Headers responseHeaders = new Headers(connection.getHeaderFields());
                InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
                byte[] body = in == null ? new byte[0] : readAll(in);
                if (code >= 400) {
                    return new Response<>(url, code, null, new IOException("HTTP " + code));
                }
                return new Response<>(url, code, parseResponse(responseHeaders, body), null);
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            return new Response<>(url, code, null, translate(e));
        } catch (Exception e) {
            return new Response<>(url, code, null, e);
        }
    }

    /** The NoHttp error class for an I/O failure. */
    protected static Exception translate(IOException e) {
        Exception error;
        if (e instanceof SocketTimeoutException) {
            error = new TimeoutError(e.getMessage());
        } else if (e instanceof UnknownHostException) {
            error = new UnKnownHostError(e.getMessage());
        } else if (e instanceof MalformedURLException) {
            error = new URLError(e.getMessage());
        } else if (e instanceof ProtocolException) {
            return e;
        } else {
            error = new NetworkError(e.getMessage());
        }
        error.initCause(e);
        return error;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    /** The charset named in the response's Content-Type, or UTF-8. */
    protected static String charset(Headers headers) {
        String type = headers.getValue("Content-Type");
        if (type != null) {
            for (String part : type.split(";")) {
                part = part.trim();
                if (part.toLowerCase().startsWith("charset=")) {
                    return part.substring(8).replace("\"", "");
                }
            }
        }
        return "UTF-8";
    }
}
