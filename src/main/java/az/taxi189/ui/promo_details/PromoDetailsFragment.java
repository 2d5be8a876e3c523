/*
 * Shows the details of one promo code and lets the user delete it after confirming. The promo code
 * arrives as a serializable argument, is restored in onViewCreated, and configureUI copies its
 * fields into the bound views. Confirming the dialog calls the presenter's deletePromo. The
 * presenter answers through showToast and onPromoDeleted, and onPromoDeleted, like the OK button,
 * leaves the screen through the activity's back handling.
 */
package az.taxi189.ui.promo_details;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.ViewKt;

import az.taxi189.R;
import az.taxi189.entity.PromoList;
import az.taxi189.ui.BaseFragment;
import az.taxi189.ui.dialog_confirmation.ConfirmationDialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Objects;

import kotlin.Unit;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import timber.log.Timber;

import toothpick.Scope;
import toothpick.Toothpick;

public class PromoDetailsFragment extends BaseFragment implements PromoDetailsView {

    @InjectPresenter
    PromoDetailsPresenter presenter;

    @BindView(R.id.buttonDelete)
    ImageButton buttonDelete;
    @BindView(R.id.textViewName)
    TextView textViewName;
    @BindView(R.id.textViewInfo)
    TextView textViewInfo;
    @BindView(R.id.textViewExpiryDate)
    TextView textViewExpiryDate;
    @BindView(R.id.textViewRidesLeft)
    TextView textViewRidesLeft;
    @BindView(R.id.textViewRideArea)
    TextView textViewRideArea;

    private PromoList.Promocode promocode;

    /**
     * The system recreates the fragment with this constructor. promocode then comes back from the
     * arguments in onViewCreated; without them configureUI fills nothing and the delete button
     * does nothing.
     */
    public PromoDetailsFragment(){}

    /**
     * The "promocode" key must match the one read in onViewCreated.
     */
    public PromoDetailsFragment(PromoList.Promocode promocode){
        this.promocode = promocode;
        Bundle args = new Bundle();
        args.putSerializable("promocode", promocode);
        setArguments(args);
    }

    @ProvidePresenter
    PromoDetailsPresenter providePresenter() {
        // openScope returns the scope of that name, creating it if needed, so the presenter and
        // its dependencies come from whatever is installed in that scope.
        Scope scope = Toothpick.openScope("SERVER_SCOPE");
        return scope.getInstance(PromoDetailsPresenter.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_promo_details;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reading back from the arguments covers both paths: after the one-argument constructor it
        // yields the same promo code, and after recreation it restores it.
        if (getArguments() != null) {
            promocode = (PromoList.Promocode) getArguments().getSerializable("promocode");
        }

        // Any failure in configureUI, such as an expiry string that does not parse, is only
        // logged; views set after the failing step keep their layout text.
        try {
            configureUI();
        } catch (Exception e){
            Timber.e(e);
        }
    }

    @Override
    public void onPromoDeleted() {
        goBack();
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    private void configureUI() throws ParseException {
        if (promocode != null) {
            // The button shows only when can_delete is exactly 1; any other value hides it as
            // GONE.
            ViewKt.setVisible(buttonDelete, promocode.getCan_delete()==1);

            textViewName.setText(promocode.getPromo_name());
            textViewInfo.setText(promocode.getDescription());

            // The expiry string is read up to the seconds, any fraction after them is ignored, and
            // it is shown as day/month/year.
            SimpleDateFormat serverParser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            SimpleDateFormat deviceFormatter = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
            // A ParseException here skips the expiry, ride count and ride area texts.
            // requireNonNull covers parse's nullable return.
            String date = deviceFormatter.format(Objects.requireNonNull(serverParser.parse(promocode.getExpiry_date())));

            textViewExpiryDate.setText(date);
            textViewRidesLeft.setText(promocode.getRideCount());
            textViewRideArea.setText(promocode.getRideArea());
        }
    }

    @OnClick(R.id.buttonDelete)
    public void onDeleteClicked() {
        if (promocode != null) {
            ConfirmationDialogFragment confirmationDialogFragment = new ConfirmationDialogFragment();

            confirmationDialogFragment.setTitleText(R.string.delete_payment);
            // The promo name fills the placeholder in the title string.
            confirmationDialogFragment.setTitleTextFormattingArgs(new String[]{promocode.getPromo_name()});

            confirmationDialogFragment.setPositiveText(R.string.yes);
            confirmationDialogFragment.setNegativeText(R.string.no);

            // Runs when the user confirms. The context check skips the delete if the fragment was
            // detached while the dialog was open; the presenter needs the context to load the
            // success text.
            confirmationDialogFragment.setOnPositiveSelected(() -> {
                Context context = getContext();
                if (context != null) {
                    presenter.deletePromo(promocode.getPromoId(), context);
                }

                // The callback is a Kotlin function type returning Unit, so the Java lambda must
                // return Unit.INSTANCE.
                return Unit.INSTANCE;
            });

            // showNow adds the dialog right away, under this tag, to the child fragment manager.
            confirmationDialogFragment.showNow(getChildFragmentManager(), "DIALOG_CONFIRM_DELETE_PROMO");
        }
    }

    @OnClick(R.id.buttonOk)
    public void onOkClicked(){
        goBack();
    }

    private void goBack(){
        // Without an attached activity the call is skipped and the screen stays.
        if (getActivity() != null) getActivity().onBackPressed();
    }
}
