/*
 * Builds a new AuthStateMapper on each call, which lets it serve as a lazy initializer.
 */
package com.ixnovik.auth.presentation.di

import app.auth2.AuthStateMapper

object AuthStateMapperProvider : () -> AuthStateMapper {
    override fun invoke(): AuthStateMapper = AuthStateMapper()
}
