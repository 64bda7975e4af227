package app.common.view;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import g0.j.b.Intrinsics;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPReply;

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

    /** "host:port" of the legal-documents server; set by the graph from the app's backend setting. */
    public volatile String address;
    public volatile String user = "anonymous";
    public volatile String password = "anonymous";

    /**
     * Downloads the file at path into destination (binary, passive mode) in one session: connect,
     * log in, retrieve, log out, disconnect. False when the server is not set, cannot be reached,
     * refuses the login or has no such file; a partly written destination is deleted then.
     */
    public final synchronized boolean downloadFile(String path, File destination) {
        String hostAndPort = this.address;
        if (hostAndPort == null || hostAndPort.isEmpty()) {
            return false;
        }
        int colon = hostAndPort.lastIndexOf(':');
        String host = colon < 0 ? hostAndPort : hostAndPort.substring(0, colon);
        int port = colon < 0 ? FTP.DEFAULT_PORT : Integer.parseInt(hostAndPort.substring(colon + 1));
        boolean downloaded = false;
        boolean opened = false;
        try {
            this.client.connect(host, port);
            if (FTPReply.isPositiveCompletion(this.client.getReplyCode()) && this.client.login(this.user, this.password)) {
                this.client.enterLocalPassiveMode();
                this.client.setFileType(FTP.BINARY_FILE_TYPE);
                try (OutputStream out = new FileOutputStream(destination)) {
                    opened = true;
                    downloaded = this.client.retrieveFile(path, out);
                }
            }
        } catch (IOException e) {
            downloaded = false;
        } finally {
            if (this.client.isConnected()) {
                logout();
                disconnect();
            }
        }
        if (!downloaded && opened && destination.exists()) {
            destination.delete();
        }
        return downloaded;
    }

    public  FtpSession(final FTPClient ftpClient) {
        Intrinsics.d(ftpClient, "ftpClient");
        this.client = ftpClient;
    }
}
