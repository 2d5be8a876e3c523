/*
 * Lists AddressData items in rows inflated from one layout, each showing only the item's name; the
 * icon view is bound but not changed here. A tap anywhere on a row sends its adapter position and
 * view to the ItemClickListener.
 */
package az.taxi189.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import az.taxi189.R;
import az.taxi189.entity.AddressData;
import az.taxi189.view.ItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

public class SearchAddressAdapter extends BaseAdapter<AddressData, SearchAddressAdapter.SearchAddressHolder> {

    public SearchAddressAdapter(Context context, ItemClickListener itemClickListener) {
        super(context, itemClickListener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_address;
    }

    @Override
    SearchAddressHolder getViewHolder(View view) {
        return new SearchAddressHolder(view, getItemClickListener());
    }

    public class SearchAddressHolder extends Holder<AddressData> implements View.OnClickListener {

        private final ItemClickListener clickListener;
        @BindView(R.id.itemSearchAddressText)
        TextView address;
        @BindView(R.id.itemSearchAddressIcon)
        ImageView icon;


        SearchAddressHolder(View itemView, ItemClickListener clickListener) {
            super(itemView);
            this.clickListener = clickListener;
            // Setting the click listener before ButterKnife.bind works because the call uses
            // itemView, not a bound field.
            itemView.setOnClickListener(this);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(AddressData model) {
            address.setText(model.getName());
        }

        @Override
        public void unbind() {
            // Clears the text so a recycled row shows nothing from its previous item until it is
            // bound again.
            address.setText(null);
        }

        @Override
        public void onClick(View view) {
            // A click that arrives after the row has left the list can carry
            // RecyclerView.NO_POSITION (-1) from getAdapterPosition, and that value is passed on
            // unchanged.
            if (view != null) {
                clickListener.onItemClick(getAdapterPosition(), view);
            }
        }
    }
}
