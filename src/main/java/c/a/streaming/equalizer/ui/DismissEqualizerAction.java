/*
 * Rx Action that closes the streaming equalizer fragment, if its holder currently has one. It
 * reaches the holder through the navigator exposed by StreamingEqualizerPresenter.
 */
package c.a.streaming.equalizer.ui;

import app.dashboard.FragmentHolder;

import com.ixtatix.streaming.presentation.equalizer.StreamingEqualizerFragment;
import com.ixtatix.streaming.presentation.equalizer.StreamingEqualizerPresenter;

import io.reactivex.functions.Action;

public final class DismissEqualizerAction implements Action {
  public final StreamingEqualizerPresenter presenter;

  @Override
  public final void run() {
    FragmentHolder navigator = presenter.getNavigator();
    navigator.hasFragment();
    // The found fragment is cast to StreamingEqualizerFragment before dismiss. When no fragment is
    // present, the action does nothing.
    if (navigator.hasFragment()) {
      ((StreamingEqualizerFragment) navigator.findFragment()).dismiss();
    }
  }

  public DismissEqualizerAction(StreamingEqualizerPresenter presenter) {
    this.presenter = presenter;
  }
}
