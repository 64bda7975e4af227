// Stand-in for the Microsoft identity client (MSAL, com.microsoft.identity.client:msal, not served):
// a multiple-account client read from the app's config file. Interactive requests sign in the user given
// to StandInSignIn; tokens are unsigned JWTs with the B2C claims the app reads (iss, oid, emails,
// extension_user_country, extension_user_region, tfp); accounts are kept in shared preferences like
// MSAL's token cache. Callbacks arrive on the main thread, as with MSAL.
package com.microsoft.identity.client;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import com.microsoft.identity.client.exception.MsalClientException;
import com.microsoft.identity.client.exception.MsalException;
import com.microsoft.identity.client.exception.MsalServiceException;
import com.microsoft.identity.client.exception.MsalUiRequiredException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class PublicClientApplication implements IMultipleAccountPublicClientApplication {
    static final String PREFERENCES = "com.microsoft.identity.client.standin.accounts";
    static final long TOKEN_LIFETIME_SECONDS = 3600;

    private final Context context;
    private final String clientId;
    private final String redirectUri;
    private final String defaultAuthority;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    PublicClientApplication(Context context, String clientId, String redirectUri, String defaultAuthority) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.clientId = clientId;
        this.redirectUri = redirectUri;
        this.defaultAuthority = defaultAuthority;
    }

    /**
     * MSAL loads the configuration on a background thread. This stub reads and parses the file on
     * the calling thread and posts only the listener call to the main thread.
     */
    public static void createMultipleAccountPublicClientApplication(
            Context context, File configFile, IMultipleAccountApplicationCreatedListener listener) {
        Handler handler = new Handler(Looper.getMainLooper());
        try {
            PublicClientApplication application = createMultipleAccountPublicClientApplication(context, configFile);
            handler.post(() -> listener.onCreated(application));
        } catch (MsalException e) {
            handler.post(() -> listener.onError(e));
        }
    }

    /**
     * MSAL refuses to run this synchronous factory on the main thread; this stub has no such
     * check.
     */
    public static PublicClientApplication createMultipleAccountPublicClientApplication(Context context, File configFile)
            throws MsalException {
        JSONObject config;
        try {
            config = new JSONObject(new String(Files.readAllBytes(configFile.toPath()), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new MsalClientException("invalid_configuration", "Cannot read the configuration file: " + e.getMessage());
        }
        String mode = config.optString("account_mode", "SINGLE");
        if (!"MULTIPLE".equals(mode)) {
            throw new MsalClientException("multiple_account_pca_init_fail_account_mode",
                    "AccountMode in configuration is not set to multiple.");
        }
        String clientId = config.optString("client_id", "");
        if (clientId.isEmpty()) {
            throw new MsalClientException("invalid_configuration", "client_id is missing");
        }
        String defaultAuthority = null;
        JSONArray authorities = config.optJSONArray("authorities");
        for (int i = 0; authorities != null && i < authorities.length(); i++) {
            JSONObject authority = authorities.optJSONObject(i);
            if (authority != null && (defaultAuthority == null || authority.optBoolean("default"))) {
                defaultAuthority = authority.optString("authority_url", null);
            }
        }
        if (defaultAuthority == null) {
            throw new MsalClientException("invalid_configuration", "no authority");
        }
        return new PublicClientApplication(context, clientId, config.optString("redirect_uri", ""), defaultAuthority);
    }

    @Override
    public void acquireToken(Activity activity, String[] scopes, AuthenticationCallback callback) {
        acquireToken(new AcquireTokenParameters.Builder()
                .startAuthorizationFromActivity(activity)
                .withScopes(Arrays.asList(scopes))
                .withCallback(callback)
                .build());
    }

    /**
     * MSAL opens a sign-in page for the user. This stub shows nothing and signs in whoever
     * StandInSignIn holds, reporting onCancel when nobody is set, as MSAL does when the user backs
     * out.
     */
    @Override
    public void acquireToken(AcquireTokenParameters parameters) {
        AuthenticationCallback callback = parameters.getCallback();
        if (parameters.getActivity() == null || callback == null) {
            throw new IllegalArgumentException("activity and callback are required");
        }
        String authority = parameters.getAuthority() != null ? parameters.getAuthority() : defaultAuthority;
        if (!isNetworkAvailable()) {
            post(() -> callback.onError(new MsalClientException(MsalClientException.DEVICE_NETWORK_NOT_AVAILABLE,
                    "Device network connection is not available.")));
            return;
        }
        StandInSignIn.User user = StandInSignIn.currentUser();
        if (user == null) {
            post(callback::onCancel);
            return;
        }
        if (!hasParameter(parameters.getExtraQueryStringParameters(), "rid") && StandInSignIn.takeForgotPassword()) {
            post(() -> callback.onError(new MsalServiceException("access_denied",
                    "AADB2C90118: The user has forgotten their password.", 400)));
            return;
        }
        StandInSignIn.Directory directory = StandInSignIn.directory();
        String invitationId = parameter(parameters.getExtraQueryStringParameters(), "iid");
        String resetId = parameter(parameters.getExtraQueryStringParameters(), "rid");
        if (directory != null && invitationId != null) {
            directory.signedUp(invitationId, user.email);
        }
        if (directory != null && resetId != null) {
            directory.passwordReset(resetId, user.email);
        }
        StoredAccount account = new StoredAccount(user.email, oidFor(user.email), user.country, user.region, authority);
        saveAccount(account);
        IAuthenticationResult result = issue(account, authority, parameters.getScopes());
        post(() -> callback.onSuccess(result));
    }

    /**
     * MSAL throws when this is called on the main thread; this stub has no such check. It lists
     * the stored accounts in key order, which is by oid.
     */
    @Override
    public List<IAccount> getAccounts() {
        SharedPreferences preferences = preferences();
        List<IAccount> accounts = new ArrayList<>();
        for (String key : new java.util.TreeSet<>(preferences.getAll().keySet())) {
            StoredAccount account = StoredAccount.parse(preferences.getString(key, null));
            if (account != null) {
                accounts.add(account);
            }
        }
        return accounts;
    }

    @Override
    public IAccount getAccount(String identifier) {
        return StoredAccount.parse(preferences().getString(identifier, null));
    }

    @Override
    public boolean removeAccount(IAccount account) {
        if (account == null || !preferences().contains(account.getId())) {
            return false;
        }
        return preferences().edit().remove(account.getId()).commit();
    }

    /**
     * MSAL returns a cached token while it is valid and refreshes it when needed or forced. This
     * stub mints a fresh token on every call, ignores forceRefresh and lacks MSAL's main-thread
     * check.
     */
    @Override
    public IAuthenticationResult acquireTokenSilent(AcquireTokenSilentParameters parameters) throws MsalException {
        IAccount requested = parameters.getAccount();
        if (requested == null) {
            throw new IllegalArgumentException("account is required for a silent request");
        }
        StoredAccount account = StoredAccount.parse(preferences().getString(requested.getId(), null));
        if (account == null) {
            throw new MsalUiRequiredException(MsalUiRequiredException.NO_ACCOUNT_FOUND,
                    "No account in the cache; an interactive request is required.");
        }
        String authority = parameters.getAuthority() != null ? parameters.getAuthority() : account.authority;
        return issue(account, authority, parameters.getScopes());
    }

    /**
     * MSAL runs this on a worker thread. Here the token is made on the calling thread and only the
     * callback is posted.
     */
    @Override
    public void acquireTokenSilentAsync(AcquireTokenSilentParameters parameters) {
        SilentAuthenticationCallback callback = parameters.getCallback();
        try {
            IAuthenticationResult result = acquireTokenSilent(parameters);
            post(() -> callback.onSuccess(result));
        } catch (MsalException e) {
            post(() -> callback.onError(e));
        }
    }

    private IAuthenticationResult issue(StoredAccount account, String authority, List<String> scopes) {
        long now = System.currentTimeMillis() / 1000;
        Uri uri = Uri.parse(authority);
        List<String> segments = uri.getPathSegments();
        // B2C authority: https://<instance>/tfp/<tenant>/<policy>
        String tenant = segments.size() > 1 ? segments.get(1) : "";
        String policy = segments.size() > 2 ? segments.get(2) : "";
        JSONObject payload = new JSONObject();
        try {
            payload.put("iss", "https://" + uri.getHost() + "/" + tenant + "/v2.0/");
            payload.put("sub", account.oid);
            payload.put("oid", account.oid);
            payload.put("aud", clientId);
            payload.put("emails", new JSONArray(Collections.singletonList(account.email)));
            if (!account.country.isEmpty()) {
                payload.put("extension_user_country", account.country);
            }
            if (!account.region.isEmpty()) {
                payload.put("extension_user_region", account.region);
            }
            payload.put("tfp", policy);
            payload.put("scp", String.join(" ", scopes));
            payload.put("iat", now);
            payload.put("nbf", now);
            payload.put("exp", now + TOKEN_LIFETIME_SECONDS);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        // MSAL's tokens come signed by the service. This one is an unsigned JWT (alg none) whose
        // third part is only encoded text, so it passes no signature check.
        String token = encode("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + encode(payload.toString()) + "."
                + encode("stand-in:" + redirectUri);
        Date expiresOn = new Date((now + TOKEN_LIFETIME_SECONDS) * 1000);
        String[] scopeArray = scopes.toArray(new String[0]);
        return new IAuthenticationResult() {
            @Override
            public String getAccessToken() {
                return token;
            }

            @Override
            public String getAuthorizationHeader() {
                return "Bearer " + token;
            }

            @Override
            public IAccount getAccount() {
                return account;
            }

            @Override
            public String[] getScope() {
                return scopeArray;
            }

            @Override
            public Date getExpiresOn() {
                return expiresOn;
            }
        };
    }

    private static String encode(String text) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * With MSAL the directory assigns the oid. This stub derives a name-based UUID from the
     * trimmed, lower-cased email, so the same address with different case or surrounding spaces
     * always gets the same oid.
     */
    static String oidFor(String email) {
        return UUID.nameUUIDFromBytes(email.trim().toLowerCase(Locale.ROOT).getBytes(StandardCharsets.UTF_8)).toString();
    }

    private static boolean hasParameter(List<Pair<String, String>> parameters, String key) {
        return parameter(parameters, key) != null;
    }

    private static String parameter(List<Pair<String, String>> parameters, String key) {
        if (parameters == null) {
            return null;
        }
        for (Pair<String, String> parameter : parameters) {
            if (key.equals(parameter.first)) {
                return parameter.second;
            }
        }
        return null;
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    private void saveAccount(StoredAccount account) {
        preferences().edit().putString(account.oid, account.toJson()).commit();
    }

    private SharedPreferences preferences() {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    static final class StoredAccount implements IAccount {
        final String email;
        final String oid;
        final String country;
        final String region;
        final String authority;

        StoredAccount(String email, String oid, String country, String region, String authority) {
            this.email = email;
            this.oid = oid;
            this.country = country;
            this.region = region;
            this.authority = authority;
        }

        static StoredAccount parse(String json) {
            if (json == null) {
                return null;
            }
            try {
                JSONObject object = new JSONObject(json);
                return new StoredAccount(object.getString("email"), object.getString("oid"),
                        object.optString("country", ""), object.optString("region", ""), object.getString("authority"));
            } catch (JSONException e) {
                return null;
            }
        }

        String toJson() {
            Map<String, String> map = new HashMap<>();
            map.put("email", email);
            map.put("oid", oid);
            map.put("country", country);
            map.put("region", region);
            map.put("authority", authority);
            return new JSONObject(map).toString();
        }

        @Override
        public String getId() {
            return oid;
        }

        @Override
        public String getUsername() {
            return email;
        }

        @Override
        public String getAuthority() {
            return authority;
        }

        @Override
        public String getTenantId() {
            List<String> segments = Uri.parse(authority).getPathSegments();
            return segments.size() > 1 ? segments.get(1) : "";
        }

        /**
         * MSAL gives the ID token's claims here; this stub returns only oid and emails.
         */
        @Override
        public Map<String, ?> getClaims() {
            Map<String, Object> claims = new HashMap<>();
            claims.put("oid", oid);
            claims.put("emails", Collections.singletonList(email));
            return claims;
        }
    }
}
