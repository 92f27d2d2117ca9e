/*
 * Robolectric test of the size-chart picture flow. It builds the picture list from a list of URLs
 * and taps the second picture. It then checks that the zoom screen is started with the whole list
 * and the tapped position. The zoom activity is built from that same intent, and its close icon
 * must finish it.
 */
package com.jalroza.centrailized.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.jalroza.centrailized.ui.productdetail.ProductImageListActivity;
import com.jalroza.centrailized.ui.productdetail.ZoomPhotoActivity;
import com.jalroza.futuremall.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A size chart's pictures: the list opens the zoom view at the tapped picture, which closes. */
@RunWith(RobolectricTestRunner.class)
public class SizeChartImagesTest {

    /**
     * RecyclerView creates view holders only once it is measured and laid out, so without this
     * findViewHolderForAdapterPosition would return null. With an exact 1080x1920 size both
     * pictures get holders.
     */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    @Test
    public void aTappedPictureOpensTheZoomViewThereAndCloseLeavesIt() {
        ArrayList<String> urls = new ArrayList<>(Arrays.asList("https://images.example/charts/1.png", "https://images.example/charts/2.png"));
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ProductImageListActivity.class).putStringArrayListExtra("productImgList", urls);
        ProductImageListActivity list = Robolectric.buildActivity(ProductImageListActivity.class, intent).setup().get();
        RecyclerView pictures = list.findViewById(R.id.rvProductImageList);
        layOut(pictures);

        pictures.findViewHolderForAdapterPosition(1).itemView.performClick();

        Intent zoomIntent = shadowOf(list).getNextStartedActivity();
        assertEquals(ZoomPhotoActivity.class.getName(), zoomIntent.getComponent().getClassName());
        // The zoom screen receives the full list plus position 1, not just the tapped URL.
        assertEquals(urls, zoomIntent.getStringArrayListExtra("Url"));
        assertEquals(1, zoomIntent.getIntExtra("pos", 0));

        ZoomPhotoActivity zoom = Robolectric.buildActivity(ZoomPhotoActivity.class, zoomIntent).setup().get();
        RecyclerView pages = zoom.findViewById(R.id.recImgList);
        layOut(pages);
        // Each zoom page has its own close icon, so page 0's is enough to finish the activity.
        pages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iconCloseSlip).performClick();
        assertTrue(zoom.isFinishing());
    }
}
