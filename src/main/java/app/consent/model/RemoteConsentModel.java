/*
 * Holds the remote ConsentRepository and the SchedulersProvider as public final fields, both
 * checked by the constructor. The class has no methods of its own, so code that uses it reads the
 * fields directly.
 */
package app.consent.model;

import app.privacy.download.ConsentRepository;
import app.scheduling.SchedulersProvider;

public final class RemoteConsentModel {

    public final ConsentRepository remoteConsentRepository;

    public final SchedulersProvider schedulerProvider;

    public RemoteConsentModel(ConsentRepository remoteConsentRepository, SchedulersProvider schedulerProvider) {
        super();
        g0.j.b.g.d(remoteConsentRepository, "remoteConsentRepository");
        g0.j.b.g.d(schedulerProvider, "schedulerProvider");
        this.remoteConsentRepository = remoteConsentRepository;
        this.schedulerProvider = schedulerProvider;
    }
}
