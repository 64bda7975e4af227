/*
 * Declares d0.a.a typed to StreamingEqualizerInstructionActivity, with a nested Builder extending
 * d0.a.a.b for the same activity.
 */
package app.di.component;

import com.ixtatix.streaming.presentation.equalizer.instruction.view.StreamingEqualizerInstructionActivity;

// Subcomponent for StreamingEqualizerInstructionActivity
public interface StreamingEqualizerInstructionActivitySubcomponent extends d0.a.a<StreamingEqualizerInstructionActivity> {
    interface Builder extends d0.a.a.b<StreamingEqualizerInstructionActivity> {}
}
