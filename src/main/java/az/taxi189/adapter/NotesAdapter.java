/*
 * Lists Note items in the item_feedback layout; each row shows the note's name and a check box
 * that mirrors its active flag. Row clicks go to the ItemClickListener given to the constructor,
 * together with the holder's adapter position. Nothing here writes the check state back to the
 * Note.
 */
package az.taxi189.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import az.taxi189.R;
import az.taxi189.entity.Note;
import az.taxi189.view.ItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

public class NotesAdapter extends BaseAdapter<Note, NotesAdapter.NotesHolder> {

    public NotesAdapter(Context context, ItemClickListener itemClickListener) {
        super(context, itemClickListener);
    }

    @Override
    NotesHolder getViewHolder(View v) {
        // Passes the base adapter's listener, so every holder reports to the same callback.
        return new NotesHolder(v, getItemClickListener());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_feedback;
    }

    public class NotesHolder extends Holder<Note> implements View.OnClickListener {
        private final ItemClickListener itemClickListener;

        @BindView(R.id.textFeedback)
        TextView notesDescription;

        @BindView(R.id.checkFeedback)
        CheckBox checkBox;

        NotesHolder(View itemView, ItemClickListener itemClickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemClickListener = itemClickListener;
            // Only the row view is registered, so a click anywhere on the item reports its
            // position.
            itemView.setOnClickListener(this);

        }

        @Override
        public void bind(Note items) {
            notesDescription.setText(items.getName());
            // Set from isActive on every bind, so a tick the user toggled directly is replaced by
            // the note's flag on the next bind.
            checkBox.setChecked(items.isActive());
        }

        @Override
        public void unbind() {

            notesDescription.setText(null);
            // Unchecked so the holder shows no stale tick until the next bind sets it from
            // isActive.
            checkBox.setChecked(false);
        }

        @Override
        public void onClick(View v) {
            if (v != null)
                itemClickListener.onItemClick(getAdapterPosition(), v);
        }
    }
}
