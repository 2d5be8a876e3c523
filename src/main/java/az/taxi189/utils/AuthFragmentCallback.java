package az.taxi189.utils;

import az.taxi189.entity.UserRegistration;

/**
 * Implemented by the activity that hosts the sign-in steps.
 */
public interface AuthFragmentCallback {

    void goToVerificationFragment(UserRegistration registration);

    void goToRegistrationFragment(UserRegistration registration);

    /**
     * Back to the first step, the phone number.
     */
    void reset();
}
