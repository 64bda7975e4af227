/*
 * Click handler for the continue action: it first dismisses the navigator's authentication
 * Dismissible, then finishes the activity hosting the navigator's fragment, both reached through
 * the fragment's lifecycle helper.
 */
package norlerex.datalocation;

import android.view.View;

import com.ixtatix.datalocation.norlerex.NorleRexDataLocationFragment;

public final class ContinueClickListener implements View.OnClickListener {
    public final NorleRexDataLocationFragment fragment;

    @Override
    public final void onClick(View view) {
        NorleRexDataLocationNavigator navigator = this.fragment.getLifecycleHelper().navigator;
        navigator.authenticationNavigator.dismiss();
        navigator.fragment.requireActivity().finish();
    }

    public ContinueClickListener(NorleRexDataLocationFragment fragment) {
        this.fragment = fragment;
    }
}
