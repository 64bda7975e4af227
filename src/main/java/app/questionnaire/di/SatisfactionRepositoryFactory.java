/*
 * Dagger factory that supplies QuestionnaireDependencies by resolving five providers and passing
 * them to QuestionnaireModule.provideSatisfactionRepository. Its API input is the type
 * QuestionnaireApiFactory produces, and its interceptor input is the type
 * HostSelectionInterceptorFactory produces. Its output is the type QuestionnaireModelFactory
 * consumes.
 */
package app.questionnaire.di;

import app.config.BuildConfig;
import app.locale.country.CountryResolver;
import app.network.BaseUrlInterceptor;
import questionnaire.api.QuestionnaireApi;
import questionnaire.api.QuestionnaireDependencies;

import com.ixtatix.ccs.remotecontrol.repository.HcpDashboardCapabilityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SatisfactionRepositoryFactory implements Factory {
    /**
     * Fields are declared in a different order from the constructor parameters; only the parameter
     * order matters to callers.
     */
    public final Provider<BuildConfig> buildConfigProvider;
    public final Provider<CountryResolver> localeRepositoryProvider;
    public final Provider<BaseUrlInterceptor> hostSelectionInterceptorProvider;
    public final Provider<QuestionnaireApi> questionnaireApiProvider;
    public final Provider<HcpDashboardCapabilityRepository> hcpDashboardCapabilityRepositoryProvider;

    /**
     * The parameter order mirrors provideSatisfactionRepository: capability repository,
     * host-selection interceptor, API, country resolver, build config.
     */
    public SatisfactionRepositoryFactory(
            Provider<HcpDashboardCapabilityRepository> hcpDashboardCapabilityRepositoryProvider,
            Provider<BaseUrlInterceptor> hostSelectionInterceptorProvider,
            Provider<QuestionnaireApi> questionnaireApiProvider,
            Provider<CountryResolver> localeRepositoryProvider,
            Provider<BuildConfig> buildConfigProvider
    ) {
        this.hcpDashboardCapabilityRepositoryProvider = hcpDashboardCapabilityRepositoryProvider;
        this.hostSelectionInterceptorProvider = hostSelectionInterceptorProvider;
        this.questionnaireApiProvider = questionnaireApiProvider;
        this.localeRepositoryProvider = localeRepositoryProvider;
        this.buildConfigProvider = buildConfigProvider;
    }

    @Override
    public Object get() {
        // Every get() resolves all five providers and builds a new QuestionnaireDependencies from
        // them.
        QuestionnaireDependencies provideSatisfactionRepository = QuestionnaireModule.provideSatisfactionRepository(this.hcpDashboardCapabilityRepositoryProvider.get(), this.hostSelectionInterceptorProvider.get(), this.questionnaireApiProvider.get(), this.localeRepositoryProvider.get(), this.buildConfigProvider.get());
        c.h.a.b.e.m.m.a.a(provideSatisfactionRepository, "Cannot return null from a non-@Nullable @Provides method");
        return provideSatisfactionRepository;
    }
}
