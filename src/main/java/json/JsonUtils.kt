package json

import com.google.gson.Gson

/** Gson's toJson, as MainActivity calls it. */
object JsonUtils {
    @JvmStatic
    fun toJson(value: Any?): String = Gson().toJson(value)
}
