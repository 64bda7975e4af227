/*
 * Immutable value holder for the identity login configuration: thirteen final fields set once by
 * the constructor, with value-style toString, hashCode and equals over all of them. The nested
 * ThirdPartyAuthorization is compared and hashed through its own equals and hashCode, which cover
 * its three authorizer strings.
 */
package app.identity;

import g0.j.b.g;

/**
 * Holds the settings for the identity flow
 */
public final class IdentitySettings {
    /**
     * The clientId for the B2C identity login
     */
    public final String clientId;

    /**
     * The tenant name for the B2C identity login
     */
    public final String tenantName;

    /**
     * The base endpoint for B2C
     */
    public final String b2cEndpointUrl;

    /**
     * The policy used for signing in
     */
    public final String signInPolicy;
    public final String signUpPolicy;
    public final String passwordResetPolicy;
    public final String defaultProxyAppName;
    public final String oneCustomerApiEndpointBase;
    public final String applicationScopeTemplate;
    public final String createAccountExternalRedirect;
    public final String resetPasswordExternalRedirect;
    /**
     * Held by reference, and its own fields are final too, so neither object changes after
     * construction and the hash stays stable, for example when this object is used as a map key.
     */
    public final ThirdPartyAuthorization thirdPartyAuthorization;
    public final String policyFlowVersion;

    /**
     * Each of the thirteen arguments goes to g.d with its own parameter name before any field is
     * assigned. The values are then stored as given, and the nested authorization object is kept
     * by reference, not copied.
     */
    public IdentitySettings(String clientId, String tenantName, String b2cEndpointUrl, String signInPolicy, String signUpPolicy, String passwordResetPolicy, String defaultProxyAppName, String oneCustomerApiEndpointBase, String applicationScopeTemplate, String createAccountExternalRedirect, String resetPasswordExternalRedirect, ThirdPartyAuthorization thirdPartyAuthorization, String policyFlowVersion) {
        g.d(clientId, "clientId");
        g.d(tenantName, "tenantName");
        g.d(b2cEndpointUrl, "b2cEndpointUrl");
        g.d(signInPolicy, "signInPolicy");
        g.d(signUpPolicy, "signUpPolicy");
        g.d(passwordResetPolicy, "passwordResetPolicy");
        g.d(defaultProxyAppName, "defaultProxyAppName");
        g.d(oneCustomerApiEndpointBase, "oneCustomerApiEndpointBase");
        g.d(applicationScopeTemplate, "applicationScopeTemplate");
        g.d(createAccountExternalRedirect, "createAccountExternalRedirect");
        g.d(resetPasswordExternalRedirect, "resetPasswordExternalRedirect");
        g.d(thirdPartyAuthorization, "thirdPartyAuthorization");
        g.d(policyFlowVersion, "policyFlowVersion");
        this.clientId = clientId;
        this.tenantName = tenantName;
        this.b2cEndpointUrl = b2cEndpointUrl;
        this.signInPolicy = signInPolicy;
        this.signUpPolicy = signUpPolicy;
        this.passwordResetPolicy = passwordResetPolicy;
        this.defaultProxyAppName = defaultProxyAppName;
        this.oneCustomerApiEndpointBase = oneCustomerApiEndpointBase;
        this.applicationScopeTemplate = applicationScopeTemplate;
        this.createAccountExternalRedirect = createAccountExternalRedirect;
        this.resetPasswordExternalRedirect = resetPasswordExternalRedirect;
        this.thirdPartyAuthorization = thirdPartyAuthorization;
        this.policyFlowVersion = policyFlowVersion;
    }

    @Override
    public String toString() {
        // The literals name each field before its value, in declaration order. The last field and
        // the closing parenthesis are passed to the outer call rather than appended, so a new
        // field has to be inserted before policyFlowVersion.
        return c.b.a.a.a.a(c.b.a.a.a.a("IdentitySettings(clientId=").append(this.clientId).append(", tenantName=").append(this.tenantName).append(", b2cEndpointUrl=").append(this.b2cEndpointUrl).append(", signInPolicy=").append(this.signInPolicy).append(", signUpPolicy=").append(this.signUpPolicy).append(", passwordResetPolicy=").append(this.passwordResetPolicy).append(", defaultProxyAppName=").append(this.defaultProxyAppName).append(", oneCustomerApiEndpointBase=").append(this.oneCustomerApiEndpointBase).append(", applicationScopeTemplate=").append(this.applicationScopeTemplate).append(", createAccountExternalRedirect=").append(this.createAccountExternalRedirect).append(", resetPasswordExternalRedirect=").append(this.resetPasswordExternalRedirect).append(", thirdPartyAuthorization=").append(this.thirdPartyAuthorization).append(", policyFlowVersion="), this.policyFlowVersion, ")");
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, and a null field counts as 0.
        // clientId ends up weighted by 31 to the twelfth power and policyFlowVersion by 1, and int
        // overflow wraps silently. Example: if only resetPasswordExternalRedirect hashed to 1, it
        // is multiplied by 31 twice more, giving 961.
        String value = this.clientId;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.tenantName;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.b2cEndpointUrl;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.signInPolicy;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.signUpPolicy;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.passwordResetPolicy;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.defaultProxyAppName;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.oneCustomerApiEndpointBase;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.applicationScopeTemplate;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.createAccountExternalRedirect;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.resetPasswordExternalRedirect;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        // The nested object's hashCode mixes its three authorizer strings the same way, so a
        // change to any of them changes this hash.
        ThirdPartyAuthorization authorization = this.thirdPartyAuthorization;
        result = (result + (authorization != null ? authorization.hashCode() : 0)) * 31;
        value = this.policyFlowVersion;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        // The same instance returns true directly. Otherwise instanceof rules out null and other
        // types, and all thirteen fields must pass g.a pairwise, with the && chain stopping at the
        // first one that fails.
        if (this != other) {
            if (other instanceof IdentitySettings) {
                IdentitySettings settings = (IdentitySettings)other;
                if (g.a((Object) this.clientId, (Object) settings.clientId) && g.a((Object) this.tenantName, (Object) settings.tenantName) && g.a((Object) this.b2cEndpointUrl, (Object) settings.b2cEndpointUrl) && g.a((Object) this.signInPolicy, (Object) settings.signInPolicy) && g.a((Object) this.signUpPolicy, (Object) settings.signUpPolicy) && g.a((Object) this.passwordResetPolicy, (Object) settings.passwordResetPolicy) && g.a((Object) this.defaultProxyAppName, (Object) settings.defaultProxyAppName) && g.a((Object) this.oneCustomerApiEndpointBase, (Object) settings.oneCustomerApiEndpointBase) && g.a((Object) this.applicationScopeTemplate, (Object) settings.applicationScopeTemplate) && g.a((Object) this.createAccountExternalRedirect, (Object) settings.createAccountExternalRedirect) && g.a((Object) this.resetPasswordExternalRedirect, (Object) settings.resetPasswordExternalRedirect) && g.a(this.thirdPartyAuthorization, settings.thirdPartyAuthorization) && g.a((Object) this.policyFlowVersion, (Object) settings.policyFlowVersion)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
