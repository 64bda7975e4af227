package com.ixtatix.remotecontrol.presentation.dashboard;

/**
 * Where the dashboard goes on resume for a pending app link: My Clinic, the settings (in-app
 * message) or nowhere.
 */
public enum NavigationDestination {
    MY_CLINIC,
    NONE,
    SETTINGS
}
