/*
 * Lists the three languages in a bottom sheet and marks the one whose code is stored under "lang"
 * in preferences. Tapping a row applies that locale, saves its code, closes the sheet and restarts
 * MainActivity. The adapter is built lazily on its first use in onViewCreated. The host's
 * preferences must therefore be set before the view is created for the stored choice to be read.
 */
package az.taxi189.ui.bottom_sheet_language

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.edit
import az.taxi189.MainActivity
import az.taxi189.R
import az.taxi189.databinding.BottomSheetLanguageBinding
import az.taxi189.databinding.ItemLanguageBinding
import az.taxi189.ui.root.DestinationsHolder
import az.taxi189.utils.recyclerView.RecyclerListAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Locale

class LanguageBottomSheetDialogFragment: BottomSheetDialogFragment() {
    private var binding: BottomSheetLanguageBinding? = null

    /**
     * If this is null, no choice is saved and the check falls back to code 0, which is EN.
     */
    var preferences: SharedPreferences? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetLanguageBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.recyclerView?.adapter = adapter

        adapter.submitList(Lang.values().toList())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private val adapter: RecyclerListAdapter<ItemLanguageBinding, Lang> by lazy {
        // Read once, when the lazy adapter is first built, so later writes to "lang" don't change
        // the marks shown.
        val selectedLang = preferences?.getInt("lang", 0)

        RecyclerListAdapter(ItemLanguageBinding::inflate) { binding, data, _ ->
            binding.imageView.setImageResource(
                when(data) {
                    Lang.AZ -> R.drawable.flag_az
                    Lang.EN -> R.drawable.flag_us
                    Lang.RU -> R.drawable.flag_ru
                }
            )

            binding.textView.text = data.text
            // Code 0 maps to EN because EN.int is 0; a stored code matching no entry makes from()
            // return null, so no row is marked.
            binding.checkBox.isSelected = Lang.from(selectedLang ?: 0) == data

            binding.root.setOnClickListener {
                // For example, RU gives Locale("ru", "RU").
                setLang(Locale(data.lang, data.country), data)
                dismiss()
            }
        }
    }

    fun setLang(locale: Locale, lang: Lang) {
        val metrics = resources.displayMetrics
        val conf = resources.configuration
        conf.setLocale(locale)

        resources.updateConfiguration(conf, metrics)
        // Both the resources' configuration and the JVM default locale are switched, so later
        // formatting and string lookups both see the new language.
        Locale.setDefault(locale)

        preferences?.edit {
            putInt("lang", lang.int)
        }

        // The restart happens only while attached: finishAffinity closes this task's activities,
        // the stored waypoints are reset, and MainActivity starts fresh.
        if(activity != null) {
            activity?.finishAffinity()

            DestinationsHolder.resetWaypoints()

            val intent = Intent(context, MainActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * int is the code saved in preferences and doesn't follow declaration order: AZ is 2, EN 0, RU
     * 1.
     */
    enum class Lang(val text: String, val lang: String, val country: String, val int: Int) {
        AZ(text = "AZE", lang = "az", country = "AZ", int = 2),
        EN(text = "ENG", lang = "en", country = "EN", int = 0),
        RU(text = "RU", lang = "ru", country = "RU", int = 1);

        companion object {
            fun from(value: Int): Lang? {
                return values().find { it.int == value }
            }
        }
    }
}
