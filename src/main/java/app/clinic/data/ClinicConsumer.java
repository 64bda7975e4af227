/*
 * Applies remote settings to the repository's collaborators: host, clinic cache and configuration
 * stream. checkVelnoMexIsEnabled chains indices 0, 1 and 2 as success side effects on one settings
 * value, in that order, before deciding whether the feature is enabled.
 */
package app.clinic.data;

import app.velnomex.state.config.VelnoMexConfiguration;
import app.velnomex.state.config.VelnoMexConfigurationModel;
import app.velnomex.VelnoMexApiSettings;

import e0.b.a0.Consumer;

/**
 * Three settings side effects in one class, picked by index. Indices outside 0 to 2 hit throw
 * null, a NullPointerException. The owner must be a VelnoMexRepository or the cast fails.
 */
public final class ClinicConsumer<T> implements Consumer {

    /**
     * Fixed at construction; it picks the one branch that accept runs on every call.
     */
    public final int index;
    public final Object owner;

    public ClinicConsumer(int i, Object obj) {
        this.index = i;
        this.owner = obj;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.index;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    VelnoMexApiSettings velnoMexApiSettings = (VelnoMexApiSettings) obj;
                    // Publishes the remote flag on every settings read, true or false, so
                    // observers see a disable before the enabled check fails.
                    VelnoMexConfigurationModel velnoMexConfigurationModel = ((VelnoMexRepository) this.owner).configurationModel;
                    boolean isEnabled = velnoMexApiSettings.isVelnoMexRemotelyEnabled;
                    velnoMexConfigurationModel.configurationSubject.onNext(new VelnoMexConfiguration(isEnabled));
                    return;
                }
                throw null;
            } else if (!((VelnoMexApiSettings) obj).isVelnoMexRemotelyEnabled) {
                ((VelnoMexRepository) this.owner).clinicUserCache.clearCachedClinic();
            }
        } else {
            // Index 0 copies the settings' API URL into the interceptor's baseUrl field; it runs
            // before any API call chained after the check.
            VelnoMexApiSettings velnoMexApiSettings2 = (VelnoMexApiSettings) obj;
            ((VelnoMexRepository) this.owner).hostSelectionInterceptor.baseUrl = velnoMexApiSettings2.apiUrl;
        }
    }
}
