/*
 * Shows countries as rows with a flag, a name and the text of Country.toString, plus a column for
 * a section letter. onBindViewHolder first lets the holder fill the row, then sets the letter from
 * the ISO code. The letter is handled in the adapter rather than in the holder because it depends
 * on the previous item in the list. The sections come out right only if the caller passes the list
 * already sorted by ISO code.
 */
package az.taxi189.adapter;

import android.content.Context;
import android.view.View;

import az.taxi189.R;
import az.taxi189.databinding.ItemCountryBinding;
import az.taxi189.entity.Country;
import az.taxi189.view.ItemClickListener;

/**
 * Lists countries with flag, name and dial code. The list runs in ISO code order, and the first
 * row of each ISO initial shows that letter as a section mark.
 */
public class CountryAdapter extends BaseAdapter<Country, CountryAdapter.CountryHolder> {

    public CountryAdapter(Context context, ItemClickListener itemClickListener) {
        super(context, itemClickListener);
    }

    @Override
    CountryHolder getViewHolder(View v) {
        return new CountryHolder(v, getItemClickListener());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_country;
    }

    @Override
    public void onBindViewHolder(CountryHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // charAt(0) needs a non-empty ISO code; an empty one throws
        // StringIndexOutOfBoundsException.
        char letter = getItem(position).getIso().charAt(0);
        // For example, ISO codes AZ, AT and BE at positions 0, 1 and 2 show A, hide A, then show
        // B.
        boolean sectionStart = position == 0 || getItem(position - 1).getIso().charAt(0) != letter;
        holder.binding.firstLetter.setText(String.valueOf(letter));
        // INVISIBLE rather than GONE keeps the letter's space, so names line up whether or not a
        // row starts a section.
        holder.binding.firstLetter.setVisibility(sectionStart ? View.VISIBLE : View.INVISIBLE);
    }

    static class CountryHolder extends BaseAdapter.Holder<Country> implements View.OnClickListener {
        private final ItemCountryBinding binding;
        private final ItemClickListener itemClickListener;

        CountryHolder(View itemView, ItemClickListener itemClickListener) {
            super(itemView);
            binding = ItemCountryBinding.bind(itemView);
            this.itemClickListener = itemClickListener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void bind(Country country) {
            // getFlag has to supply a drawable resource id, as setImageResource takes one.
            binding.imgView.setImageResource(country.getFlag());
            binding.countryName.setText(country.getName());
            binding.countryCode.setText(country.toString());
        }

        @Override
        public void unbind() {
            binding.imgView.setImageDrawable(null);
            binding.countryName.setText(null);
            binding.countryCode.setText(null);
        }

        @Override
        public void onClick(View v) {
            if (v != null) itemClickListener.onItemClick(getAdapterPosition(), v);
        }
    }
}
