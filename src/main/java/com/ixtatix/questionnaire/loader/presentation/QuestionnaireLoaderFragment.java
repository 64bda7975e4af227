/*
 * A fragment that builds no view and leaves its visibility hooks empty. It hands its lifecycle to
 * the presenter field, which must be assigned before getLifecycleHelper runs, and exposes the
 * QuestionnaireLoaderArguments stored in its arguments bundle.
 */
package com.ixtatix.questionnaire.loader.presentation;

import android.os.Bundle;

import app.consent2.ArgumentsProvider;
import app.ui.base.LifecycleHelper;
import app.ui.base.BaseFragment;

import g0.j.b.Intrinsics;

public final class QuestionnaireLoaderFragment extends BaseFragment implements ArgumentsProvider<QuestionnaireLoaderArguments> {

    public QuestionnaireLoaderPresenter presenter;

    /** The loader has no layout: it shows nothing while the questionnaire loads. */
    @Override
    public int getLayoutResId() {
        return 0;
    }

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, Bundle savedInstanceState) {
        // Returning null means the fragment has no view of its own, which matches the layout id of
        // 0.
        return null;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void onHide() {
    }

    public void onShow() {
    }

    @Override
    public LifecycleHelper getLifecycleHelper() {
        QuestionnaireLoaderPresenter questionnaireLoaderPresenter = this.presenter;
        if (questionnaireLoaderPresenter != null) {
            return questionnaireLoaderPresenter;
        }
        Intrinsics.b("presenter");
        // If presenter was never assigned, the method cannot return normally; at the latest, throw
        // null raises a NullPointerException.
        throw null;
    }

    @Override
    public QuestionnaireLoaderArguments getArguments2() {
        QuestionnaireLoaderArguments questionnaireLoaderArgs;
        Bundle arguments = getArguments();
        // Throws when the fragment has no arguments bundle or the bundle has no parcelable under
        // this key, so whoever creates the fragment must put the arguments under this key.
        if (arguments == null || (questionnaireLoaderArgs = (QuestionnaireLoaderArguments) arguments.getParcelable("QUESTIONNAIRE_CODE_PARAM_KEY")) == null) {
            throw new IllegalStateException("questionnaireId missing");
        }
        return questionnaireLoaderArgs;
    }
}
