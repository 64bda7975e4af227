/*
 * Tracks the favourites initialization state of each hearing-aid side on top of a FavouritesState
 * holder. Reads come from two BehaviorProcessor views taken from that holder, the left from
 * stateView and the right from pendingStateView. Writes are pushed into stateProcessor for the
 * left side and pendingStateProcessor for the right. A side moves from UNINITIALIZED through
 * INITIALIZING to INITIALIZED through calls to initializeSide and then completeSideInitialization.
 * The resets tied to connection changes only take effect while the Completable from
 * observeDisconnections is subscribed.
 */
package app.lorranor.favourites;

import app.hearing.control.IsConnectedStatePredicate;
import app.rx.mapping.FavouritesState;

import com.ixtatix.ble.BleServiceRepository;
import com.ixtatix.domain.Side;
import com.ixtatix.remotecontrol.domain.models.lorranor.favourites.LorranorFavouritesStateType;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.processors.BehaviorProcessor;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LorranorFavouritesStateRepository implements LorranorFavouritesStateChanger, LorranorFavouritesStateProvider {
   public final FavouritesState stateSource;
   /**
    * Left-side view; as a BehaviorProcessor it gives a new subscriber the latest state at once and
    * then every later one.
    */
   @NotNull
   public final BehaviorProcessor<LorranorFavouritesStateType> leftState;
   @NotNull
   public final BehaviorProcessor<LorranorFavouritesStateType> rightState;
   /**
    * Cold watchers built in the constructor; each does nothing until subscribed and ends only when
    * its connection stream ends.
    */
   public final Completable updateLeftStateWhenDisconnect;
   public final Completable updateRightStateWhenDisconnect;

   @Override
   @NotNull
   public Flowable<LorranorFavouritesStateType> getLeftInitializationState() {
      return this.leftState;
   }

   @Override
   @NotNull
   public Flowable<LorranorFavouritesStateType> getRightInitializationState() {
      return this.rightState;
   }

   @Override
   @NotNull
   public Flowable<LorranorFavouritesStateType> getInitializationState(@NotNull Side side) {
      Intrinsics.checkParameterIsNotNull(side, "side");
      Intrinsics.checkParameterIsNotNull(side, "side");
      // Every side for which isLeft returns false is served the right-side stream.
      return side.isLeft() ? this.getLeftInitializationState() : this.getRightInitializationState();
   }

   @Override
   public void clearFavourites() {
      // Both sides go back to UNINITIALIZED, left first, then right.
      this.stateSource.stateProcessor.onNext(LorranorFavouritesStateType.UNINITIALIZED);
      this.stateSource.pendingStateProcessor.onNext(LorranorFavouritesStateType.UNINITIALIZED);
   }

   @Override
   public void initializeSide(@NotNull Side side) {
      Intrinsics.checkParameterIsNotNull(side, "side");
      // Example: initializeSide(left) then completeSideInitialization(left) makes left subscribers
      // see INITIALIZING and then INITIALIZED, while the right side is untouched.
      if(side.isLeft()) {
         this.stateSource.stateProcessor.onNext(LorranorFavouritesStateType.INITIALIZING);
      } else {
         this.stateSource.pendingStateProcessor.onNext(LorranorFavouritesStateType.INITIALIZING);
      }
   }

   @Override
   public void completeSideInitialization(@NotNull Side side) {
      Intrinsics.checkParameterIsNotNull(side, "side");
      if(side.isLeft()) {
         this.stateSource.stateProcessor.onNext(LorranorFavouritesStateType.INITIALIZED);
      } else {
         this.stateSource.pendingStateProcessor.onNext(LorranorFavouritesStateType.INITIALIZED);
      }
   }

   @Override
   @NotNull
   public Completable observeDisconnections() {
      // Both sides are watched at once: the left watcher never completes, so chaining the right
      // one after it (andThen) never reset the right side.
      Completable disconnectUpdates = this.updateLeftStateWhenDisconnect.mergeWith(this.updateRightStateWhenDisconnect);
      Intrinsics.checkExpressionValueIsNotNull(disconnectUpdates, "updateLeftStateWhenDisco…RightStateWhenDisconnect)");
      return disconnectUpdates;
   }

   public LorranorFavouritesStateRepository(@NotNull BleServiceRepository bleServiceRepository, @NotNull FavouritesState lorranorFavouriteStateRepository) {
      super();
      Intrinsics.checkParameterIsNotNull(bleServiceRepository, "bleServiceRepository");
      Intrinsics.checkParameterIsNotNull(lorranorFavouriteStateRepository, "lorranorFavouriteStateRepository");
      this.stateSource = lorranorFavouriteStateRepository;
      this.leftState = this.stateSource.stateView;
      this.rightState = this.stateSource.pendingStateView;
      // Each left connection change that passes IsConnectedStatePredicate pushes UNINITIALIZED for
      // the left side through DisconnectStateSetter index 0; ignoring elements turns the stream
      // into a Completable that carries no values.
      this.updateLeftStateWhenDisconnect = new io.reactivex.internal.operators.flowable.FlowableIgnoreElementsCompletable<>(((Flowable)bleServiceRepository.getLeftRepository().connectionStateChanges().filter(IsConnectedStatePredicate.INSTANCE)).doOnNext(new DisconnectStateSetter(0, this)));
      this.updateRightStateWhenDisconnect = new io.reactivex.internal.operators.flowable.FlowableIgnoreElementsCompletable<>(((Flowable)bleServiceRepository.getRightRepository().connectionStateChanges().filter(IsConnectedStatePredicate.INSTANCE)).doOnNext(new DisconnectStateSetter(1, this)));
   }
}
