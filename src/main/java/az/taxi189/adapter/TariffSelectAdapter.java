/*
 * Lists fare options as selectable cards, one Calculate.Tariff per row, showing a vehicle image,
 * the name, the price and a previous price when discounted. The holder is an inner class so that
 * bind can read the adapter's context for tint colors. Active tariffs are drawn raised and tinted,
 * inactive ones faded. taxiClassID reports the class id of the chosen tariff among the current
 * items, and taps go to the shared listener with the row position.
 */
package az.taxi189.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import az.taxi189.R;
import az.taxi189.entity.Calculate;
import az.taxi189.utils.Utils;
import az.taxi189.view.DiscountText;
import az.taxi189.view.ItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.annimon.stream.Stream;

import java.util.Locale;

public class TariffSelectAdapter extends BaseAdapter<Calculate.Tariff, TariffSelectAdapter.TariffSelectHolder> {

    /**
     * Kept so the holder's bind can resolve colors through ContextCompat.getColor.
     */
    private Context context;


    public TariffSelectAdapter(Context context, ItemClickListener itemClickListener) {
        super(context, itemClickListener);
        this.context = context;
    }

    @Override
    TariffSelectHolder getViewHolder(View view) {
        return new TariffSelectHolder(view, getItemClickListener());
    }

    /**
     * Returns 0 when there are no items, the first item's class id when none is active, and
     * otherwise the active item's id. Stream.single expects exactly one active tariff and throws
     * when two or more are active.
     */
    public int taxiClassID() {
        if (this.getItems().size() == 0) {
            return 0;
        } else if (Stream.of(this.getItems()).filter(Calculate.Tariff::isActive).toList().size() == 0 && this.getItems().size() != 0) {
            return this.getItems().get(0).getClass_id();
        } else {
            Calculate.Tariff tariff = Stream.of(this.getItems()).filter(Calculate.Tariff::isActive).single();
            return tariff.getClass_id();
        }
    }

    public class TariffSelectHolder extends BaseAdapter.Holder<Calculate.Tariff> implements View.OnClickListener {

        @BindView(R.id.tariffImg)
        ImageView image;

        @BindView(R.id.tariffName)
        TextView name;

        @BindView(R.id.tariffPrice)
        TextView price;

        @BindView(R.id.tariffOldPrice)
        DiscountText discountText;

        @BindView(R.id.tariffLayout)
        RelativeLayout layout;

        @BindView(R.id.card_view)
        CardView cardView;

        private final ItemClickListener clickListener;


        TariffSelectHolder(View itemView, ItemClickListener itemClickListener) {
            super(itemView);
            this.clickListener = itemClickListener;
            itemView.setOnClickListener(this);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(Calculate.Tariff object) {
            // Maps class ids to car images; for example 18, 1 and 28 all show the budget car. An
            // unknown id sets no image, so the view keeps what unbind left, which is resource 0
            // and no image.
            if (object.getClass_id()==18 || object.getClass_id()==1 || object.getClass_id()==28) image.setImageResource(R.drawable.ic_budget_car);
            else
            if (object.getClass_id()==5) image.setImageResource(R.drawable.ic_delivery_car);
            else
            if (object.getClass_id()==3) image.setImageResource(R.drawable.ic_comfort);
            else
            if (object.getClass_id()==19 || object.getClass_id()==12) image.setImageResource(R.drawable.ic_business_car);
            else
            if (object.getClass_id()==4) image.setImageResource(R.drawable.ic_miniven);
            else
            if (object.getClass_id()==26) image.setImageResource(R.drawable.ic_sober_driver);
            name.setText(object.getName());

            double old_price = object.getCoast();
            double new_price = object.getDiscount_coast();
            // The previous price is hidden when coast is zero or equals discount_coast, and
            // INVISIBLE keeps its layout space. With coast 5.0 and discount_coast 4.5, the row
            // shows "5.00" as the previous price and "4.50" as the price.
            if (old_price == 0.0 || old_price==new_price)
                discountText.setVisibility(View.INVISIBLE);
            else
            {
                discountText.setVisibility(View.VISIBLE);
                // Locale.US fixes the dot as the decimal separator whatever the device locale.
                discountText.setText(String.format(Locale.US, "%.2f", old_price));
            }

            price.setText(String.format(Locale.US, "%.2f", new_price));
            // Both branches set alpha, elevation and tint, so a recycled card never keeps the
            // previous tariff's look.
            if(object.isActive()) {
                cardView.setAlpha(1.0F);
                cardView.setCardElevation(Utils.dpToPixels(3.5F));
                image.setColorFilter(ContextCompat.getColor(context, R.color.colorAccent));
            }else {
                cardView.setCardElevation(0.0F);
                cardView.setAlpha(0.2F);
                image.setColorFilter(ContextCompat.getColor(context, R.color.black));
            }

        }

        @Override
        public void unbind() {
            image.setImageResource(0);
            name.setText(null);
            price.setText(null);
            discountText.setText(null);
            // Setting GONE here is undone by bind, which always sets the view to VISIBLE or
            // INVISIBLE.
            discountText.setVisibility(View.GONE);
        }

        @Override
        public void onClick(View v) {
           clickListener.onItemClick(getAdapterPosition(), v);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_tariff_selection;
    }
}
