/*
 * Serializable model for one page of a public chat-room list, where each ListBean entry carries a
 * room's text fields, member count, some users and a message history. The nested static classes
 * mirror the JSON shape given in the doc comments, each with public fields plus getters and
 * setters. Only ListBean defines equality, by id and name, so equals-based collections treat
 * entries with the same id and name as one room.
 */
package ai.obneren.yogo.ui.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * 公共聊天室列表
 *
 */
public class ChatRoomListBean implements Serializable {


    /**
     * pageNum : 1
     * pageSize : 10
     * total : 1
     * list : [{"id":"聊天室的id","name":"聊天室的名称","avatar":"聊天室的头像","introduce":"介绍","total":3.0,"notice":"公告","users":[{"userId":"用户的id","nickname":"用户的昵称","avatars":[{"avatar":"用户头像","orderNo":1}]}],"msgHis":[{"objectName":"消息的类型 ","txt":"消息的内容","user":{"userId":"用户的id","nickname":"用户的昵称","avatars":[{"avatar":"用户的头像","orderNo":1}]}}]}]
     */

    public int pageNum;
    public int pageSize;
    public int total;
    /**
     * Stored on its own; nothing here derives it from pageNum, pageSize and total, so the values
     * are taken as received.
     */
    public boolean hasNextPage;
    /**
     * Null when the source omits the list, so a missing list and an empty page are different
     * states for callers.
     */
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotal() {
        return total;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * All nested types here implement Serializable, because Java serialization of the outer bean
     * walks into these lists and needs every element to be serializable.
     */
    public static class ListBean implements Serializable {
        /**
         * id : 聊天室的id
         * name : 聊天室的名称
         * avatar : 聊天室的头像
         * introduce : 介绍
         * total : 3.0
         * notice : 公告
         * users : [{"userId":"用户的id","nickname":"用户的昵称","avatars":[{"avatar":"用户头像","orderNo":1}]}]
         * msgHis : [{"objectName":"消息的类型 ","txt":"消息的内容","user":{"userId":"用户的id","nickname":"用户的昵称","avatars":[{"avatar":"用户的头像","orderNo":1}]}}]
         */

        public String id;
        public String name;
        public String avatar;
        public String introduce;
        public int total;
        public String notice;
        /**
         * UsersBean is a different class from the sender type inside MsgHisBean, even though both
         * carry userId, nickname and avatars, so code handling both must convert between them.
         */
        public List<UsersBean> users;
        /**
         * History entries are kept in the order received; this class neither sorts nor trims them.
         */
        public List<MsgHisBean> msgHis;

        public String getAvatar() {
            return avatar;
        }

        public String getId() {
            return id;
        }

        public String getIntroduce() {
            return introduce;
        }

        public List<MsgHisBean> getMsgHis() {
            return msgHis;
        }

        public String getName() {
            return name;
        }

        public String getNotice() {
            return notice;
        }

        public int getTotal() {
            return total;
        }

        public List<UsersBean> getUsers() {
            return users;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setMsgHis(List<MsgHisBean> msgHis) {
            this.msgHis = msgHis;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setUsers(List<UsersBean> users) {
            this.users = users;
        }

        /**
         * Room member summary; the order of its avatars is not fixed here, and orderNo on each
         * avatar is the only ordering value.
         */
        public static class UsersBean implements Serializable {
            /**
             * userId : 用户的id
             * nickname : 用户的昵称
             * avatars : [{"avatar":"用户头像","orderNo":1}]
             */

            public String userId;
            public String nickname;
            public List<AvatarsBean> avatars;

            public List<AvatarsBean> getAvatars() {
                return avatars;
            }

            public String getNickname() {
                return nickname;
            }

            public String getUserId() {
                return userId;
            }

            public void setAvatars(List<AvatarsBean> avatars) {
                this.avatars = avatars;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            /**
             * Avatar entry without validation, so orderNo may be any int, including repeats.
             */
            public static class AvatarsBean implements Serializable {
                /**
                 * avatar : 用户头像
                 * orderNo : 1
                 */

                public String avatar;
                public int orderNo;

                public String getAvatar() {
                    return avatar;
                }

                public int getOrderNo() {
                    return orderNo;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public void setOrderNo(int orderNo) {
                    this.orderNo = orderNo;
                }
            }
        }

        public static class MsgHisBean implements Serializable {
            /**
             * objectName : 消息的类型
             * txt : 消息的内容
             * user : {"userId":"用户的id","nickname":"用户的昵称","avatars":[{"avatar":"用户的头像","orderNo":1}]}
             */

            public String objectName;
            public String txt;
            public UserBean user;
            /**
             * Absent from the sample JSON above; as an int it stays 0 when the source leaves it
             * out.
             */
            public int duration;

            public int getDuration() {
                return duration;
            }

            public String getObjectName() {
                return objectName;
            }

            public String getTxt() {
                return txt;
            }

            public UserBean getUser() {
                return user;
            }

            public void setDuration(int duration) {
                this.duration = duration;
            }

            public void setObjectName(String objectName) {
                this.objectName = objectName;
            }

            public void setTxt(String txt) {
                this.txt = txt;
            }

            public void setUser(UserBean user) {
                this.user = user;
            }

            /**
             * Sender nested in each history entry. It has the same shape as UsersBean but is a
             * separate class, so the two cannot be used in place of each other.
             */
            public static class UserBean implements Serializable {
                /**
                 * userId : 用户的id
                 * nickname : 用户的昵称
                 * avatars : [{"avatar":"用户的头像","orderNo":1}]
                 */

                public String userId;
                public String nickname;
                public List<AvatarsBeanX> avatars;

                public List<AvatarsBeanX> getAvatars() {
                    return avatars;
                }

                public String getNickname() {
                    return nickname;
                }

                public String getUserId() {
                    return userId;
                }

                public void setAvatars(List<AvatarsBeanX> avatars) {
                    this.avatars = avatars;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public void setUserId(String userId) {
                    this.userId = userId;
                }

                /**
                 * Same fields as AvatarsBean, kept as a separate type for the sender's avatars.
                 */
                public static class AvatarsBeanX implements Serializable {
                    /**
                     * avatar : 用户的头像
                     * orderNo : 1
                     */

                    public String avatar;
                    public int orderNo;

                    public String getAvatar() {
                        return avatar;
                    }

                    public int getOrderNo() {
                        return orderNo;
                    }

                    public void setAvatar(String avatar) {
                        this.avatar = avatar;
                    }

                    public void setOrderNo(int orderNo) {
                        this.orderNo = orderNo;
                    }
                }
            }
        }

        /**
         * Only id and name are compared, so two entries for the same room with different users,
         * messages or counts are equal. Same id with a different name is not. The exact-class test
         * means no subclass instance equals a ListBean, and Objects.equals lets either field be
         * null.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || ListBean.class != o.getClass()) return false;
            ListBean listBean = (ListBean) o;
            return Objects.equals(this.id, listBean.id)
                    && Objects.equals(this.name, listBean.name);
        }

        /**
         * Hashes the same two fields that equals compares, so equal entries share a hash code, as
         * hash-based sets and maps require.
         */
        @Override
        public int hashCode() {
            return Objects.hash(id, name);
        }
    }
}
