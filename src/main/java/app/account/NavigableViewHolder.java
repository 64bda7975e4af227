/*
 * Wraps a NavControllerProvider in a final field and has no other behavior.
 */
package app.account;

import app.consent2.NavControllerProvider;

public final class NavigableViewHolder {
  public final NavControllerProvider navigableView;

  public NavigableViewHolder(NavControllerProvider navigableView) {
    this.navigableView = navigableView;
  }
}
