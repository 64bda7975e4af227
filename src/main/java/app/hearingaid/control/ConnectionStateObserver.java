/*
 * Exposes connection and pair streams from BleServiceRepository and moves their subscription onto
 * the SchedulersProvider's background scheduler. isConnectedAfterPairing chains the pair status
 * into the connection flag, using PairStatusFilter to pass only PAIR. The per-side Flowable
 * getters hand their streams to Helpers.scheduleFlowable, while the Maybe results apply
 * subscribeOn directly. OverallConnectionStateEntity is the value type that
 * ConnectionDetailsCombiner builds from both sides and the pair status.
 */
package app.hearingaid.control;

import app.hearingaid2.SideState;
import app.norvero.pair.HearingAidPairStreams;
import app.scheduling.SchedulersProvider;
import app.ui.helpers.Helpers;

import com.ixtatix.ble.BleServiceRepository;
import com.ixtatix.domain.PairStatus;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectionStateObserver {
    public final HearingAidPairStreams detailsModel;
    public final BleServiceRepository bleServiceRepository;
    public final SchedulersProvider schedulersProvider;

    public ConnectionStateObserver(HearingAidPairStreams detailsModel, BleServiceRepository bleServiceRepository, SchedulersProvider schedulersProvider) {
        Intrinsics.checkNotNullParameter(detailsModel, "detailsModel");
        Intrinsics.checkNotNullParameter(bleServiceRepository, "bleServiceRepository");
        Intrinsics.checkNotNullParameter(schedulersProvider, "schedulersProvider");
        this.detailsModel = detailsModel;
        this.bleServiceRepository = bleServiceRepository;
        this.schedulersProvider = schedulersProvider;
    }

    /**
     * Yields nothing when the pair status is not PAIR. After PAIR, the false seed passes the
     * debounce only if isConnected gives no value within 100 ms; otherwise the last value after
     * 100 ms of quiet wins. For example, with false at 0 ms and true at 30 ms, true is emitted at
     * 130 ms and the Maybe ends.
     */
    public final io.reactivex.Maybe<Boolean> isConnectedAfterPairing() {
        io.reactivex.Maybe connected = this.bleServiceRepository.observePairStatus().filter(PairStatusFilter.pairFilter).flatMap(new e0.b.a0.h() {
            @Override
            public Object apply(Object o) {
                // The status value is only null-checked; the filter has already reduced it to
                // PAIR.
                Intrinsics.checkNotNullParameter((PairStatus) o, "it");
                // firstElement takes the first debounced value, so later connection changes after
                // pairing are not reported.
                return ConnectionStateObserver.this.bleServiceRepository.isConnected().startWith(Boolean.valueOf(false)).debounce(100L, TimeUnit.MILLISECONDS).firstElement();
            }
        }).subscribeOn(this.schedulersProvider.background());
        Intrinsics.checkNotNullExpressionValue(connected, "bleServiceRepository\n   …ersProvider.background())");
        return connected;
    }

    public final io.reactivex.Flowable<SideState> observeLeftConnectionState() {
        io.reactivex.Flowable<SideState> leftConnectionState = this.bleServiceRepository.getLeftConnectionState();
        return Helpers.scheduleFlowable(this.schedulersProvider, leftConnectionState, "bleServiceRepository.lef…ersProvider.background())");
    }

    /**
     * This is the raw pair status with no PAIR filter, so every status reaches the caller.
     */
    public final io.reactivex.Maybe<PairStatus> observePairStatus() {
        io.reactivex.Maybe<PairStatus> pairStatus = this.bleServiceRepository.observePairStatus().subscribeOn(this.schedulersProvider.background());
        Intrinsics.checkNotNullExpressionValue(pairStatus, "bleServiceRepository.pai…ersProvider.background())");
        return pairStatus;
    }

    public final io.reactivex.Flowable<SideState> observeRightConnectionState() {
        io.reactivex.Flowable<SideState> rightConnectionState = this.bleServiceRepository.getRightConnectionState();
        return Helpers.scheduleFlowable(this.schedulersProvider, rightConnectionState, "bleServiceRepository.rig…ersProvider.background())");
    }

    public final io.reactivex.Flowable<Boolean> observeIsActive() {
        io.reactivex.Flowable<Boolean> isActive = this.bleServiceRepository.isActive();
        return Helpers.scheduleFlowable(this.schedulersProvider, isActive, "bleServiceRepository.isA…ersProvider.background())");
    }

    /**
     * Immutable snapshot of both sides' states and the pair status, with value equality over all
     * three fields.
     */
    public static final class OverallConnectionStateEntity {
        public final SideState left;
        public final SideState right;
        public final PairStatus pairStatus;

        /**
         * Rejects null for any field, so the null branches in hashCode never apply to objects
         * built here.
         */
        public OverallConnectionStateEntity(SideState left, SideState right, PairStatus pairStatus) {
            Intrinsics.checkNotNullParameter(left, "left");
            Intrinsics.checkNotNullParameter(right, "right");
            Intrinsics.checkNotNullParameter(pairStatus, "pairStatus");
            this.left = left;
            this.right = right;
            this.pairStatus = pairStatus;
        }

        /**
         * Two entities are equal when left, right and pairStatus are each equal; a non-entity or
         * null argument gives false.
         */
        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof OverallConnectionStateEntity) {
                    OverallConnectionStateEntity other = (OverallConnectionStateEntity) obj;
                    if (Intrinsics.areEqual(this.left, other.left) && Intrinsics.areEqual(this.right, other.right) && Intrinsics.areEqual(this.pairStatus, other.pairStatus)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * Folds the three hashes with 31 as multiplier: (h(left)*31 + h(right))*31 +
         * h(pairStatus). For example, hashes 1, 2 and 3 give (31+2)*31+3 = 1026.
         */
        @Override
        public int hashCode() {
            SideState leftState = this.left;
            int i = 0;
            int hashCode = (leftState != null ? leftState.hashCode() : 0) * 31;
            SideState rightState = this.right;
            int hashCode2 = (hashCode + (rightState != null ? rightState.hashCode() : 0)) * 31;
            PairStatus status = this.pairStatus;
            if (status != null) {
                i = status.hashCode();
            }
            return hashCode2 + i;
        }

        /**
         * Produces text such as OverallConnectionStateEntity(left=A, right=B, pairStatus=PAIR),
         * using each field's own toString.
         */
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("OverallConnectionStateEntity(left=");
            sb.append(this.left);
            sb.append(", right=");
            sb.append(this.right);
            sb.append(", pairStatus=");
            sb.append(this.pairStatus);
            sb.append(")");
            return sb.toString();
        }
    }
}
