/*
 * Builds a QuestionnaireController by hand: a capability repository over the local backend's
 * capability service, a questionnaire Retrofit client behind the clinic module's OkHttp chain, and
 * an analytics logger whose event store is an in-memory list. The first test loads "satisfaction"
 * and picks answers that lead from the rating through the daily question to the open comment. It
 * checks that the completed questionnaire lands in the store as one event carrying the comment
 * text. The second test checks that an unknown id ends in an ErrorState that the controller also
 * keeps as its state.
 */
package c.a.v0.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import app.analytics.store.EventStore;
import app.analytics.store.GodzillaEventDatabaseEntity;
import app.build.BuildConfig;
import app.capability.request.CapabilityRequestMetadataProvider;
import app.clinic.injection.ClinicModule;
import app.godzilla.event.GodzillaEventDependencies;
import app.hearing.godzilla.GodzillaAnalyticsLogger;
import app.hearing.godzilla.UserGodzillaEventSettings;
import app.locale.LocaleProvider;
import app.locale.di.LocaleModule;
import app.location.LocationProviderModule;
import app.network.BaseUrlInterceptor;
import app.network.NetworkErrorInterceptor;
import app.network.NetworkErrorMapperImpl;
import app.remote.config.HcpDashboardSettings;
import app.scheduling.SchedulersProvider;
import app.scheduling.di.SchedulersModule;
import app.systeminfo.SystemInfo;
import app.systeminfo.data.DataRepository;
import app.userstate.SignedIn;
import app.userstate.UserStateRepository;

import backend.BackendClients;
import backend.LocalBackend;

import c.a.cache.CacheValidator;
import c.a.cache.SettingsCache;
import c.a.country.CountryResolver;

import com.google.gson.Gson;
import com.ixtatix.ccs.remotecontrol.repository.HcpDashboardCapabilityRepository;
import com.ixtatix.godzilla.events.GodzillaEventType;
import com.ixtatix.questionnaire.domain.Answer;
import com.ixtatix.questionnaire.domain.ClosedNumericRangeQuestionWithAnswers;
import com.ixtatix.questionnaire.domain.ClosedTextRangeQuestionWithAnswers;
import com.ixtatix.questionnaire.domain.OpenTextQuestionWithAnswers;
import com.ixtatix.questionnaire.domain.QuestionnaireId;
import com.ixtatix.questionnaire.events.QuestionnaireStatus;

import io.reactivex.Completable;
import io.swagger.client.api.CssApi;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import questionnaire.api.QuestionnaireApi;
import questionnaire.api.QuestionnaireDependencies;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The satisfaction questionnaire of My Clinic: loaded from the clinic service, answered question by
 * question along the answers' routes, and sent as an analytics event when the last one is answered.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionnaireControllerTest {

    /**
     * This is the in-memory event store's content; the store below fills it, and the tests read
     * it.
     */
    private final List<GodzillaEventDatabaseEntity> stored = new ArrayList<>();

    /**
     * Each call builds a separate set of collaborators for the given user, who is signed in on the
     * user-state repository and named in the bearer token, so the two tests use different users.
     */
    private QuestionnaireController controller(String user) {
        Context context = ApplicationProvider.getApplicationContext();
        // Called for its effect of starting the shared backend before its base URL is read.
        LocalBackend.shared();
        CssApi cssApi = BackendClients.create(CssApi.class, LocalBackend.baseUrl() + "ccs/", "api-key", "test");
        app.config.BuildConfig buildConfig = new app.config.BuildConfig();
        SystemInfo systemInfo = new SystemInfo(new DataRepository(context.getSharedPreferences("system_info_data", Context.MODE_PRIVATE)),
                buildConfig, context.getContentResolver());
        SchedulersProvider schedulers = SchedulersModule.provideSchedulersProvider();
        LocaleProvider localeProvider = LocaleModule.provideLocaleProvider(context);
        app.locale.country.CountryResolver locale = LocaleModule.provideCountryResolver(context, localeProvider,
                LocationProviderModule.provideLocationProvider(context), LocaleModule.provideContextLocale(context, localeProvider), schedulers);
        UserStateRepository userState = new UserStateRepository();
        // The signed-in user's data location is DK, EU; the CountryResolver built below reads this
        // repository.
        userState.setUserState(new SignedIn(user + "@example.com", "token", "local", user, new app.userstate.UserDataLocation("DK", "EU")));
        // A fresh cache with the default validator, so each controller fetches capabilities on its
        // first read.
        SettingsCache<HcpDashboardSettings> cache = new SettingsCache<>(new CacheValidator());
        HcpDashboardCapabilityRepository capabilities = new HcpDashboardCapabilityRepository(
                new CapabilityRequestMetadataProvider(systemInfo, buildConfig), cssApi, cache,
                new CountryResolver(userState, locale), schedulers);

        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        // The token has three dot-separated parts: a header with alg none, a payload whose oid is
        // the user, and an empty signature after the final dot.
        String token = encoder.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + encoder.encodeToString(("{\"oid\":\"" + user + "\"}").getBytes(StandardCharsets.UTF_8)) + ".";
        BaseUrlInterceptor host = ClinicModule.provideHostSelectionInterceptor();
        // The middle interceptor adds the bearer token to every request; the same host interceptor
        // instance is also handed to QuestionnaireDependencies below.
        OkHttpClient client = ClinicModule.provideOkHttpClient(host,
                chain -> chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer " + token).build()),
                new NetworkErrorInterceptor(new NetworkErrorMapperImpl(new Gson())));
        QuestionnaireApi api = new Retrofit.Builder().baseUrl("https://thishosturlmustbereplaced/").client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create()).build().create(QuestionnaireApi.class);

        // deleteEvents changes the list at once. The other three return Completables made with
        // fromAction, which touch the list only when subscribed, so an event appears only once the
        // logger subscribes to insertEvent.
        EventStore store = new EventStore() {
            @Override
            public void deleteEvents(List<GodzillaEventDatabaseEntity> events) {
                stored.removeAll(events);
            }

            @Override
            public Completable insertEvent(GodzillaEventDatabaseEntity event) {
                return Completable.fromAction(() -> stored.add(event));
            }

            @Override
            public Completable deleteAll() {
                return Completable.fromAction(stored::clear);
            }

            @Override
            public Completable clearEvents() {
                return Completable.fromAction(stored::clear);
            }
        };
        // Logs QUESTIONNAIRE-type events into the in-memory store, sharing the user-state
        // repository and schedulers with the rest of this setup.
        GodzillaAnalyticsLogger logger = new GodzillaAnalyticsLogger(GodzillaEventType.QUESTIONNAIRE, () -> true, userState,
                new GodzillaEventDependencies(new UserGodzillaEventSettings("consent", "RemoteControl", "installation", "1.0",
                        "android", "machine", "acme", "1", "DK", null), new Gson()),
                store, schedulers);
        // Two BuildConfig classes are in play: app.config.BuildConfig feeds the capability
        // metadata, while the imported app.build.BuildConfig goes to QuestionnaireDependencies.
        return new QuestionnaireController(new QuestionnaireDependencies(capabilities, host, api, locale, new BuildConfig()), logger, schedulers);
    }

    /**
     * Polls every 20 ms and fails with an AssertionError once 20 seconds have passed; it is needed
     * because the event reaches the store asynchronously after submitAnswer returns.
     */
    private static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not reached");
            Thread.sleep(20);
        }
    }

    @Test
    public void theSatisfactionQuestionnaireIsAnsweredAlongItsRoutesAndSent() throws InterruptedException {
        QuestionnaireController controller = controller("questionnaire-user-1");
        QuestionnaireId id = new QuestionnaireId("satisfaction");

        // The first load must give a DataState whose current question is the numeric rating.
        DataState loaded = (DataState) controller.getQuestionnaireState(id).blockingGet();
        ClosedNumericRangeQuestionWithAnswers rating = (ClosedNumericRangeQuestionWithAnswers) loaded.currentQuestion;
        assertEquals("rating", rating.question.id.value);
        // the numeric answers in the order of their rate, the labels of the ends of the scale shown
        assertEquals("Not at all", rating.minLabel);
        assertEquals("Very", rating.maxLabel);

        // The last of the rating answers must route to the "daily" text-range question.
        controller.submitAnswer(rating.answers.get(rating.answers.size() - 1));
        ClosedTextRangeQuestionWithAnswers daily = (ClosedTextRangeQuestionWithAnswers) controller.getCurrentQuestion();
        assertEquals("daily", daily.getQuestion().id.value);
        // the questionnaire on screen is served again without a new request
        assertSame(controller.getQuestionnaire(), ((DataState) controller.getQuestionnaireState(id).blockingGet()).questionnaire);

        // The first daily answer must route to the open comment question.
        controller.submitAnswer(daily.answers.get(0));
        OpenTextQuestionWithAnswers comment = (OpenTextQuestionWithAnswers) controller.getCurrentQuestion();
        // Nothing is logged while questions remain; the event is sent only after the final answer.
        assertTrue(stored.isEmpty());
        // The open question is answered with a copy of its own answer object that carries the
        // comment text.
        controller.submitAnswer(Answer.copy$default(comment.answer, null, null, null, null, null, "They are great", null, 95));

        assertEquals(QuestionnaireStatus.COMPLETE, controller.getQuestionnaire().status);
        // The status is already COMPLETE when submitAnswer returns, but the stored event has to be
        // waited for.
        await(() -> stored.size() == 1);
        assertEquals("AuthorisedUserQuestionnaire", stored.get(0).eventName);
        // The properties string doubles as the failure message, so a miss shows what was stored.
        assertTrue(stored.get(0).properties, stored.get(0).properties.contains("They are great"));
    }

    @Test
    public void anUnknownQuestionnaireEndsInAnErrorState() {
        QuestionnaireController controller = controller("questionnaire-user-2");
        // The load must end in an ErrorState, and the controller's state field must hold that same
        // instance.
        QuestionnaireState state = controller.getQuestionnaireState(new QuestionnaireId("no-such-questionnaire")).blockingGet();
        assertTrue(state instanceof ErrorState);
        assertSame(state, controller.state);
    }
}
