package app.link;

import android.net.Uri;

import app.common.Option;

import io.reactivex.functions.Function;

public final class AppLinkFromUriMapper implements Function<Option<Uri>, Option<AppLink>> {
    public final AppLinkResolver appLinkResolver;

    public AppLinkFromUriMapper(AppLinkResolver appLinkResolver) {
        this.appLinkResolver = appLinkResolver;
    }

    /**
     * If a [Uri] is present, resolve a non-null [AppLink] from it. If not, return an empty
     * optional.
     */
    @Override
    public Option<AppLink> apply(Option<Uri> it) {
        // An auth-domain URI matching neither known path makes resolveAppLink throw, which fails
        // the Single.
        Uri uri = it.get();
        return c.h.a.b.e.m.m.a.c(uri != null ? appLinkResolver.resolveAppLink(uri) : null);
    }
}
