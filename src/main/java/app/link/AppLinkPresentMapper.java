/*
 * Maps a resolved Option<AppLink> to true when its get() is non-null. AppLinkModel uses INSTANCE
 * to produce handleAppLinkIntent's result.
 */
package app.link;

import app.common.Option;

import io.reactivex.functions.Function;

public final class AppLinkPresentMapper implements Function<Option<AppLink>, Boolean> {
    public static final AppLinkPresentMapper INSTANCE = new AppLinkPresentMapper();

    @Override
    public Boolean apply(Option<AppLink> optionalLink) {
        return optionalLink.get() != null;
    }
}
