/*
 * Holds the settings for an external authentication service as fixed strings, plus a scopes value
 * derived from the application scope prefix. buildPolicyUrl joins instance, tenant and a policy
 * name into a policy URL. equals and hashCode cover the thirteen constructor values, and toString
 * prints them in constructor order. scopes is left out of all three, which stays consistent
 * because it depends only on applicationScopePrefix.
 */
package app.auth2;

import app.ui.helpers.Helpers;

import g0.j.b.g;

/**
 * Configuration values for the external authentication service.
 */
public final class AuthenticationConfiguration {

  /**
   * Host part of every URL built by buildPolicyUrl.
   */
  public final String instance;

  /**
   * Path segment placed between "/tfp/" and the policy name.
   */
  public final String tenant;

  public final String signInPolicy;

  public final String signUpPolicy;

  /**
   * Set from the constructor's resetPwdPolicy argument, and printed by toString under that name.
   */
  public final String resetPasswordPolicy;

  public final String clientId;

  public final String cultureCode;

  public final String oneCustomerBaseUrl;

  public final String redirectUri;

  public final String createAccountExternalRedirect;

  public final String resetPasswordExternalRedirect;

  /**
   * Prepended to "user_impersonation" to form scopes.
   */
  public final String applicationScopePrefix;

  public final String policyFlowVersion;

  /** The scope the tokens are asked for: the API's access scope under the application scope prefix. */
  public final String scopes;

  /**
   * Builds the URL string of a policy.
   * @param policy The policy name used as last part of the resulting URL string
   * @return The URL as string to the desired policy
   */
  public final String buildPolicyUrl(String policy) {
    g.d(policy, "policy");
    return "https://" + this.instance + "/tfp/" + this.tenant + "/" + policy;
  }

  /**
   * Each argument goes to g.d with its name before any field is set, and scopes is computed last
   * from the same prefix argument.
   */
  public AuthenticationConfiguration(String instance, String tenant, String signInPolicy, String signUpPolicy, String resetPwdPolicy, String clientId, String cultureCode, String oneCustomerBaseUrl, String redirectUri, String createAccountExternalRedirect, String resetPasswordExternalRedirect, String applicationScopePrefix, String policyFlowVersion) {
    g.d(instance, "instance");
    g.d(tenant, "tenant");
    g.d(signInPolicy, "signInPolicy");
    g.d(signUpPolicy, "signUpPolicy");
    g.d(resetPwdPolicy, "resetPwdPolicy");
    g.d(clientId, "clientId");
    g.d(cultureCode, "cultureCode");
    g.d(oneCustomerBaseUrl, "oneCustomerBaseUrl");
    g.d(redirectUri, "redirectUri");
    g.d(createAccountExternalRedirect, "createAccountExternalRedirect");
    g.d(resetPasswordExternalRedirect, "resetPasswordExternalRedirect");
    g.d(applicationScopePrefix, "applicationScopePrefix");
    g.d(policyFlowVersion, "policyFlowVersion");
    this.instance = instance;
    this.tenant = tenant;
    this.signInPolicy = signInPolicy;
    this.signUpPolicy = signUpPolicy;
    this.resetPasswordPolicy = resetPwdPolicy;
    this.clientId = clientId;
    this.cultureCode = cultureCode;
    this.oneCustomerBaseUrl = oneCustomerBaseUrl;
    this.redirectUri = redirectUri;
    this.createAccountExternalRedirect = createAccountExternalRedirect;
    this.resetPasswordExternalRedirect = resetPasswordExternalRedirect;
    this.applicationScopePrefix = applicationScopePrefix;
    this.policyFlowVersion = policyFlowVersion;
    // No separator is added, so the prefix has to end with whatever separator the scope needs:
    // prefix "p/" gives "p/user_impersonation".
    this.scopes = applicationScopePrefix + "user_impersonation";
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof AuthenticationConfiguration) {
        AuthenticationConfiguration that = (AuthenticationConfiguration) other;
        // Any argument that is not an AuthenticationConfiguration, null included, gives false;
        // otherwise all thirteen stored values are compared pairwise.
        if (g.areEqual(this.instance, that.instance) && g.areEqual(this.tenant, that.tenant) && g.areEqual(this.signInPolicy, that.signInPolicy) && g.areEqual(this.signUpPolicy, that.signUpPolicy) && g.areEqual(this.resetPasswordPolicy, that.resetPasswordPolicy) && g.areEqual(this.clientId, that.clientId) && g.areEqual(this.cultureCode, that.cultureCode) && g.areEqual(this.oneCustomerBaseUrl, that.oneCustomerBaseUrl) && g.areEqual(this.redirectUri, that.redirectUri) && g.areEqual(this.createAccountExternalRedirect, that.createAccountExternalRedirect) && g.areEqual(this.resetPasswordExternalRedirect, that.resetPasswordExternalRedirect) && g.areEqual(this.applicationScopePrefix, that.applicationScopePrefix) && g.areEqual(this.policyFlowVersion, that.policyFlowVersion)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    String value = this.instance;
    // Each value's hash, 0 for null, is added and the sum multiplied by 31, except the last, which
    // is added alone; two fields a and b would give a * 31 + b.
    int result = (value != null?value.hashCode():0) * 31;
    value = this.tenant;
    result = (result + (value != null?value.hashCode():0)) * 31;
    value = this.signInPolicy;
    result = (result + (value != null?value.hashCode():0)) * 31;
    value = this.signUpPolicy;
    result = (result + (value != null?value.hashCode():0)) * 31;
    value = this.resetPasswordPolicy;
    result = (result + (value != null?value.hashCode():0)) * 31;
    value = this.clientId;
    result = (result + (value != null?value.hashCode():0)) * 31;
    value = this.cultureCode;
    result = (result + (value != null?value.hashCode():0)) * 31;
    value = this.oneCustomerBaseUrl;
    result = (result + (value != null?value.hashCode():0)) * 31;
    value = this.redirectUri;
    result = (result + (value != null?value.hashCode():0)) * 31;
    value = this.createAccountExternalRedirect;
    result = (result + (value != null?value.hashCode():0)) * 31;
    value = this.resetPasswordExternalRedirect;
    result = (result + (value != null?value.hashCode():0)) * 31;
    value = this.applicationScopePrefix;
    result = (result + (value != null?value.hashCode():0)) * 31;
    value = this.policyFlowVersion;
    return result + (value != null?value.hashCode():0);
  }

  @Override
  public String toString() {
    return Helpers.appendTwoStrings(Helpers.newBuilderFromString("AuthenticationConfiguration(instance=").append(this.instance).append(", tenant=").append(this.tenant).append(", signInPolicy=").append(this.signInPolicy).append(", signUpPolicy=").append(this.signUpPolicy).append(", resetPwdPolicy=").append(this.resetPasswordPolicy).append(", clientId=").append(this.clientId).append(", cultureCode=").append(this.cultureCode).append(", oneCustomerBaseUrl=").append(this.oneCustomerBaseUrl).append(", redirectUri=").append(this.redirectUri).append(", createAccountExternalRedirect=").append(this.createAccountExternalRedirect).append(", resetPasswordExternalRedirect=").append(this.resetPasswordExternalRedirect).append(", applicationScopePrefix=").append(this.applicationScopePrefix).append(", policyFlowVersion="), this.policyFlowVersion, ")");
  }
}
