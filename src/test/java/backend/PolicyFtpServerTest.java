/*
 * Downloads the privacy policy PDF over FTP from the backend's local server with the app's
 * FtpSession. The Danish file arrives as a PDF containing the Danish title. The Swedish path
 * fails, leaves no file behind, and is not counted as a download.
 */
package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.common.view.FtpSession;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.apache.commons.net.ftp.FTPClient;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The privacy-policy PDF through the app's FtpSession: published folders download, others fail cleanly. */
public class PolicyFtpServerTest {
    private static LocalBackend backend;

    @BeforeClass
    public static void start() {
        backend = LocalBackend.start();
    }

    @AfterClass
    public static void stop() {
        backend.stop();
    }

    @Test
    public void thePolicyOfAPublishedLanguageIsDownloadedAsPdf() throws Exception {
        // The address is host and port together, pointing at the backend's FTP server on
        // localhost.
        FtpSession session = new FtpSession(new FTPClient());
        session.address = "127.0.0.1:" + backend.ftp.port();
        File danish = File.createTempFile("policy", ".pdf");
        assertTrue(session.downloadFile("/on/com-weldefen-remotecontrol/legal_docs/da/privacy_policy.pdf", danish));
        // ISO-8859-1 maps each byte to one character, so the binary PDF can be searched as text.
        String pdf = new String(Files.readAllBytes(danish.toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(pdf.startsWith("%PDF-") && pdf.contains("Privatlivspolitik"));

        File swedish = File.createTempFile("policy", ".pdf");
        assertFalse(session.downloadFile("/on/com-weldefen-remotecontrol/legal_docs/sv/privacy_policy.pdf", swedish));
        // createTempFile made this file, so after the failed download it no longer exists.
        assertFalse(swedish.exists());
        // Only the Danish download succeeded, so the count is 1.
        assertEquals(1, backend.ftp.downloads());
    }
}
