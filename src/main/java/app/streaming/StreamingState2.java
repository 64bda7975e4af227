/*
 * Models streaming as one of three singleton states: Connecting, Off or Streaming. None overrides
 * equals, so StreamingStateData compares states by identity, and a separately constructed state
 * never equals its INSTANCE.
 */
package app.streaming;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class StreamingState2 {

    public static final class Connecting extends StreamingState2 {
        public static final Connecting INSTANCE = new Connecting();

        public Connecting() {
            super(null);
        }
    }

    public static final class Off extends StreamingState2 {
        public static final Off INSTANCE = new Off();

        public Off() {
            super(null);
        }
    }

    public static final class Streaming extends StreamingState2 {
        public static final Streaming INSTANCE = new Streaming();

        public Streaming() {
            super(null);
        }
    }

    /**
     * Unlike the other state bases, this class has no no-arg constructor; subclasses pass null.
     */
    public StreamingState2(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
