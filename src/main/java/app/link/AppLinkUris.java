package app.link;

import java.util.Objects;

/**
 * The domains and paths that app links are expected to use.
 *
 * @param appLinkAuthDomain - the domain for login and logout related app links
 * @param appLinkAuthSignUpPath - the path for sign up related app links
 * @param appLinkAuthResetPasswordPath - the path for reset password related app links
 * @param appLinkVelnoMexDomain - the domain for my clinic related app links
 */
public final class AppLinkUris {
    public final String appLinkAuthDomain;
    public final String appLinkAuthSignUpPath;
    public final String appLinkAuthResetPasswordPath;
    public final String appLinkVelnoMexDomain;

    public AppLinkUris(String appLinkAuthDomain, String appLinkAuthSignUpPath, String appLinkAuthResetPasswordPath,
            String appLinkVelnoMexDomain) {
        this.appLinkAuthDomain = appLinkAuthDomain;
        this.appLinkAuthSignUpPath = appLinkAuthSignUpPath;
        this.appLinkAuthResetPasswordPath = appLinkAuthResetPasswordPath;
        this.appLinkVelnoMexDomain = appLinkVelnoMexDomain;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AppLinkUris)) {
            return false;
        }
        AppLinkUris other = (AppLinkUris) o;
        // All four fields take part in equality, including the my-clinic domain.
        return Objects.equals(appLinkAuthDomain, other.appLinkAuthDomain)
                && Objects.equals(appLinkAuthSignUpPath, other.appLinkAuthSignUpPath)
                && Objects.equals(appLinkAuthResetPasswordPath, other.appLinkAuthResetPasswordPath)
                && Objects.equals(appLinkVelnoMexDomain, other.appLinkVelnoMexDomain);
    }

    @Override
    public int hashCode() {
        // Combines the field hashes with a multiplier of 31, counting null fields as 0 and
        // wrapping on int overflow. With field hashes 1, 2, 3 and 4: ((1*31+2)*31+3)*31+4 = 31810.
        int result = appLinkAuthDomain != null ? appLinkAuthDomain.hashCode() : 0;
        result = result * 31 + (appLinkAuthSignUpPath != null ? appLinkAuthSignUpPath.hashCode() : 0);
        result = result * 31 + (appLinkAuthResetPasswordPath != null ? appLinkAuthResetPasswordPath.hashCode() : 0);
        return result * 31 + (appLinkVelnoMexDomain != null ? appLinkVelnoMexDomain.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "AppLinkUris(" +
                "appLinkAuthDomain=" + appLinkAuthDomain + ", " +
                "appLinkAuthSignUpPath=" + appLinkAuthSignUpPath + ", " +
                "appLinkAuthResetPasswordPath=" + appLinkAuthResetPasswordPath + ", " +
                "appLinkVelnoMexDomain=" + appLinkVelnoMexDomain + ")";
    }
}
