/*
 * Lists selectable travel time options, one TravelTime per row showing its name. The adapter
 * supplies item_travel_time as the row layout and builds a TravelTimeHolder for each view. Taps
 * report the row's adapter position and view to the shared click listener.
 */
package az.taxi189.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import az.taxi189.R;
import az.taxi189.entity.TravelTime;
import az.taxi189.view.ItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

public class TravelTimeAdapter extends BaseAdapter<TravelTime, TravelTimeAdapter.TravelTimeHolder> {

    public TravelTimeAdapter(Context context, ItemClickListener itemClickListener) {
        super(context, itemClickListener);

    }

    @Override
    TravelTimeHolder getViewHolder(View view) {
        return new TravelTimeHolder(view, getItemClickListener());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_travel_time;
    }

    public class TravelTimeHolder extends BaseAdapter.Holder<TravelTime> implements View.OnClickListener {

        @BindView(R.id.time_text)
        TextView name;

        private final ItemClickListener itemClickListener;

        TravelTimeHolder(View itemView, ItemClickListener itemClickListener) {
            super(itemView);
            // Binding the views before storing the listener is harmless, because onClick reads
            // only the listener and can fire only after construction.
            ButterKnife.bind(this, itemView);
            this.itemClickListener = itemClickListener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void bind(TravelTime object) {
            name.setText(object.getName());
        }

        @Override
        public void unbind() {
            // Clears the recycled row's text; bind sets it again for the next item.
            name.setText(null);
        }

        @Override
        public void onClick(View v) {
            if (v != null) {
                itemClickListener.onItemClick(getAdapterPosition(), v);
            }
        }

    }

}
