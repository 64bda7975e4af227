/*
 * Function that takes a SignedIn state and builds the work of fetching the settings, taking their
 * endpoint URL, and building a configuration with the user's token through
 * UrlToConfigurationMapper. The result is handed to ConfigurationConsumer and passed to a helper
 * together with the model.
 */
package app.ifttt;

import app.userstate.SignedIn;

import kotlin.jvm.internal.Intrinsics;

public final class IftttEndpointRequest<T, R> implements e0.b.a0.h {
    public final IftttTriggerModel model;

    public IftttEndpointRequest(IftttTriggerModel iftttTriggerModel) {
        this.model = iftttTriggerModel;
    }

    @Override
    public Object apply(Object obj) {
        SignedIn signedIn = (SignedIn) obj;
        Intrinsics.checkParameterIsNotNull(signedIn, "userState");
        IftttTriggerModel iftttTriggerModel = this.model;
        // The token is read from this SignedIn value when the function runs, so a later sign-in
        // needs a new call before its token is used.
        String str = signedIn.userToken;
        io.reactivex.Single endpointSingle = iftttTriggerModel.iftttSettingsModel.fetchSettings().map(EndpointMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(endpointSingle, "iftttSettingsModel.retri\u2026  .map { it.endpointUrl }");
        return c.b.a.a.a.a(endpointSingle.map(new UrlToConfigurationMapper<>(str)).doOnSuccess(new ConfigurationConsumer(iftttTriggerModel)), "iftttBaseEndpoint\n      \u2026         .ignoreElement()");
    }
}
