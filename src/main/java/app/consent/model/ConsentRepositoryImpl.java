/*
 * Coordinates local and remote consent state for each ConsentType and serves four consent
 * interfaces from one object. Reads go through localConsentModel and server calls through
 * remoteConsentModel.remoteConsentRepository. When updateConsent or getConsent completes, the
 * resulting consent is published to consentStateRepository, which observeConsent exposes. Both
 * call updateRemoteConsent, which fetches the server's state and policy version and saves them
 * locally, so later reads and isValid work from local storage. Reactive chains are moved onto a
 * scheduler through Helpers.
 */
package app.consent.model;

import app.zenlelix.AvailabilityChecker;
import app.hearingaid2.Consent;
import app.privacy.download.GrantForwarder;
import app.privacy.download.GrantRequestBuilder;
import app.privacy.download.ConsentStateMapper;
import app.privacy.download.ConsentStore;
import app.privacy.download.PolicyVersion;
import app.privacy.download.ConsentRepository;
import app.scheduling.SchedulersProvider;
import app.ui.helpers.Helpers;
import app.util.helpers.CommonHelpers;

import com.ixtatix.consent.domain.ConsentState;
import com.ixtatix.domain.ConsentType;

import consent.api.ConsentObservable;
import consent.api.ConsentStateProvider;
import consent.api.ConsentUpdater;
import consent.api.PolicyVersionProvider;
import consent.model.ConsentData;
import consent.model.ConsentWithData;

import io.reactivex.Completable;
import io.reactivex.Single;
import e0.b.b0.b.ObjectHelper;
import io.reactivex.internal.operators.single.SingleDefer;

import g0.j.b.Intrinsics;

import io.swagger.client.api.OneCustomerApi;
import io.swagger.client.model.ConsentRequest;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.NoWhenBranchMatchedException;

public final class ConsentRepositoryImpl implements ConsentUpdater, ConsentStateProvider, ConsentObservable, PolicyVersionProvider {

    public final LocalConsentModel localConsentModel;
    public final RemoteConsentModel remoteConsentModel;
    public final ConsentStore consentStateRepository;
    public final AvailabilityChecker zenleLixProvider;
    public final SchedulersProvider schedulersProvider;

    public ConsentRepositoryImpl(LocalConsentModel localConsentModel,
                                 RemoteConsentModel remoteConsentModel,
                                 ConsentStore consentStateRepository,
                                 AvailabilityChecker zenleLixProvider,
                                 SchedulersProvider schedulersProvider) {
        this.localConsentModel = localConsentModel;
        this.remoteConsentModel = remoteConsentModel;
        this.consentStateRepository = consentStateRepository;
        this.zenleLixProvider = zenleLixProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public boolean isValid(ConsentType consentType) {
        // isValid is synchronous and uses stored data only; it never contacts the server, so its
        // answer reflects whatever updateRemoteConsent last saved.
        ConsentData consentData = localConsentModel.readConsent(consentType);
        long age = System.currentTimeMillis() - consentData.localConsentTimestamp;
        boolean expired = age > ConsentCacheConfig.cacheDurationMillis;
        // Ordinal 0, whose version comes from getPrivacyPolicyVersion elsewhere in this class,
        // needs an active, unexpired grant of a policy version no older than the remote one, the
        // same rule ConsentCallable applies.
        switch (consentType.ordinal()) {
            case 0:
                return consentData.consentState == ConsentState.GRANTED && !expired
                        && new PolicyVersion(consentData.lastRemotePolicyVersion).value
                        <= new PolicyVersion(consentData.lastAcceptedPolicyVersion).value;
            // Ordinal 1 ignores expiry. A state other than NONE is valid when the accepted version
            // is not behind the remote one, and WITHDRAWN or REJECTED stays valid even after the
            // remote version moves ahead. For example, GRANTED with a newer remote version gives
            // false, while WITHDRAWN in the same case gives true; NONE always gives false.
            case 1:
                if (consentData.consentState != ConsentState.NONE) {
                    if (new PolicyVersion(consentData.lastRemotePolicyVersion).value
                            <= new PolicyVersion(consentData.lastAcceptedPolicyVersion).value) {
                        return true;
                    }
                    ConsentState consentState = consentData.consentState;
                    if (consentState == ConsentState.WITHDRAWN || consentState == ConsentState.REJECTED) {
                        return true;
                    }
                }
                return false;
            default:
                // Any further ConsentType ordinal reaches this throw, and the same holds for every
                // ordinal switch in this class.
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public Consent getLocalConsent(ConsentType consentType) {
        // Unlike isValid, no expiry or per-type rule applies here: granted needs only the GRANTED
        // state plus the check between the accepted and remote version strings, and expired is
        // passed as false.
        ConsentData consentData = localConsentModel.readConsent(consentType);
        boolean upToDate = Intrinsics.a((Object) consentData.lastAcceptedPolicyVersion, (Object) consentData.lastRemotePolicyVersion);
        boolean granted = upToDate && consentData.consentState == ConsentState.GRANTED;
        return new Consent(consentType, granted, false, 4);
    }

    @Override
    public Single<String> getPolicyVersion(ConsentType consentType) {
        Single policyVersion;
        switch (consentType.ordinal()) {
            case 0:
                policyVersion = localConsentModel.remoteCapabilityRepository.getPrivacyPolicyVersion();
                break;
            case 1:
                policyVersion = localConsentModel.remoteCapabilityRepository.getMarketingPolicyVersion();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // doOnSuccess hands each fetched version to PolicyVersionConsumer, with the local model
        // and type, before the value reaches the subscriber.
        Single storedPolicyVersion = policyVersion.doOnSuccess(new PolicyVersionConsumer(localConsentModel, consentType));
        return Helpers.scheduleSingle(schedulersProvider, storedPolicyVersion, "localConsentModel.update\u2026(schedulersProvider.io())");
    }

    @Override
    public io.reactivex.Flowable<Consent> observeConsent(ConsentType consentType) {
        // This stream is fed by the publish calls in updateConsent and getConsent.
        return consentStateRepository.observeConsent(consentType);
    }

    @Override
    public Completable updateConsent(final Consent consent) {
        // The stored data is read eagerly, when updateConsent is called rather than on
        // subscription; its state later chooses between reject and withdraw.
        ConsentData consentData = localConsentModel.readConsent(consent.type);
        ConsentRepository remoteConsentRepository = remoteConsentModel.remoteConsentRepository;
        ConsentType consentType = consent.type;

        Completable remoteUpdate;
        // Granting builds an accept request from the current remote policy version and the
        // resolved country; because of andThen, those lookups are subscribed only after
        // refreshHost completes.
        if (consent.granted) {
            Completable configuration = remoteConsentRepository.refreshHost();
            Single<String> policyVersion;
            switch (consentType.ordinal()) {
                case 0:
                    policyVersion = remoteConsentRepository.remoteControlRepository.getPrivacyPolicyVersion();
                    break;
                case 1:
                    policyVersion = remoteConsentRepository.remoteControlRepository.getMarketingPolicyVersion();
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            Single acceptRequest = CommonHelpers.zipToPair(policyVersion, remoteConsentRepository.localeRepository.resolveCountry())
                    .map(new GrantRequestBuilder<>(remoteConsentRepository, consentType));
            // flatMapCompletable passes the built request through GrantForwarder to get the
            // Completable that finishes the remote update.
            remoteUpdate = configuration.andThen(acceptRequest).flatMapCompletable(new GrantForwarder(remoteConsentRepository));
        } else {
            ConsentState consentState = consentData.consentState;
            Completable configuration = remoteConsentRepository.refreshHost();
            ConsentRequest request = new ConsentRequest(remoteConsentRepository.getHostUrl(consentType));
            OneCustomerApi api = remoteConsentRepository.consentApi;
            // A consent that was never given is rejected, otherwise it is withdrawn
            remoteUpdate = configuration.andThen(consentState == ConsentState.NONE ? api.reject(request) : api.withdraw(request));
        }

        // After the remote change succeeds, updateRemoteConsent reads the server state back and
        // stores it, and only then is the caller's consent published. A failure at any step skips
        // the publish and makes the returned Completable fail.
        Completable updateRepositories = Helpers.scheduleCompletable(remoteConsentModel.schedulerProvider, remoteUpdate, "remoteConsentRepository.\u2026n(schedulerProvider.io())")
                .andThen(updateRemoteConsent(consent.type))
                .doOnComplete(new e0.b.a0.Action() {
                    @Override
                    public void run() {
                        consentStateRepository.publish(consent);
                    }
                });

        return Helpers.scheduleCompletable(schedulersProvider, updateRepositories, "remoteConsentModel.updat\u2026(schedulersProvider.io())");
    }

    @Override
    public Single<Consent> getConsent(final ConsentType consentType,
                                      final boolean forceRefresh) {
        // This first snapshot only decides whether a remote refresh is needed; the value returned
        // and published comes from a second read.
        Single consentWithData = Single.fromCallable(new ConsentCallable(localConsentModel, consentType));

        // Only a consent that is not granted, or a forced refresh, goes to the remote location
        Completable refresh = consentWithData.map(ConsentSelector.firstSelector)
                .flatMapCompletable(new e0.b.a0.Function() {
                    @Override
                    public Object apply(Object input) {
                        Consent consent = (Consent) input;
                        return consent.granted && !forceRefresh ? e0.b.b0.e.a.b.d : updateRemoteConsent(consent.type);
                    }
                });

        // The second read runs only after refresh completes, so it picks up whatever
        // updateRemoteConsent saved; for example, a consent stored as NONE locally but recorded
        // remotely comes back with the freshly saved state.
        Callable reloadConsent = new Callable() {
            @Override
            public Object call() {
                return Single.fromCallable(new ConsentCallable(localConsentModel, consentType));
            }
        };
        ObjectHelper.requireNonNull(reloadConsent, "singleSupplier is null");

        Single consentResult = refresh.andThen(new SingleDefer(reloadConsent))
                .map(ConsentSelector.secondSelector)
                .doOnSuccess(new e0.b.a0.Consumer() {
                    @Override
                    public void accept(Object input) {
                        Consent consent = (Consent) input;
                        // Each successful getConsent publishes too, so observeConsent subscribers
                        // also see the results of plain reads.
                        consentStateRepository.publish(consent);
                    }
                });

        return Helpers.scheduleSingle(schedulersProvider, consentResult, "localConsentModel.getCon\u2026(schedulersProvider.io())");
    }

    /**
     * Retrieve all the consents that need to be handled by the user
     *
     * @param forceRefresh forces the consents to be refreshed from the remote location
     * @return all the available consents
     */
    @Override
    public Single<List<Consent>> getAllConsents(boolean forceRefresh) {
        // MARKETING is added before GDPR, and only when the build config enables marketing, so the
        // list holds one or two types.
        ArrayList consentTypes = new ArrayList();
        if (zenleLixProvider.buildConfig.isMarketingEnabled()) {
            consentTypes.add(ConsentType.MARKETING);
        }
        consentTypes.add(ConsentType.GDPR);
        ArrayList consents = new ArrayList(e0.b.b0.i.b.a(consentTypes, 10));

        Iterator iterator = consentTypes.iterator();

        while (iterator.hasNext()) {
            ConsentType consentType = (ConsentType) iterator.next();

            // Each type gets its own getConsent chain with the same forceRefresh flag, so each may
            // refresh and publish on its own.
            consents.add(getConsent(consentType, forceRefresh));
        }

        return CommonHelpers.zipAllSingles((Iterable) consents);
    }

    /**
     * Fetches the server's consent record and current policy version for one type, turns the pair
     * into a ConsentWithData through ConsentStateMapper, and writes its ConsentData to local
     * storage through ConsentSaveAction. getConsent and updateConsent call it to bring storage in
     * line with the server before they read or publish.
     */
    public final Completable updateRemoteConsent(final ConsentType consentType) {
        ConsentRepository remoteConsentRepository = remoteConsentModel.remoteConsentRepository;
        // Because of andThen, the read request is subscribed only after refreshHost completes.
        Single remoteConsent = remoteConsentRepository.refreshHost()
                .andThen(remoteConsentRepository.consentApi.read(new ConsentRequest(remoteConsentRepository.getHostUrl(consentType))));
        Single<String> remotePolicyVersion;
        switch (consentType.ordinal()) {
            case 0:
                remotePolicyVersion = remoteConsentRepository.remoteControlRepository.getPrivacyPolicyVersion();
                break;
            case 1:
                remotePolicyVersion = remoteConsentRepository.remoteControlRepository.getMarketingPolicyVersion();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        Single remoteConsentWithData = CommonHelpers.zipToPair(remoteConsent, remotePolicyVersion)
                .map(new ConsentStateMapper<>(remoteConsentRepository, consentType));

        // The save is wrapped in Completable.fromAction, so storage is written only once the
        // mapped value arrives; a failed fetch leaves local data as it was.
        return Helpers.scheduleSingle(remoteConsentModel.schedulerProvider, remoteConsentWithData, "remoteConsentRepository.\u2026n(schedulerProvider.io())")
                .flatMapCompletable(new e0.b.a0.Function() {
                    @Override
                    public Object apply(Object input) {
                        ConsentWithData consentWithData = (ConsentWithData) input;
                        return Completable.fromAction(new ConsentSaveAction(localConsentModel, consentWithData));
                    }
                });
    }
}
