/*
 * Feedback screen for one order. It shows the tariff, price, payment method, route stops and
 * driver details passed in through updateView. It collects a star rating, one of four preset
 * options and a free-text note. FeedbackView calls switch between the loading and content panels,
 * and between the send button and its progress bar. Tapping an option checks it alone and keeps
 * its text in comment; the send button passes rating, comment and note to presenter.sendFeedback.
 */
package az.taxi189.ui.feedback;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import az.taxi189.R;
import az.taxi189.adapter.CheckAdapter;
import az.taxi189.entity.Driver;
import az.taxi189.entity.ItemCheck;
import az.taxi189.entity.OrderDetail;
import az.taxi189.toothpick.OrderId;
import az.taxi189.ui.BaseFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import az.taxi189.utils.Utils;
import az.taxi189.view.ItemClickListener;

import butterknife.BindView;
import butterknife.OnClick;

import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import toothpick.Scope;
import toothpick.Toothpick;
import toothpick.config.Module;

public class FeedbackFragment extends BaseFragment implements FeedbackView, ItemClickListener, RatingBar.OnRatingBarChangeListener {

    @InjectPresenter
    FeedbackPresenter presenter;

    @BindView(R.id.feedback_lv)
    RecyclerView recyclerView;

    @BindView(R.id.ratingBar)
    RatingBar ratingBar;

    @BindView(R.id.address1)
    TextView address1;
    @BindView(R.id.address2)
    TextView address2;
    @BindView(R.id.address3)
    TextView address3;
    @BindView(R.id.address4)
    TextView address4;
    @BindView(R.id.address5)
    TextView address5;

    @BindView(R.id.address3Layout)
    LinearLayout address3Layout;

    @BindView(R.id.address4Layout)
    LinearLayout address4Layout;
    @BindView(R.id.address5Layout)
    LinearLayout address5Layout;

    @BindView(R.id.driverName)
    TextView driverName;
    @BindView(R.id.driverSurname)
    TextView driverSurname;
    @BindView(R.id.driverCar)
    TextView driverCar;
    @BindView(R.id.driverNum)
    TextView driverNum;

    @BindView(R.id.payment_type_name)
    TextView paymentName;
    @BindView(R.id.price)
    TextView paymentPrice;
    @BindView(R.id.payment_type_icon)
    ImageView paymentIcon;

    @BindView(R.id.feedback_show)
    ConstraintLayout feedbackData;
    @BindView(R.id.loading)
    ConstraintLayout loadingView;

    @BindView(R.id.tariff)
    TextView tariff;

    @BindView(R.id.note)
    EditText notesEditText;

    @BindView(R.id.button_progressBar)
    ProgressBar progressBar;
    @BindView(R.id.checkIn)
    Button sendButton;

    /**
     * Holds the text of the tapped option. It stays empty until an option is tapped, and it keeps
     * its value even after a five-star rating hides the list.
     */
    private String comment = "";

    /**
     * Holds the four preset options; selectDescription replaces it with a new list holding the
     * same ItemCheck objects.
     */
    private List<ItemCheck> feedbacks = new ArrayList<>();

    /**
     * Created in onCreate, before the view exists, so onViewCreated can pass it items before
     * attaching it to the RecyclerView.
     */
    private CheckAdapter adapter;

    @ProvidePresenter
    FeedbackPresenter feedbackPresenter() {
        // Binds the order id from the arguments as an Integer named by OrderId; getInt yields 0
        // when the key is absent.
        class FeedBackModule extends Module {
            FeedBackModule() {
                int orderId =  getArguments().getInt("orderId");
                Integer orderId1 = orderId;
                bind(Integer.class).withName(OrderId.class).toInstance(orderId1);
            }
        }
        // Opens or reuses SERVER_SCOPE, then LOCAL_ROUTER, then a Feedback child, so injection can
        // draw on all three; only the Feedback child holds the order id binding.
        Scope scope = Toothpick.openScopes("SERVER_SCOPE", "LOCAL_ROUTER","Feedback");
        scope.installModules(new FeedBackModule());
        FeedbackPresenter presenter = scope.getInstance(FeedbackPresenter.class);
        // Closing Feedback straight after building the presenter drops the order id binding. The
        // next call then installs its own id into a newly opened Feedback scope.
        Toothpick.closeScope("Feedback");
        return presenter;
    }


    /**
     * Stores the order id that feedbackPresenter later reads back.
     */
    public static Fragment getInstance(int orderId){
        FeedbackFragment fragment = new FeedbackFragment();
        Bundle args = new Bundle();
        args.putInt("orderId",orderId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_feedback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new CheckAdapter(getContext(), this,false);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The list is a field that outlives the view, so without clearing it a recreated view
        // would add a second set of the four options.
        feedbacks.clear();
        feedbacks.add(new ItemCheck(getString(R.string.feedback1), false));
        feedbacks.add(new ItemCheck(getString(R.string.feedback2), false));
        feedbacks.add(new ItemCheck(getString(R.string.feedback3), false));
        feedbacks.add(new ItemCheck(getString(R.string.feedback4), false));
        showList(feedbacks);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(),
                LinearLayoutManager.VERTICAL));
        recyclerView.setAdapter(adapter);

        ratingBar.setOnRatingBarChangeListener(this);
    }

    @Override
    public void showList(List<ItemCheck> itemChecks) {
        adapter.addItems(itemChecks);
    }

    @Override
    public void updateView(OrderDetail orderDetail) {
        // Only the first data entry is shown; an empty list leaves every view as it was.
        if (orderDetail.getData().size() > 0) {
            OrderDetail.Data data = orderDetail.getData().get(0);
            Driver driver = orderDetail.getData().get(0).getDriver();
            tariff.setText(data.getClassOfServiceName());
            // Formats two decimals in the device locale; for example, 12.5 shows as 12.50, or as
            // 12,50 where the locale uses a decimal comma.
            paymentPrice.setText(String.format(Locale.getDefault(),"%.2f",data.getAmmount()));

            setPaymentName(data.getPaymentId(),data.getPaymentMethod());

            // With two stops, rows 4 and 5 are GONE and row 3 is INVISIBLE, so it keeps its space.
            // Three stops hide rows 4 and 5, four stops hide row 5, and five fill every row. Any
            // other count leaves the address views as they were.
            if (data.getRoutes().size() != 0) {

                if (data.getRoutes().size() == 2){
                    address4Layout.setVisibility(View.GONE);
                    address5Layout.setVisibility(View.GONE);
                    address3Layout.setVisibility(View.INVISIBLE);
                    address1.setText(Utils.escapeFromCommas(data.getRoutes().get(0).getAddress_text()));
                    address2.setText(Utils.escapeFromCommas(data.getRoutes().get(1).getAddress_text()));

                }else  if (data.getRoutes().size() == 3){
                    address4Layout.setVisibility(View.GONE);
                    address5Layout.setVisibility(View.GONE);
                    address1.setText(Utils.escapeFromCommas(data.getRoutes().get(0).getAddress_text()));
                    address2.setText(Utils.escapeFromCommas(data.getRoutes().get(1).getAddress_text()));
                    address3.setText(Utils.escapeFromCommas(data.getRoutes().get(2).getAddress_text()));

                }else if (data.getRoutes().size() == 4){
                    address5Layout.setVisibility(View.GONE);
                    address1.setText(Utils.escapeFromCommas(data.getRoutes().get(0).getAddress_text()));
                    address2.setText(Utils.escapeFromCommas(data.getRoutes().get(1).getAddress_text()));
                    address3.setText(Utils.escapeFromCommas(data.getRoutes().get(2).getAddress_text()));
                    address4.setText(Utils.escapeFromCommas(data.getRoutes().get(3).getAddress_text()));
                }else if (data.getRoutes().size() == 5){
                    address1.setText(Utils.escapeFromCommas(data.getRoutes().get(0).getAddress_text()));
                    address2.setText(Utils.escapeFromCommas(data.getRoutes().get(1).getAddress_text()));
                    address3.setText(Utils.escapeFromCommas(data.getRoutes().get(2).getAddress_text()));
                    address4.setText(Utils.escapeFromCommas(data.getRoutes().get(3).getAddress_text()));
                    address5.setText(Utils.escapeFromCommas(data.getRoutes().get(4).getAddress_text()));
                }
            }

            // driverSurname is given the driver's getModel value and driverCar the getColor value.
            driverName.setText(driver.getName());
            driverSurname.setText(driver.getModel());
            driverCar.setText(driver.getColor());
            driverNum.setText(driver.getNumber());
        }
    }

    /**
     * showData and loadingData each leave one panel GONE and the other VISIBLE.
     */
    @Override
    public void showData() {
        loadingView.setVisibility(View.GONE);
        feedbackData.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadingData() {
        loadingView.setVisibility(View.VISIBLE);
        feedbackData.setVisibility(View.GONE);
    }

    /**
     * showButton and hideButton swap the send button and its progress bar, so the two are never
     * shown together after either call.
     */
    @Override
    public void showButton() {
        sendButton.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void hideButton() {
        sendButton.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }


    @Override
    public void onItemClick(int position, View view) {
        selectDescription(position);
        comment = adapter.getItem(position).getName();
    }

    private void selectDescription(int position) {
        // Sets check on every option, true only at the tapped index; for example, tapping position
        // 2 leaves items 0, 1 and 3 unchecked.
        feedbacks = Stream.of(feedbacks).mapIndexed((index, itemDescription) -> {
            if (index == position) {
                itemDescription.setCheck(true);
            } else {
                itemDescription.setCheck(false);
            }
            return itemDescription;
        }).toList();

        showList(feedbacks);
    }

    @OnClick(R.id.checkIn)
    public void send(){
        // The rating is truncated to an int, so 3.5 stars is sent as 3; comment is still empty if
        // no option was tapped.
        presenter.sendFeedback((int) ratingBar.getRating(),comment,notesEditText.getText().toString());
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
        // A five-star rating hides the option list with INVISIBLE, so it keeps its space; any
        // lower rating shows the list again.
        if (v == 5){
            recyclerView.setVisibility(View.INVISIBLE);
        }else {
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void corpMode(boolean corpMode,int company) {
        // Sets the corporate icon whatever the corpMode flag says, and shows the company number in
        // place of the payment name.
        paymentIcon.setImageResource(R.drawable.ic_corporative);
        paymentName.setText(String.valueOf(company));
    }


    private void setPaymentName(int paymentId, String paymentMethod) {

        // Ids 1, 2, 6 and 7 each get a fixed icon, with paymentMethod as the label; any other id
        // is handled as a card.
        if (paymentId == 1) {
            paymentIcon.setImageResource(R.drawable.ic_cash);
            paymentName.setText(paymentMethod);
        }else if (paymentId == 2) {
            paymentIcon.setImageResource(R.drawable.ic_menucorporative);
            paymentName.setText(paymentMethod);
        } else if (paymentId == 6) {
            paymentIcon.setImageResource(R.drawable.ic_deposit_cart);
            paymentName.setText(paymentMethod);
        }else if (paymentId == 7) {
            paymentIcon.setImageResource(R.drawable.ic_cashback);
            paymentName.setText(paymentMethod);
        } else {

            // Takes the first run of six consecutive digits in paymentMethod; for example,
            // "416973******1234" gives "416973", and its first digit picks the icon.
            String pattern = "\\d{6}";
            Pattern p = Pattern.compile(pattern);
            Matcher m = p.matcher(paymentMethod);

            String cardNum;
            // When no such run exists, the fallback string starts with 4, so the Visa branch is
            // taken.
            if (m.find())
                cardNum = m.group();
            else
                cardNum = "44444";

            String cardType = cardNum.substring(0, 1);
            int cardTpeInt = Integer.valueOf(cardType);

            // A first digit of 5 gives the Mastercard icon and 4 the Visa icon, both labelled by
            // Utils.getLastFourNumOfCard of the full method text. Any other digit shows the cash
            // icon with an empty label.
            if (cardTpeInt == 5) { // mastercard
                paymentIcon.setImageResource(R.drawable.ic_mastercart);
                paymentName.setText(Utils.getLastFourNumOfCard(paymentMethod));
            } else if (cardTpeInt == 4) { // visa
                paymentIcon.setImageResource(R.drawable.ic_visa);
                paymentName.setText(Utils.getLastFourNumOfCard(paymentMethod));
            } else {
                paymentIcon.setImageResource(R.drawable.ic_cash);
                paymentName.setText("");
            }

        }

    }
}
