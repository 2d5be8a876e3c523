/*
 * Shows a confirmation dialog for cancelling an order: onCreateView inflates its layout, then
 * onViewCreated clears the window background and wires two buttons. The dismiss button only closes
 * the dialog, while the cancel-order button runs onCancellationConfirmed, if set, and then closes
 * it.
 */
package az.taxi189.ui.dialog_confirmation_cancel_order

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import az.taxi189.databinding.DialogCancelOrderBinding

class CancelOrderConfirmationDialogFragment : DialogFragment() {
    private var binding: DialogCancelOrderBinding? = null

    /**
     * Held as a plain field, so it is not kept when the fragment is recreated.
     */
    var onCancellationConfirmed: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_Dialog_NoActionBar_MinWidth)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogCancelOrderBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        setOnClickListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    /**
     * Called only after the binding is inflated; the ?. calls make it do nothing if the binding is
     * null.
     */
    private fun setOnClickListeners() {
        binding?.buttonDismiss?.setOnClickListener {
            dismiss()
        }
        binding?.buttonCancelOrder?.setOnClickListener {
            onCancellationConfirmed?.invoke()
            dismiss()
        }
    }
}
