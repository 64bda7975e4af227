/*
 * Holds three random longs fixed at class initialization, each taken from the low 64 bits of its
 * own random UUID.
 */
package settings.navigation;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class SessionIds {
    public static final long randomIdOne;
    public static final long randomIdTwo;
    public static final long randomIdThree;

    static {
        UUID randomUUID = UUID.randomUUID();
        Intrinsics.checkNotNullExpressionValue(randomUUID, "UUID.randomUUID()");
        // The low half of a random UUID has the variant bits 10 at the top, so each value is
        // negative and carries 62 random bits.
        randomIdOne = randomUUID.getLeastSignificantBits();
        UUID secondUUID = UUID.randomUUID();
        Intrinsics.checkNotNullExpressionValue(secondUUID, "UUID.randomUUID()");
        randomIdTwo = secondUUID.getLeastSignificantBits();
        UUID thirdUUID = UUID.randomUUID();
        Intrinsics.checkNotNullExpressionValue(thirdUUID, "UUID.randomUUID()");
        randomIdThree = thirdUUID.getLeastSignificantBits();
    }
}
