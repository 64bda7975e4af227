/*
 * Shows a PDF file, named by navigation arguments, in a view pager under a titled navigation bar,
 * and logs entry into the screen. The pager adapter is built after the container's first layout so
 * it gets real dimensions, and is kept in a field so onDestroy can close it.
 */
package com.ixtatix.pdfviewer

import android.view.ViewTreeObserver
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.dashboard.StatusBarFragment
import app.logging.events.ScreenEnteredEvent
import app.hearing.logging.ScreenIdentifierHolder
import app.consent2.NavControllerProvider
import app.pdfviewer.PdfPagerAdapter
import app.pdfviewer.PdfViewerFragmentArgs
import app.pdfviewer.PdfViewerFragment2
import com.weldefen.remotecontrol.R
import com.ixtatix.logging.events.ScreenIdentifier
import com.ixtatix.logging.logger.wrapper.DataLoggingLoggerWrapper
import kotlinx.android.synthetic.main.fragment_pdf_viewer.*
import java.io.File

class PdfViewerFragment : StatusBarFragment(), NavControllerProvider {

    override fun getLayoutResId() = R.layout.fragment_pdf_viewer
    /**
     * Never assigned here; reading it through getLifecycleHelper before something sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: PdfViewerFragment2

    override fun getLifecycleHelper() = presenter

    private val navArgs: PdfViewerFragmentArgs by navArgs()
    private var pagerAdapter: PdfPagerAdapter? = null

    override fun initViews() {
        val linkPath = navArgs.pdfViewerArgs.pdfFilePath
        val viewType = navArgs.pdfViewerArgs.viewType
        // Used as an expression, this when must cover every ViewType, so a new type fails to
        // compile until it gets a title here.
        val screenTitle = when (viewType) {
            PdfViewerArguments.ViewType.PRIVACY_POLICY -> getString(R.string.privacy_policy_label)
        }

        when (viewType) {
            PdfViewerArguments.ViewType.PRIVACY_POLICY -> {
                val activity = requireActivity()
                val identifier = ScreenIdentifier.PRIVACY_POLICY
                // The event pairs the new identifier with the holder's previous value, which is
                // why the holder is overwritten only after logging.
                DataLoggingLoggerWrapper.instance.log(
                    activity,
                    ScreenEnteredEvent(identifier, ScreenIdentifierHolder.screenIdentifier)
                )
                ScreenIdentifierHolder.screenIdentifier = identifier
            }
        }

        val file = File(linkPath)
        // A missing file leaves the pager without an adapter; the navigation bar is still set up.
        if (file.exists()) {
            val container = pdfViewPagerContainer
            // The pager needs the container's measured size to render the pages.
            container.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Global layout fires repeatedly; removing the listener first makes the
                    // adapter get created once.
                    container.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val pagerContainerWidth = pdfViewPagerContainer.width
                    val pagerContainerHeight = pdfViewPagerContainer.height
                    context?.let {
                        try {
                            pagerAdapter = PdfPagerAdapter(
                                it,
                                file,
                                pagerContainerWidth,
                                pagerContainerHeight
                            )
                            pdfViewPager.adapter = pagerAdapter
                        } catch (e: Exception) {
                            // A failure building or attaching the adapter is only printed, leaving
                            // the pager empty.
                            e.printStackTrace()
                        }
                    }
                }
            })
        }

        navigationBar.setup {
            it.setTitle(screenTitle)
            it.setBackNavigationFragment(this@PdfViewerFragment)
        }
    }

    override fun getNavController(): NavController = findNavController()

    override fun onDestroy() {
        // Null when the file was missing, layout never ran or construction threw.
        pagerAdapter?.close()
        super.onDestroy()
    }
}
