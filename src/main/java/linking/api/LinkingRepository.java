/*
 * Keeps the linking API host in step with stored settings. updateApiHost reads the cached
 * settings, takes one URL from them and writes it into the shared interceptor's baseUrl field as a
 * side effect of success. The URL is then dropped, so callers learn only whether the step
 * completed or failed.
 */
package linking.api;

import app.network.BaseUrlInterceptor;
import app.remotecontrol.settings.PrimaryValueExtractor;
import com.ixtatix.ccs.remotecontrol.repository.HcpDashboardCapabilityRepository;
import io.reactivex.Single;
import g0.j.b.g;

public final class LinkingRepository {

    public final HcpDashboardCapabilityRepository capabilityRepository;
    public final LinkingApi linkingApi;
    public final BaseUrlInterceptor hostSelectionInterceptor;

    public LinkingRepository(HcpDashboardCapabilityRepository hcpDashboardCapabilityRepository, BaseUrlInterceptor hostSelectionInterceptor, LinkingApi linkingApi) {
        g.d(hcpDashboardCapabilityRepository, "hcpDashboardCapabilityRepository");
        g.d(hostSelectionInterceptor, "hostSelectionInterceptor");
        g.d(linkingApi, "linkingApi");
        this.capabilityRepository = hcpDashboardCapabilityRepository;
        this.hostSelectionInterceptor = hostSelectionInterceptor;
        this.linkingApi = linkingApi;
    }

    // Points the host selection interceptor at the clinic API URL from the cached settings.
    public final io.reactivex.Completable updateApiHost() {
        // The URL comes from velnoMexApiUrl in the cached settings. It is not requested from the
        // server here.
        Single apiUrl = this.capabilityRepository.settingsCache.getSettings().map(PrimaryValueExtractor.instance);
        g.a(apiUrl, "settingsCache.settings\n \u2026map { it.velnoMexApiUrl }");
        // The assignment runs only when the settings Single succeeds; if reading settings fails,
        // baseUrl keeps its previous value and the error reaches the subscriber.
        Single storedApiUrl = apiUrl.doOnSuccess(new e0.b.a0.e() {
            @Override
            public void accept(Object value) {
                String url = (String) value;
                LinkingRepository.this.hostSelectionInterceptor.baseUrl = url;
            }
        });
        // ignoreElement discards the URL and the chain does nothing until subscribed, so calling
        // updateApiHost without subscribing leaves the host unchanged.
        io.reactivex.Completable completable = storedApiUrl.ignoreElement();
        g.a(completable, "hcpDashboardCapabilityRe\u2026         .ignoreElement()");
        return completable;
    }
}
