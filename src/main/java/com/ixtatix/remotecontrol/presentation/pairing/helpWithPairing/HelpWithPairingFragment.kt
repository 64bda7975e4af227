/*
 * Inflates the pairing help layout and connects its two buttons to the fragment's NavController:
 * one moves forward to the having-issues page through a graph action, the other goes back to the
 * page that opened this one.
 */
package com.ixtatix.remotecontrol.presentation.pairing.helpWithPairing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.weldefen.remotecontrol.R

/**
 * Static help page for pairing; "Still having issues?" opens the having-issues page.
 */
class HelpWithPairingFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_help_with_pairing, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.requireViewById<Button>(R.id.havingIssuesButton).setOnClickListener {
            // The action id has to be defined for the current destination in the graph that hosts
            // this fragment, otherwise NavController.navigate throws.
            NavHostFragment.findNavController(this).navigate(R.id.action_helpWithPairingFragment_to_havingIssuesFragment)
        }
        // navigateUp pops this page, returning to the destination that opened it.
        view.requireViewById<View>(R.id.helpCloseButton).setOnClickListener { NavHostFragment.findNavController(this).navigateUp() }
    }
}
