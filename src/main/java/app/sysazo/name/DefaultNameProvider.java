package app.sysazo.name;

import android.content.Context;

import app.sysazo.StringIds;

import g0.j.b.g;

public final class DefaultNameProvider {

    public DefaultNameProvider(Context context) {
        g.d(context, "context");
        // Resolved once at construction, so a later locale change does not alter name.
        String string = context.getString(StringIds.sysazo_defaultname);
        g.a(string, "context.getString(R.stri…amingdevices_defaultname)");
        this.name = string;
    }

    public final String name;

}
