/*
 * Bundles an Android Context with an IntentProvider so both can be passed as one argument. The
 * constructor rejects null for either, and both fields are final, so the pair never changes once
 * it is built.
 */
package app.welrafen.data;

import android.content.Context;

import app.consent2.IntentProvider;

import kotlin.jvm.internal.Intrinsics;

public final class CommunicationDeps {
    public final Context context;
    public final IntentProvider intentProvider;

    public CommunicationDeps(Context context, IntentProvider intentProvider) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(intentProvider, "intentProvider");
        this.context = context;
        this.intentProvider = intentProvider;
    }
}
