// Stand-in for the Microsoft identity client (MSAL, com.microsoft.identity.client:msal, not served): called members only.
package com.microsoft.identity.client;

import com.microsoft.identity.client.exception.MsalException;

import java.util.List;

public interface IMultipleAccountPublicClientApplication extends IPublicClientApplication {
    List<IAccount> getAccounts() throws InterruptedException, MsalException;

    IAccount getAccount(String identifier) throws InterruptedException, MsalException;

    boolean removeAccount(IAccount account) throws MsalException, InterruptedException;

    IAuthenticationResult acquireTokenSilent(AcquireTokenSilentParameters parameters)
            throws InterruptedException, MsalException;

    void acquireTokenSilentAsync(AcquireTokenSilentParameters parameters);
}
