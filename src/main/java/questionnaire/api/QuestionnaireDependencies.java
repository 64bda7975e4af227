/*
 * Groups the collaborators that the questionnaire loading code uses, so one object can be passed
 * around instead of five. Each field is final and set once in the constructor. LanguageSetter
 * takes this holder and writes each emitted string into hostSelectionInterceptor's baseUrl, so the
 * interceptor held here is shared mutable state.
 */
package questionnaire.api;

import app.build.BuildConfig;
import app.locale.country.CountryResolver;
import app.network.BaseUrlInterceptor;

import com.ixtatix.ccs.remotecontrol.repository.HcpDashboardCapabilityRepository;

import g0.j.b.Intrinsics;

public final class QuestionnaireDependencies {
    public final BuildConfig buildConfig;
    public final HcpDashboardCapabilityRepository hcpDashboardCapabilityRepository;
    public final BaseUrlInterceptor hostSelectionInterceptor;
    public final CountryResolver localeRepository;
    /**
     * Returns the ApiQuestionnaire type that QuestionnaireMapper accepts as input.
     */
    public final QuestionnaireApi questionnaireApi;

    public QuestionnaireDependencies(HcpDashboardCapabilityRepository hcpDashboardCapabilityRepository, BaseUrlInterceptor hostSelectionInterceptor, QuestionnaireApi questionnaireApi, CountryResolver localeRepository, BuildConfig buildConfig) {
        Intrinsics.d(hcpDashboardCapabilityRepository, "hcpDashboardCapabilityRepository");
        Intrinsics.d(hostSelectionInterceptor, "hostSelectionInterceptor");
        Intrinsics.d(questionnaireApi, "questionnaireApi");
        Intrinsics.d(localeRepository, "localeRepository");
        Intrinsics.d(buildConfig, "buildConfig");
        this.hcpDashboardCapabilityRepository = hcpDashboardCapabilityRepository;
        this.hostSelectionInterceptor = hostSelectionInterceptor;
        this.questionnaireApi = questionnaireApi;
        this.localeRepository = localeRepository;
        this.buildConfig = buildConfig;
    }
}
