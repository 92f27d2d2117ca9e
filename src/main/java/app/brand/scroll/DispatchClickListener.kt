package app.brand.scroll

import android.view.View
import app.callbacks2.Codes
import app.search.ProductAdapter

/**
 * The search screens' cases of the first-commit lambda group app.brand.scroll.DispatchClickListener,
 * which waits whole in src/pending/java (its other kinds belong to screens not joined yet; a kind
 * without a case here does nothing): 19, the minus button of a search result's quantity. The body
 * is the first commit's, with the row binding's names (countText, removeButton).
 */
class DispatchClickListener(
    val owner: Any,
    val payload: Any,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            19 -> {
                val holder = owner as ProductAdapter.ProductViewHolder
                val adapter = payload as ProductAdapter
                val quantity = Codes.parseTextInt(holder.binding.countText)
                when {
                    quantity > 1 -> {
                        adapter.quantity = holder.binding.countText.text.toString().toInt() - 1
                        holder.binding.removeButton.isSelected = adapter.quantity > 1
                        holder.binding.countText.setText(adapter.quantity.toString())
                    }
                    else -> {
                        holder.binding.removeButton.isSelected = false
                    }
                }
            }
            else -> {}
        }
    }
}
