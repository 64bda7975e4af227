/*
 * Rx Consumer that EqualizerButtonPresenter uses in doOnSuccess to log an overlay-opened event
 * carrying the current program's id.
 */
package c.a.streaming.equalizer.ui;

import app.hearingaid.HearingAidProgram;
import app.logging.events.StreamingEqualizerOverlayOpenedEvent;

import com.ixtatix.logging.logger.wrapper.DataLoggingLoggerWrapper;

import io.reactivex.functions.Consumer;

import g0.j.b.Intrinsics;

public final class ProgramIdLogger<T> implements Consumer {
  public static final ProgramIdLogger INSTANCE = new ProgramIdLogger();

  @Override
  public void accept(Object it) {
    // Input must be a HearingAidProgram; the id comes from toId on its iftttProgramType field.
    String programId = ((HearingAidProgram) it).iftttProgramType.toId();
    Intrinsics.d(programId, "programId");
    DataLoggingLoggerWrapper.Companion.getLogger().log(new StreamingEqualizerOverlayOpenedEvent(programId));
  }

}
