/*
 * Mutable record of an aid's audio streaming: its state, the source's main and sub type, an
 * optional source name and address, an active flag, and whether source information was reported.
 */
package app.connection.state.streaming;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvotro.ble.domain.StreamingState;
import com.weldefen.blegenericmodule.models.StreamingAudioSourceMainType;
import com.weldefen.blegenericmodule.models.StreamingAudioSourceSubType;

public class StreamingInfo {
    @NonNull
    public StreamingState state;
    @NonNull
    public StreamingAudioSourceMainType mainType;
    @NonNull
    public StreamingAudioSourceSubType subType;
    @Nullable
    public String sourceName;

    public boolean active;
    /** Address of the streaming source, when the aid reports one. */
    @Nullable
    public String address;
    /** Whether the aid's last state value carried source information. */
    public boolean sourceInfoPresent;


    /**
     * Starts idle, with both source types UNUSED, no name and not active. The address stays null
     * and sourceInfoPresent stays false by field defaults.
     */
    public StreamingInfo() {
        this.state = StreamingState.IDLE;
        this.mainType = StreamingAudioSourceMainType.UNUSED;
        this.subType = StreamingAudioSourceSubType.UNUSED;
        this.sourceName = null;
        this.active = false;
    }
}
