/*
 * Shows a bottom sheet asking the user to turn on location, which back press and outside taps
 * can't close. The enable button runs the host-supplied callback and then closes the sheet, and
 * the dismiss button only closes it. The view binding is held only between onViewCreated and
 * onDestroyView. The window dimming is removed each time the sheet starts.
 */
package az.taxi189.ui.bottom_sheet_enable_location

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import az.taxi189.R
import az.taxi189.databinding.BottomSheetEnableLocationBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class EnableLocationBottomSheetDialogFragment : BottomSheetDialogFragment(R.layout.bottom_sheet_enable_location) {
    private var binding: BottomSheetEnableLocationBinding? = null

    /**
     * The host assigns this before showing the sheet; if it never does, the enable button only
     * dismisses.
     */
    var onAskUserToEnableLocation: () -> Unit = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = BottomSheetEnableLocationBinding.bind(view)

        // Because the sheet is not cancelable, the two buttons are its only way out.
        isCancelable = false
        
        binding?.buttonDismiss?.setOnClickListener { 
            dismiss()
        }

        binding?.buttonEnable?.setOnClickListener {
            onAskUserToEnableLocation()
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()

        // The dialog window exists by onStart; clearing FLAG_DIM_BEHIND keeps the screen behind
        // the sheet undimmed.
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }
}
