/*
 * Declares two form-encoded POST endpoints for Retrofit, each taking a field map and returning a
 * LiveData of Result: a paged group list, and a contact detail lookup whose path and types match
 * ContactApi.getContactDetail.
 */
package app.network.api;

import ai.obneren.network.repository.Result;
import ai.obneren.yogo.greendao.bean.User;
import ai.obneren.yogo.modal.GroupInfo;
import ai.obneren.yogo.modal.PageResult;

import androidx.lifecycle.LiveData;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ContactGroupApi {
    /**
     * 获取群组列表.
     */
    @FormUrlEncoded
    @POST("/yogoapi/contacts/group/list")
    LiveData<Result<PageResult<GroupInfo>>> getContactGroupList(@FieldMap Map<String, Object> body);
    /**
     * 用户信息
     */
    @FormUrlEncoded
    @POST("/yogoapi/contacts/detail")
    LiveData<Result<User>> getContactDetail(@FieldMap Map<String, Object> body);
}
