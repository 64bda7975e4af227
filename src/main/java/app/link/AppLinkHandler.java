package app.link;

import android.content.Intent;

import io.reactivex.Single;

/**
 * Resolves app link intents and stores the resolved app link.
 */
public interface AppLinkHandler {

    /**
     * Resolve an [AppLink] from the given [appLinkIntent], if at all. It will emit true if an
     * [AppLink] was resolved, false if not.
     */
    Single<Boolean> handleAppLinkIntent(Intent appLinkIntent);

    /**
     * Set the given [appLink] as the [AppLink] that will be handled.
     */
    void setAppLink(AppLink appLink);

}
