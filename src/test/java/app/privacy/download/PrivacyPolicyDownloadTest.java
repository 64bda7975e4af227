/*
 * Downloads the privacy policy through the real use case and its dependencies, built over a fresh
 * FTP client for each test. All schedulers are trampolines, so the download runs on the test
 * thread. One test fetches from the local backend and checks that the saved file is a PDF under
 * the app's files directory. The other points at an address with no server and expects an error.
 */
package app.privacy.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;
import androidx.test.core.app.ApplicationProvider;

import app.common.view.FtpSession;
import app.config.BuildConfig;
import app.consent.model.FileDownloadUseCase;
import app.locale.LocaleContext;
import app.locale.LocaleProvider;
import app.locale.country.CountryResolver;
import app.scheduling.SchedulersProvider;
import app.systeminfo.data.NotificationStatus;

import backend.LocalBackend;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import org.apache.commons.net.ftp.FTPClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;

/** The privacy policy PDF of the user's language is downloaded from the legal-documents FTP server. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyDownloadTest {

    /**
     * Every scheduler is a trampoline, so both blockingGet and test() run the whole download on
     * the calling thread.
     */
    private static final SchedulersProvider SCHEDULERS = new SchedulersProvider() {
        @Override
        public Scheduler background() {
            return Schedulers.trampoline();
        }

        @Override
        public Scheduler io() {
            return Schedulers.trampoline();
        }

        @Override
        public Scheduler mainThread() {
            return Schedulers.trampoline();
        }
    };

    /**
     * Each call builds a new FTP session over its own FTPClient, so the two tests share no
     * connection; only the session's address differs between them.
     */
    private FileDownloadUseCase download(String ftpAddress) {
        Context context = ApplicationProvider.getApplicationContext();
        LocaleProvider localeProvider = new LocaleProvider(context);
        CountryResolver countryResolver = new CountryResolver(context, localeProvider, () -> null,
                new LocaleContext(context, localeProvider), null, SCHEDULERS, 16);
        FtpSession ftp = new FtpSession(new FTPClient());
        ftp.address = ftpAddress;
        return new FileDownloadUseCase(new ConsentDependencies(
                new NotificationStatus(context, new BuildConfig(), NotificationManagerCompat.from(context)),
                countryResolver, ftp), SCHEDULERS);
    }

    @Test
    public void privacyPolicyOfTheUsersLanguageIsSavedUnderFilesDir() throws Exception {
        // LocalBackend.ftpAddress() points the session at the local backend's FTP server.
        String path = download(LocalBackend.ftpAddress()).getDownloadedFile().blockingGet();

        File file = new File(path);
        Context context = ApplicationProvider.getApplicationContext();
        assertEquals(context.getFilesDir(), file.getParentFile());
        byte[] bytes = Files.readAllBytes(file.toPath());
        // Only the first four bytes are read, since every PDF file begins with %PDF.
        assertTrue(new String(bytes, 0, 4, "US-ASCII").startsWith("%PDF"));
    }

    @Test
    public void unreachableServerEndsInAnError() {
        // Nothing listens on loopback port 1, so the connection fails and the Single is expected
        // to end with an IllegalStateException.
        download("127.0.0.1:1").getDownloadedFile().test().assertError(IllegalStateException.class);
    }
}
