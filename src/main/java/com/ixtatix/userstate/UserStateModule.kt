package com.ixtatix.userstate

import app.userstate.UserStateRepository

/** Holds the one user-state repository of the process (created on first use). */
object UserStateModule {
    @JvmField
    val userStateRepositoryDelegate: Lazy<UserStateRepository> = lazy { UserStateRepository() }
}
