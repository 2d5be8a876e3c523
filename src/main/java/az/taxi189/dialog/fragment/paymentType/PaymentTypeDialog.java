/*
 * Shows the list of payment types in a RecyclerView with a toolbar. init replaces the dialog
 * container with a new instance. The presenter is taken from the LOCAL_ROUTER Toothpick scope and
 * bound by Moxy. It pushes the loaded list through getAllPaymentMethod. Tapping a row sends the
 * chosen type to the presenter. The toolbar's back icon exits the local router. The add item
 * dismisses the parent dialog and opens the add-payment screen through the main router.
 */
package az.taxi189.dialog.fragment.paymentType;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import az.taxi189.R;
import az.taxi189.adapter.PaymentTypeAdapter;
import az.taxi189.dialog.RootDialog;
import az.taxi189.entity.PaymentType;
import az.taxi189.ui.BaseFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import az.taxi189.view.ItemClickListener;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import toothpick.Scope;
import toothpick.Toothpick;

public class PaymentTypeDialog extends BaseFragment implements PaymentTypeView, ItemClickListener {

    @BindView(R.id.timesRV)
    RecyclerView recyclerView;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    private PaymentTypeAdapter adapter;

    private List<PaymentType> list = new ArrayList<>();

    @InjectPresenter
    PaymentTypePresenter presenter;

    @ProvidePresenter
    PaymentTypePresenter paymentTypePresenter() {
        // The presenter's dependencies are resolved from this named scope, so the scope must
        // already exist with them installed.
        Scope scope = Toothpick.openScope("LOCAL_ROUTER");
        return scope.getInstance(PaymentTypePresenter.class);
    }

    /**
     * Adding to the back stack lets the back action pop this screen and restore the previous
     * contents of the container.
     */
    public static void init(FragmentManager fm) {
        PaymentTypeDialog fragment = new PaymentTypeDialog();
        fm.beginTransaction()
                .replace(R.id.dialog_container, fragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_payment_type;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is built in onCreate rather than onViewCreated, so it outlives a recreated
        // view. Both this click lambda and onItemClick lead to selectPaymetType with the tapped
        // item.
        adapter = new PaymentTypeAdapter(getContext(), this, (pos, view) -> presenter.selectPaymetType(adapter.getItem(pos)), false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar.setNavigationOnClickListener(v -> presenter.back());
        toolbar.inflateMenu(R.menu.menu_add);
        // Any parent fragment present must be a RootDialog, because of the cast. It is dismissed
        // before navigating, so the add screen opens without the dialog over it.
        toolbar.getMenu().findItem(R.id.addAddress).setOnMenuItemClickListener(item -> {
            if (getParentFragment() != null){
                ((RootDialog)getParentFragment()).dismiss();
            }
            presenter.navigate("add_payment_method");
            return true;
        });
        adapter.addItems(list);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Orientation 1 is vertical, matching the LinearLayoutManager's default direction.
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 1));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(int position, View view) {
        presenter.selectPaymetType(adapter.getItem(position));

    }

    @Override
    public void getAllPaymentMethod(List<PaymentType> paymentTypes) {
        // Hands the presenter's list to the adapter, then sets the adapter on the RecyclerView
        // again.
        adapter.addItems(paymentTypes);
        recyclerView.setAdapter(adapter);
    }
}
