/*
 * Turns each trigger configuration into a stream of consent-program results. It reads the endpoint
 * URL and authorization header, then watches the available programs from the BLE repository
 * through SelectionValueMapper and NonEmptyListPredicate. It maps each surviving list to program
 * names and flat-maps each name list through a ConsentProgramsMapper built with that URL and
 * header.
 */
package app.ifttt;

import app.hearing.control.NonEmptyListPredicate;
import app.ifttt3.IftttTriggerConfiguration;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import g0.j.b.Intrinsics;

public final class ConfigurationUpdateMapper<T, R> implements Function {
    public final IftttTriggerModel state;

    public ConfigurationUpdateMapper(IftttTriggerModel iftttTriggerModel) {
        this.state = iftttTriggerModel;
    }

    @Override
    public Object apply(Object obj) {
        IftttTriggerConfiguration configuration = (IftttTriggerConfiguration) obj;
        Intrinsics.d(configuration, "<name for destructuring parameter 0>");
        String url = configuration.endpointUrl;
        String bearerTokenFormatted = configuration.authorizationHeader;
        IftttTriggerModel iftttTriggerModel = this.state;
        // distinctUntilChanged comes after the filter, so a program list equal to the previous one
        // emits nothing and starts no new request chain.
        Flowable currentAndAvailablePrograms = iftttTriggerModel.bleServiceRepository.getAvailablePrograms()
                .map(SelectionValueMapper.INSTANCE)
                .filter(NonEmptyListPredicate.INSTANCE)
                .distinctUntilChanged();
        Intrinsics.a(currentAndAvailablePrograms, "currentAndAvailableProgr\u2026  .distinctUntilChanged()");
        Flowable programNames = currentAndAvailablePrograms.map(new ProgramNameMapper(iftttTriggerModel));
        ConsentProgramsMapper consentProgramsMapper = new ConsentProgramsMapper<>(iftttTriggerModel, url, bearerTokenFormatted);
        // flatMap gets false for delayErrors and the default buffer size for both maxConcurrency
        // and prefetch. Inner streams from successive name lists therefore run side by side up to
        // that limit, and an error in any of them ends the whole result at once.
        int bufferSize = Flowable.bufferSize();
        return programNames.flatMap(consentProgramsMapper, false, bufferSize, bufferSize);
    }
}
