/*
 * Bottom sheet that lists rejection reasons, lets the user mark one and type extra text, then
 * passes both to onRejectionConfirmed when done is pressed. The caller must set reasons before the
 * view is created, because the list is submitted only in onViewCreated. selectedId is shared
 * between the row click handlers and the done button.
 */
package az.taxi189.ui.bottom_sheet_cancellation_reason

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import az.taxi189.databinding.BottomSheetCancellationReasonBinding
import az.taxi189.databinding.ItemCancellationReasonBinding
import az.taxi189.entity.RejectionReason
import az.taxi189.utils.recyclerView.RecyclerListAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class CancellationReasonBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * A row's checkbox is selected when the row's id equals selectedId. A click stores that id and
     * rebinds every row, so the mark moves to the clicked row.
     */
    private val adapter: RecyclerListAdapter<ItemCancellationReasonBinding, RejectionReason> by lazy {
        RecyclerListAdapter(bindingProvider = ItemCancellationReasonBinding::inflate,
            bindingBlock = { binding, data, position ->
                with(binding) {
                    viewCheckbox.isSelected = data.id == selectedId
                    textViewReason.text = data.description
                    root.setOnClickListener {
                        selectedId = data.id
                        adapter.notifyDataSetChanged()
                    }
                }
            })
    }

    /**
     * Non-null only between onCreateView and onDestroyView, and cleared there so the fragment does
     * not hold the destroyed view.
     */
    private var binding: BottomSheetCancellationReasonBinding? = null
    var reasons: List<RejectionReason>? = null

    var onRejectionConfirmed: ((reason: String, optional: String) -> Unit)? = null

    var selectedId: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return BottomSheetCancellationReasonBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureRecyclerView()
        setOnClickListener()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun setOnClickListener() {
        binding?.buttonDone?.setOnClickListener {
            // With no row chosen, the reason id falls back to "3". If the text field is
            // unavailable, an empty string is sent.
            onRejectionConfirmed?.invoke(selectedId ?: "3", binding?.editText?.text?.toString() ?: "")
        }
    }

    private fun configureRecyclerView() {
        binding?.recyclerView?.let {
            it.adapter = adapter
            // This is the only place reasons is submitted, so reassigning reasons later does not
            // update the shown list.
            adapter.submitList(reasons)
        }
    }
}
