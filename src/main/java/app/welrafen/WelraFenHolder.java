/*
 * Immutable bundle of the app mode provider, the message data source and the welcome-message
 * factory. The welcome-message mapping step reads the factory from it.
 */
package app.welrafen;

import app.welrafen.data.MessagesDataSource;
import app.welrafen.data.WelcomeMessageFactory;
import app.mode.AppModeProvider;

import kotlin.jvm.internal.Intrinsics;

public final class WelraFenHolder {
    public final AppModeProvider applicationModeProvider;
    public final MessagesDataSource welraFenMessageRepository;
    public final WelcomeMessageFactory welcomeMessageFactory;

    public WelraFenHolder(AppModeProvider appModeProvider, MessagesDataSource messagesDataSource,
            WelcomeMessageFactory welcomeMessageFactory) {
        // Null arguments throw before any field is assigned. The quoted names, not the parameter
        // names, appear in the error; for example, the factory is reported as
        // "welcomeMessageWelraFenFactory".
        Intrinsics.checkParameterIsNotNull(appModeProvider, "applicationModeProvider");
        Intrinsics.checkParameterIsNotNull(messagesDataSource, "welraFenMessageRepository");
        Intrinsics.checkParameterIsNotNull(welcomeMessageFactory, "welcomeMessageWelraFenFactory");
        this.applicationModeProvider = appModeProvider;
        this.welraFenMessageRepository = messagesDataSource;
        this.welcomeMessageFactory = welcomeMessageFactory;
    }
}
