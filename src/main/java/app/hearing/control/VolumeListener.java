package app.hearing.control;

/**
 * Callback for volume values. reset() takes no level, unlike setVolume.
 */
public interface VolumeListener {
    void reset();

    void setVolume(int volume);
}
