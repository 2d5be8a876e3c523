/*
 * Shows, inside RootDialog's nested navigation, the strings passed in through the array argument,
 * each as an unchecked row. newInstance stores the list, and onCreate reads it back, builds the
 * adapter and injects the LocalCiceroneHolder from the LOCAL_ROUTER scope to get the shared
 * router. onViewCreated fills and attaches the adapter, and a tap marks the tapped row as checked.
 */
package az.taxi189.dialog.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import az.taxi189.R;
import az.taxi189.adapter.CheckAdapter;
import az.taxi189.dialog.RootDialog;
import az.taxi189.entity.ItemCheck;
import az.taxi189.toothpick.LocalCiceroneHolder;
import az.taxi189.ui.BaseFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import az.taxi189.view.ItemClickListener;

import butterknife.BindView;

import com.github.terrakok.cicerone.Router;

import java.util.ArrayList;

import javax.inject.Inject;

import toothpick.Toothpick;

public class ListDialog extends BaseFragment implements ItemClickListener {

  @Inject LocalCiceroneHolder ciceroneHolder;

  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.recyclerView) RecyclerView recycler;

  CheckAdapter adapter;
  private ArrayList<String> array = new ArrayList<>();
  private Router localRouter;

  public static ListDialog newInstance(ArrayList<String>array) {
    ListDialog f = new ListDialog();
    Bundle args = new Bundle();
    args.putStringArrayList("array", array);
    f.setArguments(args);
    return f;
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This needs the arguments set by newInstance; without them getArguments() is null and this
    // call throws.
    array = getArguments().getStringArrayList("array");
    adapter = new CheckAdapter(getContext(), this, false);
    // Injection must come first, because the next line reads ciceroneHolder.
    Toothpick.inject(this, Toothpick.openScope("LOCAL_ROUTER"));
    localRouter = ciceroneHolder.getCicerone(RootDialog.CICERONE_NAME).getRouter();
  }

  @Override protected int getLayoutId() {
    return R.layout.dialog_list;
  }

  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    // Rows are added on each onViewCreated, from the list read in onCreate.
    for (String temp : array) {
      adapter.addItem(new ItemCheck(temp, false));
    }
    recycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    recycler.addItemDecoration(new DividerItemDecoration(getContext(), 1));
    recycler.setAdapter(adapter);
    toolbar.setNavigationOnClickListener(v -> {
    });
  }

  @Override public void onItemClick(int position, View v) {
    adapter.getItem(position).setCheck(true);
  }
}
