/*
 * Lists FAQ entries as single tappable rows showing each Faq title, and reports taps by adapter
 * position to the ItemClickListener given to the constructor. The holder treats the whole row view
 * as a TextWithIcon.
 */
package az.taxi189.adapter;

import android.content.Context;
import android.view.View;

import az.taxi189.R;
import az.taxi189.entity.Faq;
import az.taxi189.view.ItemClickListener;
import az.taxi189.view.TextWithIcon;

public class FaqAdapter extends BaseAdapter<Faq, FaqAdapter.FaqHolder> {


    public FaqAdapter(Context context, ItemClickListener listener) {
        super(context, listener);
    }

    @Override
    FaqHolder getViewHolder(View v) {
        return new FaqHolder(v, getItemClickListener());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_info;
    }

    static class FaqHolder extends BaseAdapter.Holder<Faq> implements View.OnClickListener {
        private final TextWithIcon text;
        private final ItemClickListener itemClickListener;

        FaqHolder(View v, ItemClickListener listener) {
            super(v);
            // The root view of item_info is cast directly, so that layout's root must be a
            // TextWithIcon, or holder creation throws ClassCastException.
            text = (TextWithIcon) v;
            this.itemClickListener = listener;
            text.setOnClickListener(this);
        }

        @Override
        public void bind(Faq entity) {
            text.setText(entity.getTitle());
        }

        @Override
        public void unbind() {
            text.setText(null);
        }

        @Override
        public void onClick(View v) {
            // The position may be RecyclerView.NO_POSITION if the row is being removed.
            if (v != null) itemClickListener.onItemClick(getAdapterPosition(), v);
        }

    }

}
