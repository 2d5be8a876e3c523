/*
 * Lets the user pick one of three labels loaded from string resources, and reports the label text
 * and its list position to the parent fragment. The callback is taken from the parent fragment in
 * onAttach and dropped in onDetach. The labels go into ITEMS in onCreate, and the adapter is
 * filled from ITEMS in onViewCreated, after the view fields are bound. A tap marks the row,
 * reports it and dismisses the dialog.
 */
package az.taxi189.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import az.taxi189.R;
import az.taxi189.adapter.CheckAdapter;
import az.taxi189.entity.ItemCheck;
import androidx.recyclerview.widget.DividerItemDecoration;
import az.taxi189.view.ItemClickListener;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

public class SexSelectDialog extends BaseDialog implements ItemClickListener {

    public interface SexSelectCallback {
        void sexSelexted(String sex, int index);
    }

    private SexSelectCallback callback;
    private CheckAdapter adapter;
    private final List<ItemCheck> ITEMS = new ArrayList<>();

    @BindView(R.id.recyclerView) RecyclerView list;
    @BindView(R.id.toolbar) Toolbar toolbar;

    @Override protected int getLayoutId() {
        return R.layout.dialog_list;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The parent fragment must implement SexSelectCallback, or this cast throws
        // ClassCastException.
        callback = (SexSelectCallback) getParentFragment();
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new CheckAdapter(requireContext(), this, false);
        // onCreate runs once per dialog instance, so each label is added once, and the order here
        // is the order handed to the adapter.
        ITEMS.add(new  ItemCheck(getContext().getResources().getString(R.string.male), false));
        ITEMS.add(new  ItemCheck(getContext().getResources().getString(R.string.famale), false));
        ITEMS.add(new  ItemCheck(getContext().getResources().getString(R.string.other), false));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable final Bundle savedInstanceState) {
        toolbar.setNavigationOnClickListener(v -> this.dismiss());
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.addItemDecoration(new DividerItemDecoration(getContext(), 1));
        list.setAdapter(adapter);
        adapter.addItems(ITEMS);
    }

    @Override public void onItemClick(int position, View v) {
        adapter.getItem(position).setCheck(true);
        // The adapter position is passed on unchanged as the index, next to the row's text.
        callback.sexSelexted(adapter.getItem(position).getName(), position);
        dismiss();
    }

    @Override public void onDetach() {
        super.onDetach();
        callback = null;
    }
}
