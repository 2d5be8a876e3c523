/*
 * Shows the user's promo codes in a list and lets one be marked as chosen, keeping that choice
 * under the "promo code" preference that the presenter also reads. Each resume empties the list
 * and asks the presenter to load again, and the presenter then drives the progress bar and calls
 * showPromoCode with the result. Rows are bound in configureRecyclerView, where tapping a checkbox
 * writes or clears the stored name and rebinds every row, so only the row with the matching name
 * stays ticked. Taps on a row, the back button and the add text go to the presenter for
 * navigation.
 */
package az.taxi189.ui.promoCode.selectPromoCode;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.view.ViewKt;
import androidx.recyclerview.widget.RecyclerView;

import az.taxi189.EventLogger;
import az.taxi189.R;
import az.taxi189.databinding.ItemPromocodesBinding;
import az.taxi189.entity.CashbackData;
import az.taxi189.entity.PromoList;
import az.taxi189.ui.BaseFragment;
import az.taxi189.utils.KUtils;
import az.taxi189.utils.recyclerView.RecyclerListAdapter;
import az.taxi189.view.ItemClickListener;

import butterknife.BindView;
import butterknife.OnClick;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import toothpick.Toothpick;

public class SelectPromoCodeFragment extends BaseFragment implements SelectPromoCodeView, ItemClickListener {

    /**
     * Moxy fills this through the generated presenter binder, using selectPromoCodePresenter below
     * as the source.
     */
    @InjectPresenter
    SelectPromoCodePresenter presenter;

    @BindView(R.id.recyclerViewPromo)
    RecyclerView recyclerView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.groupPromocodes)
    Group groupPromocodes;
    @BindView(R.id.textViewPromocodeCount)
    TextView textViewPromocodeCount;
    /**
     * Created in onViewCreated, so onResume and row clicks rely on the view having been created
     * first.
     */
    private RecyclerListAdapter<ItemPromocodesBinding, PromoList.Promocode> adapter;

    @ProvidePresenter
    SelectPromoCodePresenter selectPromoCodePresenter(){
        // The presenter comes from the Toothpick scope named "SERVER_SCOPE", so that scope must
        // already hold its dependencies.
        return Toothpick.openScope("SERVER_SCOPE").getInstance(SelectPromoCodePresenter.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_promo_code;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The adapter has to exist before onResume submits to it.
        configureRecyclerView();
        EventLogger.logViewedPromocodes();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing first means rows from an earlier visit are not shown while the fresh list
        // loads.
        adapter.submitList(new ArrayList<>());
        presenter.loadPromo();
    }

    @Override
    public void showPromoCode(List<PromoList.Promocode> list) {
        // An empty result hides the group and leaves the count and the cleared list as they
        // were.
        if (!list.isEmpty()) {
            ViewKt.setVisible(groupPromocodes, true);
            textViewPromocodeCount.setText(String.valueOf(list.size()));
            adapter.submitList(list);
        } else {
            ViewKt.setVisible(groupPromocodes, false);
        }
    }

    @Override
    public void showCashBack(CashbackData cashbackData, String s) {

    }

    @Override
    public void showLoading() {
        ViewKt.setVisible(progressBar, true);
    }

    @Override
    public void hideLoading() {
        ViewKt.setVisible(progressBar, false);
    }

    @OnClick(R.id.buttonBack)
    public void onBackClicked() {
        presenter.goToRoot();
    }

    @OnClick(R.id.textViewPromocodes)
    public void onTextViewAddPromoClick() {
        presenter.goToPromoCodeAdd();
    }

    @Override
    public void onItemClick(int position, View view) {
        // Only the child with id delete reacts; clicks on any other view are ignored.
        if (view.getId() == R.id.delete) {
            showDialog(position);
        }
    }

    private void showDialog(int position) {
    }

    private void configureRecyclerView() {
        // The binder lambda runs for every row each time it is rebound, so selection and text are
        // recomputed from the stored preference rather than kept in the row.
        adapter = new RecyclerListAdapter<>(
                ItemPromocodesBinding::inflate,
                (b, p, i) -> {
                    String promoName = presenter.getPreferences().getString("promo code", "");
                    // Example: if "promo code" holds "SUMMER", a row named "summer" is ticked
                    // because the match ignores case, and a blank stored value leaves every row
                    // unticked.
                    if (!KUtils.isBlank(promoName)) {
                        if (promoName.equalsIgnoreCase(p.getPromo_name())) {
                            b.checkBox.setSelected(true);
                        } else {
                            b.checkBox.setSelected(false);
                        }
                    } else  b.checkBox.setSelected(false);

                    // v.isSelected() reflects the state set just above during binding, so a tap on
                    // a ticked row clears the choice and a tap on any other row takes it over.
                    b.checkBox.setOnClickListener(v -> {
                        if (v.isSelected()) {
                            presenter.getPreferences().edit().putString("promo code", "").commit();
                        } else {
                            String promoName2 = p.getPromo_name();
                            // commit writes synchronously, so the rebind triggered below already
                            // reads the new name.
                            presenter.getPreferences().edit().putString("promo code", promoName2).commit();
                            if (promoName2 != null) EventLogger.logChangedPromo(promoName2);
                        }
                        // Rebinding every row is what unticks the previously chosen row.
                        adapter.notifyDataSetChanged();
                    });

                    b.getRoot().setOnClickListener(v -> presenter.goToDetails(p));
                    b.textView.setText(p.getPromo_name());

                    // Show expiration date
                    try {
                        String date = p.getExpiry_date();
                        // The server value is expected as year-month-day with a time part and is
                        // shown as day/month/year, formatted with the device locale.
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
                        // Any parse failure, including a null date, is swallowed and clears
                        // textViewDays.
                        String convertedDate = sdf.format(dateFormat.parse(date));
                        b.textViewDays.setText(getString(R.string.template_ending_date,convertedDate));
                    } catch (Exception ignored) {
                        b.textViewDays.setText("");
                    }

                    return Unit.INSTANCE;
                }
        );
        recyclerView.setAdapter(adapter);
    }

}
