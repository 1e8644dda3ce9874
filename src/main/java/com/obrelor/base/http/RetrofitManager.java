package com.obrelor.base.http;

import com.obrelor.base.http.repository.ICloudApi;
import com.obrelor.base.utils.EncryptUtil;
import com.obrelor.base.utils.SPUtil;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Rebuilt (missing from the first commit): the Retrofit services of the cloud (ICloudApi and the
 * router module's IRouterCloudApi) on one OkHttpClient.
 * The server is chosen per request, so a change of region takes effect at once:
 * the test URL set on DomainActivity (SPUtil test_business_url) wins for every request, e.g.
 * http://127.0.0.1:port for the stand-in; otherwise requests marked urlType:domain go to the
 * dispatch server and the others to the business URL (SPUtil business_url, then temp_business_url).
 */
public class RetrofitManager {
    private static final long DEFAULT_TIME_OUT = 15;
    private static final String URL_TYPE = "urlType";
    private static final String URL_TYPE_DOMAIN = "domain";
    private static final String CONTENT_TYPE = "Content-Type";
    private static final String CONTENT_TYPE_VALUE = "application/json";
    private static final String TERMINAL_KEY = "Terminal";
    private static final String SIG_KEY = "Sig";
    private static final String TIMESTAMP_KEY = "Timestamp";
    private static final String TOKEN_KEY = "Authorization";
    private static final String CODE_SALT = "YOUR_CODE_SALT";
    // Placeholder of the dispatch server (the real one is not known); a run sets the test URL.
    private static final String DISPATCH_URL = "https://disp.router-cloud.example/";

    private static final OkHttpClient client = new OkHttpClient.Builder()
            .readTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
            .connectTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
            .writeTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
            .addInterceptor(new BaseUrlInterceptor())
            .addInterceptor(new HeaderInterceptor())
            .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
            .build();

    private static final Retrofit retrofit = new Retrofit.Builder()
            .client(client)
            .baseUrl(DISPATCH_URL)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build();

    public static final ICloudApi routerCloudImp = retrofit.create(ICloudApi.class);

    private RetrofitManager() {
    }

    public static ICloudApi getRouterCloudImp() {
        return routerCloudImp;
    }

    public static <T> T getServiceImp(Class<T> service) {
        return retrofit.create(service);
    }

    /**
     * The server for a request: the test URL, else dispatch for urlType:domain, else the business URL.
     */
    static String serverUrl(boolean domain) {
        SPUtil sp = SPUtil.Companion.get();
        String url = sp.getTestBusinessUrl().trim();
        if (url.isEmpty() && !domain) {
            url = sp.getBusinessUrl().trim();
            if (url.isEmpty()) {
                url = sp.getTempBusinessUrl().trim();
            }
        }
        return url.isEmpty() ? DISPATCH_URL : url;
    }

    static class BaseUrlInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            boolean domain = URL_TYPE_DOMAIN.equals(request.header(URL_TYPE));
            HttpUrl server = HttpUrl.parse(serverUrl(domain));
            if (server == null) {
                server = HttpUrl.parse(DISPATCH_URL);
            }
            HttpUrl url = request.url().newBuilder()
                    .scheme(server.scheme())
                    .host(server.host())
                    .port(server.port())
                    .build();
            return chain.proceed(request.newBuilder().removeHeader(URL_TYPE).url(url).build());
        }
    }

    static class HeaderInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            SPUtil sp = SPUtil.Companion.get();
            // 签名：md5(终端ID + 时间戳(秒) + 盐)
            long timestamp = System.currentTimeMillis() / 1000;
            String terminal = sp.getDeviceId();
            String sig = EncryptUtil.md5Encrypt(terminal + timestamp + CODE_SALT);
            Request.Builder builder = chain.request().newBuilder()
                    .header(CONTENT_TYPE, CONTENT_TYPE_VALUE)
                    .header(TERMINAL_KEY, terminal)
                    .header(TIMESTAMP_KEY, String.valueOf(timestamp))
                    .header(SIG_KEY, sig);
            String token = sp.getAccessToken();
            if (!token.isEmpty()) {
                builder.header(TOKEN_KEY, "Bearer " + token);
            }
            return chain.proceed(builder.build());
        }
    }
}
