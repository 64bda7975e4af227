/*
 * Stateless shared consumer that logs one app-sent-to-background event on each call, whatever
 * value it receives.
 */
package app.lifecycle.background;

import app.logging.events.AppSentToBackgroundEvent;

import com.ixtatix.logging.logger.wrapper.DataLoggingLoggerWrapper;

import io.reactivex.functions.Consumer;

public final class BackgroundEventLogger<T> implements Consumer {
    public static final BackgroundEventLogger INSTANCE = new BackgroundEventLogger<>();

    @Override
    public void accept(Object o) {
        DataLoggingLoggerWrapper.INSTANCE.getLogger().log(new AppSentToBackgroundEvent());
    }
}
