/*
 * Makes the back button on the saving-fail screen do the same as RetryClickListener: it calls
 * SavingFailDataLocationFragment.finishActivity with the stored fragment.
 */
package datalocation.savingfail;

import androidx.activity.OnBackPressedCallback;

import com.ixtatix.datalocation.savingfail.SavingFailDataLocationFragment;

public final class SavingFailBackPressedCallback extends OnBackPressedCallback {
    public final SavingFailDataLocationFragment fragment;

    /**
     * The flag is the callback's initial enabled state.
     */
    public SavingFailBackPressedCallback(SavingFailDataLocationFragment fragment2, boolean z) {
        super(z);
        this.fragment = fragment2;
    }

    @Override
    public void handleOnBackPressed() {
        SavingFailDataLocationFragment.finishActivity(this.fragment);
    }
}
