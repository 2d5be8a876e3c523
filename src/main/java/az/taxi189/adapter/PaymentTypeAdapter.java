/*
 * Lists payment types for selection in the item_payment_type_select layout. Each row shows an
 * icon, a label, a selection check box and an optional delete icon. bind chooses the icon and text
 * from the type id, and for card types from the digits in the description, masked to the last
 * four. Clicks on the row, the check box and the delete icon all reach one click listener, and
 * long presses reach a long-click listener, each with the adapter position.
 */
package az.taxi189.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import az.taxi189.R;
import az.taxi189.entity.PaymentType;
import az.taxi189.view.ItemClickListener;
import az.taxi189.view.ItemLongClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PaymentTypeAdapter extends BaseAdapter<PaymentType, PaymentTypeAdapter.PaymentTypeHolder> {
    private Context context;
    /**
     * When false, every row hides the delete icon; when true, the icon is hidden only for id 1.
     * The field is public, and a change shows on each row's next bind.
     */
    public boolean deleteShow = true;

    public PaymentTypeAdapter(Context context, ItemClickListener itemClickListener, ItemLongClickListener itemLongClickListener) {
        super(context, itemClickListener, itemLongClickListener);
        this.context = context;
    }

    /**
     * The boxed Boolean is unboxed into the field, so passing null throws NullPointerException.
     */
    public PaymentTypeAdapter(Context context, ItemClickListener itemClickListener, ItemLongClickListener itemLongClickListener, Boolean deleteShow) {
        super(context, itemClickListener, itemLongClickListener);
        this.context = context;
        this.deleteShow = deleteShow;
    }

    @Override
    PaymentTypeHolder getViewHolder(View v) {
        return new PaymentTypeHolder(v, getItemClickListener(), getLongClickListener());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_payment_type_select;
    }

    // masks a card description down to its last four digits
    private String hideSymbolCard(String htmlBody) {
        // Takes the last four characters only when all four are digits. For example, "card 411111
        // 1234" gives "**** **** 1234", while a description ending in a letter or space gives
        // "**** **** ????".
        Pattern p = Pattern.compile("\\d{4}$");
        Matcher m = p.matcher(htmlBody);
        String number = "????";
        if (m.find()) {
            number = m.group();
        }
        return String.format(Locale.getDefault(), "**** **** %s", number);
    }

    public class PaymentTypeHolder extends Holder<PaymentType> implements View.OnClickListener, View.OnLongClickListener {
        private final ItemClickListener clickListener;
        private final ItemLongClickListener longClickListener;

        @BindView(R.id.paymentTypeName)
        TextView name;

        @BindView(R.id.paymentTypeCheck)
        CheckBox checkBox;

        @BindView(R.id.delete)
        ImageView deleteButton;

        PaymentTypeHolder(View itemView, ItemClickListener clickListener, ItemLongClickListener longClickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.longClickListener = longClickListener;
            this.clickListener = clickListener;
            itemView.setOnClickListener(this);
            // The check box and the delete icon report to the same onClick as the row, so the
            // listener must look at the view it receives to tell a delete from a selection.
            checkBox.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
            deleteButton.setOnClickListener(this);
        }

        @Override
        public void bind(PaymentType paymentType) {
            if (deleteShow) {
                if (paymentType.getId() == 1) {
                    deleteButton.setVisibility(View.GONE);
                } else {
                    deleteButton.setVisibility(View.VISIBLE);
                }
            } else {
                deleteButton.setVisibility(View.GONE);
            }
            // Ids 1, 6 and 7 show the description unchanged with a fixed icon; any other id is
            // treated as a card.
            if (paymentType.getId() == 1) {
                name.setText(paymentType.getDescription());
                Drawable drawable1 = context.getResources().getDrawable(R.drawable.ic_cash);
                name.setCompoundDrawablesWithIntrinsicBounds(drawable1, null, null, null);
            } else if (paymentType.getId() == 6) {
                name.setText(paymentType.getDescription());
                Drawable drawable2 = context.getResources().getDrawable(R.drawable.ic_deposit_cart);
                name.setCompoundDrawablesWithIntrinsicBounds(drawable2, null, null, null);
            } else if (paymentType.getId() == 7) {
                name.setText(paymentType.getDescription());
                Drawable drawable2 = context.getResources().getDrawable(R.drawable.ic_cashback);
                name.setCompoundDrawablesWithIntrinsicBounds(drawable2, null, null, null);
            } else {
                Pattern p = Pattern.compile("\\d{6}");
                Matcher m = p.matcher(paymentType.getDescription());
                // Fallback for a description with no six-digit run; its first digit 4 gives such
                // entries the ic_visa icon.
                String numberCard = "44444";
                if (m.find()) {
                    numberCard = m.group();
                }
                // The first digit picks the icon: 5 gives ic_mastercart and every other digit
                // gives ic_visa. For example, 512345 takes the first branch.
                int digit = Integer.valueOf(numberCard.substring(0, 1));
                if (digit == 5) {
                    Drawable drawable1 = context.getResources().getDrawable(R.drawable.ic_mastercart);
                    name.setCompoundDrawablesWithIntrinsicBounds(drawable1, null, null, null);
                } else {
                    Drawable drawable1 = context.getResources().getDrawable(R.drawable.ic_visa);
                    name.setCompoundDrawablesWithIntrinsicBounds(drawable1, null, null, null);

                }
                // Card rows always show the masked form, never the full description.
                name.setText(hideSymbolCard(paymentType.getDescription()));
            }
            // Set from isSelected on every bind, so the PaymentType's flag replaces any tick the
            // user's tap left on the box.
            checkBox.setChecked(paymentType.isSelected());
        }

        @Override
        public void unbind() {

            name.setText(null);
            checkBox.setChecked(false);

        }

        @Override
        public void onClick(View v) {
            if (v != null)
                clickListener.onItemClick(getAdapterPosition(), v);
        }

        @Override
        public boolean onLongClick(View v) {
            if (v != null) {
                longClickListener.onItemLongClick(getAdapterPosition(), v);
            }
            // Returning false leaves the long press unconsumed, so on release the row's click
            // listener runs as well.
            return false;
        }

    }
}
