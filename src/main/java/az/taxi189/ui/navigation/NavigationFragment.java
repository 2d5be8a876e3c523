/*
 * Drives the app's side navigation menu: Moxy supplies a NavigationPresenter from a Toothpick
 * scope, view binding fills the widget fields, and the presenter calls back through NavigationView
 * methods to set the user's name, the language label and a light or dark 189 palette. Menu taps
 * pass a screen key to the presenter and recolor the rows' left icons so only the chosen row is
 * highlighted. The fragment also listens to the presenter's SharedPreferences and hides the
 * log-out row whenever the stored login state says no user is signed in; it registers in
 * onViewCreated and unregisters only in onDestroy.
 */
package az.taxi189.ui.navigation;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewKt;

import az.taxi189.R;
import az.taxi189.entity.CashbackData;
import az.taxi189.ui.BaseFragment;
import az.taxi189.ui.activity.AuthActivity;
import az.taxi189.ui.bottom_sheet_language.LanguageBottomSheetDialogFragment;
import az.taxi189.ui.dialog_confirmation.ConfirmationDialogFragment;
import az.taxi189.utils.KUtils;
import az.taxi189.view.TextWithIcon;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import java.util.List;

import kotlin.Unit;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import toothpick.Scope;
import toothpick.Toothpick;

public class NavigationFragment extends BaseFragment implements NavigationView,
        SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Set by the presenter binder; onViewCreated, onResume, the click handlers and the color
     * helpers all read preferences through it without a null check.
     */
    @InjectPresenter
    NavigationPresenter presenter;

    @BindView(R.id.userName)
    TextView userName;
    @BindView(R.id.userPhone)
    TextView userPhone;
    @BindView(R.id.navOrder)
    TextWithIcon order;
    @BindView(R.id.navCorporative)
    TextWithIcon corporotive;
    @BindView(R.id.navPayment)
    TextWithIcon paymentType;
    @BindView(R.id.navPromoCode)
    TextWithIcon promoCode;
    @BindView(R.id.navHistory)
    TextWithIcon history;
    @BindView(R.id.navigation_view)
    LinearLayout constraintLayout;
    @BindView(R.id.lang_code)
    TextView langCode;
    @BindView(R.id.user189)
    TextWithIcon user189;
    @BindView(R.id.buttonEdit)
    ImageButton buttonEdit;
    @BindView(R.id.support)
    TextView support;
    @BindView(R.id.aboutUs)
    TextView aboutUs;
    @BindView(R.id.logOut)
    TextView logOut;
    @BindView(R.id.viewSeparatorLogOut)
    View viewSeparatorLogOut;
    /**
     * Order matters: index 0 is navOrder and index 8 is logOut, and setSelectedItemColorByIndex
     * selects rows by these positions, so inserting an id shifts which row each index selects.
     */
    @BindViews({R.id.navOrder, R.id.navCorporative, R.id.navPayment, R.id.navPromoCode, R.id.navHistory,
            R.id.user189, R.id.support, R.id.aboutUs, R.id.logOut})
    List<TextView> menuList;

    /**
     * Moxy calls this when it needs a presenter; the named scope is opened, or created if absent,
     * and the presenter is built from that scope's bindings.
     */
    @ProvidePresenter
    NavigationPresenter navigationPresenter(){
        Scope scope = Toothpick.openScope("SERVER_SCOPE");
        return scope.getInstance(NavigationPresenter.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_navigation;
    }

    /**
     * Re-reads login state on every resume so returning to this screen reflects what is stored
     * now; setInvisible keeps the hidden rows' space in the layout instead of collapsing it.
     */
    @Override
    public void onResume() {
        super.onResume();
        boolean isUserLoggedIn = KUtils.isUserLoggedIn(presenter.getPreferences());
        ViewKt.setInvisible(logOut, !isUserLoggedIn);
        ViewKt.setInvisible(viewSeparatorLogOut, !isUserLoggedIn);
        ViewKt.setInvisible(buttonEdit, !isUserLoggedIn);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.getPreferences().unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // This registration pairs with the unregister in onDestroy, so the listener can fire while
        // no views are bound; that is why onSharedPreferenceChanged null-checks logOut.
        presenter.getPreferences().registerOnSharedPreferenceChangeListener(this);
        order.setOnClickListener(v ->{ goToScreen("root", v);});
        corporotive.setOnClickListener(v -> goToScreen("corporative_mode", v));
        history.setOnClickListener(v ->  goToScreen("history",v));
        paymentType.setOnClickListener(v -> goToScreen("add_payment_select",v));
        promoCode.setOnClickListener(v ->goToScreen("select_promo_code",v));
        // The 189 row first clears corporate state through the presenter, then navigates to the
        // root screen as the order row does.
        user189.setOnClickListener(v -> {
            presenter.deleteCorporate();
            goToScreen("root",v);
        });
        // setVisible(false) uses GONE, so on creation the edit button takes no space for a guest,
        // whereas onResume later toggles it with setInvisible.
        boolean isUserLoggedIn = KUtils.isUserLoggedIn(presenter.getPreferences());
        ViewKt.setVisible(buttonEdit, isUserLoggedIn);
    }

    @OnClick({R.id.userName, R.id.userPhone, R.id.buttonEdit})
    public void account() {
        presenter.registration();
    }

    /**
     * Hands the screen key to the presenter, then tints the tapped row's icon directly;
     * setSelectedItemColorById then repaints every menu row, the tapped one included, so that row
     * ends up with the newYellow resource color.
     */
    private void goToScreen(String request, View view) {
        presenter.goToScreen(request);
        // Index 0 of getCompoundDrawables is the left drawable; mutate gives this view its own
        // drawable state so the tint does not spread to other views that use the same resource.
        Drawable icon = ((TextView) view).getCompoundDrawables()[0].mutate();
        icon.setAlpha(255);
        DrawableCompat.setTint(icon, Color.argb(255, 254, 200, 33));

        setSelectedItemColorById(view.getId());
    }

    private void setSelectedItemColorById(int id) {
        // The "corp" preference, false when absent, picks the resting color of unselected rows:
        // white in corporate mode, a fixed hex color otherwise.
        final boolean isCorporative = presenter.getPreferences().getBoolean("corp", false);
        for (TextView textView : menuList) {
            if (id != textView.getId()) {
                if (isCorporative) {
                    setIconTint(textView, ContextCompat.getColor(requireContext(), R.color.white));
                } else {
                    setIconTint(textView, Color.parseColor("#363B39"));
                }
            } else setIconTint(textView, ContextCompat.getColor(requireContext(), R.color.newYellow));
        }
    }

    /**
     * Selects by position in menuList instead of by id. For example, selectedIndex 4 paints
     * navHistory newYellow and the other eight rows the resting color, while an index outside 0..8
     * leaves every row unselected.
     */
    public void setSelectedItemColorByIndex(int selectedIndex) {
        final boolean isCorporative = presenter.getPreferences().getBoolean("corp", false);
        for (int i = 0; i < menuList.size(); i++) {
            TextView textView = menuList.get(i);
            if (selectedIndex != i) {
                if (isCorporative) {
                    setIconTint(textView, ContextCompat.getColor(requireContext(), R.color.white));
                } else {
                    setIconTint(textView, Color.parseColor("#363B39"));
                }
            } else setIconTint(textView, ContextCompat.getColor(requireContext(), R.color.newYellow));
        }
    }

    /**
     * Gives the same result as tapping the order row but does not notify the presenter: navOrder
     * ends newYellow and every other row gets the resting color.
     */
    @Override
    public void goToRoot() {
        Drawable icon = order.getCompoundDrawables()[0].mutate();
        icon.setAlpha(255);
        DrawableCompat.setTint(icon, Color.argb(255, 254, 200, 33));

        final boolean isCorporative = presenter.getPreferences().getBoolean("corp", false);
        for (TextView textView : menuList) {
            if (R.id.navOrder != textView.getId()) {
                if (isCorporative) {
                    setIconTint(textView, ContextCompat.getColor(requireContext(), R.color.white));
                } else {
                    setIconTint(textView, Color.parseColor("#363B39"));
                }
            }
            else setIconTint(textView, ContextCompat.getColor(requireContext(), R.color.newYellow));
        }
    }

    /**
     * Mutates before tinting for the same reason as goToScreen; each row in menuList is expected
     * to carry a left drawable.
     */
    private void setIconTint(TextView textView, int color) {
        Drawable drawable = textView.getCompoundDrawables()[0];
        DrawableCompat.setTint(drawable.mutate(), color);
    }

    @Override
    public void setLocaleLang(String language) {
        langCode.setText(language);
    }

    /**
     * Switches the whole menu between two palettes. 189 mode hides the corporate, payment and
     * promo rows, shows the 189 row, and paints white text and tints on a black background; the
     * other mode reverses that visibility and uses the fixed hex color on white.
     */
    @Override
    public void set189Mode(boolean is189) {
        boolean isUserLoggedIn = KUtils.isUserLoggedIn(presenter.getPreferences());
        ViewKt.setVisible(buttonEdit, isUserLoggedIn);

        if (is189) {
            order.setTextColor(getResources().getColor(R.color.black));
            corporotive.setVisibility(View.GONE);
            paymentType.setVisibility(View.GONE);
            user189.setVisibility(View.VISIBLE);
            promoCode.setVisibility(View.GONE);
            user189.setTextColor(getResources().getColor(R.color.black));
            langCode.setTextColor(getResources().getColor(R.color.white));
            // The arrow is color-filtered with SRC_ATOP to the palette's foreground color and
            // placed at the right of the language label.
            Drawable drawable = getContext().getResources().getDrawable(R.drawable.ic_arrow_right);
            drawable.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
            langCode.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            buttonEdit.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));

            // These assignments overwrite the black text colors set above, so in this mode every
            // listed label ends up white.
            int cW = getResources().getColor(R.color.white);
            userPhone.setTextColor(cW);
            user189.setTextColor(cW);
            order.setTextColor(cW);
            corporotive.setTextColor(cW);
            paymentType.setTextColor(cW);
            promoCode.setTextColor(cW);
            history.setTextColor(cW);
            userName.setTextColor(cW);
            constraintLayout.setBackgroundResource(R.color.black);

            support.setTextColor(cW);
            aboutUs.setTextColor(cW);
            logOut.setTextColor(cW);
        } else {
            corporotive.setVisibility(View.VISIBLE);
            paymentType.setVisibility(View.VISIBLE);
            user189.setVisibility(View.GONE);
            promoCode.setVisibility(View.VISIBLE);

            int cB = Color.parseColor("#363B39");
            langCode.setTextColor(cB);
            Drawable drawable = getContext().getResources().getDrawable(R.drawable.ic_arrow_right);
            drawable.setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_ATOP);
            langCode.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            buttonEdit.setImageTintList(ColorStateList.valueOf(cB));

            userPhone.setTextColor(cB);
            order.setTextColor(cB);
            corporotive.setTextColor(cB);
            paymentType.setTextColor(cB);
            promoCode.setTextColor(cB);
            history.setTextColor(cB);
            userName.setTextColor(cB);
            constraintLayout.setBackgroundColor(getResources().getColor(R.color.white));

            support.setTextColor(cB);
            aboutUs.setTextColor(cB);
            logOut.setTextColor(cB);
        }
    }

    @Override
    public void userInfo(String userinfo) {
        userName.setText(userinfo);
    }

    @Override
    public void goToregistration() {
        Intent intentAuth = new Intent(getContext(), AuthActivity.class);
        startActivity(intentAuth);
    }

    /**
     * An empty name falls back to the registration string, so the header shows a sign-up prompt;
     * the phone text is shown as given.
     */
    @Override
    public void userName(String user, String phone) {
        userName.setText(!user.isEmpty() ? user : getResources().getString(R.string.registration));
        userPhone.setText(phone);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick(R.id.lang_code)
    public void onViewClicked(View view) {
        langDialog();
    }

    /**
     * Log-out is refused with a toast while the stored preferences report an active order;
     * otherwise a confirmation dialog calls presenter.logout only on the positive choice.
     */
    @OnClick(R.id.logOut)
    public void onLogoutClick() {
        boolean isThereAnyActiveOrders = KUtils.isThereAnyActiveOrders(presenter.getPreferences());
        if(!isThereAnyActiveOrders) {
            ConfirmationDialogFragment fragment = new ConfirmationDialogFragment();
            fragment.setTitleText(R.string.msg_are_you_sure_log_out);
            fragment.setPositiveText(R.string.yes);
            fragment.setNegativeText(R.string.no);
            // The callback is a Kotlin function type, so the Java lambda has to return
            // Unit.INSTANCE.
            fragment.setOnPositiveSelected(() -> {
                presenter.logout();
                return Unit.INSTANCE;
            });
            // Shown through the child fragment manager, so the dialog belongs to this fragment
            // rather than to the activity.
            fragment.show(getChildFragmentManager(), "DIALOG_CONFIRMATION_LOG_OUT");
        }
        else {
            Toast.makeText(getContext(), getString(R.string.wrong_msg_logout), Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.support)
    public void onSupportClick(View view) {
        goToScreen("faq", view);
    }

    @OnClick(R.id.aboutUs)
    public void onAboutUsClick(View view) {
        goToScreen("about", view);
    }

    private void langDialog() {
        LanguageBottomSheetDialogFragment langDialog = new LanguageBottomSheetDialogFragment();
        // The language sheet gets the same SharedPreferences object that this fragment listens to.
        langDialog.setPreferences(presenter.getPreferences());
        langDialog.show(getChildFragmentManager(), "LANGUAGE_DIALOG");
    }


    @Override
    public void showCashBack(CashbackData cashbackData) {

    }

    /**
     * Only the log-out row follows live preference changes; buttonEdit and the separator are
     * updated in onResume and set189Mode. The null check covers calls made after unbind has
     * cleared the field.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        final boolean isUserLoggedIn = KUtils.isUserLoggedIn(sharedPreferences);
        if (logOut != null) ViewKt.setInvisible(logOut, !isUserLoggedIn);
    }
}
