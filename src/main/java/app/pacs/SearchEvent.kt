package app.pacs

/** One event of a study search: a [Match] per study, then [Finished]. */
interface SearchEvent
