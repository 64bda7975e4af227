/*
 * Value pairing a volume level with a mute flag; equals and hashCode cover both fields, and volume
 * is stored as given with no range check.
 */
package app.hearingaid;

import app.ui.helpers.Helpers;

public final class VolumeEntity {
    public final boolean isMuted;
    public final int volume;

    public VolumeEntity(int volume, boolean isMuted) {
        this.volume = volume;
        this.isMuted = isMuted;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VolumeEntity) {
                VolumeEntity volumeEntity = (VolumeEntity) obj;
                if (this.volume != volumeEntity.volume || this.isMuted != volumeEntity.isMuted) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int volumeHash = this.volume * 31;
        boolean muted = this.isMuted;
        if (muted) {
            muted = true;
        }
        // Muted adds 1 after volume times 31: volume 5 muted gives 156, and unmuted gives 155.
        return volumeHash + (muted ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = Helpers.startBuilder("VolumeEntity(volume=");
        builder.append(this.volume);
        builder.append(", isMuted=");
        // Ends with isMuted and the closing parenthesis through Helpers.endWithBoolean.
        return Helpers.endWithBoolean(builder, this.isMuted, ")");
    }
}
