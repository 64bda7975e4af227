/*
 * View contract that AshaStreamingPresenter uses to show or hide the Asha indicator.
 */
package c.a.streaming.equalizer;

public interface AshaStreamingView {
  void showAshaIndicator();

  void hideAshaIndicator();
}
