/*
 * Fragment that shows the consent layout and connects its two buttons to ConsentClickAction
 * callbacks. Those callbacks read this fragment's presenter to save the choice and close.
 * getPresenter throws if the public presenter field was never assigned.
 */
package com.ixtatix.datalogging.consent.ui;

import android.view.View;
import android.widget.Button;

import com.ixtatix.base.PresenterFragment;
import com.ixtatix.datalogging.consent.presentation.DataLoggingConsentPresenter;
import com.ixtatix.datalogging.consent.presentation.R;
import d.h.a.b.d.n.s.b;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class DataLoggingConsentFragment extends PresenterFragment {

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public void setupViews() {
        View view = getView();
        // With no view yet, no button gets a callback.
        if (view != null) {
            Button button = (Button) view.findViewById(R.id.allowButton);
            Button button2 = (Button) view.findViewById(R.id.notNowButton);
            // Each button goes to b.a with 0L, a callback and 1. Code 0 makes "allow" save consent
            // as given, and code 1 makes "not now" save it as refused.
            b.a(button, 0L, new ConsentClickAction(0, this), 1);
            b.a(button2, 0L, new ConsentClickAction(1, this), 1);
        }
    }

    @Override
    public DataLoggingConsentPresenter getPresenter() {
        DataLoggingConsentPresenter cVar = this.presenter;
        if (cVar != null) {
            return cVar;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view cache once the view is torn down. A null cache is skipped.
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public final int layoutId = R.layout.fragment_data_logging_consent;
    public DataLoggingConsentPresenter presenter;
    public HashMap viewCache;
}
