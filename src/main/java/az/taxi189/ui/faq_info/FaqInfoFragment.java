/*
 * Shows one FAQ entry. getInstance stores the Faq in the fragment's arguments, and onViewCreated
 * reads it back to fill the toolbar title and the text view. The toolbar's navigation button asks
 * the presenter to leave the screen. The presenter itself is taken from the SERVER_SCOPE Toothpick
 * scope.
 */
package az.taxi189.ui.faq_info;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import az.taxi189.R;
import az.taxi189.entity.Faq;
import az.taxi189.ui.BaseFragment;
import az.taxi189.view.TextWithLine;

import butterknife.BindView;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import toothpick.Scope;
import toothpick.Toothpick;

public class FaqInfoFragment extends BaseFragment implements FaqInfoView {

    @InjectPresenter
    FaqInfoPresenter presenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.faqText)
    TextWithLine textWithLine;

    public static Fragment getInstance(Faq faq) {
        FaqInfoFragment fragment = new FaqInfoFragment();
        Bundle args = new Bundle();
        args.putParcelable("faq", faq);
        fragment.setArguments(args);
        return fragment;
    }

    @ProvidePresenter
    FaqInfoPresenter faqInfoPresenter() {
        // SERVER_SCOPE must be able to supply a Router, because the presenter's factory fetches
        // one from the scope it is given.
        Scope localScope = Toothpick.openScope("SERVER_SCOPE");
        return localScope.getInstance(FaqInfoPresenter.class);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_faq_info;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments are expected to hold a "faq" entry, as getInstance puts there; the text
        // view is given the entry's URL value.
        if (getArguments() != null) {
            Faq faq = getArguments().getParcelable("faq");
            toolbar.setTitle(faq.getTitle());
            textWithLine.setText(faq.getUrl());
        }

        toolbar.setNavigationOnClickListener(v -> presenter.back());
    }

}
