/*
 * Shows two fixed lists, services and terms of use, in two RecyclerViews that the generated
 * binding class sets on this fragment. Each list has its own AboutAdapter. The adapters are made
 * in onCreate, so they outlive the fragment's view. Each time a view is created, onViewCreated
 * gives both lists a vertical linear layout, a divider line between rows and their adapter, then
 * fills an adapter only if it is still empty.
 */
package az.taxi189.ui.aboutList;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import az.taxi189.R;
import az.taxi189.adapter.AboutAdapter;
import az.taxi189.entity.About;
import az.taxi189.ui.BaseFragment;
import androidx.recyclerview.widget.DividerItemDecoration;

import butterknife.BindView;

public class AboutListFragment extends BaseFragment implements AboutListView {

  @BindView(R.id.servicesSection)
  RecyclerView services;

  @BindView(R.id.termsOfUseSection)
  RecyclerView termsOfUse;

  private AboutAdapter aboutAdapter;
  private AboutAdapter termsOfUseAdapter;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Made here rather than in onViewCreated, so their rows survive a recreated view and are
    // reattached to the new RecyclerViews.
    aboutAdapter = new AboutAdapter(getContext());
    termsOfUseAdapter = new AboutAdapter(getContext());
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    services.setLayoutManager(new LinearLayoutManager(getContext()));
    services.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
    // With nested scrolling off, the list does not take part in nested scrolling and leaves scroll
    // gestures to its parent layout.
    services.setNestedScrollingEnabled(false);
    services.setAdapter(aboutAdapter);

    termsOfUse.setLayoutManager(new LinearLayoutManager(getContext()));
    termsOfUse.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
    termsOfUse.setNestedScrollingEnabled(false);
    termsOfUse.setAdapter(termsOfUseAdapter);

    // The empty check keeps a second onViewCreated from adding the six rows again: the adapter
    // still holds them, so the count is 6 and the block is skipped.
    if (aboutAdapter.getItemCount() == 0) {
      aboutAdapter.addItem(new About("Saat hesabi",""));
      aboutAdapter.addItem(new About("Avto-daye",""));
      aboutAdapter.addItem(new About("Transfer",""));
      aboutAdapter.addItem(new About("Kuryer",""));
      aboutAdapter.addItem(new About("Ayiq surucu",""));
      aboutAdapter.addItem(new About("Korporativ taxi",""));
    }

    if (termsOfUseAdapter.getItemCount() == 0) {
      termsOfUseAdapter.addItem(new About("The Function Of The Logo", ""));
      termsOfUseAdapter.addItem(new About("Influencing the Influencer",""));
      termsOfUseAdapter.addItem(new About("The 3 Golden Rules",""));
    }
  }

  /**
   * The layout inflated for this fragment must hold both RecyclerView ids, or the binding class
   * fails.
   */
  @Override protected int getLayoutId() {
    return R.layout.fragment_about_list;
  }
}
