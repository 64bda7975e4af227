/*
 * Feeds a ViewPager from a list of Page values while owning only two views. The surroundings page
 * is served by one view holder and every other page by the overlay holder. instantiateItem adds
 * the chosen holder's view to the container and returns that same view as the page key, and
 * isViewFromObject matches on it. destroyItem removes the view and refreshes the holder behind
 * that position. The page list starts empty, and getItemPosition makes every page rebuild on each
 * data change.
 */
package com.ixtatix.remotecontrol.presentation.remoteControl.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.StringRes;
import androidx.viewpager.widget.PagerAdapter;

import app.view.contract.ViewHost;

import com.weldefen.remotecontrol.R;

import e0.b.b0.i.b;

import g0.j.b.g;

import java.util.List;

import kotlin.collections.EmptyList;

public final class OverlayTabsAdapter extends PagerAdapter {

  public final ViewHost overlayViewHolder, surroundingViewHolder;
  public final PageListener listener;

  public OverlayTabsAdapter(ViewHost overlayProgramViewHolder, ViewHost surroundingProgramViewHolder,
                            PageListener listener) {
    g.d(overlayProgramViewHolder, "overlayProgramViewHolder");
    g.d(surroundingProgramViewHolder, "surroundingProgramViewHolder");
    g.d(listener, "listener");

    this.overlayViewHolder = overlayProgramViewHolder;
    this.surroundingViewHolder = surroundingProgramViewHolder;
    this.listener = listener;
    // Empty until replaced, so getCount returns 0 and the pager creates no pages.
    this.pages = EmptyList.INSTANCE;
  }

  /**
   * Each preset pairs one overlay tab at position 0 with SURROUNDING_TAB at position 1. For
   * remoteMicTabs, position 0 takes the default branch in instantiateItem and gets the overlay
   * holder's view.
   */
  public static final List<OverlayTabsAdapter.Page> streamingTabs = b.d(new Page[]{Page.TV_STREAMING_TAB, Page.SURROUNDING_TAB});
  public static final List<OverlayTabsAdapter.Page> remoteMicTabs = b.d(new Page[]{Page.REMOTE_MIC_TAB, Page.SURROUNDING_TAB});
  public static final List<OverlayTabsAdapter.Page> lorranorTabs = b.d(new Page[]{Page.LORRANOR_TAB, Page.SURROUNDING_TAB});
  /**
   * Refers to the same list object as streamingTabs.
   */
  public static final List<OverlayTabsAdapter.Page> defaultTabs = streamingTabs;

  public interface PageListener {
    void onTabsChanged(List<Integer> tabs);
  }

  public enum Page {
    TV_STREAMING_TAB(R.string.volumecontrol_streamingselector_tvedumic_title),
    REMOTE_MIC_TAB(R.string.volumecontrol_streamingselector_remotemic_title),
    SURROUNDING_TAB(R.string.volumecontrol_streamingselector_surroundings_title),
    LORRANOR_TAB(R.string.volumecontrol_streamingselector_tinnitussound_title);
    public final int title;
    Page(@StringRes int title) {
      this.title = title;
    }

    public final int getTitle() {
      return title;
    }
  }

  public List<? extends Page> pages ;

  public void destroyItem(ViewGroup container, int cards, Object obj) {
    g.d(container, "container");
    g.d(obj, "obj");
    container.removeView((View) obj);
    // cards must index the current pages list. Once the view is removed, a surroundings page
    // refreshes the surrounding holder and any other page refreshes the overlay holder.
    switch ((Page) pages.get(cards)) {
      case SURROUNDING_TAB:
        surroundingViewHolder.refresh();
        break;
      default:
        overlayViewHolder.refresh();
        break;
    }
  }

  public int getCount() {
    return this.pages.size();
  }

  public Object instantiateItem(ViewGroup container, int cards) {
    g.d(container, "container");
    View view;
    switch ((Page) pages.get(cards)) {
      case SURROUNDING_TAB:
        view = surroundingViewHolder.getView();
        break;
      default:
        view = overlayViewHolder.getView();
        break;
    }
    container.addView(view);
    return view;
  }

  public boolean isViewFromObject(View view, Object obj) {
    g.d(view, "view");
    g.d(obj, "obj");
    return g.a(obj, view);
  }

  public int getItemPosition(Object obj) {
    g.d(obj, "obj");
    // POSITION_NONE tells ViewPager that no existing page keeps its place, so a data change
    // destroys and re-instantiates all of them.
    return POSITION_NONE;

  }

}
