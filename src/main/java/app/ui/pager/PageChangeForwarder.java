package app.ui.pager;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import app.common.AppUtils;

import p.b.d0.d;

public class PageChangeForwarder implements ViewPager.OnPageChangeListener  {
    public d<Integer> indexSubject;
    public PageChangeForwarder(@NonNull d<Integer> indexSubject) {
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
