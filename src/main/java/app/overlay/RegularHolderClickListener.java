/*
 * Click listener for a regular program holder's equalizer button: each click asks that holder's
 * equalizer button presenter to log the current program and navigate.
 */
package app.overlay;

import android.view.View;

import com.ixtatix.remotecontrol.presentation.remoteControl.RegularProgramViewHolder;

public final class RegularHolderClickListener implements View.OnClickListener {
    public final RegularProgramViewHolder holder;

    @Override
    public final void onClick(View view) {
        this.holder.equalizerButtonPresenter.logCurrentProgramAndNavigate();
    }

    public RegularHolderClickListener(RegularProgramViewHolder regularProgramViewHolder) {
        this.holder = regularProgramViewHolder;
    }
}
