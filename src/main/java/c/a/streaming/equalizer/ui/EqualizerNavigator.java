/*
 * FragmentHolder for the streaming equalizer. It creates StreamingEqualizerFragment instances
 * under a tag equal to that class's name, and it can open the instruction activity.
 */
package c.a.streaming.equalizer.ui;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.dashboard.BaseBottomSheetFragment;
import app.dashboard.FragmentHolder;

import com.ixtatix.streaming.presentation.equalizer.StreamingEqualizerFragment;
import com.ixtatix.streaming.presentation.equalizer.instruction.view.StreamingEqualizerInstructionActivity;

import g0.j.b.Intrinsics;

public final class EqualizerNavigator extends FragmentHolder {
  /**
   * The fully qualified class name, used as the fragment tag.
   */
  public final String fragmentName = StreamingEqualizerFragment.class.getName();

  public EqualizerNavigator(FragmentActivity activity) {
    super(activity);
    Intrinsics.d(activity, "activity");
  }

  public final void openInstructions(boolean ashaSupported) {
    Context context = this.activity;
    Intrinsics.d(context, "context");
    Intent intent = new Intent(context, StreamingEqualizerInstructionActivity.class);
    // Passed as a boolean extra under the key asha_supported; any reader must use that exact key.
    intent.putExtra("asha_supported", ashaSupported);
    context.startActivity(intent);
  }

  @Override
  public BaseBottomSheetFragment newFragment() {
    return new StreamingEqualizerFragment();
  }

  @Override
  public String getTag() {
    return fragmentName;
  }
}
