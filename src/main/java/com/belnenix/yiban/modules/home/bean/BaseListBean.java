/*
 * Common base for every row in the home lists, carrying the user's head image, photo list, resume,
 * like flag, auth and VIP flags, job auth info and IM account. getItemType derives the row type
 * from the runtime subclass. The empty nested classes in HomeListResult.DataType act as markers
 * that select TOPTYPE, VIPTYPE, NOMOREFILTRATEDATATS or MOODNEWESTOUTER, and any other subclass or
 * a plain instance maps to DEFAULTTYPE. The class and its nested info classes are Serializable,
 * which works for a whole row only if the types it references are serializable too.
 */
package com.belnenix.yiban.modules.home.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.belnenix.yiban.data.bean.HeadImage;
import com.belnenix.yiban.data.bean.UserInfo2;
import com.belnenix.yiban.modules.mood.bean.MoodHeaderResult;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.io.Serializable;
import java.util.List;

public class BaseListBean implements MultiItemEntity, Serializable {
    /**
     * 首页置顶用户数据类型
     */
    public static final int TOPTYPE = 1;
    /**
     * 首页vip用户数据类型
     */
    public static final int VIPTYPE = 2;
    /**
     * 无更多筛选结果数据类型
     */
    public static final int NOMOREFILTRATEDATATS = 3;

    /**
     * Item type 4, returned for HomeListResult.DataBean.MoodNewestOuterBean instances.
     */
    public static final int MOODNEWESTOUTER = 4;
    /**
     * Fallback type 0 for rows without a marker subclass, for example ConditionUserListBean and
     * both RandomUserListBean classes.
     */
    public static final int DEFAULTTYPE = 0;

    private HeadImage headImg;
    private List<PhotoInfo> imageList;
    private boolean checkIsLove;
    private UserInfo2 resume;
    /**
     * showHomeLabel and the three status flags below have getters but no setters, so they keep the
     * false default until the fields are populated directly.
     */
    private boolean showHomeLabel;
    private String authMsg;
    private boolean jobAuthStatus;
    private boolean videoAuthStatus;
    private boolean vipStatus;
    private AuthJobInfo authJob;
    private List<MoodHeaderResult.HeaderInfo.RecommendUser> moodNewest;
    private AccountInfo imAccount;

    public List<PhotoInfo> getImageList() {
        return imageList;
    }

    public void setImageList(List<PhotoInfo> imageList) {
        this.imageList = imageList;
    }

    public boolean isShowHomeLabel() {
        return showHomeLabel;
    }

    public List<MoodHeaderResult.HeaderInfo.RecommendUser> getMoodNewest() {
        return moodNewest;
    }

    public void setMoodNewest(List<MoodHeaderResult.HeaderInfo.RecommendUser> moodNewest) {
        this.moodNewest = moodNewest;
    }

    public String getAuthMsg() {
        return authMsg;
    }

    public void setAuthMsg(String authMsg) {
        this.authMsg = authMsg;
    }

    public boolean isJobAuthStatus() {
        return jobAuthStatus;
    }

    public boolean isVideoAuthStatus() {
        return videoAuthStatus;
    }

    public boolean isVipStatus() {
        return vipStatus;
    }

    public HeadImage getHeadImg() {
        return headImg;
    }

    public void setHeadImg(HeadImage headImg) {
        this.headImg = headImg;
    }

    public boolean isCheckIsLove() {
        return checkIsLove;
    }

    public void setCheckIsLove(boolean checkIsLove) {
        this.checkIsLove = checkIsLove;
    }

    public UserInfo2 getResume() {
        return resume;
    }

    public void setResume(UserInfo2 resume) {
        this.resume = resume;
    }

    /**
     * Alias of getHeadImg that returns the same headImg reference, so a change made through
     * setHeadImg shows through both names.
     */
    public HeadImage getHead() {
        return headImg;
    }

    /**
     * Alias of getResume that returns the same resume object.
     */
    public UserInfo2 getUserInfo() {
        return resume;
    }

    public AuthJobInfo getAuthJob() {
        return authJob;
    }

    public void setAuthJob(AuthJobInfo authJob) {
        this.authJob = authJob;
    }

    @Override
    public int getItemType() {
        // The four marker classes are unrelated siblings, so at most one check can match and their
        // order does not matter. A TopUserListBean gives 1, a ConditionUserListBean falls through
        // to 0, and HangAroundListResult.RandomUserListBean matches none of them and also gives 0.
        if (this instanceof HomeListResult.DataBean.TopUserListBean)
            return TOPTYPE;
        if (this instanceof HomeListResult.DataBean.VipUserListBean)
            return VIPTYPE;
        if (this instanceof HomeListResult.DataBean.NoMoreFiltrateDatasBean)
            return NOMOREFILTRATEDATATS;
        if (this instanceof HomeListResult.DataBean.MoodNewestOuterBean)
            return MOODNEWESTOUTER;
        return DEFAULTTYPE;
    }

    public AccountInfo getImAccount() {
        return imAccount;
    }

    public void setImAccount(AccountInfo imAccount) {
        this.imAccount = imAccount;
    }

    public static class AuthJobInfo implements Serializable {
        private String profession;
        private String position;
        private String compName;

        /**
         * getJobName returns position and getJobCompany returns compName, which has no setter of
         * its own.
         */
        public String getJobName() {
            return position;
        }

        public String getJobCompany() {
            return compName;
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
    }

    /**
     * Holds the IM account name and password; the password can be written through setPassword but
     * has no getter in this class.
     */
    public static class AccountInfo implements Serializable {
        private String account;
        private String password;

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setPassword(String password) {
            this.password = password;
        }
    }
}
