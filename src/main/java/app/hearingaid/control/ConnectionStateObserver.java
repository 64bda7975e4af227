package app.hearingaid.control;

import app.hearingaid2.SideState;
import app.norvero.pair.HearingAidPairStreams;
import app.scheduling.SchedulersProvider;
import app.ui.helpers.Helpers;

import com.ixtatix.ble.BleServiceRepository;
import com.ixtatix.domain.PairStatus;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

/**
 * Exposes pair status and per-side connection state from the BLE repository, each passed through
 * the provider's background scheduler.
 */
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
     * Non-PAIR statuses are dropped by PairStatusFilter. Each PAIR status starts a fresh
     * isConnected query, given false and a 100 millisecond value.
     */
    public final e0.b.i<Boolean> isConnectedAfterPairing() {
        e0.b.i connected = this.bleServiceRepository.observePairStatus().a(PairStatusFilter.pairFilter).a(new e0.b.a0.h() {
            @Override
            public Object apply(Object o) {
                // The cast throws ClassCastException if anything but a PairStatus arrives. The
                // status value itself is not used beyond the null check.
                Intrinsics.checkNotNullParameter((PairStatus) o, "it");
                return ConnectionStateObserver.this.bleServiceRepository.isConnected().a(Boolean.valueOf(false)).a(100L, TimeUnit.MILLISECONDS).b();
            }
        }).b(this.schedulersProvider.background());
        Intrinsics.checkNotNullExpressionValue(connected, "bleServiceRepository\n   …ersProvider.background())");
        return connected;
    }

    public final e0.b.e<SideState> observeLeftConnectionState() {
        e0.b.e<SideState> leftConnectionState = this.bleServiceRepository.getLeftConnectionState();
        return Helpers.scheduleFlowable(this.schedulersProvider, leftConnectionState, "bleServiceRepository.lef…ersProvider.background())");
    }

    public final e0.b.i<PairStatus> observePairStatus() {
        e0.b.i<PairStatus> pairStatus = this.bleServiceRepository.observePairStatus().b(this.schedulersProvider.background());
        Intrinsics.checkNotNullExpressionValue(pairStatus, "bleServiceRepository.pai…ersProvider.background())");
        return pairStatus;
    }

    public final e0.b.e<SideState> observeRightConnectionState() {
        e0.b.e<SideState> rightConnectionState = this.bleServiceRepository.getRightConnectionState();
        return Helpers.scheduleFlowable(this.schedulersProvider, rightConnectionState, "bleServiceRepository.rig…ersProvider.background())");
    }

    public final e0.b.e<Boolean> observeIsActive() {
        e0.b.e<Boolean> isActive = this.bleServiceRepository.isActive();
        return Helpers.scheduleFlowable(this.schedulersProvider, isActive, "bleServiceRepository.isA…ersProvider.background())");
    }

    /**
     * Snapshot of both sides' state plus pair status. None of the three fields may be null, and
     * equality and hashing use all of them.
     */
    public static final class OverallConnectionStateEntity {
        public final SideState left;
        public final SideState right;
        public final PairStatus pairStatus;

        public OverallConnectionStateEntity(SideState left, SideState right, PairStatus pairStatus) {
            Intrinsics.checkNotNullParameter(left, "left");
            Intrinsics.checkNotNullParameter(right, "right");
            Intrinsics.checkNotNullParameter(pairStatus, "pairStatus");
            this.left = left;
            this.right = right;
            this.pairStatus = pairStatus;
        }

        @Override
        public boolean equals(Object obj) {
            // Identity returns true at once. Null or any other type gives false.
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

        @Override
        public int hashCode() {
            // The hash is (h(left)*31 + h(right))*31 + h(pairStatus). With hashes 1, 2 and 3 that
            // is (31+2)*31+3 = 1026. The null branches keep the hash consistent with equals.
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
