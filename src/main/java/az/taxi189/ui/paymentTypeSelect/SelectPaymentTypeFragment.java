/*
 * Screen listing payment methods with pull-to-refresh, a hint line, and buttons to go back or add
 * a method. The presenter comes from the Toothpick SERVER_SCOPE and fills the list through
 * showPaymentType. Each resume reloads the list and refreshes the hint from the stored
 * "card_selected" id. Deleting a card goes through a confirmation dialog before the presenter is
 * called.
 */
package az.taxi189.ui.paymentTypeSelect;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.view.ViewKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import az.taxi189.EventLogger;
import az.taxi189.R;
import az.taxi189.entity.PaymentType;
import az.taxi189.ui.BaseFragment;
import az.taxi189.ui.dialog_confirmation.ConfirmationDialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import kotlin.Unit;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import toothpick.Toothpick;

public class SelectPaymentTypeFragment extends BaseFragment implements SelectPaymentTypeView {

    @BindView(R.id.textViewInfo)
    TextView textViewInfo;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @OnClick(R.id.buttonBackTop)
    public void onBackClicked() {
        presenter.goToRoot();
    }

    @OnClick({R.id.textViewAdd, R.id.buttonArrow})
    public void onAddClicked() {
        presenter.addPaymentType();
    }

    private SelectPaymentMethodListAdapter adapter;

    @InjectPresenter
    SelectPaymentTypePresenter presenter;

    @ProvidePresenter
    SelectPaymentTypePresenter selectPaymentTypePresenter() {
        // Each call builds a new presenter from SERVER_SCOPE, so that scope must already hold the
        // presenter's four dependencies; Moxy uses this when it needs a new instance.
        return Toothpick.openScope("SERVER_SCOPE").getInstance(SelectPaymentTypePresenter.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_payment_type;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        configureSwipeRefresh();
        // This sets the adapter that showPaymentType writes into, so it has to run before any list
        // reaches the view.
        configureRecyclerView();

        EventLogger.logViewedPaymentMethods();
    }

    @Override
    public void showPaymentType(List<PaymentType> list) {
        adapter.submitList(list);
    }

    @Override
    public void showLoading() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume makes methods added on the screen opened by onAddClicked show
        // once the user comes back.
        presenter.loadPayments();
        updateCardDeleteHintVisibility();
    }

    private void configureSwipeRefresh() {
        // The spinner started by the pull is stopped by hideLoading when the load chain ends,
        // including after an error.
        swipeRefreshLayout.setOnRefreshListener(() -> presenter.loadPayments());
    }

    private void configureRecyclerView() {
        // The adapter takes Kotlin function types, hence the Unit returns. The first callback
        // updates the hint from a chosen item, and the second confirms and deletes a card.
        adapter = new SelectPaymentMethodListAdapter(this::updateCardDeleteHintVisibility, paymentType -> {
            ConfirmationDialogFragment dialogFragment = new ConfirmationDialogFragment();
            dialogFragment.setTitleText(R.string.delete_payment);
            dialogFragment.setTitleTextFormattingArgs(new Object[]{paymentType.getDescription()});
            dialogFragment.setPositiveText(R.string.action_delete);
            dialogFragment.setNegativeText(R.string.action_dismiss);

            dialogFragment.setOnPositiveSelected(() -> {
                // Only the positive button deletes, and the card is addressed by its bank card id,
                // not by the payment type id.
                presenter.deletePaymentCard(paymentType.getBankCardId());
                return Unit.INSTANCE;
            });

            dialogFragment.show(getChildFragmentManager(), "CONFIRMATION_DIALOG");

            return Unit.INSTANCE;
        }, presenter.getPreferences());

        recyclerView.setAdapter(adapter);
    }

    // Card delete hint is hidden for payment types 1, 7 and 8
    private Unit updateCardDeleteHintVisibility(PaymentType paymentType) {
        // setInvisible hides the hint but keeps its layout space; for example, an item with id 7
        // hides it and id 2 shows it.
        ViewKt.setInvisible(textViewInfo, paymentType.getId() == 1 || paymentType.getId() == 7 || paymentType.getId() == 8);
        return Unit.INSTANCE;
    }

    private void updateCardDeleteHintVisibility() {
        SharedPreferences preferences = presenter.getPreferences();
        // With nothing stored yet the default 1 is used, so the hint starts hidden.
        int paymentTypeId = preferences.getInt("card_selected", 1);
        ViewKt.setInvisible(textViewInfo, paymentTypeId == 1 || paymentTypeId == 7 || paymentTypeId == 8);
    }
}
