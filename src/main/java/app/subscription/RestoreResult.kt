package app.subscription

/** The end of a transfer to this phone: [DoneResult], [WrongCode] or [Unreachable]. */
interface RestoreResult

/** The server refused the confirmation code. */
object WrongCode : RestoreResult

/** The server could not be reached or gave no usable answer. */
object Unreachable : RestoreResult
