/*
 * Bottom dialog that loads live media images from ChatRoomRepository into a three-column grid with
 * 16 dp spacing. It preselects the image whose url equals selectedUrl. When an image is selected,
 * it calls updateRoom with categoryId and that image's url, and tells itemSelectedListener only
 * after the update completes. A failed load shows a toast, while a failed update is ignored. Every
 * request goes into one CompositeDisposable, which is disposed when the dialog is dismissed.
 * categoryId and itemSelectedListener must be set before a selection is made, and selectedUrl
 * before the list arrives.
 */
package app.live.media;

import ai.obneren.yogo.ui.bean.LiveMediaItem;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import app.api.service.ChatRoomApi;
import app.client.main.data.remote.ChatRoomRepository;
import app.client.main.widget.list.decoration.GridSpacingDecoration;
import app.common.AppUtils;
import app.util.MediaUtils;
import app.ui.dialog.BottomDialog;

import io.rong.callkit.R;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LiveMediaDialog extends BottomDialog {
    public AppCompatTextView         titleView;
    public RecyclerView              mediaList;
    public LiveMediaAdapter          mediaAdapter;
    public String                    categoryId;
    public String                    selectedUrl;
    public Consumer<LiveMediaItem> itemSelectedListener;
    /**
     * Holds both the load and any update subscriptions, so that one dispose call stops them
     * together.
     */
    public CompositeDisposable       disposables = new CompositeDisposable();

    public LiveMediaDialog() {
    }

    @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                                 @Nullable Bundle savedInstanceState) {
        View contentView = super.onCreateView(inflater, container, savedInstanceState);

        ButterKnife.bind(contentView);
        titleView = contentView.findViewById(R.id.tv_Title);
        mediaList = contentView.findViewById(io.rong.callkit.R.id.rv_Media);
        mediaAdapter = new LiveMediaAdapter(getContext());
        mediaList.setLayoutManager(new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false));
        mediaList.addItemDecoration(new GridSpacingDecoration(0, MediaUtils.dpToPx(16), MediaUtils.dpToPx(16)));
        mediaList.setAdapter(mediaAdapter);
        // loadData
        disposables.add(ChatRoomRepository.getInstance().getLiveMediaList(1, 1, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> {
                    // Items are replaced first, so that setSelectedPosition below indexes the new
                    // list.
                    mediaAdapter.replaceItems(items);
                    // Only the first item whose url is exactly equal gets selected. With an empty
                    // selectedUrl, or no match, nothing is preselected.
                    if (!TextUtils.isEmpty(selectedUrl)) {
                        for (int i = 0; i < items.size(); i++) {
                            if (selectedUrl.equals(items.get(i).getUrl())) {
                                mediaAdapter.setSelectedPosition(i);
                                break;
                            }
                        }
                    }
                }, err -> AppUtils.showToastResId(R.string.request_load_fail_text)));

        // Each selection starts its own update request. The listener is not called when the
        // request errors, so the caller hears only about successful changes.
        mediaAdapter.selectionListener = item -> {
            disposables.add(ChatRoomRepository.getInstance()
                    .updateRoom(categoryId, null, 3, item.getUrl(), null, null)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> {
                        AppUtils.invokeConsumerSafely(itemSelectedListener, item);
                    }, err -> {
                    }));
        };
        return contentView;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Disposing stops any pending request, so no callback touches the adapter after dismissal.
        // The isDisposed check makes a repeated dismissal do nothing.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
            disposables.clear();
        }
    }

    /**
     * The views looked up in onCreateView, such as tv_Title and rv_Media, must exist in this
     * layout.
     */
    @Override public int getContentLayoutId() {
        return io.rong.callkit.R.layout.dialog_back_lives;
    }

}
