/*
 * Exercises the synchronized consent model end to end. The user first signs in through
 * AuthInteractor and AuthHandler with StandInSignIn, so consent requests carry a bearer token.
 * ConsentModule's providers then assemble the local store, the remote repository behind the
 * consent host, and the policy-version source from the remote-control capability. The test reads,
 * grants and withdraws the GDPR consent, and after each step compares the record kept by
 * LocalBackend's consent service with the model's local consent and validity. Every chain runs
 * through await, because the sign-in client's callbacks only run when the main looper is idled.
 */
package app.consent.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.test.core.app.ApplicationProvider;

import app.auth.AuthInterceptor;
import app.auth.di.NetworkProviders;
import app.auth.onecustomer.AuthHandler;
import app.auth.onecustomer.AuthStorage;
import app.auth.onecustomer.OneCustomerDependencies;
import app.auth.onecustomer.SignInEmitter;
import app.auth.onecustomer.UserEmailStore;
import app.auth.signup.AuthInteractor;
import app.auth2.AuthStateMapper;
import app.auth2.AuthenticationConfiguration;
import app.capability.request.CapabilityRequestMetadataProvider;
import app.consent.di.ConsentModule;
import app.di.component.AppGraph;
import app.godzilla.di.AnalyticsUploadGraph;
import app.hearingaid2.Consent;
import app.locale.LocaleProvider;
import app.locale.di.LocaleModule;
import app.location.LocationProviderModule;
import app.network.BaseUrlInterceptor;
import app.network.NetworkErrorInterceptor;
import app.network.NetworkErrorMapperImpl;
import app.scheduling.SchedulersProvider;
import app.userstate.UserStateRepository;
import app.zenlelix.AvailabilityChecker;

import backend.ConsentService;
import backend.LocalBackend;

import c.a.cache.CachePreferences;
import c.a.cache.CacheValidator;
import c.a.cache.SettingsCache;

import com.google.gson.Gson;
import com.ixnovik.auth.domain.AuthenticationAction;
import com.ixnovik.auth.repository.MsalCallbackFactory;
import com.ixtatix.ccs.consent.repository.ConsentCapabilityRepository;
import com.ixtatix.ccs.remotecontrol.repository.RemoteControlCapabilityRepository;
import com.ixtatix.domain.ConsentType;
import com.ixtatix.zenlelix.GooglePlayServicesAvailabilityProvider;
import com.microsoft.identity.client.StandInSignIn;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The consent model as the app builds it (ConsentModule: local store, consent service reached
 * through the CCS consent capability with the user's bearer token, policy versions from the
 * remote-control capability) grants and withdraws a consent on the consent service and keeps the
 * local state in step.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsentSyncTest {

    /**
     * Background and io work runs on the io pool, so network calls proceed without the looper.
     * mainThread stays on the Android main looper, which only advances when await idles it.
     */
    private static final SchedulersProvider SCHEDULERS = new SchedulersProvider() {
        @Override
        public Scheduler background() {
            return Schedulers.io();
        }

        @Override
        public Scheduler io() {
            return Schedulers.io();
        }

        @Override
        public Scheduler mainThread() {
            return AndroidSchedulers.mainThread();
        }
    };

    @After
    public void tearDown() {
        StandInSignIn.clear();
    }

    /** Waits for the chain while the main looper runs the sign-in client's callbacks. */
    private static <T> TestObserver<T> await(TestObserver<T> observer) {
        // Up to 300 rounds of 50 ms, about 15 seconds. Each round runs pending main-looper tasks
        // and then waits briefly. The loop stops at the first value, error or completion, so
        // Completable chains end it as well.
        for (int i = 0; i < 300 && observer.valueCount() == 0 && observer.errorCount() == 0 && observer.completions() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            observer.awaitTerminalEvent(50, TimeUnit.MILLISECONDS);
        }
        return observer.assertNoErrors();
    }

    @Test
    public void grantingAndWithdrawingReachTheConsentServiceAndTheLocalState() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        LocalBackend backend = LocalBackend.shared();
        // The analytics graph of an AppGraph instance supplies systemInfo, buildConfig, cssApi and
        // countryResolver to the CCS repositories below.
        AnalyticsUploadGraph ccs = new AppGraph((Application) context) {
        }.analytics();

        // the user signs in (sign-in stand-in), so the consent calls carry a token
        AuthenticationConfiguration config = new AuthenticationConfiguration("login.local", "local", "B2C_1_signin",
                "B2C_1_signup", "B2C_1_reset", "client-1", "en-us", LocalBackend.baseUrl() + "account/",
                "msal-client-1://auth", "http://127.0.0.1/create", "http://127.0.0.1/reset",
                "https://local.onmicrosoft.com/api/", "1");
        // Built as the app builds it; the config's account URL points at the 'account/' path of
        // LocalBackend, so the one-customer client talks to the local backend.
        AuthHandler handler = new AuthHandler(context, () -> Single.just(config),
                new AuthStorage(context.getSharedPreferences("authentication_data", Context.MODE_PRIVATE)),
                new MsalCallbackFactory(), new Gson());
        BaseUrlInterceptor accountHost = NetworkProviders.provideHostSelectionInterceptor();
        NetworkErrorInterceptor errors = new NetworkErrorInterceptor(new NetworkErrorMapperImpl(new Gson()));
        // The arguments are passed as they stand; AuthInterceptor later reads this repository
        // together with the email store and handler.
        UserStateRepository userState = new UserStateRepository(null, 1);
        UserEmailStore emails = new UserEmailStore(context.getSharedPreferences("user_data", Context.MODE_PRIVATE));
        // AuthInteractor joins the handler with a one-customer client over OkHttp (host selection
        // and error mapping), the mapper, user state and stored emails.
        AuthInteractor interactor = new AuthInteractor(handler, new OneCustomerDependencies(
                NetworkProviders.provideOneCustomerClient(NetworkProviders.provideApiService(
                        NetworkProviders.provideOkHttpClient(accountHost, errors)), SCHEDULERS),
                accountHost, () -> Single.just(config), null),
                () -> Single.just(config), new AuthStateMapper(), userState, emails, SCHEDULERS);
        // configure runs before the sign-in, and the sign-in then reads the handler's client
        // through getPublicClientApplication, so the two must stay in this order.
        await(interactor.configure(config).test());
        // A random address per run keeps this user's record on the shared LocalBackend apart from
        // records left by other runs.
        String email = "consent-" + UUID.randomUUID() + "@example.com";
        StandInSignIn.signInAs(email, "DE", "EU");
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        await(handler.persistOrigin(Single.create(new SignInEmitter<>(handler.getPublicClientApplication(), activity, config)),
                AuthenticationAction.Origin.SIGN_IN).test());

        // the consent model as ConsentModule builds it
        LocaleProvider localeProvider = LocaleModule.provideLocaleProvider(context);
        // The fully qualified type is the locale-based resolver, not the ccs.countryResolver used
        // by the capability repositories.
        app.locale.country.CountryResolver locale = LocaleModule.provideCountryResolver(context, localeProvider,
                LocationProviderModule.provideLocationProvider(context), LocaleModule.provideContextLocale(context, localeProvider),
                SCHEDULERS);
        // One metadata provider serves both the remote-control and the consent capability
        // repositories.
        CapabilityRequestMetadataProvider metadata = new CapabilityRequestMetadataProvider(ccs.systemInfo, ccs.buildConfig);
        RemoteControlCapabilityRepository remoteControl = new RemoteControlCapabilityRepository(metadata, ccs.cssApi,
                new CachePreferences(context.getSharedPreferences("ccs_data", Context.MODE_PRIVATE)), new Gson(),
                new SettingsCache<>(new CacheValidator()), ccs.countryResolver, SCHEDULERS);
        // The same interceptor instance is given to the remote consent repository and to the
        // OkHttp client its API uses.
        BaseUrlInterceptor consentHost = ConsentModule.provideHostSelectionInterceptor();
        // Combines four parts: the local model (preferences storage with JSON serialization,
        // versions from remote control); the remote model (consent capability, locale, OkHttp with
        // AuthInterceptor and error mapping); a consent state repository; and the Play Services
        // availability check.
        ConsentRepositoryImpl consents = ConsentModule.provideSynchronizedConsentModel(
                ConsentModule.provideLocalConsentModel(ConsentModule.provideLocalConsentStorage(
                        ConsentModule.provideSharedPreferences(context), ConsentModule.provideConsentJsonSerializer()), remoteControl),
                ConsentModule.provideRemoteConsentModel(ConsentModule.provideRemoteConsentRepository(remoteControl,
                        new ConsentCapabilityRepository(metadata, ccs.cssApi, new SettingsCache<>(new CacheValidator()), ccs.countryResolver),
                        locale, consentHost, ConsentModule.provideOneCustomerApi(ConsentModule.provideOkHttpClient(consentHost,
                                new AuthInterceptor(interactor, userState, emails, handler), errors)), ccs.buildConfig), SCHEDULERS),
                ConsentModule.provideConsentStateRepository(),
                new AvailabilityChecker(new GooglePlayServicesAvailabilityProvider(context), ccs.buildConfig), SCHEDULERS);

        String user = UUID.nameUUIDFromBytes(email.toLowerCase(Locale.ROOT).getBytes("UTF-8")).toString();
        String gdprKey = ccs.buildConfig.getEssentialConsentUrl();
        // Subscribed before any change, so the last published value can be checked after the
        // withdrawal.
        io.reactivex.subscribers.TestSubscriber<Consent> published = consents.observeConsent(ConsentType.GDPR).test();

        // never asked: not granted, and the user must be asked
        Consent first = await(consents.getConsent(ConsentType.GDPR, false).test()).values().get(0);
        assertFalse(first.granted);
        assertFalse(consents.isValid(ConsentType.GDPR));

        // agree: the service keeps the grant with the policy version of the capability; locally valid
        String policyVersion = await(consents.getPolicyVersion(ConsentType.GDPR).test()).values().get(0);
        // Only the second constructor argument differs between this grant and the withdrawal
        // below.
        await(consents.updateConsent(new Consent(ConsentType.GDPR, true, false, 4)).test());
        ConsentService.Consent remote = backend.consents.consent(user, gdprKey);
        assertEquals("GRANTED", remote.lastAction);
        assertEquals(policyVersion, remote.version);
        assertTrue(consents.isValid(ConsentType.GDPR));
        assertTrue(consents.getLocalConsent(ConsentType.GDPR).granted);

        // withdraw: the service records it and the local consent is no longer granted
        await(consents.updateConsent(new Consent(ConsentType.GDPR, false, false, 4)).test());
        assertEquals("WITHDRAWN", backend.consents.consent(user, gdprKey).lastAction);
        assertFalse(consents.getLocalConsent(ConsentType.GDPR).granted);
        assertFalse(consents.isValid(ConsentType.GDPR));
        // The last consent the model published must also show the withdrawal, not only the local
        // getter.
        assertFalse(published.values().get(published.values().size() - 1).granted);
    }
}
