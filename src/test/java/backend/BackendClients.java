package backend;

import app.network.AuthHeaderInterceptor;
import app.network.BaseUrlInterceptor;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import okhttp3.OkHttpClient;

import org.threeten.bp.OffsetDateTime;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Test helper: Retrofit clients of the app's own interfaces against one service of a LocalBackend,
 * built like the app builds them (RxJava2 call adapter, Gson converter), with the signed-in user's
 * Bearer token where the app adds one.
 */
public final class BackendClients {
    private BackendClients() {
    }

    /** The sign-in stand-in's token shape: an unsigned JWT whose oid names the user. */
    static String token(String user) {
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        return encoder.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + encoder.encodeToString(("{\"oid\":\"" + user + "\",\"emails\":[\"" + user + "@example.com\"]}")
                .getBytes(StandardCharsets.UTF_8)) + ".";
    }

    static <T> T create(Class<T> api, String baseUrl, String authorization) {
        return create(api, baseUrl, authorization, null, new Gson());
    }

    /** A capability-service client as the app's AuthHeaderInterceptor makes it: api key and environment label. */
    public static <T> T create(Class<T> api, String baseUrl, String apiKey, String environment) {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new AuthHeaderInterceptor(apiKey, environment)).build();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(api);
    }

    /**
     * A client as the app builds those whose host comes from a capability answer: Retrofit on the
     * placeholder host, whose prefix the app's BaseUrlInterceptor swaps for the service URL.
     */
    static <T> T placeholder(Class<T> api, String serviceUrl, String user) {
        return create(api, PLACEHOLDER, user == null ? null : "Bearer " + token(user), serviceUrl, new Gson());
    }

    /** As {@link #placeholder}, with a Gson that reads and writes ThreeTenBP OffsetDateTime as ISO-8601. */
    static <T> T placeholderWithDates(Class<T> api, String serviceUrl, String user) {
        Gson gson = new GsonBuilder().registerTypeAdapter(OffsetDateTime.class, new TypeAdapter<OffsetDateTime>() {
            @Override
            public void write(JsonWriter out, OffsetDateTime value) throws IOException {
                out.value(value == null ? null : value.toString());
            }

            @Override
            public OffsetDateTime read(JsonReader in) throws IOException {
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    return null;
                }
                return OffsetDateTime.parse(in.nextString());
            }
        }).create();
        return create(api, PLACEHOLDER, user == null ? null : "Bearer " + token(user), serviceUrl, gson);
    }

    static final String PLACEHOLDER = "https://thishosturlmustbereplaced/";

    private static <T> T create(Class<T> api, String baseUrl, String authorization, String serviceUrl, Gson gson) {
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        if (serviceUrl != null) {
            // the app's own interceptor swaps the placeholder host for the address from the capability answer
            BaseUrlInterceptor hostSelection = new BaseUrlInterceptor();
            hostSelection.baseUrl = serviceUrl;
            client.addInterceptor(hostSelection);
        }
        if (authorization != null) {
            client.addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                    .header("Authorization", authorization).build()));
        }
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(api);
    }

    static <T> T forUser(Class<T> api, String baseUrl, String user) {
        return create(api, baseUrl, user == null ? null : "Bearer " + token(user));
    }
}
