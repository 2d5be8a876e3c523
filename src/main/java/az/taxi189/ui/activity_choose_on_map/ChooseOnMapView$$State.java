/*
 * Relays the map-choice view's three callbacks to every attached view and records each call as a
 * command, so a view that attaches later still gets the latest geocoding result, button visibility
 * and favorite button status. Each method wraps its argument in a command, queues it, stops if no
 * view is attached, and otherwise calls each view and reports the command as applied. The nested
 * command classes repeat the same view call when the queue is replayed.
 */
package az.taxi189.ui.activity_choose_on_map;

import az.taxi189.entity.GeocodingData;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class ChooseOnMapView$$State extends MvpViewState<az.taxi189.ui.activity_choose_on_map.ChooseOnMapView> implements az.taxi189.ui.activity_choose_on_map.ChooseOnMapView {
  @Override
  public void onGeocodingResponse(List<GeocodingData> addresses) {
    az.taxi189.ui.activity_choose_on_map.ChooseOnMapView$$State.OnGeocodingResponseCommand onGeocodingResponseCommand = new az.taxi189.ui.activity_choose_on_map.ChooseOnMapView$$State.OnGeocodingResponseCommand(addresses);
    // The command is queued before the early return, so the address list is kept even when no view
    // is attached. Under AddToEndSingleStrategy an earlier command of the same kind is dropped, so
    // replay delivers only the newest list.
    viewCommands.beforeApply(onGeocodingResponseCommand);
    // With no view attached, the loop and afterApply are skipped, and the queued command waits to
    // be applied when a view attaches.
    if (hasNotView()) return;

    for(az.taxi189.ui.activity_choose_on_map.ChooseOnMapView view : views) {
      view.onGeocodingResponse(addresses);
    }

    viewCommands.afterApply(onGeocodingResponseCommand);
  }

  @Override
  public void onUpdateChooseButtonVisibility(boolean isVisible) {
    az.taxi189.ui.activity_choose_on_map.ChooseOnMapView$$State.OnUpdateChooseButtonVisibilityCommand onUpdateChooseButtonVisibilityCommand = new az.taxi189.ui.activity_choose_on_map.ChooseOnMapView$$State.OnUpdateChooseButtonVisibilityCommand(isVisible);
    viewCommands.beforeApply(onUpdateChooseButtonVisibilityCommand);
    if (hasNotView()) return;

    for(az.taxi189.ui.activity_choose_on_map.ChooseOnMapView view : views) {
      view.onUpdateChooseButtonVisibility(isVisible);
    }

    viewCommands.afterApply(onUpdateChooseButtonVisibilityCommand);
  }

  @Override
  public void onFavoriteFabStatusUpdated(FavoriteFabStatus status) {
    az.taxi189.ui.activity_choose_on_map.ChooseOnMapView$$State.OnFavoriteFabStatusUpdatedCommand onFavoriteFabStatusUpdatedCommand = new az.taxi189.ui.activity_choose_on_map.ChooseOnMapView$$State.OnFavoriteFabStatusUpdatedCommand(status);
    viewCommands.beforeApply(onFavoriteFabStatusUpdatedCommand);
    if (hasNotView()) return;

    for(az.taxi189.ui.activity_choose_on_map.ChooseOnMapView view : views) {
      view.onFavoriteFabStatusUpdated(status);
    }

    viewCommands.afterApply(onFavoriteFabStatusUpdatedCommand);
  }

  /**
   * Holds the list it was given and calls onGeocodingResponse with it when applied. The
   * constructor passes the method name and the strategy class that decides how the command is
   * queued.
   */
  public class OnGeocodingResponseCommand extends ViewCommand<az.taxi189.ui.activity_choose_on_map.ChooseOnMapView> {
    public final List<GeocodingData> addresses;

    OnGeocodingResponseCommand(List<GeocodingData> addresses) {
      super("onGeocodingResponse", AddToEndSingleStrategy.class);
      this.addresses = addresses;
    }

    @Override
    public void apply(az.taxi189.ui.activity_choose_on_map.ChooseOnMapView mvpView) {
      mvpView.onGeocodingResponse(addresses);
    }
  }

  /**
   * Replays the last visibility flag, so a re-attached view shows or hides the choose button as
   * the presenter last asked.
   */
  public class OnUpdateChooseButtonVisibilityCommand extends ViewCommand<az.taxi189.ui.activity_choose_on_map.ChooseOnMapView> {
    public final boolean isVisible;

    OnUpdateChooseButtonVisibilityCommand(boolean isVisible) {
      super("onUpdateChooseButtonVisibility", AddToEndSingleStrategy.class);
      this.isVisible = isVisible;
    }

    @Override
    public void apply(az.taxi189.ui.activity_choose_on_map.ChooseOnMapView mvpView) {
      mvpView.onUpdateChooseButtonVisibility(isVisible);
    }
  }

  /**
   * Carries the last FavoriteFabStatus, so a re-attached view gets the favorite button status and
   * not an older one.
   */
  public class OnFavoriteFabStatusUpdatedCommand extends ViewCommand<az.taxi189.ui.activity_choose_on_map.ChooseOnMapView> {
    public final FavoriteFabStatus status;

    OnFavoriteFabStatusUpdatedCommand(FavoriteFabStatus status) {
      super("onFavoriteFabStatusUpdated", AddToEndSingleStrategy.class);
      this.status = status;
    }

    @Override
    public void apply(az.taxi189.ui.activity_choose_on_map.ChooseOnMapView mvpView) {
      mvpView.onFavoriteFabStatusUpdated(status);
    }
  }
}
