package app.state

/**
 * What a later attempt of one download needs to resume its part file: the recorded total length
 * and the validator (a strong ETag or Last-Modified) that If-Range sends.
 */
class ResumeState(@JvmField var total: Long?, @JvmField var validator: Any?)
