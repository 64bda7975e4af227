/*
 * A function object from Destination to Unit: it hands each destination it receives to navigateTo
 * on the presenter captured when it was built.
 */
package com.ixtatix.alviro.presentation.loader;

import app.fitness.loader.FitnessLoaderPresenter;

import com.ixtatix.entrycondition.Destination;

import g0.j.a.l;

import kotlin.Unit;

/** The loader's destination (handleInitialEntry): navigates to it. */
public final class FitnessLoaderPresenter$handleInitialEntry$1 implements l<Destination, Unit> {
    /**
     * Set once in the constructor, so every destination goes to this same presenter.
     */
    public final FitnessLoaderPresenter presenter;

    public FitnessLoaderPresenter$handleInitialEntry$1(FitnessLoaderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Unit invoke(Destination destination) {
        FitnessLoaderPresenter.navigateTo(presenter, destination);
        return Unit.INSTANCE;
    }
}
