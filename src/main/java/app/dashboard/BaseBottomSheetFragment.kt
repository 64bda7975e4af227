package app.dashboard

import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.content.ContextCompat
import app.ui.base.LifecycleHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior

abstract class BaseBottomSheetFragment : app.ui.base.BaseBottomSheetFragment() {

    fun expandBottomSheet(view: View) {
        // The given view's parent must be the sheet container that carries a BottomSheetBehavior.
        // BottomSheetBehavior.from throws if it does not.
        val bottomSheet = view.parent as View
        BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
    }

    abstract val presenter: LifecycleHelper

    /** Whether the presenter was started since the last stop (a pause alone keeps it started). */
    private var presenterStarted = false

    override fun onResume() {
        super.onResume()
        // onStart is called on the first resume after each start, and hide is called on every stop.
        if (!presenterStarted) {
            presenterStarted = true
            presenter.onStart()
        }
    }

    override fun onStart() {
        // Window dimming is turned off and the dimming colour is drawn as the window background
        // instead. This runs before super.onStart so it is in place when the dialog shows.
        val dimmingColor = ContextCompat.getColor(requireContext(), ColorIds.bottom_sheet_dimming)
        dialog?.window?.apply {
            attributes.dimAmount = 0f
            setBackgroundDrawable(ColorDrawable(dimmingColor))
        }

        super.onStart()
    }

    override fun onStop() {
        presenterStarted = false
        presenter.hide()
        super.onStop()
    }

    override fun releaseViews() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseViews()
    }
}
