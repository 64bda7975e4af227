package app.asha.availability;

/**
 * Gives the streaming-equalizer screen the ASHA availability.
 */
public final class AshaAvailabilityController {

    public final AshaAvailabilityRepository ashaRepository;

    public AshaAvailabilityController(AshaAvailabilityRepository ashaRepository) {
        this.ashaRepository = ashaRepository;
    }
}
