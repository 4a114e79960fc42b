// Stand-in for the outside image library's context-bound logger that AppUtils.AsyncImage remembers per
// context (an R8-merged class: kind says which role); it keeps what it was made with.
package callbacks

import android.content.Context

class ContextLogger(val kind: Int, val context: Context)
