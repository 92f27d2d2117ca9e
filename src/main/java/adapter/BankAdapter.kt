package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jalroza.centrailized.model.response.BankResponse
import com.jalroza.futuremall.R

/**
 * The bank grid of BankPaymentFragment (the first commit names it but does not have it): one cell
 * per bank with its logo (selectUrl once chosen) and name; a tap hands the bank to the listener.
 */
class BankAdapter(
    private val banks: List<BankResponse>,
    private val selectedId: Int,
    private val listener: BankListener
) : RecyclerView.Adapter<BankAdapter.BankViewHolder>() {

    interface BankListener {
        fun onBankSelected(bank: BankResponse)
    }

    class BankViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val logo: ImageView = view.findViewById(R.id.ivBankLogo)!!
        val name: TextView = view.findViewById(R.id.tvBankName)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BankViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_holder_bank, parent, false))

    override fun getItemCount() = banks.size

    override fun onBindViewHolder(holder: BankViewHolder, position: Int) {
        val bank = banks[position]
        holder.name.text = bank.name
        holder.itemView.isSelected = bank.id == selectedId
        Glide.with(holder.itemView).load(if (bank.id == selectedId) bank.selectUrl else bank.url).into(holder.logo)
        holder.itemView.setOnClickListener { listener.onBankSelected(bank) }
    }
}
