/*
 * Routes each emission of an observed Resource to one screen's UI update, picked by the integer
 * kind given at construction together with the host screen. onChanged casts host to the screen
 * class that its kind branch expects and the value to Resource, then switches on status. LOADING
 * usually shows a dialog or loading layout. SUCCESS hides it and writes the payload into the
 * host's binding, adapters and view-model fields, and ERROR hides it and sometimes shows a toast
 * or snackbar. The dispatcher keeps no state of its own: shared state lives in the host, where
 * some kinds append to lists across pages and others replace them, and any kind without its own
 * branch is handled as the intro search.
 */
package app.observers2

import com.jalroza.centrailized.ui.cart.DeliveryDateFragment
import androidx.navigation.fragment.NavHostFragment

import com.jalroza.centrailized.model.response.MPResponse
import com.jalroza.centrailized.ui.profile.memberpoints.MemberLevelsFragment
import com.jalroza.centrailized.model.response.MemberLevel
import com.jalroza.centrailized.ui.member_point.BenefitsFragment
import com.jalroza.centrailized.ui.member_point.MemberPointFragment
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar

import androidx.recyclerview.widget.RecyclerView
import app.search.ProductAdapter
import com.jalroza.centrailized.model.response.Product
import com.jalroza.centrailized.model.response.SearchItem
import com.jalroza.centrailized.ui.search.CategoryItemListFragment
import com.jalroza.centrailized.ui.brand.BrandDetailViewFragment
import com.jalroza.centrailized.ui.brand.BrandChaSearchFragment
import com.jalroza.centrailized.model.response.BrandSearchAlphabetResponseVO
import com.jalroza.centrailized.model.response.ProductListByBrand
import app.recommend.RecommendProductAdapter
import com.jalroza.centrailized.model.response.RecommendedBuyerProducts
import com.jalroza.centrailized.ui.recommend.RecommendActivity

import com.jalroza.centrailized.ui.orderdetail.OrderDetailFragment
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.View
import android.widget.TableRow
import androidx.core.content.ContextCompat
import androidx.core.text.bold
import com.bumptech.glide.Glide
import com.jalroza.centrailized.model.response.VoucherResponse
import com.jalroza.centrailized.ui.orderdetail.A4VoucherFragment
import com.jalroza.futuremall.R
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import app.brand.scroll.BrandListAdapter2
import app.util.ToastUtils
import keyboard.KeyboardUtils
import app.landing.NewItemAdapter

import com.jalroza.centrailized.model.response.Brand
import com.jalroza.centrailized.model.response.NewItems
import com.jalroza.centrailized.model.response.ProductSuggestionResponse
import com.jalroza.centrailized.network.Resource
import com.jalroza.centrailized.ui.brand.ViewAllBrandFragment
import com.jalroza.centrailized.ui.newpuppy.NewPuppyFragment
import com.jalroza.centrailized.ui.productdetailphase2.QandAListFragment
import com.jalroza.centrailized.ui.search.IntroSearchFragment

/**
 * The joined cases of the first-commit lambda group app.observers2.ResourceDispatcher, which waits
 * whole in src/pending/java (its other kinds belong to screens not joined yet, and do nothing here):
 * 9, the brand list of ViewAllBrandFragment; 20, the saved question of QandAListFragment (the
 * list is loaded again); 14, the new items of NewPuppyFragment; 17, the printed voucher of
 * A4VoucherFragment; 18, a payment made again from OrderDetailFragment, which reloads the order;
 * 8, a further page of BrandDetailViewFragment's products; 22, a page of RecommendActivity's
 * products; 23, the first page of CategoryItemListFragment's products (cover, path, count); every
 * kind not listed, the intro search's suggestions (IntroSearchFragment).
 * 7, a page of BrandChaSearchFragment's brands by letter (its alphabetAdapter and brandListAdapter
 * are one BrandListAdapter over brandList, which openBrands shows).
 * 19, the shop's banks on PayAgainWithBankPaymentFragment (its banks; the first is chosen).
 * The binding members are named as the bindings those screens build have them.
 */
@Suppress("UNCHECKED_CAST")
class ResourceDispatcher(private val host: Any, private val kind: Int) :
    Observer<Any?> {

    /**
     * Called with each value the observed source emits, and every branch casts that value to
     * Resource. A host whose class does not match its kind's branch throws ClassCastException on
     * the first emission. Casts of generic payloads such as List<MemberLevel> are unchecked at
     * runtime, so a wrong element type shows up only when an element is read, not at the cast.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            // Kind 19, bank payment screen. On success the payload list becomes the view model's
            // banks and its first entry is selected at once, so the payload must hold at least one
            // bank, because index 0 is read without a size check.
            19 -> {
                val fragment = host as com.jalroza.centrailized.ui.orderdetail.PayAgainWithBankPaymentFragment
                val raw = value as Resource<*>
                when (raw.status) {
                    Resource.Status.LOADING -> {
                        // The same dialog is dismissed on both SUCCESS and ERROR, so it closes
                        // whichever way the request ends.
                        fragment.loadingDialog.show()
                    }
                    Resource.Status.SUCCESS -> {
                        fragment.loadingDialog.dismiss()
                        fragment.binding.root.visibility = View.VISIBLE
                        // The first commit's bankList, selectBank, selectedBankId and showBanks are
                        // the fragment's banks and onBankSelected.
                        fragment.viewModel.banks = raw.data!! as List<com.jalroza.centrailized.model.response.BankResponse>
                        // Choosing the first bank straight after storing the list gives a default
                        // selection on every successful load, repeated loads included.
                        fragment.onBankSelected((raw.data as List<com.jalroza.centrailized.model.response.BankResponse>)[0])
                    }
                    Resource.Status.ERROR -> {
                        fragment.loadingDialog.dismiss()
                    }
                    else -> {}
                }
            }
            // Kind 10, delivery date screen: no payload is read. Success closes the progress view
            // and pops the back stack, returning to the previous destination. On error the toast
            // shows errorMsg through toString(), so a null message appears as the text "null".
            10 -> {
                val fragment = host as DeliveryDateFragment
                val raw = value as Resource<*>
                when (raw.status) {
                    Resource.Status.SUCCESS -> {
                        fragment.progressHelper.dismiss()
                        NavHostFragment.findNavController(fragment).popBackStack()
                    }
                    Resource.Status.ERROR -> {
                        ToastUtils.showToast(fragment.requireContext(), raw.errorMsg.toString())
                    }
                    else -> {}
                }
            }
            // Kind 7, brand search by letter. Each successful page is appended to
            // fragment.brandList rather than replacing it, so the list grows across pages and
            // openBrands always receives the whole accumulated list. When the data or its brands
            // is null, nothing is added but openBrands still runs with the existing list.
            7 -> {
                val fragment = host as BrandChaSearchFragment
                val raw = value as Resource<*>
                when (raw.status) {
                    Resource.Status.SUCCESS -> {
                        fragment.hideLoading()
                        (raw.data as BrandSearchAlphabetResponseVO?)?.brands?.let {
                            fragment.brandList.addAll(it)
                        }
                        fragment.openBrands(fragment.brandList)
                    }
                    Resource.Status.ERROR -> fragment.hideLoading()
                    Resource.Status.LOADING -> fragment.showLoading()
                    else -> {}
                }
            }
            // Kind 12, benefits screen: only SUCCESS is handled, so loading and errors leave the
            // screen as it was. The first level in the list is shown as the current one and
            // supplies memberId, title, point range and image. setupMemberLevelList then gets
            // index 0 to match, so the list must not be empty.
            12 -> {
                val fragment = host as BenefitsFragment
                val raw = value as Resource<*>
                if (raw.status == Resource.Status.SUCCESS) {
                    fragment.getViewModel().memberLevels = raw.data!! as List<MemberLevel>
                    val level = (raw.data as List<MemberLevel>)[0]
                    fragment.memberId = level.id
                    fragment.binding.titleText.text = level.name
                    // The range is written as plain text from the two bounds, e.g. minPoint 0 and
                    // maxPoint 500 give "0 - 500".
                    fragment.binding.loadingGif.text =
                        "${level.minPoint} - ${level.maxPoint}"
                    // Glide loads level.url asynchronously into imageThumb and falls back to the
                    // loading_animation drawable if the load fails.
                    Glide.with(fragment.requireContext())
                        .load(level.url)
                        .error(R.drawable.loading_animation)
                        .into(fragment.binding.imageThumb)
                    fragment.setupMemberLevelList(raw.data as List<MemberLevel>, 0)
                }
            }
            // Kind 13, member point screen: only stores the levels on its view model and draws
            // nothing here. Non-success statuses are ignored.
            13 -> {
                val fragment = host as MemberPointFragment
                val raw = value as Resource<*>
                if (raw.status == Resource.Status.SUCCESS) {
                    fragment.getViewModel().memberLevels = raw.data!! as List<MemberLevel>
                }
            }
            // Kind 21, member level screen. Success shows the data layout, stores the MPResponse
            // on the member view model and then reads its fields back through info to fill the
            // detail views.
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
                        // When neededPointsforNextLevel is exactly the string "0", the text is
                        // nextLevel. Otherwise the number and unit are joined, e.g. "120" with
                        // unit "pts" gives "120 pts need to reach next level".
                        fragment.binding.layoutMemberLevelDetail.tvNextLevelReq.text =
                            if (fragment.getMemberViewModel().info.neededPointsforNextLevel == "0")
                                info.nextLevel
                            else
                                "${info.neededPointsforNextLevel} ${info.unit} need to reach next level"
                        // The pattern has no zone, so SimpleDateFormat reads pointsExpired in the
                        // device's default time zone. Text that does not match the pattern makes
                        // parse throw ParseException, which ends this handler.
                        val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                        val pointsExpired = info.pointsExpired
                        val date = sdf.parse(pointsExpired)!!
                        val ms = date.time
                        // tvNextLevelReq2 gets the same text as tvNextLevelReq only while the
                        // expiry instant is later than the current time; after expiry it keeps
                        // whatever text it already had.
                        if (ms > Calendar.getInstance().timeInMillis) {
                            fragment.binding.layoutMemberLevelDetail.tvNextLevelReq2.text =
                                if (fragment.getMemberViewModel().info.neededPointsforNextLevel == "0")
                                    info.nextLevel
                                else
                                    "${info.neededPointsforNextLevel} ${info.unit} need to reach next level"
                        }
                        // A nonzero configLevelId preselects that level and resets the stored
                        // "MemberLevelConfigId" preference to 0. A value of 0 leaves
                        // selectedLevelId unchanged.
                        fragment.getMemberViewModel().configLevelId = (raw.data as MPResponse).configLevelId
                        if (fragment.getMemberViewModel().configLevelId != 0) {
                            fragment.selectedLevelId = fragment.getMemberViewModel().configLevelId
                            fragment.sharedPreference.putInt("MemberLevelConfigId", 0)
                        }
                    }
                    // The error path hides the data layout and shows fixed snackbar text, not the
                    // response's errorMsg.
                    Resource.Status.ERROR -> {
                        fragment.binding.layoutData.visibility = View.GONE
                        ToastUtils.showSnackbar(fragment.binding.root, "No Result found!.", fragment.requireContext())
                    }
                    else -> {}
                }
            }
            // Kind 8, brand detail products, one page per emission. The navigator dialog and
            // progressBar are closed on both success and error, and pages are appended to
            // productItems, so earlier pages stay listed.
            8 -> {
                val fragment = host as BrandDetailViewFragment
                val raw = value as Resource<*>
                when (raw.status) {
                    Resource.Status.SUCCESS -> {
                        fragment.binding.root.visibility = View.VISIBLE
                        fragment.navigator.dismiss()
                        fragment.binding.progressBar.visibility = View.GONE
                        // Null data, null products and an empty page all take the else branch and
                        // show tvOutOfResult, while products from earlier pages remain in
                        // productItems.
                        if (!(raw.data as ProductListByBrand?)?.products.isNullOrEmpty()) {
                            fragment.binding.tvOutOfResult.visibility = View.GONE
                            // brandItems holds only this page, copied into a new ArrayList, while
                            // productItems accumulates every page received so far.
                            fragment.brandItems = ArrayList((raw.data as ProductListByBrand).products!!)
                            fragment.productItems.addAll(fragment.brandItems)
                            // toList() submits a fresh copy, because AsyncListDiffer ignores a
                            // submit of the same list instance it already holds, so passing
                            // productItems itself after addAll would not refresh the list.
                            fragment.brandAdapter.differ.submitList(
                                fragment.productItems.toList(),
                            )
                        } else {
                            fragment.binding.tvOutOfResult.visibility = View.VISIBLE
                        }
                    }
                    Resource.Status.ERROR -> {
                        fragment.navigator.dismiss()
                        fragment.binding.progressBar.visibility = View.GONE
                        ToastUtils.showSnackbar(
                            fragment.binding.root,
                            raw.errorMsg.toString(),
                            fragment.requireContext(),
                        )
                    }
                    else -> {}
                }
            }
            // Kind 22, recommended products. topContainer serves as the loading indicator: it is
            // shown on LOADING and hidden on both outcomes, while nameLayout is shown on success
            // and hidden on error.
            22 -> {
                val fragment = host as RecommendActivity
                val raw = value as Resource<*>
                when (raw.status) {
                    Resource.Status.LOADING -> {
                        fragment.binding.topContainer.visibility = View.VISIBLE
                    }
                    Resource.Status.SUCCESS -> {
                        fragment.binding.nameLayout.visibility = View.VISIBLE
                        fragment.binding.topContainer.visibility = View.GONE
                        // A null payload is replaced by a default-constructed
                        // RecommendedBuyerProducts, so the lines below can read its products
                        // without null checks.
                        var products = raw.data as RecommendedBuyerProducts?
                        if (products == null) products = RecommendedBuyerProducts()
                        // loadedProducts holds just this page, and the page size alone decides
                        // subtitleText: a page of 0 products hides it even when earlier pages
                        // filled the list.
                        fragment.loadedProducts = products.products
                        fragment.binding.subtitleText.visibility =
                            if (products.products.size == 0) View.GONE else View.VISIBLE
                        // recommendProducts accumulates pages, and a new RecommendProductAdapter
                        // over the whole list is set on listA each time, so the list is rebound
                        // from its start rather than extended.
                        fragment.recommendProducts.addAll(products.products)
                        val adapter = RecommendProductAdapter(fragment.recommendProducts, fragment)
                        (fragment.binding.listA as RecyclerView).setHasFixedSize(true)
                        (fragment.binding.listA as RecyclerView).adapter = adapter
                    }
                    Resource.Status.ERROR -> {
                        fragment.binding.nameLayout.visibility = View.GONE
                        fragment.binding.topContainer.visibility = View.GONE
                    }
                    else -> {}
                }
            }
            // Kind 23, category product list. Success hides loading, sets the cover and path once,
            // writes the product count line, replaces itemList with this page and binds a new
            // ProductAdapter.
            23 -> {
                val fragment = host as CategoryItemListFragment
                val raw = value as Resource<*>
                when (raw.status) {
                    Resource.Status.LOADING -> {
                        fragment.binding.loadingLayout.visibility = View.VISIBLE
                    }
                    Resource.Status.SUCCESS -> {
                        fragment.binding.loadingLayout.visibility = View.GONE
                        fragment.binding.ivSearchBackground.visibility = View.GONE
                        // The cover and categorySteps path are set only while categoryCoverUrl is
                        // empty. Once a non-empty bgUrl arrives, later emissions skip this block.
                        // A null bgUrl leaves the URL as "", so the next success tries again.
                        if (fragment.categoryCoverUrl.isEmpty()) {
                            val searchItem = raw.data as SearchItem?
                            fragment.categoryCoverUrl = searchItem?.bgUrl ?: ""
                            Glide.with(fragment.binding.root)
                                .load(fragment.categoryCoverUrl)
                                .error(R.drawable.category_cover_error_img)
                                .into(fragment.binding.categoryCoverImg)
                            fragment.binding.txtCategoryName.text =
                                (raw.data as SearchItem?)?.categorySteps ?: ""
                        }
                        val searchItem = raw.data as SearchItem?
                        if (searchItem != null && searchItem.count == 0) {
                            fragment.binding.tvSearchInfo.visibility = View.VISIBLE
                            fragment.binding.tvSearchInfo.text = fragment.getString(
                                if (fragment.isEnglish) R.string.noResultFound_eng
                                else if (fragment.isUnicode) R.string.noResultFound_uni
                                else if (fragment.isZawgyi) R.string.noResultFound_zg
                                else R.string.noResultFound_uni
                            )
                            fragment.binding.ivSearchBackground.visibility = View.VISIBLE
                            fragment.binding.spinnerLayout.visibility = View.GONE
                        } else {
                            // This branch is also reached with a null SearchItem, whose count then
                            // falls back to 0. For example, count 1 gives "1 Product", 5 gives "5
                            // Products", and a null item gives "0 Product".
                            val productCount = (raw.data as SearchItem?)?.count ?: 0
                            fragment.binding.tvSearchInfo.visibility = View.VISIBLE
                            fragment.binding.tvSearchInfo.text =
                                StringBuilder().append(productCount)
                                    .append(if (productCount > 1) " Products" else " Product")
                                    .toString()
                            fragment.binding.ivSearchBackground.visibility = View.GONE
                        }
                        // results stays an empty ArrayList when productList is null or empty;
                        // otherwise it is the payload's own list, so fragment.products may refer
                        // to that same instance.
                        var results = ArrayList<Product>()
                        val productList = (raw.data as SearchItem?)?.productList
                        if (!productList.isNullOrEmpty()) {
                            results = productList
                        }
                        // itemList is cleared before refilling, so each emission replaces the
                        // shown products instead of appending to them as kinds 7, 8 and 22 do.
                        fragment.itemList.clear()
                        if (results.size > 0) fragment.itemList.addAll(results)
                        fragment.products = results
                        // With no products, return leaves onChanged entirely, so the adapter,
                        // layout manager and list visibility below are left as they were on an
                        // empty page.
                        if (fragment.itemList.isEmpty()) return
                        // The fragment fills three of ProductAdapter's constructor parameters, and
                        // its showSoldCount and showWishListCount flags are passed through as they
                        // stand at this moment.
                        fragment.productAdapter = ProductAdapter(
                            fragment.itemList,
                            fragment,
                            fragment,
                            fragment.showSoldCount,
                            fragment.showWishListCount,
                            fragment,
                        )
                        fragment.binding.rvProductList.layoutManager = fragment.gridLayoutManager
                        fragment.binding.rvProductList.setHasFixedSize(true)
                        fragment.binding.rvProductList.adapter = fragment.productAdapter
                        fragment.binding.rvProductList.visibility = View.VISIBLE
                    }
                    // On error the search background is shown and both the loading and spinner
                    // layouts are hidden; no message is displayed.
                    Resource.Status.ERROR -> {
                        fragment.binding.ivSearchBackground.visibility = View.VISIBLE
                        fragment.binding.loadingLayout.visibility = View.GONE
                        fragment.binding.spinnerLayout.visibility = View.GONE
                    }
                    else -> {}
                }
            }
            // Kind 9, all brands. LOADING hides the whole root behind the dialog, and success
            // shows the root again.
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
                        // The !! requires a non-null payload. allBrands and, later, brandList are
                        // both set from this same raw.data object, so the two fields point at one
                        // list.
                        val list = raw.data!! as ArrayList<Brand>
                        fragment.allBrands = list
                        // For example, 12 brands give "Total 12 brands". An empty list leaves the
                        // text as laid out and only makes the view visible.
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
                        // Brands are laid out in a grid of 3 columns, e.g. 10 brands fill 4 rows
                        // of 3, 3, 3 and 1.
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
            // Kind 20, saving a question. Success toasts "Success", reloads the list through
            // observeQandAList, hides the keyboard and clears the input field. Error shows
            // errorMsg in a snackbar.
            20 -> {
                val fragment = host as QandAListFragment
                val raw = value as Resource<*>
                when (raw.status) {
                    Resource.Status.LOADING -> {
                        fragment.contextHelper.show()
                    }
                    Resource.Status.SUCCESS -> {
                        fragment.contextHelper.dismiss()
                        ToastUtils.showToast(fragment.requireContext(), "Success")
                        fragment.observeQandAList()
                        KeyboardUtils.hideKeyboard(fragment)
                        (fragment.binding.inputView as EditText).text.clear()
                    }
                    Resource.Status.ERROR -> {
                        fragment.contextHelper.dismiss()
                        ToastUtils.showSnackbar(
                            fragment.binding.root,
                            raw.errorMsg.toString(),
                            fragment.requireContext(),
                        )
                    }
                    else -> {}
                }
            }
            // Kind 14, new items. footerLayout is hidden on both outcomes, and the payload must be
            // non-null because it is cast to Collection for the emptiness check and to
            // ArrayList<NewItems> for the adapter.
            14 -> {
                val fragment = host as NewPuppyFragment
                val raw = value as Resource<*>
                when (raw.status) {
                    Resource.Status.SUCCESS -> {
                        fragment.binding.footerLayout.visibility = View.GONE
                        fragment.binding.contentView.visibility = View.VISIBLE
                        // A non-empty list gets a new adapter in a vertical linear layout. An
                        // empty list hides contentView again right after it was shown above.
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
            17 -> {
                // Kind 17, A4 voucher: only SUCCESS is handled. It fills the QR and shop images,
                // builds the item table, then writes shop and buyer info and the amounts. This
                // branch only adds rows to tableItems.
                val fragment = host as A4VoucherFragment
                val raw = value as Resource<*>
                if (raw.status == Resource.Status.SUCCESS) {
                    val voucherData = raw.data!! as VoucherResponse
                    // The QR image is a bitmap that ToastUtils.generateQrCode builds from the
                    // voucher's qrCode text.
                    fragment.binding.includeVoucherImages.qrImage.setImageBitmap(
                        ToastUtils.generateQrCode(voucherData.qrCode),
                    )
                    Glide.with(fragment.requireContext())
                        .load(voucherData.shopUrl)
                        .error(R.drawable.loading_animation)
                        .placeholder(R.drawable.ic_camera)
                        .into(fragment.binding.includeVoucherHeader.shopImage)
                    // The same shopUrl is loaded into both shopImage and voucherImage, each
                    // showing the camera placeholder while loading and loading_animation if the
                    // load fails.
                    Glide.with(fragment.requireContext())
                        .load(voucherData.shopUrl)
                        .error(R.drawable.loading_animation)
                        .placeholder(R.drawable.ic_camera)
                        .into(fragment.binding.includeVoucherImages.voucherImage)
                    val itemList = voucherData.itemList
                    // The header row has six cells whose weights 0.3 + 2.4 + 0.8 + 0.5 + 0.8 + 1.2
                    // add up to 6, equal to weightSum. The cells therefore split the row width in
                    // those proportions, e.g. the 2.4 column gets 40 percent.
                    val newRow = TableRow(fragment.requireContext())
                    // Rows are given a width of 900 pixels and a height that wraps their content;
                    // the same params are passed again when the row is added to the table.
                    val lp = TableRow.LayoutParams(900, TableRow.LayoutParams.WRAP_CONTENT)
                    newRow.setBackgroundColor(
                        ContextCompat.getColor(fragment.requireContext(), R.color.colorWhite),
                    )
                    newRow.layoutParams = lp
                    newRow.gravity = Gravity.CENTER
                    newRow.weightSum = 6f
                    val tvTemp = fragment.newTextView()
                    tvTemp.layoutParams = fragment.weightParams(0.3f)
                    tvTemp.text = "\u1005\u1025\u103a"
                    newRow.addView(tvTemp)
                    val tvTemp1 = fragment.newTextView()
                    tvTemp1.layoutParams = fragment.weightParams(2.4f)
                    tvTemp1.text = "\u1015\u1005\u1039\u1005\u100a\u103a\u1038 \u1021\u1019\u100a\u103a"
                    newRow.addView(tvTemp1)
                    val tvTemp2 = fragment.newTextView()
                    tvTemp2.layoutParams = fragment.weightParams(0.8f)
                    tvTemp2.text = "\u1021\u101b\u1031\u102c\u1004\u103a"
                    newRow.addView(tvTemp2)
                    val tvTemp3 = fragment.newTextView()
                    tvTemp3.layoutParams = fragment.weightParams(0.5f)
                    tvTemp3.text = "\u1006\u102d\u102f\u1012\u103a"
                    newRow.addView(tvTemp3)
                    val tvTemp4 = fragment.newTextView()
                    tvTemp4.layoutParams = fragment.weightParams(0.8f)
                    tvTemp4.text = "\u1021\u101b\u1031\u1021\u1010\u103d\u1000\u103a"
                    newRow.addView(tvTemp4)
                    val tvTemp5 = fragment.newTextView()
                    tvTemp5.layoutParams = fragment.weightParams(1.2f)
                    tvTemp5.text = "\u1000\u103b\u101e\u1004\u103a\u1037\u1004\u103d\u1031"
                    newRow.addView(tvTemp5)
                    fragment.binding.tableItems.addView(newRow, lp)
                    // Each item gets one row with the same six column weights as the header, so
                    // the columns line up. itemParams also receives the item, so a cell's layout
                    // can depend on it.
                    val count = itemList.size
                    var i = 0
                    while (i < count) {
                        val rowItem = TableRow(fragment.requireContext())
                        val lpItem = TableRow.LayoutParams(900, TableRow.LayoutParams.WRAP_CONTENT)
                        rowItem.setBackgroundColor(
                            ContextCompat.getColor(fragment.requireContext(), R.color.colorWhite),
                        )
                        rowItem.layoutParams = lpItem
                        rowItem.gravity = Gravity.CENTER
                        val c1 = fragment.newTextView()
                        c1.layoutParams = fragment.itemParams(0.3f, itemList[i])
                        // The first cell numbers rows from 1, so the item at index 0 shows "1".
                        c1.text = (i + 1).toString()
                        rowItem.addView(c1, c1.layoutParams)
                        val c2 = fragment.newTextView()
                        c2.layoutParams = fragment.itemParams(2.4f, itemList[i])
                        c2.text = itemList[i].name
                        rowItem.addView(c2, c2.layoutParams)
                        val c3 = fragment.newTextView()
                        c3.layoutParams = fragment.itemParams(0.8f, itemList[i])
                        c3.text = itemList[i].sku
                        rowItem.addView(c3, c3.layoutParams)
                        val c4 = fragment.newTextView()
                        c4.layoutParams = fragment.itemParams(0.5f, itemList[i])
                        // The fourth column shows "-" for every item.
                        c4.text = "-"
                        rowItem.addView(c4, c4.layoutParams)
                        val c5 = fragment.newTextView()
                        c5.layoutParams = fragment.itemParams(0.8f, itemList[i])
                        c5.text = itemList[i].qty.toString()
                        rowItem.addView(c5, c5.layoutParams)
                        val c6 = fragment.newTextView()
                        c6.layoutParams = fragment.itemParams(1.2f, itemList[i])
                        // Prices go through ToastUtils.formatPrice, the same formatter used for
                        // the totals below.
                        c6.text = ToastUtils.formatPrice(itemList[i].price)
                        rowItem.addView(c6, c6.layoutParams)
                        fragment.binding.tableItems.addView(rowItem, lpItem)
                        i++
                    }
                    fragment.binding.includeVoucherInfo.shopName.text = voucherData.shopName
                    fragment.binding.includeVoucherInfo.address.text = voucherData.address
                    fragment.binding.includeVoucherInfo.phone.text = voucherData.phoneNo
                    // The slip line is a plain label followed by voucherNo in bold, using the
                    // androidx.core.text bold span builder.
                    fragment.binding.includeVoucherImages.slipNo.text =
                        SpannableStringBuilder()
                            .append("Slip No: ")
                            .bold { append(voucherData.voucherNo) }
                    val months = fragment.binding.includeVoucherImages.tvVoucherDate.resources
                        .getStringArray(R.array.months)
                    // orderDate is expected in the form yyyy-MM-ddTHH:mm:ss, which the split turns
                    // into year, month, day, hour, minute and second at indexes 0 to 5. A month of
                    // "04" becomes 4, then months[3], cut to its first three characters, and the
                    // date prints as day, short month, year. Fewer than three parts or a
                    // non-numeric month throws.
                    val list = voucherData.orderDate.split("-", "T", ":")
                    fragment.binding.includeVoucherImages.tvVoucherDate.text =
                        SpannableStringBuilder()
                            .append("Date: ")
                            .bold {
                                append("${list[2]} ${months[list[1].toInt() - 1].substring(0, 3)} ${list[0]}")
                            }
                    // A null or empty remark makes remarkText INVISIBLE, so it keeps its space in
                    // the layout; otherwise the remark is set and shown.
                    if (voucherData.buyerRemark.isNullOrEmpty()) {
                        fragment.binding.includeVoucherHeader.remarkText.visibility = View.INVISIBLE
                    } else {
                        fragment.binding.includeVoucherHeader.remarkText.text = voucherData.buyerRemark
                        fragment.binding.includeVoucherHeader.remarkText.visibility = View.VISIBLE
                    }
                    // The five totals are each formatted with formatPrice, straight from the
                    // voucher's fields.
                    fragment.binding.amounts.netAmount.text =
                        ToastUtils.formatPrice(voucherData.netAmount)
                    fragment.binding.amounts.deliveryAmount.text =
                        ToastUtils.formatPrice(voucherData.deliveryAmount)
                    fragment.binding.amounts.discount.text =
                        ToastUtils.formatPrice(voucherData.discount)
                    fragment.binding.amounts.commercialTax.text =
                        ToastUtils.formatPrice(voucherData.commercialTax)
                    fragment.binding.amounts.totalAmount.text =
                        ToastUtils.formatPrice(voucherData.totalAmount)
                    fragment.binding.includeVoucherInfo.buyerName.text = voucherData.buyerName
                    fragment.binding.includeVoucherInfo.buyerPhone.text = voucherData.buyerPhoneNo
                    fragment.binding.includeVoucherInfo.buyerAddress.text = voucherData.buyerAddress
                }
            }
            // Kind 18, paying again from order detail. The payload is not read; success closes the
            // session dialog and reloads the order through loadOrderDetail.
            18 -> {
                val fragment = host as OrderDetailFragment
                val raw = value as Resource<*>
                when (raw.status) {
                    Resource.Status.LOADING -> {
                        fragment.session.show()
                    }
                    Resource.Status.SUCCESS -> {
                        fragment.session.dismiss()
                        fragment.loadOrderDetail()
                    }
                    Resource.Status.ERROR -> {
                        fragment.session.dismiss()
                    }
                    else -> {}
                }
            }
            else -> {
                // This default branch handles every kind without its own case, any unexpected
                // value included, as intro search suggestions, so its host must be an
                // IntroSearchFragment.
                val fragment = host as IntroSearchFragment
                val raw = value as Resource<*>
                when (raw.status) {
                    Resource.Status.LOADING -> {
                        fragment.binding.loadingLayout.visibility = View.VISIBLE
                    }
                    Resource.Status.SUCCESS -> {
                        fragment.binding.loadingLayout.visibility = View.GONE
                        // The payload must be a non-null Array<ProductSuggestionResponse>, and its
                        // contents fully replace autoSuggestList through clear followed by addAll.
                        val items = raw.data!! as Array<ProductSuggestionResponse>
                        fragment.autoSuggestList.clear()
                        fragment.autoSuggestList.addAll(items)
                        // The ?. call skips the notify while no adapter has been created yet, but
                        // autoSuggestList is still updated.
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
