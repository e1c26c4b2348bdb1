/*
 * Carries a completed task's name, an int type and four float amounts, and lets Android pass it
 * between components as a Parcelable. The Parcel constructor and writeToParcel handle the same six
 * fields in the same order: a string, two floats, an int, then two floats. CREATOR sends each
 * incoming parcel to that constructor. The getters and setters only read and write the public
 * fields.
 */
package ai.obneren.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class TaskCompleteBean implements Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. Reordering, adding or
     * removing a field on only one side shifts every later value and yields a corrupted object.
     */
    public TaskCompleteBean(Parcel in) {
        taskName = in.readString();
        goldCoin = in.readFloat();
        goldCoinPlus = in.readFloat();
        type = in.readInt();
        duCash = in.readFloat();
        duCashPlus = in.readFloat();
    }

    /**
     * Android needs this static field to rebuild instances from a Parcel. newArray only allocates
     * an array of nulls.
     */
    public static final Creator<TaskCompleteBean> CREATOR = new Creator<TaskCompleteBean>() {
        @Override
        public TaskCompleteBean createFromParcel(Parcel in) {
            return new TaskCompleteBean(in);
        }

        @Override
        public TaskCompleteBean[] newArray(int size) {
            return new TaskCompleteBean[size];
        }
    };

    public float getDuCash() {
        return duCash;
    }

    public float getDuCashPlus() {
        return duCashPlus;
    }

    public float getGoldCoin() {
        return goldCoin;
    }

    public float getGoldCoinPlus() {
        return goldCoinPlus;
    }

    public String getTaskName() {
        return taskName;
    }

    public int getType() {
        return type;
    }

    public void setDuCash(float duCash) {
        this.duCash = duCash;
    }

    public void setDuCashPlus(float duCashPlus) {
        this.duCashPlus = duCashPlus;
    }

    public void setGoldCoin(float goldCoin) {
        this.goldCoin = goldCoin;
    }

    public void setGoldCoinPlus(float goldCoinPlus) {
        this.goldCoinPlus = goldCoinPlus;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String taskName;
    public float goldCoin;
    public float goldCoinPlus;
    public int type;
    public float duCash;
    public float duCashPlus;

    @Override
    public String toString() {
        return "TaskCompleteBean{" +
                "taskName='" + taskName + '\'' +
                ", goldCoin=" + goldCoin +
                ", goldCoinPlus=" + goldCoinPlus +
                ", type=" + type +
                ", duCash=" + duCash +
                ", duCashPlus=" + duCashPlus +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts a null taskName, and readString in the Parcel constructor gives it
        // back as null.
        dest.writeString(taskName);
        dest.writeFloat(goldCoin);
        dest.writeFloat(goldCoinPlus);
        dest.writeInt(type);
        dest.writeFloat(duCash);
        dest.writeFloat(duCashPlus);
    }
}
