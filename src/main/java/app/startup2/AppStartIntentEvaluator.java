package app.startup2;

import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import app.di.ApplicationContextHolder;
import app.link.AppLink;
import app.link.AppLinkProvider;
import app.link.EmptyAppLink;
import app.link.IgnoredAppLink;
import app.link.InAppNotificationAppLink;
import app.link.VelnoMexAppLink;
import app.link.QuestionnaireAppLink;
import app.link.ResetPasswordAppLink;
import app.link.SignUpAppLink;
import app.link.UnhandledAppLink;
import app.velnomex.events.VelnoMexAppStartedEvent;
import velnomex.consent.VelnoMexEventLogger;

import com.ixtatix.logging.events.AppStartedEvent;
import com.ixtatix.logging.events.ScreenIdentifier;
import com.ixtatix.logging.logger.wrapper.DataLoggingLoggerWrapper;

import g0.j.b.g;

import kotlin.NoWhenBranchMatchedException;

import io.reactivex.Single;

/**
 * Logs app starts: an AppStartedEvent every time, plus a VelnoMex event tagged with the screen the
 * current app link leads to.
 */
public final class AppStartIntentEvaluator {
    public final AppLinkHandler appLinkHandler;
    public final NotificationHandler notificationHandler;
    public final AppLinkProvider appLinkProvider;
    public final VelnoMexEventLogger velnoMexUserEventLogger;
    public final ApplicationContextHolder devicePropertiesModel;

    public AppStartIntentEvaluator(AppLinkHandler appLinkHandler,
            NotificationHandler notificationHandler, AppLinkProvider appLinkProvider,
            VelnoMexEventLogger velnoMexUserEventLogger, ApplicationContextHolder devicePropertiesModel) {
        g.d(appLinkHandler, "appLinkHandler");
        g.d(notificationHandler, "notificationHandler");
        g.d(appLinkProvider, "appLinkProvider");
        g.d(velnoMexUserEventLogger, "velnoMexUserEventLogger");
        g.d(devicePropertiesModel, "devicePropertiesModel");
        this.appLinkHandler = appLinkHandler;
        this.notificationHandler = notificationHandler;
        this.appLinkProvider = appLinkProvider;
        this.velnoMexUserEventLogger = velnoMexUserEventLogger;
        this.devicePropertiesModel = devicePropertiesModel;
    }

    /**
     * Logs the trigger with device data, then maps the current app link to a screen identifier for
     * the VelnoMex event.
     */
    public final void logAppStarted(AppStartedEvent.TriggerSource triggerSource) {
        ApplicationContextHolder applicationContextHolder = this.devicePropertiesModel;
        if (applicationContextHolder == null) {
            throw null;
        }
        // The phone model is the manufacturer and the model joined by a single space.
        String str = Build.MANUFACTURER + ' ' + Build.MODEL;
        String str2 = Build.VERSION.RELEASE;
        g.a(str2, "Build.VERSION.RELEASE");
        // font_scale can be unset; that case is logged as NOT AVAILABLE, so contentSize is never
        // null.
        String string = Settings.System.getString(applicationContextHolder.context.getContentResolver(), "font_scale");
        if (string == null) {
            string = "NOT AVAILABLE";
        }
        g.d(str, "phoneModel");
        g.d(str2, "osVersion");
        g.d(string, "contentSize");
        g.d(triggerSource, "triggerSource");
        DataLoggingLoggerWrapper.INSTANCE.getLogger().send(new AppStartedEvent(triggerSource, str, str2, string));
        VelnoMexEventLogger velnoMexEventLogger = this.velnoMexUserEventLogger;
        // The link is read at log time, so any link must be stored before this is called.
        AppLink appLink = this.appLinkProvider.getAppLink();
        ScreenIdentifier screenIdentifier = null;
        if (g.a(appLink, EmptyAppLink.INSTANCE)) {
            screenIdentifier = ScreenIdentifier.DASHBOARD;
        } else if (appLink instanceof SignUpAppLink) {
            screenIdentifier = ScreenIdentifier.SIGN_UP;
        } else if (appLink instanceof ResetPasswordAppLink) {
            screenIdentifier = ScreenIdentifier.RESET_PASSWORD;
        } else if (appLink instanceof VelnoMexAppLink) {
            screenIdentifier = ScreenIdentifier.MY_CLINIC_INPUT;
        } else if (g.a(appLink, UnhandledAppLink.INSTANCE)) {
            screenIdentifier = ScreenIdentifier.MY_CLINIC_DASHBOARD;
        } else if (appLink instanceof QuestionnaireAppLink) {
            screenIdentifier = ScreenIdentifier.QUESTIONNAIRE_NUMERIC_SINGLE_CHOICE;
        } else if (appLink instanceof InAppNotificationAppLink) {
            screenIdentifier = ScreenIdentifier.MESSAGE_DETAILS;
        } else if (g.a(appLink, IgnoredAppLink.INSTANCE)) {
            screenIdentifier = ScreenIdentifier.HEARING_AID;
        } else if (appLink != null) {
            throw new NoWhenBranchMatchedException();
        }
        // throw null raises a NullPointerException when no VelnoMex logger is set.
        if (velnoMexEventLogger == null) {
            throw null;
        }
        g.d(triggerSource, "triggerSource");
        // The VelnoMex event is logged only when VelnoMex is enabled; the AppStartedEvent above is
        // logged regardless.
        if (velnoMexEventLogger.buildConfig.isVelnoMexEnabled()) {
            velnoMexEventLogger.userEventLogger.send(new VelnoMexAppStartedEvent(triggerSource, screenIdentifier));
        }
    }

    /**
     * Evaluates the intent that started (or came back to) the splash screen: resolves and stores
     * its app link (logged as a LINK start), enables My Clinic for a linking link, stores the
     * link of a push-notification intent (logged as a NOTIFICATION start) and otherwise logs a
     * USER start. Emits whether a link or notification was found.
     */
    public final Single<Boolean> evaluateIntent(Intent intent) {
        Intent startIntent = intent != null ? intent : new Intent();
        return appLinkHandler.appLinkStorage.handleAppLinkIntent(startIntent)
                .subscribeOn(appLinkHandler.schedulersProvider.io())
                .doOnSuccess(new AppLinkDetectedLogger<>(this))
                .doOnSuccess(new PendingLinkingCodeClearer<>(appLinkHandler))
                .map(new NotificationIntentHandler<>(this, startIntent))
                .doOnSuccess(new UserTriggerLogger<>(this));
    }
}
