/*
 * RxJava predicate that decides each item by the presenter's isIftttFeatureEnabled at the moment
 * the item arrives. The Boolean item itself does not change the outcome.
 */
package app.ifttt2;

import io.reactivex.functions.Predicate;

public final class ManagementSuccessPredicate<T> implements Predicate<Boolean> {
    public final IftttManagementPresenter presenter;

    public ManagementSuccessPredicate(IftttManagementPresenter iftttManagementPresenter) {
        this.presenter = iftttManagementPresenter;
    }

    @Override
    public boolean test(Boolean it) {
        return presenter.isIftttFeatureEnabled();
    }
}
