// Stand-in for Checkout.com Frames (its card form; Frames is not served to this build): only the
// members the app calls (CheckOutFragment). Written by us from the callers.
package com.checkout.base.model

/** Which of the provider's environments the form's public key belongs to. */
enum class Environment {
    PRODUCTION,
    SANDBOX
}
