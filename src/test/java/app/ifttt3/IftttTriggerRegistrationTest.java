/*
 * Calls the shared local backend's IFTTT service directly through IftttTriggerApi. It registers a
 * push token for one user, turns the returned connection string into an endpoint and header with
 * EndpointConfigurationMapper, and sends one battery-low trigger with them. The backend is then
 * asked for that user's devices and for the triggers of the first device.
 */
package app.ifttt3;

import static org.junit.Assert.assertEquals;

import backend.IftttService;
import backend.LocalBackend;

import com.ixtatix.domain.Side;

import java.util.Collections;
import java.util.List;

import org.junit.Test;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * IFTTT: the phone registers with the IFTTT service, the repository turns the returned
 * connection string into the trigger endpoint and signature, and a battery-low trigger sent with
 * them reaches the service.
 */
public class IftttTriggerRegistrationTest {

    @Test
    public void registeredDeviceSendsTriggerToItsHub() {
        LocalBackend backend = LocalBackend.shared();
        IftttTriggerApi api = new Retrofit.Builder()
                .baseUrl(LocalBackend.baseUrl())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(IftttTriggerApi.class);
        IftttTriggerRepository repository = new IftttTriggerRepository(api, new IftttTriggerRequestProvider());
        String endpoint = LocalBackend.baseUrl() + "ifttt";

        // The registration path is appended to the endpoint. The bearer id "ifttt-user" is the
        // same name used later to look the device up on the backend.
        String connectionString = api.register(endpoint + "/device/v2/registration/register", "Bearer ifttt-user",
                new IftttRegisterRequest("fcm-token-1")).blockingGet();
        IftttTriggerConfiguration configuration =
                (IftttTriggerConfiguration) new EndpointConfigurationMapper<>(repository).apply(connectionString);
        api.triggerBatteryLow(configuration.endpointUrl, configuration.authorizationHeader,
                new IftttTriggerPayload<>(1, Collections.singletonList(new IftttTriggerEvent.BatteryLowEvent(15, Side.LEFT)), "msg-1"))
                .blockingAwait();

        List<IftttService.Device> devices = backend.ifttt.devices("ifttt-user");
        assertEquals(1, devices.size());
        // The single trigger sent should be recorded under the registered device's id.
        assertEquals(1, backend.ifttt.triggers(devices.get(0).id).size());
    }
}
