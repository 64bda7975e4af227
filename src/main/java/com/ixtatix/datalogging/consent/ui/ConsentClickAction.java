/*
 * Turns a tap on the data-logging consent screen into a stored choice. Action 0 saves consent as
 * given and action 1 saves it as refused. Either way it then closes the screen through the
 * presenter's navigator. It keeps the fragment only as an Object and casts it when invoked.
 */
package com.ixtatix.datalogging.consent.ui;

import com.ixtatix.datalogging.consent.DataLoggingConsentRepository;
import com.ixtatix.datalogging.consent.presentation.DataLoggingConsentPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConsentClickAction extends Lambda implements Function0 {

    @Override
    public final Object invoke() {
        int i = this.action;
        if (i == 0) {
            DataLoggingConsentPresenter presenter = ((DataLoggingConsentFragment) this.fragment).getPresenter();
            ((DataLoggingConsentRepository) presenter.consentRepository).setConsentGiven(true);
            presenter.navigator.close();
            return Unit.INSTANCE;
        } else if (i == 1) {
            DataLoggingConsentPresenter presenter2 = ((DataLoggingConsentFragment) this.fragment).getPresenter();
            ((DataLoggingConsentRepository) presenter2.consentRepository).setConsentGiven(false);
            presenter2.navigator.close();
            return Unit.INSTANCE;
        } else {
            // Any action code other than 0 or 1 throws a NullPointerException here.
            throw null;
        }
    }

    /**
     * super(0) gives the Kotlin Lambda base an arity of zero. obj must be a
     * DataLoggingConsentFragment, or invoke fails on its cast.
     */
    public ConsentClickAction(int i, Object obj) {
        super(0);
        this.action = i;
        this.fragment = obj;
    }

    public final int action;
    public final Object fragment;
}
