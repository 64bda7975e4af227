/*
 * Reads and writes app settings in shared preferences under fixed keys, with per-user keys formed
 * by appending the user string. Defaults apply when a key is absent. It also creates a publish
 * processor for split mode values, which delivers only values emitted after subscription.
 */
package app.preferences;

import android.content.SharedPreferences;

import app.ifttt.support.IftttSettings;

import com.ixtatix.remotecontrol.domain.models.SplitCombinedStateModel;

import g0.j.b.g;

import io.reactivex.processors.PublishProcessor;

public final class IftttPreferences implements IftttSettings {
    public final SharedPreferences preferences;
    public final PublishProcessor<SplitCombinedStateModel.SplitMode> splitModeProcessor;

    public IftttPreferences(SharedPreferences sharedPreferences) {
        g.d(sharedPreferences, "sharedPreferences");
        this.preferences = sharedPreferences;
        PublishProcessor<SplitCombinedStateModel.SplitMode> create = PublishProcessor.create();
        g.a(create, "PublishProcessor.create<\u2026edStateModel.SplitMode>()");
        this.splitModeProcessor = create;
    }

    @Override
    public boolean isEnabled() {
        // Defaults to true, so the setting stays on until it is explicitly turned off.
        return this.preferences.getBoolean("ifttt_notification", true);
    }

    public final int getLocationPermissionShownCount() {
        return this.preferences.getInt("location_permission_was_shown", 0);
    }

    public final SplitCombinedStateModel.SplitMode getSplitMode() {
        SharedPreferences sharedPreferences = this.preferences;
        SplitCombinedStateModel.SplitMode splitMode = SplitCombinedStateModel.SplitMode.FIRST_LAUNCH;
        String string = sharedPreferences.getString("split_state", splitMode.name());
        if (string != null) {
            g.a(string, "sharedPreferences.getStr\u2026Mode.FIRST_LAUNCH.name)!!");
            // The stored name must match a SplitMode constant, or valueOf throws
            // IllegalArgumentException. With no stored value, FIRST_LAUNCH is returned.
            return SplitCombinedStateModel.SplitMode.valueOf(string);
        }
        g.b();
        throw null;
    }

    public final boolean isDrariRexEnabled() {
        return this.preferences.getBoolean("voice_prompts_notification", false);
    }

    @Override
    public void setEnabled(boolean z) {
        c.h.a.b.e.m.m.a.a(this.preferences, "ifttt_notification", z);
    }

    @Override
    public boolean hasFlag(String user) {
        g.d(user, "user");
        // The key is the prefix plus the user, e.g. user abc reads ifttt_enabled_abc, and it
        // defaults to true.
        return this.preferences.getBoolean("ifttt_enabled_" + user, true);
    }

    @Override
    public void setFlag(String user, boolean z) {
        g.d(user, "user");
        c.h.a.b.e.m.m.a.a(this.preferences, "ifttt_enabled_" + user, z);
    }
}
