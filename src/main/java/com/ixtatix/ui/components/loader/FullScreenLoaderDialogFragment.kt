/*
 * Shows a full-screen loading dialog and removes it through companion functions that share one
 * fragment tag, so dismissLoader finds whichever loader a show function added. Cancelability comes
 * from the argument bundle in onCreate, and a cancel listener set on the instance by
 * showWithCancelListener runs from onCancel.
 */
package com.ixtatix.ui.components.loader

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import app.dashboard.BaseDialogFragment
import app.dashboard.ui.ColorResources
import app.dashboard.LayoutIds
import app.dashboard.StyleResources

class FullScreenLoaderDialogFragment : BaseDialogFragment(StyleResources.LoaderDialogFragmentStyle) {
  /**
   * The empty default means a loader shown without a listener does nothing on cancel.
   */
  private var cancelListener: () -> Unit = {}

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    val view = inflater.inflate(LayoutIds.fragment_dialog_loader, container, false)

    dialog?.window?.let { window ->
      window.attributes.apply {
        // Zero dim turns off window dimming, so the mask color set below is the only shade behind
        // the loader.
        dimAmount = 0f
      }

      val color = ContextCompat.getColor(requireContext(), ColorResources.dimming_mask_color)
      window.setBackgroundDrawable(ColorDrawable(color))
    }

    return view
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // With no arguments the elvis gives true, so showWithCancelListener, which sets none, also
    // makes a cancellable dialog; a bundle lacking the key would give false instead.
    isCancelable = arguments?.getBoolean(IS_CANCELLABLE_KEY) ?: true
  }

  override fun onCancel(dialog: DialogInterface) {
    cancelListener.invoke()
  }

  companion object {
    @JvmStatic
    fun showWithCancelListener(fragmentManager: FragmentManager, onCancelListener: () -> Unit) {
      val fragment = FullScreenLoaderDialogFragment().apply {
        cancelListener = onCancelListener
      }

      // showNow commits at once, so a dismissLoader call made right after already finds the
      // fragment by its tag.
      fragment.showNow(fragmentManager, LOADER_FRAGMENT_TAG)
    }

    @JvmStatic
    fun showCancellable(fragmentManager: FragmentManager) {
      val fragment = FullScreenLoaderDialogFragment().apply {
        arguments = Bundle().apply {
          putBoolean(
              IS_CANCELLABLE_KEY, true
          )
        }
      }

      fragment.showNow(fragmentManager, LOADER_FRAGMENT_TAG)
    }

    /**
     * Does nothing when no fragment has the tag; dismissAllowingStateLoss lets it run even after
     * the manager has saved state.
     */
    @JvmStatic
    fun dismissLoader(fragmentManager: FragmentManager) {
      (fragmentManager.findFragmentByTag(LOADER_FRAGMENT_TAG))?.let { (it as FullScreenLoaderDialogFragment).dismissAllowingStateLoss() }
    }

    /** Same as showCancellable. */
    @JvmStatic
    fun show(fragmentManager: FragmentManager) = showCancellable(fragmentManager)

    /** Same as dismissLoader. */
    @JvmStatic
    fun hide(fragmentManager: FragmentManager) = dismissLoader(fragmentManager)
  }
}

private const val LOADER_FRAGMENT_TAG = "Loader"
private const val IS_CANCELLABLE_KEY = "IS_CANCELLABLE_KEY"
