package app.paywall

/** The step of a transfer to this phone in the paywall: closed, asking for the email, asking for the code. */
enum class SharedStatement { CLOSED, EMAIL, CODE }
