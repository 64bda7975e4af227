/*
 * Bottom sheet that lists streaming devices and lets the user make one the active stream or open
 * its edit screen. Row taps reach the fragment through the two listener lambdas, which the lazily
 * built adapter holds. showStreamingDeviceList turns devices into rows and replaces the loader
 * with the list the first time data arrives. Presenter work starts once per start–stop cycle in
 * onResume and is cleared in onStop, with presenterStarted tracking which applies. After a
 * successful edit, the loader is shown again until the next list arrives.
 */
package com.ixtatix.sysazo.presentation.list

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import app.streaming.MacAddress
import app.streaming.StreamingDevice
import com.weldefen.remotecontrol.R
import app.sysazo.list.StreamingDeviceListAdapter
import app.sysazo.list.StreamingDeviceListPresenter
import app.sysazo.name.DefaultNameProvider
import app.ui.base.BaseBottomSheetFragment
import app.util.helpers.CommonHelpers

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixtatix.ui.RemoteControlButton

import io.reactivex.rxkotlin.subscribeBy

class StreamingDeviceListFragment : BaseBottomSheetFragment() {

    /**
     * Must be assigned before onResume, onStop or any tap, since each reads it; reading it
     * unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var presenter : StreamingDeviceListPresenter

    /**
     * Produces the name shown in each row, so it must be set before showStreamingDeviceList runs.
     */
    lateinit var formatter : DefaultNameProvider

    /**
     * True from the onResume that started the presenter until the next onStop, so
     * presenter.onStart runs at most once per start–stop cycle.
     */
    private var presenterStarted = false

    /**
     * Tapping the row already marked selected only closes the sheet. Tapping any other row asks
     * the model to make that row's MAC address the active stream, then closes the sheet when that
     * completes on the UI scheduler, or hands a failure to the presenter.
     */
    private val onClickListener: (StreamingDeviceItem) -> Unit = { item ->
        if (item.isSelected) {
            presenter.view.dismiss()
        } else {
            presenter.addDisposable(
                presenter.model.changeActiveStream(MacAddress(item.id))
                    .observeOn(presenter.schedulersProvider.ui())
                    .subscribeBy(
                        onError = { error ->
                            presenter.handleError(error)
                        },
                        onComplete = {
                            presenter.view.dismiss()
                        }
                    )
            )
        }
    }

    /**
     * Opens the edit screen for the row's id; its outcome returns through onActivityResult.
     */
    private val onEditClickListener: (StreamingDeviceItem) -> Unit = { item ->
        presenter.navigator.launchStreamingDeviceEditActivity(presenter.view, item.id)
    }

    /**
     * Built on first access from the two listener properties declared above.
     */
    private val adapter : StreamingDeviceListAdapter by lazy {
        StreamingDeviceListAdapter(
            onClickListener,
            onEditClickListener
        )
    }

    /**
     * The BottomSheetBehavior belongs to the parent of the inflated content, hence the cast;
     * BottomSheetBehavior.from throws if that parent has no such behavior.
     */
    private fun expandSheet(contentView: View) {
        val dialog =
            BottomSheetBehavior.from(contentView.parent as View)
        dialog.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 14 is the request code the edit screen is started with
        if (requestCode == 14) {
            // Hiding the error text and list while showing the loader means the list only
            // reappears when showStreamingDeviceList next finds the loader visible and the list
            // hidden.
            if (resultCode == Activity.RESULT_OK) {
                CommonHelpers.setVisibilityOrDefault(
                    requireView().findViewById(R.id.errorText),
                    false
                )

                CommonHelpers.setVisibilityOrDefault(
                    requireView().findViewById(R.id.streamingDeviceListRecyclerView),
                    false
                )

                CommonHelpers.setVisibilityOrDefault(
                    requireView().findViewById(R.id.loaderContainer),
                    true
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.layout_streaming_device_list_bottom_sheet, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Presenter subscriptions started here are cleared in onStop, so a resume after a pause
        // alone doesn't start them a second time.
        if (!presenterStarted) {
            presenterStarted = true
            presenter.onStart()
        }
    }

    /**
     * Turns off the window's own dimming and paints the dimming colour as the window background
     * instead; this runs before super.onStart, which shows the dialog.
     */
    override fun onStart() {
        val dimmingMaskColor = ContextCompat.getColor(
            requireContext(), 
            R.color.dimming_mask_color
        )
        dialog?.window?.run {
            attributes.dimAmount = 0.0f
            setBackgroundDrawable(ColorDrawable(dimmingMaskColor))
        }
        super.onStart()
    }

    /**
     * Resetting the flag and clearing the presenter's disposables before super.onStop lets the
     * next onResume start the presenter again from scratch.
     */
    override fun onStop() {
        presenterStarted = false
        presenter.disposables.clear()

        super.onStop()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<RecyclerView>(R.id.streamingDeviceListRecyclerView).run {
            // The label is needed because, inside run, a bare adapter would refer to the
            // RecyclerView's own property.
            adapter = this@StreamingDeviceListFragment.adapter
            CommonHelpers.setupRecyclerView(this)
        }

        view.findViewById<View>(R.id.streamingDeviceListCloseButton).setOnClickListener {
            presenter.view.dismiss()
        }
        // Fully expand the bottom sheet once it has been laid out
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself on the first layout pass, so the sheet is expanded
                // once rather than after every later layout.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                expandSheet(view)
            }
        })

        requireView().findViewById<RemoteControlButton>(R.id.learnMoreButton).setOnClickListener {
            presenter.navigator.launchSysaZoLearnMoreActivity(presenter.view)
        }

        // The header and description, separated by a blank line, make up the text of the error
        // view.
        val errorMessage =
            String.format(
                "%s\n\n%s",
                getString(R.string.sysazo_error_hearingaidsnotpairedwithanydevices_header),
                getString(R.string.sysazo_error_hearingaidsnotpairedwithanydevices_description)
            )

        requireView().findViewById<TextView>(R.id.errorText).text = errorMessage
    }

    fun showStreamingDeviceList(devices: List<StreamingDevice>) {
        // Each row is keyed by the device's MAC address string, named by formatter and marked
        // selected when the device is active; that flag makes a tap on it only close the sheet.
        val newItems = devices.map { device ->
            StreamingDeviceItem(device.macAddress.value, formatter.format(device), device.isActive)
        }
        // All rows are replaced on every call, while the visibility swap below happens only when
        // the loader is still up, such as on the first list or after an edit result.
        adapter.updateItems(newItems)

        val loaderContainer = requireView().findViewById<FrameLayout>(R.id.loaderContainer)
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.streamingDeviceListRecyclerView)
        // Swap the loader for the list only while the loader is still showing
        if (loaderContainer.isVisible && !recyclerView.isVisible) {
            CommonHelpers.setVisibilityOrDefault(loaderContainer, false)
            CommonHelpers.setVisibilityOrDefault(recyclerView, true)
        }
    }
}
