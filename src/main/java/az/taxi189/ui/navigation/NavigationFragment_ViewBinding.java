/*
 * Wires NavigationFragment to its inflated layout. The constructor looks up each required view by
 * id, casts it into the matching fragment field, and attaches debounced click listeners that call
 * the fragment's handlers. Views that received listeners are kept in fields so unbind can detach
 * them, and unbind releases everything in one pass and may run only once per binding.
 */
package az.taxi189.ui.navigation;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import az.taxi189.R;
import az.taxi189.view.TextWithIcon;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NavigationFragment_ViewBinding implements Unbinder {
    private NavigationFragment target;

    private View userNameClickable;
    private View userPhoneClickable;
    private View langCodeClickable;
    private View buttonEditClickable;
    private View supportClickable;
    private View aboutUsClickable;
    private View logOutClickable;

    /**
     * Each lookup throws if the id is missing from source or the view has the wrong type, and the
     * quoted description names the field and method in the message, so a layout mismatch fails
     * here rather than later as a null field.
     */
    public NavigationFragment_ViewBinding(NavigationFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.userName, "field 'userName' and method 'account'");
        target.userName = Utils.castView(view, R.id.userName, "field 'userName'", TextView.class);
        // The clickable reference is kept only so unbind can remove this view's listener.
        userNameClickable = view;
        // Butterknife's debouncing listener ignores a click that arrives before the main thread
        // has re-enabled clicks after the previous one, so a quick double tap does not run account
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // userName, userPhone and buttonEdit all route to the same account handler, which
                // asks the presenter to start registration.
                target.account();
            }
        });
        view = Utils.findRequiredView(source, R.id.userPhone, "field 'userPhone' and method 'account'");
        target.userPhone = Utils.castView(view, R.id.userPhone, "field 'userPhone'", TextView.class);
        userPhoneClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.account();
            }
        });
        target.order = Utils.findRequiredViewAsType(source, R.id.navOrder, "field 'order'", TextWithIcon.class);
        target.corporotive = Utils.findRequiredViewAsType(source, R.id.navCorporative, "field 'corporotive'", TextWithIcon.class);
        target.paymentType = Utils.findRequiredViewAsType(source, R.id.navPayment, "field 'paymentType'", TextWithIcon.class);
        target.promoCode = Utils.findRequiredViewAsType(source, R.id.navPromoCode, "field 'promoCode'", TextWithIcon.class);
        target.history = Utils.findRequiredViewAsType(source, R.id.navHistory, "field 'history'", TextWithIcon.class);
        target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.navigation_view, "field 'constraintLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.lang_code, "field 'langCode' and method 'onViewClicked'");
        target.langCode = Utils.castView(view, R.id.lang_code, "field 'langCode'", TextView.class);
        langCodeClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.user189 = Utils.findRequiredViewAsType(source, R.id.user189, "field 'user189'", TextWithIcon.class);
        view = Utils.findRequiredView(source, R.id.buttonEdit, "field 'buttonEdit' and method 'account'");
        target.buttonEdit = Utils.castView(view, R.id.buttonEdit, "field 'buttonEdit'", ImageButton.class);
        buttonEditClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.account();
            }
        });
        view = Utils.findRequiredView(source, R.id.support, "field 'support' and method 'onSupportClick'");
        target.support = Utils.castView(view, R.id.support, "field 'support'", TextView.class);
        supportClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // support and aboutUs pass the tapped view through because goToScreen tints that
                // view's own icon.
                target.onSupportClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.aboutUs, "field 'aboutUs' and method 'onAboutUsClick'");
        target.aboutUs = Utils.castView(view, R.id.aboutUs, "field 'aboutUs'", TextView.class);
        aboutUsClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAboutUsClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.logOut, "field 'logOut' and method 'onLogoutClick'");
        target.logOut = Utils.castView(view, R.id.logOut, "field 'logOut'", TextView.class);
        logOutClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLogoutClick();
            }
        });
        target.viewSeparatorLogOut = Utils.findRequiredView(source, R.id.viewSeparatorLogOut, "field 'viewSeparatorLogOut'");
        // These lookups repeat ids already bound to single fields, so the list holds the same view
        // objects. Its order, navOrder first and logOut last, fixes the positions that
        // setSelectedItemColorByIndex uses. Every lookup is required, so none returns null and the
        // list always has nine entries.
        target.menuList = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.navOrder, "field 'menuList'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.navCorporative, "field 'menuList'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.navPayment, "field 'menuList'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.navPromoCode, "field 'menuList'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.navHistory, "field 'menuList'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.user189, "field 'menuList'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.support, "field 'menuList'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.aboutUs, "field 'menuList'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.logOut, "field 'menuList'", TextView.class));
    }

    /**
     * Clearing target first makes a second call throw IllegalStateException instead of clearing
     * the fields twice.
     */
    @Override
    public void unbind() {
        NavigationFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the views; afterwards logOut is
        // null, which onSharedPreferenceChanged checks for.
        target.userName = null;
        target.userPhone = null;
        target.order = null;
        target.corporotive = null;
        target.paymentType = null;
        target.promoCode = null;
        target.history = null;
        target.constraintLayout = null;
        target.langCode = null;
        target.user189 = null;
        target.buttonEdit = null;
        target.support = null;
        target.aboutUs = null;
        target.logOut = null;
        target.viewSeparatorLogOut = null;
        target.menuList = null;

        // Removing the listeners means the views no longer hold the anonymous listeners, which
        // capture the fragment through target.
        userNameClickable.setOnClickListener(null);
        userNameClickable = null;
        userPhoneClickable.setOnClickListener(null);
        userPhoneClickable = null;
        langCodeClickable.setOnClickListener(null);
        langCodeClickable = null;
        buttonEditClickable.setOnClickListener(null);
        buttonEditClickable = null;
        supportClickable.setOnClickListener(null);
        supportClickable = null;
        aboutUsClickable.setOnClickListener(null);
        aboutUsClickable = null;
        logOutClickable.setOnClickListener(null);
        logOutClickable = null;
    }
}
