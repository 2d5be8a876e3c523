/*
 * Empty view state, since WaitingTimeView declares no commands to replay.
 */
package az.taxi189.dialog.fragment.waitingTime;

import moxy.viewstate.MvpViewState;

public class WaitingTimeView$$State extends MvpViewState<WaitingTimeView> implements WaitingTimeView
{
}
