/*
 * Shows a list of past orders, one item_history_assign row per History entry. getViewHolder wraps
 * each row view in a ViewHolder, whose constructor binds the annotated fields. bind then fills
 * them from the order's driver, tariff, amount, date, state, payment and route points. The adapter
 * keeps the Context passed in, and the inner holder uses it for the cash string and the payment
 * drawables. The holder's unbind blanks only the driver, first three address, tariff, price and
 * payment texts.
 */
package az.taxi189.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import az.taxi189.R;
import az.taxi189.entity.History;
import az.taxi189.utils.DateUtils;
import az.taxi189.utils.Utils;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HistoryAdapter extends BaseAdapter<History, HistoryAdapter.ViewHolder> {

    /**
     * Read by the inner holder in bind to load the cash string and every payment icon.
     */
    private Context context;

    public HistoryAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    protected int getLayoutId() {
        // The row layout must contain every id the holder binds, or building a holder throws
        // during binding.
        return R.layout.item_history_assign;
    }

    /**
     * Non-static, so bind can reach the adapter's context field; each holder serves one row view.
     */
    @SuppressLint("SetTextI18n")
    class ViewHolder extends Holder<History> {
        @BindView(R.id.firstAddressLayoutHistory)
        LinearLayout address1Layout;

        @BindView(R.id.secondAddressLayoutHistory)
        LinearLayout address2Layout;

        @BindView(R.id.thirdAddressLayoutHistory)
        LinearLayout address3Layout;

        @BindView(R.id.fourthAddressLayoutHistory)
        LinearLayout address4Layout;

        @BindView(R.id.fifthAddressLayoutHistory)
        LinearLayout address5Layout;

        @BindView(R.id.firstAddressTextHistory)
        TextView address1;

        @BindView(R.id.secondAddressTextHistory)
        TextView address2;

        @BindView(R.id.thirdAddressTextHistory)
        TextView address3;

        @BindView(R.id.fourthAddressTextHistory)
        TextView address4;

        @BindView(R.id.fifthAddressTextHistory)
        TextView address5;

        @BindView(R.id.tariffHistory)
        TextView tariff;

        @BindView(R.id.paymentHistory)
        TextView paymentMethod;

        @BindView(R.id.priceHistory)
        TextView price;

        @BindView(R.id.history_first_name)
        TextView firstName;

        @BindView(R.id.history_last_name)
        TextView lastName;

        @BindView(R.id.modelCarHistory)
        TextView modelCar;

        @BindView(R.id.carNumberHistory)
        TextView autoNumberCar;

        @BindView(R.id.dateOrder)
        TextView dateOrder;

        @BindView(R.id.orderState)
        TextView orderState;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills every annotated field from itemView; this must happen before bind touches any
            // view.
            ButterKnife.bind(this, itemView);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void bind(History order) {
            // With no driver, the first-name view carries the no_driver_assigned string and the
            // other three driver views are set to empty. This keeps text from an earlier order out
            // of a rebound row.
            firstName.setText((order.getDriver() == null) ? itemView.getContext().getString(R.string.no_driver_assigned) : order.getDriver().getName());
            lastName.setText(order.getDriver() == null ? "" : order.getDriver().getSurname());

            modelCar.setText(order.getDriver() == null ? "" : order.getDriver().getModel());
            autoNumberCar.setText(order.getDriver() == null ? "" : order.getDriver().getNumber());


            tariff.setText(order.getClassOfServiceName());
            // String.valueOf renders the amount as is, with no currency or number formatting.
            price.setText(String.valueOf(order.getAmmount()));
            dateOrder.setText(DateUtils.getTimeHistory(order.getArrived_time()));
            orderState.setText(order.getStateName());
            // The payment id decides text and icon. Id 1 shows the cash string with ic_cash. Ids 2
            // and 6 show the payment name with ic_menucorporative and ic_deposit_cart. Any other
            // id goes to the card branch below.
            if (order.getPaymentId() == 1) {
                paymentMethod.setText(context.getString(R.string.cash));
                Drawable drawable1 = context.getResources().getDrawable(R.drawable.ic_cash);
                paymentMethod.setCompoundDrawablesWithIntrinsicBounds(drawable1, null, null, null);
            } else if (order.getPaymentId() == 2) {
                paymentMethod.setText(order.getPaymentName());
                Drawable drawable = context.getResources().getDrawable(R.drawable.ic_menucorporative);
                paymentMethod.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            } else if (order.getPaymentId() == 6) {
                paymentMethod.setText(order.getPaymentName());
                Drawable drawable2 = context.getResources().getDrawable(R.drawable.ic_deposit_cart);
                paymentMethod.setCompoundDrawablesWithIntrinsicBounds(drawable2, null, null, null);
            } else {
                // card payments: the first digit of the card number picks the brand icon
                paymentMethod.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                // Finds the first run of six digits anywhere in the payment name. For example,
                // "card 512345 1234" matches 512345, whose first digit 5 picks ic_mastercart.
                Pattern p = Pattern.compile("\\d{6}");
                Matcher m = p.matcher(order.getPaymentName());
                // Stays empty when there is no six-digit run; since the icon was already cleared
                // above, such a card shows no icon and no new text.
                String number = "";
                if (m.find()) {
                    number = m.group();
                }
                if (!TextUtils.isEmpty(number)) {
                    // The first character is always an ASCII digit here because \d matched it, so
                    // Integer.valueOf yields 0 to 9.
                    int digit = Integer.valueOf(number.substring(0, 1));
                    // Only the first digits 5 and 4 set the icon and the last-four text. For any
                    // other digit, the text is left as it was and no icon is shown.
                    if (digit == 5) {
                        Drawable drawable3 = context.getResources().getDrawable(R.drawable.ic_mastercart);
                        paymentMethod.setCompoundDrawablesWithIntrinsicBounds(drawable3, null, null, null);
                        paymentMethod.setText(Utils.getLastFourNumOfCard(order.getPaymentName()));
                    } else if (digit == 4) {
                        Drawable drawable4 = context.getResources().getDrawable(R.drawable.ic_visa);
                        paymentMethod.setCompoundDrawablesWithIntrinsicBounds(drawable4, null, null, null);
                        paymentMethod.setText(Utils.getLastFourNumOfCard(order.getPaymentName()));
                    }
                }
            }
            // Route points fill the address rows in list order, and each address passes through
            // escapeFromCommas, up to five. With one or two points, the third row is INVISIBLE
            // rather than GONE, so it still takes up its space.
            address3Layout.setVisibility(View.VISIBLE);
            address4Layout.setVisibility(View.VISIBLE);
            address5Layout.setVisibility(View.VISIBLE);
            // Rows three to five are reset to VISIBLE first because bind can run again on the same
            // holder for another order, and each branch then hides the rows past the route count.
            // An empty route list matches no branch, so all rows stay visible and no address is
            // set here.
            if (order.getRoutes().size() == 1 || order.getRoutes().size() == 2) {
                address3Layout.setVisibility(View.INVISIBLE);
                address4Layout.setVisibility(View.GONE);
                address5Layout.setVisibility(View.GONE);
                address1.setText(Utils.escapeFromCommas(order.getRoutes().get(0).getAddress_text()));
                // With a single point the second row keeps its place but its text is blanked.
                address2.setText(order.getRoutes().size() == 1 ? "" : Utils.escapeFromCommas(order.getRoutes().get(1).getAddress_text()));
            } else if (order.getRoutes().size() == 3) {
                address4Layout.setVisibility(View.GONE);
                address5Layout.setVisibility(View.GONE);
                address1.setText(Utils.escapeFromCommas(order.getRoutes().get(0).getAddress_text()));
                address2.setText(Utils.escapeFromCommas(order.getRoutes().get(1).getAddress_text()));
                address3.setText(Utils.escapeFromCommas(order.getRoutes().get(2).getAddress_text()));
            } else if (order.getRoutes().size() == 4) {
                address5Layout.setVisibility(View.GONE);
                address1.setText(Utils.escapeFromCommas(order.getRoutes().get(0).getAddress_text()));
                address2.setText(Utils.escapeFromCommas(order.getRoutes().get(1).getAddress_text()));
                address3.setText(Utils.escapeFromCommas(order.getRoutes().get(2).getAddress_text()));
                address4.setText(Utils.escapeFromCommas(order.getRoutes().get(3).getAddress_text()));
            } else if (order.getRoutes().size() >= 5) {
                address1.setText(Utils.escapeFromCommas(order.getRoutes().get(0).getAddress_text()));
                address2.setText(Utils.escapeFromCommas(order.getRoutes().get(1).getAddress_text()));
                address3.setText(Utils.escapeFromCommas(order.getRoutes().get(2).getAddress_text()));
                address4.setText(Utils.escapeFromCommas(order.getRoutes().get(3).getAddress_text()));
                address5.setText(Utils.escapeFromCommas(order.getRoutes().get(4).getAddress_text()));
            }

        }

        @Override
        public void unbind() {

            // Blanks the driver, tariff, price, payment and first three address texts; the other
            // views keep their text until the next bind sets them.
            firstName.setText(null);
            lastName.setText(null);
            modelCar.setText(null);
            autoNumberCar.setText(null);
            address1.setText(null);
            address2.setText(null);
            address3.setText(null);
            tariff.setText(null);
            price.setText(null);
            paymentMethod.setText(null);

        }
    }
}
