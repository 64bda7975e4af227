// Stand-in for the Microsoft identity client (MSAL, com.microsoft.identity.client:msal, not served): called members only.
package com.microsoft.identity.client.exception;

public class MsalUiRequiredException extends MsalServiceException {
    public static final String NO_ACCOUNT_FOUND = "no_account_found";

    public MsalUiRequiredException(String errorCode, String errorMessage) {
        super(errorCode, errorMessage, 0);
    }
}
