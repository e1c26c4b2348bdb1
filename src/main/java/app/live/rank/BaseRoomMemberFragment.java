/*
 * Base for paged lists of room members. initView finds the recycler, gets an adapter from the
 * subclass's createAdapter, sets a vertical layout and wires a load action. That action subscribes
 * to the subclass's loadMembers(page, size) through the presenter and passes each resulting list
 * to the widget's callback. onResume calls refresh on every return to the fragment. Subclasses
 * that set fields after super.initView rely on the load action running later than initView, as the
 * refresh in onResume does.
 */
package app.live.rank;

import io.rong.callkit.R;
import ai.obneren.yogo.ui.bean.RoomMember;
import ai.obneren.yogo.view.recycler.SwipeRefreshRecyclerView;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseMvpFragment;
import app.base.BasePresenter;
import app.client.main.widget.list.decoration.GridSpacingDecoration;
import app.settings.item.ConsumerObserver;
import app.wallet.BaseRecyclerAdapter;
import app.common.AppUtils;
import app.util.MediaUtils;

import java.util.List;

import io.reactivex.Observable;
import kotlin.Unit;

public abstract class BaseRoomMemberFragment<P extends RoomMember> extends BaseMvpFragment {
	public SwipeRefreshRecyclerView<P> recyclerView;
	public BaseRecyclerAdapter<P> adapter;

	@Override
	public BasePresenter createPresenter() {
		return new RoomMemberPresenter();
	}

	@Override
	public void initView(View view) {
		recyclerView = view.findViewById(R.id.recycler_view);
		// The adapter is created here, before the setAdapter call at the end, so subclasses can
		// cast the adapter field once super.initView returns.
		adapter = createAdapter();
		recyclerView.addItemDecoration(new GridSpacingDecoration(0, 0, MediaUtils.dpToPx(1.0F)));
		recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
		// The widget supplies page and size, and the loaded list reaches it only through callback.
		// Unit.INSTANCE satisfies the Kotlin lambda's return type.
		recyclerView.setLoadAction((page, size, callback) -> {
			ConsumerObserver<List<P>> observer = new ConsumerObserver<>(list -> {
				AppUtils.invokeConsumerSafely(callback, list);
			}, e -> {
			});
			((RoomMemberPresenter) presenter).addSubscription(loadMembers(page, size), observer);
			return Unit.INSTANCE;
		});

		recyclerView.setAdapter(adapter);
	}

	@Override
	public void onResume() {
		super.onResume();
		recyclerView.refresh();
	}

	public abstract BaseRecyclerAdapter<P> createAdapter();

	@Override
	public int setRootLayoutColor() {
		return Color.TRANSPARENT;
	}

	@Override
	public int setLayoutId() {
		return R.layout.fragment_base_live_room_member_list;
	}

	public abstract Observable<List<P>> loadMembers(int page, int size);
}
