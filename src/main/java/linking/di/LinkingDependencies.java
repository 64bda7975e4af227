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

    /**
     * Links the signed-in user to the clinic of the code: the clinic service's host is taken from
     * the capability settings first; an unknown (404) or expired (410) code comes out as
     * LinkingCodeNotFoundError / LinkingCodeExpiredError.
     */
    @SuppressWarnings("unchecked")
    public final io.reactivex.Completable acceptInvitation(com.ixtatix.myclinicstate.domain.LinkingCode linkingCode) {
        Intrinsics.d(linkingCode, "linkingCode");
        return linkingRepository.updateApiHost()
                .andThen(linkingRepository.linkingApi.createRelationship(
                        new linking.api.ApiLink(new linking.api.ApiLinkingCode(linkingCode.code))))
                .onErrorResumeNext(linking.api.ApiErrorMapper.INSTANCE)
                .subscribeOn(schedulersProvider.io());
    }
}
