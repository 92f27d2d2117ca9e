/*
 * Shows product images full screen as a horizontal pager. onCreate binds the layout by hand, reads
 * the URL list and starting index from the "Url" and "pos" extras, and hands both to
 * ImagePreviewAdapter. A PagerSnapHelper makes the horizontal RecyclerView settle on one image per
 * swipe, and the adapter's onClose callback ends the activity.
 */
package com.jalroza.centrailized.ui.productdetail

import android.os.Bundle
import androidx.viewbinding.ViewBindings
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import app.products.ImagePreviewAdapter
import app.ui.binding.SimpleItemBinding
import com.jalroza.futuremall.R

class ZoomPhotoActivity : AppCompatActivity(), ImagePreviewAdapter.ImageActionListener {

    private lateinit var binding: SimpleItemBinding
    /**
     * Created once per activity and attached after the layout manager is set.
     */
    private val snapHelper = PagerSnapHelper()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_zoom_photo, null, false)
        val recImgList = ViewBindings.findChildViewById(view, R.id.recImgList) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.recImgList))
        binding = SimpleItemBinding(view as ConstraintLayout, recImgList, 0)
        setContentView(binding.root)

        val imgList = intent?.getStringArrayListExtra("Url") as ArrayList<String>
        // A missing index defaults to 0, the first image.
        val position = intent.getIntExtra("pos",0)

        // The start position goes to the adapter, which handles any jump to that image.
        val adapter =  ImagePreviewAdapter(imgList, position,this)
        (binding.childView as RecyclerView).run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            this.adapter = adapter
        }

        snapHelper.attachToRecyclerView(binding.childView as RecyclerView)

    }

    /**
     * Called by the adapter when the user closes the preview.
     */
    override fun onClose() {
        finish()
    }


}
