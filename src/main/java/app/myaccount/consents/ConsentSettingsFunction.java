/*
 * Ignores its input and returns the data the My Account screen needs: the current consent state
 * and the suggested country.
 */
package app.myaccount.consents;

import com.ixtatix.remotecontrol.presentation.settings.myAccount.MyAccountPresenter;

import app.datalocation.EmptyStringCallable;
import app.datalocation.EventNameMapper;
import app.datalocation.FlaggedEventFilter;

import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class ConsentSettingsFunction<T, R> implements Function {
    public final MyAccountPresenter presenter;

    public ConsentSettingsFunction(MyAccountPresenter myAccountPresenter) {
        this.presenter = myAccountPresenter;
    }

    @Override
    public Object apply(Object obj) {
        MyAccountPresenter myAccountPresenter = this.presenter;
        ConsentChecker consentChecker = myAccountPresenter.myAccountConsentStateModel;
        // The consent flags are read lazily, when the Single is subscribed, through
        // ConsentStateCallable.
        Single consents = Single.fromCallable(new ConsentStateCallable(consentChecker));
        // The suggested country passes FlaggedEventFilter and is mapped by EventNameMapper; if
        // nothing passes, the value from EmptyStringCallable is used, so this Single always emits.
        Single selectedCountry = myAccountPresenter.dataLocationSelectedCountryRepository.getSuggestedCountry().filter(FlaggedEventFilter.INSTANCE).map(EventNameMapper.INSTANCE).switchIfEmpty(Single.fromCallable(EmptyStringCallable.INSTANCE));
        // ConsentSettingsMapper casts what follows to a Pair of ConsentsState then String, so the
        // two sources stay in this order.
        return e0.b.b0.i.b.a(consents, selectedCountry);
    }
}
