package app.ifttt.query

import app.ifttt.model.IftttSettings
import app.ifttt.support.IftttAvailabilityRepository
import app.ifttt.support.IftttSettings as IftttDataRepository
import app.scheduling.SchedulersProvider
import app.systeminfo.data.NotificationStatus
import app.userstate.SignedIn
import app.userstate.UserStateReader
import com.ixtatix.ccs.ifttt.repository.IftttSettingsRepository
import io.reactivex.Single

class IftttManager(
    val iftttDataRepository: IftttDataRepository,
    private val iftttSettingsRepository: IftttSettingsRepository,
    private val iftttAvailabilityRepository: IftttAvailabilityRepository,
    val systemInfoRepository: NotificationStatus,
    val userStateProvider: UserStateReader,
    private val schedulersProvider: SchedulersProvider
) {

    init {
        // Queries the enabled state once on creation
        iftttDataRepository.isEnabled
    }

    /**
     * isSignedIn() must run before the SignedIn cast. The && short-circuit keeps a signed-out user
     * from reaching it.
     */
    fun isAvailable(): Boolean {
        return iftttAvailabilityRepository.isAvailable() &&
                userStateProvider.isSignedIn() &&
                iftttDataRepository.hasFlag((userStateProvider.getUserState() as SignedIn).userEmail)
    }

    /**
     * @return false if IFTTT is either not enabled or not available
     */
    fun isReady(): Boolean {
        return iftttDataRepository.isEnabled && iftttAvailabilityRepository.isAvailable()
    }

    /**
     * The settings cache read is moved to the io scheduler, so callers may subscribe from any
     * thread.
     */
    fun fetchSettings(): Single<IftttSettings> {
        return iftttSettingsRepository.settingsCache.getSettings()
            .subscribeOn(schedulersProvider.io())
    }

    /**
     * Ends the IFTTT session of the user who signs out (My account): with [clearSettings] the
     * IFTTT settings fetched for that user (cached) are dropped, so the next user fetches their own.
     */
    fun logoutUser(clearSettings: Boolean) {
        if (clearSettings) {
            iftttSettingsRepository.settingsCache.cachedSettings = null
        }
    }
}
