/*
 * Response whose data is a list of MoodTag entries, each holding an id, a name and a tag string.
 * The no-argument constructor leaves id at 0 and both strings null. The two-argument constructor
 * sets id and name but leaves tag null, so getTag and getLabel, which return the same field, give
 * null for tags built that way until setTag is called.
 */
package com.belnenix.yiban.modules.mood.bean;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;
import java.util.List;

public class MoodTagResult extends BaseResponse {

    private List<MoodTag> data;

    public List<MoodTag> getData() {
        return data;
    }

    public void setData(List<MoodTag> data) {
        this.data = data;
    }

    public static class MoodTag {

        private int id;
        private String name;
        private String tag;

        public MoodTag() {

        }

        public MoodTag(int id, String name) {
            this.id = id;
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getLabel() {
            return tag;
        }
    }
}
