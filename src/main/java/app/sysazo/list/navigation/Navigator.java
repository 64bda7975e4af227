package app.sysazo.list.navigation;

/**
 * Carries no state or behaviour; the module builds it and the presenter receives it.
 */
public final class Navigator {
}
