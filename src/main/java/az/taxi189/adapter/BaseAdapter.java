/*
 * Base for RecyclerView adapters that keep their items in an ArrayList and draw every row with one
 * layout. A subclass supplies the layout id and builds a holder from the inflated view.
 * onCreateViewHolder inflates, onBindViewHolder hands the item at a position to Holder.bind, and
 * onViewRecycled calls Holder.unbind so old content is cleared before reuse. The click listeners
 * are only stored here, for subclasses to pass to their holders. Each item mutator changes the
 * list first and then sends the matching RecyclerView notification.
 */
package az.taxi189.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import az.taxi189.view.ItemClickListener;
import az.taxi189.view.ItemLongClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of items, one row layout (getLayoutId) and one holder type
 * (getViewHolder). addItems replaces the whole list; the other item operations change one row.
 */
public abstract class BaseAdapter<T, H extends BaseAdapter.Holder<T>> extends RecyclerView.Adapter<H> {

    private final LayoutInflater inflater;
    private final ItemClickListener itemClickListener;
    private final ItemLongClickListener longClickListener;
    private final List<T> items = new ArrayList<>();

    public BaseAdapter(Context context) {
        this(context, null, null);
    }

    public BaseAdapter(Context context, ItemClickListener itemClickListener) {
        this(context, itemClickListener, null);
    }

    /**
     * Either listener may be null; the shorter constructors pass null for the ones they leave out.
     */
    public BaseAdapter(Context context, ItemClickListener itemClickListener, ItemLongClickListener longClickListener) {
        this.inflater = LayoutInflater.from(context);
        this.itemClickListener = itemClickListener;
        this.longClickListener = longClickListener;
    }

    abstract H getViewHolder(View view);

    protected abstract int getLayoutId();

    @NonNull
    @Override
    public H onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. Passing parent still
        // lets the row's XML layout params be applied.
        return getViewHolder(inflater.inflate(getLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull H holder, int position) {
        holder.bind(getItem(position));
    }

    @Override
    public void onViewRecycled(@NonNull H holder) {
        // unbind runs before the super call, so the holder is already blank when it enters the
        // recycled pool.
        holder.unbind();
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public ItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public ItemLongClickListener getLongClickListener() {
        return longClickListener;
    }

    public T getItem(int position) {
        return items.get(position);
    }

    public List<T> getItems() {
        // Returns the live list rather than a copy; changes made through it send no notification
        // to RecyclerView.
        return items;
    }

    /**
     * Replaces the items with a copy of list, so the caller's list may be the adapter's own.
     */
    public void addItems(List<T> list) {
        List<T> copy = new ArrayList<>(list);
        items.clear();
        items.addAll(copy);
        notifyDataSetChanged();
    }

    public void addItem(T item) {
        items.add(item);
        // After the add, size - 1 is the new row's index. For example, adding to 3 items notifies
        // position 3.
        notifyItemInserted(items.size() - 1);
    }

    public void updateItem(int position, T item) {
        items.set(position, item);
        notifyItemChanged(position);
    }

    public void removeItem(int position) {
        // An int argument selects List.remove(int index), so an out-of-range position throws
        // IndexOutOfBoundsException before any notification is sent.
        items.remove(position);
        notifyItemRemoved(position);
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public static abstract class Holder<T> extends RecyclerView.ViewHolder {

        public Holder(View itemView) {
            super(itemView);
        }

        public abstract void bind(T item);

        public abstract void unbind();
    }
}
