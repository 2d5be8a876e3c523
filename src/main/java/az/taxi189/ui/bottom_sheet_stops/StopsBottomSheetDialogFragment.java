/*
 * Shows the trip's stops from the shared DestinationsHolder singleton as a numbered list in a
 * bottom sheet. Removing a row reports its position to the host and redraws the list. Tapping a
 * row opens a nested waiting-time sheet for that stop. A selection there redraws the list,
 * notifies the host and logs an event with the name and user id set by the host. Whenever a redraw
 * finds no waypoints left, the sheet dismisses itself.
 */
package az.taxi189.ui.bottom_sheet_stops;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewKt;

import az.taxi189.EventLogger;
import az.taxi189.R;
import az.taxi189.databinding.BottomSheetStopsBinding;
import az.taxi189.databinding.ItemStopsBinding;
import az.taxi189.entity.CalculateNewOrder;
import az.taxi189.ui.bottom_sheet_waiting_time.WaitingTimeBottomSheetDialogFragment;
import az.taxi189.ui.root.DestinationsHolder;
import az.taxi189.utils.KUtils;
import az.taxi189.utils.recyclerView.RecyclerListAdapter;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class StopsBottomSheetDialogFragment extends BottomSheetDialogFragment {

    private BottomSheetStopsBinding binding = null;
    private String name;
    private int userId;

    boolean isCorp;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCorp(boolean corp) {
        isCorp = corp;
    }

    /**
     * The removal and waiting-time callbacks are invoked without a null check, so they must be set
     * before the user touches a row. The add-stop callback may be left unset.
     */
    private Function1<Integer, Unit> onStopRemovedListener = null;
    private Function0<Unit> onAddStopClickedListener = null;
    private Function1<StopsBottomSheetDialogFragment, Unit> onWaitingTimeUpdatedListener = null;
    public void setOnStopRemovedListener(Function1<Integer, Unit> onStopRemovedListener) {
        this.onStopRemovedListener = onStopRemovedListener;
    }

    public void setOnAddStopClickedListener(Function0<Unit> onAddStopClickedListener) {
        this.onAddStopClickedListener = onAddStopClickedListener;
    }

    public void setOnWaitingTimeUpdatedListener(Function1<StopsBottomSheetDialogFragment, Unit> onWaitingTimeUpdatedListener) {
        this.onWaitingTimeUpdatedListener = onWaitingTimeUpdatedListener;
    }

    private final RecyclerListAdapter<ItemStopsBinding, CalculateNewOrder.Waypoints> adapter =
            new RecyclerListAdapter<>(ItemStopsBinding::inflate, (binding, item, position) -> {
                DestinationsHolder holder = DestinationsHolder.INSTANCE;

                binding.buttonRemove.setOnClickListener(v -> {
                    // The refresh runs after the callback and re-reads the holder, so it shows
                    // whatever waypoints the host left there. position is the index captured when
                    // this row was bound.
                    onStopRemovedListener.invoke(position);
                    refreshList(true);
                });

                // Latency is read from the holder at this position, not from item, and the label
                // is hidden when it is 0. For a latency of 5, the label shows the template filled
                // with 5.
                ViewKt.setVisible(binding.textViewWaiting, holder.getWaypoints().get(position).getLatency() != 0);
                binding.textViewWaiting.setText(getString(R.string.template_time_min, String.valueOf(holder.getWaypoints().get(position).getLatency())));

                binding.getRoot().setOnClickListener(v -> {
                    WaitingTimeBottomSheetDialogFragment waitingTimeBottomSheet = new WaitingTimeBottomSheetDialogFragment();
                    // Only the row index is passed to the nested sheet, which is shown in this
                    // fragment's child fragment manager.
                    waitingTimeBottomSheet.setEditingPosition(position);
                    waitingTimeBottomSheet.setOnItemSelected(() -> {
                        // The list is redrawn from the holder before the nested sheet closes, the
                        // host receives this fragment and the event is logged.
                        refreshList(true);
                        waitingTimeBottomSheet.dismiss();
                        onWaitingTimeUpdatedListener.invoke(StopsBottomSheetDialogFragment.this);
                        EventLogger.logWaitingTimeUpdatedEvent(name, userId);
                        return Unit.INSTANCE;
                    });
                    waitingTimeBottomSheet.showNow(getChildFragmentManager(), "WAITING_TIME");
                });

                // Positions are shown 1-based: the first stop, at index 0, is labelled 1.
                binding.textViewPosition.setText(String.valueOf(position + 1));
                // Blank stop text falls back to the unnamed road string.
                binding.textViewName.setText(!KUtils.isBlank(item.getText()) ? item.getText() : getString(R.string.unnamed_road));
                binding.textViewName.setSelected(true);
                return Unit.INSTANCE;
            });

    private void refreshList(boolean notify) {
        // An empty waypoint list closes the sheet rather than showing nothing, including when the
        // sheet opens with no stops.
        if (DestinationsHolder.INSTANCE.getWaypoints().isEmpty()) {
            dismiss();
        } else {
            adapter.submitList(DestinationsHolder.INSTANCE.getWaypoints());
            if (notify) {
                // With notify, every row rebinds, so numbers and latency labels are redrawn even
                // when the same list object is submitted again. The first fill skips this.
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        binding = BottomSheetStopsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.recyclerViewStops.setAdapter(adapter);
        refreshList(false);

        binding.buttonAddStops.setOnClickListener(v -> {
            if (onAddStopClickedListener != null) {
                onAddStopClickedListener.invoke();
            }
        });

        if (isCorp){
            binding.buttonAddStops.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.corporate));
        } else {
            binding.buttonAddStops.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.newYellow));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
