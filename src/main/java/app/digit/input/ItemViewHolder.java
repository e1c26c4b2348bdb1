/*
 * Wraps an inflated RecyclerView item view and finds child views by id, caching each lookup in a
 * SparseArray so repeat binds skip findViewById. create inflates the layout against the parent
 * without attaching it. Each setter resolves its view through findView, changes it and returns the
 * holder, so calls can be chained.
 */
package app.digit.input;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewHolder
 */
public class ItemViewHolder extends RecyclerView.ViewHolder {

    public Context context;
    public View rootView;
    public SparseArray<View> viewCache;

    public ItemViewHolder(Context context, View rootView) {
        super(rootView);
        this.context = context;
        this.rootView = rootView;
        this.viewCache = new SparseArray<>();
    }

    public static ItemViewHolder create(Context context, ViewGroup parent, int layoutId) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing false lets the parent supply layout params while the RecyclerView attaches the
        // view itself.
        View rootView = inflater.inflate(layoutId, parent, false);
        return new ItemViewHolder(context, rootView);
    }

    /**
     * 查找指定id的view
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int viewId) {
        // The cast to T is unchecked, so asking for the wrong type fails at the caller's
        // assignment. A null result is stored but still reads back as null, so a missing id is
        // searched again each time.
        View view = viewCache.get(viewId);
        if (view == null) {
            view = rootView.findViewById(viewId);
            viewCache.put(viewId, view);
        }
        return (T) view;
    }

    /**
     * 设置一般的文本
     */
    public ItemViewHolder setText(int viewId, CharSequence text) {
        TextView view = findView(viewId);
        view.setText(text);
        return this;
    }

    /**
     * 设置字体颜色
     */
    public ItemViewHolder setTextColor(int viewId, int textColor) {
        TextView view = findView(viewId);
        view.setTextColor(textColor);
        return this;
    }

    /**
     * 设置可见
     */
    public ItemViewHolder setVisible(int viewId, boolean isVisible) {
        View view = findView(viewId);
        // GONE also gives up the view's layout space.
        view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * 设置点击事件
     */
    public ItemViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        findView(viewId).setOnClickListener(listener);
        return this;
    }

}
