package app.fitness.model2;

import io.reactivex.Flowable;
import io.reactivex.Single;
import g0.j.b.g;

/**
 * State of HA's and the support provided by them for hearing fitness
 *
 * @property anyHaConnected At least one HA is connected
 * @property isFitnessAvailableOnDevice Connected Hearing Aids allow Hearing Fitness feature
 */
public final class FitnessConfigurationOnNorveRo {
    /**
     * Both instances are kept as passed. hashCode below calls their own hashCode, so its result
     * depends on how e0.b.e and t define it.
     */
    public final Flowable<Boolean> anyHaConnected;
    public final Single<Boolean> isFitnessAvailableOnDevice;

    /**
     *
     * @param anyHaConnected At least one HA is connected
     * @param isFitnessAvailableOnDevice Connected Hearing Aids allow Hearing Fitness feature
     */
    public FitnessConfigurationOnNorveRo(Flowable<Boolean> anyHaConnected, Single<Boolean> isFitnessAvailableOnDevice) {
        g.d(anyHaConnected, "anyHaConnected");
        g.d(isFitnessAvailableOnDevice, "isFitnessAvailableOnDevice");

        this.anyHaConnected = anyHaConnected;
        this.isFitnessAvailableOnDevice = isFitnessAvailableOnDevice;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FitnessConfigurationOnNorveRo) {
                FitnessConfigurationOnNorveRo that = (FitnessConfigurationOnNorveRo)obj;
                // Equal only when both held fields match; these are the same two fields that
                // hashCode combines.
                if (g.a(this.anyHaConnected, that.anyHaConnected) && g.a(this.isFitnessAvailableOnDevice, that.isFitnessAvailableOnDevice)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        Flowable<Boolean> anyHaConnected = this.anyHaConnected;
        int availableHash = 0;
        int result = (anyHaConnected != null ? anyHaConnected.hashCode() : 0) * 31;
        Single<Boolean> isFitnessAvailableOnDevice = this.isFitnessAvailableOnDevice;
        if (isFitnessAvailableOnDevice != null) {
            availableHash = isFitnessAvailableOnDevice.hashCode();
        }

        // The result is anyHaConnected's hash times 31 plus isFitnessAvailableOnDevice's hash,
        // with a null field counting as 0.
        return result + availableHash;
    }

    @Override
    public String toString() {
        return "FitnessConfigurationOnNorveRo(anyHaConnected=" + this.anyHaConnected + ", isFitnessAvailableOnDevice=" + this.isFitnessAvailableOnDevice + ")";
    }
}
