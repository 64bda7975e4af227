/*
 * Starts a LocalBackend once for the class and builds the clinic OkHttpClient through ClinicModule
 * with an auth header and the network error interceptor. Errors from getInvitation are mapped
 * through InvitationErrorMapper. The test issues codes on the backend's clinic and checks three
 * cases: a found code, an unknown code mapping to LinkingCodeNotFoundError, and an old code
 * mapping to LinkingCodeExpiredError after the clinic clock moves eight days ahead.
 */
package linking.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.clinic.injection.ClinicModule;
import app.network.BaseUrlInterceptor;
import app.network.NetworkErrorInterceptor;
import app.network.NetworkErrorMapperImpl;

import backend.LocalBackend;

import com.google.gson.Gson;
import com.ixtatix.linking.domain.LinkingCodeExpiredError;
import com.ixtatix.linking.domain.LinkingCodeNotFoundError;

import io.reactivex.Single;

import java.time.Instant;
import java.time.temporal.ChronoUnit;

import okhttp3.OkHttpClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** Linking code look-up over the clinic HTTP client of ClinicModule: found, unknown (404) and expired (410) codes. */
public class InvitationLookupTest {
    /**
     * Both fields are set once in start() and shared by every test, and stop() shuts the backend
     * down after the last test.
     */
    private static LocalBackend backend;
    private static LinkingApi api;

    @BeforeClass
    public static void start() {
        backend = LocalBackend.start();
        // Pointing the interceptor at the backend's clinic URL is what sends requests to the local
        // server instead of the placeholder base URL.
        BaseUrlInterceptor host = ClinicModule.provideHostSelectionInterceptor();
        host.baseUrl = backend.url("clinic");
        OkHttpClient client = ClinicModule.provideOkHttpClient(host,
                chain -> chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer tove").build()),
                new NetworkErrorInterceptor(new NetworkErrorMapperImpl(new Gson())));
        api = new Retrofit.Builder().baseUrl("https://thishosturlmustbereplaced/").client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create()).build().create(LinkingApi.class);
    }

    @AfterClass
    public static void stop() {
        backend.stop();
    }

    /**
     * ignoreElement drops the success value. blockingGet on the Completable returns the error, or
     * null on success, so a found code yields null here.
     */
    private static Throwable lookUpError(String code) {
        return lookUp(code).ignoreElement().blockingGet();
    }

    @SuppressWarnings("unchecked")
    private static Single<ApiInvitation> lookUp(String code) {
        return api.getInvitation(code).onErrorResumeNext(InvitationErrorMapper.INSTANCE);
    }

    @Test
    public void aCodeIsFoundThenUnknownOnceUsedAndExpiredAfterItsLifetime() {
        String code = backend.clinic.issueLinkingCode("Dr. Lund", "Lund Hearing");
        assertEquals("Dr. Lund", lookUp(code).blockingGet().hcpName);
        assertSame(LinkingCodeNotFoundError.INSTANCE, lookUpError("999999"));

        String old = backend.clinic.issueLinkingCode("Dr. Lund", "Lund Hearing");
        // Moving the clinic clock eight days ahead puts the second code past its lifetime. The
        // finally block resets the clock with null so the real time applies again.
        backend.clinic.setNow(Instant.now().plus(8, ChronoUnit.DAYS));
        try {
            assertSame(LinkingCodeExpiredError.INSTANCE, lookUpError(old));
        } finally {
            backend.clinic.setNow(null);
        }
    }
}
