/*
 * Routes consent, account, linking, questionnaire and data-location requests to their screens on
 * behalf of either a BaseFragment or a plain Activity. Each constructor fills one host field and
 * leaves the other null. Every method checks the fragment first, then the activity, and does
 * nothing when both are null. Each branch hands a.a the host and the target activity's Kotlin
 * class. Except for country selection, it also passes a fixed number and a payload writer, and
 * both branches of a method pass the same number.
 */
package app.navigation;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ui.base.BaseFragment;
import app.consent2.ConsentUpdater;
import app.consent2.CountryCodeSelector;
import app.consent2.Dismissible;
import app.consent2.StringCallback;
import app.consent2.TextHandler;

import com.ixtatix.common.extensions.EmptyActivityResultBundleHandler;
import com.ixtatix.common.extensions.EmptyFragmentResultBundleHandler;
import com.ixtatix.consent.ui.common.ConsentActivity;
import com.ixtatix.consent.ui.common.ConsentTypesBundleWriter;
import com.ixtatix.consent.ui.common.ConsentTypesBundleWriterAlt;
import com.ixtatix.datalocation.DataLocationActivity;
import com.ixtatix.datalocation.StartMigrationLambda1;
import com.ixtatix.datalocation.StartMigrationLambda2;
import com.ixtatix.domain.ConsentType;
import com.ixtatix.domain.datalocation.CountryCode;
import com.ixtatix.linking.LinkingActivity;
import com.ixtatix.linking.LinkingCodeBundleWriter;
import com.ixtatix.linking.LinkingCodeBundleWriter2;
import com.ixtatix.questionnaire.QuestionnaireActivity;
import com.ixtatix.questionnaire.QuestionnaireCodeBundleWriter;
import com.ixtatix.remotecontrol.presentation.account.AccountActivity;

import kotlin.jvm.internal.Reflection;

import java.util.Arrays;

public final class Navigator implements ConsentUpdater, Dismissible, StringCallback, TextHandler, CountryCodeSelector {
    /**
     * With either constructor, at most one of fragment and activity is non-null, and both are null
     * only if the argument itself was null.
     */
    public final BaseFragment fragment;
    public final Activity activity;

    public Navigator(BaseFragment baseFragment) {
        this.fragment = baseFragment;
        this.activity = null;
    }

    public Navigator(Activity activity) {
        this.fragment = null;
        this.activity = activity;
    }

    @Override
    public void dismiss() {
        BaseFragment baseFragment = this.fragment;
        if (baseFragment != null) {
            // Opens AccountActivity with no extras, and the fragment and activity paths differ
            // only in the type of empty result handler.
            c.h.a.b.e.m.m.a.a(baseFragment, Reflection.getOrCreateKotlinClass(AccountActivity.class), 127, EmptyFragmentResultBundleHandler.INSTANCE);
            return;
        }
        Activity activity = this.activity;
        if (activity != null) {
            c.h.a.b.e.m.m.a.a(activity, Reflection.getOrCreateKotlinClass(AccountActivity.class), 127, EmptyActivityResultBundleHandler.INSTANCE);
        }
    }

    @Override
    public void updateConsents(ConsentType... consentTypeArr) {
        BaseFragment baseFragment = this.fragment;
        if (baseFragment != null) {
            // Copies the varargs array so the writer keeps its own array and later changes to the
            // caller's array do not reach it; a null array throws here when its length is read.
            ConsentType[] copyOf = Arrays.copyOf(consentTypeArr, consentTypeArr.length);
            c.h.a.b.e.m.m.a.a(baseFragment, Reflection.getOrCreateKotlinClass(ConsentActivity.class), 12, new ConsentTypesBundleWriter(copyOf));
            return;
        }
        Activity activity = this.activity;
        if (activity != null) {
            ConsentType[] copyOf2 = Arrays.copyOf(consentTypeArr, consentTypeArr.length);
            c.h.a.b.e.m.m.a.a(activity, Reflection.getOrCreateKotlinClass(ConsentActivity.class), 12, new ConsentTypesBundleWriterAlt(copyOf2));
        }
    }

    @Override
    public void accept(String str) {
        BaseFragment baseFragment = this.fragment;
        LinkingActivity.Companion companion = LinkingActivity.Companion;
        if (baseFragment != null) {
            // The linking string goes unchanged into LinkingCodeBundleWriter here and into
            // LinkingCodeBundleWriter2 for an activity host, with 197 passed on both paths.
            c.h.a.b.e.m.m.a.a(baseFragment, Reflection.getOrCreateKotlinClass(LinkingActivity.class), 197, new LinkingCodeBundleWriter(str));
            return;
        }
        Activity activity = this.activity;
        if (activity != null) {
            c.h.a.b.e.m.m.a.a(activity, Reflection.getOrCreateKotlinClass(LinkingActivity.class), 197, new LinkingCodeBundleWriter2(str));
        }
    }

    @Override
    public void handleText(String str) {
        BaseFragment baseFragment = this.fragment;
        QuestionnaireActivity.Companion companion = QuestionnaireActivity.Companion;
        if (baseFragment != null) {
            // Unlike the other methods, both hosts use the same QuestionnaireCodeBundleWriter with
            // the same text.
            c.h.a.b.e.m.m.a.a(baseFragment, Reflection.getOrCreateKotlinClass(QuestionnaireActivity.class), 199, new QuestionnaireCodeBundleWriter(str));
            return;
        }
        Activity activity = this.activity;
        if (activity != null) {
            c.h.a.b.e.m.m.a.a(activity, Reflection.getOrCreateKotlinClass(QuestionnaireActivity.class), 199, new QuestionnaireCodeBundleWriter(str));
        }
    }

    @Override
    public void selectCountry(CountryCode countryCode) {
        // The fragment is held as a Fragment here to call getActivity(), whose FragmentActivity
        // becomes the launching host.
        Fragment fragment2 = this.fragment;
        DataLocationActivity.Companion companion = DataLocationActivity.Companion;
        if (fragment2 != null) {
            FragmentActivity activity = fragment2.getActivity();
            if (activity != null) {
                c.h.a.b.e.m.m.a.a(activity, Reflection.getOrCreateKotlinClass(DataLocationActivity.class), new StartMigrationLambda1(countryCode));
                return;
            }
            // If the fragment has no activity at the moment, the call ends silently; it does not
            // fall back to this.activity, which the fragment constructor leaves null.
            return;
        }
        Activity activity2 = this.activity;
        if (activity2 != null) {
            // No number is passed on either path, and the country code goes through
            // StartMigrationLambda1 or StartMigrationLambda2 depending on the host.
            c.h.a.b.e.m.m.a.a(activity2, Reflection.getOrCreateKotlinClass(DataLocationActivity.class), new StartMigrationLambda2(countryCode));
        }
    }
}
