/*
 * Fragment for choosing a taxi tariff and placing an order, shown inside a RootDialog. It displays
 * the route, the tariff list, the payment method, the travel time and the notes. Taps are
 * forwarded to TariffDialogPresenter, and the presenter calls the view methods here to refresh
 * each part. The adapter is created in onCreate and attached in onViewCreated, once the views are
 * bound. The corporate flag and the stored multiplier list carry state from the presenter's
 * callbacks to later UI actions.
 */
package az.taxi189.dialog.fragment.tarifDialog;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import az.taxi189.R;
import az.taxi189.adapter.TariffSelectAdapter;
import az.taxi189.dialog.RootDialog;
import az.taxi189.entity.Address;
import az.taxi189.entity.Calculate;
import az.taxi189.entity.CalculateNewOrder;
import az.taxi189.entity.Multiplying;
import az.taxi189.entity.Note;
import az.taxi189.entity.PaymentType;
import az.taxi189.entity.TravelTime;
import az.taxi189.ui.BaseFragment;
import az.taxi189.ui.activity.AuthActivity;
import az.taxi189.ui.activity.CoefficentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import az.taxi189.view.ItemClickListener;
import az.taxi189.view.OrderButton;
import az.taxi189.view.TextWithIcon;

import butterknife.BindView;
import butterknife.OnClick;

import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import org.greenrobot.eventbus.EventBus;

import toothpick.Toothpick;

public class TariffDialog extends BaseFragment implements TarifDialogView, ItemClickListener {
    /**
     * Posted on the default EventBus when the add-address icon is tapped, just before the parent
     * dialog is closed.
     */
    public static final String DIALOG_ADD_ADDRESS = "TarriffDialogAddAddress";
    @InjectPresenter
    TariffDialogPresenter presenter;
    @BindView(R.id.tariffRV)
    RecyclerView recycler;


    @BindView(R.id.departureAddress)
    TextWithIcon departureAddress;

    @BindView(R.id.arrivalAddresses)
    TextWithIcon arrivalAddresses;


    @BindView(R.id.paymentType)
    TextView paymentType;

    @BindView(R.id.travelTime)
    TextView travelTime;

    @BindView(R.id.tariffLoader)
    LinearLayout tariffLoader;

    @BindView(R.id.add_address_dialog)
    ImageView addAddress;

    @BindView(R.id.progress)
    FrameLayout progress;

    @BindView(R.id.create)
    OrderButton orderButton;

    /**
     * Kept in fields so that onResume can close any of these alerts that is still open.
     */
    AlertDialog cancelPreorderDialog, noBalanceDialog;

    private TariffSelectAdapter adapter;
    @BindView(R.id.tariffNotes)
    TextWithIcon textWithIcon;

    /**
     * Holds the latest list delivered by getMultiplying and is passed to CoefficentActivity on the
     * coefficient tap. It stays empty until the presenter supplies a list.
     */
    private ArrayList<Multiplying> multiplyings = new ArrayList<>();

    /**
     * Set only by the corporate branch of corporativeMode, so leaving corporate mode re-enables
     * the payment selector only when that mode had disabled it.
     */
    private boolean corporate = false;

    @ProvidePresenter
    TariffDialogPresenter tariffDialogPresenter() {
        return Toothpick.openScopes("SERVER_SCOPE", "LOCAL_ROUTER")
                .getInstance(TariffDialogPresenter.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The adapter receives this fragment as its item click listener, so tariff taps reach
        // onItemClick.
        adapter = new TariffSelectAdapter(getContext(), this);


    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        recycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Orientation 0 matches the horizontal layout manager, so dividers are drawn between the
        // side-by-side tariff cards.
        recycler.addItemDecoration(new DividerItemDecoration(getContext(), 0));
        recycler.setAdapter(adapter);

        // The button stays in LOADING until corporativeMode switches it to CORPORATIVE or NORMAL.
        orderButton.setState(OrderButton.OrderButtonState.LOADING);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Corporate mode is re-checked on every resume, and the two alert dialogs are closed if
        // they were left open.
        presenter.checkCorporate();
        if (cancelPreorderDialog != null) cancelPreorderDialog.dismiss();
        if (noBalanceDialog != null) noBalanceDialog.dismiss();
    }

    @Override
    public void corporativeMode(boolean isOn, int value) {
        if (isOn) {
            corporate = true;
            Drawable topDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_menucorporative);
            paymentType.setCompoundDrawablesWithIntrinsicBounds(topDrawable, null, null, null);
            // A value of 0 shows the generic corporate label, and any other value is shown as the
            // number itself, so 250 becomes "250".
            paymentType.setText(value == 0 ? getResources().getString(R.string.menu_corporative) : String.valueOf(value));
            paymentType.setEnabled(false);

            orderButton.setState(OrderButton.OrderButtonState.CORPORATIVE);
        } else {
            // This undoes only what the corporate branch did. If corporate mode was never on, the
            // enabled state set by getPaymentType is left alone.
            if (corporate) {
                corporate = false;
                paymentType.setEnabled(true);
            }
            orderButton.setState(OrderButton.OrderButtonState.NORMAL);
        }
    }

    @OnClick(R.id.add_address_dialog)
    void addAddressClick() {
        EventBus.getDefault().post(DIALOG_ADD_ADDRESS);
        dismissRoot();
    }

    @OnClick(R.id.paymentType)
    public void pricing() {
        presenter.navigateTo("dialog_payment");

    }

    @OnClick(R.id.travelTime)
    public void cancel_order() {
        presenter.navigateTo("dialog_time");
    }

    @OnClick(R.id.note)
    public void notes() {
        presenter.navigateTo("dialog_note");
    }

    @OnClick(R.id.create)
    public void createOrder() {
        // Sends the taxi class id of the tariff currently selected in the adapter.
        presenter.create(adapter.taxiClassID());
    }

    @OnClick(R.id.addressesLayout)
    public void addressesClick() {
        presenter.navigateToAddresses();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_tariff;
    }

    @Override
    public void onItemClick(int position, View view) {
        // The chosen tariff goes to the presenter, and then every card is rebound to reflect the
        // new selection.
        presenter.setCalculate(adapter.getItem(position));
        adapter.notifyDataSetChanged();

    }

    @Override
    public void getPaymentType(PaymentType paymentTypeModel) {
        // Ids 1, 2, 6 and 7 have fixed icons. Any other id is treated as a bank card whose
        // description contains the card number.
        if (paymentTypeModel.getId() == 1) {
            Drawable topDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_cash);
            paymentType.setCompoundDrawablesWithIntrinsicBounds(topDrawable, null, null, null);
            paymentType.setText(getContext().getResources().getString(R.string.cash));

        } else if (paymentTypeModel.getId() == 2) {
            Drawable topDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_menucorporative);
            paymentType.setCompoundDrawablesWithIntrinsicBounds(topDrawable, null, null, null);
            // For id 2 only the icon changes and the selector is disabled; the text is left as it
            // was.
            paymentType.setEnabled(false);
        } else if (paymentTypeModel.getId() == 6) {
            Drawable topDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_deposit_cart);
            paymentType.setCompoundDrawablesWithIntrinsicBounds(topDrawable, null, null, null);
            paymentType.setText(paymentTypeModel.getDescription());
        } else if (paymentTypeModel.getId() == 7) {
            Drawable topDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_cashback);
            paymentType.setCompoundDrawablesWithIntrinsicBounds(topDrawable, null, null, null);
            paymentType.setText(paymentTypeModel.getDescription());
        } else {
            // Card brand is picked from the first digit of the card number: 5 means Mastercard, anything else Visa
            final Pattern PATTERN = Pattern.compile("\\d{6}");
            // Takes the first run of six consecutive digits. For example, "512345******1234"
            // yields "512345", whose first digit 5 selects the Mastercard icon.
            final Matcher matcher = PATTERN.matcher(paymentTypeModel.getDescription());
            // This default is used when no six-digit run is found. Its first digit is not 5, so
            // the Visa icon is shown.
            String cardNumber = "44444";
            String cardType = "";
            if (matcher.find()) {
                cardNumber = matcher.group();
            }

            String s = cardNumber.substring(0, 1);
            // Always parses a single digit, because both the match and the default consist only of
            // digits.
            int num = Integer.valueOf(s);
            if (num == 5) cardType = "mastercard";
            else cardType = "visacard";

            if (cardType.equals("mastercard")) {
                Drawable topDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_mastercart);
                paymentType.setCompoundDrawablesWithIntrinsicBounds(topDrawable, null, null, null);
            } else {
                Drawable topDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_visa);
                paymentType.setCompoundDrawablesWithIntrinsicBounds(topDrawable, null, null, null);
            }
            // The label becomes the trailing four digits, for example "1234", or an empty string
            // if the description does not end in four digits.
            paymentType.setText(hideSymbolCard(paymentTypeModel.getDescription()));
        }
    }

    @Override
    public void getTravelTime(TravelTime travelTimeModel) {
        travelTime.setText(travelTimeModel.getName());
    }

    @Override
    public void getNote(List<Note> notes, String phone) {
        StringBuilder sb = new StringBuilder();
        // Note names are joined with a comma and no space, so notes A and B give "A,B".
        Stream.of(notes).forEach(note -> {
            if (sb.length() != 0)
                sb.append(",");
            sb.append(note.getName());
        });

        // The phone is prefixed with "+994 ". It follows the notes after ", " or stands alone when
        // there are no notes, so notes A and B with phone p give "A,B, +994 p".
        if (!notes.isEmpty() && !TextUtils.isEmpty(phone)) {
            sb.append(", ");
            sb.append("+994 " + phone);
        } else if (!TextUtils.isEmpty(phone)) {
            sb.append("+994 " + phone);
        }

        textWithIcon.setText(sb);
    }

    @Override
    public void getTariff(List<Calculate.Tariff> tariffModels) {
        // An empty list keeps the loader visible and the list hidden, and the adapter is not
        // touched.
        if (tariffModels.size() > 0) {

            recycler.setVisibility(View.VISIBLE);
            tariffLoader.setVisibility(View.GONE);


            adapter.addItems(tariffModels);
        }
    }

    @Override
    public void getMultiplying(ArrayList<Multiplying> multiplyingArrayList) {
        // The reference is stored as given and is read later by getCoefficient.
        this.multiplyings = multiplyingArrayList;
    }

    @Override
    public void showLoading() {
        // showLoading and hideLoading toggle the order button together with the progress overlay.
        orderButton.setEnabled(false);
        progress.setVisibility(View.VISIBLE);

    }

    @Override
    public void hideLoading() {
        orderButton.setEnabled(true);
        progress.setVisibility(View.GONE);
    }


    @Override
    public void CreateOrderDisable() {
        orderButton.setEnabled(false);
    }

    @Override
    public void CreateOrderEnable() {
        orderButton.setEnabled(true);
    }


    @Override
    public void showPreOrderCancelDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
        alertDialog.setTitle(R.string.active_error_title);
        alertDialog.setMessage(R.string.reject_preorder);
        // Only the positive button asks the presenter to cancel the pre-order. Because the dialog
        // is not cancelable, the user must choose Yes or No.
        alertDialog.setPositiveButton(R.string.yes, (dialog, which) -> {
            presenter.cancelPreOrder();
        });
        alertDialog.setNegativeButton(R.string.no, (dialog, which) -> {
            dialog.dismiss();
        });
        alertDialog.setCancelable(false);
        cancelPreorderDialog = alertDialog.create();
        cancelPreorderDialog.show();
    }

    @Override
    public void showNoBalanceDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
        alertDialog.setTitle(R.string.payment_error_title);
        alertDialog.setMessage(R.string.card_error);
        alertDialog.setPositiveButton(R.string.OK, (dialog, which) -> {
            dialog.dismiss();
        });
        alertDialog.setCancelable(false);
        noBalanceDialog = alertDialog.create();
        noBalanceDialog.show();
    }

    @Override
    public void setAddresses(List<Address> addressList) {
        // With fewer than two addresses, both address fields keep their previous text.
        if (addressList.size() < 2) return;
        departureAddress.setText(addressList.get(0).getAddressName());

        arrivalAddresses.setText("");
        // After skip(1) the index starts at 0 with the first arrival, so the last arrival has
        // index size - 2. For example, [A, B, C, D] gives "B  →  C  →  D", with an arrow only
        // between stops.
        Stream.of(addressList).skip(1).forEachIndexed((index, address) -> {
            if (index != addressList.size() - 2) {
                arrivalAddresses.append(address.getAddressName() + " " + " " + "\u2192" + " " + " ");
            } else
                arrivalAddresses.append(address.getAddressName());
        });
    }

    @Override
    public void hideAddAddress() {
        addAddress.setVisibility(View.GONE);
    }

    @Override
    public void dismissRoot() {
        // Closes the parent only when this fragment is nested, and casts that parent to
        // RootDialog.
        if (getParentFragment() != null) {
            ((RootDialog) getParentFragment()).dismiss();
        }
    }

    @Override
    public void registration() {
        Intent mainIntent = new Intent(getContext(), AuthActivity.class);
        startActivity(mainIntent);
    }

    public static TariffDialog getInstance(ArrayList<CalculateNewOrder.Waypoints> waypoints) {
        TariffDialog tariffDialog = new TariffDialog();
        Bundle b = new Bundle();
        // The waypoints travel in the fragment arguments under the key "waypoints".
        b.putParcelableArrayList("waypoints", waypoints);
        tariffDialog.setArguments(b);
        return tariffDialog;
    }

    @OnClick(R.id.coefficent)
    public void getCoefficient() {

        // Passes the multipliers received so far, which may be an empty list.
        startActivity(CoefficentActivity.newInstance(getContext(), multiplyings));
    }

    // Keeps only the last four digits of the card number
    private String hideSymbolCard(String oldCardNumber) {
        // The "$" anchors the match to the end, so "1234 5678" gives "5678" and "1234x" gives "".
        final Pattern PATTERN = Pattern.compile("\\d{4}$");
        final Matcher matcher = PATTERN.matcher(oldCardNumber);
        if (matcher.find()) {
            String shortCardNumber = matcher.group();
            return shortCardNumber;
        }
        return "";
    }

}
