/*
 * Hosts the data-location screens in a fullscreen activity whose navigation runs through the host
 * fragment with id IdResources.datalocation_navigation_host_fragment. The presenter is handed to
 * the base class as its lifecycle helper, so it must be assigned before the base class asks for
 * it, or reading the lateinit property throws.
 */
package com.ixtatix.datalocation

import androidx.navigation.NavController
import androidx.navigation.findNavController
import app.consent2.ArgumentsProvider
import app.consent2.NavControllerProvider
import app.datalocation.DataLocationHandler
import app.datalocation.IdResources
import app.datalocation.LayoutResources
import app.ui.base.BaseActivity
import app.ui.base.LifecycleHelper
import app.util.helpers.CommonHelpers

/**
 * Lets user view data location & choose desired country
 *
 * Uses component-specific navigation graph
 */
class DataLocationActivity : BaseActivity(), NavControllerProvider, ArgumentsProvider<Any> {

    private val layoutId: Int = LayoutResources.activity_data_location
    lateinit var presenter: DataLocationHandler

    override fun getLayoutResId(): Int = layoutId

    override fun getLifecycleHelper(): LifecycleHelper? = presenter

    override fun initViews() {
        CommonHelpers.setFullscreenMode(this)
    }

    companion object {

        /**
         * Intent extra key under which StartMigrationLambda1 and StartMigrationLambda2 store
         * DataLocationArguments.
         */
        const val DATA_LOCATION_ARGUMENTS_KEY = "RUN_DATA_LOCATION_MIGRATION_TO_COUNTRY"
    }

    override fun getNavController(): NavController =
        findNavController(IdResources.datalocation_navigation_host_fragment)

    /**
     * Yields null when the intent is null or carries no extra under this key.
     */
    override fun getArguments2(): Any? =
        intent?.getParcelableExtra<DataLocationArguments>(DATA_LOCATION_ARGUMENTS_KEY)
}
