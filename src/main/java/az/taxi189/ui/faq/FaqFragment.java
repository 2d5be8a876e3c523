/*
 * Help screen with a list of questions whose answers can be expanded, plus buttons to return to
 * the root screen and to open the phone dialer. onViewCreated builds the list from string
 * resources and passes it to a RecyclerListAdapter. The adapter draws each row from the expanded
 * flag of its FaqListData. Tapping a row flips that flag and asks the adapter to redraw the row,
 * so the flag, not the view, keeps the state when rows are recycled. This class calls the
 * presenter only for navigation back to the root.
 */
package az.taxi189.ui.faq;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewKt;
import androidx.recyclerview.widget.RecyclerView;

import az.taxi189.EventLogger;
import az.taxi189.R;
import az.taxi189.databinding.ItemExpandableTextBinding;
import az.taxi189.entity.Faq;
import az.taxi189.ui.BaseFragment;
import az.taxi189.utils.recyclerView.RecyclerListAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import toothpick.Toothpick;

public class FaqFragment extends BaseFragment implements FaqView {

    @InjectPresenter
    FaqPresenter presenter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    RecyclerListAdapter<ItemExpandableTextBinding, FaqListData> adapter;

    @OnClick(R.id.buttonBackTop)
    public void onBackClicked() {
        presenter.goToRoot();
    }

    @OnClick(R.id.buttonCall)
    public void onCall189Clicked() {
        // ACTION_DIAL only fills in the dialer, so no call permission is needed and the user still
        // confirms the call.
        Intent dial = new Intent(Intent.ACTION_DIAL);
        dial.setData(Uri.parse("tel:189"));
        startActivity(dial);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @ProvidePresenter
    FaqPresenter faqPresenter() {
        return Toothpick.openScope("SERVER_SCOPE")
                .getInstance(FaqPresenter.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        configureRecyclerView();
        // onViewCreated runs each time the view is created, so coming back to this screen from the
        // back stack logs the view again.
        EventLogger.logViewedSupport();
    }

    private void configureRecyclerView() {
        // The bind callback receives the row's binding, its data item and its position. It returns
        // Unit because the adapter's callback is a Kotlin function.
        adapter = new RecyclerListAdapter<ItemExpandableTextBinding, FaqListData>(ItemExpandableTextBinding::inflate, (binding, data, integer) -> {
            binding.textViewTitle.setText(data.getFaq().getTitle());
            binding.textViewBody.setText(data.getFaq().getUrl());

            // Visibility comes from the stored flag, so a recycled row never keeps the expanded
            // state of a previous item.
            ViewKt.setVisible(binding.textViewBody, data.isExpanded());

            if (data.isExpanded()) {
                // While the row is expanded, the arrow is turned 180 degrees so it points the
                // other way.
                binding.imageViewDropDown.setRotation(180);
            } else {
                binding.imageViewDropDown.setRotation(0);
            }

            binding.getRoot().setOnClickListener(view -> {
                ViewKt.setVisible(binding.textViewBody, !ViewKt.isVisible(binding.textViewBody));

                // The flag is flipped to match the visibility that was just toggled, so the redraw
                // from notifyItemChanged shows the same state.
                data.setExpanded(!data.isExpanded());

                // The position is the one captured when this row was bound.
                adapter.notifyItemChanged(integer);
            });

            return Unit.INSTANCE;
        });

        // Three fixed question and answer pairs from resources. Each pair is wrapped in its own
        // FaqListData, so each row keeps its own expanded flag.
        List<FaqListData> faq = new ArrayList<>();
        faq.add(new FaqListData(new Faq(getString(R.string.faq_question_1), getString(R.string.faq_answer_1))));
        faq.add(new FaqListData(new Faq(getString(R.string.faq_question_2), getString(R.string.faq_answer_2))));
        faq.add(new FaqListData(new Faq(getString(R.string.faq_question_3), getString(R.string.faq_answer_3))));

        recyclerView.setAdapter(adapter);
        adapter.submitList(faq);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_faq;
    }
}
