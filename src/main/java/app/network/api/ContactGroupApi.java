package app.network.api;

import ai.obneren.network.repository.Result;
import ai.obneren.yogo.greendao.bean.User;
import ai.obneren.yogo.modal.GroupInfo;
import ai.obneren.yogo.modal.PageResult;

import androidx.lifecycle.LiveData;

import java.util.Map;

import v.l0.c;
import v.l0.d;
import v.l0.m_2;

public interface ContactGroupApi {
    /**
     * 获取群组列表.
     */
    @d
    @m_2("/yogoapi/contacts/group/list")
    LiveData<Result<PageResult<GroupInfo>>> getContactGroupList(@c Map<String, Object> body);
    /**
     * 用户信息
     */
    @d
    @m_2("/yogoapi/contacts/detail")
    LiveData<Result<User>> getContactDetail(@c Map<String, Object> body);
}
