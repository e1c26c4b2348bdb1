// Stand-in for the RongCloud IMKit SDK (not served): only what the app calls.
package io.rong.imkit.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;

import io.rong.imkit.plugin.image.HackyViewPager;

/**
 * Shows the picture of an image message full screen (extras "thumbnail" and "large", both Uri); a
 * long press goes to onPictureLongClick.
 */
public class PicturePagerActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Uri thumbnail = getIntent().getParcelableExtra("thumbnail");
        final Uri large = getIntent().getParcelableExtra("large");
        HackyViewPager pager = new HackyViewPager(this);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 1;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(PicturePagerActivity.this);
                image.setImageURI(large != null ? large : thumbnail);
                image.setOnLongClickListener(v -> onPictureLongClick(v, thumbnail, large));
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        setContentView(pager);
    }

    /** True when the long press was handled. */
    public boolean onPictureLongClick(View view, Uri thumbUri, Uri largeImageUri) {
        return false;
    }
}
