/*
 * Holds one user's profile as a tree of plain Serializable value objects. At the top level it
 * keeps flags, counters and messages. Nested records cover each kind of verification (education,
 * house, job, car, video, identity), plus the chat account, WeChat binding, resume zone, resume
 * score, VIP data and login time range. Nested objects stay null until a setter or deserialization
 * fills them, and getters return the stored references without copying. Many getters are aliases
 * that read the same field, so a value set once shows under all its names. The only derived
 * results are getUserId, which reads through the resume object with a null guard, and isCertified,
 * which tests the global identity state.
 */
package com.belnenix.yiban.data.bean;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in any nested class, so Java serialization computes one
 * from each class's shape. Adding, removing or renaming members changes that value, and streams
 * written before the change then fail to deserialize with InvalidClassException.
 */
public class UserProfile implements Serializable {
    private String uid;
    /**
     * Backs getResume and five aliases (getBaseInfo, getProfile, getUserBase, getUserInfo,
     * getUser), and getUserId reads through it. Replacing it with setResume changes what all of
     * them return.
     */
    private UserInfo2 resume;
    private IdentityAuth identityAuth;
    private AuthHouse authHouse;
    private AuthCar authCar;
    private AuthEdu authEdu;
    private AuthJob authJob;
    private AuthVideo authVideo;
    /**
     * Read by getHeadImg and by the aliases getAvatar, getHeadInfo, getHeadImage and
     * getUserHeadImg, which all return this one reference.
     */
    private HeadImage headImg;
    private ResumeZone resumeZone;
    private ImAccount imAccount;
    private ResumeScore myResumeScore;
    private LimitResumeUpHistory limitResumeUpHistory;
    private LoginTimeRangeInfo loginTimeRange;
    /**
     * Also returned by getAuthCardText. This class keeps no link between this text and
     * globalIdentityInfo, so the two can disagree.
     */
    private String authMsg;
    private String viewOthersPhotoCheckMsg;
    /**
     * Plain boolean with no setter in this class, read by isVipStatus and isVip. It is separate
     * from the int vipStatus inside VipInfo, and nothing here keeps the two in step.
     */
    private boolean vipStatus;

    private boolean checkIsLove;

    private int resumeWarnSwitch;
    private WechatInfo wechat;
    private ActionBean spouse;
    private int photoInviteNum;
    /**
     * The only input to isCertified. It is also returned by getAuthCard and getCardAuth.
     */
    private GlobalIdentity globalIdentityInfo;

    private UserForbiddenAbnormal userForbiddenAbnormal;
    private int photoInviteListCount;
    /**
     * Holds GalleryFinal PhotoInfo entries. Both accessors pass the list reference through
     * unchanged.
     */
    private List<PhotoInfo> photoList;
    private int greetingHot;

    /**
     * From this field down to vipInfo, each value has a getter but no setter in this class. Each
     * keeps the Java default (false, 0 or null) unless filled some other way, such as by
     * deserialization.
     */
    private boolean userHidingStatus;
    private boolean jobAuthStatus;
    private boolean isEnterUser;
    /**
     * Also exposed as getSendNoteState, which returns this same int.
     */
    private int msgEnterShow;
    private boolean throughCodeState;

    private boolean isBannedChat;
    private String vipIcon;
    private VipInfo vipInfo;

    public boolean getThroughCodeState() {
        return throughCodeState;
    }

    public boolean isEnterUser() {
        return isEnterUser;
    }

    public int getPhotoInviteListCount() {
        return photoInviteListCount;
    }

    public int getMsgEnterShow() {
        return msgEnterShow;
    }

    public boolean isBannedChat() {
        return isBannedChat;
    }

    public boolean isUserHidingStatus() {
        return userHidingStatus;
    }

    public int getGreetingHot() {
        return greetingHot;
    }

    public GlobalIdentity getGlobalIdentityInfo() {
        return globalIdentityInfo;
    }

    public void setGlobalIdentityInfo(GlobalIdentity globalIdentityInfo) {
        this.globalIdentityInfo = globalIdentityInfo;
    }

    public boolean isJobAuthStatus() {
        return jobAuthStatus;
    }

    public UserForbiddenAbnormal getUserForbiddenAbnormal() {
        return userForbiddenAbnormal;
    }

    public void setUserForbiddenAbnormal(UserForbiddenAbnormal userForbiddenAbnormal) {
        this.userForbiddenAbnormal = userForbiddenAbnormal;
    }

    public WechatInfo getWechat() {
        return wechat;
    }

    public void setWechat(WechatInfo wechat) {
        this.wechat = wechat;
    }

    public AuthCar getAuthCar() {
        return authCar;
    }

    public void setAuthCar(AuthCar authCar) {
        this.authCar = authCar;
    }

    public UserInfo2 getResume() {
        return resume;
    }

    public void setResume(UserInfo2 resume) {
        this.resume = resume;
    }

    public String getAuthMsg() {
        return authMsg;
    }

    public void setAuthMsg(String authMsg) {
        this.authMsg = authMsg;
    }

    public AuthJob getAuthJob() {
        return authJob;
    }

    public void setAuthJob(AuthJob authJob) {
        this.authJob = authJob;
    }

    public AuthHouse getAuthHouse() {
        return authHouse;
    }

    public void setAuthHouse(AuthHouse authHouse) {
        this.authHouse = authHouse;
    }

    public AuthEdu getAuthEdu() {
        return authEdu;
    }

    public void setAuthEdu(AuthEdu authEdu) {
        this.authEdu = authEdu;
    }

    public boolean isVipStatus() {
        return vipStatus;
    }

    public int getResumeWarnSwitch() {
        return resumeWarnSwitch;
    }

    public void setResumeWarnSwitch(int resumeWarnSwitch) {
        this.resumeWarnSwitch = resumeWarnSwitch;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public ActionBean getSpouse() {
        return spouse;
    }

    public void setSpouse(ActionBean spouse) {
        this.spouse = spouse;
    }

    public boolean isCheckIsLove() {
        return checkIsLove;
    }

    public int getPhotoInviteNum() {
        return photoInviteNum;
    }

    public String getViewOthersPhotoCheckMsg() {
        return viewOthersPhotoCheckMsg;
    }

    public void setViewOthersPhotoCheckMsg(String viewOthersPhotoCheckMsg) {
        this.viewOthersPhotoCheckMsg = viewOthersPhotoCheckMsg;
    }

    public void setIdentityAuth(IdentityAuth identityAuth) {
        this.identityAuth = identityAuth;
    }

    public HeadImage getHeadImg() {
        return headImg;
    }

    public void setHeadImg(HeadImage headImg) {
        this.headImg = headImg;
    }

    public AuthVideo getAuthVideo() {
        return authVideo;
    }

    public void setAuthVideo(AuthVideo authVideo) {
        this.authVideo = authVideo;
    }

    public ResumeZone getResumeZone() {
        return resumeZone;
    }

    public void setResumeZone(ResumeZone resumeZone) {
        this.resumeZone = resumeZone;
    }

    public ImAccount getImAccount() {
        return imAccount;
    }

    public void setImAccount(ImAccount imAccount) {
        this.imAccount = imAccount;
    }

    public ResumeScore getMyResumeScore() {
        return myResumeScore;
    }

    public void setMyResumeScore(ResumeScore myResumeScore) {
        this.myResumeScore = myResumeScore;
    }

    public LimitResumeUpHistory getLimitResumeUpHistory() {
        return limitResumeUpHistory;
    }

    public void setLimitResumeUpHistory(LimitResumeUpHistory limitResumeUpHistory) {
        this.limitResumeUpHistory = limitResumeUpHistory;
    }

    public LoginTimeRangeInfo getLoginTimeRange() {
        return loginTimeRange;
    }

    public void setLoginTimeRange(LoginTimeRangeInfo loginTimeRange) {
        this.loginTimeRange = loginTimeRange;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes items changes this profile.
     * It returns null if no list was ever set.
     */
    public List<PhotoInfo> getPhotoList() {
        return photoList;
    }

    /**
     * Stores the caller's list by reference, so the caller's later edits to it show up here.
     */
    public void setPhotoList(List<PhotoInfo> photoList) {
        this.photoList = photoList;
    }

    // 身份证认证信息
    // ---- 同一字段的其它叫法 ----

    public UserInfo2 getBaseInfo() {
        // Each getter from here through getUser that returns UserInfo2 hands back the same resume
        // object as getResume. Any of them returns null when no resume was set.
        return resume;
    }

    public UserInfo2 getProfile() {
        return resume;
    }

    public UserInfo2 getUserBase() {
        return resume;
    }

    public UserInfo2 getUserInfo() {
        return resume;
    }

    /**
     * 详细资料页以 uid 打开
     */
    public String getDetailInfo() {
        // Returns the uid string itself, not a detail object. It is null when uid was never set.
        return uid;
    }

    public UserInfo2 getUser() {
        return resume;
    }

    public int getUserId() {
        // The null guard turns a missing resume into 0 instead of a NullPointerException. For
        // example, with resume == null the result is 0. With a resume whose getUserId() is 57, the
        // result is 57. A real id of 0 therefore cannot be told apart from a missing resume.
        return resume == null ? 0 : resume.getUserId();
    }

    public HeadImage getAvatar() {
        return headImg;
    }

    public HeadImage getHeadInfo() {
        return headImg;
    }

    public HeadImage getHeadImage() {
        return headImg;
    }

    public HeadImage getUserHeadImg() {
        return headImg;
    }

    /**
     * Returns globalIdentityInfo, not the identityAuth field, even though both describe identity.
     * getCardAuth below returns the same object.
     */
    public GlobalIdentity getAuthCard() {
        return globalIdentityInfo;
    }

    public GlobalIdentity getCardAuth() {
        return globalIdentityInfo;
    }

    /**
     * Reads authMsg, a standalone string. It is not derived from any identity record.
     */
    public String getAuthCardText() {
        return authMsg;
    }

    /**
     * Returns the same object as getUserForbiddenAbnormal, or null when none is set.
     */
    public UserForbiddenAbnormal getAccountStatus() {
        return userForbiddenAbnormal;
    }

    public AuthCar getCarAuth() {
        return authCar;
    }

    public AuthEdu getEduAuth() {
        return authEdu;
    }

    public AuthHouse getHouseAuth() {
        return authHouse;
    }

    public AuthJob getJobAuth() {
        return authJob;
    }

    /**
     * Same authJob reference as getAuthJob, not a separate job record.
     */
    public AuthJob getJobInfo() {
        return authJob;
    }

    public AuthVideo getVideoAuth() {
        return authVideo;
    }

    public ImAccount getImInfo() {
        return imAccount;
    }

    public WechatInfo getWxInfo() {
        return wechat;
    }

    public ResumeScore getScore() {
        return myResumeScore;
    }

    public String getPhotoTip() {
        return viewOthersPhotoCheckMsg;
    }

    /**
     * Returns greetingHot, the same value as getGreetingHot.
     */
    public int getGreetCount() {
        return greetingHot;
    }

    public int getSendNoteState() {
        return msgEnterShow;
    }

    /**
     * Reads the top-level boolean, not VipInfo. A profile can report false here while
     * getVipInfo().getVipStatus() holds a nonzero value.
     */
    public boolean isVip() {
        return vipStatus;
    }

    public boolean isLoved() {
        return checkIsLove;
    }

    /**
     * 已实名认证
     */
    public boolean isCertified() {
        // True only when the record exists and its state is exactly 2. A null globalIdentityInfo
        // gives false without throwing. States 0, 1 or 3 give false, and state 2 gives true.
        return globalIdentityInfo != null && globalIdentityInfo.getGlobalIdentityState() == 2;
    }

    public String getVipIcon() {
        return vipIcon;
    }

    public VipInfo getVipInfo() {
        return vipInfo;
    }

    /**
     * Holds VIP status and level as ints with read-only access. Both read as 0 until
     * deserialization fills them.
     */
    public static class VipInfo implements Serializable {
        private int vipStatus;
        private int vipLevel;

        public int getVipStatus() {
            return vipStatus;
        }

        public int getVipLevel() {
            return vipLevel;
        }
    }

    public static class IdentityAuth implements Serializable {
        private int identityState;
        private String identityName;
        private String identityCode;
        private String imgF;
        private String imgZ;
        private String warnMsg;
        private String remark;
        private String passCertTime;

        public void setIdentityName(String identityName) {
            this.identityName = identityName;
        }

        public void setIdentityCode(String identityCode) {
            this.identityCode = identityCode;
        }

        public void setImgF(String imgF) {
            this.imgF = imgF;
        }

        public void setImgZ(String imgZ) {
            this.imgZ = imgZ;
        }

        public void setWarnMsg(String warnMsg) {
            this.warnMsg = warnMsg;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setPassCertTime(String passCertTime) {
            this.passCertTime = passCertTime;
        }
    }

    // 教育信息认证
    public static class AuthEdu implements Serializable {
        /**
         * Only some fields have accessors. userId, adminId, createTime, updateTime and id are
         * carried along when serialized but cannot be read through this class.
         */
        private int userId;
        private int eduState;
        private int authType;
        private int education;
        private String schoolName;
        private String img;
        private int adminId;
        private String remark;
        private long createTime;
        private long updateTime;
        private int id;
        private String timeTip;

        public String getTimeTip() {
            return timeTip;
        }

        public void setTimeTip(String timeTip) {
            this.timeTip = timeTip;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public int getEducation() {
            return education;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public int getEduState() {
            return eduState;
        }

        public int getAuthType() {
            return authType;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    
        /**
         * getStatus and getState both return eduState, the same value as getEduState. getSchool
         * mirrors getSchoolName, and getAuthTime returns timeTip.
         */
        public int getStatus() {
            return eduState;
        }

        public int getState() {
            return eduState;
        }
    
        public String getSchool() {
            return schoolName;
        }

        public String getAuthTime() {
            return timeTip;
        }
    }

    // 住房认证
    public static class AuthHouse implements Serializable {
        /**
         * Location is split across province, city and addr. province has only a setter, so it can
         * be stored but not read back through this class.
         */
        private int userId;
        private int houseState;
        private int authType;
        private String province;
        private String city;
        private String addr;
        private String img;
        private String remark;
        private int adminId;
        private long createTime;
        private long updateTime;
        private int id;
        private String timeTip;

        public String getTimeTip() {
            return timeTip;
        }

        public void setTimeTip(String timeTip) {
            this.timeTip = timeTip;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public int getHouseState() {
            return houseState;
        }

        public int getAuthType() {
            return authType;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }
    
        /**
         * getStatus, getState and getAuthStatus all return houseState, the same value as
         * getHouseState.
         */
        public int getStatus() {
            return houseState;
        }

        public int getState() {
            return houseState;
        }

        public int getAuthStatus() {
            return houseState;
        }

        /**
         * Both this and getHouseName return addr alone. They do not combine it with province or
         * city, so callers wanting a full location must join getCity themselves.
         */
        public String getHouseInfo() {
            return addr;
        }
    
        public String getHouseName() {
            return addr;
        }

        public String getAuthTime() {
            return timeTip;
        }
    }

    // 工作认证
    public static class AuthJob implements Serializable {
        /**
         * As with the other verification records, several bookkeeping fields here have no
         * accessors and only travel with the object.
         */
        private int userId;
        private int jobState;
        private int authType;
        private String profession;
        private String position;
        private String compName;
        private String function;
        private String img;
        private int adminId;
        private String remark;
        private long createTime;
        private long updateTime;
        private int id;
        private String timeTip;

        public String getTimeTip() {
            return timeTip;
        }

        public void setTimeTip(String timeTip) {
            this.timeTip = timeTip;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getProfession() {
            return profession;
        }

        public void setProfession(String profession) {
            this.profession = profession;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public void setCompName(String compName) {
            this.compName = compName;
        }

        public String getFunction() {
            return function;
        }

        public void setFunction(String function) {
            this.function = function;
        }

        public int getJobState() {
            return jobState;
        }

        public int getAuthType() {
            return authType;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    
        public int getStatus() {
            return jobState;
        }

        public int getState() {
            return jobState;
        }

        /**
         * Name mapping: getJobName returns position, getIndustry returns profession, and
         * getCompany returns compName. getCompany is the only reader of compName, which has no
         * getCompName.
         */
        public String getJobName() {
            return position;
        }

        public String getIndustry() {
            return profession;
        }

        public String getCompany() {
            return compName;
        }
    
        public String getAuthTime() {
            return timeTip;
        }
    }

    public static class AuthCar implements Serializable {
        /*
            车辆认证
         */
        private int userId;
        private int carState;
        private int authType;
        private String carName;
        private String img;
        private int adminId;
        private String remark;
        private long createTime;
        private long updateTime;
        private int id;
        private String timeTip;

        public String getTimeTip() {
            return timeTip;
        }

        public void setTimeTip(String timeTip) {
            this.timeTip = timeTip;
        }

        public String getCarName() {
            return carName;
        }

        public void setCarName(String carName) {
            this.carName = carName;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public int getCarState() {
            return carState;
        }

        public int getAuthType() {
            return authType;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    
        /**
         * getStatus, getState and getAuthStatus all return carState. getCarInfo below mirrors
         * getCarName.
         */
        public int getStatus() {
            return carState;
        }

        public int getState() {
            return carState;
        }

        public int getAuthStatus() {
            return carState;
        }

        public String getCarInfo() {
            return carName;
        }
    
        public String getAuthTime() {
            return timeTip;
        }
    }

    // 视频认证
    public static class AuthVideo implements Serializable {
        /**
         * Holds a single int state. getState, getStatus and getAuthState all return it, and
         * warnMsg can be set but not read here.
         */
        private int state;
        private String warnMsg;

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setWarnMsg(String warnMsg) {
            this.warnMsg = warnMsg;
        }
    
        public int getStatus() {
            return state;
        }

        public int getAuthState() {
            return state;
        }
    }

    /**
     * zoneCount is stored as received and is never computed from lastestImgList. getZoneCount,
     * getCount and getTotal can therefore differ from the size of the image list.
     */
    public static class ResumeZone implements Serializable {
        private int zoneCount;
        private String lastestMsg;
        private List<String> lastestImgList;

        public int getZoneCount() {
            return zoneCount;
        }

        public String getLastestMsg() {
            return lastestMsg;
        }

        public void setLastestMsg(String lastestMsg) {
            this.lastestMsg = lastestMsg;
        }

        public List<String> getLastestImgList() {
            return lastestImgList;
        }

        public void setLastestImgList(List<String> lastestImgList) {
            this.lastestImgList = lastestImgList;
        }
    
        public int getCount() {
            return zoneCount;
        }

        public int getTotal() {
            return zoneCount;
        }

        public String getContent() {
            return lastestMsg;
        }

        public String getMsg() {
            return lastestMsg;
        }

        /**
         * getImages, getList and getMoodList all return the same lastestImgList reference as
         * getLastestImgList. Edits made through one are seen through all.
         */
        public List<String> getImages() {
            return lastestImgList;
        }

        public List<String> getList() {
            return lastestImgList;
        }

        public List<String> getMoodList() {
            return lastestImgList;
        }
    }

    // 即时通讯账号
    public static class ImAccount implements Serializable {
        /**
         * getImId returns account, the same value as getAccount.
         */
        private String account;
        private String password;

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }
    
        public String getImId() {
            return account;
        }
    }

    public static class ResumeScore implements Serializable {
        /**
         * getScore returns the int as stored, with no range check. getContent mirrors getScoreMsg.
         */
        private int score;
        private String scoreMsg;

        public int getScore() {
            return score;
        }

        public String getScoreMsg() {
            return scoreMsg;
        }

        public void setScoreMsg(String scoreMsg) {
            this.scoreMsg = scoreMsg;
        }
    
        public String getContent() {
            return scoreMsg;
        }
    }

    // 微信信息
    public static class WechatInfo implements Serializable {
        /**
         * Two separate state values: state is read by getState and getStatus, while totalState is
         * read by getTotalState, getBindStatus and getType. Mixing up the aliases reads the wrong
         * one.
         */
        private int state;
        private int isDel;
        private int totalState;

        public int getTotalState() {
            return totalState;
        }

        public int getIsDel() {
            return isDel;
        }

        public void setIsDel(int isDel) {
            this.isDel = isDel;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    
        public int getStatus() {
            return state;
        }

        /**
         * Returns totalState, not state, even though getStatus above returns state.
         */
        public int getBindStatus() {
            return totalState;
        }

        public int getType() {
            return totalState;
        }
    }

    public static class UserForbiddenAbnormal implements Serializable {
        /**
         * The flag and the message are set independently, so this class does not ensure a message
         * exists when abnormal is true, or that it is absent when abnormal is false.
         */
        private boolean abnormal;
        private String abnormalMsg;

        public boolean isAbnormal() {
            return abnormal;
        }

        public String getAbnormalMsg() {
            return abnormalMsg;
        }

        public void setAbnormalMsg(String abnormalMsg) {
            this.abnormalMsg = abnormalMsg;
        }
    
        public String getMsg() {
            return abnormalMsg;
        }

        public String getReason() {
            return abnormalMsg;
        }
    }

    /**
     * UserProfile.isCertified treats globalIdentityState == 2 as certified. getIdCard and
     * getIdNumber both return code, and getPassTime and getAuthTime both return passCertTime.
     */
    public static class GlobalIdentity implements Serializable {
        private int globalIdentityState;
        private String name;
        private String code;
        private String passCertTime;

        public int getGlobalIdentityState() {
            return globalIdentityState;
        }

        public void setGlobalIdentityState(int globalIdentityState) {
            this.globalIdentityState = globalIdentityState;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getPassCertTime() {
            return passCertTime;
        }

        public void setPassCertTime(String passCertTime) {
            this.passCertTime = passCertTime;
        }
    
        public int getStatus() {
            return globalIdentityState;
        }

        public String getIdCard() {
            return code;
        }

        public String getPassTime() {
            return passCertTime;
        }
    
        public String getIdNumber() {
            return code;
        }

        public String getAuthTime() {
            return passCertTime;
        }
    }

    ;

    /**
     * Declared as an inner class, not static, so each instance holds a hidden reference to an
     * enclosing UserProfile. It can only be created through an existing profile (profile.new
     * LoginTimeRangeInfo()), and serializing it also writes that enclosing profile.
     */
    public class LoginTimeRangeInfo implements Serializable {
        private int vipStatelogin;
        private String loginTimeRange;

        public int getVipStateLogin() {
            return vipStatelogin;
        }

        public String getLoginTimeRange() {
            return loginTimeRange;
        }

        public void setLoginTimeRange(String loginTimeRange) {
            this.loginTimeRange = loginTimeRange;
        }
    
        /**
         * getState and getStatus both return vipStatelogin, the same value as getVipStateLogin.
         * getDesc and getTimeText below both return loginTimeRange.
         */
        public int getState() {
            return vipStatelogin;
        }

        public int getStatus() {
            return vipStatelogin;
        }

        public String getDesc() {
            return loginTimeRange;
        }

        public String getTimeText() {
            return loginTimeRange;
        }
    }
}
