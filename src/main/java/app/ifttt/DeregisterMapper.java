/*
 * Maps a trigger configuration to the deregistration call on the trigger API. The target path is
 * the configuration's endpoint URL followed by the fixed deregister route, and the authorization
 * header and a fresh BrandConfig go with the request. The mapped value is whatever
 * triggerApi.deregister returns.
 */
package app.ifttt;

import app.ifttt3.BrandConfig;
import app.ifttt3.IftttTriggerConfiguration;
import app.ifttt3.IftttTriggerRepository;
import app.ui.helpers.Helpers;
import io.reactivex.functions.Function;
import g0.j.b.Intrinsics;

public final class DeregisterMapper<T, R> implements Function {
    public final IftttTriggerModel state;

    public DeregisterMapper(IftttTriggerModel iftttTriggerModel) {
        this.state = iftttTriggerModel;
    }

    @Override
    public Object apply(Object obj) {
        IftttTriggerConfiguration iftttTriggerConfiguration = (IftttTriggerConfiguration) obj;
        Intrinsics.d(iftttTriggerConfiguration, "it");
        IftttTriggerRepository iftttTriggerRepository = this.state.iftttTriggerRepository;
        // The repository is read from the shared model on every call, so a model whose repository
        // is null throws a NullPointerException here.
        if (iftttTriggerRepository == null) {
            throw null;
        }
        Intrinsics.d(iftttTriggerConfiguration, "configuration");
        String endpointUrl = iftttTriggerConfiguration.endpointUrl;
        String authorizationHeader = iftttTriggerConfiguration.authorizationHeader;
        String path = Helpers.concatStrings(endpointUrl, "/device/v2/registration/deregister");
        return iftttTriggerRepository.triggerApi.deregister(path, authorizationHeader, new BrandConfig());
    }
}
