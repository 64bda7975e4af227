/*
 * Makes any click on the view it is attached to end the saving-fail screen, by calling
 * SavingFailDataLocationFragment.finishActivity with the stored fragment.
 */
package datalocation.savingfail;

import android.view.View;

import com.ixtatix.datalocation.savingfail.SavingFailDataLocationFragment;

public final class RetryClickListener implements View.OnClickListener {
    public final SavingFailDataLocationFragment fragment;

    public RetryClickListener(SavingFailDataLocationFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public final void onClick(View view) {
        SavingFailDataLocationFragment.finishActivity(this.fragment);
    }
}
