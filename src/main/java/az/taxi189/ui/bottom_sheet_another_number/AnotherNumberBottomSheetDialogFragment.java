/*
 * Shows a bottom sheet where the user types or picks an alternative phone number. The number is
 * prefilled from the shared DestinationsHolder singleton and written back to it on confirmation.
 * The host sets the corporate flag and three callbacks before showing the sheet: a confirmed
 * number, a request to pick from contacts, and any dismissal. Confirming stores the text, passes
 * it to the number callback and then dismisses, so the dismissal callback runs after it. The view
 * binding exists only between onCreateView and onDestroyView, and the public helpers do nothing
 * outside that window.
 */
package az.taxi189.ui.bottom_sheet_another_number;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import az.taxi189.R;
import az.taxi189.databinding.BottomSheetAnotherNumberBinding;
import az.taxi189.ui.root.DestinationsHolder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class AnotherNumberBottomSheetDialogFragment extends BottomSheetDialogFragment {

    private BottomSheetAnotherNumberBinding binding = null;
    private Function1<String, Unit> onNewNumberSelected = null;
    private Function0<Unit> onPickFromContactsSelected = null;

    private Function0<Unit> onDismissed = null;

    /**
     * Read only in onViewCreated, so it must be set before the view is created to change the
     * button colour.
     */
    boolean isCorp;

    public void setCorp(boolean corp) {
        isCorp = corp;
    }

    public void setOnNewNumberSelected(Function1<String, Unit> onNewNumberSelected) {
        this.onNewNumberSelected = onNewNumberSelected;
    }

    public void setOnPickFromContactsSelected(Function0<Unit> onPickFromContactsSelected) {
        this.onPickFromContactsSelected = onPickFromContactsSelected;
    }

    public void setOnDismissed(Function0<Unit> onDismissed) {
        this.onDismissed = onDismissed;
    }

    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        binding = BottomSheetAnotherNumberBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Prefills with the number last stored in the holder, so reopening the sheet shows what
        // was confirmed before.
        binding.editTextPhone.setText(DestinationsHolder.INSTANCE.getAnotherPhoneNumber());

        setOnClickListeners();

        if (isCorp){
            binding.buttonOk.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.corporate));
        } else {
            binding.buttonOk.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.newYellow));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Callbacks are dropped only when the fragment itself is destroyed, so they survive view
        // recreation.
        onNewNumberSelected = null;
        onPickFromContactsSelected = null;
        onDismissed = null;
    }

    @Override
    public void onDismiss(@androidx.annotation.NonNull DialogInterface dialog) {
        // Runs for every dismissal, including the OK and close buttons as well as swiping the
        // sheet away.
        super.onDismiss(dialog);
        if (onDismissed != null) {
            onDismissed.invoke();
        }
    }

    private void setOnClickListeners() {
        binding.buttonContacts.setOnClickListener(v -> {
            if (onPickFromContactsSelected != null) {
                onPickFromContactsSelected.invoke();
            }
        });

        binding.buttonOk.setOnClickListener(v -> {
            String phoneNumber = binding.editTextPhone.getText().toString();
            // The holder is updated before the callback runs, so the callback sees the new number
            // in either place.
            DestinationsHolder.INSTANCE.setAnotherPhoneNumber(phoneNumber);
            if (onNewNumberSelected != null) {
                onNewNumberSelected.invoke(phoneNumber);
            }
            dismiss();
        });

        binding.buttonDismiss.setOnClickListener(v -> dismiss());
    }

    /**
     * Lets the host trigger the contacts flow from code; the null check makes it a no-op while no
     * view exists.
     */
    public void performContactsButtonClick() {
        if (binding != null) {
            binding.buttonContacts.performClick();
        }
    }

    public void setPhoneNumberToEditText(String phoneNumber) {
        if (binding != null) {
            binding.editTextPhone.setText(phoneNumber);
        }
    }
}
