package com.ixtatix.alviro.presentation.loader;

import app.fitness.loader.FitnessLoaderPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The retry of the loader's server-error dialog: the loader decides again, as on first entry (no
 * arguments) or on re-entry (arguments from the consent or sign-in screens); only the matching
 * step runs.
 */
public final class FitnessLoaderPresenter$handleError$2 implements Function0<Unit> {
    public final FitnessLoaderPresenter presenter;

    public FitnessLoaderPresenter$handleError$2(FitnessLoaderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Unit invoke() {
        presenter.onStart();
        presenter.onResume2();
        return Unit.INSTANCE;
    }
}
