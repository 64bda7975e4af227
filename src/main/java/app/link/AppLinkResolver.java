package app.link;

import android.content.Intent;
import android.net.Uri;

import app.common.Option;

import io.reactivex.Single;

public final class AppLinkResolver {
    public final AppLinkUris appLinkEnvironment;
    public final DynamicLinkUriResolver dynamicLinkUriResolver;

    public AppLinkResolver(AppLinkUris appLinkEnvironment, DynamicLinkUriResolver dynamicLinkUriResolver) {
        this.appLinkEnvironment = appLinkEnvironment;
        this.dynamicLinkUriResolver = dynamicLinkUriResolver;
    }

    /**
     * Attempts to resolve an [AppLink] from the given launch [Intent].
     */
    public final Single<Option<AppLink>> resolveAppLinkFromDynamicLink(Intent intent) {
        // The dynamic link is tried first. The intent's own data is used only when that step gives
        // no value. A Firebase failure reaches subscribers as an error.
        return dynamicLinkUriResolver.resolveDynamicLinkUri(intent)
                // Map the URI from the dynamic link to an app link
                .map(new AppLinkFromUriMapper(this))
                .map(new AppLinkFromIntentMapper(this, intent));
    }

    /**
     * Resolve which known app link it is, if at all. If it's unknown or missing, it'll return an
     * [EmptyAppLink].
     */
    public final AppLink resolveAppLink(Uri appLinkUri) {
        // Can't resolve nothing
        if (appLinkUri == null) {
            return EmptyAppLink.INSTANCE;
        }
        // The authority must equal the domain exactly, including case and any port or user info.
        // The configured domain must be non-null.
        if (appLinkEnvironment.appLinkAuthDomain.equals(appLinkUri.getAuthority())) {
            String path = appLinkUri.getPath();
            // Paths match by substring and sign-up is checked first, so a path containing both
            // resolves to sign-up.
            if (path != null && path.contains(appLinkEnvironment.appLinkAuthSignUpPath)) {
                return new SignUpAppLink(appLinkUri);
            }
            String resetPath = appLinkUri.getPath();
            if (resetPath == null || !resetPath.contains(appLinkEnvironment.appLinkAuthResetPasswordPath)) {
                // An auth-domain URI with neither path is unknown and resolves to EmptyAppLink.
                return EmptyAppLink.INSTANCE;
            }
            return new ResetPasswordAppLink(appLinkUri);
        }
        // A My Clinic invitation link opens the linking onboarding.
        if (appLinkEnvironment.appLinkVelnoMexDomain.equals(appLinkUri.getAuthority())) {
            return new VelnoMexAppLink();
        }
        return EmptyAppLink.INSTANCE;
    }
}
