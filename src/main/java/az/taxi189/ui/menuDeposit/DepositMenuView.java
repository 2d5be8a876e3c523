/*
 * Marker view for the deposit menu; it declares no commands.
 */
package az.taxi189.ui.menuDeposit;

import moxy.MvpView;

public interface DepositMenuView extends MvpView {

}
