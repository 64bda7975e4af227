package app.link;

import android.content.Intent;

import app.common.Option;
import app.common.Some;

import io.reactivex.functions.Function;

import java.util.Set;

public final class AppLinkFromIntentMapper implements Function<Option<AppLink>, Option<AppLink>> {
    public final AppLinkResolver appLinkResolver;
    public final Intent intent;

    public AppLinkFromIntentMapper(AppLinkResolver appLinkResolver, Intent intent) {
        this.appLinkResolver = appLinkResolver;
        this.intent = intent;
    }

    @Override
    public Option<AppLink> apply(Option<AppLink> optionalAppLink) {
        // If the app link from the dynamic link is present, return it. If not...
        if (optionalAppLink instanceof Some) {
            return optionalAppLink;
        }
        // ...resolve it from the intent, ignoring intents without an action and launcher intents
        boolean isAppLinkIntent = false;
        // A null category set is treated as having no launcher category, so such an intent with an
        // action is resolved.
        if (intent.getAction() != null) {
            Set<String> categories = intent.getCategories();
            if (categories == null || !categories.contains(Intent.CATEGORY_LAUNCHER)) {
                isAppLinkIntent = true;
            }
        }
        // For data of another domain, or no data, resolveAppLink yields EmptyAppLink rather than
        // null.
        return c.h.a.b.e.m.m.a.c(isAppLinkIntent ? appLinkResolver.resolveAppLink(intent.getData()) : null);
    }
}
