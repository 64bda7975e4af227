/*
 * Reports as Boolean streams whether one side, or both sides together, is ready, meaning Connected
 * with favourites state INITIALIZED. Each side's data comes from
 * observeConnectionAndInitialization, which pairs the latest connection state with the latest
 * initialization state. The single-side check maps that pair directly. The two-side check switches
 * onto the left stream for every right value and judges the two pairs together. When the
 * connection state changes, the previous initialization subscription is replaced, so each pair is
 * built from the connection state current at that time.
 */
package app.lorranor.favourites;

import app.hearingaid2.SideState;
import com.ixtatix.ble.BleServiceRepository;
import com.ixtatix.domain.Side;
import com.ixtatix.remotecontrol.domain.models.lorranor.favourites.LorranorFavouritesStateType;
import kotlin.Pair;

public final class FavouritesInitializationChecker {
    public final BleServiceRepository bleServiceRepository;
    public final LorranorFavouritesStateProvider initializationStateProvider;

    public FavouritesInitializationChecker(BleServiceRepository bleServiceRepository, LorranorFavouritesStateProvider initializationStateProvider) {
        g0.j.b.g.d(bleServiceRepository, "bleServiceRepository");
        g0.j.b.g.d(initializationStateProvider, "initializationStateProvider");
        this.bleServiceRepository = bleServiceRepository;
        this.initializationStateProvider = initializationStateProvider;
    }

    /**
     * Emits true when both sides are ready, or when one side is ready and the other is
     * Disconnected.
     */
    public final io.reactivex.Flowable<Boolean> observeBothSidesInitialized() {
        io.reactivex.Flowable<Pair<SideState, LorranorFavouritesStateType>> right = observeConnectionAndInitialization(Side.RIGHT);
        io.reactivex.Flowable<Pair<SideState, LorranorFavouritesStateType>> left = observeConnectionAndInitialization(Side.LEFT);
        // For each right pair, switchMap drops the earlier left subscription and pairs every left
        // value as (rightPair, leftPair). No output can appear until the right side has emitted at
        // least once.
        io.reactivex.Flowable observable = right.switchMap(new SideStateCombiner<>(left)).map(new e0.b.a0.h() {
            @Override
            public Object apply(Object o) {
                Pair pair = (Pair) o;
                g0.j.b.g.d(pair, "<name for destructuring parameter 0>");
                Pair rightData = (Pair) pair.component1();
                Pair leftData = (Pair) pair.component2();
                g0.j.b.g.a(rightData, "rightData");
                g0.j.b.g.a(leftData, "leftData");
                SideState rightState = (SideState) rightData.component1();
                LorranorFavouritesStateType rightInitialization = (LorranorFavouritesStateType) rightData.component2();
                SideState leftState = (SideState) leftData.component1();
                LorranorFavouritesStateType leftInitialization = (LorranorFavouritesStateType) leftData.component2();
                // throw null raises NullPointerException on a null connection state.
                if (leftState == null) {
                    throw null;
                }
                boolean leftReady = leftState instanceof SideState.Connected
                        && leftInitialization == LorranorFavouritesStateType.INITIALIZED;
                if (rightState == null) {
                    throw null;
                }
                boolean rightReady = rightState instanceof SideState.Connected
                        && rightInitialization == LorranorFavouritesStateType.INITIALIZED;
                // Ready when both sides are ready, or one side is ready and the other is disconnected
                boolean bothReady = leftReady && rightReady;
                // Example: left Connected and INITIALIZED with right Disconnected gives true.
                // Right Connected but not INITIALIZED gives false, because a connected side must
                // finish initialization. Both sides Disconnected also gives false.
                boolean onlyLeftReady = leftReady && rightState instanceof SideState.Disconnected;
                boolean onlyRightReady = leftState instanceof SideState.Disconnected && rightReady;
                return bothReady || onlyLeftReady || onlyRightReady;
            }
        });
        g0.j.b.g.a(observable, "right.switchMap { rightC\u2026or(rightData, leftData) }");
        return observable;
    }

    /**
     * One side's readiness, with the same rule the two-side check uses for each of its sides.
     */
    public final io.reactivex.Flowable<Boolean> observeSideInitialized(Side side) {
        g0.j.b.g.d(side, "side");
        io.reactivex.Flowable observable = observeConnectionAndInitialization(side).map(new e0.b.a0.h() {
            @Override
            public Object apply(Object o) {
                Pair pair = (Pair) o;
                g0.j.b.g.d(pair, "connectionStateAndInitialization");
                SideState sideState = (SideState) pair.component1();
                LorranorFavouritesStateType type = (LorranorFavouritesStateType) pair.component2();
                if (sideState == null) {
                    throw null;
                }
                // Only Connected together with INITIALIZED gives true. Every other combination of
                // connection state and initialization type gives false.
                return sideState instanceof SideState.Connected && type == LorranorFavouritesStateType.INITIALIZED;
            }
        });
        g0.j.b.g.a(observable, "getConnectionStateAndIni\u2026StateAndInitialization) }");
        return observable;
    }

    /**
     * Pairs a side's connection state with its initialization state, as (connection,
     * initialization).
     */
    public final io.reactivex.Flowable<Pair<SideState, LorranorFavouritesStateType>> observeConnectionAndInitialization(Side side) {
        // switchMap cancels the previous initialization subscription each time the connection
        // state changes. Each new initialization value is then tagged with the current connection
        // state.
        io.reactivex.Flowable observable = this.bleServiceRepository.getConnectionState(side).switchMap(new e0.b.a0.h() {
            @Override
            public Object apply(Object o) {
                SideState connectionState = (SideState) o;
                g0.j.b.g.d(connectionState, "connectionState");
                return FavouritesInitializationChecker.this.initializationStateProvider.getInitializationState(side)
                        .map(new StateWithInitializationMapper<>(connectionState));
            }
        });
        g0.j.b.g.a(observable, "bleServiceRepository.get\u2026tionState }\n            }");
        return observable;
    }
}
