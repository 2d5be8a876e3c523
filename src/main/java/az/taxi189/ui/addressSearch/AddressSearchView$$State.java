/*
 * Moxy view-state proxy that stands between the presenter and the real views. Each view call
 * becomes a command that is recorded in the command queue before delivery. If no view is attached,
 * the command stays queued and is replayed when one attaches. Otherwise it is applied to each
 * attached view, and the queue is told it was applied. Under AddToEndSingleStrategy, a new command
 * replaces any earlier one with the same tag, so only the latest list of each kind is replayed.
 */
package az.taxi189.ui.addressSearch;

import az.taxi189.entity.Favorite;
import az.taxi189.entity.Octopus;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class AddressSearchView$$State extends MvpViewState<AddressSearchView> implements AddressSearchView {
    @Override
    public void updateAdapter(List<Octopus> data) {
        AddressSearchView$$State.UpdateAdapterCommand updateAdapterCommand = new AddressSearchView$$State.UpdateAdapterCommand(data);
        // beforeApply records the command even when no view is present. This is what makes
        // delivery to a later view possible.
        this.viewCommands.beforeApply(updateAdapterCommand);
        if (this.hasNotView()) {
            return;
        }
        for (AddressSearchView v : this.views) {
            v.updateAdapter(data);
        }
        this.viewCommands.afterApply(updateAdapterCommand);
    }

    @Override
    public void favoriteList(List<Favorite.Data> list) {
        AddressSearchView$$State.FavoriteListCommand favoriteListCommand = new AddressSearchView$$State.FavoriteListCommand(list);
        this.viewCommands.beforeApply(favoriteListCommand);
        if (this.hasNotView()) {
            return;
        }
        for (AddressSearchView v : this.views) {
            v.favoriteList(list);
        }
        this.viewCommands.afterApply(favoriteListCommand);
    }

    public class UpdateAdapterCommand extends ViewCommand<AddressSearchView> {

        UpdateAdapterCommand(List<Octopus> data) {
            // The method name serves as the tag that AddToEndSingleStrategy uses to find and drop
            // the previous updateAdapter command.
            super("updateAdapter", AddToEndSingleStrategy.class);

            this.data = data;
        }

        public final List<Octopus> data;

        @Override
        public void apply(AddressSearchView view) {
            view.updateAdapter(data);
        }
    }

    public class FavoriteListCommand extends ViewCommand<AddressSearchView> {

        FavoriteListCommand(List<Favorite.Data> favorites) {
            // Has its own tag, so a favorites update never replaces a pending updateAdapter
            // command, and the reverse also holds.
            super("favoriteList", AddToEndSingleStrategy.class);

            this.favorites = favorites;
        }

        public final List<Favorite.Data> favorites;

        @Override
        public void apply(AddressSearchView view) {
            view.favoriteList(favorites);
        }
    }
}
