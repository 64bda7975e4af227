/*
 * Shows the screen reached when a questionnaire is complete and lets the user close it. When views
 * are set up, it logs a screen-entered event and records the completion screen in the shared
 * ScreenIdentifierHolder. It then wires the close button to finish the host activity through the
 * injected presenter's navigator. Looked-up views are cached in a map that is emptied whenever the
 * view hierarchy is released or destroyed.
 */
package com.ixtatix.questionnaire.confirmation.presentation;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.logging.events.ScreenEnteredEvent;
import app.hearing.logging.ScreenIdentifierHolder;
import app.questionnaire.LayoutIds;
import app.questionnaire.ViewIds;
import app.questionnaire.navigation.NavigatorHolder;
import app.ui.base.BaseFragment;
import app.ui.base.LifecycleHelper;

import com.ixtatix.logging.events.ScreenIdentifier;
import com.ixtatix.logging.logger.wrapper.DataLoggingLoggerWrapper;
import com.ixtatix.ui.RemoteControlButton;

import g0.j.b.Intrinsics;

import java.util.HashMap;

/**
 * Fragment shown when a questionnaire has been completed.
 */
public final class QuestionnaireConfirmationFragment extends BaseFragment {
    /**
     * Must be assigned before getLifecycleHelper runs or the close button is clicked; both paths
     * end in an exception when it is null.
     */
    public NavigatorHolder presenter;
    /**
     * Created lazily on the first lookup in initViews and keyed by view id.
     */
    public HashMap viewsById;
    public final int layoutId = LayoutIds.fragment_questionnaire_confirmation;

    @Override
    public int getLayoutResId() {
        return this.layoutId;
    }

    @Override
    public LifecycleHelper getLifecycleHelper() {
        NavigatorHolder navigatorHolder = this.presenter;
        if (navigatorHolder != null) {
            return navigatorHolder;
        }
        Intrinsics.b("presenter");
        throw null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing drops references to views of the destroyed hierarchy, so a later initViews
        // looks them up again from the new root.
        HashMap hashMap = this.viewsById;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void releaseViews() {
        HashMap hashMap = this.viewsById;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void initViews() {
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.a(requireActivity, "requireActivity()");
        ScreenIdentifier screenIdentifier = ScreenIdentifier.QUESTIONNAIRE_COMPLETE;
        Intrinsics.d(requireActivity, "activity");
        Intrinsics.d(screenIdentifier, "screen");
        // The event carries both the new screen and the screen stored in the holder before this
        // call. The holder is assigned only afterwards, which is what makes the second value the
        // previous screen.
        DataLoggingLoggerWrapper.INSTANCE.getLogger().log(requireActivity, new ScreenEnteredEvent(screenIdentifier, ScreenIdentifierHolder.screenIdentifier));
        ScreenIdentifierHolder.screenIdentifier = screenIdentifier;
        int closeButtonId = ViewIds.questionConfirmationButtonClose;
        // Views are looked up once and cached by id
        if (this.viewsById == null) {
            this.viewsById = new HashMap<>();
        }
        View view = (View) this.viewsById.get(closeButtonId);
        if (view == null) {
            // A null root leaves view null and caches nothing, so this method relies on the
            // fragment's view already existing.
            View rootView = getView();
            if (rootView == null) {
                view = null;
            } else {
                view = rootView.findViewById(closeButtonId);
                this.viewsById.put(closeButtonId, view);
            }
        }
        ((RemoteControlButton) view).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                NavigatorHolder navigatorHolder = QuestionnaireConfirmationFragment.this.presenter;
                if (navigatorHolder == null) {
                    Intrinsics.b("presenter");
                    throw null;
                }
                // Ends the host activity held by the presenter's navigator, not just this
                // fragment.
                navigatorHolder.navigator.activity.finish();
            }
        });
    }
}
