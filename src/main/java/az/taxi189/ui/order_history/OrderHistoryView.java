/*
 * Calls the history presenter makes on its tab: showing or hiding the loader and delivering the
 * mapped rows.
 */
package az.taxi189.ui.order_history;

import java.util.List;

import moxy.MvpView;

public interface OrderHistoryView extends MvpView {


    void toggleLoading(boolean isLoading);

    void onHistoryFetched(List<OrderHistoryEntity> history);
}
