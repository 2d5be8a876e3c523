/*
 * Keeps one selected index and a pill whose left edge, indicatorLeft, onDraw paints over a
 * full-size rounded track and under the children. setSelectedIndex moves both and may report the
 * change. onViewAdded wires each child's click to setSelectedIndex. onLayout snaps the pill to the
 * selected child's left edge unless an animation is moving it.
 */
package az.taxi189.view.segmented_control

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import az.taxi189.R

/**
 * A row of options: its child views, one segment each. A tap on a child selects it: the child is
 * marked selected and drawn over a pill that slides to it, and the callback gets its index.
 */
class SegmentedControlGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var onSelectedOptionChangeCallback: ((Int) -> Unit)? = null
    private var selectedIndex = 0
    private var indicatorLeft = 0f
    private var animator: ValueAnimator? = null
    /**
     * The corner radius is 8 dp in pixels, for example 24 at density 3, and the track and the pill
     * share it.
     */
    private val radius = 8 * resources.displayMetrics.density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ContextCompat.getColor(context, R.color.grey_light) }
    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ContextCompat.getColor(context, R.color.newYellow) }
    private val rect = RectF()

    init {
        orientation = HORIZONTAL
        // LinearLayout skips onDraw by default, so without this call neither the track nor the
        // pill would be drawn.
        setWillNotDraw(false)
    }

    fun setOnSelectedOptionChangeCallback(callback: (Int) -> Unit) {
        onSelectedOptionChangeCallback = callback
    }

    /**
     * Selects the option at index, sliding the pill there when animate, and reports the index to
     * the callback when notify.
     */
    fun setSelectedIndex(index: Int, animate: Boolean, notify: Boolean) {
        // An out-of-range index leaves the selection, the pill and the callback untouched, and
        // with no children every index is out of range.
        if (index !in 0 until childCount) return
        selectedIndex = index
        for (i in 0 until childCount) getChildAt(i).isSelected = i == index
        // Before the first layout this left edge is still 0, and onLayout later moves the pill to
        // the real position.
        val target = getChildAt(index).left.toFloat()
        // Stops any slide in progress so that two animators don't both write indicatorLeft, and
        // the new slide starts where the pill stopped.
        animator?.cancel()
        // Before layout there are no positions to slide between, so the pill jumps straight to the
        // target.
        if (animate && isLaidOut) {
            animator = ValueAnimator.ofFloat(indicatorLeft, target).apply {
                addUpdateListener { indicatorLeft = it.animatedValue as Float; invalidate() }
                start()
            }
        } else {
            indicatorLeft = target
            invalidate()
        }
        if (notify) onSelectedOptionChangeCallback?.invoke(index)
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        // indexOfChild is looked up at click time, so the reported index still matches after
        // children are removed or reordered.
        child.setOnClickListener { setSelectedIndex(indexOfChild(it), true, true) }
        child.isSelected = indexOfChild(child) == selectedIndex
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // During a slide, layout must not snap the pill to the target. The childCount check covers
        // a selection left beyond removed children.
        if (animator?.isRunning != true && selectedIndex < childCount) {
            indicatorLeft = getChildAt(selectedIndex).left.toFloat()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, trackPaint)
        if (selectedIndex < childCount) {
            val child = getChildAt(selectedIndex)
            // The pill takes the selected child's width, top and bottom, but its left edge comes
            // from the animated value.
            rect.set(indicatorLeft, child.top.toFloat(), indicatorLeft + child.width, child.bottom.toFloat())
            canvas.drawRoundRect(rect, radius, radius, indicatorPaint)
        }
    }
}
