/*
 * Static provider methods that several factories in this package call to build the questionnaire's
 * networking and state objects. Data flows from interceptors into an OkHttpClient, and from that
 * client into a Retrofit QuestionnaireApi. The API, together with a capability repository, country
 * resolver and build config, is bundled into QuestionnaireDependencies, which in turn feeds a
 * QuestionnaireController. A Navigator is built separately from the activity. Every method
 * constructs a new object per call, except provideQuestionnaireController, which returns its
 * argument.
 */
package app.questionnaire.di;

import app.config.BuildConfig;
import app.hearing.godzilla.GodzillaAnalyticsLogger;
import app.locale.country.CountryResolver;
import app.network.BaseUrlInterceptor;
import app.network.NetworkErrorInterceptor;
import app.questionnaire.Navigator;
import c.a.v0.state.QuestionnaireController;
import questionnaire.api.QuestionnaireApi;
import questionnaire.api.QuestionnaireDependencies;
import app.scheduling.SchedulersProvider;

import com.ixtatix.ccs.remotecontrol.repository.HcpDashboardCapabilityRepository;
import com.ixtatix.questionnaire.QuestionnaireActivity;

import g0.j.b.g;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public abstract class QuestionnaireModule {

    public static final BaseUrlInterceptor provideHostSelectionInterceptor() {
        return new BaseUrlInterceptor();
    }

    public static final OkHttpClient provideOkHttpClient(
            NetworkErrorInterceptor connectivityInterceptor,
            BaseUrlInterceptor hostSelectionInterceptor,
            Interceptor authorizationInterceptor
    ) {
        g.d(connectivityInterceptor, "connectivityInterceptor");
        g.d(hostSelectionInterceptor, "hostSelectionInterceptor");
        g.d(authorizationInterceptor, "authorizationInterceptor");
        // OkHttp runs application interceptors in the order they are added. A request therefore
        // passes the authorization interceptor first, then NetworkErrorInterceptor, then
        // BaseUrlInterceptor, and swapping these lines changes which interceptor sees the request
        // first.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(authorizationInterceptor);
        builder.addInterceptor(connectivityInterceptor);
        builder.addInterceptor(hostSelectionInterceptor);
        return builder.build();
    }

    public static final QuestionnaireApi provideQuestionnaireApi(OkHttpClient okHttpClient) {
        g.d(okHttpClient, "okHttpClient");
        // Retrofit builder: base URL, HTTP client, converter factory and call adapter factory
        retrofit2.Retrofit.Builder builder = new retrofit2.Retrofit.Builder();
        // Retrofit requires a base URL ending in a slash, and the relative paths declared on
        // QuestionnaireApi are resolved against it.
        builder.baseUrl("https://thishosturlmustbereplaced/");
        builder.client(okHttpClient);
        // Lets QuestionnaireApi methods return RxJava 2 types; without this factory, Retrofit
        // rejects those return types when it creates the API.
        retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory converterFactory = retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create();
        builder.addCallAdapterFactory(converterFactory);
        // Gson converts request and response bodies to and from Java objects.
        builder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
        // create builds a dynamic proxy that implements the interface; each call to this method
        // makes a new Retrofit instance and a new proxy.
        Object api = builder.build().create(QuestionnaireApi.class);
        g.a(api, "Retrofit.Builder()\n     \u2026tionnaireApi::class.java)");
        return (QuestionnaireApi) api;
    }

    public static final QuestionnaireDependencies provideSatisfactionRepository(
            HcpDashboardCapabilityRepository hcpDashboardCapabilityRepository,
            BaseUrlInterceptor hostSelectionInterceptor,
            QuestionnaireApi questionnaireApi,
            CountryResolver localeRepository,
            BuildConfig buildConfig
    ) {
        g.d(hcpDashboardCapabilityRepository, "hcpDashboardCapabilityRepository");
        g.d(hostSelectionInterceptor, "hostSelectionInterceptor");
        g.d(questionnaireApi, "questionnaireApi");
        g.d(localeRepository, "localeRepository");
        g.d(buildConfig, "buildConfig");
        // Bundles all five inputs into one object, including the same BaseUrlInterceptor type that
        // is added to the HTTP client.
        return new QuestionnaireDependencies(hcpDashboardCapabilityRepository, hostSelectionInterceptor, questionnaireApi, localeRepository, buildConfig);
    }

    public static final QuestionnaireController provideQuestionnaireController(
            QuestionnaireController questionnaireModel
    ) {
        g.d(questionnaireModel, "questionnaireModel");
        // Returns its argument unchanged, so this method only rebinds an existing controller and
        // never creates one.
        return questionnaireModel;
    }

    public static final QuestionnaireController provideQuestionnaireModel(
            QuestionnaireDependencies satisfactionRepository,
            GodzillaAnalyticsLogger userEventLogger,
            SchedulersProvider schedulersProvider
    ) {
        g.d(satisfactionRepository, "satisfactionRepository");
        g.d(userEventLogger, "userEventLogger");
        g.d(schedulersProvider, "schedulersProvider");
        return new QuestionnaireController(satisfactionRepository, userEventLogger, schedulersProvider);
    }

    public static final Navigator provideNavigator(QuestionnaireActivity questionnaireActivity) {
        g.d(questionnaireActivity, "questionnaireActivity");
        // The same activity fills both constructor arguments of Navigator.
        return new Navigator(questionnaireActivity, questionnaireActivity);
    }
}
