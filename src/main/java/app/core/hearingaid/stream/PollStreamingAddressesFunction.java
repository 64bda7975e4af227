package app.core.hearingaid.stream;

import com.ixtatix.ble.HearingAidManagerService;

import io.reactivex.functions.Function;

/**
 * service -> asks the paired aid(s) for their bonded streaming devices; hands the service on.
 */
public final class PollStreamingAddressesFunction implements Function<HearingAidManagerService, HearingAidManagerService> {
    public static final PollStreamingAddressesFunction INSTANCE = new PollStreamingAddressesFunction();

    @Override
    public HearingAidManagerService apply(HearingAidManagerService service) {
        service.pollStreamingDevices();
        return service;
    }
}
