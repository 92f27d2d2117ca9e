/*
 * Shows a list of point-history records in a RecyclerView, one card per record. onCreateViewHolder
 * inflates the card layout, finds each child view by id and wraps them in the binding held by
 * PointHistoryViewHolder. onBindViewHolder then fills a holder from the record at the given
 * position. Binding first sets the remark and the date, then branches on configMemberPointTypeId
 * to pick the tag text, colours, icon, amount sign and which optional views are visible. The unit
 * label given to the constructor is shared by every row and is made singular per row when the
 * point value is one or less.
 */
package ui.pointhistory

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.jalroza.centrailized.model.response.PointHistory
import com.jalroza.futuremall.R
import databinding.PointHistroyItemViewBinding
import de.hdodenhof.circleimageview.CircleImageView
import extensions.setFormattedTimestamp
import utils.RelativeTime
import utils.appendCommas

/**
 * pointHistroyList is read by position in onBindViewHolder; pointUnit is the unit name put after
 * every amount, passed through dropUnitPluralS for each row.
 */
class PointHistoryAdapter(private val pointHistroyList: List<PointHistory>, private val pointUnit: String) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The row count is the list size, so an empty list shows no cards and onBindViewHolder is
     * never called.
     */
    override fun getItemCount(): Int {
        return pointHistroyList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the returned item view to itself; the
        // parent is passed only so the layout params of the root are resolved against it.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.point_histroy_item_view, parent, false)
        // Each child view is looked up in turn; the id of the first missing one is reported
        var missingId = R.id.iv_profile
        // Any failed lookup leaves the run block through return@run and falls through to the throw
        // below. Only when all fifteen views are found does the return inside the block leave the
        // whole method with a holder.
        run {
            val ivProfile = ViewBindings.findChildViewById<View>(view, missingId) as CircleImageView? ?: return@run
            missingId = R.id.tv_custom_note
            val tvCustomNote = ViewBindings.findChildViewById<View>(view, missingId) as TextView? ?: return@run
            missingId = R.id.tv_custom_note_des
            val tvCustomNoteDes = ViewBindings.findChildViewById<View>(view, missingId) as TextView? ?: return@run
            missingId = R.id.tv_custom_order
            val tvCustomOrder = ViewBindings.findChildViewById<View>(view, missingId) as TextView? ?: return@run
            missingId = R.id.tv_custom_order_id
            val tvCustomOrderId = ViewBindings.findChildViewById<View>(view, missingId) as TextView? ?: return@run
            missingId = R.id.tv_custom_order_temp
            val tvCustomOrderTemp = ViewBindings.findChildViewById<View>(view, missingId) as TextView? ?: return@run
            missingId = R.id.tv_custom_temp
            val tvCustomTemp = ViewBindings.findChildViewById<View>(view, missingId) as TextView? ?: return@run
            missingId = R.id.tv_earn_date
            val tvEarnDate = ViewBindings.findChildViewById<View>(view, missingId) as TextView? ?: return@run
            missingId = R.id.tv_earn_point
            val tvEarnPoint = ViewBindings.findChildViewById<View>(view, missingId) as TextView? ?: return@run
            missingId = R.id.tv_item
            val tvItem = ViewBindings.findChildViewById<View>(view, missingId) as TextView? ?: return@run
            missingId = R.id.tv_member
            val tvMember = ViewBindings.findChildViewById<View>(view, missingId) as TextView? ?: return@run
            missingId = R.id.tv_name
            val tvName = ViewBindings.findChildViewById<View>(view, missingId) as TextView? ?: return@run
            missingId = R.id.tv_order_no
            val tvOrderNo = ViewBindings.findChildViewById<View>(view, missingId) as TextView? ?: return@run
            missingId = R.id.tv_price
            val tvPrice = ViewBindings.findChildViewById<View>(view, missingId) as TextView? ?: return@run
            missingId = R.id.tv_tag
            val tvTag = ViewBindings.findChildViewById<View>(view, missingId) as TextView? ?: return@run
            // The layout's root is cast to MaterialCardView, so a different root type would throw
            // ClassCastException here rather than the NullPointerException below.
            val binding = PointHistroyItemViewBinding(
                view as MaterialCardView, ivProfile, tvCustomNote, tvCustomNoteDes,
                tvCustomOrder, tvCustomOrderId, tvCustomOrderTemp, tvCustomTemp, tvEarnDate, tvEarnPoint,
                tvItem, tvMember, tvName, tvOrderNo, tvPrice,
                tvTag
            )
            return PointHistoryViewHolder(binding)
        }
        // Reached only after a lookup failed; missingId still holds the id being looked up at that
        // moment, and getResourceName turns it into its full resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds for holders from this adapter, since onCreateViewHolder only ever returns
        // PointHistoryViewHolder and no other view type is declared.
        val viewHolder = holder as PointHistoryViewHolder
        val pointHistory = pointHistroyList[position]

        // The unit is worked out once per row and reused by every branch below; with pointUnit
        // "Points", a point of 1 gives "Point" and a point of 40 keeps "Points".
        val unit = viewHolder.dropUnitPluralS(pointHistory.point, pointUnit)
        // The created date is parsed and then turned into a relative string; the checks below
        // compare that string to pick between relative and absolute display.
        val formattedDate = RelativeTime.getTimeAgo(RelativeTime.parseDate(pointHistory.createdDate))

        // Every branch starts from the remark as the name text; only the type-10 branch sets it
        // again.
        viewHolder.binding.tvName.text = pointHistory.remark

        // Set the formatted date
        if (formattedDate == "Just now" || formattedDate == "a minute") {
            viewHolder.binding.tvEarnDate.text = "Just now"
        } else {
            // If the timestamp contains 'w ago' or other formats, handle it here
            if (formattedDate!!.contains("w ago") || formattedDate.contains("mon ago") || formattedDate.contains("y ago")) {
                viewHolder.binding.tvEarnDate.setFormattedTimestamp(pointHistory.createdDate)
            } else {
                viewHolder.binding.tvEarnDate.text = formattedDate
            }
        }


        // Each branch sets its own mix of visibility and colour. Ids 7 and 3 share a branch, as do
        // 10 and 9, and every id not listed falls to the else branch.
        when (pointHistory.configMemberPointTypeId) {
            1 -> {
                viewHolder.binding.apply {
                    tvOrderNo.visibility = View.VISIBLE
                    tvEarnPoint.visibility = View.VISIBLE

                    ///// all custom view gone
                    tvCustomOrder.visibility = GONE
                    tvCustomOrderId.visibility = GONE
                    tvCustomOrderTemp.visibility = GONE
                    tvCustomNoteDes.visibility = GONE
                    tvCustomNote.visibility = GONE
                    tvCustomTemp.visibility = GONE

                    // A voucher number such as "A12" is shown as "#A12"; a null or empty one
                    // leaves the text blank while the view stays visible.
                    tvOrderNo.text =
                        if (!pointHistory.voucherNo.isNullOrEmpty())
                            "#${pointHistory.voucherNo}"
                        else
                            ""

                    // With productCount 1 the text is "1 item, " and with 3 it is "3 items, "; a
                    // count of 0 hides the view though its text is still set. The trailing comma
                    // and space are part of the text.
                    tvItem.visibility = if (pointHistory.productCount != 0 ) View.VISIBLE else View.GONE
                    var inputText = if (pointHistory.productCount > 1) " items" else " item"
                    var modifiedText = "${pointHistory.productCount}$inputText, "
                    tvItem.text = modifiedText
                    // A totalAmt of 1500 shows "1500 Ks"; zero or below hides the price.
                    tvPrice.visibility = if (pointHistory.totalAmt > 0) View.VISIBLE else View.GONE
                    tvPrice.text = "${pointHistory.totalAmt} Ks"

                    tvMember.visibility = GONE
                    tvEarnPoint.setTextColor(Color.parseColor("#42B72A"))
                    tvTag.setTextColor(Color.parseColor("#55BF10"))
                    tvTag.text = "ရရှိသည်"
                    // Only this branch passes the point value through appendCommas; the other
                    // branches print the raw number.
                    tvEarnPoint.text = "+${pointHistory.point.appendCommas()} $unit"


                    ivProfile.setImageResource(R.drawable.ic_get_point_order)
                }
            }

            // Both level-change types hide the amount, price, item and every custom view, so the
            // card shows only the name, tag, date and icon.
            7, 3 -> {
                viewHolder.binding.apply {
                    tvName.visibility = View.VISIBLE
                    tvOrderNo.visibility = View.GONE
                    tvEarnPoint.visibility = GONE

                    ///// all custom view gone
                    tvCustomOrder.visibility = GONE
                    tvCustomOrderId.visibility = GONE
                    tvCustomOrderTemp.visibility = GONE
                    tvPrice.visibility = GONE
                    tvMember.visibility = GONE
                    tvCustomNoteDes.visibility = GONE
                    tvCustomNote.visibility = GONE
                    tvCustomTemp.visibility = GONE
                    // Id 3 gets a green "Level Up" tag and icon; the other id in this branch, 7,
                    // gets a red "Level Down".
                    if (pointHistory.configMemberPointTypeId == 3) {
                        tvTag.text = "Level Up"
                        ivProfile.setImageResource(R.drawable.ic_level_up)
                        tvTag.setTextColor(Color.parseColor("#55BF10"))
                    } else {
                        tvTag.text = "Level Down"
                        ivProfile.setImageResource(R.drawable.ic_level_down)
                        tvTag.setTextColor(Color.RED)
                    }
                    tvItem.visibility = GONE

                    tvEarnPoint.text = "-${pointHistory.point} $unit"
                    tvMember.text = pointHistory.remark
                }
            }

            // Both expiry types use red for the tag and amount. They differ in whether the amount
            // and voucher line are shown.
            10, 9 -> {
                viewHolder.binding.apply {
                    tvName.visibility = View.VISIBLE
                    tvOrderNo.visibility = View.GONE

                    // For id 9 the tag joins the row's unit, so "Point" gives "Point Expired", and
                    // the voucher line is shown again after the hide above.
                    if (pointHistory.configMemberPointTypeId == 9) {
                        tvTag.text = "$unit Expired"
                        tvEarnPoint.visibility = View.VISIBLE
                        tvOrderNo.visibility = View.VISIBLE
                        tvOrderNo.text =
                            if (!pointHistory.voucherNo.isNullOrEmpty())
                                "#${pointHistory.voucherNo}"
                            else
                                ""
                        ivProfile.setImageResource(R.drawable.ic_point_expired)
                    } else {
                        // For id 10 the amount is hidden and the name is set to the remark.
                        tvTag.text = "Level Expired"
                        tvEarnPoint.visibility = GONE
                        tvName.text = pointHistory.remark
                        ivProfile.setImageResource(R.drawable.ic_level_expired)
                    }
                    tvTag.setTextColor(Color.RED)

                    tvCustomOrder.visibility = GONE
                    tvCustomOrderId.visibility = GONE
                    tvCustomOrderTemp.visibility = GONE
                    tvPrice.visibility = GONE
                    tvCustomNoteDes.visibility = GONE
                    tvCustomNote.visibility = GONE
                    tvCustomTemp.visibility = GONE

                    tvItem.visibility = GONE
                    tvEarnPoint.setTextColor(Color.RED)
                    // Unlike the deducted branches, the amount here has no minus sign; only the
                    // red colour marks it.
                    tvEarnPoint.text = "${pointHistory.point} $unit"
                    tvMember.visibility = GONE
                    tvMember.text = pointHistory.remark
                }
            }

            // Id 8 always shows a red deduction with a minus sign and the fixed "Deducted" texts.
            // The order and note groups appear only when their field is present.
            8 -> {
                viewHolder.binding.apply {
                    tvItem.text = "Deducted"
                    tvItem.visibility = View.VISIBLE
                    tvOrderNo.text = "Deducted $unit"
                    tvTag.text = "Deducted"
                    tvOrderNo.visibility = View.VISIBLE
                    tvEarnPoint.visibility = View.VISIBLE
                    tvTag.setTextColor(Color.RED)
                    tvEarnPoint.setTextColor(Color.RED)
                    tvEarnPoint.text = "-${pointHistory.point} $unit"
                    tvPrice.visibility = GONE

                    ///// custom view visibility
                    tvCustomOrder.visibility = if (!pointHistory.orderId.isNullOrEmpty()) View.VISIBLE else GONE
                    tvCustomOrderId.visibility = if (!pointHistory.orderId.isNullOrEmpty()) View.VISIBLE else GONE
                    tvCustomOrderTemp.visibility = if (!pointHistory.orderId.isNullOrEmpty()) View.VISIBLE else GONE

                    tvMember.visibility = GONE
                    // The three note views likewise switch as one group, driven by whether note is
                    // null or empty.
                    tvCustomNoteDes.visibility = if (!pointHistory.note.isNullOrEmpty()) View.VISIBLE else GONE
                    tvCustomNote.visibility = if (!pointHistory.note.isNullOrEmpty()) View.VISIBLE else GONE
                    tvCustomTemp.visibility = if (!pointHistory.note.isNullOrEmpty()) View.VISIBLE else GONE

                    // The texts are set even when the groups are hidden, so a null orderId or note
                    // simply clears the text.
                    tvCustomOrderId.text = pointHistory.orderId
                    tvCustomNoteDes.text = pointHistory.note
                    ivProfile.setImageResource(R.drawable.ic_point_received_give_coin)
                }
            }

            // Id 4 chooses between deduction and earning styles by the remark alone.
            4 -> {
                viewHolder.binding.apply {
                    tvMember.visibility = GONE
                    tvEarnPoint.visibility = View.VISIBLE
                    tvOrderNo.visibility = View.VISIBLE
                    tvItem.visibility = View.VISIBLE
                    // The match is a case-sensitive substring check, so only a remark containing
                    // exactly "You deducted" gets the red minus style; any other remark is shown
                    // as a green plus.
                    if (pointHistory.remark.contains("You deducted")) {
                        tvItem.text = "Deducted"
                        tvOrderNo.text = "Deducted $unit"
                        tvTag.text = "Deducted"
                        tvTag.setTextColor(Color.RED)
                        tvEarnPoint.setTextColor(Color.RED)
                        tvEarnPoint.text = "-${pointHistory.point} $unit"
                    } else {
                        tvOrderNo.text = "Giving coins"
                        tvItem.text = "Earned"
                        tvTag.setTextColor(Color.parseColor("#55BF10"))
                        tvEarnPoint.setTextColor(Color.parseColor("#42B72A"))
                        tvEarnPoint.text = "+${pointHistory.point} $unit"
                        tvTag.text = "ရရှိသည်"
                    }

                    // Price is hidden in both cases, while the order and note groups follow the
                    // same present-or-absent rules as id 8.
                    tvPrice.visibility = GONE

                    ///// custom view visibility
                    tvCustomOrder.visibility = if (!pointHistory.orderId.isNullOrEmpty()) View.VISIBLE else GONE
                    tvCustomOrderId.visibility = if (!pointHistory.orderId.isNullOrEmpty()) View.VISIBLE else GONE
                    tvCustomOrderTemp.visibility = if (!pointHistory.orderId.isNullOrEmpty()) View.VISIBLE else GONE
                    tvCustomNoteDes.visibility = if (!pointHistory.note.isNullOrEmpty()) View.VISIBLE else GONE
                    tvCustomNote.visibility = if (!pointHistory.note.isNullOrEmpty()) View.VISIBLE else GONE
                    tvCustomTemp.visibility = if (!pointHistory.note.isNullOrEmpty()) View.VISIBLE else GONE

                    tvCustomOrderId.text = pointHistory.orderId
                    tvCustomNoteDes.text = pointHistory.note
                    ivProfile.setImageResource(R.drawable.ic_point_received_give_coin)
                }
            }

            else -> {
                // Every id not matched above is shown as points used on an order: red minus
                // amount, voucher line, item count and price.
                viewHolder.binding.apply {

                    ///// all custom view gone
                    tvCustomOrder.visibility = GONE
                    tvCustomOrderId.visibility = GONE
                    tvCustomOrderTemp.visibility = GONE
                    tvCustomNoteDes.visibility = GONE
                    tvCustomNote.visibility = GONE
                    tvCustomTemp.visibility = GONE

                    tvEarnPoint.setTextColor(Color.RED)
                    tvTag.setTextColor(Color.RED)

                    tvMember.visibility = GONE
                    tvOrderNo.visibility = View.VISIBLE
                    tvEarnPoint.visibility = View.VISIBLE
                    tvOrderNo.text =
                        if (!pointHistory.voucherNo.isNullOrEmpty())
                            "#${pointHistory.voucherNo}"
                        else
                            ""

                    // The item and price rules match the id-1 branch: "2 items, " for a count of
                    // 2, hidden at 0, and the price hidden unless totalAmt is above zero.
                    tvItem.visibility = if (pointHistory.productCount != 0 ) View.VISIBLE else View.GONE
                    var inputText = if (pointHistory.productCount > 1) " items" else " item"
                    var modifiedText = "${pointHistory.productCount}$inputText, "
                    tvItem.visibility = if (pointHistory.productCount != 0) View.VISIBLE else View.GONE
                    tvItem.text = modifiedText
                    tvPrice.visibility = if (pointHistory.totalAmt > 0) View.VISIBLE else View.GONE
                    tvPrice.text = "${pointHistory.totalAmt} Ks"

                    tvTag.text = "အသုံးပြုလိုက်သည်"
                    ivProfile.setImageResource(R.drawable.ic_used_point_order)
                    tvEarnPoint.text = "-${pointHistory.point} $unit"
                }
            }
        }

    }

    /**
     * The holder keeps the generated binding so onBindViewHolder can reach each child view without
     * looking it up again.
     */
    inner class PointHistoryViewHolder(val binding: PointHistroyItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // For one point or less, a trailing "s" is dropped from the unit
        fun dropUnitPluralS(point: Int, unit: String): String {
            // Any value above 1 keeps the unit unchanged. For 1, 0 or a negative value, a final
            // "s" or "S" is removed, so "Coins" becomes "Coin", and a unit not ending in s is
            // returned as is.
            return if (point > 1) unit else if (unit.last().toString()
                    .lowercase() == "s"
            ) unit.dropLast(1) else unit
        }
    }
}
