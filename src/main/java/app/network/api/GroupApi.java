package app.network.api;

import ai.obneren.network.repository.Result;
import ai.obneren.yogo.modal.GroupInfo;
import ai.obneren.yogo.modal.GroupMemberInfoResult;
import ai.obneren.yogo.ui.bean.SaveContractBean;

import androidx.lifecycle.LiveData;

import java.util.Map;

import v.l0.c;
import v.l0.d;
import v.l0.m_2;

public interface GroupApi {

    // 获取群信息
    @d
    @m_2("/yogoapi/group/detail")
    LiveData<Result<GroupInfo>> getGroupDetail(@c Map<String,Object> body);

    // 获取群成员列表
    @d
    @m_2("/yogoapi/group/member/list")
    LiveData<Result<GroupMemberInfoResult>> getGroupMembers(@c Map<String,Object> body);

    // 用户添加群
    @d
    @m_2("/yogoapi/group/member/add")
    LiveData<Result<Boolean>> addGroupMember(@c Map<String,Object> body);

    // 移除群成员
    @d
    @m_2("/yogoapi/group/member/remove")
    LiveData<Result<Boolean>> removeGroupMember(@c Map<String,Object> body);

    // 通知群更新
    @d
    @m_2("/yogoapi/msg/group/setting/update")
    LiveData<Result<Boolean>> updateGroupSetting(@c Map<String,Object> body);
    @d
    @m_2("/yogoapi/msg/group/setting/detail")
    LiveData<Result<SaveContractBean>> getGroupSettingDetail(@c Map<String,Object> body);

    // 更新群信息
    @d
    @m_2("/yogoapi/group/update")
    LiveData<Result<Boolean>> updateGroup(@c Map<String,Object> body);

    // 创建群
    @d
    @m_2("/yogoapi/group/create")
    LiveData<Result<GroupInfo>> createGroup(@c Map<String, Object> body);

    // 群全局更新
    @d
    @m_2("/yogoapi/msg/group/setting/update")
    LiveData<Result<Boolean>> updateGroupNotifySetting(@c Map<String, Object> body);

    // 退出群
    @d
    @m_2("/yogoapi/group/member/quit")
    LiveData<Result<Boolean>> quitGroup(@c Map<String, Object> body);
}
