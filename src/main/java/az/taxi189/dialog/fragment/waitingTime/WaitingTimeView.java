/*
 * View contract for the waiting-time screen, with no methods of its own.
 */
package az.taxi189.dialog.fragment.waitingTime;

import moxy.MvpView;

public interface WaitingTimeView extends MvpView {
}
