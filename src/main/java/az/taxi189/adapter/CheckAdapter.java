/*
 * Shows ItemCheck entries as rows with a label and a checkbox that reflects isCheck. A tap lands
 * on the row, which reports its position and view to the listener. On screen, the checkbox changes
 * only when the item is rebound, for instance through updateItem. The corporative flag is fixed at
 * construction and applied once in each holder's constructor.
 */
package az.taxi189.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.widget.CompoundButtonCompat;

import az.taxi189.R;
import az.taxi189.databinding.ItemFeedbackBinding;
import az.taxi189.entity.ItemCheck;
import az.taxi189.view.ItemClickListener;

/**
 * List of named items with a checkbox each. In corporative mode the rows are drawn white on the
 * black corporative background.
 */
public class CheckAdapter extends BaseAdapter<ItemCheck, CheckAdapter.CheckHolder> {

    /**
     * The field is final and read only when holders are built, so showing the other look needs a
     * new adapter.
     */
    private final boolean corporative;

    public CheckAdapter(Context context, ItemClickListener itemClickListener, boolean corporative) {
        super(context, itemClickListener);
        this.corporative = corporative;
    }

    @Override
    CheckHolder getViewHolder(View v) {
        return new CheckHolder(v, getItemClickListener(), corporative);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_feedback;
    }

    static class CheckHolder extends BaseAdapter.Holder<ItemCheck> implements View.OnClickListener {
        private final ItemFeedbackBinding binding;
        private final ItemClickListener itemClickListener;

        CheckHolder(View itemView, ItemClickListener itemClickListener, boolean corporative) {
            super(itemView);
            binding = ItemFeedbackBinding.bind(itemView);
            this.itemClickListener = itemClickListener;
            // The checkbox only mirrors the item; the row takes the tap.
            binding.checkFeedback.setClickable(false);
            itemView.setOnClickListener(this);
            // The colours are set here rather than in bind because the flag is the same for every
            // row this adapter creates, so each holder needs them only once.
            if (corporative) {
                int white = ContextCompat.getColor(itemView.getContext(), R.color.white);
                binding.textFeedback.setTextColor(white);
                CompoundButtonCompat.setButtonTintList(binding.checkFeedback, ColorStateList.valueOf(white));
            }
        }

        @Override
        public void bind(ItemCheck item) {
            binding.textFeedback.setText(item.getName());
            binding.checkFeedback.setChecked(item.isCheck());
        }

        @Override
        public void unbind() {
            binding.textFeedback.setText(null);
            // Clears the previous item's checked state while the holder waits in the recycled
            // pool.
            binding.checkFeedback.setChecked(false);
        }

        @Override
        public void onClick(View v) {
            // The caller can pass this position to getItem to find the tapped entry.
            if (v != null) itemClickListener.onItemClick(getAdapterPosition(), v);
        }
    }
}
