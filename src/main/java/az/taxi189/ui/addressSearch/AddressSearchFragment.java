/*
 * Screen with an address search field, a result list and a toolbar, driven by an injected
 * presenter. The adapter is created in onCreate and attached to the list in onViewCreated.
 * onViewCreated then wires the toolbar back action, installs the text watcher, focuses the field
 * and opens the keyboard. Typed text longer than three characters goes to the presenter. Toolbar
 * navigation and list item clicks both close the keyboard first.
 */
package az.taxi189.ui.addressSearch;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import az.taxi189.R;
import az.taxi189.adapter.SearchAddressAdapter2;
import az.taxi189.entity.AddressData;
import az.taxi189.entity.Favorite;
import az.taxi189.entity.Octopus;
import az.taxi189.ui.BaseFragment;
import az.taxi189.view.ItemClickListener;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import toothpick.Scope;
import toothpick.Toothpick;

public class AddressSearchFragment extends BaseFragment implements AddressSearchView, ItemClickListener {


    @InjectPresenter
    AddressSearchPresenter presenter;

    private   ArrayList<AddressData> favorite= new ArrayList<>();

    SearchAddressAdapter2 adapter;

    @BindView(R.id.searchAddress_rv2)
    RecyclerView recycler;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.searchAddress_text)
    EditText searchText;

    @ProvidePresenter
    AddressSearchPresenter historyPresenter() {
        Scope scope = Toothpick.openScope("SERVER_SCOPE");
        return scope.getInstance(AddressSearchPresenter.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_address_search;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The adapter is built before any view exists so that onViewCreated can attach it. The
        // fragment is passed as its ItemClickListener, so row clicks arrive in onItemClick.
        adapter=new SearchAddressAdapter2(getContext(),this);



    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        toolbar.setNavigationOnClickListener(v -> {
            // Closes the keyboard before leaving, so it does not stay open over the screen the
            // router returns to.
            hideShowKeyboard(false);
            presenter.back();
        });

        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        recycler.setAdapter(adapter);


        searchText.addTextChangedListener(textWatcher);

        // showSoftInput works on the focused view, so focus is requested before the keyboard is
        // shown.
        searchText.requestFocus();

        hideShowKeyboard(true);


    }

    @Override
    public void updateAdapter(List<Octopus> data) {

    }

    @Override
    public void favoriteList(List<Favorite.Data> list) {

    }

    @Override
    public void onItemClick(int position, View view) {
        hideShowKeyboard(false);
    }


    /**
     * true shows the keyboard for the search field and false hides it using the field's window
     * token. Both use getContext(), so the fragment must still be attached when this is called.
     */
    private void hideShowKeyboard(boolean ss){
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        if(ss){
            inputMethodManager.showSoftInput( searchText, InputMethodManager.SHOW_IMPLICIT);
        }else {
            inputMethodManager.hideSoftInputFromWindow(searchText.getWindowToken(), 0);
        }

    }

    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
        @Override
        public void afterTextChanged(Editable s) {
            // The text must be strictly longer than three characters: "abc" sends nothing and
            // "abcd" sends a request. Every later edit that stays above the threshold sends
            // another call.
            if (s.toString().length()>3){

                String test = s.toString();

                presenter.getAddessList(test);

            }

        }
    };
}
