/*
 * Implements one four-argument function object whose body is fixed by mode at construction. Mode 0
 * builds an Android SQLiteCursor after the captured Query binds into the given SQLiteQuery. Mode 1
 * resolves a Typeface through the captured c_2, and for results that are not r_2 it pushes a
 * TaggedHolder onto that object's j field. Any other mode runs a captured three-argument content
 * function, first filling in and testing change bits. Each branch casts the untyped arguments and
 * target, so a mode paired with the wrong target throws ClassCastException at the first cast.
 */
package app.data

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import androidx.compose.foundation.lazy.a_2
import app.dicom.retrieve.TaggedHolder
import app.sqlite.Query
import kotlin.jvm.internal.Lambda
import n4.j_2 as Transform
import t2.e_2
import t2.i
import t2.j_2
import t2.k_2
import t2.p_2
import t2.r_2
import v0.o_2
import w2.c_2

// Four-argument callback; mode selects which body runs against the captured target.
class SwitchFunction4(
    private val mode: Int,
    private val target: Any
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {
    override operator fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?
    ): Any? {
        when (mode) {
            // The arguments follow the order of SQLiteDatabase.CursorFactory.newCursor: database,
            // driver, edit table, query.
            0 -> {
                var sourceQuery =
                    target as Query
                var database =
                    p1 as SQLiteDatabase
                var driver =
                    p2 as SQLiteCursorDriver
                var editTable =
                    p3 as String
                var query =
                    p4 as SQLiteQuery
                // Bind the arguments before the cursor is created.
                sourceQuery.bindTo(Transform(query))
                // The cursor wraps the very SQLiteQuery instance that bindTo was handed through
                // the wrapper, so it runs with the arguments bound just above.
                return SQLiteCursor(driver, editTable, query)
            }
            // The four arguments go unchanged into b on the captured object's e, with the style
            // and synthesis values taken from the a field of their wrappers.
            1 -> {
                var family =
                    p1 as p_2
                var weight =
                    p2 as k_2
                var style =
                    (p3 as i).a
                var synthesis =
                    (p4 as j_2).a
                var intrinsics =
                    target as c_2
                var resolved =
                    (intrinsics.e as e_2).b(
                        family,
                        weight,
                        style,
                        synthesis
                    )
                if (resolved !is r_2) {
                    // Chain the new result in front of the previously tracked ones.
                    var previous =
                        intrinsics.j
                    // The holder links the new result to the previous j value, so j always heads a
                    // chain whose newest entry comes first; the cast to v0.b2_2 throws if the
                    // result is neither r_2 nor b2_2.
                    var holder = TaggedHolder(resolved, previous, (resolved as v0.b2_2<*>).value, 14)
                    intrinsics.j = holder
                    return holder.third as Typeface
                }
                return resolved.d as Typeface
            }
            else -> {
                var content =
                    target as Function3<a_2, o_2, Int, Any?>
                var scope =
                    p1 as a_2
                (p2 as Number).toInt()
                var composer =
                    p3 as o_2
                var changed =
                    (p4 as Number).toInt()
                // When neither of bits 2 and 4 is set, one of them is chosen from
                // composer.f(scope); for example, changed 0 with f true becomes 4, and then 4 and
                // 0x83 is 0, not 130, so the content runs.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.f(scope)) 4 else 2)
                }
                // Skip the content when nothing changed and the composer allows skipping.
                if ((changed and 0x83) == 130 && composer.y()) {
                    composer.M()
                } else {
                    // Only bits 0xe pass on; for example, changed 0x84 fails the 130 test (0x84
                    // and 0x83 is 0x80) and passes 4.
                    content.invoke(scope, composer, changed and 0xe)
                }
                return Unit
            }
        }
    }
}
