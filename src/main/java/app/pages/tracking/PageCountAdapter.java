/*
 * Abstract pager adapter with a mutable pageCount that starts at 0. It also holds a
 * BehaviorProcessor that replays its latest Integer to each new subscriber.
 */
package app.pages.tracking;

import androidx.viewpager.widget.PagerAdapter;

import io.reactivex.processors.BehaviorProcessor;

public abstract class PageCountAdapter extends PagerAdapter {
  public int pageCount;
  public final BehaviorProcessor<Integer> pagesProcessor = BehaviorProcessor.create();

  public PageCountAdapter() {
  }
}
