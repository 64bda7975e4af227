// Stand-in for the Microsoft identity client (MSAL, com.microsoft.identity.client:msal, not served): called members only.
package com.microsoft.identity.client;

import java.util.Date;

public interface IAuthenticationResult {
    String getAccessToken();

    String getAuthorizationHeader();

    IAccount getAccount();

    String[] getScope();

    Date getExpiresOn();
}
