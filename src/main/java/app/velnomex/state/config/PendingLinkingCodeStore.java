/*
 * Reads a pending linking code from shared preferences and wraps clinic-service calls so they
 * subscribe on the background scheduler. The constructor seeds pendingLinkingCodeSubject with the
 * code stored at construction time. fetchClinicState, updateVelnoMexState and disconnect each
 * build a stream on velnoMexStateRepository without touching that subject.
 */
package app.velnomex.state.config;

import app.clinic.data.VelnoMexRepository;
import app.clinic.data.PendingLinkingCodeRepository;

import app.common.Option;

import app.velnomex.state.ClinicState;

import app.scheduling.SchedulersProvider;

import com.ixtatix.myclinicstate.domain.LinkingCode;

import io.reactivex.Single;

import g0.j.b.Intrinsics;

/**
 * Holds the pending linking code and fetches the clinic state.
 */
public final class PendingLinkingCodeStore {
    public final VelnoMexRepository velnoMexStateRepository;
    public final PendingLinkingCodeRepository pendingLinkingCodeRepository;
    public final io.reactivex.subjects.BehaviorSubject<Option<LinkingCode>> pendingLinkingCodeSubject;
    public final SchedulersProvider schedulersProvider;

    public PendingLinkingCodeStore(VelnoMexRepository velnoMexStateRepository,
                                   PendingLinkingCodeRepository pendingLinkingCodeRepository,
                                   SchedulersProvider schedulersProvider) {
        Intrinsics.d(velnoMexStateRepository, "velnoMexStateRepository");
        Intrinsics.d(pendingLinkingCodeRepository, "pendingLinkingCodeRepository");
        Intrinsics.d(schedulersProvider, "schedulersProvider");
        this.velnoMexStateRepository = velnoMexStateRepository;
        this.pendingLinkingCodeRepository = pendingLinkingCodeRepository;
        this.schedulersProvider = schedulersProvider;
        // This must run after pendingLinkingCodeRepository is assigned, because
        // getPendingLinkingCode() reads it. A missing code is passed to Option.of as null. New
        // subscribers receive this value until something calls onNext.
        io.reactivex.subjects.BehaviorSubject<Option<LinkingCode>> subject = io.reactivex.subjects.BehaviorSubject.createDefault(Option.of(this.getPendingLinkingCode()));
        Intrinsics.a(subject, "BehaviorSubject.createDe…able(pendingLinkingCode))");
        this.pendingLinkingCodeSubject = subject;
    }

    public final LinkingCode getPendingLinkingCode() {
        // A missing PENDING_CODE key returns null rather than an empty string.
        String it = this.pendingLinkingCodeRepository.preferences
            .getString("PENDING_CODE", (String) null);
        return it != null ? new LinkingCode(it) : null;
    }

    /**
     * forceRefresh is passed straight to getLinkedClinic. subscribeOn moves only the subscription
     * to the background scheduler; getLinkedClinic itself is invoked on the calling thread.
     */
    public final Single<ClinicState> fetchClinicState(boolean forceRefresh) {
        Single<ClinicState> clinicState = this.velnoMexStateRepository.getLinkedClinic(forceRefresh)
            .subscribeOn(this.schedulersProvider.background());
        Intrinsics.a(clinicState, "velnoMexStateRepository.…ersProvider.background())");
        return clinicState;
    }

    /**
     * Fetches the clinic state from the clinic service again (the cached clinic is refreshed);
     * completes when it is stored.
     */
    public final io.reactivex.Completable updateVelnoMexState() {
        // Forces a refresh and drops the fetched state, so callers learn only of success or
        // failure.
        return fetchClinicState(true).ignoreElement();
    }

    /** Disconnects the user from the clinic (the link deleted on the clinic service, the cached clinic cleared). */
    public final io.reactivex.Completable disconnect() {
        return this.velnoMexStateRepository.deleteRelationship().subscribeOn(this.schedulersProvider.background());
    }
}
