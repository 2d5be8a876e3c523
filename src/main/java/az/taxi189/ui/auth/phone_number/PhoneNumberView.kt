package az.taxi189.ui.auth.phone_number

import az.taxi189.entity.Country
import az.taxi189.entity.UserRegistration
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Each command replaces any earlier one of its kind, so reattached views replay only the latest;
 * navigation runs once and is not replayed.
 */
@StateStrategyType(value = AddToEndSingleStrategy::class)
interface PhoneNumberView : MvpView {
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun goToVerificationScreen(userRegistration: UserRegistration)
    fun onCountrySelected(country: Country)
    fun hideLoading()
    fun showLoading()
    fun incorrectPhone()
}
