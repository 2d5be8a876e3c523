/*
 * Shows an order history list in which each row displays the driver, car, tariff, payment method,
 * price, date, state and up to five route addresses of one History entry. The adapter supplies the
 * row layout and creates holders through two methods it overrides from BaseAdapter. Each
 * ViewHolder gets its views through ButterKnife in its constructor and registers itself as click
 * and long-click handler on the row root. It forwards long presses, with the row position, to the
 * long-click listener passed to the adapter.
 */
package az.taxi189.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import az.taxi189.R;
import az.taxi189.entity.History;
import az.taxi189.utils.DateUtils;
import az.taxi189.utils.Utils;
import az.taxi189.view.ItemClickListener;
import az.taxi189.view.ItemLongClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

public class CurrentHistoryAdapter extends BaseAdapter<History, CurrentHistoryAdapter.ViewHolder> {


    /**
     * Passes both listeners on to BaseAdapter; getViewHolder reads them back through
     * getItemClickListener and getLongClickListener for each new holder.
     */
    public CurrentHistoryAdapter(Context context, ItemClickListener listener, ItemLongClickListener longClickListener) {
        super(context, listener,longClickListener);
    }

    @Override
    ViewHolder getViewHolder(View v) {
        return new ViewHolder(v, getItemClickListener(), getLongClickListener());
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain every id the holder binds, or holder creation fails in the
        // binding lookup.
        return R.layout.item_history_assign;
    }

     static class ViewHolder extends BaseAdapter.Holder<History> implements View.OnClickListener,View.OnLongClickListener {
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

         private ItemClickListener itemClickListener;

         private ItemLongClickListener itemLongClickListener;

         /**
          * Binding runs first so the view fields are set before any bind call. The row root takes
          * both click and long-click events, so a press anywhere on the row reaches this holder.
          */
         ViewHolder(View itemView, ItemClickListener clickListener,ItemLongClickListener itemLongClickListener) {
             super(itemView);
             ButterKnife.bind(this, itemView);
             itemClickListener = clickListener;
             this.itemLongClickListener = itemLongClickListener;
             itemView.setOnClickListener(this);
             itemView.setOnLongClickListener(this);
         }

         @Override
         public void bind(History entity) {
            // With no driver, the first-name view shows the no_driver_assigned string and surname,
            // model and plate are set to empty text, so a recycled row does not keep an earlier
            // driver's details.
            firstName.setText(entity.getDriver() == null ? itemView.getContext().getString(R.string.no_driver_assigned) : entity.getDriver().getName());
            lastName.setText(entity.getDriver() == null ? "" : entity.getDriver().getSurname());
            modelCar.setText(entity.getDriver() == null ? "" : entity.getDriver().getModel());
            autoNumberCar.setText(entity.getDriver() != null ? entity.getDriver().getNumber() : "");
            tariff.setText(entity.getClassOfServiceName());
            paymentMethod.setText(entity.getPaymentName());
            // String.valueOf renders the amount in Java's default form; no currency or rounding is
            // applied here.
            price.setText(String.valueOf(entity.getAmmount()));
            // The shown date comes from the arrival time, formatted by DateUtils.getTimeHistory.
            dateOrder.setText(DateUtils.getTimeHistory(entity.getArrived_time()));
            orderState.setText(entity.getStateName());

            // Recycled holders may still carry layouts hidden for a shorter route
            address3Layout.setVisibility(View.VISIBLE);
            address4Layout.setVisibility(View.VISIBLE);
            address5Layout.setVisibility(View.VISIBLE);

            // Each branch fills as many address rows as there are route points, up to five. With
            // one or two points the third row is INVISIBLE rather than GONE, so it keeps its space
            // while rows four and five collapse.
            if (entity.getRoutes().size() == 1 || entity.getRoutes().size() == 2) {
                 address3Layout.setVisibility(View.INVISIBLE);
                 address4Layout.setVisibility(View.GONE);
                 address5Layout.setVisibility(View.GONE);
                 address1.setText(Utils.escapeFromCommas(entity.getRoutes().get(0).getAddress_text()));
                 // With one route point the second row stays visible but shows empty text; with
                 // two it shows the second point's address.
                 address2.setText(entity.getRoutes().size() == 1 ? "" : Utils.escapeFromCommas(entity.getRoutes().get(1).getAddress_text()));
            }
            else if(entity.getRoutes().size() == 3){
                 // Three points fill rows one to three; only rows four and five collapse.
                 address4Layout.setVisibility(View.GONE);
                 address5Layout.setVisibility(View.GONE);
                 address1.setText(Utils.escapeFromCommas(entity.getRoutes().get(0).getAddress_text()));
                 address2.setText(Utils.escapeFromCommas(entity.getRoutes().get(1).getAddress_text()));
                 address3.setText(Utils.escapeFromCommas(entity.getRoutes().get(2).getAddress_text()));
            }
            else if(entity.getRoutes().size() == 4){
                 // Four points leave only the fifth row removed.
                 address5Layout.setVisibility(View.GONE);
                 address1.setText(Utils.escapeFromCommas(entity.getRoutes().get(0).getAddress_text()));
                 address2.setText(Utils.escapeFromCommas(entity.getRoutes().get(1).getAddress_text()));
                 address3.setText(Utils.escapeFromCommas(entity.getRoutes().get(2).getAddress_text()));
                 address4.setText(Utils.escapeFromCommas(entity.getRoutes().get(3).getAddress_text()));
            }
            else if(entity.getRoutes().size() >= 5){
                 // Five or more points fill all five rows from indexes 0 to 4, so a seven-stop
                 // route lists only its first five. An empty route list matches none of the
                 // branches, so no address text is set in that call.
                 address1.setText(Utils.escapeFromCommas(entity.getRoutes().get(0).getAddress_text()));
                 address2.setText(Utils.escapeFromCommas(entity.getRoutes().get(1).getAddress_text()));
                 address3.setText(Utils.escapeFromCommas(entity.getRoutes().get(2).getAddress_text()));
                 address4.setText(Utils.escapeFromCommas(entity.getRoutes().get(3).getAddress_text()));
                 address5.setText(Utils.escapeFromCommas(entity.getRoutes().get(4).getAddress_text()));
            }


         }

         @Override
         public void unbind() {
             // Blanks the driver, car, first three address, tariff, price and payment texts; bind
             // sets each of these again, so the next bind overwrites them in any case.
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

         @Override
         public void onClick(View v) {

         }

         @Override
         public boolean onLongClick(View v) {
             // getAdapterPosition can be RecyclerView.NO_POSITION while the row is being removed,
             // and that value reaches the listener unchanged.
             if (v != null) itemLongClickListener.onItemLongClick(getAdapterPosition(), v);
             // Returning true consumes the long press, so Android does not also deliver a click
             // for the same gesture.
             return true;
        }

     }
}
