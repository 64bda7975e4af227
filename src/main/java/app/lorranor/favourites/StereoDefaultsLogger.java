package app.lorranor.favourites;

import io.reactivex.functions.Consumer;

/** Logs whether the user's settings of a pair differ from the hearing-care professional's defaults. */
public final class StereoDefaultsLogger implements Consumer<Boolean> {
    public static final StereoDefaultsLogger INSTANCE = new StereoDefaultsLogger();

    @Override
    public void accept(Boolean differs) {
        timber.log.Timber.d("User settings of the pair differ from the defaults: %s", differs);
    }
}
