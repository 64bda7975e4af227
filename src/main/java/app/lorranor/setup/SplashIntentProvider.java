/*
 * Supplies, through IntentProvider, an Intent that starts SplashActivity from the context given at
 * construction. Each call builds a fresh Intent.
 */
package app.lorranor.setup;

import android.content.Context;
import android.content.Intent;

import app.consent2.IntentProvider;

import com.ixtatix.remotecontrol.presentation.splashScreen.SplashActivity;

import g0.j.b.Intrinsics;

public final class SplashIntentProvider implements IntentProvider {
    public final Context context;

    public SplashIntentProvider(Context context) {
        Intrinsics.d(context, "context");
        this.context = context;
    }

    @Override
    public Intent getIntent() {
        return new Intent(this.context, SplashActivity.class);
    }
}
