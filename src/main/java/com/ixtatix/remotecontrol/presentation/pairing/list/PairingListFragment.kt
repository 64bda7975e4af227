/*
 * Lists the hearing aid pairs a scan found and lets the user pair one. initViews finds the views,
 * gives the list an adapter whose selection callback turns the Pair button on or off, and sends a
 * Pair tap to the presenter's connect with the selected pair. showHearingAidPairs is how new scan
 * results reach the list view. The help button moves on to the pairing help page.
 */
package com.ixtatix.remotecontrol.presentation.pairing.list

import android.widget.Button
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.consent2.NavControllerProvider
import app.dashboard.StatusBarFragment
import app.pairing.ui.NorveRoAdapter
import com.ixtatix.domain.HearingAidPair
import com.ixtatix.remotecontrol.presentation.pairing.PairingNorveRoView
import com.weldefen.remotecontrol.R
import pairing.list.PairingPresenter

/**
 * Lists the hearing aid pairs found by the scan; the first valid pair is selected, and Pair connects
 * the selected one.
 */
class PairingListFragment : StatusBarFragment(), NavControllerProvider {

    override fun getLayoutResId() = R.layout.fragment_pairing_list

    /**
     * lateinit, so it must be assigned before anything calls getLifecycleHelper; reading it
     * earlier throws.
     */
    lateinit var presenter: PairingPresenter

    override fun getLifecycleHelper(): PairingPresenter = presenter

    override fun getNavController(): NavController = NavHostFragment.findNavController(this)

    private lateinit var pairButton: Button

    private lateinit var pairingNorveRoView: PairingNorveRoView

    override fun initViews() {
        val root = requireView()
        pairButton = root.requireViewById(R.id.pairButton)
        pairingNorveRoView = root.requireViewById(R.id.pairingNorveRoView)
        // The button is usable only while a valid pair is selected.
        pairingNorveRoView.setListAdapter(NorveRoAdapter { isValidPairSelected ->
            pairButton.isEnabled = isValidPairSelected
        })
        // Starts disabled so Pair can't be pressed before the adapter has reported a valid
        // selection.
        pairButton.isEnabled = false
        pairButton.setOnClickListener {
            // With no selection, selectedPair is null and the tap does nothing.
            pairingNorveRoView.norveRoAdapter.selectedPair?.let { getLifecycleHelper().connect(it) }
        }
        root.requireViewById<Button>(R.id.pairingHelpButton).setOnClickListener {
            getNavController().navigate(R.id.action_pairingListFragment_to_helpWithPairingFragment)
        }
    }

    fun showHearingAidPairs(hearingAidPairs: List<HearingAidPair>) {
        pairingNorveRoView.showHearingAidPairs(hearingAidPairs)
    }
}
