/*
 * Lists saved addresses by their address text so the user can pick one, and reports only the
 * tapped row's position to a FavouriteSelectListener. Unlike the other adapters, it passes just
 * the context to BaseAdapter and hands its own listener to each holder it creates, so no
 * ItemClickListener is involved.
 */
package az.taxi189.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import az.taxi189.R;
import az.taxi189.entity.AddressData;

import butterknife.BindView;
import butterknife.ButterKnife;

public class FavouriteSelectAdapter extends BaseAdapter<AddressData, FavouriteSelectAdapter.FavouriteViewHolder> {


    /**
     * Shared by every holder this adapter creates and set once, in the constructor.
     */
    private FavouriteSelectListener favouriteSelectListener;

    public FavouriteSelectAdapter(FavouriteSelectListener favouriteSelectListener, Context context) {
        super(context);
        this.favouriteSelectListener = favouriteSelectListener;
    }

    @Override
    FavouriteViewHolder getViewHolder(View v) {
        return new FavouriteViewHolder(v, favouriteSelectListener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_favourite;
    }

    public class FavouriteViewHolder extends BaseAdapter.Holder<AddressData> implements View.OnClickListener {
        @BindView(R.id.favourite_name)
        TextView favouriteName;

        private final FavouriteSelectListener selectListener;

        public FavouriteViewHolder(View itemView, FavouriteSelectListener selectListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.selectListener = selectListener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can be RecyclerView.NO_POSITION while the row is being removed;
            // that value is passed on as is.
            selectListener.onSelect(getAdapterPosition());
        }

        @Override
        public void bind(AddressData entity) {
            favouriteName.setText(entity.getAddress_text());
        }

        @Override
        public void unbind() {

        }
    }

    /**
     * Callback for a picked row; it receives only the position, not the AddressData itself.
     */
    public interface FavouriteSelectListener {
        void onSelect(int position);
    }
}
