/*
 * Keeps one current app link behind three interfaces. handleAppLinkIntent and setAppLink write it,
 * getAppLink reads it, and clearAppLink empties it.
 */
package app.link;

import android.content.Intent;

import io.reactivex.Single;

public final class AppLinkModel implements AppLinkProvider, AppLinkHandler, AppLinkResetter {
    /**
     * Starts null, so getAppLink returns null until a link is handled or set, and again after
     * clearAppLink.
     */
    public AppLink appLink;
    public final AppLinkResolver appLinkResolver;

    public AppLinkModel(AppLinkResolver appLinkResolver) {
        this.appLinkResolver = appLinkResolver;
    }

    @Override
    public AppLink getAppLink() {
        return appLink;
    }

    @Override
    public void setAppLink(AppLink appLink) {
        this.appLink = appLink;
    }

    @Override
    public void clearAppLink() {
        appLink = null;
    }

    @Override
    public Single<Boolean> handleAppLinkIntent(Intent appLinkIntent) {
        // The link is stored in doOnSuccess, before being mapped to a Boolean. If resolution
        // errors, the store is skipped and the previous link stays. Nothing runs until the Single
        // is subscribed.
        return appLinkResolver.resolveAppLinkFromDynamicLink(appLinkIntent)
                .doOnSuccess(optionalAppLink -> appLink = optionalAppLink.get())
                .map(AppLinkPresentMapper.INSTANCE);
    }
}
