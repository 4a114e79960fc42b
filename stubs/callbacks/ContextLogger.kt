// Stand-in for the outside image library's context-bound logger that AppUtils.AsyncImage remembers per
// context (an R8-merged class: kind says which role); nothing
// reads what it was made with.
package callbacks

import android.content.Context

class ContextLogger(kind: Int, context: Context)
