/*
 * Moxy view-state proxy for PhoneNumberView that records each call as a command and forwards it to
 * every attached view. Each method wraps its arguments in an inner command and passes it to
 * viewCommands before delivery and again after. Views that attach later are brought up to date by
 * replaying the queued commands, each following its own strategy. The inner command classes keep
 * the call's arguments and repeat the call in apply.
 */
package az.taxi189.ui.auth.phone_number

import az.taxi189.entity.Country
import az.taxi189.entity.UserRegistration
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `PhoneNumberView$$State` : MvpViewState<PhoneNumberView>(), PhoneNumberView {
    override fun goToVerificationScreen(userRegistration: UserRegistration) {
        val command = GoToVerificationScreenCommand(userRegistration)
        // The command is queued before the view check, so it is kept for replay even while no view
        // is attached.
        viewCommands.beforeApply(command)
        // With no view attached, the method returns here and the queued command waits for the next
        // view to attach.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.goToVerificationScreen(userRegistration)
        }

        // Lets the strategy act after delivery; for the one-execution navigation command, this
        // drops it from the queue.
        viewCommands.afterApply(command)
    }

    override fun onCountrySelected(country: Country) {
        val command = OnCountrySelectedCommand(country)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onCountrySelected(country)
        }

        viewCommands.afterApply(command)
    }

    override fun hideLoading() {
        val command = HideLoadingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideLoading()
        }

        viewCommands.afterApply(command)
    }

    override fun showLoading() {
        val command = ShowLoadingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showLoading()
        }

        viewCommands.afterApply(command)
    }

    override fun incorrectPhone() {
        val command = IncorrectPhoneCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.incorrectPhone()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Delivered once, so a view attached later does not navigate again.
     */
    inner class GoToVerificationScreenCommand(val arg0: UserRegistration) : ViewCommand<PhoneNumberView>("goToVerificationScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhoneNumberView) {
            view.goToVerificationScreen(arg0)
        }
    }

    /**
     * Under the add-to-end-single strategy, a newer country selection replaces the queued one, so
     * only the latest is replayed.
     */
    inner class OnCountrySelectedCommand(val arg0: Country) : ViewCommand<PhoneNumberView>("onCountrySelected", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PhoneNumberView) {
            view.onCountrySelected(arg0)
        }
    }

    /**
     * Show and hide loading are different commands, so the queue can hold both, and a reattached
     * view gets them in the order they were last issued.
     */
    inner class HideLoadingCommand : ViewCommand<PhoneNumberView>("hideLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PhoneNumberView) {
            view.hideLoading()
        }
    }

    inner class ShowLoadingCommand : ViewCommand<PhoneNumberView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PhoneNumberView) {
            view.showLoading()
        }
    }

    /**
     * A reattached view is shown the phone error again until a newer incorrectPhone command
     * replaces it.
     */
    inner class IncorrectPhoneCommand : ViewCommand<PhoneNumberView>("incorrectPhone", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PhoneNumberView) {
            view.incorrectPhone()
        }
    }
}
