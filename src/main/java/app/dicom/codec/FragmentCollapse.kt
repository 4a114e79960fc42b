package app.dicom.codec

/** Transfer syntax helpers for sending files as they are stored. */
object FragmentCollapse {
    /**
     * The syntaxes to offer for a file stored in [tsuid]: the syntax itself, and for a
     * fragmentable video syntax (PS3.5 A.4.5-A.4.8, UIDs ending in ".1") also its single-fragment
     * counterpart.
     */
    fun asNonFragmentedTransferSyntax(tsuid: String): List<String> {
        val fragmentable = tsuid.startsWith("1.2.840.10008.1.2.4.10") && tsuid.endsWith(".1")
        return if (fragmentable) listOf(tsuid, tsuid.removeSuffix(".1")) else listOf(tsuid)
    }
}
