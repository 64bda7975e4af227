/*
 * Handles the privacy-policy button of the account screen. A tap checks connectivity,
 * PrivacyPolicyGate turns that result into a possible document path, and the navigator opens the
 * path as a link. However the chain ends, the button is re-enabled and the full-screen loader is
 * dismissed; failures become a dialog. The fragment also gives its navigation controller to
 * NavControllerProvider users.
 */
package com.ixtatix.remotecontrol.presentation.account

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.account.PrivacyPolicyGate
import app.account.YourAccountLoadingHandler
import app.account.YourAccountPresenter
import app.consent2.NavControllerProvider
import app.ui.base.BaseFragment
import com.ixtatix.common.utility.NetworkError
import com.ixtatix.ui.dialogs.DialogFactory
import com.ixtatix.ui.components.loader.FullScreenLoaderDialogFragment
import com.weldefen.remotecontrol.R
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.functions.Function
import kotlinx.android.synthetic.main.fragment_your_account.*

/**
 * "Your account": the privacy policy of the signed-in account, downloaded on request and shown in
 * the PDF viewer.
 */
class YourAccountFragment : BaseFragment(), NavControllerProvider {

    lateinit var presenter: YourAccountPresenter

    override fun getLayoutResId(): Int = R.layout.fragment_your_account

    override fun getLifecycleHelper(): YourAccountPresenter = presenter

    override fun initViews() {
        velnoMexPrivacyButton.setOnClickListener {
            // Only a non-empty Maybe reaches handleLink. An empty one just completes, so nothing
            // opens, but doFinally still removes the loader.
            @Suppress("UNCHECKED_CAST")
            val disposable = presenter.networkChangeModel.checkConnected()
                .flatMapMaybe(PrivacyPolicyGate<Any, Any>(presenter) as Function<Boolean, MaybeSource<String>>)
                .observeOn(presenter.schedulersProvider.mainThread())
                .doOnSubscribe(YourAccountLoadingHandler<Any>(presenter))
                .doFinally {
                    // The ?. skips re-enabling the button when the synthetic view lookup gives
                    // null, as it does once the view is gone.
                    velnoMexPrivacyButton?.isEnabled = true
                    FullScreenLoaderDialogFragment.dismissLoader(requireActivity().supportFragmentManager)
                }
                .subscribe({ path -> presenter.navigator.handleLink(path) }, { error -> showError(error) })
            presenter.register(disposable)
        }
    }

    private fun showError(error: Throwable) {
        // Only NetworkError.NoNetworkError gets the no-internet text; any other error shows the
        // generic message.
        val message = if (error is NetworkError.NoNetworkError) R.string.alert_nointernet_message
        else R.string.signup_createaccount_somethingwentwrong
        DialogFactory.buildPositiveDialog(
            context = requireContext(),
            message = getString(message),
            positiveButtonMessage = getString(R.string.text_okay),
            positiveListener = { dialog, _ -> dialog.dismiss() }
        ).show()
    }

    override fun getNavController(): NavController = findNavController()
}
