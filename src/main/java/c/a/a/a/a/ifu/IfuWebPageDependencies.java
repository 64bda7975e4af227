/*
 * Holds the three collaborators that an IFU web-page lookup needs: the capability repository, the
 * country resolver and the schedulers provider. They are kept as final fields set once in the
 * constructor. IfuWebPageMapper reads the resolver's language code and locale tag through this
 * holder.
 */
package c.a.a.a.a.ifu;

import app.locale.country.CountryResolver;
import app.scheduling.SchedulersProvider;
import com.ixtatix.ccs.remotecontrol.repository.RemoteControlCapabilityRepository;
import g0.j.b.Intrinsics;

public final class IfuWebPageDependencies {
    public final RemoteControlCapabilityRepository capabilityRepository;
    public final CountryResolver localeRepository;
    public final SchedulersProvider schedulersProvider;

    public IfuWebPageDependencies(RemoteControlCapabilityRepository capabilityRepository, CountryResolver localeRepository, SchedulersProvider schedulersProvider) {
        Intrinsics.d(capabilityRepository, "capabilityRepository");
        Intrinsics.d(localeRepository, "localeRepository");
        Intrinsics.d(schedulersProvider, "schedulersProvider");
        this.capabilityRepository = capabilityRepository;
        this.localeRepository = localeRepository;
        this.schedulersProvider = schedulersProvider;
    }
}
