package app.questionnaire.di;

import app.config.BuildConfig;
import app.hearing.godzilla.GodzillaAnalyticsLogger;
import app.locale.country.CountryResolver;
import app.network.interceptor.HostSelectionInterceptor;
import app.network.NetworkErrorInterceptor;
import app.questionnaire.Navigator;
import app.questionnaire.QuestionnaireController;
import questionnaire.api.QuestionnaireApi;
import questionnaire.api.QuestionnaireDependencies;
import app.questionnaire.model.QuestionnaireStateController;
import app.scheduling.SchedulersProvider;

import com.ixtatix.ccs.remotecontrol.repository.HcpDashboardCapabilityRepository;
import com.ixtatix.questionnaire.QuestionnaireActivity;

import g0.j.b.g;

import j0.a0;
import j0.x;

/**
 * Static provider methods. The factories in this package call them directly, so any change to a
 * signature or parameter order must be matched there.
 */
public abstract class QuestionnaireModule {

    public static final HostSelectionInterceptor provideHostSelectionInterceptor() {
        return new HostSelectionInterceptor();
    }

    /**
     * Interceptors reach the builder in the order authorization, connectivity, host selection, and
     * reordering these calls changes that order. OkHttpClientFactory follows the parameter order,
     * not this one.
     */
    public static final a0 provideOkHttpClient(
            NetworkErrorInterceptor connectivityInterceptor,
            HostSelectionInterceptor hostSelectionInterceptor,
            x authorizationInterceptor
    ) {
        g.d(connectivityInterceptor, "connectivityInterceptor");
        g.d(hostSelectionInterceptor, "hostSelectionInterceptor");
        g.d(authorizationInterceptor, "authorizationInterceptor");
        a0.a builder = new a0.a();
        builder.a(authorizationInterceptor);
        builder.a(connectivityInterceptor);
        builder.a(hostSelectionInterceptor);
        return new a0(builder);
    }

    public static final QuestionnaireApi provideQuestionnaireApi(a0 okHttpClient) {
        g.d(okHttpClient, "okHttpClient");
        // Retrofit builder: base URL, HTTP client, converter factory and call adapter factory
        m0.o.b builder = new m0.o.b();
        // The base URL is a literal here, not injected, so it cannot vary per build through this
        // method.
        builder.a("https://thishosturlmustbereplaced/");
        builder.a(okHttpClient);
        m0.r.a.g converterFactory = m0.r.a.g.a();
        m0.q.a(converterFactory, "factory == null");
        builder.e.add(converterFactory);
        builder.a(m0.s.a.a.a());
        // Each call to this method creates a new builder and a new service instance. Nothing is
        // reused between calls.
        Object api = builder.a().a(QuestionnaireApi.class);
        g.a(api, "Retrofit.Builder()\n     \u2026tionnaireApi::class.java)");
        return (QuestionnaireApi) api;
    }

    /**
     * Despite the name, this returns QuestionnaireDependencies. SatisfactionRepositoryFactory
     * passes its arguments in exactly this order.
     */
    public static final QuestionnaireDependencies provideSatisfactionRepository(
            HcpDashboardCapabilityRepository hcpDashboardCapabilityRepository,
            HostSelectionInterceptor hostSelectionInterceptor,
            QuestionnaireApi questionnaireApi,
            CountryResolver localeRepository,
            BuildConfig buildConfig
    ) {
        g.d(hcpDashboardCapabilityRepository, "hcpDashboardCapabilityRepository");
        g.d(hostSelectionInterceptor, "hostSelectionInterceptor");
        g.d(questionnaireApi, "questionnaireApi");
        g.d(localeRepository, "localeRepository");
        g.d(buildConfig, "buildConfig");
        return new QuestionnaireDependencies(hcpDashboardCapabilityRepository, hostSelectionInterceptor, questionnaireApi, localeRepository, buildConfig);
    }

    public static final QuestionnaireController provideQuestionnaireController(
            QuestionnaireStateController questionnaireModel
    ) {
        g.d(questionnaireModel, "questionnaireModel");
        return new QuestionnaireController(questionnaireModel);
    }

    /**
     * Takes the bundle from provideSatisfactionRepository, so the chain runs API, dependencies,
     * state controller, controller.
     */
    public static final QuestionnaireStateController provideQuestionnaireModel(
            QuestionnaireDependencies satisfactionRepository,
            GodzillaAnalyticsLogger userEventLogger,
            SchedulersProvider schedulersProvider
    ) {
        g.d(satisfactionRepository, "satisfactionRepository");
        g.d(userEventLogger, "userEventLogger");
        g.d(schedulersProvider, "schedulersProvider");
        return new QuestionnaireStateController(satisfactionRepository, userEventLogger, schedulersProvider);
    }

    public static final Navigator provideNavigator(QuestionnaireActivity questionnaireActivity) {
        g.d(questionnaireActivity, "questionnaireActivity");
        // The same activity fills both constructor parameters, so both roles Navigator needs come
        // from one QuestionnaireActivity.
        return new Navigator(questionnaireActivity, questionnaireActivity);
    }
}
