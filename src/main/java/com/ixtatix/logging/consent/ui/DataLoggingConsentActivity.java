/*
 * Activity that tells its base class which layout to use and returns its view model as the
 * lifecycle helper; presenter must be assigned before the base asks for it.
 */
package com.ixtatix.logging.consent.ui;

import app.ui.base.BaseActivity;
import app.ui.base.LifecycleHelper;
import app.consent.ui.DataLoggingConsentViewModel;
import app.core.consent.ui.presentation.R;

import kotlin.jvm.internal.Intrinsics;

public final class DataLoggingConsentActivity extends BaseActivity {

    public final int layoutId = R.layout.activity_data_logging_consent;

    public DataLoggingConsentViewModel presenter;

    @Override
    public int getLayoutResId() {
        return this.layoutId;
    }

    @Override
    public LifecycleHelper getLifecycleHelper() {
        DataLoggingConsentViewModel dataLoggingConsentViewModel = presenter;
        if (dataLoggingConsentViewModel != null) {
            return dataLoggingConsentViewModel;
        }
        // The Kotlin intrinsic always throws, so the throw null after it only gives Java a path
        // that does not fall off the end of the method.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public void initViews() {
        c.h.a.b.e.m.m.a.c(this);
    }
}
