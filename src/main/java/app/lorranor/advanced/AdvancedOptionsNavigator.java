/*
 * Opens and closes the advanced options bottom sheet through the activity's fragment manager,
 * using the sheet's class name as the fragment tag. show adds a new sheet and dismiss closes the
 * one already present, and both check hasFragment first.
 */
package app.lorranor.advanced;

import androidx.fragment.app.FragmentActivity;

import app.config.FeatureFlags;
import app.dashboard.BaseBottomSheetFragment;
import app.dashboard.FragmentHolder;

public final class AdvancedOptionsNavigator extends FragmentHolder implements LorranorNavigator {
    public final String className;

    public AdvancedOptionsNavigator(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        g0.j.b.g.d(fragmentActivity, "activity");
        // getTag returns the same string that show passes as the tag, so the navigator's show and
        // its tag agree.
        String name = LorranorAdvancedOptionsSheet.class.getName();
        this.className = name;
    }

    @Override
    public void dismiss() {
        hasFragment();
        // When no sheet is present, dismiss does nothing, so calling it twice has no further
        // effect.
        if (hasFragment()) {
            ((LorranorAdvancedOptionsSheet) findFragment()).dismiss();
        }
    }

    @Override
    public String getTag() {
        return this.className;
    }

    @Override
    public BaseBottomSheetFragment newFragment() {
        return new LorranorAdvancedOptionsSheet();
    }

    @Override
    public void show() {
        hasFragment();
        Boolean lorranorSupported = FeatureFlags.isLorranorSupported;
        g0.j.b.g.a(lorranorSupported, "BuildConfig.IS_LORRANOR_SUPPORTED");
        // A sheet opens only when the lorranor feature flag is on and none is present yet.
        // Repeated taps therefore give at most one sheet.
        if (lorranorSupported && !hasFragment()) {
            new LorranorAdvancedOptionsSheet().show(this.activity.getSupportFragmentManager(), this.className);
        }
    }
}
