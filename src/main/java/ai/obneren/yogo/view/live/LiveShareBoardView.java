/*
 * Share board in which each of six tiles reports a fixed string key to the single
 * itemClickListener. The keys are WECHAT, MOENTS, QQ, WEIBO, COMPLAIN and CANCEL, and the caller
 * decides what each one does. The listener is looked up at click time, so setOnItemClick can come
 * after construction. These clicks use plain setOnClickListener rather than the throttled helper.
 */
package ai.obneren.yogo.view.live;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.common.AppUtils;

import io.rong.callkit.R;

import io.reactivex.functions.Consumer;

public class LiveShareBoardView extends ConstraintLayout {
    public ConstraintLayout wechatView, momentsView, qqView, weiboView, complainView;
    public AppCompatTextView cancelView;

    /**
     * Single sink for every tile. Cancel is also reported through it rather than being handled by
     * this view.
     */
    public Consumer<String> itemClickListener;

    public LiveShareBoardView(Context context) {
        this(context, null);
    }

    public LiveShareBoardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public void setOnItemClick(Consumer<String> listener) {
        this.itemClickListener = listener;
    }
    public LiveShareBoardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view  = inflate(context, R.layout.view_live_share_board, this);

        wechatView = view.findViewById(R.id.cl_wechat);
        momentsView = view.findViewById(R.id.cl_moments);
        qqView = view.findViewById(R.id.cl_qq);
        weiboView = view.findViewById(R.id.cl_weibo);
        complainView = view.findViewById(R.id.cl_complain);
        cancelView = view.findViewById(R.id.tv_cancel);


        wechatView.setOnClickListener(v -> {
            AppUtils.invokeConsumerSafely(itemClickListener, "WECHAT");
        });
        momentsView.setOnClickListener(v -> {
            // Callers must match this key exactly as spelled.
            AppUtils.invokeConsumerSafely(itemClickListener, "MOENTS");
        });
        qqView.setOnClickListener(v -> {
            AppUtils.invokeConsumerSafely(itemClickListener, "QQ");
        });
        weiboView.setOnClickListener(v -> {
            AppUtils.invokeConsumerSafely(itemClickListener, "WEIBO");
        });
        complainView.setOnClickListener(v -> {
            AppUtils.invokeConsumerSafely(itemClickListener, "COMPLAIN");
        });
        cancelView.setOnClickListener(v -> {
            AppUtils.invokeConsumerSafely(itemClickListener, "CANCEL");
        });

    }

}
