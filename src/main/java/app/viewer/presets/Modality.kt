package app.viewer.presets

/** The modality as far as the viewer cares: cross-sectional stacks (CT, MR) or the rest. */
enum class Modality(val isCrossSectional: Boolean) {
    CT(true),
    MR(true),
    OTHER(false),
    ;

    companion object {
        // The body part does not change the kind here.
        @JvmStatic
        fun from(modality: String?, bodyPart: String?): Modality =
            when (modality?.trim()?.uppercase()) {
                "CT" -> CT
                "MR" -> MR
                else -> OTHER
            }
    }
}
