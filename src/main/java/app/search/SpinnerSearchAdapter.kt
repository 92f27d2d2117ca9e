/*
 * Supplies spinner rows that pair a text with the image resource at the same position, and reuses
 * each inflated row through a FilterRowHolder kept in its tag.
 */
package app.search

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.jalroza.futuremall.R

class SpinnerSearchAdapter(
    imageList: ArrayList<Int>,
    textList: List<String>,
    context: Context?

) : BaseAdapter() {


    val images: ArrayList<Int> = imageList
    val texts: List<String> = textList

    val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * The row count follows texts, so images needs at least as many entries as texts.
     */
    override fun getCount(): Int {
        return texts.count()
    }

    override fun getItem(position: Int): Any {
        return texts[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, view: View?, parent: ViewGroup): View {
        var view = view
        val holder: FilterRowHolder

        // A new row is inflated only when no recycled view is passed in; otherwise the holder
        // stored in its tag is reused.
        if (view == null) {
            view = inflater.inflate(R.layout.row_spinner_search_item_view, parent, false)
            holder = FilterRowHolder(view)
            view.tag = holder
        } else {
            holder = view.tag as FilterRowHolder
        }

        
        // Text and image are reset on every call, because a recycled row still shows its previous
        // position's content.
        holder.text.gravity = Gravity.START
        holder.text.text = texts[position]
        holder.icon.setImageResource(images[position])


        return view
    }

}
