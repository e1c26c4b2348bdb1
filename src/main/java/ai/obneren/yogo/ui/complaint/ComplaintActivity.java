/*
 * Runs the complaint form: a vertical list of reasons, up to three evidence photos and a submit
 * button that sends them as one multipart request. Reason options arrive from ComplaintPresenter
 * through the observer that getOptions returns, and each reason tap reloads the options and
 * enables submit. Picked photos live in photos and are copied into photoAdapter.photos after every
 * change, with the add tile hidden at three; ImageInfoActivity previews one photo, and its result
 * removes that photo in onActivityResult. Submitting shows a blocking dialog through showLoading;
 * onSubmitResult then shows a confirmation that closes the screen after one second, or a retry
 * toast.
 */
package ai.obneren.yogo.ui.complaint;

import ai.obneren.base.view.RoundCornerTextView;
import ai.obneren.base.widget.YGTitleBar;
import io.rong.callkit.R;
import ai.obneren.yogo.view.recycler.SwipeRecyclerView;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.GlobalContact;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import app.common.AppUtils;
import app.util.MediaUtils;
import app.core.SessionStore;
import app.api.UserRepository;
import app.core.ApiConfig;
import app.api.HttpClientManager;
import app.http.ResponseTransformer;
import app.api.ServiceHolder;
import app.base.BaseActivity;
import app.base.BasePresenter;
import app.chat.adapter.PhotoAdapter;
import app.complaint.ComplaintOptionsView;
import app.complaint.ComplaintPresenter;
import app.complaint.GlideImageEngine;
import app.chooser.LoadingDialog;
import app.chat.util.AnalyticsUtil;
import app.live.list.ItemClickListener;
import app.settings.item.ConsumerObserver;
import app.settings.item.InsetDividerItemDecoration;
import app.settings.item.ListItem;
import app.settings.item.OnItemClickListener;
import app.settings.item.SettingListAdapter;
import api.ResultCallback;
import app.rx.scheduler.SchedulerTransformer;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;


import io.reactivex.Observable;

import okhttp3.MultipartBody;
import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.callback.SelectCallback;
import io.reactivex.Maybe;
import io.reactivex.observers.DisposableObserver;
import com.huantansheng.easyphotos.EasyPhotos;

public class ComplaintActivity extends BaseActivity implements ComplaintOptionsView,
        ItemClickListener, OnItemClickListener {

    @BindView(R.id.tv_size)
    public TextView imgSize;
    @BindView(R.id.recycler_view)
    public SwipeRecyclerView recyclerView;
    @BindView(R.id.constraint_layout)
    public ConstraintLayout constraintLayout;
    public PhotoAdapter photoAdapter;
    /**
     * The master list of attached photos; photoAdapter.photos is refilled from it after each add
     * or remove.
     */
    public List<Photo> photos = new ArrayList<>();

    @BindView(R.id.recycler_view_options)
    public RecyclerView mRecyclerView;
    @BindView(R.id.btn_submit)
    public RoundCornerTextView mSubmit;
    public SettingListAdapter reasonAdapter;

    /**
     * Holds the tapped reason's list position, or -1 until a reason is tapped; it is sent as
     * complainCateId and reported in analytics.
     */
    public int selectedCateId = -1;
    public LoadingDialog submittingDialog;
    public LoadingDialog submittedDialog;
    /**
     * Filled from the starting intent in initView; bizId is sent as complainBizId and reported as
     * Um_UserID.
     */
    public String bizId;
    public int bizType;
    /**
     * Null when the intent has no CHAT_ROOM_ID extra, which skips the analytics report on success.
     */
    public String chatRoomId;

    @Override
    public int setLayout() {
        return R.layout.activity_complaint;
    }

    @Override
    public BasePresenter createPresent() {
        return new ComplaintPresenter();
    }

    @Override
    public void showLoading() {
        // The dialog's title and spinner flag go through the static LoadingDialog.state, so it is
        // replaced before each new dialog is built.
        LoadingDialog.state = new LoadingDialog.LoadingState();
        LoadingDialog.state.title = "提交中";
        LoadingDialog.state.loading = true;
        submittingDialog = new LoadingDialog();
        // Not cancelable, so the user cannot dismiss it while the request runs; onSubmitResult
        // dismisses it on both outcomes.
        submittingDialog.setCancelable(false);
        submittingDialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void initTitle(YGTitleBar titleBar) {
        super.initTitle(titleBar);
        titleBar.setVisibility(View.VISIBLE);
        setStatusBar(0);
        titleBar.setTitleText("投诉");
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // With no intent there are no target extras, so the screen closes at once.
        if (intent == null) {
            finish();
            return;
        }
        // Submit stays disabled until a reason is tapped, so the request is not sent while
        // selectedCateId is still -1.
        mSubmit.setEnabled(false);
        reasonAdapter = new SettingListAdapter(this);
        reasonAdapter.itemClickListener = this;
        mRecyclerView.setAdapter(reasonAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRecyclerView.addItemDecoration(new InsetDividerItemDecoration(MediaUtils.dpToPx(12), MediaUtils.dpToPx(1), 0, MediaUtils.dpToPx(16)));
        ((ComplaintPresenter) presenter).loadOptions(-1);

        bizId = intent.getStringExtra("target_id");
        // Defaults to 0 when the extra is missing, and is sent as a string in complainBizType.
        bizType = intent.getIntExtra("complainBizType", 0);
        chatRoomId = intent.getStringExtra("CHAT_ROOM_ID");
        photoAdapter = new PhotoAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Taps on a photo thumbnail go to onItemClick(View, int), which opens the preview.
        recyclerView.setOnItemClickListener(this);
        recyclerView.setAdapter(photoAdapter);
    }

    @Override
    public DisposableObserver<List<ListItem>> getOptions() {
        // Each list emitted into this observer is handed to reasonAdapter.setItems.
        return new ConsumerObserver<>(reasonAdapter::setItems);
    }

    @Override
    public void onSubmitResult(boolean success) {
        if (success) {
            String title = "投诉已提交";
            LoadingDialog.state = new LoadingDialog.LoadingState();
            LoadingDialog.state.title = title;
            LoadingDialog.state.loading = false;
            submittedDialog = new LoadingDialog();
            submittedDialog.setCancelable(false);
            submittedDialog.show(getSupportFragmentManager(), "");
            // Analytics is reported only for complaints raised from a chat room.
            if (chatRoomId != null) {
                Map<String, String> params = AnalyticsUtil.buildChatroomParams(ApiConfig.appKey, chatRoomId, 0, GlobalContact.ROOM_SIGN, 8);
                params.put("Um_ChatroomID", chatRoomId);
                params.put("Um_UserID", bizId);
                params.put("Um_AccusationType", String.valueOf(selectedCateId));
                AnalyticsUtil.reportTaggedEvent(this, params, "Um_key_AccusationChatroom");
            }
            // The submitting dialog is dismissed after the confirmation is shown, so a blocking
            // dialog stays on screen the whole time.
            submittingDialog.dismiss();
            // Emits once after a one-second delay, then dismisses the confirmation and finishes
            // the activity.
            Observable.just(0).delay(1, TimeUnit.SECONDS).subscribe(new ResultCallback<Integer>() {
                @Override
                public void onSuccess(Integer result) {
                    submittedDialog.dismiss();
                    finish();
                }

                @Override
                public void onFailure(String errorInfo) {

                }
            });
        } else {
            // On failure the form stays open with its photos and reason intact, so the user can
            // submit again.
            submittingDialog.dismiss();
            AppUtils.showToast("提交失败！请重新提交。");
        }
    }

    @OnClick({R.id.btn_submit, R.id.constraint_layout})
    public void OnClick(View v) {
        // Ignores a click that MediaUtils.isDoubleClick reports as a repeat.
        if (MediaUtils.isDoubleClick()) {
            return;
        }
        int id = v.getId();
        switch (id) {
            case R.id.btn_submit:
                // Each photo's path becomes a File for the pictureEvidence multipart parts; with
                // no photos the list stays empty.
                List<File> images = new ArrayList<>();
                if (photos != null && photos.size() > 0) {
                    for (int i = 0; i < photos.size(); i++) {
                        File file = new File(photos.get(i).path);
                        images.add(file);
                    }
                }
                // Text fields are sent as strings and turned into request bodies by
                // HttpClientManager.toRequestBodies.
                Map<String, Object> params = new ArrayMap<>();
                params.put("complainBizId", bizId);
                params.put("complainBizType", String.valueOf(bizType));
                params.put("complainCateId", String.valueOf(selectedCateId));
                params.put("contentEvidence", "");
                ComplaintPresenter presenter = (ComplaintPresenter) this.presenter;
                // Shows the loading dialog through the presenter's view before the request is
                // built and sent.
                presenter.getView().showLoading();
                UserRepository serviceHolder = UserRepository.INSTANCE;
                List<MultipartBody.Part> parts = UserRepository.buildImageParts(images, "pictureEvidence");
                Maybe request = serviceHolder.service.complainContact(parts, HttpClientManager.instance.toRequestBodies(params)).compose(new ResponseTransformer<>());
                // SchedulerTransformer sets the threads the request runs and reports on, and the
                // presenter registers the subscription. Success passes the result string to
                // onSubmitSuccess, and any error goes to onSubmitError.
                presenter.addSubscription(request.toObservable().compose(new SchedulerTransformer()),
                        new ConsumerObserver(result -> presenter.onSubmitSuccess((String) result),
                                error -> presenter.onSubmitError((Throwable) error)));
                break;
            case R.id.constraint_layout:
                // Opens the album picker with the camera enabled and at most 3 photos in all
                AlbumBuilder albumBuilder = EasyPhotos.createAlbum(this, true, false, GlideImageEngine.getInstance());
                albumBuilder.setFileProviderAuthority("ai.obneren.yogo.FileProvider");
                // Limits the picker to the free slots; with one photo already attached, at most 2
                // more can be picked.
                albumBuilder.setCount(3 - photos.size());
                SelectCallback callback = new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> picked, boolean isOriginal) {
                        // New picks are appended to the earlier ones; the counter then reads, for
                        // example, 2/3, and the adapter is refilled from photos.
                        photos.addAll(picked);
                        imgSize.setText(TextUtils.concat(String.valueOf(photos.size()), "/3"));
                        photoAdapter.photos.clear();
                        photoAdapter.photos.addAll(photos);
                        photoAdapter.notifyDataSetChanged();
                        // The add tile hides once three photos are attached, so no more can be
                        // picked.
                        constraintLayout.setVisibility(photos.size() >= 3 ? View.GONE : View.VISIBLE);
                    }
                };
                albumBuilder.start(callback);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1001 with a request code other than 1000 removes a photo.
        if (requestCode != 1000 && resultCode == 1001) {
            int position = data.getIntExtra("image_position", 0);
            // Removes by the position the preview was opened with, which matches the index in
            // photos because the adapter copies that list.
            photos.remove(position);
            imgSize.setText(TextUtils.concat(String.valueOf(photos.size()), "/3"));
            photoAdapter.photos.clear();
            if (photos != null) {
                photoAdapter.photos.addAll(photos);
            }
            photoAdapter.notifyDataSetChanged();
            // Shows the add tile again whenever fewer than three photos remain.
            if (photos.size() == 3) {
                constraintLayout.setVisibility(View.GONE);
            } else {
                constraintLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onItemClick(View v, int position) {
        // Opens the preview with the tapped position and file path under request code 1001, which
        // onActivityResult accepts.
        Intent intent = new Intent(this, ImageInfoActivity.class);
        intent.putExtra("image_position", position);
        intent.putExtra("image_uri", photos.get(position).path);
        startActivityForResult(intent, 1001);
    }

    @Override
    public void onItemClick(View view, ListItem item, int position) {
        // Any reason tap enables submit and stores the list position as the category, not an id
        // taken from the item.
        mSubmit.setEnabled(true);
        selectedCateId = position;
        ((ComplaintPresenter) presenter).loadOptions(position);
    }
}
