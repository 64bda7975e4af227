// Stand-in for the Microsoft identity client (MSAL, com.microsoft.identity.client:msal, not served): called members only.
package com.microsoft.identity.client.exception;

public class MsalClientException extends MsalException {
    public static final String DEVICE_NETWORK_NOT_AVAILABLE = "device_network_not_available";

    public MsalClientException(String errorCode) {
        super(errorCode);
    }

    public MsalClientException(String errorCode, String errorMessage) {
        super(errorCode, errorMessage);
    }
}
