/*
 * Gson-mapped response for one page of entries under a letter. data holds the paging counters and
 * the list of LoveLetterItem entries, and each item carries its author's UserProfile and a nested
 * list of LoveLetterComment entries. LoveLetterContentFragment reads getData().getResult() and
 * hands the items to its adapter, deduplicating across pages by getId(). The items' like fields
 * have setters, so they can be changed in place after a like toggles.
 */
package com.belnenix.yiban.modules.love_letter.bean;

import com.google.gson.annotations.SerializedName;
import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;
import com.belnenix.yiban.data.bean.UserProfile;

import java.util.ArrayList;
import java.util.List;

public class LoveLetterListResult extends BaseResponse {
    /**
     * Filled by Gson from the data key; it stays null if the JSON lacks that key.
     */
    private LoveLetterListData data;

    public LoveLetterListData getData() {
        return data;
    }

    public void setData(LoveLetterListData data) {
        this.data = data;
    }

    public static class LoveLetterListData {
        private int totalPageCount;
        private int currentPageNo;
        /**
         * Whether the server reports a further page; isHasNext and isHasMore both return this
         * flag.
         */
        private boolean hasNext;
        private int pageSize;
        private int totalCount;
        /**
         * Items of the current page; null when the JSON omits the key, which the fragment's
         * filterNewItems turns into an empty list.
         */
        private ArrayList<LoveLetterItem> result;

        public boolean isHasNext() {
            return hasNext;
        }

        public ArrayList<LoveLetterItem> getResult() {
            return result;
        }

        public void setResult(ArrayList<LoveLetterItem> result) {
            this.result = result;
        }

        /**
         * One entry in the page. The fragment keeps only the first entry seen for each id across
         * all loaded pages, so id must be unique per entry.
         */
        public static class LoveLetterItem {
            private int id;
            /**
             * The JSON key msg maps onto msgX; renaming the field is harmless because of the
             * annotation, but changing the string here breaks parsing.
             */
            @SerializedName(value = "msg")
            private String msgX;
            private String createTime;
            private int likeShowNum;
            /**
             * isLike, likeNum and likeShowNum are plain ints as sent by the server; isLike and
             * likeShowNum have setters so they can be updated in place.
             */
            private int isLike;
            private int likeNum;
            private int userId;
            /**
             * Nested entries under this item, using the same msg mapping; null if the JSON omits
             * the array.
             */
            private List<LoveLetterComment> loveCommentList;
            private UserProfile user;

            public int getId() {
                return id;
            }

            public String getMsgX() {
                return msgX;
            }

            public void setMsgX(String msgX) {
                this.msgX = msgX;
            }

            public int getLikeShowNum() {
                return likeShowNum;
            }

            public void setLikeShowNum(int likeShowNum) {
                this.likeShowNum = likeShowNum;
            }

            public int getIsLike() {
                return isLike;
            }

            public void setIsLike(int isLike) {
                this.isLike = isLike;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public UserProfile getUser() {
                return user;
            }

            public void setUser(UserProfile user) {
                this.user = user;
            }

            public List<LoveLetterComment> getLoveCommentList() {
                return loveCommentList;
            }

            public void setLoveCommentList(List<LoveLetterComment> loveCommentList) {
                this.loveCommentList = loveCommentList;
            }

            /**
             * Nested entry whose id, isLike and likeShowNum fields follow the same pattern as the
             * parent item's like fields.
             */
            public static class LoveLetterComment {
                private int id;
                private int isLike;
                private int likeShowNum;
                private int likeNum;
                private String createTime;
                /**
                 * Same msg-to-msgX mapping as the parent item.
                 */
                @SerializedName(value = "msg")
                private String msgX;
                private String title;

                public int getId() {
                    return id;
                }

                public String getMsgX() {
                    return msgX;
                }

                public void setMsgX(String msgX) {
                    this.msgX = msgX;
                }

                public int getLikeShowNum() {
                    return likeShowNum;
                }

                public void setLikeShowNum(int likeShowNum) {
                    this.likeShowNum = likeShowNum;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public int getIsLike() {
                    return isLike;
                }

                public void setIsLike(int isLike) {
                    this.isLike = isLike;
                }
            }
        }

        /**
         * Alias of isHasNext that returns the same hasNext flag.
         */
        public boolean isHasMore() {
            return hasNext;
        }
    }
}
