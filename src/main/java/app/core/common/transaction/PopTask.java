package app.core.common.transaction;

import androidx.fragment.app.FragmentManager;

/**
 * A fragment's own pop: the top page of its manager goes.
 */
public class PopTask extends TransactionTask {
    public PopTask(TransactionHandler handler, int type, FragmentManager fragmentManager, FragmentManager targetManager) {
        super(handler, type, fragmentManager, targetManager);
    }
}
