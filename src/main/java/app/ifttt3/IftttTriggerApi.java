/*
 * Retrofit interface for the IFTTT backend. Every method POSTs to a full URL given per call
 * through @Url, sends the Authorization header supplied by the caller, and writes its body object
 * with the configured converter. All methods except register return a Completable, which completes
 * on a successful response and errors otherwise; register returns Single<String>. Each trigger
 * method fixes the event subclass inside its IftttTriggerPayload, so a payload with the wrong
 * event type does not compile.
 */
package app.ifttt3;

import io.reactivex.Completable;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Url;

public interface IftttTriggerApi {

    @retrofit2.http.POST
    Completable triggerBatteryLow(@Url String url, @Header("Authorization") String authorization, @Body IftttTriggerPayload<IftttTriggerEvent.BatteryLowEvent> payload);

    @retrofit2.http.POST
    Completable triggerConnectionEstablished(@Url String url, @Header("Authorization") String authorization, @Body IftttTriggerPayload<IftttTriggerEvent.ConnectionEstablishedEvent> payload);

    @retrofit2.http.POST
    Completable triggerConnectionLost(@Url String url, @Header("Authorization") String authorization, @Body IftttTriggerPayload<IftttTriggerEvent.ConnectionLostEvent> payload);

    /**
     * The payload type for this call is ConnectionRestoredEvent.
     */
    @retrofit2.http.POST
    Completable triggerHearingAidTurnedOn(@Url String url, @Header("Authorization") String authorization, @Body IftttTriggerPayload<IftttTriggerEvent.ConnectionRestoredEvent> payload);

    @retrofit2.http.POST
    Completable deregister(@Url String url, @Header("Authorization") String authorization, @Body BrandConfig brandConfig);

    @retrofit2.http.POST
    Completable triggerMuteStateChanged(@Url String url, @Header("Authorization") String authorization, @Body IftttTriggerPayload<IftttTriggerEvent.MuteStateChangedEvent> payload);

    @retrofit2.http.POST
    Completable triggerProgramChanged(@Url String url, @Header("Authorization") String authorization, @Body IftttTriggerPayload<IftttTriggerEvent.ProgramChangedEvent2> payload);

    @retrofit2.http.POST
    Completable triggerVolumeChanged(@Url String url, @Header("Authorization") String authorization, @Body IftttTriggerPayload<IftttTriggerEvent.VolumeChangedEvent2> payload);

    @retrofit2.http.POST
    Completable setConfiguration(@Url String url, @Header("Authorization") String authorization, @Body IftttConfiguration configuration);

    @retrofit2.http.POST
    io.reactivex.Single<String> register(@Url String url, @Header("Authorization") String authorization, @Body IftttRegisterRequest request);
}
