/*
 * Empty view state, since DepositMenuView declares no commands to record.
 */
package az.taxi189.ui.menuDeposit;

import moxy.viewstate.MvpViewState;

public class DepositMenuView$$State extends MvpViewState<DepositMenuView> implements DepositMenuView {

}
