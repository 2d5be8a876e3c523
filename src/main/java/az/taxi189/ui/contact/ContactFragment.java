/*
 * Shows a contact text screen. getLayoutId supplies the layout, and ButterKnife binds the text and
 * toolbar views. onViewCreated fills in the text and turns its links into tappable spans. The
 * toolbar's navigation button asks the presenter to open the menu.
 */
package az.taxi189.ui.contact;

import android.os.Bundle;
import android.text.util.Linkify;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import az.taxi189.R;
import az.taxi189.ui.BaseFragment;
import az.taxi189.view.TextWithLine;

import butterknife.BindView;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import toothpick.Toothpick;

public class ContactFragment extends BaseFragment implements ConatctView {

    @InjectPresenter
    ContactPresenter presenter;

    @ProvidePresenter
    ContactPresenter contactPresenter(){
        // Resolved from the "SERVER_SCOPE" Toothpick scope, which must provide Router and
        // MenuManager for ContactPresenter$$Factory.
        return Toothpick.openScope("SERVER_SCOPE").getInstance(ContactPresenter.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contact;
    }

    @BindView(R.id.faqText)
    TextWithLine textWithLine;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar.setNavigationOnClickListener(v -> presenter.menu());
        // setText must run before Linkify, because Linkify scans only the text already in the
        // view.
        textWithLine.setText(R.string.contact_data);
        // Linkify.ALL makes every link kind that Linkify knows clickable in the loaded string.
        Linkify.addLinks(textWithLine, Linkify.ALL);
    }

}
