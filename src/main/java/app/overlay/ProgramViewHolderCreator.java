package app.overlay;

import android.view.ViewGroup;

import app.view.contract.ViewHost;

import com.ixtatix.remotecontrol.domain.remoteControl.ProgramAdapterProgramType;

/**
 * Produces {@link ViewHost} based on {@link ProgramAdapterProgramType}
 */
public interface ProgramViewHolderCreator {
    /**
     * programType selects which holder is built. Some holders inflate into rootView.
     */
    ViewHost createViewHolder(ViewGroup rootView, ProgramAdapterProgramType programType);
}
