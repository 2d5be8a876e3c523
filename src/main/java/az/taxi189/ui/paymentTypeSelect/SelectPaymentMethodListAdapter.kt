/*
 * Lists payment methods as swipe-to-reveal rows with a delete button and a selection mark. The
 * chosen method is stored in SharedPreferences under card_selected and card_id_selected. Tapping a
 * row's icon, text or checkbox writes both keys, reports the choice and rebinds the list, and each
 * bind reads the keys back to decide which row is marked. A ViewBinderHelper keeps each item's
 * swipe state across recycling.
 */
package az.taxi189.ui.paymentTypeSelect

import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.edit
import androidx.recyclerview.widget.ListAdapter
import az.taxi189.EventLogger
import az.taxi189.databinding.ItemPaymentMethodSwipableBinding
import az.taxi189.entity.PaymentType
import az.taxi189.utils.getPaymentMethodDrawableById
import az.taxi189.utils.recyclerView.GenericDiffCallback
import az.taxi189.utils.recyclerView.SwipableViewHolder
import com.chauthai.swipereveallayout.ViewBinderHelper

class SelectPaymentMethodListAdapter(
    private val onSelectionChanged: (PaymentType) -> Unit,
    private val onDeleteClicked: (PaymentType) -> Unit,
    private val preferences: SharedPreferences
) :
    ListAdapter<PaymentType, SwipableViewHolder<ItemPaymentMethodSwipableBinding, PaymentType>>(GenericDiffCallback<PaymentType>()) {

    private val helper: ViewBinderHelper = ViewBinderHelper()

    init {
        // Opening one row's swipe closes any other open row.
        helper.setOpenOnlyOne(true)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SwipableViewHolder<ItemPaymentMethodSwipableBinding, PaymentType> = SwipableViewHolder(
        ItemPaymentMethodSwipableBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) { binding, paymentType, _ ->
        binding.root.setLockDrag(paymentType.id == 1 || paymentType.id == 7)
        // Rows with id 1 or 7 are locked from dragging, so a user cannot swipe them open, and
        // delete acts only on an opened row.
        binding.buttonDelete.setOnClickListener {
            if (binding.root.isOpened) {
                onDeleteClicked(
                    paymentType
                )
            }
        }
        binding.imageView.setImageResource(getPaymentMethodDrawableById(paymentType.id))
        binding.textView.text = paymentType.description
        // Bank cards (id 5) are matched by card id, other methods by payment type id
        binding.checkBox.isSelected =
            if (preferences.getInt("card_selected", 1) == 5) {
                // Example: with card_selected 5 and card_id_selected 42, only the bank card row
                // whose bankCardId is 42 is marked.
                paymentType.bankCardId == preferences.getLong("card_id_selected", 0)
            } else {
                // With nothing stored, the default 1 marks the row whose id is 1.
                paymentType.id == preferences.getInt(
                    "card_selected",
                    1
                )
            }

        arrayOf(binding.imageView, binding.textView, binding.checkBox).forEach {
            it.setOnClickListener {

                EventLogger.logChangedPaymentMethod(paymentType.id)

                preferences.edit {
                    putInt(
                        "card_selected",
                        paymentType.id
                    )
                    putLong(
                        "card_id_selected",
                        paymentType.bankCardId
                    )
                }
                onSelectionChanged(paymentType)
                // Rebinds every row so the old mark clears and the new one shows, since each bind
                // re-reads preferences.
                notifyDataSetChanged()
            }
        }
    }


    override fun onBindViewHolder(holder: SwipableViewHolder<ItemPaymentMethodSwipableBinding, PaymentType>, position: Int) {
        val paymentType = getItem(position)
        // Bank cards share type id 5, so they are keyed by bankCardId to keep each card's swipe
        // state separate.
        helper.bind(
            holder.swipeRevealLayout,
            if (paymentType.id == 5) paymentType.bankCardId.toString() else paymentType.id.toString()
        )
        holder.bind(paymentType)
    }
}
