package dashboard.model;

import app.scheduling.SchedulersProvider;

import com.ixtatix.ccs.remotecontrol.repository.HcpDashboardCapabilityRepository;

import g0.j.b.g;

import io.reactivex.Single;

/**
 * Holds the capability repository and schedulers, both fixed at construction; the repository goes
 * by the label "dashboardCapability".
 */
public final class DashboardModel {
    public final HcpDashboardCapabilityRepository repository;
    public final SchedulersProvider schedulersProvider;

    public DashboardModel(HcpDashboardCapabilityRepository repository, SchedulersProvider schedulersProvider) {
        g.d((Object)repository, (String)"dashboardCapability");
        g.d((Object)schedulersProvider, (String)"schedulersProvider");
        this.repository = repository;
        this.schedulersProvider = schedulersProvider;
    }

    /**
     * The id of the satisfaction questionnaire that the My Clinic capability settings of the
     * user's country name (the dashboard's satisfaction diary opens it).
     */
    public final Single<String> retrieveSatisfactionQuestionsUrl() {
        return this.repository.settingsCache.getSettings()
                .map(settings -> settings.satisfactionRatingQuestionnaireId)
                .subscribeOn(this.schedulersProvider.io());
    }
    
}
