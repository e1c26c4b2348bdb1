/*
 * Observer that casts each emitted item to String and passes it to one of four view methods,
 * chosen by the type given at construction. Errors and completion are ignored.
 */
package app.roominfo;

import io.reactivex.observers.DisposableObserver;

public class RoomSettingSubscriber extends DisposableObserver {

    public final RoomInfoPresenter presenter;
    public final int type;

    public RoomSettingSubscriber(RoomInfoPresenter presenter, int type) {
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    public void onNext(Object data) {
        String content = (String) data;
        // Type 0 shows an announcement, 1 a notice, 2 a tag and 3 a name; any other type, such as
        // 5, drops the value silently.
        switch (type) {
            case 0:
                presenter.getView().showAnnouncement(content);
                break;
            case 1:
                presenter.getView().showNotice(content);
                break;
            case 2:
                presenter.getView().showTag(content);
                break;
            case 3:
                presenter.getView().showName(content);
                break;
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
