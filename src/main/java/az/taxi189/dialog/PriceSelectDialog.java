/*
 * Lets the user pick one of three fixed amounts, 25, 50 or 100, and hands the chosen amount to the
 * fragment that owns the dialog. The owner is taken as the callback in onAttach and released in
 * onDetach. The adapter is built in onCreate and filled in onViewCreated, once the bound list
 * exists. A tap marks the item, reports its amount and closes the dialog.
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
import az.taxi189.adapter.PriceAdapter;
import az.taxi189.entity.Price;
import androidx.recyclerview.widget.DividerItemDecoration;
import az.taxi189.view.ItemClickListener;

import butterknife.BindView;

import java.util.Arrays;
import java.util.List;

public class PriceSelectDialog extends BaseDialog implements ItemClickListener {

  public interface PriceSelectCallback {
    void priceSelected(int amount);
  }

  private PriceSelectCallback callback;
  private PriceAdapter adapter;
  private final List<Price> ITEMS = Arrays.asList(
      new Price(25, false),
      new Price(50, false),
      new Price(100, false));

  @BindView(R.id.recyclerView) RecyclerView list;
  @BindView(R.id.toolbar) Toolbar toolbar;

  @Override protected int getLayoutId() {
    return R.layout.dialog_list;
  }

  @Override public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // The dialog must be shown from a parent fragment that implements PriceSelectCallback; any
    // other parent makes this cast throw ClassCastException.
    callback = (PriceSelectCallback) getParentFragment();
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    adapter = new PriceAdapter(requireContext(), this);
  }

  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    toolbar.setNavigationOnClickListener(v -> dismiss());
    list.setLayoutManager(new LinearLayoutManager(getContext()));
    // The 1 is DividerItemDecoration's vertical orientation, which draws a line between rows.
    list.addItemDecoration(new DividerItemDecoration(getContext(), 1));
    list.setAdapter(adapter);
    adapter.addItems(ITEMS);
  }

  @Override public void onItemClick(int position, View v) {
    Price item = adapter.getItem(position);
    item.setChecked(true);
    callback.priceSelected(item.getAmount());
    dismiss();
  }

  @Override public void onDetach() {
    super.onDetach();
    callback = null;
  }
}
