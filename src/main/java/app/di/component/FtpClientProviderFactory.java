/*
 * On each get(), wraps the FTPClient obtained from the provider into an FtpSession via
 * ConsentProvides.provideFtpService and returns it after the null check. Whether sessions share
 * one FTPClient depends on how that provider is scoped.
 */
package app.di.component;

import app.common.view.FtpSession;
import app.util.helpers.CommonHelpers;
import dagger.internal.Factory;
import javax.inject.Provider;
import org.apache.commons.net.ftp.FTPClient;

public final class FtpClientProviderFactory implements Factory {
    public final Provider<FTPClient> ftpClientProvider;

    public FtpClientProviderFactory(Provider<FTPClient> ftpClientProvider) {
        this.ftpClientProvider = ftpClientProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        FtpSession ftpService = ConsentProvides.provideFtpService(this.ftpClientProvider.get());
        CommonHelpers.checkNotNullMessage(ftpService, "Cannot return null from a non-@Nullable @Provides method");
        return ftpService;
    }
}
