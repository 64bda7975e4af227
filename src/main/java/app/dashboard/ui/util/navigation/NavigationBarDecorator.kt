package app.dashboard.ui.util.navigation

/** One step of a navigation bar's set-up (see NavigationBar.setup). */
interface NavigationBarDecorator {
    fun decorate(navigationBar: NavigationBar)
}
