/*
 * Retrofit declarations for the group endpoints: detail, members, member add and remove, create,
 * update, quit, and the message-group settings read and update. Each method posts a form-encoded
 * field map and returns a LiveData of Result. The task classes build the map, pass it through
 * wrapParams and hand back the LiveData returned here.
 */
package app.network.api;

import ai.obneren.network.repository.Result;
import ai.obneren.yogo.modal.GroupInfo;
import ai.obneren.yogo.modal.GroupMemberInfoResult;
import ai.obneren.yogo.ui.bean.SaveContractBean;

import androidx.lifecycle.LiveData;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * updateGroupSetting and updateGroupNotifySetting post to the same path; the tasks that call them
 * differ only in the saved2contacts value they send, 1 and 0.
 */
public interface GroupApi {

    // 获取群信息
    @FormUrlEncoded
    @POST("/yogoapi/group/detail")
    LiveData<Result<GroupInfo>> getGroupDetail(@FieldMap Map<String,Object> body);

    // 获取群成员列表
    @FormUrlEncoded
    @POST("/yogoapi/group/member/list")
    LiveData<Result<GroupMemberInfoResult>> getGroupMembers(@FieldMap Map<String,Object> body);

    // 用户添加群
    @FormUrlEncoded
    @POST("/yogoapi/group/member/add")
    LiveData<Result<Boolean>> addGroupMember(@FieldMap Map<String,Object> body);

    // 移除群成员
    @FormUrlEncoded
    @POST("/yogoapi/group/member/remove")
    LiveData<Result<Boolean>> removeGroupMember(@FieldMap Map<String,Object> body);

    // 通知群更新
    @FormUrlEncoded
    @POST("/yogoapi/msg/group/setting/update")
    LiveData<Result<Boolean>> updateGroupSetting(@FieldMap Map<String,Object> body);
    /**
     * Reads the message-group settings of a group; GroupSettingDetailTask passes the
     * SaveContractBean reply on to its observers.
     */
    @FormUrlEncoded
    @POST("/yogoapi/msg/group/setting/detail")
    LiveData<Result<SaveContractBean>> getGroupSettingDetail(@FieldMap Map<String,Object> body);

    // 更新群信息
    @FormUrlEncoded
    @POST("/yogoapi/group/update")
    LiveData<Result<Boolean>> updateGroup(@FieldMap Map<String,Object> body);

    // 创建群
    @FormUrlEncoded
    @POST("/yogoapi/group/create")
    LiveData<Result<GroupInfo>> createGroup(@FieldMap Map<String, Object> body);

    // 群全局更新
    @FormUrlEncoded
    @POST("/yogoapi/msg/group/setting/update")
    LiveData<Result<Boolean>> updateGroupNotifySetting(@FieldMap Map<String, Object> body);

    // 退出群
    @FormUrlEncoded
    @POST("/yogoapi/group/member/quit")
    LiveData<Result<Boolean>> quitGroup(@FieldMap Map<String, Object> body);
}
