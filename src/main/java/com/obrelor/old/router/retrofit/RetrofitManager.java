/*
 * Builds Retrofit services on one OkHttpClient that is created on first use, with 5-second
 * timeouts and custom SSL settings. The client's header interceptor stamps each request with a
 * terminal id, a timestamp in Unix seconds, an MD5 signature and a bearer token, all read from the
 * stored cloud login values. getService and getCloudService build a new Retrofit on every call,
 * but they all share this one client, so its interceptors and timeouts apply to every service.
 */
package com.obrelor.old.router.retrofit;

import com.obrelor.router.network.net.util.EncryptUtils;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.SharedPreferencesUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitManager {
    //超时时长5秒
    private final int DEFAULT_TIME_OUT = 5000;
    /**
     * In these log templates %n is a platform line break. The response template expects the URL,
     * the elapsed milliseconds as a double, the headers and the body, in that order.
     */
    private final String REQUEST_INFO_FORMAT = "发送请求%nmethod：%s%nurl：%s%nheaders: %s%nbody：%s";
    private final String RESPONSE_INFO_FORMAT = "响应请求%nurl：%s 耗时：%.1fms%n%s%n%s";
    private final String CONTENT_TYPE = "Content-Type";
    private final String CONTENT_TYPE_VALUE = "application/json";
    private final String TERMINAL_KEY = "Terminal";
    private final String SIG_KEY = "Sig";
    private final String TIMESTAMP_KEY = "Timestamp";
    private final String TOKEN_KEY = "Authorization";
    /**
     * Appended last when the signature input is built in HeaderInterceptor.
     */
    private final String CODE_SALT = "YOUR_CODE_SALT";
    private static RetrofitManager instance;
    /**
     * Built on the first getRetrofit call and reused by every later Retrofit instance, whatever
     * its base URL.
     */
    private OkHttpClient client;


    private RetrofitManager() {

    }

    /**
     * Returns the single manager and creates it on first use.
     */
    private static RetrofitManager getInstance() {
        if (instance == null) {
            synchronized (RetrofitManager.class) {
                instance = new RetrofitManager();
            }
        }
        return instance;
    }

    /**
     * Each call builds a fresh Retrofit bound to baseUrl; only the OkHttpClient is kept between
     * calls.
     */
    private Retrofit getRetrofit(String baseUrl) {
        if (client == null) {
            // HeaderInterceptor is added before the logging interceptor, so it runs first.
            client = new OkHttpClient()
                    .newBuilder()
                    .readTimeout(DEFAULT_TIME_OUT, TimeUnit.MILLISECONDS)
                    .connectTimeout(DEFAULT_TIME_OUT, TimeUnit.MILLISECONDS)
                    .writeTimeout(DEFAULT_TIME_OUT, TimeUnit.MILLISECONDS)
                    .addInterceptor(new HeaderInterceptor())
                    .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
                    .sslSocketFactory(SSLSocketManager.INSTANCE.getSSLSocketFactory(), SSLSocketManager.INSTANCE.getTrustManager()[0])
                    .hostnameVerifier(SSLSocketManager.INSTANCE.getHostnameVerifier())
                    .build();
        }

        // Retrofit requires the base URL to end with a slash, which is why getCloudService appends
        // one. Replies are parsed with Gson, and calls are adapted to RxJava 2 types.
        return new Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public static <T> T getService(String baseUrl, Class<T> service) {
        return getInstance().getRetrofit(baseUrl).create(service);
    }

    public static ICloudService getCloudService(){
        String cloudUrlNomal = SharedPreferencesUtils.getSharedPrefrences("cloud_login", "cloudUrl");
        // A stored value ending in a segment such as api becomes api/, so relative endpoint paths
        // are added beneath it instead of replacing that last segment.
        String baseUrl =  cloudUrlNomal+ "/";
        return getInstance().getRetrofit(baseUrl).create(ICloudService.class);
    }

    public class HeaderInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            // The timestamp is in seconds, not milliseconds. The same value goes into both the
            // signature and the Timestamp header, so both must come from this single reading.
            long timestamp = System.currentTimeMillis() / 1000;
            String terminal = SharedPreferencesUtils.getSharedPrefrences("cloud_login", "device_id");
            String accessToken = SharedPreferencesUtils.getSharedPrefrences("cloud_login", "access_token");
            // 签名：md5(终端ID + 时间戳(秒) + 盐)
            String sig = com.obrelor.base.utils.EncryptUtil.md5Encrypt(terminal + timestamp + CODE_SALT);
            // header() replaces any existing value with the same name, so these values override
            // headers that an endpoint set itself.
            Request request = chain.request();
            Request.Builder newBuilder = request.newBuilder();
            newBuilder.header(CONTENT_TYPE, CONTENT_TYPE_VALUE);
            newBuilder.header(TERMINAL_KEY, terminal);
            newBuilder.header(TIMESTAMP_KEY, String.valueOf(timestamp));
            newBuilder.header(SIG_KEY, sig);
            newBuilder.header(TOKEN_KEY, "Bearer "+accessToken);
            Request authorised = newBuilder.build();
            // Only the rebuilt request continues down the chain, so later interceptors and the
            // server see the added headers.
            return chain.proceed(authorised);
        }
    }

    /**
     * Logs a request's method, URL, headers and body, then the response's URL, elapsed time,
     * headers and body.
     */
    public class LogInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Charset charset = Charset.forName("UTF-8");

            Request request = chain.request();
            RequestBody requestBody = request.body();
            String headers = request.headers().toString();
            String body = null;
            if (requestBody != null) {
                // Copies the request body into a buffer so it can be read as text, decoding with
                // the charset the body declares or with UTF-8 if none is declared.
                Buffer buffer = new Buffer();
                requestBody.writeTo(buffer);

                MediaType mediaType = requestBody.contentType();
                if (mediaType != null) {
                    charset = mediaType.charset(charset);
                }

                body = buffer.readString(charset);
            }

            LogUtil.i("Kami", String.format(REQUEST_INFO_FORMAT, request.method(), request.url(), headers, body));

            long startTs = System.nanoTime();
            Response response = chain.proceed(request);
            // Elapsed time in nanoseconds, divided by 1000000 when logged to print milliseconds;
            // for example, 2500000 ns prints as 2.5ms.
            long deltaTs = System.nanoTime() - startTs;

            MediaType mediaType = response.body().contentType();
            // string() reads the whole response body. A new body holding the same content is
            // therefore built below, so the caller still receives a readable body.
            String content = response.body().string();

            LogUtil.i("Kami", String.format(Locale.getDefault(), RESPONSE_INFO_FORMAT, response.request().url(), (double) deltaTs / 1000000, response.headers(), content));

            return response.newBuilder()
                    .body(ResponseBody.create(mediaType, content))
                    .build();
        }
    }

    /**
     * Passes every host to the platform's default HTTPS hostname verifier.
     */
    public class SafeHostnameVerifier implements HostnameVerifier {

        @Override
        public boolean verify(String s, SSLSession sslSession) {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
        }
    }
}
