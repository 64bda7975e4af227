package app.ifttt3;

import io.reactivex.Completable;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Url;

/**
 * Every call takes its target URL and Authorization value per request, so both must come from an
 * IftttTriggerConfiguration rather than a fixed base URL. The send calls return Completable and
 * yield no body. Only registerDevice returns a value, a String.
 */
public interface IftttTriggerApi {

    /**
     * Each payload is typed to one event subclass, so Gson writes that subclass's fields next to
     * the shared occured_at and meta.
     */
    @m0.t.m
    Completable sendBatteryLow(@Url String url, @Header("Authorization") String authorization, @Body IftttTriggerPayload<IftttTriggerEvent.BatteryLowEvent> payload);

    @m0.t.m
    Completable sendConnectionIsEstablished(@Url String url, @Header("Authorization") String authorization, @Body IftttTriggerPayload<IftttTriggerEvent.ConnectionEstablishedEvent> payload);

    @m0.t.m
    Completable sendConnectionLost(@Url String url, @Header("Authorization") String authorization, @Body IftttTriggerPayload<IftttTriggerEvent.ConnectionLostEvent> payload);

    @m0.t.m
    Completable sendConnectionRestored(@Url String url, @Header("Authorization") String authorization, @Body IftttTriggerPayload<IftttTriggerEvent.ConnectionRestoredEvent> payload);

    @m0.t.m
    Completable sendDeviceStatus(@Url String url, @Header("Authorization") String authorization, @Body IftttDeviceStatusRequest request);

    /**
     * This is the one send that posts a BrandConfig instead of an IftttTriggerPayload.
     */
    @m0.t.m
    Completable sendGroupTrigger(@Url String url, @Header("Authorization") String authorization, @Body BrandConfig brandConfig);

    @m0.t.m
    Completable sendMuteStateChanged(@Url String url, @Header("Authorization") String authorization, @Body IftttTriggerPayload<IftttTriggerEvent.MuteStateChangedEvent> payload);

    @m0.t.m
    Completable sendProgramChanged(@Url String url, @Header("Authorization") String authorization, @Body IftttTriggerPayload<IftttTriggerEvent.ProgramChangedEvent2> payload);

    @m0.t.m
    Completable sendVolumeChanged(@Url String url, @Header("Authorization") String authorization, @Body IftttTriggerPayload<IftttTriggerEvent.VolumeChangedEvent2> payload);

    @m0.t.m
    e0.b.t<String> registerDevice(@Url String url, @Header("Authorization") String authorization, @Body IftttRegisterRequest request);
}
