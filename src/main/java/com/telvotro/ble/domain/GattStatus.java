package com.telvotro.ble.domain;

/**
 * GATT status codes as reported by the Android stack. GattCallbackWrapper switches on the ordinal:
 * 0 is success and 16, 18, 20 (busy, authentication failure, congestion) are retried, so the order
 * of the declarations matters.
 */
public enum GattStatus {
    GATT_SUCCESS(0),
    GATT_INVALID_HANDLE(0x01),
    GATT_READ_NOT_PERMITTED(0x02),
    GATT_WRITE_NOT_PERMITTED(0x03),
    GATT_INVALID_PDU(0x04),
    GATT_INSUFFICIENT_AUTHENTICATION(0x05),
    GATT_REQUEST_NOT_SUPPORTED(0x06),
    GATT_INVALID_OFFSET(0x07),
    GATT_CONN_TIMEOUT(0x08),
    GATT_PREPARE_Q_FULL(0x09),
    GATT_NOT_FOUND(0x0A),
    GATT_NOT_LONG(0x0B),
    GATT_INSUFFICIENT_KEY_SIZE(0x0C),
    GATT_INVALID_ATTRIBUTE_LENGTH(0x0D),
    GATT_ERR_UNLIKELY(0x0E),
    GATT_INSUFFICIENT_ENCRYPTION(0x0F),
    GATT_BUSY(0x84),
    GATT_ERROR(0x85),
    GATT_AUTH_FAIL(0x89),
    GATT_CONN_TERMINATE_PEER_USER(0x13),
    GATT_CONNECTION_CONGESTED(0x8F),
    GATT_CONN_TERMINATE_LOCAL_HOST(0x16),
    GATT_CONN_LMP_TIMEOUT(0x22),
    GATT_CONN_FAIL_ESTABLISH(0x3E),
    GATT_FAILURE(0x101),
    /** Status the app itself reports when it ends a connection on its own decision. */
    TELVOTRO_CUSTOM_GATT_STATUS(0x1000),
    UNKNOWN(-1);

    private final int gattStatusCode;

    GattStatus(int gattStatusCode) {
        this.gattStatusCode = gattStatusCode;
    }

    public int getGattStatusCode() {
        return gattStatusCode;
    }

    public static GattStatus fromValue(int value) {
        for (GattStatus status : values()) {
            if (status.gattStatusCode == value) {
                return status;
            }
        }
        return UNKNOWN;
    }
}
