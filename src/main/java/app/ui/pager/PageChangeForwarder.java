/*
 * Listens to ViewPager page changes and hands each newly selected page position to the stored
 * consumer through AppUtils.invokeConsumerSafely. Scroll progress and scroll state changes are
 * ignored.
 */
package app.ui.pager;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import app.common.AppUtils;

import io.reactivex.functions.Consumer;

public class PageChangeForwarder implements ViewPager.OnPageChangeListener  {
    public Consumer<Integer> indexSubject;
    public PageChangeForwarder(@NonNull Consumer<Integer> indexSubject) {
        this.indexSubject = indexSubject;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        AppUtils.invokeConsumerSafely(indexSubject,position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
