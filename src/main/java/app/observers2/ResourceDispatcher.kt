package app.observers2

import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import app.brand.scroll.BrandListAdapter2
import app.util.ToastUtils
import app.landing.NewItemAdapter

import com.jalroza.centrailized.model.response.Brand
import com.jalroza.centrailized.model.response.NewItems
import com.jalroza.centrailized.model.response.ProductSuggestionResponse
import com.jalroza.centrailized.network.Resource
import com.jalroza.centrailized.ui.brand.ViewAllBrandFragment
import com.jalroza.centrailized.ui.newpuppy.NewPuppyFragment
import com.jalroza.centrailized.ui.search.IntroSearchFragment
import com.jalroza.centrailized.model.response.MPResponse
import com.jalroza.centrailized.ui.profile.memberpoints.MemberLevelsFragment
import com.jalroza.centrailized.model.response.MemberLevel
import com.jalroza.centrailized.ui.member_point.BenefitsFragment
import com.jalroza.centrailized.ui.member_point.MemberPointFragment
import com.bumptech.glide.Glide
import com.jalroza.futuremall.R
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * The joined cases of the first-commit lambda group app.observers2.ResourceDispatcher, which waits
 * whole in src/pending/java (its other kinds belong to screens not joined yet, and do nothing here):
 * 9, the brand list of ViewAllBrandFragment; 14, the new items of NewPuppyFragment; every kind
 * not listed, the intro search's suggestions (IntroSearchFragment); 21, the member's points on
 * MemberLevelsFragment (its TimeAgoFormatter line, whose answer nothing reads, is left out).
 * 12, the levels on BenefitsFragment (its range line is the binding's loadingGif; the list is
 * set up with setupMemberLevelList, the member that takes the list); 13, the levels on
 * MemberPointFragment, kept in the view model (its call of a getRewards that no class has, whose
 * answer went to loadRewards(int), is left out: onViewCreated loads the first page itself).
 * The binding members are named as the bindings those screens build have them.
 */
@Suppress("UNCHECKED_CAST")
class ResourceDispatcher(private val host: Any, private val kind: Int) :
    Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            12 -> {
                val fragment = host as BenefitsFragment
                val raw = value as Resource<*>
                if (raw.status == Resource.Status.SUCCESS) {
                    fragment.getViewModel().memberLevels = raw.data!! as List<MemberLevel>
                    val level = (raw.data as List<MemberLevel>)[0]
                    fragment.memberId = level.id
                    fragment.binding.titleText.text = level.name
                    fragment.binding.loadingGif.text =
                        "${level.minPoint} - ${level.maxPoint}"
                    Glide.with(fragment.requireContext())
                        .load(level.url)
                        .error(R.drawable.loading_animation)
                        .into(fragment.binding.imageThumb)
                    fragment.setupMemberLevelList(raw.data as List<MemberLevel>, 0)
                }
            }
            13 -> {
                val fragment = host as MemberPointFragment
                val raw = value as Resource<*>
                if (raw.status == Resource.Status.SUCCESS) {
                    fragment.getViewModel().memberLevels = raw.data!! as List<MemberLevel>
                }
            }
            21 -> {
                val fragment = host as MemberLevelsFragment
                val raw = value as Resource<*>
                when (raw.status) {
                    Resource.Status.LOADING -> {
                        fragment.binding.layoutLoading.visibility = View.VISIBLE
                    }
                    Resource.Status.SUCCESS -> {
                        fragment.binding.layoutData.visibility = View.VISIBLE
                        fragment.getMemberViewModel().info = raw.data!! as MPResponse
                        val info = fragment.getMemberViewModel().info
                        fragment.binding.layoutMemberLevelDetail.tvExchangeNote.text =
                            fragment.getString(R.string.exchange_mp_note, info.unit)
                        fragment.binding.layoutMemberLevelDetail.tvAvailableCoins.text =
                            fragment.getString(R.string.available_coins, info.unit)
                        fragment.binding.layoutMemberLevelDetail.tvPoints.text =
                            info.totalPoint.toString()
                        fragment.binding.layoutMemberLevelDetail.tvNextLevelReq.visibility = View.VISIBLE
                        fragment.binding.layoutMemberLevelDetail.tvNextLevelReq.text =
                            if (fragment.getMemberViewModel().info.neededPointsforNextLevel == "0")
                                info.nextLevel
                            else
                                "${info.neededPointsforNextLevel} ${info.unit} need to reach next level"
                        val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                        val pointsExpired = info.pointsExpired
                        val date = sdf.parse(pointsExpired)!!
                        val ms = date.time
                        if (ms > Calendar.getInstance().timeInMillis) {
                            fragment.binding.layoutMemberLevelDetail.tvNextLevelReq2.text =
                                if (fragment.getMemberViewModel().info.neededPointsforNextLevel == "0")
                                    info.nextLevel
                                else
                                    "${info.neededPointsforNextLevel} ${info.unit} need to reach next level"
                        }
                        fragment.getMemberViewModel().configLevelId = (raw.data as MPResponse).configLevelId
                        if (fragment.getMemberViewModel().configLevelId != 0) {
                            fragment.selectedLevelId = fragment.getMemberViewModel().configLevelId
                            fragment.sharedPreference.putInt("MemberLevelConfigId", 0)
                        }
                    }
                    Resource.Status.ERROR -> {
                        fragment.binding.layoutData.visibility = View.GONE
                        ToastUtils.showSnackbar(fragment.binding.root, "No Result found!.", fragment.requireContext())
                    }
                    else -> {}
                }
            }
            9 -> {
                val fragment = host as ViewAllBrandFragment
                val raw = value as Resource<*>
                when (raw.status) {
                    Resource.Status.LOADING -> {
                        fragment.loadingDialog.show()
                        fragment.binding.root.visibility = View.GONE
                    }
                    Resource.Status.SUCCESS -> {
                        fragment.loadingDialog.dismiss()
                        fragment.binding.root.visibility = View.VISIBLE
                        val list = raw.data!! as ArrayList<Brand>
                        fragment.allBrands = list
                        if (list.size >= 1) {
                            (fragment.binding.tvBankTypeHolder as TextView).text =
                                "Total ${list.size} brands"
                        } else {
                            fragment.binding.tvBankTypeHolder.visibility = View.VISIBLE
                        }
                        fragment.brandAdapter = BrandListAdapter2(
                            list,
                            fragment,
                            "allBrands",
                        )
                        fragment.binding.rvBankList.layoutManager =
                            GridLayoutManager(fragment.requireContext(), 3)
                        fragment.binding.rvBankList.adapter = fragment.brandAdapter
                        fragment.brandList = raw.data as MutableList<Brand>
                    }
                    Resource.Status.ERROR -> {
                        fragment.loadingDialog.dismiss()
                        ToastUtils.showSnackbar(
                            fragment.binding.root,
                            raw.errorMsg.toString(),
                            fragment.requireContext(),
                        )
                    }
                    else -> {}
                }
            }
            14 -> {
                val fragment = host as NewPuppyFragment
                val raw = value as Resource<*>
                when (raw.status) {
                    Resource.Status.SUCCESS -> {
                        fragment.binding.footerLayout.visibility = View.GONE
                        fragment.binding.contentView.visibility = View.VISIBLE
                        if ((raw.data!! as Collection<*>).isNotEmpty()) {
                            fragment.adapter = NewItemAdapter(
                                raw.data as ArrayList<NewItems>,
                                fragment,
                                fragment,
                            )
                            fragment.binding.recyclerView.layoutManager =
                                LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.VERTICAL, false)
                            fragment.binding.recyclerView.setHasFixedSize(true)
                            fragment.binding.recyclerView.adapter = fragment.adapter
                        } else {
                            fragment.binding.contentView.visibility = View.GONE
                        }
                    }
                    Resource.Status.ERROR -> {
                        fragment.binding.footerLayout.visibility = View.GONE
                    }
                    else -> {}
                }
            }
            // Every other kind updates the search suggestions.
            else -> {
                val fragment = host as IntroSearchFragment
                val raw = value as Resource<*>
                when (raw.status) {
                    Resource.Status.LOADING -> {
                        fragment.binding.loadingLayout.visibility = View.VISIBLE
                    }
                    Resource.Status.SUCCESS -> {
                        fragment.binding.loadingLayout.visibility = View.GONE
                        val items = raw.data!! as Array<ProductSuggestionResponse>
                        fragment.autoSuggestList.clear()
                        fragment.autoSuggestList.addAll(items)
                        fragment.autoSuggestAdapter?.notifyDataSetChanged()
                    }
                    Resource.Status.ERROR -> {
                        fragment.binding.loadingLayout.visibility = View.GONE
                    }
                    else -> {}
                }
            }
        }
    }
}
