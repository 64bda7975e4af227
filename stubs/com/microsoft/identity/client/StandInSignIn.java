// Stand-in for the Microsoft identity client (MSAL, com.microsoft.identity.client:msal, not served):
// the "user at the sign-in page". The real client shows the B2C web pages; this stand-in signs in the
// user it is given here (or through the system properties msal.standin.email / .country / .region),
// answers "forgot password" once when asked to, and cancels when no user is given.
package com.microsoft.identity.client;

public final class StandInSignIn {
    private static volatile User user;
    private static volatile boolean forgotPassword;
    private static volatile Directory directory;

    /** The account directory behind the sign-in pages (the backend stand-in), told of finished flows. */
    public interface Directory {
        /** Sign-up from the invitation link {@code iid} finished for the e-mail. */
        void signedUp(String invitationId, String email);

        /** Password reset from the link {@code rid} finished for the e-mail. */
        void passwordReset(String resetId, String email);
    }

    public static void setDirectory(Directory value) {
        directory = value;
    }

    static Directory directory() {
        return directory;
    }

    private StandInSignIn() {
    }

    /** The next interactive sign-in, sign-up or password reset signs in this user. */
    public static void signInAs(String email) {
        signInAs(email, "", "");
    }

    public static void signInAs(String email, String country, String region) {
        user = new User(email, country, region);
    }

    /** The next interactive sign-in answers with B2C's "forgot password" error (AADB2C90118). */
    public static void forgetPasswordOnNextSignIn() {
        forgotPassword = true;
    }

    /** No user given: interactive requests are cancelled, as when the user leaves the page. */
    public static void clear() {
        user = null;
        forgotPassword = false;
    }

    static User currentUser() {
        User given = user;
        if (given != null) {
            return given;
        }
        String email = System.getProperty("msal.standin.email");
        if (email == null || email.isEmpty()) {
            return null;
        }
        return new User(email, System.getProperty("msal.standin.country", ""),
                System.getProperty("msal.standin.region", ""));
    }

    static boolean takeForgotPassword() {
        boolean value = forgotPassword;
        forgotPassword = false;
        return value;
    }

    static final class User {
        final String email;
        final String country;
        final String region;

        User(String email, String country, String region) {
            this.email = email;
            this.country = country == null ? "" : country;
            this.region = region == null ? "" : region;
        }
    }
}
