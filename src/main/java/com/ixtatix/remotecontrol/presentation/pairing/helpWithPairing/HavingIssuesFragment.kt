/*
 * Inflates the having-issues layout and wires its close button to leave this page through the
 * enclosing navigation graph.
 */
package com.ixtatix.remotecontrol.presentation.pairing.helpWithPairing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.weldefen.remotecontrol.R

/**
 * Static page with what to try when pairing keeps failing.
 */
class HavingIssuesFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_having_issues, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // navigateUp returns to whichever destination opened this page in the same
        // NavHostFragment; requireViewById throws if the layout has no view with the close button
        // id.
        view.requireViewById<View>(R.id.havingIssuesCloseButton).setOnClickListener { NavHostFragment.findNavController(this).navigateUp() }
    }
}
