package com.ixtatix.sysazo.presentation.edit

/**
 * The edit screen's presenter under the name the screen's files use: one class,
 * app.streaming.demo.presenter.StreamingDeviceEditPresenter (rename and forget of a streaming device).
 */
typealias StreamerDeviceEditPresenter = app.streaming.demo.presenter.StreamingDeviceEditPresenter
