package app.common.view;

import java.io.IOException;

import g0.j.b.Intrinsics;

import org.apache.commons.net.ftp.FTPClient;

/**
 * Wraps an FTPClient; both teardown calls catch IOException, so callers need no error handling.
 */
public final class FtpSession {
    public final FTPClient client;

    public final void disconnect() {
        try {
            this.client.disconnect();
        } catch (IOException e) {
            String message = "Error during closing connection: " + e;
            Intrinsics.d(message, "error");
        }

    }

    /**
     * A failed logout does not throw, so the caller can still go on to disconnect.
     */
    public final void logout() {
        try {
            this.client.logout();
        } catch (IOException e) {
            String message = "Error during logout: " + e;
            Intrinsics.d(message, "error");
        }

    }

    public  FtpSession(final FTPClient ftpClient) {
        Intrinsics.d(ftpClient, "ftpClient");
        this.client = ftpClient;
    }
}
