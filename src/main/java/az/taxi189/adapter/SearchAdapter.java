/*
 * Shows a short list of Address items in which the row type depends on position: a first row with
 * an edit box, then either an add row or a plain row. Each row shows the address text and either a
 * marker or a progress bar, and the later rows also have a delete icon. onCreateViewHolder
 * inflates a layout for each type from getItemViewType, and onBindViewHolder casts the holder to
 * that type, binds it and slides it in the first time its position is reached. All holders report
 * clicks as adapter position plus view to the shared ItemClickListener, and the mutable flags
 * thirdAddress and closeButton are read while rows are created or bound.
 */
package az.taxi189.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import az.taxi189.R;
import az.taxi189.entity.Address;
import az.taxi189.utils.Utils;
import az.taxi189.view.ItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

public class SearchAdapter extends BaseAdapter<Address, BaseAdapter.Holder<Address>> {

    private static final int TYPE_FIRST = 0, TYPE_ADD = 1, TYPE_ITEM = 2;

    /**
     * When true, position 1 becomes a plain row instead of the add row, and AddSearchHolder hides
     * its card.
     */
    private boolean thirdAddress = false;
    /**
     * Controls the delete icon's visibility; SearchHolder reads it on each bind, while
     * AddSearchHolder reads it only in its constructor, so a change reaches existing add rows only
     * if they are created again.
     */
    private boolean closeButton = true;
    private int position = 0;
    private Context context;
    /**
     * Highest position animated so far; it starts at -1 so the row at position 0 animates on its
     * first bind.
     */
    int lastPosition = -1;

    public SearchAdapter(Context context, ItemClickListener itemClickListener, boolean thirdAddress) {
        super(context, itemClickListener);
        this.context = context;
        this.thirdAddress = thirdAddress;
    }

    /**
     * onCreateViewHolder is overridden below to pick a layout for each view type, and it calls
     * neither this method nor getViewHolder.
     */
    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    BaseAdapter.Holder<Address> getViewHolder(View view) {
        return null;
    }

    /**
     * Each of the three view types gets its own layout and holder class, and all of them share the
     * adapter's click listener.
     */
    @Override
    public Holder<Address> onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseAdapter.Holder<Address> holder = null;
        View view;
        switch (viewType) {
            case TYPE_FIRST:
                view = LayoutInflater.from(context).inflate(R.layout.item_search_blok, parent, false);
                holder = new FirstSearchHolder(view, getItemClickListener());
                break;
            case TYPE_ADD:
                view = LayoutInflater.from(context).inflate(R.layout.item_search_add, parent, false);
                holder = new AddSearchHolder(view, getItemClickListener());
                break;
            case TYPE_ITEM:
                view = LayoutInflater.from(context).inflate(R.layout.item_search, parent, false);
                holder = new SearchHolder(view, getItemClickListener());
                break;
        }
        return holder;
    }


    @Override
    public void onBindViewHolder(BaseAdapter.Holder<Address> holder, int position) {
        super.onBindViewHolder(holder, position);
        int viewType = getItemViewType(position);
        Address address = getItem(position);
        this.position = position;
        switch (viewType) {
            case TYPE_FIRST:
                // TYPE_FIRST is only returned for position 0, so this check holds whenever this
                // case is reached.
                if (position == 0) {
                    FirstSearchHolder firstSearchHolder = (FirstSearchHolder) holder;
                    firstSearchHolder.bind(address);
                    setAnimation(firstSearchHolder.itemView, position);
                }
                break;
            case TYPE_ADD:
                AddSearchHolder addSearchHolder = (AddSearchHolder) holder;
                addSearchHolder.bind(address);
                setAnimation(addSearchHolder.itemView, position);
                break;
            case TYPE_ITEM:
                SearchHolder searchHolder = (SearchHolder) holder;
                searchHolder.bind(address);
                setAnimation(searchHolder.itemView, position);
                break;
        }
    }

    /**
     * Maps a position to a row kind: 0 is the first row; 1 is the add row unless thirdAddress is
     * set, in which case it is a plain row; 2 is always a plain row. For example, with
     * thirdAddress false, positions 0, 1 and 2 give types 0, 1 and 2; with it true they give 0, 2
     * and 2.
     */
    @Override
    public int getItemViewType(int position) {

        int type = position;

        if (type == 0) {
            type = TYPE_FIRST;
        } else if (type == 1 && !thirdAddress) {
            type = TYPE_ADD;
        } else if (type == 1 && thirdAddress || type == 2) {
            type = TYPE_ITEM;
        }

        return type;
    }

    /**
     * Binding positions 0, 1 and 2 animates all three, but scrolling back and rebinding 1 does
     * not, since lastPosition is then 2.
     */
    private void setAnimation(View viewToAnimate, int position) {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }

    /**
     * Plain address row; clicks on the text and on the delete icon both go to the listener, which
     * tells them apart by view.
     */
    public class SearchHolder extends Holder<Address> implements View.OnClickListener {

        private final ItemClickListener clickListener;
        @BindView(R.id.searchField)
        TextView search;
        @BindView(R.id.deleteAddress)
        ImageView deleteAddress;
        @BindView(R.id.secondMarker)
        ImageView markerIcon;
        @BindView(R.id.progress)
        ProgressBar progressBar;

        SearchHolder(View itemView, ItemClickListener clickListener) {
            super(itemView);
            this.clickListener = clickListener;
            ButterKnife.bind(this, itemView);
            search.setOnClickListener(this);
            deleteAddress.setOnClickListener(this);
        }


        @Override
        public void bind(Address model) {
            // Coordinates of exactly 0.0, 0.0 show the progress bar in place of the marker, and
            // any other pair shows the marker; both views are set each time because holders are
            // reused.
            if (model.getLatitude() == 0.0 && model.getLongitude() == 0.0) {
                markerIcon.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
            } else {
                progressBar.setVisibility(View.GONE);
                markerIcon.setVisibility(View.VISIBLE);
            }
            // The text passes through Utils.escapeFromCommas and then reformatString, which drops
            // U+008F characters.
            search.setText(reformatString(Utils.escapeFromCommas(model.getAddressName())));
            // This hides or shows the icon; closeButton is read on each bind.
            if (!closeButton) {
                deleteAddress.setVisibility(View.GONE);
            } else {
                deleteAddress.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void unbind() {
            search.setText(null);
        }

        @Override
        public void onClick(View view) {
            if (view != null) {
                clickListener.onItemClick(getAdapterPosition(), view);
            }
        }
    }

    /**
     * Add row at position 1 when thirdAddress is false; its text, add icon, card and delete icon
     * all report clicks to the listener.
     */
    public class AddSearchHolder extends Holder<Address> implements View.OnClickListener {

        private final ItemClickListener clickListener;
        @BindView(R.id.searchField)
        TextView search;
        @BindView(R.id.addField2)
        ImageView imageView;
        @BindView(R.id.searchAddField)
        CardView cardView;
        @BindView(R.id.searchContainer)
        LinearLayout searchContainer;
        @BindView(R.id.deleteAddress)
        ImageView deleteAddress;
        @BindView(R.id.secondMarker)
        ImageView markerIcon;
        @BindView(R.id.progress)
        ProgressBar progressBar;

        AddSearchHolder(View itemView, ItemClickListener clickListener) {
            super(itemView);
            this.clickListener = clickListener;
            ButterKnife.bind(this, itemView);
            search.setOnClickListener(this);
            imageView.setOnClickListener(this);
            cardView.setOnClickListener(this);
            deleteAddress.setOnClickListener(this);

            // thirdAddress is read here once per holder, so the card's visibility follows the
            // flag's value when this holder was created, not later calls to setThirdAddress.
            if (thirdAddress) {
                cardView.setVisibility(View.GONE);
            } else {
                cardView.setVisibility(View.VISIBLE);
            }

            // This only hides the icon; nothing in this holder sets it back to visible.
            if (!closeButton) {
                deleteAddress.setVisibility(View.GONE);
            }

        }

        @Override
        public void onClick(View view) {
            if (view != null) {
                clickListener.onItemClick(getAdapterPosition(), view);
            }
        }

        @Override
        public void bind(Address model) {
            if (model.getLatitude() == 0.0 && model.getLongitude() == 0.0) {
                markerIcon.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
            } else {
                progressBar.setVisibility(View.GONE);
                markerIcon.setVisibility(View.VISIBLE);
            }
            search.setText(reformatString(Utils.escapeFromCommas(model.getAddressName())));
        }

        @Override
        public void unbind() {
            search.setText(null);
        }
    }

    /**
     * First row at position 0; both the whole row and the edit box report clicks, and the edit box
     * is given no text here.
     */
    public class FirstSearchHolder extends Holder<Address> implements View.OnClickListener {

        private final ItemClickListener clickListener;
        @BindView(R.id.searchField)
        TextView search;
        @BindView(R.id.searchBlok)
        EditText editBlok;
        @BindView(R.id.firstMarker)
        ImageView markerIcon;
        @BindView(R.id.progress)
        ProgressBar progressBar;

        FirstSearchHolder(View itemView, ItemClickListener clickListener) {
            super(itemView);
            this.clickListener = clickListener;
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            editBlok.setOnClickListener(this);
        }

        @Override
        public void bind(Address model) {
            if (model.getLatitude() == 0.0 && model.getLongitude() == 0.0) {
                markerIcon.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
            } else {
                progressBar.setVisibility(View.GONE);
                markerIcon.setVisibility(View.VISIBLE);
            }
            search.setText(reformatString( Utils.escapeFromCommas(model.getAddressName())));
        }

        @Override
        public void unbind() {
            search.setText(null);
        }

        @Override
        public void onClick(View view) {
            if (view != null) {
                clickListener.onItemClick(getAdapterPosition(), view);
            }
        }
    }

    /**
     * Takes effect for view types the next time getItemViewType runs, and for add-row cards only
     * in holders created afterwards.
     */
    public void setThirdAddress(boolean thirdAddress) {
        this.thirdAddress = thirdAddress;
    }

    /**
     * SearchHolder rows pick this up on their next bind.
     */
    public void setCloseButton(boolean closeButton) {
        this.closeButton = closeButton;
    }

    /**
     * Returns null for null input, and otherwise the string with every U+008F character removed;
     * for example, a string with one such character between A and B becomes "AB".
     */
    private String reformatString(String string){
        String st;

        if (string != null && string.contains("\u008F")) {
            st = string.replace("\u008F", "");
        } else {
            st = string;
        }

        return st;
    }
}
