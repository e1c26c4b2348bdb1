/*
 * Holds one user's profile, account and relationship data as public fields. These are filled by
 * Gson (the nickname key accepts two spellings), by the full constructor, by setters, or by
 * reflection through setValue and setValues keyed on field names. Display values are computed on
 * demand from those fields rather than stored: display name, first avatar, age, sign name, gender
 * text and the refine-profile flags. setUser and setUserWithoutId copy field references from
 * another instance, and the copy constructor relies on setUser. equals compares most fields one by
 * one, while hashCode uses only id and userId, and toUserInfo and toGroupUserInfo adapt the user
 * to the RongIM models.
 */
package ai.obneren.yogo.greendao.bean;

import ai.obneren.yogo.R;
import ai.obneren.yogo.YogoApplication;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.ArrayMap;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.avatar.AvatarComparator;
import app.chat.util.ImageUriUtils;
import app.chat.util.RegexValidator;
import app.common.AppUtils;
import app.location.nearby.NearbyTarget;
import logging.core.Logger;
import app.common.StringUtils;
import app.util.ClassUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;

import io.rong.imkit.model.GroupUserInfo;
import io.rong.imlib.model.UserInfo;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 用户
 */
@Keep
public class User extends NearbyTarget implements Serializable  {
    /**
     * Nullable key; setUser copies it but setUserWithoutId leaves the current value, so a merge
     * through that method keeps this record's own id.
     */
    public Long id;
    /**
     * Read through isNeedBaseInfo, where only 1 counts; not copied by setUserWithoutId or the full
     * constructor, and not compared by equals.
     */
    public int needBaseInfo;//是否需要补基本信息(0 否/1 是)
    public String verifyContent;//申请存留验证信息
    public int applyStatus;//申请状态
    public long registryTime;//注册时间
    public int firstRegistry;//是否是第一次注册（0否1是）
    public Long applyStartTime;//申请添加开始时间
    public String yogoId;
    public String userId;
    /**
     * Only the first entry serves as the display avatar in getAvatar; setAvatar inserts at index 0
     * to make a new value current.
     */
    public List<Avatar> avatars;
    public int status;
    /**
     * Gson reads the value under either key and writes it back as "nickname".
     */
    @SerializedName(value = "nickname",alternate = "nickName")
    public String nickname;
    public String noteName;
    public String mobileNoteName;
    public Integer blacklistStatus;
    public String loginAccount;
    public String mobile;
    /**
     * hasGender accepts only 0 and 1; getGenderString maps 0 to the female string, 1 to the male
     * string and any other value to other.
     */
    public Integer gender;
    /**
     * Epoch milliseconds; the string, age and sign helpers read it in the default time zone.
     */
    public Long birthday;
    public Position position;


    /**
     * Like needBaseInfo, left out of setUserWithoutId, the full constructor and equals.
     */
    public boolean isGroupType;

    public String token;
    public String imServerToken;
    public Integer friendStatus;
    /**
     * isFriend needs this to be 0 together with friendStatus 1; setUserWithoutId copies it but
     * equals does not compare it.
     */
    public int friendDeleteStatus;

    /**
     * Inserts yogoId into the d_yogoId resource pattern, resolved through the given context.
     */
    public String getYogoId(@NonNull Context context) {
        return String.format(context.getString(R.string.d_yogoId),yogoId);
    }

    @NonNull
    public String getAvatar() {
        // Delegates to the private overload, which yields the first avatar's value or null for a
        // missing or empty list.
        return getAvatar(avatars);
    }


    @Nullable
    public String getCity() {
        if(position != null){
            return position.city;
        }
        return null;
    }


    @Nullable
    public String getProvince() {
        if(position != null){
            return position.province;
        }
        return null;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Checks fields in a fixed order and returns false at the first nonzero comparison;
        // needBaseInfo, isGroupType and friendDeleteStatus are not compared.
        int comparison;
        if (obj == null) {
            return false;
        } else if (obj == this) {
            return true;

        } else if (obj instanceof User) {
            User user = (User) obj;

            // ID
            comparison = AppUtils.compareNullableLongs(this.id, user.id);
            if (comparison != 0) {
                return false;
            }

            // USER ID
            comparison = AppUtils.compareNullableStrings(this.userId, user.userId);
            if (comparison != 0) {
                return false;
            }

            // AVATARS
            final List<Avatar> list1 = this.avatars;
            final List<Avatar> list2 = user.avatars;

            // Check if either list is null
            if ((list1 == null) && (list2 == null)) {
                comparison = 0;
            } else if (list2 == null) {
                comparison = 1;
            } else if (list1 == null) {
                comparison = -1;
            } else {

                // Check if the list sizes are different
                comparison = list1.size() - list2.size();
                if (comparison != 0) {
                    if (comparison < 0) {
                        comparison = -1;
                    } else {
                        comparison = 1;
                    }
                } else {

                    // Sort a copy of each list and compare
                    final Comparator<Avatar> comparator = new AvatarComparator();
                    final List<Avatar> sorted1 = new ArrayList<>(list1);
                    final List<Avatar> sorted2 = new ArrayList<>(list2);
                    Collections.sort(sorted1, comparator);
                    Collections.sort(sorted2, comparator);
                    for (int i = 0; i < sorted1.size(); i++) {
                        comparison = AppUtils.compareAvatars(sorted1.get(i), sorted2.get(i));
                        if (comparison != 0) {
                            break;
                        }
                    }
                }
            }

            // Check for a change
            if (comparison != 0) {
                return false;
            }

            // NICKNAME
            comparison = AppUtils.compareNullableStrings(this.nickname, user.nickname);
            if (comparison != 0) {
                return false;
            }

            // GENDER
            comparison = AppUtils.compareNullableIntegers(this.gender, user.gender);
            if (comparison != 0) {
                return false;
            }

            // POSITION
            if ((this.position == null) && (user.position == null)) {
                comparison = 0;
            } else if (user.position == null) {
                comparison = 1;
            } else if (this.position == null) {
                comparison = -1;
            } else {
                comparison = this.position.compareTo(user.position);
            }

            // Check for a change
            if (comparison != 0) {
                return false;
            }

            // imServerToken
            comparison = AppUtils.compareNullableStrings(this.imServerToken, user.imServerToken);
            if (comparison != 0) {
                return false;
            }

            // TOKEN
            comparison = AppUtils.compareNullableStrings(this.token, user.token);
            if (comparison != 0) {
                return false;
            }

            // Primitive fields are compared directly with no helper.
            if(this.status != user.status){
                return false;
            }

            comparison = AppUtils.compareNullableStrings(this.loginAccount, user.loginAccount);
            if (comparison != 0) {
                return false;
            }

            //MOBILE
            comparison = AppUtils.compareNullableStrings(this.mobile, user.mobile);
            if (comparison != 0) {
                return false;
            }

            //BIRTHDAY
            comparison = AppUtils.compareNullableLongs(this.birthday, user.birthday);
            if (comparison != 0) {
                return false;
            }


            if(this.applyStatus != user.applyStatus){
                return false;
            }


            if(this.registryTime != user.registryTime){
                return false;
            }

            comparison = AppUtils.compareNullableStrings(this.yogoId, user.yogoId);
            if (comparison != 0) {
                return false;
            }



            comparison = AppUtils.compareNullableIntegers(this.friendStatus, user.friendStatus);
            if (comparison != 0) {
                return false;
            }

            comparison = AppUtils.compareNullableIntegers(this.blacklistStatus, user.blacklistStatus);
            if (comparison != 0) {
                return false;
            }

            comparison = AppUtils.compareNullableStrings(this.verifyContent, user.verifyContent);
            if (comparison != 0) {
                return false;
            }

            comparison = AppUtils.compareNullableStrings(this.noteName, user.noteName);
            if (comparison != 0) {
                return false;
            }

            if(this.firstRegistry != user.firstRegistry){
                return false;
            }

            comparison = AppUtils.compareNullableLongs(this.applyStartTime, user.applyStartTime);
            if (comparison != 0) {
                return false;
            }

            comparison = AppUtils.compareNullableStrings(this.mobileNoteName, user.mobileNoteName);
            if (comparison != 0) {
                return false;
            }

            // Reached only when every compared field matched.
            return true;
        }
        return false;
    }

    /**
     * Uses only id and userId, which equals always compares, so equal users hash alike.
     */
    @Override
    public int hashCode() {
        int result = (id == null) ? 0 : id.hashCode();
        return 31 * result + ((userId == null) ? 0 : userId.hashCode());
    }

    /**
     * Maps a null gender to -1 so callers get a plain int.
     */
    public int getGenderInt() { return (this.gender == null) ? -1 : this.gender; }

    /**
     * Null or any value other than 0 or 1 counts as no gender, which also makes
     * isNeedRefineProfile true.
     */
    public boolean hasGender(){
        if(gender == null){
            return false;
        }

        return gender == 0 || gender == 1;
    }

    public UserInfo toUserInfo() {
        // Uses the note name when set, else the nickname, and converts the first avatar through
        // ImageUriUtils.
        return new UserInfo(userId, getRemarkOrNick(), ImageUriUtils.toUri(getAvatar()));
    }



    public Map<String, Object> toValueMap() {

        // Collects every field declared by the runtime class whose value is non-null, keyed by
        // field name; primitive fields are boxed and so always present. getDeclaredFields excludes
        // inherited fields, so NearbyTarget's fields are not included.
        final ArrayMap<String, Object> map = new ArrayMap<>();

        Field[] fields = this.getClass().getDeclaredFields();
        for (Field field : fields) {
            field.setAccessible(true);

            try {
                // An access failure just skips that field.
                if (field.get(this) != null) {
                    map.put(field.getName(), field.get(this));
                }
            } catch (IllegalAccessException ignore) {
            }

        }
        return map;
    }

    public void setValue(String key,Object value){
        // Assigns value to the field whose name equals key, only when its class fits the field
        // type with boxing allowed as ClassUtils decides; a null value or unknown key changes
        // nothing. For example setValue("nickname", "Ann") sets nickname.
        Field[] fields = this.getClass().getDeclaredFields();
        for (Field field : fields) {
            if(value != null && field.getName().equals(key) && ClassUtils.isAssignableWithBoxing(value.getClass(),field.getType())){
                field.setAccessible(true);
                try {
                    field.set(this,value);
                }catch (IllegalAccessException e){
                    Logger.LOG.error(StringUtils.format("setValue",key));
                    // Access failures are logged and rethrown unchecked, unlike toValueMap, which
                    // skips them.
                    throw new IllegalArgumentException(e);
                }

                // Field names are unique within one class, so the loop stops at the first match.
                break;
            }
        }
    }

    public void setValues(Map<String, Object> data){
        // Applies each entry through setValue, so entries that fail its checks are skipped without
        // notice; data must not be null.
        for(Map.Entry<String,Object> entry : data.entrySet()){
            setValue(entry.getKey(),entry.getValue());
        }

    }

    public void setUser(@NonNull User user) {
        // Copies id first, then every other mirrored field.
        this.id = user.id;
        setUserWithoutId(user);
    }

    public void setUserWithoutId(@NonNull User user) {
        // Copies references, not deep copies: the avatars list and the position object become
        // shared with the source, so later changes through either instance, such as setAvatar,
        // show in both.
        this.userId = user.userId;
        this.avatars = user.avatars;
        this.nickname = user.nickname;
        this.gender = user.gender;
        this.position = user.position;
        this.imServerToken = user.imServerToken;
        this.token = user.token;
        this.status = user.status;
        this.loginAccount = user.loginAccount;
        this.mobile = user.mobile;
        this.birthday = user.birthday;
        this.registryTime = user.registryTime;
        this.yogoId = user.yogoId;
        this.friendStatus = user.friendStatus;
        this.blacklistStatus = user.blacklistStatus;
        this.verifyContent = user.verifyContent;
        this.noteName = user.noteName;
        this.firstRegistry = user.firstRegistry;
        this.applyStatus = user.applyStatus;
        this.applyStartTime = user.applyStartTime;
        this.mobileNoteName = user.mobileNoteName;
        this.friendDeleteStatus = user.friendDeleteStatus;

    }

    @NonNull
    public String getGenderString() {
        if(gender == null){
            return "";
        }
        // Resolved through the application instance, so YogoApplication.instance must be set
        // before this runs.
        switch (gender){
            case 0:
                return YogoApplication.instance.getString(R.string.female);
            case 1:
                return YogoApplication.instance.getString(R.string.male);
            default:
                return YogoApplication.instance.getString(R.string.other);
        }
    }

    public boolean isFriend() {
        // A null friendStatus counts as not a friend.
        return friendStatus != null && friendStatus == 1 && friendDeleteStatus==0;
    }

    public GroupUserInfo toGroupUserInfo(@NonNull String groupId) {
        // The display name follows getRemarkOrNick, so a note name wins over the nickname.
        return new GroupUserInfo(groupId,userId,getRemarkOrNick());
    }

    public User(){

    }

    @Nullable
    private String getAvatar(@Nullable List<Avatar> avatars) {
        // A null or empty list gives null; otherwise the first entry's avatar value, whatever its
        // orderNo.
        return avatars == null || avatars.isEmpty() ? null : avatars.get(0).avatar;
    }

    public String getInfo() {
        // Builds the gender text and, only with a birthday, appends " / age / sign"; e.g. gender 1
        // born in 1990 and checked in 2024 gives the male string, " / 34 / " and the sign name. A
        // null gender leaves the gender part empty.
        StringBuilder s = new StringBuilder();
        s.append(getGenderString());
        if(getBirthday() != null){
            s.append(" / ");
            s.append(getAge());
            s.append(" / ");
            s.append(getConstellation());
        }
        return s.toString();
    }

    @Override
    @NonNull
    public String toString() {
        // Serializes every field Gson handles, tokens included, with the nickname key written as
        // "nickname".
        return new Gson().toJson(this);
    }

    public long getRegistryTime() {
        return registryTime;
    }

    public void setRegistryTime(long registryTime) {
        this.registryTime = registryTime;
    }

    public User(@NonNull User user) {
        // Goes through setUser, so it shares the source's avatars list and position and leaves
        // needBaseInfo and isGroupType at their defaults.
        setUser(user);
    }

    public Long getId() {
        return this.id;
    }

    /**
     * Set the user ID of this user.
     *
     * @param userId user ID of this user.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Return the user ID of this user.
     *
     * @return userId user ID of this user.
     */
    public String getUserId() {
        return this.userId;
    }


    public String getImServerToken() {
        return imServerToken;
    }

    public String getPositionString() {
        // Relies on Position.toString; setPositionString parses its input as JSON.
        return this.position == null ? null : this.position.toString();
    }

    public void setPositionString(String data) {
        // On malformed JSON the error is logged and the previous position stays.
        try {
            this.position = new Gson().fromJson(data, Position.class);
        } catch (JsonSyntaxException e) {
            Logger.LOG.error(e);
        }
    }

    public String getBirthdayString() {
        if(this.birthday == null){
            return null;
        }

        // Default-zone Calendar whose MONTH is zero-based, hence the +1; a birthday of 5 March
        // 1990 local time gives "1990-03-05".
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(this.birthday);
        return  String.format(Locale.getDefault(),"%04d-%02d-%02d",calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH) + 1,calendar.get(Calendar.DAY_OF_MONTH));
    }

    public void setBirthdayByString(String data) {
        // Strings rejected by RegexValidator.isDate leave birthday unchanged.
        if(RegexValidator.isDate(data)){
            String[] array = data.split("-");
             int year = Integer.parseInt(array[0]);
             // Calendar months start at 0, so "1990-03-05" becomes year 1990, month 2, day 5.
             int month = Integer.parseInt(array[1]) - 1;
             int day = Integer.parseInt(array[2]);

            Calendar calendar = Calendar.getInstance();
            // set(year, month, day) keeps the hour, minute, second and millisecond from
            // getInstance, so the stored value carries the current time of day.
            calendar.set(year,month,day);
            // Wrapping in Date returns the same milliseconds.
            this.birthday = new Date(calendar.getTimeInMillis()).getTime();
        }

    }

    public void setId(long id) {
        this.id = id;
    }

    @NonNull
    public String getRemarkOrNick(){
        // An empty note name counts as unset; the nickname is returned as is.
        if(!TextUtils.isEmpty(this.noteName)){
            return this.noteName;
        }
        return nickname;
    }


    private int getYear(@NonNull Date date) {
        // Formats in the default time zone and parses the digits back, e.g. "1990" becomes 1990;
        // the month and day helpers below work the same way.
        return Integer.parseInt(DateFormat.format("yyyy", date).toString());
    }

    private int getMonth(@NonNull Date date) {
        return Integer.parseInt(DateFormat.format("MM", date).toString());
    }
    private int getDay(@NonNull Date date) {
        return Integer.parseInt(DateFormat.format("dd", date).toString());
    }

    public boolean isNeedRefineProfile(){
        // True when any one is missing: a first avatar, a gender of 0 or 1, or a nickname that
        // passes isChineseOrAlnumOnly.
        return TextUtils.isEmpty(getAvatar()) || !hasGender() || !RegexValidator.isChineseOrAlnumOnly(this.nickname);
    }

    public int getAge(){
        if(this.birthday == null){
            return 0;
        }

        Date now = new Date();
        // Counts calendar years only: born December 1990 and checked January 2024 gives 34 before
        // the birthday has come; a future year is clamped to 0, and no birthday gives 0.
        return Math.max(0,getYear(now) - getYear(new Date(this.birthday)));
    }

    public boolean isNeedBaseInfo() {
        return needBaseInfo == 1;
    }

    public int getNeedBaseInfo() {
        return needBaseInfo;
    }

    public void setNeedBaseInfo(int needBaseInfo) {
        this.needBaseInfo = needBaseInfo;
    }

    public boolean isShowRefine() {
        // Combines the profile check with the needBaseInfo and firstRegistry flags, each counted
        // only when 1.
        return isNeedRefineProfile() || isNeedBaseInfo() || isFirstRegistry();
    }

    public String getConstellation(){
        if(this.birthday == null){
            return null;
        }

        // Cutoff day for each month, indexed by month minus one.
        int[] nums = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};

        Date date = new Date(this.birthday);
        int month = getMonth(date);
        int day = getDay(date);
        // Thirteen three-character entries; the last repeats the first so the index can reach 36.
        final String constellation = "魔羯座水瓶座双鱼座白羊座金牛座双子座巨蟹座狮子座处女座天秤座天蝎座射手座魔羯座";

        // Starts at the entry after the month's place, and a day before the cutoff steps back one.
        // January 10: index 3, 10 < 20 so 0, the first entry. December 25: index 36, 25 is not
        // below 22, so the thirteenth entry, the same text as the first.
        int index = month * 3;

        if(day < nums[month - 1]){
            index -= 3;
        }
        return constellation.substring(index,index + 3);
    }



    public boolean isFirstRegistry() {
        return firstRegistry == 1;
    }

    public Long getBirthday() {
        return birthday;
    }

    public String getVerifyContent() {
        return verifyContent;
    }

    public int getApplyStatus() {
        return applyStatus;
    }

    public String getLoginAccount() {
        return loginAccount;
    }

    public String getMobile() {
        return mobile;
    }

    public Integer getGender() {
        return gender;
    }

    public Position getPosition() {
        return position;
    }

    public String getNickname() {
        return nickname;
    }

    public String getToken() {
        return token;
    }

    public int getStatus() {
        return status;
    }

    public Integer getBlacklistStatus() {
        return blacklistStatus;
    }

    public String getYogoId() {
        return yogoId;
    }

    public Integer getFriendStatus() {
        return friendStatus;
    }

    public String getNoteName() {
        return noteName;
    }
    public Long getApplyStartTime() {
        return applyStartTime;
    }

    public int getFirstRegistry() {
        return firstRegistry;
    }

    public int getFriendDeleteStatus() {
        return friendDeleteStatus;
    }

    public void setFriendDeleteStatus(int friendDeleteStatus) {
        this.friendDeleteStatus = friendDeleteStatus;
    }

    public String getMobileNoteName() {
        return mobileNoteName;
    }

    public void setMobileNoteName(String mobileNoteName) {
        this.mobileNoteName = mobileNoteName;
    }

    public List<Avatar> getAvatars() {
        return avatars;
    }

    public void setAvatars(List<Avatar> avatars) {
        this.avatars = avatars;
    }

    public boolean isGroupType() {
        return isGroupType;
    }

    public void setGroupType(boolean groupType) {
        isGroupType = groupType;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setYogoId(String yogoId) {
        this.yogoId = yogoId;
    }

    public void setLoginAccount(String loginAccount) {
        this.loginAccount = loginAccount;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setBirthday(Long birthday) {
        this.birthday = birthday;
    }

    public void setPosition(Position position) {
        this.position = position;
    }


    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setImServerToken(String imServerToken) {
        this.imServerToken = imServerToken;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setFriendStatus(Integer friendStatus) {
        this.friendStatus = friendStatus;
    }

    public void setBlacklistStatus(Integer blacklistStatus) {
        this.blacklistStatus = blacklistStatus;
    }

    public void setVerifyContent(String verifyContent) {
        this.verifyContent = verifyContent;
    }

    public void setApplyStatus(int applyStatus) {
        this.applyStatus = applyStatus;
    }

    public void setNoteName(String noteName) {
        this.noteName = noteName;
    }

    public void setFirstRegistry(int firstRegistry) {
        this.firstRegistry = firstRegistry;
    }

    public void setApplyStartTime(Long applyStartTime) {
        this.applyStartTime = applyStartTime;
    }


    /**
     * Prepends, so getAvatar returns the new value while older entries stay after it; orderNo is
     * set to 1 each time regardless of existing entries, and a null list is created first.
     */
    public void setAvatar(String avatar){
        if(this.avatars == null){
            this.avatars = new ArrayList<>();
        }

        Avatar a = new Avatar();
        a.avatar = avatar;
        a.orderNo = 1;
        avatars.add(0,a);
    }


    /**
     * Sets every field except needBaseInfo and isGroupType, which keep their defaults.
     */
    public User(Long id, String userId, List<Avatar> avatars, String nickname, Integer gender, Position position, String imServerToken, String token, int status, String loginAccount, String mobile, Long birthday, int applyStatus, long registryTime, String yogoId, Integer friendStatus, Integer blacklistStatus, String verifyContent, String noteName, int firstRegistry, Long applyStartTime, String mobileNoteName, int friendDeleteStatus) {
        this.id = id;
        this.userId = userId;
        this.avatars = avatars;
        this.nickname = nickname;
        this.gender = gender;
        this.position = position;
        this.imServerToken = imServerToken;
        this.token = token;
        this.status = status;
        this.loginAccount = loginAccount;
        this.mobile = mobile;
        this.birthday = birthday;
        this.applyStatus = applyStatus;
        this.registryTime = registryTime;
        this.yogoId = yogoId;
        this.friendStatus = friendStatus;
        this.blacklistStatus = blacklistStatus;
        this.verifyContent = verifyContent;
        this.noteName = noteName;
        this.firstRegistry = firstRegistry;
        this.applyStartTime = applyStartTime;
        this.mobileNoteName = mobileNoteName;
        this.friendDeleteStatus = friendDeleteStatus;
    }
}
