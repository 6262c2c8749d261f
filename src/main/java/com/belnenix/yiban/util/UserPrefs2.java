/*
 * Exposes named static getters and setters for app state persisted through the key-value helpers
 * inherited from MessageUtils: login status, the phone number, area lists, filters, drafts,
 * one-shot flags and dates. Several keys are prefixed with a user id or uid from UserPrefs, so the
 * same call reads different entries for different accounts. The date methods store the day as a
 * year-month-day string in a fixed pattern; updateNewDay compares today's string with the one
 * saved by saveDate. The block after the "other names" comment consists of aliases that delegate
 * to the methods above.
 */
package com.belnenix.yiban.util;

import com.belnenix.yiban.modules.loginregist.bean.UserFilter;
import com.belnenix.yiban.modules.message.bean.LoveStatResponse;
import android.content.Context;

import com.belnenix.yiban.MyApplication;

import yiban.yiban1314.com.lib.util.MessageUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class UserPrefs2 extends MessageUtils {

    /**
     * 手机号码
     */
    public static void setPhone(String phone) {
        putString("phone", phone);
    }

    public static String getPhone() {
        return getString("phone");
    }

    /**
     * 登录状态
     */
    public static void setLoggedIn(boolean isLoggedIn) {
        putBoolean("islogin", isLoggedIn);
    }

    public static boolean isLoggedIn() {
        return getBoolean("islogin", false);
    }

    /**
     * 当前版本的省份和城市
     */
    public static void setAreaVersion(int versionCode){
        putInt("area_version", versionCode);
    }

    public static int getAreaVersion(){
        return getInt("area_version", 0);
    }



    public static void setProvinceList(String[] provinces){
        putObject("province_list", provinces);
    }

    public static String[] getProvinceList(){
        // The cast assumes the stored object is the String[] written by setProvinceList; the same
        // applies to the other getObject casts in this class.
        return (String[]) getObject("province_list");
    }

    public static void setCityList(String[][] citys){
        putObject("city_list", citys);
    }

    public static String[][] getCityList(){
        return (String[][]) getObject("city_list");
    }



    public static void setHomeFiltrate(HashMap<String, Object> map){
        putMap("home_filtrate_datas", map);
    }

    public static HashMap<String, Object> getHomeFiltrate(){
        return getMap("home_filtrate_datas");
    }

    public static void setAreaFilterCity(String city){
        putString("area_filter_city", city);
    }

    public static String getAreaFilterCity(){
        return getString("area_filter_city");
    }

    public static void setAreaFilterProvince(String province){
        putString("area_filter_province", province);
    }

    public static String getAreaFilterProvince(){
        return getString("area_filter_province");
    }


    public static void setMoodFiltrate(String key, HashMap<String, Object> map){
        // The caller's key is appended to a fixed prefix, so each mood context keeps its own
        // filter map; for example, key "abc" gives "mood_filtrate_datasabc".
        putMap("mood_filtrate_datas"+key, map);
    }

    public static HashMap<String, Object> getMoodFiltrate(String key){
        return getMap("mood_filtrate_datas"+key);
    }

    public static String getToken() {
        // The token is stored per user; user id 42 reads the entry "42token", so the value depends
        // on which user UserPrefs reports at call time.
        return getString(UserPrefs.getUserId() + "token");
    }

    public static void setToken(String token) {
        putString(UserPrefs.getUserId() + "token", token);
    }

    public static void setTouristDialog(String time) {
        saveString("TouristDialog", time);
    }

    public static String getTouristDialog() {
        return loadString("TouristDialog");
    }


    /**
     * 判断用户有没有赠送idfa
     */
    public static boolean hasUserIdfa() {
        return loadBoolean("USER_IDFA", false);
    }

    public static void setUserIdfa(boolean isSend) {
        saveBoolean("USER_IDFA", isSend);
    }


    public static boolean isFirstTime(String key){
        // The flag is stored inverted and defaults to false, so a key never written reads as first
        // time. After setFirstTime(key, false), true is stored and this returns false.
        return !loadBoolean(key+UserPrefs.getUid(), false);
    }

    public static void setFirstTime(String key, boolean isFirstTime){
        saveBoolean(key+UserPrefs.getUid(), !isFirstTime);
    }


    public static void setLoginTips(String tips) {
        saveString("login_tips", tips);
    }

    public static void setProfileOptions(String options) {
        saveString("profile_options", options);
    }

    public static void setRawString(String key, String originalKey){
        saveString(key, originalKey);
    }

    public static String getRawString(String key){
        return loadString(key);
    }

    public static void setRawText(String key, String originalKey) {
        saveString(key, originalKey);
    }

    public static String getRawText(String key) {
        return loadString(key);
    }

    public static boolean isImTimeout(){
        // The default is the current time, so before any updateImTime call the difference is about
        // 0 and the result is false.
        long IM_CURRENTTIMEMILLIS = getLong("IM_CURRENTTIMEMILLIS", System.currentTimeMillis());
        // The elapsed time is in milliseconds; if the last update was at 1000 and the time is now
        // 2500, the difference of 1500 exceeds 1000 and the result is true.
        return System.currentTimeMillis() - IM_CURRENTTIMEMILLIS > 1000;
    }

    public static void updateImTime(){
        putLong("IM_CURRENTTIMEMILLIS", System.currentTimeMillis());
    }

    public static void setMainConversation(boolean flag) {
        putBoolean("MAIN_CONVERSATION", flag);
    }

    public static boolean isMainConversation() {
        return getBoolean("MAIN_CONVERSATION", false);
    }

    public static boolean isCheckUser() {
        return getBoolean("check_user", false);
    }

    public static void setCheckUser(boolean flag) {
        putBoolean("check_user", flag);
    }

    public static void setRegInfo(UserFilter userFilter) {
        putObject("reg_info", userFilter);
    }

    public static UserFilter getRegInfo() {
        return (UserFilter) getObject("reg_info");
    }

    public static void setMsgNum(LoveStatResponse.LoveStat loveStat) {
        putObject("msg_num", loveStat);
    }

    public static LoveStatResponse.LoveStat getMsgNum() {
        return (LoveStatResponse.LoveStat) getObject("msg_num");
    }

    public static void setEnterResumeLimit(int accid, int taskNum) {
        putInt(accid+"enter_resume_limit", taskNum);
    }

    public static boolean isEnterResumeLimit(int accid) {
        // Only a stored value of exactly 1 counts as the limit; 0 (the default), 2 or any other
        // number returns false.
        return getInt(accid+"enter_resume_limit", 0) == 1;
    }

    /**
     * 保存指定时间
     */
    public static void saveDate(){
        putString("time_date", new SimpleDateFormat("yyyy年MM月dd日").format(new Date()));
    }

    /**
     * 获取保存的时间
     */
    public static String getDate(){
       return getString("time_date");
    }

    /**
     * 比较时间
     */
    public static void updateNewDay(){
        // Stores true when today's formatted string differs from the saved one. A never-saved date
        // is null, so equals returns false and the flag becomes true. This call must run before
        // saveDate on a given day; otherwise the strings match and the flag is false.
        putBoolean("IS_NEW_DAY", !new SimpleDateFormat("yyyy年MM月dd日").format(new Date()).equals(getDate()));
    }

    public static boolean isNewDay(){
        return getBoolean("IS_NEW_DAY", false);
    }

    /**
     * down单身指南(新)
     */
    public static void setOffsingleNew2(boolean isFinished) {
        putBoolean("is_offsingle_new_2", isFinished);
    }

    public static boolean isOffsingleNew2(){
        return getBoolean("is_offsingle_new_2", false);
    }

    /**
     * 保存查看时间
     */
    public static void saveSeeNewTime() {
        putString("see_new_time", new SimpleDateFormat("yyyy年MM月dd日").format(new Date()));
    }

    /**
     * 获取查看时间
     */
    public static String getSeeNewTime() {
        return getString("see_new_time");
    }


    /**
     * 聊天问候首页说明
     */
    public static void setGreetsTopTips() {
        saveBoolean("greets_top_tips", true);
    }

    public static boolean hasGreetsTopTips() {
        return loadBoolean("greets_top_tips", false);
    }

    /**
     * 聊天问候点击记录
     */
    public static void setGreetsVipList(boolean vip) {
        saveBoolean("is_greets_vip_list", vip);
    }

    public static boolean isGreetsVipList() {
        return loadBoolean("is_greets_vip_list", false);
    }

    /**
     * 去除筛选
     */
    public static void clearNoFiltrate() {
        putBoolean("is_no_filtrate", false);
    }

    public static boolean isNoFiltrate(){
        // The default is true, so the flag reads true until clearNoFiltrate writes false.
        return getBoolean("is_no_filtrate", true);
    }

    /**
     * 心情评论草稿
     */
    public static void setMoodCommentContent(String key, String content) {
        // The caller's key is used as the full preference key with no prefix, so it shares the key
        // space with every other entry written through putString.
        putString(key, content);
    }

    public static String getMoodCommentContent(String key) {
        return getString(key);
    }

    public static int getUserId() {
        return UserPrefs.getUserId();
    }

    public static String getUserToken() {
        return UserPrefs.getToken();
    }

    /**
     * 退出登录时清空本地保存的用户信息（MessageUtils 的 yiban_prefs）
     */
    public static void clearUserInfo() {
        // Clears the entire "yiban_prefs" file, including non-user flags such as first-time
        // markers stored there, not just login data.
        MyApplication.getInstance().getSharedPreferences("yiban_prefs", Context.MODE_PRIVATE).edit().clear().apply();
    }

    // ---- 同一数据的其它叫法 ----

    public static LoveStatResponse.LoveStat getMsgNumber() {
        return getMsgNum();
    }

    public static void saveMessageConfig(LoveStatResponse.LoveStat loveStat) {
        setMsgNum(loveStat);
    }

    public static void clearLoginInfo() {
        clearUserInfo();
    }

    public static void setAuditAccount(boolean flag) {
        setCheckUser(flag);
    }

    public static void saveOffSingleNews(boolean isNew) {
        setOffsingleNew2(isNew);
    }

    public static boolean hasOffSingleNews() {
        return isOffsingleNew2();
    }

    public static void saveNewestClickDate() {
        saveSeeNewTime();
    }

    public static String getNewestClickDate() {
        return getSeeNewTime();
    }

    public static String getTodayDate() {
        // The pattern is the same one used by saveDate and saveSeeNewTime, so the result can be
        // compared directly with their stored strings.
        return new SimpleDateFormat("yyyy年MM月dd日").format(new Date());
    }

    public static boolean isHotRedShown() {
        // This only reads the flag; the value reflects the last updateNewDay call, not the current
        // date.
        return isNewDay();
    }
}
