/*
 * Shows delivery service options in a RecyclerView. Each row shows an image, name, phone,
 * estimated-day range and formatted fee, and is highlighted when its deliveryServiceId equals
 * selectedId. Rows are inflated from item_delivery_service and wrapped in the shared
 * AddressRowBinding after every child is found by id. Name filtering runs through DeliveryFilter,
 * which always matches against the allItems snapshot taken at construction and then rewrites items
 * in place, so the visible list can shrink and grow back without losing entries. Row clicks are
 * handed to ClickDispatcher together with the adapter and the row's item.
 */
package app.preorder.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.alarm.dialog.ClickDispatcher
import app.ui.binding.AddressRowBinding
import common.ChatState
import com.bumptech.glide.Glide
import com.jalroza.futuremall.R
import com.jalroza.orderdetail.data.model.PreOrderDetail
import java.util.Locale

class DeliveryServiceAdapter(itemList: ArrayList<PreOrderDetail.DeliveryServicePreOrder>,var selectedId:Int,val listener: DeliverySelectListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    /**
     * This is the same list object the caller passed in, so filtering clears and refills the
     * caller's list too.
     */
    var items: ArrayList<PreOrderDetail.DeliveryServicePreOrder>  = itemList
    /**
     * A separate copy taken once at construction; every filter pass reads from it, so successive
     * searches never narrow an already filtered list.
     */
    private  var allItems = ArrayList(items)
    private val filter= DeliveryFilter()

    class DeliveryViewHolder(val binding: AddressRowBinding) : RecyclerView.ViewHolder(binding.root)
    {
        companion object
        {
            const val VIEW_TYPE=0
        }
    }


    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns DeliveryViewHolder.
        holder as DeliveryViewHolder
        with(items[position]) {
            // The placeholder drawable is shown until imgPath loads, and the image is
            // center-cropped into the icon view.
            Glide.with(holder.binding.root)
                .load(imgPath).placeholder(
                    com.jalroza.futuremall.R.drawable.ic_preview_picture
                )
                .centerCrop().into(holder.binding.iconView as ImageView)
            holder.binding.priceView.text = this.deliveryServiceName
            (holder.binding.actionView as TextView).text = this.contactPh
            // For example, fromEstDeliveryDay 2 and toEstDeliveryDay 5 give "Est Delivery Day (2-5
            // Days)".
            holder.binding.titleView.text =
                "Est Delivery Day (" + this.fromEstDeliveryDay + "-" + this.toEstDeliveryDay + " Days)"
            // The formatting chain runs with ChatState as receiver; a null deliveryFee, or a null
            // from any later step, falls back to "0 Ks".
            holder.binding.subtitleView.text = with(ChatState) { deliveryFee?.toDouble()?.toCurrencyM()?.toWordCaseString() } ?: "0 Ks"

            // 17 picks the delivery service item click handler
            holder.binding.root.setOnClickListener(
                ClickDispatcher(
                    this@DeliveryServiceAdapter,
                    this,
                    17
                )
            )

            // Since selectedId is a public var, a new value takes effect on rows the next time
            // they are bound.
            holder.binding.root.isSelected = selectedId==this.deliveryServiceId
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_delivery_service, parent, false)
        // id of the view looked up last, reported when it is missing
        var missingId = R.id.imgDeli
        val imgDeli = ViewBindings.findChildViewById<ImageView>(view, R.id.imgDeli)
        // Each nested lookup first sets missingId, so an exception names the first child id that
        // was not found.
        if (imgDeli != null) {
            // The root is cast to ConstraintLayout and passed twice, once as the root and once as
            // the layout field.
            val layout = view as ConstraintLayout
            missingId = R.id.txtDeliEst
            val txtDeliEst = ViewBindings.findChildViewById<TextView>(view, R.id.txtDeliEst)
            if (txtDeliEst != null) {
                missingId = R.id.txtDeliFee
                val txtDeliFee = ViewBindings.findChildViewById<TextView>(view, R.id.txtDeliFee)
                if (txtDeliFee != null) {
                    missingId = R.id.txtDeliName
                    val txtDeliName = ViewBindings.findChildViewById<TextView>(view, R.id.txtDeliName)
                    if (txtDeliName != null) {
                        missingId = R.id.txtDeliPhone
                        val txtDeliPhone = ViewBindings.findChildViewById<TextView>(view, R.id.txtDeliPhone)
                        if (txtDeliPhone != null) {
                            // the last argument selects the layout kind held by the shared binding class
                            return DeliveryViewHolder(
                                AddressRowBinding(layout, imgDeli, layout, txtDeliEst, txtDeliFee, txtDeliName, txtDeliPhone, 5)
                            )
                        }
                    }
                }
            }
        }
        // This is reached only when one of the five lookups returned null.
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
    }

    override fun getItemCount(): Int {
        return  items.size
    }

    override fun getFilter(): Filter {
        return  filter
    }

    inner class DeliveryFilter : Filter() {
        /**
         * Filter runs this method off the main thread and publishResults on it, so this method
         * only builds a new list and never touches items.
         */
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filteredList = ArrayList<PreOrderDetail.DeliveryServicePreOrder>()

            // An empty query returns every item.
            if (constraint.toString().isEmpty()) {
                filteredList.addAll(allItems)
            } else {
                for (row in allItems) {
                    // Both sides are lowercased with the default locale, so "exp" matches "Express
                    // Cargo".
                    if (row.deliveryServiceName.lowercase(Locale.getDefault())
                            .contains(constraint.toString().lowercase(Locale.getDefault()))
                    ) {
                        filteredList.add(row)
                    }
                }
            }

            val results = FilterResults()
            results.values = filteredList
            return results

        }

        @SuppressLint("NotifyDataSetChanged")
        override fun publishResults(contraint: CharSequence?, filterResults: FilterResults?) {
            try {
                // Clearing before adding replaces the rows rather than appending, and the full
                // data-set notification redraws every row.
                items.clear()
                items.addAll(filterResults!!.values as Collection<PreOrderDetail.DeliveryServicePreOrder>)
                notifyDataSetChanged()
            } catch (ex: Exception) {

            }
        }
    }

    /**
     * Receives a row position; the adapter keeps the implementation as listener.
     */
    interface DeliverySelectListener
    {
        fun onItemSelected(position: Int)
    }
}
