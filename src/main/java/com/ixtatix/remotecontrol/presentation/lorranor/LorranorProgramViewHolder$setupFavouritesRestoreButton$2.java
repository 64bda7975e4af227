/*
 * Wraps one presenter call as a Kotlin no-argument function so it can be passed where () -> Unit
 * is expected.
 */
package com.ixtatix.remotecontrol.presentation.lorranor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The tinnitus page's "restore defaults" tap: the favourites presenter restores the defaults. */
public final class LorranorProgramViewHolder$setupFavouritesRestoreButton$2 implements Function0<Unit> {
    public final LorranorFavouritesPresenter favouritesPresenter;

    public LorranorProgramViewHolder$setupFavouritesRestoreButton$2(LorranorFavouritesPresenter favouritesPresenter) {
        this.favouritesPresenter = favouritesPresenter;
    }

    @Override
    public Unit invoke() {
        favouritesPresenter.restoreDefaultSettings();
        // Java must return the Kotlin Unit value explicitly.
        return Unit.INSTANCE;
    }
}
