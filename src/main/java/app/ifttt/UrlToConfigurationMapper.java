/*
 * Maps an endpoint URL to a trigger configuration whose authorization value comes from applying
 * getBearerToken to the token given at construction. The same token serves every URL this mapper
 * sees.
 */
package app.ifttt;

import app.ifttt3.IftttTriggerConfiguration;
import com.ixtatix.remotecontrol.domain.models.ifttt.IftttTriggerModelKt;
import io.reactivex.functions.Function;
import g0.j.b.Intrinsics;

public final class UrlToConfigurationMapper<T, R> implements Function {
    public final String token;

    public UrlToConfigurationMapper(String str) {
        this.token = str;
    }

    @Override
    public final Object apply(Object obj) {
        String url = (String) obj;
        Intrinsics.d(url, "url");
        return new IftttTriggerConfiguration(url, IftttTriggerModelKt.getBearerToken().invoke(this.token));
    }
}
