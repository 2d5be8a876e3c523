/*
 * Bottom sheet that asks for a 0–5 star rating of an order and, for ratings 1–4, shows a
 * single-choice list of four reasons and a free-text comment field. Before showing it, the host
 * sets orderId, onSendFeedback, dismissListener and amount. The continue button passes the rating
 * to onSendFeedback, plus the reason and comment for ratings 1–4, and then dismisses. The chosen
 * reason lives in selectedReasonPos, which the adapter's bind reads and its row click handler
 * writes.
 */
package az.taxi189.ui.bottom_sheet_order_feedback

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import az.taxi189.EventLogger
import az.taxi189.R
import az.taxi189.databinding.BottomSheetOrderFeedbackBinding
import az.taxi189.databinding.ItemFeedbackCommentBinding
import az.taxi189.utils.recyclerView.RecyclerListAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class OrderFeedbackBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Set to null in onDestroyView; every access goes through ?. so listeners firing after view
     * destruction do nothing.
     */
    private var binding: BottomSheetOrderFeedbackBinding? = null

    var orderId: Int = 0
    var onSendFeedback: ((orderId: Int?, rate: Int?, feedback: String?, comment: String?) -> Unit)? =
        null
    var dismissListener: (() -> Unit)? = null
    var amount: Double? = null
    /**
     * Index into reasons; it starts at 0, so the first reason is preselected, and it is not reset
     * when the rating changes.
     */
    private var selectedReasonPos = 0

    /**
     * Lazy because getString needs an attached context; each pos equals its list index.
     */
    private val reasons: List<OrderFeedbackComment> by lazy {
        listOf(
            OrderFeedbackComment(0, getString(R.string.feedback1)),
            OrderFeedbackComment(1, getString(R.string.feedback2)),
            OrderFeedbackComment(2, getString(R.string.feedback3)),
            OrderFeedbackComment(3, getString(R.string.feedback4))
        )
    }

    private val adapter: RecyclerListAdapter<ItemFeedbackCommentBinding, OrderFeedbackComment> by lazy {
        RecyclerListAdapter(
            inflate = { inflater, parent, b ->
                ItemFeedbackCommentBinding.inflate(
                    inflater,
                    parent,
                    b
                )
            },
            bind = { binding, data, i ->
                binding.viewRadioButton.isSelected = i == selectedReasonPos
                binding.textViewReason.text = data.comment

                binding.root.setOnClickListener {
                    // The clicked position is stored, then every row is rebound, so the old row
                    // clears its selected state and the new one gains it.
                    selectedReasonPos = i
                    adapter.notifyDataSetChanged()
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = BottomSheetOrderFeedbackBinding
            .inflate(inflater, container, false)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED

        // The list gets its adapter and data before the rating listener can reveal it.
        configureRecyclerView()
        configureRatingBar()

        setOnClickListeners()
    }

    override fun onStart() {
        super.onStart()
        // Cleared after logging, so a later onStart on the same instance does not log the
        // completion again.
        amount?.let {
            EventLogger.logOrderCompletion(it)
            amount = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, including the ones triggered by the continue button.
        dismissListener?.invoke()
    }

    private fun configureRecyclerView() {
        binding?.apply {
            recyclerview.adapter = adapter
            adapter.submitList(reasons)
        }
    }

    private fun configureRatingBar() {
        binding?.apply {
            // INVISIBLE keeps the hidden views' space, so the sheet height does not jump when the
            // rating changes.
            ratingBar?.setOnRatingBarChangeListener { ratingBar, fl, fromUser ->
                // The reason list and comment field are only shown for ratings 1..4
                listOf(
                    binding?.recyclerview,
                    binding?.textViewWhatDisappointed,
                    binding?.viewSpace,
                    binding?.textViewCommentLabel,
                    binding?.textInputLayout
                ).forEach { view ->
                    view?.visibility = if(fl == 5.0f || fl == 0.0f) View.INVISIBLE else View.VISIBLE
                }
            }
        }
    }

    private fun setOnClickListeners() {
        binding?.apply {

            buttonContinue?.setOnClickListener {

                // toInt truncates a fractional rating, e.g. 4.5 becomes 4.
                val ratingCount = binding?.ratingBar?.rating?.toInt() ?: 0

                // A zero rating closes the sheet without invoking the callback.
                if (ratingCount == 0) {
                    dismiss()
                    return@setOnClickListener
                }

                // Five stars sends no reason or comment, since those fields are hidden at this
                // rating.
                if (ratingCount == 5) {
                    onSendFeedback?.invoke(
                        orderId,
                        ratingCount,
                        null,
                        null
                    )
                    dismiss()
                    return@setOnClickListener
                }

                // For example, rating 3 with the second row tapped sends reasons[1].comment
                // together with the typed text.
                onSendFeedback?.invoke(
                    orderId,
                    ratingCount,
                    reasons[selectedReasonPos].comment,
                    binding?.textInputLayout?.editText?.text.toString()
                )

                dismiss()

            }

        }
    }

    /**
     * Pairs a row index with the display text sent as feedback.
     */
    private data class OrderFeedbackComment(
        val pos: Int,
        val comment: String,
    )

}
