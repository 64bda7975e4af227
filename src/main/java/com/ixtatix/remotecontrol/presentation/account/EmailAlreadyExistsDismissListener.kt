package com.ixtatix.remotecontrol.presentation.account

import android.content.DialogInterface
import app.account.CreateAccountPresenter

/**
 * "An account for … already exists. Please sign in.": closing the dialog opens the sign-in.
 */
class EmailAlreadyExistsDismissListener(private val presenter: CreateAccountPresenter) : (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        presenter.startSignIn()
    }
}
