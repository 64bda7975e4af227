package app.lorranor.favourites;

/**
 * Ignores the Boolean it receives and returns the result of restoreAllDefaults on the model's
 * device updater, calling it once for each value.
 */
public final class RestoreFavouritesMapper<T, R> implements e0.b.a0.h {
    public final NorveRoSync this$0;

    public RestoreFavouritesMapper(NorveRoSync userSettingDifferModel) {
        this.this$0 = userSettingDifferModel;
    }

    @Override
    public Object apply(Object o) {
        g0.j.b.g.d((Boolean) o, "it");
        return this.this$0.deviceUpdater.restoreAllDefaults();
    }
}
