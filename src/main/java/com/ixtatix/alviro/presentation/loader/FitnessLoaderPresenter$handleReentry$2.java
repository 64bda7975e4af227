package com.ixtatix.alviro.presentation.loader;

import app.fitness.loader.FitnessLoaderPresenter;

import g0.j.a.l;

import kotlin.Unit;

/** An error while the loader decides (handleReentry): shown as the matching dialog. */
public final class FitnessLoaderPresenter$handleReentry$2 implements l<Throwable, Unit> {
    public final FitnessLoaderPresenter presenter;

    public FitnessLoaderPresenter$handleReentry$2(FitnessLoaderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Unit invoke(Throwable error) {
        FitnessLoaderPresenter.showError(presenter, error);
        return Unit.INSTANCE;
    }
}
