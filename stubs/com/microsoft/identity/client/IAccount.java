// Stand-in for the Microsoft identity client (MSAL, com.microsoft.identity.client:msal, not served): called members only.
package com.microsoft.identity.client;

import java.util.Map;

public interface IAccount {
    String getId();

    String getUsername();

    String getAuthority();

    String getTenantId();

    Map<String, ?> getClaims();
}
