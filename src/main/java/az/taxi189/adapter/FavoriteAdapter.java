/*
 * Shows saved addresses by name, and each row ends in an image that reflects an adapter-wide mode:
 * a close icon when deleteFavorite is true and a chevron otherwise. Holders are inner classes, so
 * bind can read that flag directly from the enclosing adapter. Taps are passed, with the row
 * position, to the ItemClickListener given at construction.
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

public class FavoriteAdapter extends BaseAdapter<AddressData, FavoriteAdapter.FavoriteHolder> {

    /**
     * Read on every bind, so a change made through this field or setDeleteFavorite shows only on
     * rows bound after the change.
     */
    public boolean deleteFavorite = false;

    public FavoriteAdapter(Context context, ItemClickListener itemClickListener) {
        super(context, itemClickListener);
    }

    @Override
    FavoriteHolder getViewHolder(View v) {
        return new FavoriteHolder(v, getItemClickListener());
    }

    public void setDeleteFavorite(boolean deleteFavorite) {
        this.deleteFavorite = deleteFavorite;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_address;
    }

    public class FavoriteHolder extends BaseAdapter.Holder<AddressData> implements View.OnClickListener {
        @BindView(R.id.itemSearchAddressText)
        TextView address;
        @BindView(R.id.itemSearchAddressIcon)
        ImageView icon;
        @BindView(R.id.selectView)
        ImageView selectImageView;
        private final ItemClickListener clickListener;

        FavoriteHolder(View v, ItemClickListener clickListener) {
            super(v);
            this.clickListener = clickListener;
            ButterKnife.bind(this, v);
            v.setOnClickListener(this);
        }

        @Override
        public void bind(AddressData entity) {
            address.setText(entity.getName());

            if (deleteFavorite) {
                selectImageView.setImageDrawable(itemView.getResources().getDrawable(R.drawable.ic_close));
            } else {
                selectImageView.setImageDrawable(itemView.getResources().getDrawable(R.drawable.ic_chevron_right));
            }
        }

        @Override
        public void unbind() {
            // Only the address text is cleared; the selection image is set again on each bind.
            address.setText(null);
        }

        @Override
        public void onClick(View v) {
            if (v != null) clickListener.onItemClick(getAdapterPosition(), v);
        }
    }

}
