package app.equalizer.presentation;

import app.hearingaid2.BandGainEntity;

import com.ixtatix.domain.PairStatus;

import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;

/**
 * For the pair that is connected, the streaming equalizer's band gains as the aids report them.
 */
public final class BandGainsForPairFunction implements Function<PairStatus, Publisher<BandGainEntity>> {
    public final StreamingEqualizerInteractor streamingEqualizerModel;

    public BandGainsForPairFunction(StreamingEqualizerInteractor streamingEqualizerModel) {
        this.streamingEqualizerModel = streamingEqualizerModel;
    }

    @Override
    public Publisher<BandGainEntity> apply(PairStatus pairStatus) {
        return streamingEqualizerModel.getStreamingBleRepository().observeEqualizerStatus();
    }
}
