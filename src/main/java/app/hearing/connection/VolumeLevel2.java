package app.hearing.connection;

public final class VolumeLevel2 {
    public final int level;

    public VolumeLevel2() {
        this(Timeouts.TIMEOUT_SECONDS);
    }

    // one step per 20 units, offset by one and clamped to a byte
    public VolumeLevel2(int i) {
        this.level = Math.min(Math.max((i / 20) - 1, 0), 255);
    }
}
