/*
 * Handles the system back press for the data location fragment by finishing its host activity,
 * reached through the navigator held by the fragment's lifecycle helper rather than directly.
 */
package norlerex.datalocation;

import androidx.activity.OnBackPressedCallback;

import com.ixtatix.datalocation.norlerex.NorleRexDataLocationFragment;

public final class BackPressedCallback extends OnBackPressedCallback {
    public final NorleRexDataLocationFragment fragment;

    public BackPressedCallback(NorleRexDataLocationFragment fragment, boolean enabled) {
        super(enabled);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        this.fragment.getLifecycleHelper().navigator.fragment.requireActivity().finish();
    }
}
