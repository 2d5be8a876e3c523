/*
 * Callbacks through which the presenter pushes the balance and the referral token.
 */
package az.taxi189.ui.invite;

import az.taxi189.entity.CashbackData;

import moxy.MvpView;

public interface InviteView extends MvpView
{
    void onShowCashBack(CashbackData cashback);
    void onSetUrl(String token);
}
