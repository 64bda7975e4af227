// Stand-in for the Microsoft identity client (MSAL, com.microsoft.identity.client:msal, not served): called members only.
package com.microsoft.identity.client.exception;

public class MsalException extends Exception {
    private final String errorCode;

    public MsalException(String errorCode) {
        this(errorCode, null);
    }

    public MsalException(String errorCode, String errorMessage) {
        super(errorMessage != null ? errorMessage : errorCode);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
