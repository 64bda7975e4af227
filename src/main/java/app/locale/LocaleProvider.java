/*
 * Reports the device locale and republishes it on change. currentLocale reads the first locale in
 * the context's resource configuration. A receiver registered in the constructor pushes that value
 * into a BehaviorSubject on every system locale-change broadcast. The subject starts empty and
 * holds nothing until the first broadcast arrives.
 */
package app.locale;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;

import androidx.core.os.ConfigurationCompat;

import io.reactivex.subjects.BehaviorSubject;

import g0.j.b.Intrinsics;

import java.util.Locale;

public final class LocaleProvider
{
    public final Context context;
    public final BehaviorSubject<Locale> localeSubject;

    public LocaleProvider(Context context)
    {
        Intrinsics.d(context, "context");
        this.context = context;
        BehaviorSubject<Locale> create = BehaviorSubject.create();
        Intrinsics.a(create, "BehaviorSubject.create<Locale>()");
        this.localeSubject = create;
        // republish the current locale whenever the system locale changes
        this.context.registerReceiver(new BroadcastReceiver()
        {
            @Override
            public void onReceive(Context context, Intent intent)
            {
                LocaleProvider.this.localeSubject.onNext(LocaleProvider.this.currentLocale());
            }
        }, new IntentFilter("android.intent.action.LOCALE_CHANGED"));
    }

    public final Locale currentLocale()
    {
        Resources resources = this.context.getResources();
        Intrinsics.a(resources, "context.resources");
        // Index 0 is the top entry in the configuration's locale list.
        Locale locale = ConfigurationCompat.getLocales(resources.getConfiguration()).get(0);
        Intrinsics.a(locale, "ConfigurationCompat.getL…sources.configuration)[0]");
        return locale;
    }
}
