package c.i.a.bonded;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.telvotro.ble.domain.StreamingState;
import com.weldefen.blegenericmodule.models.StreamingAudioSourceMainType;
import com.weldefen.blegenericmodule.models.StreamingAudioSourceSubType;

/**
 * Copy of the streaming state and audio source details.
 */
public class StreamingInfo {
    public @NonNull StreamingState state;
    public boolean enabled;

    public @NonNull StreamingAudioSourceMainType mainType;
    public @NonNull StreamingAudioSourceSubType subType;

    public @Nullable String label;

    /**
     * Values are taken from the status once, so later changes to it are not reflected. enabled
     * is whether the aid's state value carries source information (the aid keeps a list of
     * streaming devices), and label is the active source's address, which may be null.
     */
    public StreamingInfo(@NonNull app.connection.state.streaming.StreamingInfo info
) {
        StreamingState state = info.state;
        boolean a2dpEnabled = info.sourceInfoPresent;
        StreamingAudioSourceMainType mainType = info.mainType;
        StreamingAudioSourceSubType subType = info.subType;
        String label = info.address;

        this.state = state;
        this.enabled = a2dpEnabled;
        this.mainType = mainType;
        this.subType = subType;
        this.label = label;
    }
}
