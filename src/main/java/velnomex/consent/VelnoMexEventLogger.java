/*
 * Forwards analytics events to the user event logger only while the build config reports them as
 * enabled. The config is checked on every call.
 */
package velnomex.consent;

import app.config.BuildConfig;
import app.hearing.godzilla.GodzillaAnalyticsLogger;

import g0.j.b.Intrinsics;

public final class VelnoMexEventLogger {
   public final GodzillaAnalyticsLogger userEventLogger;
   public final BuildConfig buildConfig;

   public VelnoMexEventLogger(GodzillaAnalyticsLogger userEventLogger, BuildConfig buildConfig) {
      Intrinsics.d(userEventLogger, "userEventLogger");
      Intrinsics.d(buildConfig, "buildConfig");
      this.userEventLogger = userEventLogger;
      this.buildConfig = buildConfig;
   }

   /** Sends the event that the function makes, while My Clinic events are enabled in this build. */
   public final void logEvent(kotlin.jvm.functions.Function0<? extends app.events.model.BaseAnalyticsEvent> event) {
      // The function is invoked only inside this branch, so no event object is built when logging
      // is disabled.
      if (this.buildConfig.isEnabled()) {
         this.userEventLogger.send(event.invoke());
      }
   }
}
