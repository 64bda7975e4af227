package app.analytics

import app.datalogging.events.DataLoggingEventTracker

/** The analytics tracker that screens send their actions to: the app's data-logging event tracker. */
typealias ActionSendTracker = DataLoggingEventTracker
