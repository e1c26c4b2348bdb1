package app.network.api;

import ai.obneren.network.repository.Result;
import ai.obneren.yogo.greendao.bean.User;
import ai.obneren.yogo.modal.AddFriendResult;
import ai.obneren.yogo.modal.PageResult;
import ai.obneren.yogo.ui.bean.MailListBean;

import androidx.lifecycle.LiveData;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 朋友模块的网络接口.
 */
public interface ContactApi {
    /**
     * 好友申请列表
     */
    @FormUrlEncoded
    @POST("/yogoapi/contacts/apply/list")
    LiveData<Result<PageResult<User>>> getApplyList(@FieldMap Map<String, Object> body);

    /**
     * 通讯录申请列表
     */
    @FormUrlEncoded
    @POST("/yogoapi/contacts/apply/mobile/list")
    LiveData<Result<MailListBean>> getMobileApplyList(@FieldMap Map<String, Object> body);

    /**
     * 通过申请添加好友
     */
    @FormUrlEncoded
    @POST("/yogoapi/contacts/apply/pass")
    LiveData<Result<Boolean>> passApply(@FieldMap Map<String, Object> body);

    /**
     * 获取好友列表.
     */
    @FormUrlEncoded
    @POST("/yogoapi/contacts/search")
    LiveData<Result<PageResult<User>>> searchContacts(@FieldMap Map<String, Object> body);

    /**
     * 用户信息
     */
    @FormUrlEncoded
    @POST("/yogoapi/contacts/detail")
    LiveData<Result<User>> getContactDetail(@FieldMap Map<String, Object> body);

    /**
     * 申请好友
     */
    @FormUrlEncoded
    @POST("/yogoapi/contacts/apply")
    LiveData<Result<AddFriendResult>> applyFriend(@FieldMap Map<String, Object> body);

    /**
     * 陌生人搜索
     */
    @FormUrlEncoded
    @POST("/yogoapi/contacts/search/stranger")
    LiveData<Result<PageResult<User>>> searchStranger(@FieldMap Map<String, Object> body);
}
