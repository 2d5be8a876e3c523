package az.taxi189.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Watches the window's visible frame while resumed and reports the usable height, the bottom of
 * the visible frame in window coordinates, each time it changes (the soft keyboard opening or
 * closing).
 */
class SoftInputAssist(activity: Activity, private val mode: Mode) {

    enum class Mode {
        /** Hands the usable height to onProvideUsableHeight. */
        ProvideCapturedHeight
    }

    var onProvideUsableHeight: ((Int) -> Unit)? = null

    private var activity: Activity? = activity
    private var viewTreeObserver: ViewTreeObserver? = null
    private val visibleFrame = Rect()
    private var usableHeightPrevious = 0
    private val listener = ViewTreeObserver.OnGlobalLayoutListener { checkUsableHeight() }

    fun onResume() {
        val content = activity?.findViewById<View>(android.R.id.content) ?: return
        if (viewTreeObserver?.isAlive != true) {
            viewTreeObserver = content.viewTreeObserver
        }
        viewTreeObserver?.addOnGlobalLayoutListener(listener)
    }

    fun onPause() {
        viewTreeObserver?.takeIf { it.isAlive }?.removeOnGlobalLayoutListener(listener)
    }

    fun onDestroy() {
        onPause()
        viewTreeObserver = null
        activity = null
        onProvideUsableHeight = null
    }

    private fun checkUsableHeight() {
        val content = activity?.findViewById<View>(android.R.id.content) ?: return
        content.getWindowVisibleDisplayFrame(visibleFrame)
        val usableHeightNow = visibleFrame.bottom
        if (usableHeightNow != usableHeightPrevious) {
            usableHeightPrevious = usableHeightNow
            when (mode) {
                Mode.ProvideCapturedHeight -> onProvideUsableHeight?.invoke(usableHeightNow)
            }
        }
    }
}
