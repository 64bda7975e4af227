/*
 * Holds the AlviRoAvailability whose observeAvailability stream observeItems maps to the fitness
 * tile.
 */
package app.dashboard.tile;

import alviro.usecase.AlviRoAvailability;

public final class FitnessTileModel {

    public final AlviRoAvailability fitnessAvailabilityModel;

    public FitnessTileModel(AlviRoAvailability fitnessAvailabilityModel) {
        super();
        this.fitnessAvailabilityModel = fitnessAvailabilityModel;
    }
}
