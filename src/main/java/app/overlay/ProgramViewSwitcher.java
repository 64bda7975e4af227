/*
 * Swaps the content of a volume container whenever the program type changes. showProgramType first
 * tears down whatever is shown, then builds either a single view holder (ordinals 0, 1 and 4) or a
 * paging view. The paging view's pages are the type's own holder and a GENERAL holder, and it is
 * wired to the tab layout and to a page-change logger. Finally the tab layout is shown or hidden
 * by type and the new view is added to the container. The constructor shows the DISCONNECTED type
 * at once, so a view is in place right after construction.
 */
package app.overlay;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import app.dashboard.PageSelectionListener;
import app.view.contract.ViewHost;

import com.google.android.material.tabs.TabLayout;
import com.ixtatix.remotecontrol.domain.remoteControl.ProgramAdapterProgramType;
import com.ixtatix.remotecontrol.presentation.remoteControl.VolumeTypeLogger;
import com.ixtatix.remotecontrol.presentation.remoteControl.adapter.OverlayTabsAdapter;
import com.ixtatix.ui.CustomViewPager;

import g0.j.b.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class ProgramViewSwitcher {
    public final Context context;
    /**
     * Holds the single view holder for ordinals 0, 1 and 4; stays null while a paging view is
     * shown, because clearViews has just reset it.
     */
    public ViewHost currentProgramView;
    public int lastTypeOrdinal = Integer.MIN_VALUE;
    public final ProgramViewHolderCreator programViewFactory;
    public final OverlayTabsController overlayTabLayoutPresenter;
    /**
     * Initial type that the constructor shows.
     */
    public ProgramAdapterProgramType programType = ProgramAdapterProgramType.DISCONNECTED;
    /**
     * Set only for paged types; clearViews releases both of its pages and resets it to null.
     */
    public OverlayTabsAdapter tabsAdapter;
    public final FrameLayout volumeContainer;

    public ProgramViewSwitcher(FrameLayout frameLayout, ProgramViewHolderCreator programViewHolderCreator, OverlayTabsController overlayTabsController) {
        Intrinsics.d(frameLayout, "volumeContainer");
        Intrinsics.d(programViewHolderCreator, "programViewFactory");
        Intrinsics.d(overlayTabsController, "overlayTabLayoutPresenter");
        this.volumeContainer = frameLayout;
        this.programViewFactory = programViewHolderCreator;
        this.overlayTabLayoutPresenter = overlayTabsController;
        // Taken from the container, so the pager built later shares the container's context.
        this.context = frameLayout.getContext();
        // Runs showProgramType during construction, so every field it reads must be assigned
        // before this line.
        showProgramType(this.programType);
    }

    /**
     * Delegates to the factory with volumeContainer; used for the fixed DISCONNECTED and GENERAL
     * holders.
     */
    public final ViewHost createProgramView(ProgramAdapterProgramType programAdapterProgramType) {
        return this.programViewFactory.createViewHolder(this.volumeContainer, programAdapterProgramType);
    }

    public final void showProgramType(ProgramAdapterProgramType programAdapterProgramType) {
        Intrinsics.d("updateViewOnNewProgramType(" + programAdapterProgramType + ")", "message");
        // Tear-down comes first, so the old holders release what they set up before new ones are
        // created for the same container.
        clearViews();
        int ordinal = programAdapterProgramType.ordinal();
        View a;
        // Ordinal 0 asks for DISCONNECTED by name, while ordinals 1 and 4 pass the given type
        // through to the factory.
        if (ordinal == 0) {
            ViewHost createProgramView = createProgramView(ProgramAdapterProgramType.DISCONNECTED);
            this.currentProgramView = createProgramView;
            a = createProgramView.getView();
        } else if (ordinal == 1 || ordinal == 4) {
            ViewHost createViewHolder = this.programViewFactory.createViewHolder(this.volumeContainer, programAdapterProgramType);
            this.currentProgramView = createViewHolder;
            a = createViewHolder.getView();
        } else {
            // Every other ordinal (2, 3, 5 and any higher) gets a paging view with two pages: the
            // type's own holder and a GENERAL holder.
            Context context2 = this.context;
            Intrinsics.a(context2, "context");
            CustomViewPager customViewPager = new CustomViewPager(context2, null);
            a = customViewPager;
            // Paging is switched on so the user can swipe between the two pages.
            customViewPager.setPagingEnabled(true);
            OverlayTabsAdapter overlayTabsAdapter = new OverlayTabsAdapter(this.programViewFactory.createViewHolder(this.volumeContainer, programAdapterProgramType), createProgramView(ProgramAdapterProgramType.GENERAL), this.overlayTabLayoutPresenter);
            // Kept so that clearViews can release both pages on the next change.
            this.tabsAdapter = overlayTabsAdapter;
            customViewPager.setAdapter(overlayTabsAdapter);
            OverlayTabsController overlayTabsController = this.overlayTabLayoutPresenter;
            // A null tab controller or tabLayout ends in throw null, with the pager already built
            // but not yet added to the container.
            if (overlayTabsController != null) {
                Intrinsics.d(customViewPager, "viewPager");
                TabLayout tabLayout = overlayTabsController.tabLayout;
                if (tabLayout != null) {
                    tabLayout.setupWithViewPager(customViewPager);
                    Intrinsics.d(programAdapterProgramType, "programType");
                    int ordinal2 = programAdapterProgramType.ordinal();
                    // The starting page is picked while pages still holds the adapter's initial
                    // list: ordinals 2, 3 and 5 look up the lorranor, remote mic and TV streaming
                    // tabs, any other type gets page 0.
                    customViewPager.setCurrentItem(ordinal2 != 2 ? ordinal2 != 3 ? ordinal2 != 5 ? 0 : overlayTabsAdapter.pages.indexOf(OverlayTabsAdapter.Page.TV_STREAMING_TAB) : overlayTabsAdapter.pages.indexOf(OverlayTabsAdapter.Page.REMOTE_MIC_TAB) : overlayTabsAdapter.pages.indexOf(OverlayTabsAdapter.Page.LORRANOR_TAB));
                    Intrinsics.d(programAdapterProgramType, "programType");
                    int ordinal3 = programAdapterProgramType.ordinal();
                    // Only after that is the list replaced by the type's tab set: 2 lorranor, 3
                    // remote mic, 5 streaming, otherwise the default tabs.
                    overlayTabsAdapter.pages = ordinal3 != 2 ? ordinal3 != 3 ? ordinal3 != 5 ? OverlayTabsAdapter.defaultTabs : OverlayTabsAdapter.streamingTabs : OverlayTabsAdapter.remoteMicTabs : OverlayTabsAdapter.lorranorTabs;
                    // Makes the pager reread the page list that was just replaced.
                    overlayTabsAdapter.notifyDataSetChanged();
                    OverlayTabsAdapter.PageListener pageListener = overlayTabsAdapter.listener;
                    // Collects each page's title resource in page order, so a two-page list yields
                    // two title ids, and reports them to the adapter's listener.
                    ArrayList arrayList = new ArrayList<>();
                    Iterator<? extends OverlayTabsAdapter.Page> it = overlayTabsAdapter.pages.iterator();
                    while (it.hasNext()) {
                        arrayList.add(Integer.valueOf(it.next().getTitle()));
                    }
                    pageListener.onTabsChanged(g0.f.d.e(arrayList));
                    // Each page selection hands its position to VolumeTypeLogger, which was built
                    // with the adapter; the lambda returns Unit as a Kotlin block must.
                    VolumeTypeLogger volumeTypeLogger = new VolumeTypeLogger(overlayTabsAdapter);
                    g0.j.a.l block = position -> {
                        volumeTypeLogger.invoke(((Integer) position).intValue());
                        return kotlin.Unit.INSTANCE;
                    };
                    Intrinsics.d(block, "block");
                    customViewPager.addOnPageChangeListener(new PageSelectionListener(block));
                } else {
                    Intrinsics.b("tabLayout");
                    throw null;
                }
            } else {
                throw null;
            }
        }
        OverlayTabsController overlayTabsController2 = this.overlayTabLayoutPresenter;
        if (overlayTabsController2 != null) {
            Intrinsics.d(programAdapterProgramType, "programType");
            int ordinal4 = programAdapterProgramType.ordinal();
            // Single-view ordinals 0, 1 and 4 call the helper with false and paged ordinals call
            // it with true, matching whether there are tabs to show.
            if (ordinal4 == 0 || ordinal4 == 1 || ordinal4 == 4) {
                TabLayout tabLayout2 = overlayTabsController2.tabLayout;
                if (tabLayout2 != null) {
                    c.h.a.b.e.m.m.a.a(tabLayout2, false, 4);
                } else {
                    Intrinsics.b("tabLayout");
                    throw null;
                }
            } else {
                TabLayout tabLayout3 = overlayTabsController2.tabLayout;
                if (tabLayout3 != null) {
                    c.h.a.b.e.m.m.a.a(tabLayout3, true, 4);
                } else {
                    Intrinsics.b("tabLayout");
                    throw null;
                }
            }
            // The view is added only after the tab layout is configured; a null controller reaches
            // throw null without adding it.
            this.volumeContainer.addView(a);
            return;
        }
        throw null;
    }

    /**
     * Releases both tab pages and the current single view (a holder's refresh() releases what it
     * set up), drops both references and empties the container; each step checks for null, so it also works when nothing is shown.
     */
    public final void clearViews() {
        OverlayTabsAdapter overlayTabsAdapter = this.tabsAdapter;
        if (overlayTabsAdapter != null) {
            overlayTabsAdapter.overlayViewHolder.refresh();
            overlayTabsAdapter.surroundingViewHolder.refresh();
        }
        this.tabsAdapter = null;
        ViewHost viewHost = this.currentProgramView;
        if (viewHost != null) {
            viewHost.refresh();
        }
        this.currentProgramView = null;
        this.volumeContainer.removeAllViews();
    }
}
