/*
 * Holds the current and the pending favourites state as two BehaviorProcessors. Each starts at
 * UNINITIALIZED, so a new subscriber immediately receives a value. stateView and pendingStateView
 * refer to the same objects as the two processors, not copies, so a value pushed into either
 * processor reaches subscribers of its view.
 */
package app.rx.mapping;

import com.ixtatix.remotecontrol.domain.models.lorranor.favourites.LorranorFavouritesStateType;

import io.reactivex.processors.BehaviorProcessor;

import kotlin.jvm.internal.Intrinsics;

public final class FavouritesState {
    public final BehaviorProcessor<LorranorFavouritesStateType> stateProcessor;
    public final BehaviorProcessor<LorranorFavouritesStateType> pendingStateProcessor;
    public final BehaviorProcessor<LorranorFavouritesStateType> stateView;
    public final BehaviorProcessor<LorranorFavouritesStateType> pendingStateView;

    {
        // The instance initializer runs before the constructor body, so both processors and both
        // views are set by the time the constructor returns.
        BehaviorProcessor<LorranorFavouritesStateType> bProcess = BehaviorProcessor.createDefault(LorranorFavouritesStateType.UNINITIALIZED);
        Intrinsics.checkExpressionValueIsNotNull(bProcess, "BehaviorProcessor.createDefault(UNINITIALIZED)");
        this.stateProcessor = bProcess;
        BehaviorProcessor<LorranorFavouritesStateType> bProcess2 = BehaviorProcessor.createDefault(LorranorFavouritesStateType.UNINITIALIZED);
        Intrinsics.checkExpressionValueIsNotNull(bProcess2, "BehaviorProcessor.createDefault(UNINITIALIZED)");
        this.pendingStateProcessor = bProcess2;
        this.stateView = this.stateProcessor;
        this.pendingStateView = this.pendingStateProcessor;
    }

    public FavouritesState() {
    }

}
