/*
 * Tests each interceptor by putting it in front of a second interceptor that plays the server: the
 * second one records the request it received and answers with a chosen status and JSON body, so no
 * socket is opened. The header and base-URL tests read the recorded request. The error tests
 * expect NetworkErrorInterceptor, built on NetworkErrorMapperImpl with Gson, to throw a typed
 * NetworkError for a 404 with language data, a 500 and an IOException, and to let a 200 through.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.Gson;
import com.ixtatix.common.utility.NetworkError;

import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;

/**
 * Calls to the backend get the right host and headers, and failures come back as typed
 * NetworkErrors. The last interceptor answers in place of the server (no network).
 */
public class NetworkInterceptorsTest {

    /**
     * Host that requests carry until BaseUrlInterceptor swaps in its baseUrl;
     * ServicesAvailabilityTest builds its Retrofit client on the same string.
     */
    private static final String PLACEHOLDER = "https://thishosturlmustbereplaced/";

    /** Runs request through interceptor and a fake server that answers code/body and records what it got. */
    private static Response call(Interceptor interceptor, Request request, int code, String body, AtomicReference<Request> seen)
            throws IOException {
        // OkHttp runs application interceptors in the order they are added, so the interceptor
        // under test sees and may rewrite the request before the fake server does. The fake server
        // never calls proceed, so the chain ends there.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .addInterceptor(chain -> {
                    // Stays null when the interceptor under test throws before passing the request
                    // on; noBaseUrlMeansNoRequestGoesOut relies on that.
                    seen.set(chain.request());
                    return new Response.Builder()
                            .request(chain.request())
                            .protocol(Protocol.HTTP_1_1)
                            .code(code)
                            .message("status " + code)
                            .body(ResponseBody.create(body, MediaType.get("application/json")))
                            .build();
                })
                .build();
        // execute runs synchronously, so the response, or the exception thrown by either
        // interceptor, comes straight back to the calling test.
        return client.newCall(request).execute();
    }

    @Test
    public void headersAndHostAreSetOnEveryRequest() throws IOException {
        AtomicReference<Request> seen = new AtomicReference<>();
        call(new AuthHeaderInterceptor("Bearer abc", "sandbox"), new Request.Builder().url("https://example.org/a").build(), 200, "{}", seen);
        assertEquals("Bearer abc", seen.get().header("Authorization"));
        assertEquals("sandbox", seen.get().header("Environment"));

        BaseUrlInterceptor baseUrl = new BaseUrlInterceptor();
        baseUrl.baseUrl = "http://127.0.0.1:8080/api/";
        call(baseUrl, new Request.Builder().url(PLACEHOLDER + "IsAlive?x=1").build(), 200, "{}", seen);
        assertEquals("http://127.0.0.1:8080/api/IsAlive?x=1", seen.get().url().toString());
    }

    @Test
    public void noBaseUrlMeansNoRequestGoesOut() throws IOException {
        AtomicReference<Request> seen = new AtomicReference<>();
        try {
            // baseUrl is left unset here. The interceptor must then throw IllegalArgumentException
            // with the message "Invalid host format" instead of passing the request on.
            call(new BaseUrlInterceptor(), new Request.Builder().url(PLACEHOLDER + "IsAlive").build(), 200, "{}", seen);
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("Invalid host format", expected.getMessage());
        }
        // A null seen proves that the fake server was never reached.
        assertEquals(null, seen.get());
    }

    @Test
    public void unknownLanguageIsReportedWithTheSupportedTags() throws IOException {
        NetworkErrorInterceptor interceptor = new NetworkErrorInterceptor(new NetworkErrorMapperImpl(new Gson()));
        try {
            // A 404 whose data names the requested tag and the supported tags must come back as
            // LocalizationNotRecognized carrying the supported tags in body order.
            call(interceptor, new Request.Builder().url("https://example.org/consent").build(), 404,
                    "{\"data\":{\"requested_language_tag\":\"xx\",\"supported_language_tags\":[\"en\",\"de\"]}}", new AtomicReference<>());
            fail();
        } catch (NetworkError.LocalizationNotRecognized expected) {
            assertEquals(Arrays.asList("en", "de"), expected.getSupportedLanguageTags());
        }
    }

    @Test
    public void otherFailuresBecomeApiErrorsAndSuccessPassesThrough() throws IOException {
        NetworkErrorInterceptor interceptor = new NetworkErrorInterceptor(new NetworkErrorMapperImpl(new Gson()));
        try {
            // A 500 with an empty JSON object is mapped to ApiError, and its httpError keeps the
            // status code.
            call(interceptor, new Request.Builder().url("https://example.org/x").build(), 500, "{}", new AtomicReference<>());
            fail();
        } catch (NetworkError.ApiError expected) {
            assertEquals(500, expected.httpError.code());
        }
        // A successful response must reach the caller without an exception.
        Response ok = call(interceptor, new Request.Builder().url("https://example.org/x").build(), 200, "{\"a\":1}", new AtomicReference<>());
        assertTrue(ok.isSuccessful());
    }

    @Test
    public void ioFailureBecomesNoNetworkError() throws IOException {
        NetworkErrorInterceptor interceptor = new NetworkErrorInterceptor(new NetworkErrorMapperImpl(new Gson()));
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .addInterceptor(chain -> {
                    // Stands in for a failed connection below the error interceptor, which must
                    // turn the IOException into NoNetworkError.
                    throw new IOException("offline");
                })
                .build();
        try {
            client.newCall(new Request.Builder().url("https://example.org/x").build()).execute();
            fail();
        } catch (NetworkError.NoNetworkError expected) {
            // mapped
        }
    }
}
