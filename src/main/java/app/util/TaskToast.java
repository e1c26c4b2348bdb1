/*
 * Shows a short, centred toast for a finished task, with the task name and either gold-coin or
 * voucher amounts read from the bean. setCoinText hides zero amounts and drops the decimal part of
 * whole numbers.
 */
package app.util;

import ai.obneren.base.R;
import ai.obneren.base.bean.TaskCompleteBean;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import timber.log.Timber;

public class TaskToast extends Toast {
  public TaskToast(Context context) {
    super(context);
  }

  public static void showTaskToast(Context context, TaskCompleteBean bean) {
    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    //noinspection ConstantConditions
    View root = inflater.inflate(R.layout.item_tost_for_task, null);
    ImageView imageView = root.findViewById(R.id.itrt_image);
    TextView coinCountView = root.findViewById(R.id.itrt_coin_count);
    TextView coinPlusView = root.findViewById(R.id.itrt_coin_plus);
    TextView taskDetailView = root.findViewById(R.id.itrt_task_detail);
    // Logs the bean at error level on every call.
    Timber.e(bean.toString());
    taskDetailView.setText(bean.getTaskName());
    // Type 1 selects the coin icon and coin amounts; any other type shows the voucher icon and
    // cash amounts.
    if (bean.getType() == 1) {
      imageView.setImageResource(R.drawable.icon_coin_toast);
      setCoinText(coinCountView, "金币+", bean.getGoldCoin());
      setCoinText(coinPlusView, "+", bean.getGoldCoinPlus());
    } else {
      imageView.setImageResource(R.drawable.icon_voucher);
      setCoinText(coinCountView, "嘟券+", bean.getDuCash());
      setCoinText(coinPlusView, "+", bean.getDuCashPlus());
    }
    Toast toast = new TaskToast(context);
    toast.setView(root);
    toast.setDuration(Toast.LENGTH_SHORT);
    toast.setGravity(Gravity.CENTER, 0, 0);
    toast.show();
  }

  /**
   * A count of 0 hides the view, though its text is still set. Whole values print without
   * decimals, so with pre "+" a count of 5.0 shows "+5" and 2.5 shows "+2.5".
   */
  public static void setCoinText(TextView coinView, String pre, float count) {
    coinView.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
    if (count % 1.0f == 0.0f) {
      coinView.setText(TextUtils.concat(pre, String.valueOf((int) count)));
    } else {
      coinView.setText(TextUtils.concat(pre, String.valueOf(count)));
    }
  }
}
