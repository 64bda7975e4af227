/*
 * Looks up a bottom-sheet fragment in the activity's support fragment manager by the tag that a
 * subclass supplies; the subclass also says how to build a new instance.
 */
package app.dashboard;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public abstract class FragmentHolder<T extends BaseBottomSheetFragment> {

    public final FragmentActivity activity;

    public FragmentHolder(@NonNull FragmentActivity activity) {
        this.activity = activity;
    }

    public abstract String getTag();

    public abstract T newFragment();

    /**
     * Throws IllegalStateException both when no fragment has the tag and when the one found is not
     * a BaseBottomSheetFragment.
     */
    public final T findFragment() {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(getTag());
        if (fragment instanceof BaseBottomSheetFragment) {
            return (T) fragment;
        }
        throw new IllegalStateException("Fragment with tag " + getTag() + " not found");
    }

    /**
     * Checks only that some fragment has the tag, not its type, so this can return true while
     * findFragment throws.
     */
    public final boolean hasFragment() {
        return activity.getSupportFragmentManager().findFragmentByTag(getTag()) != null;
    }
}
