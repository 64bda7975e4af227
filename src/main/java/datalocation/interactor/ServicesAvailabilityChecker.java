/*
 * Checks, as a Completable, that the remote services are reachable. It fetches settings from the
 * consent capability repository, maps the response body and hands it to HostSaver, then drops the
 * value and calls the health-check API. The health result is mapped and HealthCheckErrorMapper
 * turns it into a Completable. The whole chain is lazy and is scheduled through Helpers with the
 * schedulersProvider.
 */
package datalocation.interactor;

import app.network.state.ConsentServiceGateway;
import app.network.state.HealthCheckAliveMapper;
import app.network.state.HealthCheckErrorMapper;
import app.network.state.HostSaver;
import app.network.state.ResponseBodyMapper;
import app.scheduling.SchedulersProvider;
import app.ui.helpers.Helpers;
import io.reactivex.Completable;
import kotlin.jvm.internal.Intrinsics;

public final class ServicesAvailabilityChecker {
    public final ConsentServiceGateway servicesRepository;
    public final SchedulersProvider schedulersProvider;

    public ServicesAvailabilityChecker(ConsentServiceGateway consentServiceGateway, SchedulersProvider schedulersProvider2) {
        Intrinsics.checkParameterIsNotNull(consentServiceGateway, "servicesRepository");
        Intrinsics.checkParameterIsNotNull(schedulersProvider2, "schedulersProvider");
        this.servicesRepository = consentServiceGateway;
        this.schedulersProvider = schedulersProvider2;
    }

    public final Completable checkServicesAvailable() {
        ConsentServiceGateway consentServiceGateway = this.servicesRepository;
        // Order matters: andThen subscribes to checkHealth only after the settings step completes,
        // so a failed settings fetch ends the chain without any health check.
        Completable availability = Helpers.ignoreElement(consentServiceGateway.consentCapabilityRepository.fetchSettings().map(ResponseBodyMapper.INSTANCE).doOnSuccess(new HostSaver(consentServiceGateway)), "consentCapabilityReposit\u2026         .ignoreElement()").andThen(consentServiceGateway.healthCheckApi.checkHealth()).map(HealthCheckAliveMapper.INSTANCE).flatMapCompletable(HealthCheckErrorMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(availability, "clientConfiguration\n    \u2026erviceUnavailableError) }");
        return Helpers.scheduleCompletable(this.schedulersProvider, availability, "servicesRepository.dataL\u2026(schedulersProvider.io())");
    }
}
