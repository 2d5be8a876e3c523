/*
 * Binds one order-history entry row: orderType picks the car icon, the last route's address_text
 * becomes the address, and arrived_time is reparsed from "yyyy-MM-dd HH:mm:ss" into "dd MMM,
 * HH:mm". Rows are built through from, and tapping one passes its History to the callback.
 */
package az.taxi189.ui.order_history

import android.view.LayoutInflater
import android.view.ViewGroup
import az.taxi189.R
import az.taxi189.databinding.ItemOrderHistoryEntryBinding
import az.taxi189.entity.History
import java.text.SimpleDateFormat
import java.util.Locale

class OrderHistoryEntryListViewHolder private constructor(
    private val binding: ItemOrderHistoryEntryBinding,
    private val onOrderEntryClicked: (History) -> Unit
) : OrderHistoryListViewHolder(binding.root) {
    /**
     * Both use the device's default locale, so month names follow it.
     */
    private val parser = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    private val formatter = SimpleDateFormat("dd MMM, HH:mm", Locale.getDefault())

    override fun bind(data: OrderHistoryEntity) {
        binding.imageViewCar.setImageResource(
            when (data.orderType) {
                // Any other orderType, including null, throws while binding.
                1 -> R.drawable.ic_car_history_green
                2 -> R.drawable.ic_car_history_gray
                3 -> R.drawable.ic_car_history_red
                else -> throw IllegalArgumentException("orderType cannot be ${data.orderType}")
            }
        )
        // With null or empty routes the address view is not touched and keeps its earlier text.
        data.history?.routes?.takeIf { it.isNotEmpty() }?.let {
            binding.textViewAddress.text = it.last().address_text
        }
        binding.textViewAmount.text = data.history?.ammount?.toString()
        // Cleared first so an entry without arrived_time shows no date.
        binding.textViewDateTime.text = null
        data.history?.arrived_time?.let {
            val date = parser.parse(it)
            date?.let {
                binding.textViewDateTime.text = formatter.format(date)
            }
        }

        itemView.setOnClickListener {
            data.history?.let {
                onOrderEntryClicked(it)
            }
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            onOrderEntryClicked: (History) -> Unit
        ): OrderHistoryEntryListViewHolder {
            val binding = ItemOrderHistoryEntryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return OrderHistoryEntryListViewHolder(binding, onOrderEntryClicked)
        }
    }
}
