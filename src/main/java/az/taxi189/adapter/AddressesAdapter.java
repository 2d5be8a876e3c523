/*
 * Shows the order's waypoints as rows with the address text and, when it is nonzero, a waiting
 * time in minutes. BaseAdapter inflates item_addresses_dialog and routes binding and recycling to
 * AddressesHolder. The listener given to the constructor is passed to each holder this adapter
 * creates, so one callback serves all rows.
 */
package az.taxi189.adapter;

import android.content.Context;
import android.view.View;

import az.taxi189.R;
import az.taxi189.databinding.ItemAddressesDialogBinding;
import az.taxi189.entity.CalculateNewOrder;
import az.taxi189.view.ItemClickListener;

/**
 * Lists the order's waypoints with their waiting time. The row, its waiting-time icon and its
 * delete icon each report the row position with the view that was tapped.
 */
public class AddressesAdapter extends BaseAdapter<CalculateNewOrder.Waypoints, AddressesAdapter.AddressesHolder> {

    public AddressesAdapter(Context context, ItemClickListener itemClickListener) {
        super(context, itemClickListener);
    }

    @Override
    AddressesHolder getViewHolder(View v) {
        return new AddressesHolder(v, getItemClickListener());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_addresses_dialog;
    }

    static class AddressesHolder extends BaseAdapter.Holder<CalculateNewOrder.Waypoints> implements View.OnClickListener {
        private final ItemAddressesDialogBinding binding;
        private final ItemClickListener itemClickListener;

        AddressesHolder(View itemView, ItemClickListener itemClickListener) {
            super(itemView);
            // The row and both icons send their taps to the same onClick. The view passed on to
            // the listener is therefore the only thing that tells it whether the row, the waiting
            // time icon or the delete icon was pressed.
            binding = ItemAddressesDialogBinding.bind(itemView);
            this.itemClickListener = itemClickListener;
            itemView.setOnClickListener(this);
            binding.waitingTimeImage.setOnClickListener(this);
            binding.deleteImage.setOnClickListener(this);
        }

        @Override
        public void bind(CalculateNewOrder.Waypoints waypoint) {
            binding.addressName.setText(waypoint.getText());
            int latency = waypoint.getLatency();
            // The text below is set whatever the latency is. For example, 5 fills the template
            // with "5" and shows it, while 0 fills it with "0" and hides it.
            binding.waitingTime.setVisibility(latency != 0 ? View.VISIBLE : View.GONE);
            binding.waitingTime.setText(itemView.getContext().getString(R.string.template_time_min, String.valueOf(latency)));
        }

        @Override
        public void unbind() {
            binding.addressName.setText(null);
            binding.waitingTime.setText(null);
        }

        @Override
        public void onClick(View v) {
            // The position is read when the tap happens, so it follows rows that insertions or
            // removals have moved since this holder was bound.
            if (v != null) itemClickListener.onItemClick(getAdapterPosition(), v);
        }
    }
}
