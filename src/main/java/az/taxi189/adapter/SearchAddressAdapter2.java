/*
 * Shows address autocomplete results as list rows, one AutocompleteResponse.Data per row. The
 * adapter supplies the row layout and builds a SearchAddressHolder2 for each view, passing the
 * shared click listener. The holder's bind fills a main line, a secondary line and an icon from
 * the item, and a tap reports the row position to that listener.
 */
package az.taxi189.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import az.taxi189.R;
import az.taxi189.entity.AutocompleteResponse;
import az.taxi189.view.ItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

public class SearchAddressAdapter2 extends BaseAdapter<AutocompleteResponse.Data, SearchAddressAdapter2.SearchAddressHolder2> {


    public SearchAddressAdapter2(Context context,
                                ItemClickListener itemClickListener) {
        super(context, itemClickListener);
    }

    @Override
    SearchAddressHolder2 getViewHolder(View view) {
        return new SearchAddressHolder2(view, getItemClickListener());
    }

    public static class SearchAddressHolder2 extends Holder<AutocompleteResponse.Data> implements View.OnClickListener{

        @BindView(R.id.itemSearchAddressText)
        TextView address;

        @BindView(R.id.itemSearchAddressIcon)
        ImageView icon;

        @BindView(R.id.description)
        TextView description;

        private final ItemClickListener clickListener;

        SearchAddressHolder2(View itemView, ItemClickListener itemClickListener) {
            super(itemView);
            clickListener = itemClickListener;
            itemView.setOnClickListener(this);
            // Views are looked up only here, so address, icon and description stay null until this
            // line runs.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(AutocompleteResponse.Data object) {
            description.setVisibility(View.VISIBLE);

           // A "poi" item swaps the roles of description and candidate. For description "Park",
           // candidate "Main St" and city "Baku", the lines read "Park" and "Main St, Baku". A
           // single space in the secondary field acts as the empty marker and leaves only the
           // city.
           if (object.getType().equals("poi")) {
               address.setText(object.getDescription());
               if (object.getCandidate().equals(" ")) {
                   description.setText(object.getCity());
               } else {
                   description.setText(object.getCandidate() + ", " + object.getCity());
               }
            } else {
               address.setText(object.getCandidate());
               if (object.getDescription().equals(" ")) {
                   description.setText(object.getCity());
               } else {
                   description.setText(object.getDescription() + ", " + object.getCity());
               }

           }

                // Type codes "1", "2" and "3" pick the home, work and star icons. Any other type,
                // "poi" included, gets the marker, so every bind overwrites a recycled row's icon.
                if (object.getType().equals("1")) {
                    icon.setImageResource(R.drawable.ic_home);
                } else if (object.getType().equals("2")) {
                    icon.setImageResource(R.drawable.ic_work);
                } else if (object.getType().equals("3")) {
                    icon.setImageResource(R.drawable.ic_stardeselect);
                } else {
                    icon.setImageResource(R.drawable.ic_marker);
                }


        }

        @Override
        public void unbind() {
            // Only the main text is cleared, because each bind rewrites the description and the
            // icon anyway.
            address.setText(null);
        }

        @Override
        public void onClick(View v) {
            if (v != null) clickListener.onItemClick(getAdapterPosition(), v);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_address;
    }
}
