/*
 * Lists payment methods in a bottom sheet and saves the user's choice in SharedPreferences
 * supplied by the host. The host must set the preferences, the method list and both callbacks
 * before the view is created, because binding a row reads the preferences and clicks invoke the
 * callbacks. Each row's checked state depends on two stored values, a method id and a bank card
 * id. Tapping a row overwrites both values, redraws the list and reports the chosen method. The
 * add label and the arrow both forward to the add callback.
 */
package az.taxi189.ui.bottom_sheet_payment_method;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import az.taxi189.databinding.BottomSheetPaymentMethodBinding;
import az.taxi189.databinding.ItemPaymentMethodBinding;
import az.taxi189.entity.PaymentType;
import az.taxi189.utils.KUtils;
import az.taxi189.utils.recyclerView.RecyclerListAdapter;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class PaymentMethodBottomSheetDialogFragment extends BottomSheetDialogFragment {

    private static final String KEY_CARD_SELECTED = "card_selected";
    private static final String KEY_CARD_ID_SELECTED = "card_id_selected";

    private BottomSheetPaymentMethodBinding binding = null;

    private SharedPreferences preferences;

    private List<PaymentType> typeList;

    private Function0<Unit> onAddClicked;

    private Function1<PaymentType, Unit> onPaymentMethodChanged;

    private final RecyclerListAdapter<ItemPaymentMethodBinding, PaymentType> adapter =
            new RecyclerListAdapter<>(ItemPaymentMethodBinding::inflate, (binding, item, position) -> {
                binding.imageView.setImageResource(KUtils.getPaymentMethodDrawableById(item.getId()));
                binding.textView.setText(item.getDescription());

                // Defaults apply before anything is saved: method id 1 and card id 0. With no
                // saved choice, the row whose id is 1 is checked.
                int savedPaymentId = preferences.getInt(KEY_CARD_SELECTED, 1);
                long savedBankCardId = preferences.getLong(KEY_CARD_ID_SELECTED, 0);

                // Bank cards are matched by card id, other methods by type id
                boolean isCard = savedPaymentId == 5;

                // Example: with saved method id 5 and card id 42, only the row whose bank card id
                // is 42 is checked, even if several rows have id 5. With saved id 2, the row with
                // id 2 is checked whatever its card id.
                binding.checkBox.setSelected(
                        isCard ? item.getBankCardId() == savedBankCardId : item.getId() == savedPaymentId
                );

                binding.getRoot().setOnClickListener(v -> {
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putInt(KEY_CARD_SELECTED, item.getId());
                    editor.putLong(KEY_CARD_ID_SELECTED, item.getBankCardId());
                    // Both keys are stored before the refresh, so the rebinding below reads the
                    // new selection and moves the check mark.
                    editor.commit();

                    refreshList();

                    onPaymentMethodChanged.invoke(item);
                });

                return Unit.INSTANCE;
            });

    public void setTypeList(List<PaymentType> typeList) {
        this.typeList = typeList;
    }

    public void setPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public void setOnAddClicked(Function0<Unit> onAddClicked) {
        this.onAddClicked = onAddClicked;
    }

    public void setOnPaymentMethodChanged(Function1<PaymentType, Unit> onPaymentMethodChanged) {
        this.onPaymentMethodChanged = onPaymentMethodChanged;
    }

    private void refreshList() {
        // Posted to the RecyclerView's queue, so every row rebinds after the current click handler
        // returns and re-reads the preferences.
        binding.recyclerView.post(adapter::notifyDataSetChanged);
    }

    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        binding = BottomSheetPaymentMethodBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.recyclerView.setAdapter(adapter);
        adapter.submitList(typeList);

        // Both views get the same listener, so tapping either the label or the arrow runs the add
        // callback.
        KUtils.applyToAllJava((v, index) -> {
            v.setOnClickListener(v1 -> onAddClicked.invoke());
            return Unit.INSTANCE;
        }, new View[]{binding.textViewAdd, binding.buttonArrow});
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
