/*
 * Lists Quantity items as rows with a check box, each row's text made from the item's amount and
 * description. Tapping anywhere on a row sends its adapter position and the view to the
 * ItemClickListener; the check box only mirrors isChecked and is set again on each bind.
 */
package az.taxi189.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import az.taxi189.R;
import az.taxi189.entity.Quantity;
import az.taxi189.view.ItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Locale;

public class QuantityAdapter extends BaseAdapter<Quantity, QuantityAdapter.FeedbackHolder> {

    private Context context;

    public QuantityAdapter(Context context, ItemClickListener clickListener) {
        super(context, clickListener);
        this.context = context;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.item_feedback;
    }

    @Override
    FeedbackHolder getViewHolder(View view) {
        return new FeedbackHolder(view, getItemClickListener());
    }

    public class FeedbackHolder extends Holder<Quantity> implements View.OnClickListener {

        private final ItemClickListener clickListener;
        @BindView(R.id.textFeedback)
        TextView name;
        @BindView(R.id.checkFeedback)
        CheckBox checkBox;

        FeedbackHolder(View itemView, ItemClickListener clickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            this.clickListener = clickListener;
        }

        @Override
        public void bind(Quantity model) {
            // Formats with the device's default locale, so amount 3 with description "min" reads
            // "3 min"; %d needs getAmount to return an integral value, or String.format throws.
            name.setText(String.format(Locale.getDefault(), "%d %s", model.getAmount(), model.getDescription()));
            checkBox.setChecked(model.isChecked());
        }

        @Override
        public void unbind() {
            // Clears the text and unchecks the box so a reused holder shows nothing stale before
            // its next bind.
            name.setText(null);
            checkBox.setChecked(false);
        }

        @Override
        public void onClick(View view) {
            if (view != null) {
                clickListener.onItemClick(getAdapterPosition(), view);
            }
        }
    }
}
