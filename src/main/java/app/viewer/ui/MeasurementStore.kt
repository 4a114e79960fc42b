/*
 * Keeps each source's measurements as a JSON array in one file per source id under the app's files
 * folder, so load reads back what save last wrote for that id. save writes each measurement as an
 * object with its id, key fields, both points as [x, y] pairs and an optional spacing array,
 * skipping any measurement without a second point. load parses each object back, turning the pairs
 * into points through point.
 */
package app.viewer.ui

import android.content.Context
import app.viewer.presets.ImagePoint
import app.viewer.presets.Plane
import java.io.File
import org.json.JSONArray
import org.json.JSONObject

/** The measurements of each source, kept as one JSON file per source id in the app's files. */
class MeasurementStore(context: Context) {
    private val dir = File(context.filesDir, "measurements")

    /**
     * Each source id maps to one file; for example, source 42 is stored as measurements/42.json.
     */
    private fun file(sourceId: Long) = File(dir, "$sourceId.json")

    fun load(sourceId: Long): List<Measurement> {
        val file = file(sourceId)
        // A source with nothing saved yet loads as an empty list rather than failing.
        if (!file.exists()) return emptyList()
        val array = JSONArray(file.readText())
        return (0 until array.length()).map { i ->
            val o = array.getJSONObject(i)
            // An empty plane string means a key with no plane, which matches save writing a null
            // plane as "".
            val key = MeasurementKey(o.getString("series"), o.getInt("run"), o.optString("plane").takeIf { it.isNotEmpty() }?.let { Plane.valueOf(it) }, o.getInt("slice"))
            // spacing may be absent, because save puts a null spacing and org.json drops a key
            // whose value is null.
            val spacing = o.optJSONArray("spacing")?.let { s -> (0 until s.length()).map { s.getDouble(it) } }
            Measurement(o.getLong("id"), key, point(o.getJSONArray("a")), o.optJSONArray("b")?.let { point(it) }, spacing)
        }
    }

    fun save(sourceId: Long, measurements: List<Measurement>) {
        val array = JSONArray()
        for (m in measurements) {
            // Measurements with only their first point are left out of the file.
            val b = m.planeB ?: continue
            array.put(
                JSONObject()
                    .put("id", m.id)
                    .put("series", m.key.seriesUid)
                    .put("run", m.key.run)
                    .put("plane", m.key.plane?.name ?: "")
                    .put("slice", m.key.slice)
                    .put("a", JSONArray().put(m.planeA.x.toDouble()).put(m.planeA.y.toDouble()))
                    .put("b", JSONArray().put(b.x.toDouble()).put(b.y.toDouble()))
                    .put("spacing", m.spacing?.let { JSONArray(it) }),
            )
        }
        // The folder is created on the first save, and writeText replaces the whole file each
        // time.
        dir.mkdirs()
        file(sourceId).writeText(array.toString())
    }

    /**
     * Coordinates are stored as JSON doubles and narrowed back to Float when read.
     */
    private fun point(a: JSONArray) = ImagePoint(a.getDouble(0).toFloat(), a.getDouble(1).toFloat())
}
