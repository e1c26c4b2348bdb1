/*
 * Uploads phone contacts and returns a MailListBean. Each PhoneContract becomes a JSON object with
 * mobile and mobileNoteName, and the resulting array goes into the form body under mobiles.
 */
package app.network.task;

import ai.obneren.network.repository.Result;
import ai.obneren.yogo.ui.bean.MailListBean;
import ai.obneren.yogo.ui.bean.PhoneContract;

import android.util.ArrayMap;

import app.base.livedata.ApiRequest;

import java.util.List;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public class MobileContactsApplyTask extends ApiRequest<MailListBean> {
    public final FriendApiHolder holder;
    public final List contacts;

    public MobileContactsApplyTask(FriendApiHolder holder, List contacts) {
        this.holder = holder;
        this.contacts = contacts;
    }

    @Override
    public void onSuccess(@androidx.annotation.NonNull MailListBean t) {
    }

    @androidx.annotation.NonNull
    @Override
    public androidx.lifecycle.LiveData<Result<MailListBean>> loadData() {
        // body
        ArrayMap<String, Object> body = new ArrayMap<>();

        // Each element must be a PhoneContract or the cast throws, and getPhone must not return
        // null or the replaceAll call throws NullPointerException. An empty list sends an empty
        // array. For example, a contact named A with phone 123 becomes
        // {"mobile":"123","mobileNoteName":"A"}.
        JSONArray mobiles = new JSONArray();
        for (int i = 0; i < contacts.size(); i++) {
            JSONObject mobile = new JSONObject();
            String phone = ((PhoneContract) contacts.get(i)).getPhone().replaceAll("", "");
            mobile.put("mobile", phone);
            String name = ((PhoneContract) contacts.get(i)).getName();
            mobile.put("mobileNoteName", name);
            mobiles.add(mobile);
        }
        // The JSONArray is put into the map as an object; form encoding sends its string form,
        // which for fastjson is the JSON text.
        body.put("mobiles", mobiles);
        holder.apiFactory.wrapParams(body);
        return holder.contactApi.getMobileApplyList(body);
    }
}
