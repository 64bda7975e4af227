/*
 * Resolves a dimension resource to whole pixels against the stored context on every getPixelSize
 * call, so the result follows that context's current resources.
 */
package app.common.view;

import android.content.Context;

import androidx.annotation.DimenRes;

import g0.j.b.Intrinsics;

public final class DimenProvider {
    public final Context context;
    public final int dimenRes;

    public final int getPixelSize() {
        return this.context.getResources().getDimensionPixelSize(this.dimenRes);
    }

    public  DimenProvider(final Context context, @DimenRes int dimenRes) {
        Intrinsics.d(context, "context");
        this.context = context;
        this.dimenRes = dimenRes;
    }
}
