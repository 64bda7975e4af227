package app.lorranor.favourites;

import app.hearingaid2.SideState;

import com.ixtatix.remotecontrol.domain.models.lorranor.favourites.LorranorFavouritesStateType;

import io.reactivex.functions.Consumer;

/**
 * Index 0 resets the left state and 1 the right. The owner must be a
 * LorranorFavouritesStateRepository, or the cast fails on the first item.
 */
public final class DisconnectStateSetter<T> implements Consumer<SideState> {
	public final int index;
	public final Object owner;

	public DisconnectStateSetter(int index, Object owner) {
		this.index = index;
		this.owner = owner;
	}

	@Override
	public final void accept(SideState it) {
		switch(index) {
			case 0: {
				((LorranorFavouritesStateRepository)owner).stateSource.stateProcessor.onNext(LorranorFavouritesStateType.UNINITIALIZED);
				break;
			}
			case 1: {
				((LorranorFavouritesStateRepository)owner).stateSource.pendingStateProcessor.onNext(LorranorFavouritesStateType.UNINITIALIZED);
				break;
			}
			default:
				// Any index other than 0 or 1 throws NullPointerException as soon as an item
				// arrives.
				throw null;
		}
	}
}
