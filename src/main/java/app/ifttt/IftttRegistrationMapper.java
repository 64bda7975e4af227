/*
 * Function that registers a device. Given a Pair of an IftttTriggerConfiguration and an fcm
 * string, it calls the trigger API's register with three arguments: a URL built from the
 * configuration's endpoint, the configuration's authorization header, and an IftttRegisterRequest
 * that holds the fcm string. The response is then mapped with EndpointConfigurationMapper bound to
 * the same repository.
 */
package app.ifttt;

import app.ifttt3.IftttRegisterRequest;
import app.ifttt3.IftttTriggerConfiguration;
import app.ifttt3.IftttTriggerRepository;
import app.ifttt3.EndpointConfigurationMapper;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class IftttRegistrationMapper<T, R> implements io.reactivex.functions.Function {
    public final IftttTriggerModel model;

    public IftttRegistrationMapper(IftttTriggerModel iftttTriggerModel) {
        this.model = iftttTriggerModel;
    }

    @Override
    public Object apply(Object obj) {
        Pair pair = (Pair) obj;
        Intrinsics.checkParameterIsNotNull(pair, "<name for destructuring parameter 0>");
        IftttTriggerConfiguration iftttTriggerConfiguration = (IftttTriggerConfiguration) pair.component1();
        String str = (String) pair.component2();
        IftttTriggerRepository iftttTriggerRepository = this.model.iftttTriggerRepository;
        // Both the configuration and the fcm string come from the pair. A null fcm value fails
        // this check before any request is built.
        Intrinsics.checkExpressionValueIsNotNull(str, "fcm");
        if (iftttTriggerRepository == null) {
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(iftttTriggerConfiguration, "configuration");
        Intrinsics.checkParameterIsNotNull(str, "fcmToken");
        String endpointUrl = iftttTriggerConfiguration.endpointUrl;
        String authorizationHeader = iftttTriggerConfiguration.authorizationHeader;
        // The endpoint URL and a fixed registration path are passed to a helper, and its result is
        // the URL argument of register.
        io.reactivex.Single registration = iftttTriggerRepository.triggerApi.register(c.b.a.a.a.a(endpointUrl, "/device/v2/registration/register"), authorizationHeader, new IftttRegisterRequest(str))
                .map(new EndpointConfigurationMapper<>(iftttTriggerRepository));
        Intrinsics.checkExpressionValueIsNotNull(registration, "iftttTriggerApi.register\u2026nse(it)\n                }");
        return registration;
    }
}
