package app.ui.binding

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/*
 * PaymentBankBinding types several fields as View because four layouts share it; in
 * fragment_bank_payment (the binding's inflate) they are TextViews and RecyclerViews. These let
 * BankPaymentFragment set them as such; on any other view they throw ClassCastException.
 */

internal var View.text: CharSequence
    get() = (this as TextView).text
    set(value) {
        (this as TextView).text = value
    }

internal var View.layoutManager: RecyclerView.LayoutManager?
    get() = (this as RecyclerView).layoutManager
    set(value) {
        (this as RecyclerView).layoutManager = value
    }

internal var View.adapter: RecyclerView.Adapter<*>?
    get() = (this as RecyclerView).adapter
    set(value) {
        (this as RecyclerView).adapter = value
    }
