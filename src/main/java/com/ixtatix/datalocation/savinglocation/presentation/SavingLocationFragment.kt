/*
 * Shows the saving-location screen, passes its lifecycle to the injected SavingLocationPresenter,
 * and exposes its navigation arguments and NavController through ArgumentsProvider and
 * NavControllerProvider, so other code can read the chosen country and navigate without the
 * fragment.
 */
package com.ixtatix.datalocation.savinglocation.presentation

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.consent2.ArgumentsProvider
import app.consent2.NavControllerProvider
import app.datalocation.LayoutResources
import datalocation.saving.navigation.SavingLocationBackPressedCallback
import datalocation.saving.navigation.SavingLocationFragmentArgs
import app.ui.base.BaseFragment
import javax.inject.Inject

class SavingLocationFragment : BaseFragment(), ArgumentsProvider<SavingLocationFragmentArgs>, NavControllerProvider {

    override fun getLayoutResId(): Int = LayoutResources.fragment_data_location_saving_location

    @Inject
    lateinit var presenter: SavingLocationPresenter

    override fun getLifecycleHelper() = presenter

    private val navArgs: SavingLocationFragmentArgs by navArgs()

    /**
     * The fragment is registered as lifecycle owner, so the back-press callback is active only
     * while the fragment is started and is removed when it is destroyed.
     */
    override fun initViews() {
        requireActivity().onBackPressedDispatcher.addCallback(
                this,
                SavingLocationBackPressedCallback(
                        this,
                        true
                )
        )
    }

    override fun getArguments2(): SavingLocationFragmentArgs = navArgs

    override fun getNavController(): NavController = findNavController()

}
