/*
 * Caches a row's text and icon views, found once by id, so recycled rows skip lookups.
 */
package app.search

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jalroza.futuremall.R

class FilterRowHolder(view: View?) {
    val text: TextView = view?.findViewById<TextView>(R.id.txt_filter) as TextView
    val icon: ImageView = view?.findViewById<ImageView>(R.id.iv_filter) as ImageView
}
