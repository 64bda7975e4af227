/*
 * Tests whether an emitted Integer equals the adapter's getCount() at the moment of the test. For
 * example, 3 passes against an adapter holding three pages, and 2 fails.
 */
package app.pages.tracking;

import e0.b.a0.j;

import g0.j.b.g;

public final class CountMatchPredicate<T> implements j {
  public final PageCountAdapter pagerAdapter;

  @Override
  public boolean test(Object value) {
    Integer integer = (Integer) value;
    g.d(integer, "it");
    int count = this.pagerAdapter.getCount();
    return integer.intValue() == count;
  }

  public CountMatchPredicate(PageCountAdapter pagerAdapter) {
    this.pagerAdapter = pagerAdapter;
  }
}
