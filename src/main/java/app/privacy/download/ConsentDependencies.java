/*
 * Holds three collaborators in final fields that the constructor sets once: notification status,
 * country resolver and FTP session. It has no logic of its own.
 */
package app.privacy.download;

import app.locale.country.CountryResolver;
import app.common.view.FtpSession;
import app.systeminfo.data.NotificationStatus;

public final class ConsentDependencies {
    public final NotificationStatus systemInfoRepository;
    public final CountryResolver localeRepository;
    public final FtpSession ftpService;

    public ConsentDependencies(NotificationStatus systemInfoRepository, CountryResolver localeRepository, FtpSession ftpService) {
        this.systemInfoRepository = systemInfoRepository;
        this.localeRepository = localeRepository;
        this.ftpService = ftpService;
    }
}
