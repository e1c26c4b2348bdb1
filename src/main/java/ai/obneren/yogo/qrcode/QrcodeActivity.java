/*
 * Screen showing either the user's own QR code or a group chat's QR code. The mode is chosen by
 * the qrcode_display extra. initView reads the target id, avatar url and chat name from the
 * launching intent and fills the texts for the chosen mode. It then has the presenter subscribe to
 * an asynchronous QR creation whose Uri result goes back to the presenter. showQrcode, the
 * QrcodeView callback, puts a given bitmap on screen. The more button offers saving the image, and
 * the close button finishes the screen.
 */
package ai.obneren.yogo.qrcode;

import ai.obneren.yogo.R;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.GlobalContact;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.common.AppUtils;
import app.settings.item.ConsumerObserver;
import app.ui.dialog.BottomMenuDialog;
import app.util.ScreenUtils;
import app.util.MediaUtils;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;

import io.reactivex.Observable;

public class QrcodeActivity extends BaseActivity implements QrcodeView {

	@BindView(R.id.im_header)
	public SimpleDraweeView im_header;
	@BindView(R.id.tv_name)
	public AppCompatTextView tv_name;
	@BindView(R.id.tv_group_name)
	public AppCompatTextView mGroupName;
	@BindView(R.id.tv_id)
	public AppCompatTextView tv_id;
	@BindView(R.id.tv_title)
	public TextView tv_title;
	@BindView(R.id.iv_tip)
	public AppCompatTextView iv_tip;
	@BindView(R.id.imageView)
	public AppCompatImageView imageView;
	@BindView(R.id.cl_qrcode_cont)
	public ConstraintLayout cl_qrcode_cont;
	@BindView(R.id.view_status_bar)
	public View mStatusBar;


	/**
	 * Filled from the intent in initView. yogoId is read only in personal mode, and
	 * qrcodeImageName is set to dudu_my.png or dudu_group.png by mode.
	 */
	public String targetId;
	public String url;
	public String chatName;
	public String qrcodeDisplay;
	public String yogoId;
	public String qrcodeImageName;


	/**
	 * initView casts this presenter back to QrcodePresenter, so returning any other type would
	 * make those casts throw.
	 */
	@Override
	public BasePresenter createPresent() {
		return new QrcodePresenter();
	}
	@Override
	public int setLayout() {
		return R.layout.activity_qrcode;
	}


	@Override
	public void initView() {

		// Sizes the placeholder view to the status bar height and screen width, leaving it
		// transparent so it only reserves that strip.
		ViewGroup.LayoutParams layoutParams = mStatusBar.getLayoutParams();
		layoutParams.height = ScreenUtils.getStatusBarHeight(this);
		layoutParams.width = ScreenUtils.getScreenWidth(this);
		mStatusBar.setLayoutParams(layoutParams);
		mStatusBar.setBackgroundColor(Color.TRANSPARENT);

		Intent intent = getIntent();
		// Without an intent there are no extras to show, so the screen closes before anything is
		// read.
		if(intent == null) {
			finish();
			return;
		}
		targetId = intent.getStringExtra("target_id");
		url = intent.getStringExtra("url");
		chatName = intent.getStringExtra("chat_name");
		qrcodeDisplay = intent.getStringExtra("qrcode_display");
		// equals is called on the constant, so a missing qrcode_display extra falls into the group
		// branch instead of throwing.
		if(GlobalContact.QRCODE_SEL.equals(qrcodeDisplay)) {
			yogoId =intent.getStringExtra("yogo_id");
			tv_title.setText("我的二维码");
			iv_tip.setText("用嘟嘟扫码，加我好友");
			qrcodeImageName = "dudu_my.png";
			tv_id.setVisibility(View.VISIBLE);
			tv_name.setVisibility(View.VISIBLE);
			mGroupName.setVisibility(View.GONE);
			tv_name.setText(chatName);
			tv_id.setText("嘟嘟ID:"+yogoId);
			mGroupName.setVisibility(View.GONE);

			// Observable.defer holds off the createQrcode call until the observable is subscribed.
			// The emitted value is cast to Uri, so anything else fails in the consumer, and errors
			// go to QrcodeErrorAction.
			QrcodePresenter presenter = (QrcodePresenter)this.presenter;
			String id = targetId;
			// create the QR code and pass the result to the presenter
			presenter.addSubscription(Observable.defer(() -> QrcodePresenter.createQrcode(id)),
					new ConsumerObserver(result -> presenter.onQrcodeCreated((Uri) result), QrcodeErrorAction.INSTANCE));
		}else {
			tv_title.setText("群聊二维码");
			iv_tip.setText("用嘟嘟扫码，加入群聊");
			qrcodeImageName = "dudu_group.png";
			tv_id.setVisibility(View.GONE);
			tv_name.setVisibility(View.GONE);
			mGroupName.setVisibility(View.VISIBLE);
			mGroupName.setText(chatName);

			// Same pattern as the personal branch, but the group request also takes the fixed
			// "2021" argument, the group name and the avatar url. Its errors go to
			// GroupQrcodeErrorAction.
			QrcodePresenter presenter = (QrcodePresenter)this.presenter;
			String id = targetId;
			String name = chatName;
			String headerUrl = url;
			// create the group QR code and pass the result to the presenter
			presenter.addSubscription(Observable.defer(() -> QrcodePresenter.createGroupQrcodeRequest(id,"2021",name,headerUrl)),
					new ConsumerObserver(result -> presenter.onGroupQrcodeCreated((Uri) result), GroupQrcodeErrorAction.INSTANCE));
		}
		// Runs in both modes, loading the avatar from the url extra.
		AppUtils.loadImageWithCache(im_header,url);
	}

	/**
	 * Handles both buttons. A tap is dropped when MediaUtils.isDoubleClick reports a double click,
	 * so the menu cannot open twice from one rapid double tap.
	 */
	@OnClick({R.id.iv_close_qrcode, R.id.iv_more})
	public void onClick(View view){
		if(MediaUtils.isDoubleClick()) return;
		switch (view.getId()){
			case R.id.iv_more:
				// Builds a one-entry bottom menu whose click goes to SaveQrcodeAction holding this
				// activity. The items list is cleared first so the dialog shows only this entry.
				SpannableString saveString = new SpannableString("保存图片");
				List<SpannableString> items = new ArrayList<>();
				items.add(saveString);
				BottomMenuDialog.MenuParams menuParams = new BottomMenuDialog.MenuParams();
				menuParams.items.clear();
				menuParams.items.addAll(items);
				menuParams.itemClickListener = new SaveQrcodeAction(this);
				menuParams.cancelable = false;
				BottomMenuDialog menuDialog = new BottomMenuDialog();
				menuDialog.params = menuParams;
				menuDialog.show(getSupportFragmentManager(),"save_pic");
				break;
			case R.id.iv_close_qrcode:
				finish();
				break;
		}
	}

	/**
	 * Glide.with(this) ties the load to this activity's lifecycle.
	 */
	@Override
	public void showQrcode(Bitmap bitmap) {
		Glide.with(this).load(bitmap).into(imageView);
	}

}
