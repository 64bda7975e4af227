/*
 * Hosts the linking screen. The activity inflates Layouts.activity_linking and exposes a presenter
 * that must be assigned before getPresenter is called. It also sets up the primary navigation bar
 * so that its builder receives a back action. The companion launches the activity from a fragment,
 * and views are looked up through a per-activity cache keyed by id.
 */
package com.ixtatix.velnomex.linking;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixtatix.ui.components.navigationBar.PrimaryNavigationBar;

import java.util.HashMap;

import p0.m;
import p0.r.c.f;
import p0.r.c.i;
import p0.r.c.j;
import p0.r.c.u;

import shared.app.base.BaseActivity;
import shared.app.core.transition.ActivityTransition;
import shared.app.myclinic.Ids;
import shared.app.myclinic.Layouts;
import shared.app.myclinic.linking.BackButtonAction;
import shared.app.myclinic.linking.LinkingPresenter;
import shared.app.ui.components.navigation.NavigationBarBuilder;

public final class LinkingActivity extends BaseActivity {

    public static final Companion Companion = new Companion(null);

    public LinkingPresenter presenter;

    public HashMap viewCache;

    public final int layoutId;

    public LinkingActivity() {
        this.layoutId = Layouts.activity_linking;
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    /**
     * Returns the assigned presenter. If the field was never set, the method does not return and
     * ends in a thrown exception instead.
     */
    @Override
    public LinkingPresenter getPresenter() {
        LinkingPresenter linkingPresenter = this.presenter;
        if (linkingPresenter != null) {
            return linkingPresenter;
        }
        i.b("presenter");
        throw null;
    }

    /**
     * Passes a NavigationBarSetup object to the bar found through the view cache; that object
     * receives the bar's builder as its argument.
     */
    @Override
    public void setupNavigationBar() {
        ((PrimaryNavigationBar) findCachedView(Ids.navigationBar)).setup(new NavigationBarSetup());
    }

    public static final class Companion {
        public Companion(f marker) {
        }

        /**
         * Rejects a null fragment before passing the fragment, the activity class, the code 197
         * and the default transition to the helper call.
         */
        public final void startForResult(Fragment fragment) {
            if (fragment != null) {
                d.h.a.b.d.n.s.b.a(fragment, u.a(LinkingActivity.class), 197, ActivityTransition.DEFAULT);
                return;
            }
            i.a("fragment");
            throw null;
        }
    }

    private final class NavigationBarSetup extends j implements p0.r.b.b {
        public NavigationBarSetup() {
            super(1);
        }

        @Override
        public Object a(Object obj) {
            NavigationBarBuilder builder = (NavigationBarBuilder) obj;
            if (builder != null) {
                builder.setBackAction(new BackButtonAction(this));
                return m.a;
            }
            i.a("$receiver");
            throw null;
        }
    }

    /**
     * Caches views by id in a map that is created on first use. On a miss it calls findViewById
     * and stores the result, so later calls for the same id skip the lookup. A null result is
     * stored too, but since get then returns null, the lookup is simply repeated next time.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
