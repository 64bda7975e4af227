/*
 * Each of the six constructor arguments is passed to g0.j.b.g.d with its field name and then
 * stored in a final field. The bundle's references therefore cannot be reassigned after
 * construction.
 */
package app.lorranor.favourites;

/**
 * Holds the six lorranor favourites models together.
 */
public final class LorranorModelBundle {
    public final LorranorFavouritesStateChanger favouritesStateChanger;
    public final LorranorDeviceInitializer handleDeviceModel;
    public final LorranorDeviceUpdater modulationAndBandChangeModel;
    public final LorranorFavouritesRestorer restoreDefaultsModel;
    public final NorveRoSync userSettingDifferModel;
    public final LorranorVolumeSynchronizer volumeChangeModel;

    /**
     * The parameter order differs from the field order: the volume synchronizer comes third and
     * the device updater fourth, so callers must follow the parameter types, not the field layout.
     */
    public LorranorModelBundle(LorranorFavouritesStateChanger lorranorFavouritesStateChanger, LorranorDeviceInitializer lorranorDeviceInitializer, LorranorVolumeSynchronizer lorranorVolumeSynchronizer, LorranorDeviceUpdater lorranorDeviceUpdater, NorveRoSync userSettingDifferModel, LorranorFavouritesRestorer lorranorFavouritesRestorer) {
        g0.j.b.g.d(lorranorFavouritesStateChanger, "lorranorFavouritesStateChanger");
        g0.j.b.g.d(lorranorDeviceInitializer, "handleDeviceModel");
        g0.j.b.g.d(lorranorVolumeSynchronizer, "volumeChangeModel");
        g0.j.b.g.d(lorranorDeviceUpdater, "modulationAndBandChangeModel");
        g0.j.b.g.d(userSettingDifferModel, "userSettingDifferModel");
        g0.j.b.g.d(lorranorFavouritesRestorer, "restoreDefaultsModel");
        this.favouritesStateChanger = lorranorFavouritesStateChanger;
        // The field names do not match the stored types. Each field takes the parameter of the
        // type it declares, for example handleDeviceModel holds the LorranorDeviceInitializer.
        this.handleDeviceModel = lorranorDeviceInitializer;
        this.volumeChangeModel = lorranorVolumeSynchronizer;
        this.modulationAndBandChangeModel = lorranorDeviceUpdater;
        this.userSettingDifferModel = userSettingDifferModel;
        this.restoreDefaultsModel = lorranorFavouritesRestorer;
    }
}
