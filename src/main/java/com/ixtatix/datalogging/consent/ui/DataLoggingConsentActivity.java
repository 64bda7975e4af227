/*
 * Activity that hosts the data-logging consent screen. It gives its PresenterActivity base the
 * consent layout, runs inject by handing itself to b.c, and returns a presenter held in a public
 * field.
 */
package com.ixtatix.datalogging.consent.ui;

import com.ixtatix.datalogging.consent.presentation.DataLoggingConsentActivityPresenter;
import com.ixtatix.datalogging.consent.presentation.R;
import com.ixtatix.ui.PresenterActivity;
import d.h.a.b.d.n.s.b;

import kotlin.jvm.internal.Intrinsics;

public final class DataLoggingConsentActivity extends PresenterActivity {

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public void inject() {
        b.c(this);
    }

    @Override
    public DataLoggingConsentActivityPresenter getPresenter() {
        DataLoggingConsentActivityPresenter aVar = this.presenter;
        if (aVar != null) {
            return aVar;
        }
        // If presenter is still null, this throws UninitializedPropertyAccessException naming
        // "presenter". The throw null after it only satisfies the compiler, because the call above
        // always throws.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    public final int layoutId = R.layout.activity_data_logging_consent;
    public DataLoggingConsentActivityPresenter presenter;
}
