package com.yiban.rxretrofitlibrary.retrofit_rx.model;

import java.lang.reflect.Field;

/**
 * 分页结果：data 为一页数据（PageData 的子类）
 */
public class BasePageResult extends BaseResponse {

    /** 子类覆盖，返回 data */
    public PageData getPageData() {
        return null;
    }

    /**
     * 一页数据。currentPageNo / totalPageCount 由子类声明（Gson 不允许父子类同名字段），这里按名读取
     */
    public static class PageData {

        public boolean hasMore() {
            return pageValue("currentPageNo") < pageValue("totalPageCount");
        }

        private int pageValue(String name) {
            try {
                Field field = getClass().getDeclaredField(name);
                field.setAccessible(true);
                return field.getInt(this);
            } catch (Exception e) {
                return 0;
            }
        }
    }
}
