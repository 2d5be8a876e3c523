/*
 * Shows About entries as rows, each row putting the entry's title into a TextWithIcon; BaseAdapter
 * does the inflating, binding and recycling, so this class only names the row layout and builds
 * its holder.
 */
package az.taxi189.adapter;

import android.content.Context;
import android.view.View;

import az.taxi189.R;
import az.taxi189.entity.About;
import az.taxi189.view.TextWithIcon;

/**
 * Lists About titles, one per row, with no click handling.
 */
public class AboutAdapter extends BaseAdapter<About, AboutAdapter.AboutHolder> {

    public AboutAdapter(Context context) {
        super(context);
    }

    @Override
    AboutHolder getViewHolder(View v) {
        return new AboutHolder(v);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_info;
    }

    static class AboutHolder extends BaseAdapter.Holder<About> {
        private final TextWithIcon text;

        AboutHolder(View v) {
            super(v);
            // The root of the item_info layout must itself be a TextWithIcon, or this cast throws
            // ClassCastException.
            text = (TextWithIcon) v;
        }

        @Override
        public void bind(About entity) {
            text.setText(entity.getTitle());
        }

        @Override
        public void unbind() {
            text.setText(null);
        }
    }
}
