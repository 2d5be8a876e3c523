/*
 * A bottom sheet that lets the user choose either a waiting time for one route waypoint or a start
 * time for the order. The choice is written into the shared DestinationsHolder state, and then
 * onItemSelected is called. The caller sets type, and for waypoints editingPosition, before the
 * view is created, because onViewCreated reads type to pick the title, the preset list and how the
 * edit field behaves. Presets from getItems are shown through a lazily built adapter whose clicks
 * store the value. The edit field takes typed minutes for a waypoint, or opens a date picker and
 * then a time picker for an order.
 */
package az.taxi189.ui.bottom_sheet_waiting_time

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import az.taxi189.R
import az.taxi189.databinding.BottomSheetWaitingTimeBinding
import az.taxi189.databinding.ItemWaitingTimeBinding
import az.taxi189.entity.CalculateNewOrder
import az.taxi189.ui.bottom_sheet_waiting_time.WaitingTimeBottomSheetDialogFragment.WaitingType.ORDER
import az.taxi189.ui.bottom_sheet_waiting_time.WaitingTimeBottomSheetDialogFragment.WaitingType.WAYPOINT
import az.taxi189.ui.root.DestinationsHolder
import az.taxi189.utils.recyclerView.RecyclerListAdapter
import az.taxi189.utils.dayOfMonth
import az.taxi189.utils.hourOfDay
import az.taxi189.utils.minute
import az.taxi189.utils.month
import az.taxi189.utils.year
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Calendar
import java.util.Date

class WaitingTimeBottomSheetDialogFragment : BottomSheetDialogFragment() {

    enum class WaitingType {
        ORDER,
        WAYPOINT
    }

    /**
     * Called after each accepted choice: a preset tap, IME Done in waypoint mode, or a picked
     * order date that passes the check; the fragment itself never dismisses.
     */
    var onItemSelected: (() -> Unit)? = null
    private var binding: BottomSheetWaitingTimeBinding? = null
    /**
     * Index into DestinationsHolder.waypoints; the default of -1 is no valid index, so it must be
     * set before a waypoint value is typed or tapped.
     */
    var editingPosition = -1

    /**
     * Read in onViewCreated and again on every preset click, so it must be set before the view is
     * created.
     */
    var type: WaitingType = WAYPOINT

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Held only between onCreateView and onDestroyView.
        binding = BottomSheetWaitingTimeBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        // The local copy gives the listeners below a non-null binding; if the view is already
        // gone, setup is skipped.
        val binding = binding ?: return

        binding.textViewTitle.setText(
            when (type) {
                WAYPOINT -> R.string.waiting_time
                else -> R.string.msg_order_start_time
            }
        )

        binding.recyclerView.adapter = adapter
        adapter.submitList(getItems())

        // Empty or non-numeric text becomes Int.MAX_VALUE so it fails the range check and shows
        // the error instead of being stored; only 0 to 60 is written, so "45" stores 45 and "61"
        // shows the error.
        binding.editText.doAfterTextChanged {
            val latency = it.toString().toIntOrNull() ?: Int.MAX_VALUE

            if (latency < 0 || latency >= 61) {
                binding.editText.error = getString(R.string.msg_time_is_invalid)

            } else {
                binding.editText.error = null
                (DestinationsHolder.waypoints[editingPosition] as CalculateNewOrder.Waypoints).latency = latency
            }
        }

        when (type) {
            WAYPOINT ->
                binding.editText.setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        onItemSelected?.invoke()
                    }
                    true
                }

            ORDER -> {
                // With no keyboard input and no focus, the field acts as a button that opens the
                // pickers.
                binding.editText.inputType = InputType.TYPE_NULL
                binding.editText.isFocusable = false

                binding.editText.setOnClickListener {
                    // Pickers start a few minutes ahead of now
                    val calendar = Calendar.getInstance()
                    // At 10:00 the pickers default to 10:06, which passes the five-minute check
                    // below if accepted straight away.
                    calendar.add(Calendar.MINUTE, 6)

                    // If the fragment has no context, the click does nothing.
                    context?.also { context ->
                        DatePickerDialog(
                            context,
                            { _, year, month, dayOfMonth ->

                                TimePickerDialog(
                                    context,
                                    { _, hourOfDay, minute ->

                                        val newCalendar = Calendar.getInstance()
                                        // Fields not set here, such as seconds and milliseconds,
                                        // keep the values of the current instant.
                                        newCalendar.year = year
                                        newCalendar.month = month
                                        newCalendar.dayOfMonth = dayOfMonth
                                        newCalendar.hourOfDay = hourOfDay
                                        newCalendar.minute = minute

                                        // The order must start more than five minutes from now
                                        if (newCalendar.timeInMillis - System.currentTimeMillis() > 5 * 60 * 1000) {
                                            // For example, at 10:00:30 picking 10:06 gives
                                            // 10:06:30, six minutes ahead, so the date is stored.
                                            DestinationsHolder.orderDate = newCalendar.time
                                            onItemSelected?.invoke()

                                        } else {
                                            // The callback is not called and the pickers are
                                            // already closed, so the user must tap the field
                                            // again.
                                            Toast.makeText(
                                                context,
                                                getString(R.string.msg_invalid_order_date),
                                                Toast.LENGTH_SHORT
                                            )
                                                .show()
                                        }
                                    },
                                    calendar.hourOfDay,
                                    calendar.minute,
                                    true
                                ).prepareAndShow(context)
                            },
                            calendar.year,
                            calendar.month,
                            calendar.dayOfMonth
                        ).also { it.datePicker.minDate = System.currentTimeMillis() }.prepareAndShow(context)
                    }
                }
            }
        }
    }

    /**
     * Buttons exist only once the dialog is shown, so the colour is applied in the show listener;
     * this works for both picker dialogs because they extend AlertDialog.
     */
    private fun AlertDialog.prepareAndShow(context: Context) {
        setOnShowListener {
            getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(ContextCompat.getColor(context, R.color.newYellow))
            getButton(AlertDialog.BUTTON_NEGATIVE)
                .setTextColor(ContextCompat.getColor(context, R.color.newYellow))
        }

        show()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the destroyed view is not kept alive.
        binding = null
    }

    /**
     * Each time is in minutes; 0 stands for the "now" or "no waiting" entry.
     */
    private fun getItems(): List<WaitingTime> {
        return when (type) {
            ORDER -> listOf(
                WaitingTime(
                    time = 0,
                    text = getString(R.string.now_time)
                ),
                WaitingTime(
                    time = 20,
                    text = getString(R.string.template_time_min, "20")
                ),
                WaitingTime(
                    time = 30,
                    text = getString(R.string.template_time_min, "30")
                ),
                WaitingTime(
                    time = 45,
                    text = getString(R.string.template_time_min, "45")
                )
            )

            WAYPOINT -> listOf(
                WaitingTime(
                    time = 0,
                    text = getString(R.string.msg_no_waiting_time)
                ),
                WaitingTime(
                    time = 5,
                    text = getString(R.string.template_time_min, "5")
                ),
                WaitingTime(
                    time = 10,
                    text = getString(R.string.template_time_min, "10")
                ),
                WaitingTime(
                    time = 15,
                    text = getString(R.string.template_time_min, "15")
                )
            )
        }
    }

    private data class WaitingTime(
        val time: Int,
        val text: String
    )

    /**
     * Lazy so that getString and the item list are first used from onViewCreated, when the
     * fragment is attached.
     */
    private val adapter by lazy {
        RecyclerListAdapter<ItemWaitingTimeBinding, WaitingTime>(
            ItemWaitingTimeBinding::inflate,
            { bindingItem: ItemWaitingTimeBinding, item: WaitingTime, _: Int ->
                bindingItem.textView.text = item.text
                bindingItem.root.setOnClickListener {
                    // Type is checked at click time rather than bind time.
                    when (type) {

                        WAYPOINT -> {
                            (DestinationsHolder.waypoints[editingPosition] as CalculateNewOrder.Waypoints).latency = item.time
                        }

                        ORDER -> {
                            val calendar = Calendar.getInstance()

                            // Zero clears orderDate for "now"; otherwise tapping 20 at 10:00
                            // stores 10:20.
                            if (item.time == 0) {
                                DestinationsHolder.orderDate = null

                            } else {
                                calendar.add(Calendar.MINUTE, item.time)
                                DestinationsHolder.orderDate = Date(calendar.timeInMillis)
                            }
                        }
                    }

                    // Runs for both types after the value has been stored.
                    onItemSelected?.invoke()
                }
            }
        )
    }
}
