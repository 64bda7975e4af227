/*
 * Equalizer screen contract: show loading, show content, and render an equalizer state.
 */
package c.a.streaming.equalizer.ui;

import c.a.a1.x.equalizer.EqualizerDbsViewEntity;

public interface StreamingEqualizerView {
  void showContent();

  void showLoading();

  void showState(EqualizerDbsViewEntity equalizerUiState);
}
