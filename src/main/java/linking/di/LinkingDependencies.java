package linking.di;

import linking.api.LinkingRepository;
import app.scheduling.SchedulersProvider;

import g0.j.b.Intrinsics;

/**
 * Holds the repository and schedulers the linking feature needs; both are fixed at construction
 * and never reassigned.
 */
public final class LinkingDependencies {
    public final LinkingRepository linkingRepository;
    public final SchedulersProvider schedulersProvider;

    public LinkingDependencies(LinkingRepository linkingRepository, SchedulersProvider schedulersProvider) {
        Intrinsics.d(linkingRepository, "linkingRepository");
        Intrinsics.d(schedulersProvider, "schedulersProvider");
        this.linkingRepository = linkingRepository;
        this.schedulersProvider = schedulersProvider;
    }
}
