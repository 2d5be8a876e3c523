/*
 * Screen for ordering a deposit card. It collects name, address and phone, a price picked in a
 * dialog, and a quantity set with plus and minus buttons, then passes them to AddDepositPresenter
 * as a map. The presenter supplies the country, as a default and after CountryActivity returns,
 * and this sets the dial code, flag and phone formatter. Loading callbacks swap the create button
 * for a progress bar. Back navigation closes the keyboard before the presenter leaves the screen.
 */
package az.taxi189.ui.addDeposit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import az.taxi189.R;
import az.taxi189.dialog.PriceSelectDialog;
import az.taxi189.entity.Country;
import az.taxi189.ui.BaseFragment;
import az.taxi189.ui.activity.CountryActivity;
import android.telephony.PhoneNumberFormattingTextWatcher;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import toothpick.Toothpick;

public class AddDepositFragment extends BaseFragment implements AddDepositView, PriceSelectDialog.PriceSelectCallback {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.add_deposite_name)
    AppCompatEditText name;

    @BindView(R.id.add_deposite_address)
    AppCompatEditText address;

    @BindView(R.id.add_deposite_phone)
    AppCompatEditText phone;

    @BindView(R.id.add_deposite_price)
    TextView price;

    @BindView(R.id.count)
    TextView count;

    @BindView(R.id.code)
    TextView countryCode;

    @BindView(R.id.selectCountry)
    TextView countryName;

    @BindView(R.id.countryFlag)
    ImageView countryFlag;

    @BindView(R.id.loading)
    ProgressBar loading;

    @BindView(R.id.add_deposite_create)
    Button add;

    /**
     * priceVar starts at 25, the same value written into the price label in onViewCreated, and
     * changes only through priceSelected. quantityVar is read from the count text at submit.
     */
    private int priceVar = 25;
    private int quantityVar = 1;

    /**
     * Kept so the formatter of the previous country can be removed before a new one is added.
     * Otherwise two watchers would rewrite the phone text.
     */
    private PhoneNumberFormattingTextWatcher formattingTextWatcher;

    @InjectPresenter
    AddDepositPresenter presenter;

    /**
     * Request code for CountryActivity, checked in onActivityResult.
     */
    private static final int COUNTRY_SELECT = 100;

    @ProvidePresenter
    AddDepositPresenter newDepositPresenter() {
        // The presenter comes from the "SERVER_SCOPE" Toothpick scope, whose bindings supply its
        // Context, Router, MainInteractor and MenuManager.
        return Toothpick.openScope("SERVER_SCOPE").getInstance(AddDepositPresenter.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_deposit;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar.setNavigationOnClickListener(v -> {
            closeKeyboard();
            presenter.goToBack();
        });
        // Shows the same 25 that priceVar starts with, so the label and the request agree before
        // any price is picked.
        price.setText(String.format(Locale.getDefault(), getString(R.string.price), 25));
    }

    @OnClick(R.id.add_deposite_create)
    public void createCard() {
        String name = this.name.getText().toString();
        String phone = this.phone.getText().toString();
        String address = this.address.getText().toString();
        // All three fields must be non-empty. The text is not trimmed, so a field holding only
        // spaces counts as filled.
        if (!name.isEmpty() && !phone.isEmpty() && !address.isEmpty()) {
            // The quantity is taken from the on-screen counter, the text that increaseCount and
            // decreaseCount keep up to date.
            quantityVar = Integer.parseInt(count.getText().toString());
            Map<String, Object> request = new HashMap<>();
            request.put("name", name);
            request.put("phone", phone);
            request.put("address", address);
            request.put("ammount", priceVar);
            request.put("count", quantityVar);
            presenter.createCard(request);
        } else {
            // Each empty field gets its own error, so every missing field is marked in one tap,
            // not only the first.
            if (this.name.getText().toString().isEmpty()) this.name.setError(getString(R.string.obligatory_field));
            if (this.phone.getText().toString().isEmpty()) this.phone.setError(getString(R.string.obligatory_field));
            if (this.address.getText().toString().isEmpty()) this.address.setError(getString(R.string.obligatory_field));
        }
    }

    @OnClick(R.id.add_deposite_price)
    public void selectPrice() {
        // This fragment implements PriceSelectCallback, and its priceSelected stores the picked
        // value.
        new PriceSelectDialog().show(getChildFragmentManager(), null);
    }

    @Override
    public void showExampleNumber(String number) {

    }

    @Override
    public void success(String str) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.info);
        builder.setMessage(R.string.deposit_card_add_success);
        builder.setPositiveButton(R.string.OK, null);
        builder.create().show();
    }

    @OnClick(R.id.selectCountry)
    public void selectCountry(){
        // The picked country comes back through onActivityResult under COUNTRY_SELECT.
        startActivityForResult(new Intent(getContext(), CountryActivity.class), COUNTRY_SELECT);
    }

    @OnClick(R.id.increase)
    void increaseCount() {
        // There is no upper limit: each tap adds one to the number shown.
        int number = Integer.parseInt(count.getText().toString());
        count.setText(String.valueOf(++number));
    }

    @OnClick(R.id.decrease)
    void decreaseCount() {
        int number = Integer.parseInt(count.getText().toString());
        // The count never drops below 1. For example, taps from 3 give 2, then 1, then stay at 1.
        if (number != 1) {
            count.setText(String.valueOf(--number));
        }
    }

    @Override
    public void priceSelected(int price) {
        // The field and the label are updated together, so the request sends the price the user
        // sees.
        priceVar = price;
        this.price.setText(String.format(Locale.getDefault(), getString(R.string.price), price));
    }

    @Override
    public void getCountry(Country country) {
        // For example, a dial code of "994" is shown as "+994".
        countryCode.setText(String.format(Locale.getDefault() , "+%s", country.getDialCode()));
        countryName.setText(country.getName());
        // Drop the formatter of the previously chosen country
        if (formattingTextWatcher != null) {
            phone.removeTextChangedListener(formattingTextWatcher);
        }
        // The formatter is built from the country's ISO code, so digits typed afterwards are
        // grouped by that country's rules.
        formattingTextWatcher = new PhoneNumberFormattingTextWatcher(country.getIso());
        phone.addTextChangedListener(formattingTextWatcher);
        countryFlag.setImageResource(country.getFlag());
    }

    private void closeKeyboard() {
        // Focus and window token come from the activity, so there is nothing to hide while
        // detached.
        if (getActivity() == null) return;
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == COUNTRY_SELECT) {
            // A pick that returns no data leaves the current country as it is. A picked country
            // goes through the presenter, which calls back getCountry through the view state, so
            // it is kept for replay.
            if (data == null) return;
            Country selectedCountry = data.getParcelableExtra("country_111");
            presenter.updateCountry(selectedCountry);
        }
    }

    @Override
    public void showLoading() {
        loading.setVisibility(View.VISIBLE);
        // The create button is hidden while a request runs, so the card cannot be sent again until
        // hideLoading brings the button back.
        add.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        loading.setVisibility(View.GONE);
        add.setVisibility(View.VISIBLE);
    }

}
