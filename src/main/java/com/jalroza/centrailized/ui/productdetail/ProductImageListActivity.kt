/*
 * Shows all product images in a list or grid and opens a full-screen pager on tap. onCreate builds
 * the PhotoCardBinding by hand from the inflated layout, reads the "productImgList" URL list and
 * hands it to ProductImageAdapter. The adapter calls back onImageClick with an index, which
 * forwards the same list and that index to ZoomPhotoActivity.
 */
package com.jalroza.centrailized.ui.productdetail

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.viewbinding.ViewBindings
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.products.ProductImageAdapter
import app.ui.binding.PhotoCardBinding
import com.jalroza.futuremall.R

class ProductImageListActivity : AppCompatActivity(), ProductImageAdapter.ImageClickListener {

    /**
     * Kept as a field so onImageClick can pass the whole list on.
     */
    private lateinit var  imgList : ArrayList<String>
    private lateinit var imgListAdapter : ProductImageAdapter
    private lateinit var binding: PhotoCardBinding


    companion object Statics


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_product_image_list, null, false)
        // Each required child view is looked up and checked, and a clear NullPointerException
        // naming the missing ID is thrown if the layout lacks it.
        val backIcon = ViewBindings.findChildViewById(view, R.id.iconBackProductImagelist) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.iconBackProductImagelist))
        val productImageList = ViewBindings.findChildViewById(view, R.id.rvProductImageList) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.rvProductImageList))
        binding = PhotoCardBinding(view as RelativeLayout, backIcon, productImageList, 0)
        setContentView(binding.root)

        binding.imageView.setOnClickListener {
            finish()
        }


        // The extra is required: if it is absent, the cast of null to a non-null list throws.
        imgList = intent?.getStringArrayListExtra("productImgList") as ArrayList<String>

        imgListAdapter = ProductImageAdapter(imgList, this)
        (binding.footerView as RecyclerView).apply {
            // More than five images switch to a two-column staggered grid, so 6 images show as a
            // grid while 5 stay in one column.
            layoutManager =
                if (imgList.size > 5) StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                else LinearLayoutManager(this@ProductImageListActivity)
            adapter = imgListAdapter
        }
    }

    /**
     * The extra keys "Url" and "pos" must match what ZoomPhotoActivity reads.
     */
    override fun onImageClick(position: Int) {

        val intent = Intent(this, ZoomPhotoActivity::class.java)
        intent.putExtra("Url", imgList)
        intent.putExtra("pos",position)
        startActivity(intent)
    }
}
