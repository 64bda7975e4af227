/*
 * Supplies a single settings row. The row is built once with a resource label and a click handler
 * that reports the destination to the settings presenter. Whether it appears is decided again on
 * every getItems call, from the demo flag and a stored preference read with false as the default.
 */
package settings.navigation;

import android.content.Context;
import android.view.View;

import com.weldefen.remotecontrol.R;
import com.ixtatix.remotecontrol.presentation.settings.SettingsConfiguration;

import java.util.List;

import app.lorranor.overview.LorranorPairingDependencies;
import app.util.LazyFactory;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adds at most one row, which opens the HcpLorranorView destination through the settings
 * presenter.
 */
public final class LorranorItemSource implements SettingItemSource {
    public final SettingsPresenter settingsPresenter;
    /**
     * One instance is reused, so every non-empty result holds the same ActionItem.
     */
    public final SettingItem.ActionItem lorranorItem;

    public LorranorItemSource(Context context, SettingsPresenter settingsPresenter) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(settingsPresenter, "settingsPresenter");
        this.settingsPresenter = settingsPresenter;
        String label = context.getString(R.string.settings_label_hcptinnitusview);
        Intrinsics.checkNotNullExpressionValue(label, "context.getString(R.stri…gs_label_hcptinnitusview)");
        // Mask 22 is 16 + 4 + 2. The null subtitle becomes an empty string, the id 0 becomes -1 so
        // hasItemId is false, and the null icon provider stays null.
        this.lorranorItem = new SettingItem.ActionItem(label, (String) null, 0, new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                LorranorItemSource.this.settingsPresenter.onSettingSelected(SettingsConfiguration.Destination.HcpLorranorView.INSTANCE);
            }
        }, null, 22);
    }

    @Override // settings.navigation.SettingItemSource
    public List<SettingItem> getItems() {
        LorranorPairingDependencies dependencies = this.settingsPresenter.dependencies;
        // The item is only offered outside demo mode and when lorranor programs were reported as available.
        return !dependencies.applicationModeProvider.isDemo()
                && dependencies.lorranorRepository.preferences.getBoolean("lorranor_programs_available", false)
                ? LazyFactory.listOf(this.lorranorItem) : EmptyList.INSTANCE;
    }
}
