/*
 * Handles back presses on the saving screen by asking the fragment's presenter to sign out and
 * then finishing the hosting activity.
 */
package datalocation.saving.navigation;

import androidx.activity.OnBackPressedCallback;

import com.ixtatix.datalocation.savinglocation.presentation.SavingLocationFragment;
import com.ixtatix.datalocation.savinglocation.presentation.SavingLocationPresenter;

import g0.j.b.g;

public final class SavingLocationBackPressedCallback extends OnBackPressedCallback {
    public final SavingLocationFragment fragment;

    /**
     * The flag goes to OnBackPressedCallback as the callback's initial enabled state.
     */
    public SavingLocationBackPressedCallback(SavingLocationFragment savingLocationFragment, boolean z) {
        super(z);
        this.fragment = savingLocationFragment;
    }

    @Override
    public void handleOnBackPressed() {
        SavingLocationFragment savingLocationFragment = this.fragment;
        SavingLocationPresenter savingLocationPresenter = savingLocationFragment.presenter;
        if (savingLocationPresenter != null) {
            // signOut is called before finish, so it is started while the activity is still alive.
            savingLocationPresenter.signOut();
            savingLocationFragment.requireActivity().finish();
            return;
        }
        // Reached when the fragment's presenter was never set; the method ends by throwing.
        g.b("presenter");
        throw null;
    }
}
