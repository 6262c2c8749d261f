/*
 * Models one page of the mood feed: a paged response whose DataBean splits items into topZoneList
 * and zoneList, both of BaseMoodListData. Each item is a MultiItemEntity, so a multi-type adapter
 * asks getItemType for its layout, which depends only on whether moodNewest has entries. Items
 * nest the author profile (MoodUser with resume and avatar), an optional video, official-account
 * info and a preview of recent activity (DynamicInfo). MoodDetailHeadResult extends
 * BaseMoodListData, so field changes here also change the detail head.
 */
package com.belnenix.yiban.modules.mood.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.yiban.rxretrofitlibrary.retrofit_rx.model.BasePageResult;
import com.belnenix.yiban.data.bean.UserProfile;
import com.belnenix.yiban.util.ViewUtils;

import java.util.List;

import cn.finalteam.galleryfinal.model.PhotoInfo;

public class MoodNewListResult extends BasePageResult {

    private DataBean data;

    /**
     * Exposes the DataBean to BasePageResult's paging code under the base PageData type.
     */
    @Override
    public BasePageResult.PageData getPageData() {
        return getData();
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * bulletBox and endIndex have getters but no setters, so they take their values only from the
     * response.
     */
    public static class DataBean extends BasePageResult.PageData {

        private boolean bulletBox;
        private int endIndex;
        /**
         * Pinned items are held apart from zoneList; each list is parsed separately.
         */
        private List<BaseMoodListData> topZoneList;
        private List<BaseMoodListData> zoneList;

        public boolean isBulletBox() {
            return bulletBox;
        }

        public int getEndIndex() {
            return endIndex;
        }

        public List<BaseMoodListData> getTopZoneList() {
            return topZoneList;
        }

        public void setTopZoneList(List<BaseMoodListData> topZoneList) {
            this.topZoneList = topZoneList;
        }

        public List<BaseMoodListData> getZoneList() {
            return zoneList;
        }

        public void setZoneList(List<BaseMoodListData> zoneList) {
            this.zoneList = zoneList;
        }

        /**
         * Shared by feed items and, through subclassing, the detail head; field names follow the
         * JSON keys, and the subclass adds alias getters.
         */
        public static class BaseMoodListData implements MultiItemEntity {

            /**
             * The two values getItemType can return; any layout keyed by item type has to use
             * these same numbers.
             */
            public static final int ORDINARY_MOOD_TYPE = 0;
            public static final int NEWEST_MOOD_TYPE = 1;

            /**
             * Recommended users shown in a newest-moods row; whether this list has entries alone
             * decides the item type.
             */
            private List<MoodHeaderResult.HeaderInfo.RecommendUser> moodNewest;
            private int id;
            private int userId;
            private int reveal;
            private MoodUser user;
            /**
             * getItemType does not consult this field, so it never changes the layout.
             */
            private int type;
            private int topicId;
            private String topicName;
            @com.google.gson.annotations.SerializedName(value = "msg")
            private String msgX;
            private String createTime;
            /**
             * The field is named isLike while its accessors are isLike and setLike; Gson matches
             * the JSON key against the field name isLike, not the accessor.
             */
            private boolean isLike;
            /**
             * Interaction count; the detail head exposes it as getCommentNum.
             */
            private int huDong;
            private int anonymous;
            private int official;
            private boolean officialJump;
            private boolean topState;
            private ZoneVideoInfo zoneVideoInfoVO;
            private OfficialInfo officialInfoVO;
            private DynamicInfo dynamicVO;
            /**
             * Images are parsed straight into gallery PhotoInfo objects; the detail head returns
             * the list as getImageList.
             */
            private List<PhotoInfo> zoneImgList;
            private int likeNum;
            private int knowNum;
            /**
             * isDel and state have no accessors in this class.
             */
            private int isDel;
            private int state;
            private int zoneVideoId;
            private int greetingHot;

            public List<MoodHeaderResult.HeaderInfo.RecommendUser> getMoodNewest() {
                return moodNewest;
            }

            public void setMoodNewest(List<MoodHeaderResult.HeaderInfo.RecommendUser> moodNewest) {
                this.moodNewest = moodNewest;
            }

            public int getGreetingHot() {
                return greetingHot;
            }

            public boolean isOfficialJump() {
                return officialJump;
            }

            public boolean isTopState() {
                return topState;
            }

            public int getId() {
                return id;
            }

            public int getUserId() {
                return userId;
            }

            public int getType() {
                return type;
            }

            public String getMsgX() {
                return msgX;
            }

            public void setMsgX(String msgX) {
                this.msgX = msgX;
            }

            public int getLikeNum() {
                return likeNum;
            }

            public void setLikeNum(int likeNum) {
                this.likeNum = likeNum;
            }

            public int getKnowNum() {
                return knowNum;
            }

            public void setKnowNum(int knowNum) {
                this.knowNum = knowNum;
            }

            public boolean isLike() {
                return isLike;
            }

            public void setLike(boolean like) {
                isLike = like;
            }

            public int getHuDong() {
                return huDong;
            }

            public void setHuDong(int huDong) {
                this.huDong = huDong;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public int getAnonymous() {
                return anonymous;
            }

            public int getReveal() {
                return reveal;
            }

            public void setReveal(int reveal) {
                this.reveal = reveal;
            }

            public int getOfficial() {
                return official;
            }

            public int getZoneVideoId() {
                return zoneVideoId;
            }

            public int getTopicId() {
                return topicId;
            }

            public String getTopicName() {
                return topicName;
            }

            public void setTopicName(String topicName) {
                this.topicName = topicName;
            }

            public ZoneVideoInfo getZoneVideoInfoVO() {
                return zoneVideoInfoVO;
            }

            public void setZoneVideoInfoVO(ZoneVideoInfo zoneVideoInfoVO) {
                this.zoneVideoInfoVO = zoneVideoInfoVO;
            }

            public OfficialInfo getOfficialInfoVO() {
                return officialInfoVO;
            }

            public void setOfficialInfoVO(OfficialInfo officialInfoVO) {
                this.officialInfoVO = officialInfoVO;
            }

            public DynamicInfo getDynamicVO() {
                return dynamicVO;
            }

            public void setDynamicVO(DynamicInfo dynamicVO) {
                this.dynamicVO = dynamicVO;
            }

            public MoodUser getUser() {
                return user;
            }

            public void setUser(MoodUser user) {
                this.user = user;
            }

            public List<PhotoInfo> getZoneImgList() {
                return zoneImgList;
            }

            public void setZoneImgList(List<PhotoInfo> zoneImgList) {
                this.zoneImgList = zoneImgList;
            }

            // Items that carry newest moods use the newest-mood layout.
            @Override
            public int getItemType() {
                // The result follows only from ViewUtils.isNotEmpty(moodNewest): a row whose
                // moodNewest list has entries gives NEWEST_MOOD_TYPE (1), otherwise
                // ORDINARY_MOOD_TYPE (0). The type field plays no part.
                return ViewUtils.isNotEmpty(getMoodNewest()) ? NEWEST_MOOD_TYPE : ORDINARY_MOOD_TYPE;
            }

            /**
             * Author profile; authJob and imAccount reuse UserProfile's nested types, and flags
             * such as videoAuthStatus, jobAuthStatus and checkIsLove have no getters here.
             */
            public static class MoodUser {

                private boolean videoAuthStatus;
                private boolean jobAuthStatus;
                private boolean vipStatus;
                private boolean checkIsLove;
                private UserProfile.AuthJob authJob;
                private String authMsg;
                private UserHeadImg headImg;
                private UserResume resume;
                private UserProfile.ImAccount imAccount;

                public void setAuthMsg(String authMsg) {
                    this.authMsg = authMsg;
                }

                public boolean isVipStatus() {
                    return vipStatus;
                }

                public UserHeadImg getHeadImg() {
                    return headImg;
                }

                public void setHeadImg(UserHeadImg headImg) {
                    this.headImg = headImg;
                }

                public void setImAccount(UserProfile.ImAccount imaccount) {
                    this.imAccount = imaccount;
                }

                public UserResume getResume() {
                    return resume;
                }

                public void setResume(UserResume resume) {
                    this.resume = resume;
                }

                public void setAuthJob(UserProfile.AuthJob authJob) {
                    this.authJob = authJob;
                }

                /**
                 * Author's resume details, only some of them readable: city is read through
                 * getLocation, while province can be set but has no getter.
                 */
                public static class UserResume {

                    private int id;
                    private String nickName;
                    private int age;
                    private String constellation;
                    private String city;
                    private String province;
                    private int sex;
                    private int marryTime;
                    private String pdesc;
                    private int height;

                    public String getNickName() {
                        return nickName;
                    }

                    public void setNickName(String nickName) {
                        this.nickName = nickName;
                    }

                    public int getAge() {
                        return age;
                    }

                    public String getConstellation() {
                        return constellation;
                    }

                    public void setConstellation(String constellation) {
                        this.constellation = constellation;
                    }

                    public void setCity(String city) {
                        this.city = city;
                    }

                    public void setProvince(String province) {
                        this.province = province;
                    }

                    public void setPdesc(String pdesc) {
                        this.pdesc = pdesc;
                    }

                    public int getHeight() {
                        return height;
                    }

                    public int getSex() {
                        return sex;
                    }

                    /**
                     * The location is the city alone; province is not combined into it.
                     */
                    public String getLocation() {
                        return city;
                    }
                }

                /**
                 * Only the small image has a getter; the full-size headImg can be set but is not
                 * readable through this class.
                 */
                public static class UserHeadImg {

                    private String headImg;
                    private String smallHeadImg;

                    public void setHeadImg(String headImg) {
                        this.headImg = headImg;
                    }

                    public String getSmallHeadImg() {
                        return smallHeadImg;
                    }

                    public void setSmallHeadImg(String smallHeadImg) {
                        this.smallHeadImg = smallHeadImg;
                    }
                }


                /**
                 * getBaseInfo and getResume return the same resume object, and isVip mirrors
                 * isVipStatus.
                 */
                public UserResume getBaseInfo() {
                    return resume;
                }

                public boolean isVip() {
                    return vipStatus;
                }
            }

            /**
             * Video attached to a mood, with videoId and playAuth kept as strings; getCoverUrl is
             * an alias of getCoverURL.
             */
            public static class ZoneVideoInfo {

                private String videoId;
                private String coverURL;
                private String playAuth;

                public String getVideoId() {
                    return videoId;
                }

                public void setVideoId(String videoId) {
                    this.videoId = videoId;
                }

                public String getCoverURL() {
                    return coverURL;
                }

                public void setCoverURL(String coverURL) {
                    this.coverURL = coverURL;
                }

                public String getPlayAuth() {
                    return playAuth;
                }

                public void setPlayAuth(String playAuth) {
                    this.playAuth = playAuth;
                }

                public String getCoverUrl() {
                    return coverURL;
                }
            }

            /**
             * Official account data; getName and getHeadImg are aliases of getNickName and
             * getAvatar.
             */
            public static class OfficialInfo {

                private String nickName;
                private int id;
                private String avatar;

                public String getNickName() {
                    return nickName;
                }

                public void setNickName(String nickName) {
                    this.nickName = nickName;
                }

                public String getAvatar() {
                    return avatar;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public String getName() {
                    return nickName;
                }

                public String getHeadImg() {
                    return avatar;
                }
            }

            /**
             * Preview of recent activity under a mood: zoneListDynamicVOS holds the entries, and
             * isMore is a flag read through isMore and written through setMore.
             */
            public static class DynamicInfo {

                private boolean isMore;
                private List<DynamicItem> zoneListDynamicVOS;

                public boolean isMore() {
                    return isMore;
                }

                public void setMore(boolean more) {
                    isMore = more;
                }

                public List<DynamicItem> getZoneListDynamicVOS() {
                    return zoneListDynamicVOS;
                }

                public void setZoneListDynamicVOS(List<DynamicItem> zoneListDynamicVOS) {
                    this.zoneListDynamicVOS = zoneListDynamicVOS;
                }

                /**
                 * One activity entry: id, the nikeName and the text read from the JSON key msg.
                 */
                public static class DynamicItem {

                    private int id;
                    private String nikeName;
                    @com.google.gson.annotations.SerializedName(value = "msg")
                    private String msgX;

                    public int getId() {
                        return id;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public String getNikeName() {
                        return nikeName;
                    }

                    public void setNikeName(String nikeName) {
                        this.nikeName = nikeName;
                    }

                    public String getMsgX() {
                        return msgX;
                    }

                    public void setMsgX(String msgX) {
                        this.msgX = msgX;
                    }
                }
            }
        }
    }
}
