/*
 * Runs the tariff dialog. On first attach it sets a default country and reads the saved StateUI.
 * It then registers local-router listeners for notes, payment, addresses and travel time, and
 * these edit the shared order before asking for a recalculation. updateCalculateState applies a
 * calculation response to the tariff list, payment and StateUI. While selectFirstTariff is true,
 * it also snapshots order into backupOrder. create publishes only when backupOrder and order
 * serialize to the same JSON, and it hands the outcome to doAfterPublish or checkError. Login,
 * corporate mode, the extra phone and pre-order data all live in SharedPreferences.
 */
package az.taxi189.dialog.fragment.tarifDialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import az.taxi189.R;
import az.taxi189.api.services.MainServices;
import az.taxi189.dialog.RootDialog;
import az.taxi189.entity.Address;
import az.taxi189.entity.Calculate;
import az.taxi189.entity.CalculateNewOrder;
import az.taxi189.entity.Country;
import az.taxi189.entity.Note;
import az.taxi189.entity.OrderPublish;
import az.taxi189.entity.PaymentType;
import az.taxi189.entity.TravelTime;
import az.taxi189.interactors.MainInteractor;
import az.taxi189.managers.CreateOrderManager;
import az.taxi189.managers.FileManager;
import az.taxi189.managers.UpdateRootManagaer;
import az.taxi189.state.StateUI;
import az.taxi189.toothpick.LocalCiceroneHolder;
import az.taxi189.utils.DateUtils;
import az.taxi189.utils.KUtils;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.github.terrakok.cicerone.ResultListenerHandler;
import com.github.terrakok.cicerone.Router;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import moxy.InjectViewState;
import moxy.MvpPresenter;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

import timber.log.Timber;

@InjectViewState
public class TariffDialogPresenter extends MvpPresenter<TarifDialogView> {
    private final Router mainRouter;
    /**
     * This is the dialog's own Cicerone router, and all child-screen navigation and result
     * listeners go through it.
     */
    private final Router localRouter;
    private final SharedPreferences preferences;
    /**
     * Loaded from file in loadingData. Price, tariff id, payment and order id are written into it
     * and pushed to createOrderManager.
     */
    private StateUI stateUI;
    /**
     * These are the result keys that child dialogs use to send data back through localRouter, and
     * loadingData registers one listener per key.
     */
    public static final String NOTE_RESULT = "401";
    public static final String PAY_RESULT = "402";
    public static final String TIME_RESULT = "403";
    public static final String ADDRESSES_BACK_RESULT = "404";
    /**
     * Defaults to Azerbaijan on first attach. Its ISO code is the region used when parsing the
     * extra phone number.
     */
    private Country country;
    private final CompositeDisposable composite = new CompositeDisposable();
    private final MainInteractor interactor;
    /**
     * The order request that the listeners edit. create compares its JSON with backupOrder before
     * publishing.
     */
    private final CalculateNewOrder order = new CalculateNewOrder();
    /**
     * A snapshot of order taken in updateCalculateState while selectFirstTariff is true.
     */
    private CalculateNewOrder backupOrder = new CalculateNewOrder();
    /**
     * One entry per selected note id, rebuilt whenever a notes result arrives.
     */
    private final List<CalculateNewOrder.Specificitys> specificitys = new ArrayList<>();
    private List<Note> notes = new ArrayList<>();
    private List<CalculateNewOrder.Waypoints> waypoints = new ArrayList<>();
    private boolean corpMode = false;
    /**
     * These handles are kept so onDestroy can dispose all four result listeners.
     */
    private final List<ResultListenerHandler> resultListenerHandlers = new ArrayList<>();
    /**
     * The latest tariff list with its active flags, which setCalculate marks again when the user
     * picks a tariff.
     */
    private List<Calculate.Tariff> tariffsResult;
    private final FileManager fileManager;
    private final MainServices services;
    private final Context context;
    private final UpdateRootManagaer updateRootManagaer;
    private final CreateOrderManager createOrderManager;
    private final PhoneNumberUtil phoneNumberUtil;
    /**
     * Null means the order is for now. A set date makes doAfterPublish treat the published order
     * as a pre-order.
     */
    private Date orderDate;
    /**
     * Stays true until create runs. While true, each calculation response refreshes backupOrder
     * and the saved payment and price.
     */
    private boolean selectFirstTariff = true;

    @Inject
    public TariffDialogPresenter(
            Router router,
            SharedPreferences preferences,
            UpdateRootManagaer updateRootManagaer,
            LocalCiceroneHolder localCiceroneHolder,
            MainInteractor interactor,
            FirebaseAnalytics firebaseAnalytics,
            FileManager fileManager,
            CreateOrderManager createOrderManager,
            MainServices services,
            Context context) {
        this.mainRouter = router;
        this.preferences = preferences;
        // Looks up the dialog's Cicerone by RootDialog.CICERONE_NAME, so this presenter shares a
        // router with the screens hosted inside the dialog.
        this.localRouter = localCiceroneHolder.getCicerone(RootDialog.CICERONE_NAME).getRouter();
        this.interactor = interactor;
        this.createOrderManager = createOrderManager;
        this.fileManager = fileManager;
        this.services = services;
        this.context = context;
        this.phoneNumberUtil = PhoneNumberUtil.getInstance();
        this.updateRootManagaer = updateRootManagaer;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Fills in the country only when none is set yet.
        if (country == null) {
            country = new Country("AZ", "Azerbaijan", "994", R.drawable.flag_az);
        }
        loadingData();
    }

    /**
     * Reads corporate mode, restores StateUI, registers the result listeners and the root-update
     * subscription, and rebuilds waypoints from saved addresses when checkWaypoint reports them
     * out of sync.
     */
    public void loadingData() {
        checkCorporate();
        try {
            // On a read failure the exception is only printed and stateUI keeps its prior value
            // (null on a first run), which skips the address restore below.
            stateUI = (StateUI) fileManager.readFile(StateUI.FILE_NAME_UI_STATE);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // An ArrayList result replaces notes, shows them with the saved extra phone number and
        // rebuilds specificitys from the note ids. A recalculation runs only when at least one
        // note is chosen, so clearing every note leaves the last calculation in place.
        ResultListenerHandler resultListenerHandlerNote = localRouter.setResultListener(NOTE_RESULT, data -> {
            if (data instanceof ArrayList) {
                notes = (List<Note>) data;
                getViewState().getNote(notes, preferences.getString("extra phone number", ""));
                specificitys.clear();
                if (!notes.isEmpty()) {
                    Stream.of(notes).forEach(note -> specificitys.add(new CalculateNewOrder.Specificitys(note.getId())));
                    calculateOrder(waypoints, specificitys);
                }
            }
        });
        // Writes the payment id into both order and stateUI, so the recalculation that follows
        // uses the new method.
        ResultListenerHandler resultListenerHandlerPayment = localRouter.setResultListener(PAY_RESULT, data -> {
            if (data instanceof PaymentType) {
                PaymentType payment = (PaymentType) data;
                order.setPaymentmethod_id(payment.getId());
                stateUI.setPaymentType(payment.getId());
                stateUI.setPaymentName(payment.getDescription());
                getViewState().getPaymentType(payment);
                calculateOrder(waypoints, specificitys);
            }
        });
        // The returned list replaces waypoints, and order is given the same list object.
        ResultListenerHandler resultListenerHandlerBackAddresses = localRouter.setResultListener(ADDRESSES_BACK_RESULT, data -> {
            if (data instanceof ArrayList) {
                waypoints = (List<CalculateNewOrder.Waypoints>) data;
                order.setWaypoints(waypoints);
                calculateOrder(waypoints, specificitys);
            }
        });
        // "Now" clears both the datetime and orderDate. Otherwise the chosen date is stored as
        // "yyyy-MM-dd HH:mm:ss" text on order and as a Date in orderDate.
        ResultListenerHandler resultListenerHandlerTravelTime = localRouter.setResultListener(TIME_RESULT, data -> {
            if (data instanceof TravelTime) {
                TravelTime time = (TravelTime) data;
                getViewState().getTravelTime(time);
                getViewState().CreateOrderEnable();
                if (time.isNow()) {
                    order.setDatetime(null);
                    orderDate = null;
                } else {
                    order.setDatetime(DateUtils.dateToString("yyyy-MM-dd HH:mm:ss", time.getDate()));
                    orderDate = time.getDate();
                }
                calculateOrder(waypoints, specificitys);
            }
        });
        resultListenerHandlers.add(resultListenerHandlerNote);
        resultListenerHandlers.add(resultListenerHandlerPayment);
        resultListenerHandlers.add(resultListenerHandlerBackAddresses);
        resultListenerHandlers.add(resultListenerHandlerTravelTime);
        // Each emission of the root-update state triggers a recalculation with the current
        // waypoints and notes. The subscription sits in composite, so onDestroy ends it.
        composite.add(updateRootManagaer.state.subscribeOn(Schedulers.io()).subscribe(state -> calculateOrder(waypoints, specificitys)));
        // Restores only when a saved state exists and checkWaypoint reports that the waypoints
        // must be rebuilt.
        if (stateUI != null && checkWaypoint(stateUI)) {
            // Two or more addresses become waypoints numbered from 1, so three addresses get
            // positions 1, 2 and 3. Fewer than two closes the root dialog.
            if (stateUI.getAddresses().size() >= 2) {
                Stream.of(stateUI.getAddresses()).forEachIndexed((index, value) -> {
                    waypoints.add(new CalculateNewOrder.Waypoints(stateUI.getAddresses().get(index), index + 1));
                });
            } else {
                getViewState().dismissRoot();
            }
            getViewState().setAddresses(stateUI.getAddresses());
            // Exactly five addresses hides the add-address control.
            if (stateUI.getAddresses().size() == 5) {
                getViewState().hideAddAddress();
            }
            calculateOrder(waypoints, specificitys);
        }
    }

    private void calculateOrder(List<CalculateNewOrder.Waypoints> waypoints, List<CalculateNewOrder.Specificitys> specificitys) {
    }

    /**
     * Returns null for an empty list. Corporate accounts always take the first entry. Otherwise
     * the first entry whose id equals "card_selected" (default 1) is taken, or the first entry
     * when none matches.
     */
    private PaymentType getActivePaymentMethod(List<PaymentType> payments) {
        if (payments.isEmpty()) {
            return null;
        } else {
            // Besides returning the method, both branches show it on the view and write its id
            // into order.
            int id = preferences.getInt("card_selected", 1);
            if (preferences.getBoolean("corp", false)) {
                PaymentType payment = payments.get(0);
                getViewState().getPaymentType(payment);
                order.setPaymentmethod_id(payment.getId());
                return payment;
            } else {
                PaymentType payment = Stream.of(payments).filter(paymentType1 -> paymentType1.getId() == id).findFirst().orElse(payments.get(0));
                getViewState().getPaymentType(payment);
                order.setPaymentmethod_id(payment.getId());
                return payment;
            }
        }
    }

    /**
     * Shows registration when the "user" preference is missing or empty. For corporate accounts,
     * "dialog_payment" is silently ignored. Any other key opens through the local router with the
     * current notes.
     */
    public void navigateTo(@NonNull String key) {
        if (!preferences.contains("user") || TextUtils.isEmpty(preferences.getString("user", ""))) {
            getViewState().registration();
            return;
        }
        if (preferences.getBoolean("corp", false) && key.equals("dialog_payment"))
            return;
        localRouter.navigateTo(KUtils.createFragment(key, notes));
    }

    /**
     * Opens the address editor with the current waypoints, and the ADDRESSES_BACK_RESULT listener
     * receives the edited list.
     */
    public void navigateToAddresses() {
        localRouter.navigateTo(KUtils.createFragment("dialog_addresses", waypoints));
    }

    /**
     * Applies a calculation response. The first tariff becomes active; for example, class ids 3
     * and 5 give activeTariff 3, and only that entry is flagged. With no tariffs, the saved tariff
     * id is used instead and the view is not updated.
     */
    private void updateCalculateState(Calculate.CalculateData calculate) {
        List<PaymentType> payments = calculate.getPayments();
        List<Calculate.Tariff> tariffs = calculate.getComputation().getExplicit().getResults();
        PaymentType activePayment = getActivePaymentMethod(payments);
        final int activeTariff;
        if (tariffs.size() != 0) {
            activeTariff = tariffs.get(0).getClass_id();
        } else {
            activeTariff = stateUI.getTariffId();
        }
        tariffsResult = Stream.of(tariffs).map(tariff -> {
            tariff.setActive(tariff.getClass_id() == activeTariff);
            return tariff;
        }).toList();
        if (tariffs.size() != 0) {
            getViewState().getTariff(tariffs);
        }
        // The response's order id is kept only for a logged-in user; otherwise it is reset to 0.
        if (!preferences.contains("user") || TextUtils.isEmpty(preferences.getString("user", ""))) {
            stateUI.setOrderId(0);
        } else {
            stateUI.setOrderId(calculate.getOrder_id());
        }
        // Builds new lists and element objects for specificitys and waypoints, so later edits to
        // order's lists do not reach backupOrder.
        if (selectFirstTariff) {
            List<CalculateNewOrder.Specificitys> specificitys = new ArrayList<>();
            Stream.of(order.getSpecificitys()).forEach(specificity -> {
                specificitys.add(new CalculateNewOrder.Specificitys(
                        specificity.getSpecificity_value()
                ));
            });
            List<CalculateNewOrder.Waypoints> waypoints = new ArrayList<>();
            Stream.of(order.getWaypoints()).forEach(waypoint -> {
                waypoints.add(new CalculateNewOrder.Waypoints(
                        waypoint
                ));
            });
            backupOrder = new CalculateNewOrder(
                    order.getLang(),
                    order.getUserId(),
                    specificitys,
                    waypoints,
                    order.getPaymentmethod_id(),
                    order.getCardName(),
                    order.getDatetime(),
                    order.getOrderId(),
                    order.getPhoneClient()
            );
            // Payment and price are saved only when a payment method exists. The price comes from
            // the first tariff result, and only if one exists.
            if (activePayment != null) {
                stateUI.setPaymentType(activePayment.getId());
                stateUI.setPaymentName(activePayment.getDescription());
                if (tariffs.size() != 0) {
                    stateUI.setPrice(calculate.getComputation().getExplicit().getResults().get(0).getDiscount_coast());
                }
            }
        }
        // The updated stateUI is pushed to createOrderManager on every path.
        createOrderManager.updateStateUI(stateUI);
    }

    /**
     * Stores the chosen tariff's price and class id, publishes the state and flags as active every
     * entry whose class id matches. For example, picking class id 5 leaves only entries with id 5
     * active, and the list is then redrawn.
     */
    public void setCalculate(@NonNull Calculate.Tariff calculate) {
        stateUI.setPrice(calculate.getDiscount_coast());
        stateUI.setTariffId(calculate.getClass_id());
        createOrderManager.updateStateUI(stateUI);
        tariffsResult = Stream.of(tariffsResult).map(t -> {
            t.setActive(t.getClass_id() == stateUI.getTariffId());
            return t;
        }).toList();
        getViewState().getTariff(tariffsResult);
    }

    @Override
    public void onDestroy() {
        for (ResultListenerHandler resultListener : resultListenerHandlers) {
            resultListener.dispose();
        }
        resultListenerHandlers.clear();
        if (!composite.isDisposed()) {
            composite.clear();
            composite.dispose();
        }
        super.onDestroy();
    }

    /**
     * Requires a non-empty "user" preference. Clearing selectFirstTariff stops later calculations
     * from overwriting backupOrder before the comparison below.
     */
    public void create(int tariff) {
        if (!preferences.contains("user") || TextUtils.isEmpty(preferences.getString("user", ""))) {
            getViewState().registration();
            return;
        }
        Map<String, Integer> options = new HashMap<>();
        options.put("order_id", stateUI.getOrderId());
        options.put("taxi_id", 23);

        selectFirstTariff = false;

        // Gives both orders the same order id. A missing datetime is filled with the current time
        // on order, and on backupOrder only if it lacks one too, so a "now" order does not differ
        // by its datetime.
        order.setOrderId(stateUI.getOrderId());
        backupOrder.setOrderId(stateUI.getOrderId());
        if (order.getDatetime() == null || order.getDatetime().isEmpty()) {
            String now = DateUtils.dateToString("yyyy-MM-dd HH:mm:ss", new Date());
            if (backupOrder.getDatetime() == null || backupOrder.getDatetime().isEmpty()) {
                backupOrder.setDatetime(now);
            }
            order.setDatetime(now);
        }

        // Parses the extra phone with the country's region. The E.164 text begins with "+", which
        // substring(1) drops. An unparsable number is skipped and the phone on order stays as it
        // was.
        String phoneD = preferences.getString("extra phone number", "");
        if (!TextUtils.isEmpty(phoneD)) {
            Phonenumber.PhoneNumber phoneNumber = parseNumber(phoneD);
            if (phoneNumber != null) {
                String phone = phoneNumberUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.E164).substring(1);
                Log.d("PhoneNumberrr", "create: " + phoneNumber);
                order.setPhoneClient(phone);
            }
        }
        // Publish only if the order is unchanged since the last calculation
        if (new Gson().toJson(backupOrder).equals(new Gson().toJson(order))) {
            // When the JSON differs, nothing is published and the view gets no feedback. Otherwise
            // loading is shown for the request's lifetime, and the result goes to doAfterPublish
            // or checkError.
            composite.add(publishOrder(tariff, order.getOrderId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> getViewState().showLoading())
                    .doFinally(() -> getViewState().hideLoading())
                    .subscribe(this::doAfterPublish, this::checkError));
        }
    }

    /**
     * Saves the first returned entry's amount as "price" and resets the custom travel time and
     * extra phone. With no orderDate it posts "Order"; otherwise it stores pre-order data, posts
     * "PreOrder" and shows a success toast. The root dialog closes in both cases.
     */
    private void doAfterPublish(OrderPublish orderPublish) {
        preferences.edit().putString("price", String.valueOf(orderPublish.getData().get(0).getAmount())).apply();
        preferences.edit().putLong("custom travel time", 0L).apply();
        preferences.edit().putString("extra phone number", "").apply();
        if (orderDate == null) {
            EventBus.getDefault().post("Order");
            getViewState().dismissRoot();
        } else {
            preOrder(orderPublish.getData().get(0).getOrder_id());
            EventBus.getDefault().post("PreOrder");
            getViewState().dismissRoot();
            KUtils.showToast(context, context.getResources().getString(R.string.pre_order_success));

        }

    }

    /**
     * No host closes the dialog with a connection toast. An HTTP 501 with an error body is sorted
     * by message: "pay" in any case shows the no-balance dialog, "active order" shows the
     * pre-order cancel dialog, and anything else shows the message as a toast. Other HTTP codes
     * show nothing, and all other errors show their message. Every error is logged through Timber.
     */
    private void checkError(Throwable throwable) {
        if (throwable instanceof UnknownHostException) {
            getViewState().dismissRoot();
            Toast.makeText(context, R.string.internet_connection, Toast.LENGTH_SHORT).show();
        } else if (throwable instanceof HttpException) {
            HttpException e = (HttpException) throwable;
            if (e.response().errorBody() != null) {
                if (e.code() == 501) {
                    logPublishError(e.response().message());
                    if (e.response().message().toLowerCase().contains("pay")) {
                        getViewState().showNoBalanceDialog();
                    } else if (e.response().message().contains("active order")) {
                        getViewState().showPreOrderCancelDialog();
                    } else {
                        Toast.makeText(context, e.response().message(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        } else {
            Toast.makeText(context, throwable.getMessage(), Toast.LENGTH_SHORT).show();
        }
        Timber.e(throwable);
    }

    private Single<OrderPublish> publishOrder(int tariff, int orderId) {
        Log.v("publishDetails", tariff +",    " +orderId);
        Map<String, Object> options = new HashMap<>();
        options.put("order_id", orderId);
        options.put("taxi_id", 23);
        // Retries only on SocketTimeoutException, and only while retryCount is below 3, so a third
        // consecutive timeout reaches the subscriber.
        return interactor.publishOrder(options)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .retry((retryCount, error) -> retryCount < 3 && error instanceof SocketTimeoutException);
    }

    // True when the waypoints have to be rebuilt from the saved addresses
    private boolean checkWaypoint(StateUI stateUI) {
        List<Address> addresses = stateUI.getAddresses();
        // No waypoints yet, or fewer waypoints than saved addresses, means a rebuild is needed.
        if (waypoints.size() == 0) {
            return true;
        }
        if (waypoints.size() < addresses.size()) {
            return true;
        }
        // This is reached only with at least as many waypoints as addresses, so get(index) stays
        // in range. A rebuild happens only when both latitude and longitude differ at every index.
        // For example, two addresses whose first waypoint matches gives a filtered size of 1, not
        // 2, so the result is false.
        if (addresses.size() >= 2) {
            Stream<Address> addressStream = Stream.of(addresses);
            List<Address> addressList = addressStream
                    .filterIndexed((index, value) -> {
                        if (waypoints.get(index).getLatitude() != addresses.get(index).getLatitude() && waypoints.get(index).getLongitude() != addresses.get(index).getLongitude()) {
                            return true;
                        } else {
                            return false;
                        }
                    })
                    .collect(Collectors.toList());
            return addressList.size() == addresses.size();
        } else {
            return false;
        }
    }

    /**
     * Saves the pre-order time in epoch milliseconds along with the order id, which cancelPreOrder
     * later reads back.
     */
    private void preOrder(int orderId) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(orderDate);
        long preOrderTime = orderDate.getTime();
        preferences.edit().putLong("pre order time", preOrderTime).apply();
        preferences.edit().putInt("pre order id", orderId).apply();
    }

    /**
     * A stored id of -1 means there is no pre-order. After the reject call, whether it succeeds or
     * fails, both keys are reset to -1. Timeouts are retried the same way as in publishOrder.
     */
    public void cancelPreOrder() {
        int orderId = preferences.getInt("pre order id", -1);
        if (orderId != -1) {
            composite.add(interactor.rejectOrder(orderId, 1, "")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .retry((retryCount, error) -> retryCount < 3 && error instanceof SocketTimeoutException)
                    .doOnSubscribe(disposable -> getViewState().showLoading())
                    .doFinally(() -> getViewState().hideLoading())
                    .subscribe(rejectOrderResponse -> {
                        preferences.edit().putInt("pre order id", -1).apply();
                        preferences.edit().putLong("pre order time", -1L).apply();
                    }, throwable -> {
                        preferences.edit().putInt("pre order id", -1).apply();
                        preferences.edit().putLong("pre order time", -1L).apply();
                    }));
        }
    }

    /**
     * Reads the corporate flag and code, defaulting to false and 0, and passes both to the view.
     */
    public void checkCorporate() {
        corpMode = preferences.getBoolean("corp", false);
        int corp = preferences.getInt("corp_code", 0);
        getViewState().corporativeMode(corpMode, corp);
    }

    /**
     * Returns null when libphonenumber cannot parse the text. The country ISO is the region for
     * numbers written without a leading "+".
     */
    private Phonenumber.PhoneNumber parseNumber(@NonNull String phone) {
        Phonenumber.PhoneNumber phoneNumber = null;
        try {
            phoneNumber = phoneNumberUtil.parse(phone, country.getIso());
        } catch (NumberParseException ignored) {
        }
        return phoneNumber;
    }

    private void logPublishError(String s) {
        Bundle bundle = new Bundle();
        bundle.putString("value", s);
    }
}
