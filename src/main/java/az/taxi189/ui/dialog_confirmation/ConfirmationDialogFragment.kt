/*
 * Shows a yes/no dialog whose title, button labels and button colours come from nullable
 * properties the caller sets before showing it; any left null keep the layout's defaults. onCreate
 * picks the dialog style, onCreateView inflates the binding, and onViewCreated applies the
 * properties and wires both buttons, so the properties must be set before the view is created. The
 * positive button runs onPositiveSelected and then dismisses, while the other button only
 * dismisses.
 */
package az.taxi189.ui.dialog_confirmation

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import az.taxi189.databinding.DialogConfirmationBinding

class ConfirmationDialogFragment : DialogFragment() {
    private var binding: DialogConfirmationBinding? = null

    @StringRes var titleText: Int? = null
    /**
     * Read only when titleText is set: if non-null it fills that string's placeholders through
     * getString, otherwise the string is shown unformatted.
     */
    var titleTextFormattingArgs: Array<Any>? = null
    @StringRes var negativeText: Int? = null
    @ColorInt var negativeBackgroundColor: Int? = null
    @ColorInt var negativeTextColor: Int? = null
    @StringRes var positiveText: Int? = null
    @ColorInt var positiveBackgroundColor: Int? = null
    @ColorInt var positiveTextColor: Int? = null
    var onPositiveSelected: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_Dialog_NoActionBar_MinWidth)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogConfirmationBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clears the window background so only the inflated layout's own background shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding?.let {
            titleText?.let { text ->
                titleTextFormattingArgs?.let { args ->
                    with(getString(text, *args)) {
                        it.textViewTitle.text = this
                    }
                } ?: with(text) {
                    it.textViewTitle.setText(this)
                }
            }

            negativeText?.let { text -> it.buttonDismiss.setText(text) }
            negativeBackgroundColor?.let { color -> it.buttonDismiss.setBackgroundColor(color) }
            negativeTextColor?.let { color -> it.buttonDismiss.setTextColor(color) }

            positiveText?.let { text -> it.buttonPositive.setText(text) }
            positiveBackgroundColor?.let { color -> it.buttonPositive.setBackgroundColor(color) }
            positiveTextColor?.let { color -> it.buttonPositive.setTextColor(color) }

            // Runs the callback first, then closes the dialog; a null callback just closes it.
            it.buttonPositive.setOnClickListener {
                onPositiveSelected?.invoke()
                dismiss()
            }
            it.buttonDismiss.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Releases the views and whatever the callback captured; these properties are plain
        // fields, not saved to instance state, so a recreated fragment starts with them null.
        binding = null
        onPositiveSelected = null
    }
}
