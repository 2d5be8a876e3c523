/*
 * Shows a dismissible screen that lists the Visa discount terms. onCreate inflates the binding,
 * makes both buttons finish the activity, sets white system bars with dark icons, fills the list
 * with four localized terms, and places the Visa logo by the stored language index. The binding
 * must be assigned before the other setup steps, because each of them reads its views.
 */
package az.taxi189.ui.activities.visa_discount

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsControllerCompat
import az.taxi189.R
import az.taxi189.databinding.ActivityVisaDiscountBinding
import az.taxi189.databinding.ItemVisaDiscountTermsBinding
import az.taxi189.utils.preferences
import az.taxi189.utils.recyclerView.RecyclerListAdapter

class VisaDiscountActivity : AppCompatActivity() {

    private lateinit var binding: ActivityVisaDiscountBinding
    /**
     * Created lazily on first use in configureTerms. Each row shows one term string, and the
     * position argument is ignored.
     */
    private val adapter by lazy {
        RecyclerListAdapter<ItemVisaDiscountTermsBinding, String>(
            ItemVisaDiscountTermsBinding::inflate,
            { binding, data, position -> binding.textView.text = data }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityVisaDiscountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setListeners()
        handleSystemBarsColors()
        configureTerms()
        configureVisaDrawablePosition()
    }

    private fun setListeners() {
        binding.buttonClose.setOnClickListener { finish() }
        binding.buttonOk.setOnClickListener { finish() }
    }

    private fun handleSystemBarsColors() {
        window.apply {
            statusBarColor = Color.WHITE
            navigationBarColor = Color.WHITE
            // The divider colour property exists only from API 28 onward.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) navigationBarDividerColor =
                Color.TRANSPARENT
            // The light appearance flags turn the bar icons dark so they stay visible on the white
            // background.
            WindowInsetsControllerCompat(this, decorView).apply {
                isAppearanceLightStatusBars = true
                isAppearanceLightNavigationBars = true
            }
        }
    }

    private fun configureTerms() {
        binding.recyclerViewTerms.adapter = adapter
        adapter.submitList(getTerms())
    }

    private fun configureVisaDrawablePosition() {
        // Language index 2 places the logo at the start, all others at the end
        val logoAtStart = preferences?.getInt("lang", 0) == 2
        // Passing 0 leaves that side empty. With lang 2, the logo goes at the start and the end
        // stays empty. A null preferences object gives null, which is not 2, so the logo goes at
        // the end.
        binding.textViewDiscount.setCompoundDrawablesRelativeWithIntrinsicBounds(
            /*start*/
            if (logoAtStart) R.drawable.logo_visa_discount_large else 0,
            /*top*/
            0,
            /*end*/
            if (logoAtStart) 0 else R.drawable.logo_visa_discount_large,
            /*bottom*/
            0
        )
    }

    private fun getTerms() = listOf(
        getString(R.string.msg_visa_discount_term_1),
        getString(R.string.msg_visa_discount_term_2),
        getString(R.string.msg_visa_discount_term_3),
        getString(R.string.msg_visa_discount_term_4)
    )

}
