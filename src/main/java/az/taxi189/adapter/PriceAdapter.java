/*
 * Lists Price choices in the item_feedback layout. Each row shows the amount, formatted through
 * the price string resource, and a check box set from the price's checked flag. Row clicks reach
 * the listener given to the constructor, together with the holder's adapter position; nothing here
 * changes the checked flag.
 */
package az.taxi189.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import az.taxi189.R;
import az.taxi189.entity.Price;
import az.taxi189.view.ItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Locale;

public class PriceAdapter extends BaseAdapter<Price, PriceAdapter.FeedbackHolder> {
    /**
     * Used by the holder to read the price format string on each bind.
     */
    private Context context;

    public PriceAdapter(Context context, ItemClickListener videoOrderFeedbackClickListener) {
        super(context, videoOrderFeedbackClickListener);
        this.context = context;
    }

    @Override
    FeedbackHolder getViewHolder(View v) {
        return new FeedbackHolder(v, getItemClickListener());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_feedback;
    }


    public class FeedbackHolder extends Holder<Price> implements View.OnClickListener {
        private final ItemClickListener clickListener;

        @BindView(R.id.textFeedback)
        TextView name;

        @BindView(R.id.checkFeedback)
        CheckBox checkBox;

        FeedbackHolder(View itemView, ItemClickListener clickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only the row view is registered, so a click anywhere on the item reports its
            // position.
            itemView.setOnClickListener(this);
            this.clickListener=clickListener;
        }

        @Override
        public void bind(Price price) {
            // The price string resource is a format pattern filled with getAmount().
            // Locale.getDefault() sets the digit and separator style, so the same amount can read
            // differently on devices with other locales.
            name.setText(String.format(Locale.getDefault(), context.getResources().getString(R.string.price), price.getAmount()));
            checkBox.setChecked(price.isChecked());
        }

        @Override
        public void unbind() {
            name.setText(null);
            // Unchecked so the holder shows no stale tick until bind sets it again from isChecked.
            checkBox.setChecked(false);

        }

        @Override
        public void onClick(View v) {
            if (v != null)
                clickListener.onItemClick(getAdapterPosition(), v);
        }
    }
}
