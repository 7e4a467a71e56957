// Stand-in for Checkout.com Frames (its card form; Frames is not served to this build): only the
// members the app calls (CheckOutFragment). Written by us from the callers.
package com.checkout.tokenization.model

/** A card tokenised by the payment provider: the token the app's server saves the card with. */
class TokenDetails(val token: String)
