/*
 * Response body holding a list of categories, each an id and a display name, on top of the shared
 * BaseResponse fields.
 */
package com.belnenix.yiban.modules.me.bean;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

import java.util.List;

public class CategoryListResult extends BaseResponse {

    private List<CategoryItem> data;

    public List<CategoryItem> getData() {
        return data;
    }

    public void setData(List<CategoryItem> data) {
        this.data = data;
    }

    /**
     * One category; id is read-only here, while name can be read and replaced.
     */
    public static class CategoryItem {
        private int id;
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getId() {
            return id;
        }
    }
}
